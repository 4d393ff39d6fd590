/*
 * Drives the salesman's own profile page. initView asks MinePresenter for the profile, the
 * customer-service phone and the latest version, and each answer comes back to onSuccess as a JSON
 * string tagged with a type code. The type-100 answer fills the shared data field, which the click
 * handlers read to choose between the certification prompt and the target screen; it is also
 * copied into ShareUtil. EventBus messages reload the avatar or the profile, and the registration
 * in initView is paired with the unregistration in onDestroy. A newer version can be shown in
 * updateVersonDialog, downloaded through InstallUtils with downloadCallBack, and then installed.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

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

import androidx.fragment.app.FragmentActivity;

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
import com.obvetor.hst.agent.model.GOemDetailsModel;
import com.obvetor.hst.agent.model.SalesmanDetailsModel;
import com.obvetor.hst.agent.model.VersonDTO;
import com.obvetor.hst.agent.ui.activity.SettlementCardActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.ChooseMerActivity;
import com.obvetor.hst.agent.ui.activity.mine.AboutusActivity;
import com.obvetor.hst.agent.ui.activity.mine.EventPolicyListActivity;
import com.obvetor.hst.agent.ui.activity.mine.InviteMerchantsActivity;
import com.obvetor.hst.agent.ui.activity.mine.InviteagentsActivity;
import com.obvetor.hst.agent.ui.activity.mine.MyAgreementActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.MinePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.SystemUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业务员端——我的主页
 */
public class SalesManMineFragment extends BaseFragment<BaseView, MinePresenter> implements BaseView {



    @BindView(R.id.headIcon)
    ImageView headIcon;
    @BindView(R.id.merchantId)
    TextView merchantId;
    @BindView(R.id.servicePhone)
    TextView servicePhone;
    @BindView(R.id.agencyName)
    TextView agencyName;
    @BindView(R.id.certificationStatus)
    ImageView certificationStatus;
    @BindView(R.id.newVersinImg)
    ImageView newVersinImg;
    @BindView(R.id.versionName)
    TextView versionName;
    /**
     * Profile from the type-100 answer. It stays null until that answer arrives, so every click
     * handler that reads it returns early before then.
     */
    GMerInfoModel data;
    /**
     * Set from the type-103 answer; copy() does not read it.
     */
    private String phone = "";

    private MessageDialog messageDialog;
    /**
     * Set to true only by the update button. The automatic check in initView therefore only
     * toggles the new-version badge, while a tapped check also shows the dialog or the up-to-date
     * message. Nothing in this class sets it back to false.
     */
    private boolean isHint = false;

    /**
     * Last version answer that had a version name; showHintProgressDialog reads it when it has to
     * rebuild the update dialog.
     */
    private GCheckVersonModel gCheckVersonModel;

