/*
 * Attaches ActivityMerchantDetailsActivity's annotated fields to views in its layout and sends
 * taps on the three period tabs and the sort icon to its onClick. unbind undoes all of this.
 * Binding must happen before the activity uses those fields, and unbind may be called only once.
 */
package com.obvetor.hst.agent.ui.activity.data;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

import skin.support.widget.SkinCompatImageView;

public class ActivityMerchantDetailsActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null here marks the bindings as already released.
     */
    private ActivityMerchantDetailsActivity target;

    /**
     * The clickable views are kept in these fields so that unbind can remove their listeners.
     */
    private View view7f0a090d;

    private View view7f0a038c;

    private View view7f0a038a;

    private View view7f0a04f9;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public ActivityMerchantDetailsActivity_ViewBinding(ActivityMerchantDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call fails with an error naming the field when the id is missing from
     * source. A layout that drops one of these ids therefore fails at bind time, not later on
     * first use.
     */
    public ActivityMerchantDetailsActivity_ViewBinding(final ActivityMerchantDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        view = Utils.findRequiredView(source, R.id.yesterday, "field 'yesterday' and method 'onClick'");
        target.yesterday = Utils.castView(view, R.id.yesterday, "field 'yesterday'", TextView.class);
        view7f0a090d = view;
        // ButterKnife's DebouncingOnClickListener passes the tapped view to target.onClick, which
        // switches on its id.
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
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.numberOfActiveImg, "field 'numberOfActiveImg' and method 'onClick'");
        target.numberOfActiveImg = Utils.castView(view, R.id.numberOfActiveImg, "field 'numberOfActiveImg'", SkinCompatImageView.class);
        view7f0a04f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ActivityMerchantDetailsActivity target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarView = null;
        target.yesterday = null;
        target.lastWeek = null;
        target.lastMonth = null;
        target.refreshLayout = null;
        target.recycler = null;
        target.numberOfActiveImg = null;
        target.noDataLin = null;

        // The listeners are detached so these views no longer hold a reference back to the
        // activity.
        view7f0a090d.setOnClickListener(null);
        view7f0a090d = null;
        view7f0a038c.setOnClickListener(null);
        view7f0a038c = null;
        view7f0a038a.setOnClickListener(null);
        view7f0a038a = null;
        view7f0a04f9.setOnClickListener(null);
        view7f0a04f9 = null;
    }
}
