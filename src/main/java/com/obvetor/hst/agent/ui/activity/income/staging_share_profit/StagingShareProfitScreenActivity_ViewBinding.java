/*
 * Binds the filter screen's views to its fields and sends clicks on six views to its onClick, then
 * reverses all of it in unbind. A view that is both a field and a click target is looked up once,
 * cast to its type, and also kept in a private field. reset, commit and rl_policy have no activity
 * field, so only the private reference exists for them. Each lookup throws when an id is missing
 * or the view has the wrong type. unbind may run only once, because it clears target before
 * anything else.
 */
package com.obvetor.hst.agent.ui.activity.income.staging_share_profit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class StagingShareProfitScreenActivity_ViewBinding implements Unbinder {
    private StagingShareProfitScreenActivity target;
    /**
     * Private references to each clicked view, kept only so unbind can detach their listeners.
     */
    private View cbFrDateView;
    private View cbPayDateView;
    private View timeView;
    private View resetView;
    private View commitView;
    private View rlPolicyView;

    public StagingShareProfitScreenActivity_ViewBinding(StagingShareProfitScreenActivity target) {
        // Uses the decor view as the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public StagingShareProfitScreenActivity_ViewBinding(final StagingShareProfitScreenActivity target, View source) {
        this.target = target;

        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        target.orderSerialNumber = Utils.findRequiredViewAsType(source, R.id.orderSerialNumber, "field 'orderSerialNumber'", EditText.class);
        target.editFullname = Utils.findRequiredViewAsType(source, R.id.editFullname, "field 'editFullname'", EditText.class);
        target.eventPolicy = Utils.findRequiredViewAsType(source, R.id.eventPolicy, "field 'eventPolicy'", TextView.class);
        View view;
        // The view is found once and then cast, so one object serves as both the field and the
        // click target. The description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.cb_fr_date, "field 'cb_fr_date' and method 'onClick'");
        target.cb_fr_date = Utils.castView(view, R.id.cb_fr_date, "field 'cb_fr_date'", CheckBox.class);
        cbFrDateView = view;
        // All six listeners call the same onClick, which branches on the view's id, and debouncing
        // drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_pay_date, "field 'cb_pay_date' and method 'onClick'");
        target.cb_pay_date = Utils.castView(view, R.id.cb_pay_date, "field 'cb_pay_date'", CheckBox.class);
        cbPayDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This label has no click handler, so a typed lookup is enough.
        target.tv_collect_date = Utils.findRequiredViewAsType(source, R.id.tv_collect_date, "field 'tv_collect_date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
        target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Click-only views are found without a cast because nothing in the activity stores them.
        view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_policy, "method 'onClick'");
        rlPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StagingShareProfitScreenActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of acting twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarView = null;
        target.orderSerialNumber = null;
        target.editFullname = null;
        target.eventPolicy = null;
        target.cb_fr_date = null;
        target.cb_pay_date = null;
        target.tv_collect_date = null;
        target.time = null;

        // Removing each listener means these views stop holding the anonymous classes and, through
        // them, the activity.
        cbFrDateView.setOnClickListener(null);
        cbFrDateView = null;
        cbPayDateView.setOnClickListener(null);
        cbPayDateView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        rlPolicyView.setOnClickListener(null);
        rlPolicyView = null;
    }
}
