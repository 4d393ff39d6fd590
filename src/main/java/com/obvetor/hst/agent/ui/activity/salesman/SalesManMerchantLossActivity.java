/*
 * Shows a paged list of merchants that are either about to be lost or already lost, with the mode
 * chosen by the boolean "isPrepare" intent extra. initView sets the texts for the mode, installs
 * one of two adapters over a single shared list, then loads page 1 with a waiting dialog.
 * Pull-to-refresh resets to page 1, load-more moves to the next page, and picking a date range
 * triggers a refresh. getData rewrites one reused request object and passes its JSON to the
 * presenter, which answers through onSuccess, onError and hideProgress. The isLoadMore flag tells
 * those callbacks whether to replace or append rows and whether to roll back the page number.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MyCalendarDialog;
import com.obvetor.hst.agent.model.GMerchantLossModel;
import com.obvetor.hst.agent.postmodel.PMerchantLoss;
import com.obvetor.hst.agent.ui.activity.data.MerchantLossChartActivity;
import com.obvetor.hst.agent.ui.adapter.SalesManMerchantLossAdapter;
import com.obvetor.hst.agent.ui.adapter.SalesManPrePareMerchantLossAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.MerchantLossPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 预流失商户，流失商户
 */
public class SalesManMerchantLossActivity extends BaseActivity<BaseView,MerchantLossPresenter> implements BaseView {


