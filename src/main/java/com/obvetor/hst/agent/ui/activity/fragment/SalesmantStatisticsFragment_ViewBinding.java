/*
 * Connects the statistics fragment's layout to its fields. The day, month, time and timeIcon views
 * are looked up, type-checked and assigned, and each gets a click listener that forwards to the
 * fragment's onClick. The refresh layout and the list are only assigned. Any missing id or wrong
 * view type throws in the constructor, and unbind clears the fields and detaches the listeners.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;

public class SalesmantStatisticsFragment_ViewBinding implements Unbinder {
    private SalesmantStatisticsFragment target;

    /**
     * Kept so unbind can remove each listener after the fragment's fields are nulled.
     */
    private View viewDay;
    private View viewMonth;
    private View viewTime;
    private View viewTimeIcon;

    public SalesmantStatisticsFragment_ViewBinding(final SalesmantStatisticsFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.day, "field 'day' and method 'onClick'");
        target.day = Utils.castView(view, R.id.day, "field 'day'", TextView.class);
        viewDay = view;
        // Quick repeated taps are filtered out, so one tap opens one picker or triggers one
        // reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'onClick'");
        target.month = Utils.castView(view, R.id.month, "field 'month'", TextView.class);
        viewMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
        target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
        viewTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.timeIcon, "field 'timeIcon' and method 'onClick'");
        // timeIcon is cast to ImageView while the other clickable views are TextView. The layout
        // must match, or the cast check throws.
        target.timeIcon = Utils.castView(view, R.id.timeIcon, "field 'timeIcon'", ImageView.class);
        viewTimeIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SalesmantStatisticsFragment target = this.target;
        // Because target is set to null right after this check, a second unbind call always throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.day = null;
        target.month = null;
        target.time = null;
        target.timeIcon = null;
        target.refreshLayout = null;
        target.recycler = null;

        // Removing the listeners breaks the link from the views back to the fragment.
        viewDay.setOnClickListener(null);
        viewDay = null;
        viewMonth.setOnClickListener(null);
        viewMonth = null;
        viewTime.setOnClickListener(null);
        viewTime = null;
        viewTimeIcon.setOnClickListener(null);
        viewTimeIcon = null;
    }
}
