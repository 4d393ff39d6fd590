/*
 * Connects a fragment's view fields and click handling to the views of its inflated layout, and
 * disconnects them again. The constructor looks up each view by id in `source`. It writes the
 * seven display views into the fragment's fields. It then gives thirteen clickable views a
 * listener that forwards to the fragment's single `onClick`. `unbind` reverses every step, and its
 * null check on `target` allows it to run only once per binding.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

public class SalesManMineFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment, held from construction until unbind. A null value means the bindings
     * were already cleared.
     */
    private SalesManMineFragment target;

    /**
     * The clickable views are stored only so unbind can detach their listeners later. The fragment
     * has no field for them.
     */
    private View eventPolicyView;
    private View settlementCardView;
    private View examineView;
    private View aboutUsView;
    private View agreementAndTermsView;
    private View headRelView;
    private View headRel2View;
    private View newVersionUpdateView;
    private View settingView;
    private View inviteAgentsView;
    private View inviteMerchantsView;
    private View copyView;
    private View contactCustomerServiceView;

    /**
     * All lookups search `source`, so the layout must already be inflated, and no bound field may
     * be read before this constructor returns.
     */
    public SalesManMineFragment_ViewBinding(final SalesManMineFragment target, View source) {
        this.target = target;

        // `findRequiredViewAsType` throws if the id is missing from `source` or the view is not of
        // the given class. The quoted text names the field in that error message.
        target.headIcon = Utils.findRequiredViewAsType(source, R.id.headIcon, "field 'headIcon'", ImageView.class);
        target.certificationStatus = Utils.findRequiredViewAsType(source, R.id.certificationStatus, "field 'certificationStatus'", ImageView.class);
        target.agencyName = Utils.findRequiredViewAsType(source, R.id.agencyName, "field 'agencyName'", TextView.class);
        target.merchantId = Utils.findRequiredViewAsType(source, R.id.merchantId, "field 'merchantId'", TextView.class);
        target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
        target.newVersinImg = Utils.findRequiredViewAsType(source, R.id.newVersinImg, "field 'newVersinImg'", ImageView.class);
        target.servicePhone = Utils.findRequiredViewAsType(source, R.id.servicePhone, "field 'servicePhone'", TextView.class);
        // Views used only for clicks are fetched untyped. The quoted text names the handler method
        // for the error message.
        eventPolicyView = Utils.findRequiredView(source, R.id.eventPolicy, "method 'onClick'");
        // All thirteen views call the same `target.onClick`, which must branch on the clicked
        // view's id to tell them apart. The debouncing listener drops rapid repeat clicks before
        // they reach the fragment.
        eventPolicyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        settlementCardView = Utils.findRequiredView(source, R.id.settlementCard, "method 'onClick'");
        settlementCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        examineView = Utils.findRequiredView(source, R.id.examine, "method 'onClick'");
        examineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        aboutUsView = Utils.findRequiredView(source, R.id.aboutUs, "method 'onClick'");
        aboutUsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        agreementAndTermsView = Utils.findRequiredView(source, R.id.agreementAndTerms, "method 'onClick'");
        agreementAndTermsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // `headRel` and `headRel2` are separate views with separate listeners. Both still reach
        // the same handler, which sees which one fired from `p0`.
        headRelView = Utils.findRequiredView(source, R.id.headRel, "method 'onClick'");
        headRelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        headRel2View = Utils.findRequiredView(source, R.id.headRel2, "method 'onClick'");
        headRel2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        newVersionUpdateView = Utils.findRequiredView(source, R.id.newVersionUpdate, "method 'onClick'");
        newVersionUpdateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        settingView = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
        settingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        inviteAgentsView = Utils.findRequiredView(source, R.id.inviteAgents, "method 'onClick'");
        inviteAgentsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        inviteMerchantsView = Utils.findRequiredView(source, R.id.inviteMerchants, "method 'onClick'");
        inviteMerchantsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        copyView = Utils.findRequiredView(source, R.id.copy, "method 'onClick'");
        copyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last click binding. Every view bound here needs a matching pair of lines in unbind,
        // or its listener keeps referencing the fragment.
        contactCustomerServiceView = Utils.findRequiredView(source, R.id.contactCustomerService, "method 'onClick'");
        contactCustomerServiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken so the field can be nulled before the fragment's fields are
        // cleared.
        SalesManMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling `target` first means any later call hits the guard above and throws, rather than
        // dereferencing the already-nulled click views.
        this.target = null;

        // Clearing these fields drops the fragment's references to views of a layout that is being
        // torn down. Fragment code must not use them after unbind.
        target.headIcon = null;
        target.certificationStatus = null;
        target.agencyName = null;
        target.merchantId = null;
        target.versionName = null;
        target.newVersinImg = null;
        target.servicePhone = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners capture `target` and would otherwise keep the fragment reachable from the
        // view.
        eventPolicyView.setOnClickListener(null);
        eventPolicyView = null;
        settlementCardView.setOnClickListener(null);
        settlementCardView = null;
        examineView.setOnClickListener(null);
        examineView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        agreementAndTermsView.setOnClickListener(null);
        agreementAndTermsView = null;
        headRelView.setOnClickListener(null);
        headRelView = null;
        headRel2View.setOnClickListener(null);
        headRel2View = null;
        newVersionUpdateView.setOnClickListener(null);
        newVersionUpdateView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        inviteAgentsView.setOnClickListener(null);
        inviteAgentsView = null;
        inviteMerchantsView.setOnClickListener(null);
        inviteMerchantsView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        contactCustomerServiceView.setOnClickListener(null);
        contactCustomerServiceView = null;
    }
}
