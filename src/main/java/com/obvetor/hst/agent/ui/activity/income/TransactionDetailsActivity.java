/*
 * Shows one transaction row handed over by the calling screen and lets the user copy its order
 * number. initView sets up the status bar and the title bar, then calls getIntentExra. That method
 * reads the RowsDTO stored under the "data" extra and writes each of its values into the bound
 * text views. Amounts go through DataUtil with a 元 suffix and rates get a % suffix. The views and
 * the copy button's click handler are assigned by TransactionDetailsActivity_ViewBinding.
 */
package com.obvetor.hst.agent.ui.activity.income;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GTransactionDetailsChildModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.third.StringUtils;
import com.obvetor.hst.agent.widget.TitlebarView;

//成交详情
public class TransactionDetailsActivity extends BaseActivity {


    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.profitDistributionAmount)
    TextView profitDistributionAmount;
    @BindView(R.id.dividendCost)
    TextView dividendCost;
    @BindView(R.id.eventPolicy)
    TextView eventPolicy;
    @BindView(R.id.orderSerialNumber)
    TextView orderSerialNumber;
    @BindView(R.id.merchantID)
    TextView merchantID;
    @BindView(R.id.paymentMethod)
    TextView paymentMethod;
    @BindView(R.id.amountOfTheTransaction)
    TextView amountOfTheTransaction;
    @BindView(R.id.transactionRate)
    TextView transactionRate;
    @BindView(R.id.directSubordinate)
    TextView directSubordinate;
    @BindView(R.id.affiliatedAgent)
    TextView affiliatedAgent;
    @BindView(R.id.salesman)
    TextView salesman;
    @BindView(R.id.subdivision_amount)
    TextView subdivisionAmount;
    @BindView(R.id.net_moistening_amount)
    TextView netMoisteningAmount;

    /**
     * Row currently on screen; set once from the launching intent and only read afterwards.
     */
    private GTransactionDetailsChildModel.RowsDTO data;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transaction_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: every displayed value comes from the intent, so there is no loading step.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        getIntentExra();
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // The back arrow only closes the screen; nothing is returned to the caller.
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @OnClick(R.id.copy)
    public void onClick() {
        // Copies the text the order number view currently shows, which is the value getIntentExra
        // put there; copyStr's boolean picks the success or failure toast.
        boolean b = StringUtils.copyStr(orderSerialNumber.getText().toString());
        T.showShort(context, b ? "复制成功！" : "复制失败！");
    }

    private void getIntentExra() {
        Intent intent = getIntent();
        // Without an intent, nothing is read and the views keep their layout defaults.
        if (intent == null) {
            return;
        }
        data = (GTransactionDetailsChildModel.RowsDTO) intent.getSerializableExtra("data");

        profitDistributionAmount.setText(DataUtil.getAmountValue(data.getProceedsTotal()) + "元");
        dividendCost.setText(data.getProceedsCostRate() + "%");
        subdivisionAmount.setText(DataUtil.getAmountValue(data.getProceedsDescendant()) + "元");
        netMoisteningAmount.setText(DataUtil.getAmountValue(data.getProceedsAmount()) + "元");
        eventPolicy.setText(data.getActivityPolicyName());
        orderSerialNumber.setText(data.getOrderNo());
        merchantID.setText(data.getMerchantId());
        // Only 1 and 2 have their own labels; any other transType value, such as 0 or 3, falls
        // through to the third label.
        paymentMethod.setText(data.getTransType() == 1 ? "微信" : data.getTransType() == 2 ? "支付宝" : "云闪付");
        amountOfTheTransaction.setText(DataUtil.getAmountValue(data.getTransAmount()) + "元");
        transactionRate.setText(data.getTransRate() + "%");
        // Null or empty subordinate, agent and salesman info shows "-" so the line never appears
        // blank.
        directSubordinate.setText(TextUtils.isEmpty(data.getAgentSubordinateInfo())?"-":data.getAgentSubordinateInfo());
        affiliatedAgent.setText(TextUtils.isEmpty(data.getTransAgentInfo())?"-":data.getTransAgentInfo());
        salesman.setText(TextUtils.isEmpty(data.getTransSalesmanInfo())?"-":data.getTransSalesmanInfo());
    }
}
