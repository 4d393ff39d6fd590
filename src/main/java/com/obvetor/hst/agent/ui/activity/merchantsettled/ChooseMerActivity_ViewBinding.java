/*
 * Connects the ChooseMerActivity screen to its layout views and sends every tappable view to the
 * activity's single onViewClicked handler. The constructor looks up each id under the given root
 * view, stores the typed views in the activity's fields, and attaches a debouncing click listener
 * wherever a click is handled. Each clicked view is also kept in this object's own fields. unbind
 * must follow construction and may run only once: it nulls the activity's view fields and removes
 * every listener, so the views stop pointing back at the activity.
 */
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class ChooseMerActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that is how a second unbind is detected.
     */
    private ChooseMerActivity target;

    /**
     * These hold every view that got a listener, so unbind can remove it even for views the
     * activity has no field for, such as the duplicate check and the hint image.
     */
    private View clickRlXiaowei;
    private View clickRlGeti;
    private View clickRlQiye;
    private View clickStoreType;
    private View clickNext;
    private View clickMainShopRel;
    private View clickBusinessManagerRel;
    private View clickRlAttributiveAgent;
    private View clickDetectDuplicates;
    private View clickHintImg;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window;
     * binding before the content view is set makes the required lookups fail.
     */
    public ChooseMerActivity_ViewBinding(ChooseMerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseMerActivity_ViewBinding(final ChooseMerActivity target, View source) {
        this.target = target;

        // A required lookup throws, with the quoted description in its message, when the id is
        // missing or the view is not of the requested class, so a layout that drops one of these
        // ids fails here at bind time.
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        // The view is found once as a plain View, cast for the field, and then given the listener,
        // so the field and the click source are always the same instance.
        View rl_xiaowei = Utils.findRequiredView(source, R.id.rl_xiaowei, "field 'rl_xiaowei' and method 'onViewClicked'");
        target.rl_xiaowei =
                Utils.castView(rl_xiaowei, R.id.rl_xiaowei, "field 'rl_xiaowei'", RelativeLayout.class);
        clickRlXiaowei = rl_xiaowei;
        // Every listener forwards to the one onViewClicked, which has to tell views apart by their
        // id; the debouncing base class drops rapid repeat taps before they reach the activity.
        rl_xiaowei.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View rl_geti = Utils.findRequiredView(source, R.id.rl_geti, "field 'rl_geti' and method 'onViewClicked'");
        target.rl_geti =
                Utils.castView(rl_geti, R.id.rl_geti, "field 'rl_geti'", RelativeLayout.class);
        clickRlGeti = rl_geti;
        rl_geti.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View rl_qiye = Utils.findRequiredView(source, R.id.rl_qiye, "field 'rl_qiye' and method 'onViewClicked'");
        target.rl_qiye =
                Utils.castView(rl_qiye, R.id.rl_qiye, "field 'rl_qiye'", RelativeLayout.class);
        clickRlQiye = rl_qiye;
        rl_qiye.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields bound without a listener are only for display or input.
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.small =
                Utils.findRequiredViewAsType(source, R.id.small, "field 'small'", ImageView.class);
        target.individual =
                Utils.findRequiredViewAsType(source, R.id.individual, "field 'individual'",
                        ImageView.class);
        target.enterprise =
                Utils.findRequiredViewAsType(source, R.id.enterprise, "field 'enterprise'",
                        ImageView.class);
        View storeType = Utils.findRequiredView(source, R.id.storeType, "field 'storeType' and method 'onViewClicked'");
        target.storeType =
                Utils.castView(storeType, R.id.storeType, "field 'storeType'", TextView.class);
        clickStoreType = storeType;
        storeType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mainShop =
                Utils.findRequiredViewAsType(source, R.id.mainShop, "field 'mainShop'", TextView.class);
        View next = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(next, R.id.next, "field 'next'", TextView.class);
        clickNext = next;
        next.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.businessManager =
                Utils.findRequiredViewAsType(source, R.id.businessManager, "field 'businessManager'", TextView.class);
        View mainShopRel = Utils.findRequiredView(source, R.id.mainShopRel, "field 'mainShopRel' and method 'onViewClicked'");
        target.mainShopRel =
                Utils.castView(mainShopRel, R.id.mainShopRel, "field 'mainShopRel'", RelativeLayout.class);
        clickMainShopRel = mainShopRel;
        mainShopRel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View businessManagerRel = Utils.findRequiredView(source, R.id.businessManagerRel, "field 'businessManagerRel' and method 'onViewClicked'");
        target.businessManagerRel =
                Utils.castView(businessManagerRel, R.id.businessManagerRel, "field 'businessManagerRel'", RelativeLayout.class);
        clickBusinessManagerRel = businessManagerRel;
        businessManagerRel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View rlAttributiveAgent = Utils.findRequiredView(source, R.id.rl_attributive_agent, "field 'rl_attributive_agent' and method 'onViewClicked'");
        // Stored without a cast, so the activity's field for this view is a plain View.
        target.rl_attributive_agent = rlAttributiveAgent;
        clickRlAttributiveAgent = rlAttributiveAgent;
        rlAttributiveAgent.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_attributive_agent = Utils.findRequiredViewAsType(source, R.id.tv_attributive_agent, "field 'tv_attributive_agent'", TextView.class);
        // Bound for clicks only; the activity has no field for this view, so only this object's
        // field keeps it.
        View detectDuplicates = Utils.findRequiredView(source, R.id.detectDuplicates, "method 'onViewClicked'");
        clickDetectDuplicates = detectDuplicates;
        detectDuplicates.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View hintImg = Utils.findRequiredView(source, R.id.hintImg, "method 'onViewClicked'");
        clickHintImg = hintImg;
        hintImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the lines below can still reach the
        // activity.
        ChooseMerActivity target = this.target;
        // A second unbind fails here rather than calling setOnClickListener on listener fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarView = null;
        target.rl_xiaowei = null;
        target.rl_geti = null;
        target.rl_qiye = null;
        target.phone = null;
        target.small = null;
        target.individual = null;
        target.enterprise = null;
        target.storeType = null;
        target.mainShop = null;
        target.next = null;
        target.businessManager = null;
        target.mainShopRel = null;
        target.businessManagerRel = null;
        target.rl_attributive_agent = null;
        target.tv_attributive_agent = null;

        // Removing each listener drops the anonymous class's reference to the activity, which the
        // view would otherwise keep.
        clickRlXiaowei.setOnClickListener(null);
        clickRlXiaowei = null;
        clickRlGeti.setOnClickListener(null);
        clickRlGeti = null;
        clickRlQiye.setOnClickListener(null);
        clickRlQiye = null;
        clickStoreType.setOnClickListener(null);
        clickStoreType = null;
        clickNext.setOnClickListener(null);
        clickNext = null;
        clickMainShopRel.setOnClickListener(null);
        clickMainShopRel = null;
        clickBusinessManagerRel.setOnClickListener(null);
        clickBusinessManagerRel = null;
        clickRlAttributiveAgent.setOnClickListener(null);
        clickRlAttributiveAgent = null;
        clickDetectDuplicates.setOnClickListener(null);
        clickDetectDuplicates = null;
        clickHintImg.setOnClickListener(null);
        clickHintImg = null;
    }
}
