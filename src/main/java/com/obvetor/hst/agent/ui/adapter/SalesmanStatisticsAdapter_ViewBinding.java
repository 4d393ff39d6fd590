// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five text views of a statistics row into adapter fields. There are no listeners, so unbind
 * only clears references.
 */
public class SalesmanStatisticsAdapter_ViewBinding implements Unbinder {
  private SalesmanStatisticsAdapter target;

  /**
   * Each required lookup throws IllegalStateException that names the field when the id is absent
   * or the view is not a TextView.
   */
  @UiThread
  public SalesmanStatisticsAdapter_ViewBinding(SalesmanStatisticsAdapter target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.devices = Utils.findRequiredViewAsType(source, R.id.devices, "field 'devices'", TextView.class);
    target.store = Utils.findRequiredViewAsType(source, R.id.store, "field 'store'", TextView.class);
  }

  /**
   * Sets all five fields to null. A repeated call fails because target is cleared first.
   */
  @Override
  @CallSuper
  public void unbind() {
    SalesmanStatisticsAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.amount = null;
    target.num = null;
    target.devices = null;
    target.store = null;
  }
}
