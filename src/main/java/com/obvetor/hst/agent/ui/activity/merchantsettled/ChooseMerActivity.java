/*
 * Drives the first step of merchant onboarding. The user picks a merchant type from three
 * image-marked rows and a store type from StoreDialog, may pick a main shop, salesman and
 * attributive agent, and enters the merchant phone. Choices are kept in activity fields and copied
 * into the shared XIaoWeiModel singleton by incoming, while type switches prune data already
 * entered in XIaoWeiModel, SettlementModel and ToCommitJson. The Next button first has the
 * presenter check the phone, and only after onSuccess reports type 100 does incoming(false) launch
 * XiaoWeiActivity or IndividualBusinessesActivity. EventBus strings reset the screen, and pickers
 * answer through onActivityResult keyed by result code.
 */
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.utils.ToastUtils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.dialog.HintDialog;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.dialog.StoreDialog;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GShopDetailsModel;
import com.obvetor.hst.agent.model.SettlementModel;
import com.obvetor.hst.agent.model.XIaoWeiModel;
import com.obvetor.hst.agent.ui.activity.AttributiveAgentActivity;
import com.obvetor.hst.agent.ui.activity.BusinessManagerScreeningActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.ChooseMerPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.TextWatcher;
import com.obvetor.hst.agent.utils.ToCommitJson;
import com.obvetor.hst.agent.widget.TitlebarView;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择商户界面
 */

