// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.devices;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds DeviceFlowRecordActivity's title bar, refresh layout, ConstraintLayout empty-state
 * container and list, with no listeners. unbind nulls the four fields and throws if it is called
 * again.
 */
public class DeviceFlowRecordActivity_ViewBinding implements Unbinder {
  private DeviceFlowRecordActivity target;

  @UiThread
  public DeviceFlowRecordActivity_ViewBinding(DeviceFlowRecordActivity target) {
    // The decor view is searched, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceFlowRecordActivity_ViewBinding(DeviceFlowRecordActivity target, View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    // Each lookup throws IllegalStateException if its id is missing, so a layout change that drops
    // a view fails at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", ConstraintLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceFlowRecordActivity target = this.target;
    // this.target is cleared before the fields, so the guard catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.refreshLayout = null;
    target.noDataLin = null;
    target.recycler = null;
  }
}
