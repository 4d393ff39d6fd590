/*
 * Connects ActiveMerchantsActivity to its layout. The constructor looks up every bound view by id
 * and assigns it to the activity's fields. It also attaches click listeners that forward the four
 * buttons to the activity's onClick. The fields view7f0a090d, view7f0a038c, view7f0a038a and
 * view7f0a0412 keep those buttons so that unbind can detach their listeners. unbind reverses the
 * whole setup and may run only once per instance.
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

public class ActiveMerchantsActivity_ViewBinding implements Unbinder {
    private ActiveMerchantsActivity target;
    private View view7f0a090d;
    private View view7f0a038c;
    private View view7f0a038a;
    private View view7f0a0412;

    /**
     * Binding from the activity alone searches its window's decor view, so the content view must
     * already be set.
     */
    public ActiveMerchantsActivity_ViewBinding(ActiveMerchantsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActiveMerchantsActivity_ViewBinding(final ActiveMerchantsActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is absent or the
        // view has another type. A layout mismatch therefore shows up here rather than as a later
        // null.
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        target.numberOfRetainedMerchants = Utils.findRequiredViewAsType(source, R.id.numberOfRetainedMerchants, "field 'numberOfRetainedMerchants'", IconFontTextView.class);
        target.retainActiveMerchants = Utils.findRequiredViewAsType(source, R.id.retainActiveMerchants, "field 'retainActiveMerchants'", IconFontTextView.class);
        target.activeRate = Utils.findRequiredViewAsType(source, R.id.activeRate, "field 'activeRate'", IconFontTextView.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", AAChartView.class);
        // Clickable views are first found as a plain View, then cast for the field, and the same
        // instance is kept so its listener can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.yesterday, "field 'yesterday' and method 'onClick'");
        target.yesterday = Utils.castView(view, R.id.yesterday, "field 'yesterday'", TextView.class);
        view7f0a090d = view;
        // The debouncing listener drops repeat taps that arrive in quick succession, so rapid
        // tapping reaches onClick only once.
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
        view = Utils.findRequiredView(source, R.id.lookAtTheLower, "field 'lookAtTheLower' and method 'onClick'");
        target.lookAtTheLower = Utils.castView(view, R.id.lookAtTheLower, "field 'lookAtTheLower'", TextView.class);
        view7f0a0412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActiveMerchantsActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing the activity's fields releases its references to the views.
        target.titlebarView = null;
        target.numberOfRetainedMerchants = null;
        target.retainActiveMerchants = null;
        target.activeRate = null;
        target.chart = null;
        target.yesterday = null;
        target.lastWeek = null;
        target.lastMonth = null;
        target.lookAtTheLower = null;
        // Removing each listener breaks the link from that view back to the activity through the
        // anonymous listener.
        view7f0a090d.setOnClickListener(null);
        view7f0a090d = null;
        view7f0a038c.setOnClickListener(null);
        view7f0a038c = null;
        view7f0a038a.setOnClickListener(null);
        view7f0a038a = null;
        view7f0a0412.setOnClickListener(null);
        view7f0a0412 = null;
    }
}
