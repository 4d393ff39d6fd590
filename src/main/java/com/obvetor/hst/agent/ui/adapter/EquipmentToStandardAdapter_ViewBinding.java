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
 * Fills an adapter's six text fields from an item view; unbind only drops the references.
 */
public class EquipmentToStandardAdapter_ViewBinding implements Unbinder {
  private EquipmentToStandardAdapter target;

  /**
   * Each lookup throws IllegalStateException quoting its description when the id is missing or the
   * view is not a TextView.
   */
  @UiThread
  public EquipmentToStandardAdapter_ViewBinding(EquipmentToStandardAdapter target, View source) {
    this.target = target;

    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The layout id total_cash_back maps to the field totalCashBack, so renaming either side must
    // keep this pairing.
    target.totalCashBack = Utils.findRequiredViewAsType(source, R.id.total_cash_back, "field 'totalCashBack'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.accountStatus = Utils.findRequiredViewAsType(source, R.id.accountStatus, "field 'accountStatus'", TextView.class);
  }

  /**
   * Six fields are nulled here; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    EquipmentToStandardAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeName = null;
    target.name = null;
    target.time = null;
    target.totalCashBack = null;
    target.amount = null;
    target.accountStatus = null;
  }
}
