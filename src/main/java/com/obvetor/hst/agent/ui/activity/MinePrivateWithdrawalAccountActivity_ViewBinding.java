/*
 * Binds the private withdrawal account screen's views into fields of
 * MinePrivateWithdrawalAccountActivity and sends clicks on four of them to the activity's single
 * onViewClicked handler. The one-argument constructor looks views up under the window's decor
 * view, so the activity's content view must already be set. Each clickable view is also kept in a
 * private field here, so that unbind can detach its listener after clearing the activity's fields.
 * unbind then hands over to the base binding, and a second call throws because target is already
 * null.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity_ViewBinding;

public class MinePrivateWithdrawalAccountActivity_ViewBinding extends BaseAgentActivity_ViewBinding {
    private MinePrivateWithdrawalAccountActivity target;

    /**
     * These four references exist only so unbind can remove the click listeners it set on each
     * view.
     */
    private View viewWalletDetails;
    private View viewGoWithdraw;
    private View viewWithdrawRecords;
    private View viewChangeBankCard;

    public MinePrivateWithdrawalAccountActivity_ViewBinding(MinePrivateWithdrawalAccountActivity target) {
        // findRequiredView throws if an id is missing, so this constructor only works once the
        // layout holding all these ids has been inflated into the window.
        this(target, target.getWindow().getDecorView());
    }

    public MinePrivateWithdrawalAccountActivity_ViewBinding(final MinePrivateWithdrawalAccountActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The description string is what appears in the exception if ll_wallet_details is absent
        // from the layout.
        view = Utils.findRequiredView(source, R.id.ll_wallet_details, "field 'll_wallet_details' and method 'onViewClicked'");
        target.ll_wallet_details = Utils.castView(view, R.id.ll_wallet_details, "field 'll_wallet_details'", LinearLayout.class);
        viewWalletDetails = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views call this same method, so onViewClicked must tell them
                // apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_go_withdraw, "field 'll_go_withdraw' and method 'onViewClicked'");
        target.ll_go_withdraw = Utils.castView(view, R.id.ll_go_withdraw, "field 'll_go_withdraw'", RelativeLayout.class);
        viewGoWithdraw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_withdraw_records, "field 'll_withdraw_records' and method 'onViewClicked'");
        target.ll_withdraw_records = Utils.castView(view, R.id.ll_withdraw_records, "field 'll_withdraw_records'", RelativeLayout.class);
        viewWithdrawRecords = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_bank_card, "field 'll_change_bank_card' and method 'onViewClicked'");
        target.ll_change_bank_card = Utils.castView(view, R.id.ll_change_bank_card, "field 'll_change_bank_card'", LinearLayout.class);
        viewChangeBankCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field is called refreshLayout but is bound from the id swipRefresh, and it is a
        // SwipeRefreshLayout.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipRefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.tv_amount_can_withdraw = Utils.findRequiredViewAsType(source, R.id.tv_amount_can_withdraw, "field 'tv_amount_can_withdraw'", TextView.class);
        target.tv_amount_frozen = Utils.findRequiredViewAsType(source, R.id.tv_amount_frozen, "field 'tv_amount_frozen'", TextView.class);
    }

    @Override
    public void unbind() {
        MinePrivateWithdrawalAccountActivity target = this.target;
        // target is nulled on the first call, so unbinding twice fails here instead of running
        // against cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_wallet_details = null;
        target.ll_go_withdraw = null;
        target.ll_withdraw_records = null;
        target.ll_change_bank_card = null;
        target.refreshLayout = null;
        target.amount = null;
        target.tv_amount_can_withdraw = null;
        target.tv_amount_frozen = null;

        // Removing the listeners drops the anonymous listeners, which hold target, from views that
        // may outlive the activity.
        viewWalletDetails.setOnClickListener(null);
        viewWalletDetails = null;
        viewGoWithdraw.setOnClickListener(null);
        viewGoWithdraw = null;
        viewWithdrawRecords.setOnClickListener(null);
        viewWithdrawRecords = null;
        viewChangeBankCard.setOnClickListener(null);
        viewChangeBankCard = null;

        // The base binding is released last, after this class has cleared its own fields.
        super.unbind();
    }
}