    /**
     * Download address from the version answer, checked by downLoadApk before any download starts.
     */
    private String apkPath = "";
    public String APK_SAVE_PATH = "";
    /**
     * One dialog serves both the changelog and the download progress; a new changelog dialog
     * dismisses the previous one first.
     */
    private UpdateVersonDialog updateVersonDialog = null;
    /**
     * Built once in initView, before any download can be triggered, and passed to every download.
     */
    private InstallUtils.DownloadCallBack downloadCallBack;
    /**
     * Holds the latest certification prompt so that its button listeners can dismiss it.
     */
    Dialog dialog;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mine_salesman;
    }

    /**
     * The callback is built before any request so that a later download has it. The label shows
     * the installed version name, which versionCompar later compares with the server's.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);
        initCallBack();
        versionName.setText(Utils.getVerName(context));
        mPresenter.getMerInfo(true);
        mPresenter.getCustomerPhone(true);
        mPresenter.checkVerson();
    }

    /**
     * Only the "reflashHeadIcon" type is handled; it reloads the circular avatar without fetching
     * the profile again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(EventInfoMessage msg) {
        String type = msg.getType();
        if (type.equals("reflashHeadIcon")) {
            GlideImageHelper.loadCycleImage(context, msg.getHeadIcon(), headIcon);
        }
    }

    /**
     * Posted as a plain string. "reflashVerified" reloads the profile, passing false instead of
     * the true used at startup, so the badge and the state checks see the new certification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String msg) {
        if (msg.equals("reflashVerified")) {
            mPresenter.getMerInfo(false);
        }
    }


    /**
     * Each target either opens a screen directly or first checks data. If the salesman state is 0,
     * the certification prompt is shown instead of the screen.
     */
    @OnClick({R.id.headRel, R.id.headRel2, R.id.settlementCard, R.id.invite, R.id.aboutUs, R.id.setting, R.id.examine,
            R.id.contactCustomerService, R.id.agreementAndTerms, R.id.eventPolicy, R.id.newVersionUpdate, R.id.inviteMerchants, R.id.inviteAgents})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.newVersionUpdate://立即更新
                isHint = true;
                mPresenter.checkVerson();
                break;
            case R.id.aboutUs://关于我们
                Router.newIntent(getActivity()).to(AboutusActivity.class).launch();
                break;
            case R.id.setting://设置
                Router.newIntent(context).to(SalesManSettingActivity.class).launch();
                break;
            // Both header areas go through handleRz, which chooses between the certification
            // prompt and the personal center.
            case R.id.headRel://头像认证
            case R.id.headRel2://头像认证
                if (data == null) {
                    return;
                }
                handleRz();
                break;
            case R.id.contactCustomerService://联系客服
                showMessageDialog(servicePhone.getText().toString());
                break;
            case R.id.agreementAndTerms://协议和条款
                Router.newIntent(context).to(MyAgreementActivity.class).launch();
                break;
            case R.id.eventPolicy://活动政策
                Router.newIntent(context).to(EventPolicyListActivity.class).launch();
                break;
            // examine and inviteMerchants open the same screen behind the same state check.
            case R.id.examine:
                if (data==null){
                    return;
                }
                if (data.getSalesmanState() == 0) {
                    showIsCertifiedDialog();
                } else {
                    Router.newIntent(context).to(InviteMerchantsActivity.class).launch();
                }
                break;
            case R.id.inviteAgents:
                Router.newIntent(context).to(InviteagentsActivity.class).launch();
                break;
            case R.id.inviteMerchants:
                if(data==null){
                    return;
                }
                if (data.getSalesmanState() == 0) {
                    showIsCertifiedDialog();
                } else {
                    Router.newIntent(context).to(InviteMerchantsActivity.class).launch();
                }
                break;
            // The card screen opens only when salesmanState is not 0 and certifyState is 1, and it
            // receives idcardName; with any other certifyState the tap does nothing. Without a
            // break this case runs into default, which only breaks.
            case R.id.settlementCard:
                if(data==null){
                    return ;
                }
                if (data.getSalesmanState() == 0) {
                    showIsCertifiedDialog();
                } else {
                    if (data.getCertifyState() == 1) {
                        Router.newIntent(context).to(SettlementCardActivity.class)
                                .putString("idcardName", data.getIdcardName())
                                .launch();
                    }
                }
            default:
                break;
        }
    }


    /**
     * 复制商户号
     */
    private void copy() {
        // Copies the text shown in merchantId. After a type-100 answer that is the masked mobile,
        // for example "123****8901", not the full number.
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板
        cmb.setText(merchantId.getText().toString());
        T.showShort(context, "复制成功！");

    }

    /**
     * Each type code parses succData with fastjson into its own model. Types 103 and 104 stop
     * early and pass getMsg() to T when the response code is not 0.
     */
    @Override
    public void onSuccess(int type, String succData) {
        switch (type) {
            case 100:
                data = JSON.parseObject(succData, GMerInfoModel.class);
                if (!TextUtils.isEmpty(data.getSalesmanHeadIcon()))
                    GlideImageHelper.loadCycleImage(getActivity(), data.getSalesmanHeadIcon(), headIcon);
                // State 0 shows the not-verified icon; any other value shows the verified one.
                certificationStatus.setImageResource(data.getSalesmanState() == 0 ? R.mipmap.mine_notverified : R.mipmap.mine_verified);
                agencyName.setText(data.getSalesmanName());
                // An 11-character mobile keeps its first three and last four characters around
                // four asterisks, so "12345678901" becomes "123****8901". An empty mobile shows
                // "-", and a mobile of any other length is shown unmasked.
                merchantId.setText(TextUtils.isEmpty(data.getSalesmanMobile()) ? "-" : data.getSalesmanMobile().length() == 11 ? (data.getSalesmanMobile().substring(0, 3) + "****" + data.getSalesmanMobile().substring(data.getSalesmanMobile().length() - 4)) : data.getSalesmanMobile());
                // Stored so other screens can read the profile. Keys keep their stored names, so
                // the salesman id is saved under "agentId" and the salesman name under
                // "agencyName".
                ShareUtil.putString("modePay", data.getModePay());
                ShareUtil.putString("agentCode", data.getAgentCode());
                ShareUtil.putString("agencyName", data.getSalesmanName());
                ShareUtil.putInt("salesmanState", data.getSalesmanState());
                ShareUtil.putString("idCardName", data.getIdcardName());
                ShareUtil.putString("register", data.getCreateTime());
                ShareUtil.putString("agentId", data.getSalesmanId());
                ShareUtil.putInt("agentLevel", data.getAgentLevel());
                ShareUtil.putInt("userType", data.getUserType());
                break;

            case 102:
                // This local hides the field, so a version answer never replaces the profile held
                // in data.
                GCheckVersonModel data = JSON.parseObject(succData, GCheckVersonModel.class);
                versionCompar(data);
                break;
            case 103:
                BaseModel model = JSON.parseObject(succData, BaseModel.class);
                if (model.getCode() != 0) {
                    T.showShort(context, model.getMsg());
                    return;
                }
                phone = model.getData();
                copy();
                break;
            case 104:
                GOemDetailsModel customerDetailsModel = JSON.parseObject(succData, GOemDetailsModel.class);
                if (customerDetailsModel.getCode() != 0) {
                    T.showShort(context, customerDetailsModel.getMsg());
                    return;
                }
                // An empty customer phone keeps whatever servicePhone already shows. If that text
                // is empty, contactCustomerService opens no dialog.
                if (!TextUtils.isEmpty(customerDetailsModel.getData().getCustomerPhone())) {
                    servicePhone.setText(customerDetailsModel.getData().getCustomerPhone());
                }
                break;

            case 105:
                SalesmanDetailsModel merListDetailsModel = JSON.parseObject(succData, SalesmanDetailsModel.class);
                // certifyState 1 opens merchant selection with isSalesMan set, 0 shows the
                // certification prompt, and any other value does nothing.
                if (merListDetailsModel.getCertifyState() == 1) {
                    Router.newIntent(context)
                            .to(ChooseMerActivity.class)
                            .putBoolean("isSalesMan", true)
                            .launch();
                } else if (merListDetailsModel.getCertifyState() == 0) {
                    showIsCertifiedDialog();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 打电话
     */
    private void callPhone(final String phone) {
        // The call starts only after CALL_PHONE is granted, and ACTION_CALL dials at once. A
        // refusal is ignored, while "don't ask again" dismisses the top snackbar and asks the user
        // to enable the permission in system settings.
        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                //直接拨打电话
                startActivity(intent);
            }

            @Override
            public void refuse() {

            }

            @Override
            public void noAsk() {
                TopSnackBarFactory.dismissSnackBar();
                ToastUtils.showToast(context, "在设置-应用中开启电话权限，以确保功能的正常使用！");
            }
        }, Manifest.permission.CALL_PHONE);
    }

    /**
     * 提示弹框
     */
    private void showMessageDialog(final String msg) {
        // Empty text returns early, so a service number that has not loaded opens no dialog. Any
        // open dialog is dismissed before the new one replaces it; confirming passes the same text
        // to callPhone.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(context, msg);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                callPhone(msg);
            }

            @Override
            public void onCancel(View view) {

            }
        });
        messageDialog.setLeftButtonStr("取消");
        messageDialog.setRightButtonStr("立即拨打");
        messageDialog.show();
    }

    private void versionCompar(GCheckVersonModel data) {
        // An answer without versionName is ignored, and the badge and gCheckVersonModel stay
        // unchanged.
        if (data == null || TextUtils.isEmpty(data.getVersionName())) {
            return;
        }
        gCheckVersonModel = data;
        String buildCode1 = SystemUtil.getAppVersionName(getActivity());//设备的版本号
        String buildCode2 = gCheckVersonModel.getVersionNumber();//线上的版本号
        // A negative result from compareVersion counts as the server's versionNumber being newer
        // than the installed version name; zero or positive hides the badge.
        if (SystemUtil.compareVersion(buildCode1, buildCode2) < 0) {//版本检测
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

    //版本检测
    private void showVersonDialog(GCheckVersonModel data) {
        if (data == null) {
            return;
        }
        String versonName = data.getVersionNumber();//版本号
        String versonMsg = data.getUpdateContent();//版本更新内容
        apkPath = data.getUpdatePackUrl();//下载地址
        List<VersonDTO> dataList = new ArrayList<>();
        List<String> messageList = new ArrayList<>();
        // The update text is split on "&", one line per item, so "Fix login&Faster list" gives two
        // lines; without "&" the whole text is one line. The first line also becomes the dialog
        // message.
        if (versonMsg.contains("&")) {
            for (int i = 0; i < versonMsg.split("&").length; i++) {
                messageList.add(versonMsg.split("&")[i]);
            }
        } else {
            messageList.add(versonMsg);
        }
        VersonDTO versonDTO = new VersonDTO();
        versonDTO.setVersonName(versonName);
        versonDTO.setMsg(messageList);
        dataList.add(versonDTO);
        if (updateVersonDialog != null) {
            updateVersonDialog.dismiss();
            updateVersonDialog = null;
        }
        // updateType is parsed with Integer.parseInt, so it must be numeric text. The dialog's
        // confirm action starts downLoadApk.
        updateVersonDialog = new UpdateVersonDialog(getActivity(), dataList, Integer.parseInt(data.getUpdateType()), R.style.MyDialog);
        updateVersonDialog.setMessage(messageList.get(0));
        updateVersonDialog.setYesOnclickListener(() -> {
            downLoadApk();
        });
        updateVersonDialog.show();
    }

    //下载apk
    private void downLoadApk() {
        // The address must be non-empty and contain "http" somewhere; otherwise a message goes to
        // T and no download starts.
        if (TextUtils.isEmpty(apkPath)) {
            T.showShort(context, "apk地址不能为空！");
            return;
        }
        if (!apkPath.contains("http")) {
            T.showShort(context, "apk地址错误！");
            return;
        }
        // The file goes to APK_SAVE_PATH, and progress and results arrive through
        // downloadCallBack.
        InstallUtils.with(getActivity())
                .setApkUrl(apkPath)
                .setApkPath(APK_SAVE_PATH)
                .setCallBack(downloadCallBack)
                .startDownload();
    }

    //下载回调
    private void initCallBack() {
        // Completion, failure and cancel each dismiss the update dialog if there is one;
        // onComplete then passes the file path to Install.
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
                Install(path);
            }

            @Override
            public void onLoading(long total, long current) {
                // Percentage as a float, so 500 of 2000 bytes gives 25.0. At 100 or more the
                // dialog is dismissed and the download cancelled; below that the progress bar is
                // updated.
                float value = current * 1.0f / total * 100;
                if (value >= 100) {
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
                if (updateVersonDialog != null) {
                    updateVersonDialog.dismiss();
                }
                T.showShort(context, "下载取消");
            }
        };
    }

    //安装apk
    private void Install(String path) {
        // The install result is only reported through T. The bar is set to 100 right after
        // installAPK is called, not when installation finishes.
        InstallUtils.installAPK(getActivity(), path, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                T.showShort(context, "正在安装程序");
            }

            @Override
            public void onFail(Exception e) {
                T.showShort(context, "安装失败,请重启APP后再次尝试！");
            }
        });
        showHintProgressDialog(100);
    }


    /**
     * 显示下载进度对话框
     */
    private void showHintProgressDialog(float value) {

        // With no dialog, one is built from gCheckVersonModel and shown; an existing dialog only
        // gets the new value.
        boolean isShow = false;
        if (updateVersonDialog == null) {
            apkPath = gCheckVersonModel.getUpdatePackUrl();//下载地址
            List<VersonDTO> dataList = new ArrayList<>();
            List<String> messageList = new ArrayList<>();
            updateVersonDialog = new UpdateVersonDialog(getActivity(), dataList, Integer.parseInt(gCheckVersonModel.getUpdateType()), R.style.MyDialog);
            updateVersonDialog.setMessage(messageList.get(0));
            isShow = true;
        }
        if (isShow) {
            updateVersonDialog.show();
        }
        updateVersonDialog.setProgress(value);
    }

    /**
     * 弹框
     */

    private void showIsCertifiedDialog() {
        // A new dialog replaces the field on each call, centered and 80 percent of the display
        // width. Ok opens SalesManVerifiedActivity with request code 100, the code that
        // onActivityResult answers by reloading the profile.
        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_hintcertified, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager m = (WindowManager) (getActivity()).getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(p);
        dialog.show();
        TextView cancel = view.findViewById(R.id.cancel);
        TextView ok = view.findViewById(R.id.ok);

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
                //去认证
                Router.newIntent(context).to(SalesManVerifiedActivity.class).requestCode(100).launch();
            }
        });
    }


    /**
     * 去认证
     */
    private void handleRz() {
        // With exemptAuthentication 0, certifyState 0 shows the prompt, 1 opens the personal
        // center with the profile, and other values do nothing. Values 1 and 2 skip the
        // certification check and open the personal center. Any other value does nothing.
        int certifyState = data.getCertifyState();
        int exemptAuthentication = data.getExemptAuthentication();
        if (exemptAuthentication == 0) {
            if (certifyState == 0) {
                showIsCertifiedDialog();
            } else if (certifyState == 1) {
                Router.newIntent(context).putSerializable("data", data).to(SalesManPersonalcenterActivity.class).launch();
            }
            return;
        }
        if (exemptAuthentication == 1 || exemptAuthentication == 2) {
            Router.newIntent(context).putSerializable("data", data).to(SalesManPersonalcenterActivity.class).launch();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored, so returning from verification without data does
        // not reload the profile.
        if (data == null) {
            return;
        }
        if (requestCode == 100) {
            mPresenter.getMerInfo(true);
        }
    }


    /**
     * The presenter's loading state maps to the base fragment's waiting dialog, and its errors go
     * to T.
     */
    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String errMsg) {
        T.showShort(context, errMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
