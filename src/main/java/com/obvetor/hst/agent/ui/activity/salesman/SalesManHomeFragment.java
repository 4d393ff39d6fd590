/*
 * Drives the salesman home screen: it asks its presenter for profile, summary, banner, version,
 * message and merchant-loss data, then fills the bound views from the SalesManHomeView callbacks,
 * most of which parse JSON with fastjson. initView starts every request and pull-to-refresh
 * repeats most of them. The version check controls when the notice dialog can appear: a missing or
 * not-newer version requests the notice at once, while an optional update requests it only after
 * its dialog is dismissed. The toClick field is shared by onClick and onIsCertifiedSuccess, so a
 * details response can open merchant onboarding only after the onboarding button set it. Profile
 * values are written to ShareUtil for later reads, such as the salesman state checked on click.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.maning.updatelibrary.InstallUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.LossStoreDialog;
import com.obvetor.hst.agent.dialog.NoticeDialog;
import com.obvetor.hst.agent.dialog.UpdateVersonDialog;
import com.obvetor.hst.agent.listener.MarqueeTextViewClickListener;
import com.obvetor.hst.agent.model.BannerModel;
import com.obvetor.hst.agent.model.GCheckVersonModel;
import com.obvetor.hst.agent.model.GMerInfoModel;
import com.obvetor.hst.agent.model.GMessageCenterModel;
import com.obvetor.hst.agent.model.GNoticeModel;
import com.obvetor.hst.agent.model.HomeSummaryModel;
import com.obvetor.hst.agent.model.MerchantLossModel;
import com.obvetor.hst.agent.model.SalesmanDetailsModel;
import com.obvetor.hst.agent.model.VersonDTO;
import com.obvetor.hst.agent.postmodel.PJpushModel;
import com.obvetor.hst.agent.ui.activity.active.ActiveActivity;
import com.obvetor.hst.agent.ui.activity.active.SpeciaLindustryActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.ChooseMerActivity;
import com.obvetor.hst.agent.ui.activity.message.MessageCenterDetailsActivity;
import com.obvetor.hst.agent.ui.activity.resultsummary.TransactionManagementActivity;
import com.obvetor.hst.agent.ui.adapter.SimpleAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.SalesManHomePresenter;
import com.obvetor.hst.agent.ui.view.SalesManHomeView;
import com.obvetor.hst.agent.ui.view.ShadowDrawable;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.SystemUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.MarqueeTextView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.SkinCompatManager;

/**
 * The presenter created below answers through the SalesManHomeView methods implemented here, so
 * each success callback receives the result of one presenter request started in initView or
 * onRefresh.
 */
