/*
 * Shows one withdrawal's details and a three-step timeline: submission, review and the final
 * result. initView reads extractCashNo from the launching intent and asks
 * WithdrawalRecordPresenter for that record. onSuccess parses the reply and fills in the amount,
 * order number, account, fee and times. approveStatus drives the review step and status drives the
 * final step. Green lines and dots mark completed steps, and red dots mark failure. Only one
 * request is made, so onSuccess treats every reply as a details model regardless of type.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GWithdrawalDetailsModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.WithdrawalRecordPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

public class WithdrawalRecordDetailsActivity extends BaseActivity<BaseView, WithdrawalRecordPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.statusImg)
    ImageView statusImg;
    @BindView(R.id.withdrawalAmount)
    TextView withdrawalAmount;
    @BindView(R.id.withdrawalOrderNumber)
    TextView withdrawalOrderNumber;
    @BindView(R.id.bankImg)
    ImageView bankImg;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.withdrawalFee)
    TextView withdrawalFee;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2Top)
    View line2Top;
    @BindView(R.id.over2)
    View over2;
    @BindView(R.id.line2center)
    View line2center;
    @BindView(R.id.line2bottom)
    View line2bottom;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.over3)
    View over3;
    @BindView(R.id.time1)
    TextView time1;
    @BindView(R.id.withdrawalSteps2)
    TextView withdrawalSteps2;
    @BindView(R.id.time2)
    TextView time2;
    @BindView(R.id.withdrawalSteps3)
    TextView withdrawalSteps3;
    @BindView(R.id.time3)
    TextView time3;
    /**
     * The key of the record, put into the intent by the list screen's row click.
     */
    private String extractCashNo;

    @Override
    protected WithdrawalRecordPresenter createPresenter() {
        return new WithdrawalRecordPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdrawal_details;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        extractCashNo = getIntent().getStringExtra("extractCashNo");
        mPresenter.getWithdrawalRecordDetails(extractCashNo);
    }

    @Override
    public void onSuccess(int type, String succData) {
        GWithdrawalDetailsModel model = JSON.parseObject(succData, GWithdrawalDetailsModel.class);
        statusImg.setImageResource(model.getStatus() == 1 ? R.mipmap.check_choose_g
                : model.getStatus() == -1 ? R.mipmap.withdrawal_fail : R.mipmap.withdrawal_ing);
        withdrawalAmount.setText("提现金额:" + DataUtil.getAmountValue(model.getExtractCashApplyAmount()) + "元");
        withdrawalOrderNumber.setText(model.getExtractCashNo());
        // The icon and the account masking follow the stored modePay preference, not a field of
        // the record.
        String modePay = ShareUtil.getString("modePay");
        bankImg.setImageResource(modePay.equals("ALIPAY") ? R.mipmap.alipay : R.mipmap.bankcardicon);
        String bankNumber = model.getBankNum();
        // When bankNumber is empty, the bank text keeps the value from the layout.
        if (!TextUtils.isEmpty(bankNumber)) {
            // bank cards show only their last four digits
            String number = "";
            if (modePay.equals("ALIPAY")) {
                // Alipay accounts are shown in full.
                number = bankNumber;
            } else {
                if (bankNumber.length() > 4) {
                    number = bankNumber.substring(bankNumber.length() - 4);
                } else {
                    // Numbers of four characters or fewer are shown whole: 1234 stays 1234, while
                    // 123456789 becomes 6789.
                    number = bankNumber;
                }
            }
            bank.setText(model.getBankName() + "(" + number + ")");
        }
        withdrawalFee.setText(DataUtil.getAmountValue(model.getExtractCashFee())+"元");
        // The first step always shows the creation time.
        time1.setText(DateUtils.appendTimeForYmdhmsLine(model.getCreateTime()));
        // approveStatus 1 paints the review step green and shows its audit time; the final step
        // then depends on status.
        if (model.getApproveStatus() == 1) {
            line1.setBackgroundColor(getResources().getColor(R.color.color_1bbe39));
            withdrawalSteps2.setText("审核通过");
            time2.setText(DateUtils.appendTimeForYmdhmsLine(model.getAuditTime()));
            line2Top.setBackgroundColor(getResources().getColor(R.color.color_1bbe39));
            line2center.setBackgroundColor(getResources().getColor(R.color.color_1bbe39));
            over2.setBackgroundResource(R.drawable._1bbbe39_oval);
            // Status 1 completes the last step with the arrival time, status 2 only changes its
            // label, and -1 turns its dot red and shows the audit time.
            if (model.getStatus() == 1) {
                line2bottom.setBackgroundColor(getResources().getColor(R.color.color_1bbe39));
                withdrawalSteps3.setText("已到账");
                time3.setText(DateUtils.appendTimeForYmdhmsLine(model.getExtractCashArrivalTime()));
                line3.setBackgroundColor(getResources().getColor(R.color.color_1bbe39));
                over3.setBackgroundResource(R.drawable._1bbbe39_oval);
            } else if (model.getStatus() == 2) {
                withdrawalSteps3.setText("未到账");
            } else if (model.getStatus() == -1) {
                withdrawalSteps3.setText("提现失败");
                over3.setBackgroundResource(R.drawable.ff3434_oval);
                time3.setText(DateUtils.appendTimeForYmdhmsLine(model.getAuditTime()));
            }
        } else if (model.getApproveStatus() == -1) {
            line1.setBackgroundColor(getResources().getColor(R.color.line));
            withdrawalSteps2.setText("审核未通过");
            over2.setBackgroundResource(R.drawable.ff3434_oval);
            over3.setBackgroundResource(R.drawable.ff3434_oval);
            withdrawalSteps3.setText("提现失败");
        } else if (model.getApproveStatus() == 0) {
            withdrawalSteps2.setText("待审核");
        }
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        // Unlike the list screen, this screen has no refresh layout to stop.
        hideWaitingDialog();
    }

    @Override
    public void onError(String errMsg) {
        // Errors only show a toast, and the fields keep their layout values.
        com.obvetor.hst.agent.utils.T.showShort(context, errMsg);
    }
}
