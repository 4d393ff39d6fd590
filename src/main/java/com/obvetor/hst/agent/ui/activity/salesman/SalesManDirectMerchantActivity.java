/*
 * Shows a paged, filterable list of directly managed merchants with per-merchant-type counts, and
 * turns row taps into onboarding-detail, WeChat-auth or Alipay-auth requests. initView wires
 * pull-to-refresh and load-more to refresh and loadmore, which pass the current filter fields to
 * the presenter. Results come back through onSuccess with a type code: 1 counts, 2 list page, 3
 * WeChat auth, 4 onboarding detail, 5 Alipay auth. Paging state (pageNum, mCurrentCounter,
 * TOTAL_COUNTER) is shared by refresh, loadmore, onSuccess and onError. New filters arrive from
 * the screening screen through onActivityResult, and an EventBus string can also force a refresh;
 * the subscriber registered in initView is unregistered in onDestroy.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.AliPayAuthDialog;
import com.obvetor.hst.agent.dialog.AlipayAuthOptimizeDialog;
import com.obvetor.hst.agent.dialog.WxAuthDialog;
import com.obvetor.hst.agent.dialog.WxAuthOptimizeDialog;
import com.obvetor.hst.agent.model.AliPayAuthModel;
import com.obvetor.hst.agent.model.DirectMerchantModel;
import com.obvetor.hst.agent.model.DirectStaticModel;
import com.obvetor.hst.agent.model.GIncomeUpdataDetailsModel;
import com.obvetor.hst.agent.model.WxAuthModel;
import com.obvetor.hst.agent.ui.activity.MerchantManagementScreeningActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.UpdataIncomeingActivity;
import com.obvetor.hst.agent.ui.activity.salesman.adapter.SalesManDirectMerchantAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DirectMerchantPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.Constants;
import com.obvetor.hst.agent.utils.FileUtil;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BaseView so presenter results arrive through onSuccess, onError, showProgress and
 * hideProgress; the presenter instance comes from createPresenter.
 */
public class SalesManDirectMerchantActivity extends BaseActivity<BaseView, DirectMerchantPresenter> implements BaseView {

    /**
     * Bound fields stay non-private because the generated _ViewBinding class assigns them
     * directly.
     */
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Count labels filled from type-1 results: tv_xiaowei for merchant type 1, tv_geti for type 2,
     * tv_qiye for type 3.
     */
    @BindView(R.id.tv_qiye)
    IconFontTextView tv_qiye;
    @BindView(R.id.tv_xiaowei)
    IconFontTextView tv_xiaowei;
    @BindView(R.id.tv_geti)
    IconFontTextView tv_geti;

    SalesManDirectMerchantAdapter mDataAdapter;
    /**
     * Total row count reported by the latest list page; loadmore compares mCurrentCounter against
     * it to decide whether another page exists.
     */
    private int TOTAL_COUNTER;
    /**
     * Page size sent with every list and count request, also used by onError to infer whether the
     * current page arrived.
     */
    private final int REQUEST_COUNT = 15;
    /**
     * Rows received since the last reset, increased by addItems and zeroed by refresh and by a
     * page-1 result.
     */
    private int mCurrentCounter = 0;
    /**
     * One-based page index: refresh sets it to 1, loadmore increments it before requesting, and
     * onError may step it back.
     */
    private int pageNum = 1;
    /**
     * Passed to the adapter's constructor; the row click listener reads the tapped row from it by
     * position, and refresh and the filter result clear it.
     */
    List<DirectMerchantModel.RowsDTO> rowsDTOList = new ArrayList<>();
    IWXAPI api;
    WxAuthDialog wxAuthDialog;
    private AliPayAuthDialog aliPayAuthDialog;
    /**
     * Filter criteria start as null or empty lists and are replaced from the screening result in
     * onActivityResult; initData, refresh and loadmore forward them to every count and list
     * request.
     */
    String merchantInfo = null;
    String merchantName = null;
    List<Integer> merchantTypeList = new ArrayList<>();
    List<Integer> shopTypeList = new ArrayList<>();
    List<Integer> merchantAuditStatusList = new ArrayList<>();
    List<Integer> wxAuthStateList = new ArrayList<>();
    List<Integer> zfbAuthStateList = new ArrayList<>();
    String startSubmitTime = null;
    String endSubmitTime = null;
    String startAuditTime = null;
    String endAuditTime = null;
    String activityPolicyId = null;
    String activityPolicyName = null;
    String salesmanId = null;
    String salesmanName = null;
    /**
     * Saved on every row click so the auth handlers can request onboarding details for that row
     * after a completed-auth result.
     */
    private String merchantId, channelCode;
    private Bitmap bitmap = null;
    /**
     * At most one of each optimized auth dialog is held; a new auth result dismisses the old one
     * before showing a fresh one.
     */
    private WxAuthOptimizeDialog wxPayAuthOptimizeDialog;
    private AlipayAuthOptimizeDialog alipayAuthOptimizeDialog;