public class ChooseMerActivity extends BaseActivity<BaseView, ChooseMerPresenter> implements BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.small)
    ImageView small;
    @BindView(R.id.individual)
    ImageView individual;
    @BindView(R.id.enterprise)
    ImageView enterprise;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.phone)
    EditText phone;
    //记录选中的商户类型，1为小微，2为个体，3为企业
    private int merchantType = 1;
    //记录选中的门店类型，1：主店，2独立结算分店，3合并结算分店，4分账接收方
    private int storeTypeInt = 1;

    private MessageDialog messageDialog;
    @BindView(R.id.rl_xiaowei)
    RelativeLayout rl_xiaowei;
    @BindView(R.id.rl_geti)
    RelativeLayout rl_geti;
    @BindView(R.id.rl_qiye)
    RelativeLayout rl_qiye;
    //当前选中的商户类型控件id
    private int viewId;
    private StoreDialog storeDialog;
    //门店类型
    @BindView(R.id.storeType)
    TextView storeType;
    //接收的渠道参数
    private String channelCode;
    //渠道类型
    private String channelCodeType;

    private HintDialog hintDialog;

    //主店信息
    @BindView(R.id.mainShop)
    TextView mainShop;
    @BindView(R.id.mainShopRel)
    RelativeLayout mainShopRel;
    //业务经理信息
    @BindView(R.id.businessManager)
    TextView businessManager;
    @BindView(R.id.businessManagerRel)
    RelativeLayout businessManagerRel;

    /**
     * The main shop name and merchantId come from the main-shop picker (result 101), and
     * salesmanId and salesmanInfo from the manager picker (result 102). incoming copies all four
     * into XIaoWeiModel, so empty strings there mean nothing was chosen.
     */
    private String salesmanId, shopName, merchantId, salesmanInfo;

    @BindView(R.id.rl_attributive_agent)
    View rl_attributive_agent;
    @BindView(R.id.tv_attributive_agent)
    TextView tv_attributive_agent;
    /**
     * Set by the agent picker (result 103). agentId is also passed to the manager screen, and
     * choosing a new agent drops the selected salesman.
     */
    private String agentId, agentName;

    //判断主店的商户类型,根据这个类型判断是否需要清除住店商户的子商户
    private int mainMerchantType;

    /**
     * True while the Next flow waits for the phone check. detectAccount sets it and toIntent reads
     * it. onSuccess clears it before calling toIntent a second time, so that call launches instead
     * of checking again.
     */
    private boolean isIntent;

    /**
     * Receives plain string events on the main thread. "inComeSucc" and "reflashDraftList" both
     * reset the screen to 小微 and clear the phone, salesman, agent and main store, then reload the
     * draft count. "reflashDraftNum" only reloads the count, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String type) {
        if (type.equals("inComeSucc")) {
            // viewId is set before changeMerchantType because that method reads the field as well
            // as its argument.
            viewId = R.id.rl_xiaowei;
            phone.setText("");
            changeMerchantType(viewId);
            clearSalesmanInfo();
            mPresenter.getDraftNum();
        } else if (type.equals("reflashDraftList")) {
            viewId = R.id.rl_xiaowei;
            phone.setText("");
            changeMerchantType(viewId);
            clearSalesmanInfo();
            mPresenter.getDraftNum();
        } else if (type.equals("reflashDraftNum"))
            mPresenter.getDraftNum();
    }


    @Override
    protected ChooseMerPresenter createPresenter() {
        return new ChooseMerPresenter();
    }

    @Override
    protected int provideContentViewId() {
        StatusBarUtil.setTranslucentStatus(this);
        return R.layout.activity_choosemer;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // The initial channel type comes from shared preferences. onSuccess type 102 replaces it
        // once mPresenter.getChannel answers, so the store dialog and the clearing rules use the
        // stored value until then.
        channelCodeType = ShareUtil.getString("channelCodeType");

        // For a salesman user the manager and agent rows are hidden below, and the flag is
        // forwarded to the draft list.
        isSalesMan = getIntent().getBooleanExtra("isSalesMan", false);


        // The default selection is 小微 with store type 1 (主店), matching the initial merchantType
        // and storeTypeInt.
        viewId = R.id.rl_xiaowei;
        storeType.setText("主店");


        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                Router.newIntent(context)
                        .putBoolean("isSalesMan", isSalesMan)
                        .to(DraftActivity.class).
                        launch();
            }
        });

        mPresenter.getChannel();
        // The draft count comes back through onSuccess and ends up in the title bar's right text.
        mPresenter.getDraftNum();
        TextWatcher.TextWatcher(phone);

         businessManagerRel.setVisibility(isSalesMan ? View.GONE : View.VISIBLE);

        rl_attributive_agent.setVisibility(isSalesMan ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.rl_qiye, R.id.next, R.id.hintImg, R.id.rl_geti, R.id.rl_xiaowei, R.id.detectDuplicates, R.id.storeType, R.id.mainShopRel, R.id.businessManagerRel, R.id.rl_attributive_agent})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.storeType:    //门店选择
                // The dialog's isAccount flag is true only for 小微 merchants on a channel type
                // other than "UMPAY".
                showStoreDialog(merchantType == 1 && !channelCodeType.equals("UMPAY") ? true : false);
                break;

            case R.id.detectDuplicates://商户手机号查重
                // Check-only path: it skips store and main-shop validation and goes straight to
                // the presenter. Because isIntent is false, onSuccess then just shows a toast.
                detectAccount(false);
                break;

            case R.id.rl_xiaowei://小微

                // Tapping the type that is already selected does nothing. Otherwise order matters:
                // changeMerchantType and clearInformation compare the new viewId with
                // merchantType, which still holds the previous type until incoming(true) updates
                // it.
                if (viewId == view.getId()) {
                    return;
                } else {
                    viewId = view.getId();
                    changeMerchantType(view.getId());
                    clearInformation();
                    incoming(true);
                }
                break;

            case R.id.hintImg:
                showHintDialog();
                break;

            case R.id.rl_geti://个体
                if (viewId == view.getId()) {
                    return;
                } else {
                    viewId = view.getId();
                    changeMerchantType(view.getId());
                    clearInformation();

                    incoming(true);
                }
                break;

            case R.id.rl_qiye://企业
                if (viewId == view.getId()) {
                    return;
                } else {
                    viewId = view.getId();
                    changeMerchantType(view.getId());
                    clearInformation();

                    incoming(true);
                }
                break;

            case R.id.next://查重后进入进件流程

                // Starts the two-pass flow: validate the phone, validate the store type and main
                // shop, check the phone remotely, and launch only after the check succeeds.
                detectAccount(true);
                break;

            case R.id.mainShopRel://选择主店
                // The main-shop picker gets the current merchant and store type, and its answer is
                // handled in onActivityResult under result code 101.
                Router.newIntent(context)
                        .putInt("merchantType", merchantType)
                        .putInt("shopType", storeTypeInt)
                        .to(MainStoreActivity.class)
                        .requestCode(101)
                        .launch();
                break;

            case R.id.businessManagerRel://跳转业务经理
                // Passes the current agentId. The result comes back as result code 102 with extras
                // Sid and Sname.
                Router.newIntent(context)
                        .to(BusinessManagerScreeningActivity.class)
                        .putString("agentId", agentId)
                        .requestCode(102)
                        .launch();
                break;
            case R.id.rl_attributive_agent:
                // Result code 103 brings agentId and agentName.
                Router.newIntent(context)
                        .to(AttributiveAgentActivity.class)
                        .requestCode(103)
                        .launch();
                break;
        }
    }

    private void clearMianData() {
        ToCommitJson.clearMainShop();
    }

    /**
     * 商户类型变换初始化ui
     */
    private void changeMerchantType(int viewid) {
        //标记进入流程之前要查重  如果切换类型 不需要重复查重 针对小微
        TextWatcher.isUpdata = true;
        // Only the row matching the new selection shows its image; the other images are hidden but
        // keep their space.
        small.setVisibility(viewid == R.id.rl_xiaowei ? View.VISIBLE : View.INVISIBLE);
        individual.setVisibility(viewid == R.id.rl_geti ? View.VISIBLE : View.INVISIBLE);
        enterprise.setVisibility(viewid == R.id.rl_qiye ? View.VISIBLE : View.INVISIBLE);


        // Outside "UMPAY", the new viewId decides. Moving to 个体 or 企业 keeps the main store, while
        // moving to 小微 clears it through clearMainStore, which also resets the store type to 主店.
        if (!channelCodeType.equals("UMPAY")) {
            if (viewId == R.id.rl_geti || viewId == R.id.rl_qiye)
                L.d("上次是个体或企业合并结算分店切换到个体或企业时不改变主店数据1");
            else if (channelCodeType.equals("UMPAY") && viewId == R.id.rl_xiaowei)
                L.d("如果是个体或企业切换到小微，且是联动渠道则不需要改变ui显示2");
            else
                clearMainStore();
        } else {

            // For "UMPAY", only independent (2) and merged (3) branch stores are affected.
            // merchantType is still the previous type here. For example, a 小微 branch whose main
            // shop had mainMerchantType 1 loses that shop when switching to 个体, and switching to
            // 企业 keeps it only if mainMerchantType is 3.
            L.d("storeTypeInt=" + storeTypeInt + "  mainMerchantType=" + mainMerchantType);
            if (storeTypeInt == 2)
            {
                if (merchantType == 1) {
                    if (viewid == R.id.rl_geti) {
                        if (mainMerchantType == 1)
                        {
                            L.d("上次是小微，这次选择个体，且上次的主店店铺类型不为个体或企业则清空数据3");
                            clearMainStore();
                        }
                    }
                    if (viewid == R.id.rl_qiye) {
                        if (mainMerchantType != 3) {
                            L.d("上次是小微，这次选择企业，且上次的主店店铺类型不为企业则清空数据4");
                            clearMainStore();
                        }

                    }

                }

                // From 个体, only a switch to 企业 with a main shop whose type is not 3 clears it; a
                // switch to 小微 keeps everything.
                if (merchantType == 2) {
                    if (viewid == R.id.rl_qiye && mainMerchantType != 3) {
                        L.d("上次是个体，这次选择企业，且上次的主店店铺类型不为企业则不清空数据5");
                        clearMainStore();
                    } else {
                        L.d("这次选择小微不做任何改动...");

                    }

                }

                if (merchantType == 3) {

                    L.d("上次是企业，这次选择小微|个体不做任何改动...6");

                }


            } else if (storeTypeInt == 3) {
                // Merged branch stores lose both the selected main shop and the main-shop data
                // loaded into ToCommitJson.
                clearMainStore();
                clearMianData();
            }
        }

    }


    /**
     * 清除主店信息
     */
    private void clearMainStore() {
        mainShop.setText("");
        merchantId = "";
        shopName = "";

        // The store type goes back to 主店 only outside "UMPAY". With "UMPAY" the current store type
        // stays and the main-shop row remains visible so a new shop can be chosen.
        if (!channelCodeType.equals("UMPAY")) {
            storeTypeInt = 1;
            storeType.setText("主店");
        }
        mainShopRel.setVisibility(channelCodeType.equals("UMPAY") ? View.VISIBLE : View.GONE);

    }

    /**
     * 清除业务经理信息
     */
    private void clearSalesmanInfo() {
        // Resets more than the salesman: merchant type, store-type history and main merchant type
        // go back to 1, salesman and agent are emptied, and the main store is cleared last. viewId
        // and the check images are reset by the caller.
        merchantType = 1;
        lastStoreTypeInt = 1;
        mainMerchantType = 1;
        businessManager.setText("");
        salesmanId = "";
        salesmanInfo = "";

        agentName = agentId = "";
        tv_attributive_agent.setText("");

        clearMainStore();
    }

    /**
     * The phone must be non-empty and at least 11 characters long. With isIntent true the flow
     * continues into toIntent for store validation before the remote check; with false the phone
     * is checked at once.
     */
    private void detectAccount(boolean isIntent) {
        this.isIntent = isIntent;
        if (TextUtils.isEmpty(phone.getText().toString()))
            T.showShort(context, "请输入商户手机号！");
        else if (phone.getText().toString().length() < 11)
            T.showShort(context, "请输入正确的商户手机号！");
        else {
            if (isIntent) toIntent();
            else mPresenter.detectAccount(phone.getText().toString());
        }
    }

    /**
     * 打开提示弹框
     */
    private void showHintDialog() {
        // Any open hint dialog is dismissed and a fresh one is created, so repeated taps don't
        // stack dialogs.
        if (null != hintDialog)
            hintDialog.dismiss();
        hintDialog = new HintDialog(context);
        hintDialog.show();

    }

    /**
     * 打开选择门店弹框
     */
    private void showStoreDialog(boolean isAccount) {

        // The store dialog is rebuilt on each open so it reflects the current storeTypeInt,
        // isAccount flag and channel type.
        if (null != storeDialog)//初始化弹框
            storeDialog.dismiss();
        storeDialog = new StoreDialog(context, storeTypeInt, isAccount, channelCodeType);
        // position is zero-based and store types are one-based: 0→1 主店, 1→2 独立结算分店, 2→3 合并结算分店,
        // 3→4 分账接收方. Re-selecting the current type returns without any change.
        storeDialog.setOnBtnOnClickListener(position -> {

            if (storeTypeInt == position + 1)//点击以前没有改变
                return;
            else {

                // Only leaving merged settlement (3) for another type clears the main-shop data in
                // ToCommitJson and sets the account type to 1. Entering type 3, or moving among 1,
                // 2 and 4, clears nothing here.
                if ((storeTypeInt == 3) || (position + 1) == 3) {
                    //如果之前是合并结算分店，且切换到主店、独立结算分店或分账接收方
                    if ((storeTypeInt == 3) && ((position + 1) == 1 || (position + 1) == 2 || (position + 1) == 4)) {
                        L.d("合并结算分店和独立分店、主店、分賬類型之间相互切换");
                        ToCommitJson.clearMainShop();
                        SettlementModel.getInstance().setAccountType(1);
                    }
                } else {
                    L.d("主店、分账和独立分店之间相互切换");

                }
            }


            //门店类型变换标记改变
            TextWatcher.isUpdata = true;

            //修改门店类型
            storeType.setText(position == 0 ? "主店" : position == 1 ? "独立结算分店" : position == 2 ? "合并结算分店" : "分账接收方");
            // The main-shop row is shown only for branch types 2 and 3.
            mainShopRel.setVisibility((position == 0 || position == 3) ? View.GONE : View.VISIBLE);
            storeTypeInt = position + 1;
            // Any store change also forgets the chosen main shop, its channel code and
            // mainMerchantType. incoming(true) then writes the new store type and empty shop
            // values into XIaoWeiModel without launching.
            lastStoreTypeInt = storeTypeInt;
            merchantId = "";
            shopName = "";
            mainMerchantType = 1;
            channelCode = "";
            mainShop.setText("");

            L.d("viewid=" + viewId);
            incoming(true);
        });
        storeDialog.show();
    }





    /**
     * 校验门店类型和主店后查重或进入进件流程
     */
    private void toIntent() {
        // Branch stores (2 and 3) need a main shop first. If isIntent is still true, the phone is
        // sent for checking. On the second call, after onSuccess has cleared isIntent,
        // incoming(false) launches the form.
        if (storeTypeInt == -1)
            T.showShort(context, "请选择店铺类型！");
        else if (storeTypeInt == 2 || storeTypeInt == 3) {
            if (TextUtils.isEmpty(merchantId))
                T.showShort(context, "请选择主店！");
            else {
                if (isIntent) mPresenter.detectAccount(phone.getText().toString());
                else incoming(false);
            }
        } else {
            if (isIntent) mPresenter.detectAccount(phone.getText().toString());
            else incoming(false);
        }
    }


    //记录上次门店类型
    private int lastStoreTypeInt = 1;

    private boolean isSalesMan;

    private boolean isOnlyRead;

    /**
     * 保存进件信息，flag为false时进入进件流程
     */
    private void incoming(boolean flag) {
        //不管是选择有商户编号，合并或分账确定进入都要赋值
        XIaoWeiModel.getInstance().setShopMerchantName(shopName);//商户名称
        // These values are written every time. With flag true the method stops after merchantType
        // is set, which is how type, store and shop changes save without launching; flag false
        // goes on to launch. merchantType is recomputed from viewId, so viewId rl_qiye gives
        // merchantType 3 and the string "3".
        XIaoWeiModel.getInstance().setShopType(storeTypeInt + "");//设置门店类型
        XIaoWeiModel.getInstance().setShopMerchantId(merchantId);//商户编号:主店merchantId
        //针对业务经理
        {
            XIaoWeiModel.getInstance().setSalesmanId(salesmanId);    //业务经理ID
            XIaoWeiModel.getInstance().setSalesmanInfo(salesmanInfo);  //业务经理信息
        }

        XIaoWeiModel.getInstance().setAgentId(agentId);
        XIaoWeiModel.getInstance().setAgentInfo(agentName);

        XIaoWeiModel.getInstance().setAccount(phone.getText().toString());
        if (viewId == R.id.rl_geti) {
            merchantType = 2;
            XIaoWeiModel.getInstance().setMerchantType("2");//设置商户类型(个体)
        } else if (viewId == R.id.rl_qiye) {
            merchantType = 3;
            XIaoWeiModel.getInstance().setMerchantType("3");//设置商户类型(企业)
        } else {
            merchantType = 1;
            XIaoWeiModel.getInstance().setMerchantType("1");//设置商户类型(小微)
        }
        if (flag)
            return;

        // The submit type defaults to 1 only when none was set, so an existing value is kept.
        if (XIaoWeiModel.getInstance().getSubmitType() == null)
            XIaoWeiModel.getInstance().setSubmitType(1);
        L.d("跳转到进件流程之前->" + JSON.toJSONString(XIaoWeiModel.getInstance()));

        //如果是合并结算分店则只读
        isOnlyRead = storeTypeInt == 3 ? true : false;
        // For 个体, the enterprise type is forced to 0 and the document type to
        // "NATIONAL_LEGAL_MERGE", with an empty enum, before the form opens.
        if (merchantType == 2)// 个体
        {
            XIaoWeiModel.getInstance().setEnterpriseType(0);//设置企业类型
            {
                XIaoWeiModel.getInstance().setDocumentTypeEnum("");//设置证件类型
                XIaoWeiModel.getInstance().setDocumentType("NATIONAL_LEGAL_MERGE");//设置证件类型
            }
        }

        lastMerchantType = merchantType;
        // 小微 opens XiaoWeiActivity, while 个体 and 企业 both open IndividualBusinessesActivity. The
        // "channelCode" extra carries channelCodeType, not the channelCode field.
        Router.newIntent(context)
                .to(viewId == R.id.rl_xiaowei ? XiaoWeiActivity.class : IndividualBusinessesActivity.class)
                .putString("channelCode", channelCodeType)
                .putInt("merchantType", merchantType)
                .putBoolean("isOnlyRead", isOnlyRead)
                .launch();
    }


    //记录上次进件的商户类型
    private int lastMerchantType = 1;

    /***
     * 清除结算相关数据
     *
     * @param isSave true 表示如果是公对私的话，需要保留对公
     */
    private void clearSettlement(boolean isSave) {


        // Empties each settlement bank field in XIaoWeiModel; identity and license fields are left
        // alone.
        XIaoWeiModel.getInstance().setSettleBankMobile("");//结算银行手机号
        XIaoWeiModel.getInstance().setSettleBankName("");//结算银行
        XIaoWeiModel.getInstance().setSettleBankcardFrontPic("");//银行卡正面照片
        XIaoWeiModel.getInstance().setSettleBankcardNo("");//结算银行银行卡号
        XIaoWeiModel.getInstance().setSettleCityCode("");//结算银行城市Code
        XIaoWeiModel.getInstance().setSettleCityName("");//结算银行城市
        XIaoWeiModel.getInstance().setSettleName("");//结算人姓名
        XIaoWeiModel.getInstance().setSettleProvinceCode("");//结算银行省Code
        XIaoWeiModel.getInstance().setSettleProvinceName("");//结算银行省
        XIaoWeiModel.getInstance().setSettleSubbranch("");//银行支行
        XIaoWeiModel.getInstance().setSettleSubbranchCode("");//银行支行编号


        //公对公和个体不删除
        if (!isSave) SettlementModel.getInstance().setLegalPersonTopublic(new SettlementModel.LegalPersonTopublic());


        // Both private-settlement models are replaced with empty ones whatever isSave is.
        SettlementModel.getInstance().setLegalPersonToPrivate(new SettlementModel.LegalPersonToPrivate());//对私法人
        SettlementModel.getInstance().setUnlawfulToPrivate(new SettlementModel.UnlawfulToPrivate());//对私非法人
    }

    /**
     * 清除信息之前，需要判断状态和相互切换类型
     */
    private void clearInformation() {

        // Called after viewId holds the new type but before incoming updates merchantType, so
        // merchantType is the previous type. Merged branch stores (3) skip all clearing and only
        // update lastStoreTypeInt.
        L.d("storeTypeInt=" + storeTypeInt + "    merchantType=" + merchantType);

        if ((storeTypeInt == 1 || storeTypeInt == 2 || storeTypeInt == 4)) {

            // From 小微 to 个体 or 企业, settlement data is cleared, including the public-account
            // settlement, while legal-person and store data are carried over.
            if (merchantType == 1) {// 小微
                if (viewId == R.id.rl_qiye || viewId == R.id.rl_geti) {
                    L.d("上次是小微，切换到个体或企业，带入【法人信息】【门店信息】,删除结算信息");

                    clearSettlement(false);

                    lastStoreTypeInt = storeTypeInt;
                    return;
                }

            }


            // From 个体 or 企业 to 小微: if the last store type was 3, only the ToCommitJson main-shop
            // data is dropped. Otherwise the settlement bank fields, settlement ID-card fields,
            // all settlement models and the business-license fields are cleared. Switching between
            // 个体 and 企业 clears nothing.
            if ((merchantType == 2 || merchantType == 3)) {//个体&企业切换到小微
                //如果是个体或企业合并结算分店切换到小微的话，只需要保留门店信息即可
                if (viewId == R.id.rl_xiaowei) {
                    if (lastStoreTypeInt == 3) {
                        L.d("个体企业合并结算切到小微只保留门店信息");
                        clearMianData();

                        lastStoreTypeInt = storeTypeInt;
                        return;
                    }
                    switch (viewId) {
                        case R.id.rl_xiaowei: //小微
                            L.d("上次是个体或企业，切换到小微，带入【法人信息】【门店信息】,删除结算信息,商户信息");
                            {
                                XIaoWeiModel.getInstance().setSettleBankMobile("");//结算银行手机号
                                XIaoWeiModel.getInstance().setSettleBankName("");//结算银行
                                XIaoWeiModel.getInstance().setSettleBankcardFrontPic("");//银行卡正面照片
                                XIaoWeiModel.getInstance().setSettleBankcardNo("");//结算银行银行卡号
                                XIaoWeiModel.getInstance().setSettleCityCode("");//结算银行城市Code
                                XIaoWeiModel.getInstance().setSettleCityName("");//结算银行城市
                                XIaoWeiModel.getInstance().setSettleName("");//结算人姓名
                                XIaoWeiModel.getInstance().setSettleProvinceCode("");//结算银行省Code
                                XIaoWeiModel.getInstance().setSettleProvinceName("");//结算银行省
                                XIaoWeiModel.getInstance().setSettleSubbranch("");//银行支行
                                XIaoWeiModel.getInstance().setSettleSubbranchCode("");//银行支行编号

                                XIaoWeiModel.getInstance().setSettleAuthPic("");//法人授权委托书
                                XIaoWeiModel.getInstance().setSettleIdcardBackPic("");//身份证反面照片
                                XIaoWeiModel.getInstance().setSettleIdcardEndDate("");//身份证有效期结束日期
                                XIaoWeiModel.getInstance().setSettleIdcardFrontPic("");//身份证正面照片
                                XIaoWeiModel.getInstance().setSettleIdcardNo("");//身份证号码
                                XIaoWeiModel.getInstance().setSettleIdcardStartDate("");//身份证有效期起始日期
                            }
                            //清除对公数据
                            SettlementModel.getInstance().setLegalPersonTopublic(new SettlementModel.LegalPersonTopublic());
                            //清除公对私  私对私信息
                            SettlementModel.getInstance().setLegalPersonToPrivate(new SettlementModel.LegalPersonToPrivate());//对私法人
                            SettlementModel.getInstance().setUnlawfulToPrivate(new SettlementModel.UnlawfulToPrivate());//对私非法人
                            XIaoWeiModel.getInstance().setLicenseAddress("");//营业执照地址
                            XIaoWeiModel.getInstance().setLicenseCode("");//统一社会信用代码
                            XIaoWeiModel.getInstance().setLicenseEndDate("");//经营期限结束日期
                            XIaoWeiModel.getInstance().setLicenseName("");//营业执照名称
                            XIaoWeiModel.getInstance().setLicensePic("");//营业执照图片
                            XIaoWeiModel.getInstance().setLicenseStartDate("");//经营期限开始日期
                            break;
                    }


                }

            }

        }

        // Reached for store type 3 and for switches that clear nothing; keeps lastStoreTypeInt in
        // step with storeTypeInt.
        lastStoreTypeInt = storeTypeInt;

    }


    /*****
     * 根据渠道商返回参数查询主店信息
     */
    public void getShopDetails() {

        // Uses channelCode and merchantId from the main-shop picker. io_main runs the call off the
        // main thread and delivers results on it, and handleResult unwraps the response.
        ApiService.getShopDetails(channelCode, merchantId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<GShopDetailsModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        showWaitingDialog("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        hideWaitingDialog();
                    }

                    @Override
                    public void _onNext(GShopDetailsModel gShopDetailsModel) {
                        // Old main-shop data is cleared before the new details are read, so fields
                        // from a previously chosen main shop don't carry over.
                        clearMianData();
                        ToCommitJson.readDetailsJson(gShopDetailsModel);
                    }

                    @Override
                    public void _onError(String msg) {
                        ToastUtils.showToast(context, msg);
                    }
                });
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
    public void onSuccess(int type, String succData) {

        // Type 100 is the phone-check answer. In the Next flow it clears isIntent and re-enters
        // toIntent to launch; otherwise it toasts that the phone is usable. Type 102 with a value
        // replaces the channel type. Anything else is read as the draft count cut at the first
        // dot: "3.0" shows 草稿箱(3), null shows 0 and an empty string shows empty parentheses.
        if (type == 100) {
            if (isIntent) {
                isIntent = false;
                toIntent();
            } else
                T.showShort(context, "商户手机号可用！");
        } else if (type == 102 && !TextUtils.isEmpty(succData)) {
            L.d("渠道:" + succData);
            channelCodeType = succData;
        } else {
            if (succData == null)
                titlebarView.setRightText("草稿箱(0)");
            else
                titlebarView.setRightText("草稿箱(" + (TextUtils.isEmpty(succData) ? "" : succData.split("\\.")[0]) + ")");
        }
    }

    @Override
    public void onError(String errMsg) {
        T.showShort(context, errMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode, and ignores results without data. Code 101
        // brings the main shop. Merged branch stores (3) then load its details through
        // getShopDetails, and other store types save it through incoming(true).
        if (resultCode == 101 && null != data) {
            TextWatcher.isUpdata = true;

            mainMerchantType = data.getIntExtra("mainMerchantType", 1);

            shopName = data.getStringExtra("shopName");
            merchantId = data.getStringExtra("merchantId");
            channelCode = data.getStringExtra("channelCode");
            mainShop.setText(shopName);
            isOnlyRead = false;
            if (storeTypeInt == 3) {
                //合并结算分店需要查询主店信息
                getShopDetails();
            } else incoming(true);

        } else if (resultCode == 102 && null != data) {
            // Code 102 brings the salesman from extras Sid and Sname.
            TextWatcher.isUpdata = true;
            salesmanId = data.getStringExtra("Sid");
            salesmanInfo = data.getStringExtra("Sname");
            businessManager.setText(salesmanInfo);
        } else if (resultCode == 103 && null != data) {
            // Code 103 brings the agent and drops the selected salesman, since the manager screen
            // is opened with the agentId.
            agentId = data.getStringExtra("agentId");
            agentName = data.getStringExtra("agentName");
            tv_attributive_agent.setText(agentName);

            salesmanId = null;
            salesmanInfo = null;
            businessManager.setText("");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //每次退出此界面 都需要清除数据
        XIaoWeiModel.clear();
        SettlementModel.clear();
    }
}
