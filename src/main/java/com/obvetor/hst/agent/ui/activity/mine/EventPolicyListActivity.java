/*
 * Shows a paged list of activity policies and opens a template screen for a policy that is
 * configured. initView sets up the title bar and the list, then asks MineEventPolicyPresenter for
 * page 1. The presenter reports back through onSuccess, showProgress, hideProgress and onError.
 * The list field is shared by the adapter and onSuccess: each page result is appended to it, and
 * the adapter is told the whole data set changed. pageNum is the only paging state;
 * pull-to-refresh clears the list and resets it to 1, and load-more raises it before the request.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.model.MyPolicyModel;
import com.obvetor.hst.agent.ui.activity.template.TemplateActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.MineEventPolicyPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/*
 *活动政策
 * */
public class EventPolicyListActivity extends BaseActivity<BaseView, MineEventPolicyPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;

    private MessageDialog messageDialog;
    /**
     * The adapter is given this list by reference. It is only cleared on refresh and only grown in
     * onSuccess, never replaced, so the adapter always sees the current rows.
     */
    private List<MyPolicyModel.RowsDTO> list = new ArrayList<>();

    /**
     * Pixel values for 10dp and 13dp are worked out once in initView, so convert does not repeat
     * the conversion on every bind.
     */
    private int dp10;
    private int dp13;

    /**
     * Holds the id of the last configured row that was tapped; it is written just before
     * TemplateActivity is launched.
     */
    private String activityPolicyId;

    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    protected MineEventPolicyPresenter createPresenter() {
        return new MineEventPolicyPresenter();
    }

    @Override
    public void initView() {
        super.initView();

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

        dp10 = DisplayUtil.dp2px(context, 10);
        dp13 = DisplayUtil.dp2px(context, 13);

        initRecycler();

        // This is the first page load; the third argument is true here and false for refresh and
        // load-more.
        mPresenter.getMyPolicyList(pageNum, pageSize, true);
    }

    private void initRecycler() {

        refreshLayout.setOnRefreshListener(refresh -> {
            // The list is emptied before the new first page arrives, so onSuccess adds page 1 to
            // an empty list instead of appending it to the old rows.
            list.clear();
            recycler.getAdapter().notifyDataSetChanged();

            pageNum = 1;
            // Clears the no-more-data state left by an earlier last page, so load-more works again
            // after a refresh.
            refresh.setNoMoreData(false);
            mPresenter.getMyPolicyList(pageNum, pageSize, false);
        });

        refreshLayout.setOnLoadMoreListener(refresh -> {
            // pageNum is raised before the request, so the value sent names the page being asked
            // for.
            pageNum++;
            mPresenter.getMyPolicyList(pageNum, pageSize, false);
        });

        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new CommonAdapter<MyPolicyModel.RowsDTO>(context, R.layout.item_mineeventpolicy, list) {
            @Override
            protected void convert(ViewHolder holder1, MyPolicyModel.RowsDTO o, int position1) {
                RelativeLayout rootView = holder1.getView(R.id.rootView);

                //通过LayoutParams 来做
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
                // Each row gets 13dp on both sides and 10dp below. Only position 0 also gets 10dp
                // above, so the list opens with the same 10dp gap that separates the rows.
                layoutParams.setMargins(dp13, position1 == 0 ? dp10 : 0, dp13, dp10);

                TextView name = holder1.getView(R.id.name);
                TextView defaults = holder1.getView(R.id.defaults);
                TextView deploy = holder1.getView(R.id.deploy);

                name.setText(o.getActivityPolicyName());
                defaults.setVisibility(o.isDefaultStatus() ? View.VISIBLE : View.GONE);

                /*0 未配置，1 已配置*/
                deploy.setText(o.getConfigStatus() == 1 ? "已配置" : "未配置");
                // configStatus 1 gets the configured label and the text3acolor style. Any other
                // value, not just 0, shows the unconfigured label and the homecolor style.
                deploy.setTextAppearance(o.getConfigStatus() == 1 ? R.style.text3acolor : R.style.homecolor);

                holder1.itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Only configStatus 0 is stopped, with a prompt to ask a superior to set
                        // up a template. Every other value goes on to TemplateActivity with self
                        // set to true, the policy id and the policy name.
                        if (o.getConfigStatus() == 0) {
                            showMessageDialog("提示", "请联系上级配置模板！", false);
                            return;
                        }

                        activityPolicyId = o.getActivityPolicyId();

                        Router.newIntent(context)
                                .putBoolean("self", true)
                                .putString("activityPolicyId", activityPolicyId)
                                .putString("activityPolicyName", o.getActivityPolicyName())
                                .to(TemplateActivity.class)
                                .launch();
                    }
                });

            }
        });
    }

    private void showMessageDialog(String title, String msg, boolean isRegisteTag) {
        // Any dialog still on screen is dismissed first, so at most one message dialog is shown
        // and the field holds the latest one.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }

        messageDialog = new MessageDialog(
                context, title, msg,
                Gravity.CENTER,
                true, isRegisteTag
        );
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View v) {

            }

            @Override
            public void onComfirm(View v) {

            }
        });
        messageDialog.show();
    }

    @Override
    public void onSuccess(int type, String succData) {
        // Type 100 is the only result handled here; the page's rows are appended in the order the
        // presenter delivers them.
        if (type == 100) {
            MyPolicyModel myPolicyModel = JSON.parseObject(succData, MyPolicyModel.class);
            list.addAll(myPolicyModel.getRows());
            recycler.getAdapter().notifyDataSetChanged();

            noDataLin.setVisibility(myPolicyModel.getTotal() == 0 ? View.VISIBLE : View.GONE);
            // Load-more stays on while the total is greater than the rows held. With total 45 and
            // pageSize 20, pages leave 20, then 40, then 45 rows, and only the third page turns it
            // off. A total of 0 shows noDataLin and turns load-more off.
            refreshLayout.setNoMoreData(!(myPolicyModel.getTotal() > list.size()));
        }
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();

        // Both refresh and load-more are finished on every hide, because the view does not track
        // which gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        if (pageNum > 1) {
            pageNum--;
        }
        T.showShort(context, errMsg);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mineeventpolicy;
    }
}
