/*
 * Binds ActiveMerchantsLowerActivity to its layout, the same activity_activemerchants layout that
 * ActiveMerchantsActivity uses. The constructor assigns each view field and attaches forwarding
 * click listeners only to the three period buttons. lookAtTheLower is looked up but gets no
 * listener. unbind undoes this once, clearing the fields and detaching the three listeners it
 * kept.
 */
package com.obvetor.hst.agent.ui.activity.data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class ActiveMerchantsLowerActivity_ViewBinding implements Unbinder {
    private ActiveMerchantsLowerActivity target;
    private View view7f0a090d;
    private View view7f0a038c;
    private View view7f0a038a;

    /**
     * The one-argument form searches the activity window's decor view, so the content view must
     * already be set.
     */
    public ActiveMerchantsLowerActivity_ViewBinding(ActiveMerchantsLowerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActiveMerchantsLowerActivity_ViewBinding(final ActiveMerchantsLowerActivity target, View source) {
        this.target = target;
        View view;
        // Each required lookup throws an exception naming the field when the id is missing or the
        // view type differs.
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        target.numberOfRetainedMerchants = Utils.findRequiredViewAsType(source, R.id.numberOfRetainedMerchants, "field 'numberOfRetainedMerchants'", IconFontTextView.class);
        target.retainActiveMerchants = Utils.findRequiredViewAsType(source, R.id.retainActiveMerchants, "field 'retainActiveMerchants'", IconFontTextView.class);
        target.activeRate = Utils.findRequiredViewAsType(source, R.id.activeRate, "field 'activeRate'", IconFontTextView.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", AAChartView.class);
        view = Utils.findRequiredView(source, R.id.yesterday, "field 'yesterday' and method 'onClick'");
        target.yesterday = Utils.castView(view, R.id.yesterday, "field 'yesterday'", TextView.class);
        view7f0a090d = view;
        // Clicks pass through a debouncing listener to the activity's onClick, which handles only
        // the period ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lastWeek, "field 'lastWeek' and method 'onClick'");
        target.lastWeek = Utils.castView(view, R.id.lastWeek, "field 'lastWeek'", TextView.class);
        view7f0a038c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lastMonth, "field 'lastMonth' and method 'onClick'");
        target.lastMonth = Utils.castView(view, R.id.lastMonth, "field 'lastMonth'", TextView.class);
        view7f0a038a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is a field assignment only: the activity hides this view, and its onClick has no
        // case for it.
        target.lookAtTheLower = Utils.findRequiredViewAsType(source, R.id.lookAtTheLower, "field 'lookAtTheLower'", TextView.class);
    }

    @Override
    public void unbind() {
        ActiveMerchantsLowerActivity target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titlebarView = null;
        target.numberOfRetainedMerchants = null;
        target.retainActiveMerchants = null;
        target.activeRate = null;
        target.chart = null;
        target.yesterday = null;
        target.lastWeek = null;
        target.lastMonth = null;
        target.lookAtTheLower = null;
        // Detaching the listeners drops the references from these views back to the activity.
        view7f0a090d.setOnClickListener(null);
        view7f0a090d = null;
        view7f0a038c.setOnClickListener(null);
        view7f0a038c = null;
        view7f0a038a.setOnClickListener(null);
        view7f0a038a = null;
    }
}
