/*
 * Shows one merchant's details as a tabbed pager, plus a status banner that can open the WeChat or
 * Alipay authentication flow. initView reads the extras and wires the click handlers, initData
 * asks the presenter for the detail, and the presenter's results come back to onSuccess, which
 * branches on a numeric code. Code 1 or 10001 carries the merchant detail: the first such result
 * builds the tab fragments, and later ones refresh their arguments and notify them over EventBus.
 * Codes 2 and 5 carry the WeChat and Alipay authentication state, and code 4 carries the data that
 * opens the edit screen. String events on EventBus trigger navigation or a reload, so the activity
 * registers in initView and unregisters in onDestroy.
 */
package com.obvetor.hst.agent.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.AliPayAuthDialog;
import com.obvetor.hst.agent.dialog.AlipayAuthOptimizeDialog;
import com.obvetor.hst.agent.dialog.WxAuthDialog;
import com.obvetor.hst.agent.dialog.WxAuthOptimizeDialog;
import com.obvetor.hst.agent.model.AliPayAuthModel;
import com.obvetor.hst.agent.model.DirectlyDetailsModel;
import com.obvetor.hst.agent.model.GIncomeUpdataDetailsModel;
import com.obvetor.hst.agent.model.WxAuthModel;
import com.obvetor.hst.agent.ui.activity.fragment.AffiliationFragment;
import com.obvetor.hst.agent.ui.activity.fragment.BasicInformationFragment;
import com.obvetor.hst.agent.ui.activity.fragment.BillingFragment;
import com.obvetor.hst.agent.ui.activity.fragment.DeviceInformationFragment;
import com.obvetor.hst.agent.ui.activity.fragment.RateInformationFragment;
import com.obvetor.hst.agent.ui.activity.fragment.SettleFragment;
import com.obvetor.hst.agent.ui.activity.merchantsettled.UpdataIncomeingActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DirectlyDetailsPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter does the network work and calls back into this view through onSuccess, onError and
 * the progress methods.
 */
