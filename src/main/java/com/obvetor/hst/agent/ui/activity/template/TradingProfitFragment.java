/*
 * Shows the trading profit cost rates passed in the fragment arguments as a list: one base row
 * from the cost infos, then one row for each ladder tier, each row holding a nested list with one
 * entry per transaction type. getData turns the argument data into TradingProfitModel rows in the
 * static tradingProfitModelList, and initAdapter/initAdapterView bind them, reading the
 * TemplateActivity flags self, isSee and isEdit at bind time. When TemplateActivity.isEdit is set,
 * a lower-level rate field is range-checked locally when it loses focus, and a changed value is
 * then sent to the presenter for validation. The reply arrives in onSuccess or onError, which
 * recolour the field and release oldEditText. While oldEditText is set, no other rate field can
 * take focus. EventBus string tags trigger a rebind or a full reload.
 */
package com.obvetor.hst.agent.ui.activity.template;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GTemplateModel;
import com.obvetor.hst.agent.model.ResponseData;
import com.obvetor.hst.agent.model.TradingProfitModel;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.TemplatePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.KeyboardStateObserver;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.StringUtils;
import com.obvetor.hst.agent.utils.T;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Creates a TemplatePresenter and implements BaseView; onSuccess and onError below handle the
 * replies to the validation requests sent through mPresenter.
 */
public class TradingProfitFragment extends BaseFragment<BaseView, TemplatePresenter> implements BaseView {
    @BindView(R.id.assessRel)
    RelativeLayout assessRel;
    @BindView(R.id.assess)
    TextView assess;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Rate field that last had a focus change. keyboardHide clears its focus, and the focus
     * listener uses its window token to hide the keyboard.
     */
    private EditText editText = null;
    /**
     * One params object is reused for every validation request, so each request overwrites the
     * same keys. A key that only some requests need has to be removed for the others.
     */
    private HttpParams params = new HttpParams();
    /**
     * Static, so every instance of this fragment sees the same field. initView replaces it with a
     * new list, and onDestroy clears it only while it still holds this instance's list.
     */
    public static List<TradingProfitModel> tradingProfitModelList;
    /**
     * List created by this instance, kept so onDestroy can compare it with the static field. It
     * stays null when initView returns early for lack of data.
     */
    private List<TradingProfitModel> ownModelList;
    private InputMethodManager mInputMethodManager;

    /**
     * Cost data read from the arguments. When it is null, only noDataLin is shown and the list,
     * keyboard and adapter setup are skipped.
     */
    private GTemplateModel.ProceedsCostDetailVODTO proceedsCostData;
    private String activityPolicyId;//活动编号
    private String agentId;//代理商编号

    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;

    @BindView(R.id.ll_staging_view)
    View ll_staging_view;

    @Override
    protected TemplatePresenter createPresenter() {
        return new TemplatePresenter();
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);
        // Assigned before the possible early return, so a later reload event can still clear a
        // list even if the first load had no data.
        tradingProfitModelList = new ArrayList<>();
        Bundle arguments = getArguments();
        if (arguments != null) {
            proceedsCostData = (GTemplateModel.ProceedsCostDetailVODTO) arguments.getSerializable("proceedsCostDetailVO"); //得到传过来的数据
            activityPolicyId = arguments.getString("activityPolicyId");
            agentId = arguments.getString("agentId");

            // Bundle.getBoolean gives false when the key is absent, so the staging view is hidden
            // unless the caller asks for it.
            Boolean isShowInstalment = arguments.getBoolean("isShowInstalment");  //分期
            if (isShowInstalment) {
                ll_staging_view.setVisibility(View.VISIBLE);
            } else {
                ll_staging_view.setVisibility(View.GONE);
            }
        }
        L.d("proceedsCostData=" + JSON.toJSONString(proceedsCostData));
        // The early return leaves the recycler without a layout manager or an adapter. The reload
        // event supplies both later if data appears.
        if (proceedsCostData == null) {
            noDataLin.setVisibility(View.VISIBLE);
            return;
        }
        // Stays null after the early return, which is why both places that hide the keyboard check
        // it first.
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        tradingProfitModelList = new ArrayList<>();
        // Both fields now hold the same list object. onDestroy relies on that identity to know the
        // static list still belongs to this instance.
        ownModelList = tradingProfitModelList;
        // Hiding the keyboard clears focus from the last rate field. That fires its lost-focus
        // branch and so submits the edit without a tap elsewhere.
        initKeyboardStateObserver();
        initRecycler();


