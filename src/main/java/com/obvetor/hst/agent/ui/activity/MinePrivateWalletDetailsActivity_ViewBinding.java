/*
 * Binds the details screen's views and click handlers for ButterKnife and releases them again. The
 * constructor finds the list, the refresh layout, the empty view and the four period CheckBoxes
 * under the given root and stores them on the activity's fields. It routes clicks on each CheckBox
 * to the activity's onClick. Each CheckBox is also kept in a private field here, so unbind can
 * detach its listener after the activity's fields are cleared.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity_ViewBinding;

public class MinePrivateWalletDetailsActivity_ViewBinding extends BaseAgentActivity_ViewBinding {
    private MinePrivateWalletDetailsActivity target;

    private View todayView;
    private View yesterdayView;
    private View thisWeekView;
    private View thisMonthView;

    /**
     * With no root given, it searches the activity window's decor view, so it works only after the
     * content view is set.
     */
    public MinePrivateWalletDetailsActivity_ViewBinding(MinePrivateWalletDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MinePrivateWalletDetailsActivity_ViewBinding(final MinePrivateWalletDetailsActivity target, View source) {
        // super binds the views declared by the base activity first.
        super(target, source);

        this.target = target;

        // A missing id, or a view of the wrong type, fails here with an exception that quotes the
        // description string.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataView'", LinearLayout.class);
        View today = Utils.findRequiredView(source, R.id.today, "field 'today' and method 'onClick'");
        target.today = Utils.castView(today, R.id.today, "field 'today'", CheckBox.class);
        todayView = today;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap on a period box does not start two reloads.
        today.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View yesterday = Utils.findRequiredView(source, R.id.yesterday, "field 'yesterday' and method 'onClick'");
        target.yesterday = Utils.castView(yesterday, R.id.yesterday, "field 'yesterday'", CheckBox.class);
        yesterdayView = yesterday;
        yesterday.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View thisWeek = Utils.findRequiredView(source, R.id.thisWeek, "field 'thisWeek' and method 'onClick'");
        target.thisWeek = Utils.castView(thisWeek, R.id.thisWeek, "field 'thisWeek'", CheckBox.class);
        thisWeekView = thisWeek;
        thisWeek.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View thisMonth = Utils.findRequiredView(source, R.id.thisMonth, "field 'thisMonth' and method 'onClick'");
        target.thisMonth = Utils.castView(thisMonth, R.id.thisMonth, "field 'thisMonth'", CheckBox.class);
        thisMonthView = thisMonth;
        thisMonth.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MinePrivateWalletDetailsActivity target = this.target;
        // A second unbind throws here instead of running on cleared fields.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.refreshLayout = null;
        target.noDataView = null;
        target.today = null;
        target.yesterday = null;
        target.thisWeek = null;
        target.thisMonth = null;
        // Removing the listeners means the views no longer hold the anonymous classes that
        // reference the activity.
        todayView.setOnClickListener(null);
        todayView = null;
        yesterdayView.setOnClickListener(null);
        yesterdayView = null;
        thisWeekView.setOnClickListener(null);
        thisWeekView = null;
        thisMonthView.setOnClickListener(null);
        thisMonthView = null;

        // The base binding clears its own fields last, after this class's fields.
        super.unbind();
    }
}
