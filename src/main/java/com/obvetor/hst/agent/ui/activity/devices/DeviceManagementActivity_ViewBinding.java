// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.devices;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds DeviceManagementActivity's refresh layout, list, title bar and ConstraintLayout
 * empty-state container, and sends clicks on the rl_search view to the activity's OnClick. Binding
 * runs once per instance against an inflated tree. unbind clears the four fields, then detaches
 * the listener, and throws if it is called twice.
 */
public class DeviceManagementActivity_ViewBinding implements Unbinder {
  private DeviceManagementActivity target;

  /**
   * Holds rl_search, which has no field on the activity, so unbind can still remove its listener.
   */
  private View view7f0a0213;

  @UiThread
  public DeviceManagementActivity_ViewBinding(DeviceManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceManagementActivity_ViewBinding(final DeviceManagementActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", ConstraintLayout.class);
    // Only the view is looked up; if rl_search is missing, the description names the method
    // OnClick in the error message.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'OnClick'");
    view7f0a0213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured final target, so the listener stays live until unbind sets it to
        // null.
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;
    target.titlebarView = null;
    target.noDataLin = null;

    // Without this step the view would keep a reference to the activity through the listener.
    view7f0a0213.setOnClickListener(null);
    view7f0a0213 = null;
  }
}
