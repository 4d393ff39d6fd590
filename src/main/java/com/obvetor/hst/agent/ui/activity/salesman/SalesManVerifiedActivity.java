/*
 * Collects the three identity-card photos a salesman needs for real-name verification, uploads
 * each one to Alibaba OSS and submits the resulting URLs with the recognized name, number and
 * validity dates. Tapping a photo slot stores its index in imgIndex, asks for camera and storage
 * permissions, then shows a sample dialog that offers the camera or the gallery; the chosen file
 * path lands in imgPath. upLoadImg asks the presenter for OSS credentials, getOssSuccess uploads
 * the file, and getUrlType either keeps the hand-held URL directly or sends a front or back URL to
 * OCR. Because imgIndex, imgPath and ossUrl are shared by every step, one upload must finish
 * before another slot is picked.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.obvetor.hst.agent.ui.activity.CameraActivity;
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
 * 实名认证
 */
public class SalesManVerifiedActivity extends BaseActivity<VerifiedView, VerifiedPresenter> implements VerifiedView {

    @BindView(R.id.title)
    TitlebarView titlebarView;

    /**
     * Supplies the presenter that BaseActivity exposes as mPresenter; every network step below
     * (OSS credentials, OCR, submit) goes through it and reports back through the VerifiedView
     * callbacks.
     */
    @Override
    protected VerifiedPresenter createPresenter() {
        return new VerifiedPresenter();
    }

