/*
 * Binds DeviceRecallSelectionActivity's views and click handlers from a root view and clears them
 * again in unbind. Each required view is looked up by id and cast, and both rl_top and btn_comfirm
 * get a debouncing listener that forwards to the activity's onClick. unbind may run once; it nulls
 * the fields and detaches the listeners.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class DeviceRecallSelectionActivity_ViewBinding implements Unbinder {
  private DeviceRecallSelectionActivity target;

  private View rlTopView;

  private View btnComfirmView;

  public DeviceRecallSelectionActivity_ViewBinding(DeviceRecallSelectionActivity target) {
    // The activity's window decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceRecallSelectionActivity_ViewBinding(final DeviceRecallSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with the field or method name in its message when the id is
    // missing or the view has the wrong type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.tv_TotalNum = Utils.findRequiredViewAsType(source, R.id.tv_TotalNum, "field 'tv_TotalNum'", TextView.class);
    target.tv_nameCode = Utils.findRequiredViewAsType(source, R.id.tv_nameCode, "field 'tv_nameCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_top, "method 'onClick'");
    rlTopView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comfirm, "method 'onClick'");
    btnComfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceRecallSelectionActivity target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.titlebarView = null;
    target.tv_TotalNum = null;
    target.tv_nameCode = null;

    // Listeners are detached before the view references are dropped so the views no longer reach
    // the activity through them.
    rlTopView.setOnClickListener(null);
    rlTopView = null;
    btnComfirmView.setOnClickListener(null);
    btnComfirmView = null;
  }
}
