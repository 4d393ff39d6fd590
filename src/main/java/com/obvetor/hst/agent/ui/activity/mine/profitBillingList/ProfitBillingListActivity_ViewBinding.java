/*
 * Connects ProfitBillingListActivity's annotated fields and click handlers to the views in the
 * layout, and undoes this on unbind. The constructor lets the base binding run first, then looks
 * up each view by id. Each lookup fails with an exception if the view is missing or has another
 * type. The two selector rows get debounced listeners that forward to target.onClick. unbind may
 * run only once.
 */
package com.obvetor.hst.agent.ui.activity.mine.profitBillingList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity_ViewBinding;
import com.obvetor.hst.agent.widget.TitlebarView;

public class ProfitBillingListActivity_ViewBinding extends BaseAgentActivity_ViewBinding {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private ProfitBillingListActivity target;

    private View llSelectDateView;
    private View llSelectStateView;

    public ProfitBillingListActivity_ViewBinding(ProfitBillingListActivity target) {
        // For an activity, the whole decor view is used as the root to search for ids.
        this(target, target.getWindow().getDecorView());
    }

    public ProfitBillingListActivity_ViewBinding(final ProfitBillingListActivity target, View source) {
        // Runs before this class's own lookups, so the base class's fields are bound first.
        super(target, source);
        this.target = target;
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_billing_state = Utils.findRequiredViewAsType(source, R.id.tv_billing_state, "field 'tv_billing_state'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataView'", LinearLayout.class);
        target.llBillingState = Utils.findRequiredViewAsType(source, R.id.ll_billing_state, "field 'llBillingState'", LinearLayout.class);

        View view;
        // The listener view is kept in a field so unbind can detach it later.
        view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onClick'");
        llSelectDateView = view;
        // Repeated fast taps are dropped, so a single tap opens only one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_select_state, "method 'onClick'");
        llSelectStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProfitBillingListActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.titlebarView = null;
        target.recycler = null;
        target.refreshLayout = null;
        target.tv_date = null;
        target.tv_billing_state = null;
        target.noDataView = null;
        target.llBillingState = null;

        // Detaches the listeners so they no longer hold on to the activity, then drops the view
        // references before the base class cleans up its own fields.
        llSelectDateView.setOnClickListener(null);
        llSelectDateView = null;
        llSelectStateView.setOnClickListener(null);
        llSelectStateView = null;
        super.unbind();
    }
}