    @Override
    protected DirectMerchantPresenter createPresenter() {
        return new DirectMerchantPresenter();
    }

    /**
     * Runs on the main thread; only the exact string "reflashDirectMerchant" acts, and autoRefresh
     * fires the refresh listener, so refresh() reloads counts and page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String info){
        if(info.equals("reflashDirectMerchant")){
            refreshLayout.autoRefresh();
        }
    }
    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        mDataAdapter = new SalesManDirectMerchantAdapter(context, R.layout.item_directmerchant_salesman, rowsDTOList);
        recycler.setAdapter(mDataAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadmore());
        // Click type 2 requests onboarding details, 0 WeChat auth, 1 Alipay auth; the row's
        // merchantId and channelCode are stored first, so any other type only updates those
        // fields.
        mDataAdapter.setOnItemClickListen((view, itemdata, position, clickType) -> {
            merchantId = rowsDTOList.get(position).getMerchantId();
            channelCode = rowsDTOList.get(position).getChannelCode();
            if (clickType == 2) { //点击进件
                mPresenter.getIncomeDetail(rowsDTOList.get(position).getMerchantId(), rowsDTOList.get(position).getChannelCode());
            } else if (clickType == 0) { //微信授权
                mPresenter.getWxauth(itemdata);
            } else if (clickType == 1) { //支付宝授权
                mPresenter.getAlipayAuth(itemdata);
            }

        });
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Request code 101 and type 3 are matched by the case 101 branch in
                // onActivityResult, which reads the returned filters.
                Router.newIntent(context).to(MerchantManagementScreeningActivity.class).putInt("type",3).requestCode(101).launch();
            }
        });
    }

    /**
     * Picks one of four outcomes from ShareUtil's channelCodeType and the model's applyStatus and
     * authState. Non-UMPAY with 6/0, or UMPAY with 6/1, counts as completed: a toast, then a
     * type-4 detail request if both ids are set. authState 0, applyStatus 1 and an empty WeChat
     * merchant id give a failure toast. Anything else shows the auth dialog; e.g. UMPAY,
     * applyStatus 6, authState 0 misses the first three tests and opens the dialog.
     */
    private void handleWeChatAuth(WxAuthModel wxAuthModel) {
        if (!ShareUtil.getString("channelCodeType").equals("UMPAY") && wxAuthModel.getApplyStatus() == 6 && wxAuthModel.getAuthState() == 0) {
            T.showShort(context, "\u5df2\u5b8c\u6210\u8ba4\u8bc1\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85");
            if (!TextUtils.isEmpty(merchantId) && !TextUtils.isEmpty(channelCode)) {
                mPresenter.getIncomeDetail(merchantId, channelCode);
            }
        } else if (ShareUtil.getString("channelCodeType").equals("UMPAY") && wxAuthModel.getApplyStatus() == 6 && wxAuthModel.getAuthState() == 1) {
            ToastUtil.showCus("\u5df2\u5b8c\u6210\u8ba4\u8bc1\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85", ToastUtil.Type.POINT);
            if (!TextUtils.isEmpty(merchantId) && !TextUtils.isEmpty(channelCode)) {
                mPresenter.getIncomeDetail(merchantId, channelCode);
            }
        } else if (wxAuthModel.getAuthState() == 0 && wxAuthModel.getApplyStatus() == 1 && TextUtils.isEmpty(wxAuthModel.getWechatMerchantId())) {
            ToastUtil.showCus("\u4e0a\u62a5\u5931\u8d25\uff0c\u8bf7\u8054\u7cfb\u8fd0\u8425\u4eba\u5458\u91cd\u65b0\u4e0a\u62a5", ToastUtil.Type.POINT);
        } else {
            if (wxPayAuthOptimizeDialog != null) {
                wxPayAuthOptimizeDialog.dismiss();
            }
            wxPayAuthOptimizeDialog = new WxAuthOptimizeDialog(this,wxAuthModel);
            wxPayAuthOptimizeDialog.show();
        }
    }

