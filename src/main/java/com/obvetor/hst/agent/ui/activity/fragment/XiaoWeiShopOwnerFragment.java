/*
 * Collects the shop owner's identity-card pictures, card details and contact mobile for a
 * small-merchant onboarding flow, reading and writing them through the XIaoWeiModel singleton.
 * Tapping a picture runs a permission check, then a capture or gallery pick, a presenter request
 * for upload credentials and an OSS upload. For the two card sides it then runs a presenter OCR
 * request, whose result appears in an editable confirm dialog. Because these steps finish in
 * separate callbacks, the fields imgIndex, imgPath and ossUrl carry the current capture from one
 * step to the next. Page changes and commit requests travel as plain strings over EventBus, which
 * is registered in initView and unregistered in onDestroy.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.dialog.PremissionDialog;
import com.obvetor.hst.agent.dialog.UploadImgDialog;
import com.obvetor.hst.agent.factory.TopSnackBarFactory;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.model.OcrCardModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.XIaoWeiModel;
import com.obvetor.hst.agent.oss.ALiCallBack;
import com.obvetor.hst.agent.oss.OssService;
import com.obvetor.hst.agent.postmodel.PostOcrModel;
import com.obvetor.hst.agent.ui.activity.CameraActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.XiaoWeiActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.MerchantinFormationPresenter;
import com.obvetor.hst.agent.ui.view.MerchantinFormationView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.DeviceUtil;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.PicUtils;
import com.obvetor.hst.agent.utils.PictureUtils;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.TextWatcher;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小微商户入驻 - 店主信息
 */
public class XiaoWeiShopOwnerFragment extends BaseFragment<MerchantinFormationView, MerchantinFormationPresenter> implements MerchantinFormationView {
    @BindView(R.id.last_step)
    LinearLayout last_step;
    @BindView(R.id.next_step)
    LinearLayout next_step;
    @BindView(R.id.cardPositiveImg)
    ImageView cardPositive;
    @BindView(R.id.cardReverseImg)
    ImageView cardReverse;
    @BindView(R.id.againPhoto_1)
    LinearLayout againPhoto_1;
    @BindView(R.id.againPhoto_2)
    LinearLayout againPhoto_2;
    @BindView(R.id.cardName)
    TextView cardName;
    @BindView(R.id.cardNumber)
    TextView cardNumber;
    @BindView(R.id.cardsTime)
    TextView cardsTime;
    @BindView(R.id.cardeTime)
    TextView cardeTime;
    //身份证正反面
    private String idcardFrontPic, idcardBackPic;

    @BindView(R.id.phoneBank)
    EditText phoneBank;

    /**
     * These point into the back-side confirm dialog and are only assigned in dialogClick, so the
     * date picker that writes to them can only run while that dialog is built.
     */
    private TextView sTime, eTime;
    /**
     * onActivityResult matches this value against the result code, not the request code.
     */
    public static final int REQUEST_CODE = 111;
    /**
     * 自定义弹窗
     */
    private UploadImgDialog uploadImgDialog;
    /**
     * Local file of the latest capture or gallery pick; it is uploaded, and after confirmation
     * loaded into the card ImageView.
     */
    private String imgPath;
    /**
     * Which picture is being taken: 0 for the front, 1 for the back, 2 for a handheld photo. It
     * picks the capture path, the OCR facade and the confirm dialog layout.
     */
    private int imgIndex;
    /**
     * 权限拒绝提示框
     */
    private PremissionDialog premissionDialog = null;

    /**
     * URL of the last finished upload, with any query string removed; the confirm buttons copy it
     * into idcardFrontPic or idcardBackPic.
     */
    private String ossUrl;

