/*
 * Shows a paged list of messages for one business group, with pull to refresh and load more, marks
 * a tapped message as read, and opens a detail screen chosen by the message's sub-group. Every
 * presenter reply arrives in onSuccess: type 102 is the read-flag reply, and any other type is
 * handled as a page of messages. pageNum, isLoadMore, index and the list rendered by the adapter
 * are shared between the click handler, the refresh and load-more paths and the success and error
 * callbacks. A "reflashMessage" bus event starts a refresh, and a successful read posts
 * "reflashUnReadMessageNum" for other subscribers.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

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
import com.obvetor.hst.agent.ui.activity.message.MessageCenterDetailsActivity;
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
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalesManBusinessFragment extends BaseFragment<BaseView, MessageCenterPresenter> implements BaseView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;

    /**
     * The same list instance is handed to the adapter, so rows appear only after changing this
     * list and calling notifyDataSetChanged.
     */
    public List<GMessageCenterModel.RowsDTO> messageCenterModelList = new ArrayList<>();
    private CommonAdapter commonAdapter;
    /**
     * True while a load-more request is pending; it decides whether a page reply is appended or
     * replaces the list, and whether a failure rolls pageNum back.
     */
    private boolean isLoadMore;
    /**
     * Defaults to 1, but an arguments bundle without "bizGroup" sets it to 0, since Bundle.getInt
     * returns 0 for a missing key.
     */
    private int bizGroup=1;
    private int pageNum=1;
    private int pageSize=10;
    /**
     * Position of the last clicked row, or -1 before any click or after the list is replaced; used
     * when the read-flag reply arrives.
     */
    private int index=-1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_business;
    }

    @Override
    protected MessageCenterPresenter createPresenter() {
        return new MessageCenterPresenter();
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Also ends the refresh and load-more animations, so the layout does not stay in its
        // loading state.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        // Undoes the increment from loadMore: a failed request for page 3 sets pageNum back to 2,
        // so the next load more asks for page 3 again.
        if(isLoadMore){
            pageNum--;
            isLoadMore=false;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        com.obvetor.hst.agent.utils.T.showShort(context,errMsg);
    }


    @Override
    public void initView(View root) {
        super.initView(root);
        EventBus.getDefault().register(this);
        Bundle bundle=getArguments();
        if(bundle!=null){
            bizGroup=bundle.getInt("bizGroup");
        }
        // Converts 8 and 19 density-independent pixels to pixels for the top and left fields.
        top=DisplayUtil.dip2px(context,8);
        left=DisplayUtil.dip2px(context,19);
        initRecycler();
        // The first request passes true; refresh and load more pass false.
        getData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String s) {
        if(s.equals("reflashMessage")){
            // autoRefresh runs the refresh listener, which goes through onRefresh and so resets
            // paging.
            refreshLayout.autoRefresh();
        }
    }

    private void getData(boolean isLoading) {
        mPresenter.getMessagePage(bizGroup,pageNum,pageSize,isLoading);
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
            protected void convert(ViewHolder holder, GMessageCenterModel.RowsDTO messageCenterModel, int position) {
                LinearLayout lin1=(LinearLayout)holder.getView(R.id.lin1);
                TextView name1=(TextView) holder.getView(R.id.name1);
                // A read flag of 0 marks an unread message and shows its dot.
                holder.setVisible(R.id.readFlag,messageCenterModel.getReadFlag()==0);
                // Titles longer than 15 characters are cut to their first 15, so a 20-character
                // title shows 15 with no ellipsis.
                holder.setText(R.id.name,messageCenterModel.getTitle().length()>15?messageCenterModel.getTitle().substring(0,15):messageCenterModel.getTitle());
                String time = messageCenterModel.getCreateTime();
                holder.setText(R.id.time, DateUtils.appendTimeForYmdhms(time));
                //系统通知
                if(messageCenterModel.getBizSubGroup()==100){
                    LinearLayout lin5=(LinearLayout)holder.getView(R.id.lin5);
                    TextView name5=(TextView) holder.getView(R.id.name5);
                    ImageView img=(ImageView) holder.getView(R.id.img);
                    // Both rows live in one recycled item view, so each branch must set visibility
                    // explicitly.
                    lin1.setVisibility(View.GONE);
                    name5.setText(Html.fromHtml(messageCenterModel.getContent()));
                    // The image is loaded only when biz meta text is present; its "imgurl" is
                    // parsed from that JSON.
                    if(!TextUtils.isEmpty(messageCenterModel.getBizMeta())){
                        BizMetaModel metaModel=JSON.parseObject(messageCenterModel.getBizMeta(),BizMetaModel.class);
                        GlideImageHelper.loadImage(SalesManBusinessFragment.this.context,metaModel.getImgurl(),img);
                    }
                    lin5.setVisibility(View.VISIBLE);
                }else{
                    holder.getView(R.id.lin5).setVisibility(View.GONE);
                    lin1.setVisibility(View.VISIBLE);
                    name1.setText(Html.fromHtml(messageCenterModel.getContent()));
                }
                holder.itemView.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Stores the position before the read request so the 102 reply can update
                        // this row.
                        index=position;
                        if(messageCenterModel.getReadFlag()==0){
                            // The read request goes out only for unread rows, and the detail
                            // screen opens without waiting for its reply.
                            mPresenter.messageRead(messageCenterModel.getMessageId());
                        }
                        // Any exception from parsing biz meta or reading its keys is logged and
                        // shown as a toast, so a bad message does not end the click handling.
                        try {
                            getDetails(messageCenterModel.getBizSubGroup(),messageCenterModel.getBizMeta());
                        } catch (Exception e) {
                            L.d("e="+e);
                            com.obvetor.hst.agent.utils.T.showShort(SalesManBusinessFragment.this.context,e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        recycler.setAdapter(commonAdapter);
    }


    private void getDetails(int bizSubGroup,String bizMeta) throws Exception {
        L.d("bizGroup="+bizSubGroup+"  bizMeta="+bizMeta);
        // Biz meta is parsed once; each case reads only the keys its target screen needs.
        JSONObject jsonObject= JSON.parseObject(bizMeta);
        // Sub-groups 110, 111 and 101 share the device record screen, 109 opens a screen with no
        // extras, and an unknown value opens nothing.
        switch (bizSubGroup){
            case 100:
                Router.newIntent(getActivity())
                        .putString("title","系统公告")
                        .putString("id",jsonObject.getString("id"))
                        .to(MessageCenterDetailsActivity.class).launch();
                break;
            case 110:
            case 111:
            case 101:
                Router.newIntent(context)
                        .putString("deviceId",jsonObject.getString("deviceId"))
                        .to(DeviceDetailsRecordActivity.class)
                        .launch();
                break;
            case 102:
                // Opens with index 2 (the rate tab), while 104 opens another detail screen with index 0.
                Router.newIntent(context).to(SalesManDirectlyDetailsActivity.class)
                        .putString("type","1")
                        .putInt("index",2)
                        .putString("merchantId", jsonObject.getString("merchantId"))
                        .putString("channelCode", jsonObject.getString("channelCode"))
                        .launch();
                break;
            case 103:
                L.d("id="+jsonObject.getString("id"));
                Router.newIntent(context)
                        .putBoolean("self",true)
                        .putInt("value",jsonObject.getIntValue("value"))
                        .putString("activityPolicyId",jsonObject.getString("id"))
                        .to(TemplateActivity.class)
                        .launch();
                break;
            case 104:
                Router.newIntent(context).to(DirectlyDetailsActivity.class)
                        .putString("type","1")
                        .putInt("index",0)
                        .putString("merchantId", jsonObject.getString("merchantId"))
                        .putString("channelCode", jsonObject.getString("channelCode"))
                        .launch();
                break;
            case 105:
                 Router.newIntent(context).to(WithdrawalRecordDetailsActivity.class)
                         .putString("extractCashNo",jsonObject.getString("extractCashNo"))
                         .launch();
                break;
            case 106:
                Router.newIntent(context)
                        .to(MyPurseDetailsActivity.class)
                        .putString("id",jsonObject.getString("id"))
                        .launch();
                break;
            //活动通知
            case 108:
                // This case reads "activityPolicyId" from the meta, while 103 fills the same extra
                // from "id".
                Router.newIntent(context).putInt("item",1).putString("activityPolicyId",jsonObject.getString("activityPolicyId")).to(ActiveResisterActivity.class)
                        .launch();
                break;
            case 109:
                Router.newIntent(context)
                        .to(DeviceFlowRecordActivity.class)
                        .launch();
                break;
            default:
                break;
        }
    }

    /**
     * Clearing isLoadMore and resetting to page 1 makes the reply replace the list, and reopening
     * no-more-data lets load more run again.
     */
    private void onRefresh() {
        refreshLayout.setNoMoreData(false);
        isLoadMore=false;
        pageNum=1;
        getData(false);
    }

    private void loadMore() {
        isLoadMore=true;
        // Page number moves before the request and is rolled back in onError on failure.
        pageNum++;
        getData(false);
    }

    @Override
    public void onSuccess(int type, String succData) {
        // Type 102 is the read-flag reply; it returns before the list-page handling below.
        if(type==102){
            if(type==102){
                BaseModel baseModel= JSON.parseObject(succData,BaseModel.class);
                // A code of 0 marks success; on any other code the row stays unread and nothing is
                // posted.
                if(baseModel.getCode()==0){
                    // index points to the clicked row; it is reset when a refresh replaces the list.
                    if(index!=-1){
                        messageCenterModelList.get(index).setReadFlag(1);
                        if(commonAdapter!=null){
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                    // Lets other subscribers refresh their unread counts.
                    EventBus.getDefault().post("reflashUnReadMessageNum");
                }
            }
            return;
        }
        // Any other type is parsed as a page of messages.
        GMessageCenterModel bean= JSON.parseObject(succData,GMessageCenterModel.class);
        if(!isLoadMore){
            messageCenterModelList.clear();
            // Positions from the old list no longer apply, so the stored click position is
            // dropped.
            index=-1;
        }
        messageCenterModelList.addAll(bean.getRows());
        // Cleared after each page so the next reply is treated as a refresh unless loadMore sets
        // it again.
        isLoadMore=false;
        commonAdapter.notifyDataSetChanged();
        // Stops load more once the list holds the whole total: with a total of 23 and a page size
        // of 10, pages 1, 2 and 3 bring the size to 23 and no-more-data becomes true.
        refreshLayout.setNoMoreData(bean.getTotal()<=messageCenterModelList.size());
        // The empty view shows only when the server total is 0, not merely when the list is empty.
        noDataLin.setVisibility(bean.getTotal()==0?View.VISIBLE:View.GONE);
    }

    int top;
    int left;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the bus stops delivering refresh events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
