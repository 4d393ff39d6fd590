/*
 * Runs the account page. initView registers for EventBus, wires pull-to-refresh and the download
 * callback, shows the installed version, and asks MinePresenter for agent info, customer phone,
 * wallet and latest version. Results come back through onSuccess keyed by an integer flag; each
 * case parses the JSON, fills views and, for agent info, caches fields in ShareUtil, while the
 * parsed agent info gates several clicks behind a certification check. A newer version shows a
 * badge and, after a user-requested check, an update dialog whose confirm downloads and installs
 * the APK through InstallUtils. initView must run first, since it creates the callback and the
 * subscription that onDestroy removes.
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
import com.obvetor.hst.agent.model.GMyPurseModel;
import com.obvetor.hst.agent.model.GOemDetailsModel;
import com.obvetor.hst.agent.model.VersonDTO;
import com.obvetor.hst.agent.ui.activity.SettlementCardActivity;
import com.obvetor.hst.agent.ui.activity.VerifiedActivity;
import com.obvetor.hst.agent.ui.activity.mine.AboutusActivity;
import com.obvetor.hst.agent.ui.activity.mine.EventPolicyListActivity;
import com.obvetor.hst.agent.ui.activity.mine.InviteMerchantsActivity;
import com.obvetor.hst.agent.ui.activity.mine.InviteagentsActivity;
import com.obvetor.hst.agent.ui.activity.mine.MyAgreementActivity;
import com.obvetor.hst.agent.ui.activity.mine.MyPurseListActivity;
import com.obvetor.hst.agent.ui.activity.mine.PersonalcenterActivity;
import com.obvetor.hst.agent.ui.activity.mine.SettingActivity;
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
 * 我的
 */

