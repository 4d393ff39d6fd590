/*
 * Shows settlement cost entries for three pay types (0, 1 and 3), each with the login side's rate
 * and fee in read-only text views and the junior's rate and fee in edit texts that write back into
 * the entry as the user types. Data is first read from the fragment arguments in initView. Later
 * it comes from the presenter's onSuccess response or is reloaded on EventBus string messages, and
 * each path ends in setData. The static settleCostInfo list and configStatus are shared state:
 * setData reads configStatus once to choose whether to blank values, copy login values or keep
 * them, then resets it to -1, so each caller sets it right before calling setData. Watchers are
 * recorded in each EditText's tag so setData can detach them before refilling the fields.
 */
package com.obvetor.hst.agent.ui.activity.template;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.king.zxing.util.LogUtils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GTemplateModel;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.TemplateSettlePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own presenter view, so TemplateSettlePresenter results come back through onSuccess
 * on this instance.
 */
public class SettleProfitFragment extends BaseFragment<BaseView, TemplateSettlePresenter> implements BaseView {

    @BindView(R.id.tv_item_setting_local_rate_d0)
    TextView tv_item_setting_local_rate_d0;
    @BindView(R.id.tv_item_setting_local_fee_d0)
    TextView tv_item_setting_local_fee_d0;

    @BindView(R.id.tv_item_setting_local_rate_d1)
    TextView tv_item_setting_local_rate_d1;
    @BindView(R.id.tv_item_setting_local_fee_d1)
    TextView tv_item_setting_local_fee_d1;

    @BindView(R.id.tv_item_setting_local_fee_withdraw)
    TextView tv_item_setting_local_fee_withdraw;
    @BindView(R.id.tv_item_setting_local_rate_withdraw)
    TextView tv_item_setting_local_rate_withdraw;

    @BindView(R.id.et_item_setting_junior_rate_d0)
    EditText et_item_setting_junior_rate_d0;
    @BindView(R.id.et_item_setting_junior_fee_d0)
    EditText et_item_setting_junior_fee_d0;

    @BindView(R.id.et_item_setting_junior_rate_d1)
    EditText et_item_setting_junior_rate_d1;
    @BindView(R.id.et_item_setting_junior_fee_d1)
    EditText et_item_setting_junior_fee_d1;


    @BindView(R.id.et_item_setting_junior_fee_withdraw)
    EditText et_item_setting_junior_fee_withdraw;
    @BindView(R.id.et_item_setting_junior_rate_withdraw)
    EditText et_item_setting_junior_rate_withdraw;

    @BindView(R.id.ll_item_setting_profit_content_d0)
    LinearLayout ll_item_setting_profit_content_d0;
    @BindView(R.id.ll_junior)
    LinearLayout ll_junior;
    @BindView(R.id.ll_junior_d0)
    LinearLayout ll_junior_d0;
    @BindView(R.id.ll_item_setting_profit_content_d1)
    LinearLayout ll_item_setting_profit_content_d1;
    @BindView(R.id.ll_junior_d1)
    LinearLayout ll_junior_d1;

    @BindView(R.id.ll_item_setting_profit_content_withdraw)
    LinearLayout ll_item_setting_profit_content_withdraw;
    @BindView(R.id.ll_junior_withdraw)
    LinearLayout ll_junior_withdraw;

    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;


