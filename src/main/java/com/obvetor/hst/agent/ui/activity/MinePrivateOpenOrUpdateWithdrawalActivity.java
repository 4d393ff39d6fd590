/*
 * Runs the Android screen where a user applies to open, or to change, a withdrawal settlement bank
 * card. ID card name, number and photos arrive as intent extras, and the bank card photo is
 * uploaded to OSS with credentials fetched by the presenter and then sent for OCR; the user
 * confirms the recognized bank name and number in a dialog, or types the number by hand if OCR
 * fails. Province and city come from an address dialog, and the branch lookup needs both the bank
 * name and that city, so changing the city clears the chosen branch. The submit click checks the
 * inputs, sends the gathered state to applyForOpening, and on success posts an EventBus event and
 * closes.
 */
package com.obvetor.hst.agent.ui.activity;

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
import com.obvetor.hst.agent.dialog.ProvincesAndCitiesDialog;
import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.GBankCard;
import com.obvetor.hst.agent.model.OcrCardModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.oss.ALiCallBack;
import com.obvetor.hst.agent.oss.OssService;
import com.obvetor.hst.agent.postmodel.PostBankInfoModel;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity;
import com.obvetor.hst.agent.ui.presenter.MinePrivateOpenWithdrawalPresenter;
import com.obvetor.hst.agent.ui.view.MinePrivateOpenWithdrawalView;
import com.obvetor.hst.agent.utils.DeviceUtil;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.InputManager;
import com.obvetor.hst.agent.utils.KeyboardStateObserver;
import com.obvetor.hst.agent.utils.PicUtils;
import com.obvetor.hst.agent.utils.T;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MinePrivateOpenOrUpdateWithdrawalActivity extends BaseAgentActivity<MinePrivateOpenWithdrawalView, MinePrivateOpenWithdrawalPresenter> implements MinePrivateOpenWithdrawalView {

    @BindView(R.id.phoneBank)
    EditText phoneBank;

    @BindView(R.id.account_opening)
    EditText account_opening;

    @BindView(R.id.cardPositiveImg)
    ImageView cardPositiveImg;

    @BindView(R.id.cardReverseImg)
    ImageView cardReverseImg;
    @BindView(R.id.iv_bankCard)
    ImageView iv_bankCard;

    @BindView(R.id.cardholder)
    TextView cardholder;

    @BindView(R.id.et_id_card_number)
    TextView et_id_card_number;

    @BindView(R.id.choose_city)
    TextView choose_city;

    @BindView(R.id.depositaryBank)
    TextView depositaryBank;

    @BindView(R.id.openingBranch)
    TextView openingBranch;

    @BindView(R.id.cardTv3)
    TextView cardTv3;

    @BindView(R.id.ll_reUpload_bank)
    LinearLayout ll_reUpload_bank;


    /**
     * URL of the ID card front from the intent; while it is non-empty, tapping the front image
     * opens a preview instead of doing nothing.
     */
    private String currentLoadIdCardFont;

    private String currentLoadIdCardReverse;

    /**
     * Local file path of the bank card photo; while it is empty, tapping the card image starts an
     * upload, and once set the same tap opens a preview.
     */
    private String currentLoadUrlOfBankUrl;

    /**
     * Set either from the OCR result in the confirm dialog or from the card lookup in onBankCard;
     * stays null if neither has run and is sent as-is on submit.
     */
    private Integer bankCardType;

    /**
     * OSS address of the uploaded card photo, filled after OCR succeeds or fails, and sent as the
     * card image on submit.
     */
    private String bankOssUrl;
    private String cardName;
    private ProvincesAndCitiesDialog provincesAndCitiesDialog;
    //省
    private String provinceName;
    //省码
    private String provinceCode;
    //市
    private String cityName;
    //市码
    private String cityCode;
    private BankInfoDialog bankInfoDialog;
    /**
     * Keyword for the branch search; an empty value asks for the unfiltered branch list, and it is
     * reset on city change and on branch dialog submit or cancel.
     */
    private String searchSubBranchBankName;//搜索支行名称
    //支行code
    private String subBranchBankCode;
    //支行name
    private String subBranchBankName;

    @Override
    protected MinePrivateOpenWithdrawalPresenter createPresenter() {
        return new MinePrivateOpenWithdrawalPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        // Each extra is applied only when non-empty, so a missing extra leaves the layout's
        // default text or image.
        String idcardName = getIntent().getStringExtra("idcardName");
        String idcardNo = getIntent().getStringExtra("idcardNo");
        String idcardFrontPic = getIntent().getStringExtra("idcardFrontPic");
        String idcardBackPic = getIntent().getStringExtra("idcardBackPic");
        if (!TextUtils.isEmpty(idcardName)) {
            cardholder.setText(idcardName);
        }
        if (!TextUtils.isEmpty(idcardNo)) {
            et_id_card_number.setText(idcardNo);
        }
        if (!TextUtils.isEmpty(idcardFrontPic)) {
            GlideImageHelper.loadImage(context, idcardFrontPic, cardPositiveImg);
            currentLoadIdCardFont = idcardFrontPic;
        }
        if (!TextUtils.isEmpty(idcardBackPic)) {
            GlideImageHelper.loadImage(context, idcardBackPic, cardReverseImg);
            currentLoadIdCardReverse = idcardBackPic;
        }
        // The type extra defaults to -1, so when it is missing neither label nor title changes; 1
        // keeps the apply-to-open wording, 2 switches the button and title to the change wording.
        if (getIntent().getIntExtra("type", -1) == 1) {
            cardTv3.setText("申请开通");
        } else if (getIntent().getIntExtra("type", -1) == 2) {
            cardTv3.setText("申请更改");
            titlebarView.setTitle("更改结算卡");
        }


    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_private_open_withdrawal;
    }


    @OnClick({R.id.ll_reUpload_bank, R.id.openingBranch, R.id.replaceCard, R.id.cardPositiveImg, R.id.cardReverseImg, R.id.iv_bankCard, R.id.choose_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardPositiveImg:
                if (!TextUtils.isEmpty(currentLoadIdCardFont)) {
                    PicUtils.showPicUi(currentLoadIdCardFont, context);
                }
                break;
            case R.id.cardReverseImg:
                if (!TextUtils.isEmpty(currentLoadIdCardReverse)) {
                    PicUtils.showPicUi(currentLoadIdCardReverse, context);
                }
                break;

            // The first tap uploads a photo and later taps preview it; ll_reUpload_bank is the way
            // to replace an already chosen photo.
            case R.id.iv_bankCard:
                if (TextUtils.isEmpty(currentLoadUrlOfBankUrl)) {
                    showPhotoAlbumDialog(OssUpImageType.UPLOAD_BANK, path -> {
                        mPresenter.getOssData(path, OssUpImageType.UPLOAD_BANK);
                    });
                } else {
                    PicUtils.showPicUi(currentLoadUrlOfBankUrl, context);
                }
                break;
            case R.id.ll_reUpload_bank:
                showPhotoAlbumDialog(OssUpImageType.UPLOAD_BANK, path -> {
                    mPresenter.getOssData(path, OssUpImageType.UPLOAD_BANK);
                });
                break;
            case R.id.choose_city:
                mPresenter.getAddress();
                break;
            case R.id.openingBranch:
                getSubBankInfo();
                break;
            // Inputs are checked in this order and the first failure shows a toast and stops: card
            // number, phone, city, branch; only the number and phone are read from the text
            // fields, the rest comes from fields filled by callbacks.
            case R.id.replaceCard:
                String bankCardNo = account_opening.getText().toString();
                String phoneBankNo = phoneBank.getText().toString();
                String chooseCity = choose_city.getText().toString();
                String openingBranch1 = openingBranch.getText().toString();
                if (TextUtils.isEmpty(bankCardNo)) {
                    T.showShort(this, "请上传银行卡");
                    return;
                }
                if (TextUtils.isEmpty(phoneBankNo)) {
                    T.showShort(this, "请输入预留手机号");
                    return;
                }
                // Only a lower bound is checked, so "1380013800" (10 characters) is rejected while
                // any 11 or more characters pass.
                if (phoneBankNo.length() < 11) {
                    T.showShort(this, "请输入正确的预留手机号");
                    return;
                }
                if (TextUtils.isEmpty(chooseCity)) {
                    T.showShort(this, "请选择开户省市");
                    return;
                }
                if (TextUtils.isEmpty(openingBranch1)) {
                    T.showShort(this, "请选择开户支行");
                    return;
                }
                // The type extra is forwarded so the presenter can tell an opening request from a
                // change request.
                mPresenter.applyForOpening(
                        phoneBankNo,
                        bankOssUrl,
                        bankCardNo,
                        bankCardType,
                        cardName,
                        getIntent().getIntExtra("type", -1),
                        cityCode,
                        cityName,
                        provinceCode,
                        provinceName, subBranchBankCode, subBranchBankName);
                break;
        }
    }


    @Override
    public void onBankCard(String gBankCard) {

        ll_reUpload_bank.setVisibility(View.VISIBLE);
        // Receives the JSON of a card lookup started from hide() after a manually typed number,
        // and fills the bank name and type the same way the OCR dialog does.
        GBankCard bankCard = JSON.parseObject(gBankCard, GBankCard.class);
        depositaryBank.setText(bankCard.getBank());
        cardName = bankCard.getBank();
        bankCardType = bankCard.getBankType();
    }

    @Override
    public void getOssSuccess(OssBean ossBean, String imagePath, OssUpImageType ossUpImageType) {

        // A new OssService is built on each upload from the temporary bucket, endpoint, key and
        // token the presenter just fetched.
        OssService ossService = new OssService(this, ossBean.getBucketName(), ossBean.getEndpoint(), ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
        ossService.initOSSClient();
        ossService.uploadFile(imagePath, new ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String pathOss) {
                // The OCR request and every view update after it are posted to the UI thread with
                // runOnUiThread.
                runOnUiThread(() -> {

                    if (ossUpImageType == OssUpImageType.UPLOAD_BANK) {
                        //上传的是 银行卡的正面
                        mPresenter.getOcrData(pathOss, imagePath, ossUpImageType);
                    } else {

                        // For non-bank uploads the query string is dropped before OCR, so
                        // "a.jpg?x=1" becomes "a.jpg"; bank uploads keep the full path.
                        mPresenter.getOcrData(pathOss.split("\\?")[0], imagePath, ossUpImageType);
                    }
                });
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Like onSuccess, the toast is posted back to the UI thread.
                runOnUiThread(() -> T.showShort(MinePrivateOpenOrUpdateWithdrawalActivity.this, "上传失败"));
            }

            @Override
            public void process(long currentSize, long totalSize) {
            }
        });
    }

    @Override
    public void getOssFail(String msg) {
        onError(msg);
    }

    @Override
    public void getOcrFail(String msg, String imagePath, String url, OssUpImageType ossUpImageType) {
        // For a bank photo, OCR failure falls back to manual entry: the photo and OSS address are
        // still kept, and focusChange makes the account field editable.
        if (ossUpImageType == OssUpImageType.UPLOAD_BANK) {
            ll_reUpload_bank.setVisibility(View.VISIBLE);
            showMessageDialog("", "OCR识别失败，请手动输入！");
            GlideImageHelper.loadImageFile(this, imagePath, iv_bankCard);
            currentLoadUrlOfBankUrl = imagePath;
            bankOssUrl = url;
            focusChange();

        } else {
            onError(msg);
        }

    }

    @Override
    public void getOcrSuccess(String ocrBack, String imagePath, String ossUrl, OssUpImageType ossUpImageType) {
        OcrCardModel ocrCardModel = JSON.parseObject(ocrBack, OcrCardModel.class);
        // The OSS address and local path ride along on the parsed model so the confirm dialog can
        // store them only when the user accepts.
        ocrCardModel.setOssUrl(ossUrl);
        ocrCardModel.setImageFileUrl(imagePath);
        final AlertDialog customAlertDialog = new AlertDialog.Builder(this).create();
        customAlertDialog.show();
        // The window is set up after show(), and the dialog cannot be dismissed by back or outside
        // taps, only by its close or confirm buttons.
        customAlertDialog.setCancelable(false);
        Window window = customAlertDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);//显示在正中间
        window.setWindowAnimations(R.style.CameraDialog);//进入退出动画
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's EditTexts bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 92% of the screen, truncated by the int cast: a 1080 px screen gives 993.6, so
        // 993 px.
        params.width = (int) (DeviceUtil.getScreenWidth(this) * 0.92F);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setContentView(R.layout.dialog_checkinfomation_bank);
        dialogClickBank(window, ocrCardModel, customAlertDialog);
    }

    @Override
    public void getAddress(List<AddressModel> addressModelList) {
        // An empty address list shows a toast and no dialog is opened.
        if (addressModelList.size() == 0) {
            ToastUtils.showToast(context, "暂未获取到地址数据！");
            return;
        }
        showAddressDialog("开户省市", addressModelList);
    }

    private void dialogClickBank(Window dialog, final OcrCardModel data, AlertDialog customAlertDialog) {
        ImageView close = dialog.findViewById(R.id.close);
        EditText name = dialog.findViewById(R.id.name);
        EditText cardNum = dialog.findViewById(R.id.number);
        TextView btnOk = dialog.findViewById(R.id.btn_ok);

        name.setText(data.getCardName());
        // Spaces from the OCR number are removed, so "6222 0000 1111" is shown as "622200001111".
        cardNum.setText(data.getCardNum().replaceAll(" ", ""));

        close.setOnClickListener(v -> customAlertDialog.dismiss());
        btnOk.setOnClickListener(v -> {
            // Both fields must be non-empty; on a failure the dialog stays open so the user can
            // correct it.
            if (TextUtils.isEmpty(name.getText().toString())) {
                T.showShort(this, "请输入开户银行！");
                return;
            }
            if (TextUtils.isEmpty(cardNum.getText().toString())) {
                T.showShort(this, "请输入开户账号！");
                return;
            }
            //银行卡不可编辑
            account_opening.setFocusable(false);
            account_opening.setFocusableInTouchMode(false);
            //设置银行卡照片
            if (!TextUtils.isEmpty(data.getImageFileUrl())) {
                GlideImageHelper.loadImageFile(this, data.getImageFileUrl(), iv_bankCard);
                currentLoadUrlOfBankUrl = data.getImageFileUrl();
            }
            if (!TextUtils.isEmpty(data.getOssUrl())) {
                ll_reUpload_bank.setVisibility(View.VISIBLE);
                bankOssUrl = data.getOssUrl();
            }
            // The card type comes from the OCR result, while the card name and depositaryBank
            // follow whatever the user left in the dialog.
            bankCardType = data.getCardType();
            cardName = name.getText().toString();

            String bank = name.getText().toString();
            String num = cardNum.getText().toString();
            depositaryBank.setText(bank);
            account_opening.setText(num);
            customAlertDialog.dismiss();

        });
    }

    /**
     * 焦点变化
     */
    private void focusChange() {
        // Enables manual card entry; leaving the field triggers hide(), which checks the number
        // and asks the presenter for the card's bank.
        initKeyboardStateObserver();
        //editText的失去焦点监听
        account_opening.setHint("请输入银行卡号");
        account_opening.setFocusable(true);
        account_opening.setFocusableInTouchMode(true);
        account_opening.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hide();
            }
        });
    }

    private void hide() {
        account_opening.clearFocus();
        String bankCardNo = account_opening.getText().toString();
        // Numbers shorter than 16 characters are rejected, e.g. 15 digits shows the toast and no
        // lookup happens; the lookup result comes back through onBankCard.
        if (bankCardNo.length() < 16) {
            T.showShort(context, "请输入正确的卡号！");
            return;
        }
        mPresenter.getBankCard(bankCardNo);
    }


    private void initKeyboardStateObserver() {
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
            }

            @Override
            public void onKeyboardHide() {
                // Clearing focus here fires the focus listener from focusChange, so closing the
                // keyboard is what sends the typed number to hide().
                account_opening.clearFocus();
            }
        });
        account_opening.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the field has text and the keyboard is hidden, the keyboard is shown
                // again, keeping the keyboard-hide path above usable for the next edit.
                if (s.length() > 0) {
                    boolean soft = InputManager.isSoftShowing(context);
                    if (!soft) {
                        InputManager.getInstances(context).totleShowSoftInput();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showAddressDialog(String title, List<AddressModel> mm) {
        // Any earlier address dialog is dismissed first so only one is ever shown.
        if (provincesAndCitiesDialog != null) {
            provincesAndCitiesDialog.dismiss();
            provincesAndCitiesDialog = null;
        }
        provincesAndCitiesDialog = new ProvincesAndCitiesDialog(context, title, mm);
        provincesAndCitiesDialog.setOnBtnOnClickListener(new ProvincesAndCitiesDialog.OnBtnOnClickListener() {
            @Override
            public void submit(String provinceName, String cityName, String provinceCode, String cityCode) {
                //省的code
                MinePrivateOpenOrUpdateWithdrawalActivity.this.provinceCode = provinceCode;
                //省的名称
                MinePrivateOpenOrUpdateWithdrawalActivity.this.provinceName = provinceName;
                //市的code
                MinePrivateOpenOrUpdateWithdrawalActivity.this.cityCode = cityCode;
                //市的名称
                MinePrivateOpenOrUpdateWithdrawalActivity.this.cityName = cityName;
                // The shown text is "province-city"; the branch selection and its search keyword
                // are cleared because branch lists depend on the city.
                choose_city.setText(provinceName + "-" + cityName);
                searchSubBranchBankName = "";
                subBranchBankName = "";
                subBranchBankCode = "";
                openingBranch.setText("");


            }

            @Override
            public void cancel() {

            }
        });
        provincesAndCitiesDialog.show();
    }

    private void getSubBankInfo() {

        // A branch lookup needs the bank name from OCR or card lookup and a chosen city; either
        // missing shows a toast and nothing is requested.
        if (TextUtils.isEmpty(depositaryBank.getText().toString())) {
            ToastUtils.showToast(context, "未识别到开户银行，请上传银行卡正面照");
            return;
        }
        if (TextUtils.isEmpty(choose_city.getText().toString())) {
            ToastUtils.showToast(context, "请选择开户省市");
            return;
        }
        PostBankInfoModel postBankInfoModel = new PostBankInfoModel();
        //设置开户行
        postBankInfoModel.setBankName(depositaryBank.getText().toString());
        //设置所在城市
        postBankInfoModel.setCity(cityName);
        postBankInfoModel.setProvince(provinceName);
        // The channel code is fixed; the branch name filter is added only when the user has typed
        // a search keyword.
        postBankInfoModel.setChannelCode("UMPAY");
        if (!TextUtils.isEmpty(searchSubBranchBankName)) {
            //支行名称
            postBankInfoModel.setSubbranchName(searchSubBranchBankName);
        }
        String postData = JSON.toJSONString(postBankInfoModel);

        mPresenter.getSubBankInfo(postData);
    }

    @Override
    public void getSubBankInfo(List<BankInfoModel> bankInfoModelList) {
        // An empty list with no keyword means the bank and city gave no branches at all, while an
        // empty list after a keyword means only the search found nothing.
        if (bankInfoModelList.size() == 0 && TextUtils.isEmpty(searchSubBranchBankName)) {
            ToastUtils.showToast(context, "请核对开户银行或者开户省市是否正确！");
            return;
        }
        if (bankInfoModelList.size() == 0) {
            ToastUtils.showToast(context, "暂未搜索到支行数据！");
            return;
        }
        showBankInfoDialog("开户支行", bankInfoModelList);
    }

    @Override
    public void applyForOpeningSuccess(String msg) {
        // The toast wording follows the same type extra as initView; any other value shows no
        // toast but still posts the event and closes.
        if (getIntent().getIntExtra("type", -1) == 1) {
            T.showShort(context, "申请成功");
        } else if (getIntent().getIntExtra("type", -1) == 2) {
            T.showShort(context, "修改成功");
        }
        // The string "privateApplyForOpeningSuccess" is posted on the default EventBus before
        // finish().
        EventBus.getDefault().post("privateApplyForOpeningSuccess");
        finish();
    }

    private void showBankInfoDialog(String title, List<BankInfoModel> bankInfoModelList) {
        // While a branch dialog is open its reference is non-null, so search results refresh it
        // through updata instead of opening a second dialog.
        if (bankInfoDialog != null) {
            bankInfoDialog.updata(bankInfoModelList);
            return;
        }
        bankInfoDialog = new BankInfoDialog(context, title, bankInfoModelList);
        bankInfoDialog.setOnBtnOnClickListener(new BankInfoDialog.OnBtnOnClickListener() {
            @Override
            public void submit(String subbranchName, String subbranchCode) {
                // Choosing a branch clears the keyword and drops the dialog reference, so the next
                // open sends an unfiltered request and builds a fresh dialog.
                searchSubBranchBankName = "";
                //支行的名称
                subBranchBankName = subbranchName;
                //支行的code
                subBranchBankCode = subbranchCode;
                openingBranch.setText(subbranchName);
                bankInfoDialog = null;
            }

            @Override
            public void search(String custName) {
                // A search stores the keyword and repeats the lookup, whose result lands in the
                // open dialog through the updata branch above.
                searchSubBranchBankName = custName;
                getSubBankInfo();

            }

            @Override
            public void cancel() {
                bankInfoDialog = null;
                searchSubBranchBankName = "";
            }
        });
        bankInfoDialog.show();

    }

}
