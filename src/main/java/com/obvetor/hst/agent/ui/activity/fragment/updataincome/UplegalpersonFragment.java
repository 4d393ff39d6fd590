/*
 * Collects the legal-person or contact details for one merchant-entry step: certificate type,
 * front and back photos, card name and number, validity dates, contact name, contact ID number and
 * mobile. readData fills the views from the XIaoWeiModel singleton, and LegalPersonCommit writes
 * them back. LegalPersonCommit runs on the previous and next buttons, on the "commit3" EventBus
 * message and after OCR data is accepted. A photo pick runs through a permission request, a source
 * dialog, an OSS credential request to the presenter, the upload in getOssSuccess, getUrlType and
 * getOcrData, and then either an OCR call or direct storage of the URL. imgIndex, imgPath and
 * ossUrl carry state across these asynchronous steps, so starting a new pick replaces the values
 * of the previous one.
 */
package com.obvetor.hst.agent.ui.activity.fragment.updataincome;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.MerchantContactDialog;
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
import com.obvetor.hst.agent.ui.activity.merchantsettled.IndividualBusinessesActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.UpdataIncomeingActivity;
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
import com.obvetor.hst.agent.widget.LimitTextWatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MerchantinFormationView so the presenter built in createPresenter can call back into
 * getOssSuccess, getOcrSuccess, showProgress and hideProgress.
 */
public class UplegalpersonFragment extends BaseFragment<MerchantinFormationView, MerchantinFormationPresenter> implements MerchantinFormationView {

