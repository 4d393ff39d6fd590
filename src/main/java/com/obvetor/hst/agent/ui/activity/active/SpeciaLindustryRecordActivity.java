/*
 * Lists special-industry sign-up records page by page and lets the user narrow them on a separate
 * screening screen. The right title-bar action passes the filter fields to that screen.
 * onActivityResult reads them back, replaces them and reloads from page 1. getData turns whichever
 * filters are set into request parameters alongside the page, and the presenter's answer arrives
 * in onSuccess with type 101. Refresh, load-more and the error callback share pageNum and
 * isLoadMore to keep the requested page and the shown list in step.
 */
package com.obvetor.hst.agent.ui.activity.active;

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
import com.obvetor.hst.agent.model.GSpecialRecordModel;
import com.obvetor.hst.agent.model.SpecialScreen;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.SpeciaLindustryPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//特殊商户记录
public class SpeciaLindustryRecordActivity extends BaseActivity<BaseView, SpeciaLindustryPresenter> implements BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    /**
     * Page number sent to the server; refresh and a new screening result reset it to 1.
     */
    int pageNum = 1;
    int pageSize = 10;
    private boolean isLoadMore;
    private List<GSpecialRecordModel.RowsDTO> list = new ArrayList<>();
    private HttpParams httpParams;
    /**
     * A value of -1 means no status filter; getData then leaves activityTypes out, and the
     * screening result falls back to -1 when it carries none.
     */
    private int activityType = -1;


    /**
     * Selected industry filters for each platform; they round-trip through the screening screen
     * and are sent as comma-joined codes.
     */
    private List<SpecialScreen> wxSpecialIndustry = new ArrayList<>();
    private List<SpecialScreen> aliSpecialIndustry = new ArrayList<>();
    /**
     * Merchant filter text, sent to the server under the merchantSearch key.
     */
    private String merchantId;
    private String contactName;

    @Override
    protected SpeciaLindustryPresenter createPresenter() {
        return new SpeciaLindustryPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_specialindustry_record;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                SpeciaLindustryRecordActivity.this.finish();
            }

            @Override
            public void rightClick() {
                // The current filters go out so the screening screen can show them; the result
                // comes back in onActivityResult, where it is matched on result code 999.
                Router.newIntent(context)
                        .putInt("activityType", activityType)
                        .putString("contactName", contactName)
                        .putString("merchantId", merchantId)
                        .putSerializable("wxSpecialIndustry", (Serializable) wxSpecialIndustry)
                        .putSerializable("aliSpecialIndustry", (Serializable) aliSpecialIndustry)
                        .to(SpeciaLindustryecordScreeningActivity.class)
                        .requestCode(999)
                        .launch();
            }
        });
        initRecycler();
    }


    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setEnableRefresh(true);
        recycler.setAdapter(new CommonAdapter<GSpecialRecordModel.RowsDTO>(context, R.layout.item_specialindustry_record, list) {

            @Override
            protected void convert(ViewHolder holder, GSpecialRecordModel.RowsDTO o, int position) {
                LinearLayout wechatLin = (LinearLayout) holder.getView(R.id.wechatLin);
                LinearLayout alipayLin = (LinearLayout) holder.getView(R.id.alipayLin);
                TextView timeTypeTv = (TextView) holder.getView(R.id.timeTv);
                TextView wechatTv = (TextView) holder.getView(R.id.wechat);
                TextView alipayTv = (TextView) holder.getView(R.id.alipay);
                TextView timeTv = (TextView) holder.getView(R.id.time);
                LinearLayout remarkLin = (LinearLayout) holder.getView(R.id.remarkLin);

                holder.setText(R.id.merchantCode, o.getMerchantId());
                holder.setText(R.id.name, o.getContactName());
                // Merchant type 1 gives the micro-merchant label and icon, 2 the
                // individual-business one and any other value the enterprise one.
                holder.setText(R.id.title, o.getShopName() + "(" + (o.getMerchantType() == 1 ? "小微商户" : o.getMerchantType() == 2 ? "个体商户" : "企业商户") + ")");
                holder.setImageResource(R.id.typeImg, o.getMerchantType() == 1 ? R.mipmap.mer_xiaowei : o.getMerchantType() == 2 ? R.mipmap.mer_geti : R.mipmap.mer_qiye);
                holder.setImageResource(R.id.statusImg, DataUtil.getActivityType(o.getActivityType()));
                // Each record belongs to one platform: "ali" hides the WeChat row and "wx" hides
                // the Alipay row, while any other value leaves both rows visible. The platform
                // value is compared with equals, so every record must carry one.
                wechatLin.setVisibility(o.getThirdPartyPlatform().equals("ali") ? View.GONE : View.VISIBLE);
                alipayLin.setVisibility(o.getThirdPartyPlatform().equals("wx") ? View.GONE : View.VISIBLE);
                // Only the matching platform's text is set, because the other platform's row is
                // hidden for "wx" and "ali" records.
                if (o.getThirdPartyPlatform().equals("wx")) {
                    wechatTv.setText(o.getIndustryName() + "\t\t(" + DataUtil.getAmountValue(o.getRateVal()) + "%)");
                }
                if (o.getThirdPartyPlatform().equals("ali")) {
                    alipayTv.setText(o.getIndustryName() + "\t\t(" + DataUtil.getAmountValue(o.getRateVal()) + "%)");
                }

                // Status picks the time label and its source: 0 shows the apply time, 1 shows the
                // audit time as the start, 2 shows the audit time as the rejection, and any other
                // status shows the span from audit time to stop time.
                if (o.getActivityType() == 0) {
                    timeTypeTv.setText("申请时间");
                    timeTv.setText(DateUtils.appendTimeForYmdhms(o.getApplyTime()));
                } else if (o.getActivityType() == 1) {
                    timeTypeTv.setText("开始时间");
                    timeTv.setText(DateUtils.appendTimeForYmdhms(o.getAuditTime()));
                } else if (o.getActivityType() == 2) {
                    timeTypeTv.setText("驳回时间");
                    timeTv.setText(DateUtils.appendTimeForYmdhms(o.getAuditTime()));
                } else {
                    timeTypeTv.setText("活动时间");
                    timeTv.setText(DateUtils.appendTimeForYmdhms(o.getAuditTime()) + " ~ " + DateUtils.appendTimeForYmdhms(o.getStopTime()));
                }
                // The remark row is shown only for status 2 and 3; the text is set in every case,
                // so a recycled row never shows a previous record's remark.
                remarkLin.setVisibility(o.getActivityType() == 2 || o.getActivityType() == 3 ? View.VISIBLE : View.GONE);
                holder.setText(R.id.remark, o.getRemark());
            }
        });
        refreshLayout.setOnLoadMoreListener(refresh -> SpeciaLindustryRecordActivity.this.loadMore());
        refreshLayout.setOnRefreshListener(refresh -> SpeciaLindustryRecordActivity.this.onRefresh());
    }


    @Override
    public void initData() {
        getData(true);
    }

    /**
     * Adds each filter only when it is set, so an unset filter is left out rather than sent empty;
     * page and size are always sent.
     */
    private void getData(boolean isShow) {
        httpParams = new HttpParams();
        if (activityType != -1) {
            httpParams.put("activityTypes", activityType, new boolean[0]);
        }
        if (!TextUtils.isEmpty(contactName)) {
            httpParams.put("contactName", contactName, new boolean[0]);
        }
        if (!TextUtils.isEmpty(merchantId)) {
            httpParams.put("merchantSearch", merchantId, new boolean[0]);
        }
        StringBuffer wxBuffer = new StringBuffer();
        // Joins the codes with commas and no comma after the last one. Three entries with codes a,
        // b and c give "a,b,c", one entry gives just its code, and an empty list gives an empty
        // string, which the size checks below keep from being sent.
        for (int i = 0; i < wxSpecialIndustry.size(); i++) {
            wxBuffer.append(wxSpecialIndustry.get(i).getCode() + (i == wxSpecialIndustry.size() - 1 ? "" : ","));
        }
        StringBuffer aliBuffer = new StringBuffer();
        for (int i = 0; i < aliSpecialIndustry.size(); i++) {
            aliBuffer.append(aliSpecialIndustry.get(i).getCode() + (i == aliSpecialIndustry.size() - 1 ? "" : ","));
        }
        if (wxSpecialIndustry.size() != 0) {
            httpParams.put("wxSpecialIndustry", wxBuffer.toString(), new boolean[0]);
        }
        if (aliSpecialIndustry.size() != 0) {
            httpParams.put("aliSpecialIndustry", aliBuffer.toString(), new boolean[0]);
        }
        httpParams.put("pageNum", pageNum, new boolean[0]);
        httpParams.put("pageSize", pageSize, new boolean[0]);
        mPresenter.getSpecialListRecord(httpParams, isShow);
    }


    private void onRefresh() {
        isLoadMore = false;
        pageNum = 1;
        getData(false);
    }

    private void loadMore() {
        isLoadMore = true;
        pageNum++;
        getData(false);
    }


    @Override
    public void onSuccess(int type, String succData) {
        switch (type) {
            case 101:
                GSpecialRecordModel specialListModel = JSON.parseObject(succData, GSpecialRecordModel.class);
                List<GSpecialRecordModel.RowsDTO> rows = specialListModel.getRows();
                // Refresh and a new screening replace the list, while a load-more appends; with a
                // total of 23 at 10 per page the list grows to 10, then 20, then 23.
                if (!isLoadMore) {
                    list.clear();
                }
                list.addAll(rows);
                noDataLin.setVisibility(specialListModel.getTotal() == 0 ? View.VISIBLE : View.GONE);
                recycler.getAdapter().notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // No-more-data is flagged once the list holds the server total, for example after
                // the third page when there are 23 rows.
                refreshLayout.setNoMoreData(specialListModel.getTotal() <= list.size());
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
    }

    @Override
    public void onError(String errMsg) {
        T.showShort(this, errMsg);
        // Steps back the page of a failed load-more, for example from 3 to 2, and the pageNum > 1
        // check keeps the counter at 1 or above. Refreshes set isLoadMore to false first, so their
        // failures leave pageNum at 1.
        if (isLoadMore && pageNum > 1) {
            pageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is recognised by result code 999 plus non-null data. The old rows are cleared
        // and the adapter is told at once, so stale results disappear before the new first page
        // arrives.
        if (resultCode == 999 && data != null) {
            wxSpecialIndustry = (List<SpecialScreen>) data.getSerializableExtra("wxSpecialIndustry");
            aliSpecialIndustry = (List<SpecialScreen>) data.getSerializableExtra("aliSpecialIndustry");
            merchantId = data.getStringExtra("merchantId");
            contactName = data.getStringExtra("contactName");
            // A missing activityType extra gives -1, meaning no status filter.
            activityType = data.getIntExtra("activityType", -1);
            list.clear();
            recycler.getAdapter().notifyDataSetChanged();
            pageNum = 1;
            isLoadMore = false;
            getData(true);
        }
    }
}
