// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.salesman.adapter;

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
 * Fills five text fields of an adapter from a view hierarchy. With no click bindings, unbinding
 * only drops view references.
 */
public class SalesManDirectMerchantAdapter_ViewBinding implements Unbinder {
  private SalesManDirectMerchantAdapter target;

  /**
   * If any of the five ids is absent under source, or is not a TextView, this throws
   * IllegalStateException naming the field, and the fields after it stay unset.
   */
  @UiThread
  public SalesManDirectMerchantAdapter_ViewBinding(SalesManDirectMerchantAdapter target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.accountStatus = Utils.findRequiredViewAsType(source, R.id.accountStatus, "field 'accountStatus'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  /**
   * After this returns, all five fields are null and the adapter must not use them. A repeated
   * call throws because target was cleared first.
   */
  @Override
  @CallSuper
  public void unbind() {
    SalesManDirectMerchantAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.storeName = null;
    target.amount = null;
    target.accountStatus = null;
    target.time = null;
  }
}
