/*
 * Shows one group of message-center messages in a paged, pull-to-refresh list, with the group
 * taken from the "bizGroup" argument. initView registers for EventBus, builds the list and asks
 * MessageCenterPresenter for page 1, and the presenter answers through the BaseView callbacks
 * onSuccess, onError and the progress methods. Refresh resets pageNum to 1 and load-more
 * increments it, while isLoadMore tells onSuccess whether to replace or append rows. Tapping a row
 * stores its position in index, asks the presenter to mark it read if it is unread, and opens a
 * detail screen chosen by its bizSubGroup. A "reflashMessage" event triggers a fresh load.
 */
package com.obvetor.hst.agent.ui.activity.message;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.BaseModel;
import com.obvetor.hst.agent.model.BizMetaModel;
import com.obvetor.hst.agent.model.GMessageCenterModel;
import com.obvetor.hst.agent.ui.activity.DirectlyDetailsActivity;
import com.obvetor.hst.agent.ui.activity.active.ActiveResisterActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceDetailsRecordActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceFlowRecordActivity;
import com.obvetor.hst.agent.ui.activity.mine.MyPurseDetailsActivity;
import com.obvetor.hst.agent.ui.activity.mine.WithdrawalRecordDetailsActivity;
import com.obvetor.hst.agent.ui.activity.template.TemplateActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.MessageCenterPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.T;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessFragment extends BaseFragment<BaseView, MessageCenterPresenter> implements BaseView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter; onSuccess changes it in place and then notifies the
     * adapter, so the adapter and this list must stay the same object.
     */
    public List<GMessageCenterModel.RowsDTO> messageCenterModelList = new ArrayList<>();
    /**
     * Message group sent with every page request; it stays 1 when the fragment has no arguments,
     * and MessageCenterActivity passes 1 to 4, one per tab.
     */
    private int bizGroup = 1;
    /**
     * Page number starting at 1; onError steps it back after a failed load-more so the same page
     * is asked for again next time.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    /**
     * Set while a load-more request is pending so onSuccess appends instead of replacing; cleared
     * on success and on error.
     */
    private boolean isLoadMore;
    private CommonAdapter commonAdapter;
    /**
     * Adapter position of the last tapped row, -1 until a row is tapped; the read-mark reply uses
     * it to flip that row's readFlag.
     */
    private int index = -1;

    /**
     * Pixel sizes for 8dp and 19dp, converted once in initView for the screen's density.
     */
    int top, left;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_business;
    }

    @Override
    protected MessageCenterPresenter createPresenter() {
        return new MessageCenterPresenter();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // If arguments exist but lack the key, getInt returns 0, so bizGroup becomes 0 rather than
        // staying 1.
        Bundle bundle  = getArguments();
        if(bundle!=null){
            bizGroup = bundle.getInt("bizGroup");
        }
        top = DisplayUtil.dip2px(context, 8);
        left = DisplayUtil.dip2px(context, 19);
        initRecycler();
        // Only this first load shows the waiting dialog; refresh and load-more pass false because
        // the refresh header and footer already show progress.
        getData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String str) {
        // MessageCenterActivity posts this after all messages are marked read; autoRefresh shows
        // the header and calls onRefresh, which reloads page 1 so the unread dots disappear.
        if (str.equals("reflashMessage")) {
            refreshLayout.autoRefresh();
        }
    }
    private void getData(boolean isShowDialog) {
        mPresenter.getMessagePage(bizGroup, pageNum, pageSize, isShowDialog);
    }
    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        initAdapter();
    }
    private void initAdapter() {
        commonAdapter = new CommonAdapter<GMessageCenterModel.RowsDTO>(context, R.layout.item_business, messageCenterModelList) {
            @Override
            protected void convert(ViewHolder holder, final GMessageCenterModel.RowsDTO data, final int position) {
                LinearLayout lin1 = (LinearLayout) holder.getView(R.id.lin1);
                TextView name1 = (TextView) holder.getView(R.id.name1);
                // readFlag 0 marks an unread message and shows the dot; any other value hides it.
                holder.setVisible(R.id.readFlag, data.getReadFlag() == 0);
                // Titles longer than 15 characters are cut, so a 20-character title shows its
                // first 15 characters followed by "...".
                holder.setText(R.id.name, data.getTitle().length() > 15 ? data.getTitle().substring(0, 15) + "..." : data.getTitle());
                holder.setText(R.id.time, DateUtils.appendTimeForYmdhms(data.getCreateTime()));
                // Sub-group 100 rows use the lin5 layout with rich text and an image, every other
                // sub-group uses the text-only lin1 layout; both branches set both layouts'
                // visibility because a holder can be reused for the other kind.
                if (data.getBizSubGroup() == 100) {
                    LinearLayout lin5 = (LinearLayout) holder.getView(R.id.lin5);
                    TextView name5 = (TextView) holder.getView(R.id.name5);
                    ImageView img = (ImageView) holder.getView(R.id.img);
                    lin1.setVisibility(View.GONE);
                    // If the HTML cannot be rendered the error is only logged and name5 keeps
                    // whatever text it had.
                    try {
                        name5.setText(Html.fromHtml(data.getContent()));
                    } catch (Exception e) {
                        L.d("bizgroup100 e=" + e);
                    }
                    // The image is loaded only when bizMeta is non-empty; otherwise the ImageView
                    // is cleared so a recycled holder does not keep its last picture.
                    if (!TextUtils.isEmpty(data.getBizMeta())) {
                        BizMetaModel bizMetaModel = JSON.parseObject(data.getBizMeta(), BizMetaModel.class);
                        GlideImageHelper.loadImage(context, bizMetaModel.getImgurl(), img);
                    } else {
                        img.setImageDrawable(null);
                    }
                    lin5.setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.lin5).setVisibility(View.GONE);
                    lin1.setVisibility(View.VISIBLE);
                    name1.setText(Html.fromHtml(data.getContent()));
                }

                holder.itemView.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Saved before the read request so onSuccess knows which row to update
                        // when the reply comes back.
                        index = position;
                        if (data.getReadFlag() == 0) {
                            mPresenter.messageRead(data.getMessageId());
                        }
                        // Any exception from parsing bizMeta or reading its fields in getDetails
                        // ends here and is shown as a toast instead of crashing.
                        try {
                            getDetails(data.getBizSubGroup(), data.getBizMeta());
                        } catch (Exception e) {
                            L.d("e="+e);
                            T.showShort(context, e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        recycler.setAdapter(commonAdapter);
    }
    //按消息子类型打开对应详情页
    private void getDetails(int bizSubGroup, String bizMeta) throws Exception {
        L.d("bizGroup=" + bizSubGroup + "  bizMeta=" + bizMeta);
        JSONObject jsonObject = JSON.parseObject(bizMeta);
        switch (bizSubGroup) {
            case 100://系统公告
                Router.newIntent(getActivity())
                        .putString("title", "系统公告")
                        .putString("id", jsonObject.getString("id"))
                        .to(MessageCenterDetailsActivity.class)
                        .launch();
                break;
            // These three sub-groups share one device record screen keyed by deviceId.
            case 101:
            case 110:
            case 111:
                Router.newIntent(context)
                        .putString("deviceId", jsonObject.getString("deviceId"))
                        .to(DeviceDetailsRecordActivity.class)
                        .launch();
                break;
            case 102:
                Router.newIntent(context).to(DirectlyDetailsActivity.class)
                        .putString("type", "1")
                        .putInt("index", 3)
                        .putString("merchantId", jsonObject.getString("merchantId"))
                        .putString("channelCode", jsonObject.getString("channelCode"))
                        .launch();
                break;
            case 103:
                L.d("id=" + jsonObject.getString("id"));
                Router.newIntent(context)
                        .putBoolean("self", true)
                        .putInt("value", jsonObject.getIntValue("value"))
                        .putString("activityPolicyId", jsonObject.getString("id"))
                        .to(TemplateActivity.class)
                        .launch();
                break;
            case 104:
                Router.newIntent(context).to(DirectlyDetailsActivity.class)
                        .putString("type", "1")
                        .putInt("index", 0)
                        .putString("merchantId", jsonObject.getString("merchantId"))
                        .putString("channelCode", jsonObject.getString("channelCode"))
                        .launch();
                break;
            case 105://提现记录详情
                Router.newIntent(context).to(WithdrawalRecordDetailsActivity.class)
                        .putString("extractCashNo", jsonObject.getString("extractCashNo"))
                        .launch();
                break;
            case 106:
                Router.newIntent(context).to(MyPurseDetailsActivity.class)
                        .putString("id", jsonObject.getString("id"))
                        .launch();
                break;
            case 108:
                Router.newIntent(context)
                        .putInt("item", 1)
                        .putString("activityPolicyId", jsonObject.getString("activityPolicyId"))
                        .to(ActiveResisterActivity.class)
                        .launch();
                break;
            case 109:   //机具流通
                Router.newIntent(context)
                        .to(DeviceFlowRecordActivity.class)
                        .launch();
                break;
        }
    }
    /**
     * Clearing the no-more-data state re-enables load-more after an earlier last page switched it
     * off.
     */
    private void onRefresh() {
        refreshLayout.setNoMoreData(false);
        isLoadMore = false;
        this.pageNum = 1;
        getData(false);
    }
    /**
     * The page number moves forward before the request, and onError moves it back if the request
     * fails.
     */
    private void loadMore() {
        isLoadMore = true;
        this.pageNum++;
        getData(false);
    }
    @Override
    public void onSuccess(int type, String succData) {
        // Type 102 is treated as the reply to messageRead; every other type is parsed as a page of
        // messages.
        if (type == 102) {
            if (type == 102) {
                BaseModel model = JSON.parseObject(succData, BaseModel.class);
                if (model.getCode() == 0) {
                    // Only a row tapped since this fragment was created is marked; the event then
                    // lowers the activity's unread count by one.
                    if (index != -1) {
                        messageCenterModelList.get(index).setReadFlag(1);
                        if (commonAdapter != null) {
                            commonAdapter.notifyDataSetChanged();
                        }
                        //通知消息中心未读数减1
                        EventBus.getDefault().post("reflashUnReadMessageNum");
                    }
                }
            }
            return;
        }
        GMessageCenterModel model = JSON.parseObject(succData, GMessageCenterModel.class);
        // A refresh or first load replaces the list, a load-more appends to it.
        if (!isLoadMore) {
            messageCenterModelList.clear();
        }
        messageCenterModelList.addAll(model.getRows());
        isLoadMore = false;
        commonAdapter.notifyDataSetChanged();
        // Load-more is switched off once the list holds total rows; with total 23 and pageSize 10,
        // page 3 brings the list to 23 and stops further loading.
        refreshLayout.setNoMoreData(model.getTotal() > messageCenterModelList.size() ? false : true);
        // The empty view depends on the server's total, not on the list size.
        noDataLin.setVisibility(model.getTotal() == 0 ? View.VISIBLE : View.GONE);
        L.longD("---=" + succData);
    }
    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Both animations are ended because either a refresh or a load-more may have started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    @Override
    public void onError(String errMsg) {
        // Only a failed load-more rolls back pageNum; a failed refresh leaves it at 1.
        if (isLoadMore) {
            isLoadMore = false;
            pageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        T.showShort(context, errMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
