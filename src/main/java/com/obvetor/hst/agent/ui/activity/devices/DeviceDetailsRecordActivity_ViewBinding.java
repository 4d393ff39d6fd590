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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the list, title bar and empty-state container of DeviceDetailsRecordActivity, and releases
 * them in unbind, which may run once.
 */
public class DeviceDetailsRecordActivity_ViewBinding implements Unbinder {
  private DeviceDetailsRecordActivity target;

  @UiThread
  public DeviceDetailsRecordActivity_ViewBinding(DeviceDetailsRecordActivity target) {
    // Delegates with the decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceDetailsRecordActivity_ViewBinding(DeviceDetailsRecordActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    // Here noDataLin is a ConstraintLayout, so the layout's noDataLin element must be one or the
    // cast throws.
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDetailsRecordActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.titlebarView = null;
    target.noDataLin = null;
  }
}