    /**
     * Same four-way decision as handleWeChatAuth, but the failure test checks the Alipay merchant
     * id and the fallback shows the Alipay dialog.
     */
    private void handleAlipayAuth(AliPayAuthModel aliPayAuthModel) {
        if (!ShareUtil.getString("channelCodeType").equals("UMPAY") && aliPayAuthModel.getApplyStatus() == 6 && aliPayAuthModel.getAuthState() == 0) {
            T.showShort(context, "\u5df2\u5b8c\u6210\u8ba4\u8bc1\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85");
            if (!TextUtils.isEmpty(merchantId) && !TextUtils.isEmpty(channelCode)) {
                mPresenter.getIncomeDetail(merchantId, channelCode);
            }
        } else if (ShareUtil.getString("channelCodeType").equals("UMPAY") && aliPayAuthModel.getApplyStatus() == 6 && aliPayAuthModel.getAuthState() == 1) {
            ToastUtil.showCus("\u5df2\u5b8c\u6210\u8ba4\u8bc1\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85", ToastUtil.Type.POINT);
            if (!TextUtils.isEmpty(merchantId) && !TextUtils.isEmpty(channelCode)) {
                mPresenter.getIncomeDetail(merchantId, channelCode);
            }
        } else if (aliPayAuthModel.getAuthState() == 0 && aliPayAuthModel.getApplyStatus() == 1 && TextUtils.isEmpty(aliPayAuthModel.getAlipayMerchantId())) {
            ToastUtil.showCus("\u4e0a\u62a5\u5931\u8d25\uff0c\u8bf7\u8054\u7cfb\u8fd0\u8425\u4eba\u5458\u91cd\u65b0\u4e0a\u62a5", ToastUtil.Type.POINT);
        } else {
            if (alipayAuthOptimizeDialog != null) {
                alipayAuthOptimizeDialog.dismiss();
            }
            alipayAuthOptimizeDialog = new AlipayAuthOptimizeDialog(this,aliPayAuthModel);
            alipayAuthOptimizeDialog.show();
        }
    }

    public void refresh() {
        // Clears the end-of-data flag set by loadmore so load-more works again after a reload.
        refreshLayout.setNoMoreData(false);
        rowsDTOList.clear();
        mDataAdapter.notifyDataSetChanged();
        mCurrentCounter = 0;
        pageNum = 1;
        // Counts (type 1) and the first list page (type 2) are requested together with the same
        // filters.
        mPresenter.getStatic(pageNum, REQUEST_COUNT, merchantInfo, merchantName, startSubmitTime, endSubmitTime, startAuditTime, endAuditTime, activityPolicyId, salesmanId, merchantTypeList, shopTypeList, merchantAuditStatusList, wxAuthStateList, zfbAuthStateList);
        mPresenter.getPage(pageNum, REQUEST_COUNT, merchantInfo, merchantName, startSubmitTime, endSubmitTime, startAuditTime, endAuditTime, activityPolicyId, salesmanId, merchantTypeList, shopTypeList, merchantAuditStatusList, wxAuthStateList, zfbAuthStateList);
    }

