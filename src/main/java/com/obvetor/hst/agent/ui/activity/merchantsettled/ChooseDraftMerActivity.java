/*
 * Lets an agent choose the merchant type (micro, individual business or enterprise), the store
 * type, the main store, the business manager and the owning agent for a merchant-onboarding draft,
 * then opens the form screen for that merchant type. Choices live in activity fields. incoming
 * copies them into the shared XIaoWeiModel singleton, and readData copies them back out at start,
 * so the singleton carries the draft between this screen and the fill-in screens. Changing the
 * merchant or store type clears the saved draft parts that no longer fit, with separate rules for
 * the UMPAY channel. Phone checks and the channel lookup go through ChooseMerPresenter, whose
 * results come back through onSuccess with a type code.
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
 * Acts as the view for its own presenter. The BaseView callbacks showProgress, hideProgress,
 * onSuccess and onError are how ChooseMerPresenter reports account checks and the channel lookup.
 */
public class ChooseDraftMerActivity extends BaseActivity<BaseView, ChooseMerPresenter> implements BaseView {


    private boolean isIntent;//用于检测后是否跳转
    /**
     * When true, the business-manager row and the owning-agent row are hidden.
     */
    private boolean isSalesMan;
    @BindView(R.id.title)
    TitlebarView titlebarView;

