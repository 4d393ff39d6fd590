/*
 * Shows one activity policy template as up to four tabs (trading profit, merchant reward, device
 * reward, settlement profit) and saves an agent's edits to it. initView reads the intent extras
 * and requests the template detail. onSuccess parses that detail, builds the tabs in setFragment,
 * and may offer a one-click fill from the "login" values. The right title button flips isEdit;
 * when the flip leaves edit mode, saveData checks the static lists held by the fragment classes,
 * builds a PTemplate and submits it as JSON. Mode changes reach other components as EventBus
 * string events, and the public static flags keep their values until onDestroy resets them.
 */
package com.obvetor.hst.agent.ui.activity.template;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.model.GTemplateModel;
import com.obvetor.hst.agent.model.PTemplate;
import com.obvetor.hst.agent.model.ResponseData;
import com.obvetor.hst.agent.model.StandardModel;
import com.obvetor.hst.agent.model.TradingProfitModel;
import com.obvetor.hst.agent.ui.adapter.FragmentApader;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.TemplatePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 模板详情
 */
public class TemplateActivity extends BaseActivity<BaseView, TemplatePresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.mytab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Rebuilt from scratch on every save that passes validation, then serialized to JSON.
     */
    private PTemplate pTemplate;
    /**
     * Stays null until the first detail response parses. setFragment, saveData and
     * oneClickConfiguration all dereference it without a null check, so they depend on that
     * response having arrived.
     */
    private GTemplateModel gTemplateModel;
    /**
     * Comes from the intent extra, or from ShareUtil's stored "agentId" when self is true. It is
     * sent with the detail request and with the save.
     */
    private String agentId;
    private String activityPolicyId;
    /**
     * Requested starting tab, 0 when the extra is absent. setFragment maps it to a page index.
     */
    private int value;
    /**
     * Placeholder title. It is replaced by the policy name from the detail response.
     */
    private String activityPolicyName = "活动政策";
    /**
     * True means editing, and the right button then reads "保存" (Save). It is static, so it keeps
     * its value across instances until onDestroy sets it back to true.
     */
    public static boolean isEdit = true;
    /**
     * Flipped by the eye icon and broadcast as "reflashSeeStatus". onDestroy resets it to true.
     */
    public static boolean isSee = true;
    /**
     * True when viewing one's own template. The agent bar is hidden, the right button text is
     * empty, and editing starts off.
     */
    public static boolean self = false;
    /**
     * Chooses what back() and the dialog's confirm button do. One-click fill and a rejected save
     * set it; a successful save and onDestroy clear it.
     */
    public static boolean whetherToChange = false; //数据是否已变动
    @BindView(R.id.seeIcon)
    ImageView seeIcon;
    /**
     * Holds the fragments in the same order as mTitles, so page i shows title i. It is only ever
     * appended to, in setFragment.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] mTitles = {};
    @BindView(R.id.topRel)
    RelativeLayout topRel;
    private String agentNumber;
    private String agentName;
    @BindView(R.id.info)
    TextView info;
    /**
     * Read only when self is false, and defaults to 0. Any value other than 1 starts in edit mode
     * and arms the one-click prompt. The value is also passed to every fragment.
     */
    private int configStatus;
    /**
     * Keeps the last dialog shown so that showMessageDialog can dismiss it before opening a new
     * one.
     */
    private MessageDialog messageDialog;
    /**
     * One-shot flag. It is consumed after the first detail load, or when one-click fill runs.
     */
    private boolean oneClickConfiguration;

    @Override
    protected TemplatePresenter createPresenter() {
        return new TemplatePresenter();
    }

    /**
     * getIntentExra must run before the right text is set, because it fixes self and isEdit. The
     * detail request goes last, because it needs activityPolicyId and agentId.
     */
    @Override
    public void initView() {
        super.initView();

        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        getIntentExra();

        // Empty when self; otherwise Save while editing and "修改" (Modify) while viewing.
        titlebarView.setRightText(self ? "" : isEdit ? "保存" : "修改");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                back();
            }

            @Override
            public void rightClick() {
                // The flag is flipped before anything else. A flip to false means this click was
                // Save, so saveData runs. Any failed check there calls resetEdit, which flips it
                // back to true. A flip to true just enters edit mode.
                isEdit = !isEdit;
                // The event is posted before validation, so listeners see the new mode even if the
                // save is then rejected.
                EventBus.getDefault().post("reflashEditStatus");
                if (!isEdit) {
                    saveData();
                } else {
                    titlebarView.setRightText(isEdit ? "保存" : "修改");
                }
            }
        });
        // Color.parseColor throws IllegalArgumentException if App.AgentThemeColor is not a
        // parsable color string.
        tabLayout.setTextSelectColor(Color.parseColor(App.AgentThemeColor));
        tabLayout.setIndicatorColor(Color.parseColor(App.AgentThemeColor));
        // The result arrives in onSuccess, which builds the tabs.
        mPresenter.getTemplateDetails(activityPolicyId, agentId);
    }


    private void getIntentExra() {
        Intent intent = getIntent();
        // With no intent, every field keeps its default or its current static value.
        if (intent == null) return;

        self = intent.getBooleanExtra("self", false);
        value = intent.getIntExtra("value", 0);
        activityPolicyId = intent.getStringExtra("activityPolicyId");
        topRel.setVisibility(self ? View.GONE : View.VISIBLE);
        if (self) {
            // Own template: always starts read-only, and the agent id comes from stored
            // preferences rather than the intent.
            isEdit = false;
            agentId = ShareUtil.getString("agentId");
        } else {
            configStatus = intent.getIntExtra("configStatus", 0);
            agentId = intent.getStringExtra("agentId");
            agentNumber = intent.getStringExtra("agentNumber");
            agentName = intent.getStringExtra("agentName");
            // Plain concatenation, so a missing name or number shows as "null". Example: name A
            // and number 001 give "服务商信息：A(001)".
            info.setText("服务商信息：" + agentName + "(" + agentNumber + ")");
            // Example: configStatus 0 gives isEdit true and arms the one-click prompt, while
            // configStatus 1 opens read-only with no prompt.
            isEdit = configStatus != 1;
            if (configStatus!= 1) {
                oneClickConfiguration = true;
            }
        }
    }

    @OnClick(R.id.seeIcon)
    public void onClick(View view) {
        // Toggles visibility, swaps the eye icon to match, and broadcasts "reflashSeeStatus".
        isSee = !isSee;
        seeIcon.setImageResource(isSee ? R.mipmap.see_white : R.mipmap.see_white_cloes);
        EventBus.getDefault().post("reflashSeeStatus");
    }


    /**
     * Every rejected validation in saveData ends here. It puts the screen back into edit mode
     * after rightClick has already flipped isEdit to false, and re-broadcasts the mode.
     */
    private void resetEdit(){
        isEdit = true;
        titlebarView.setRightText(isEdit ? "保存" : "修改");
        EventBus.getDefault().post("reflashEditStatus");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back() so that unsaved changes can be confirmed. This override
        // returns false for every key and does not call super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return false;
    }


    private void back() {
        // With pending changes, a dialog is shown instead; its confirm finishes the activity,
        // because whetherToChange is true.
        if (whetherToChange) {
            showMessageDialog("离开当前页面将不会保存您的更改！");
        } else {
            finish();
        }
    }

    /**
     * Adds one tab per non-null section in a fixed order: trading, merchant reward, device reward,
     * settlement. The title list is filled in the same order.
     */
    private void setFragment() {

        // Five is above the four possible pages, so no tab is torn down when swiping away from it.
        viewpager.setOffscreenPageLimit(5);  //预加载fragment
        List<String> list = new ArrayList<>();
        if (gTemplateModel.getProceedsCostDetailVO() != null) {
            list.add("交易分润");
            TradingProfitFragment tradingProfitFragment = new TradingProfitFragment();
            Bundle bundle = new Bundle();
            // The trading tab builds its bundle inline because it needs the extra isShowInstalment
            // argument. The other tabs use getFragmentBundle.
            bundle.putSerializable("proceedsCostDetailVO",gTemplateModel.getProceedsCostDetailVO());
            bundle.putString("activityPolicyId",activityPolicyId);
            bundle.putString("agentId",agentId);
            bundle.putInt("configStatus",configStatus);
            bundle.putBoolean("self",self);
            GTemplateModel.InstalmentCostDetailVo instalmentCostDetailVo = gTemplateModel.getInstalmentCostDetailVo();
            if (instalmentCostDetailVo != null){
                // True only when jfqAuthority is 1 and an instalment cost is present. A missing
                // instalment section also gives false.
                bundle.putBoolean("isShowInstalment",instalmentCostDetailVo.getJfqAuthority() == 1 && instalmentCostDetailVo.getInstalmentCost() != null ? true : false);
            }else{
                bundle.putBoolean("isShowInstalment",false);
            }
            tradingProfitFragment.setArguments(bundle);
            fragmentList.add(tradingProfitFragment);
        }
        if (gTemplateModel.getOpenStandardAwardRuleDetailVO() != null) {
            list.add("商户达标奖励");
            UpToStandardFragment upToStandardFragment = new UpToStandardFragment();
            getFragmentBundle(upToStandardFragment,"openStandardAwardRuleDetailVO",gTemplateModel.getOpenStandardAwardRuleDetailVO());
            fragmentList.add(upToStandardFragment);
        }
        if (gTemplateModel.getTerminalStandardAwardRuleDetailVO() != null) {
            list.add("设备达标奖励");
            DevicesUpToStanardFragment devicesUpToStanardFragment = new DevicesUpToStanardFragment();
            getFragmentBundle(devicesUpToStanardFragment,"terminalStandardAwardRuleDetailVO",gTemplateModel.getTerminalStandardAwardRuleDetailVO());
            fragmentList.add(devicesUpToStanardFragment);
        }
        if (gTemplateModel.getSettleProceedsCostDetailVO() != null) {
            list.add("结算分润");
            SettleProfitFragment settleProfitFragment = new SettleProfitFragment();
            getFragmentBundle(settleProfitFragment,"settleProceedsCostDetailVO",gTemplateModel.getSettleProceedsCostDetailVO());
            fragmentList.add(settleProfitFragment);
        }
        mTitles = list.toArray(new String[list.size()]);
        // A single tab gets a fixed start margin of 23dp, converted to pixels by DisplayUtil, and
        // unequal spacing, so it sits at the left instead of stretching across the bar.
        if (mTitles.length == 1){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
            int a = 23;  //设置标签到边距， 传进来的dp是几 返回就是离边框的dp
            params.setMargins(DisplayUtil.dip2px(context, a), 0, 0, 0);
            tabLayout.setLayoutParams(params);
            tabLayout.setTabSpaceEqual(false);
        }
        FragmentApader fragmentApader = new FragmentApader(getSupportFragmentManager(), fragmentList, mTitles);
        viewpager.setAdapter(fragmentApader);
        tabLayout.setViewPager(viewpager);

        // Both 0 and 1 open page 0. A value n from 2 to 4 opens page n−1 only if at least n tabs
        // exist. Example: value 3 with only two tabs changes nothing, so the pager stays on page
        // 0.
        if (value == 0) {
            viewpager.setCurrentItem(value);
        } else if (value == 1 && fragmentList.size() >= 1) {
            viewpager.setCurrentItem(0);
        } else if (value == 2 && fragmentList.size() >= 2) {
            viewpager.setCurrentItem(1);
        } else if (value == 3 && fragmentList.size() >= 3) {
            viewpager.setCurrentItem(2);
        } else if (value == 4 && fragmentList.size() >= 4) {
            viewpager.setCurrentItem(3);
        }
    }


    /**
     * Puts the shared arguments that every tab except trading receives. The cast throws
     * ClassCastException if the section object is not Serializable.
     */
    private void getFragmentBundle(Fragment fragment,String putSerializableName,Object object){
        Bundle bundle = new Bundle();
        bundle.putSerializable(putSerializableName,(Serializable) object);
        bundle.putString("activityPolicyId",activityPolicyId);
        bundle.putString("agentId",agentId);
        bundle.putInt("configStatus",configStatus);
        bundle.putBoolean("self",self);
        fragment.setArguments(bundle);
    }


    /*判断交易分润是否已经配置成本*/
    private void saveData() {
        // This method works in three phases. First it flags any empty cost in the trading,
        // merchant and device lists. Then it checks the settlement entries one by one, returning
        // at the first problem. Finally it builds and submits the request. The trading flag is set
        // when an entry with transType 6 lacks its D1 rate or limit, or when any other entry lacks
        // the value from getLadderProceedsCostD1Rate.
        boolean isConf = false;  //交易分润是否配置
        if (TradingProfitFragment.tradingProfitModelList != null) {  //判断显示交易分润
            for (TradingProfitModel model : TradingProfitFragment.tradingProfitModelList) {
                List<TradingProfitModel.costLadderInfos> infosList = model.getCostLadderInfosList();
                for (TradingProfitModel.costLadderInfos infos : infosList) {
                    if (infos.getTransType() == 6) {
                        String d1Rate = infos.getLadderProceedsCostD1Rate();
                        String limit = infos.getProceedsCostD1Limit();
                        if(TextUtils.isEmpty(d1Rate)|| TextUtils.isEmpty(limit)){  //费率、限额不能为空
                            isConf = true;
                            // break leaves only the inner loop. The outer loop keeps going, but
                            // the flag is already set.
                            break;
                        }
                    } else {
                        String d0Rate = infos.getLadderProceedsCostD1Rate();
                        if (TextUtils.isEmpty(d0Rate)) {
                            isConf = true;
                            break;
                        }
                    }
                }
            }
        }

        boolean isConf1 = false; //开户达标奖励是否配置
        // Any rule with an empty reward amount marks the merchant section as unconfigured.
        if (UpToStandardFragment.standardModelList != null) { //判断显示商户达标
            for (StandardModel model : UpToStandardFragment.standardModelList) {
                List<StandardModel.AssessRuleInfoList> infoListlist = model.getAssessRuleInfoLists();
                for (StandardModel.AssessRuleInfoList list : infoListlist) {
                    String rewarAmount = list.getRewardAmount();
                    if (TextUtils.isEmpty(rewarAmount)) {
                        isConf1 = true;
                        break;
                    }
                }
            }
        }

        boolean isConf2 = false;  //设备达标是否配置成本
        // The same check as the merchant section, run on the device list.
        if (DevicesUpToStanardFragment.standardModelList != null) { //判断显示设备达标
            for (StandardModel model : DevicesUpToStanardFragment.standardModelList) {
                List<StandardModel.AssessRuleInfoList> infoListlist = model.getAssessRuleInfoLists();
                for (StandardModel.AssessRuleInfoList list : infoListlist) {
                    String rewarAmount = list.getRewardAmount();
                    if (TextUtils.isEmpty(rewarAmount)) {
                        isConf2 = true;
                        break;
                    }
                }
            }
        }
        // Settlement is checked only when the detail response included it and the fragment's
        // static list is non-empty.
        if (gTemplateModel.getSettleProceedsCostDetailVO() != null) { //显示结算分润
            if (SettleProfitFragment.settleCostInfo != null && SettleProfitFragment.settleCostInfo.size() > 0) {
                // Counts entries where both rate and fee are empty, to spot the case where no
                // method was filled at all.
                Integer ishu = 0;
                GTemplateModel.SettleProceedsCostDetailVODTO.SettleCostInfosDTO d0_payment = null ;  //d0付款
                GTemplateModel.SettleProceedsCostDetailVODTO.SettleCostInfosDTO d1_payment = null ;  //d1付款
                GTemplateModel.SettleProceedsCostDetailVODTO.SettleCostInfosDTO withdrawal = null ;  //提现
                for (GTemplateModel.SettleProceedsCostDetailVODTO.SettleCostInfosDTO is : SettleProfitFragment.settleCostInfo){
                    String rat = is.getUpdateRate();
                    String fee = is.getUpdateFee();
                    // payType and isConfigured are unboxed for these comparisons, so a null value
                    // throws NullPointerException.
                    Integer payType = is.getPayType();  //付款方式：3 D0付款 1D1付款 0提现
                    Integer isConfigured = is.getIsConfigured();  //是否必填
                    // If several entries share a payType, the last one wins. These references feed
                    // the cross-check and range checks below.
                    if (payType == 3){
                        d0_payment = is;
                    }
                    if (payType == 1){
                        d1_payment = is;
                    }
                    if (payType == 0){
                        withdrawal = is;
                    }
                    String msg = "";
                    // There are four cases. Both filled passes. Both empty adds to the count and
                    // is an error only when isConfigured is 1. Exactly one empty is always an
                    // error. Example: payType 3 with rate "0.5" and empty fee shows
                    // "结算分润D0付款手续费不能为空".
                    if (!TextUtils.isEmpty(rat) && !TextUtils.isEmpty(fee)){

                    } else if (TextUtils.isEmpty(rat) && TextUtils.isEmpty(fee)){
                        ishu ++;
                        if (isConfigured == 1){
                            msg = "费率和手续费不能为空";
                        }else{

                        }
                    } else if (TextUtils.isEmpty(rat)){
                            msg = "费率不能为空";
                    } else if (TextUtils.isEmpty(fee)){
                            msg = "手续费不能为空";
                    }
                    // The message gets a label from payType. An unknown payType gets no label. The
                    // first bad entry stops the whole save.
                    if (!msg.equals("")){
                        if (payType == 3){
                            msg = "D0付款"+msg;
                        }else if (payType == 1){
                            msg = "D1付款"+msg;
                        }else if (payType == 0){
                            msg = "提现"+msg;
                        }
                        com.obvetor.hst.agent.utils.T.showShort(context, "结算分润"+msg);
                        resetEdit();
                        return;
                    }
                }
                // Example: three entries, all with empty rate and fee, give a count of 3, which
                // equals the list size, so at least one method must be filled even if none is
                // mandatory.
                if (SettleProfitFragment.settleCostInfo.size()==  ishu){
                    com.obvetor.hst.agent.utils.T.showShort(context, "结算分润至少填写一项结算方式");
                    resetEdit();
                    return;
                }
                // When both D0 and D1 exist and D0 has any value, D1 must have both rate and fee.
                if (d0_payment != null && d1_payment != null) {  //d0 和 d1都填了 判断d1必填
                    String d0rat = d0_payment.getUpdateRate();
                    String d0fee = d0_payment.getUpdateFee();
                    String d1rat = d1_payment.getUpdateRate();
                    String d1fee = d1_payment.getUpdateFee();
                    if (!TextUtils.isEmpty(d0rat) || !TextUtils.isEmpty(d0fee)){
                        if (!TextUtils.isEmpty(d1rat) && !TextUtils.isEmpty(d1fee)){

                        } else {
                            com.obvetor.hst.agent.utils.T.showShort(context, "结算分润D1付款配置信息不能为空");
                            resetEdit();
                            return;
                        }
                    }
                }
                // Bounds are inclusive, and BigDecimal.compareTo ignores scale, so "0.50" equals a
                // max of "0.5". Example: rate "0.6" against max "0.55" is rejected. A non-numeric
                // value throws NumberFormatException, and a null bound throws
                // NullPointerException.
                if (d0_payment != null){  //判断D0范围
                    if (!TextUtils.isEmpty(d0_payment.getUpdateRate())){
                        String rateMax = d0_payment.getJuniorMaxRate();
                        String rateMin = d0_payment.getJuniorMinRate();
                        BigDecimal d0rat = new BigDecimal(d0_payment.getUpdateRate());
                        BigDecimal d0RatMax = new BigDecimal(rateMax);
                        if (d0rat.compareTo(d0RatMax) > 0) {
                            com.obvetor.hst.agent.utils.T.showShort(context, "结算分润D0费率最大值不能大于"+rateMax);
                            resetEdit();
                            return;
                        }
                        // The minimum is parsed only after the maximum check passes.
                        BigDecimal d0RatMin = new BigDecimal(rateMin);
                        if (d0rat.compareTo(d0RatMin) < 0) {
                            com.obvetor.hst.agent.utils.T.showShort(context, "结算分润D0费率最小值不能小于"+rateMin);
                            resetEdit();
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(d0_payment.getUpdateFee())){
                        String feeMax = d0_payment.getJuniorMaxFee();
                        String feeMin = d0_payment.getJuniorMinFee();
                        BigDecimal d0fee = new BigDecimal(d0_payment.getUpdateFee());
                        BigDecimal d0feeMax = new BigDecimal(feeMax);
                        if (d0fee.compareTo(d0feeMax) > 0) {
                            com.obvetor.hst.agent.utils.T.showShort(context, "结算分润D0手续费最大值不能大于"+feeMax);
                            resetEdit();
                            return;
                        }
                        BigDecimal d0feeMin = new BigDecimal(feeMin);
                        if (d0fee.compareTo(d0feeMin) < 0) {
                            com.obvetor.hst.agent.utils.T.showShort(context, "结算分润D0手续费最小值不能小于"+feeMin);
                            resetEdit();
                            return;
                        }
                    }
                }

                // The same inclusive range checks as D0, applied to the D1 entry. The reused d0
                // variable names hold D1 values here.
                if (d1_payment != null){  //判断D1范围
                    if (!TextUtils.isEmpty(d1_payment.getUpdateRate())){
                        String rateMax = d1_payment.getJuniorMaxRate();
                        String rateMin = d1_payment.getJuniorMinRate();
                        BigDecimal d0rat = new BigDecimal(d1_payment.getUpdateRate());
                        BigDecimal d0RatMax = new BigDecimal(rateMax);
                        if (d0rat.compareTo(d0RatMax) > 0) {
                            com.obvetor.hst.agent.utils.T.showShort(context, "结算分润D1费率最大值不能大于"+rateMax);
                            resetEdit();
                            return;
                        }
                        BigDecimal d0RatMin = new BigDecimal(rateMin);
                        if (d0rat.compareTo(d0RatMin) < 0) {
                            com.obvetor.hst.agent.utils.T.showShort(context, "结算分润D1费率最小值不能小于"+rateMin);
                            resetEdit();
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(d1_payment.getUpdateFee())){
                        String feeMax = d1_payment.getJuniorMaxFee();
                        String feeMin = d1_payment.getJuniorMinFee();
                        BigDecimal d0fee = new BigDecimal(d1_payment.getUpdateFee());
                        BigDecimal d0feeMax = new BigDecimal(feeMax);
                        if (d0fee.compareTo(d0feeMax) > 0) {
                            com.obvetor.hst.agent.utils.T.showShort(context, "结算分润D1手续费最大值不能大于"+feeMax);
                            resetEdit();
                            return;
                        }
                        BigDecimal d0feeMin = new BigDecimal(feeMin);
                        if (d0fee.compareTo(d0feeMin) < 0) {
                            com.obvetor.hst.agent.utils.T.showShort(context, "结算分润D1手续费最小值不能小于"+feeMin);
                            resetEdit();
                            return;
                        }
                    }
                }

                // The same inclusive range checks again, for the withdrawal entry.
                if (withdrawal != null){  //判断提现范围
                    if (!TextUtils.isEmpty(withdrawal.getUpdateRate())){
                        String rateMax = withdrawal.getJuniorMaxRate();
                        String rateMin = withdrawal.getJuniorMinRate();
                        BigDecimal d0rat = new BigDecimal(withdrawal.getUpdateRate());
                        BigDecimal d0RatMax = new BigDecimal(rateMax);
                        if (d0rat.compareTo(d0RatMax) > 0) {
                            com.obvetor.hst.agent.utils.T.showShort(context, "结算分润提现费率最大值不能大于"+rateMax);
                            resetEdit();
                            return;
                        }
                        BigDecimal d0RatMin = new BigDecimal(rateMin);
                        if (d0rat.compareTo(d0RatMin) < 0) {
                            com.obvetor.hst.agent.utils.T.showShort(context, "结算分润提现费率最小值不能小于"+rateMin);
                            resetEdit();
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(withdrawal.getUpdateFee())){
                        String feeMax = withdrawal.getJuniorMaxFee();
                        String feeMin = withdrawal.getJuniorMinFee();
                        BigDecimal d0fee = new BigDecimal(withdrawal.getUpdateFee());
                        BigDecimal d0feeMax = new BigDecimal(feeMax);
                        if (d0fee.compareTo(d0feeMax) > 0) {
                            com.obvetor.hst.agent.utils.T.showShort(context, "结算分润提现手续费最大值不能大于"+feeMax);
                            resetEdit();
                            return;
                        }
                        BigDecimal d0feeMin = new BigDecimal(feeMin);
                        if (d0fee.compareTo(d0feeMin) < 0) {
                            com.obvetor.hst.agent.utils.T.showShort(context, "结算分润提现手续费最小值不能小于"+feeMin);
                            resetEdit();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only after settlement passed. Only the first flagged section is named, in the
        // order trading, merchant, device. Example: merchant and device both flagged shows
        // "开户达标奖励存在未配置成本！".
        if (isConf || isConf1 || isConf2){
            com.obvetor.hst.agent.utils.T.showShort(context,  (isConf?"交易分润":(isConf1?"开户达标奖励":"设备达标奖励"))+"存在未配置成本！");
            resetEdit();
            return;
        }
        //提交
        pTemplate = new PTemplate();
        // Empty DTOs and lists are made for all four sections. Each list is attached below only if
        // it ends up non-empty.
        PTemplate.TransProfitSettingSaveDTODTO transProfitSettingSaveDTO = new PTemplate.TransProfitSettingSaveDTODTO();
        List<PTemplate.TransProfitSettingSaveDTODTO.CostInfosDTO> costInfosDTOList = new ArrayList<>();
        List<Object> objectList = new ArrayList<>();
        PTemplate.OpenRuleSettingSaveDTODTO openRuleSettingSaveDTO = new PTemplate.OpenRuleSettingSaveDTODTO();
        List<PTemplate.OpenRuleSettingSaveDTODTO.AssessRuleInfoListDTO> assessRuleInfoListDTOList = new ArrayList<>();
        PTemplate.TerminalRuleSettingSaveDTODTO terminalRuleSettingSaveDTO = new PTemplate.TerminalRuleSettingSaveDTODTO();
        List<PTemplate.TerminalRuleSettingSaveDTODTO.AssessRulesDTO> assessRulesDTOList = new ArrayList<>();
        PTemplate.SettleProfitSettingSaveDTODTO settleProfitSettingSaveDTO = new PTemplate.SettleProfitSettingSaveDTODTO();
        List<PTemplate.SettleProfitSettingSaveDTODTO.SettleCostInfosDTO> settleCostInfosDTOList = new ArrayList<>();
        /*交易分润*/
        if (TradingProfitFragment.tradingProfitModelList != null) {  //交易分润
            // viewType 0 adds flat entries to costInfos, and only transType 6 carries the D1
            // limit. viewType 1 turns each model into its own list inside objectList, so
            // costLadderInfos ends up as a list of lists. Models with any other viewType are not
            // sent.
            for (TradingProfitModel model : TradingProfitFragment.tradingProfitModelList) {
                if (model.getViewType() == 0) {  //无阶梯
                    List<TradingProfitModel.costLadderInfos> infosList = model.getCostLadderInfosList();
                    for (TradingProfitModel.costLadderInfos infos : infosList) {
                        PTemplate.TransProfitSettingSaveDTODTO.CostInfosDTO costInfosDTO = new PTemplate.TransProfitSettingSaveDTODTO.CostInfosDTO();
                        costInfosDTO.setProceedsCostD0Rate(infos.getLadderProceedsCostD0Rate());
                        costInfosDTO.setProceedsCostD1Rate(infos.getLadderProceedsCostD1Rate());
                        costInfosDTO.setTransType(infos.getTransType());
                        if (infos.getTransType() == 6) {
                            costInfosDTO.setProceedsCostD1Limit(infos.getProceedsCostD1Limit());
                        }
                        costInfosDTOList.add(costInfosDTO);
                    }
                } if (model.getViewType() == 1) {  //有阶梯
                    List<PTemplate.TransProfitSettingSaveDTODTO.CostLadderInfosDTO> costLadderInfosDTOS = new ArrayList<>();
                    List<TradingProfitModel.costLadderInfos> infosList = model.getCostLadderInfosList();
                    for (TradingProfitModel.costLadderInfos infos : infosList) {
                        PTemplate.TransProfitSettingSaveDTODTO.CostLadderInfosDTO costLadderInfosDTO = new PTemplate.TransProfitSettingSaveDTODTO.CostLadderInfosDTO();
                        costLadderInfosDTO.setLadderProceedsCostD0Rate(infos.getLadderProceedsCostD0Rate());
                        costLadderInfosDTO.setLadderProceedsCostD1Rate(infos.getLadderProceedsCostD1Rate());
                        costLadderInfosDTO.setTransType(infos.getTransType());
                        costLadderInfosDTO.setSort(infos.getSort());
                        costLadderInfosDTOS.add(costLadderInfosDTO);
                    }
                    objectList.add(costLadderInfosDTOS);
                }
            }
        }
        /*商户达标*/
        if (UpToStandardFragment.standardModelList != null) {
            // Merchant rules are flattened into one list of id and reward pairs, with the model
            // grouping dropped.
            for (StandardModel model : UpToStandardFragment.standardModelList) {
                List<StandardModel.AssessRuleInfoList> infoListlist = model.getAssessRuleInfoLists();
                for (StandardModel.AssessRuleInfoList infoList : infoListlist) {
                    PTemplate.OpenRuleSettingSaveDTODTO.AssessRuleInfoListDTO assessRuleInfoListDTO = new PTemplate.OpenRuleSettingSaveDTODTO.AssessRuleInfoListDTO();
                    assessRuleInfoListDTO.setId(infoList.getId());
                    assessRuleInfoListDTO.setRewardAmount(infoList.getRewardAmount());
                    assessRuleInfoListDTOList.add(assessRuleInfoListDTO);
                }
            }
        }

        /*设备达标*/
        if (DevicesUpToStanardFragment.standardModelList != null) {
            // Device rules keep their grouping: one AssessRulesDTO per model, each wrapping that
            // model's id and reward pairs.
            for (StandardModel model : DevicesUpToStanardFragment.standardModelList) {
                List<PTemplate.TerminalRuleSettingSaveDTODTO.AssessRulesDTO.AssessRuleInfoListDTO> assessRuleInfo = new ArrayList<>();
                List<StandardModel.AssessRuleInfoList> infoListlist = model.getAssessRuleInfoLists();
                for (StandardModel.AssessRuleInfoList infoList : infoListlist) {
                    PTemplate.TerminalRuleSettingSaveDTODTO.AssessRulesDTO.AssessRuleInfoListDTO assessRuleInfoListDTO = new PTemplate.TerminalRuleSettingSaveDTODTO.AssessRulesDTO.AssessRuleInfoListDTO();
                    assessRuleInfoListDTO.setId(infoList.getId());
                    assessRuleInfoListDTO.setRewardAmount(infoList.getRewardAmount());
                    assessRuleInfo.add(assessRuleInfoListDTO);
                }
                PTemplate.TerminalRuleSettingSaveDTODTO.AssessRulesDTO assessRulesDTO = new PTemplate.TerminalRuleSettingSaveDTODTO.AssessRulesDTO();
                assessRulesDTO.setAssessRuleInfoList(assessRuleInfo);
                assessRulesDTOList.add(assessRulesDTO);
            }
        }
        if (SettleProfitFragment.settleCostInfo != null) { //结算分润
            if (gTemplateModel.getSettleProceedsCostDetailVO() != null) { //显示结算分润
                // Settlement entries are copied as they are, including entries whose rate and fee
                // are both empty.
                for (GTemplateModel.SettleProceedsCostDetailVODTO.SettleCostInfosDTO is : SettleProfitFragment.settleCostInfo){
                    PTemplate.SettleProfitSettingSaveDTODTO.SettleCostInfosDTO settleCostInfosDTO = new PTemplate.SettleProfitSettingSaveDTODTO.SettleCostInfosDTO();
                    settleCostInfosDTO.setPayType(is.getPayType());
                    settleCostInfosDTO.setSettleProceedsCostFee(is.getUpdateFee());
                    settleCostInfosDTO.setSettleProceedsCostRate(is.getUpdateRate());
                    settleCostInfosDTOList.add(settleCostInfosDTO);
                }
            }
        }

        // An empty list is not set, so that DTO field keeps whatever default PTemplate gives it.
        if (costInfosDTOList.size() != 0) {
            transProfitSettingSaveDTO.setCostInfos(costInfosDTOList);
        }
        if (objectList.size() != 0) {
            transProfitSettingSaveDTO.setCostLadderInfos(objectList);
        }
        if (assessRuleInfoListDTOList.size() != 0) {
            openRuleSettingSaveDTO.setAssessRuleInfoList(assessRuleInfoListDTOList);
        }
        if (assessRulesDTOList.size() != 0) {
            terminalRuleSettingSaveDTO.setAssessRules(assessRulesDTOList);
        }
        if (settleCostInfosDTOList.size() != 0) {
            settleProfitSettingSaveDTO.setSettleCostInfos(settleCostInfosDTOList);
        }
        pTemplate.setActivityPolicyId(activityPolicyId);
        pTemplate.setAgentId(agentId);
        // A section DTO is attached only when its source list is non-empty. Settlement also
        // requires the section to exist in the detail response.
        if (TradingProfitFragment.tradingProfitModelList != null && TradingProfitFragment.tradingProfitModelList.size() != 0) {
            pTemplate.setTransProfitSettingSaveDTO(transProfitSettingSaveDTO);
        }
        if (UpToStandardFragment.standardModelList != null && UpToStandardFragment.standardModelList.size() != 0) {
            pTemplate.setOpenRuleSettingSaveDTO(openRuleSettingSaveDTO);
        }
        if (DevicesUpToStanardFragment.standardModelList != null && DevicesUpToStanardFragment.standardModelList.size() != 0) {
            pTemplate.setTerminalRuleSettingSaveDTO(terminalRuleSettingSaveDTO);
        }
        if (SettleProfitFragment.settleCostInfo != null && SettleProfitFragment.settleCostInfo.size() != 0) {
            if (gTemplateModel.getSettleProceedsCostDetailVO() != null) { //显示结算分润
                pTemplate.setSettleProfitSettingSaveDTO(settleProfitSettingSaveDTO);
            }
        }

        // The whole request goes as one JSON string. The reply comes back through onSuccess.
        String parames = JSON.toJSONString(pTemplate);
        mPresenter.policyDeploy(parames);

    }

    /*一键配置*/
    private void oneClickConfiguration() {
        // This runs from the dialog's confirm. It marks the data as changed first, so leaving
        // afterwards asks for confirmation. It then copies each "login" value into the matching
        // editable field of gTemplateModel, in place, and posts "reflashoneClickTemp" so the views
        // can redraw.
        whetherToChange = true;
        oneClickConfiguration = false;
        /*交易分润*/
        if (gTemplateModel.getProceedsCostDetailVO() != null) {
            List<GTemplateModel.ProceedsCostDetailVODTO.CostInfosDTO> costInfosLsit = gTemplateModel.getProceedsCostDetailVO().getCostInfos();
            if (costInfosLsit != null) {
                for (int i = 0; i < costInfosLsit.size(); i++) {
                    // Only the D1 rate and D1 limit are filled from their login counterparts.
                    // Other fields are untouched.
                    costInfosLsit.get(i).setProceedsCostD1Rate(costInfosLsit.get(i).getLoginProceedsCostD1Rate());
                    costInfosLsit.get(i).setProceedsCostD1Limit(costInfosLsit.get(i).getLoginProceedsCostD1Limit());
                }
            }
        }
        if (gTemplateModel.getProceedsCostDetailVO() != null) {
            List<List<GTemplateModel.ProceedsCostDetailVODTO.CostLadderInfosDTO>> costLadderInfosList = gTemplateModel.getProceedsCostDetailVO().getCostLadderInfos();
            if (costLadderInfosList != null) {
                for (int i = 0; i < costLadderInfosList.size(); i++) {
                    List<GTemplateModel.ProceedsCostDetailVODTO.CostLadderInfosDTO>list = costLadderInfosList.get(i);
                    for (int j = 0; j<list.size(); j++){
                        // Ladder rows get only the D1 rate.
                        list.get(j).setLadderProceedsCostD1Rate(list.get(j).getLoginLadderProceedsCostD1Rate());
                    }
                }
            }
        }

        /*开户达标*/
        if (gTemplateModel.getOpenStandardAwardRuleDetailVO() != null) {
            List<GTemplateModel.OpenStandardAwardRuleDetailVODTO.AssessRuleInfoListDTO> assessRuleInfoList = gTemplateModel.getOpenStandardAwardRuleDetailVO().getAssessRuleInfoList();
            if (assessRuleInfoList != null) {
                for (int i = 0; i < assessRuleInfoList.size(); i++) {
                    // The merchant reward amount is taken from the login reward.
                    assessRuleInfoList.get(i).setRewardAmount(assessRuleInfoList.get(i).getLoginRewardAmount());
                }
            }
        }
        /*设备达标*/
        if (gTemplateModel.getTerminalStandardAwardRuleDetailVO() != null) {
            List<GTemplateModel.TerminalStandardAwardRuleDetailVODTO.AssessRulesDTO> assessRules = gTemplateModel.getTerminalStandardAwardRuleDetailVO().getAssessRules();
            if (assessRules != null) {
                for (int i = 0; i < assessRules.size(); i++) {
                    GTemplateModel.TerminalStandardAwardRuleDetailVODTO.AssessRulesDTO assessRulesList= assessRules.get(i);
                    List<GTemplateModel.TerminalStandardAwardRuleDetailVODTO.AssessRulesDTO.AssessRuleInfoListDTO>list = assessRulesList.getAssessRuleInfoList();
                    for (GTemplateModel.TerminalStandardAwardRuleDetailVODTO.AssessRulesDTO.AssessRuleInfoListDTO dto : list){
                        // The device rules get their reward from the login reward inside each rule
                        // group.
                        dto.setRewardAmount(dto.getLoginRewardAmount());
                    }
                }
            }
        }
        EventBus.getDefault().post("reflashoneClickTemp");
    }


    private void showMessageDialog(String msg) {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        // The old dialog is dismissed, so at most one is showing. The listener reads
        // whetherToChange at click time: true finishes, false runs one-click fill.
        messageDialog = new MessageDialog(context, msg);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                if (whetherToChange){
                    finish();
                }else{
                    oneClickConfiguration();
                }
            }

            @Override
            public void onCancel(View view) {
            }
        });
        // The label uses the flag at show time. Example: a first load with configStatus 0 has the
        // flag false and shows "一键配置"; after the fill, back() shows "确定".
        messageDialog.setRightButtonStr(whetherToChange ? "确定" : "一键配置");
        messageDialog.show();
    }


        @Override
        public void onSuccess ( int type, String succData){

            // When type is 105, the body is parsed as a ResponseData and code 0 counts as success.
            // Every other type is parsed as the template detail.
            if (type == 105) {
                ResponseData data = JSON.parseObject(succData, ResponseData.class);
                if (data.getCode() == 0) {
                    com.obvetor.hst.agent.utils.T.showShort(context, "保存成功！");
                    EventBus.getDefault().post("reflashTemp");
                    // On success the screen goes back to view mode with no pending changes. The
                    // right text stays empty when self.
                    isEdit = false;
                    whetherToChange = false;
                    titlebarView.setRightText(self ? "" : "修改");
                } else {
                    // On rejection, the change flag stays set, so back still asks. resetEdit
                    // reopens editing before the server message is shown.
                    whetherToChange = true;
                    resetEdit();
                    com.obvetor.hst.agent.utils.T.showShort(context, data.getMsg());
                }
            } else {
                gTemplateModel = JSON.parseObject(succData, GTemplateModel.class);
                // The log line runs before the null check. A null model returns without building
                // any tabs.
                L.longD("模板数据 " + JSON.toJSONString(gTemplateModel));
                if (gTemplateModel == null) return;
                activityPolicyName = gTemplateModel.getActivityPolicyName();
                titlebarView.setTitle(activityPolicyName);
                setFragment();
                // The flag is cleared before the dialog opens, so the prompt appears at most once
                // per instance.
                if (oneClickConfiguration) {
                    oneClickConfiguration = false;
                    showMessageDialog("是否使用“本级成本”一键配置？");
                }
            }
        }


        @Override
        public void showProgress (String tipString){
            showWaitingDialog(tipString);
        }

        @Override
        public void hideProgress () {
            hideWaitingDialog();
        }

        @Override
        public void onError (String errMsg){
            // Errors are only shown as a toast. Any mode flip made before the request is left as
            // it is.
            com.obvetor.hst.agent.utils.T.showShort(context, errMsg);
        }

        @Override
        protected void onDestroy () {
            // The static flags are reset to their defaults so the next instance starts clean.
            // getIntentExra later overwrites self and isEdit, but isSee and whetherToChange rely
            // on this reset.
            super.onDestroy();
            isEdit = true;
            isSee = true;
            self = false;
            whetherToChange = false;
        }

        @Override
        protected int provideContentViewId () {
            return R.layout.activity_template;
        }
    }
