/*
 * Connects DeviceSingleScreeningActivity to its layout. The constructor looks up each annotated
 * view in the given root, stores it in the matching activity field, and attaches a debouncing
 * click listener to nine views, all of which forward to the activity's single onClick. unbind
 * reverses this by clearing the fields, removing the listeners and dropping the activity, and it
 * may run only once.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class DeviceSingleScreeningActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind then sets it to null, and that null is
   * how a second unbind is detected.
   */
  private DeviceSingleScreeningActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners; they are not fields of
   * the activity.
   */
  private View scanCode1View;
  private View scanCode2View;
  private View scanCode3View;
  private View scanCode4View;
  private View rlCreateTimeView;
  private View rlBindTimeView;
  private View rlSubordinateView;
  private View resetView;
  private View commitView;

  public DeviceSingleScreeningActivity_ViewBinding(DeviceSingleScreeningActivity target) {
    // Without an explicit root, the window's decor view is searched, so every bound id must be in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceSingleScreeningActivity_ViewBinding(final DeviceSingleScreeningActivity target,
      View source) {
    this.target = target;

    // The library call throws if the id is missing from the root or the view is not of the given
    // class. The quoted description is used only in that error message.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.editstartDeviceSn = Utils.findRequiredViewAsType(source, R.id.editstartDeviceSn, "field 'editstartDeviceSn'", EditText.class);
    target.editendDeviceSn = Utils.findRequiredViewAsType(source, R.id.editendDeviceSn, "field 'editendDeviceSn'", EditText.class);
    target.editstartQrSn = Utils.findRequiredViewAsType(source, R.id.editstartQrSn, "field 'editstartQrSn'", EditText.class);
    target.editendQrSn = Utils.findRequiredViewAsType(source, R.id.editendQrSn, "field 'editendQrSn'", EditText.class);
    target.rg_1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg_1'", RadioGroup.class);
    target.rg_2 = Utils.findRequiredViewAsType(source, R.id.rg_2, "field 'rg_2'", RadioGroup.class);
    target.stockStatusAll = Utils.findRequiredViewAsType(source, R.id.stockStatusAll, "field 'stockStatusAll'", RadioButton.class);
    target.stockStatusNo = Utils.findRequiredViewAsType(source, R.id.stockStatusNo, "field 'stockStatusNo'", RadioButton.class);
    target.stockStatusYes = Utils.findRequiredViewAsType(source, R.id.stockStatusYes, "field 'stockStatusYes'", RadioButton.class);
    target.bindStatusAll = Utils.findRequiredViewAsType(source, R.id.bindStatusAll, "field 'bindStatusAll'", RadioButton.class);
    target.bindStatusNo = Utils.findRequiredViewAsType(source, R.id.bindStatusNo, "field 'bindStatusNo'", RadioButton.class);
    target.bindStatusYes = Utils.findRequiredViewAsType(source, R.id.bindStatusYes, "field 'bindStatusYes'", RadioButton.class);
    target.tv_CreateTime = Utils.findRequiredViewAsType(source, R.id.tv_CreateTime, "field 'tv_CreateTime'", TextView.class);
    target.tv_BindTime = Utils.findRequiredViewAsType(source, R.id.tv_BindTime, "field 'tv_BindTime'", TextView.class);
    target.tv_subordinate = Utils.findRequiredViewAsType(source, R.id.tv_subordinate, "field 'tv_subordinate'", TextView.class);
    target.editmerchantId = Utils.findRequiredViewAsType(source, R.id.editmerchantId, "field 'editmerchantId'", EditText.class);
    // A single local variable is reused for each click view; the matching field keeps each
    // reference for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.scanCode_1, "method 'onClick'");
    scanCode1View = view;
    // The library's debouncing listener ignores further clicks, on any view using it, until its
    // posted re-enable runs. This stops a quick double tap from, for example, opening the scanner
    // or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click goes to the same method, which uses the view id to decide what to do.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanCode_2, "method 'onClick'");
    scanCode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanCode_3, "method 'onClick'");
    scanCode3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanCode_4, "method 'onClick'");
    scanCode4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_CreateTime, "method 'onClick'");
    rlCreateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_BindTime, "method 'onClick'");
    rlBindTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_subordinate, "method 'onClick'");
    rlSubordinateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Calling this a second time throws IllegalStateException instead of failing silently.
   */
  @Override
  public void unbind() {
    DeviceSingleScreeningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest of the teardown, so a repeated call is rejected even
    // if a later step throws.
    this.target = null;

    // Clearing the view fields stops the activity from holding views after unbinding; any use of
    // them after this sees null.
    target.titlebarView = null;
    target.editstartDeviceSn = null;
    target.editendDeviceSn = null;
    target.editstartQrSn = null;
    target.editendQrSn = null;
    target.rg_1 = null;
    target.rg_2 = null;
    target.stockStatusAll = null;
    target.stockStatusNo = null;
    target.stockStatusYes = null;
    target.bindStatusAll = null;
    target.bindStatusNo = null;
    target.bindStatusYes = null;
    target.tv_CreateTime = null;
    target.tv_BindTime = null;
    target.tv_subordinate = null;
    target.editmerchantId = null;

    // Removing each listener drops the view's reference to these anonymous listeners, which in
    // turn hold the activity.
    scanCode1View.setOnClickListener(null);
    scanCode1View = null;
    scanCode2View.setOnClickListener(null);
    scanCode2View = null;
    scanCode3View.setOnClickListener(null);
    scanCode3View = null;
    scanCode4View.setOnClickListener(null);
    scanCode4View = null;
    rlCreateTimeView.setOnClickListener(null);
    rlCreateTimeView = null;
    rlBindTimeView.setOnClickListener(null);
    rlBindTimeView = null;
    rlSubordinateView.setOnClickListener(null);
    rlSubordinateView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