    @BindView(R.id.title)
    TitlebarView titlebarView;//标题
    @BindView(R.id.hintTitle)
    TextView hintTitle;//名称+ 说明
    @BindView(R.id.storeNum)
    TextView storeNum;//对应户数
    @BindView(R.id.noDataLin)
    ConstraintLayout noDataLin;//暂无数据
    @BindView(R.id.recycler)
    RecyclerView recycler;//列表
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新加载
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.leftTitle)
    TextView leftTitle;
    private MyCalendarDialog myCalendarDialog;

    /**
     * Sent as the request type; initView always derives it from isPrepare, so the initial 2 only
     * holds before that.
     */
    private int type = 2;//流失原因：2 预流失商户，3 流失商户
    private boolean isPrepare;//是否预流失
    private String agentUnderId = "";
    private String agentUnderName = "";
    private String agentId = "";
    private String agentName = "";
    private String salesmanId = "";
    private String salesmanName = "";
    private String sTime;
    private String eTime;

    /**
     * Page numbers start at 1 and each page asks for pageSize (10) rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set by loadMore and onRefresh; onSuccess reads it to append or replace, and onError reads it
     * to undo the page advance.
     */
    private boolean isLoadMore;
    /**
     * One object reused for every request; getData rewrites all the fields it sends before each
     * call.
     */
    private PMerchantLoss params = new PMerchantLoss();
    private SalesManPrePareMerchantLossAdapter adapter;
    private SalesManMerchantLossAdapter merchantLossAdapter;
    /**
     * Backs whichever adapter is active; the position in item-click callbacks indexes this list.
     */
    private List<GMerchantLossModel.RowsDTO> merchantLossModelList = new ArrayList<>();


    @Override
    protected MerchantLossPresenter createPresenter() {
        return new MerchantLossPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_merchantloss_salesman;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this,true, true);
        // Defaults to the at-risk mode when the extra is absent.
        isPrepare = getIntent().getBooleanExtra("isPrepare", true);
        type = isPrepare ? 2 : 3;
        titlebarView.setTitle(isPrepare ? "预流失商户" : "流失商户");
        hintTitle.setText(isPrepare ? "说明：商户日累计营业额连续下降≥3天" : "说明：商户连续≥3天无营业额");
        leftTitle.setText(isPrepare?"预流失商户：":"流失商户：");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
            @Override
            public void rightClick() {

            }

        });
        initRecycler();
        // The first load passes true to show the waiting dialog; refresh and load-more pass false.
        getData(true);

    }

    /**
     * Both date fields open the same range dialog.
     */
    @OnClick({R.id.endTime, R.id.startTime})
    public void onClick(View view) {
        initCustomOptionPicker();
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        //判断是预流失商户还是流失商户--显示不同的adapter
        if (isPrepare) {
            // Only one of the two adapters is ever created, so code that notifies an adapter must
            // check isPrepare first.
            adapter = new SalesManPrePareMerchantLossAdapter(context, R.layout.item_prepare_merchantloss_salesman, merchantLossModelList);
            recycler.setAdapter(adapter);
            // A tap on the chart view opens the trend chart for that merchant; a tap on any other
            // view opens the merchant details.
            adapter.setOnItemClickListen((v, position) -> {
                switch (v.getId()){
                    case R.id.chart:
                        Router.newIntent(context).to(MerchantLossChartActivity.class)
                                .putString("name",merchantLossModelList.get(position).getMerchantName())
                                .putString("merchantId",merchantLossModelList.get(position).getMerchantId()).launch();
                        break;
                    default:
                        toMerInfoDetails(merchantLossModelList.get(position).getMerchantId(), merchantLossModelList.get(position).getContinuousDeclineDay());
                        break;
                }
            });
        } else {
            merchantLossAdapter = new SalesManMerchantLossAdapter(context, R.layout.item_merchantloss_salesman, merchantLossModelList);
            recycler.setAdapter(merchantLossAdapter);
            merchantLossAdapter.setOnItemClickListen((v, position) -> {
                toMerInfoDetails(merchantLossModelList.get(position).getMerchantId(), merchantLossModelList.get(position).getContinuousDeclineDay());
            });
        }
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
    }


    /**
     * 进入商户详情
     *
     * @param id
     */
    private void toMerInfoDetails(String id, int continuousDeclineDay) {
        int agentLevel = ShareUtil.getInt("agentLevel");
        // Only the merchant id and a fixed type "1" are passed to the details screen.
        Router.newIntent(context)
                .to(SalesManDirectlyDetailsActivity.class)
                .putString("type", "1")
                .putString("merchantId", id)
                .launch();
    }

    private void onRefresh() {
        isLoadMore = false;
        // Clears the end-of-list state left by an earlier last page, so load-more works again
        // after a refresh.
        refreshLayout.setNoMoreData(false);
        pageNum = 1;
        getData(false);
    }

    /**
     * pageNum is advanced before the request and is rolled back in onError when the request fails,
     * so the next load-more asks for that page again.
     */
    private void loadMore() {
        isLoadMore = true;
        pageNum++;
        getData(false);
    }

    private void getData(boolean show) {
        params.setType(type);
        // sTime and eTime are null until a range is picked, and become "" when the dialog is
        // cleared.
        params.setOpenStartTime(DateUtils.subSTime(sTime));
        params.setOpenEndTime(DateUtils.subETime(eTime));
        params.setAgentUnderId(agentUnderId);
        params.setAgentId(agentId);
        params.setSalesmanId(salesmanId);
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        mPresenter.getMerchantLossList(JSON.toJSONString(params), show);
    }

    @Override
    public void onSuccess(int type, String succData) {
        // The response type argument is ignored; every success is parsed as a page of the loss
        // list.
        GMerchantLossModel model = JSON.parseObject(succData, GMerchantLossModel.class);
        storeNum.setText(model.getTotal() + "");
        // A refresh or the first load replaces the rows, while load-more appends to them.
        if (!isLoadMore)
            merchantLossModelList.clear();
        merchantLossModelList.addAll(model.getRows());
        if (isPrepare)
            adapter.notifyDataSetChanged();
        else
            merchantLossAdapter.notifyDataSetChanged();

        // Stops load-more once every row is held. Example: with total 25, two pages give 20 < 25,
        // so loading stays enabled; the third page brings 25, so no more data is set.
        if (merchantLossModelList.size() >= model.getTotal()) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // The empty view follows the server total, not the local list size.
        noDataLin.setVisibility(model.getTotal() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Both indicators are finished because either one may have started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        // The pageNum > 1 check keeps the page from ever going below 1.
        if (isLoadMore && pageNum > 1)
            pageNum--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        T.showShort(context, errMsg);
    }


    private void initCustomOptionPicker() {
        // Closes any earlier dialog before building a new one, so only one stays open.
        if (myCalendarDialog != null)
            myCalendarDialog.dismiss();
        // The current range is passed in so the dialog opens with it.
        myCalendarDialog = new MyCalendarDialog(context, sTime, eTime, false,R.style.MyDialog);
        myCalendarDialog.onOnclickListener((sTime, eTime) -> {
            // Both dates empty means the range was cleared; otherwise the raw strings are stored
            // for the request and shown with "-" replaced by ".", so yyyy-MM-dd displays as
            // yyyy.MM.dd.
            if (TextUtils.isEmpty(sTime) && TextUtils.isEmpty(eTime)) {
                this.sTime = "";
                this.eTime = "";
                startTime.setText("");
                endTime.setText("");
            } else {
                this.sTime = sTime;
                this.eTime = eTime;
                startTime.setText(sTime.replaceAll("-", "."));
                endTime.setText(this.eTime.replaceAll("-", "."));
            }
            // autoRefresh fires the refresh listener, which resets to page 1 and reloads with the
            // new range.
            refreshLayout.autoRefresh();
            myCalendarDialog.dismiss();
        });
        myCalendarDialog.show();
    }

}
