/*
 * Shows the agent's "mine" screen: profile header, certification badge, wallet total,
 * customer-service phone and an app-update check, all filled from presenter callbacks that arrive
 * in onSuccess keyed by an integer request type. initView registers for EventBus events, sets up
 * pull-to-refresh and the download callback, then fires the first loads. Most navigation taps need
 * the cached GMerInfoModel in data and are redirected to a certification prompt while its certify
 * state is 0. A manual update check sets isHint so the version result can open an update dialog;
 * the same dialog is reused to show download progress before the APK is handed to the installer.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.utils.ToastUtils;
import com.maning.updatelibrary.InstallUtils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.dialog.UpdateVersonDialog;
import com.obvetor.hst.agent.factory.TopSnackBarFactory;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.model.BaseModel;
import com.obvetor.hst.agent.model.EventInfoMessage;
import com.obvetor.hst.agent.model.GCheckVersonModel;
import com.obvetor.hst.agent.model.GMerInfoModel;
import com.obvetor.hst.agent.model.GMyMoisteningModel;
import com.obvetor.hst.agent.model.GOemDetailsModel;
import com.obvetor.hst.agent.model.VersonDTO;
import com.obvetor.hst.agent.ui.activity.MinePrivateWalletDetailsActivity;
import com.obvetor.hst.agent.ui.activity.MinePrivateWithdrawalAccountActivity;
import com.obvetor.hst.agent.ui.activity.SettlementCardActivity;
import com.obvetor.hst.agent.ui.activity.VerifiedActivity;
import com.obvetor.hst.agent.ui.activity.mine.AboutusActivity;
import com.obvetor.hst.agent.ui.activity.mine.EventPolicyListActivity;
import com.obvetor.hst.agent.ui.activity.mine.InviteMerchantsActivity;
import com.obvetor.hst.agent.ui.activity.mine.InviteagentsActivity;
import com.obvetor.hst.agent.ui.activity.mine.MyAgreementActivity;
import com.obvetor.hst.agent.ui.activity.mine.PersonalcenterActivity;
import com.obvetor.hst.agent.ui.activity.mine.SettingActivity;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.LowerLevelProfitStatsActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.MinePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.SystemUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.Utils;
import com.obvetor.hst.agent.widget.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own BaseView, so the MinePresenter created in createPresenter reports results,
 * errors and loading state straight back to this fragment.
 */