    @Override
    public void initData() {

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
        // The back arrow does not finish directly; it asks for confirmation first, because leaving
        // drops every uploaded URL held in this screen.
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
    public void getVerifiedInfo(String data) {

    }

    /**
     * Called by the presenter after a successful submit: the posted string lets other screens
     * reload verification state, and result code 100 tells the caller that verification completed.
     */
    @Override
    public void getSubmitSuccess(String date) {
        //认证成功后，通知认证后刷新信息
        EventBus.getDefault().post("reflashVerified");
        T.showShort(this, "认证成功！");
        setResult(100, new Intent());
        finish();
    }

    /**
     * Only a toast is shown; no field is reset, so the slot keeps whatever picture and URL it had
     * before.
     */
    @Override
    public void getOssFail(String errorMessage) {
        T.showShort(this, errorMessage);
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    private PremissionDialog premissionDialog = null;


    /**
     * Confirmation dialog built by showBackDialog, replaced on every back press.
     */
    Dialog dialog;
    private String imgPath;//拍摄的原图地址
    /**
     * Holds the most recent upload with its query string removed; the OCR handlers later copy it
     * into the front or back field, depending on imgIndex.
     */
    private String ossUrl;// oss上传后的地址
    private String ideTime;//身份证的有效期 结束
    private String idsTime;//身份证的有效期 开始
    private String idNumber;//身份证号码
    private String idName;//身份证姓名

    /**
     * It is set before the permission request and read by every later asynchronous callback, so it
     * also decides which slot a late result is stored in.
     */
    private int imgIndex;//上传的是身份证正面 or 反面 or 手持, 0为身份证正面，1为身份证反面,2为手持照片

    private UploadImgDialog uploadImgDialog;
    /**
     * These codes and the REQUEST_PICTURE_ codes below are the values that onActivityResult
     * accepts in the "type" extra; all six lead to the same upload.
     */
    private final int REQUEST_CODE_PICTRUE1 = 11;
    private final int REQUEST_CODE_PICTRUE2 = 12;
    private final int REQUEST_CODE_PICTRUE3 = 13;
    public static final int REQUEST_CODE = 111;

    //身份证正面反面 手持图片
    private String idcardFrontPic;
    private String idcardBackPic;
    private String idcardHoldPic;
    private final int REQUEST_PICTURE_1 = 1;
    private final int REQUEST_PICTURE_2 = 2;
    private final int REQUEST_PICTURE_3 = 3;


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


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_verified;
    }

    @OnClick({R.id.cardPositiveImg, R.id.cardReverseImg, R.id.cardHandHeldImg, R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardPositiveImg://身份证正面

                showHeadDialog(0);
                break;
            case R.id.cardReverseImg://身份证反面

                showHeadDialog(1);

                break;
            case R.id.cardHandHeldImg://手持照片

                showHeadDialog(2);

                break;
            case R.id.next://下一步提交操作


                // Submission needs all three URLs; the checks run in slot order, so only the first
                // missing picture is reported.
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

                // Name and number are read from the on-screen labels rather than from idName and
                // idNumber, so values set by either button of the front dialog are the ones
                // submitted.
                AgentCertifyDto agentCertifyDto = new AgentCertifyDto();
                agentCertifyDto.setIdcardBackPic(idcardBackPic);
                agentCertifyDto.setIdcardStartDate(idsTime);
                agentCertifyDto.setIdcardEndDate(ideTime);
                agentCertifyDto.setIdcardFrontPic(idcardFrontPic);
                agentCertifyDto.setIdcardHoldPic(idcardHoldPic);
                agentCertifyDto.setIdcardName(cardName.getText().toString());
                agentCertifyDto.setIdcardNo(cardNumber.getText().toString());

                // The DTO is sent as a JSON string; getSubmitSuccess runs once the presenter
                // reports success.
                mPresenter.getSalesmanCertify(JSON.toJSONString(agentCertifyDto));
                break;
        }
    }


    /**
     * The index is stored before the asynchronous permission request, so the dialog and all later
     * upload callbacks know which slot is being filled. Camera and read and write storage are
     * requested together; accept picks the sample picture for the index, and any value other than
     * 0 or 1 is treated as the hand-held photo.
     */
    private void showHeadDialog(final int index) {
        imgIndex = index;
        RxPermissionUtils.requestPermissions(this, new RxPermissionListener() {
            @Override
            public void accept() {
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
                showPremission("在设置-应用中开启相机、存储空间应用权限，以确保功能的正常使用！");
            }

            @Override
            public void refuse() {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    private void showDialog(String title, int res) {
        // Only one chooser dialog exists at a time: a previous one is dismissed before it is
        // replaced.
        if (uploadImgDialog != null) {
            uploadImgDialog.dismiss();
            uploadImgDialog = null;
        }

        uploadImgDialog = new UploadImgDialog(this, title, res);
        uploadImgDialog.setOnBtnOnClickListener(new UploadImgDialog.OnBtnOnClickListener() {
            @Override
            public void onCamer(View view) {
                // Card sides go through CameraActivity with the slot index as "type", and its
                // result comes back through onActivityResult; the hand-held photo uses the plain
                // camera and uploads straight from the callback.
                if (imgIndex != 2) {
                    Intent cardIntent = new Intent(context, CameraActivity.class);
                    cardIntent.putExtra("code", 101);
                    cardIntent.putExtra("type", imgIndex);
                    startActivityForResult(cardIntent, 101);
                } else {
                    PictureUtils.takeCamera(context, url -> {
                        imgPath = url;
                        upLoadImg();
                    });
                }
            }


            @Override
            public void onPhoto(View view) {
                // Gallery selection works for every slot; the returned path becomes imgPath and
                // the upload starts at once.
                PictureUtils.takePhone(context, url -> {
                    imgPath = url;
                    upLoadImg();
                });
            }

        });
        uploadImgDialog.show();
    }


    /**
     * 上传图片
     */
    private void upLoadImg() {
        // An empty path means nothing was picked, so no credentials are requested.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        // The upload takes two steps: this call only fetches OSS credentials, and the presenter
        // then calls getOssSuccess, which sends the file named by imgPath.
        mPresenter.getOss();
    }

    @Override
    public void getOssSuccess(OssBean ossBean) {
        // A new client is built for each upload from the temporary key pair and security token
        // returned by the presenter.
        final OssService ossService = new OssService(SalesManVerifiedActivity.this, ossBean.getBucketName(), ossBean.getEndpoint(), ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
        ossService.initOSSClient();
        ossService.uploadFile(imgPath, new ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                L.d("上传阿里云成功:" + url);
                // The signed URL's query part is dropped by splitting on '?', e.g. "a/x.jpg?sig=1"
                // becomes "a/x.jpg", which is the form that is stored and submitted.
                getUrlType(url.split("\\?")[0]);
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // On failure the slot keeps its old picture and URL; the user is only told by a
                // toast, posted back to the UI thread like getUrlType's work.
                L.e("上传阿里云失败clientExcepion:" + (clientExcepion != null ? clientExcepion.getMessage() : null) + ",serviceException:" + serviceException);
                runOnUiThread(() -> T.showShort(SalesManVerifiedActivity.this, "上传失败"));
            }

            @Override
            public void process(long currentSize, long totalSize) {

            }
        });
    }

    /**
     * 调用ocr获取内容
     *
     * @param imgPath
     */
    private void getOcrData(String imgPath) {
        // ocrNo is the current time in milliseconds as text; facade carries imgIndex (0 for the
        // front, 1 for the back) and ocrType is always 1.
        PostOcrModel postOcrModel = new PostOcrModel();
        long ocrNo = System.currentTimeMillis();
        postOcrModel.setOcrNo(ocrNo + "");
        postOcrModel.setPicUrl(imgPath);
        postOcrModel.setFacade(imgIndex);
        postOcrModel.setOcrType(1);

        // The result arrives in getOcrSuccess.
        mPresenter.getOcrCardData(JSON.toJSONString(postOcrModel));
    }

    private void getUrlType(String url) {
        // Upload callbacks may arrive off the main thread, so field updates and view work are
        // moved onto the UI thread.
        runOnUiThread(() -> {
            ossUrl = url;
            // Hand-held photos need no OCR, so their URL is final here and the local file is shown
            // at once; front and back URLs are only assigned after OCR succeeds.
            if (imgIndex == 2) {
                idcardHoldPic = url;
            }

            if (imgIndex != 2) {
                getOcrData(url);//调用ocr获取卡信国内容
            } else {
                GlideImageHelper.loadImageFile(this, imgPath, cardHandHeld);
            }
        });
    }

    @Override
    public void getOcrSuccess(String s) {
        // Which side the result belongs to is taken from imgIndex, not from the response.
        OcrCardModel ocrCardModel = JSON.parseObject(s, OcrCardModel.class);
        showIdCard(ocrCardModel);
    }


    private void showIdCard(OcrCardModel ocrCardModel) {
        // Front side: the recognized name and number are shown in a dialog that cannot be
        // dismissed by tapping outside, so they can be corrected before they are accepted.
        if (imgIndex == 0) {//身份证正面
            final AlertDialog customAlertDialog = new AlertDialog.Builder(this).create();
            customAlertDialog.show();
            // 点击窗口外面 不关闭窗口
            customAlertDialog.setCancelable(false);
            Window window = customAlertDialog.getWindow();
            if (window != null) {
                window.setContentView(R.layout.dialog_checkinfomation_idcard);
                window.setGravity(Gravity.CENTER);
                window.setWindowAnimations(R.style.CameraDialog);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                // 设置窗口大小
                WindowManager.LayoutParams params = window.getAttributes();
                // Dialog width is 92% of the screen width, e.g. 1080 px gives 993 after
                // truncation.
                params.width = (int) (DeviceUtil.getScreenWidth(this) * 0.92f);
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
                dialogClick(window, ocrCardModel, customAlertDialog);

            }
        } else {
            // The back side is accepted without confirmation: the issuing and expiry dates become
            // the submitted validity range, and the back URL is taken from ossUrl.
            String sTime = ocrCardModel.getIssuingDate();//开始
            String eTime = ocrCardModel.getExpiryDate();//结束
            idsTime = sTime;
            ideTime = eTime;
            idcardBackPic = ossUrl;
            GlideImageHelper.loadImageFile(this, imgPath, cardReverse);
        }
    }

    /**
     * Wires the front-side confirm dialog; both of its buttons set idcardFrontPic, so either one
     * marks the front slot as uploaded.
     */
    private void dialogClick(Window window, OcrCardModel ocrCardModel, AlertDialog customAlertDialog) {
        ImageView close = window.findViewById(R.id.close);
        EditText etName = window.findViewById(R.id.name);
        EditText etNum = window.findViewById(R.id.number);
        TextView btnOk = (TextView) window.findViewById(R.id.btn_ok);

        etName.setText(ocrCardModel.getName());
        etNum.setText(ocrCardModel.getCardNum());
        // Closing keeps the raw OCR values in the labels without validation and without loading
        // the preview image.
        close.setOnClickListener(v -> {
            customAlertDialog.dismiss();
            idcardFrontPic = ossUrl;
            cardName.setText(ocrCardModel.getName());
            cardNumber.setText(ocrCardModel.getCardNum());
        });
        btnOk.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etName.getText().toString())) {
                T.showShort(this, "请输入身份证姓名！");
                return;
            }
            if (TextUtils.isEmpty(etNum.getText().toString())) {
                T.showShort(this, "请输入身份证号！");
                return;
            }

            // The trimmed number must have 15 to 18 characters: 14 or 19 characters are rejected,
            // and anything from 15 to 18 passes.
            if (etNum.getText().toString().trim().length() < 15 || etNum.getText().toString().trim().length() > 18) {
                T.showShort(this, "身份证号位数必须15-18位");
                return;
            }

            idcardFrontPic = ossUrl;

            // The nested choice maps 0, 1 and any other index to the front, reverse and hand-held
            // views; the front dialog is opened only when the index is 0.
            GlideImageHelper.loadImageFile(this, imgPath, imgIndex == 0 ? cardPositive : imgIndex == 1 ? cardReverse : cardHandHeld);
            idName = etName.getText().toString();
            idNumber = etNum.getText().toString();

            cardName.setText(idName);
            cardNumber.setText(idNumber);
            customAlertDialog.dismiss();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A returned picture is recognized by the result code REQUEST_CODE (111), not by the
        // request code; the path comes from "filePath" and the slot code from "type".
        if (resultCode == REQUEST_CODE) {
            String path = data.getStringExtra("filePath");
            int code = data.getIntExtra("type", 0);

            // Each of the six accepted type codes uploads the path in the same way; the slot
            // itself is still decided by imgIndex.
            if (code == REQUEST_CODE_PICTRUE1) {
                imgPath = path;
                upLoadImg();
                return;
            } else if (code == REQUEST_CODE_PICTRUE2) {
                imgPath = path;
                upLoadImg();
                return;
            } else if (code == REQUEST_CODE_PICTRUE3) {
                imgPath = path;
                upLoadImg();
                return;
            }

            if (code == REQUEST_PICTURE_1) {
                imgPath = path;
                upLoadImg();
                return;
            }
            if (code == REQUEST_PICTURE_2) {
                imgPath = path;
                upLoadImg();
                return;
            }
            if (code == REQUEST_PICTURE_3) {
                imgPath = path;
                upLoadImg();
                return;
            }
        } else if (resultCode == 0) {
            // Result code 0 is Android's standard cancel result.
            T.showShort(context, "取消");
        }
    }


    /**
     * 返回时提示弹出框
     */
    private void showBackDialog() {
        // A fresh dialog is built on every back press and shown before its buttons are wired.
        dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_back, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);    //设置弹出位置
        window.setWindowAnimations(R.style.main_menu_animStyle);
        Display d = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay(); //为获取屏幕宽高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // Width is 70% of the display width, e.g. 1080 px gives 756.
        p.width = (int) (d.getWidth() * 0.7);    //宽度为屏幕70%
        window.setAttributes(p);     //设置生效
        dialog.show();

        TextView tv_phone = view.findViewById(R.id.tv_phone);
        tv_phone.setText("实名认证未完成，确定离开？");
        TextView cancel = view.findViewById(R.id.cancel);
        TextView ok = view.findViewById(R.id.ok);

        cancel.setOnClickListener(v -> dialog.dismiss());
        // Confirming leaves without saving anything, since the uploaded URLs live only in this
        // activity.
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
    }
}
