/*
 * Connects the chart fragment's layout to its fields. Each required view is looked up in the
 * source view, type-checked and assigned to the target. Eight day/month toggle views also get a
 * click listener that routes to the fragment's single onClick. The constructor must run once the
 * layout is inflated, because any missing id or wrong view type fails immediately. unbind reverses
 * every assignment and listener.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.R;

/**
 * Holds the fragment until unbind, so the listeners and the clearing steps know which object to
 * act on.
 */
public class SalesmanChartFragment_ViewBinding implements Unbinder {
    private SalesmanChartFragment target;

    /**
     * Each toggle view is kept so unbind can detach its listener after the fragment's fields have
     * already been cleared.
     */
    private View viewDayNum;
    private View viewDay;
    private View viewMonthNum;
    private View viewDayDevice;
    private View viewMonthDevice;
    private View viewMonth;
    private View viewDayStore;
    private View viewMonthStore;

    public SalesmanChartFragment_ViewBinding(final SalesmanChartFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method when the id is absent
        // from the layout, so a layout change shows up as a crash here rather than as a null
        // later.
        view = Utils.findRequiredView(source, R.id.day, "field 'day' and method 'onClick'");
        target.day = Utils.castView(view, R.id.day, "field 'day'", TextView.class);
        viewDay = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap
        // reaches onClick once. All eight toggles share the same handler, which tells them apart
        // by view id.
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
        // Titles, unit labels and charts are bound without listeners; findRequiredViewAsType does
        // the lookup and the type check in one step.
        target.tranAmountTitle = Utils.findRequiredViewAsType(source, R.id.tranAmountTitle, "field 'tranAmountTitle'", TextView.class);
        target.unitTv = Utils.findRequiredViewAsType(source, R.id.unitTv, "field 'unitTv'", TextView.class);
        target.unitTv2 = Utils.findRequiredViewAsType(source, R.id.unitTv2, "field 'unitTv2'", TextView.class);
        target.unitTv3 = Utils.findRequiredViewAsType(source, R.id.unitTv3, "field 'unitTv3'", TextView.class);
        target.unitTv4 = Utils.findRequiredViewAsType(source, R.id.unitTv4, "field 'unitTv4'", TextView.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", AAChartView.class);
        view = Utils.findRequiredView(source, R.id.dayNum, "field 'dayNum' and method 'onClick'");
        target.dayNum = Utils.castView(view, R.id.dayNum, "field 'dayNum'", TextView.class);
        viewDayNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.monthNum, "field 'monthNum' and method 'onClick'");
        target.monthNum = Utils.castView(view, R.id.monthNum, "field 'monthNum'", TextView.class);
        viewMonthNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.chartNum = Utils.findRequiredViewAsType(source, R.id.chartNum, "field 'chartNum'", AAChartView.class);
        target.numTitle = Utils.findRequiredViewAsType(source, R.id.numTitle, "field 'numTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dayStore, "field 'dayStore' and method 'onClick'");
        target.dayStore = Utils.castView(view, R.id.dayStore, "field 'dayStore'", TextView.class);
        viewDayStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.monthStore, "field 'monthStore' and method 'onClick'");
        target.monthStore = Utils.castView(view, R.id.monthStore, "field 'monthStore'", TextView.class);
        viewMonthStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.storeTitle = Utils.findRequiredViewAsType(source, R.id.storeTitle, "field 'storeTitle'", TextView.class);
        target.chartStore = Utils.findRequiredViewAsType(source, R.id.chartStore, "field 'chartStore'", AAChartView.class);
        // The id is dayDevice but the field it fills is dayDevicee, so both names must change
        // together if either is renamed.
        view = Utils.findRequiredView(source, R.id.dayDevice, "field 'dayDevicee' and method 'onClick'");
        target.dayDevicee = Utils.castView(view, R.id.dayDevice, "field 'dayDevicee'", TextView.class);
        viewDayDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.monthDevice, "field 'monthDevice' and method 'onClick'");
        target.monthDevice = Utils.castView(view, R.id.monthDevice, "field 'monthDevice'", TextView.class);
        viewMonthDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.deviceTitle = Utils.findRequiredViewAsType(source, R.id.deviceTitle, "field 'deviceTitle'", TextView.class);
        // All four charts must be AAChartView instances in the layout; binding any of them to
        // another view type throws from the cast check.
        target.chartDevice = Utils.findRequiredViewAsType(source, R.id.chartDevice, "field 'chartDevice'", AAChartView.class);
    }

    @Override
    public void unbind() {
        SalesmanChartFragment target = this.target;
        // A second unbind call throws here, because the field is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the fragment drop its view hierarchy when its view is
        // destroyed, while the fragment object itself may live on.
        target.day = null;
        target.month = null;
        target.tranAmountTitle = null;
        target.unitTv = null;
        target.unitTv2 = null;
        target.unitTv3 = null;
        target.unitTv4 = null;
        target.chart = null;
        target.dayNum = null;
        target.monthNum = null;
        target.chartNum = null;
        target.numTitle = null;
        target.dayStore = null;
        target.monthStore = null;
        target.storeTitle = null;
        target.chartStore = null;
        target.dayDevicee = null;
        target.monthDevice = null;
        target.deviceTitle = null;
        target.chartDevice = null;

        // Listeners are removed as well, since each anonymous listener holds the fragment and
        // would otherwise keep it reachable from the views.
        viewDay.setOnClickListener(null);
        viewDay = null;
        viewMonth.setOnClickListener(null);
        viewMonth = null;
        viewDayNum.setOnClickListener(null);
        viewDayNum = null;
        viewMonthNum.setOnClickListener(null);
        viewMonthNum = null;
        viewDayStore.setOnClickListener(null);
        viewDayStore = null;
        viewMonthStore.setOnClickListener(null);
        viewMonthStore = null;
        viewDayDevice.setOnClickListener(null);
        viewDayDevice = null;
        viewMonthDevice.setOnClickListener(null);
        viewMonthDevice = null;
    }
}
