/*
 * Shows a paged list of lower-level agents' profit for one month, where each row has a detail body
 * that can be expanded. The month is held in tv_date's text, and every list request reads it from
 * there: initData sets it from DateUtils.getLastMonthDate and the date picker overwrites it. Pages
 * arrive through getLowerLevelProfitStats, which fills dataList, the same list instance the
 * adapter renders, so each change ends with notifyDataSetChanged. A row tap either asks the
 * presenter for details or toggles a row whose details are already cached, and requestComplete
 * stops whichever spinner is running.
 */
package com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.adapter.LowerLevelProfitStatsAdapter;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.model.LowerLevelProfitStatsDetailModel;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.model.LowerLevelProfitStatsModel;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.presenter.LowerLevelProfitStatsPresenter;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.view.LowerLevelProfitStatsView;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.TimePickerHelper;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 下级分润统计页面
 */
public class LowerLevelProfitStatsActivity extends BaseAgentActivity<LowerLevelProfitStatsView, LowerLevelProfitStatsPresenter>
        implements View.OnClickListener, LowerLevelProfitStatsView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.noDataLin)
    LinearLayout noDataView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_date)
    TextView tv_date;
    private CommonAdapter commonAdapter;
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place and never
     * reassigned; a new list here would leave the adapter showing stale rows.
     */
    private List<LowerLevelProfitStatsModel.RowsDTO> dataList = new ArrayList<>();
    private TimePickerHelper timePickerHelper;
    /**
     * Latest month the date picker allows; it is set once in initData and passed to the picker
     * each time it opens.
     */
    private String endLimitTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lower_level_profitstats;
    }

    @Override
    protected LowerLevelProfitStatsPresenter createPresenter() {
        return new LowerLevelProfitStatsPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        initRecycler();
    }

    @Override
    public void initData() {
        tv_date.setText(DateUtils.getLastMonthDate());
        endLimitTime = DateUtils.getYaerandLastMonthandDay();
        mPresenter.getLowerLevelProfitStatsData(tv_date.getText().toString(), true, true);
    }

    private void initRecycler() {
        // The second argument tells the page handler whether to rebuild: false here so the next
        // page is appended, true on pull-to-refresh. The third argument is true only for the first
        // load and for date picks.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getLowerLevelProfitStatsData(tv_date.getText().toString(), false, false);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getLowerLevelProfitStatsData(tv_date.getText().toString(), true, false);
        });
        // autoRefresh runs the refresh listener set just above, so both listeners must be
        // registered before this call.
        refreshLayout.autoRefresh();

        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(commonAdapter = new LowerLevelProfitStatsAdapter(this, R.layout.item_lower_level_profit_stats, dataList, (position, id, details) -> {
            //点击展开
            if (details == null) {
                // Rows that already carry details come back with a non-null list and are toggled
                // locally with no request; rows without details are fetched by id.
                mPresenter.getLowerLevelProfitStatsDataDetail(position, id);
            } else {
                getLowerLevelProfitStatsDetail(details, position);
            }
        }));
    }

    @Override
    public void getLowerLevelProfitStats(LowerLevelProfitStatsModel profitStats, boolean isRefresh) {
        // On refresh the old rows go first; on load-more the new page is appended after them.
        if (isRefresh) {
            dataList.clear();
        }
        // Paging stops once the loaded count reaches total. If total was missing, getTotal returns
        // -1, so this check is always true and load-more is turned off.
        dataList.addAll(profitStats.getRows());
        //判断禁止加载
        if (dataList.size() >= profitStats.getTotal()) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // Worked cases: total 0 shows the empty view and hides the list; total -1 (missing) hides
        // both; any positive total shows only the list.
        noDataView.setVisibility(profitStats.getTotal() == 0 ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(profitStats.getTotal() <= 0 ? View.GONE : View.VISIBLE);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void getLowerLevelProfitStatsDetail(List<LowerLevelProfitStatsDetailModel> detailModel, int position) {
        // Collapsing keeps the cached details on the row, so a later tap re-expands it through
        // this same method without a new request.
        LowerLevelProfitStatsModel.RowsDTO dto = dataList.get(position);
        if (dto.isExpand()) {
            dto.setExpand(false);
        } else {
            dto.setLowerLevelProfitStatsDetailModel(detailModel);
            // Every expand passes through this loop, so at most one row is ever expanded and the
            // loop can stop at the first match. dto is still collapsed at this point, so it never
            // matches itself.
            for (LowerLevelProfitStatsModel.RowsDTO dto1 : dataList) {
                if (dto1.isExpand()) {
                    dto1.setExpand(false);
                    break;
                }
            }
            dto.setExpand(true);
        }
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestComplete() {
        // Both finishers are called because this callback does not say which kind of request
        // ended.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.hideProgress();
    }

    @OnClick(R.id.ll_select_date)
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_select_date) {
            showTimerDialog();
        }
    }

    private void showTimerDialog() {
        // The helper and its listener are built on the first tap and then reused.
        if (timePickerHelper == null) {
            timePickerHelper = new TimePickerHelper();
            timePickerHelper.setListener((date, v) -> {
                if (date != null) {
                    // The picked month is written into tv_date in the same form the list requests
                    // read, and the list is then reloaded from the start.
                    String time = DateUtils.dateToString(date, "yyyy年MM月");
                    tv_date.setText(time);
                    mPresenter.getLowerLevelProfitStatsData(tv_date.getText().toString(), true, true);
                }
            });
        }
        timePickerHelper.getInstance(this, endLimitTime, false, R.layout.dialog_timepickerview_customs);
    }

}