public class MineUmpayPrivateFragment extends BaseFragment<BaseView, MinePresenter> implements BaseView {


    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.amount)
    IconFontTextView amount;
    @BindView(R.id.headIcon)
    ImageView headIcon;
    @BindView(R.id.agencyName)
    TextView agencyName;
    @BindView(R.id.merchantId)
    TextView merchantId;
    @BindView(R.id.certificationStatus)
    ImageView certificationStatus;
    @BindView(R.id.swipRefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.servicePhone)
    TextView servicePhone;
    @BindView(R.id.newVersinImg)
    ImageView newVersinImg;
    /**
     * Last phone number received from request type 103; the call dialog reads the servicePhone
     * view's text rather than this field.
     */
    private String phone = "";
    /**
     * Stays false for the silent check made in initView and becomes true on the first tap of the
     * update row; nothing here resets it, so after that tap later version results also prompt.
     */
    private boolean isHint = false;
    /**
     * Version result kept by versionCompar so showHintProgressDialog can rebuild an update dialog
     * if none exists while a download is running.
     */
    private GCheckVersonModel gCheckVersonModel;
    /**
     * Only one call dialog is kept; a new one dismisses the previous instance first.
     */
    private MessageDialog messageDialog;
    /**
     * Download URL taken from the version result; downLoadApk validates it before starting.
     */
    private String apkPath = "";
    public String APK_SAVE_PATH = "";
    private InstallUtils.DownloadCallBack downloadCallBack;
    /**
     * Shared between the update prompt and download progress, so the callbacks dismiss or update
     * whatever instance is current.
     */
    private UpdateVersonDialog updateVersonDialog = null;
    /**
     * Agent info from request type 100; it stays null until that response arrives, and the gated
     * click handlers return early while it is null.
     */
    GMerInfoModel data;


    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    /**
     * Reloads only the round avatar when another screen posts a "reflashHeadIcon" event, without
     * refetching the whole profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(EventInfoMessage msg) {
        if (msg.getType().equals("reflashHeadIcon")) {
            GlideImageHelper.loadCycleImage(context, msg.getHeadIcon(), headIcon);
        }
    }

    /**
     * Plain string events pick what to reload: "reflashVerified" refetches agent info and
     * "reflashOver" refetches the wallet summary; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String msg) {//认证成功刷新
        if (msg.equals("reflashVerified")) {
            mPresenter.getMerInfo(false);
        } else if (msg.equals("reflashOver")){
            mPresenter.getMoisteningSummary(false);
        }
    }
    @Override
    public void initView(View containerView) {
        super.initView(containerView);
        // Registration here is paired with the unregister in onDestroy; without it neither
        // EventMessage handler would receive posts.
        EventBus.getDefault().register(this);
        initRefreshLayout();
        initCallBack();
        versionName.setText(Utils.getVerName(context));
        // The first loads pass true while pull-to-refresh and event-driven reloads pass false to
        // the same presenter methods.
        mPresenter.getMerInfo(true);
        mPresenter.getCustomerPhone(true);
        mPresenter.getMoisteningSummary(true);
        // isHint is still false here, so this startup check can only toggle the new-version badge
        // and never opens a dialog or toast.
        mPresenter.checkVerson();
    }

    private void initRefreshLayout() {
        refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.white);
        refreshLayout.setOnRefreshListener(() -> {
            mPresenter.getMerInfo(false);
            mPresenter.getCustomerPhone(false);
            mPresenter.getMoisteningSummary(false);
        });
        // Pull-to-refresh is enabled only while the scroll view is at its very top (scrollY 0), so
        // scrolling back up inside the content does not start a refresh.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> refreshLayout.setEnabled(scrollView.getScrollY() == 0));
    }
    /**
     * One handler serves all listed views; most entries launch an activity through Router, and the
     * gated ones first need loaded agent info and a non-zero certify state.
     */
    @OnClick({R.id.setting, R.id.tv_view_details, R.id.headRel, R.id.headRel2, R.id.settlementCard, R.id.inviteMerchants, R.id.inviteAgents, R.id.lowerLevelProfitStats, R.id.tv_open_withdrawal, R.id.aboutUs, R.id.agreementAndTerms, R.id.copy, R.id.contactCustomerService,R.id.newVersionUpdate,R.id.eventPolicy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headRel:
            case R.id.headRel2:
                //认证状态
                if (data == null) {
                    return;
                }
                // Certify state 0 means not yet certified: a prompt is shown instead of opening
                // the personal center.
                if (data.getCertifyState() == 0) {
                    showIsCertifiedDialog();
                } else {
                    Router.newIntent(context).putSerializable("data", data).to(PersonalcenterActivity.class).launch();
                }

                break;
            case R.id.tv_view_details://跳转我的钱包
                if (data == null) {
                    return;
                }
                if (data.getCertifyState() == 0) {
                    showIsCertifiedDialog();
                } else {
                    Router.newIntent(context).putSerializable("data",data).to(MinePrivateWalletDetailsActivity.class).launch();
                }
                break;
            case R.id.inviteAgents://邀请代理商
                Router.newIntent(context).to(InviteagentsActivity.class).launch();
                break;
            case R.id.inviteMerchants://邀请商户
                if (data == null) {
                    return;
                }
                if (data.getCertifyState() == 0) {
                    showIsCertifiedDialog();
                } else {
                    Router.newIntent(context).to(InviteMerchantsActivity.class).launch();
                }
                break;
            case R.id.lowerLevelProfitStats://下级分润统计
                if (data == null) {
                    return;
                }
                if (data.getCertifyState() == 0) {
                    showIsCertifiedDialog();
                } else {
                    Router.newIntent(context).to(LowerLevelProfitStatsActivity.class).launch();
                }
                break;
            case R.id.tv_open_withdrawal://我的提现
                // With loaded data the certification gate applies; without it the withdrawal
                // screen still opens, receiving the null value under "data".
                if (data!=null){
                    if (data.getCertifyState() == 0) {
                        showIsCertifiedDialog();
                    } else {
                        Router.newIntent(context).putSerializable("data",data).to(MinePrivateWithdrawalAccountActivity.class).launch();
                    }
                }else{
                    Router.newIntent(context).putSerializable("data",data).to(MinePrivateWithdrawalAccountActivity.class).launch();
                }
                break;
            case R.id.aboutUs://关于我们
                Router.newIntent(getActivity()).to(AboutusActivity.class).launch();
                break;
            case R.id.agreementAndTerms://协议和条款
                Router.newIntent(context).to(MyAgreementActivity.class).launch();
                break;
            case R.id.setting://基本设置
                Router.newIntent(context).to(SettingActivity.class).launch();
                break;
            case R.id.contactCustomerService://联系客服
                // Uses whatever number is currently shown, from request 103 or 104; an empty text
                // makes showMessageDialog return without a dialog.
                showMessageDialog(servicePhone.getText().toString());
                break;
            case R.id.copy:
                copy();
                break;
            case R.id.newVersionUpdate://新版本自动更新
                // Marks this check as user-initiated so versionCompar shows either the update
                // dialog or the "already latest" toast.
                isHint = true;
                mPresenter.checkVerson();
                break;
            case R.id.eventPolicy://活动政策
                Router.newIntent(context).to(EventPolicyListActivity.class).launch();
                break;
            case R.id.settlementCard://结算银行卡
                if (data == null) {
                    return;
                }
                // Unlike the other gated entries, only state 1 opens the bank card screen, passing
                // the certified name; any other non-zero state does nothing.
                if (data.getCertifyState() == 0) {
                    showIsCertifiedDialog();
                } else if(data.getCertifyState() == 1){
                    Router.newIntent(context).to(SettlementCardActivity.class).putString("idcardName", data.getIdcardName()).launch();
                }
                break;
        }

    }

    /**
     * Puts the displayed agent code on the system clipboard and confirms with a short toast.
     */
    private void copy() {
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(merchantId.getText().toString());
        T.showShort(context, "复制成功！");
    }

    /**
     * Each response is parsed with fastjson into the model for its request type; codes without a
     * case are ignored.
     */
    @Override
    public void onSuccess(int requestType, String succData) {
        switch (requestType) {
            case 100://基本信息
                 // Replaces the cached agent info that the click gates and the settlement-card
                 // extra read.
                 data = JSON.parseObject(succData, GMerInfoModel.class);
                if (!TextUtils.isEmpty(data.getHeadIcon())) {
                    GlideImageHelper.loadCycleImage(getActivity(), data.getHeadIcon(), headIcon);
                }
                certificationStatus.setImageResource(data.getCertifyState() == 0 ? R.mipmap.mine_notverified : R.mipmap.mine_verified);
                agencyName.setText(data.getAgentName());
                merchantId.setText(data.getAgentCode());
                //缓存用户基本信息
                ShareUtil.putString("modePay", data.getModePay());
                ShareUtil.putString("agentCode", data.getAgentCode());
                ShareUtil.putString("agencyName", data.getAgentName());
                ShareUtil.putString("idCardName", data.getIdcardName());//认证姓名
                ShareUtil.putString("register", data.getCreateTime());//注册时间
                ShareUtil.putString("agentId", data.getAgentId());
                ShareUtil.putInt("agentLevel", data.getAgentLevel());
                ShareUtil.putInt("userType", data.getUserType());
                ShareUtil.putInt("agencyState", data.getCertifyState());
                ShareUtil.putInt("", data.getAgentType());
                break;
            case 101://我的钱包汇总信息
                GMyMoisteningModel moisteningModel = JSON.parseObject(succData, GMyMoisteningModel.class);
                // DataUtil formats the current proceeds amount before it is shown as the wallet
                // total.
                amount.setText(DataUtil.getAmountValue(moisteningModel.getCurrentProceedsAmount()));//我的总资产金额
                break;
            case 102://版本更新
                GCheckVersonModel dto = JSON.parseObject(succData,GCheckVersonModel.class);
                versionCompar(dto);
                break;
            case 103:
                BaseModel baseModel = JSON.parseObject(succData, BaseModel.class);
                // A non-zero code is treated as a failure: its message is toasted and the
                // displayed phone is left unchanged.
                if (baseModel.getCode()!=0){
                    T.showShort(context, baseModel.getMsg());
                    return;
                }
                phone = baseModel.getData();
                servicePhone.setText(phone);
                break;
            case 104://获取客服信息
                 GOemDetailsModel model = JSON.parseObject(succData,GOemDetailsModel.class);
                if (model.getCode() != 0) {
                    T.showShort(context, model.getMsg());
                } else {
                    // An empty phone in a successful response keeps the number already shown, so
                    // an earlier 103 result is not blanked out.
                    if(!TextUtils.isEmpty(model.getData().getCustomerPhone()))
                        servicePhone.setText(model.getData().getCustomerPhone());
                }
                break;
        }
    }
    /**
     * Dials directly with ACTION_CALL only after CALL_PHONE is granted; a permanent denial shows a
     * toast pointing to the app settings and a plain refusal does nothing.
     */
    private void callPhone(final String phone) {
        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void noAsk() {
                TopSnackBarFactory.dismissSnackBar();
                ToastUtils.showToast(MineUmpayPrivateFragment.this.context, "在设置-应用中开启电话权限，以确保功能的正常使用！");
            }

            @Override
            public void refuse() {

            }
        }, Manifest.permission.CALL_PHONE);

    }

    /**
     * The confirm button dials the same text the dialog displays.
     */
    private void showMessageDialog(String content) {
        if (TextUtils.isEmpty(content))
            return;
        // Dismissing the old instance before replacing the field keeps repeated taps from stacking
        // dialogs.
        if (null != messageDialog) {
            messageDialog.dismiss();
        }

        messageDialog = new MessageDialog(context, content);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View v) {
                //立即拨打
                callPhone(content);
            }

            @Override
            public void onCancel(View v) {

            }
        });
        messageDialog.setLeftButtonStr("取消");
        messageDialog.setRightButtonStr("立即拨打");
        messageDialog.show();
    }
    /***
     *版本比较
     * */
    private void versionCompar(GCheckVersonModel dto) {
        // Results without a version name are dropped before the model is stored, leaving any
        // earlier gCheckVersonModel in place.
        if(dto==null || TextUtils.isEmpty(dto.getVersionName()))
            return;
        gCheckVersonModel = dto;
        // The installed version name is compared with the server's version number; a negative
        // result means the server is newer, for example "1.2.0" against "1.3.0", which shows the
        // badge.
        if (SystemUtil.compareVersion(SystemUtil.getAppVersionName(getActivity()), gCheckVersonModel.getVersionNumber()) < 0) {
            newVersinImg.setVisibility(View.VISIBLE);
            if (isHint) {
                showVersonDialog(dto);//版本更新提醒
            }
        } else {
            newVersinImg.setVisibility(View.GONE);
            if (isHint)
                T.showShort(context, "已是最新版本");
        }
    }

    /**
     * Builds a one-entry VersonDTO list from the server's version and release notes and opens the
     * update dialog; its confirm button starts the download.
     */
    private void showVersonDialog(GCheckVersonModel gVersonDTO) {

        if (gVersonDTO == null)
            return;
        String verson = gVersonDTO.getVersionNumber();
        String content = gVersonDTO.getUpdateContent();
        apkPath = gVersonDTO.getUpdatePackUrl();
        List<VersonDTO> versonDTOS = new ArrayList<>();
        List<String> msg = new ArrayList<>();
        // Release notes use "&" as a line separator: "Fix login&New wallet" becomes two entries,
        // and text without "&" becomes one entry; the first entry is also set as the dialog
        // message.
        if (content.contains("&")) {
            for (int i = 0; i < content.split("&").length; i++) {
                msg.add(content.split("&")[i]);
            }
        } else {
            msg.add(content);
        }
        VersonDTO versonDTO = new VersonDTO();
        versonDTO.setVersonName(verson);
        versonDTO.setMsg(msg);
        versonDTOS.add(versonDTO);
        // The field is cleared before a new dialog is built so only one update dialog is ever
        // referenced.
        if (null != updateVersonDialog) {
            updateVersonDialog.dismiss();
            updateVersonDialog = null;
        }
        // The update type must be a numeric string, since Integer.parseInt converts it for the
        // dialog constructor.
        updateVersonDialog = new UpdateVersonDialog(getActivity(), versonDTOS, Integer.parseInt(gVersonDTO.getUpdateType()), R.style.MyDialog);
        updateVersonDialog.setMessage(msg.get(0));
        updateVersonDialog.setYesOnclickListener(() -> {
            downLoadApk();
        });
        updateVersonDialog.show();
    }

    /**
     * Starts the download through InstallUtils with the callback prepared in initCallBack, so
     * initView must have run first.
     */
    private void downLoadApk() {
        if (TextUtils.isEmpty(apkPath)) {
            T.showShort(context, "apk地址不能为空！");
            return;
        }
        if (!apkPath.contains("http")) {
            T.showShort(context, "apk地址错误！");
            return;
        }
        InstallUtils.with(getActivity())
                .setApkUrl(apkPath)
                .setApkPath(APK_SAVE_PATH)
                .setCallBack(downloadCallBack)
                .startDownload();
    }


    /***
     * 下载回调
     * */
    private void initCallBack() {
        //下载监听
        downloadCallBack = new InstallUtils.DownloadCallBack() {

            // Opens or reuses the update dialog at 0 percent as soon as the download starts.
            @Override
            public void onStart() {
                showHintProgressDialog(0);
            }

            // Closes the dialog and passes the downloaded file path to Install.
            @Override
            public void onComplete(String path) {
                if (null!=updateVersonDialog){
                    updateVersonDialog.dismiss();
                }
                Install(path);
            }

            @Override
            public void onLoading(long total, long current) {
                // Percentage from bytes: with total 2048 and current 512 this gives 512 / 2048 ×
                // 100 = 25.0, which is passed on as progress.
                float progress = current * 1.0f / total * 100;
                // Reaching 100 here closes the dialog and cancels the download through
                // InstallUtils instead of updating progress.
                if (progress >=100){
                    if (null!=updateVersonDialog){
                        updateVersonDialog.dismiss();
                    }
                    InstallUtils.cancleDownload();
                }else {
                    showHintProgressDialog(progress);
                }


            }

            @Override
            public void onFail(Exception e) {
                if (null!=updateVersonDialog){
                    updateVersonDialog.dismiss();
                }
                T.showShort(context, "下载失败,请重启APP后再次尝试！");
            }

            @Override
            public void cancle() {
                if (null!=updateVersonDialog){
                    updateVersonDialog.dismiss();
                }
                T.showShort(context, "下载取消");
            }
        };
    }
    /**
     * Hands the APK at path to the system installer and reports the outcome in a toast; progress
     * is then set to 100 on the current dialog, which onComplete dismissed without clearing, so no
     * new dialog is built.
     */
    private void Install(String path) {
        InstallUtils.installAPK(getActivity(), path, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                T.showShort(MineUmpayPrivateFragment.this.context, "正在安装程序");
            }

            @Override
            public void onFail(Exception e) {
                T.showShort(MineUmpayPrivateFragment.this.context, "安装失败,请重启APP后再次尝试！");
            }
        }); showHintProgressDialog(100);
    }

    //显示下载进度
    private void showHintProgressDialog(float percent) {

        // Reuses the current update dialog when one exists and only updates its progress;
        // otherwise a dialog is built from gCheckVersonModel and shown, which needs a stored
        // version result.
        boolean isCreate = false;
        if (null == updateVersonDialog) {
            apkPath = gCheckVersonModel.getUpdatePackUrl();
            ArrayList<VersonDTO> versonDTOS = new ArrayList<>();
            List<String> msg = new ArrayList<>();
            updateVersonDialog = new UpdateVersonDialog(getActivity(), versonDTOS, Integer.parseInt(gCheckVersonModel.getUpdateType()), R.style.MyDialog);
            updateVersonDialog.setMessage(msg.get(0));
            isCreate = true;
        }
        if (isCreate) {
            updateVersonDialog.show();
        }
        updateVersonDialog.setProgress(percent);
    }
    Dialog dialog;
    /**
     * Each call inflates a new centered prompt whose cancel button closes it and whose confirm
     * button opens VerifiedActivity for a result.
     */
    private void showIsCertifiedDialog() {
        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_hintcertified, null);

        dialog.setContentView(view);
        dialog.setCancelable(true); // 允许取消对话框
        //将属性设置给窗体
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);  //居中显示
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        Display d = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog width is 80 percent of the display width: a 1080 px wide screen gives
        // (int)(1080 × 0.8) = 864 px.
        lp.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(lp); // 设置生效
        dialog.show();
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        cancel.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                // Request code 100 is matched in onActivityResult to reload agent info after
                // certification.
                Router.newIntent(context).to(VerifiedActivity.class).requestCode(100).launch();//跳转实名认证
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 100){//刷新用户认证信息
                mPresenter.getMerInfo(true);
            }
        }
    }

    @Override
    public void showProgress(String message) {
        showWaitingDialog(message);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Also stops the pull-to-refresh spinner, so every request end, whether it succeeded or
        // failed, clears both indicators.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(String message) {
        T.showShort(context, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so EventBus keeps no reference to this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }



    @Override
    protected int provideContentViewId() {
        // Layout that supplies every view bound with @BindView in this class.
        return R.layout.fragment_private_mineumpay;
    }
}
