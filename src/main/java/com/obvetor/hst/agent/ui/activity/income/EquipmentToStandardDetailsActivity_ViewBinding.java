/*
 * Connects the activity's annotated view fields to views looked up by id, and clears them again on
 * unbind, implementing ButterKnife's Unbinder. The one-argument constructor searches the window's
 * decor view. The two-argument one accepts any root view. Every lookup is required, so a missing
 * id or a view of the wrong type fails at bind time with the quoted field name instead of leaving
 * a null field. unbind may be called only once per binding.
 */
package com.obvetor.hst.agent.ui.activity.income;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class EquipmentToStandardDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as cleared.
     */
    private EquipmentToStandardDetailsActivity target;

    /**
     * Uses the decor view as the root, so the content view must already be set before this runs or
     * the required lookups fail.
     */
    public EquipmentToStandardDetailsActivity_ViewBinding(EquipmentToStandardDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns directly into the target's package-private fields, which is why those fields cannot
     * be private. Some id names differ from field names; for example, subordinate_cash_back_amount
     * feeds subordinateCashBackAmount.
     */
    public EquipmentToStandardDetailsActivity_ViewBinding(EquipmentToStandardDetailsActivity target, View source) {
        this.target = target;

        // The third argument is the description used in the error when the view is absent or is
        // not a TitlebarView.
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        target.cashbackAmount = Utils.findRequiredViewAsType(source, R.id.cashbackAmount, "field 'cashbackAmount'", TextView.class);
        target.standardSerialNumber = Utils.findRequiredViewAsType(source, R.id.standardSerialNumber, "field 'standardSerialNumber'", TextView.class);
        target.cashbackCost = Utils.findRequiredViewAsType(source, R.id.cashbackCost, "field 'cashbackCost'", TextView.class);
        target.receiptCode = Utils.findRequiredViewAsType(source, R.id.receiptCode, "field 'receiptCode'", TextView.class);
        target.equipmentType = Utils.findRequiredViewAsType(source, R.id.equipmentType, "field 'equipmentType'", TextView.class);
        target.deviceModel = Utils.findRequiredViewAsType(source, R.id.deviceModel, "field 'deviceModel'", TextView.class);
        target.deviceSN = Utils.findRequiredViewAsType(source, R.id.deviceSN, "field 'deviceSN'", TextView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
        target.merchantID = Utils.findRequiredViewAsType(source, R.id.merchantID, "field 'merchantID'", TextView.class);
        target.timeToReachTheTarget = Utils.findRequiredViewAsType(source, R.id.timeToReachTheTarget, "field 'timeToReachTheTarget'", TextView.class);

        target.subordinateCashBackAmount = Utils.findRequiredViewAsType(source, R.id.subordinate_cash_back_amount, "field 'subordinateCashBackAmount'", TextView.class);
        target.eventPolicy = Utils.findRequiredViewAsType(source, R.id.eventPolicy, "field 'eventPolicy'", TextView.class);
        target.assessmentCycle = Utils.findRequiredViewAsType(source, R.id.assessmentCycle, "field 'assessmentCycle'", TextView.class);
        target.assessmentDate = Utils.findRequiredViewAsType(source, R.id.assessmentDate, "field 'assessmentDate'", TextView.class);
        target.assessmentAmount = Utils.findRequiredViewAsType(source, R.id.assessmentAmount, "field 'assessmentAmount'", TextView.class);
        target.theNumberOfValidChecks = Utils.findRequiredViewAsType(source, R.id.theNumberOfValidChecks, "field 'theNumberOfValidChecks'", TextView.class);
        target.netCashBackAmount = Utils.findRequiredViewAsType(source, R.id.net_cash_back_amount, "field 'netCashBackAmount'", TextView.class);
    }

    /**
     * Nulls every view field so the activity no longer holds its view references.
     */
    @Override
    public void unbind() {
        EquipmentToStandardDetailsActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any later call is caught by the check above.
        this.target = null;

        target.titlebarView = null;
        target.cashbackAmount = null;
        target.standardSerialNumber = null;
        target.cashbackCost = null;
        target.receiptCode = null;
        target.equipmentType = null;
        target.deviceModel = null;
        target.deviceSN = null;
        target.storeName = null;
        target.merchantID = null;
        target.timeToReachTheTarget = null;

        target.subordinateCashBackAmount = null;
        target.eventPolicy = null;
        target.assessmentCycle = null;
        target.assessmentDate = null;
        target.assessmentAmount = null;
        target.theNumberOfValidChecks = null;
        target.netCashBackAmount = null;
    }
}
