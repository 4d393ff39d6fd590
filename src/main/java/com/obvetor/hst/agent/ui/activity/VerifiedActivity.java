/*
 * Runs the identity-verification screen: the user supplies front, back and hand-held ID pictures,
 * each is uploaded to object storage, and the front and back keys are sent for OCR before the
 * certification request can be submitted. A picture flows from onClick through showHeadDialog
 * (permissions), showDialog (camera or gallery) or onActivityResult into imgPath. From there it
 * goes through upLoadImg, getOssSuccess and getUrlType, then either getOcrData, getOcrSuccess and
 * showIdCard for the front and back, or straight to display for the hand-held photo. imgIndex,
 * imgPath and ossUrl carry one picture through these asynchronous steps, so each pick must finish
 * before the next is started, since a new pick replaces them.
 */
package com.obvetor.hst.agent.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.PremissionDialog;
import com.obvetor.hst.agent.dialog.UploadImgDialog;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.model.AgentCertifyDto;
import com.obvetor.hst.agent.model.OcrCardModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.oss.ALiCallBack;
import com.obvetor.hst.agent.oss.OssService;
import com.obvetor.hst.agent.postmodel.PostOcrModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.VerifiedPresenter;
import com.obvetor.hst.agent.ui.view.VerifiedView;
import com.obvetor.hst.agent.utils.DeviceUtil;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.PictureUtils;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements VerifiedView so the presenter from createPresenter can hand results back through the
 * overridden getOssSuccess, getOcrSuccess, getSubmitSuccess and getOssFail methods.
 */
