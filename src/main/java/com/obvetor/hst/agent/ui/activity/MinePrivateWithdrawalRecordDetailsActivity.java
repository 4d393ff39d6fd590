/*
 * Shows the details of one withdrawal: header fields plus a list of monthly bill entries. It loads
 * them for the serialNo extra that the record list puts in the launching intent. initData passes
 * that value to the presenter, which replies through getWithdrawalRecordDetails. That method fills
 * the header text views and replaces the adapter's backing list. A null model brings a short toast
 * instead, and an empty or missing month list switches to the empty view. requestComplete only
 * hides the progress dialog, since this screen has no refresh layout.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.mine.privateWithdrawal.GoWithdrawalRecordDetailsModel;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity;
import com.obvetor.hst.agent.ui.presenter.MinePrivateWithdrawalRecordDetailsPresenter;
import com.obvetor.hst.agent.ui.view.MinePrivateWithdrawalRecordDetailsView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.T;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MinePrivateWithdrawalRecordDetailsActivity extends BaseAgentActivity<MinePrivateWithdrawalRecordDetailsView, MinePrivateWithdrawalRecordDetailsPresenter> implements MinePrivateWithdrawalRecordDetailsView {

    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_with_draw_time)
    TextView tv_with_draw_time;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private CommonAdapter<GoWithdrawalRecordDetailsModel.PrivateAgentProceedsMonthBillTransferExtract> commonAdapter;
    @BindView(R.id.noDataLin)
    View noDataLin;
    /**
     * The adapter keeps this same list object, so getWithdrawalRecordDetails refills it in place.
     */
    private List<GoWithdrawalRecordDetailsModel.PrivateAgentProceedsMonthBillTransferExtract> dataList = new ArrayList<>();
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.refindRootLin)
    View refindRootLin;

    @Override
    protected MinePrivateWithdrawalRecordDetailsPresenter createPresenter() {
        return new MinePrivateWithdrawalRecordDetailsPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_private_with_draw_record_details;
    }

    @Override
    public void initView() {
        super.initView();
        initRecycler();
    }

    @Override
    public void initData() {
        super.initData();
        // getStringExtra returns null when the extra is missing, and that null is passed on to the
        // presenter unchanged.
        mPresenter.getListData(getIntent().getStringExtra("serialNo"));
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        commonAdapter = new CommonAdapter<GoWithdrawalRecordDetailsModel.PrivateAgentProceedsMonthBillTransferExtract>(context, R.layout.item_withdraw_data_details, dataList) {
            @Override
            protected void convert(ViewHolder holder, GoWithdrawalRecordDetailsModel.PrivateAgentProceedsMonthBillTransferExtract rowsBean, int position) {
                // Each row shows the bill month, the amounts before tax, after tax and of tax, and
                // a draw status text. The amounts are set as the model already formats them.
                holder.setText(R.id.tv_month, DateUtils.formatDateString(rowsBean.getBillMonth()));
                holder.setText(R.id.tv_preTaxAmount, rowsBean.getPreTaxAmount());
                holder.setText(R.id.tv_afterTaxAmount, rowsBean.getAfterTaxAmount());
                holder.setText(R.id.tv_taxAmount, rowsBean.getTaxAmount());
                holder.setText(R.id.tv_state, rowsBean.getDrawStatusString());
            }

        };
        recycler.setAdapter(commonAdapter);
    }

    @Override
    public void requestComplete() {
        super.hideProgress();
    }

    @Override
    public void getWithdrawalRecordDetails(GoWithdrawalRecordDetailsModel goWithdrawalRecordDetailsModel) {
        if (goWithdrawalRecordDetailsModel != null) {
            tv_order_no.setText(goWithdrawalRecordDetailsModel.getSerialNo());
            tv_account.setText(goWithdrawalRecordDetailsModel.getBankInfo());
            tv_with_draw_time.setText(DateUtils.getYMDHMSReplace2Point(goWithdrawalRecordDetailsModel.getCreateTime()));
            // A value of -1 means no status image, so iv_status keeps whatever image the layout
            // gave it.
            if (goWithdrawalRecordDetailsModel.getSettleStateImageResId() != -1) {
                iv_status.setImageResource(goWithdrawalRecordDetailsModel.getSettleStateImageResId());
            }
            amount.setText(goWithdrawalRecordDetailsModel.getWithdrawAmount());
            tv_status.setText(goWithdrawalRecordDetailsModel.getSettleStateStr());

            List<GoWithdrawalRecordDetailsModel.PrivateAgentProceedsMonthBillTransferExtract> privateAgentProceedsMonthBillTransferExtractRsps = goWithdrawalRecordDetailsModel.getPrivateAgentProceedsMonthBillTransferExtractRsps();
            // A null list and an empty list both lead to the empty-state branch.
            if (privateAgentProceedsMonthBillTransferExtractRsps != null && privateAgentProceedsMonthBillTransferExtractRsps.size() > 0) {
                // Clearing first means a repeated callback replaces the rows instead of
                // duplicating them.
                dataList.clear();
                dataList.addAll(privateAgentProceedsMonthBillTransferExtractRsps);
                commonAdapter.notifyDataSetChanged();
            } else {
                // The refindRootLin container is hidden and noDataLin shown in its place. Nothing
                // here makes them visible again.
                refindRootLin.setVisibility(View.GONE);
                noDataLin.setVisibility(View.VISIBLE);
            }
        } else {
            // A null model gets only a short toast, and the header views keep their layout
            // defaults.
            T.showShort(context, "未知错误信息");
        }
    }

}