    private String idsTime, ideTime, idName, idNumber, handHeldUrl;
    /**
     * These six type values are all accepted by onActivityResult, and each one starts the same
     * upload.
     */
    private final int REQUEST_PICTURE_1 = 1, REQUEST_PICTURE_2 = 2, REQUEST_PICTURE_3 = 3;
    private final int REQUEST_CODE_PICTRUE1 = 11, REQUEST_CODE_PICTRUE2 = 12, REQUEST_CODE_PICTRUE3 = 13;
    /**
     * Shared by the skip prompt and the info prompt, so opening one dismisses the other.
     */
    private MessageDialog messageDialog;
    @Override
    protected MerchantinFormationPresenter createPresenter() {
        return new MerchantinFormationPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_xiaowei_2;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Must be paired with the unregister in onDestroy; without it the "commit2" message is
        // never received.
        EventBus.getDefault().register(this);
        addTextWatcher();
        // Runs after the watchers are attached, so the restored values pass through them too.
        readData();
    }

    /**
     * Fills the form from the shared model. Stored pictures are shown only when the card type is
     * "01", the value ShopOwnerCommit always writes. In read-only mode the retake buttons stay
     * hidden and the phone field cannot take focus.
     */
    private void readData() {
        cardName.setText(XIaoWeiModel.getInstance().getIdcardName());
        cardNumber.setText(XIaoWeiModel.getInstance().getIdcardNo());
        idcardBackPic=XIaoWeiModel.getInstance().getIdcardBackPic();
        idcardFrontPic=XIaoWeiModel.getInstance().getIdcardFrontPic();
        cardsTime.setText(XIaoWeiModel.getInstance().getIdcardStartDate());
        cardeTime.setText(XIaoWeiModel.getInstance().getIdcardEndDate());
        phoneBank.setText(XIaoWeiModel.getInstance().getContactMobile());
        String idcardType = XIaoWeiModel.getInstance().getIdcardType();
        if(!TextUtils.isEmpty(idcardType) && idcardType.equals("01"))
        {
            if(!TextUtils.isEmpty(idcardFrontPic)){
                againPhoto_1.setVisibility(XiaoWeiActivity.isOnlyRead ? View.GONE : View.VISIBLE);
                GlideImageHelper.loadImage(context,idcardFrontPic,cardPositive);
            }
            if(!TextUtils.isEmpty(idcardBackPic)){
                againPhoto_2.setVisibility(XiaoWeiActivity.isOnlyRead ? View.GONE : View.VISIBLE);
                GlideImageHelper.loadImage(context,idcardBackPic,cardReverse);
            }
        }
        boolean isChange = XiaoWeiActivity.isOnlyRead ? false : true;
        phoneBank.setFocusable(isChange);
        phoneBank.setFocusableInTouchMode(isChange);
    }



    /**
     * Runs on the main thread; only the "commit2" string acts, and it saves the form into the
     * model without changing page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String items) {
        if(items.equals("commit2"))
        {
            ShopOwnerCommit();
        }
    }

    /**
     * 监听输入控件
     */

    private void addTextWatcher() {
        TextWatcher.TextWatcher(cardName);
        TextWatcher.TextWatcher(cardNumber);
        TextWatcher.TextWatcher(cardsTime);
        TextWatcher.TextWatcher(cardeTime);
        TextWatcher.TextWatcher(phoneBank);
    }

