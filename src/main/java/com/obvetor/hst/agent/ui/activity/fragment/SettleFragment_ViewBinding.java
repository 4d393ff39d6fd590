package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;

/** Binds the views and clicks of SettleFragment (written for it; no generated binding came with the sources). */
public class SettleFragment_ViewBinding implements Unbinder {
    private SettleFragment target;
    private View view_modifyRate;
    private View view_modifyRecords;

    public SettleFragment_ViewBinding(final SettleFragment target, View source) {
        this.target = target;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.modifyRate = Utils.findRequiredViewAsType(source, R.id.modifyRate, "field 'modifyRate'", TextView.class);
        target.modifyRecords = Utils.findRequiredViewAsType(source, R.id.modifyRecords, "field 'modifyRecords'", TextView.class);
        target.ly_modify = Utils.findRequiredViewAsType(source, R.id.ly_modify, "field 'ly_modify'", LinearLayout.class);
        view_modifyRate = Utils.findRequiredView(source, R.id.modifyRate, "method 'onClick'");
        view_modifyRate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view_modifyRecords = Utils.findRequiredView(source, R.id.modifyRecords, "method 'onClick'");
        view_modifyRecords.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycler = null;
        target.modifyRate = null;
        target.modifyRecords = null;
        target.ly_modify = null;
        view_modifyRate.setOnClickListener(null);
        view_modifyRate = null;
        view_modifyRecords.setOnClickListener(null);
        view_modifyRecords = null;
    }
}