public class DirectlyDetailsActivity extends BaseActivity<BaseView, DirectlyDetailsPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;

    @BindView(R.id.mytab)
    SlidingTabLayout mMyTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    /**
     * Created once, on the first detail result. They all share one argument Bundle, so the tabs
     * read the same detail snapshot.
     */
    AffiliationFragment affiliationFragment;
    BasicInformationFragment basicInformationFragment;
    DeviceInformationFragment deviceInformation;
    RateInformationFragment rateInformationFragment;
    SettleFragment settleFragment;
    BillingFragment billingFragment;
    /**
     * Page order is basic, affiliation, device, rate, then an optional settle page, then an
     * optional billing page. onActivityResult relies on this order when it picks tabs by index.
     */
    ArrayList<Fragment> mFragments;

    @BindView(R.id.ly_toIntent)
    LinearLayout ly_toIntent;
    @BindView(R.id.ly_toIntentAlipay)
    LinearLayout ly_toIntentAlipay;
    /**
     * Holds the latest parsed detail, and is replaced on every code 1 or 10001 result.
     */
    DirectlyDetailsModel directlyDetailsModel;

    /**
     * Comes from the launching intent. "1" marks the agent's own merchant, which can open the auth
     * flows; "2" marks a subordinate's merchant, whose banner is read-only.
     */
    String type;
    /**
     * Initial tab position from the intent, defaulting to 0. It is applied only when the pager is
     * first built.
     */
    private int index;

    @BindView(R.id.tv_updateOrAuth)
    TextView tv_updateOrAuth;

    @BindView(R.id.tv_remake)
    TextView tv_remake;

    @BindView(R.id.image_1)
    ImageView image_1;

    @BindView(R.id.ly_type)
    RelativeLayout ly_type;


    @Override
    protected DirectlyDetailsPresenter createPresenter() {
        return new DirectlyDetailsPresenter();
    }

    WxAuthDialog wxAuthDialog;

    private Bitmap bitmap = null;
    IWXAPI api;

    private WxAuthOptimizeDialog wxPayAuthOptimizeDialog;
    private AlipayAuthOptimizeDialog alipayAuthOptimizeDialog;

    /**
     * Starts as the intent extra, but the first fee-rate entry's channel code overwrites it once
     * the detail arrives.
     */
    private String channelCode;
    private String merchantId;
    private AliPayAuthDialog aliPayAuthDialog;

    /**
     * Runs on the main thread because every branch touches views or starts activities. Messages
     * that match no branch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String msg) {
        // Both record screens are launched with request code 100. onActivityResult switches tabs
        // by resultCode, not by requestCode.
        if (msg.equals("toRecordsActivity")) {
            Router.newIntent(context)
                    .putString("merchantId", merchantId)
                    .to(RatemodifyRecordsActivity.class)
                    .requestCode(100)
                    .launch();
        }else if (msg.equals("reflashDirectMerchant")) {
            // A reload is only requested when a merchant id is known, so an empty id never reaches
            // the presenter.
            if (!TextUtils.isEmpty(merchantId)){
                mPresenter.getInfoDetail(merchantId);
            }
        }else if (msg.equals("toSettleRecordsActivity")) {
            Router.newIntent(context)
                    .putString("merchantId", merchantId)
                    .to(SettleRateModifyRecordsActivity.class)
                    .requestCode(100)
                    .launch();
        } else if (msg.equals("bindSuccess") || msg.equals("unBindSuccess")) {
            // The bind and unbind events use a separate presenter call, so the device tab and its
            // title count can be refreshed on their own.
            if (!TextUtils.isEmpty(merchantId)) {
                mPresenter.getInfoDetailOfBindUnBind(merchantId);
            }
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        // The subscription has to exist before any fragment posts events, and onDestroy removes it
        // so a finished activity receives no more events.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        // These extras are read before any click or result handler uses them. type, merchantId and
        // channelCode are all passed on to the fragments later.
        type = getIntent().getStringExtra("type");
        index = getIntent().getIntExtra("index", 0);
        merchantId = getIntent().getStringExtra("merchantId");
        channelCode = getIntent().getStringExtra("channelCode");
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.white);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle("商户详情");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });

        // Selected tab text and the indicator use the theme colour, which is parsed from a colour
        // string.
        mMyTab.setTextSelectColor(Color.parseColor(App.AgentThemeColor));
        mMyTab.setIndicatorColor(Color.parseColor(App.AgentThemeColor));

        ly_toIntent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only the agent's own merchants (type "1") can start WeChat authentication. For
                // type "2" the click does nothing, and the row is hidden anyway.
                if (type.equals("1")) {
                    mPresenter.getWxauth(merchantId);
                }
            }
        });

        ly_toIntentAlipay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same type "1" rule for the Alipay authentication request.
                if (type.equals("1")) {
                    mPresenter.getAlipayAuth(merchantId);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Five pages are kept on either side of the current one. With at most six tabs every page
        // stays created, so argument refreshes and posted events reach them all.
        mViewpager.setOffscreenPageLimit(5);
        mPresenter.getInfoDetail(merchantId);
    }

    @Override
    public void onSuccess(int code, String result) {
        L.d("type=" + type);
        //1:传入基本信息之后的   10001：解绑/或者绑定设备
        if (code == 1 || code == 10001) {
            // Code 1 and code 10001 both carry the full merchant detail, so one parse serves both.
            directlyDetailsModel = JSON.parseObject(result, DirectlyDetailsModel.class);
            // An empty or missing fee-rate list leaves channelCode as it came from the intent.
            if (directlyDetailsModel.getMerchantFeeRateQueryVOList() != null) {
                if (directlyDetailsModel.getMerchantFeeRateQueryVOList().size() != 0) {
                    channelCode = directlyDetailsModel.getMerchantFeeRateQueryVOList().get(0).getChannelCode();
                }
            }
            // The banner checks below run in order and each may overwrite tv_remake. For example,
            // with audit status 1, WeChat state 2 and Alipay state 2, the WeChat text is set, then
            // the Alipay text, and finally the combined message wins, with both auth rows visible.
            if (type.equals("1")) {//自己的
                // Audit status 4 shows the rejection reason, rendered as HTML, or "-" when the
                // reason is empty. The action label is set to the modify-info text and the arrow
                // image is hidden.
                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 4) {
                        ly_type.setVisibility(View.VISIBLE);
                        ly_toIntent.setVisibility(View.VISIBLE);
                        tv_remake.setText("驳回原因：" + (!TextUtils.isEmpty(directlyDetailsModel.getRejectMsg()) ? Html.fromHtml(directlyDetailsModel.getRejectMsg()) : "-"));
                        tv_updateOrAuth.setText("修改信息");
                        image_1.setVisibility(View.GONE);
                }
                // Audit status 1 with WeChat state 2 shows the WeChat row and its label, with the
                // arrow image.
                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1) {
                    if (directlyDetailsModel.getWxAuthState() == 2) {
                        ly_type.setVisibility(View.VISIBLE);
                        ly_toIntent.setVisibility(View.VISIBLE);
                        tv_remake.setText("您的商户资料尚未认证，无法进行微信交易！");
                        tv_updateOrAuth.setText("微信认证");
                        image_1.setVisibility(View.VISIBLE);
                    }
                }
                // Alipay state 2 shows the Alipay row. It changes only the remark text and leaves
                // the action label alone.
                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1) {
                    if (directlyDetailsModel.getZfbAuthState() == 2) {
                        ly_type.setVisibility(View.VISIBLE);
                        ly_toIntentAlipay.setVisibility(View.VISIBLE);
                        tv_remake.setText("您的商户资料尚未认证，无法进行支付宝交易！");
                    }

                }
                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1) {
                    if (directlyDetailsModel.getZfbAuthState() == 2 && directlyDetailsModel.getWxAuthState() == 2) {
                        ly_type.setVisibility(View.VISIBLE);
                        tv_remake.setText("您的商户资料尚未认证，无法进行微信或支付宝交易！");
                    }

                }
                // Audit status 3 hides the whole banner. For other statuses the banner keeps
                // whatever visibility the layout or an earlier result gave it.
                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 3) {
                    ly_type.setVisibility(View.GONE);
                }


            } else if (type.equals("2")) {//下级的商户详情
                // A subordinate's merchant gets the same remark texts, but every action row, label
                // and image is hidden after the checks, so the banner can only be read.
                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 4) {
                    ly_type.setVisibility(View.VISIBLE);
                        tv_remake.setText("驳回原因：" + (!TextUtils.isEmpty(directlyDetailsModel.getRejectMsg()) ? Html.fromHtml(directlyDetailsModel.getRejectMsg()) : "-"));
                }
                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1) {
                    if (directlyDetailsModel.getWxAuthState() == 2) {
                        ly_type.setVisibility(View.VISIBLE);
                        tv_remake.setText("您的商户资料尚未认证，无法进行微信交易！");
                    }

                }
                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1) {
                    if (directlyDetailsModel.getZfbAuthState() == 2) {
                        ly_type.setVisibility(View.VISIBLE);
                        tv_remake.setText("您的商户资料尚未认证，无法进行支付宝交易！");
                    }

                }
                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1) {
                    if (directlyDetailsModel.getZfbAuthState() == 2 && directlyDetailsModel.getWxAuthState() == 2) {
                        ly_type.setVisibility(View.VISIBLE);
                        tv_remake.setText("您的商户资料尚未认证，无法进行微信或支付宝交易！");
                    }

                }
                ly_toIntent.setVisibility(View.GONE);
                ly_toIntentAlipay.setVisibility(View.GONE);
                tv_updateOrAuth.setVisibility(View.GONE);
                image_1.setVisibility(View.GONE);

            }

            // Fragments are built only on the first detail result. Later results take the else
            // branch and refresh arguments without rebuilding the pager.
            if (mFragments==null||mFragments.size()==0){
                mFragments = new ArrayList<>();
                basicInformationFragment = new BasicInformationFragment();
                affiliationFragment = new AffiliationFragment();
                deviceInformation = new DeviceInformationFragment();
                rateInformationFragment = new RateInformationFragment();
                settleFragment = new SettleFragment();
                mFragments.add(basicInformationFragment);
                mFragments.add(affiliationFragment);
                mFragments.add(deviceInformation);
                mFragments.add(rateInformationFragment);
                //创建bundle
                Bundle bundle = new Bundle();

                // The same keys are written again in the refresh branch, so the fragments must
                // read these exact names.
                bundle.putString("isDirectly", type);
                bundle.putString("channelCode", channelCode);
                bundle.putString("merchantId", merchantId);
                bundle.putSerializable("Information", directlyDetailsModel);
                //1.把bundle传给上面当前的fragment
                //2.再把当前的fragment传给adapter
                basicInformationFragment.setArguments(bundle);
                affiliationFragment.setArguments(bundle);
                deviceInformation.setArguments(bundle);
                rateInformationFragment.setArguments(bundle);
                DirectlyDetailsModel.SettleInfoVODTO settleInfoVO = directlyDetailsModel.getSettleInfoVO();

                // A settle-rate page is added only when the settle fee-rate list is non-empty.
                if (directlyDetailsModel.getMerchantSettleFeeRateQueryVOList() != null) {//有结算

                    if (directlyDetailsModel.getMerchantSettleFeeRateQueryVOList().size() > 0) {
                        mFragments.add(settleFragment);
                        settleFragment.setArguments(bundle);

                        // A billing page is added only when settle info exists and the merchant is
                        // the agent's own. The title array must match mFragments one for one, so
                        // each branch supplies its own titles.
                        if (settleInfoVO != null && type.equals("1")) {
                            billingFragment = new BillingFragment();
                            billingFragment.setArguments(bundle);
                            mFragments.add(billingFragment);
                            // The device tab title embeds the device count. For example, a count
                            // of 3 gives the device label followed by (3) and the unit.
                            mMyTab.setViewPager(mViewpager, new String[]{"基本信息", "所属关系", "设备信息(" + directlyDetailsModel.getDeviceNumber() + ")台", "费率信息", "结算费率", "结算信息"}, this, mFragments);
                        } else {
                            mMyTab.setViewPager(mViewpager, new String[]{"基本信息", "所属关系", "设备信息(" + directlyDetailsModel.getDeviceNumber() + ")台", "费率信息", "结算费率"}, this, mFragments);
                        }

                    } else {
                        if (settleInfoVO != null && type.equals("1")) {
                            billingFragment = new BillingFragment();
                            billingFragment.setArguments(bundle);
                            mFragments.add(billingFragment);
                            mMyTab.setViewPager(mViewpager, new String[]{"基本信息", "所属关系", "设备信息(" + directlyDetailsModel.getDeviceNumber() + ")台", "费率信息", "结算信息"}, this, mFragments);
                        } else {
                            mMyTab.setViewPager(mViewpager, new String[]{"基本信息", "所属关系", "设备信息(" + directlyDetailsModel.getDeviceNumber() + ")台", "费率信息"}, this, mFragments);
                        }

                    }
                } else {
                    if (settleInfoVO != null && type.equals("1")) {
                        billingFragment = new BillingFragment();
                        billingFragment.setArguments(bundle);
                        mFragments.add(billingFragment);
                        mMyTab.setViewPager(mViewpager, new String[]{"基本信息", "所属关系", "设备信息(" + directlyDetailsModel.getDeviceNumber() + ")台", "费率信息", "结算信息"}, this, mFragments);
                    } else {
                        mMyTab.setViewPager(mViewpager, new String[]{"基本信息", "所属关系", "设备信息(" + directlyDetailsModel.getDeviceNumber() + ")台", "费率信息"}, this, mFragments);
                    }
                }
                // The initial tab is applied after setViewPager, once the pages exist. An index
                // past the last page is left to ViewPager's own handling.
                mViewpager.setCurrentItem(index);
            } else {
                // A new Bundle is built each time so the fragments see the fresh detail. The basic
                // page is told to reload through a posted event.
                Bundle bundle = new Bundle();
                bundle.putString("isDirectly", type);
                bundle.putString("channelCode", channelCode);
                bundle.putString("merchantId", merchantId);
                bundle.putSerializable("Information", directlyDetailsModel);
                basicInformationFragment.setArguments(bundle);
                EventBus.getDefault().post("reflashBasicinformation");
                // After a device bind or unbind, only the device page's arguments and the tab
                // titles change, because the device count in the title may differ.
                if (code == 10001) {//解绑/或者绑定设备之后的请求
                    deviceInformation.setArguments(bundle);
                    if (directlyDetailsModel.getMerchantSettleFeeRateQueryVOList() != null) {//有结算

                        if (directlyDetailsModel.getMerchantSettleFeeRateQueryVOList().size() > 0) {

                            mMyTab.updateTitle(new String[]{"基本信息", "所属关系", "设备信息(" + directlyDetailsModel.getDeviceNumber() + ")台", "费率信息", "结算费率"});

                        } else {

                            mMyTab.updateTitle(new String[]{"基本信息", "所属关系", "设备信息(" + directlyDetailsModel.getDeviceNumber() + ")台", "费率信息"});

                        }
                    } else {

                        mMyTab.updateTitle(new String[]{"基本信息", "所属关系", "设备信息(" + directlyDetailsModel.getDeviceNumber() + ")台", "费率信息"});

                    }
                    // Posted after the title update so the device page reloads from its new
                    // arguments.
                    EventBus.getDefault().post("reqBindUnBindData");
                }
            }
        } else if (code == 2) {
            // Code 2 carries the WeChat authentication state.
            WxAuthModel wxAuthModel = JSON.parseObject(result, WxAuthModel.class);
            // The value stored under channelCodeType picks which authState counts as completed: 0
            // for other channels, 1 for UMPAY, in both cases with applyStatus 6. On that completed
            // state the activity requests the income detail instead of showing a dialog.
            if (!ShareUtil.getString("channelCodeType").equals("UMPAY")) {
                if (wxAuthModel.getApplyStatus() == 6 && wxAuthModel.getAuthState() == 0) {
                    T.showShort(context, "已完成认证，请耐心等待");
                    mPresenter.getIncomeDetail(merchantId, channelCode);
                    return;
                }
            } else {
                if (wxAuthModel.getApplyStatus() == 6 && wxAuthModel.getAuthState() == 1) {
                    ToastUtil.showCus("已完成认证，请耐心等待", ToastUtil.Type.POINT);
                    mPresenter.getIncomeDetail(merchantId, channelCode);
                    return;
                }
            }
            int authState = wxAuthModel.getAuthState();
            int applyStatus =  wxAuthModel.getApplyStatus();
            String wechatMerchantId = wxAuthModel.getWechatMerchantId();
            // authState 0 and applyStatus 1 with no WeChat merchant id means the report failed.
            // The user is told to contact operations and no dialog opens.
            if(authState==0 && applyStatus==1 && TextUtils.isEmpty(wechatMerchantId) ){
                ToastUtil.showCus("上报失败，请联系运营人员重新上报", ToastUtil.Type.POINT);
                return;
            }

            // Any earlier dialog is dismissed first so repeated clicks never stack two dialogs.
            if (wxPayAuthOptimizeDialog != null) {
                wxPayAuthOptimizeDialog.dismiss();
            }

            wxPayAuthOptimizeDialog = new WxAuthOptimizeDialog(DirectlyDetailsActivity.this, wxAuthModel);
            wxPayAuthOptimizeDialog.show();


        } else if (code == 5) {
            // Code 5 carries the Alipay authentication state and follows the same rules as code 2,
            // using the Alipay merchant id.
            AliPayAuthModel aliPayAuthModel = JSON.parseObject(result, AliPayAuthModel.class);

            if (!ShareUtil.getString("channelCodeType").equals("UMPAY")) {
                if (aliPayAuthModel.getApplyStatus() == 6 && aliPayAuthModel.getAuthState() == 0) {
                    T.showShort(context, "已完成认证，请耐心等待");
                    mPresenter.getIncomeDetail(merchantId, channelCode);
                    return;
                }
            } else {
                if (aliPayAuthModel.getApplyStatus() == 6 && aliPayAuthModel.getAuthState() == 1) {
                    ToastUtil.showCus("已完成认证，请耐心等待", ToastUtil.Type.POINT);
                    mPresenter.getIncomeDetail(merchantId, channelCode);
                    return;
                }
            }

            int authState = aliPayAuthModel.getAuthState();
            int applyStatus =  aliPayAuthModel.getApplyStatus();
            String alipayMerchantId = aliPayAuthModel.getAlipayMerchantId();
            if(authState==0 && applyStatus==1 && TextUtils.isEmpty(alipayMerchantId) ){
                ToastUtil.showCus("上报失败，请联系运营人员重新上报", ToastUtil.Type.POINT);
                return;
            }

            // As with WeChat, the previous Alipay dialog is closed before a new one is created.
            if (alipayAuthOptimizeDialog != null) {
                alipayAuthOptimizeDialog.dismiss();
                }

            alipayAuthOptimizeDialog = new AlipayAuthOptimizeDialog(DirectlyDetailsActivity.this, aliPayAuthModel);
            alipayAuthOptimizeDialog.show();

        } else if (code == 4) {
            // Code 4 carries the income detail requested after a completed authentication.
            // Merchant types 1, 2 and 3 open the edit screen, and it opens read-only when the shop
            // type is 3. Any other merchant type does nothing.
            GIncomeUpdataDetailsModel model = JSON.parseObject(result, GIncomeUpdataDetailsModel.class);
            if (model.getLicenseInfoQueryVO().getMerchantType() == 1) {
                Router.newIntent(context)
                        .to(UpdataIncomeingActivity.class)
                        .putInt("merchantType", model.getLicenseInfoQueryVO().getMerchantType())
                        .putBoolean("isOnlyRead", model.getShopInfoIncomeQueryVO().getShopType() == 3 ? true : false)
                        .putString("channelCode", model.getChannelCode())
                        .putSerializable("item", model)
                        .launch();
            } else if (model.getLicenseInfoQueryVO().getMerchantType() == 2 || model.getLicenseInfoQueryVO().getMerchantType() == 3) {
                Router.newIntent(context)
                        .to(UpdataIncomeingActivity.class)
                        .putString("channelCode", model.getChannelCode())
                        .putInt("merchantType", model.getLicenseInfoQueryVO().getMerchantType())
                        .putBoolean("isOnlyRead", model.getShopInfoIncomeQueryVO().getShopType() == 3 ? true : false)
                        .putSerializable("item", model)
                        .launch();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 100 selects page 3, the rate page. resultCode 200 selects page 4, the
        // settle-rate page when one exists; without settle rates, index 4 is the billing page, if
        // present.
        if (resultCode == 100) {//换到费率改变
            mViewpager.setCurrentItem(3);
        } else if (resultCode == 200) {//换到结算费率
            mViewpager.setCurrentItem(4);
        }
    }

    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String error) {
        // Every presenter error is shown as a toast, and the screen state is left as it was.
        ToastUtil.showCus(error, ToastUtil.Type.POINT);

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_directlydetails;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy so no further events are delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