public class MineFragment extends BaseFragment<BaseView, MinePresenter> implements BaseView {
    @BindView(R.id.headIcon)
    ImageView headIcon;
    @BindView(R.id.certificationStatus)
    ImageView certificationStatus;
    @BindView(R.id.agencyName)
    TextView agencyName;
    @BindView(R.id.merchantId)
    TextView merchantId;
    @BindView(R.id.amount)
    IconFontTextView amount;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.servicePhone)
    TextView servicePhone;
    @BindView(R.id.newVersinImg)
    ImageView newVersinImg;
    @BindView(R.id.swipRefresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * Agent info from the last flag-100 response. It stays null until that arrives, so the gated
     * click cases return silently before then.
     */
    GMerInfoModel data;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Filled from a successful flag-103 response; the dial dialog reads the servicePhone text, not
     * this field.
     */
    private String phone = "";
    /**
     * False for the automatic check in initView and set true when the user taps the update row, so
     * versionCompar shows the dialog or the "already latest" toast only after a tap. Nothing here
     * resets it, so later checks also prompt.
     */
    private boolean isHint = false;
    /**
     * Set from the update package URL in showVersonDialog or showHintProgressDialog and validated
     * in downLoadApk before it is used as the download URL.
     */
    private String apkPath = "";
    /**
     * Passed unchanged to InstallUtils as the save path for the downloaded APK.
     */
    public String APK_SAVE_PATH = "";

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The subscription is removed in onDestroy; both EventMessage overloads receive events
        // only between these two points.
        EventBus.getDefault().register(this);
        initRefreshLayout();
        // Must run before any download, because downLoadApk hands this callback to InstallUtils
        // and a null callback would mean no progress or install step.
        initCallBack();
        versionName.setText(Utils.getVerName(context));
        // The first load passes true to each presenter call, while pull-to-refresh and
        // event-driven reloads pass false.
        mPresenter.getMerInfo(true);
        mPresenter.getCustomerPhone(true);
        mPresenter.getMyPurse(true);
        // isHint is still false here, so this check only updates the new-version badge without a
        // dialog or toast.
        mPresenter.checkVerson();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(EventInfoMessage msg) {

        // Another screen reports a new avatar URL; it is loaded as a circle crop straight into
        // headIcon without refetching agent info.
        if (msg.getType().equals("reflashHeadIcon")) {
            GlideImageHelper.loadCycleImage(context, msg.getHeadIcon(), headIcon);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String evenMsg) {

        // "reflashVerified" refetches agent info so the certification icon and gated clicks
        // update; "reflashOver" refetches the wallet amount. Any other string is ignored.
        if (evenMsg.equals("reflashVerified")) {
            mPresenter.getMerInfo(false);
        } else if (evenMsg.equals("reflashOver")) {
            mPresenter.getMyPurse(false);
        }
    }

    private void initRefreshLayout() {
        //刷新下拉的颜色
        refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.white);
        //下拉刷新时重新加载数据
        refreshLayout.setOnRefreshListener(() -> {
            // A refresh reloads agent info, phone and wallet but not the version; the spinner
            // stops in hideProgress.
            mPresenter.getMerInfo(false);
            mPresenter.getCustomerPhone(false);
            mPresenter.getMyPurse(false);
        });

        // Refresh is enabled only at scroll offset 0, so a downward drag inside scrolled content
        // scrolls the page instead of triggering a reload.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            //只有滚动到顶部时才允许下拉刷新
            refreshLayout.setEnabled(scrollView.getScrollY() == 0);
        });
    }

    @OnClick({R.id.headRel, R.id.settlementCard, R.id.inviteAgents, R.id.contactCustomerService
            , R.id.agreementAndTerms, R.id.setting, R.id.newVersionUpdate, R.id.aboutUs, R.id.examine
            , R.id.copy, R.id.headRel2, R.id.eventPolicy, R.id.inviteMerchants})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headRel:
            case R.id.headRel2:
                // Agent info not loaded yet: the tap is ignored instead of opening a screen with
                // null data.
                if (data == null) {
                    return;
                }
                // A certify state of 0 opens the certification prompt; any other value opens the
                // personal center with the whole model passed as a serializable extra.
                if (data.getCertifyState() == 0) {//未认证显示弹窗
                    showIsCertifiedDialog();
                    return;
                }
                Router.newIntent(context)
                        .putSerializable("data", data)
                        .to(PersonalcenterActivity.class)
                        .launch();
                break;
            case R.id.inviteAgents://邀请代理
                Router.newIntent(context)
                        .to(InviteagentsActivity.class)
                        .launch();
                break;
            case R.id.eventPolicy://活动政策
                Router.newIntent(context)
                        .to(EventPolicyListActivity.class)
                        .launch();
                break;
            case R.id.inviteMerchants://邀请商户
                if (data == null) {
                    return;
                }
                if (data.getCertifyState() == 0) {//未认证显示弹窗
                    showIsCertifiedDialog();
                    return;
                }
                Router.newIntent(context)
                        .to(InviteMerchantsActivity.class)
                        .launch();
                break;
            case R.id.settlementCard://结算卡
                if (data == null) {
                    return;
                }
                if (data.getCertifyState() == 0) {//未认证显示弹窗
                    showIsCertifiedDialog();
                    break;
                }
                // Only state 1 opens the settlement card screen, passing the ID card name; any
                // other nonzero state falls through and the tap does nothing.
                if (data.getCertifyState() == 1) {
                    Router.newIntent(context)
                            .to(SettlementCardActivity.class)
                            .putString("idcardName", data.getIdcardName())
                            .launch();
                }
                break;
            case R.id.contactCustomerService://联系客服
                // The dial dialog uses the phone text currently shown, so an empty field (no phone
                // loaded yet) opens nothing, because showMessageDialog returns on empty text.
                showMessageDialog(servicePhone.getText().toString());
                break;
            case R.id.agreementAndTerms://协议
                Router.newIntent(context)
                        .to(MyAgreementActivity.class)
                        .launch();
                break;
            case R.id.setting://设置
                Router.newIntent(context)
                        .to(SettingActivity.class)
                        .launch();
                break;
            case R.id.aboutUs://关于我们
                Router.newIntent(getActivity())
                        .to(AboutusActivity.class)
                        .launch();
                break;
            case R.id.newVersionUpdate:
                // Marks this check as user-requested so versionCompar shows a result either way.
                isHint = true;
                mPresenter.checkVerson();
                break;
            case R.id.examine:
                if (data == null) {
                    return;
                }
                if (data.getCertifyState() == 0) {//未认证显示弹窗
                    showIsCertifiedDialog();
                    break;
                }
                Router.newIntent(context)
                        .to(MyPurseListActivity.class)
                        .launch();
                break;
            case R.id.copy:
                copy();
                break;
        }
    }

    private void copy() {
        // Copies the agent code displayed in merchantId, which onSuccess fills from the flag-100
        // response.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(merchantId.getText().toString());
        T.showShort(context, "复制成功！");
    }

    @Override
    public void onSuccess(int flag, String succData) {
        switch (flag) {
            case 100:
                data = JSON.parseObject(succData, GMerInfoModel.class);

                if (!TextUtils.isEmpty(data.getHeadIcon())) {
                    GlideImageHelper.loadCycleImage(getActivity(), data.getHeadIcon(), headIcon);
                }
                // State 0 shows the not-verified icon; every other value shows the verified one.
                certificationStatus.setImageResource(data.getCertifyState() == 0 ? R.mipmap.mine_notverified
                        : R.mipmap.mine_verified);
                agencyName.setText(data.getAgentName());
                merchantId.setText(data.getAgentCode());
                // Persists these agent fields under the listed keys so they survive beyond this
                // fragment.
                ShareUtil.putString("modePay", data.getModePay());
                ShareUtil.putString("agentCode", data.getAgentCode());
                ShareUtil.putString("agencyName", data.getAgentName());
                ShareUtil.putString("idCardName", data.getIdcardName());
                ShareUtil.putString("register", data.getCreateTime());//创建时间
                ShareUtil.putString("agentId", data.getAgentId());
                ShareUtil.putInt("agentLevel", data.getAgentLevel());//代理等级
                ShareUtil.putInt("userType", data.getUserType());// 用户类型
                ShareUtil.putInt("agencyState", data.getCertifyState());//实名认证状态，0为未认证
                break;
            case 101:
                GMyPurseModel model = JSON.parseObject(succData, GMyPurseModel.class);
                // 可提现金额+冻结金额
                amount.setText(DataUtil.getAmountValue(model.getAbleExtractCash() + model.getFreezeAmount()));
                break;
            case 102:
                // This local data shadows the agent-info field only inside this case; the field
                // keeps its flag-100 value.
                GCheckVersonModel data = JSON.parseObject(succData, GCheckVersonModel.class);
                versionCompar(data);
                break;
            case 103:
                BaseModel baseModel = JSON.parseObject(succData, BaseModel.class);
                // A nonzero code shows the server message and leaves the displayed phone
                // unchanged.
                if (baseModel.getCode() != 0) {
                    T.showShort(context, baseModel.getMsg());
                    return;
                }
                phone = baseModel.getData();
                servicePhone.setText(phone);
                break;
            case 104:
                GOemDetailsModel model1 = JSON.parseObject(succData, GOemDetailsModel.class);
                if (model1.getCode() != 0) {
                    T.showShort(context, model1.getMsg());
                    return;
                }
                // A blank phone here keeps the number already shown, such as the one from flag
                // 103.
                if (!TextUtils.isEmpty(model1.getData().getCustomerPhone())){
                    servicePhone.setText(model1.getData().getCustomerPhone());
                }
                break;
        }
    }

    //    拨打电话
    private void callPhone(String phone) {
        // accept dials immediately with ACTION_CALL; noAsk dismisses any top snackbar and tells
        // the user to enable the phone permission in settings; refuse does nothing.
        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // The number goes into a tel: URI, e.g. "4001234567" becomes "tel:4001234567".
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void noAsk() {
                TopSnackBarFactory.dismissSnackBar();
                ToastUtils.showToast(context, "在设置-应用中开启电话权限，以确保功能的正常使用！");
            }

            @Override
            public void refuse() {
            }
        }, Manifest.permission.CALL_PHONE);
    }

    private MessageDialog messageDialog;

    private void showMessageDialog(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Dismisses the previous dial dialog so repeated taps leave only one on screen.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }

        messageDialog = new MessageDialog(context, msg);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {

            @Override
            public void onComfirm(View clickView) {

                // The confirm button dials the same text the dialog displayed.
                callPhone(msg);
            }

            @Override
            public void onCancel(View clickView) {
            }
        });
        messageDialog.setLeftButtonStr("取消");
        messageDialog.setRightButtonStr("立即拨打");
        messageDialog.show();
    }

    /**
     * 当前版本和后台最新版本比较
     */
    private void versionCompar(GCheckVersonModel data) {
        // The guard checks the version name, while the comparison below uses the version number.
        if (data == null || TextUtils.isEmpty(data.getVersionName())) {
            return;
        }
        // Stored so showHintProgressDialog can rebuild the update dialog from it during a
        // download.
        gCheckVersonModel = data;
        String currVersion = SystemUtil.getAppVersionName(getActivity());
        String lastVersion = gCheckVersonModel.getVersionNumber();
        // A negative compareVersion result is taken as the installed build being older than the
        // server's latest.
        if (SystemUtil.compareVersion(currVersion, lastVersion) < 0) {//显示最新版本
            newVersinImg.setVisibility(View.VISIBLE);
            if (isHint) {
                showVersonDialog(data);
            }
        } else {
            newVersinImg.setVisibility(View.GONE);
            if (isHint) {
                T.showShort(context, "已是最新版本");
            }
        }
    }

    private UpdateVersonDialog updateVersonDialog = null;

    /**
     * 显示新版本信息dialog
     */
    private void showVersonDialog(GCheckVersonModel gVersonDTO) {
        if (gVersonDTO == null) return;

        String version = gVersonDTO.getVersionNumber();
        String allMsg = gVersonDTO.getUpdateContent();
        apkPath = gVersonDTO.getUpdatePackUrl();
        List<VersonDTO> versonDTOS = new ArrayList<>();
        List<String> msgs = new ArrayList<>();
        // The update notes are split on "&" into one line each, e.g. "Fix A&Fix B" gives ["Fix A",
        // "Fix B"]; text without "&" becomes a single line.
        if (allMsg.contains("&")) {
            for (int i = 0; i < allMsg.split("&").length; i++) {
                msgs.add(allMsg.split("&")[i]);
            }
        } else {
            msgs.add(allMsg);
        }
        VersonDTO dto = new VersonDTO();
        dto.setVersonName(version);
        dto.setMsg(msgs);
        versonDTOS.add(dto);

        // Dismisses and clears any earlier update dialog so only one is shown at a time.
        if (updateVersonDialog != null) {
            updateVersonDialog.dismiss();
            updateVersonDialog = null;
        }
        // The update type is parsed as an int; a non-numeric value throws NumberFormatException
        // before the dialog is built.
        updateVersonDialog = new UpdateVersonDialog(getActivity(), versonDTOS, Integer.parseInt(gVersonDTO.getUpdateType()), R.style.MyDialog);
        // The dialog's message is the first note line, which exists because both branches above
        // add at least one entry.
        updateVersonDialog.setMessage(msgs.get(0));
        // Confirming starts the download; progress and completion then come through
        // downloadCallBack.
        updateVersonDialog.setYesOnclickListener(() -> {
            downLoadApk();
        });
        updateVersonDialog.show();
    }

    /**
     * 后台下载apk
     */
    private void downLoadApk() {
        // An empty URL stops with a toast before InstallUtils is called.
        if (TextUtils.isEmpty(apkPath)) {
            T.showShort(context, "apk地址不能为空！");
            return;
        }
        // Only checks that "http" appears anywhere, so both http and https URLs pass.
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

    private InstallUtils.DownloadCallBack downloadCallBack;

    private void initCallBack() {
        //apk下载回调
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                // Download start shows the update dialog at 0 percent, rebuilding it if it was
                // cleared.
                showHintProgressDialog(0);
            }

            @Override
            public void onComplete(String path) {
                // The dialog is dismissed before installing, but the field keeps the instance.
                if (updateVersonDialog != null) updateVersonDialog.dismiss();
                Install(path);
            }

            @Override
            public void onLoading(long total, long current) {
                // Progress is a percentage, e.g. 5,242,880 of 10,485,760 bytes gives 50.0.
                float mProgress = (current * 1.0f / total) * 100;
                // Reaching 100 percent dismisses the dialog and cancels the download job rather
                // than updating the bar.
                if (mProgress >= 100) {
                    if (updateVersonDialog != null) updateVersonDialog.dismiss();
                    InstallUtils.cancleDownload();
                } else {
                    showHintProgressDialog(mProgress);
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failed download closes the dialog and asks the user to restart the app before
                // retrying.
                if (updateVersonDialog != null) updateVersonDialog.dismiss();
                T.showShort(context, "下载失败,请重启APP后再次尝试！");
            }

            @Override
            public void cancle() {
                // Cancellation closes the dialog the same way as a failure, with its own toast.
                if (updateVersonDialog != null) updateVersonDialog.dismiss();
                T.showShort(context, "下载取消");
            }
        };
    }

    /**
     * 下载完成-安装
     */
    private void Install(String apkPath) {
        // The install callback only reports the outcome as a toast.
        InstallUtils.installAPK(getActivity(), apkPath, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                T.showShort(context, "正在安装程序");
            }

            @Override
            public void onFail(Exception e) {
                T.showShort(context, "安装失败,请重启APP后再次尝试！");
            }
        });
        // Because onComplete dismisses updateVersonDialog without clearing the field, this sets
        // progress on that existing instance instead of building a new dialog.
        showHintProgressDialog(100);
    }

    /**
     * 下载进度显示
     */
    private void showHintProgressDialog(float value) {
        // With no dialog, one is rebuilt from the model stored by versionCompar, re-reading the
        // package URL and update type, with an empty version list.
        if (updateVersonDialog == null) {
            apkPath = gCheckVersonModel.getUpdatePackUrl();
            List<VersonDTO> versonDTOS = new ArrayList<>();
            List<String> msgs = new ArrayList<>();
            updateVersonDialog = new UpdateVersonDialog(getActivity(), versonDTOS, Integer.parseInt(gCheckVersonModel.getUpdateType()), R.style.MyDialog);
            updateVersonDialog.setMessage(msgs.get(0));
            updateVersonDialog.show();
        }
        // Progress values range from 0 to 100, matching the percentage from onLoading.
        updateVersonDialog.setProgress(value);
    }

    private GCheckVersonModel gCheckVersonModel;


    Dialog dialog;

    private void showIsCertifiedDialog() {//是否去认证弹窗
        // Each call builds a fresh dialog and stores it in the field so the button listeners can
        // dismiss it.
        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_hintcertified, null);
        //设置对话框布局
        dialog.setContentView(view);
        dialog.setCancelable(true);
        //调整dialog大小
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);

        Display d = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog takes 80 percent of the display width, e.g. 864 px on a 1080 px wide display.
        p.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        dialog.show();

        TextView cancel = view.findViewById(R.id.cancel);
        TextView ok = view.findViewById(R.id.ok);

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
                // Request code 100 is the one onActivityResult checks to reload agent info after
                // certification.
                Router.newIntent(context).to(VerifiedActivity.class).requestCode(100).launch();
            }
        });

    }

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        // Agent info reloads only for request code 100 with a non-null result intent; the result
        // code itself is not checked.
        if (data != null && req == 100) {
            mPresenter.getMerInfo(true);
        }
    }

    @Override
    public void showProgress(String tip) {
        showWaitingDialog(tip);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Also stops the pull-to-refresh spinner, so a refresh ends when the presenter hides its
        // progress.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(String errMsg) {
        T.showShort(context, errMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
