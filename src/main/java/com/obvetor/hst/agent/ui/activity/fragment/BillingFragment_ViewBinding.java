/*
 * Connects BillingFragment's view fields to the views in a root view and disconnects them
 * afterwards. The constructor looks up each of the sixteen ids in the source view and assigns the
 * result to the matching field of the fragment. unbind sets every one of those fields to null and
 * clears its own reference to the fragment, so a second call to unbind throws.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

public class BillingFragment_ViewBinding implements Unbinder {
    private BillingFragment target;

    public BillingFragment_ViewBinding(BillingFragment target, View source) {
        this.target = target;

        // A required lookup fails when the id is missing from the source view; the quoted
        // description names the field in that failure message, and the TextView class checks the
        // view's type.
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
        // These three fields are declared as plain View, so the untyped lookup is used and no cast
        // is needed.
        target.ly_update_settle_cycle_record = Utils.findRequiredView(source, R.id.ly_update_settle_cycle_record, "field 'ly_update_settle_cycle_record'");
        target.ly_update_settle_cycle = Utils.findRequiredView(source, R.id.ly_update_settle_cycle, "field 'ly_update_settle_cycle'");
        target.ll_settle_to = Utils.findRequiredView(source, R.id.ll_settle_to, "field 'll_settle_to'");

    }

    @Override
    public void unbind() {
        BillingFragment target = this.target;
        // The target is cleared before the fields, so calling unbind a second time hits this check
        // instead of touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the views, so none of them are
        // kept after unbinding.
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
        target.ll_settle_to = null;
    }
}
