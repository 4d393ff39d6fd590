package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;

/** Binds the views and clicks of RateInformationFragment (written for it; no generated binding came with the sources). */
public class RateInformationFragment_ViewBinding implements Unbinder {
    private RateInformationFragment target;
    private View view_modifyRecords;
    private View view_modifyRate;

    public RateInformationFragment_ViewBinding(final RateInformationFragment target, View source) {
        this.target = target;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.ly_modify = Utils.findRequiredViewAsType(source, R.id.ly_modify, "field 'ly_modify'", LinearLayout.class);
        target.modifyRecords = Utils.findRequiredViewAsType(source, R.id.modifyRecords, "field 'modifyRecords'", TextView.class);
        target.modifyRate = Utils.findRequiredViewAsType(source, R.id.modifyRate, "field 'modifyRate'", TextView.class);
        target.ll_special_rate = Utils.findRequiredViewAsType(source, R.id.ll_special_rate, "field 'll_special_rate'", View.class);
        target.recycler_special_fate = Utils.findRequiredViewAsType(source, R.id.recycler_special_fate, "field 'recycler_special_fate'", RecyclerView.class);
        target.ll_staging_view = Utils.findRequiredViewAsType(source, R.id.ll_staging_view, "field 'll_staging_view'", View.class);
        view_modifyRecords = Utils.findRequiredView(source, R.id.modifyRecords, "method 'onClick'");
        view_modifyRecords.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view_modifyRate = Utils.findRequiredView(source, R.id.modifyRate, "method 'onClick'");
        view_modifyRate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RateInformationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycler = null;
        target.ly_modify = null;
        target.modifyRecords = null;
        target.modifyRate = null;
        target.ll_special_rate = null;
        target.recycler_special_fate = null;
        target.ll_staging_view = null;
        view_modifyRecords.setOnClickListener(null);
        view_modifyRecords = null;
        view_modifyRate.setOnClickListener(null);
        view_modifyRate = null;
    }
}
