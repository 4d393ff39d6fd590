// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds DeviceInformationFragment's list, bind-device label and ConstraintLayout empty-state
 * container from a root view the caller supplies. unbind nulls them and throws if it is repeated.
 */
public class DeviceInformationFragment_ViewBinding implements Unbinder {
  private DeviceInformationFragment target;

  @UiThread
  public DeviceInformationFragment_ViewBinding(DeviceInformationFragment target, View source) {
    this.target = target;

    // The mRecyclerView field is read from the id recycler.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_bind_device = Utils.findRequiredViewAsType(source, R.id.tv_bind_device, "field 'tv_bind_device'", TextView.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInformationFragment target = this.target;
    // A null target marks bindings that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_bind_device = null;
    target.noDataLin = null;
  }
}
