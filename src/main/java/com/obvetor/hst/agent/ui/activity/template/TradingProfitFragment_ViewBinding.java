/*
 * Finds five views under a root view and assigns them into TradingProfitFragment's fields, then
 * nulls them on unbind, with the same one-time target handling as the other binding. Unbind throws
 * if called after the target is cleared.
 */
package com.obvetor.hst.agent.ui.activity.template;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

public class TradingProfitFragment_ViewBinding implements Unbinder {

    private TradingProfitFragment target;

    public TradingProfitFragment_ViewBinding(TradingProfitFragment target, View source) {
        this.target = target;

        target.assess = Utils.findRequiredViewAsType(source, R.id.assess, "field 'assess'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
        target.assessRel = Utils.findRequiredViewAsType(source, R.id.assessRel, "field 'assessRel'", RelativeLayout.class);
        // Uses the untyped lookup, so this field receives a plain View with no cast.
        target.ll_staging_view = Utils.findRequiredView(source, R.id.ll_staging_view, "field 'll_staging_view'");
    }

    @Override
    public void unbind() {
        TradingProfitFragment target = this.target;
        // Guards against a repeated unbind on this instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.assess = null;
        target.recycler = null;
        target.noDataLin = null;
        target.assessRel = null;
        target.ll_staging_view = null;
    }
}
