/*
 * Binds the share-profit activity's views to its fields and sends clicks on one more view to the
 * activity's onClick. unbind reverses all of it. The constructor looks up each view by id under
 * the source view, casts it to the field's type, and fails at once if any is missing. unbind must
 * run exactly once after construction. It clears target first, so a second call throws.
 */
package com.obvetor.hst.agent.ui.activity.income.staging_share_profit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class StagingShareProfitActivity_ViewBinding implements Unbinder {
    private StagingShareProfitActivity target;
    /**
     * Held only so unbind can detach its click listener, since the activity has no field for this
     * view.
     */
    private View ceilingLinView;

    public StagingShareProfitActivity_ViewBinding(StagingShareProfitActivity target) {
        // Uses the window's decor view as the root for every lookup, so the activity's content
        // view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public StagingShareProfitActivity_ViewBinding(final StagingShareProfitActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class. The quoted text names the member in that error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.topRefreshLayout = Utils.findRequiredViewAsType(source, R.id.topRefreshLayout, "field 'topRefreshLayout'", SmartRefreshLayout.class);
        target.topRecycler = Utils.findRequiredViewAsType(source, R.id.topRecycler, "field 'topRecycler'", RecyclerView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TitlebarView.class);
        target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
        target.arrowImgTop = Utils.findRequiredViewAsType(source, R.id.arrowImgTop, "field 'arrowImgTop'", ImageView.class);
        target.timeTop = Utils.findRequiredViewAsType(source, R.id.timeTop, "field 'timeTop'", TextView.class);
        target.transactionTop = Utils.findRequiredViewAsType(source, R.id.transactionTop, "field 'transactionTop'", IconFontTextView.class);
        target.sub_transaction_top = Utils.findRequiredViewAsType(source, R.id.sub_transaction_top, "field 'sub_transaction_top'", IconFontTextView.class);
        target.profitSharing = Utils.findRequiredViewAsType(source, R.id.profitSharing, "field 'profitSharing'", IconFontTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ceilingLin, "method 'onClick'");
        ceilingLinView = view;
        // Clicks are passed to the activity's onClick with the clicked view, and the debouncing
        // listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StagingShareProfitActivity target = this.target;
        // Reading and clearing target first makes a repeated unbind fail fast instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recycler = null;
        target.topRefreshLayout = null;
        target.topRecycler = null;
        target.titleView = null;
        target.noDataLin = null;
        target.arrowImgTop = null;
        target.timeTop = null;
        target.transactionTop = null;
        target.sub_transaction_top = null;
        target.profitSharing = null;

        // Detaching the listener means the view no longer holds the anonymous class and, through
        // it, the activity.
        ceilingLinView.setOnClickListener(null);
        ceilingLinView = null;
    }
}
