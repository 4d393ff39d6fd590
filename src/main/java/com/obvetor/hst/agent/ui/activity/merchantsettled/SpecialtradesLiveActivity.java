/*
 * Shows a pull-to-refresh list of special-industry options loaded through
 * SpeciaLindustryPresenter, and returns the user's choice to the caller with result code 101. The
 * first load and every refresh call getIndustrys. onSuccess for request 103 parses the JSON array
 * into dataList, which backs the adapter. Tapping a row makes it the only checked entry. The
 * participation button returns that entry's industryName and industryDesc, while the dropOutOf
 * button returns an empty name with a fixed description. hideProgress also ends the refresh and
 * load-more animations of refreshLayout.
 */
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GIndustrysModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.SpeciaLindustryPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 特殊行业
 */
public class SpecialtradesLiveActivity extends BaseActivity<BaseView, SpeciaLindustryPresenter> implements BaseView {
    /**
     * Backing list of the adapter; its contents are replaced in place on each result, and its
     * check flags hold the current selection.
     */
    private List<GIndustrysModel> dataList = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    @BindView(R.id.recycler)
    RecyclerView recycler;


    @Override
    protected SpeciaLindustryPresenter createPresenter() {
        return new SpeciaLindustryPresenter();
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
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
    }

    @Override
    public void initData() {
        // Only the first load shows the blocking dialog; later reloads come from pull-to-refresh.
        showWaitingDialog("");
        getData();
    }

    @OnClick({R.id.dropOutOf, R.id.participation})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dropOutOf:
                // Opting out returns an empty industryName with a fixed industryDesc and needs no
                // checked row.
                toResult("", "不参加");
                break;
            case R.id.participation:
                String industryName = "";
                String industryDesc = "";
                // Scans every row and keeps the values of the last checked one. Row taps leave at
                // most one row checked, so this is the selected row.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isCheck()){
                        industryName=dataList.get(i).getIndustryName();
                        industryDesc=dataList.get(i).getIndustryDesc();
                    }
                }
                // An empty industryDesc means no row is checked, or the checked row has no
                // description. In that case the user is prompted and nothing is returned.
                if (TextUtils.isEmpty(industryDesc)){
                    ToastUtil.showCus("请选择特殊行业活动",ToastUtil.Type.POINT);
                    return;
                }
                toResult(industryName, industryDesc);
                break;
        }
    }

    private void toResult(String industryName, String industryDesc) {
        Intent intent = new Intent();
        intent.putExtra("industryName", industryName);
        intent.putExtra("industryDesc", industryDesc);
        // UpdataIncomeingActivity checks this result code 101, together with request code 101,
        // before forwarding the two extras as an event.
        setResult(101, intent);
        finish();
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is enabled; the whole list arrives in one response, so there is no
        // paging.
        refreshLayout.setEnableLoadMore(false);
        recycler.setAdapter(new CommonAdapter<GIndustrysModel>(context, R.layout.item_specialtradeslive, dataList) {
            @Override
            protected void convert(ViewHolder holder, GIndustrysModel o, int position) {
                TextView name = holder.getView(R.id.name);
                TextView rate = holder.getView(R.id.rate);
                TextView applicableIndustry = holder.getView(R.id.applicableIndustry);
                TextView merchantType = holder.getView(R.id.merchantType);
                ImageView checkImg = holder.getView(R.id.checkImg);
                name.setText(o.getIndustryDesc());
                // The rate value is formatted by DataUtil.getAmountValue and shown with a percent
                // sign appended.
                rate.setText(DataUtil.getAmountValue(o.getRateVal()) + "%");
                applicableIndustry.setText(o.getSuitIndustryDescribe());
                merchantType.setText(o.getSuitMerchantDescribe());

                checkImg.setImageResource(o.isCheck()?R.mipmap.check_choose_y:R.mipmap.check_choose_f);
                // Clearing every check flag before setting the tapped row keeps the selection
                // single. notifyDataSetChanged redraws all rows so the previously checked image
                // switches back off.
                holder.itemView.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        for (int i = 0; i < dataList.size(); i++) {
                            dataList.get(i).setCheck(false);
                        }
                        dataList.get(position).setCheck(true);
                        recycler.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        });
        refreshLayout.setOnRefreshListener(layout -> onRefresh());
    }


    private void getData() {
        // The initial load and pull-to-refresh share this call, so both reach onSuccess the same
        // way.
        mPresenter.getIndustrys("wx");
    }

    private void onRefresh() {
        getData();
    }

    @Override
    public void showProgress(String progressString) {
        showWaitingDialog(progressString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Both animations are finished, so the refresh header stops however the request was
        // started.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(int post, String data) {
        // Only replies tagged 103 are handled; other request codes are ignored.
        if (post == 103) {
            List<GIndustrysModel> list = JSONArray.parseArray(data, GIndustrysModel.class);
            int length = list.size();
            if (length != 0) {
                // Only the first entry is examined: if its industryName is NOT_JOIN, it is removed
                // before display. Example: [NOT_JOIN, A, B] shows A and B, while [A, NOT_JOIN]
                // shows both entries.
                String industryName = list.get(0).getIndustryName();
                if (industryName.equals("NOT_JOIN")) {
                    list.remove(0);
                }
            }
            // The old results are cleared first, so every pull-to-refresh replaces the list.
            dataList.clear();
            dataList.addAll(list);
            // The empty-state view is visible exactly when the filtered list has no rows.
            noDataLin.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
            recycler.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String error) {
        T.showShort(this, error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_specialtradeslive;
    }


}
