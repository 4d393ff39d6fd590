/*
 * Lists monthly share-profit bills for selection and submits a withdrawal of the selected ones.
 * initData asks the presenter for the bank card and the bill list, and the presenter answers
 * through the view callbacks bankInfo and privateGoWithMonthListData. Bills are parsed from JSON
 * into dataList, the list shared by the adapter, the running total and the id list. Bills with a
 * negative after-tax amount are selected on load and cannot be deselected. goWithdrawal checks the
 * displayed total against the minWithdrawalAmount intent extra before sending amount and ids; on
 * success it posts an event and closes.
 */
package com.obvetor.hst.agent.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.CardModel;
import com.obvetor.hst.agent.ui.activity.mine.privateWithdrawal.GoWithdrawalModel;
import com.obvetor.hst.agent.ui.activity.mine.privateWithdrawal.PrivateAgentShareProfitModel;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity;
import com.obvetor.hst.agent.ui.presenter.MinePrivateGoWithdrawalPresenter;
import com.obvetor.hst.agent.ui.view.MinePrivateGoWithdrawalView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.T;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MinePrivateGoWithdrawalActivity extends BaseAgentActivity<MinePrivateGoWithdrawalView, MinePrivateGoWithdrawalPresenter> implements MinePrivateGoWithdrawalView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.noDataLin)
    LinearLayout noDataView;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_account_amount)
    TextView tv_account_amount;
    /**
     * The single list behind the adapter; it is cleared and refilled in place, and selection flags
     * live on its elements.
     */
    private List<PrivateAgentShareProfitModel.RowsBean> dataList = new ArrayList<>();
    private CommonAdapter<PrivateAgentShareProfitModel.RowsBean> commonAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_private_go_withdrawal;
    }

    @Override
    protected MinePrivateGoWithdrawalPresenter createPresenter() {
        return new MinePrivateGoWithdrawalPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getBankInfoCard();
        mPresenter.getShareProfitDataList();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds dataList itself, so changes to the list show once the adapter is
        // notified or rebuilt.
        commonAdapter = new CommonAdapter<PrivateAgentShareProfitModel.RowsBean>(context, R.layout.item_withdraw_data, dataList) {
            @Override
            protected void convert(ViewHolder holder, PrivateAgentShareProfitModel.RowsBean data, int position) {
                ImageView iv = holder.getView(R.id.iv_item_select_status);
                iv.setImageResource(data.isSelect() ? R.mipmap.agreement_check : R.mipmap.agreement_uncheck);
                // The bound position indexes straight into dataList in switchSelect; rows are
                // rebound after each notifyDataSetChanged.
                holder.getView(R.id.id_rootview).setOnClickListener(view -> switchSelect(position));
                ((TextView) holder.getView(R.id.tv_preTaxAmount)).setText(data.getPreTaxAmount());
                ((TextView) holder.getView(R.id.tv_afterTaxAmount)).setText(data.getAfterTaxAmount());
                ((TextView) holder.getView(R.id.tv_taxAmount)).setText(data.getTaxAmount());
                ((TextView) holder.getView(R.id.effectiveState)).setText(data.getDrawStatusString());
                ((TextView) holder.getView(R.id.effectiveTime)).setText(DateUtils.formatDateString(data.getBillMonth()));
            }
        };
        recycler.setAdapter(commonAdapter);
    }


    @OnClick({R.id.ll_go_withdraw})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_go_withdraw) {
            goWithdrawal();
        }
    }

    @Override
    public void notifyData() {
        // Builds a fresh adapter instead of notifying the old one, then shows the total of the
        // bills selected on load.
        initRecyclerView();
        tv_account_amount.setText(getWithdrawalAmount());
    }

    @Override
    public void showEmptyView(boolean isShow) {
        noDataView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 提现发起成功
     */
    @Override
    public void privateGoWithdrawalResult(String data) {
        T.showShort(context, "提现发起成功");
        EventBus.getDefault().post("goWithdrawalSuccess");
        finish();
    }

    /**
     * 月账单列表数据返回
     */
    @Override
    public void privateGoWithMonthListData(String jsonData) {
        PrivateAgentShareProfitModel model = JSON.parseObject(jsonData, PrivateAgentShareProfitModel.class);
        dataList.clear();
        dataList.addAll(model.getRows());
        //亏欠账单默认勾选
        for (PrivateAgentShareProfitModel.RowsBean data : dataList) {
            String afterTaxAmount = data.getAfterTaxAmount();
            boolean isArrearsFee = new BigDecimal(afterTaxAmount).compareTo(BigDecimal.ZERO) < 0;
            if (isArrearsFee) {
                data.setSelect(true);
            }
        }
        // The empty view follows the server's total count, not the size of the parsed rows.
        showEmptyView(model.getTotal() == 0);
        notifyData();
    }


    @Override
    public void requestComplete() {
        super.hideProgress();
    }


    @Override
    public void bankInfo(String jsonData) {
        // An empty response leaves the account line as it was.
        if (TextUtils.isEmpty(jsonData)) {
            return;
        }
        CardModel model = JSON.parseObject(jsonData, CardModel.class);
        // Shows the bank name with the card's last digits in parentheses, e.g. "BankName(1234)".
        tv_account.setText(model.getBankName() + "(" + model.getBankLastInfo() + ")");
    }

    /**
     * 提交提现
     */
    private void goWithdrawal() {
        String minAmount = getIntent().getStringExtra("minWithdrawalAmount");
        // The amount is read back from the total label that getWithdrawalAmount fills, not
        // recomputed.
        String amount = tv_account_amount.getText().toString();
        if (dataList.size() == 0) {
            T.showShort(context, "无可提现账单");
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            T.showShort(context, "提现金额不能为空");
            return;
        }
        // Example: total "80.00" with minimum "100" gives 80 < 100, so a toast is shown and
        // nothing is sent; with no bills selected the total is "0.00".
        if (new BigDecimal(amount).compareTo(new BigDecimal(minAmount)) < 0) {
            T.showShort(context, "最小提现金额为" + minAmount + "元");
            return;
        }
        // The result comes back through privateGoWithdrawalResult.
        GoWithdrawalModel model = new GoWithdrawalModel();
        model.setAmount(amount);
        model.setIdList(getWithdrawalIdList());
        String jsonParams = JSON.toJSONString(model);
        mPresenter.goWithdrawal(jsonParams);
    }

    public void switchSelect(int position) {
        PrivateAgentShareProfitModel.RowsBean model = dataList.get(position);
        //亏欠费用不可更改勾选状态
        boolean isArrearsFee = Double.parseDouble(model.getAfterTaxAmount()) < 0;
        if (isArrearsFee) {
            model.setSelect(true);
        } else {
            model.setSelect(!model.isSelect());
        }
        // Redraws every row, then recomputes the displayed total.
        commonAdapter.notifyDataSetChanged();
        tv_account_amount.setText(getWithdrawalAmount());
    }

    /**
     * 获取勾选账单总额
     */
    public String getWithdrawalAmount() {
        // Example: selected bills "100.00" and "-20.50" give 0.00 + 100.00 = "100.00", then 100.00
        // + (-20.50) = "79.50"; arrears lower the total, which can go negative.
        String amount = "0.00";
        for (PrivateAgentShareProfitModel.RowsBean model : dataList) {
            if (model.isSelect()) {
                BigDecimal amountBD = new BigDecimal(amount);
                BigDecimal thisAmountBD = new BigDecimal(model.getAfterTaxAmount());
                amount = amountBD.add(thisAmountBD).toString();
            }
        }
        return amount;
    }

    /**
     * 获取需要提现的账单id集合
     */
    public List<String> getWithdrawalIdList() {
        // Ids of the selected bills, in list order, matching the bills summed by
        // getWithdrawalAmount.
        List<String> idList = new ArrayList<>();
        for (PrivateAgentShareProfitModel.RowsBean model : dataList) {
            if (model.isSelect()) {
                idList.add(model.getId());
            }
        }
        return idList;
    }
}
