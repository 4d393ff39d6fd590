/*
 * Looks up twenty views by resource id under a root view, casts each to its widget type and
 * assigns it into a field of SettleProfitFragment, then sets all those fields back to null in
 * unbind. The constructor and unbind share the target field: it is set during construction and
 * cleared on the first unbind, which makes any later unbind call throw. The views come as three
 * parallel groups of d0, d1 and withdraw widgets plus a few container layouts, so a new widget
 * needs a matching lookup in the constructor and a matching null assignment in unbind.
 */
package com.obvetor.hst.agent.ui.activity.template;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

public class SettleProfitFragment_ViewBinding implements Unbinder {

    /**
     * Holds the fragment whose fields were filled; null once unbind has run, which is the only
     * sign that the bindings were already cleared.
     */
    private SettleProfitFragment target;

    /**
     * Every lookup is required, so ButterKnife's Utils raises an error naming the quoted field if
     * the id is absent from source or the view is not of the requested class; the fragment's
     * fields must be declared with a compatible type.
     */
    public SettleProfitFragment_ViewBinding(SettleProfitFragment target, View source) {
        this.target = target;

        // Each rate and fee kind has a d0, d1 and withdraw view; the local values are read-only
        // TextViews while the junior values below are editable EditTexts.
        target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
        target.ll_item_setting_profit_content_d0 = Utils.findRequiredViewAsType(source, R.id.ll_item_setting_profit_content_d0, "field 'll_item_setting_profit_content_d0'", LinearLayout.class);
        target.ll_item_setting_profit_content_d1 = Utils.findRequiredViewAsType(source, R.id.ll_item_setting_profit_content_d1, "field 'll_item_setting_profit_content_d1'", LinearLayout.class);
        target.ll_item_setting_profit_content_withdraw = Utils.findRequiredViewAsType(source, R.id.ll_item_setting_profit_content_withdraw, "field 'll_item_setting_profit_content_withdraw'", LinearLayout.class);
        target.tv_item_setting_local_rate_d0 = Utils.findRequiredViewAsType(source, R.id.tv_item_setting_local_rate_d0, "field 'tv_item_setting_local_rate_d0'", TextView.class);
        target.tv_item_setting_local_rate_d1 = Utils.findRequiredViewAsType(source, R.id.tv_item_setting_local_rate_d1, "field 'tv_item_setting_local_rate_d1'", TextView.class);
        target.tv_item_setting_local_rate_withdraw = Utils.findRequiredViewAsType(source, R.id.tv_item_setting_local_rate_withdraw, "field 'tv_item_setting_local_rate_withdraw'", TextView.class);
        target.tv_item_setting_local_fee_d0 = Utils.findRequiredViewAsType(source, R.id.tv_item_setting_local_fee_d0, "field 'tv_item_setting_local_fee_d0'", TextView.class);
        target.tv_item_setting_local_fee_d1 = Utils.findRequiredViewAsType(source, R.id.tv_item_setting_local_fee_d1, "field 'tv_item_setting_local_fee_d1'", TextView.class);
        target.tv_item_setting_local_fee_withdraw = Utils.findRequiredViewAsType(source, R.id.tv_item_setting_local_fee_withdraw, "field 'tv_item_setting_local_fee_withdraw'", TextView.class);
        target.et_item_setting_junior_rate_d0 = Utils.findRequiredViewAsType(source, R.id.et_item_setting_junior_rate_d0, "field 'et_item_setting_junior_rate_d0'", EditText.class);
        target.et_item_setting_junior_rate_d1 = Utils.findRequiredViewAsType(source, R.id.et_item_setting_junior_rate_d1, "field 'et_item_setting_junior_rate_d1'", EditText.class);
        target.et_item_setting_junior_rate_withdraw = Utils.findRequiredViewAsType(source, R.id.et_item_setting_junior_rate_withdraw, "field 'et_item_setting_junior_rate_withdraw'", EditText.class);
        target.et_item_setting_junior_fee_d0 = Utils.findRequiredViewAsType(source, R.id.et_item_setting_junior_fee_d0, "field 'et_item_setting_junior_fee_d0'", EditText.class);
        target.et_item_setting_junior_fee_d1 = Utils.findRequiredViewAsType(source, R.id.et_item_setting_junior_fee_d1, "field 'et_item_setting_junior_fee_d1'", EditText.class);
        target.et_item_setting_junior_fee_withdraw = Utils.findRequiredViewAsType(source, R.id.et_item_setting_junior_fee_withdraw, "field 'et_item_setting_junior_fee_withdraw'", EditText.class);
        // ll_junior wraps the three per-kind junior rows that follow, so hiding it and hiding each
        // row are separate controls.
        target.ll_junior = Utils.findRequiredViewAsType(source, R.id.ll_junior, "field 'll_junior'", LinearLayout.class);
        target.ll_junior_d0 = Utils.findRequiredViewAsType(source, R.id.ll_junior_d0, "field 'll_junior_d0'", LinearLayout.class);
        target.ll_junior_d1 = Utils.findRequiredViewAsType(source, R.id.ll_junior_d1, "field 'll_junior_d1'", LinearLayout.class);
        target.ll_junior_withdraw = Utils.findRequiredViewAsType(source, R.id.ll_junior_withdraw, "field 'll_junior_withdraw'", LinearLayout.class);
    }

    /**
     * Drops the fragment's references to the views so they are not kept alive through the fragment
     * after the layout is discarded.
     */
    @Override
    public void unbind() {
        SettleProfitFragment target = this.target;
        // A second call, or any call after the first, ends here because the target was already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop so that the binding no longer holds the fragment even
        // while its fields are being reset.
        this.target = null;

        // Every field assigned in the constructor must be nulled here too, or that view stays
        // reachable from the fragment.
        target.noDataLin = null;
        target.ll_item_setting_profit_content_d0 = null;
        target.ll_item_setting_profit_content_d1 = null;
        target.ll_item_setting_profit_content_withdraw = null;
        target.tv_item_setting_local_rate_d0 = null;
        target.tv_item_setting_local_rate_d1 = null;
        target.tv_item_setting_local_rate_withdraw = null;
        target.tv_item_setting_local_fee_d0 = null;
        target.tv_item_setting_local_fee_d1 = null;
        target.tv_item_setting_local_fee_withdraw = null;
        target.et_item_setting_junior_rate_d0 = null;
        target.et_item_setting_junior_rate_d1 = null;
        target.et_item_setting_junior_rate_withdraw = null;
        target.et_item_setting_junior_fee_d0 = null;
        target.et_item_setting_junior_fee_d1 = null;
        target.et_item_setting_junior_fee_withdraw = null;
        target.ll_junior = null;
        target.ll_junior_d0 = null;
        target.ll_junior_d1 = null;
        target.ll_junior_withdraw = null;
    }
}
