/*
 * Shows a centered, cancelable dialog that renders a QR code and merchant or service-provider
 * details, with actions to save the card as an image, share it to WeChat, open an operation-guide
 * page or close. Subclasses supply the layout and all content through the abstract getters.
 * onCreate sets the layout, then initView looks up views and sizes the window, initListener wires
 * the buttons, and initData fills text and picks which rows to show from the dialog type. The
 * context passed in must be an Activity, and a FragmentActivity for saving, because mContext is
 * cast to both.
 */
package com.obvetor.hst.agent.ui.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.PremissionDialog;
import com.obvetor.hst.agent.factory.TopSnackBarFactory;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.ui.activity.mine.HomeH5Activity;
import com.obvetor.hst.agent.utils.DeviceUtil;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.utils.ViewScreenshotUtil;
import com.obvetor.hst.agent.utils.third.WxHelper;
import com.obvetor.hst.agent.widget.CustomDialog;

/**
 * Every view field is filled in initView and stays null until onCreate runs, so the listeners and
 * initData depend on that order.
 */
public abstract class AuthBaseDialog extends Dialog {
    private CustomDialog mDialogWaiting;
    private PremissionDialog premissionDialog;
    /**
     * Kept exactly as given to the constructor; it is cast to Activity for window sizing and
     * routing, and to FragmentActivity for the permission request.
     */
    public Context mContext;
    private ImageView iv_qrCodeImageView;
    private View ll_qrCodeImageView;
    private View ll_screen_picture;
    private View tv_share_wechat;
    private View tv_save_picture;
    private TextView tv_service_provider_info;
    private RotateAnimation refreshingAnimation;
    private TextView tv_channel_no;
    private TextView tv_merchant_no;
    private View ll_apply_status;
    private TextView tv_apply_status_text;
    private View ll_error_info;
    private TextView tv_error_info;
    private View ll_action_proposal;
    private TextView tv_merchant_name;
    private View ll_merchant_name;
    private View ll_merchant_no;
    private View ll_action_guide;
    private View cancel;
    private View ll_tip_info;
    private View iv_center;
    private TextView tv_tip_info;
    private TextView tv_action_proposal;
    /**
     * WeChat API handle created in initView and handed to WxHelper when sharing.
     */
    private IWXAPI wxApi;

