/*
 * Connects the withdrawal account screen's layout to its activity. The constructor finds each
 * required view in the given root, casts it into the activity's matching field, and attaches click
 * listeners that forward every click to the activity's single onViewClicked method. The seven
 * clickable views are also kept in this class so unbind can detach their listeners. unbind then
 * nulls the activity's fields and hands off to the base binding, and it may run only once per
 * instance.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity_ViewBinding;

public class MinePrivateOpenOrUpdateWithdrawalActivity_ViewBinding extends BaseAgentActivity_ViewBinding {
    /**
     * Activity being bound. The constructor sets it and unbind nulls it, which is how a second
     * unbind call is detected.
     */
    private MinePrivateOpenOrUpdateWithdrawalActivity target;
    /**
     * Each view field below keeps one clickable view so unbind can remove its listener, since that
     * listener holds a reference to the activity. Views that are only read, such as
     * account_opening, are not kept here.
     */
    private View view7f080148;
    private View view7f080300;
    private View view7f08068c;
    private View view7f0806b0;
    private View view7f0806d7;
    private View view7f080726;
    private View view7f080892;

    /**
     * Binds against the activity's window decor view, so the content view must already be set or
     * the required-view lookups below throw.
     */
    public MinePrivateOpenOrUpdateWithdrawalActivity_ViewBinding(MinePrivateOpenOrUpdateWithdrawalActivity minePrivateOpenOrUpdateWithdrawalActivity) {
        this(minePrivateOpenOrUpdateWithdrawalActivity, minePrivateOpenOrUpdateWithdrawalActivity.getWindow().getDecorView());
    }

    public MinePrivateOpenOrUpdateWithdrawalActivity_ViewBinding(final MinePrivateOpenOrUpdateWithdrawalActivity minePrivateOpenOrUpdateWithdrawalActivity, View view) {
        // The base binding runs first, so whatever it binds is in place before this class fills
        // the screen's own fields.
        super(minePrivateOpenOrUpdateWithdrawalActivity, view);
        this.target = minePrivateOpenOrUpdateWithdrawalActivity;
        // findRequiredView throws IllegalStateException, naming the description string, if the id
        // is absent from the root. A layout that drops any of these ids therefore fails at bind
        // time, not later with a null field.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_reUpload_bank, "field 'll_reUpload_bank' and method 'onViewClicked'");
        // castView checks the found view against LinearLayout and throws if the layout uses
        // another type for this id.
        minePrivateOpenOrUpdateWithdrawalActivity.ll_reUpload_bank = Utils.castView(findRequiredView, R.id.ll_reUpload_bank, "field 'll_reUpload_bank'", LinearLayout.class);
        this.view7f080892 = findRequiredView;
        // DebouncingOnClickListener drops clicks that arrive before the previous click has been
        // handled, so a fast double tap reaches onViewClicked once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                // Every clickable view routes to this same handler, which must tell them apart by
                // view id.
                minePrivateOpenOrUpdateWithdrawalActivity.onViewClicked(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_bankCard, "field 'iv_bankCard' and method 'onViewClicked'");
        minePrivateOpenOrUpdateWithdrawalActivity.iv_bankCard = Utils.castView(findRequiredView2, R.id.iv_bankCard, "field 'iv_bankCard'", ImageView.class);
        this.view7f080300 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                minePrivateOpenOrUpdateWithdrawalActivity.onViewClicked(view2);
            }
        });
        // Read-only fields use findRequiredViewAsType, which finds and casts in one step and
        // attaches no listener, so unbind has no listener to remove for them.
        minePrivateOpenOrUpdateWithdrawalActivity.account_opening = Utils.findRequiredViewAsType(view, R.id.account_opening, "field 'account_opening'", EditText.class);
        minePrivateOpenOrUpdateWithdrawalActivity.depositaryBank = Utils.findRequiredViewAsType(view, R.id.depositaryBank, "field 'depositaryBank'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.cardPositiveImg, "field 'cardPositiveImg' and method 'onViewClicked'");
        minePrivateOpenOrUpdateWithdrawalActivity.cardPositiveImg = Utils.castView(findRequiredView3, R.id.cardPositiveImg, "field 'cardPositiveImg'", ImageView.class);
        this.view7f08068c = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                minePrivateOpenOrUpdateWithdrawalActivity.onViewClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.cardReverseImg, "field 'cardReverseImg' and method 'onViewClicked'");
        minePrivateOpenOrUpdateWithdrawalActivity.cardReverseImg = Utils.castView(findRequiredView4, R.id.cardReverseImg, "field 'cardReverseImg'", ImageView.class);
        this.view7f0806b0 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                minePrivateOpenOrUpdateWithdrawalActivity.onViewClicked(view2);
            }
        });
        // et_id_card_number is checked only as a TextView here, while account_opening and
        // phoneBank are checked as EditText.
        minePrivateOpenOrUpdateWithdrawalActivity.et_id_card_number = Utils.findRequiredViewAsType(view, R.id.et_id_card_number, "field 'et_id_card_number'", TextView.class);
        minePrivateOpenOrUpdateWithdrawalActivity.cardholder = Utils.findRequiredViewAsType(view, R.id.cardholder, "field 'cardholder'", TextView.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.choose_city, "field 'choose_city' and method 'onViewClicked'");
        minePrivateOpenOrUpdateWithdrawalActivity.choose_city = Utils.castView(findRequiredView5, R.id.choose_city, "field 'choose_city'", TextView.class);
        this.view7f080148 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                minePrivateOpenOrUpdateWithdrawalActivity.onViewClicked(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.openingBranch, "field 'openingBranch' and method 'onViewClicked'");
        minePrivateOpenOrUpdateWithdrawalActivity.openingBranch = Utils.castView(findRequiredView6, R.id.openingBranch, "field 'openingBranch'", TextView.class);
        this.view7f0806d7 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                minePrivateOpenOrUpdateWithdrawalActivity.onViewClicked(view2);
            }
        });
        minePrivateOpenOrUpdateWithdrawalActivity.phoneBank = Utils.findRequiredViewAsType(view, R.id.phoneBank, "field 'phoneBank'", EditText.class);
        minePrivateOpenOrUpdateWithdrawalActivity.cardTv3 = Utils.findRequiredViewAsType(view, R.id.cardTv3, "field 'cardTv3'", TextView.class);
        // replaceCard has click handling only and no activity field, so view7f080726 is the only
        // reference unbind has to it.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.replaceCard, "method 'onViewClicked'");
        this.view7f080726 = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                minePrivateOpenOrUpdateWithdrawalActivity.onViewClicked(view2);
            }
        });
    }

    @Override // com.obvetor.hst.agent.ui.base.BaseAgentActivity_ViewBinding, butterknife.Unbinder
    public void unbind() {
        MinePrivateOpenOrUpdateWithdrawalActivity minePrivateOpenOrUpdateWithdrawalActivity = this.target;
        // A null target means unbind already ran, and that case falls through to the
        // IllegalStateException below.
        if (minePrivateOpenOrUpdateWithdrawalActivity != null) {
            this.target = null;
            // Nulling the activity's fields keeps it from holding views of a layout that is being
            // torn down.
            minePrivateOpenOrUpdateWithdrawalActivity.ll_reUpload_bank = null;
            minePrivateOpenOrUpdateWithdrawalActivity.iv_bankCard = null;
            minePrivateOpenOrUpdateWithdrawalActivity.account_opening = null;
            minePrivateOpenOrUpdateWithdrawalActivity.depositaryBank = null;
            minePrivateOpenOrUpdateWithdrawalActivity.cardPositiveImg = null;
            minePrivateOpenOrUpdateWithdrawalActivity.cardReverseImg = null;
            minePrivateOpenOrUpdateWithdrawalActivity.et_id_card_number = null;
            minePrivateOpenOrUpdateWithdrawalActivity.cardholder = null;
            minePrivateOpenOrUpdateWithdrawalActivity.choose_city = null;
            minePrivateOpenOrUpdateWithdrawalActivity.openingBranch = null;
            minePrivateOpenOrUpdateWithdrawalActivity.phoneBank = null;
            minePrivateOpenOrUpdateWithdrawalActivity.cardTv3 = null;
            // Clearing each listener releases the anonymous listener, which captured the activity.
            this.view7f080892.setOnClickListener(null);
            this.view7f080892 = null;
            this.view7f080300.setOnClickListener(null);
            this.view7f080300 = null;
            this.view7f08068c.setOnClickListener(null);
            this.view7f08068c = null;
            this.view7f0806b0.setOnClickListener(null);
            this.view7f0806b0 = null;
            this.view7f080148.setOnClickListener(null);
            this.view7f080148 = null;
            this.view7f0806d7.setOnClickListener(null);
            this.view7f0806d7 = null;
            this.view7f080726.setOnClickListener(null);
            this.view7f080726 = null;
            // The base binding clears its own bindings last, after this class has released
            // everything the base class does not know about.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
