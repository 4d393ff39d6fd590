/*
 * Shows the profit billing list with pull-to-refresh and paging, filtered by a month and a bill
 * state chosen from two bottom pickers. Every load goes through the presenter and uses the current
 * text of tv_date and tv_billing_state as its query values. The presenter answers through
 * getProfitBillingListData, getProfitBillingListDetailsData and requestComplete. dataList is the
 * single list shared with the adapter, so it is changed in place and each change is followed by
 * notifyDataSetChanged. Rows expand one at a time to show their detail entries.
 */
package com.obvetor.hst.agent.ui.activity.mine.profitBillingList;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GMerInfoModel;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.adapter.ProfitBillingListAdapter;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.model.ProfitBillingListDetailModel;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.model.ProfitBillingListModel;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.presenter.ProfitBillingListPresenter;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.view.ProfitBillingListView;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.TimePickerHelper;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProfitBillingListActivity extends BaseAgentActivity<ProfitBillingListView, ProfitBillingListPresenter> implements View.OnClickListener , ProfitBillingListView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_billing_state)
    TextView tv_billing_state;

    @BindView(R.id.noDataLin)
    LinearLayout noDataView;
    @BindView(R.id.ll_billing_state)
    LinearLayout llBillingState;

    /**
     * Rebuilt on every open of the state picker. The previous instance is dismissed first, so at
     * most one is showing.
     */
    private OptionsPickerView<String> pvCustomOptions;
    private CommonAdapter commonAdapter;
    /**
     * Created on the first date-picker open and then reused, so its listener is set only once.
     */
    private TimePickerHelper timePickerHelper = null;
    /**
     * Computed once when the activity object is built and handed to the time picker on each open.
     * It is not recomputed while the screen stays open.
     */
    private String endLimitTime = DateUtils.getYaerandLastMonthandDay();
    /**
     * The same instance is passed to the adapter, so it must never be reassigned, only cleared and
     * refilled.
     */
    private List<ProfitBillingListModel.RowsDTO> dataList = new ArrayList<>();

    @Override
    protected ProfitBillingListPresenter createPresenter() {
        return new ProfitBillingListPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_billing_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // Without a "data" extra, the state filter keeps the visibility set in the layout.
        GMerInfoModel merInfoModel = (GMerInfoModel) getIntent().getSerializableExtra("data");
        if (merInfoModel != null) {
            int agentLevel = merInfoModel.getAgentLevel();
            // Agent levels 0 and 1 see the bill-state filter; any higher level has it removed
            // entirely (GONE).
            int visibleValue = agentLevel <= 1 ? View.VISIBLE : View.GONE;
            llBillingState.setVisibility(visibleValue);
        }
        initRecycler();
    }

    @Override
    public void initData() {
        // The date text is set before the request because the request reads its month back from
        // tv_date.
        tv_date.setText(DateUtils.getLastMonthDate());
        mPresenter.getBillingDetailListData(tv_date.getText().toString(), tv_billing_state.getText().toString(), true,true);
    }

    @Override
    public void getProfitBillingListData(ProfitBillingListModel profitBillingListModel, boolean isFirstPage) {
        // isFirstPage decides between replacing and appending. For example, with a total of 25 and
        // pages of 10, the first page leaves 10 rows and more data stays enabled. The third append
        // reaches 25 rows, 25 >= 25, so load-more is switched off.
        if (isFirstPage) dataList.clear();
        dataList.addAll(profitBillingListModel.getRows());
        if (dataList.size() >= profitBillingListModel.getTotal()) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // When the total is 0, the refresh layout is hidden and the empty view is shown in its
        // place, so both must be updated together.
        noDataView.setVisibility(profitBillingListModel.getTotal() == 0 ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(profitBillingListModel.getTotal() <= 0 ? View.GONE : View.VISIBLE);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void getProfitBillingListDetailsData(List<ProfitBillingListDetailModel> profitBillingListDetailModels, int position) {
        // Tapping an already expanded row only collapses it and leaves its stored detail list in
        // place.
        ProfitBillingListModel.RowsDTO rowsDTO = dataList.get(position);
        if(rowsDTO.isExpand()){
            rowsDTO.setExpand(false);
            commonAdapter.notifyDataSetChanged();
            return;
        }
        rowsDTO.setProfitBillingListDetailModel(profitBillingListDetailModels);
        // Collapses the previously open row before opening this one. The break is enough because
        // this method never leaves more than one row expanded, and the tapped row is known to be
        // collapsed at this point.
        for(ProfitBillingListModel.RowsDTO rowsDTO1:dataList){
            if(rowsDTO1.isExpand()){rowsDTO1.setExpand(false);break;}
        }
        rowsDTO.setExpand(true);
        commonAdapter.notifyDataSetChanged();
    }

    private void initRecycler() {
        // Load-more passes false as the third argument, so the result is appended; refresh passes
        // true, so the list is replaced.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            mPresenter.getBillingDetailListData(tv_date.getText().toString(),tv_billing_state.getText().toString(), false,false);
        });
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPresenter.getBillingDetailListData(tv_date.getText().toString(),tv_billing_state.getText().toString(),true,false);
        });
        // Starts the first refresh through the listener above, so both listeners must be set
        // before this call.
        refreshLayout.autoRefresh();

        recycler.setLayoutManager(new LinearLayoutManager(context));
        // Adapter callback. With no detail list it asks the presenter to fetch one; with a list it
        // goes straight to getProfitBillingListDetailsData to toggle the row.
        commonAdapter = new ProfitBillingListAdapter(this, R.layout.item_billing_detail, dataList, (agentId, isFirstPage, profitBillingListDetailModel) -> {
           if(profitBillingListDetailModel==null){
               mPresenter.getBillingDetailListDataDetail(agentId,isFirstPage);
           }else {
               getProfitBillingListDetailsData(profitBillingListDetailModel,agentId);
           }
        });
        recycler.setAdapter(commonAdapter);
    }

    @Override
    @OnClick({R.id.ll_select_date, R.id.ll_select_state})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_date:
                showTimerDialog();
                break;
            case R.id.ll_select_state:
                showSelectStateDialog();
                break;
        }
    }

    private void showTimerDialog() {
        if (timePickerHelper == null) {
            timePickerHelper = new TimePickerHelper();
            timePickerHelper.setListener((date, v1) -> {
                if (date != null) {
                    // The formatted month is written to tv_date and also sent as the query, so
                    // later refresh and load-more calls reuse the same value.
                    String selectDateStr = DateUtils.dateToString(date, "yyyy年MM月");
                    tv_date.setText(selectDateStr);
                    mPresenter.getBillingDetailListData(selectDateStr, tv_billing_state.getText().toString(), true,true);
                }
            });
        }
        // Opens the picker again on every call, using the same end limit and custom layout.
        timePickerHelper.getInstance(this, endLimitTime, false, R.layout.dialog_timepickerview_customs);
    }

    private void showSelectStateDialog() {
            if (pvCustomOptions != null) pvCustomOptions.dismiss();
            pvCustomOptions = new OptionsPickerBuilder(context,
                    (options1, options2, options3, v) -> {
                        // options1 indexes mPresenter.stateList, the same list given to setPicker
                        // below, so the chosen index always fits it.
                        tv_billing_state.setText(mPresenter.stateList.get(options1));
                        mPresenter.getBillingDetailListData(tv_date.getText().toString(),mPresenter.stateList.get(options1),true,true);
                    })
                    .setItemVisibleCount(4)
                    .setDividerColor(0)
                    .setSubmitColor(getResources().getColor(R.color.colorAccent))
                    .setTextColorCenter(getResources().getColor(R.color.text3color))
                    .setTextColorOut(getResources().getColor(R.color.texthintcolor))
                    .setLineSpacingMultiplier(2.5f)
                    .setSelectItemBgColor(getResources().getColor(R.color.color_f8f6f6))
                    .setLayoutRes(R.layout.pickerview_custom_options2, customView -> {
                        // The custom layout replaces the picker's own buttons, so confirm and
                        // cancel are handled here.
                        TextView ivTitle = (TextView) customView.findViewById(R.id.title);
                        TextView tvSubmit = (TextView) customView.findViewById(R.id.tv_finish);
                        tvSubmit.setTextColor(getResources().getColor(R.color.colorAccent));
                        TextView ivCancel = (TextView) customView.findViewById(R.id.iv_cancel);
                        ivTitle.setText("账单状态");
                        tvSubmit.setOnClickListener(view -> {
                            // returnData fires the selection listener above before the dialog
                            // closes; dismissing alone would discard the choice.
                            pvCustomOptions.returnData();
                            pvCustomOptions.dismiss();
                        });
                        ivCancel.setOnClickListener(view -> {
                            pvCustomOptions.dismiss();
                        });
                    })
                    .build();
            // Without a dialog, the default placement is kept and only the items and show() below
            // apply.
            Dialog dialog = pvCustomOptions.getDialog();
            if (dialog != null) {
                // Pins the content to the bottom at full width with no side margins.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    // Dims the screen behind the picker only lightly.
                    dialogWindow.setDimAmount(0.1f);
                }
            }
            // Items must be set before show(), and each open takes the presenter's current list.
            pvCustomOptions.setPicker(mPresenter.stateList);//一级选择器
            pvCustomOptions.show();
    }

    @Override
    public void requestComplete() {
        // Ends both refresh and load-more states, because the callback does not say which kind of
        // request just finished.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.hideProgress();
    }

}
