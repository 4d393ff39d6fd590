/*
 * Shows the standard-award assessment rules passed in the fragment arguments and lets the user
 * enter a lower-level reward amount for each rule. getData turns each rule object into a
 * StandardModel with one child row, and a nested RecyclerView shows them. When a child EditText
 * loses focus, its value is range-checked and, if it changed, sent to the presenter for
 * validation. The reply (request code 103) colours that field red or normal through setUpdown. The
 * fields defaultPosition, childAddviewPosition and oldEditText hold the single pending validation
 * between the focus listener and onSuccess/onError, and EventBus string events either rebind rows
 * or rebuild the list.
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

public class UpToStandardFragment extends BaseFragment<BaseView, TemplatePresenter> implements BaseView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    @BindView(R.id.assess)
    TextView assess;

    private InputMethodManager mInputMethodManager;//软键盘管理类
    private EditText editText = null;
    /**
     * Reused for every validation request; each put replaces the same four keys, so only the
     * latest edit's values are sent.
     */
    private HttpParams params = new HttpParams();
    private String activityPolicyId;
    private String agentId;
    /**
     * Static, so it is shared through the class rather than the instance; initView assigns a new
     * list to it each time a fragment is set up.
     */
    public static List<StandardModel> standardModelList;
    /**
     * Remembers the list instance this fragment created, so that onDestroy only clears and nulls
     * the static list if no other instance has replaced it.
     */
    private List<StandardModel> ownModelList;
    private CommonAdapter commonAdapter;
    private GTemplateModel.OpenStandardAwardRuleDetailVODTO openStandardAwardRuleDetailVO;
    /**
     * Index of the outer rule whose child value last passed the range check; -1 means no pending
     * edit, and onSuccess resets it.
     */
    private int defaultPosition = -1;
    /**
     * Index of the child row within defaultPosition's rule, set and reset together with it.
     */
    private int childAddviewPosition = -1;
    /**
     * Field whose value was sent for validation; while it is non-null the focus listener refuses
     * further edits, and onSuccess and onError clear it.
     */
    private EditText oldEditText = null;
    /**
     * Text captured when a field gains focus, compared on focus loss to decide whether a request
     * is needed.
     */
    private String oldEdValue = "";
    /**
     * True when the text differs from oldEdValue at focus loss; only then is a validation request
     * sent.
     */
    private boolean getIsUpDown;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_tradingprofit;
    }

    @Override
    protected TemplatePresenter createPresenter() {
        return new TemplatePresenter();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registration is paired with the unregister in onDestroy; both must stay so events stop
        // reaching a destroyed fragment.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        // The list is made non-null before the early return below, so EventMessage can clear it
        // even when no rule data arrived.
        standardModelList = new ArrayList<>();
        if (arguments != null) {
            openStandardAwardRuleDetailVO = (GTemplateModel.OpenStandardAwardRuleDetailVODTO) arguments.getSerializable("openStandardAwardRuleDetailVO");
            activityPolicyId = arguments.getString("activityPolicyId");
            agentId = arguments.getString("agentId");
        }

        L.d("standardAwardRuleDetai=" + JSON.toJSONString(openStandardAwardRuleDetailVO));

        // Without rule data only the empty layout is shown; keyboard, recycler and adapter setup
        // are skipped and commonAdapter stays null.
        if (openStandardAwardRuleDetailVO == null) {
            noDataLin.setVisibility(View.VISIBLE);
            return;
        }
        standardModelList = new ArrayList<>();
        // Records this instance's list for the identity check in onDestroy.
        ownModelList = standardModelList;
        //初始化软键盘监听
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        initKeyboardStateObserver();

        initRecycler();
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String eventMsg) {
        // The two status events only rebind rows, so the visibility and masking flags on
        // TemplateActivity are read again; the third event re-reads the arguments and rebuilds the
        // data. The list is cleared first because getData appends to it.
        if (eventMsg.equals("reflashSeeStatus") || eventMsg.equals("reflashEditStatus")) {
            if (commonAdapter != null) {
                commonAdapter.notifyDataSetChanged();
            }
        } else if (eventMsg.equals("reflashoneClickTemp")) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                openStandardAwardRuleDetailVO = (GTemplateModel.OpenStandardAwardRuleDetailVODTO) arguments.getSerializable("openStandardAwardRuleDetailVO");
            }

            if (openStandardAwardRuleDetailVO != null) {
                standardModelList.clear();
                getData();
            }

        }
    }

    /**
     * 监听键盘状态，隐藏
     */
    private void initKeyboardStateObserver() {
        // Hiding the keyboard clears focus from the current field, which runs its focus listener
        // with hasFocus false and so starts the range check and validation.
        KeyboardStateObserver.getKeyboardStateObserver(getActivity()).
                setKeyboardVisibilityListener(
                        new KeyboardStateObserver.OnKeyboardVisibilityListener() {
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
        // editText is only set by the child focus listener, so nothing happens until some field
        // has taken focus.
        if (editText == null) {

            return;
        }
        //通过InputMethodManager强制隐藏键盘
        if (mInputMethodManager != null && mInputMethodManager.isActive()) {

            mInputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        //设置不可编辑状态
        if (editText != null) {
            editText.setCursorVisible(false);
            editText.clearFocus();
        }

    }

    /**
     * When isEdit is false the field cannot take focus, so its focus listener never runs and its
     * value cannot change.
     */
    private void setEditTextAble(EditText editText, boolean isEdit) {
        editText.setFocusableInTouchMode(isEdit);
        editText.setFocusable(isEdit);
    }


    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initAdapter() {
        // Bound to standardModelList itself, so getData's appends and clears appear after
        // notifyDataSetChanged without a new adapter.
        commonAdapter = new CommonAdapter<StandardModel>(context, R.layout.item_uptostabdard, standardModelList) {

            @Override
            protected void convert(ViewHolder holder, StandardModel standardModel, int position) {
                initAdapterView(holder, standardModel, position);

            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        recycler.setAdapter(commonAdapter);
    }

    /**
     * Binds one rule's summary and gives its child RecyclerView a new adapter over that rule's
     * child rows; pos is the outer index the child listener uses to reach the model.
     */
    private void initAdapterView(ViewHolder holder, StandardModel standardModel, int pos) {
        TextView moneyLable = holder.getView(R.id.numTv);
        TextView lowerLevelTitleTV = holder.getView(R.id.lowerLevelTitleTV);
        TextView cycle = holder.getView(R.id.cycle);
        TextView time = holder.getView(R.id.time);
        TextView amount = holder.getView(R.id.amount);
        TextView num = holder.getView(R.id.num);
        TextView numberOfAssessmentStrokes = holder.getView(R.id.numberOfAssessmentStrokes);
        // In self mode the lower-level title and, below, the lower-level value area are hidden.
        lowerLevelTitleTV.setVisibility(TemplateActivity.self ? View.GONE : View.VISIBLE);
        cycle.setText(standardModel.getLadder());
        time.setText(standardModel.getAssessCycleCondition());
        amount.setText(DataUtil.getAmountValue(standardModel.getAssessAmount()));
        num.setText(standardModel.getAssessEffectiveNum() + "");
        numberOfAssessmentStrokes.setText(standardModel.getAssessDayNum() + "");

        // The count label is fixed text here regardless of the rule.
        moneyLable.setText("有效总笔数(笔)");
        RecyclerView childRecycler = holder.getView(R.id.childRecycler);
        childRecycler.setLayoutManager(new LinearLayoutManager(context));

        CommonAdapter<StandardModel.AssessRuleInfoList> adapter = new CommonAdapter<StandardModel.AssessRuleInfoList>(
                context, R.layout.item_standard_addview, standardModel.getAssessRuleInfoLists()) {

            @Override
            protected void convert(ViewHolder viewHolder, StandardModel.AssessRuleInfoList assessRuleInfoList, int position) {
                LinearLayout lowerLevelValueLin = viewHolder.getView(R.id.lowerLevelValueLin);
                TextView thisLevel = viewHolder.getView(R.id.thisLevel);
                EditText lowerLevel = viewHolder.getView(R.id.lowerLevel);
                lowerLevelValueLin.setVisibility(TemplateActivity.self ? View.GONE : View.VISIBLE);

                // When isSee is false the upper-level amount is masked as ***.
                thisLevel.setText(TemplateActivity.isSee ? DataUtil.getAmountValue(assessRuleInfoList.getLoginRewardAmount()) : "***");
                // The hint shows the allowed range; getData sets it to 0 through the upper-level
                // login reward amount.
                lowerLevel.setHint(DataUtil.getAmountValue(assessRuleInfoList.getRangeMin()) + "-" + DataUtil.getAmountValue(assessRuleInfoList.getRangeMax()));

                // Before the row has been focused, the stored amount is formatted; after that
                // (replacePoint true) the raw text the user typed is shown, so rebinding does not
                // reformat a value being edited.
                if (!standardModelList.get(pos).getAssessRuleInfoLists().get(position).isReplacePoint()) {
                    lowerLevel.setText(TextUtils.isEmpty(assessRuleInfoList.getRewardAmount()) ? "" : DataUtil.getAmountValue(assessRuleInfoList.getRewardAmount()));
                } else {
                    lowerLevel.setText(assessRuleInfoList.getRewardAmount());
                }


                setEditTextAble(lowerLevel, TemplateActivity.isEdit);

                lowerLevel.setTextAppearance(assessRuleInfoList.isUpsideDown() ? R.style.red : R.style.text6color);
                lowerLevel.addTextChangedListener(new StringUtils.MoneyprofitSharingTextWatcher(lowerLevel));
                // Runs on both focus gain and loss, but only while editing is enabled.
                lowerLevel.setOnFocusChangeListener((view, hasFocus) -> {

                    if (!TemplateActivity.isEdit) {
                        return;
                    }
                    if (hasFocus) {
                        L.d("oldEditText=" + oldEditText + " oldEdValue=" + " nowValue=" + ((EditText) view).getText().toString());

                    }
                    // While a validation reply is pending, any field that gains or loses focus has
                    // its cursor hidden and its focus cleared, and nothing is stored or sent.
                    if (oldEditText != null) {
                        if (mInputMethodManager != null && mInputMethodManager.isActive()) {
                            mInputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        }
                        //设置不可编辑状态
                        ((EditText) view).setCursorVisible(false);
                        view.clearFocus();
                        return;
                    }
                    //下级范围判断
                    double rangeMin = standardModelList.get(pos).getAssessRuleInfoLists().get(position).getRangeMin();
                    double rangeMax = standardModelList.get(pos).getAssessRuleInfoLists().get(position).getRangeMax();
                    // The typed text is written back into the model on every focus change, so
                    // later rebinds show it instead of the original amount.
                    standardModelList.get(pos).getAssessRuleInfoLists().get(position).setReplacePoint(true);
                    standardModelList.get(pos).getAssessRuleInfoLists().get(position).setRewardAmount(TextUtils.isEmpty(lowerLevel.getText().toString()) ? "" : lowerLevel.getText().toString());
                    editText = (EditText) view;
                    editText.setCursorVisible(hasFocus);//设置输入框中的光标可见

                    //判断输入框是否被修改,是否响应梯度修改
                    if (hasFocus) {
                        oldEdValue = editText.getText().toString();
                    }
                    //输入框失去焦点就更新梯度分润
                    if (!hasFocus) {
                        // Leaving the field without changing its text sets getIsUpDown to false,
                        // and the request is skipped below.
                        if (oldEdValue.equals(((EditText) view).getText().toString())) {
                            getIsUpDown = false;
                        } else {
                            getIsUpDown = true;
                        }
                        // An empty field is neither range-checked nor sent.
                        if (TextUtils.isEmpty(editText.getText().toString())) {
                            return;
                        }
                        double nowValue = Double.parseDouble(editText.getText().toString());
                        // Example: with the login reward amount 1.5 the range is 0 to 1.5;
                        // entering 1.2 passes, stores both positions and sends a request if the
                        // text changed, while 2.0 only shows the out-of-range toast.
                        if (!((nowValue > rangeMax) || (nowValue < rangeMin))) {
                            defaultPosition = pos;
                            childAddviewPosition = position;
                            if (!getIsUpDown) {
                                return;
                            }
                            //输入框改变，存储上一个编辑框
                            oldEditText = editText;
                            params.put("activityPolicyId", activityPolicyId, new boolean[0]);
                            params.put("agentId", agentId, new boolean[0]);
                            params.put("rewardAmount", editText.getText().toString(), new boolean[0]);
                            params.put("standardAwardRuleId", standardModelList.get(pos).getAssessRuleInfoLists().get(position).getId(), new boolean[0]);
                            mPresenter.getPolicyAmountValidate(params);
                            // The change flag on TemplateActivity is set whether the value passed
                            // the check or not.
                            TemplateActivity.whetherToChange = true;
                        } else {
                            TemplateActivity.whetherToChange = true;
                            T.showShort(context, "下级分润成本超出范围");
                        }
                    }
                });


            }

        };
        childRecycler.setAdapter(adapter);
    }

    private void getData() {
        // The header text shows the minimum single amount and the per-user maximum cumulative
        // count from the rule object.
        assess.setText("有效笔数规则：\n单笔最低金额" + openStandardAwardRuleDetailVO.getMinAmount() + "元，同一用户考核期内最高累计笔数:" + openStandardAwardRuleDetailVO.getMaxCumulativeNum() + "。");
        if (openStandardAwardRuleDetailVO.getAssessRuleInfoList() != null) {
            for (int i = 0; i < openStandardAwardRuleDetailVO.getAssessRuleInfoList().size(); i++) {
                GTemplateModel.OpenStandardAwardRuleDetailVODTO.AssessRuleInfoListDTO assessRuleInfoListDTO = openStandardAwardRuleDetailVO.getAssessRuleInfoList().get(i);
                // Each rule yields exactly one child row, whose range is 0 to that rule's login
                // reward amount.
                List<StandardModel.AssessRuleInfoList> assessRuleInfoLists = new ArrayList<>();
                {
                    StandardModel.AssessRuleInfoList assessRuleInfoList = new StandardModel.AssessRuleInfoList();
                    assessRuleInfoList.setRangeMax(assessRuleInfoListDTO.getLoginRewardAmount());
                    assessRuleInfoList.setRangeMin(0.00d);
                    assessRuleInfoList.setLoginRewardAmount(assessRuleInfoListDTO.getLoginRewardAmount());

                    String rewardAmountString = "";
                    // A null reward becomes an empty string, which the child bind shows as an
                    // empty field with only the range hint.
                    if (assessRuleInfoListDTO.getRewardAmount() != null) {
                        rewardAmountString = assessRuleInfoListDTO.getRewardAmount() + "";
                    }
                    assessRuleInfoList.setRewardAmount(rewardAmountString);
                    assessRuleInfoList.setId(assessRuleInfoListDTO.getId());
                    assessRuleInfoLists.add(assessRuleInfoList);
                }


                if (assessRuleInfoLists.size() != 0) {
                    StandardModel standardModel = new StandardModel();
                    standardModel.setAssessRuleInfoLists(assessRuleInfoLists);
                    // The assess amount arrives as a string and is parsed to a double here for
                    // DataUtil formatting when the row is bound.
                    standardModel.setAssessAmount(Double.parseDouble(assessRuleInfoListDTO.getAssessAmount()));
                    standardModel.setAssessEffectiveNum(assessRuleInfoListDTO.getAssessEffectiveNum());
                    standardModel.setLadder(assessRuleInfoListDTO.getAssessCycle());
                    standardModel.setAssessDayNum(assessRuleInfoListDTO.getAssessDayNum());
                    // Example: a cycle type label followed by assessCycleDay 30 reads as the label
                    // plus "30天".
                    standardModel.setAssessCycleCondition(StringUtils.getAssessmentCycleType(assessRuleInfoListDTO.getAssessCycleCondition()) + assessRuleInfoListDTO.getAssessCycleDay() + "天");
                    standardModelList.add(standardModel);
                }
            }
        }

        //刷新适配器
        if (commonAdapter == null) {
            initAdapter();
        } else {
            commonAdapter.notifyDataSetChanged();
        }
    }

    //是否梯度递减，修改小于上级分润成本的那一层文字为红色
    private void setUpdown(boolean isUpdown) {
        // Nothing is pending if either index is -1.
        if (defaultPosition == -1 || childAddviewPosition == -1) {
            return;
        }
        // The list may have been rebuilt since the request was sent, so indices beyond the current
        // list are ignored.
        if (standardModelList.size() <= defaultPosition || standardModelList.get(defaultPosition).getAssessRuleInfoLists().size() <= childAddviewPosition) {
            return;
        }
        standardModelList.get(defaultPosition).getAssessRuleInfoLists().get(childAddviewPosition).setUpsideDown(isUpdown);
        // Colours the field stored when the request was sent, which may no longer be the focused
        // one.
        oldEditText.setTextAppearance(isUpdown ? R.style.red : R.style.text6color);
    }

    @Override
    public void onSuccess(int requesCode, String result) {
        switch (requesCode) {
            case 103:
                // A non-empty data value is treated as a message from the validation: it is shown,
                // and the edited row is marked upside-down and coloured red; an empty one restores
                // the normal style.
                ResponseData responseData = JSON.parseObject(result, ResponseData.class);
                if (responseData.getData() != null && !TextUtils.isEmpty(responseData.getData().toString())) {
                    T.showShort(context, responseData.getData().toString());
                    setUpdown(true);

                } else {
                    setUpdown(false);

                }
                // Clearing the pending state here is what lets the focus listener accept the next
                // edit.
                defaultPosition = -1;
                childAddviewPosition = -1;
                oldEditText = null;
                break;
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
    public void onError(String result) {
        T.showShort(context, result);
        oldEditText = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static list only if it is still the one this fragment created, leaving a
        // newer instance's list untouched.
        if (standardModelList != null && standardModelList == ownModelList) {
            standardModelList.clear();
            standardModelList = null;
        }
        EventBus.getDefault().unregister(this);
    }
}
