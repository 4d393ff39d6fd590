/*
 * Shows the private withdrawal account's total, withdrawable and frozen balances, with links to
 * wallet details, withdrawal, withdrawal records and the settlement card screen. The presenter's
 * request returns through getShareProfitInfo, which caches the parsed model and fills the three
 * amounts. hideProgress ends both the waiting dialog and the swipe spinner. Reloads come from
 * pull-to-refresh and from a "goWithdrawalSuccess" string posted on EventBus, whose subscription
 * is registered in initView and removed in onDestroy.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.ShareProfitInfoModel;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity;
import com.obvetor.hst.agent.ui.presenter.MinePrivateWithdrawalAccountPresenter;
import com.obvetor.hst.agent.ui.view.MinePrivateWithdrawalAccountView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.Router;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinePrivateWithdrawalAccountActivity extends BaseAgentActivity<MinePrivateWithdrawalAccountView, MinePrivateWithdrawalAccountPresenter> implements MinePrivateWithdrawalAccountView {

    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.tv_amount_can_withdraw)
    TextView tv_amount_can_withdraw;
    @BindView(R.id.tv_amount_frozen)
    TextView tv_amount_frozen;
    @BindView(R.id.ll_wallet_details)
    LinearLayout ll_wallet_details;
    @BindView(R.id.ll_go_withdraw)
    RelativeLayout ll_go_withdraw;
    @BindView(R.id.ll_withdraw_records)
    RelativeLayout ll_withdraw_records;
    @BindView(R.id.ll_change_bank_card)
    LinearLayout ll_change_bank_card;

    @BindView(R.id.swipRefresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Last parsed account info. It is null until the first response and again after a response
     * that parses to null. The withdraw and bank card entries need it and do nothing while it is
     * null.
     */
    private ShareProfitInfoModel shareProfitInfoModel;

    @Override
    protected MinePrivateWithdrawalAccountPresenter createPresenter() {
        return new MinePrivateWithdrawalAccountPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_private_withdrawal_account;
    }

    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        initRefreshLayout();
    }

    @Override
    public void initData() {
        super.initData();
        // The initial load passes true, while the refresh and event reloads pass false.
        mPresenter.getShareProfitInfo(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String msg) {
        if (msg.equals("goWithdrawalSuccess")) {
            mPresenter.getShareProfitInfo(false);
        }
    }

    @OnClick({R.id.ll_wallet_details, R.id.ll_go_withdraw, R.id.ll_withdraw_records, R.id.ll_change_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wallet_details:
                Router.newIntent(context).to(MinePrivateWalletDetailsActivity.class).launch();
                break;
            case R.id.ll_go_withdraw:
                if (shareProfitInfoModel == null) {
                    return;
                }
                // Passes the minimum withdrawal amount from the cached info on to the withdrawal
                // screen.
                Router.newIntent(context).to(MinePrivateGoWithdrawalActivity.class).putString("minWithdrawalAmount",shareProfitInfoModel.getMinAmount()).launch();
                break;
            case R.id.ll_withdraw_records:
                Router.newIntent(context).to(MinePrivateWithdrawalRecordActivity.class).launch();
                break;
            case R.id.ll_change_bank_card:
                if (shareProfitInfoModel == null) {
                    return;
                }
                // Passes the identity name, the number and both photo fields from the cached info
                // to the settlement card screen.
                Router.newIntent(context).putString("idcardName", shareProfitInfoModel.getIdcardName())
                        .putString("idcardNo", shareProfitInfoModel.getIdcardNo())
                        .putString("idcardFrontPic", shareProfitInfoModel.getIdcardFrontPic())
                        .putString("idcardBackPic", shareProfitInfoModel.getIdcardBackPic())
                        .to(SettlementCardOfPrivateActivity.class).launch();
                break;
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.white);
        // Pull-to-refresh reloads, and hideProgress stops the spinner.
        refreshLayout.setOnRefreshListener(() -> {
            mPresenter.getShareProfitInfo(false);
        });
    }

    @Override
    public void getShareProfitInfo(String data) {
        ShareProfitInfoModel model = JSON.parseObject(data, ShareProfitInfoModel.class);
        // The cache is replaced before the null check. A null parse therefore clears it and
        // disables the withdraw and bank card entries, while the three amount texts keep their
        // previous values.
        shareProfitInfoModel = model;
        if (shareProfitInfoModel != null) {
            String agentProceedsAccountBalanceAmount = shareProfitInfoModel.getAgentProceedsAccountBalanceAmount();
            String agentProceedsAccountBalanceFreezeAmount = shareProfitInfoModel.getAgentProceedsAccountBalanceFreezeAmount();
            String agentProceedsAccountBalanceAvailableAmount = shareProfitInfoModel.getAgentProceedsAccountBalanceAvailableAmount();
            // Each amount string goes through DataUtil.getAmountValue before display. The total
            // uses the plain balance, the withdrawable text uses the available amount and the
            // frozen text uses the freeze amount.
            amount.setText(DataUtil.getAmountValue(agentProceedsAccountBalanceAmount));
            tv_amount_can_withdraw.setText(DataUtil.getAmountValue(agentProceedsAccountBalanceAvailableAmount) );
            tv_amount_frozen.setText(DataUtil.getAmountValue(agentProceedsAccountBalanceFreezeAmount));
        }
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // The call is posted, so setRefreshing(false) runs from the view's message queue and not
        // directly inside this call.
        refreshLayout.post(() -> refreshLayout.setRefreshing(false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in initView. Without it, EventBus would keep this
        // destroyed activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }
}
