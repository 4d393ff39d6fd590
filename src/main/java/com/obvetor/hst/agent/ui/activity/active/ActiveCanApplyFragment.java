/*
 * Shows a paged, searchable list of merchants that can still apply to the activity policy whose id
 * is in ActiveResisterActivity.activityPolicyId, and lets the user submit an application for one
 * of them. Paging, search and refresh work through getData, onRefresh and loadMore, and onSuccess
 * code 102 appends rows and posts the total as an "activeLeft" EventMessage. A row's button stores
 * that merchant's name and id in fields and opens a confirmation dialog, whose button calls the
 * presenter's activityApply. On code 104 the list reloads and the string "reflashAleryCanApply" is
 * posted so the applied-list fragment refreshes too.
 */
package com.obvetor.hst.agent.ui.activity.active;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.obvetor.hst.agent.dialog.RegisterActiveDialog;
import com.obvetor.hst.agent.model.EventMessage;
import com.obvetor.hst.agent.model.GactiveCanApplyModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.ActivePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.T;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 可报名
 */
public class ActiveCanApplyFragment extends BaseFragment<BaseView, ActivePresenter> implements BaseView {
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    /**
     * Holds at most one dialog; showDialog dismisses the old one before it makes a new one.
     */
    private RegisterActiveDialog registerActiveDialog;
    /**
     * One-based page number; onRefresh sets it to 1, loadMore raises it, and onError lowers it
     * after a failed load-more.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private HttpParams httpParams;
    private String merchantInfo;
    /**
     * Shared by reference with the adapter, so it is only cleared or appended to, never replaced.
     */
    private List<GactiveCanApplyModel.RowsDTO> list = new ArrayList<>();
    /**
     * Contact name and merchant id of the row whose button was tapped last; the dialog's callback
     * reads them when it submits the application.
     */
    private String idcardName;
    private String merchantId;


    @Override
    protected ActivePresenter createPresenter() {
        return new ActivePresenter();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_activecanapply;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        initRecycler();
        // The first load passes true as the presenter's flag; later loads pass false.
        getData(true);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied box clears the filter and reloads, so deleting the text undoes a
                // search.
                if (s.length() == 0) {
                    merchantInfo = searchEdit.getText().toString();
                    onRefresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void search() {
        // Empty input only shows a toast; it does not change the current filter.
        if (TextUtils.isEmpty(searchEdit.getText().toString())) {
            T.showShort(context, "请输入商户简称或编号进行筛选！");
        } else {
            merchantInfo = searchEdit.getText().toString();
            onRefresh();
        }
    }


    @OnClick(R.id.search)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                search();
                break;
        }
    }

    private void getData(boolean whil) {
        // Fresh parameters on each call, so merchantInfo is sent only while it is non-empty.
        httpParams = new HttpParams();
        if (!TextUtils.isEmpty(merchantInfo)) {
            httpParams.put("merchantInfo", merchantInfo);
        }
        httpParams.put("activityPolicyId", ActiveResisterActivity.activityPolicyId);
        httpParams.put("pageNum", pageNum);
        httpParams.put("pageSize", pageSize);
        mPresenter.getActivityPendingRegistration(httpParams, whil);
    }

    private void initRecycler() {
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new CommonAdapter<GactiveCanApplyModel.RowsDTO>(context, R.layout.item_activecanapply, list) {
            @Override
            protected void convert(ViewHolder holder, GactiveCanApplyModel.RowsDTO item, int position) {
                // Types 1 and 2 get their own icon and label; any other value shows as enterprise.
                holder.setImageResource(R.id.img, item.getMerchantType() == 1 ? R.mipmap.mer_xiaowei
                        : item.getMerchantType() == 2 ? R.mipmap.mer_geti : R.mipmap.mer_qiye);
                holder.setText(R.id.name, item.getShopName() + "(" +
                        (item.getMerchantType() == 1 ? "小微商户"
                                : item.getMerchantType() == 2 ? "个体商户" : "企业商户") + ")");
                holder.setText(R.id.number, item.getMerchantId());
                holder.setText(R.id.contact, item.getIdcardName());
                holder.setOnClickListener(R.id.submitAnApplicationForRegistration, new BaseActivity.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // The item is copied into fields here because the dialog's button fires
                        // later, outside this binding.
                        idcardName = item.getIdcardName();
                        merchantId = item.getMerchantId();
                        showDialog(item.getShopName());
                    }
                });
            }
        });

    }


    private void onRefresh() {
        // The list is emptied first because onSuccess appends; without it, page 1 would repeat the
        // old rows.
        pageNum = 1;
        list.clear();
        recycler.getAdapter().notifyDataSetChanged();
        getData(false);
    }

    private void loadMore() {
        pageNum++;
        getData(false);
    }


    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }


    @Override
    public void hideProgress() {
        hideWaitingDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String str) {
        T.showShort(context, str);
        // Only a load-more sets the Loading state, so a failed refresh keeps pageNum at 1 while a
        // failed load of page 2 returns it to 1.
        if (refreshLayout.getState() == RefreshState.Loading) {
            pageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccess(int what, String data) {
        switch (what) {
            case 102://可报名
                GactiveCanApplyModel gactiveCanApplyModel = JSON.parseObject(data, GactiveCanApplyModel.class);
                list.addAll(gactiveCanApplyModel.getRows());
                // The empty view follows the server total rather than the rows held.
                noDataLin.setVisibility(gactiveCanApplyModel.getTotal() == 0 ? View.VISIBLE : View.GONE);
                // No more data once the loaded rows reach the total, for example 10 rows of a
                // total of 10 after page 1.
                refreshLayout.setNoMoreData(gactiveCanApplyModel.getTotal() > list.size() ? false : true);
                recycler.getAdapter().notifyDataSetChanged();
                // ActiveResisterActivity shows this total in the first tab's title.
                EventBus.getDefault().post(new EventMessage("activeLeft", gactiveCanApplyModel.getTotal() + ""));
                break;
            case 104://报名
                // After a successful application this list reloads from page 1, and the plain
                // string post makes ActiveAleryCanApplyFragment refresh through its own
                // subscriber.
                onRefresh();
                T.showShort(getActivity(), "提交申请成功！");
                EventBus.getDefault().post("reflashAleryCanApply");
                break;

        }
    }


    private void showDialog(String storename) {
        // Dismissing first keeps only one dialog open when buttons on different rows are tapped in
        // turn.
        if (registerActiveDialog != null) {
            registerActiveDialog.dismiss();
            registerActiveDialog = null;
        }
        registerActiveDialog = new RegisterActiveDialog(getActivity(), storename);
        registerActiveDialog.setOnBtnOnClickListener(view -> {
            // Uses the name and id saved by the last row click, not values captured when the
            // dialog was built.
            mPresenter.activityApply(idcardName, merchantId);
        });
        registerActiveDialog.show();
    }


}