public class SalesManHomeFragment extends BaseFragment<SalesManHomeView, SalesManHomePresenter> implements SalesManHomeView {
    @BindView(R.id.banner)
    BannerViewPager banner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.transactions_number)
    IconFontTextView transactions_number;//交易笔数
    @BindView(R.id.stores_number)
    IconFontTextView stores_number;//商户
    @BindView(R.id.transaction_amount)
    IconFontTextView transaction_amount;
    @BindView(R.id.merchantLossNum)
    IconFontTextView merchantLossNum;
    @BindView(R.id.prepareMerchantLossNum)
    IconFontTextView prepareMerchantLossNum;
    @BindView(R.id.equipment_number)
    IconFontTextView equipment_number;
    @BindView(R.id.merchantManagement)
    LinearLayout merchantManagement;
    @BindView(R.id.merchantSettled)
    LinearLayout merchantSettled;
    /**
     * Passed unchanged to getSummary from both initView and onRefresh; nothing in this class
     * changes it, so every summary request uses 1.
     */
    int todayTimeNum = 1;
    private int teamType = 1;

    @BindView(R.id.tv_agentName)
    TextView tv_agentName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.message)
    MarqueeTextView message;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home_salesman;
    }


    @Override
    protected SalesManHomePresenter createPresenter() {
        return new SalesManHomePresenter();
    }

    /**
     * Runs on the main thread for String events posted on the default bus, which works only
     * between the register call in initView and the unregister call in onDestroy. Only
     * "newMessagePush" does anything: it reloads the message page, and messageSuccess then
     * rebuilds the marquee.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String msg) {

        if (msg.equals("newMessagePush")) {
            mPresenter.getMessagePage();
        }


    }

    @OnClick({R.id.merchantSettled, R.id.merchantManagement, R.id.messageRel, R.id.transactionManagement, R.id.tv_more,
            R.id.specialIndustry, R.id.lost, R.id.preChurn, R.id.merchantActivities, R.id.hintImg})
    public void onClick(View view) {
        // Each case except the merchant-settled one and the hint opens a screen or posts an event
        // directly. Merchant settled may first need a network check of certification.
        switch (view.getId()) {
            case R.id.merchantSettled:
                //商户进件

                if (ShareUtil.getInt("salesmanState") == 1) {
                    Router.newIntent(context).to(ChooseMerActivity.class).putBoolean("isSalesMan",true).launch();
                } else {
                    // Marks the next onIsCertifiedSuccess as answering this click, so it opens
                    // ChooseMerActivity or the certification prompt rather than only storing the
                    // rate permission.
                    toClick = 1;
                    mPresenter.getSalesmanDetails(ShareUtil.getString("agentId"), true);
                }

                break;
            case R.id.merchantManagement:
                //商户管理
                Router.newIntent(context).to(SalesManDirectMerchantActivity.class)
                        .launch();
                break;


            // Posts a plain string on the default bus. EventMessage in this class ignores it,
            // because it reacts only to "newMessagePush".
            case R.id.tv_more:
                EventBus.getDefault().post("change2FragMent");
                break;
            case R.id.merchantActivities:
                //商户活动
                Router.newIntent(context).to(ActiveActivity.class).launch();
                break;

            case R.id.transactionManagement:
                // 营收统计
                Router.newIntent(context).putBoolean("isSalesMan", true).to(TransactionManagementActivity.class).launch();
                break;

            case R.id.messageRel:
                //消息中心

                Router.newIntent(context).to(SalesManMessageCenterActivity.class).launch();
                break;
            // Both tiles open the same list screen; isPrepare is true only for the pre-churn tile,
            // so the lost tile passes false.
            case R.id.preChurn:
            case R.id.lost:

                //商户流失预警
                Router.newIntent(context).to(SalesManMerchantLossActivity.class)
                        .putBoolean("isPrepare", view.getId() == R.id.preChurn)
                        .launch();
                break;
            case R.id.specialIndustry:
                //特殊行业
                Router.newIntent(context).to(SpeciaLindustryActivity.class).launch();
                break;
            case R.id.hintImg:
                showHint();
                break;
        }
    }


    /**
     * 显示 提示弹框
     */
    private void showHint() {
        // Dismisses any showing instance, but the field is not cleared, so the same
        // LossStoreDialog is shown again. A new one is built only on the first call.
        if (lossStoreDialog != null) {
            lossStoreDialog.dismiss();
        }
        if (lossStoreDialog == null) {
            lossStoreDialog = new LossStoreDialog(context, 4);
        }
        lossStoreDialog.show();
    }

    private Dialog dialog;
    private InstallUtils.DownloadCallBack downloadCallBack;
    /**
     * 0 means the details response came from the automatic fetch in onMerinfoSuccess; 1 means the
     * merchant-settled button is waiting for it.
     */
    private int toClick = 0;

    @Override
    public void onIsCertifiedSuccess(String data) {
        L.d("onIsCertifiedSuccess data=" + data);
        if (data == null) {
            return;
        }
        SalesmanDetailsModel model = JSON.parseObject(data, SalesmanDetailsModel.class);
        if (toClick == 0) {
            // The automatic fetch only caches whether this salesman may change rates.
            ShareUtil.putInt("modifyRateAuthor", model.getModifyRateAuthor());
        } else {
            if (model.getCertifyState() == 1) {
                //已实名
                if (toClick == 1) {
                    Router.newIntent(context).to(ChooseMerActivity.class).putBoolean("isSalesMan",true).launch();
                }
            } else if (model.getCertifyState() == 0) {
                //未实名
                showIsCertifiedDialog();
            }
            toClick = 0;
        }

    }


    /**
     * Cached for showHintProgressDialog, which rebuilds the update dialog from it when no dialog
     * exists.
     */
    private GCheckVersonModel gCheckVersonModel;//缓存版本更新实体类

    /**
     * 进行版本对比
     */
    private void versionCompar(GCheckVersonModel data) {
        // The guard checks versionName, while the comparison below uses versionNumber. With no
        // usable data, the flow skips straight to the notice request.
        if (data == null || TextUtils.isEmpty(data.getVersionName())) {
            mPresenter.getNotice(true);//如果 没有更新消息 ,继续请求 公告
            return;
        }

        gCheckVersonModel = data;

        String nowVersonName = SystemUtil.getAppVersionName(getActivity());//2.2.0
        String updateVersonNumber = gCheckVersonModel.getVersionNumber(); //2.3.0
        // Stripping the dots turns "2.2.0" into 220 and "2.3.0" into 230. These integers only feed
        // the log line; the branch below compares the raw strings.
        int nowVerson = Integer.parseInt(nowVersonName.replaceAll("\\.", ""));
        int newVerson = Integer.parseInt(updateVersonNumber.replaceAll("\\.", ""));
        L.d("nowVerson=" + nowVerson + " newVerson=" + newVerson);

        // A negative result means the installed version is older, for example "2.2.0" against
        // "2.3.0", so the update dialog is shown. An equal or newer install goes straight to the
        // notice request.
        if (SystemUtil.compareVersion(nowVersonName, updateVersonNumber) < 0) {
            showVersonDialog(data);
        } else {
            mPresenter.getNotice(true);//如果 没有更新消息 ,继续请求 公告 类型弹窗
        }


    }

    @Override
    public void onTeamTopSuccess(String succData) {

    }

    @Override
    public void checkVersonSuccess(String succData) {
        // model2 is the same reference as model; the parsed object goes straight to versionCompar.
        GCheckVersonModel model = JSON.parseObject(succData, GCheckVersonModel.class);
        GCheckVersonModel model2 = model;
        versionCompar(model2);
    }

    @Override
    public void noticeSuccess(String succData) {
        GNoticeModel model = JSON.parseObject(succData, GNoticeModel.class);
        // A code of 0 with no data shows nothing. Any other code only shows the server message as
        // a toast.
        if (model.getCode() == 0) {
            if (model.getData() == null || model.getData().equals("")) {
                return;
            } else {
                showNoticeDialog(model);
            }
        } else {
            ToastUtil.showToast(model.getMsg());
        }
    }

    private List<GMessageCenterModel.RowsDTO> messageList = new ArrayList<>();//消息列表
    @Override
    public void messageSuccess(String succData) {
        // messageList and textArrays are rebuilt on every response, so a reload never leaves stale
        // titles. An empty page becomes a single placeholder line, so the marquee always gets at
        // least one entry.
        messageList.clear();
        GMessageCenterModel model = JSON.parseObject(succData, GMessageCenterModel.class);
        if (model.getRows().size() == 0) {
            textArrays = new String[]{"暂无最新的公告信息"};
        } else {
            messageList.addAll(model.getRows());
            textArrays = new String[model.getRows().size()];
            for (int i = 0; i < model.getRows().size(); i++) {
                textArrays[i] = model.getRows().get(i).getTitle();
            }
        }

        // Every marquee entry opens the message center list. The clicked position is only logged,
        // not used to pick a message.
        message.setTextArraysAndClickListener(textArrays, new MarqueeTextViewClickListener() {
            @Override
            public void onClick(View v, int position) {
                L.d("----" + position);
                Router.newIntent(context).to(SalesManMessageCenterActivity.class).launch();
            }

            @Override
            public void onClick(View v) {

            }
        });

        // The update time changes only when at least one row exists. Otherwise the label keeps its
        // earlier text; the row with index 0 supplies the time.
        if (model.getRows()==null||model.getRows().size()==0){

        } else {
            //这里存储最新时间
            time.setText(DateUtils.appendTimeMDUnit(model.getRows().get(0).getCreateTime()));
        }

    }

    @Override
    public void onMerchantLossTotal(String succData) {
        // storeTime shows today's month and day from the device clock, not a time from the
        // response. Concatenating with "" turns each count into text: continuous-decline merchants
        // go to the pre-churn label and no-turnover merchants go to the lost label.
        MerchantLossModel model = JSON.parseObject(succData, MerchantLossModel.class);
        if (model == null){
            return;
        }
        storeTime.setText("更新于："+ DateUtils.getMonthandDay());
        prepareMerchantLossNum.setText(model.getContinuousDeclineNum()+"");
        merchantLossNum.setText(model.getNoTurnoverNum()+"");
    }

    private void showNoticeDialog(GNoticeModel model) {
        // Any previous notice dialog is dismissed and dropped, so at most one is kept. The button
        // opens the detail screen for this notice's id.
        if (noticeDialog != null) {
            noticeDialog.dismiss();
            noticeDialog = null;
        }
        noticeDialog = new NoticeDialog(getActivity(), model.getData().getTitle(), model.getData().getAlertContent());
        noticeDialog.setOnBtnOnClickListener((v) -> {//去看一看
            Router.newIntent(getActivity())
                    .putString("title", "系统公告")
                    .putString("id", model.getData().getId())
                    .to(MessageCenterDetailsActivity.class).launch();
        });
        noticeDialog.show();
    }

    private UpdateVersonDialog updateVersonDialog = null;
    private NoticeDialog noticeDialog = null;
    private HttpParams params;
    private LossStoreDialog lossStoreDialog;

    @Override
    public void onSummarySuccess(HomeSummaryModel succData) {
        transaction_amount.setText(DataUtil.getAmountValue(succData.getTransAmount()));
        transactions_number.setText(String.valueOf(succData.getTransNum()));
        stores_number.setText(String.valueOf(succData.getMerchantNum()));
        equipment_number.setText(String.valueOf(succData.getDeviceNum()));
    }

    @Override
    public void onJupshSucc(String data) {
        L.d("onJupshSucc=" + data);
    }

    @Override
    public void onMerinfoSuccess(GMerInfoModel succData) {
        ShareUtil.putString("register", succData.getCreateTime());
        ShareUtil.putString("agentId", succData.getSalesmanId());
        ShareUtil.putInt("agentLevel", succData.getAgentLevel());//代理商级别


        tv_agentName.setText("业务经理：" + succData.getSalesmanName());
        ShareUtil.putInt("userType", succData.getUserType());
        ShareUtil.putString("agentCode", succData.getAgentCode());
        ShareUtil.putString("modePay", succData.getModePay());//结算方式
        ShareUtil.putInt("salesmanState", succData.getSalesmanState());//业务员状态
        ShareUtil.putString("agencyName", succData.getSalesmanName());
        ShareUtil.putString("idCardName", succData.getIdcardName());//身份证姓名
        // The push alias is "hstagentjp" followed by the agent id, with sequence 1.
        JPushInterface.setAlias(getActivity(), 1, "hstagentjp" + succData.getAgentId());
        L.d("alias=hstagentjp" + succData.getSalesmanId());
        // Starts the automatic certification fetch. While toClick is 0 this only caches the rate
        // permission; if a click is pending, this response serves that click instead.
        if (!TextUtils.isEmpty(succData.getSalesmanId())){
            mPresenter.getSalesmanDetails(succData.getSalesmanId(), true);
        }

    }


    private void showIsCertifiedDialog() {
        // Builds a new Dialog on every call and sets its width to 80% of the display, for example
        // 864 px on a 1080 px screen. Confirming dismisses it and opens the verification screen;
        // cancelling only dismisses it.
        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        //填充对话框的布局
        View inflate = View.inflate(getActivity(), R.layout.dialog_hintcertified, null);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        dialog.setCancelable(true);

        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        //设置动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //设置 宽度
        Display d = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        android.view.WindowManager.LayoutParams params1 = dialogWindow.getAttributes();
        params1.width = (int) (d.getWidth() * 0.8); //宽度为屏幕的0.8
        dialogWindow.setAttributes(params1);
        dialog.show();//显示对话框

        //先找到按钮
        TextView cancel = (TextView) inflate.findViewById(R.id.cancel);
        TextView ok = (TextView) inflate.findViewById(R.id.ok);
        cancel.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dialog.dismiss();
                Router.newIntent(context).to(SalesManVerifiedActivity.class).launch();
            }
        });

    }

    /**
     * 展示 更新版本的 Dialog
     */
    private void showVersonDialog(GCheckVersonModel gVersonDTO) {
        // Also records the package URL in apkPath, which downLoadApk later reads.
        if (gVersonDTO == null) {
            return;
        }
        String currVerson = gVersonDTO.getVersionNumber();
        String updateContent = gVersonDTO.getUpdateContent();
        apkPath = gVersonDTO.getUpdatePackUrl();
        //创建 更新版本 的Dialog
        List<VersonDTO> list = new ArrayList<>();

        List<String> msgs = new ArrayList<>();

        // Splits the update notes on "&" into one line each, for example "fix a&add b" gives ["fix
        // a", "add b"]. The line with index 0 becomes the dialog message.
        if (updateContent.contains("&")) {
            for (int i = 0; i < updateContent.split("&").length; i++) {
                msgs.add(updateContent.split("&")[i]);
            }
        } else {
            msgs.add(updateContent);
        }

        VersonDTO dto = new VersonDTO();
        dto.setVersonName(currVerson);//版本号
        dto.setMsg(msgs);
        list.add(dto);

        // Dropping the old dialog keeps a single update dialog, the one that initCallBack and
        // showHintProgressDialog act on.
        if (updateVersonDialog != null) {
            updateVersonDialog.dismiss();
            updateVersonDialog = null;
        }
        updateVersonDialog = new UpdateVersonDialog(getActivity(), list, Integer.parseInt(gVersonDTO.getUpdateType()), R.style.MyDialog);
        updateVersonDialog.setMessage(msgs.get(0));
        updateVersonDialog.setYesOnclickListener(() -> {//立即更新
            downLoadApk();//下载并进行更新
        });
        updateVersonDialog.setOnDismissListener(dialogInterface -> {
            // Only update type "0" continues to the notice request after dismissal; any other type
            // ends the startup dialog chain here.
            if (gVersonDTO.getUpdateType().equals("0")) {

                mPresenter.getNotice(true);//继续请求 公告

            }
        });
        updateVersonDialog.show();
    }

    private String apkPath = "";
    /**
     * Passed unchanged to InstallUtils as the save path; nothing in this class assigns it.
     */
    public String APK_SAVE_PATH = "";

    /**
     * 下载 APK
     */
    private void downLoadApk() {
        // Rejects an empty URL, then any URL without the substring "http", so both http and https
        // links pass.
        if (TextUtils.isEmpty(apkPath)) {
            T.showShort(context, "apk地址不能为空！");
            return;
        }
        if (!apkPath.contains("http")) {
            T.showShort(context, "apk地址错误！");
            return;
        }

        // Uses the downloadCallBack built in initCallBack, so initView must have run before an
        // update is started.
        InstallUtils.with(getActivity())
                //必需-下载地址
                .setApkUrl(apkPath)
                //非必需-下载保存的文件的完整路径+名称
                .setApkPath(APK_SAVE_PATH)
                //非必需-下载回调
                .setCallBack(downloadCallBack)
                //开始下载
                .startDownload();
    }

    /**
     * 初始化下载回调
     */
    private void initCallBack() {
        // Every terminal path (complete, fail, cancel) dismisses the update dialog if one exists.
        // Only onComplete goes on to install.
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                showHintProgressDialog(0);
            }

            @Override
            public void onComplete(String path) {
                if (updateVersonDialog != null) {
                    updateVersonDialog.dismiss();
                }
                //下载完成-点击安装方法
                Install(path);
            }

            @Override
            public void onLoading(long total, long current) {
                //计算当前进度
                float value = (current * 1.0f) / (total) * 100;
                // At 100 or above the dialog is dismissed and InstallUtils.cancleDownload is
                // called instead of updating the bar.
                if (value >= 100) {
                    //当进度大于100的时候关闭其他Dialog展示等待安装
                    if (updateVersonDialog != null) {
                        updateVersonDialog.dismiss();
                    }
                    InstallUtils.cancleDownload();
                } else {
                    showHintProgressDialog(value);
                }

            }

            @Override
            public void onFail(Exception e) {
                if (updateVersonDialog != null) {
                    updateVersonDialog.dismiss();
                }
                T.showShort(context, "下载失败,请重启APP后再次尝试！");
            }

            @Override
            public void cancle() {
                //下载取消
                if (updateVersonDialog != null) {
                    updateVersonDialog.dismiss();
                }
                T.showShort(context, "下载取消");
            }
        };
    }

    /**
     * 安装
     */
    private void Install(String path) {
        // installAPK reports through its callback with toasts only. The progress update after it
        // runs right away, without waiting for that callback.
        InstallUtils.installAPK(getActivity(), path, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                //onSuccess：表示系统的安装界面已经打开
                T.showShort(context, "正在安装程序");
            }

            @Override
            public void onFail(Exception e) {
                //onFail：安装失败
                T.showShort(context, "安装失败,请重启APP后再次尝试！");
            }
        });

        // onComplete only dismisses the update dialog without clearing the field, so this call
        // reuses it and sets progress 100 without showing it again.
        showHintProgressDialog(100);
    }

    /**
     * 进度弹窗
     *
     * @param value 下载进度
     */
    private void showHintProgressDialog(float value) {
        // A dialog is built and shown only when none exists, using the cached gCheckVersonModel,
        // so versionCompar must have stored it first. Otherwise only the progress value changes.
        boolean show = false;
        if (updateVersonDialog == null) {
            apkPath = gCheckVersonModel.getUpdatePackUrl();
            ArrayList<VersonDTO> list = new ArrayList<>();
            List<String> msgs = new ArrayList<>();
            updateVersonDialog = new UpdateVersonDialog(getActivity(), list, Integer.parseInt(gCheckVersonModel.getUpdateType()), R.style.MyDialog);
            updateVersonDialog.setMessage(msgs.get(0));
            show = true;
        }
        if (show) {
            updateVersonDialog.show();
        }
        updateVersonDialog.setProgress(value);

    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        // Also ends the pull-to-refresh animation, so a refresh finishes once loading ends.
        hideWaitingDialog();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(String errMsg) {
        // "ok" is treated as a polling signal and produces no UI. Any other message ends the
        // refresh and is shown to the user.
        if (errMsg.equals("ok")) {
            //轮询
        } else {
            refreshLayout.finishRefresh();
            T.showShort(context, errMsg);
        }
    }

    /**
     * Copies the asset into the target file through a 7168-byte buffer only when the file does not
     * yet exist. The skin load runs either way, and any exception is only logged.
     */
    public void copyfile(String file, String fileName, String assetsName) {
        try {
            File f = new File(file + "/" + fileName);

            if (!f.exists()) {
                InputStream is = getResources().getAssets().open(assetsName);
                FileOutputStream fos = new FileOutputStream(file + "/" + fileName);
                byte[] buffer = new byte[7168];
                int count = 0;
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.close();
                is.close();
            }

            SkinCompatManager.getInstance().loadSkin("blues.skin", skinLoaderListener, Integer.MAX_VALUE);
        } catch (Exception e) {
            L.d("copy e=" + e);
            e.printStackTrace();
        }
    }

    /**
     * All three callbacks only log the skin load state.
     */
    SkinCompatManager.SkinLoaderListener skinLoaderListener = new SkinCompatManager.SkinLoaderListener() {
        @Override
        public void onStart() {
            L.d("切换主题onStart ");
        }

        @Override
        public void onSuccess() {
            L.d("切换主题onSuccess ");
        }

        @Override
        public void onFailed(String errMsg) {
            L.d("切换主题onFailed " + errMsg);
        }
    };

    @BindView(R.id.storeTime)
    TextView storeTime;//商户流失数据更新时间
    /**
     * Starts empty and is replaced wholesale by messageSuccess.
     */
    private String[] textArrays = {};


    /**
     * Banner image URLs, cleared and refilled on each bannerSuccess.
     */
    private List<String> imgList = new ArrayList<>();

    @BindView(R.id.topLin)
    LinearLayout topLin;



    @Override
    public void initView(View v) {
        super.initView(v);
        EventBus.getDefault().register(this);
        initCallBack();

        ShadowDrawable.setShadowDrawable(topLin, getResources().getColor(R.color.white)
                , DisplayUtil.dip2px2(context, 8), Color.parseColor("#0f000000"), DisplayUtil.dip2px2(context, 2), 0, 2);
        // Load-more is disabled; pulling down only calls onRefresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh();
        });

        mPresenter.getMerInfo(true);
        mPresenter.getSummary(todayTimeNum, true);
        //banner 轮播图
        mPresenter.getBannerManger();
        //检查是否需要更新
        mPresenter.checkVerson(true);

        mPresenter.getMessagePage();

        mPresenter.getMerchantLossTotal();

        //注册极光推送设备
        String jpushId = JPushInterface.getRegistrationID(getActivity());
        L.d("jpushId=" + jpushId);
        if (TextUtils.isEmpty(jpushId)) {
            return;
        }
        PJpushModel pJpushModel = new PJpushModel();
        pJpushModel.setDeviceType(1);
        pJpushModel.setDeviceToken(jpushId);
        mPresenter.postMessageEnroll(JSON.toJSONString(pJpushModel));

    }

    /**
     * Repeats the startup requests with false flags, but skips the version check and push
     * registration, so a refresh never reopens the update or notice dialogs.
     */
    private void onRefresh() {

        mPresenter.getMerInfo(false);
        mPresenter.getSummary(todayTimeNum, false);
        //banner 轮播图
        mPresenter.getBannerManger();

        mPresenter.getMessagePage();

        mPresenter.getMerchantLossTotal();
    }

    @Override
    public void bannerSuccess(String succData) {
        BannerModel model = JSON.parseObject(succData, BannerModel.class);
        imgList.clear();
        if (model.getTotal() == 0) {
            return;
        } else {
            int size = model.getRows().size();
            for (int i = 0; i < size; i++) {
                String bannerUrl = model.getRows().get(i).getBannerImgUrl();
                imgList.add(bannerUrl);
            }
        }

        /*调用轮播图*/
        banner.setIndicatorSliderGap(BannerUtils.dp2px(4))
                .setScrollDuration(1000)
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorGravity(0)
                .setAdapter(new SimpleAdapter(getActivity(), model))
                .create();
        //滑竿更改
        banner.setIndicatorStyle(4)//设置指示器样式
                .setIndicatorSliderGap(BannerUtils.dp2px(4))
                .setIndicatorSlideMode(4)//设置指示器滑动模式
                .setIndicatorHeight(DisplayUtil.dip2px(getActivity(), 4))
                .setIndicatorSliderColor(getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white))
                .setIndicatorSliderWidth(DisplayUtil.dip2px(getActivity(), 4), DisplayUtil.dip2px(getActivity(), 10))
                .refreshData(imgList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

    }
}