    public AuthBaseDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set first: initView finds each view by id, and a layout missing an id
        // that is used later gives a null view and a NullPointerException when it is touched.
        setContentView(buildLayoutId());
        initView();
        initListener();
        initData();
    }

    private void initView() {
        wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        ll_qrCodeImageView = findViewById(R.id.ll_qrCodeImageView);
        iv_qrCodeImageView = (ImageView) findViewById(R.id.iv_qrCodeImageView);
        ll_screen_picture = findViewById(R.id.ll_screen_picture);
        tv_save_picture = findViewById(R.id.tv_save_picture);
        tv_share_wechat = findViewById(R.id.tv_share_wechat);
        tv_service_provider_info = (TextView) findViewById(R.id.tv_service_provider_info);
        tv_channel_no = (TextView) findViewById(R.id.tv_channel_no);
        ll_apply_status = findViewById(R.id.ll_apply_status);
        tv_apply_status_text = (TextView) findViewById(R.id.tv_apply_status_text);
        ll_error_info = findViewById(R.id.ll_error_info);
        tv_channel_no = (TextView) findViewById(R.id.tv_channel_no);
        tv_error_info = (TextView) findViewById(R.id.tv_error_info);
        ll_action_proposal = findViewById(R.id.ll_action_proposal);
        ll_merchant_name = findViewById(R.id.ll_merchant_name);
        tv_merchant_name = (TextView) findViewById(R.id.tv_merchant_name);
        ll_merchant_no = findViewById(R.id.ll_merchant_no);
        tv_merchant_no = (TextView) findViewById(R.id.tv_merchant_no);
        ll_action_guide = findViewById(R.id.ll_action_guide);
        cancel = findViewById(R.id.cancel);
        ll_tip_info = findViewById(R.id.ll_tip_info);
        tv_tip_info = (TextView) findViewById(R.id.tv_tip_info);
        setCancelable(true);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Starts from the window's current attributes, so only width and height change.
        params.copyFrom(getWindow().getAttributes());
        // Width is 83% of the window width, truncated to int: for a 1080 px window, 1080 * 0.83 =
        // 896.4, so 896 px; height wraps the content.
        params.width = (int) (DisplayUtil.getWindowsWidth((Activity) mContext) * 0.83);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(R.style.main_menu_animStyle);
    }


    private void initListener() {
        tv_save_picture.setOnClickListener(view -> {
            // A white rounded background is put on the card before capture so the saved image
            // includes it; after capture its alpha is set to 0.
            ll_screen_picture.setBackgroundResource(R.drawable.white8_corners);
            RxPermissionUtils.requestPermissions((FragmentActivity) mContext, new RxPermissionListener() {
                @Override
                public void accept() {
                    showWaitingDialog("保存中...");
                    // Capture and save run synchronously inside the callback, with the waiting
                    // dialog around them; the dialog closes only when saving succeeded, otherwise
                    // it stays open for another try.
                    boolean saved = ViewScreenshotUtil.captureAndSaveScreenshot(mContext, ll_screen_picture);
                    ll_screen_picture.getBackground().setAlpha(0);
                    ToastUtil.showCus(saved ? "保存成功！" : "保存失败！", ToastUtil.Type.POINT);
                    hideWaitingDialog();
                    if (saved) {
                        dismiss();
                    }
                }

                @Override
                public void refuse() {

                }

                @Override
                public void noAsk() {
                    // Opens the permission prompt, whose confirm button leads to the system app
                    // management page through DeviceUtil.
                    showPermission("在设置-应用中开启存储空间应用权限，以确保功能的正常使用！");
                }

            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        });
        ll_action_guide.setOnClickListener(view -> {
            // An empty or null guide path stops here with a failure toast and leaves the dialog
            // open.
            if (TextUtils.isEmpty(getAuthGuideUrl())) {
                ToastUtil.showCus("跳转失败", ToastUtil.Type.POINT);
                return;
            }
            // The dialog is dismissed before the H5 page launches; its URL is a fixed base address
            // followed by the path from getAuthGuideUrl.
            dismiss();
            Router
                    .newIntent((Activity) mContext)
                    .putString("title", "操作指引")
                    .putString("url", "https://h5.example" + getAuthGuideUrl())
                    .to(HomeH5Activity.class)
                    .launch();
        });


        tv_share_wechat.setOnClickListener(view -> {
            // The card is captured and passed through changeColor; a null bitmap ends with a retry
            // toast and keeps the dialog open.
            Bitmap bitmap = ViewScreenshotUtil.changeColor(ViewScreenshotUtil.captureView(ll_screen_picture));
            if (bitmap == null) {
                ToastUtil.showCus("分享失败，请重试", ToastUtil.Type.POINT);
                return;
            }
            // The dialog is dismissed right after this call, without checking any share result.
            WxHelper.shareBitmap(wxApi, bitmap, 0);
            dismiss();

        });
        cancel.setOnClickListener(view -> {
            dismiss();

        });

    }


    private void initData() {
        // QR rendering runs first; provider info and channel number are set for every dialog type.
        getQrCodeInfo();
        tv_service_provider_info.setText(getServiceOrMerchantInfo());
        tv_channel_no.setText(getChannelNoOrMerChantID());
        // Integer.valueOf(n).equals(...) accepts a null type: null, or any value other than 1, 2
        // or 3, matches no branch, so no optional row is touched and each keeps the layout's
        // visibility. Each branch returns, so only one applies.
        if (Integer.valueOf(1).equals(getShowDialogType())) {
            // Type 1: instruction text for the merchant contact, merchant name and number, and the
            // operation-guide entry.
            ll_tip_info.setVisibility(View.VISIBLE);
            tv_tip_info.setText("请商户联系人扫描以下渠道扩展码进行商户实名认证操作");
            ll_merchant_name.setVisibility(View.VISIBLE);
            tv_merchant_name.setText(getMerchantName());
            ll_merchant_no.setVisibility(View.VISIBLE);
            tv_merchant_no.setText(getSubMerchantId());
            ll_action_guide.setVisibility(View.VISIBLE);
            return;
        }
        if (Integer.valueOf(2).equals(getShowDialogType())) {
            // Type 2: application status and error text in colorPrimary, the action-proposal row,
            // and merchant name and number; the guide entry is not made visible.
            ll_apply_status.setVisibility(View.VISIBLE);
            tv_apply_status_text.setText(getApplyStatusText());
            tv_apply_status_text.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            ll_error_info.setVisibility(View.VISIBLE);
            tv_error_info.setText(getErrorInfo());
            tv_error_info.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            ll_action_proposal.setVisibility(View.VISIBLE);
            ll_merchant_name.setVisibility(View.VISIBLE);
            tv_merchant_name.setText(getMerchantName());
            ll_merchant_no.setVisibility(View.VISIBLE);
            tv_merchant_no.setText(getSubMerchantId());
            return;
        }
        if (Integer.valueOf(3).equals(getShowDialogType())) {
            ll_tip_info.setVisibility(View.VISIBLE);
            // With getContactName() returning A and getPayType() returning B, the tip reads prefix
            // + A + B + suffix; a null getter appears as "null" through string concatenation.
            // Status and error keep the layout's text color here.
            tv_tip_info.setText("请联系通知" + getContactName() + getPayType() + "扫码以下二维码确认商户信息");
            ll_apply_status.setVisibility(View.VISIBLE);
            tv_apply_status_text.setText(getApplyStatusText());
            ll_error_info.setVisibility(View.VISIBLE);
            tv_error_info.setText(getErrorInfo());
            return;
        }
    }

    /**
     * Content to encode; null or empty hides the whole QR block instead of drawing an image.
     */
    public abstract String getQrcodeDataContent();

    public abstract int buildLayoutId();

    /**
     * Chooses which rows initData shows; only 1, 2 and 3 are handled.
     */
    public abstract Integer getShowDialogType();

    public abstract String getServiceOrMerchantInfo();

    public abstract String getChannelNoOrMerChantID();

    public abstract String getSubMerchantId();

    public abstract String getPayType();

    public abstract String getApplyStatusText();

    public abstract String getErrorInfo();

    public abstract String getMerchantName();

    public abstract String getContactName();

    /**
     * Path appended to the guide page's base address; null or empty blocks the jump.
     */
    public abstract String getAuthGuideUrl();

    private void getQrCodeInfo() {
        try {
            String qrcode = getQrcodeDataContent();
            if (TextUtils.isEmpty(qrcode)) {
                ll_qrCodeImageView.setVisibility(View.GONE);
                return;
            }
            // The bitmap is 360 by 360 pixels with a margin of 1 set through the HMS build option.
            HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().setBitmapMargin(1).create();
            Bitmap qrCodeBitmap = ScanUtil.buildBitmap(qrcode,
                    HmsScan.QRCODE_SCAN_TYPE, 360, 360, options);
            iv_qrCodeImageView.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            Log.w("buildBitmap", e);
        }
    }

    /**
     * 显示加载中的dialog
     */
    public Dialog showWaitingDialog(String msg) {
        // Any previous waiting dialog is dismissed first, so at most one is tracked and shown.
        hideWaitingDialog();
        View view = View.inflate(mContext, R.layout.dialog_waiting, null);
        if (!TextUtils.isEmpty(msg)) {
            TextView tv_msg = view
                    .findViewById(R.id.tvTip);
            tv_msg.setText(msg);
        }

        if (mContext == null) {
            return null;
        }

        mDialogWaiting = new CustomDialog(mContext, view, R.style.loadingDialog);
        mDialogWaiting.show();
        // Non-cancelable, so it stays until hideWaitingDialog runs.
        mDialogWaiting.setCancelable(false);

        return mDialogWaiting;
    }


    /**
     * 隐藏加载中的dialog
     */
    public void hideWaitingDialog() {
        // Does nothing when no waiting dialog exists; clearing the field makes a second call a
        // no-op.
        if (mDialogWaiting != null) {
            mDialogWaiting.dismiss();
            mDialogWaiting = null;
        }
    }


    public void showPermission(String msg) {
        // An existing permission dialog is dismissed and reused with the new text instead of being
        // replaced; the listener is set again on every call.
        if (premissionDialog != null) {
            premissionDialog.dismiss();
        }
        if (premissionDialog != null) {
            premissionDialog.setContentStr(msg);
        } else {
            premissionDialog = new PremissionDialog(mContext, msg);
        }
        premissionDialog.setOnBtnOnClickListener(new PremissionDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View view) {
                TopSnackBarFactory.dismissSnackBar();
            }

            @Override
            public void onComfirm(View view) {
                TopSnackBarFactory.dismissSnackBar();
                // Confirm hides the top snack bar and hands off to DeviceUtil.gotoSystemAppManage;
                // cancel only hides the snack bar.
                DeviceUtil.gotoSystemAppManage(mContext);
            }
        });
        premissionDialog.show();
    }

}
