/*
 * Collects a settlement bank card to add or replace, and submits it through AddCardPresenter,
 * which answers through the AddCardView callbacks implemented here. A captured or picked card
 * photo is uploaded to OSS with credentials fetched from the presenter. Its URL is then sent for
 * OCR, and the recognized bank name and number are confirmed in a dialog and kept in fields. If
 * the presenter reports the OCR as failed, the number field becomes editable, and leaving it looks
 * the bank up by number. When the ShareUtil integer checked in initView and at submit equals 1, a
 * province and city and a branch chosen from a searchable list are also required.
 */
package com.obvetor.hst.agent.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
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
import com.luck.picture.lib.utils.ToastUtils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.BankInfoDialog;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.dialog.ProvincesAndCitiesDialog;
import com.obvetor.hst.agent.dialog.UploadImgDialog;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.GBankCard;
import com.obvetor.hst.agent.model.OcrCardModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.oss.ALiCallBack;
import com.obvetor.hst.agent.oss.OssService;
import com.obvetor.hst.agent.postmodel.PostBankInfoModel;
import com.obvetor.hst.agent.postmodel.PostOcrModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.AddCardPresenter;
import com.obvetor.hst.agent.ui.view.AddCardView;
import com.obvetor.hst.agent.utils.DeviceUtil;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.InputManager;
import com.obvetor.hst.agent.utils.KeyboardStateObserver;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.PictureUtils;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each presenter request ends in one of the overridden view callbacks below, so user actions and
 * their results are linked only through the fields this activity holds.
 */