    @OnClick({R.id.againPhoto_1, R.id.againPhoto_2, R.id.cardPositiveImg,
            R.id.cardReverseImg, R.id.image_phone,R.id.last_step,R.id.next_step})
    public void onViewClicked(View view) {
        // Tapping a card image previews it when one is uploaded. With no picture it starts a
        // capture, unless the activity is read-only, in which case it does nothing. The retake
        // buttons always start a capture.
        switch (view.getId()) {
            case R.id.image_phone://联系人手机号
                showMessageDialog("联系人手机号","该手机号将用于商户账户登录和微信认证，微信认证阶段需要由联系人确认商户信息");
                break;
            case R.id.cardPositiveImg:
                if(TextUtils.isEmpty(idcardFrontPic)) {
                    if(XiaoWeiActivity.isOnlyRead)
                        return;
                    showHeadDialog(0);
                } else  {
                    showPicDialog(idcardFrontPic);
                }
                break;
            case R.id.cardReverseImg:
                if(TextUtils.isEmpty(idcardBackPic))  {
                    if(XiaoWeiActivity.isOnlyRead)
                        return;
                    showHeadDialog(1);
                } else {
                    showPicDialog(idcardBackPic);
                }
                break;
            case R.id.againPhoto_1:
                showHeadDialog(0);
                break;
            case R.id.againPhoto_2:
                showHeadDialog(1);
                break;
            case R.id.last_step:
                ShopOwnerCommit();
                // Saves before the page change so the model keeps what was entered here.
                EventBus.getDefault().post("changeTo1Item");
                break;
            case R.id.next_step:
                // Phone, front and back must all be non-empty to move on directly; otherwise a
                // prompt lets the user skip anyway.
                if( TextUtils.isEmpty(phoneBank.getText().toString()) || TextUtils.isEmpty(idcardFrontPic) || TextUtils.isEmpty(idcardBackPic)) {
                    showJumpDialog("商户入驻信息填写不完整","取消","暂时跳过");
                }else{
                    ShopOwnerCommit();
                    EventBus.getDefault().post("changeTo3Item");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies every form value into the shared model, unless the activity flags that no update is
     * needed. Card type "01" is written here so that readData later restores the pictures.
     */
    private void ShopOwnerCommit(){
        if(XiaoWeiActivity.isNotNeedUpdata)
            return;
        XIaoWeiModel.getInstance().setContactType("0");
        XIaoWeiModel.getInstance().setContactMobile(phoneBank.getText().toString());
        XIaoWeiModel.getInstance().setIdcardFrontPic(idcardFrontPic);
        XIaoWeiModel.getInstance().setIdcardBackPic(idcardBackPic);
        XIaoWeiModel.getInstance().setIdcardName(cardName.getText().toString());
        XIaoWeiModel.getInstance().setIdcardNo(cardNumber.getText().toString());
        XIaoWeiModel.getInstance().setIdcardStartDate(cardsTime.getText().toString());
        XIaoWeiModel.getInstance().setIdcardEndDate(cardeTime.getText().toString());
        XIaoWeiModel.getInstance().setIdcardType("01");
    }

    /**
     * 弹窗提示
     *
     * @param title   标题
     * @param drawInt 图片id
     */
    private void showDialog(String title, int drawInt) {
        // Only one upload dialog exists at a time; the old one is dismissed before a new one is
        // made.
        if (uploadImgDialog != null) {
            uploadImgDialog.dismiss();
            uploadImgDialog = null;
        }
        uploadImgDialog = new UploadImgDialog(getActivity(), title, drawInt);
        uploadImgDialog.setOnBtnOnClickListener(new UploadImgDialog.OnBtnOnClickListener() {
            @Override
            public void onCamer(View view) {
                // Card sides open CameraActivity, passing imgIndex as "type" and 101 as request
                // code; the handheld photo uses the plain camera helper and uploads at once.
                if (imgIndex != 2) {
                    Intent intent = new Intent(context, CameraActivity.class);
                    intent.putExtra("code", 101);
                    intent.putExtra("type", imgIndex);
                    startActivityForResult(intent, 101);
                } else {

                    PictureUtils.takeCamera(context, path -> {
                        imgPath = path;
                        upLoadImg();
                    });
                }

            }

            @Override
            public void onPhoto(View view) {
                // A gallery pick skips CameraActivity for every index and goes straight to upload.
                PictureUtils.takePhone(context, path -> {
                    imgPath = path;
                    upLoadImg();
                });
            }
        });
        uploadImgDialog.show();
    }

    /**
     * 获取oss
     */
    private void upLoadImg() {
        // Without a file there is nothing to send, so no credential request is made. Otherwise the
        // presenter answers through getOssSuccess or getOssFail.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mPresenter.getOss();

    }

    /**
     * 获取ocr数据
     *
     * @param imgPath
     */
    private void getOcrData(String imgPath) {
        // The OCR number is the current time in milliseconds as text, facade is imgIndex (0 front,
        // 1 back) and type 1. The JSON reply comes back in getOcrSuccess.
        PostOcrModel postOcrModel = new PostOcrModel();
        postOcrModel.setOcrNo(System.currentTimeMillis() + "");
        postOcrModel.setPicUrl(imgPath);
        postOcrModel.setFacade(imgIndex);
        postOcrModel.setOcrType(1);
        mPresenter.getOcrCardData(JSON.toJSONString(postOcrModel));
    }


    private void getUrlType(final String url) {
        if (getActivity() == null) return;
        // The upload callback is moved onto the UI thread before ossUrl is stored and OCR starts;
        // the handheld photo (index 2) gets no OCR.
        getActivity().runOnUiThread(() -> {
            ossUrl = url;
            //开启ocr
            if (imgIndex != 2) {
                getOcrData(url);
            }
        });
    }

    private void showIdCard(OcrCardModel ocrCardModel) {
        // The content view and layout params are set after show(); if there is no window the
        // dialog stays shown but empty.
        AlertDialog customAlertDialog = new AlertDialog.Builder(getActivity()).create();
        customAlertDialog.show();
        customAlertDialog.setCancelable(false);
        Window window = customAlertDialog.getWindow();
        if (window == null) {
            return;
        }
        // Front uses the name and number layout, any other index the dates layout; dialogClick
        // uses the same test to find its views.
        window.setContentView(imgIndex == 0 ? R.layout.dialog_checkinfomation_idcard : R.layout.dialog_checkinfomation_idcard2);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.CameraDialog);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 92 percent of the screen, cast down: a 1080-pixel screen gives 993.6, so 993.
        params.width = (int) (DeviceUtil.getScreenWidth(getActivity()) * 0.92f);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialogClick(window, ocrCardModel, customAlertDialog);

    }

    /**
     * 获取ocr成功
     *
     * @param data
     */
    @Override
    public void getOcrSuccess(String data) {
        // Parses the OCR reply and opens the confirm dialog for the side in imgIndex.
        OcrCardModel ocrCardModel = JSON.parseObject(data, OcrCardModel.class);
        showIdCard(ocrCardModel);
    }

    /**
     * 批量获取oss成功
     *
     * @param ossBean
     */
    @Override
    public void getBatchOssSuccess(OssBean ossBean) {

    }


    /**
     * 获取oss成功
     *
     * @param ossBean
     */
    @Override
    public void getOssSuccess(OssBean ossBean) {
        // Builds an OSS client from the temporary credentials the presenter returned;
        // initOSSClient must run before uploadFile.
        OssService ossService = new OssService(getActivity(),
                ossBean.getBucketName(),
                ossBean.getEndpoint(),
                ossBean.getAccessKeyId(),
                ossBean.getAccessKeySecret(),
                ossBean.getSecurityToken());
        ossService.initOSSClient();
        ossService.uploadFile(imgPath, new ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                L.d("上传阿里云成功:" + url);
                //开启ocr识别
                getUrlType(url.split("\\?")[0]);
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                L.e("上传阿里云失败clientExcepion:" + (clientExcepion != null ? clientExcepion.getMessage() : null) + ",serviceException:" + serviceException);
                // The toast is posted to the UI thread, and only while the fragment still has an
                // activity.
                if (getActivity() != null) getActivity().runOnUiThread(() -> T.showShort(getActivity(), "上传失败"));
            }

            @Override
            public void process(long currentSize, long totalSize) {

            }
        });
    }