    @BindView(R.id.cardPositiveImg)
    ImageView cardPositive;
    @BindView(R.id.cardReverseImg)
    ImageView cardReverse;
    @BindView(R.id.merchantName)
    TextView merchantName;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.cardName)
    TextView cardName;
    @BindView(R.id.cardNumber)
    TextView cardNumber;
    @BindView(R.id.cardsTime)
    TextView cardsTime;
    @BindView(R.id.cardeTime)
    TextView cardeTime;
    @BindView(R.id.rl_idCardType)
    View rl_idCardType;
    @BindView(R.id.tv_idType)
    TextView tv_idType;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.idCard)
    EditText idCard;
    @BindView(R.id.shorttitleBg)
    ImageView shorttitleBg;
    @BindView(R.id.right1)
    ImageView right1;
    @BindView(R.id.image_right)
    View image_right;
    @BindView(R.id.againPhoto_1)
    LinearLayout againPhoto_1;
    @BindView(R.id.againPhoto_2)
    LinearLayout againPhoto_2;
    /**
     * 0 means the legal person is the contact, and the name and ID number fields mirror the card
     * fields. 1 means a separate contact typed in by hand. The value is saved to the model as its
     * decimal string, for example "1".
     */
    private int contactType = 0;
    /**
     * idName, idNumber, idsTime and ideTime cache the card values last read from the model or
     * confirmed in a dialog or date picker.
     */
    private String idName;
    private String idNumber;
    private String idsTime;
    private String ideTime;
    private String imgPath;
    private UploadImgDialog uploadImgDialog;
    private MessageDialog messageDialog;
    private MerchantContactDialog merchantContactDialog;
    /**
     * Bound only while dialogClick builds the back-side confirmation dialog. showUpdataTimer
     * writes picked dates into these views, not into cardsTime and cardeTime.
     */
    private TextView sTime, eTime;
    private String idcardFrontPic;//身份证正面
    private String idcardBackPic;//身份证反面
    private String handHeldUrl;
    /**
     * onActivityResult compares the returned result code, not the request code, against this
     * value.
     */
    public static final int REQUEST_CODE = 111;
    /**
     * The six type values below are the extras accepted from the camera result. Each of them leads
     * to the same assignment of imgPath and the same upload.
     */
    private final int REQUEST_PICTURE_1 = 1;
    private final int REQUEST_PICTURE_2 = 2;
    private final int REQUEST_PICTURE_3 = 3;
    private final int REQUEST_CODE_PICTRUE1 = 11;
    private final int REQUEST_CODE_PICTRUE2 = 12;
    private final int REQUEST_CODE_PICTRUE3 = 13;
    private int imgIndex;//选择图片  0身份证正面 1身份证反面 2手持证件照
    /**
     * Set on the UI thread in getUrlType with the query string already removed. It is copied into
     * idcardFrontPic or idcardBackPic only when the picture is accepted, so a cancelled
     * confirmation keeps the earlier URL.
     */
    private String ossUrl;//上传阿里云服务返回的url

    /**
     * idTypeList gives the picker order, idTypeListMap turns a stored code into its label, and
     * idTypeListMap2 turns the shown label back into a code when saving. All three list the same
     * nine labels; a label missing from idTypeListMap2 would be saved as a null type code.
     */
    private List<String> idTypeList = null;
    private Map<String, String> idTypeListMap = null;
    private Map<String, String> idTypeListMap2 = null;
    private OptionsPickerView pvCustomOptions;

    @Override
    protected MerchantinFormationPresenter createPresenter() {
        return new MerchantinFormationPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_geti_3;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Registered here and unregistered in onDestroy. Until then, EventMessage receives every
        // String posted on the default bus.
        EventBus.getDefault().register(this);  //订阅
        shorttitleBg.setVisibility(View.GONE);
        // Must run before readData, which looks stored codes up in idTypeListMap. The mirroring
        // listeners are added only after readData has filled the fields.
        initDataOfIdType();
        readData();
        addTextWatcher();
    }

    public void initDataOfIdType() {
        super.initData();
        idTypeList = new ArrayList<String>();
        idTypeList.add("身份证");
        idTypeList.add("护照");
        idTypeList.add("香港居民来往内地通行证（回乡证）");
        idTypeList.add("台湾同胞来往内地通行证（台胞证）");
        idTypeList.add("临时身份证");
        idTypeList.add("外国人居留证");
        idTypeList.add("澳门居民来往内地通行证（回乡证）");
        idTypeList.add("港澳居民证");
        idTypeList.add("台湾居民证");

        // Keys are the two-digit type codes kept in the model. For example, a stored "03" is shown
        // as 护照.
        idTypeListMap = new HashMap<String, String>();
        idTypeListMap.put("01", "身份证");
        idTypeListMap.put("03", "护照");
        idTypeListMap.put("04", "香港居民来往内地通行证（回乡证）");
        idTypeListMap.put("05", "台湾同胞来往内地通行证（台胞证）");
        idTypeListMap.put("09", "临时身份证");
        idTypeListMap.put("10", "外国人居留证");
        idTypeListMap.put("11", "澳门居民来往内地通行证（回乡证）");
        idTypeListMap.put("12", "港澳居民证");
        idTypeListMap.put("13", "台湾居民证");

        // Reverse of idTypeListMap. LegalPersonCommit uses it to save the code of the label
        // currently shown.
        idTypeListMap2 = new HashMap<String, String>();
        idTypeListMap2.put("身份证", "01");
        idTypeListMap2.put("护照", "03");
        idTypeListMap2.put("香港居民来往内地通行证（回乡证）", "04");
        idTypeListMap2.put("台湾同胞来往内地通行证（台胞证）", "05");
        idTypeListMap2.put("临时身份证", "09");
        idTypeListMap2.put("外国人居留证", "10");
        idTypeListMap2.put("澳门居民来往内地通行证（回乡证）", "11");
        idTypeListMap2.put("港澳居民证", "12");
        idTypeListMap2.put("台湾居民证", "13");

    }

    private void readData() {
        // In read-only mode the arrow indicators are hidden. The click handlers and showHeadDialog
        // check the same flag and return early.
        if (UpdataIncomeingActivity.isOnlyRead) {
            right1.setVisibility(View.GONE);
            image_right.setVisibility(View.INVISIBLE);
        }
        idName = XIaoWeiModel.getInstance().getIdcardName();
        idNumber = XIaoWeiModel.getInstance().getIdcardNo();
        idsTime = XIaoWeiModel.getInstance().getIdcardStartDate();
        ideTime = XIaoWeiModel.getInstance().getIdcardEndDate();


        // Merchant type "1" fixes the certificate type to 身份证 and hides the selector. Other types
        // show the stored code's label, or 身份证 when no code is stored.
        if (XIaoWeiModel.getInstance().getMerchantType().equals("1")) {
            rl_idCardType.setVisibility(View.GONE);
            tv_idType.setText("身份证");
        } else {
            rl_idCardType.setVisibility(View.VISIBLE);
            String idcardType = XIaoWeiModel.getInstance().getIdcardType();
            if (!TextUtils.isEmpty(idcardType)) {
                tv_idType.setText(idTypeListMap.get(idcardType));
            } else {//默认身份证
                tv_idType.setText("身份证");
            }
        }

        cardName.setText(idName);
        cardNumber.setText(idNumber);
        cardsTime.setText(idsTime);
        cardeTime.setText(ideTime);

        L.d("XIaoWeiModel.getInstance().getContactType()=" + XIaoWeiModel.getInstance().getContactType());
        // The contact type is applied only when one is stored; Integer.parseInt throws
        // NumberFormatException if the stored text is not a decimal integer.
        if (!TextUtils.isEmpty(XIaoWeiModel.getInstance().getContactType())) {
            contactType = Integer.parseInt(XIaoWeiModel.getInstance().getContactType());
            merchantName.setText(contactType == 0 ? "法人" : "联系人");
            // getMerChantName runs before the contact fields are restored. For type 1 it clears
            // name and idCard, and the lines below then put back the separately stored contact
            // name and ID.
            getMerChantName();
            if (contactType == 1) {
                name.setText(XIaoWeiModel.getInstance().getContactName());
                idCard.setText(XIaoWeiModel.getInstance().getContactIdcardNo());
            } else {
                name.setText(idName);
                idCard.setText(idNumber);
            }
        }
        phone.setText(XIaoWeiModel.getInstance().getContactMobile());
        idcardFrontPic = XIaoWeiModel.getInstance().getIdcardFrontPic();
        idcardBackPic = XIaoWeiModel.getInstance().getIdcardBackPic();


        // A re-take button is shown only when a picture URL already exists and editing is allowed.
        if (!TextUtils.isEmpty(idcardFrontPic)) {
            againPhoto_1.setVisibility(UpdataIncomeingActivity.isOnlyRead ? View.GONE : View.VISIBLE);
            GlideImageHelper.loadImage(context, idcardFrontPic, cardPositive);
        }
        if (!TextUtils.isEmpty(idcardBackPic)) {
            againPhoto_2.setVisibility(UpdataIncomeingActivity.isOnlyRead ? View.GONE : View.VISIBLE);
            GlideImageHelper.loadImage(context, idcardBackPic, cardReverse);
        }
        // Focus flags follow read-only mode so the phone and card fields cannot be edited when
        // only viewing.
        phone.setFocusable(!UpdataIncomeingActivity.isOnlyRead);
        phone.setFocusableInTouchMode(!UpdataIncomeingActivity.isOnlyRead);
        cardName.setFocusable(!UpdataIncomeingActivity.isOnlyRead);
        cardName.setFocusableInTouchMode(!UpdataIncomeingActivity.isOnlyRead);
        cardNumber.setFocusable(!UpdataIncomeingActivity.isOnlyRead);
        cardNumber.setFocusableInTouchMode(!UpdataIncomeingActivity.isOnlyRead);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String event) {
        // "commit3" saves the current input to the model without changing pages.
        if (event.equals("commit3")) {
            LegalPersonCommit();
        } else if (event.equals("refreshModifiedInput")) {
            // Clearing merchantName stops the cardName and cardNumber listeners from copying into
            // name and idCard while readData rewrites the card fields. readData then sets the
            // label again from the stored contact type, if one exists.
            contactType = 0;
            merchantName.setText("");
            getMerChantName();
            // The placeholder images are restored first because readData loads a picture only when
            // a URL is stored.
            cardPositive.setImageResource(R.mipmap.card_direct);
            cardReverse.setImageResource(R.mipmap.card_reverse);
            readData();
        }
    }

    private void addTextWatcher() {
        TextWatcher.TextWatcher(cardName);
        TextWatcher.TextWatcher(cardNumber);
        TextWatcher.TextWatcher(cardsTime);
        TextWatcher.TextWatcher(cardeTime);
        TextWatcher.TextWatcher(merchantName);
        TextWatcher.TextWatcher(name);
        TextWatcher.TextWatcher(phone);
        TextWatcher.TextWatcher(idCard);
        name.addTextChangedListener(new LimitTextWatcher(name));

        // While the label reads 法人, every change to the card name is copied into the contact name,
        // and every change to the card number is copied into the contact ID just below. After a
        // switch to 联系人, the pairs are independent.
        cardName.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (merchantName.getText().toString().equals("法人"))
                    name.setText(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        cardNumber.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (merchantName.getText().toString().equals("法人"))
                    idCard.setText(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.againPhoto_1, R.id.againPhoto_2, R.id.previous, R.id.next, R.id.cardeTime, R.id.cardsTime,
            R.id.cardPositiveLin, R.id.cardReverseLin, R.id.contactPhoneNumberHint, R.id.merchantName, R.id.tv_idType})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.againPhoto_1:
                showHeadDialog(0);
                break;
            case R.id.againPhoto_2:
                showHeadDialog(1);
                break;
            // Each editing action returns at once in read-only mode. Previous and next still run
            // and save whatever is shown.
            case R.id.tv_idType:// 证件类型判断
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                showIdType();
                break;
            case R.id.cardeTime://身份证有效日期-止
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                showDateDialog(true);
                break;
            case R.id.cardsTime://身份证有效日期-始
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                showDateDialog(false);
                break;
            case R.id.merchantName://证书联系人
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                showMerChantDialog();
                break;
            // Saves before posting the page change so the model holds the current input. Merchant
            // type 1 goes back to item 1, and any other type goes back to item 2.
            case R.id.previous:
                LegalPersonCommit();
                EventBus.getDefault().post(UpdataIncomeingActivity.merchantType == 1 ? "changeTo1Item" : "changeTo2Item");
                break;
            // Incomplete input shows a dialog whose 暂时跳过 button posts the same "changeTo4Item".
            // "commit4" is posted after the branch in both cases.
            case R.id.next:
                LegalPersonCommit();
                if (isHasNull()) {
                    showHint();
                } else {
                    EventBus.getDefault().post("changeTo4Item");
                }
                EventBus.getDefault().post("commit4");

                break;
            // Tapping a card area previews the uploaded picture, or starts picking one when none
            // is stored yet.
            case R.id.cardPositiveLin://点击查看大图
                if (!TextUtils.isEmpty(idcardFrontPic)) {
                    showPicDialog(idcardFrontPic);
                } else {
                    showHeadDialog(0);
                }
                break;
            case R.id.cardReverseLin://点击查看大图
                if (!TextUtils.isEmpty(idcardBackPic)) {
                    showPicDialog(idcardBackPic);
                } else {
                    showHeadDialog(1);
                }
                break;
            case R.id.contactPhoneNumberHint:
                showMessageDialog("联系人手机号", "该手机号将用于商户账户登录和微信认证，微信认证阶段需要由联系人确认商户信息", false);
                break;
        }
    }

    /**
     * Returns true at the first empty item: either photo URL, card name, card number, start date,
     * end date, contact name, phone or contact ID. Only emptiness is checked, not format.
     */
    private boolean isHasNull() {
        if (TextUtils.isEmpty(idcardFrontPic)) {
            return true;
        }
        if (TextUtils.isEmpty(idcardBackPic)) {
            return true;
        }
        if (TextUtils.isEmpty(cardName.getText().toString())) {
            return true;
        }
        if (TextUtils.isEmpty(cardNumber.getText().toString())) {
            return true;
        }
        if (TextUtils.isEmpty(cardsTime.getText().toString())) {
            return true;
        }
        if (TextUtils.isEmpty(cardeTime.getText().toString())) {
            return true;
        }
        if (TextUtils.isEmpty(name.getText().toString())) {
            return true;
        }
        if (TextUtils.isEmpty(phone.getText().toString())) {
            return true;
        }
        if (TextUtils.isEmpty(idCard.getText().toString())) {
            return true;
        }
        return false;
    }

    /**
     * Copies view text and the two photo URLs into the singleton. The type code is found by the
     * shown label, so a label outside idTypeListMap2 stores null.
     */
    private void LegalPersonCommit() {
        XIaoWeiModel.getInstance().setContactIdcardNo(idCard.getText().toString());
        XIaoWeiModel.getInstance().setContactMobile(phone.getText().toString());
        XIaoWeiModel.getInstance().setContactName(name.getText().toString());
        XIaoWeiModel.getInstance().setContactType(contactType + "");
        XIaoWeiModel.getInstance().setIdcardBackPic(idcardBackPic);
        XIaoWeiModel.getInstance().setIdcardEndDate(cardeTime.getText().toString());
        XIaoWeiModel.getInstance().setIdcardFrontPic(idcardFrontPic);
        XIaoWeiModel.getInstance().setIdcardName(cardName.getText().toString());
        XIaoWeiModel.getInstance().setIdcardNo(cardNumber.getText().toString());
        XIaoWeiModel.getInstance().setIdcardStartDate(cardsTime.getText().toString());
        XIaoWeiModel.getInstance().setIdcardType(idTypeListMap2.get(tv_idType.getText().toString()));
    }

    /**
     * An empty path stops here. Otherwise the presenter is asked for OSS credentials, and the
     * upload of whatever imgPath holds then happens in getOssSuccess.
     */
    private void upLoadImg() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mPresenter.getOss();
    }

    /**
     * Passport front goes to passport OCR, and passport back is stored with no OCR. 身份证 sends both
     * sides to card OCR, with facade set to imgIndex (0 front, 1 back). Any other type stores the
     * URL directly for either side.
     */
    private void getOcrData(String url) {
        PostOcrModel data = new PostOcrModel();
        if (tv_idType.getText().toString().equals("护照")) {
            if (imgIndex == 0) {//法人护照
                // The OCR request number is the current millisecond timestamp written as a decimal
                // string.
                data.setOcrNo(System.currentTimeMillis() + "");
                data.setFacade(0);
                data.setOcrType(4);
                data.setPicUrl(url);
                mPresenter.getOcrPassport(JSON.toJSONString(data));
            } else {//法人护照反面
                idcardBackPic = ossUrl;
                againPhoto_2.setVisibility(View.VISIBLE);
                GlideImageHelper.loadImageFile(getActivity(), imgPath, imgIndex == 0 ? cardPositive : cardReverse);//0正面  1反面
            }
        } else if (tv_idType.getText().toString().equals("身份证")) {
            data.setOcrNo(System.currentTimeMillis() + "");
            data.setPicUrl(url);
            data.setFacade(imgIndex);
            data.setOcrType(1);
            mPresenter.getOcrCardData(JSON.toJSONString(data));
        } else {
            if (imgIndex == 0) {
                idcardFrontPic = ossUrl;
                againPhoto_1.setVisibility(View.VISIBLE);
            } else {
                idcardBackPic = ossUrl;
                againPhoto_2.setVisibility(View.VISIBLE);
            }
            GlideImageHelper.loadImageFile(getActivity(), imgPath, imgIndex == 0 ? cardPositive : cardReverse);//0正面  1反面
        }
    }

    private void showPicDialog(String url) {
        PicUtils.showPicUi(url, context);
    }

    /**
     * Any open contact dialog is closed first. The chosen type (0 legal person, 1 contact) sets
     * the label and contactType, and getMerChantName then sets the fields and whether they can be
     * edited.
     */
    private void showMerChantDialog() {
        if (merchantContactDialog != null) {
            merchantContactDialog.dismiss();
        }
        merchantContactDialog = new MerchantContactDialog(context);
        merchantContactDialog.setOnBtnOnClickListener(type -> {
            TextWatcher.isUpdata = true;
            merchantName.setText(type == 0 ? "法人" : "联系人");
            contactType = type;
            getMerChantName();
        });
        merchantContactDialog.show();
    }

    /**
     * 根据类型处理证件联系人逻辑
     */
    private void getMerChantName() {
        // In legal-person or read-only mode, name and idCard are locked and take the card values.
        // Otherwise they are cleared and unlocked for manual entry. readData restores stored
        // contact values after this call.
        if (contactType == 0 || UpdataIncomeingActivity.isOnlyRead) {
            name.setFocusable(false);
            name.setFocusableInTouchMode(false);
            idCard.setFocusable(false);
            idCard.setFocusableInTouchMode(false);
            name.setHint("自动联动");
            idCard.setHint("自动联动");
            name.setText(cardName.getText().toString());
            idCard.setText(cardNumber.getText().toString());
        } else {
            name.setHint("请输入联系人姓名");
            idCard.setHint("请输入联系人证件号");
            name.setText("");
            idCard.setText("");
            name.setFocusable(true);
            name.setFocusableInTouchMode(true);
            idCard.setFocusable(true);
            idCard.setFocusableInTouchMode(true);
        }
    }

    /**
     * Presets the picker from the OCR date strings, written as yyyyMMdd. For example, "20300315"
     * gives year 2030, month index 2 and day 15. 长期 maps to a fixed date in 2099. A null, short or
     * non-digit string throws inside the try, and the picker then opens at the current date.
     */
    private void showUpdataTimer(OcrCardModel data, boolean isData) {
        // Calendar 月份从0计数，所以月份要 -1
        Calendar calendar = Calendar.getInstance();
        try {
            if (isData) {
                if (data.getExpiryDate().equals("长期")) {
                    calendar.set(2099, 1, 1);
                } else {
                    calendar.set(Integer.parseInt(data.getExpiryDate().substring(0, 4)), (Integer.parseInt(data.getExpiryDate().substring(4, 6)) - 1), Integer.parseInt(data.getExpiryDate().substring(6, 8)));
                }
            } else {
                calendar.set(Integer.parseInt(data.getIssuingDate().substring(0, 4)), (Integer.parseInt(data.getIssuingDate().substring(4, 6)) - 1), Integer.parseInt(data.getIssuingDate().substring(6, 8)));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Picked dates are formatted as yyyy-MM-dd into the dialog's sTime or eTime. The second
        // callback sets the end date to 长期.
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {//选中事件回调
            if (isData) {
                ideTime = DateUtils.ConverToString(date, "yyyy-MM-dd");
                eTime.setText(ideTime);
            } else {
                idsTime = DateUtils.ConverToString(date, "yyyy-MM-dd");
                sTime.setText(idsTime);
            }
        }, () -> {
            ideTime = "长期";
            eTime.setText("长期");
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setLongVisible(isData)
                .setTitleSize(18)//标题文字大小
                .setTitleText("日期选择")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setLineSpacingMultiplier(2.5f)
                .setItemVisibleCount(3)
                .setDate(calendar)
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false)
                .isDialog(true)//是否显示为对话框样式
                .setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    /**
     * Same picker, but preset from the main date fields with the dashes removed. For example,
     * "2030-03-15" becomes "20300315". An empty field leaves the picker at today.
     */
    private void showDateDialog(boolean isData) {
        // Calendar 月份从0计数，所以月份要 -1
        Calendar calendar = Calendar.getInstance();

        String ocrIdsTime = cardeTime.getText().toString();
        String startTime = cardsTime.getText().toString().replace("-", "");
        ocrIdsTime = ocrIdsTime.replace("-", "");
        try {
            if (isData) {
                if (!TextUtils.isEmpty(ocrIdsTime)) {
                    if (ocrIdsTime.equals("长期")) {
                        calendar.set(2099, 1, 1);
                    } else {
                        calendar.set(Integer.parseInt(ocrIdsTime.substring(0, 4)), (Integer.parseInt(ocrIdsTime.substring(4, 6)) - 1), Integer.parseInt(ocrIdsTime.substring(6, 8)));
                    }
                }
            } else {
                if (!TextUtils.isEmpty(startTime))
                    calendar.set(Integer.parseInt(startTime.substring(0, 4)), (Integer.parseInt(startTime.substring(4, 6)) - 1), Integer.parseInt(startTime.substring(6, 8)));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Results go straight into cardsTime or cardeTime and the cached idsTime or ideTime. They
        // reach the model only on the next LegalPersonCommit.
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {//选中事件回调
            if (isData) {
                ideTime = DateUtils.ConverToString(date, "yyyy-MM-dd");
                cardeTime.setText(ideTime);
            } else {
                idsTime = DateUtils.ConverToString(date, "yyyy-MM-dd");
                cardsTime.setText(idsTime);
            }
        }, () -> {
            ideTime = "长期";
            cardeTime.setText("长期");
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setLongVisible(isData)
                .setTitleSize(18)//标题文字大小
                .setTitleText("日期选择")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setLineSpacingMultiplier(2.5f)
                .setItemVisibleCount(3)
                .setDate(calendar)
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false)
                .isDialog(true)//是否显示为对话框样式
                .setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    /**
     * Shows information only: both button handlers are empty, and any earlier message dialog is
     * closed first.
     */
    private void showMessageDialog(String defTitle, String message, boolean isShowTitle) {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(getActivity(), defTitle, message, true, isShowTitle);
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

    private void showHint() {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        // The 暂时跳过 button on the right confirms and moves on to item 4 despite the missing fields.
        // 取消 stays on this page.
        messageDialog = new MessageDialog(getActivity(), "", "商户入驻信息填写不完整", false, true);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                EventBus.getDefault().post("changeTo4Item");
            }

            @Override
            public void onCancel(View view) {
            }
        });
        messageDialog.setGravity(Gravity.CENTER);
        messageDialog.setLeftButtonStr("取消");
        messageDialog.setRightButtonStr("暂时跳过");
        messageDialog.show();
    }

    //弹出dialog
    private void showIdCard(OcrCardModel data) {
        //构建一个dialog
        AlertDialog customAlertDialog = new AlertDialog.Builder(getActivity()).create();
        customAlertDialog.show();
        customAlertDialog.setCancelable(false);
        Window window = customAlertDialog.getWindow();
        if (window != null) {
            window.setContentView(imgIndex == 0 ? R.layout.dialog_checkinfomation_idcard : R.layout.dialog_checkinfomation_idcard2);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CameraDialog);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditTexts inside the AlertDialog window show
            // the soft keyboard.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is 92 percent of the screen width. For example, 1080 px times 0.92 gives
            // 993.6, which the cast truncates to 993.
            lp.width = (int) (DeviceUtil.getScreenWidth(getActivity()) * 0.92F);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            dialogClick(window, data, customAlertDialog);
        }
    }

    private void dialogClick(Window window, OcrCardModel data, AlertDialog customAlertDialog) {
        // Front side: the user can correct the OCR name and number before accepting. The name must
        // be non-empty and at least 2 characters after trimming, and the number must be non-empty.
        if (imgIndex == 0) {
            ImageView cancle = window.findViewById(R.id.close);
            EditText tvIdcardName = window.findViewById(R.id.name);
            EditText tvIdcardNumber = window.findViewById(R.id.number);
            TextView btnOk = window.findViewById(R.id.btn_ok);
            tvIdcardName.setText(data.getName());
            tvIdcardNumber.setText(data.getCardNum());
            cancle.setOnClickListener(e -> customAlertDialog.dismiss());
            btnOk.setOnClickListener(e -> {
                if (TextUtils.isEmpty(tvIdcardName.getText().toString())) {
                    T.showShort(getActivity(), "请输入身份证姓名！");
                } else if (tvIdcardName.getText().toString().trim().length() < 2) {
                    T.showShort(getActivity(), "身份证姓名必须2-45位");
                } else if (TextUtils.isEmpty(tvIdcardNumber.getText().toString())) {
                    T.showShort(getActivity(), "请输入身份证号！");
                } else {
                    // Only now does the uploaded URL become the front picture. Setting cardName
                    // and cardNumber also triggers the mirroring listeners while the label reads
                    // 法人.
                    idcardFrontPic = ossUrl;
                    againPhoto_1.setVisibility(View.VISIBLE);
                    GlideImageHelper.loadImageFile(getActivity(), imgPath, imgIndex == 0 ? cardPositive : cardReverse);//0正面  1反面
                    idName = tvIdcardName.getText().toString();
                    idNumber = tvIdcardNumber.getText().toString();
                    cardName.setText(idName);
                    cardNumber.setText(idNumber);
                    // Saved to the model before "reflashIdcardName" is posted, so listeners to
                    // that message read the new name.
                    LegalPersonCommit();
                    EventBus.getDefault().post("reflashIdcardName");
                    if (contactType == 0) {
                        getMerChantName();
                    }

                    customAlertDialog.dismiss();
                }
            });
        } else {
            ImageView cancle = window.findViewById(R.id.close);
            sTime = window.findViewById(R.id.sTime);
            eTime = window.findViewById(R.id.eTime);
            TextView btnOk = window.findViewById(R.id.btn_ok);
            String startDate = data.getIssuingDate();
            String endDate = data.getExpiryDate();
            // Only 8-character dates are reformatted, for example "20200315" to "2020-03-15".
            // Other values such as 长期 are shown as they are.
            if (!TextUtils.isEmpty(startDate) && startDate.length() == 8) {
                startDate = startDate.substring(0, 4) + "-" + startDate.substring(4, 6) + "-" + startDate.substring(6, 8);
            }
            if (!TextUtils.isEmpty(endDate) && endDate.length() == 8) {
                endDate = endDate.substring(0, 4) + "-" + endDate.substring(4, 6) + "-" + endDate.substring(6, 8);
            }
            sTime.setText(startDate);//开始日期
            eTime.setText(endDate);//结束日期
            sTime.setOnClickListener(v -> {
                showUpdataTimer(data, false);
            });
            eTime.setOnClickListener(v -> {
                showUpdataTimer(data, true);
            });
            cancle.setOnClickListener(e -> customAlertDialog.dismiss());
            btnOk.setOnClickListener(e -> {
                if (TextUtils.isEmpty(sTime.getText().toString())) {
                    T.showShort(getActivity(), "请选择身份证有效期始！");
                } else if (TextUtils.isEmpty(eTime.getText().toString())) {
                    T.showShort(getActivity(), "请选择身份证有效期至！");
                } else {
                    // idsTime and ideTime take the dialog values before validation. cardsTime and
                    // cardeTime change only after both checks below pass.
                    String start = idsTime = sTime.getText().toString();
                    String end = ideTime = eTime.getText().toString();
                    if (!end.equals("长期")) {
                        // Dates are compared as yyyyMMdd integers, for example 20200315 against
                        // 20300315. An end date of "长期" skips the check. If the values are not
                        // digits once the dashes are removed, the user is asked to correct them.
                        int sCheckTime, eCheckTime;
                        try {
                            sCheckTime = Integer.parseInt(start.replaceAll("-", ""));
                            eCheckTime = Integer.parseInt(end.replaceAll("-", ""));
                        } catch (NumberFormatException ex) {
                            T.showShort(getActivity(), "身份证有效期格式不正确！");
                            return;
                        }
                        if (sCheckTime > eCheckTime) {
                            T.showShort(getActivity(), "身份证有效始不能大于有效至时间！");
                            return;
                        }
                    }
                    // The back picture URL is adopted only on a valid confirmation. The model is
                    // not updated here and gets these values on the next save.
                    idcardBackPic = ossUrl;
                    againPhoto_2.setVisibility(View.VISIBLE);
                    GlideImageHelper.loadImageFile(getActivity(), imgPath, imgIndex == 0 ? cardPositive : cardReverse);//0正面  1反面
                    cardsTime.setText(idsTime);
                    cardeTime.setText(ideTime);
                    customAlertDialog.dismiss();
                }
            });
        }
    }

    /**
     * 展示选择图片的dialog
     */
    private void showDialog(String title, int img) {
        // The previous picker dialog is closed and dropped, so only one is open at a time.
        if (uploadImgDialog != null) {
            uploadImgDialog.dismiss();
            uploadImgDialog = null;
        }
        uploadImgDialog = new UploadImgDialog(getActivity(), title, img);
        uploadImgDialog.setOnBtnOnClickListener(new UploadImgDialog.OnBtnOnClickListener() {
            @Override
            public void onPhoto(View view) {
                // The returned path becomes imgPath and starts the upload right away.
                PictureUtils.takePhone(context, path -> {
                    imgPath = path;
                    upLoadImg();
                });
            }

            @Override
            public void onCamer(View view) {
                // Card sides 0 and 1 use CameraActivity with request code 101 and the side in
                // "type", and the result arrives in onActivityResult. Index 2 uses the plain
                // camera callback.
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
        });
        uploadImgDialog.show();
    }

    /**
     * 权限申请
     */
    private void showHeadDialog(int index) {
        if (UpdataIncomeingActivity.isOnlyRead) {
            return;
        }
        // Set before the permission request so the later upload, OCR and confirmation steps know
        // which side they handle.
        imgIndex = index;
        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
            @Override
            public void accept() {
                if (index == 0) {//法人身份证正面
                    showDialog("法人证件照正面", R.mipmap.dialog_cardpositive);
                } else if (index == 1) {//法人身份证反面
                    showDialog("法人证件照背面", R.mipmap.dialog_cardreverse);
                } else {//手持身份证
                    showDialog("手持身份证人像面", R.mipmap.dialog_cardhandheld);
                }
            }

            @Override
            public void refuse() {
            }

            // Reached when the permission can no longer be requested in-app, so the dialog points
            // the user to the app settings.
            @Override
            public void noAsk() {
                showPremission("在设置-应用中开启相机、存储空间应用权限，以确保功能的正常使用！");
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private PremissionDialog premissionDialog = null;

    @Override
    public void showPremission(String content) {
        // One PremissionDialog is kept and reused: an existing one is dismissed and given the new
        // text rather than rebuilt.
        if (premissionDialog != null) {
            premissionDialog.dismiss();
        }
        if (premissionDialog != null) {
            premissionDialog.setContentStr(content);
        } else {
            premissionDialog = new PremissionDialog(getActivity(), content);
        }
        premissionDialog.setOnBtnOnClickListener(new PremissionDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                TopSnackBarFactory.dismissSnackBar();
                DeviceUtil.gotoSystemAppManage(getActivity());
            }

            @Override
            public void onCancel(View view) {
                TopSnackBarFactory.dismissSnackBar();
            }
        });
        premissionDialog.show();
    }

    private void getUrlType(String url) {
        // The upload callback comes from OssService, so the result is moved onto the UI thread. A
        // detached fragment drops it.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            ossUrl = url;
            // For index 2 only ossUrl is stored, with no OCR call and no picture assignment.
            if (imgIndex != 2) {
                getOcrData(url);
            }
        });
    }

    @Override
    public void getOssFail(String errorMessage) {
        T.showShort(App.getContext(), errorMessage);
    }

    @Override
    public void getOssSuccess(OssBean data) {
        // A new client is built from the credentials in each OssBean, and it uploads the file at
        // imgPath.
        OssService mOssService = new OssService(getActivity(), data.getBucketName(), data.getEndpoint(), data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());
        mOssService.initOSSClient();
        mOssService.uploadFile(imgPath, new ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                L.d("上传阿里云成功:" + url);
                L.d("imgPath:" + imgPath);
                // 去掉url中的签名参数
                String[] url_result = url.split("\\?");
                getUrlType(url_result[0]);

            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                L.e("上传阿里云失败clientExcepion:" + (clientExcepion != null ? clientExcepion.getMessage() : null) + ",serviceException:" + serviceException);
                // The failure message is shown on the UI thread, and only while the fragment is
                // still attached.
                if (getActivity() != null) getActivity().runOnUiThread(() -> T.showShort(getActivity(), "上传失败"));
            }

            @Override
            public void process(long currentSize, long totalSize) {
            }
        });
    }

    @Override
    public void getBatchOssSuccess(OssBean data) {

    }

    @Override
    public void getIndustryTypeSuccess(String url, String type) {

    }

    @Override
    public void success(String code, String message) {

    }

    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    /**
     * ocr接口返回
     */
    @Override
    public void getOcrSuccess(String url) {
        // The parameter holds the OCR JSON, which is parsed into OcrCardModel. Passport results
        // are applied to the front side directly, with no confirmation dialog, because only the
        // passport front is sent to OCR.
        if (tv_idType.getText().toString().equals("护照")) {
            OcrCardModel data = JSON.parseObject(url, OcrCardModel.class);
            idcardFrontPic = ossUrl;
            againPhoto_1.setVisibility(View.VISIBLE);
            GlideImageHelper.loadImageFile(getActivity(), imgPath, imgIndex == 0 ? cardPositive : cardReverse);
            cardName.setText(data.getName());
            cardNumber.setText(data.getCardNum());
            String startDate = data.getIssuingDate();
            String endDate = data.getExpiryDate();
            if ((!TextUtils.isEmpty(startDate) && startDate.length() == 8)) {
                startDate = startDate.substring(0, 4) + "-" + startDate.substring(4, 6) + "-" + startDate.substring(6, 8);
            }
            if (!TextUtils.isEmpty(endDate) && endDate.length() == 8) {
                endDate = endDate.substring(0, 4) + "-" + endDate.substring(4, 6) + "-" + endDate.substring(6, 8);
            }
            cardsTime.setText(startDate);
            cardeTime.setText(endDate);
            // Saved and announced in the same order as the card confirmation in dialogClick.
            LegalPersonCommit();
            EventBus.getDefault().post("reflashIdcardName");
            if (contactType == 0) {
                getMerChantName();
            }
        } else {
            // Card results go through the confirmation dialog for the side in imgIndex before any
            // field changes.
            OcrCardModel data = JSON.parseObject(url, OcrCardModel.class);
            showIdCard(data);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects the extras "filePath" and "type". Types 1, 2, 3, 11, 12 and 13 all set imgPath
        // and upload, and any other type is ignored. Result code 0 is Activity.RESULT_CANCELED.
        if (resultCode == REQUEST_CODE) {
            String path = data.getStringExtra("filePath");
            int type = data.getIntExtra("type", 0);
            if (type == REQUEST_CODE_PICTRUE1) {
                imgPath = path;
                upLoadImg();
            } else if (type == REQUEST_CODE_PICTRUE2) {
                imgPath = path;
                upLoadImg();
            } else if (type == REQUEST_CODE_PICTRUE3) {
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
     * 选择证件类型
     */
    private void showIdType() {
        if (pvCustomOptions != null) {
            pvCustomOptions.dismiss();
        }
        pvCustomOptions = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = idTypeList.get(options1);
            // Picking the same label does nothing. A different label clears both pictures, the
            // card fields and the dates, and resets the contact to the legal person, since earlier
            // values belong to the old type.
            if (!tv_idType.getText().toString().equals(tx)) {


                tv_idType.setText(tx);
                // Glide is used only on the main thread and while the activity is not finishing.
                // The front image is reset directly.
                if (Util.isOnMainThread() && context != null && !context.isFinishing()) {
                    Glide.with((Activity) context)
                            .load(R.mipmap.card_reverse)
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.mipmap.img_square))// 设置占位图
                            .into(cardReverse);
                }
                cardPositive.setImageResource(R.mipmap.card_direct);
                againPhoto_1.setVisibility(View.GONE);
                againPhoto_2.setVisibility(View.GONE);
                cardName.setText("");
                cardNumber.setText("");
                idcardBackPic = "";
                idcardFrontPic = "";
                cardeTime.setText("");
                cardsTime.setText("");
                contactType = 0;
                merchantName.setText(contactType == 0 ? "法人" : "联系人");
                getMerChantName();
            }
        })

                .setItemVisibleCount(4) //设置可见条目数
                .setDividerColor(0) //设置分割线的颜色
                .setOutSideCancelable(false)
                .setTextColorCenter(getResources().getColor(R.color.text3acolor))
                .setTextColorOut(getResources().getColor(R.color.text9color))
                .setLineSpacingMultiplier(2.5f)
                .setSelectItemBgColor(getResources().getColor(R.color.gay_hui))
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    TextView title = (TextView) v.findViewById(R.id.title);
                    TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                    title.setText("选择法人证件类型");
                    // The finish button calls returnData, which runs the selection callback above,
                    // and then dismisses. Taps outside do not cancel.
                    tv_finish.setOnClickListener(e -> {
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    });

                    iv_cancel.setOnClickListener(e -> {
                        pvCustomOptions.dismiss();
                    });
                })
                .build();
        // The dialog container is set to full width at the bottom, with a slide animation and a
        // light dim of 0.1.
        Dialog mDialog = pvCustomOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
        // options1 in the callback indexes this same list, so the picker order must match
        // idTypeList.
        pvCustomOptions.setPicker(idTypeList);
        pvCustomOptions.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed fragment stops receiving
        // EventBus messages.
        EventBus.getDefault().unregister(this);//反订阅
    }
}
