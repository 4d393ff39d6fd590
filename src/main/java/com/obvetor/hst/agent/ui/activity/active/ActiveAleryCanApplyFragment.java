/*
 * Shows a paged, searchable list of merchants that have already applied to the activity policy
 * whose id is in ActiveResisterActivity.activityPolicyId. initView registers on EventBus, binds
 * the adapter to the shared list and requests page 1. Pull-to-refresh, the search button or key,
 * and clearing the search box all go through onRefresh, which resets to page 1 and empties the
 * list; load-more moves to the next page. The presenter answers through onSuccess with code 103,
 * which appends rows, updates the empty and no-more-data states and posts the total as an
 * "activeRight" EventMessage. A "reflashAleryCanApply" string posted on the bus starts an
 * automatic refresh.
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
import com.obvetor.hst.agent.model.EventMessage;
import com.obvetor.hst.agent.model.GActiveAleryCanApplyModel;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.ActivePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.T;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已报名
 */
public class ActiveAleryCanApplyFragment extends BaseFragment<BaseView, ActivePresenter> implements BaseView {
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
     * One-based page number sent by getData; onRefresh sets it to 1, loadMore raises it, and
     * onError lowers it again when a load-more fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private HttpParams httpParams;
    /**
     * Search filter; getData sends it only when it is non-empty, so setting it to "" after the box
     * is cleared drops the filter.
     */
    private String merchantInfo;
    /**
     * Backing list shared with the adapter by reference, so it is changed in place: onRefresh
     * clears it and onSuccess appends each page's rows.
     */
    private List<GActiveAleryCanApplyModel.RowsDTO> list = new ArrayList<>();


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_activealerycanapply;
    }

    @Override
    protected ActivePresenter createPresenter() {
        return new ActivePresenter();
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        // Needed for the String subscriber below; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initRecycler();
        // The first load passes true as the presenter's wait flag, while refresh and load-more
        // pass false.
        getData(true);
        // The keyboard search action runs the same search as the button; returning true consumes
        // the action.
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
                // When the box becomes empty, merchantInfo becomes "" and the list reloads
                // unfiltered, so clearing the text undoes a search without pressing the button.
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String msg) {
        // ActiveCanApplyFragment posts this string after a successful application; autoRefresh
        // fires the refresh listener, which calls onRefresh.
        if (msg.equals("reflashAleryCanApply")) {
            refreshLayout.autoRefresh();
        }
    }

    private void getData(boolean iswait) {
        // A new HttpParams is built on every call so a filter from an earlier search does not
        // linger once merchantInfo is empty.
        httpParams = new HttpParams();
        if (!TextUtils.isEmpty(merchantInfo)) {
            httpParams.put("merchantInfo", merchantInfo);
        }
        // Static id set by ActiveResisterActivity from its intent and reset to null when that
        // activity is destroyed.
        httpParams.put("activityPolicyId", ActiveResisterActivity.activityPolicyId);
        httpParams.put("pageNum", pageNum);
        httpParams.put("pageSize", pageSize);
        mPresenter.getActivityHistroy(httpParams, iswait);
    }


    private void search() {
        // Empty input only shows a toast and leaves the current filter; clearing the filter is the
        // text watcher's job.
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

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new CommonAdapter<GActiveAleryCanApplyModel.RowsDTO>(context, R.layout.item_activealreadyapplied, list) {
            @Override
            protected void convert(ViewHolder holder, GActiveAleryCanApplyModel.RowsDTO item, int position) {
                TextView remarkName = holder.getView(R.id.remarkName);
                TextView remark = holder.getView(R.id.remark);
                TextView timeName = holder.getView(R.id.timeName);
                TextView time = holder.getView(R.id.time);
                LinearLayout remarkLin = holder.getView(R.id.remarkLin);
                // Merchant type 1 and 2 get their own icon and label; every other value falls
                // through to the third, enterprise, choice.
                holder.setImageResource(R.id.img, item.getMerchantType() == 1 ? R.mipmap.mer_xiaowei
                        : item.getMerchantType() == 2 ? R.mipmap.mer_geti : R.mipmap.mer_qiye);
                holder.setText(R.id.name, item.getShopName() + "(" +
                        (item.getMerchantType() == 1 ? "小微商户"
                                : item.getMerchantType() == 2 ? "个体商户" : "企业商户") + ")");
                holder.setText(R.id.number, item.getMerchantId());
                holder.setText(R.id.contact, item.getIdcardName());
                holder.setImageResource(R.id.status, DataUtil.getActiveStatusImg(item.getActiveStatus()));
                // Default time text; statuses 0 to 4 overwrite it below, so only other status
                // values keep this creation time.
                time.setText(DateUtils.appendTimeForYmdhms(item.getCreateTime()));
                // Statuses 0 to 2 hide the remark row; 3 and 4 show it with the remark text and
                // use the audit time.
                if (item.getActiveStatus() == 0) {
                    remarkLin.setVisibility(View.GONE);
                    timeName.setText("申请时间");
                    time.setText(DateUtils.appendTimeForYmdhms(item.getCreateTime()));
                } else if (item.getActiveStatus() == 1) {
                    remarkLin.setVisibility(View.GONE);
                    timeName.setText("活动时间");
                    // Status 1 shows a range, for example creation time followed by "至" and the
                    // end time.
                    time.setText(DateUtils.appendTimeForYmdhms(item.getCreateTime()) + "至" + DateUtils.appendTimeForYmdhms(item.getEndTime()));
                } else if (item.getActiveStatus() == 2) {
                    remarkLin.setVisibility(View.GONE);

                    timeName.setText("结束时间");
                    time.setText(DateUtils.appendTimeForYmdhms(item.getEndTime()));
                } else if (item.getActiveStatus() == 3) {
                    timeName.setText("驳回时间");
                    time.setText(DateUtils.appendTimeForYmdhms(item.getAuditTime()));
                    remarkLin.setVisibility(View.VISIBLE);
                    remark.setText(item.getRemark());
                    remarkName.setText("驳回原因：");
                } else if (item.getActiveStatus() == 4) {
                    timeName.setText("终止时间");
                    time.setText(DateUtils.appendTimeForYmdhms(item.getAuditTime()));
                    remarkLin.setVisibility(View.VISIBLE);
                    remark.setText(item.getRemark());
                    remarkName.setText("终止原因：");
                }
            }
        });

        // Both gestures go through the same loadMore and onRefresh paths that search uses.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());

    }


    private void onRefresh() {
        // Clearing before the request matters because onSuccess appends: without it, page 1 would
        // be added after the old rows.
        pageNum = 1;
        list.clear();
        recycler.getAdapter().notifyDataSetChanged();
        getData(false);
    }

    /**
     * Advances the page before requesting; if the request fails, onError steps pageNum back.
     */
    private void loadMore() {
        pageNum++;
        getData(false);
    }


    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }


    /**
     * Ends both the refresh and the load-more animation, since either one may have started the
     * request.
     */
    @Override
    public void hideProgress() {
        hideWaitingDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String str) {
        T.showShort(context, str);
        // Only a load-more leaves the layout in the Loading state, so only then is the page
        // undone; for example, a failed load of page 3 sets pageNum back to 2, and the next
        // load-more asks for page 3 again.
        if (refreshLayout.getState() == RefreshState.Loading) {
            pageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(int what, String data) {
        switch (what) {
            case 103://已报名
                GActiveAleryCanApplyModel aleryCanApplyModel = JSON.parseObject(data, GActiveAleryCanApplyModel.class);
                list.addAll(aleryCanApplyModel.getRows());
                // The empty view depends on the server's total, not on the list size.
                noDataLin.setVisibility(aleryCanApplyModel.getTotal() == 0 ? View.VISIBLE : View.GONE);
                // Load-more stays on while fewer rows than the total are loaded; for a total of 23
                // and pageSize 10, pages 1 and 2 give 20 rows, and page 3 brings 23 and ends it.
                refreshLayout.setNoMoreData(aleryCanApplyModel.getTotal() > list.size() ? false : true);
                recycler.getAdapter().notifyDataSetChanged();
                // ActiveResisterActivity puts this total into the second tab's title.
                EventBus.getDefault().post(new EventMessage("activeRight", aleryCanApplyModel.getTotal() + ""));
                break;
        }
    }
}
