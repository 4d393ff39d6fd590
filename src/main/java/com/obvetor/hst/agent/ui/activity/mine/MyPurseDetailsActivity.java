/*
 * Shows one wallet transaction in full. initView reads the record id from the launching intent and
 * asks MyPursePresenter for its details. onSuccess parses the JSON reply into MyPurseDetailsModel
 * and fills the bound views. The withdrawal account and fee rows and the remark row are made
 * visible only for the funds types checked in onSuccess. Progress is shown with the base class
 * waiting dialog, and errors with a short toast.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.MyPurseDetailsModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.MyPursePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class MyPurseDetailsActivity extends BaseActivity<BaseView, MyPursePresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    /**
     * Record id read from the intent extra "id"; it is the only input to the details request.
     */
    private String id;
    @BindView(R.id.fundsTypeImg)
    ImageView fundsTypeImg;//图标
    @BindView(R.id.fundsType)
    TextView fundsType;//流水类型
    @BindView(R.id.amount)
    IconFontTextView amount;//交易金额

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pursedetails;
    }

    @Override
    protected MyPursePresenter createPresenter() {
        return new MyPursePresenter();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        id = getIntent().getStringExtra("id");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // The request is sent last, after the title bar listener is set; its reply arrives in
        // onSuccess.
        mPresenter.getWalletDetails(id);
    }
    @BindView(R.id.over)
    TextView over; //余额
    @BindView(R.id.orderSerialNumber)
    TextView orderSerialNumber; //订单流水号
    @BindView(R.id.type)
    TextView typeTv; //流水类型
    @BindView(R.id.status)
    TextView status; //变动类型
    //提现账户
    @BindView(R.id.withdrawalAccountLin)
    LinearLayout withdrawalAccountLin;
    @BindView(R.id.withdrawalAccount)
    TextView withdrawalAccount; //提现账户
    @BindView(R.id.withdrawalFeeLin)
    LinearLayout withdrawalFeeLin;
    @BindView(R.id.withdrawalFee)
    TextView withdrawalFee; //提现手续费
    //备注
    @BindView(R.id.explanationLin)
    LinearLayout explanationLin;
    @BindView(R.id.explanation)
    TextView explanation; //备注
    @BindView(R.id.creationTime)
    TextView creationTime; //创建时间


    /**
     * The type argument is ignored because this screen makes only one request, so every reply is
     * parsed as MyPurseDetailsModel.
     */
    @Override
    public void onSuccess(int type, String succData) {
        MyPurseDetailsModel model = JSON.parseObject(succData, MyPurseDetailsModel.class);
        fundsTypeImg.setImageResource(DataUtil.getFundsCircleImg(model.getFundsType()));
        fundsType.setText(DataUtil.getFundsType(model.getFundsType()) + "(元)");
        int changeType = model.getChangeType();
        //变动类型为1或4时为收入，其余为支出
        String isAdd = changeType == 1 || changeType == 4 ? "+" : "-";
        // The same income test picks both the sign and the text style: changeType 4 gives "+" with
        // text3acolor, and changeType 2 gives "-" with color_1bbe39.
        amount.setTextAppearance(changeType == 1 || changeType == 4 ? R.style.text3acolor : R.style.color_1bbe39);
        amount.setText(isAdd + DataUtil.getAmountValue(model.getChangeAmount()));
        over.setText("余额\t" + DataUtil.getAmountValue(model.getBalance()));
        orderSerialNumber.setText(model.getSerialNo());
        typeTv.setText(DataUtil.getFundsType(model.getFundsType()));
        status.setText(DataUtil.getChangeType(model.getChangeType()));
        creationTime.setText(DateUtils.appendTimeForYmdhms(model.getCreateTime()));
        //提现
        if (model.getFundsType() == 21 || model.getFundsType() == 22) {
            // These rows are only ever made visible here; nothing on this screen hides them again.
            withdrawalAccountLin.setVisibility(View.VISIBLE);
            withdrawalFeeLin.setVisibility(View.VISIBLE);
            String bankNum;
            // Only the last four characters of the bank number are kept: a ten-digit number starts
            // the substring at index 6 and keeps four. Numbers of four or fewer characters are
            // shown whole.
            if (model.getBankNum().length() > 4){
                bankNum = model.getBankNum().substring(model.getBankNum().length() - 4);
            }else{
                bankNum = model.getBankNum();
            }
            withdrawalAccount.setText(model.getBankName() + "(" + bankNum + ")");
            withdrawalFee.setText(DataUtil.getAmountValue(model.getExtractCashFee())+"元");
        }
        //备注
        if (model.getFundsType() == 1 || model.getFundsType() == 2) {
            explanationLin.setVisibility(View.VISIBLE);
            // An empty or null remark is shown as "-" so the row never appears blank.
            explanation.setText(TextUtils.isEmpty(model.getRemarks()) ? "-" : model.getRemarks());
        }

    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String errMsg) {
        T.showShort(context, errMsg);
    }

}
