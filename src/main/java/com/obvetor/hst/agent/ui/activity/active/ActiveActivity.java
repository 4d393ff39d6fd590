/*
 * Lists merchant activities in a pull-to-refresh RecyclerView and lets the user apply to one or
 * view its rule details. initView starts the first load through ActivePresenter, which answers in
 * onSuccess with code 100 for the list and 101 for one activity's details. The list result is
 * appended to the shared list with a null header placed at index 0, and the adapter draws that
 * header row separately. Scrolling fades the title bar from transparent to white, and refreshing
 * clears the list before reloading. Failures show a toast and stop the refresh spinner.
 */
package com.obvetor.hst.agent.ui.activity.active;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.ActiveRuleDialog;
import com.obvetor.hst.agent.model.GActiveEventDetails;
import com.obvetor.hst.agent.model.GActiveListModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.ActivePresenter;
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

public class ActiveActivity extends BaseActivity<BaseView, ActivePresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;

    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Size in pixels of 20dp, used as both the width and the height of each digit box drawn in a
     * list row.
     */
    private int height;
    /**
     * Size in pixels of 3dp, used as the right margin between digit boxes.
     */
    private int padding3;

    /**
     * Backing data for the adapter; when non-empty, index 0 holds a null header placeholder and
     * the activities start at index 1.
     */
    private List<GActiveListModel> list = new ArrayList<>();

    private ActiveRuleDialog activeRuleDialog;

    /**
     * Layout background captured in initView so it can be restored after the empty-state colour
     * has replaced it.
     */
    private Drawable rootBackground;


    /**
     * Running sum of vertical scroll deltas, telling how far the list has moved under the title
     * bar.
     */
    int mDistanceY;
    int toolbarHeight;

    @Override
    protected ActivePresenter createPresenter() {
        return new ActivePresenter();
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
            }
        });
        height = DisplayUtil.dip2px(context, 20);
        padding3 = DisplayUtil.dip2px(context, 3);
        rootBackground = rootView.getBackground();
        initRecycler();
        getData(true);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The title bar's bottom edge is read on every scroll, so the fade range follows
                // its laid-out height.
                toolbarHeight = titlebarView.getBottom();
                mDistanceY += dy;
                if (mDistanceY <= toolbarHeight) {
                    // While the scrolled distance is within the title bar height the background
                    // alpha grows linearly; for example with a bottom of 200 and a distance of
                    // 100, scale is 0.5 and alpha 127.5, giving argb(127, 255, 255, 255).
                    float scale = (float) mDistanceY / toolbarHeight;
                    float alpha = scale * 255;
                    titlebarView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    // At alpha 0, back at the top, the bar returns to a transparent background
                    // with the back_btn icon; from 220 up, for example a distance of 180 out of
                    // 200 giving 229.5, it switches to the white style with a title and the back
                    // icon. Values in between only change the background alpha.
                    if(alpha==0){
                        StatusBarUtil.setLightStatusBar(ActiveActivity.this,false,true);
                        titlebarView.setLeftDrawable(R.mipmap.back_btn);
                        titlebarView.setBackgroundColor(getResources().getColor(R.color.transpant));
                        titlebarView.setTitleColor(R.style.white);
                    }else if(alpha>=220){
                        StatusBarUtil.setLightStatusBar(ActiveActivity.this,true,true);
                        titlebarView.setTitle("商户活动");
                        titlebarView.setTitleColor(R.style.text3acolor);
                        titlebarView.setLeftDrawable(R.mipmap.back);
                        titlebarView.setBackgroundResource(R.color.white);
                    }
                }else{
                    // In this branch, past the title bar height, the bar keeps the white style.
                    StatusBarUtil.setLightStatusBar(ActiveActivity.this,true,true);
                    titlebarView.setTitle("商户活动");
                    titlebarView.setTitleColor(R.style.text3acolor);
                    titlebarView.setLeftDrawable(R.mipmap.back);
                    titlebarView.setBackgroundResource(R.color.white);
                }
            }
        });
    }


    private void getData(boolean show) {
        // The initial load passes true and a pull-to-refresh passes false; the flag is handed to
        // the presenter unchanged.
        mPresenter.getActivityList(show);
    }

    private void initRecycler() {
        // Only pull-to-refresh is enabled; load-more is turned off, so the list comes from a
        // single request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener((RefreshLayout refresh) -> {
            onRefresh();
        });
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new CommonAdapter<GActiveListModel>(context,R.layout.item_active,list) {
            @Override
            protected void convert(ViewHolder holder, GActiveListModel gActiveListModel, int position) {
                LinearLayout rootLin= holder.getView(R.id.rootLin);
                // Row views are reused, so digit boxes added for an earlier item are removed
                // before new ones are added.
                if(rootLin.getChildCount()>=1){
                    rootLin.removeAllViews();
                }
                // Position 0 is the null placeholder inserted by onSuccess, so it shows only the
                // top view and returns before the null model is read.
                holder.setVisible(R.id.topView, position == 0);
                holder.setVisible(R.id.centerView, position != 0);
                if (position == 0) {
                    return;
                }
                // Shows a dash when the policy name is empty; otherwise it shows the policy name
                // and the info name joined by an underscore.
                holder.setText(R.id.activityName, TextUtils.isEmpty(gActiveListModel.getActivityPolicyName())?"-":gActiveListModel.getActivityPolicyName()+"_"+gActiveListModel.getActivityInfoName());
                holder.setText(R.id.eventDescription, gActiveListModel.getActivityDesc());
                holder.setText(R.id.activeObject, gActiveListModel.getMerchantTypeName());
                int merApply = gActiveListModel.getMerApply();
                List<View> textList=new ArrayList<>();
                // Draws one square box per decimal digit of merApply; for example 125 gives three
                // boxes showing 1, 2 and 5.
                for (int i = 0; i < String.valueOf(merApply).length(); i++) {
                    TextView textView = new TextView(ActiveActivity.this);
                    textView.setGravity(Gravity.CENTER);
                    textView.setHeight(height);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    textView.setTextSize(14);
                    textView.setText(String.valueOf(merApply).substring(i, i + 1));
                    textView.setBackgroundResource(R.drawable.activebtn2_gradient);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(height, height);
                    layoutParams.gravity = Gravity.CENTER;
                    layoutParams.setMargins(0, 0, padding3, 0);
                    textView.setLayoutParams(layoutParams);
                    textList.add(textView);
                }
                for (int i = 0; i <textList.size() ; i++) {
                    rootLin.addView(textList.get(i));
                }
                //报名
                holder.setOnClickListener(R.id.apply, new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Opens the registration screen with this activity's merNoApply and
                        // merApply values and its policy id as extras.
                        Router.newIntent(context)
                                .putInt("merNoApply",gActiveListModel.getMerNoApply())
                                .putInt("merApply",gActiveListModel.getMerApply())
                                .putString("activityPolicyId",gActiveListModel.getActivityPolicyId())
                                .to(ActiveResisterActivity.class).launch();
                    }
                });
                //查看活动明细
                holder.setOnClickListener(R.id.viewEventDetails, new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The details come back asynchronously in onSuccess with code 101.
                        mPresenter.getActivityDetail(gActiveListModel.getActivityPolicyId());
                    }
                });
                }
        });
    }

    private void onRefresh() {
        // The list and the displayed rows are emptied before the reload, so the new result is not
        // appended after the old rows and their header placeholder.
        list.clear();
        recycler.getAdapter().notifyDataSetChanged();
        getData(false);
    }

    private void showRulsDialog(List<GActiveEventDetails> list){
        // Any dialog still showing is dismissed first, so at most one rules dialog is open at a
        // time.
        if(activeRuleDialog!=null){
            activeRuleDialog.dismiss();
            activeRuleDialog=null;
        }
        activeRuleDialog=new ActiveRuleDialog(this,list);
        activeRuleDialog.show();
    }

    @Override
    public void onSuccess(int successCode, String succData) {
       switch (successCode){
           case 100:  //查询商户活动
               List<GActiveListModel> gActiveListModelList = JSON.parseArray(succData, GActiveListModel.class);
               // Appends rather than replaces, relying on onRefresh having cleared the list
               // beforehand.
               list.addAll(gActiveListModelList);
               // The header placeholder is added only when there is at least one activity, so an
               // empty result leaves the list empty and shows the no-data view on the plain colour
               // background.
               if (list.size() != 0) {
                   list.add(0, null);
               }
               if (list.size() == 0) {
                   noDataLin.setVisibility(View.VISIBLE);
                   rootView.setBackgroundColor(getResources().getColor(R.color.active8));
               } else {
                   noDataLin.setVisibility(View.GONE);
                   rootView.setBackground(rootBackground);
               }
               recycler.getAdapter().notifyDataSetChanged();
               break;
           case 101:   //查询活动明细
               List<GActiveEventDetails> details = JSON.parseArray(succData, GActiveEventDetails.class);
               // An empty or null details result shows no dialog.
               if(details==null||details.size()==0){
                   return;
               }
               showRulsDialog(details);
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
        // Ends both the refresh and the load-more animations whenever the presenter's progress
        // ends.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        T.showShort(context,errMsg);
        // Stops the refresh spinner so a failed pull does not stay in the refreshing state.
        refreshLayout.finishRefresh();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_merchantactive;
    }
}
