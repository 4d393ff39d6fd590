/*
 * Connects a ChooseDraftMerActivity to its views. The constructor looks up each view by id under a
 * source view, stores sixteen of them in the activity's fields and routes clicks on ten of them to
 * the activity's onViewClicked. Each clickable view is also kept in a private field of this class,
 * because unbind needs it to remove the listener again. unbind is meant to run once, after which
 * the activity holds no view references and the views no longer call into it; a second call
 * throws.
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

/**
 * Provides unbinding from butter knife.
 */
public class ChooseDraftMerActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null and uses that to detect a repeated call.
     */
    private ChooseDraftMerActivity target;

    /**
     * Clickable views are held here only so unbind can detach their listeners; nothing else in
     * this class reads them.
     */
    private View rlXiaoweiClick;

    private View rlGetiClick;

    private View rlQiyeClick;

    private View storeTypeClick;

    private View nextClick;

    private View mainShopRelClick;

    private View businessManagerRelClick;

    private View rlAttributiveAgentClick;

    private View detectDuplicatesClick;

    private View hintImgClick;

    public ChooseDraftMerActivity_ViewBinding(ChooseDraftMerActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's whole
        // window can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each looked-up view must exist and have the expected type: findRequiredView and castView
     * throw, with the quoted text naming the field or method, when an id is missing or a view has
     * another class.
     */
    public ChooseDraftMerActivity_ViewBinding(final ChooseDraftMerActivity target, View source) {
        this.target = target;

        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        View rlXiaowei = Utils.findRequiredView(source, R.id.rl_xiaowei, "field 'rl_xiaowei' and method 'onViewClicked'");
        target.rl_xiaowei = Utils.castView(rlXiaowei, R.id.rl_xiaowei, "field 'rl_xiaowei'", RelativeLayout.class);
        rlXiaoweiClick = rlXiaowei;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a fast
        // double tap reaches onViewClicked once; the listener captures target, which is why unbind
        // removes it.
        rlXiaowei.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View rlGeti = Utils.findRequiredView(source, R.id.rl_geti, "field 'rl_geti' and method 'onViewClicked'");
        target.rl_geti = Utils.castView(rlGeti, R.id.rl_geti, "field 'rl_geti'", RelativeLayout.class);
        rlGetiClick = rlGeti;
        rlGeti.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View rlQiye = Utils.findRequiredView(source, R.id.rl_qiye, "field 'rl_qiye' and method 'onViewClicked'");
        target.rl_qiye = Utils.castView(rlQiye, R.id.rl_qiye, "field 'rl_qiye'", RelativeLayout.class);
        rlQiyeClick = rlQiye;
        rlQiye.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are only found and cast, and this class keeps no reference
        // to them.
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.small = Utils.findRequiredViewAsType(source, R.id.small, "field 'small'", ImageView.class);
        target.individual = Utils.findRequiredViewAsType(source, R.id.individual, "field 'individual'", ImageView.class);
        target.enterprise = Utils.findRequiredViewAsType(source, R.id.enterprise, "field 'enterprise'", ImageView.class);
        View storeType = Utils.findRequiredView(source, R.id.storeType, "field 'storeType' and method 'onViewClicked'");
        target.storeType = Utils.castView(storeType, R.id.storeType, "field 'storeType'", TextView.class);
        storeTypeClick = storeType;
        storeType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mainShop = Utils.findRequiredViewAsType(source, R.id.mainShop, "field 'mainShop'", TextView.class);
        View next = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(next, R.id.next, "field 'next'", TextView.class);
        nextClick = next;
        next.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.businessManager = Utils.findRequiredViewAsType(source, R.id.businessManager, "field 'businessManager'", TextView.class);
        View mainShopRel = Utils.findRequiredView(source, R.id.mainShopRel, "field 'mainShopRel' and method 'onViewClicked'");
        target.mainShopRel = Utils.castView(mainShopRel, R.id.mainShopRel, "field 'mainShopRel'", RelativeLayout.class);
        mainShopRelClick = mainShopRel;
        mainShopRel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View businessManagerRel = Utils.findRequiredView(source, R.id.businessManagerRel, "field 'businessManagerRel' and method 'onViewClicked'");
        target.businessManagerRel = Utils.castView(businessManagerRel, R.id.businessManagerRel, "field 'businessManagerRel'", RelativeLayout.class);
        businessManagerRelClick = businessManagerRel;
        businessManagerRel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View rlAttributiveAgent = Utils.findRequiredView(source, R.id.rl_attributive_agent, "field 'rl_attributive_agent' and method 'onViewClicked'");
        // Stored as a plain View with no cast, so a view of any class under this id is accepted.
        target.rl_attributive_agent = rlAttributiveAgent;
        rlAttributiveAgentClick = rlAttributiveAgent;
        rlAttributiveAgent.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_attributive_agent = Utils.findRequiredViewAsType(source, R.id.tv_attributive_agent, "field 'tv_attributive_agent'", TextView.class);
        // detectDuplicates and hintImg get a click listener but no activity field, so the only
        // reference to each is the private field used by unbind.
        View detectDuplicates = Utils.findRequiredView(source, R.id.detectDuplicates, "method 'onViewClicked'");
        detectDuplicatesClick = detectDuplicates;
        detectDuplicates.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View hintImg = Utils.findRequiredView(source, R.id.hintImg, "method 'onViewClicked'");
        hintImgClick = hintImg;
        hintImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseDraftMerActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field releases the activity's hold on the view tree; all sixteen
        // fields set in the constructor are cleared here.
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

        // Removing each listener cuts the link from the view back to the activity through the
        // captured target; then the private reference is dropped too.
        rlXiaoweiClick.setOnClickListener(null);
        rlXiaoweiClick = null;
        rlGetiClick.setOnClickListener(null);
        rlGetiClick = null;
        rlQiyeClick.setOnClickListener(null);
        rlQiyeClick = null;
        storeTypeClick.setOnClickListener(null);
        storeTypeClick = null;
        nextClick.setOnClickListener(null);
        nextClick = null;
        mainShopRelClick.setOnClickListener(null);
        mainShopRelClick = null;
        businessManagerRelClick.setOnClickListener(null);
        businessManagerRelClick = null;
        rlAttributiveAgentClick.setOnClickListener(null);
        rlAttributiveAgentClick = null;
        detectDuplicatesClick.setOnClickListener(null);
        detectDuplicatesClick = null;
        hintImgClick.setOnClickListener(null);
        hintImgClick = null;
    }
}