public class AddCardActivity extends BaseActivity<AddCardView, AddCardPresenter> implements AddCardView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.tv_idcardName)
    TextView tv_idcardName;
    @BindView(R.id.ly_addbank)
    ImageView ly_addbank;
    @BindView(R.id.ly_submit)
    LinearLayout ly_submit;
    @BindView(R.id.bankCard)
    EditText bankCard;
    @BindView(R.id.bankIssuer)
    TextView bankIssuer;
    @BindView(R.id.reserveAMobileNumber)
    EditText reserveAMobileNumber;
    @BindView(R.id.ll_addCard_is_public)
    View ll_addCard_is_public;
    @BindView(R.id.rl_provincesCities)
    View rlProvincesCities;
    @BindView(R.id.choose_city)
    TextView choose_city;
    @BindView(R.id.rl_branch)
    View rlBranch;
    @BindView(R.id.openingBranch)
    TextView openingBranch;
    String idcardName;
    /**
     * Read from the "type" extra with -1 as the default. A value of 1 titles the screen for adding
     * a card and any other value for replacing one; the value is passed unchanged to both submit
     * requests.
     */
    int type;
    @BindView(R.id.image_remak)
    ImageView imageRemak;

    /**
     * Recreated each time the photo source picker opens, and the previous one is dismissed first.
     */
    private UploadImgDialog uploadImgDialog;
    private String imgPath;
    private MessageDialog messageDialog;//提示弹框
    private String ossUrl;//上传阿里云后返回的地址
    private String bankNumberStr;//输入的银行卡号
    int bankCardType;//输入的银行卡类型
    /**
     * Comes from the edited name in the OCR confirmation or from the number lookup in onBankCard.
     * It is sent on submit and used as the bank name for the branch search.
     */
    private String bankName;
    private ProvincesAndCitiesDialog provincesAndCitiesDialog;
    /**
     * These four are filled together by the province and city picker and are used only by the
     * public submit and the branch search.
     */
    private String city_Code;
    private String province_Code;
    private String province;
    private String city;
    private String subbranchName;//支行搜索关键字
    private BankInfoDialog bankInfoDialog;
    private PostBankInfoModel postBankInfoModel;
    /**
     * Assigned the uploaded photo URL only when the OCR confirmation dialog is accepted.
     */
    private String settleBankcardFrontPic;
    /**
     * Set together when a branch is picked in BankInfoDialog, and sent only by the public submit.
     */
    private String settleSubbranch;
    private String settleSubbranchCode;
    private String modePay;

    @Override
    protected AddCardPresenter createPresenter() {
        return new AddCardPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_addcard;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        // All three extras are read once here; idcardName is shown as given.
        type = getIntent().getIntExtra("type", -1);
        modePay = getIntent().getStringExtra("modePay");
        idcardName = getIntent().getStringExtra("idcardName");
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle(type == 1 ? "添加银行卡账户" : "更换银行卡账户");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        tv_idcardName.setText(idcardName);
        // The public-account section, with its city and branch rows, is shown only when the
        // ShareUtil integer is 1. The same check is read again on submit.
        ll_addCard_is_public.setVisibility(ShareUtil.getInt("")==1?View.VISIBLE:View.GONE);
    }

    @OnClick({R.id.ly_addbank, R.id.rl_provincesCities, R.id.rl_branch, R.id.ly_submit, R.id.image_remak})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ly_addbank:
                showHeadDialog();
                break;
            case R.id.rl_provincesCities:
                // The presenter loads the address list and hands it to getAddress, which opens the
                // picker.
                mPresenter.getAddress(ShareUtil.getString("channelCodeType"), 2);
                break;
            case R.id.rl_branch:
                getBankInfo();
                break;
            case R.id.image_remak:
                showMessageDialog("", "若您不知道开户支行可致电询问您的发卡行");
                break;
            case R.id.ly_submit:
                // bankNumberStr becomes non-empty only after an accepted OCR confirmation or a
                // manual entry that reached hide().
                if (TextUtils.isEmpty(bankNumberStr)) {
                    T.showShort(this, "请上传银行卡");
                    return;
                }
                if (TextUtils.isEmpty(reserveAMobileNumber.getText().toString())) {
                    T.showShort(this, "请输入预留手机号");
                    return;
                }
                // Only a minimum length is enforced. For example, "1381234567" (10 chars) is
                // rejected, while 11 or more chars pass.
                if (reserveAMobileNumber.getText().length() < 11) {
                    T.showShort(this, "请输入正确的预留手机号");
                    return;
                }
                // Read again from ShareUtil at submit time, using the same rule as the section
                // visibility set in initView.
                boolean isPublicAccount =  ShareUtil.getInt("")==1;
                if (isPublicAccount){
                    //对公账户还需选择开户省市和开户支行
                    if (TextUtils.isEmpty(choose_city.getText().toString())) {
                        T.showShort(this, "请选择开户省市");
                        return;
                    }
                    if (TextUtils.isEmpty(openingBranch.getText().toString())) {
                        T.showShort(this, "请选择开户支行");
                        return;
                    }
                    // The early return keeps the plain getAddCard request below from also being
                    // sent.
                    mPresenter.getAddCardPublic(reserveAMobileNumber.getText().toString(), settleBankcardFrontPic, bankNumberStr, bankCardType, bankName, type, city_Code,
                            city, province_Code, province, settleSubbranchCode, settleSubbranch);
                    return;
                }
                mPresenter.getAddCard(reserveAMobileNumber.getText().toString(), settleBankcardFrontPic, bankNumberStr, bankCardType, bankName, type);
                break;
        }
    }

    private void upLoadImg() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        // The upload continues in getOssSuccess once the presenter returns the OSS credentials.
        mPresenter.getOss();
    }

    /**
     * 上传银行卡图片到阿里云
     */
    @Override
    public void getOssSuccess(OssBean data) {
        // Builds the client from the bucket, endpoint, key pair and security token returned by the
        // presenter. initOSSClient must run before uploadFile.
        OssService ossService = new OssService(this, data.getBucketName(), data.getEndpoint(),
                data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());
        ossService.initOSSClient();
        // Both callbacks use runOnUiThread before touching views or the presenter, so they may
        // arrive off the main thread.
        ossService.uploadFile(imgPath, new ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                L.d("上传阿里云成功:" + url);
                getUrlType(url);
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                L.e("上传阿里云失败clientExcepion:" + (clientExcepion != null ? clientExcepion.getMessage() : null) + ",serviceException:" + serviceException);
                runOnUiThread(() -> T.showShort(AddCardActivity.this, "上传失败"));
            }

            @Override
            public void process(long currentSize, long totalSize) {

            }
        });
    }

    /**
     * OCR识别成功
     */
    @Override
    public void getOcrSuccess(String data) {
        // The OCR JSON is parsed into OcrCardModel and shown for the user to confirm or correct.
        OcrCardModel idCardModel = JSON.parseObject(data, OcrCardModel.class);
        showIdCard(idCardModel);
    }

    /**
     * 添加或更换成功
     */
    @Override
    public void getAddCardSuccess(String data) {
        // A type of 1 shows the "added" message and 2 the "replaced" message. Any other value
        // shows no message but still posts the event and closes.
        if (type == 1) {
            T.showShort(context, "添加成功");
        } else if (type == 2) {
            T.showShort(context, "更换成功");
        }
        // Subscribers on the default EventBus receive this plain string event.
        EventBus.getDefault().post("reflashSettlementCard");
        finish();
    }

    private void getUrlType(String ossUrl) {
        // The URL is stored on the UI thread so that later reads in dialogClickBank and onError
        // see it. The millisecond timestamp serves as the OCR request number, and the facade and
        // OCR type are fixed values.
        runOnUiThread(() -> {
            AddCardActivity.this.ossUrl = ossUrl;
            PostOcrModel postOcrModel = new PostOcrModel();
            postOcrModel.setOcrNo(System.currentTimeMillis() + "");
            postOcrModel.setPicUrl(ossUrl);
            postOcrModel.setFacade(0);
            postOcrModel.setOcrType(3);
            mPresenter.getOcrBankData(JSON.toJSONString(postOcrModel));
        });
    }

    private void showIdCard(OcrCardModel model) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddCardActivity.this);
        AlertDialog customAlertDialog = builder.create();
        // show() runs first because AlertDialog builds its own content while showing. Calling
        // setContentView afterwards replaces that content with the custom layout.
        customAlertDialog.show();
        customAlertDialog.setCancelable(false);
        Window window = customAlertDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_checkinfomation_bank);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CameraDialog);
            window.setBackgroundDrawable(new ColorDrawable(0));
            // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when it has no text field of its own.
            // Clearing the flag lets the layout's EditTexts bring up the soft keyboard.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog is 92% of the screen width, truncated to an int. For example, 1080 px
            // gives 993.6, which becomes 993.
            params.width = (int) (DeviceUtil.getScreenWidth(this) * 0.92f);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            dialogClickBank(window, model, customAlertDialog);
        }
    }

    private void dialogClickBank(Window window, OcrCardModel model, AlertDialog customAlertDialog) {
        ImageView close = window.findViewById(R.id.close);
        EditText name = window.findViewById(R.id.name);
        EditText number = window.findViewById(R.id.number);
        TextView btn_ok = window.findViewById(R.id.btn_ok);
        name.setText(model.getCardName());
        // OCR spacing is removed before display, so "6222 0212 3456 7890" shows as
        // "6222021234567890".
        number.setText(model.getCardNum().replaceAll(" ", ""));

        //关闭
        close.setOnClickListener(view -> {
            customAlertDialog.dismiss();
        });
        //提交
        btn_ok.setOnClickListener(view -> {
            if (TextUtils.isEmpty(name.getText().toString())) {
                T.showShort(this, "请输入开户银行！");
                return;
            }
            if (TextUtils.isEmpty(number.getText().toString())) {
                T.showShort(this, "请输入开户账号！");
                return;
            }
            // Making the field unfocusable locks in the confirmed number. It also undoes the
            // editable state that focusChange sets on the manual path.
            bankCard.setFocusable(false);
            bankCard.setFocusableInTouchMode(false);
            GlideImageHelper.loadImage(context, ossUrl, ly_addbank);
            settleBankcardFrontPic = ossUrl;
            bankCardType = model.getCardType();
            bankName = name.getText().toString();
            bankNumberStr = number.getText().toString();
            bankIssuer.setText(bankName);
            bankCard.setText(bankNumberStr);
            // The field keeps the text exactly as confirmed, but the stored number has every space
            // removed.
            bankNumberStr = bankNumberStr.replaceAll(" ", "");
            customAlertDialog.dismiss();
        });
    }

    private void showHeadDialog() {
        // Camera and storage permissions are requested together. If granted, the picker opens; if
        // permanently denied, a message points to the app settings; if refused, nothing happens.
        RxPermissionUtils.requestPermissions(this, new RxPermissionListener() {
            @Override
            public void accept() {
                showDialog("银行卡正面", R.mipmap.dialog_cardbank);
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

    /**
     * 图片选择对话框
     */
    private void showDialog(String title, int type) {
        if (uploadImgDialog != null) {
            uploadImgDialog.dismiss();
            uploadImgDialog = null;
        }
        uploadImgDialog = new UploadImgDialog(this, title, type);
        uploadImgDialog.setOnBtnOnClickListener(new UploadImgDialog.OnBtnOnClickListener() {

            @Override
            public void onCamer(View bt) {
                // Camera and gallery both store the returned path and start the upload. upLoadImg
                // stops early when the path is empty.
                PictureUtils.takeCamera(context, new PictureUtils.FinishTakePhothCallBack() {
                    @Override
                    public void finishTakePhto(String imgPaths) {
                        imgPath = imgPaths;
                        upLoadImg();
                    }
                });
            }

            @Override
            public void onPhoto(View bt) {
                PictureUtils.takePhone(context, new PictureUtils.FinishTakePhothCallBack() {
                    @Override
                    public void finishTakePhto(String imgPaths) {
                        imgPath = imgPaths;
                        upLoadImg();
                    }
                });
            }
        });
        uploadImgDialog.show();
    }

    // 初始化键盘状态的监听
    private void initKeyboardStateObserver() {
        // Hiding the keyboard clears the field's focus, which fires the focus listener set in
        // focusChange and so calls hide().
        KeyboardStateObserver.getKeyboardStateObserver(context).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardHide() {
                bankCard.clearFocus();
            }

            @Override
            public void onKeyboardShow() {//显示
            }
        });

        bankCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whenever the field has text and the soft keyboard is not showing, the keyboard
                // is toggled back on.
                if (s.length() > 0 && !InputManager.isSoftShowing(context)) {
                    L.d("onTextChanged");
                    InputManager.getInstances(context).totleShowSoftInput();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void focusChange() {
        // Reached from onError when OCR fails, turning the number field into a manual input.
        initKeyboardStateObserver();
        bankCard.setHint("请输入结算卡号");
        bankCard.setFocusable(true);
        bankCard.setFocusableInTouchMode(true);
        bankCard.setOnFocusChangeListener((v, hasFocus) -> {
            L.d("bb=" + hasFocus);
            if (!hasFocus) {
                hide();
            }
        });
    }

    private void hide() {
        bankCard.clearFocus();
        // The length check counts the raw text. For example, "6222021234567890" (16 chars) is
        // looked up, while 15 chars gets a toast and no request.
        bankNumberStr = bankCard.getText().toString();
        if (bankNumberStr.length() < 16) {
            T.showShort(context, "请输入正确的卡号！");
            return;
        }
        // The lookup result arrives in onBankCard.
        mPresenter.getBankCard(bankNumberStr);
    }

    /**
     * 显示提示弹框
     */
    private void showMessageDialog(String message) {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        // Uses an empty title. Any earlier message dialog is dismissed first, so only one is on
        // screen.
        messageDialog = new MessageDialog(context, "", message, true, true);
        messageDialog.setGravity(Gravity.CENTER);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View bt) {
            }

            @Override
            public void onCancel(View bt) {
            }
        });
        messageDialog.setGravity(Gravity.CENTER);
        messageDialog.setRightButtonStr("我知道了");

        messageDialog.show();
    }

    /**
     * The titled variant, used for the branch hint shown from the info icon.
     */
    private void showMessageDialog(String title, String message) {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(this, title, message, true, true);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View bt) {
            }

            @Override
            public void onCancel(View bt) {
            }
        });
        messageDialog.setGravity(Gravity.CENTER);
        messageDialog.setRightButtonStr("我知道了");
        messageDialog.show();
    }

    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onBankCard(String data) {
        GBankCard gBankCard = JSON.parseObject(data, GBankCard.class);
        // The lookup sets the card type and bank name. It also fills bankIssuer, which getBankInfo
        // requires before a branch search.
        bankCardType = gBankCard.getBankType();
        bankName = gBankCard.getBank();
        bankIssuer.setText(gBankCard.getBank());
        // Spaces are removed only after the lookup, so the request used the text as typed.
        bankNumberStr = bankNumberStr.replaceAll(" ", "");
    }

    @Override
    public void onError(String code) {
        // The presenter signals a failed OCR with the code "inputBankCard". Every other code is
        // shown directly as toast text.
        if (code.equals("inputBankCard")) {
            showMessageDialog("OCR识别失败，请手动输入！");
            // The uploaded photo is still shown even though the number must be typed.
            GlideImageHelper.loadImage(context, ossUrl, ly_addbank);
            focusChange();//手动输入银行卡号
            return;
        }
        T.showShort(context, code);
    }

    @Override
    public void getAliPay(String alipay) {

    }

    @Override
    public void getAddress(List<AddressModel> addressModelList) {
        // An empty address list only shows a toast, and no picker opens.
        if (addressModelList.size() == 0) {
            ToastUtils.showToast(context, "暂未获取到地址数据！");
            return;
        }
        showAddressDialog("开户省市", addressModelList);
    }

    @Override
    public void getBankeInfo(List<BankInfoModel> bankInfoModelList) {
        // With no search keyword, an empty result means the bank and city gave no branches at all.
        // With a keyword, it means only that the search matched nothing.
        if (bankInfoModelList.size() == 0 && TextUtils.isEmpty(subbranchName)) {
            ToastUtils.showToast(context, "请核对开户银行或者开户省市是否正确！");
            return;
        }
        if (bankInfoModelList.size() == 0) {
            ToastUtils.showToast(context, "暂未搜索到支行数据！");
            return;
        }
        showBankInfoDialog("开户支行", bankInfoModelList);
    }

    /**
     * 省市选择器
     */
    private void showAddressDialog(String title, List<AddressModel> addressModelList) {
        if (provincesAndCitiesDialog != null) {
            provincesAndCitiesDialog.dismiss();
            provincesAndCitiesDialog = null;
        }
        provincesAndCitiesDialog = new ProvincesAndCitiesDialog(this, title, addressModelList);
        provincesAndCitiesDialog.setOnBtnOnClickListener(new ProvincesAndCitiesDialog.OnBtnOnClickListener() {
            @Override
            public void submit(String provinceName, String cityName, String provinceCode, String cityCode) {
                city_Code = cityCode;
                province_Code = provinceCode;
                province = provinceName;
                city = cityName;
                // The displayed "province-city" text is what submit and getBankInfo check for
                // emptiness; the codes are kept separately.
                choose_city.setText(provinceName + "-" + cityName);
            }

            @Override
            public void cancel() {

            }
        });
        provincesAndCitiesDialog.show();
    }

    /**
     * 请求支行列表
     */
    private void getBankInfo() {
        // Branch search needs a bank name, either from OCR or from lookup, and a chosen city.
        if (TextUtils.isEmpty(bankIssuer.getText().toString())) {
            ToastUtils.showToast(context, "未识别到发卡行，请上传银行卡正面照");
            return;
        }
        if (TextUtils.isEmpty(choose_city.getText().toString())) {
            ToastUtils.showToast(context, "请选择开户省市");
            return;
        }
        postBankInfoModel = new PostBankInfoModel();
        postBankInfoModel.setBankName(bankName);
        postBankInfoModel.setCity(city);
        postBankInfoModel.setProvince(province);
        // Uses the same channel code as the address request.
        postBankInfoModel.setChannelCode(ShareUtil.getString("channelCodeType"));
        // The keyword is sent only when a search in the open dialog has set it.
        if (!TextUtils.isEmpty(subbranchName)) {
            postBankInfoModel.setSubbranchName(subbranchName);
        }
        mPresenter.getBankeInfo(JSON.toJSONString(postBankInfoModel));
    }

    private void showBankInfoDialog(String title, List<BankInfoModel> bankInfoModelList) {
        // When the dialog is already open, as after a search, only its list is refreshed instead
        // of opening a second one.
        if (bankInfoDialog != null) {//弹框已显示时只刷新数据
            bankInfoDialog.updata(bankInfoModelList);
        } else {
            bankInfoDialog = new BankInfoDialog(this, title, bankInfoModelList);
            bankInfoDialog.setOnBtnOnClickListener(new BankInfoDialog.OnBtnOnClickListener() {
                @Override
                public void submit(String subbranchName, String settleSubbranchCode) {//点击支行回调
                    // The parameter shadows the keyword field, so the field is reached through
                    // AddCardActivity.this. Clearing it makes the next request unfiltered, and
                    // nulling the dialog makes the next open build a new one.
                    AddCardActivity.this.subbranchName = "";
                    settleSubbranch = subbranchName;
                    AddCardActivity.this.settleSubbranchCode = settleSubbranchCode;
                    openingBranch.setText(subbranchName);
                    bankInfoDialog = null;
                }

                @Override
                public void search(String name) {//点击搜索回调
                    // Stores the keyword and requests again. Because the dialog reference is still
                    // set, the results go into updata.
                    AddCardActivity.this.subbranchName = name;
                    getBankInfo();
                }

                @Override
                public void cancel() {
                    // Resetting both the dialog reference and the keyword makes the next branch
                    // request start fresh.
                    bankInfoDialog = null;
                    subbranchName = "";
                }
            });
            bankInfoDialog.show();
        }
    }
}
