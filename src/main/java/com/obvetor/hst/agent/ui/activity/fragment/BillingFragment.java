/*
 * Shows a merchant's settlement account details, taken from a serialized model passed in the
 * fragment arguments, and opens screens for changing the settlement cycle or viewing its change
 * records. initView reads the model, decides which rows are visible from settleTo and the account
 * type, fills the text views and sets up two click handlers. The fragment registers with EventBus
 * in initView and unregisters in onDestroy. A "refreshSettleInfo" string event makes the presenter
 * fetch the details again, and onSuccess parses the JSON reply, replaces the shared model field
 * and refreshes only the settlement type and cycle labels. The progress and error callbacks do
 * nothing.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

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

public class BillingFragment extends BaseFragment<BaseView, DirectlyDetailsPresenter> implements BaseView {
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
    @BindView(R.id.ll_settle_to)
    View ll_settle_to;
    /**
     * Shared model read by initView, both click handlers and EventMessage, and replaced by
     * onSuccess; the handlers read it when clicked, so they see the latest replacement.
     */
    DirectlyDetailsModel information;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_billing;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Paired with the unregister in onDestroy; any String event posted in between reaches
        // EventMessage on the main thread.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key must match the one the caller used, and the code below expects this model to
            // be present with non-null settlement info.
            information = (DirectlyDetailsModel)bundle.getSerializable("Information");
            if(information.getMerchantBasicInfoVO()!=null){
                // settleTo 2 hides the settle-to row and any other value shows it; when basic info
                // is null the row keeps the visibility set in the layout.
                if(information.getMerchantBasicInfoVO().getSettleTo() == 2){
                    ll_settle_to.setVisibility(View.GONE);
                }else{
                    ll_settle_to.setVisibility(View.VISIBLE);
                }
            }
        }
        // Types 1 and 3 hide the license and validity rows, type 2 shows and fills them, and any
        // other value leaves those rows and texts as they are.
        if (information.getSettleInfoVO().getAccountType()==1){
            rl_licensenumber.setVisibility(View.GONE);
            rl_Validityperiod.setVisibility(View.GONE);
        }else if(information.getSettleInfoVO().getAccountType()==2){
            rl_licensenumber.setVisibility(View.VISIBLE);
            rl_Validityperiod.setVisibility(View.VISIBLE);
            numbering.setText(information.getSettleInfoVO().getSettleIdcardNum());
            // Start and end are joined with a hyphen, so values A and B display as "A-B".
            scope.setText(information.getSettleInfoVO().getSettleIdcardStartDate()+"-"+information.getSettleInfoVO().getSettleIdcardEndDate());
        }else if(information.getSettleInfoVO().getAccountType()==3){
            rl_licensenumber.setVisibility(View.GONE);
            rl_Validityperiod.setVisibility(View.GONE);
        }
        // Type 1 gives the legal-person private label, 2 the non-legal-person private label, and
        // every other value, 3 included, the corporate label.
        store_name.setText(information.getSettleInfoVO().getAccountType() == 1?"法人对私结算":information.getSettleInfoVO().getAccountType() == 2?"非法人对私结算":"对公结算");
        store_type.setText(information.getSettleInfoVO().getSettleName());
        account_opening.setText(information.getSettleInfoVO().getSettleBankcardNum());
        phone.setText(information.getSettleInfoVO().getSettleBankMobile());
        bank.setText(information.getSettleInfoVO().getSettleBankName());
        // Province and city names are concatenated with no separator.
        city.setText(information.getSettleInfoVO().getSettleProvinceName()+information.getSettleInfoVO().getSettleCityName());
        branch.setText(information.getSettleInfoVO().getSettleSubbranch());

        settle_type.setText(information.getSettleInfoVO().getSettleTypStr());
        settle_cycle.setText(information.getSettleInfoVO().getSettleCycleTypeMsg());

        ly_update_settle_cycle.setOnClickListener(view -> {
            // Only audit status 1 or 4 lets the update screen open; missing basic info or any
            // other status shows a toast and returns.
            if (information.getMerchantBasicInfoVO() == null || (information.getMerchantBasicInfoVO().getMerchantAuditStatus() != 1 && information.getMerchantBasicInfoVO().getMerchantAuditStatus() != 4)) {
                ToastUtil.showCus("商户审核中", ToastUtil.Type.POINT);
                return;
            }
            // Passes the current cycle type and the merchant id from whichever model the field
            // holds at click time.
            Router.newIntent(getActivity())
                    .to(UpdateSettleCycleActivity.class)
                    .putInt("settleCycleType", information.getSettleInfoVO().getSettleCycleType())
                    .putString("merchantId", information.getMerchantId())
                    .launch();
        });
        // The records screen opens without the audit-status check used for the update screen.
        ly_update_settle_cycle_record.setOnClickListener(view -> Router.newIntent(getActivity())
                .to(BillingRecordActivity.class)
                .putString("merchantId", information.getMerchantId())
                .launch());
    }

    @Override
    protected DirectlyDetailsPresenter createPresenter() {
        return new DirectlyDetailsPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String strMessage) {
        // Only this exact string triggers a reload; any other String event is ignored.
        if (strMessage.equals("refreshSettleInfo")) {
            // The merchant id comes from the most recently loaded model.
            mPresenter.getInfoDetail(information.getMerchantId());
        }
    }

    @Override
    public void showProgress(String def) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(int requestCode, String succJsonStr) {
        // A response carrying settlement info replaces the field; only the two settlement labels
        // are updated here.
        final DirectlyDetailsModel information = JSON.parseObject(succJsonStr, DirectlyDetailsModel.class);
        if (information != null) {
            // Replies without settlement info are dropped, so the field keeps the settlement info
            // the click handlers depend on.
            if (information.getSettleInfoVO() != null) {
                this.information = information;
                settle_type.setText(information.getSettleInfoVO().getSettleTypStr());
                settle_cycle.setText(information.getSettleInfoVO().getSettleCycleTypeMsg());
            }
        }
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in initView, so no later event reaches a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
