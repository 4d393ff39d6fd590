/*
 * Shows a merchant's settlement account details from a DirectlyDetailsModel passed in the fragment
 * arguments, and offers two buttons: one opens a screen to change the settle cycle, the other
 * opens the billing record screen. initView reads the model, fills the views and registers this
 * fragment on the default EventBus; onDestroy unregisters it. A "refreshSettleInfo" string event
 * makes the presenter fetch the merchant detail again, and the reply reaches onSuccess, which
 * replaces the held model. The progress and error callbacks do nothing here.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DirectlyDetailsModel;
import com.obvetor.hst.agent.ui.activity.BillingRecordActivity;
import com.obvetor.hst.agent.ui.activity.UpdateSettleCycleActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.DirectlyDetailsPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalesManBillingFragment extends BaseFragment<BaseView, DirectlyDetailsPresenter> implements BaseView {

    @BindView(R.id.store_name)
    TextView store_name;

    @BindView(R.id.store_type)
    TextView store_type;

    @BindView(R.id.numbering)
    TextView numbering;

    @BindView(R.id.scope)
    TextView scope;

    @BindView(R.id.account_opening)
    TextView account_opening;

    @BindView(R.id.phone)
    TextView phone;

    @BindView(R.id.bank)
    TextView bank;

    @BindView(R.id.city)
    TextView city;

    @BindView(R.id.branch)
    TextView branch;

    @BindView(R.id.rl_licensenumber)
    RelativeLayout rl_licensenumber;

    @BindView(R.id.rl_Validityperiod)
    RelativeLayout rl_Validityperiod;

    @BindView(R.id.settle_type)
    TextView settle_type;

    @BindView(R.id.settle_cycle)
    TextView settle_cycle;

    @BindView(R.id.ly_update_settle_cycle_record)
    View ly_update_settle_cycle_record;

    @BindView(R.id.ly_update_settle_cycle)
    View ly_update_settle_cycle;

    /**
     * Shared by initView, both click listeners, the event handler and onSuccess; the listeners
     * read this field when clicked, so a model replaced in onSuccess is what they send.
     */
    DirectlyDetailsModel information;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_billing;
    }

    @Override
    protected DirectlyDetailsPresenter createPresenter() {
        return new DirectlyDetailsPresenter();
    }

    @Override
    public void showProgress(String tipString) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String errMsg) {
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        // Paired with the unregister call in onDestroy; without it the refresh event below is
        // never delivered.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key must match the one the caller used; the rest of initView reads this model
            // without its own null check.
            information = (DirectlyDetailsModel) bundle.getSerializable("Information");
        }

        // Account type 2 shows the licence number and validity rows, filled from the id card
        // number and "start-end" dates; types 1 and 3 hide them, and any other value leaves them
        // as the layout defines.
        if (information.getSettleInfoVO().getAccountType() == 1) {
            rl_licensenumber.setVisibility(View.GONE);
            rl_Validityperiod.setVisibility(View.GONE);
        } else if (information.getSettleInfoVO().getAccountType() == 2) {
            rl_licensenumber.setVisibility(View.VISIBLE);
            rl_Validityperiod.setVisibility(View.VISIBLE);
            numbering.setText(information.getSettleInfoVO().getSettleIdcardNum());
            scope.setText(information.getSettleInfoVO().getSettleIdcardStartDate() + "-" +
                    information.getSettleInfoVO().getSettleIdcardEndDate());
        } else if (information.getSettleInfoVO().getAccountType() == 3) {
            rl_licensenumber.setVisibility(View.GONE);
            rl_Validityperiod.setVisibility(View.GONE);
        }

        // Picks one of three fixed labels: 1 and 2 each have their own, and every other value, not
        // only 3, gets the third.
        store_name.setText(information.getSettleInfoVO().getAccountType() == 1 ? "法人对私结算" : information.getSettleInfoVO().getAccountType() == 2 ? "非法人对私结算" : "对公结算");
        store_type.setText(information.getSettleInfoVO().getSettleName());
        account_opening.setText(information.getSettleInfoVO().getSettleBankcardNum());
        phone.setText(information.getSettleInfoVO().getSettleBankMobile());
        bank.setText(information.getSettleInfoVO().getSettleBankName());
        // Province and city names are joined with no separator.
        city.setText(information.getSettleInfoVO().getSettleProvinceName() + information.getSettleInfoVO().getSettleCityName());
        branch.setText(information.getSettleInfoVO().getSettleSubbranch());
        settle_type.setText(information.getSettleInfoVO().getSettleTypStr());
        settle_cycle.setText(information.getSettleInfoVO().getSettleCycleTypeMsg());

        ly_update_settle_cycle.setOnClickListener(v -> {
            // The edit screen opens only when basic info exists and the audit status is 1 or 4; a
            // missing basic info object or any other status shows a toast instead.
            if (information.getMerchantBasicInfoVO() != null && (information.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1
                    || information.getMerchantBasicInfoVO().getMerchantAuditStatus() == 4)) {
                // Passes the current cycle type so the edit screen can start from it, plus the
                // merchant id.
                Router.newIntent(getActivity())
                        .to(UpdateSettleCycleActivity.class)
                        .putInt("settleCycleType", information.getSettleInfoVO().getSettleCycleType())
                        .putString("merchantId", information.getMerchantId())
                        .launch();
            } else {
                ToastUtil.showCus("商户审核中", ToastUtil.Type.POINT);
            }
        });

        ly_update_settle_cycle_record.setOnClickListener(v -> {
            // The record screen needs only the merchant id; no status check applies here.
            Router.newIntent(getActivity())
                    .to(BillingRecordActivity.class)
                    .putString("merchantId", information.getMerchantId())
                    .launch();
        });
    }

    /**
     * Receives every String posted on the default bus, on the main thread; only
     * "refreshSettleInfo" causes a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String s) {
        if (s.equals("refreshSettleInfo")) {
            mPresenter.getInfoDetail(information.getMerchantId());
        }
    }

    /**
     * A reply carrying settlement info replaces the model; only the settle type and cycle labels
     * are refreshed on screen.
     */
    @Override
    public void onSuccess(int type, String succData) {
        DirectlyDetailsModel model = JSON.parseObject(succData, DirectlyDetailsModel.class);
        if (model != null && model.getSettleInfoVO() != null) {
            // Once replaced, later clicks pass the new cycle type and merchant id; the other text
            // fields keep their first values.
            information = model;
            settle_type.setText(model.getSettleInfoVO().getSettleTypStr());
            settle_cycle.setText(model.getSettleInfoVO().getSettleCycleTypeMsg());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
