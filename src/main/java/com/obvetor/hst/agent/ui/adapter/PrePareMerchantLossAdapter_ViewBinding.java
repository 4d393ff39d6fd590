/*
 * Connects the seven @BindView fields of PrePareMerchantLossAdapter to the views of one row: the
 * constructor looks up each id under source and casts it to TextView, and unbind clears them
 * again. ButterKnife.bind in the adapter's convert creates one of these per call, so the fields
 * always reflect the most recently bound row.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

public class PrePareMerchantLossAdapter_ViewBinding implements Unbinder {
    private PrePareMerchantLossAdapter target;

    public PrePareMerchantLossAdapter_ViewBinding(PrePareMerchantLossAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view is not a
        // TextView, naming the field by the given description string.
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
        target.declineDay = Utils.findRequiredViewAsType(source, R.id.declineDay, "field 'declineDay'", TextView.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", TextView.class);
        target.directSubordinate = Utils.findRequiredViewAsType(source, R.id.directSubordinate, "field 'directSubordinate'", TextView.class);
        target.affiliatedAgent = Utils.findRequiredViewAsType(source, R.id.affiliatedAgent, "field 'affiliatedAgent'", TextView.class);
        target.affiliatedSalesperson = Utils.findRequiredViewAsType(source, R.id.affiliatedSalesperson, "field 'affiliatedSalesperson'", TextView.class);
    }

    @Override
    public void unbind() {
        PrePareMerchantLossAdapter target = this.target;
        // Clearing target before the fields makes a second unbind fail with this exception instead
        // of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
        target.storeName = null;
        target.declineDay = null;
        target.chart = null;
        target.directSubordinate = null;
        target.affiliatedAgent = null;
        target.affiliatedSalesperson = null;
    }
}
