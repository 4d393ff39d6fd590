/*
 * Shows a merchant's fee rates from the DirectlyDetailsModel passed in the fragment arguments, in
 * a standard list and an optional special-industry list, and lets the user edit the rates through
 * a dialog. initView reads the arguments and binds both lists; the modify button checks the audit
 * status and then calls showReviseRateDialog. That dialog copies each transType's min and max
 * bounds from the model into fields and shows them as hints. Its OK handler validates the input,
 * builds a RateModel request, and sends it through the presenter only when some entered value
 * differs from the stored default. onSuccess either re-fetches the details (flag 1) or rebuilds
 * the list from the returned model (flag 2).
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DirectlyDetailsModel;
import com.obvetor.hst.agent.model.RateModel;
import com.obvetor.hst.agent.ui.adapter.RateInformationAdapter;
import com.obvetor.hst.agent.ui.adapter.SpecialRateInformationAdapter;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.RateInformationPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.StringUtils;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.Number3EditText;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the BaseView of its own RateInformationPresenter, so the presenter reports results back
 * through onSuccess, onError, showProgress and hideProgress here.
 */
public class RateInformationFragment extends BaseFragment<BaseView, RateInformationPresenter> implements BaseView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ly_modify)
    LinearLayout ly_modify;
    @BindView(R.id.modifyRecords)
    TextView modifyRecords;
    @BindView(R.id.modifyRate)
    TextView modifyRate;
    /**
     * The min/max range strings for each rate type are filled by showReviseRateDialog from the
     * model. They stay null until a dialog is opened, and they keep their values between openings
     * unless a later list entry overwrites them.
     */
    String weixinRateMin = null;
    String weixinRateMax = null;
    String alipayRateMin = null;
    String alipayRateMax = null;
    String yunpayRate_1Min = null;
    String yunpayRate_1Max = null;
    String yunpayRate_2Min = null;
    String yunpayRate_2Max = null;
    String polystagingRateMax = null;
    String polystagingRateMin = null;
    /**
     * A value of "1" shows the modify bar and "2" hides it. Any other value leaves the layout's
     * own visibility.
     */
    String isDirectly;
    String channelCode;
    String merchantId;
    /**
     * Kept as a field so that onSuccess flag 2 and hideProgress can close the edit dialog after a
     * request.
     */
    Dialog dialog;
    RateInformationAdapter mDataAdapter;
    /**
     * Filled in the OK handler from each type's default D1 rate, then compared with the entered
     * values to decide whether anything really changed.
     */
    String originalRateWx;
    String originalRateAlipay;
    String originalRateYun_1;
    String originalRateYun_2;
    String originalRatePolystaging;
    /**
     * Set only when a transType 5 entry supplied a max, so a null here means the polystaging input
     * gets no range check.
     */
    private BigDecimal polystagingMinDecimal = null;
    private BigDecimal polystagingMaxDecimal = null;
    private SpecialRateInformationAdapter specialRateFragAdapter;
    /**
     * Starts as the "Information" argument and is replaced by the parsed response on onSuccess
     * flag 2, so the next dialog opening reads fresh bounds and defaults.
     */
    DirectlyDetailsModel model;
    @BindView(R.id.ll_special_rate)
    View ll_special_rate;
    @BindView(R.id.recycler_special_fate)
    RecyclerView recycler_special_fate;
    /**
     * Serializes the RateModel request in the OK handler; the builder has no custom settings.
     */
    Gson gson;
    private GsonBuilder builder;
    @BindView(R.id.ll_staging_view)
    View ll_staging_view;


    @Override
    protected RateInformationPresenter createPresenter() {
        return new RateInformationPresenter();
    }


    @Override
    public void initView(View view) {
        // The arguments carry the display mode, channel code, merchant id and the serialized
        // details model.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isDirectly = bundle.getString("isDirectly");
            channelCode = bundle.getString("channelCode");
            merchantId = bundle.getString("merchantId");
            model = (DirectlyDetailsModel) bundle.getSerializable("Information");
        }

        if (isDirectly.equals("1")) {
            ly_modify.setVisibility(View.VISIBLE);
        } else if (isDirectly.equals("2")) {
            ly_modify.setVisibility(View.GONE);
        }


        // Each RecyclerView needs its own LayoutManager, because one instance cannot be attached
        // to two RecyclerViews, so a second manager is built for the special list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        recycler_special_fate.setLayoutManager(linearLayoutManager2);
        builder = new GsonBuilder(); // 创建 gsonBuilder 对象
        gson = builder.create(); // 使用 gsonBuilder 创建 Gson 对象。


        if (model != null) {
            // The instalment section follows the model's getOpenAggInstalment flag in both
            // directions, so it is hidden explicitly rather than left at the layout default.
            if (model.getOpenAggInstalment()) {
                ll_staging_view.setVisibility(View.VISIBLE);
            } else {
                ll_staging_view.setVisibility(View.GONE);
            }
            List<DirectlyDetailsModel.MerchantSpecialIndustryRatesQueryVOList>
                    merchantSpecialIndustryRatesQueryVOList = model.getMerchantSpecialIndustryRatesQueryVOList();
            // The special section is shown whenever the list is non-null, even if it is empty. A
            // null list leaves both the section and its RecyclerView untouched.
            if (merchantSpecialIndustryRatesQueryVOList != null) {
                ll_special_rate.setVisibility(View.VISIBLE);
                specialRateFragAdapter = new SpecialRateInformationAdapter(getActivity(), R.layout.item_rateinformationlist,
                        merchantSpecialIndustryRatesQueryVOList);
                recycler_special_fate.setAdapter(specialRateFragAdapter);
            }

            // The standard rate list is bound only when a model was passed. Without a model,
            // neither list gets an adapter.
            mDataAdapter = new RateInformationAdapter(getActivity(), R.layout.item_rateinformationlist,
                    model.getMerchantFeeRateQueryVOList());
            recycler.setAdapter(mDataAdapter);

        }

    }


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_rateinformation;
    }

    @Override
    public void onSuccess(int flag, String succData) {

        // Flag 1 asks the presenter to reload the details for merchantId. Flag 2 treats succData
        // as the JSON of a DirectlyDetailsModel and redraws the standard list from it.
        switch (flag) {
            case 1:
                mPresenter.getInfoDetail(merchantId);
                break;

            case 2:
                if (dialog != null) {
                    dialog.dismiss();
                }
                T.showShort(getActivity(), "修改成功，费率已生效！");
                // Replacing the model here is what makes later dialogs use the updated defaults.
                // Without it, an unchanged-value check could compare against stale rates.
                model = JSON.parseObject(succData, DirectlyDetailsModel.class);
                mDataAdapter = new RateInformationAdapter(getActivity(), R.layout.item_rateinformationlist,
                        model.getMerchantFeeRateQueryVOList());
                // Only the standard list is rebuilt; the special-industry adapter and the
                // instalment visibility keep what initView set.
                recycler.setAdapter(mDataAdapter);
                break;

        }

    }


    //显示修改费率组件
    private void showReviseRateDialog() {
        // The dialog cannot be cancelled, so it closes only through the cancel button, onSuccess
        // flag 2 or hideProgress.
        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate1 = View.inflate(getActivity(), R.layout.dialog_updaterate, null);
        dialog.setContentView(inflate1);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        //设置弹出位置
        window.setGravity(Gravity.CENTER);
        //设置动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        //设置对话框大小
        Display d = ((WindowManager)
                getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog is 80% of the display width; for example, a 1080 px wide display gives a
        // width of 864 px.
        p.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(p);

        RelativeLayout rl_polystagingRel = inflate1.findViewById(R.id.polystagingRel);
        Number3EditText polystaging = inflate1.findViewById(R.id.polystaging);
        Number3EditText weixinRate = inflate1.findViewById(R.id.weixinRate);
        Number3EditText alipayRate = inflate1.findViewById(R.id.alipayRate);
        Number3EditText yunpayRate_1 = inflate1.findViewById(R.id.yunpayRate_1);
        Number3EditText yunpayRate_2 = inflate1.findViewById(R.id.yunpayRate_2);
        //增加 储蓄卡 、 储蓄卡封顶 费率输入
        View rl_bank_deposit = inflate1.findViewById(R.id.rl_bank_deposit);
        Number3EditText et_bank_deposit = inflate1.findViewById(R.id.et_bank_deposit);

        View rl_bank_deposit_limit = inflate1.findViewById(R.id.rl_bank_deposit_limit);
        Number3EditText et_bank_deposit_limit = inflate1.findViewById(R.id.et_bank_deposit_limit);
        View rl_bank_credit = inflate1.findViewById(R.id.rl_bank_credit);
        Number3EditText et_bank_credit = inflate1.findViewById(R.id.et_bank_credit);

        TextView tv_ok = inflate1.findViewById(R.id.tv_ok);
        TextView tv_cancel = inflate1.findViewById(R.id.tv_cancel);

        //是否有存在费率为null情况
        boolean isOk = false;
        for (int i = 0; i < model.getMerchantFeeRateQueryVOList().size(); i++) {
            if (TextUtils.isEmpty(model.getMerchantFeeRateQueryVOList().get(i).getMerchantMinD1Rate()) || TextUtils.isEmpty(model.getMerchantFeeRateQueryVOList().get(i).getMerchantMaxD1Rate())) {
                isOk = true;
                break;
            } else {
                // transType mapping: 1 is weixinRate, 2 alipayRate, 3 yunpayRate_1, 4
                // yunpayRate_2, 5 polystaging, 6 or 7 the deposit rate and its limit, and 8 or 9
                // the credit rate. Each hint shows "min~max", for example "0.25~0.6".
                if (model.getMerchantFeeRateQueryVOList().get(i).getTransType() == 1) {
                    weixinRateMin = model.getMerchantFeeRateQueryVOList().get(i).getMerchantMinD1Rate();
                    weixinRateMax = model.getMerchantFeeRateQueryVOList().get(i).getMerchantMaxD1Rate();
                    weixinRate.setHint(new SpannableString(weixinRateMin + "~" + weixinRateMax));
                } else if (model.getMerchantFeeRateQueryVOList().get(i).getTransType() == 2) {

                    alipayRateMin = model.getMerchantFeeRateQueryVOList().get(i).getMerchantMinD1Rate();
                    alipayRateMax = model.getMerchantFeeRateQueryVOList().get(i).getMerchantMaxD1Rate();
                    alipayRate.setHint(new SpannableString(alipayRateMin + "~" + alipayRateMax));

                } else if (model.getMerchantFeeRateQueryVOList().get(i).getTransType() == 3) {
                    yunpayRate_1Min = model.getMerchantFeeRateQueryVOList().get(i).getMerchantMinD1Rate();
                    yunpayRate_1Max = model.getMerchantFeeRateQueryVOList().get(i).getMerchantMaxD1Rate();
                    yunpayRate_1.setHint(new SpannableString(yunpayRate_1Min + "~" + yunpayRate_1Max));

                } else if (model.getMerchantFeeRateQueryVOList().get(i).getTransType() == 4) {
                    yunpayRate_2Min = model.getMerchantFeeRateQueryVOList().get(i).getMerchantMinD1Rate();
                    yunpayRate_2Max = model.getMerchantFeeRateQueryVOList().get(i).getMerchantMaxD1Rate();
                    yunpayRate_2.setHint(new SpannableString(yunpayRate_2Min + "~" + yunpayRate_2Max));
                } else if (model.getMerchantFeeRateQueryVOList().get(i).getTransType() == 5) {
                    // The polystaging row is shown only when a type 5 entry exists. Otherwise it
                    // keeps the layout's visibility, and its bounds keep any earlier values.
                    rl_polystagingRel.setVisibility(View.VISIBLE);
                    polystagingRateMin = model.getMerchantFeeRateQueryVOList().get(i).getMerchantMinD1Rate();
                    polystagingRateMax = model.getMerchantFeeRateQueryVOList().get(i).getMerchantMaxD1Rate();
                    polystaging.setHint(new SpannableString(polystagingRateMin + "~" + polystagingRateMax));
                } else if (model.getMerchantFeeRateQueryVOList().get(i).getTransType() == 6
                        || model.getMerchantFeeRateQueryVOList().get(i).getTransType() == 7) {
                    rl_bank_deposit.setVisibility(View.VISIBLE);
                    rl_bank_deposit_limit.setVisibility(View.VISIBLE);
                    bankDepositRateMin = model.getMerchantFeeRateQueryVOList().get(i).getMerchantMinD1Rate();
                    bankDepositRateMax = model.getMerchantFeeRateQueryVOList().get(i).getMerchantMaxD1Rate();
                    et_bank_deposit.setHint(new SpannableString(bankDepositRateMin + "~" + bankDepositRateMax));

                    // The deposit limit has its own min/max range, separate from the deposit rate,
                    // and is checked separately on OK.
                    maxBankDepositRateLimit = model.getMerchantFeeRateQueryVOList().get(i).getMerchantMaxD1Limit();
                    minBankDepositRateLimit = model.getMerchantFeeRateQueryVOList().get(i).getMerchantMinD1Limit();
                    et_bank_deposit_limit.setHint(new SpannableString(minBankDepositRateLimit + "~" + maxBankDepositRateLimit));
                    et_bank_deposit_limit.addTextChangedListener(new StringUtils.profitSharingTextWatcherOfTwo(et_bank_deposit_limit));
                } else if (model.getMerchantFeeRateQueryVOList().get(i).getTransType() == 8
                        || model.getMerchantFeeRateQueryVOList().get(i).getTransType() == 9) {
                    rl_bank_credit.setVisibility(View.VISIBLE);
                    bankCreditRateMin = model.getMerchantFeeRateQueryVOList().get(i).getMerchantMinD1Rate();
                    bankCreditRateMax = model.getMerchantFeeRateQueryVOList().get(i).getMerchantMaxD1Rate();
                    et_bank_credit.setHint(new SpannableString(bankCreditRateMin + "~" + bankCreditRateMax));
                }


            }

        }


        // Returning here means dialog.show is never reached, so only the message appears and
        // nothing is shown for editing.
        if (isOk) {
            T.showShort(context, "服务商政策未配置成本，请联系上级服务商！");
            return;
        }

        NumberFormat nf = NumberFormat.getInstance();
        // The bounds for types 1 to 4 are parsed once, when the dialog is built, and the OK lambda
        // captures them. This assumes the model has entries for all four types.
        BigDecimal wx_min = new BigDecimal(weixinRateMin);
        BigDecimal wx_max = new BigDecimal(weixinRateMax);
        BigDecimal ali_min = new BigDecimal(alipayRateMin);
        BigDecimal ali_max = new BigDecimal(alipayRateMax);

        BigDecimal yunpayRate_min_1 = new BigDecimal(yunpayRate_1Min);
        BigDecimal yunpayRate_max_1 = new BigDecimal(yunpayRate_1Max);
        BigDecimal yunpayRate_min_2 = new BigDecimal(yunpayRate_2Min);
        BigDecimal yunpayRate_max_2 = new BigDecimal(yunpayRate_2Max);
        // The polystaging decimals are created only when a type 5 bound was read, which keeps the
        // later null check in the OK handler meaningful.
        if (polystagingRateMax != null) {
            polystagingMinDecimal = new BigDecimal(polystagingRateMin);
            polystagingMaxDecimal = new BigDecimal(polystagingRateMax);
        }


        // On OK, the steps run in this order: reject an all-empty form, check each filled field
        // against its range, collect defaults, build the per-type update list, serialize it, and
        // send only if some filled value differs from its default.
        tv_ok.setOnClickListener(v -> {

            //费率值都为空时

            String etBankDepositLimit = et_bank_deposit_limit.getText().toString();
            if (weixinRate.getText().toString().equals("") && alipayRate.getText().toString().equals("") &&
                    yunpayRate_1.getText().toString().equals("") &&
                    yunpayRate_2.getText().toString().equals("") &&
                    polystaging.getText().toString().equals("")
                    && TextUtils.isEmpty(et_bank_credit.getText().toString())
                    && TextUtils.isEmpty(et_bank_deposit.getText().toString())
                    && TextUtils.isEmpty(et_bank_deposit_limit.getText().toString())
            ) {
                ToastUtil.showCus("至少需修改一个类型", ToastUtil.Type.POINT);
                return;
            }

            // compareTo returning 1 means the minimum is greater than the input, and -1 means the
            // maximum is smaller. Both endpoints are accepted: with a range of 0.25~0.6, an input
            // of 0.2 is rejected as too low and 0.6 passes.
            if (!weixinRate.getText().toString().equals("")) {
                //判断微信区间
                if (wx_min.compareTo(new BigDecimal(weixinRate.getText().toString())) == 1) {
                    ToastUtil.showCus("微信费率低于" + weixinRateMin, ToastUtil.Type.POINT);
                    return;
                } else if (wx_max.compareTo(new BigDecimal(weixinRate.getText().toString())) == -1) {
                    ToastUtil.showCus("微信费率高于" + weixinRateMax, ToastUtil.Type.POINT);
                    return;
                }
            }

            if (!alipayRate.getText().toString().equals("")) {
                //判断支付宝区间
                if (ali_min.compareTo(new BigDecimal(alipayRate.getText().toString())) == 1) {
                    ToastUtil.showCus("支付宝费率低于" + alipayRateMin, ToastUtil.Type.POINT);
                    return;
                } else if (ali_max.compareTo(new BigDecimal(alipayRate.getText().toString())) == -1) {
                    ToastUtil.showCus("支付宝费率高于" + alipayRateMax, ToastUtil.Type.POINT);
                    return;
                }
            }

            if (!yunpayRate_1.getText().toString().equals("")) {
                //判断云闪付区间
                if (yunpayRate_min_1.compareTo(new BigDecimal(yunpayRate_1.getText().toString())) == 1) {
                    ToastUtil.showCus("云闪付≤1000低于" + yunpayRate_1Min, ToastUtil.Type.POINT);
                    return;
                } else if (yunpayRate_max_1.compareTo(new BigDecimal(yunpayRate_1.getText().toString())) == -1) {
                    ToastUtil.showCus("云闪付≤1000高于" + yunpayRate_1Max, ToastUtil.Type.POINT);
                    return;
                }
            }

            if (!yunpayRate_2.getText().toString().equals("")) {
                //判断云闪付区间
                if (yunpayRate_min_2.compareTo(new BigDecimal(yunpayRate_2.getText().toString())) == 1) {
                    ToastUtil.showCus("云闪付>1000低于" + yunpayRate_2Min, ToastUtil.Type.POINT);
                    return;
                } else if (yunpayRate_max_2.compareTo(new BigDecimal(yunpayRate_2.getText().toString())) == -1) {
                    ToastUtil.showCus("云闪付>1000高于" + yunpayRate_2Max, ToastUtil.Type.POINT);
                    return;
                }
            }

            // The range check runs only when polystagingMinDecimal was set. The else-if binds to
            // the inner if, so the max check is skipped as well when there are no bounds.
            if (!polystaging.getText().toString().equals("")) {
                //判断聚分期区间
                if (polystagingMinDecimal != null)
                    if (polystagingMinDecimal.compareTo(new BigDecimal(polystaging.getText().toString())) == 1) {
                        ToastUtil.showCus("聚分期低于" + polystagingRateMin, ToastUtil.Type.POINT);
                        return;
                    } else if (polystagingMaxDecimal.compareTo(new BigDecimal(polystaging.getText().toString())) == -1) {
                        ToastUtil.showCus("聚分期高于" + polystagingRateMax, ToastUtil.Type.POINT);
                        return;
                    }
            }

            // The deposit, credit and limit bounds are parsed from their strings on every click
            // instead of being captured once like the types 1 to 4 bounds.
            if (!TextUtils.isEmpty(et_bank_deposit.getText().toString())) {
                if (new BigDecimal(bankDepositRateMin).compareTo(new BigDecimal(et_bank_deposit.getText().toString())) == 1) {
                    ToastUtil.showCus("刷卡储蓄卡低于" + bankDepositRateMin, ToastUtil.Type.POINT);
                    return;
                } else if (new BigDecimal(bankDepositRateMax).compareTo(new BigDecimal(et_bank_deposit.getText().toString())) == -1) {
                    ToastUtil.showCus("刷卡储蓄卡高于" + bankDepositRateMax, ToastUtil.Type.POINT);
                    return;
                }
            }

            if (!TextUtils.isEmpty(et_bank_credit.getText().toString())) {
                if (new BigDecimal(bankCreditRateMin).compareTo(new BigDecimal(et_bank_credit.getText().toString())) == 1) {
                    ToastUtil.showCus("刷卡信用卡低于" + bankCreditRateMin, ToastUtil.Type.POINT);
                    return;
                } else if (new BigDecimal(bankCreditRateMax).compareTo(new BigDecimal(et_bank_credit.getText().toString())) == -1) {
                    ToastUtil.showCus("刷卡信用卡高于" + bankCreditRateMax, ToastUtil.Type.POINT);
                    return;
                }
            }

            if (!TextUtils.isEmpty(et_bank_deposit_limit.getText().toString())) {
                if (new BigDecimal(minBankDepositRateLimit).compareTo(new BigDecimal(et_bank_deposit_limit.getText().toString())) == 1) {
                    ToastUtil.showCus("刷卡储蓄卡封顶手续费低于" + minBankDepositRateLimit, ToastUtil.Type.POINT);
                    return;
                } else if (new BigDecimal(maxBankDepositRateLimit).compareTo(new BigDecimal(et_bank_deposit_limit.getText().toString())) == -1) {
                    ToastUtil.showCus("刷卡储蓄卡封顶手续费高于" + maxBankDepositRateLimit, ToastUtil.Type.POINT);
                    return;
                }
            }

            // Defaults are collected only after validation passes. An empty default never
            // overwrites a value found earlier, and these fields keep their values across clicks.
            // Only types 6 and 8 are read for the bank defaults, not types 7 and 9.
            List<DirectlyDetailsModel.MerchantFeeRateQueryVOListDTO> merchantFeeRateQueryVOList = model.getMerchantFeeRateQueryVOList();
            for (int i = 0; i < merchantFeeRateQueryVOList.size(); i++) {
                if (merchantFeeRateQueryVOList.get(i).getTransType() == 1 && !TextUtils.isEmpty(merchantFeeRateQueryVOList.get(i).getMerchantDefaultD1Rate()))
                    originalRateWx = merchantFeeRateQueryVOList.get(i).getMerchantDefaultD1Rate();
                if (merchantFeeRateQueryVOList.get(i).getTransType() == 2 && !TextUtils.isEmpty(merchantFeeRateQueryVOList.get(i).getMerchantDefaultD1Rate()))
                    originalRateAlipay = merchantFeeRateQueryVOList.get(i).getMerchantDefaultD1Rate();
                if (merchantFeeRateQueryVOList.get(i).getTransType() == 3 && !TextUtils.isEmpty(merchantFeeRateQueryVOList.get(i).getMerchantDefaultD1Rate()))
                    originalRateYun_1 = merchantFeeRateQueryVOList.get(i).getMerchantDefaultD1Rate();
                if (merchantFeeRateQueryVOList.get(i).getTransType() == 4 && !TextUtils.isEmpty(merchantFeeRateQueryVOList.get(i).getMerchantDefaultD1Rate()))
                    originalRateYun_2 = merchantFeeRateQueryVOList.get(i).getMerchantDefaultD1Rate();
                if (merchantFeeRateQueryVOList.get(i).getTransType() == 5 && !TextUtils.isEmpty(merchantFeeRateQueryVOList.get(i).getMerchantDefaultD1Rate()))
                    originalRatePolystaging = merchantFeeRateQueryVOList.get(i).getMerchantDefaultD1Rate();

                if (merchantFeeRateQueryVOList.get(i).getTransType() == 6) {
                    if (!TextUtils.isEmpty(merchantFeeRateQueryVOList.get(i).getMerchantDefaultD1Rate())) {
                        defaultBankDepositRate = merchantFeeRateQueryVOList.get(i).getMerchantDefaultD1Rate();
                    }
                    if (!TextUtils.isEmpty(merchantFeeRateQueryVOList.get(i).getMerchantDefaultD1Limit())) {
                        defaultBankDepositRateLimit = merchantFeeRateQueryVOList.get(i).getMerchantDefaultD1Limit();
                    }
                }

                if (merchantFeeRateQueryVOList.get(i).getTransType() == 8) {
                    if (!TextUtils.isEmpty(merchantFeeRateQueryVOList.get(i).getMerchantDefaultD1Rate())) {
                        defaultBankCreditRate = merchantFeeRateQueryVOList.get(i).getMerchantDefaultD1Rate();
                    }
                }

            }

            // The list of types to send follows the order 1, 2, 3, 4, 5, 6, 8. Type 6 is added
            // when either the deposit rate or its limit is filled in.
            List<Integer> transTypes = new ArrayList<>();
            if (!TextUtils.isEmpty(weixinRate.getText().toString()))
                transTypes.add(1);
            if (!TextUtils.isEmpty(alipayRate.getText().toString()))
                transTypes.add(2);
            if (!TextUtils.isEmpty(yunpayRate_1.getText().toString()))
                transTypes.add(3);
            if (!TextUtils.isEmpty(yunpayRate_2.getText().toString()))
                transTypes.add(4);
            if (!TextUtils.isEmpty(polystaging.getText().toString())) {
                transTypes.add(5);
            }
            if (!TextUtils.isEmpty(et_bank_deposit_limit.getText().toString()) || !TextUtils.isEmpty(et_bank_deposit.getText().toString())) {
                transTypes.add(6);
            }
            if (!TextUtils.isEmpty(et_bank_credit.getText().toString())) {
                transTypes.add(8);
            }

            List<RateModel.MerchantTransFeeRateUpdListDTO> merchantTransFeeRateUpdListDTOS = new ArrayList<>();
            RateModel.MerchantTransFeeRateUpdListDTO merchantTransFeeRateUpdListDTO;

            for (int i = 0; i < transTypes.size(); i++) {
                merchantTransFeeRateUpdListDTO = new RateModel.MerchantTransFeeRateUpdListDTO();
                // The ternary picks the input field for each type. Type 4 falls through to the
                // final yunpayRate_2 branch, and for type 6 the deposit text may be empty and is
                // corrected below.
                merchantTransFeeRateUpdListDTO.setMerchantDefaultD1Rate((
                        transTypes.get(i) == 1 ? weixinRate.getText() :
                                transTypes.get(i) == 2 ? alipayRate.getText() :
                                        transTypes.get(i) == 3 ? yunpayRate_1.getText() :
                                                transTypes.get(i) == 5 ? polystaging.getText() :
                                                        (transTypes.get(i) == 6 ? et_bank_deposit.getText()
                                                                : transTypes.get(i) == 8 ? et_bank_credit.getText() : yunpayRate_2.getText())).toString());
                // For type 6: if both fields are filled, both are sent; if only the limit is
                // filled, the rate becomes defaultBankDepositRate; if only the rate is filled, the
                // limit becomes defaultBankDepositRateLimit. For example, rate "" and limit "20"
                // send the default rate with limit "20".
                if (transTypes.get(i) == 6) {
                    String etBankDeposit = et_bank_deposit.getText().toString();
                    if (TextUtils.isEmpty(etBankDeposit) || TextUtils.isEmpty(etBankDepositLimit)) {
                        if (TextUtils.isEmpty(etBankDeposit) && !TextUtils.isEmpty(etBankDepositLimit)) {
                            merchantTransFeeRateUpdListDTO.setMerchantDefaultD1Rate(defaultBankDepositRate);
                            merchantTransFeeRateUpdListDTO.setMerchantDefaultD1Limit(et_bank_deposit_limit.getText().toString());
                        } else {
                            if (TextUtils.isEmpty(etBankDepositLimit)) {
                                merchantTransFeeRateUpdListDTO.setMerchantDefaultD1Limit(defaultBankDepositRateLimit);
                            }
                        }

                    } else {
                        merchantTransFeeRateUpdListDTO.setMerchantDefaultD1Limit(et_bank_deposit_limit.getText().toString());
                    }
                }
                merchantTransFeeRateUpdListDTO.setTransType(transTypes.get(i));
                merchantTransFeeRateUpdListDTOS.add(merchantTransFeeRateUpdListDTO);
            }


            // The request holds the model's merchant id and one entry for each filled type. Every
            // filled type is sent, not only the ones that changed.
            RateModel rateModel = new RateModel();
            rateModel.setMerchantId(model.getMerchantId());
            rateModel.setMerchantTransFeeRateUpdList(merchantTransFeeRateUpdListDTOS);
            String rateReq = gson.toJson(rateModel, RateModel.class);

            // The defaults for types 1 to 4 are parsed without an empty check, so they rely on the
            // loop above having found them. The polystaging default is optional.
            BigDecimal originalRateAlipay_Decimal = new BigDecimal(originalRateAlipay);
            BigDecimal originalRateYun_1Decimal = new BigDecimal(originalRateYun_1);
            BigDecimal originalRateYun_2Decimal = new BigDecimal(originalRateYun_2);
            BigDecimal originalRateWxDecimal = new BigDecimal(originalRateWx);
            BigDecimal originalRatePolystagingDecimal = null;
            if (!TextUtils.isEmpty(originalRatePolystaging)) {
                originalRatePolystagingDecimal = new BigDecimal(originalRatePolystaging);
            }


            // The first filled field whose value differs from its default triggers the single
            // submit and the return. Values are compared numerically, so "0.30" equals a default
            // of "0.3" and does not count as a change.
            if (!weixinRate.getText().toString().equals("")) {
                if (originalRateWxDecimal.compareTo(new BigDecimal(weixinRate.getText().toString())) == 0) {

                } else {
                    mPresenter.getMerchantFee(rateReq);
                    return;
                }

            }


            if (!alipayRate.getText().toString().equals("")) {
                if (originalRateAlipay_Decimal.compareTo(new BigDecimal(alipayRate.getText().toString())) == 0) {

                } else {
                    mPresenter.getMerchantFee(rateReq);
                    return;
                }

            }


            if (!yunpayRate_1.getText().toString().equals("")) {
                if (originalRateYun_1Decimal.compareTo(new BigDecimal(yunpayRate_1.getText().toString())) == 0) {
                } else {
                    mPresenter.getMerchantFee(rateReq);
                    return;
                }

            }


            if (!yunpayRate_2.getText().toString().equals("")) {
                if (originalRateYun_2Decimal.compareTo(new BigDecimal(yunpayRate_2.getText().toString())) == 0) {
                } else {
                    mPresenter.getMerchantFee(rateReq);
                    return;
                }

            }


            // When there is no polystaging default, any entered polystaging value counts as a
            // change and triggers the submit.
            if (!polystaging.getText().toString().equals("")) {
                if (originalRatePolystagingDecimal != null && originalRatePolystagingDecimal.compareTo(new BigDecimal(polystaging.getText().toString())) == 0) {
                } else {
                    mPresenter.getMerchantFee(rateReq);
                    return;
                }

            }

            // The deposit rate is compared only when a default exists. A filled deposit rate with
            // no default does not trigger a submit here.
            if (!TextUtils.isEmpty(defaultBankDepositRate) && !TextUtils.isEmpty(et_bank_deposit.getText().toString())) {
                BigDecimal bankDepositRate = new BigDecimal(defaultBankDepositRate);
                BigDecimal bankDepositRateNew = new BigDecimal(et_bank_deposit.getText().toString());
                if (bankDepositRate.compareTo(bankDepositRateNew) == 0) {
                } else {
                    mPresenter.getMerchantFee(rateReq);
                    return;
                }
            }

            if (!TextUtils.isEmpty(defaultBankCreditRate) && !TextUtils.isEmpty(et_bank_credit.getText().toString())) {
                BigDecimal bankCreditRate = new BigDecimal(defaultBankCreditRate);
                BigDecimal bankCreditRateNew = new BigDecimal(et_bank_credit.getText().toString());
                if (bankCreditRate.compareTo(bankCreditRateNew) == 0) {
                } else {
                    mPresenter.getMerchantFee(rateReq);
                    return;
                }
            }

            // The deposit limit is likewise compared only against an existing default limit; an
            // empty default skips this check.
            if (!TextUtils.isEmpty(defaultBankDepositRateLimit) && !TextUtils.isEmpty(et_bank_deposit_limit.getText().toString())) {
                BigDecimal bankDepositRateLimit = new BigDecimal(defaultBankDepositRateLimit);
                BigDecimal et_bank_deposit_limit_new = new BigDecimal(et_bank_deposit_limit.getText().toString());
                if (bankDepositRateLimit.compareTo(et_bank_deposit_limit_new) == 0) {

                } else {
                    mPresenter.getMerchantFee(rateReq);
                    return;
                }

            }

            // This is reached only when every filled value equals its default. The dialog stays
            // open and shows a message that nothing needs changing.
            ToastUtil.showCus("数值修改前后一致,无需修改", ToastUtil.Type.POINT);


        });

        // Cancel only dismisses the dialog. The range and default fields keep what this opening
        // loaded.
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }


    @Override
    public void showProgress(String msgStr) {
        // The waiting dialog is separate from the edit dialog held in the dialog field.
        showWaitingDialog(msgStr);
    }

    @Override
    public void hideProgress() {
        // Each call closes the edit dialog as well as the waiting dialog, so the edit form
        // disappears whenever the presenter hides progress.
        if (dialog != null) {
            dialog.dismiss();
        }
        hideWaitingDialog();
    }

    @Override
    public void onError(String msgStr) {
        // Errors only show a message; the edit dialog is closed only if the presenter also calls
        // hideProgress.
        ToastUtil.showCus(msgStr, ToastUtil.Type.POINT);
    }


    @OnClick({R.id.modifyRecords, R.id.modifyRate})
    public void onClick(View view) {
        switch (view.getId()) {
            //修改记录
            case R.id.modifyRecords:
                // Moving to the records screen is left to whatever EventBus subscriber handles the
                // "toRecordsActivity" string; this fragment only posts it.
                EventBus.getDefault().post("toRecordsActivity");

                break;
            //修改费率
            case R.id.modifyRate:
                // Editing is allowed only for audit status 1 or 4. Any other status shows a
                // message that the merchant is under review and does not open the dialog.
                if (model.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1 || model.getMerchantBasicInfoVO().getMerchantAuditStatus() == 4) {
                    showReviseRateDialog();
                } else {
                    ToastUtil.showCus("商户审核中", ToastUtil.Type.POINT);
                }

                break;
        }
    }


    /**
     * Bank card bounds and defaults are written by showReviseRateDialog and its OK handler. Like
     * the fields above, they keep their values across dialog openings until a matching list entry
     * overwrites them.
     */
    private String bankDepositRateMin;
    private String minBankDepositRateLimit;
    private String bankDepositRateMax;
    private String maxBankDepositRateLimit;
    private String defaultBankDepositRate;
    private String defaultBankDepositRateLimit;
    private String bankCreditRateMin;
    private String bankCreditRateMax;
    private String defaultBankCreditRate;
}
