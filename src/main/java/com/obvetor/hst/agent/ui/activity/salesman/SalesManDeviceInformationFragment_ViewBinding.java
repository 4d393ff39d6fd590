// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.salesman;

import android.view.View;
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
 * Binds the recycler and the ConstraintLayout no-data container of
 * SalesManDeviceInformationFragment inside a root view supplied by the caller, and clears both
 * fields in unbind.
 */
public class SalesManDeviceInformationFragment_ViewBinding implements Unbinder {
  private SalesManDeviceInformationFragment target;

  @UiThread
  public SalesManDeviceInformationFragment_ViewBinding(SalesManDeviceInformationFragment target,
      View source) {
    this.target = target;

    // The field mRecyclerView is bound from the id recycler; the names don't match.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesManDeviceInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind call stops at the check above, because target is now null.
    this.target = null;

    target.mRecyclerView = null;
    target.noDataLin = null;
  }
}