    /**
     * 获取行业类型成功
     *
     * @param content
     * @param data
     */
    @Override
    public void getIndustryTypeSuccess(String content, String data) {

    }


    @Override
    public void success(String why, String content) {

    }

    /**
     * 显示弹窗
     *
     * @param errorMsg
     */
    @Override
    public void showProgress(String errorMsg) {
        showWaitingDialog(errorMsg);
    }

    /**
     * 获取Oss失败
     *
     * @param errorMsg
     */
    @Override
    public void getOssFail(String errorMsg) {
        // Uses the application context, so the toast shows even if the fragment is detached.
        T.showShort(App.getContext(), errorMsg);
    }

    /**
     * 隐藏
     */
    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }


    /**
     * 拍照需要的校验
     *
     * @param index
     */
    private void showHeadDialog(int index) {
        // Stored before the permission request because the dialog and every later callback read
        // imgIndex. Any index other than 0 or 1 shows the handheld example.
        imgIndex = index;
        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
            @Override
            public void accept() {
                if (index == 0) {
                    showDialog("身份证人像面示例", R.mipmap.dialog_cardpositive);
                } else if (index == 1) {
                    showDialog("身份证国徽面示例", R.mipmap.dialog_cardreverse);
                }
                else {
                    showDialog("手持身份证人像面", R.mipmap.dialog_cardhandheld);
                }
            }

            @Override
            public void refuse() {

            }

            @Override
            public void noAsk() {
                // Reached when the user has chosen never to be asked again; the prompt can send
                // them to the app settings.
                showPremission("在设置-应用中开启相机、存储空间应用权限，以确保功能的正常使用！");
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * 显示图片
     *
     * @param imgUrl
     */
    private void showPicDialog(String imgUrl) {
        PicUtils.showPicUi(imgUrl,context);
    }

    /**
     * Opens the date picker seeded from the OCR date text yyyyMMdd: "20150301" gives year 2015,
     * month index 2 (March, since Calendar months start at 0) and day 1. An end date of "长期" seeds
     * year 2099, month index 1. A missing or malformed date is caught and leaves the picker on
     * today.
     */
    private void showUpdataTimer(OcrCardModel ocrCardModel,boolean isEnd) {
        Calendar calendar = Calendar.getInstance();
        //根据ocr识别的日期设置初始日期
        try {
            if(isEnd){
                if(ocrCardModel.getExpiryDate().equals("长期")) {
                    calendar.set(2099,1,1);
                }else {
                    calendar.set(Integer.parseInt(ocrCardModel.getExpiryDate().substring(0,4)),Integer.parseInt(ocrCardModel.getExpiryDate().substring(4,6)) - 1,Integer.parseInt(ocrCardModel.getExpiryDate().substring(6,8)));
                }
            } else {
                calendar.set(Integer.parseInt(ocrCardModel.getIssuingDate().substring(0,4)),Integer.parseInt(ocrCardModel.getIssuingDate().substring(4,6)) - 1,Integer.parseInt(ocrCardModel.getIssuingDate().substring(6,8)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first callback writes the picked day as yyyy-MM-dd to the dialog field; the second
        // is the long-term option, shown only for the end date, which writes "长期".
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {
            if (isEnd){
                ideTime = DateUtils.ConverToString(date, "yyyy-MM-dd");
                eTime.setText(ideTime);
            } else{

                idsTime = DateUtils.ConverToString(date, "yyyy-MM-dd");
                sTime.setText(idsTime);
            }

        },()->{
            ideTime = "长期";
            eTime.setText(ideTime);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setLongVisible(isEnd)
                .setTitleSize(18)
                .setTitleText("日期选择")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setLineSpacingMultiplier(2.5f)
                .setItemVisibleCount(3)
                .setDate(calendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)//是否显示为对话框样式
                .setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    private void dialogClick(Window window, OcrCardModel data, AlertDialog customAlertDialog) {
        // Front side: the user may edit the OCR name and number. Confirm needs a name of at least
        // 2 and a number of at least 15 characters after trimming, so "  A" passes the empty check
        // but fails the length check.
        if(imgIndex == 0) {
            ImageView closeImg;
            EditText name, number;
            TextView btn_ok;
            closeImg = window.findViewById(R.id.close);
            name = window.findViewById(R.id.name);
            number = window.findViewById(R.id.number);
            btn_ok = window.findViewById(R.id.btn_ok);
            name.setText(data.getName());
            number.setText(data.getCardNum());
            closeImg.setOnClickListener(v -> customAlertDialog.dismiss());
            btn_ok.setOnClickListener(v -> {
                if(TextUtils.isEmpty(name.getText().toString())){
                    T.showShort(getActivity(), "请输入身份证姓名！");
                    return;
                }
                if(name.getText().toString().trim().length()<2)
                {
                    T.showShort(getActivity(), "身份证姓名必须2-45位");
                    return;

                }
                if(TextUtils.isEmpty(number.getText().toString())){
                    T.showShort(getActivity(), "请输入身份证号！");
                    return;
                }
                if(number.getText().toString().trim().length()<15)
                {
                    T.showShort(getActivity(), "身份证号位数必须15-18位");
                    return;
                }
                // Only after the checks pass does the uploaded URL become the front picture; the
                // model is then saved and "reflashSettlement" is posted.
                idcardFrontPic = ossUrl;
                GlideImageHelper.loadImageFile(getActivity(),imgPath,imgIndex == 0 ? cardPositive : cardReverse);
                idName = name.getText().toString();
                idNumber=number.getText().toString();
                cardName.setText(idName);
                cardNumber.setText(idNumber);
                ShopOwnerCommit();
                if(!TextUtils.isEmpty(idcardFrontPic)){
                    againPhoto_1.setVisibility(View.VISIBLE);
                }
                EventBus.getDefault().post("reflashSettlement");
                customAlertDialog.dismiss();
            });
        } else {
            ImageView closeImg;
            TextView btn_ok;
            closeImg = window.findViewById(R.id.close);

            sTime = window.findViewById(R.id.sTime);
            eTime = window.findViewById(R.id.eTime);
            btn_ok = window.findViewById(R.id.btn_ok);
            String ocrStartTime = data.getIssuingDate();
            String ocrEndTime = data.getExpiryDate();
            // Eight-character OCR dates get dashes, so "20150301" shows as "2015-03-01"; other
            // text such as "长期" is shown unchanged.
            if(!TextUtils.isEmpty(ocrStartTime) && ocrStartTime.length() == 8){
                ocrStartTime = ocrStartTime.substring(0,4)+"-"+ocrStartTime.substring(4,6)+"-"+ocrStartTime.substring(6,8);
            }
            if(!TextUtils.isEmpty(ocrEndTime) && ocrEndTime.length() == 8){
                ocrEndTime = ocrEndTime.substring(0,4)+"-"+ocrEndTime.substring(4,6)+"-"+ocrEndTime.substring(6,8);
            }
            sTime.setText(ocrStartTime);
            eTime.setText(ocrEndTime);
            // Each field reopens the picker seeded from the original OCR data, not from the text
            // currently shown.
            sTime.setOnClickListener(v -> showUpdataTimer(data, false));
            eTime.setOnClickListener(v -> showUpdataTimer(data, true));
            closeImg.setOnClickListener(v -> customAlertDialog.dismiss());
            btn_ok.setOnClickListener(v -> {
                if(TextUtils.isEmpty(sTime.getText().toString())){
                    T.showShort(getActivity(), "请输入身份证有效期始！");
                    return;
                }
                if(TextUtils.isEmpty(eTime.getText().toString())){
                    T.showShort(getActivity(), "请输入身份证有效期至！");
                    return;
                }
                idsTime = sTime.getText().toString();
                ideTime = eTime.getText().toString();
                // A "长期" end date skips the order check, since it cannot be parsed as a number.
                if(!ideTime.equals("长期")) {
                    // This compares "yyyy-MM-dd" dates as whole numbers once the dashes are
                    // stripped. For example, 2015-03-01 becomes 20150301 and 2035-03-01 becomes
                    // 20350301, so number order matches date order. If the text is not digits
                    // after the dashes are removed, the user is asked to correct the dates.
                    int sTime, eTime;
                    try {
                        sTime = Integer.parseInt(idsTime.replaceAll("-",""));
                        eTime = Integer.parseInt(ideTime.replaceAll("-",""));
                    } catch (NumberFormatException e) {
                        T.showShort(getActivity(), "身份证有效期格式不正确！");
                        return;
                    }
                    if(sTime > eTime) {
                        T.showShort(getActivity(), "身份证有效始不能大于有效至时间！");
                        return;
                    }
                }
                // The back picture and dates are applied to the form here, but ShopOwnerCommit is
                // not called; they reach the model on the next page change or "commit2".
                idcardBackPic = ossUrl;
                if(!TextUtils.isEmpty(idcardBackPic)){
                    againPhoto_2.setVisibility(View.VISIBLE);
                }
                GlideImageHelper.loadImageFile(getActivity(),imgPath,imgIndex == 0 ? cardPositive : cardReverse);
                cardsTime.setText(idsTime);
                cardeTime.setText(ideTime);
                customAlertDialog.dismiss();
            });
        }

    }


    /**
     * 显示权限拒绝提示框
     *
     * @param content
     */
    @Override
    public void showPremission(String content) {
        // The dialog is reused when one exists, only its text changes; both buttons dismiss the
        // top snack bar and confirm also opens the app's system settings.
        if (premissionDialog != null)
            premissionDialog.dismiss();
        if (premissionDialog != null) {
            premissionDialog.setContentStr(content);
        } else {
            premissionDialog = new PremissionDialog(getActivity(), content);
        }
        premissionDialog.setOnBtnOnClickListener(new PremissionDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View view) {
                TopSnackBarFactory.dismissSnackBar();
            }

            @Override
            public void onComfirm(View view) {
                TopSnackBarFactory.dismissSnackBar();
                DeviceUtil.gotoSystemAppManage(getActivity());
            }
        });
        premissionDialog.show();
    }

    private  void showJumpDialog(String showStr,String no ,String yes){
        if (messageDialog != null)
            messageDialog.dismiss();

        // Confirm saves and moves to page 3 even though the form is incomplete; cancel just closes
        // the prompt.
        messageDialog= new MessageDialog(getActivity(), "",  showStr,no,yes,false,true);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                ShopOwnerCommit();
                EventBus.getDefault().post("changeTo3Item");
            }

            @Override
            public void onCancel(View view) {
            }
        });
        messageDialog.show();
    }

    private  void showMessageDialog(String noStr,String contentStr){

        if (messageDialog != null)
            messageDialog.dismiss();
        // Information only: both buttons do nothing beyond closing.
        messageDialog = new MessageDialog(getActivity(), noStr,  contentStr,true,false);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View view) {
            }
            @Override
            public void onComfirm(View view) {
            }
        });
        messageDialog.show();

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, marks a finished capture; it is compared with
        // REQUEST_CODE (111). The "type" extra defaults to 0, which matches no branch, so such a
        // result is ignored.
        if (resultCode == REQUEST_CODE) {
            String filePath = data.getStringExtra("filePath");
            int type = data.getIntExtra("type", 0);
            if (type == REQUEST_PICTURE_1) {
                imgPath = filePath;
                upLoadImg();
            }

            else if (type == REQUEST_PICTURE_2) {
                imgPath = filePath;
                upLoadImg();
            } else if (type == REQUEST_PICTURE_3) {
                imgPath = filePath;
                upLoadImg();
            }
            else if (type == REQUEST_CODE_PICTRUE1) {
                imgPath = filePath;
                upLoadImg();
            } else if (type == REQUEST_CODE_PICTRUE2) {
                imgPath = filePath;
                upLoadImg();
            } else if (type == REQUEST_CODE_PICTRUE3) {
                imgPath = filePath;
                upLoadImg();
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled capture only shows a toast; imgPath keeps its previous value.
            T.showShort(context, "取消");//执行取消
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in initView so the destroyed fragment stops
        // receiving messages.
        EventBus.getDefault().unregister(this);
    }
}
