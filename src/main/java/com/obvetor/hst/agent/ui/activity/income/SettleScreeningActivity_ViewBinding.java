/*
 * Binds the filter screen's layout views to the activity's fields and sends clicks on the time
 * label, policy row, reset and commit controls to the activity's onClick. The constructor does all
 * the lookups and attaches the listeners. unbind undoes this once and clears every field, so the
 * activity must not touch those views after unbinding.
 */
package com.obvetor.hst.agent.ui.activity.income;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

/**
 * 筛选
 */
public class SettleScreeningActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind. A null value marks the bindings as already cleared.
     */
    private SettleScreeningActivity target;

    /**
     * The clickable views are kept only so unbind can detach their listeners.
     */
    private View viewTime;
    private View viewRlPolicy;
    private View viewReset;
    private View viewCommit;

    public SettleScreeningActivity_ViewBinding(SettleScreeningActivity target) {
        // The window's decor view is used as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public SettleScreeningActivity_ViewBinding(final SettleScreeningActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or has the wrong type. The quoted text
        // names the field in that error.
        target.serialNo = Utils.findRequiredViewAsType(source, R.id.serialNo, "field 'serialNo'", EditText.class);//交易流水号
        target.outDrawNo = Utils.findRequiredViewAsType(source, R.id.outDrawNo, "field 'outDrawNo'", EditText.class);//出账流水号
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", EditText.class);//商户订单号
        target.merchantId = Utils.findRequiredViewAsType(source, R.id.merchantId, "field 'merchantId'", EditText.class);//商户号
        target.agentSubordinateId = Utils.findRequiredViewAsType(source, R.id.agentSubordinateId, "field 'agentSubordinateId'", EditText.class);//我的下级
        target.settleAgentId = Utils.findRequiredViewAsType(source, R.id.settleAgentId, "field 'settleAgentId'", EditText.class);//分润代理


        // The time view is both a field and a click target, so it is looked up once, then cast and
        // given a listener.
        View view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
        target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
        viewTime = view;
        // DebouncingOnClickListener filters rapid repeated taps before they reach onClick.
        viewTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.eventPolicy = Utils.findRequiredViewAsType(source, R.id.eventPolicy, "field 'eventPolicy'", TextView.class); //活动策略名称

        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        viewRlPolicy = Utils.findRequiredView(source, R.id.rl_policy, "method 'onClick'");
        viewRlPolicy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewReset = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
        viewReset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewCommit = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
        viewCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        SettleScreeningActivity target = this.target;
        // A second unbind fails here instead of clearing views again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.serialNo = null;
        target.outDrawNo = null;
        target.orderNo = null;
        target.merchantId = null;
        target.agentSubordinateId = null;
        target.settleAgentId = null;

        target.time = null;
        target.eventPolicy = null;
        target.titlebarView = null;

        // Detaching the listeners removes the views' references to the anonymous listeners that
        // capture the activity.
        viewTime.setOnClickListener(null);
        viewTime = null;
        viewRlPolicy.setOnClickListener(null);
        viewRlPolicy = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
