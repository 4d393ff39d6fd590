/*
 * Shows a paged list of device records together with three summary amounts, narrowed by filters
 * picked on the screening screen. initView sets up the title bar and the list, then calls getData,
 * which builds request parameters from the filter fields and asks the presenter for a summary and
 * a page. Replies come back through onSuccess: type 102 fills the amounts, and any other type
 * fills the list. hideProgress stops the spinners. The filter fields make a round trip: the
 * title's right button sends them to the screening screen, onActivityResult replaces them, and an
 * automatic refresh reloads from page 1.
 */
package com.obvetor.hst.agent.ui.activity.income;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GEquipmenttoStandardModel;
import com.obvetor.hst.agent.model.GMerchantSummaryModel;
import com.obvetor.hst.agent.ui.adapter.EquipmentToStandardAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.MerchantcompliancePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

public class EquipmentUpToStandardActivity extends BaseActivity<BaseView, MerchantcompliancePresenter> implements BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.pending)
    TextView pending;
    @BindView(R.id.hasBeenCredited)
    TextView hasBeenCredited;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private EquipmentToStandardAdapter adapter;
    /**
     * The adapter is given this list and reads it directly. The list is cleared and filled in
     * place and then notified, never replaced, so the adapter always sees the current rows.
     */
    private List<GEquipmenttoStandardModel.RowsDTO> list = new ArrayList<>();
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    /**
     * Rebuilt from scratch on every getData call, so a filter cleared on the screening screen is
     * not carried into the next request.
     */
    private HttpParams params = new HttpParams();
    private String deviceModelIdsName;
    private String deviceTypeIdsName;
    private ArrayList<String> deviceModelIds = new ArrayList<>();
    private ArrayList<String> deviceTypeIds = new ArrayList<>();
    private String deviceSn;
    private String merchantInfo;
    private String reachStandardTimeStart;
    private String reachStandardTimeEnd;
    private String activityPolicyId;
    private String activityPolicyName;
    private String orderNo;
    /**
     * -1 means no entry-state filter. getData sends this value only when it differs from -1, and
     * onActivityResult falls back to -1 when the extra is missing.
     */
    private int entryState = -1;
    /**
     * Page numbers start at 1. onRefresh resets this to 1, and loadMore computes it from the
     * number of rows already held.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Tells onSuccess whether a page reply should be appended to the list or should replace it.
     */
    private boolean isLoadMore;
    private ArrayList<Integer> assessStages = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_equipmenttostandard;
    }

    @Override
    protected MerchantcompliancePresenter createPresenter() {
        return new MerchantcompliancePresenter();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this,false,true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Hands the current filters to the screening screen so it opens with them already
                // filled in. Request code 101 is the one onActivityResult handles.
                Router.newIntent(context)
                        .putString("merchantInfo",merchantInfo)
                        .putString("deviceModelIdsName",deviceModelIdsName)
                        .putString("deviceTypeIdsName",deviceTypeIdsName)
                        .putString("reachStandardTimeStart",reachStandardTimeStart)
                        .putString("reachStandardTimeEnd",reachStandardTimeEnd)
                        .putSerializable("deviceModelIds",deviceModelIds)
                        .putSerializable("deviceTypeIds",deviceTypeIds)
                        .putString("deviceSn",deviceSn)
                        .putString("activityPolicyId",activityPolicyId)
                        .putString("activityPolicyName",activityPolicyName)
                        .putString("orderNo",orderNo)
                        .putInt("entryState",entryState)
                        .putSerializable("assessStages",assessStages)
                        .to(EquipmentToStandardScreeningActivity.class).requestCode(101).launch();
            }
        });
        initRecycler();
        // The first load passes true to show the waiting dialog. Refresh and load-more pass false
        // because the refresh layout shows its own indicator.
        getData(true);
    }

    private void getData(boolean isShow) {
            params = new HttpParams();
            if(!TextUtils.isEmpty(activityPolicyId)){
                params.put("activityPolicyId",activityPolicyId);
            }
            if(!TextUtils.isEmpty(deviceSn)){
                params.put("deviceSn",deviceSn);
            }
            if(!TextUtils.isEmpty(merchantInfo)){
                params.put("merchantInfo",merchantInfo);
            }
            if(!TextUtils.isEmpty(orderNo)){
                params.put("orderNo",orderNo);
            }
        // Each end of the date range is converted by DateUtils before sending. An empty end is
        // simply left out, so the range can be open on either side.
        if(!TextUtils.isEmpty(reachStandardTimeStart)){
            params.put("reachStandardTimeStart", DateUtils.subSTime(reachStandardTimeStart));
        }
        if(!TextUtils.isEmpty(reachStandardTimeEnd)){
            params.put("reachStandardTimeEnd",DateUtils.subETime(reachStandardTimeEnd));
        }


            if(entryState!=-1){
                params.put("entryState",entryState);
            }

            // Joins the stages with commas and no trailing comma, for example [1, 3] becomes "1,3"
            // and [2] becomes "2".
            StringBuffer typeBuilder = new StringBuffer();
            for (int i = 0; i < assessStages.size(); i++) {
                typeBuilder.append(i==assessStages.size()-1?assessStages.get(i):(String.valueOf(assessStages.get(i)) + ","));
            }
            if(!(assessStages.size()==0)){
                // If the first stage is 0, no stage filter is sent at all, even when other stages
                // follow. For example, [0, 2] sends nothing, while [1, 2] sends "1,2".
                if(assessStages.get(0)==0){

                }else{
                    params.put("assessStages",typeBuilder.toString());
                }
            }
            StringBuffer typeBuilder1 = new StringBuffer();
            for (int i = 0; i < deviceTypeIds.size(); i++) {
                typeBuilder1.append(i==deviceTypeIds.size()-1?deviceTypeIds.get(i):(deviceTypeIds.get(i) + ","));
            }
            if(!(deviceTypeIds.size()==0)){
                // The type ids are sent only when the first id is non-empty. For example, [""]
                // sends nothing, while ["7", "9"] sends "7,9". Model ids follow the same rule.
                if(!TextUtils.isEmpty(deviceTypeIds.get(0))){
                    params.put("deviceTypeIds",typeBuilder1.toString());
                }
            }
            StringBuffer typeBuilder2 = new StringBuffer();
            for (int i = 0; i < deviceModelIds.size(); i++) {
                typeBuilder2.append(i==deviceModelIds.size()-1?deviceModelIds.get(i):(deviceModelIds.get(i) + ","));
            }
            if(!(deviceModelIds.size()==0)){
                if(!TextUtils.isEmpty(deviceModelIds.get(0))){
                    params.put("deviceModelIds",typeBuilder2.toString());
                }
            }
            // The summary request is issued before pageNum and pageSize are added, and the page
            // request follows with the same params object plus the paging keys.
            mPresenter.getDeviceSummary(params,isShow);
            params.put("pageNum",pageNum);
            params.put("pageSize",pageSize);
            mPresenter.getDevicePage(params, isShow);

    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new EquipmentToStandardAdapter(context, R.layout.item_merchantcompliance, list);
        recycler.setAdapter(adapter);
        // Both gestures end up in getData: refresh resets to page 1 and replaces the rows, while
        // load-more fetches the next page and appends it.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        adapter.setOnItemClickListener((view, position) -> {
            // Passes the tapped row itself, as a serializable extra, to the details screen.
            Router.newIntent(context)
                    .putSerializable("data", list.get(position))
                    .to(EquipmentToStandardDetailsActivity.class)
                    .launch();
        });
    }

    private void onRefresh() {
        // Clears the no-more-data state so that load-more works again after an earlier load
        // reached the end.
        refreshLayout.setNoMoreData(false);
        isLoadMore = false;
        pageNum = 1;
        getData(false);
    }

    private void loadMore() {
        isLoadMore = true;
        // The next page follows from the rows already held, so a failed load asks for the same
        // page again on the next try.
        pageNum = list.size() / pageSize + 1;
        getData(false);
    }

    @Override
    public void onSuccess(int type, String succData) {
        // The default branch handles every reply type other than 102, which means the paged list
        // results.
        switch (type) {
            default:
                GEquipmenttoStandardModel gTransactionDetailsModel2 = JSON.parseObject(succData, GEquipmenttoStandardModel.class);
                // A refresh replaces the rows and a load-more adds to them. This depends on
                // isLoadMore having been set before getData ran.
                if (!isLoadMore) {
                    list.clear();
                }
                list.addAll(gTransactionDetailsModel2.getRows());
                // Load-more stops once the rows held equal the reported total. For example, with a
                // total of 23, pages of 10, 10 and 3 bring the list to 23 and turn load-more off.
                refreshLayout.setNoMoreData(gTransactionDetailsModel2.getTotal() == list.size());
                adapter.notifyDataSetChanged();
                // The empty-state view depends on the server's total, not on the list size, and it
                // appears only when that total is 0.
                noDataLin.setVisibility(gTransactionDetailsModel2.getTotal() == 0 ? View.VISIBLE : View.GONE);
                break;
            case 102:
                GMerchantSummaryModel model = JSON.parseObject(succData, GMerchantSummaryModel.class);
                // Each amount is formatted by DataUtil and given a yuan sign in front.
                amount.setText("￥" + DataUtil.getAmountValue(model.getCashbackTotal()));
                hasBeenCredited.setText("￥" + DataUtil.getAmountValue(model.getCashbackDescendant()));
                pending.setText("￥" + DataUtil.getAmountValue(model.getTotalAmount()));
                break;
        }
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Both the refresh and load-more indicators are finished, since no record is kept of which
        // one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        // Only shows a toast. The list stays as it was, and the next loadMore asks for the same
        // page again.
        T.showShort(context, errMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result intent there is nothing to apply, so the filters and the list stay
        // unchanged.
        if(data==null){
            return;
        }
        switch (requestCode) {
            case 101:
                // Every filter is replaced by what the screening screen returned, including the
                // display names, so the next press of the right button sends them back again.
                deviceModelIds = (ArrayList<String>) data.getSerializableExtra("deviceModelIds");
                deviceTypeIds = (ArrayList<String>) data.getSerializableExtra("deviceTypeIds");
                deviceModelIdsName = data.getStringExtra("deviceModelIdsName");
                deviceTypeIdsName = data.getStringExtra("deviceTypeIdsName");
                deviceSn = data.getStringExtra("deviceSn");
                merchantInfo = data.getStringExtra("merchantInfo");
                reachStandardTimeStart = data.getStringExtra("reachStandardTimeStart");
                reachStandardTimeEnd = data.getStringExtra("reachStandardTimeEnd");
                activityPolicyId = data.getStringExtra("activityPolicyId");
                activityPolicyName = data.getStringExtra("activityPolicyName");
                orderNo = data.getStringExtra("orderNo");
                entryState = data.getIntExtra("entryState", -1);
                assessStages = (ArrayList<Integer>) data.getSerializableExtra("assessStages");
                // The old rows are cleared first so they do not appear under the new filters.
                // autoRefresh then triggers the refresh listener, which resets to page 1 and calls
                // getData.
                list.clear();
                adapter.notifyDataSetChanged();
                refreshLayout.autoRefresh();
                //刷新
                break;

        }
    }
}
