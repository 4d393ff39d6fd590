/*
 * Connects the billing fragment's view fields to the views of an inflated layout and later clears
 * them. The constructor looks up each id in source and stores the view in the matching field of
 * target; unbind sets those same fields back to null. Both methods cover the same fifteen fields,
 * so a field added to or dropped from one belongs in the other as well.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

public class SalesManBillingFragment_ViewBinding implements Unbinder {
  private SalesManBillingFragment target;

  public SalesManBillingFragment_ViewBinding(SalesManBillingFragment target, View source) {
    this.target = target;

    // Throws when the id is absent from source or the view is not of the given class; the quoted
    // field name appears in that error message.
    target.store_name = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", TextView.class);
    target.store_type = Utils.findRequiredViewAsType(source, R.id.store_type, "field 'store_type'", TextView.class);
    target.numbering = Utils.findRequiredViewAsType(source, R.id.numbering, "field 'numbering'", TextView.class);
    target.scope = Utils.findRequiredViewAsType(source, R.id.scope, "field 'scope'", TextView.class);
    target.account_opening = Utils.findRequiredViewAsType(source, R.id.account_opening, "field 'account_opening'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.branch = Utils.findRequiredViewAsType(source, R.id.branch, "field 'branch'", TextView.class);
    target.rl_licensenumber = Utils.findRequiredViewAsType(source, R.id.rl_licensenumber, "field 'rl_licensenumber'", RelativeLayout.class);
    target.rl_Validityperiod = Utils.findRequiredViewAsType(source, R.id.rl_Validityperiod, "field 'rl_Validityperiod'", RelativeLayout.class);
    target.settle_type = Utils.findRequiredViewAsType(source, R.id.settle_type, "field 'settle_type'", TextView.class);
    target.settle_cycle = Utils.findRequiredViewAsType(source, R.id.settle_cycle, "field 'settle_cycle'", TextView.class);
    // These two fields are plain View, so only the presence of the id is checked, not a type.
    target.ly_update_settle_cycle_record = Utils.findRequiredView(source, R.id.ly_update_settle_cycle_record, "field 'ly_update_settle_cycle_record'");
    target.ly_update_settle_cycle = Utils.findRequiredView(source, R.id.ly_update_settle_cycle, "field 'ly_update_settle_cycle'");
  }

  @Override
  public void unbind() {
    SalesManBillingFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the fragment stop holding the views once its layout is gone.
    target.store_name = null;
    target.store_type = null;
    target.numbering = null;
    target.scope = null;
    target.account_opening = null;
    target.phone = null;
    target.bank = null;
    target.city = null;
    target.branch = null;
    target.rl_licensenumber = null;
    target.rl_Validityperiod = null;
    target.settle_type = null;
    target.settle_cycle = null;
    target.ly_update_settle_cycle_record = null;
    target.ly_update_settle_cycle = null;
  }
}
