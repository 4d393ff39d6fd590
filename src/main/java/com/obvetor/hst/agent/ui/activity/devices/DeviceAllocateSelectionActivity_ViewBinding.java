/*
 * Wires the allotment screen's views and click handlers for ButterKnife. It looks up each required
 * view by id, assigns it to the activity's fields, and routes clicks on rl_top and btn_comfirm to
 * the activity's onClick. unbind then reverses all of it.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class DeviceAllocateSelectionActivity_ViewBinding implements Unbinder {
  private DeviceAllocateSelectionActivity target;

  private View rlTopView;

  private View btnComfirmView;

  @UiThread
  public DeviceAllocateSelectionActivity_ViewBinding(DeviceAllocateSelectionActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceAllocateSelectionActivity_ViewBinding(final DeviceAllocateSelectionActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks the id or holds a different view type. The
    // text names the field for that failure message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.tv_TotalNum = Utils.findRequiredViewAsType(source, R.id.tv_TotalNum, "field 'tv_TotalNum'", TextView.class);
    target.tv_subordinate = Utils.findRequiredViewAsType(source, R.id.tv_subordinate, "field 'tv_subordinate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_top, "method 'onClick'");
    rlTopView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap opens the picker only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comfirm, "method 'onClick'");
    btnComfirmView = view;
    // Both buttons share the activity's single onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceAllocateSelectionActivity target = this.target;
    // A second unbind is rejected, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.titlebarView = null;
    target.tv_TotalNum = null;
    target.tv_subordinate = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    rlTopView.setOnClickListener(null);
    rlTopView = null;
    btnComfirmView.setOnClickListener(null);
    btnComfirmView = null;
  }
}
