/*
 * Shows the details of one transaction row passed in through the "data" extra. It fills the labels
 * straight from the row's fields, with no request of its own. Rows for the device serial number
 * and the collection code are hidden when those values are empty.
 */
package com.obvetor.hst.agent.ui.activity.resultsummary;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GRunntabModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class RunningTabDetailsActivity extends BaseActivity {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.fundsTypeImg)
    ImageView fundsTypeImg;
    @BindView(R.id.amount)
    IconFontTextView amount;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.merchantCode)
    TextView merchantCode;
    @BindView(R.id.deviceType)
    TextView deviceType;
    @BindView(R.id.deviceSn)
    TextView deviceSn;
    @BindView(R.id.collectionCodeNumber)
    TextView collectionCodeNumber;
    @BindView(R.id.creationTime)
    TextView creationTime;
    @BindView(R.id.payType)
    TextView payType;
    @BindView(R.id.orderSerialNumber)
    TextView orderSerialNumber;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.deviceSnLin)
    LinearLayout deviceSnLin;
    @BindView(R.id.collectionCodeNumberLin)
    LinearLayout collectionCodeNumberLin;
    @BindView(R.id.tv_alipay_staging_type)
    TextView tv_alipay_staging_type;
    @BindView(R.id.tv_pay_interest_person)
    TextView tv_pay_interest_person;
    @BindView(R.id.tv_staging_num)
    TextView tv_staging_num;
    @BindView(R.id.tv_staging_service_charge)
    TextView tv_staging_service_charge;
    @BindView(R.id.tv_staging_bank_name)
    TextView tv_staging_bank_name;
    @BindView(R.id.tv_staging_discount_amount)
    TextView tv_staging_discount_amount;

    /**
     * The row received from RunningTabActivity, read once in initView.
     */
    GRunntabModel.RowsDTO data;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_runningtab_details;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        //设置状态栏的是否亮色屏
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // With no "data" extra the method returns here, after the title bar is set up, and every
        // field keeps its layout default.
        data = (GRunntabModel.RowsDTO) getIntent().getSerializableExtra("data");

        if (data == null) return;
        // The amount is shown with the same "+" prefix and DataUtil formatting as the list row.
        amount.setText("+" + DataUtil.getAmountValue(data.getTransAmount()));
        storeName.setText(data.getShopName());
        merchantCode.setText(data.getMerchantId());
        deviceType.setText(data.getDeviceTypeName());
        deviceSn.setText(data.getDeviceSn());
        collectionCodeNumber.setText(data.getQrSn());

        // The time shown depends on order status. When getOrderStatus() is 4 the pay time is used,
        // and otherwise the creation time is used.
        creationTime.setText(DateUtils.appendTimeForYmdhms(data.getOrderStatus() == 4 ? data.getPayTime() : data.getCreateTime()));
        payType.setText(data.getPayTypeString());
        orderSerialNumber.setText(data.getOrderNo());
        // An empty or null remark is shown as "-".
        remark.setText(TextUtils.isEmpty(data.getRemark()) ? "-" : data.getRemark());

        // Only the containing rows are hidden. The text views keep whatever the setText calls
        // above put in them.
        deviceSnLin.setVisibility(TextUtils.isEmpty(data.getDeviceSn()) ? View.GONE : View.VISIBLE);
        collectionCodeNumberLin.setVisibility(TextUtils.isEmpty(data.getQrSn()) ? View.GONE : View.VISIBLE);

        // The instalment fields are set as plain strings, with no empty check and no formatting.
        tv_alipay_staging_type.setText(data.getAliPeriodizationTypeStr());
        tv_pay_interest_person.setText(data.getInterestPayerStr());
        tv_staging_num.setText(data.getPeriodNumStr());
        tv_staging_service_charge.setText(data.getMchntInstallmentsFee());
        tv_staging_bank_name.setText(data.getBankName());
        tv_staging_discount_amount.setText(data.getMerDiscountAmount());
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is supplied. This screen only shows the Intent row.
        return null;
    }
}
