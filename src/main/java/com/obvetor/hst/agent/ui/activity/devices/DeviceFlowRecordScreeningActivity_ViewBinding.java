/*
 * Wires a DeviceFlowRecordScreeningActivity to its layout. The constructor looks up each view by
 * id and stores it in the activity's fields. It also attaches debounced click listeners, and every
 * one of them forwards to the activity's single onClick(View). Six clickable views are kept in
 * this object's own fields as well, so unbind() can detach their listeners after it has nulled the
 * activity's fields. Build this object only after the activity's content view exists, and call
 * unbind() once; a second call throws.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class DeviceFlowRecordScreeningActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private DeviceFlowRecordScreeningActivity target;

  /**
   * Views with click listeners are kept here rather than read back from the activity, because
   * unbind() clears the activity's fields before it detaches the listeners.
   */
  private View rlCreateTimeView;

  private View rlSubordinateView;

  private View rlDevicemodelView;

  private View rlAgentView;

  private View resetView;

  private View commitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or every required lookup fails.
   */
  public DeviceFlowRecordScreeningActivity_ViewBinding(DeviceFlowRecordScreeningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceFlowRecordScreeningActivity_ViewBinding(final DeviceFlowRecordScreeningActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent from the source
    // tree, and the message names the field from the description string. The typed variants also
    // throw when the view is not of the requested class.
    target.rg_1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg_1'", RadioGroup.class);
    target.stockStatusAll = Utils.findRequiredViewAsType(source, R.id.stockStatusAll, "field 'stockStatusAll'", RadioButton.class);
    target.warehousing = Utils.findRequiredViewAsType(source, R.id.warehousing, "field 'warehousing'", RadioButton.class);
    target.Allocate = Utils.findRequiredViewAsType(source, R.id.Allocate, "field 'Allocate'", RadioButton.class);
    target.recall = Utils.findRequiredViewAsType(source, R.id.recall, "field 'recall'", RadioButton.class);
    // One lookup serves three purposes here: the view is cast into the activity field, remembered
    // for unbind(), and given the click listener.
    view = Utils.findRequiredView(source, R.id.rl_CreateTime, "field 'rl_CreateTime' and method 'onClick'");
    target.rl_CreateTime = Utils.castView(view, R.id.rl_CreateTime, "field 'rl_CreateTime'", RelativeLayout.class);
    rlCreateTimeView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click from
    // any such listener is still pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_subordinate, "field 'rl_subordinate' and method 'onClick'");
    target.rl_subordinate = Utils.castView(view, R.id.rl_subordinate, "field 'rl_subordinate'", RelativeLayout.class);
    rlSubordinateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Devicemodel, "field 'rl_Devicemodel' and method 'onClick'");
    target.rl_Devicemodel = Utils.castView(view, R.id.rl_Devicemodel, "field 'rl_Devicemodel'", RelativeLayout.class);
    rlDevicemodelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agent, "field 'rl_agent' and method 'onClick'");
    target.rl_agent = Utils.castView(view, R.id.rl_agent, "field 'rl_agent'", RelativeLayout.class);
    rlAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_CreateTime = Utils.findRequiredViewAsType(source, R.id.tv_CreateTime, "field 'tv_CreateTime'", TextView.class);
    target.tv_subordinate = Utils.findRequiredViewAsType(source, R.id.tv_subordinate, "field 'tv_subordinate'", TextView.class);
    target.tv_Devicemodel = Utils.findRequiredViewAsType(source, R.id.tv_Devicemodel, "field 'tv_Devicemodel'", TextView.class);
    target.tv_agent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tv_agent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity's titlebarView field is bound to the view with id title, so the field name and
    // the id differ.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
  }

  @Override
  public void unbind() {
    DeviceFlowRecordScreeningActivity target = this.target;
    // Checking and clearing target before any other work makes a second unbind fail at once,
    // before it touches views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_1 = null;
    target.stockStatusAll = null;
    target.warehousing = null;
    target.Allocate = null;
    target.recall = null;
    target.rl_CreateTime = null;
    target.rl_subordinate = null;
    target.rl_Devicemodel = null;
    target.rl_agent = null;
    target.tv_CreateTime = null;
    target.tv_subordinate = null;
    target.tv_Devicemodel = null;
    target.tv_agent = null;
    target.reset = null;
    target.commit = null;
    target.titlebarView = null;

    // Removing the listeners cuts the link from the views back to the anonymous listeners, which
    // capture the activity as target.
    rlCreateTimeView.setOnClickListener(null);
    rlCreateTimeView = null;
    rlSubordinateView.setOnClickListener(null);
    rlSubordinateView = null;
    rlDevicemodelView.setOnClickListener(null);
    rlDevicemodelView = null;
    rlAgentView.setOnClickListener(null);
    rlAgentView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
