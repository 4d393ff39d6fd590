/*
 * Shows the details of one settlement-card change record. initView reads the record id from the
 * launching intent and sets up the title bar, and initData asks the presenter for that record,
 * relying on initView having run first. The result arrives in onSuccess as a JSON string, which is
 * parsed into a BillingDetailsDTO and used to fill the bound views. The update status picks a
 * status label and colour, and the account type decides which picture and name sections are
 * visible. Bank card number and mobile are masked before display, and time strings are reformatted
 * by dateinterceptionTimePoint.
 */
package com.obvetor.hst.agent.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.ActivityCollector;
import com.obvetor.hst.agent.model.BillingDetailsDTO;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity;
import com.obvetor.hst.agent.ui.presenter.BillingRecordDetailsPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.widget.TitlebarView;

/**
 * 类描述：修改结算卡详情
 */
public class BillingRecordDetailsActivity extends BaseAgentActivity<BaseView, BillingRecordDetailsPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.tv_updateStatus)
    TextView tv_updateStatus;
    @BindView(R.id.tv_createTime)
    TextView tv_createTime;
    @BindView(R.id.rl_effectiveTime)
    RelativeLayout rl_effectiveTime;
    @BindView(R.id.tv_effectiveTime)
    TextView tv_effectiveTime;
    @BindView(R.id.rl_remark)
    RelativeLayout rl_remark;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_accountType)
    TextView tv_accountType;

    @BindView(R.id.rl_xukezheng)
    RelativeLayout rl_xukezheng;
    @BindView(R.id.img_licensePic)
    ImageView img_licensePic;
    @BindView(R.id.rl_bankpic)
    RelativeLayout rl_bankpic;//法人对私
    @BindView(R.id.img_settleBankcardFrontPic)
    ImageView img_settleBankcardFrontPic;

    @BindView(R.id.ly_idcard)
    LinearLayout ly_idcard;//非法人对私
    @BindView(R.id.cardPositiveImg)
    ImageView cardPositiveImg;
    @BindView(R.id.cardReverseImg)
    ImageView cardReverseImg;
    @BindView(R.id.bankCard2)
    ImageView bankCard2;
    @BindView(R.id.powerOfAttorneyImg)
    ImageView powerOfAttorneyImg;
    @BindView(R.id.tv_tihuanming)
    TextView tv_tihuanming;
    @BindView(R.id.tv_settleName)
    TextView tv_settleName;

    @BindView(R.id.ly_kaihumingxi)
    LinearLayout ly_kaihumingxi;
    @BindView(R.id.tv_kaihuxingming)
    TextView tv_kaihuxingming;
    @BindView(R.id.tv_zhengjianhao)
    TextView tv_zhengjianhao;
    @BindView(R.id.tv_youxiaoqi)
    TextView tv_youxiaoqi;
    @BindView(R.id.tv_youxiaoqiend)
    TextView tv_youxiaoqiend;

    @BindView(R.id.tv_settleBankcardNum)
    TextView tv_settleBankcardNum;
    @BindView(R.id.tv_settleBankMobile)
    TextView tv_settleBankMobile;
    @BindView(R.id.tv_settleBankName)
    TextView tv_settleBankName;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_settleSubbranch)
    TextView tv_settleSubbranch;
    @BindView(R.id.rl_name)
    RelativeLayout rl_name;


    /**
     * The latest parsed record, replaced on each onSuccess call and read only inside it.
     */
    BillingDetailsDTO dto;
    /**
     * Record id taken from the intent extra "id" and passed unchanged to the presenter; it is null
     * if the extra is absent.
     */
    String settleChangeRecordId;

    @Override
    protected BillingRecordDetailsPresenter createPresenter() {
        return new BillingRecordDetailsPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_billingrecorddetails;
    }

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        // Must be stored here because initData sends it to the presenter.
        settleChangeRecordId = getIntent().getStringExtra("id");
        titlebarView.setTitleSize(16);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.transparent);
        titlebarView.setTitleColor(BillingRecordDetailsActivity.this.getResources().getColor(R.color.textcolor_0));
        titlebarView.setTitle("修改结算卡详情");
        // The left button closes the screen; the right button has no action.
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    public void initData() {
        // Requests the record for settleChangeRecordId; onSuccess then renders the returned JSON.
        mPresenter.getDetail(settleChangeRecordId);
    }

    @Override
    public void onSuccess(int type, String data) {
        // The whole response body becomes the DTO, and every branch below reads from it.
        dto = JSON.parseObject(data, BillingDetailsDTO.class);
        // Update statuses 1 to 4 each set a label and text colour. Only 1 makes the effective-time
        // row visible, and only 4 makes the remark row visible. Any other value leaves the status
        // text as the layout set it.
        if (dto.getUpdateStatus() == 1) {
            tv_updateStatus.setText("审核成功");
            tv_updateStatus.setTextColor(BillingRecordDetailsActivity.this.getResources().getColor(R.color.color_23c343));
            rl_effectiveTime.setVisibility(View.VISIBLE);
            tv_effectiveTime.setText(dateinterceptionTimePoint(dto.getEffectiveTime()));

        } else if (dto.getUpdateStatus() == 2) {
            tv_updateStatus.setText("审核中");
            tv_updateStatus.setTextColor(BillingRecordDetailsActivity.this.getResources().getColor(R.color.color_ff7d00));

        } else if (dto.getUpdateStatus() == 3) {
            tv_updateStatus.setText("转人工审核");
            tv_updateStatus.setTextColor(BillingRecordDetailsActivity.this.getResources().getColor(R.color.color_ff3434));
        } else if (dto.getUpdateStatus() == 4) {
            tv_updateStatus.setText("修改失败");
            tv_updateStatus.setTextColor(BillingRecordDetailsActivity.this.getResources().getColor(R.color.color_ff3c3d));
            rl_remark.setVisibility(View.VISIBLE);
            tv_remark.setText(dto.getRemark());
        }
        // The creation time is always shown, whatever the status.
        tv_createTime.setText(dateinterceptionTimePoint(dto.getCreateTime()));

        // In this nested ternary, 1 and 2 get their own labels and every other value gets the
        // third label. The branches below set the same text again for 1, 2 and 3.
        tv_accountType.setText(dto.getAccountType() == 1 ? "法人对私" : dto.getAccountType() == 2 ? "非法人对私" : "法人对公");

        // Each account type shows one set of sections and hides the rest. Type 1 shows the
        // bank-card picture and name row, type 2 the ID card pictures and account-holder details,
        // and type 3 the licence row and name row. For any other value, visibility stays as the
        // layout declares it.
        if (dto.getAccountType() == 1) {
            tv_accountType.setText("法人对私");

            rl_bankpic.setVisibility(View.VISIBLE);
            rl_xukezheng.setVisibility(View.GONE);
            ly_idcard.setVisibility(View.GONE);
            ly_kaihumingxi.setVisibility(View.GONE);
            rl_name.setVisibility(View.VISIBLE);
            // Types 1 and 3 share the name row and give it different labels.
            tv_tihuanming.setText("开户姓名");
            tv_settleName.setText(dto.getSettleName());
            GlideImageHelper.loadImage(BillingRecordDetailsActivity.this, dto.getSettleBankcardFrontPic(), img_settleBankcardFrontPic);



        } else if (dto.getAccountType() == 2) {
            tv_accountType.setText("非法人对私");
            rl_bankpic.setVisibility(View.GONE);
            rl_xukezheng.setVisibility(View.GONE);
            ly_idcard.setVisibility(View.VISIBLE);
            ly_kaihumingxi.setVisibility(View.VISIBLE);
            // Type 2 shows the name in the account-holder section, so the shared name row is
            // hidden.
            rl_name.setVisibility(View.GONE);


            GlideImageHelper.loadImage(BillingRecordDetailsActivity.this, dto.getSettleIdcardFrontPic(), cardPositiveImg);
            GlideImageHelper.loadImage(BillingRecordDetailsActivity.this, dto.getSettleIdcardBackPic(), cardReverseImg);
            GlideImageHelper.loadImage(BillingRecordDetailsActivity.this, dto.getSettleBankcardFrontPic(), bankCard2);
            GlideImageHelper.loadImage(BillingRecordDetailsActivity.this, dto.getSettleAuthPic(), powerOfAttorneyImg);


            tv_kaihuxingming.setText(dto.getSettleName());
            tv_zhengjianhao.setText(dto.getSettleIdcardNum());
            tv_youxiaoqi.setText(dto.getSettleIdcardStartDate());
            tv_youxiaoqiend.setText(dto.getSettleIdcardEndDate());
        } else if (dto.getAccountType() == 3) {
            tv_accountType.setText("法人对公");

            rl_bankpic.setVisibility(View.GONE);
            rl_xukezheng.setVisibility(View.VISIBLE);
            ly_idcard.setVisibility(View.GONE);
            ly_kaihumingxi.setVisibility(View.GONE);
            rl_name.setVisibility(View.VISIBLE);
            tv_tihuanming.setText("结算账号名");
            tv_settleName.setText(dto.getSettleName());
            // Type 3 loads the settlement bank card front picture into the licence image view.
            GlideImageHelper.loadImage(BillingRecordDetailsActivity.this, dto.getSettleBankcardFrontPic(), img_licensePic);

        }

        // The number keeps its first and last characters with thirteen asterisks between them,
        // whatever its length: "1234567890123456" becomes "1*************6". A one-character,
        // empty or null value is shown as it is.
        if (!TextUtils.isEmpty(dto.getSettleBankcardNum())) {
            if (dto.getSettleBankcardNum().length() > 1) {
                tv_settleBankcardNum.setText(dto.getSettleBankcardNum().substring(0, 1) + "*************" + dto.getSettleBankcardNum().substring(dto.getSettleBankcardNum().length() - 1));

            } else {
                tv_settleBankcardNum.setText(dto.getSettleBankcardNum());

            }
        } else {
            tv_settleBankcardNum.setText(dto.getSettleBankcardNum());

        }
        if (!TextUtils.isEmpty(dto.getSettleBankMobile())) {
            // Only an 11-character mobile is masked, keeping the first three and last four
            // characters: "12345678901" becomes "123****8901". Any other length is shown unmasked.
            if (dto.getSettleBankMobile().length() == 11) {
                tv_settleBankMobile.setText(dto.getSettleBankMobile().substring(0, 3) + "****" + dto.getSettleBankMobile().substring(dto.getSettleBankMobile().length() - 4));

            } else {
                tv_settleBankMobile.setText(dto.getSettleBankMobile());

            }
        } else {
            tv_settleBankMobile.setText(dto.getSettleBankMobile());

        }


        tv_settleBankName.setText(dto.getSettleBankName());
        // Province and city names are joined with no separator.
        tv_city.setText(dto.getSettleProvinceName() + dto.getSettleCityName());
        tv_settleSubbranch.setText(dto.getSettleSubbranch());


    }

    @Override
    public void showProgress(String tipString) {
        // Delegates to the base class waiting dialog with the given tip text.
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        // Closes the dialog opened by showProgress.
        hideWaitingDialog();
    }


    /**
     * 截取年月日时分秒
     */
    private String dateinterceptionTimePoint(String time) {
        // Expects a compact string of at least 14 characters in the order year(4), month, day,
        // hour, minute, second (2 each). It returns them as "yyyy.MM.dd HH:mm:ss". Characters past
        // the 14th are dropped, a shorter non-empty string makes substring throw, and null or
        // empty input gives an empty string.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String stringtime = "";
        String yueri = time.substring(0, 4) +
                "." + time.substring(4, 6) +
                "." + time.substring(6, 8);
        String time1 = time.substring(8, 10) +
                ":" + time.substring(10, 12) +
                ":" + time.substring(12, 14);
        stringtime = yueri + " " + time1;

        return stringtime;
    }
}