        //获取数据
        getData();
    }


    /**
     * The two status tags only rebind, because the rows read TemplateActivity.isSee and isEdit
     * each time they bind. Any other tag falls through to the reload check, and unknown tags
     * change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String tag) {
        if (tag.equals("reflashSeeStatus")) {
            //切换支看状态刷新列表
            if (commonAdapter != null) {
                commonAdapter.notifyDataSetChanged();
            }
            return;
        } else if (tag.equals("reflashEditStatus")) {
            //切换编辑状态刷新列表
            if (commonAdapter != null) {
                commonAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (tag.equals("reflashoneClickTemp")) {
            //切换服务类型模板刷新列表
            Bundle arguments = getArguments();
            if (arguments != null) {
                // Re-reads the same argument key, so a reload shows whatever object is stored
                // under it at that moment.
                proceedsCostData = (GTemplateModel.ProceedsCostDetailVODTO) arguments.getSerializable("proceedsCostDetailVO"); //得到传过来的数据
            }
            if (proceedsCostData != null) {
                noDataLin.setVisibility(View.GONE);
                // The layout manager is missing only when initView returned early because no data
                // was passed.
                if (recycler.getLayoutManager() == null) {
                    initRecycler();
                }
                // getData appends rather than replaces, so without this clear every reload would
                // duplicate all rows.
                tradingProfitModelList.clear();
                getData();
            }
        }


    }

    //监听键盘状态
    private void initKeyboardStateObserver() {
        KeyboardStateObserver.getKeyboardStateObserver(getActivity())
                .setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {

                    }

                    @Override
                    public void onKeyboardHide() {
                        keyboardHide();
                    }
                });
    }

    /**
     * Nothing happens until some rate field has received a focus change.
     */
    private void keyboardHide() {
        if (editText == null)
            return;
        if (mInputMethodManager != null && mInputMethodManager.isActive()) {
            mInputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0); // 强制隐藏键盘
        }
        // clearFocus fires the field's OnFocusChangeListener with hasFocus false, which runs the
        // range check and may send a validation request.
        editText.setCursorVisible(false);
        editText.clearFocus();
    }

    /**
     * Only the layout manager is set here; the adapter is created by the first getData call.
     */
    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));

    }

    /*改变EditText焦点*/
    private void setEditTextAble(EditText et, boolean getAble) {
        // Both flags are set so the field can't take focus by touch or otherwise outside edit
        // mode. The focus listeners also return early in that case.
        et.setFocusableInTouchMode(getAble);
        et.setFocusable(getAble);
    }

    private CommonAdapter commonAdapter;
    /**
     * Outer row index of the last rate that passed the range check; setUpdown needs it with
     * ladderPosition, and each success reply resets both to -1.
     */
    private int defaultPosition = -1;//数据下标记录
    /**
     * Index inside that row's costLadderInfos list.
     */
    private int ladderPosition = -1;//阶梯下标记录
    /**
     * Field whose validation reply is still pending. While it is non-null, every rate field
     * refuses focus; onSuccess and onError reset it.
     */
    private EditText oldEditText = null;
    private EditText oldEditTextOfLimit = null;

    private void initAdapter() {
        L.d("tradingProfitModelList=" + tradingProfitModelList.size());
        // The adapter wraps tradingProfitModelList itself, so rows that getData appends later
        // appear after notifyDataSetChanged.
        commonAdapter = new CommonAdapter<TradingProfitModel>(context, R.layout.item_tradingprofit, tradingProfitModelList) {
            @Override
            protected void convert(ViewHolder holder, TradingProfitModel tradingProfitModel, int position) {
                initAdapterView(holder, tradingProfitModel, position);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        recycler.setAdapter(commonAdapter);
    }

    /**
     * Builds a new nested adapter on every bind of an outer row. Its listeners capture position
     * and position1 and write edits straight into tradingProfitModelList at those indexes.
     */
    private void initAdapterView(ViewHolder holder, TradingProfitModel tradingProfitModel, int position) {
        LinearLayout topLin = holder.getView(R.id.topLin);
        TextView lowerLevelTitleTV = holder.getView(R.id.lowerLevelTitleTV);
        TextView titleName = holder.getView(R.id.titleName);
        TextView amount = holder.getView(R.id.amount);
        TextView num = holder.getView(R.id.num);
        lowerLevelTitleTV.setVisibility(TemplateActivity.self ? View.GONE : View.VISIBLE);
        // viewType 0 is the base row and 1 a ladder row. The ladder title takes sort from the
        // first entry, which exists because getData only adds non-empty tiers.
        if (tradingProfitModel.getViewType() == 0) {
            titleName.setText("交易分润成本");
        } else {
            titleName.setText("第" + tradingProfitModel.getCostLadderInfosList().get(0).getSort() + "阶梯分润成本");
        }
        // The amount and count caps are only set by getData for ladder rows, so the header is
        // hidden for the base row.
        topLin.setVisibility(tradingProfitModel.getViewType() == 1 ? View.VISIBLE : View.GONE);
        amount.setText(DataUtil.getAmountValue(tradingProfitModel.getLadderAmountMax()));
        num.setText(tradingProfitModel.getLadderNumMax() + "");
        RecyclerView recyclerView = holder.getView(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonAdapter addTradingProfitAdapter = new CommonAdapter<TradingProfitModel.costLadderInfos>(context, R.layout.item_tradingprofit_addview, tradingProfitModel.getCostLadderInfosList()) {

            @Override
            protected void convert(ViewHolder holder, TradingProfitModel.costLadderInfos costLadderInfos, int position1) {
                TextView tranType = holder.getView(R.id.tranType);
                TextView thisLevel = holder.getView(R.id.thisLevel);
                EditText lowerLevel = holder.getView(R.id.lowerLevel);

                EditText et_bank_deposit_limit = holder.getView(R.id.et_bank_deposit_limit);
                TextView defaultLimitTV = holder.getView(R.id.tv_bank_deposit_default_limit);
                //服务商模板隐藏“最低分润成本”
                LinearLayout lowerLevelValueLin = holder.getView(R.id.lowerLevelValueLin);
                lowerLevelValueLin.setVisibility(TemplateActivity.self ? View.GONE : View.VISIBLE);
                tranType.setText(StringUtils.getTransType(costLadderInfos.getTransType()));
                //服务商模板隐藏交易分润成本
                holder.setVisible(R.id.ll_item_trading_profit_add_view, !TemplateActivity.self);
                // Compares the display name returned by StringUtils.getTransType, so only entries
                // whose type maps to that name show the limit field.
                if (StringUtils.getTransType(costLadderInfos.getTransType()).equals("刷卡储蓄卡")) {
                    holder.setVisible(R.id.ll_bank_deposit_limit, true);
                    et_bank_deposit_limit.setEnabled(TemplateActivity.isEdit);
                    et_bank_deposit_limit.setText(costLadderInfos.getProceedsCostD1Limit());
                    // The hint shows the same bounds the limit focus listener checks: own limit to
                    // merchant default limit.
                    et_bank_deposit_limit.setHint(DataUtil.getProfitSharingValueOfTow(costLadderInfos.getLoginProceedsCostD1Limit()) + "-" + DataUtil.getProfitSharingValueOfTow(costLadderInfos.getMerchantDefaultD1Limit()));
                    defaultLimitTV.setText(TemplateActivity.isSee ? DataUtil.getProfitSharingValueOfTow(costLadderInfos.getLoginProceedsCostD1Limit()) : "***");
                } else {
                    holder.setVisible(R.id.ll_bank_deposit_limit, false);
                }
                // Own rate is shown only while isSee is set; otherwise it is masked.
                thisLevel.setText(TemplateActivity.isSee ? DataUtil.getProfitSharingValue(costLadderInfos.getLoginLadderProceedsCostD1Rate()) : "***");
                lowerLevel.setText(TextUtils.isEmpty(costLadderInfos.getLadderProceedsCostD1Rate()) ? "" : DataUtil.getProfitSharingValue(costLadderInfos.getLadderProceedsCostD1Rate()));
                // Hint range: the lower bound is the copy of the own rate that getData stores as
                // MerchantDefaultD1MinRate. For transType 5 the upper bound is merchantMaxD1Rate
                // instead of the default rate, as in the focus check.
                lowerLevel.setHint(DataUtil.getProfitSharingValue(costLadderInfos.getMerchantDefaultD1MinRate()) + "-" + DataUtil.getProfitSharingValue(costLadderInfos.getTransType() == 5 ? costLadderInfos.getMerchantMaxD1Rate() : costLadderInfos.getMerchantDefaultD1Rate()));

                //设置EditText可以拉去焦点
                setEditTextAble(lowerLevel, TemplateActivity.isEdit);
                //控制数据刷新付值
                if (!tradingProfitModelList.get(position).getCostLadderInfosList().get(position1).isReplacePoint()) {
                    // replacePoint stays false until the field first gets a focus change. Until
                    // then the loaded value is formatted by DataUtil; after that the raw typed
                    // text is shown, so a rebind never reformats what the user entered.
                    lowerLevel.setText(!TextUtils.isEmpty(costLadderInfos.getLadderProceedsCostD1Rate()) ? DataUtil.getProfitSharingValue(costLadderInfos.getLadderProceedsCostD1Rate()) : "");
                } else {
                    lowerLevel.setText(costLadderInfos.getLadderProceedsCostD1Rate());
                }
                //设置EditText可以拉去焦点
                setEditTextAble(lowerLevel, TemplateActivity.isEdit);
                // upsideDown is set by setUpdown from the validation reply; reading it here keeps
                // the red colour after the row is rebound.
                lowerLevel.setTextAppearance(costLadderInfos.isUpsideDown() ? R.style.red : R.style.text6color);
                // Listeners are added on every bind, and there is no matching removal.
                lowerLevel.addTextChangedListener(new StringUtils.profitSharingTextWatcher(lowerLevel));
                lowerLevel.setOnFocusChangeListener((v, hasFocus) -> {
                    if (!TemplateActivity.isEdit)
                        return;

                    if (hasFocus) {
                        L.d("oldEditText=" + oldEditText + " oldEdValue= nowValue=" + ((EditText) v).getText().toString());
                    }
                    // While a reply is pending, focus is taken away at once. The clearFocus
                    // re-enters this listener with hasFocus false and returns here again, so only
                    // one value is validated at a time.
                    if (oldEditText != null) {
                        if (mInputMethodManager != null && mInputMethodManager.isActive()) {
                            mInputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0); // 强制隐藏键盘
                        }
                        ((EditText) v).setCursorVisible(false);
                        v.clearFocus();
                        return;
                    }
                    // Bounds come from the model entry. Example: min 0.50, max 0.60 accepts 0.55
                    // and rejects 0.65 with a toast.
                    double merchantDefaultD1MinRate = tradingProfitModelList.get(position).getCostLadderInfosList().get(position1).getMerchantDefaultD1MinRate();
                    double merchantDefaultD1Rate = tradingProfitModelList.get(position).getCostLadderInfosList().get(position1).getMerchantDefaultD1Rate();
                    if (tradingProfitModelList.get(position).getCostLadderInfosList().get(position1).getTransType() == 5) {
                        merchantDefaultD1Rate = tradingProfitModelList.get(position).getCostLadderInfosList().get(position1).getMerchantMaxD1Rate();
                    }

                    // Stores the current text in the model on every focus change, so a recycled
                    // row rebuilds the field from what was typed.
                    tradingProfitModelList.get(position).getCostLadderInfosList().get(position1).setReplacePoint(true);
                    tradingProfitModelList.get(position).getCostLadderInfosList().get(position1).setLadderProceedsCostD1Rate(TextUtils.isEmpty(lowerLevel.getText().toString()) ? "" : lowerLevel.getText().toString());
                    editText = (EditText) v;
                    editText.setCursorVisible(hasFocus);
                    if (hasFocus) {
                        // Remembered on gaining focus and compared on losing it to decide whether
                        // the value changed.
                        oldEdValue = editText.getText().toString();
                    }
                    if (!hasFocus) {
                        if (oldEdValue.equals(editText.getText().toString())) {
                            getIsUpDown = false;
                        } else {
                            getIsUpDown = true;
                        }
                        // An empty field skips every check and sends nothing; the model keeps "".
                        if (TextUtils.isEmpty(editText.getText().toString()))
                            return;
                        double value = Double.parseDouble(editText.getText().toString());
                        // An out-of-range value marks the template as changed and shows a toast.
                        // It records no position and sends no request.
                        if (value > merchantDefaultD1Rate || value < merchantDefaultD1MinRate) {

                            TemplateActivity.whetherToChange = true;
                            T.showShort(context, "下级分润成本超出范围");
                            return;
                        }
                        // Positions are recorded even when the value is unchanged; setUpdown only
                        // acts on them after a success reply.
                        defaultPosition = position;
                        ladderPosition = position1;
                        // Unchanged value, for example focusing 0.55 and leaving it at 0.55, sends
                        // no request.
                        if (!getIsUpDown)
                            return;
                        // The lock is set before the request goes out. onSuccess recolours this
                        // field through it and then releases it.
                        oldEditText = editText;
                        params.put("activityPolicyId", activityPolicyId, new boolean[0]);
                        params.put("agentId", agentId, new boolean[0]);
                        params.put("proceedsCostRate", value, new boolean[0]);
                        params.put("transType", tradingProfitModelList.get(position).getCostLadderInfosList().get(position1).getTransType(), new boolean[0]);
                        // Ladder rows are validated with their sort through
                        // getPolicyLadderValidate; the base row goes through getPolicyValidate.
                        if (tradingProfitModelList.get(position).getViewType() == 1) {
                            TemplateActivity.whetherToChange = true;
                            params.put("sort", tradingProfitModelList.get(position).getCostLadderInfosList().get(position1).getSort(), new boolean[0]);
                            mPresenter.getPolicyLadderValidate(params);
                        } else {
                            TemplateActivity.whetherToChange = true;
                            // Removes the sort left over from an earlier ladder request in the
                            // shared params.
                            params.remove("sort");
                            mPresenter.getPolicyValidate(params);
                        }
                    }
                });

                setEditTextAble(et_bank_deposit_limit, TemplateActivity.isEdit);
                et_bank_deposit_limit.addTextChangedListener(new StringUtils.profitSharingTextWatcherOfTwo(et_bank_deposit_limit));
                // Writes every change of the limit text into the model, so the value survives
                // rebinding.
                et_bank_deposit_limit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        tradingProfitModelList.get(position).getCostLadderInfosList().get(position1).setProceedsCostD1Limit(TextUtils.isEmpty(et_bank_deposit_limit.getText().toString()) ? "" : et_bank_deposit_limit.getText().toString());

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // The limit is checked only locally with BigDecimal; no request is sent and
                // oldEditText is not involved.
                et_bank_deposit_limit.setOnFocusChangeListener((v, hasFocus) -> {
                    if (!TemplateActivity.isEdit)
                        return;

                    String loginProceedsCostD1Limit = tradingProfitModelList.get(position).getCostLadderInfosList().get(position1).getLoginProceedsCostD1Limit();
                    String merchantDefaultD1Limit = tradingProfitModelList.get(position).getCostLadderInfosList().get(position1).getMerchantDefaultD1Limit();
                    tradingProfitModelList.get(position).getCostLadderInfosList().get(position1).setProceedsCostD1Limit(TextUtils.isEmpty(et_bank_deposit_limit.getText().toString()) ? "" : et_bank_deposit_limit.getText().toString());
                    editTextTemp = (EditText) v;
                    editTextTemp.setCursorVisible(hasFocus);
                    if (!hasFocus) {
                        if (TextUtils.isEmpty(editTextTemp.getText().toString()))
                            return;

                        // The range is inclusive. With bounds 10 and 20, the values 10, 15 and 20
                        // pass and 25 shows the toast. compareTo ignores scale, so "20.00" counts
                        // as equal to "20".
                        if ((new BigDecimal(editTextTemp.getText().toString())).compareTo(new BigDecimal(merchantDefaultD1Limit)) <= 0 && (new BigDecimal(editTextTemp.getText().toString())).compareTo((new BigDecimal(loginProceedsCostD1Limit))) >= 0) {
                            //自己设置改变模板
                            TemplateActivity.whetherToChange = true;

                        } else {
                            // Both branches set whetherToChange; only this one warns the user.
                            TemplateActivity.whetherToChange = true;
                            T.showShort(context, "封顶手续费下级分润成本超出范围");

                        }
                    }
                });
            }


        };
        recyclerView.setAdapter(addTradingProfitAdapter);
    }

    /**
     * Limit field that last had a focus change.
     */
    private EditText editTextTemp = null;
    /**
     * True when the rate text on losing focus differs from the text it had on gaining focus.
     */
    private boolean getIsUpDown;
    /**
     * Rate text captured when the field gained focus.
     */
    private String oldEdValue = "";

    /**
     * Appends the base row, then one row per ladder tier in order, to tradingProfitModelList. It
     * never clears the list, so callers must clear it first.
     */
    private void getData() {
        List<TradingProfitModel.costLadderInfos> costLadderInfos1 = new ArrayList<>();
        boolean enabledLadder = proceedsCostData.getEnabledLadder();
        int cycleType = proceedsCostData.getCycleType();
        String s1 = enabledLadder ? "阶梯考核规则" : "考核规则";
        String s2 = cycleType == 1 ? "考核本月" : "考核上月";
        // The rule text depends on whether ladders are enabled; cycleType 1 gives the current
        // month, any other value the previous month.
        assess.setText(s1 + "\n成长期" + proceedsCostData.getGrowthPeriod() + "天，" + s2 + "，单笔最低金额" + DataUtil.getAmountValue(proceedsCostData.getMinAmount()) + "元，同一用户考核周期内最高累计笔数" + proceedsCostData.getMaxCumulativeNum() + "笔。");
        if (proceedsCostData.getCostInfos() != null) {
            for (GTemplateModel.ProceedsCostDetailVODTO.CostInfosDTO costInfosDTO : proceedsCostData.getCostInfos()) {

                TradingProfitModel.costLadderInfos costLadderInfos = new TradingProfitModel.costLadderInfos();
                costLadderInfos.setTransType(costInfosDTO.getTransType());
                costLadderInfos.setLoginLadderProceedsCostD1Rate(costInfosDTO.getLoginProceedsCostD1Rate());
                // The lower bound for the lower-level rate is set to the own rate, so an edit
                // can't go below it.
                costLadderInfos.setMerchantDefaultD1MinRate(costInfosDTO.getLoginProceedsCostD1Rate());
                costLadderInfos.setLadderProceedsCostD1Rate(costInfosDTO.getProceedsCostD1Rate() == null ? "" : costInfosDTO.getProceedsCostD1Rate() + "");
                costLadderInfos.setMerchantDefaultD1Rate(costInfosDTO.getMerchantDefaultD1Rate());
                costLadderInfos.setLadderProceedsCostD0Rate(costInfosDTO.getLoginProceedsCostD0Rate());
                // A null or empty max string becomes 0. For transType 5 that makes the upper bound
                // 0.
                costLadderInfos.setMerchantMaxD1Rate(TextUtils.isEmpty(costInfosDTO.getMerchantMaxD1Rate()) ? 0 : Double.parseDouble(costInfosDTO.getMerchantMaxD1Rate()));
                costLadderInfos.setProceedsCostD1Limit(costInfosDTO.getProceedsCostD1Limit());
                costLadderInfos.setLoginProceedsCostD1Limit(costInfosDTO.getLoginProceedsCostD1Limit());
                costLadderInfos.setMerchantDefaultD1Limit(costInfosDTO.getMerchantDefaultD1Limit());
                costLadderInfos1.add(costLadderInfos);

            }

            // The base row is added only when at least one cost info exists.
            if (costLadderInfos1.size() != 0) {
                TradingProfitModel tradingProfitModel = new TradingProfitModel();
                tradingProfitModel.setViewType(0);
                tradingProfitModel.setCostLadderInfosList(costLadderInfos1);
                tradingProfitModelList.add(tradingProfitModel);
            }
        }

        //无论收放数据是不是空，先判断几阶梯
        if (proceedsCostData.getCostLadderInfos() == null || proceedsCostData.getCostLadderInfos().size() == 0) {
            // assessRel is only ever hidden here, never shown again, so a reload with ladders
            // keeps it hidden.
            assessRel.setVisibility(View.GONE);
        }
        if (proceedsCostData.getCostLadderInfos() != null) {
            for (int i = 0; i < proceedsCostData.getCostLadderInfos().size(); i++) {
                List<TradingProfitModel.costLadderInfos> costLadderInfos2 = new ArrayList<>();
                // Each inner list is one tier, with one entry per transaction type. Unlike base
                // entries, no D1 limit fields are copied for these entries.
                for (GTemplateModel.ProceedsCostDetailVODTO.CostLadderInfosDTO costLadderInfosDTO : proceedsCostData.getCostLadderInfos().get(i)) {
                    TradingProfitModel.costLadderInfos costLadderInfos = new TradingProfitModel.costLadderInfos();
                    costLadderInfos.setTransType(costLadderInfosDTO.getTransType());
                    costLadderInfos.setLoginLadderProceedsCostD1Rate(costLadderInfosDTO.getLoginLadderProceedsCostD1Rate());
                    costLadderInfos.setMerchantDefaultD1MinRate(costLadderInfosDTO.getLoginLadderProceedsCostD1Rate());
                    costLadderInfos.setLadderProceedsCostD1Rate(costLadderInfosDTO.getLadderProceedsCostD1Rate() == null ? "" : costLadderInfosDTO.getLadderProceedsCostD1Rate() + "");
                    costLadderInfos.setMerchantDefaultD1Rate(costLadderInfosDTO.getMerchantDefaultD1Rate());
                    costLadderInfos.setLadderProceedsCostD0Rate(costLadderInfosDTO.getLadderProceedsCostD0Rate());
                    costLadderInfos.setSort(costLadderInfosDTO.getSort());
                    costLadderInfos2.add(costLadderInfos);
                }

                if (costLadderInfos2.size() != 0) {
                    TradingProfitModel tradingProfitModel = new TradingProfitModel();
                    tradingProfitModel.setViewType(1);
                    // The label and caps are read from the first entry of the tier.
                    tradingProfitModel.setLadder("第" + proceedsCostData.getCostLadderInfos().get(i).get(0).getSort() + "分润成本");
                    tradingProfitModel.setLadderAmountMax(proceedsCostData.getCostLadderInfos().get(i).get(0).getLadderAmountMax());
                    tradingProfitModel.setLadderNumMax(proceedsCostData.getCostLadderInfos().get(i).get(0).getLadderNumMax());
                    tradingProfitModel.setCostLadderInfosList(costLadderInfos2);
                    tradingProfitModelList.add(tradingProfitModel);
                }
            }
        }

        // The first call creates the adapter; later calls only refresh it.
        if (commonAdapter == null) {
            initAdapter();
        } else {
            commonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(int type, String succData) {
        // Only types 101 and 102 are handled; any other type is ignored.
        if (type == 102 || type == 101) {
            ResponseData responseData = JSON.parseObject(succData, ResponseData.class);
            // Non-empty reply data is shown as a toast and marks the field red; an empty reply
            // resets it to the normal colour.
            if (responseData.getData() != null && !TextUtils.isEmpty(responseData.getData().toString())) {
                T.showShort(context, responseData.getData().toString());
                setUpdown(true);
            } else {
                setUpdown(false);
            }
            // Clearing the positions and oldEditText releases the lock, so other rate fields can
            // take focus again.
            defaultPosition = -1;
            ladderPosition = -1;
            oldEditText = null;
        }

    }

    /**
     * 指定数据改变颜色
     */
    private void setUpdown(boolean isUpdown) {
        // Guards against no recorded edit, or a list that has shrunk since the edit, for example
        // after a reload.
        if (defaultPosition == -1 || ladderPosition == -1)
            return;
        if (tradingProfitModelList.size() <= defaultPosition)
            return;
        if (tradingProfitModelList.get(defaultPosition).getCostLadderInfosList().size() <= ladderPosition)
            return;
        // The model flag keeps the colour for later binds.
        tradingProfitModelList.get(defaultPosition).getCostLadderInfosList().get(ladderPosition).setUpsideDown(isUpdown);
        // The visible field is recoloured directly. oldEditText is still set because onSuccess
        // clears it only after this call.
        oldEditText.setTextAppearance(isUpdown ? R.style.red : R.style.text6color);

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
        // Releases the lock so editing can continue. The positions and the field colour are left
        // as they were.
        T.showShort(context, errMsg);
        oldEditText = null;

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_tradingprofit;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The list is cleared as well as set to null, because another holder of the same list
        // object would otherwise keep its rows. A list another instance has built since is left
        // alone.
        if (tradingProfitModelList != null && tradingProfitModelList == ownModelList) {
            tradingProfitModelList.clear();
            tradingProfitModelList = null;
        }
    }
}