    @BindView(R.id.rl_xiaowei)
    RelativeLayout rl_xiaowei;
    @BindView(R.id.small)
    ImageView small;
    @BindView(R.id.rl_geti)
    RelativeLayout rl_geti;
    @BindView(R.id.individual)
    ImageView individual;
    @BindView(R.id.rl_qiye)
    RelativeLayout rl_qiye;
    @BindView(R.id.enterprise)
    ImageView enterprise;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.mainShopRel)
    RelativeLayout mainShopRel;
    @BindView(R.id.mainShop)
    TextView mainShop;
    @BindView(R.id.storeType)
    TextView storeType;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.businessManagerRel)
    RelativeLayout businessManagerRel;
    @BindView(R.id.businessManager)
    TextView businessManager;
    @BindView(R.id.rl_attributive_agent)
    View rl_attributive_agent;
    @BindView(R.id.tv_attributive_agent)
    TextView tv_attributive_agent;

    private StoreDialog storeDialog;
    private HintDialog hintDialog;
    private String merchantId;
    private String shopName;
    private String channelCode;
    private String channelCodeType;
    private int merchantType = 1;//商户类型,默认一开始是小微
    private int lastMerchantType = 1;//保存上次商户类型
    private int viewId;//当前选中的商户类型控件id
    /**
     * Store type codes used throughout are 1 main store, 2 independent-settlement branch, 3
     * merged-settlement branch and 4 split-payment receiver. toIntent also tests for -1 as "not
     * chosen".
     */
    private int storeTypeInt = 1;//当前店铺类型
    /**
     * Merchant type of the chosen main store, 1 by default. On the UMPAY channel it decides
     * whether switching merchant type keeps the selected main store.
     */
    private int mainMerchantType;//主店的商户类型
    private int lastStoreTypeInt = 1;//保存上次门店类型
    /**
     * Passed to the fill-in screen. incoming sets it true only for merged-settlement branches.
     */
    private boolean isOnlyRead;
    /**
     * Owning agent and business manager. Picking a new agent in onActivityResult clears the
     * manager.
     */
    private String agentId,agentName,salesmanId,salesmanInfo;

    @Override
    protected ChooseMerPresenter createPresenter() {
        return new ChooseMerPresenter();
    }

    /**
     * Closes this screen when a posted String event is "inComeSucc" or "reflashDraftList". The
     * MAIN thread mode makes finish run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String eventCenter) {
        if (eventCenter.equals("inComeSucc") || eventCenter.equals("reflashDraftList")) {
            finish();
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_choosemer;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The channel type starts from the saved preference. It is replaced when getChannel
        // answers through onSuccess with type 102.
        channelCodeType = ShareUtil.getString("channelCodeType");
        isSalesMan = getIntent().getBooleanExtra("isSalesMan", false);
        merchantType = getIntent().getIntExtra("merchantType", 2);
        mainMerchantType = getIntent().getIntExtra("mainMerchantType", 1);
        isOnlyRead = getIntent().getBooleanExtra("isOnlyRead", false);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
            @Override
            public void rightClick() {
            }
        });
        mPresenter.getChannel();
        readData();
        TextWatcher.TextWatcher(phone);
        // Salesmen see neither the business-manager row nor the owning-agent row.
        businessManagerRel.setVisibility(isSalesMan ? View.GONE : View.VISIBLE);
        rl_attributive_agent.setVisibility(isSalesMan ? View.GONE : View.VISIBLE);

    }

    /**
     * 读取已保存的进件数据
     */

    private void readData() {
        L.longD("XIaoWeiModel=" + JSON.toJSONString(XIaoWeiModel.getInstance()));
        // A draft with no merchant type starts as micro (1), so the parseInt below has a value on
        // a fresh draft.
        if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getMerchantType())) {
            XIaoWeiModel.getInstance().setMerchantType("1");
        }
        merchantType = Integer.parseInt(XIaoWeiModel.getInstance().getMerchantType());
        // Maps the type to a tile: 1 is micro, 2 is individual, and any other value is enterprise.
        // The viewId field is set before changeMerchantType, so the field and the argument agree
        // inside it.
        if (merchantType == 1) {
            viewId = R.id.rl_xiaowei;
        } else if (merchantType == 2) {
            viewId = R.id.rl_geti;
        } else {
            viewId = R.id.rl_qiye;
        }
        changeMerchantType(viewId);
        phone.setText(XIaoWeiModel.getInstance().getAccount());
        // The store type is parsed straight from the draft. The label mapping is 1 main store, 2
        // independent-settlement branch, 3 merged-settlement branch, and anything else
        // split-payment receiver.
        int shopTypeInt = Integer.parseInt(XIaoWeiModel.getInstance().getShopType());
        storeTypeInt = shopTypeInt;
        storeType.setText(storeTypeInt == 1 ? "主店" : (storeTypeInt == 2 ? "独立结算分店" : (storeTypeInt == 3 ? "合并结算分店" : "分账接收方")));
        lastStoreTypeInt = storeTypeInt;
        shopName = XIaoWeiModel.getInstance().getShopMerchantName();
        merchantId = XIaoWeiModel.getInstance().getShopMerchantId();
        salesmanId = XIaoWeiModel.getInstance().getSalesmanId();
        salesmanInfo = XIaoWeiModel.getInstance().getSalesmanInfo();
        agentId = XIaoWeiModel.getInstance().getAgentId();
        agentName = XIaoWeiModel.getInstance().getAgentInfo();
        // Only branch types 2 and 3 show the chosen main store.
        if (storeTypeInt == 2 || storeTypeInt == 3) {
            mainShopRel.setVisibility(View.VISIBLE);
            mainShop.setText(shopName);
        }
        // If a manager id exists but no salesman name is stored, the saved info text is shown.
        // When that text starts with "-", the result is the 未认证 prefix followed by the characters
        // between the first and the last, e.g. "-AB1" becomes "未认证AB".
        if (!TextUtils.isEmpty(salesmanId)&&TextUtils.isEmpty(XIaoWeiModel.getInstance().getSalesmanName())) {
            String string = this.salesmanInfo.substring(0, 1);
            if (string.equals("-")) {
                salesmanInfo = "未认证" + this.salesmanInfo.substring(1, this.salesmanInfo.length() - 1);
            }
            businessManager.setText( salesmanInfo);
        }
        if (!TextUtils.isEmpty(salesmanId)&&!TextUtils.isEmpty(XIaoWeiModel.getInstance().getSalesmanName())) {
            businessManager.setText( salesmanInfo);
        }
        if (!TextUtils.isEmpty(agentName))
        	tv_attributive_agent.setText(agentName);
    }


    @OnClick({R.id.rl_xiaowei, R.id.rl_geti, R.id.rl_qiye, R.id.hintImg, R.id.storeType, R.id.mainShopRel, R.id.next, R.id.detectDuplicates, R.id.businessManagerRel,R.id.rl_attributive_agent})
    public void onViewClicked(View view) {
        // Launches use request codes 101 to 103, but onActivityResult branches on the result code.
        // The child screens must therefore return 101 for a main store, 102 for a manager and 103
        // for an agent.
        switch (view.getId()) {
            case R.id.businessManagerRel://业务经理
                // The manager list is opened with the current agent id.
                Router.newIntent(context)
                        .to(BusinessManagerScreeningActivity.class)
                        .putString("agentId",agentId)
                        .requestCode(102)
                        .launch();
                break;
            case R.id.detectDuplicates://检查账号
                detectAccount(false);
                break;
            case R.id.hintImg://提示语
                showHintDialog();
                break;
            case R.id.rl_xiaowei://小微
            case R.id.rl_geti://个体
            case R.id.rl_qiye://企业
                // Tapping the tile already selected does nothing. Any other tile asks for
                // confirmation first, because switching clears part of the draft.
                if (viewId != view.getId()) {
                    showChangeDialog("修改商户类型部分资料需重新填写，请确认？", -1, view);
                }
                break;
            case R.id.storeType://店铺类型
                // Micro merchants on channels other than UMPAY are offered only the main-store
                // choice.
                showStoreDialog(merchantType == 1 && !channelCodeType.equals("UMPAY"));
                break;
            case R.id.mainShopRel://选择主店
                // The main-store picker receives the current merchant type and store type.
                Router.newIntent(context)
                        .putInt("merchantType", merchantType)
                        .putInt("shopType", storeTypeInt)
                        .to(MainStoreActivity.class)
                        .requestCode(101)
                        .launch();
                break;
            case R.id.next://确定检测
                // Starts the full check: validation, then toIntent, then a server account check,
                // then a second toIntent that opens the form (see onSuccess).
                detectAccount(true);
                break;
            case R.id.rl_attributive_agent: //所属代理商
                Router.newIntent(context)
                        .to(AttributiveAgentActivity.class)
                        .requestCode(103)
                        .launch();
                break;
        }
    }

    /**
     * Drops the main store's copied data held by ToCommitJson. clearMainStore, by contrast, only
     * resets this screen's selection.
     */
    private void clearMianData() {
        //清空主店数据
        ToCommitJson.clearMainShop();
    }

    /**
     * Updates the tick icons for the chosen tile and decides whether the selected main store
     * survives the type change. In the confirm dialog this runs before incoming, so merchantType
     * still holds the type being left.
     */
    private void changeMerchantType(int viewId) {
        //true 为开启进件保存
        TextWatcher.isUpdata = true;
        small.setVisibility(viewId == R.id.rl_xiaowei ? View.VISIBLE : View.INVISIBLE);
        individual.setVisibility(viewId == R.id.rl_geti ? View.VISIBLE : View.INVISIBLE);
        enterprise.setVisibility(viewId == R.id.rl_qiye ? View.VISIBLE : View.INVISIBLE);
        // Off UMPAY, moving to individual or enterprise keeps the main store, and moving to micro
        // clears it.
        if (!channelCodeType.equals("UMPAY")) {
            if (this.viewId == R.id.rl_geti || this.viewId == R.id.rl_qiye) {
                L.d("上次是个体或企业合并结算分店切换到个体或企业时不改变主店数据1");
            } else if (channelCodeType.equals("UMPAY") && this.viewId == R.id.rl_xiaowei) {
                L.d("如果是个体或企业切换到小微，且是联动渠道则不需要改变ui显示2");
            } else {
                clearMainStore();
            }
        } else {

            L.d("storeTypeInt=" + storeTypeInt + "  mainMerchantType=" + mainMerchantType);

            // On UMPAY only independent (2) and merged (3) branches are touched. For an
            // independent branch the main store is cleared when micro moves to individual under a
            // micro main store (mainMerchantType 1), when micro moves to enterprise under a
            // non-enterprise main store, or when individual moves to enterprise under a
            // non-enterprise main store. Every other move keeps it.
            if (storeTypeInt == 2) {
                if (merchantType == 1) {//上次选择的是小微
                    if (viewId == R.id.rl_geti) {//点击个体
                        if (mainMerchantType == 1) {//上次的主店店铺类型不为个体或企业
                            L.d("上次是小微，这次选择个体，且上次的主店店铺类型不为个体或企业则清空数据3");
                            clearMainStore();
                        }
                    }
                    if (viewId == R.id.rl_qiye) {//点击企业
                        if (mainMerchantType != 3) {//上次的主店店铺类型不为企业
                            L.d("上次是小微，这次选择企业，且上次的主店店铺类型不为企业则清空数据4");
                            clearMainStore();
                        }
                    }
                }
                if (merchantType == 2) {//如果上次是个体
                    //这次要改成企业
                    if (viewId == R.id.rl_qiye && mainMerchantType != 3) {//上次的主店店铺类型不为企业
                        L.d("上次是个体，这次选择企业，且上次的主店店铺类型不为企业则不清空数据5");
                        clearMainStore();
                    } else {
                        //不需要清，直接跳转对应填报的页面就行
                        L.d("这次选择小微不做任何改动...");
                    }
                }
                if (merchantType == 3) {//如果上次是企业
                    L.d("上次是企业，这次选择小微|个体不做任何改动...6");
                }
            } else if (storeTypeInt == 3) {
                //合并结算分店需要把主店数据都清空
                clearMainStore();
                // A merged branch also drops the copied main-store data, not just the selection.
                clearMianData();
            }
        }
    }

    /**
     * Resets the main-store selection. Off UMPAY it also falls back to store type 1, and the
     * main-store row stays visible only on UMPAY.
     */
    private void clearMainStore() {
        mainShop.setText("");
        merchantId = "";
        shopName = "";
        if (!channelCodeType.equals("UMPAY")) {
            storeTypeInt = 1;
            storeType.setText("主店");
        }
        mainShopRel.setVisibility(channelCodeType.equals("UMPAY") ? View.VISIBLE : View.GONE);
    }

    /**
     * Validates the phone, then either asks the server to check the account (isIntent false) or
     * goes through toIntent (true). The flag is kept in a field because onSuccess reads it when
     * the check returns.
     */
    private void detectAccount(boolean isIntent) {
        this.isIntent = isIntent;
        if (TextUtils.isEmpty(phone.getText().toString())) {
            T.showShort(context, "请输入商户手机号！");
            return;
        }
        // Only the length is checked: a 10-character entry such as 1380013800 is rejected, and any
        // entry of 11 or more characters goes on.
        if (phone.getText().toString().length() < 11) {
            T.showShort(context, "请输入正确的商户手机号！");
            return;
        }
        if (isIntent) {
            toIntent();
        } else {
            mPresenter.detectAccount(phone.getText().toString());
        }
    }

    private void showHintDialog() {
        // Any dialog still open is dismissed before a new one replaces it.
        if (hintDialog != null) {
            hintDialog.dismiss();
        }
        hintDialog = new HintDialog(context);
        hintDialog.show();
    }


    private MessageDialog messageDialog;

    /**
     * type 判断点击了切换商户类型=-1还是店铺类型
     */
    private void showChangeDialog(String string, int type, View view) {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(context, "", string, false, true);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View v) {

            }

            @Override
            public void onComfirm(View v) {
                TextWatcher.isUpdata = true;
                if (type == -1) {
                    // Order matters here. viewId is updated first. changeMerchantType and
                    // clearInformation then compare it with merchantType, which still holds the
                    // old type. Only the incoming(true) call that follows writes the new
                    // merchantType and saves the draft.
                    viewId = view.getId();
                    changeMerchantType(view.getId());
                    clearInformation();
                    //同步信息到本地
                    incoming(true);
                }
            }
        });
        messageDialog.setLeftButtonStr("取消");
        messageDialog.setRightButtonStr("确定");
        messageDialog.show();
    }


    private void showStoreDialog(boolean isOnlyMainShop) {

        if (storeDialog != null) {
            storeDialog.dismiss();
        }
        // The dialog receives the current store type, whether only the main store may be chosen,
        // and the channel type.
        storeDialog = new StoreDialog(context, storeTypeInt, isOnlyMainShop, channelCodeType);

        storeDialog.setOnBtnOnClickListener((position) -> {
            // This local shadows the field. Dialog positions 0 to 3 map to store types 1 to 4, so
            // picking position 2 means merged branch 3.
            int lastStoreTypeInt = this.storeTypeInt;//当前状态
            int currentStoreTypeInt = position + 1;//将要选择的状态
            if (lastStoreTypeInt == currentStoreTypeInt) {
                //什么都不用做
                return;
            }
            // Leaving a merged branch (3) for any other type drops the copied main-store data.
            // Entering type 3 clears nothing here; getShopDetails replaces that data once a main
            // store is picked.
            if (lastStoreTypeInt == 3 || currentStoreTypeInt == 3) {
                //从合并结算分店切换到其他店铺类型时清空主店数据
                if (lastStoreTypeInt == 3 && (currentStoreTypeInt == 1 || currentStoreTypeInt == 2 || currentStoreTypeInt == 4)) {
                    L.d("合并结算分店和独立分店、主店之间相互切换");
                    ToCommitJson.clearMainShop();
                }
            } else {
                //主店和独立分店之间相互切换,只做UI展示
                L.d("主店和独立分店之间相互切换");
            }
            TextWatcher.isUpdata = true;
            storeType.setText(position == 0 ? "主店" : (position == 1 ? "独立结算分店" : (position == 2 ? "合并结算分店" : "分账接收方")));
            // The main-store row is hidden for main store and split-payment receiver, the two
            // types that take no parent store.
            mainShopRel.setVisibility(position == 0 || position == 3 ? View.GONE : View.VISIBLE);
            this.storeTypeInt = currentStoreTypeInt;
            this.lastStoreTypeInt = currentStoreTypeInt;
            // Every change of store type discards the previous main-store choice, including its
            // channel code. The draft is then saved without leaving the screen.
            merchantId = "";
            shopName = "";
            channelCode = "";
            mainShop.setText("");
            L.d("viewid=" + viewId);
            //修改店铺类型，同步信息到本地
            incoming(true);
        });
        storeDialog.show();


    }

    private void toIntent() {
        // Branch types 2 and 3 cannot proceed without a chosen main store.
        if (storeTypeInt == -1) {
            T.showShort(context, "请选择店铺类型！");
            return;
        }
        if (storeTypeInt == 2 || storeTypeInt == 3) {
            if (TextUtils.isEmpty(merchantId)) {
                T.showShort(context, "请选择主店！");
                return;
            }
        }
        // On the first pass (isIntent true) this asks the server. onSuccess clears the flag and
        // calls back here, so the second pass opens the form through incoming(false).
        if (isIntent) {
            mPresenter.detectAccount(phone.getText().toString());
        } else {
            incoming(false);
        }
    }


    /**
     * Writes the screen's selections and the phone into the draft singleton, and derives
     * merchantType from viewId with micro as the fallback. With isCreate true it only saves.
     * Otherwise it prepares the draft and opens XiaoWeiActivity for micro, or
     * IndividualBusinessesActivity for both individual and enterprise.
     */
    private void incoming(boolean isCreate) {
        XIaoWeiModel.getInstance().setShopMerchantName(shopName);
        XIaoWeiModel.getInstance().setShopType(storeTypeInt + "");
        XIaoWeiModel.getInstance().setShopMerchantId(merchantId);
        XIaoWeiModel.getInstance().setSalesmanId(salesmanId);
        XIaoWeiModel.getInstance().setSalesmanInfo(salesmanInfo);
        XIaoWeiModel.getInstance().setAgentId(agentId);
        XIaoWeiModel.getInstance().setAgentInfo(agentName);

        XIaoWeiModel.getInstance().setAccount(phone.getText().toString());
        if (viewId == R.id.rl_geti) {
            merchantType = 2;
            XIaoWeiModel.getInstance().setMerchantType("2");
        } else if (viewId == R.id.rl_qiye) {
            merchantType = 3;
            XIaoWeiModel.getInstance().setMerchantType("3");
        } else {
            merchantType = 1;
            XIaoWeiModel.getInstance().setMerchantType("1");
        }

        if (isCreate) {
            return;
        } else {
            // A missing submit type defaults to 2 before the form opens.
            if (XIaoWeiModel.getInstance().getSubmitType() == null) {
                XIaoWeiModel.getInstance().setSubmitType(2);
            }
            L.d("跳转到进件流程之前->" + JSON.toJSONString(XIaoWeiModel.getInstance()));
            if (storeTypeInt == 3) {//如果是合并结算分店,本次都不需要商户填报
                isOnlyRead = true;
            } else {
                isOnlyRead = false;
            }
            // Individual merchants get enterprise type 0, an empty document enum and document type
            // NATIONAL_LEGAL_MERGE.
            if (merchantType == 2) {
                XIaoWeiModel.getInstance().setEnterpriseType(0);
                XIaoWeiModel.getInstance().setDocumentTypeEnum("");
                XIaoWeiModel.getInstance().setDocumentType("NATIONAL_LEGAL_MERGE");
            }
            lastMerchantType = merchantType;
            Router.newIntent(context)
                    .to(viewId == R.id.rl_xiaowei ? XiaoWeiActivity.class : IndividualBusinessesActivity.class)
                    .putString("channelCode", channelCodeType)
                    .putInt("merchantType", merchantType)
                    .putBoolean("isOnlyRead", isOnlyRead)
                    .launch();
        }
    }


    /**
     * Clears the draft sections that do not carry over when the merchant type changes, by
     * comparing the old merchantType with the new viewId. It acts only for store types 1, 2 and 4.
     * Every path ends by copying storeTypeInt into lastStoreTypeInt.
     */
    private void clearInformation() {
        L.d("storeTypeInt=" + storeTypeInt + "    merchantType=" + merchantType);
        //判断店铺类型
        if (storeTypeInt == 1 || storeTypeInt == 2 || storeTypeInt == 4) {
            //小微切换到个体或企业
            if (merchantType == 1) {
                // Micro to individual or enterprise: the settlement bank details and all three
                // settlement models are emptied, and the other sections stay.
                if (viewId == R.id.rl_qiye || viewId == R.id.rl_geti) {
                    L.d("上次是小微，切换到个体或企业，带入【法人信息】【门店信息】,删除结算信息");
                    XIaoWeiModel.getInstance().setSettleBankMobile("");
                    XIaoWeiModel.getInstance().setSettleBankName("");
                    XIaoWeiModel.getInstance().setSettleBankcardFrontPic("");
                    XIaoWeiModel.getInstance().setSettleBankcardNo("");
                    XIaoWeiModel.getInstance().setSettleCityCode("");
                    XIaoWeiModel.getInstance().setSettleCityName("");
                    XIaoWeiModel.getInstance().setSettleName("");
                    XIaoWeiModel.getInstance().setSettleProvinceCode("");
                    XIaoWeiModel.getInstance().setSettleProvinceName("");
                    XIaoWeiModel.getInstance().setSettleSubbranch("");
                    XIaoWeiModel.getInstance().setSettleSubbranchCode("");
                    SettlementModel.getInstance().setLegalPersonTopublic(new SettlementModel.LegalPersonTopublic());
                    SettlementModel.getInstance().setLegalPersonToPrivate(new SettlementModel.LegalPersonToPrivate());
                    SettlementModel.getInstance().setUnlawfulToPrivate(new SettlementModel.UnlawfulToPrivate());
                    lastStoreTypeInt = storeTypeInt;
                    return;
                }
            }
            //个体/企业切换到小微
            if (merchantType == 2 || merchantType == 3) {
                // Individual or enterprise to micro: if the last recorded store type was a merged
                // branch, only the copied main-store data is dropped. Otherwise the settlement
                // bank and ID data, settlement models, licence data, document and enterprise
                // types, and WeChat special-industry fields are all emptied.
                if (viewId == R.id.rl_xiaowei) {
                    if (lastStoreTypeInt == 3) {//上次是合并分店,切换到小微时只保留门店资料
                        L.d("个体企业合并结算切到小微只保留门店信息");
                        clearMianData();
                        lastStoreTypeInt = storeTypeInt;
                        return;
                    }
                    L.d("上次是个体或企业，切换到小微，带入【法人信息】【门店信息】,删除结算信息,商户信息");
                    XIaoWeiModel.getInstance().setSettleBankMobile("");
                    XIaoWeiModel.getInstance().setSettleBankName("");
                    XIaoWeiModel.getInstance().setSettleBankcardFrontPic("");
                    XIaoWeiModel.getInstance().setSettleBankcardNo("");
                    XIaoWeiModel.getInstance().setSettleCityCode("");
                    XIaoWeiModel.getInstance().setSettleCityName("");
                    XIaoWeiModel.getInstance().setSettleName("");
                    XIaoWeiModel.getInstance().setSettleProvinceCode("");
                    XIaoWeiModel.getInstance().setSettleProvinceName("");
                    XIaoWeiModel.getInstance().setSettleSubbranch("");
                    XIaoWeiModel.getInstance().setSettleSubbranchCode("");
                    XIaoWeiModel.getInstance().setSettleAuthPic("");
                    XIaoWeiModel.getInstance().setSettleIdcardBackPic("");
                    XIaoWeiModel.getInstance().setSettleIdcardEndDate("");
                    XIaoWeiModel.getInstance().setSettleIdcardFrontPic("");
                    XIaoWeiModel.getInstance().setSettleIdcardNo("");
                    XIaoWeiModel.getInstance().setSettleIdcardStartDate("");
                    SettlementModel.getInstance().setLegalPersonTopublic(new SettlementModel.LegalPersonTopublic());
                    SettlementModel.getInstance().setLegalPersonToPrivate(new SettlementModel.LegalPersonToPrivate());
                    SettlementModel.getInstance().setUnlawfulToPrivate(new SettlementModel.UnlawfulToPrivate());
                    XIaoWeiModel.getInstance().setLicenseAddress("");
                    XIaoWeiModel.getInstance().setLicenseCode("");
                    XIaoWeiModel.getInstance().setLicenseEndDate("");
                    XIaoWeiModel.getInstance().setLicenseName("");
                    XIaoWeiModel.getInstance().setLicensePic("");
                    XIaoWeiModel.getInstance().setLicenseStartDate("");
                    XIaoWeiModel.getInstance().setDocumentType("");
                    XIaoWeiModel.getInstance().setEnterpriseType(0);
                    XIaoWeiModel.getInstance().setWechatSpecialIndustry("");
                    XIaoWeiModel.getInstance().setDocumentTypeEnum("");
                    XIaoWeiModel.getInstance().setWechatSpecialIndustryEnum("");
                }
            }

        }

        lastStoreTypeInt = storeTypeInt;
    }

    //请求主店信息
    public void getShopDetails() {
        // Loads the chosen main store's details using the channel code and merchant id returned by
        // the main-store picker. On success the old copied main-store data is cleared before
        // ToCommitJson reads the new details.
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
                    public void _onNext(GShopDetailsModel data) {
                        clearMianData();
                        ToCommitJson.readDetailsJson(data);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        ToastUtils.showToast(context, errorMessage);
                    }
                });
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
    public void onSuccess(int type, String succData) {
        // Type 100 is the account check. In the full flow it re-enters toIntent with isIntent
        // cleared, so that second call opens the form instead of checking again; from the
        // duplicate-check button it only reports that the number is free. Type 102 is the channel
        // lookup, and an empty answer keeps the saved channel type.
        if (type == 100) {//检测账号
            if (isIntent) {
                isIntent = false;
                toIntent();
            } else {
                T.showShort(context, "商户手机号可用！");
            }
        } else if (type == 102) {//获取渠道支付码类型
            if (!TextUtils.isEmpty(succData)) {
                L.d("渠道:" + succData);
                channelCodeType = succData;
            }
        }
    }

    @Override
    public void onError(String errMsg) {
        T.showShort(context, errMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Main store picked: the choice is recorded. A merged branch then loads the main store's
        // details, and other types just save the draft.
        if (resultCode == 101) {//选择主店返回
            if (data != null) {
                TextWatcher.isUpdata = true;
                mainMerchantType = data.getIntExtra("mainMerchantType", 1);
                shopName = data.getStringExtra("shopName");
                merchantId = data.getStringExtra("merchantId");
                channelCode = data.getStringExtra("channelCode");
                mainShop.setText(shopName);
                isOnlyRead = false;
                if (storeTypeInt == 3) {
                    getShopDetails();
                } else {
                    incoming(true);
                }
            }
        } else if (resultCode == 102) {
            if (data != null) {
                TextWatcher.isUpdata = true;
                salesmanId = data.getStringExtra("Sid");
                salesmanInfo = data.getStringExtra("Sname");
                businessManager.setText( salesmanInfo);
            }
        } else if (resultCode == 103) {
            if (data != null) {
                agentId = data.getStringExtra("agentId");
                agentName = data.getStringExtra("agentName");
                tv_attributive_agent.setText(agentName);
                // A new agent clears the chosen manager, since the manager picker is opened with
                // the agent id.
                salesmanId=null;
                salesmanInfo=null;
                businessManager.setText("");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Both draft singletons are cleared when this screen is destroyed, together with the
        // EventBus unregister above.
        XIaoWeiModel.clear();
        SettlementModel.clear();
    }

}
