/*
 * Binds UpdateSettleCycleActivity's three view fields and both clickable rows on top of the base
 * activity binding, and undoes that binding. The constructor runs the base binding first, then
 * looks up each required view by id. Both rows send clicks through debouncing listeners to the
 * activity's single onClick, which switches on the view id. unbind releases this class's views and
 * listeners before calling the base unbind, and throws if called a second time.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity_ViewBinding;

public class UpdateSettleCycleActivity_ViewBinding extends BaseAgentActivity_ViewBinding {
    private UpdateSettleCycleActivity target;
    private View viewUpdateSettleCycle;
    private View viewUpdateSettleCycleConfirm;

    @Override
    public void unbind() {
        UpdateSettleCycleActivity updateSettleCycleActivity = this.target;
        if (updateSettleCycleActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call throw instead of releasing twice.
        this.target = null;
        updateSettleCycleActivity.tv_update_text_color = null;
        updateSettleCycleActivity.tv_settle_cycle = null;
        updateSettleCycleActivity.ll_update_settle_cycle_confirm = null;
        this.viewUpdateSettleCycleConfirm.setOnClickListener(null);
        this.viewUpdateSettleCycleConfirm = null;
        this.viewUpdateSettleCycle.setOnClickListener(null);
        this.viewUpdateSettleCycle = null;
        // Base cleanup runs last, after this class has released its own views.
        super.unbind();
    }

    public UpdateSettleCycleActivity_ViewBinding(UpdateSettleCycleActivity target) {
        // Searches the activity's decor view for every id.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateSettleCycleActivity_ViewBinding(final UpdateSettleCycleActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tv_update_text_color = Utils.findRequiredViewAsType(source, R.id.tv_update_text_color, "field 'tv_update_text_color'", TextView.class);
        target.tv_settle_cycle = Utils.findRequiredViewAsType(source, R.id.tv_settle_cycle, "field 'tv_settle_cycle'", TextView.class);
        // This view both fills a field and receives a click listener, so a single lookup serves
        // both.
        View view = Utils.findRequiredView(source, R.id.ll_update_settle_cycle_confirm, "field 'll_update_settle_cycle_confirm' and method 'onClick'");
        target.ll_update_settle_cycle_confirm = view;
        this.viewUpdateSettleCycleConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The picker row has no field in the activity; the reference is kept only so unbind can
        // detach its listener.
        View cycleView = Utils.findRequiredView(source, R.id.ll_update_settle_cycle, "method 'onClick'");
        this.viewUpdateSettleCycle = cycleView;
        cycleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
