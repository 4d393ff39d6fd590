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
 * Binds six text views of a row into an adapter's fields, with no click handling.
 */
public class MerchantcomplianceAdapter_ViewBinding implements Unbinder {
  private MerchantcomplianceAdapter target;

  /**
   * Any id missing under source, or a view that is not a TextView, makes the lookup throw
   * IllegalStateException naming the field.
   */
  @UiThread
  public MerchantcomplianceAdapter_ViewBinding(MerchantcomplianceAdapter target, View source) {
    this.target = target;

    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.accountStatus = Utils.findRequiredViewAsType(source, R.id.accountStatus, "field 'accountStatus'", TextView.class);
    // The layout id total_cash_back is bound to the field totalCashBack.
    target.totalCashBack = Utils.findRequiredViewAsType(source, R.id.total_cash_back, "field 'totalCashBack'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
  }

  /**
   * Clears this.target before the fields so a second call throws; the six fields end up null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MerchantcomplianceAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeName = null;
    target.name = null;
    target.time = null;
    target.accountStatus = null;
    target.totalCashBack = null;
    target.amount = null;
  }
}