    /**
     * Entry container read from the arguments under "settleProceedsCostDetailVO"; it is only used
     * to seed settleCostInfo.
     */
    private GTemplateModel.SettleProceedsCostDetailVODTO settleProceedsCostDetailVO;
    /**
     * Static, so it is shared by every instance of this fragment; the entries in it are edited in
     * place by the write-back watchers, so any holder of the same list sees the typed values.
     */
    public static List<GTemplateModel.SettleProceedsCostDetailVODTO.SettleCostInfosDTO>  settleCostInfo;
    private String activityPolicyId;//活动政策id
    private String agentId;//代理商id
    /**
     * Pending action for the next setData: 0 (with self false) blanks the junior values, 2 copies
     * the login values into them, and any other value, such as 3 from onSuccess or -1 after a run,
     * keeps them as they are.
     */
    private int configStatus = -1;
    /**
     * When true, the junior rows are hidden and the text views show the entry's own settle values
     * instead of the login values.
     */
    private boolean self;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_settle_profit;
    }



    @Override
    protected TemplateSettlePresenter createPresenter() {
        return new TemplateSettlePresenter();
    }

    @Override
    public void showProgress(String tipString) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Empty, so a failed request leaves the current display unchanged.
     */
    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void onSuccess(int type, String succData) {
            // The type argument is ignored; every response is parsed as a template detail.
            GTemplateModel model = JSON.parseObject(succData,GTemplateModel.class);
        // With no detail object the method returns before touching configStatus or the views, so
        // the previous entries stay on screen.
        if(model.getSettleProceedsCostDetailVO()==null){
            return;
        }
            settleCostInfo = model.getSettleProceedsCostDetailVO().getSettleCostInfos();
            // The no-data view is only hidden here, never shown. If the response has an empty or
            // null list, whatever visibility it had is kept, and a null list makes setData draw
            // nothing.
            if (settleCostInfo != null && settleCostInfo.size() > 0) {
                noDataLin.setVisibility(View.GONE);
            }
                // 3 matches neither branch in setData, so the server's rate and fee values are
                // displayed unchanged.
                configStatus = 3;
            setData();

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registration here is balanced by the unregister in onDestroy; EventMessage can only
        // receive posts after this point.
        EventBus.getDefault().register(this);
        // Must run before setData so settleCostInfo and configStatus come from the arguments
        // rather than from an earlier instance's static list.
        getIntentData();
        setData();
    }

    private void getIntentData() {
        // Without arguments the fields keep their current values. A missing "configStatus" key
        // reads as 0, which blanks the junior values unless self is true.
        Bundle bundle = getArguments();
        if (bundle != null) {
            settleProceedsCostDetailVO = (GTemplateModel.SettleProceedsCostDetailVODTO) bundle.getSerializable("settleProceedsCostDetailVO");
            activityPolicyId = bundle.getString("activityPolicyId");
            agentId = bundle.getString("agentId");
            configStatus = bundle.getInt("configStatus");
            self = bundle.getBoolean("self");
        }
        // When the arguments carry no entries, the no-data view is shown and settleCostInfo is
        // cleared.
        if ( settleProceedsCostDetailVO!=null && settleProceedsCostDetailVO.getSettleCostInfos().size() > 0) {
            settleCostInfo = settleProceedsCostDetailVO.getSettleCostInfos();
            Log.e("-------------->","getIntentData");
        }else{
            settleCostInfo = null;
            noDataLin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Worked case: with configStatus 2 and an entry whose login rate is "0.55", the settle rate
     * and update rate both become "0.55" and the edit text shows "0.55". With configStatus 0 and
     * self false both become null, so the edit texts are empty and only the min-max hints show.
     */
    private void setData() {
        if (settleCostInfo != null) {
            // Detaching first keeps the setText calls in initViewData from firing the previous
            // round's watchers, which would write into old entries, and stops each refresh from
            // adding another copy of every watcher. This is done once before the loop, not per
            // entry.
            clearWatchers(et_item_setting_junior_rate_d0);
            clearWatchers(et_item_setting_junior_fee_d0);
            clearWatchers(et_item_setting_junior_rate_d1);
            clearWatchers(et_item_setting_junior_fee_d1);
            clearWatchers(et_item_setting_junior_rate_withdraw);
            clearWatchers(et_item_setting_junior_fee_withdraw);
            for (GTemplateModel.SettleProceedsCostDetailVODTO.SettleCostInfosDTO  data : settleCostInfo) {
                if(configStatus==0 && !self){
                    data.setSettleProceedsCostFee(null);
                    data.setSettleProceedsCostRate(null);
                }else if(configStatus==2){
                    data.setSettleProceedsCostFee(data.getLoginSettleProceedsCostFee());
                    data.setSettleProceedsCostRate(data.getLoginSettleProceedsCostRate());
                }
                LogUtils.e("你好啊----------->"+configStatus);
                // The update fields are re-synced to the settle values for every entry, so after
                // this loop they match what is displayed.
                data.setUpdateFee(data.getSettleProceedsCostFee());
                data.setUpdateRate(data.getSettleProceedsCostRate());
                initViewData(data.getPayType(),data);
            }
        }
        // Reset even when settleCostInfo is null, so a status set for a refresh that found no
        // entries is dropped.
        configStatus = -1;

    }

    /**
     * Attaches the formatting watchers directly rather than through addWatcher, so clearWatchers
     * cannot remove them and repeated calls would stack them.
     */
    private void setListener() {
        et_item_setting_junior_rate_d0.addTextChangedListener(new StringUtils.profitSharingTextWatchers(et_item_setting_junior_rate_d0));
        et_item_setting_junior_rate_d1.addTextChangedListener(new StringUtils.profitSharingTextWatchers(et_item_setting_junior_rate_d1));
        et_item_setting_junior_rate_withdraw.addTextChangedListener(new StringUtils.profitSharingTextWatcherOfTwos(et_item_setting_junior_rate_withdraw));
        et_item_setting_junior_fee_d0.addTextChangedListener(new StringUtils.profitSharingTextWatcherOfTwos(et_item_setting_junior_fee_d0));
        et_item_setting_junior_fee_d1.addTextChangedListener(new StringUtils.profitSharingTextWatcherOfTwos(et_item_setting_junior_fee_d1));
        et_item_setting_junior_fee_withdraw.addTextChangedListener(new StringUtils.profitSharingTextWatcherOfTwos(et_item_setting_junior_fee_withdraw));
    }


    /**
     * Returns the first entry whose payType matches, or null if none does; settleCostInfo must be
     * non-null, since a for-each over null throws NullPointerException.
     */
    private  GTemplateModel.SettleProceedsCostDetailVODTO.SettleCostInfosDTO getSData(int type) {
        for (GTemplateModel.SettleProceedsCostDetailVODTO.SettleCostInfosDTO  data : settleCostInfo) {
            if (data.getPayType() == type) {
               return data;
            }
        }
        return null;
    }


    /**
     * Maps payType 0 to the withdraw views, 1 to the d1 views and 3 to the d0 views; any other pay
     * type draws nothing. Each case fills its text before attaching watchers, so the initial fill
     * does not trigger the write-back listeners.
     */
    private void initViewData(int type, GTemplateModel.SettleProceedsCostDetailVODTO.SettleCostInfosDTO data) {
        String juniorMaxRate = data.getJuniorMaxRate();
        String juniorMaxFee = data.getJuniorMaxFee();
        String juniorMinRate = data.getJuniorMinRate();
        String juniorMinFee = data.getJuniorMinFee();
        // Unboxed by the == 1 comparisons when not editing, so a null value there throws
        // NullPointerException.
        Integer isConfigured = data.getIsConfigured();

        switch (type) {
            case 0://提现
                // Made visible first, then edit mode keeps it visible; outside edit mode it is
                // shown only when isConfigured is 1.
                ll_item_setting_profit_content_withdraw.setVisibility(View.VISIBLE);
                if (TemplateActivity.isEdit) {
                    ll_item_setting_profit_content_withdraw.setVisibility(View.VISIBLE);
                } else {
                    if (isConfigured == 1) {
                        ll_item_setting_profit_content_withdraw.setVisibility(View.VISIBLE);
                    } else {
                        ll_item_setting_profit_content_withdraw.setVisibility(View.GONE);
                    }
                }

                // Overwritten a few steps below by the formatted or masked value; only the final
                // text is seen.
                tv_item_setting_local_rate_withdraw.setText(data.getLoginSettleProceedsCostRate());
                tv_item_setting_local_fee_withdraw.setText(data.getLoginSettleProceedsCostFee());
                et_item_setting_junior_rate_withdraw.setText(data.getSettleProceedsCostRate());
                et_item_setting_junior_fee_withdraw.setText(data.getSettleProceedsCostFee());
                // The hint shows the allowed range as "min-max", with rates formatted by
                // getProfitSharingValue and fees by getProfitSharingValueOfTow.
                et_item_setting_junior_rate_withdraw.setHint(DataUtil.getProfitSharingValue(juniorMinRate) + "-" + DataUtil.getProfitSharingValue(juniorMaxRate));
                et_item_setting_junior_fee_withdraw.setHint(DataUtil.getProfitSharingValueOfTow(juniorMinFee) + "-" + DataUtil.getProfitSharingValueOfTow(juniorMaxFee));
                et_item_setting_junior_rate_withdraw.setEnabled(TemplateActivity.isEdit);
                et_item_setting_junior_fee_withdraw.setEnabled(TemplateActivity.isEdit);

                // Type 1 routes typed text to the rate fields of this entry and type 2 to the fee
                // fields.
                addTextChangedListener(et_item_setting_junior_rate_withdraw,1,data);
                addTextChangedListener(et_item_setting_junior_fee_withdraw,2,data);

                // Masked as "***" unless TemplateActivity.isSee is set.
                tv_item_setting_local_rate_withdraw.setText(TemplateActivity.isSee ? DataUtil.getProfitSharingValue(data.getLoginSettleProceedsCostRate()) : "***");
                tv_item_setting_local_fee_withdraw.setText(TemplateActivity.isSee ? DataUtil.getProfitSharingValueOfTow(data.getLoginSettleProceedsCostFee()) : "***");
                addWatcher(et_item_setting_junior_rate_withdraw, new StringUtils.profitSharingTextWatchers(et_item_setting_junior_rate_withdraw));
                addWatcher(et_item_setting_junior_fee_withdraw, new StringUtils.profitSharingTextWatcherOfTwos(et_item_setting_junior_fee_withdraw));
                // Hides both this pay type's junior row and the shared ll_junior container, and
                // shows the entry's own settle values unmasked, whatever isSee is.
                if(self){//登录者查看时，直接展示登录者的即可
                    ll_junior_withdraw.setVisibility(View.GONE);
                    ll_junior.setVisibility(View.GONE);
                    tv_item_setting_local_rate_withdraw.setText(data.getSettleProceedsCostRate());
                    tv_item_setting_local_fee_withdraw.setText(data.getSettleProceedsCostFee());
                }
                break;
            case 1:// t1
                ll_item_setting_profit_content_d1.setVisibility(View.VISIBLE);
                if (TemplateActivity.isEdit) {
                    ll_item_setting_profit_content_d1.setVisibility(View.VISIBLE);
                } else {
                    if (isConfigured == 1) {
                        ll_item_setting_profit_content_d1.setVisibility(View.VISIBLE);
                    } else {
                        ll_item_setting_profit_content_d1.setVisibility(View.GONE);
                    }
                }

                tv_item_setting_local_rate_d1.setText(data.getLoginSettleProceedsCostRate());
                tv_item_setting_local_fee_d1.setText(data.getLoginSettleProceedsCostFee());
                et_item_setting_junior_rate_d1.setText(data.getSettleProceedsCostRate());
                et_item_setting_junior_fee_d1.setText(data.getSettleProceedsCostFee());
                et_item_setting_junior_rate_d1.setHint(DataUtil.getProfitSharingValue(juniorMinRate) + "-" + DataUtil.getProfitSharingValue(juniorMaxRate));
                et_item_setting_junior_fee_d1.setHint(DataUtil.getProfitSharingValueOfTow(juniorMinFee) + "-" + DataUtil.getProfitSharingValueOfTow(juniorMaxFee));
                et_item_setting_junior_rate_d1.setEnabled(TemplateActivity.isEdit);
                et_item_setting_junior_fee_d1.setEnabled(TemplateActivity.isEdit);

                addTextChangedListener(et_item_setting_junior_rate_d1,1,data);
                addTextChangedListener(et_item_setting_junior_fee_d1,2,data);

                tv_item_setting_local_rate_d1.setText(TemplateActivity.isSee ? DataUtil.getProfitSharingValue(data.getLoginSettleProceedsCostRate()) : "***");
                tv_item_setting_local_fee_d1.setText(TemplateActivity.isSee ? DataUtil.getProfitSharingValueOfTow(data.getLoginSettleProceedsCostFee()) : "***");
                addWatcher(et_item_setting_junior_rate_d1, new StringUtils.profitSharingTextWatchers(et_item_setting_junior_rate_d1));
                addWatcher(et_item_setting_junior_fee_d1, new StringUtils.profitSharingTextWatcherOfTwos(et_item_setting_junior_fee_d1));
                if(self){//登录者查看时，直接展示登录者的即可
                    ll_junior_d1.setVisibility(View.GONE);
                    ll_junior.setVisibility(View.GONE);
                    tv_item_setting_local_rate_d1.setText(data.getSettleProceedsCostRate());
                    tv_item_setting_local_fee_d1.setText(data.getSettleProceedsCostFee());
                }
                break;
            case 3:// t0
                ll_item_setting_profit_content_d0.setVisibility(View.VISIBLE);
                if (TemplateActivity.isEdit) {
                    ll_item_setting_profit_content_d0.setVisibility(View.VISIBLE);
                } else {
                    if (isConfigured == 1) {
                        ll_item_setting_profit_content_d0.setVisibility(View.VISIBLE);
                    } else {
                        ll_item_setting_profit_content_d0.setVisibility(View.GONE);
                    }
                }
                tv_item_setting_local_rate_d0.setText(data.getLoginSettleProceedsCostRate());
                tv_item_setting_local_fee_d0.setText(data.getLoginSettleProceedsCostFee());
                et_item_setting_junior_rate_d0.setText(data.getSettleProceedsCostRate());
                et_item_setting_junior_fee_d0.setText(data.getSettleProceedsCostFee());
                et_item_setting_junior_rate_d0.setHint(DataUtil.getProfitSharingValue(juniorMinRate) + "-" + DataUtil.getProfitSharingValue(juniorMaxRate));
                et_item_setting_junior_fee_d0.setHint(DataUtil.getProfitSharingValueOfTow(juniorMinFee) + "-" + DataUtil.getProfitSharingValueOfTow(juniorMaxFee));
                et_item_setting_junior_rate_d0.setEnabled(TemplateActivity.isEdit);
                et_item_setting_junior_fee_d0.setEnabled(TemplateActivity.isEdit);

                addTextChangedListener(et_item_setting_junior_rate_d0,1,data);
                addTextChangedListener(et_item_setting_junior_fee_d0,2,data);

                tv_item_setting_local_rate_d0.setText(TemplateActivity.isSee ? DataUtil.getProfitSharingValue(data.getLoginSettleProceedsCostRate()) : "***");
                tv_item_setting_local_fee_d0.setText(TemplateActivity.isSee ? DataUtil.getProfitSharingValueOfTow(data.getLoginSettleProceedsCostFee()) : "***");
                addWatcher(et_item_setting_junior_rate_d0, new StringUtils.profitSharingTextWatchers(et_item_setting_junior_rate_d0));
                addWatcher(et_item_setting_junior_fee_d0, new StringUtils.profitSharingTextWatcherOfTwos(et_item_setting_junior_fee_d0));
                if(self){//登录者查看时，直接展示登录者的即可
                    ll_junior_d0.setVisibility(View.GONE);
                    ll_junior.setVisibility(View.GONE);
                    tv_item_setting_local_rate_d0.setText(data.getSettleProceedsCostRate());
                    tv_item_setting_local_fee_d0.setText(data.getSettleProceedsCostFee());
                }
                break;

            default:
                break;
        }
    }

    /**
     * Each keystroke copies the whole text into both the update field and the settle field of the
     * captured entry, so the entry always holds the current text. For example, typing "0.6" in the
     * d1 rate field sets both rate fields of the payType 1 entry to "0.6". Type values other than
     * 1 and 2 write nothing.
     */
    private void addTextChangedListener(EditText editText,Integer type, GTemplateModel.SettleProceedsCostDetailVODTO.SettleCostInfosDTO data) {
        // Registered through addWatcher so the next setData can detach it along with the
        // formatting watchers.
        addWatcher(editText, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                switch (type){
                    case 1:
                        data.setUpdateRate(s.toString());
                        data.setSettleProceedsCostRate(s.toString());
                        break;
                    case 2:
                        data.setUpdateFee(s.toString());
                        data.setSettleProceedsCostFee(s.toString());
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Uses the view's tag as the registry of attached watchers and creates the list on first use.
     * The tag must hold nothing else, or the cast throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private void addWatcher(EditText editText, TextWatcher watcher) {
        List<TextWatcher> watchers = (List<TextWatcher>) editText.getTag();
        if (watchers == null) {
            watchers = new ArrayList<>();
            editText.setTag(watchers);
        }
        watchers.add(watcher);
        editText.addTextChangedListener(watcher);
    }

    /**
     * Removes each recorded watcher and empties the list, which stays in the tag for reuse. A view
     * with no recorded watchers is left unchanged.
     */
    @SuppressWarnings("unchecked")
    private void clearWatchers(EditText editText) {
        List<TextWatcher> watchers = (List<TextWatcher>) editText.getTag();
        if (watchers != null) {
            for (TextWatcher watcher : watchers) {
                editText.removeTextChangedListener(watcher);
            }
            watchers.clear();
        }
    }

    /**
     * Toggles only focusability; unlike setEnabled it leaves the enabled state and text colour
     * untouched.
     */
    private void setEditTextAble(EditText editText, boolean editTextAble) {
        editText.setFocusableInTouchMode(editTextAble);
        editText.setFocusable(editTextAble);
    }

    /**
     * Delivered on the main thread because every branch touches views. Unknown messages are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage( String msg) {
        Log.e("-------------->","EventMessage");
        // The see and edit refreshes run setData with configStatus -1, so the current values are
        // redrawn under the new isSee and isEdit flags without being changed.
        if (msg.equals("reflashSeeStatus")){
            setData();
        }else if (msg.equals("reflashEditStatus")){
            setData();
        }else if (msg.equals("reflashTemp")){
            // The result arrives later through onSuccess, which redraws with configStatus 3.
            mPresenter.getTemplateDetails(activityPolicyId, agentId);
            TemplateActivity.whetherToChange = false;
        }else if (msg.equals("reflashoneClickTemp")){
            // Reloads the list from the arguments, which also overwrites configStatus from the
            // bundle, so the forced value 2 must be assigned after this call so that login values
            // are copied in.
            getIntentData();
            configStatus =2;
            setData();
        }

    }

    /**
     * Unregisters so the bus stops delivering to a destroyed fragment whose views are gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
