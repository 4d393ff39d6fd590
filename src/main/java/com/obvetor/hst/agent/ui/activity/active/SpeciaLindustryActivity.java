/*
 * Shows a paged list of merchants that can sign up for special-industry rate activities, with a
 * search box, and submits a sign-up for a chosen merchant. getData sends the search text and page
 * number to the presenter. Its answers come back through onSuccess: type 100 carries a list page
 * and type 102 confirms a sign-up. Search, pull-to-refresh, load-more and the callbacks all share
 * pageNum, isLoadMore and list, so each path resets or advances them before calling getData. A
 * confirmed sign-up triggers a refresh, which fetches the list again from page 1.
 */
package com.obvetor.hst.agent.ui.activity.active;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.CustomDialog;
import com.obvetor.hst.agent.model.GSpecialListModel;
import com.obvetor.hst.agent.postmodel.PJoinSpecialModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.SpeciaLindustryPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

//特殊行业
public class SpeciaLindustryActivity extends BaseActivity<BaseView, SpeciaLindustryPresenter> implements BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edName)
    EditText edName;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;

    /**
     * Page number sent to the server, where 1 is the first page; onRefresh, a search and clearing
     * a search each reset it to 1.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * True while the pending request is a load-more, so onSuccess appends that page instead of
     * replacing the list.
     */
    private boolean isLoadMore;
    /**
     * Backing list given to the adapter in initRecycler; it is changed in place and never
     * reassigned, so the adapter keeps working on the same instance.
     */
    private List<GSpecialListModel.RowsDTO> list = new ArrayList<>();
    private HttpParams httpParams;
    /**
     * Set when a search runs with non-empty text, so emptying the box afterwards reloads the
     * unfiltered list once rather than on every edit.
     */
    private boolean isSearch;
    private PJoinSpecialModel pJoinSpecialModel;


    @Override
    protected SpeciaLindustryPresenter createPresenter() {
        return new SpeciaLindustryPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_specialindustry;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                SpeciaLindustryActivity.this.finish();
            }

            @Override
            public void rightClick() {
                // The right title-bar action opens the sign-up record list.
                Router.newIntent(context)
                        .to(SpeciaLindustryRecordActivity.class)
                        .launch();
            }
        });
        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reacts only when the box becomes empty after a search; it resets to page 1 and
                // fetches without a filter, because getData sends the now-empty text.
                if (s.length() == 0 && isSearch) {
                    isSearch = false;
                    list.clear();
                    pageNum = 1;
                    isLoadMore = false;
                    getData(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initRecycler();
    }

    @OnClick({R.id.tips})
    public void onClick(View view) {
        // Empty text is rejected with a hint; a non-empty term starts a fresh first-page search
        // and drops the rows loaded under the previous term.
        if (TextUtils.isEmpty(edName.getText().toString())) {
            T.showShort(context, "请输入商户简称/编号进行筛选！");
        } else {
            isSearch = true;
            list.clear();
            pageNum = 1;
            isLoadMore = false;
            getData(true);
        }
    }


    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setEnableRefresh(true);
        recycler.setAdapter(new CommonAdapter<GSpecialListModel.RowsDTO>(context, R.layout.item_specialindustry, list) {
            @Override
            protected void convert(ViewHolder holder, GSpecialListModel.RowsDTO o, int position) {
                LinearLayout wechatLin = (LinearLayout) holder.getView(R.id.wechatLin);
                LinearLayout alipayLin = (LinearLayout) holder.getView(R.id.alipayLin);
                TextView wechatTv = (TextView) holder.getView(R.id.wechat);
                TextView alipayTv = (TextView) holder.getView(R.id.alipay);

                // Merchant type 1 maps to the micro-merchant icon, 2 to the individual-business
                // one and any other value to the enterprise one; the next line uses the same
                // mapping for the label text.
                holder.setImageResource(R.id.typeImg, o.getMerchantType() == 1 ? R.mipmap.mer_xiaowei : o.getMerchantType() == 2 ? R.mipmap.mer_geti : R.mipmap.mer_qiye);
                holder.setText(R.id.name, o.getShopName() + "(" + (o.getMerchantType() == 1 ? "小微商户" : o.getMerchantType() == 2 ? "个体商户" : "企业商户") + ")");
                holder.setText(R.id.merchantCode, o.getMerchantId());
                holder.setText(R.id.businessCategory, o.getManageClass());
                holder.setText(R.id.linkman, o.getContactName());
                // Each platform row is hidden when its industry name is empty; its text is set
                // only when the row is shown, so a recycled row may keep old text but stays
                // invisible.
                wechatLin.setVisibility(TextUtils.isEmpty(o.getWxIndustryName()) ? View.GONE : View.VISIBLE);
                alipayLin.setVisibility(TextUtils.isEmpty(o.getAliIndustryName()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(o.getWxIndustryName())) {
                    wechatTv.setText("微信活动：" + o.getWxIndustryName() + "\t\t(" + DataUtil.getAmountValue(o.getWxRateVal()) + "%)");
                }
                if (!TextUtils.isEmpty(o.getAliIndustryName())) {
                    alipayTv.setText("支付宝活动：" + o.getAliIndustryName() + "\t\t(" + DataUtil.getAmountValue(o.getAliRateVal()) + "%)");
                }
                // The sign-up button captures this row's item, so the confirmation and the request
                // use the merchant the row was bound with.
                holder.setOnClickListener(R.id.signUp, v -> signUp(o.getShopName(), o));
            }
        });
        refreshLayout.setOnLoadMoreListener(refresh -> SpeciaLindustryActivity.this.loadMore());
        refreshLayout.setOnRefreshListener(refresh -> SpeciaLindustryActivity.this.onRefresh());
    }

    private void signUp(String name, GSpecialListModel.RowsDTO o) {
        // The message is built from HTML font tags with the shop name in red, and CustomDialog
        // receives this HTML string.
        String content = "<font color='#333333'>确定为</font>" +
                "<font color='#FF3434'>" + name + "</font>" +
                "<font color='#333333'>提交活动报名申请？</font>";
        CustomDialog dialog = new CustomDialog(context, content, false);
        dialog.setOnBtnOnClickListener(new CustomDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                // Only the confirm button sends the request; cancel does nothing.
                joinSepcial(o);
            }

            @Override
            public void onCancel(View view) {

            }
        });
        dialog.setRightButtonStr("确定");
        dialog.show();
    }


    @Override
    public void initData() {
        getData(true);
    }

    /**
     * Rebuilds the parameters on every call from the current box text, so refresh and load-more
     * also apply whatever text is typed, even if search was never pressed. isShow goes to the
     * presenter unchanged: the first load and searches pass true, and pull gestures pass false.
     */
    private void getData(boolean isShow) {
        httpParams = new HttpParams();
        httpParams.put("merchantSearch", edName.getText().toString(), new boolean[0]);
        httpParams.put("pageNum", pageNum, new boolean[0]);
        httpParams.put("pageSize", pageSize, new boolean[0]);
        mPresenter.getSpecialList(httpParams, isShow);
    }

    /**
     * Copies a platform's rate and code only when that platform's industry enum is non-empty, so
     * for a merchant with just one platform the other platform's fields stay unset. The enum
     * value, not the display name, goes into the name field. The model is then serialised to JSON
     * with fastjson for the presenter.
     */
    private void joinSepcial(GSpecialListModel.RowsDTO o) {
        pJoinSpecialModel = new PJoinSpecialModel();
        if (!TextUtils.isEmpty(o.getWxIndustryEnum())) {
            pJoinSpecialModel.setWxRateVal(o.getWxRateVal());
            pJoinSpecialModel.setWxIndustryName(o.getWxIndustryEnum());
        }
        if (!TextUtils.isEmpty(o.getAliIndustryEnum())) {
            pJoinSpecialModel.setAliRateVal(o.getAliRateVal());
            pJoinSpecialModel.setAliIndustryName(o.getAliIndustryEnum());
        }
        pJoinSpecialModel.setMerchantId(o.getMerchantId());
        mPresenter.specialJoin(JSON.toJSONString(pJoinSpecialModel));
    }


    private void onRefresh() {
        isLoadMore = false;
        pageNum = 1;
        getData(false);
    }

    /**
     * Requests the next page; onSuccess appends it because isLoadMore is true.
     */
    private void loadMore() {
        isLoadMore = true;
        // pageNum is advanced before the request and is rolled back in onError if it fails.
        pageNum++;
        getData(false);
    }


    @Override
    public void onSuccess(int type, String succData) {
        switch (type) {
            case 100:
                GSpecialListModel specialListModel = JSON.parseObject(succData, GSpecialListModel.class);
                List<GSpecialListModel.RowsDTO> rows = specialListModel.getRows();
                // A refresh or search replaces the list, while a load-more appends to it. For
                // example, a total of 23 at 10 per page grows the list to 10, then 20, then 23
                // rows.
                if (!isLoadMore) {
                    list.clear();
                }
                list.addAll(rows);
                noDataLin.setVisibility(specialListModel.getTotal() == 0 ? View.VISIBLE : View.GONE);
                recycler.getAdapter().notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Load-more is switched off once the row count reaches the server total: with a
                // total of 23 this happens after the third page, and with a total of 0 it happens
                // at once.
                refreshLayout.setNoMoreData(specialListModel.getTotal() <= list.size());
                break;
            case 102:
                T.showShort(context, "提交报名申请成功！");
                // autoRefresh runs the refresh listener set in initRecycler, which reloads page 1
                // so the list reflects the new sign-up.
                refreshLayout.autoRefresh();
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
        // The layout is in the Loading state only while a load-more is pending, so only then is
        // pageNum stepped back (for example from 3 to 2), and the next pull asks for page 3 again.
        // Both finish calls stop whichever animation is running.
        if (refreshLayout.getState() == RefreshState.Loading) {
            pageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