    private void loadmore() {
        // Example with total 40 and page size 15: after pages 1 and 2 the counter is 30 < 40, so
        // page 3 is requested; at 40 the next pull marks no more data instead.
        if (mCurrentCounter < TOTAL_COUNTER) {
            pageNum++;
            mPresenter.getPage(pageNum, REQUEST_COUNT, merchantInfo, merchantName, startSubmitTime, endSubmitTime, startAuditTime, endAuditTime, activityPolicyId, salesmanId, merchantTypeList, shopTypeList, merchantAuditStatusList, wxAuthStateList, zfbAuthStateList);
        } else {
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void initData() {
        // Same two requests as refresh but without clearing state, relying on pageNum's initial
        // value of 1 and the initial filters.
        mPresenter.getStatic(pageNum, REQUEST_COUNT, merchantInfo, merchantName, startSubmitTime, endSubmitTime, startAuditTime, endAuditTime, activityPolicyId, salesmanId, merchantTypeList, shopTypeList, merchantAuditStatusList, wxAuthStateList, zfbAuthStateList);
        mPresenter.getPage(pageNum, REQUEST_COUNT, merchantInfo, merchantName, startSubmitTime, endSubmitTime, startAuditTime, endAuditTime, activityPolicyId, salesmanId, merchantTypeList, shopTypeList, merchantAuditStatusList, wxAuthStateList, zfbAuthStateList);
    }

    @Override
    public void onSuccess(int type, String succData) {
        // Parses succData with fastjson according to the type code the presenter supplies.
        if (type == 1) {
            //这里是进件统计
            List<DirectStaticModel> array = JSON.parseArray(succData, DirectStaticModel.class);
            // Entries with other merchant types are skipped, and a type absent from the response
            // leaves its label unchanged.
            for (int i = 0; i < array.size(); i++) {
                if (array.get(i).getMerchantType() == 1) {  //小微
                    tv_xiaowei.setText(String.valueOf(array.get(i).getMerchantTypeCount()));
                } else if (array.get(i).getMerchantType() == 2) { //个体
                    tv_geti.setText(String.valueOf(array.get(i).getMerchantTypeCount()));
                } else if (array.get(i).getMerchantType() == 3) { //企业
                    tv_qiye.setText(String.valueOf(array.get(i).getMerchantTypeCount()));
                }
            }
        } else if (type == 2) {   //进件列表
            DirectMerchantModel model = JSON.parseObject(succData, DirectMerchantModel.class);
            // A first-page result resets the counter so TOTAL_COUNTER comparisons start from this
            // page.
            if (pageNum == 1) {
                mDataAdapter.notifyDataSetChanged();
                mCurrentCounter = 0;
            }
            TOTAL_COUNTER = model.getTotal();
            addItems(model.getRows());
            // The empty placeholder is shown only when the server total is 0, not when a later
            // page is empty.
            noDataLin.setVisibility(TOTAL_COUNTER != 0 ? View.GONE : View.VISIBLE);
        } else if (type == 3) {//微信认证
            WxAuthModel wxAuthModel = JSON.parseObject(succData, WxAuthModel.class);
            handleWeChatAuth(wxAuthModel);
        } else if (type == 5) {//支付宝认证
            AliPayAuthModel aliPayAuthModel = JSON.parseObject(succData, AliPayAuthModel.class);
            handleAlipayAuth(aliPayAuthModel);
        } else if (type == 4) {
            // Opens the onboarding edit screen with the full detail model; isOnlyRead is true only
            // when the shop type is 3.
            GIncomeUpdataDetailsModel dataModel = JSON.parseObject(succData, GIncomeUpdataDetailsModel.class);
            Router.newIntent(context)
                    .to(UpdataIncomeingActivity.class)
                    .putString("channelCode",dataModel.getChannelCode())
                    .putInt("merchantType",dataModel.getLicenseInfoQueryVO().getMerchantType())
                    .putBoolean("isOnlyRead",dataModel.getShopInfoIncomeQueryVO().getShopType()==3?true:false)
                    .putSerializable("item", dataModel).launch();
        }
    }


    /**
     * Appends through the adapter and counts rows received, which loadmore then compares with
     * TOTAL_COUNTER.
     */
    private void addItems(List<DirectMerchantModel.RowsDTO> newItems) {
        mDataAdapter.addAll(newItems);
        mCurrentCounter += newItems.size();
    }

    /**
     * 将Bitmap转存为本地图片并更新到相册
     */
    public void saveImageToGallery(Bitmap mBitmap) {
        // Stops with a toast when external storage is not mounted, before touching the file
        // system.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            T.showShort(context, "sdcard\u672a\u4f7f\u7528");
            return;
        }
        File appDir = null;
        // Android 11 and later write to the directory from Constants.SDCardConstants; earlier
        // versions use the public DCIM directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //android 11
            String filePath = Constants.SDCardConstants.getDir(context) + File.separator;
            appDir = new File(filePath);
        } else {
            appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
        }
        if (!appDir.exists()) {
            // mkdir creates only the last path level, so parent directories must already exist.
            appDir.mkdir();
        }
        // A fixed name means each save replaces the same file.
        String fileName = "/wstshare.jpg";
        File file = new File(appDir, fileName);
        if (FileUtil.fileExists(fileName)) {
            file.delete();
        }
        // JPEG at quality 100; any write failure is logged and returns before the gallery insert,
        // broadcast and success toast.
        try (FileOutputStream fos = new FileOutputStream(file)) {//实例化文件输出流
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);//将bitmap输出到文件流
            fos.flush();//发送
            fos.close();//关闭
        } catch (Exception e) {
            e.printStackTrace();
            L.d("appDir e=" + e);
            return;
        }
        // A missing file during the MediaStore insert is only printed; the scan broadcast and
        // success toast still follow.
        try {
            //更新到相册
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //发送广播，通知相册更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        context.sendBroadcast(intent);
        T.showShort(context, "\u4fdd\u5b58\u6210\u529f");
        // After a successful save, any open auth dialog is closed.
        if (wxAuthDialog != null) {
            wxAuthDialog.dismiss();
        }
        if (aliPayAuthDialog != null) {
            aliPayAuthDialog.dismiss();
        }
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Ending both animations here stops the refresh and load-more spinners once a request
        // finishes.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        // Steps back a page that never arrived. Example: loadmore raised pageNum to 3 with 30 rows
        // held; 30 <= 2 * 15, so pageNum returns to 2 and the next pull retries page 3. With 40
        // rows held, no rollback happens.
        if (pageNum > 1 && mCurrentCounter <= (pageNum - 1) * REQUEST_COUNT) {
            pageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.showCus(errMsg, ToastUtil.Type.POINT);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_directmerchant_salesman;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No result data, e.g. the screening screen closed with nothing returned, leaves filters
        // and list unchanged.
        if (data == null) return;
        switch (requestCode) {
            case 101:
                merchantInfo = data.getStringExtra("merchantInfo");
                merchantName = data.getStringExtra("merchantName");
                startSubmitTime = data.getStringExtra("startSubmitTime");
                endSubmitTime = data.getStringExtra("endSubmitTime");
                startAuditTime = data.getStringExtra("startAuditTime");
                endAuditTime = data.getStringExtra("endAuditTime");
                activityPolicyId = data.getStringExtra("activityPolicyId");
                salesmanId = data.getStringExtra("salesmanId");
                // Raw casts replace the filter lists; a missing extra yields null, which is then
                // forwarded to the presenter.
                merchantTypeList = (List) data.getSerializableExtra("merchantTypeList");
                shopTypeList = (List) data.getSerializableExtra("shopTypeList");
                merchantAuditStatusList = (List) data.getSerializableExtra("merchantAuditStatusList");
                wxAuthStateList = (List) data.getSerializableExtra("wxAuthStateList");
                zfbAuthStateList = (List) data.getSerializableExtra("zfbAuthStateList");
                //筛选回传
                rowsDTOList.clear();
                refreshLayout.autoRefresh();
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops delivery of EventBus messages to this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
