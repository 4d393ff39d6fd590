/*
 * Shows the submitted-merchant drafts as a paged list with pull-to-refresh and load-more, backed
 * by DraftPresenter. The presenter answers through onSuccess, keyed by a type code: 103 carries
 * one draft's details, 102 confirms a delete, and any other code carries a page of rows. Tapping a
 * row's delete or phone view opens a confirm dialog; tapping elsewhere on the row loads that
 * draft's details, fills the shared XIaoWeiModel and SettlementModel, and opens
 * ChooseDraftMerActivity. The screen is registered on EventBus from initView until onDestroy, and
 * reloads page 1 when another screen posts "reflashDraftList" or "inComeSucc".
 */
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.factory.TopSnackBarFactory;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.model.GDraftDetailsModel;
import com.obvetor.hst.agent.model.GDraftModel;
import com.obvetor.hst.agent.model.SettlementModel;
import com.obvetor.hst.agent.model.XIaoWeiModel;
import com.obvetor.hst.agent.ui.adapter.DraftAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DraftPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToCommitJson;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *    已进件草稿箱
 */
public class DraftActivity extends  BaseActivity<BaseView,DraftPresenter> implements BaseView{

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    /**
     * The adapter is built on this same list instance, so clearing it or adding to it and then
     * calling notifyDataSetChanged is what updates the screen.
     */
    private List<GDraftModel.RowsDTO> list=new ArrayList<>();
    private DraftAdapter adapter;
    /**
     * One-based page index; reset to 1 on refresh and advanced by one on each successful load-more.
     */
    private int pageNum=1;
    /**
     * Read in onSuccess: true appends the arriving page and advances pageNum, false replaces the
     * whole list.
     */
    private boolean isLoadMore;
    private MessageDialog messageDialog;
    /**
     * Set on every row tap and read later by the delete confirmation and by the details handling,
     * so it always names the row that was tapped last.
     */
    private String merchantInfoId;
    /**
     * Both default to 1 and are overwritten from each details response before
     * ChooseDraftMerActivity is opened.
     */
    private int   merchantType =1;
    private int   storeTypeInt =1;
    /**
     * True only when the draft's shop type is 3.
     */
    private boolean isOnlyRead;
    //被拨打的手机号
    private String  account;
    //是否是业务员
    private boolean isSalesMan;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_draft;
    }

    @Override
    protected DraftPresenter createPresenter() {
        return new DraftPresenter();
    }


    /**
     * Runs on the main thread; any string other than the two checked here is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String event){
        if(event.equals("reflashDraftList")||event.equals("inComeSucc")){
            onRefresh();
        }
    }
    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this,false,true);
        // Must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        isSalesMan=getIntent().getBooleanExtra("isSalesMan",false);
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
        // The first load passes true, while refresh and load-more pass false.
        mPresenter.getDraftList(pageNum,true);

    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter=new DraftAdapter(this,R.layout.item_draft,list);
        recycler.setAdapter(adapter);
        // The listener receives the child view that was clicked, so itemClick can tell the delete
        // and phone views apart by id.
        adapter.setOnItemClickListener((v, position)->{
            itemClick(v,position);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
           loadMore();
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh();
        });


    }

    private void itemClick(View v, int position) {
        merchantInfoId=list.get(position).getId();
        if(v.getId()==R.id.delete){
            // A blank shop name is replaced by placeholder text so the confirm message still reads
            // properly.
            String name= TextUtils.isEmpty(list.get(position).getShopName())?"名称未填写": list.get(position).getShopName();
            showMessageDialog("确认删除【"+name+"】草稿？",1);
        }else if(v.getId()==R.id.phone){
            //拨打电话
            account=list.get(position).getAccount();
            showMessageDialog(list.get(position).getAccount(),2);
        }else{
            mPresenter.draftDetails(merchantInfoId);
        }

    }

    /**
     * type 1 means delete confirmation and any other value means place a call. A dialog that is
     * still showing is dismissed first, so only one is ever open.
     */
    private void showMessageDialog(String msg, final  int type) {
        if(messageDialog!=null){
            messageDialog.dismiss();
        }
        messageDialog=new MessageDialog(context,msg);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                if(type==1){
                    mPresenter.deleteDraft(merchantInfoId);
                }else {
                    callPhone();
                }
            }

            @Override
            public void onCancel(View view) {

            }
        });
        messageDialog.setLeftButtonStr("取消");
        messageDialog.setRightButtonStr(type==1?"确定":"立即拨打");
        messageDialog.show();
    }

    /**
     * The call starts only after CALL_PHONE is granted, and it dials the number saved at tap time.
     * "noAsk" shows a toast pointing to the app settings, and "refuse" does nothing.
     */
    private void callPhone() {
        RxPermissionUtils.requestPermissions(this, new RxPermissionListener() {
            @Override
            public void accept() {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + account);
                intent.setData(data);
                startActivity(intent);
            }
            @Override
            public void noAsk() {
                TopSnackBarFactory.dismissSnackBar();
                ToastUtils.showToast(context,"在设置-应用中开启电话权限，以确保功能的正常使用！");
            }
            @Override
            public void refuse() {
            }
        }, Manifest.permission.CALL_PHONE);

    }

    private void onRefresh() {
        // Clears the no-more-data state left by a previous last page, so load-more works again
        // after a refresh.
        refreshLayout.setNoMoreData(false);
        isLoadMore=false;
        pageNum=1;
        mPresenter.getDraftList(pageNum,false);
    }
    private void loadMore() {
        isLoadMore=true;
        // The next page is requested; the page number goes up only when its rows arrive.
        mPresenter.getDraftList(pageNum+1,false);
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    /**
     * Ends both the refresh and load-more animations, whichever one started the request.
     */
    @Override
    public void hideProgress() {
        hideWaitingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(int type, String succData) {
        if(type==103){
            //查看详情
            XIaoWeiModel.clear();
            SettlementModel.clear();
            L.d("103="+succData);
            GDraftDetailsModel draftDetailsModel= JSON.parseObject(succData,GDraftDetailsModel.class);
            // Both models were cleared just before this line, so fields from a previously opened
            // draft can't carry over into this one.
            ToCommitJson.readDraftDetailsJson(draftDetailsModel, merchantInfoId);
            L.d("点击草稿详情,门店商户法人信息->"+ JSON.toJSONString( XIaoWeiModel.getInstance()));
            if(draftDetailsModel.getMerchantDraftQueryVO()!=null){
                merchantType=draftDetailsModel.getMerchantDraftQueryVO().getMerchantType();
                storeTypeInt=draftDetailsModel.getMerchantDraftQueryVO().getShopType().intValue();
                isOnlyRead=storeTypeInt==3;
            }else {
                // Without a MerchantDraftQueryVO no screen is opened.
                return;
            }
            if(XIaoWeiModel.getInstance().getMerchantType().equals("1")){
                Router.newIntent(context)
                        .to(ChooseDraftMerActivity.class)
                        .putInt("merchantType", merchantType)
                        .putBoolean("isOnlyRead",isOnlyRead)
                        .putBoolean("isSalesMan",isSalesMan)
                        .putInt("mainMerchantType",draftDetailsModel.getMerchantDraftQueryVO().getMainMerchantType())
                        .launch();
            }else {
                Router.newIntent(context)
                        .to(ChooseDraftMerActivity.class)
                        .putInt("merchantType", merchantType)
                        .putBoolean("isOnlyRead",isOnlyRead)
                        .putBoolean("isSalesMan",isSalesMan)
                        .putInt("mainMerchantType",draftDetailsModel.getMerchantDraftQueryVO().getMainMerchantType())
                        .launch();
            }
        }else  if(type==102){
            //删除
            T.showShort(context,"删除成功！");
            onRefresh();
        }else{
            //布局
            if(!isLoadMore){list.clear();}else{pageNum++;}
            GDraftModel gModel= JSON.parseObject(succData,GDraftModel.class);
            list.addAll(gModel.getRows());
            adapter.notifyDataSetChanged();
            // More data is offered only while the server total exceeds the rows held; at 25 of 25
            // the footer stops loading.
            refreshLayout.setNoMoreData(gModel.getTotal()>list.size()?false:true);
            titlebarView.setTitle("草稿箱("+gModel.getTotal()+")");
            // The empty view depends on the server total, not on the list size.
            noDataLin.setVisibility(gModel.getTotal()==0?View.VISIBLE:View.GONE);
        }
    }

    /**
     * pageNum is left unchanged here, so a failed load-more asks for the same page again next
     * time.
     */
    @Override
    public void onError(String errMsg) {
        T.showShort(context,errMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted before unregistering, so other subscribers are told to refresh their draft count
        // as this screen closes.
        EventBus.getDefault().post("reflashDraftNum");
        EventBus.getDefault().unregister(this);
    }
}
