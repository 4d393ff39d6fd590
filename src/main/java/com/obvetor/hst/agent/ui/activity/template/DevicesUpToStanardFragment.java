/*
 * Shows a fragment's device assessment tiers, built from a rule-detail object in the fragment
 * arguments, and lets the user edit a lower-level reward amount for each tier entry. initView
 * reads the arguments, and getData turns each assess rule into a StandardModel row in the static
 * standardModelList. An outer adapter binds those rows, and each row nests a child adapter for its
 * entries. When an edited entry loses focus with a changed, in-range value, the presenter is asked
 * to validate it, and onSuccess then colours that entry through setUpdown using defaultPosition,
 * ladderPosition and oldEditText. String messages from EventBus either redraw the list or rebuild
 * it from the arguments.
 */
package com.obvetor.hst.agent.ui.activity.template;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GTemplateModel;
import com.obvetor.hst.agent.model.ResponseData;
import com.obvetor.hst.agent.model.StandardModel;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//设备入账达标     有效笔数
public class DevicesUpToStanardFragment extends BaseFragment<BaseView, TemplatePresenter> implements BaseView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.assess)
    TextView assess;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    /**
     * Rule detail taken from the arguments; when it is null only the no-data panel is shown, and
     * the keyboard observer, input manager and adapter are never set up.
     */
    private GTemplateModel.TerminalStandardAwardRuleDetailVODTO standardAwardRuleDeta;
    private String activityPolicyId, agentId;
    private InputMethodManager mInputMethodManager;
    /**
     * The field whose focus last changed while editing; keyboardHide acts on this field and does
     * nothing while it is null.
     */
    private EditText editText = null;
    /**
     * One HttpParams instance is reused for every validation request, and each request puts the
     * same four keys into it.
     */
    private HttpParams params = new HttpParams();
    /**
     * Row index of the last in-range edited entry, with ladderPosition holding its child index; -1
     * means nothing is pending, and setUpdown then returns at once.
     */
    private int defaultPosition = -1;
    private int ladderPosition = -1;
    /**
     * Set when focus is lost; if it is false, no request is sent.
     */
    private boolean getIsUpDown;         //输入值是否与获取焦点时不同
    /**
     * The field whose value was sent for validation; while it is non-null, every focus change on
     * any field is undone, so only one request is pending at a time. onSuccess and onError clear
     * it.
     */
    private EditText oldEditText = null;
    private CommonAdapter commonAdapter;
    /**
     * Text the field held when it gained focus, compared with its text on focus loss to set
     * getIsUpDown.
     */
    private String oldEdValue = "";
    /**
     * Static, so it is shared by every instance; onDestroy clears it only while it is still the
     * list this instance created.
     */
    public static List<StandardModel> standardModelList;
    /**
     * Records which list this instance created, for the ownership check in onDestroy.
     */
    private List<StandardModel> ownModelList;

    protected TemplatePresenter createPresenter() {
        return new TemplatePresenter();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Registration happens before the early return, so the unregister in onDestroy always has
        // a matching register.
        EventBus.getDefault().register(this);
        // Assigned before the early return, so the static list is never null when EventMessage
        // clears it.
        standardModelList = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            standardAwardRuleDeta = (GTemplateModel.TerminalStandardAwardRuleDetailVODTO) bundle.getSerializable("terminalStandardAwardRuleDetailVO");
            activityPolicyId = bundle.getString("activityPolicyId");
            agentId = bundle.getString("agentId");
        }
        if (standardAwardRuleDeta == null) {
            noDataLin.setVisibility(View.VISIBLE);
            return;
        }
        standardModelList = new ArrayList<>();
        // From here on, this instance owns the static list.
        ownModelList = standardModelList;
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        initKeyboardStateObserver();
        initRecycler();
        getData();
    }
    //刷新查看状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String msg) {//刷新查看状态
        // Both messages only rebind, so changes to the static view and edit flags in
        // TemplateActivity show up in the rows.
        if (msg.equals("reflashSeeStatus")||msg.equals("reflashEditStatus")) {
            if(commonAdapter != null){
                commonAdapter.notifyDataSetChanged();
            }
        } else if (msg.equals("reflashoneClickTemp")){
            // Rereads the arguments; the list is cleared first because getData appends to it and
            // does not replace it.
            Bundle bundle = getArguments();
            if (bundle != null) {
                standardAwardRuleDeta = (GTemplateModel.TerminalStandardAwardRuleDetailVODTO) bundle.getSerializable("terminalStandardAwardRuleDetailVO");
            }
            if(standardAwardRuleDeta != null){
                standardModelList.clear();
                getData();
            }
        }
    }
    private void initKeyboardStateObserver() {
        // Only keyboard hiding is handled, to drop focus and the cursor from the last edited
        // field.
        KeyboardStateObserver.getKeyboardStateObserver(getActivity()).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {
                    }
                    @Override
                    public void onKeyboardHide() {
                        keyboardHide();
                    }
                });
    }

    private void keyboardHide() {
        if (editText == null) {
            return;
        }
        if (mInputMethodManager != null && mInputMethodManager.isActive()) {
            mInputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editText.setCursorVisible(false);
        editText.clearFocus();
    }

    //设置编辑框是否可编辑性
    private void setEditTextAble(EditText editText, boolean able) {
        editText.setFocusableInTouchMode(able);
        editText.setFocusable(able);
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initAdapter() {
        // The adapter holds standardModelList by reference, so getData only has to add rows and
        // call notifyDataSetChanged.
        commonAdapter = new CommonAdapter<StandardModel>(context, R.layout.item_uptostabdard, standardModelList) {
            @Override
            protected void convert(ViewHolder holder, StandardModel entity, int position) {
                initAdapterView(holder, entity, position);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        recycler.setAdapter(commonAdapter);
    }

    /**
     * Fills one tier row and creates a fresh child adapter for its entries each time the row is
     * bound.
     */
    private void initAdapterView(ViewHolder holder, StandardModel standardModel, int position) {
        TextView num = holder.getView(R.id.numTv);
        TextView numberOfAssessmentStrokes = holder.getView(R.id.numberOfAssessmentStrokes);             //考核笔数
        TextView lowerLevelTitleTV = holder.getView(R.id.lowerLevelTitleTV);                       //标题  下级分润成本
        TextView cycle = holder.getView(R.id.cycle);                                          //梯度
        TextView time = holder.getView(R.id.time);                                            //期限
        TextView amount = holder.getView(R.id.amount);                                          //金额
        TextView numText12 = holder.getView(R.id.num);                                        //笔数
        // When TemplateActivity.self is true, the lower-level title and value columns are hidden.
        lowerLevelTitleTV.setVisibility(TemplateActivity.self ? View.GONE : View.VISIBLE);
        cycle.setText(standardModel.getLadder());
        time.setText(standardModel.getAssessCycleCondition());
        amount.setText(DataUtil.getAmountValue(standardModel.getAssessAmount()));
        numText12.setText(standardModel.getAssessEffectiveNum() + "");
        numberOfAssessmentStrokes.setText(standardModel.getAssessDayNum() + "");
        num.setText("有效笔数(笔)");
        RecyclerView childRecycler = holder.getView(R.id.childRecycler);
        childRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Child rows come from this tier's AssessRuleInfoList entries; each one shows this level's
        // amount and an editable lower-level amount.
        CommonAdapter childCommonAdapter = new CommonAdapter<StandardModel.AssessRuleInfoList>(context, R.layout.item_standard_addview, standardModel.getAssessRuleInfoLists()) {
            @Override
            protected void convert(ViewHolder holder, StandardModel.AssessRuleInfoList entity, int childPosition) {
                LinearLayout lowerLevelValueLin = holder.getView(R.id.lowerLevelValueLin);
                TextView thisLevel = holder.getView(R.id.thisLevel);
                EditText lowerLevel = holder.getView(R.id.lowerLevel);
                lowerLevelValueLin.setVisibility(TemplateActivity.self ? View.GONE : View.VISIBLE);
                // When isSee is false, this level's amount is masked with asterisks.
                thisLevel.setText(TemplateActivity.isSee ? DataUtil.getAmountValue(entity.getLoginRewardAmount()) : "***");
                // The hint shows the allowed range; getData always sets the minimum to 0 and the
                // maximum to the login reward amount, so 5.00 gives 0..5.00.
                lowerLevel.setHint(DataUtil.getAmountValue(entity.getRangeMin()) + "-" + DataUtil.getAmountValue(entity.getRangeMax()));
                // Before any edit, the stored amount is shown formatted; after focus has changed
                // once, replacePoint is true and the raw typed text is shown unchanged.
                if (!standardModelList.get(position).getAssessRuleInfoLists().get(childPosition).isReplacePoint()) {
                    lowerLevel.setText(TextUtils.isEmpty(entity.getRewardAmount()) ? "" : DataUtil.getAmountValue(entity.getRewardAmount()));
                } else {//已编辑过，显示原始输入
                    lowerLevel.setText(entity.getRewardAmount());
                }
                setEditTextAble(lowerLevel, TemplateActivity.isEdit);
                // upsideDown is set by setUpdown after validation and selects the red style;
                // otherwise the normal style is used.
                lowerLevel.setTextAppearance(entity.isUpsideDown() ? R.style.red : R.style.text6color);
                lowerLevel.addTextChangedListener(new StringUtils.MoneyprofitSharingTextWatcher(lowerLevel));

                lowerLevel.setOnFocusChangeListener((View v, boolean hasFocus) -> {
                    // In view mode, focus changes are ignored completely.
                    if (!TemplateActivity.isEdit) {
                        return;
                    }
                    if (hasFocus) {
                        L.d("oldEditText=" + oldEditText + " oldEdValue= nowValue=" + ((EditText) v).getText().toString());
                    }
                    // A validation is still pending, so the keyboard is hidden and this field's
                    // cursor and focus are dropped.
                    if (oldEditText != null) {
                        if (mInputMethodManager != null && mInputMethodManager.isActive()) {
                            mInputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        }
                        ((EditText) v).setCursorVisible(false);
                        v.clearFocus();
                        return;
                    }
                    final double rangeMin = standardModelList.get(position).getAssessRuleInfoLists().get(childPosition).getRangeMin();
                    final double rangeMax = standardModelList.get(position).getAssessRuleInfoLists().get(childPosition).getRangeMax();
                    // On both gaining and losing focus, the current raw text is written into the
                    // model and the entry is flagged, so later rebinds keep showing what was
                    // typed.
                    standardModelList.get(position).getAssessRuleInfoLists().get(childPosition).setReplacePoint(true);
                    standardModelList.get(position).getAssessRuleInfoLists().get(childPosition).setRewardAmount(TextUtils.isEmpty(lowerLevel.getText().toString()) ? "" : lowerLevel.getText().toString());
                    editText = (EditText) v;
                    editText.setCursorVisible(hasFocus);
                    if (hasFocus) {
                        oldEdValue = editText.getText().toString();
                    }
                    // Example with a range of 0..5: typing 6 shows the out-of-range message and
                    // sends nothing; changing 2 to 3 records both positions and sends a request;
                    // leaving 2 unchanged records the positions and stops.
                    if (!hasFocus) {
                        getIsUpDown = !oldEdValue.equals(editText.getText().toString());
                        // An empty field is accepted without a range check or a request.
                        if (TextUtils.isEmpty(editText.getText().toString())) {
                            return;
                        }
                        double value = Double.parseDouble(editText.getText().toString());
                        if (value > rangeMax || value < rangeMin) {
                            T.showShort(context, "下级分润成本超出范围");
                            TemplateActivity.whetherToChange = true;
                        } else {
                            // The positions are recorded even when the value is unchanged, before
                            // the check on getIsUpDown.
                            defaultPosition = position;
                            ladderPosition = childPosition;
                            if (!getIsUpDown) {
                                return;
                            }
                            // Setting this blocks all further focus changes until onSuccess or
                            // onError clears it.
                            oldEditText = (EditText) v;
                            // activityPolicyId：   policyId
                            //agentId：  agentId
                            //rewardAmount：   点击控件输入的值
                            //standardAwardRuleId：规则id
                            params.put("activityPolicyId", activityPolicyId, new boolean[0]);
                            params.put("agentId", agentId, new boolean[0]);
                            params.put("rewardAmount", editText.getText().toString(), new boolean[0]);
                            params.put("standardAwardRuleId", standardModelList.get(position).getAssessRuleInfoLists().get(childPosition).getId(), new boolean[0]);
                            // The answer comes back through onSuccess, which handles only code
                            // 104.
                            mPresenter.getPolicyTerminalValidate(params);
                            // Set both for out-of-range input and for sent requests, marking the
                            // template as changed.
                            TemplateActivity.whetherToChange = true;
                        }
                    }
                });

            }
        };
        childRecycler.setAdapter(childCommonAdapter);
    }

    private void getData() {
        // Summary line showing the minimum single amount and the maximum cumulative count for one
        // user.
        assess.setText("有效笔数规则：\n单笔最低金额" + standardAwardRuleDeta.getMinAmount() + "元，同一用户考核期内最高累计笔数:" + standardAwardRuleDeta.getMaxCumulativeNum() + "。");
        if (standardAwardRuleDeta.getAssessRules() != null) {
            // Each assess rule becomes one row, and rules whose info list is empty are skipped.
            for (int i = 0; i < standardAwardRuleDeta.getAssessRules().size(); i++) {
                List<StandardModel.AssessRuleInfoList> assessRuleInfoList = new ArrayList<>();
                for (GTemplateModel.TerminalStandardAwardRuleDetailVODTO.AssessRulesDTO.AssessRuleInfoListDTO assessRuleInfoListDTO : standardAwardRuleDeta.getAssessRules().get(i).getAssessRuleInfoList()) {
                    StandardModel.AssessRuleInfoList bean = new StandardModel.AssessRuleInfoList();
                    // The entry's editable range is 0 up to its login reward amount.
                    bean.setRangeMax(assessRuleInfoListDTO.getLoginRewardAmount());
                    bean.setRangeMin(0d);
                    bean.setLoginRewardAmount(assessRuleInfoListDTO.getLoginRewardAmount());
                    // A null reward becomes an empty string, and the view then leaves the field
                    // blank.
                    bean.setRewardAmount(assessRuleInfoListDTO.getRewardAmount() == null ? "" : assessRuleInfoListDTO.getRewardAmount() + "");
                    bean.setId(assessRuleInfoListDTO.getId());
                    assessRuleInfoList.add(bean);
                }
                if (assessRuleInfoList.size() != 0) {
                    StandardModel standardModel = new StandardModel();
                    // Row-level fields are read from the rule's first entry, which exists because
                    // the mirrored list is not empty.
                    standardModel.setAssessDayNum(standardAwardRuleDeta.getAssessRules().get(i).getAssessRuleInfoList().get(0).getAssessDayNum());
                    standardModel.setLadder(standardAwardRuleDeta.getAssessRules().get(i).getAssessRuleInfoList().get(0).getAssessCycle());
                    standardModel.setAssessRuleInfoLists(assessRuleInfoList);
                    // The assess amount arrives as a string and is parsed to a double here.
                    standardModel.setAssessAmount(Double.parseDouble(standardAwardRuleDeta.getAssessRules().get(i).getAssessRuleInfoList().get(0).getAssessAmount()));
                    standardModel.setAssessEffectiveNum(standardAwardRuleDeta.getAssessRules().get(i).getAssessRuleInfoList().get(0).getAssessEffectiveNum());
                    // Cycle text is the converted condition, then the day count, then the day
                    // suffix.
                    standardModel.setAssessCycleCondition(StringUtils.getDeviceCycleType(standardAwardRuleDeta.getAssessRules().get(i).getAssessRuleInfoList().get(0).getAssessCycleCondition()) + standardAwardRuleDeta.getAssessRules().get(i).getAssessRuleInfoList().get(0).getAssessCycleDay() + "天");
                    standardModelList.add(standardModel);
                }
            }
        }
        // The first call creates and attaches the adapter; later calls only refresh it.
        if (commonAdapter == null) {
            initAdapter();
        } else {
            commonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the validation result on the pending entry and restyles the field that was sent.
     */
    private void setUpdown(boolean upDown) {
        if (defaultPosition == -1 || ladderPosition == -1) {
            return;
        }
        // Bounds are checked again because a rebuild message can replace the list while a request
        // is pending.
        if (standardModelList.size() > defaultPosition && standardModelList.get(defaultPosition).getAssessRuleInfoLists().size() > ladderPosition) {
            standardModelList.get(defaultPosition).getAssessRuleInfoLists().get(ladderPosition).setUpsideDown(upDown);
            oldEditText.setTextAppearance(upDown ? R.style.red : R.style.text6color);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_tradingprofit;
    }

    @Override
    public void onSuccess(int what, String result) {
        // Only result code 104, the validation reply, is handled here.
        if (what == 104) {
            ResponseData responseData = JSON.parseObject(result, ResponseData.class);
            // Non-empty data is shown and marks the entry red; null or empty data restores the
            // normal style.
            if (responseData.getData() != null && !TextUtils.isEmpty(responseData.getData().toString())) {
                T.showShort(context, responseData.getData().toString());
                setUpdown(true);
            } else {
                setUpdown(false);
            }
            // Clearing these lets the next edit send a new request.
            defaultPosition = -1;
            ladderPosition = -1;
            oldEditText = null;
        }
    }

    @Override
    public void showProgress(String s) {
        showWaitingDialog(s);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String msg) {
        T.showShort(context, msg);
        // Only the pending field is cleared, so the recorded positions stay until the next
        // successful reply.
        oldEditText = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when this instance still owns the static list, so a list created by a newer
        // instance is left alone.
        if (standardModelList != null && standardModelList == ownModelList) {
            standardModelList.clear();
            standardModelList = null;
        }
        // Pairs with the register in initView.
        EventBus.getDefault().unregister(this);
    }
}