public class VerifiedActivity extends BaseActivity<VerifiedView, VerifiedPresenter> implements VerifiedView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.cardPositiveImg)
    ImageView cardPositive;
    @BindView(R.id.cardReverseImg)
    ImageView cardReverse;
    @BindView(R.id.cardHandHeldImg)
    ImageView cardHandHeld;
    @BindView(R.id.cardName)
    TextView cardName;
    @BindView(R.id.cardNumber)
    TextView cardNumber;


    //dialog
    private PremissionDialog premissionDialog = null;
    /**
     * At most one chooser dialog is kept; showDialog dismisses and drops the previous one before
     * building a new one.
     */
    private UploadImgDialog uploadImgDialog;


    private int imgIndex; //0:身份证正面,1:身份证反面,2手持照
    /**
     * Local file of the picture now in flight, set by the camera or gallery callbacks or by
     * onActivityResult. upLoadImg checks it, getOssSuccess uploads it and the Glide calls display
     * it afterwards.
     */
    private String imgPath;
    /**
     * Storage key of the last finished upload with any query part removed; copied into the
     * idcard*Pic field chosen by imgIndex.
     */
    private String ossUrl;

    /**
     * Compared against resultCode, not requestCode, in onActivityResult, so a returning screen
     * must finish with result code 111 for its picture to be used.
     */
    public static final int REQUEST_CODE = 111;
    /**
     * These six values are matched against the "type" extra of a returned intent, and every match
     * runs the same upload.
     */
    private final int REQUEST_PICTURE_1 = 1;
    private final int REQUEST_PICTURE_2 = 2;
    private final int REQUEST_PICTURE_3 = 3;
    private final int REQUEST_CODE_PICTRUE1 = 11;
    private final int REQUEST_CODE_PICTRUE2 = 12;
    private final int REQUEST_CODE_PICTRUE3 = 13;


    /**
     * Expiry and issuing dates read by OCR from the back side; they stay null until a back picture
     * has been recognised and are sent as they are.
     */
    private String ideTime;
    private String idsTime;
    /**
     * Storage keys of the three uploaded pictures; submission stops while any of them is empty.
     */
    private String idcardFrontPic;
    private String idcardBackPic;
    private String idcardHoldPic;
    /**
     * Leave-confirmation dialog, replaced by a new instance on every showBackDialog call.
     */
    Dialog dialog;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_verified;
    }

    @Override
    protected VerifiedPresenter createPresenter() {
        return new VerifiedPresenter();
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back_btn);
        titlebarView.setBackgroundResource(R.color.colorPrimary);
        titlebarView.setTitleColor(R.style.white);
        titlebarView.setTitle("实名认证");
        // The back arrow goes through showBackDialog instead of finishing, so leaving always asks
        // first; the right side has no action.
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                showBackDialog();
            }

            @Override
            public void rightClick() {
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.cardPositiveImg, R.id.cardReverseImg, R.id.cardHandHeldImg, R.id.next})
    public void onClick(View view) {
        // Each picture view passes its own index (0, 1 or 2) to showHeadDialog, which becomes
        // imgIndex for the whole upload chain.
        switch (view.getId()) {
            case R.id.cardPositiveImg:
                //身份证正面
                showHeadDialog(0);
                break;
            case R.id.cardReverseImg:
                //身份证反面
                showHeadDialog(1);
                break;
            case R.id.cardHandHeldImg:
                //手持身份证
                showHeadDialog(2);
                break;
            case R.id.next:
                //提交
                if (TextUtils.isEmpty(idcardFrontPic)) {
                    T.showShort(this, "请上传身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(idcardBackPic)) {
                    T.showShort(this, "请上传身份证反面");
                    return;
                }
                if (TextUtils.isEmpty(idcardHoldPic)) {
                    T.showShort(this, "请上传手持身份证照片");
                    return;
                }
                AgentCertifyDto model = new AgentCertifyDto();
                model.setIdcardBackPic(idcardBackPic);
                model.setIdcardStartDate(idsTime);
                model.setIdcardEndDate(ideTime);
                model.setIdcardFrontPic(idcardFrontPic);
                model.setIdcardHoldPic(idcardHoldPic);
                model.setIdcardName(cardName.getText().toString());
                model.setIdcardNo(cardNumber.getText().toString());
                // The DTO is serialised with fastjson and the JSON string goes to the presenter.
                mPresenter.getCertify(JSON.toJSONString(model));
                break;
        }
    }

    @Override
    public void getVerifiedInfo(String data) {

    }

    @Override
    public void getSubmitSuccess(String date) {
        // Posts the string "reflashVerified" on the default EventBus and finishes with result code
        // 100 and an empty intent.
        EventBus.getDefault().post("reflashVerified");
        T.showShort(this, "认证成功！");
        setResult(100, new Intent());
        finish();
    }


    private void showHeadDialog(int index) {
        // imgIndex is set before the permission request so it is already current when the
        // chooser's buttons fire later.
        imgIndex = index;
        RxPermissionUtils.requestPermissions(this, new RxPermissionListener() {
            @Override
            public void accept() {
                // Any index other than 0 or 1 gets the hand-held sample picture.
                if (index == 0) {
                    showDialog("身份证人像面示例", R.mipmap.dialog_cardpositive);
                } else if (index == 1) {
                    showDialog("身份证国徽面示例", R.mipmap.dialog_cardreverse);
                } else {
                    showDialog("手持身份证人像面", R.mipmap.dialog_cardhandheld);
                }
            }

            @Override
            public void noAsk() {
                // Runs when the noAsk path of the listener is taken; the refuse path does nothing,
                // so the tap then has no visible effect.
                showPremission("在设置-应用中开启相机、存储空间应用权限，以确保功能的正常使用！");
            }

            @Override
            public void refuse() {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    private void showDialog(String title, int img) {
        // Dismissing the old dialog first keeps two choosers from stacking.
        if (uploadImgDialog != null) {
            uploadImgDialog.dismiss();
            uploadImgDialog = null;
        }
        uploadImgDialog = new UploadImgDialog(this, title, img);
        uploadImgDialog.setOnBtnOnClickListener(new UploadImgDialog.OnBtnOnClickListener() {
            @Override
            public void onCamer(View view) {
                // Front and back pictures use CameraActivity, which gets "code" 101 and the
                // current imgIndex as "type", and their result returns through onActivityResult.
                // The hand-held photo uses PictureUtils.takeCamera, whose callback uploads
                // directly.
                if (imgIndex != 2) {
                    //自定义拍照
                    Intent intent = new Intent(context, CameraActivity.class);
                    intent.putExtra("code", 101);
                    intent.putExtra("type", imgIndex);
                    startActivityForResult(intent, 101);
                } else {
                    //系统拍照
                    PictureUtils.takeCamera(context, filePath -> {
                        imgPath = filePath;
                        upLoadImg();
                    });
                }
            }

            @Override
            public void onPhoto(View view) {
                // The gallery path is the same for all three indexes and uploads as soon as a file
                // path comes back.
                PictureUtils.takePhone(context, filePath -> {
                    imgPath = filePath;
                    upLoadImg();
                });
            }
        });
        uploadImgDialog.show();

    }

    private void upLoadImg() {
        // An empty or null path ends here without any request.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        // This only asks for storage credentials; the upload itself happens in getOssSuccess,
        // which reads imgPath again.
        mPresenter.getOss();
    }

    @Override
    public void getOssSuccess(OssBean ossBean) {
        // A new client is built for every upload from the bucket, endpoint, access key pair and
        // security token in ossBean, and initOSSClient must run before uploadFile.
        OssService ossService = new OssService(VerifiedActivity.this, ossBean.getBucketName(), ossBean.getEndpoint(), ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
        ossService.initOSSClient();
        ossService.uploadFile(imgPath, new ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String objKey) {
                L.d("上传阿里云成功:" + objKey);
                // Only the text before the first '?' is kept, e.g. "card/a.jpg?x=1" becomes
                // "card/a.jpg", and a key without '?' stays whole.
                getUrlType(objKey.split("\\?")[0]);
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                L.e("上传阿里云失败clientExcepion:" + clientExcepion.getMessage() + ",serviceException:" + serviceException);
                // The failure message is posted with runOnUiThread so it works from whichever
                // thread the callback uses.
                runOnUiThread(() -> T.showShort(VerifiedActivity.this, "上传失败"));

            }

            @Override
            public void process(long currentSize, long totalSize) {

            }
        });

    }

    /**
     * The argument is the storage key from getUrlType, not the local file. facade carries imgIndex
     * (0 or 1 here) and ocrType is fixed at 1.
     */
    private void getOcrData(String imgPath) {
        PostOcrModel postOcrModel = new PostOcrModel();
        // The request number is the current time in milliseconds as a decimal string.
        postOcrModel.setOcrNo(System.currentTimeMillis() + "");
        postOcrModel.setPicUrl(imgPath);
        postOcrModel.setFacade(imgIndex);
        postOcrModel.setOcrType(1);
        mPresenter.getOcrCardData(JSON.toJSONString(postOcrModel));

    }

    private void getUrlType(String objKey) {
        // Everything below runs on the UI thread because it may touch views.
        runOnUiThread(() -> {
            ossUrl = objKey;
            // Only the hand-held key is stored at once and its picture shown. The front and back
            // keys wait in ossUrl until OCR returns, since showIdCard and dialogClick assign them.
            if (imgIndex == 2) {
                idcardHoldPic = ossUrl;
            }
            if (imgIndex != 2)
                getOcrData(objKey);
            else {
                GlideImageHelper.loadImageFile(VerifiedActivity.this, imgPath, cardHandHeld);
            }
        });
    }

    @Override
    public void getOcrSuccess(String data) {
        // imgIndex still tells which side was recognised, because it has not changed since the
        // upload started.
        OcrCardModel ocrCardModel = JSON.parseObject(data, OcrCardModel.class);
        showIdCard(ocrCardModel);

    }


    //身份证dialog
    private void showIdCard(OcrCardModel ocrCardModel) {
        // The front side opens a confirmation dialog for name and number. The back side stores its
        // dates and key and shows the picture with no confirmation.
        if (imgIndex == 0) {
            final AlertDialog customAlertDialog = new AlertDialog.Builder(this).create();
            // show() comes before setContentView because AlertDialog installs its own content when
            // first shown, which would replace a layout set earlier.
            customAlertDialog.show();
            customAlertDialog.setCancelable(false);
            Window window = customAlertDialog.getWindow();
            if (window != null) {
                window.setContentView(R.layout.dialog_checkinfomation_idcard);
                window.setGravity(Gravity.CENTER);
                window.setWindowAnimations(R.style.CameraDialog);
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditTexts in this layout bring up the
                // soft keyboard.
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                WindowManager.LayoutParams lp = window.getAttributes();
                // 92% of the screen width, truncated, e.g. 1080 px gives 993 px.
                lp.width = (int) (DeviceUtil.getScreenWidth(this) * 0.92f);
                lp.gravity = Gravity.CENTER;//居中
                window.setAttributes(lp);
                dialogClick(window, ocrCardModel, customAlertDialog);
            }
        } else {
            idsTime = ocrCardModel.getIssuingDate();
            ideTime = ocrCardModel.getExpiryDate();
            idcardBackPic = ossUrl;
            GlideImageHelper.loadImageFile(VerifiedActivity.this, imgPath, cardReverse);
        }

    }

    /**
     * Prefills the name and number fields from OCR and gives the dialog two exits: close keeps the
     * OCR values as they are, and confirm keeps the edited ones after validation.
     */
    private void dialogClick(Window window, OcrCardModel ocrCardModel, AlertDialog customAlertDialog) {
        ImageView ivClous = window.findViewById(R.id.close);
        EditText evName = window.findViewById(R.id.name);
        EditText evNumber = window.findViewById(R.id.number);
        TextView tvSure = window.findViewById(R.id.btn_ok);
        evName.setText(ocrCardModel.getName());
        evNumber.setText(ocrCardModel.getCardNum());
        // Close stores the front key and copies the OCR name and number into the screen, but does
        // not load the picture into cardPositive.
        ivClous.setOnClickListener(v -> {
            customAlertDialog.dismiss();
            //原图不检测
            idcardFrontPic = ossUrl;
            cardName.setText(ocrCardModel.getName());
            cardNumber.setText(ocrCardModel.getCardNum());
        });

        // The checks run in order: empty name, empty number, then the length check, and each
        // failure leaves the dialog open.
        tvSure.setOnClickListener(v -> {

            //验证姓名
            if (TextUtils.isEmpty(evName.getText().toString())) {
                T.showShort(this, "请输入身份证姓名！");
                return;
            }

            //验证身份证号
            if (TextUtils.isEmpty(evNumber.getText().toString())) {
                T.showShort(this, "请输入身份证号！");
                return;
            }
            // A trimmed length outside 15 to 18 is rejected.
            if (evNumber.getText().toString().trim().length() < 15 || evNumber.getText().toString().trim().length() > 18) {
                T.showShort(this, "身份证号位数必须15-18位");
                return;
            }

            //正面
            idcardFrontPic = ossUrl;
            //设置图片
            GlideImageHelper.loadImageFile(VerifiedActivity.this, imgPath,
                    imgIndex == 0 ? cardPositive : imgIndex == 1 ? cardReverse : cardHandHeld);

            // The values are copied untrimmed; only the length check above trims them.
            idName = evName.getText().toString();
            idNumber = evNumber.getText().toString();
            cardName.setText(idName);
            cardNumber.setText(idNumber);
            customAlertDialog.dismiss();
        });
    }


    /**
     * Set only by the confirm button; submission reads the cardName and cardNumber views instead.
     */
    private String idName;
    private String idNumber;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == REQUEST_CODE) {
            //返回
            String path = data.getStringExtra("filePath");
            int type = data.getIntExtra("type", 0);

            // All six branches do the same thing, and a type outside 1 to 3 and 11 to 13 is
            // ignored.
            if (type == REQUEST_CODE_PICTRUE1) {
                //身份证正面
                imgPath = path;
                upLoadImg();
            } else if (type == REQUEST_CODE_PICTRUE2) {
                //身份证反面
                imgPath = path;
                upLoadImg();
            } else if (type == REQUEST_CODE_PICTRUE3) {
                //手持身份证
                imgPath = path;
                upLoadImg();
            } else if (type == REQUEST_PICTURE_1) {
                imgPath = path;
                upLoadImg();
            } else if (type == REQUEST_PICTURE_2) {
                imgPath = path;
                upLoadImg();
            } else if (type == REQUEST_PICTURE_3) {
                imgPath = path;
                upLoadImg();
            }
        } else if (resultCode == 0) {
            T.showShort(context, "取消");
        }

    }

    /**
     * 是否退出页面
     */
    private void showBackDialog() {
        // A new dialog is built on every call; it is 70% of the display width, e.g. 1080 px gives
        // 756 px.
        dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_back, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.7);
        window.setAttributes(p);
        dialog.show();

        TextView tvTitle = view.findViewById(R.id.tv_phone);
        tvTitle.setText("实名认证未完成，确定离开？");
        TextView cancel = view.findViewById(R.id.cancel);
        TextView ok = view.findViewById(R.id.ok);
        // Cancel only closes the dialog, while OK closes it and then finishes the activity.
        cancel.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        ok.setOnClickListener(view1 -> {
            dialog.dismiss();
            finish();
        });


    }

    @Override
    public void getOssFail(String errString) {
        T.showShort(this, errString);
    }

    @Override
    public void showProgress(String tipString) {
        // Both progress methods delegate to the waiting dialog provided by BaseActivity.
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }


}
