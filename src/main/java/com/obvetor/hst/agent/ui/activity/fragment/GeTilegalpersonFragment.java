/*
 * Drives one step of a merchant onboarding form that collects the ID document holder's photos,
 * name, number and validity dates, plus a contact's name, ID number and phone. Values come from
 * the XIaoWeiModel singleton when the view is built. LegalPersonCommit writes them back on next,
 * on previous, after OCR and on the "commit3" EventBus message. A photo moves from camera or
 * gallery into imgPath, is uploaded with credentials fetched by the presenter, and its URL goes
 * into ossUrl before OCR runs for passports and ID cards. The fields imgIndex, imgPath and ossUrl
 * carry state across these asynchronous callbacks and hold only the latest pick, while navigation
 * is requested by posting "changeTo4Item" or "changeTo2Item".
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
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
 * 个体商户 法人
 */
public class GeTilegalpersonFragment extends BaseFragment<MerchantinFormationView, MerchantinFormationPresenter> implements MerchantinFormationView {

    /**
     * Compared with the resultCode, not the requestCode, in onActivityResult, so a returned
     * picture is used only when the result comes back as 111.
     */
    public static final int REQUEST_CODE = 111;
    /**
     * The six constants below are matched against the "type" extra of the returned Intent. Every
     * matching value leads to the same upload, so they only decide whether a result is used at
     * all.
     */
    private final int REQUEST_PICTURE_1 = 1;
    private final int REQUEST_PICTURE_2 = 2;
    private final int REQUEST_PICTURE_3 = 3;
    private final int REQUEST_CODE_PICTRUE1 = 11;
    private final int REQUEST_CODE_PICTRUE2 = 12;
    private final int REQUEST_CODE_PICTRUE3 = 13;
    @BindView(R.id.shorttitleBg)
    ImageView shorttitleBg;
    @BindView(R.id.cardPositiveImg)
    ImageView cardPositive;
    @BindView(R.id.againPhoto_1)
    LinearLayout againPhoto_1;
    @BindView(R.id.cardReverseImg)
    ImageView cardReverse;
    @BindView(R.id.againPhoto_2)
    LinearLayout againPhoto_2;
    @BindView(R.id.tv_idType)
    TextView tv_idType;
    @BindView(R.id.cardName)
    EditText cardName;
    @BindView(R.id.cardNumber)
    EditText cardNumber;
    @BindView(R.id.cardsTime)
    TextView cardsTime;
    @BindView(R.id.cardeTime)
    TextView cardeTime;
    @BindView(R.id.merchantName)
    TextView merchantName;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.idCard)
    EditText idCard;
    @BindView(R.id.phone)
    EditText phone;
    /**
     * 0 selects the "法人" label, where the contact name and ID number mirror the ID fields and are
     * locked. 1 selects "联系人", where they are typed in. It is saved to the model as the string "0"
     * or "1".
     */
    private int contactType = 0;//联系人类型：法人  联系人
    /**
     * sTime and eTime point at the date fields of the back-side confirmation dialog. They are
     * assigned in dialogClick and written by the picker in showUpdataTimer.
     */
    private TextView eTime;
    private TextView sTime;
    /**
     * Last chosen end and start dates as yyyy-MM-dd text; the end date may also be "长期".
     */
    private String ideTime;
    private String idsTime;
    /**
     * URLs of the accepted front and back pictures. Empty means no picture yet, which makes
     * isHasNull report the form incomplete and makes a tap on the photo tile start a capture
     * instead of a preview.
     */
    private String idcardFrontPic;
    private String idcardBackPic;
    private String idName;
    private String idNumber;
    @BindView(R.id.image_right)
    View image_right;
    @BindView(R.id.right1)
    ImageView right1;
    @BindView(R.id.cardReverseLin)
    View cardReverseLin;

    private UploadImgDialog uploadImgDialog;
    private MerchantContactDialog merchantContactDialog;
    private MessageDialog messageDialog;
    private PremissionDialog premissionDialog = null;
    /**
     * Which picture is being captured: 0 front, 1 back, 2 the handheld shot. It is set in
     * showHeadDialog before permissions are requested and read by every later callback of that
     * capture.
     */
    private int imgIndex;
    /**
     * Local file of the most recent pick. getOssSuccess uploads whatever path is here when the
     * credentials arrive.
     */
    private String imgPath;
    /**
     * Uploaded URL of the most recent pick, without its query string. It is copied into
     * idcardFrontPic or idcardBackPic only once that picture is accepted.
     */
    private String ossUrl;

    /**
     * Picker order of the document types; the picker's selected index is looked up in this list.
     * idTypeListMap turns a stored code such as "03" into its label, and idTypeListMap2 turns the
     * label back into the code.
     */
    private List<String> idTypeList;
    private Map<String, String> idTypeListMap;
    private Map<String, String> idTypeListMap2;
    private OptionsPickerView pvCustomOptions;
    private String handHeldUrl;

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
        // Registration is undone in onDestroy. The type maps are built before readData because
        // readData looks up the stored type code in idTypeListMap.
        EventBus.getDefault().register(this);
        // Background depends on the static merchantType of IndividualBusinessesActivity: 2 picks
        // the geti image, any other value picks the enterprise one.
        shorttitleBg.setBackgroundResource(IndividualBusinessesActivity.merchantType ==2 ?R.mipmap.geti_titlebgshort:
                R.mipmap.enterprise_titlebgshort);
        initDataOfIdType();
        readData();
        // Watchers are attached after readData, so the values it fills in do not trigger the
        // mirroring from the ID fields into the contact fields.
        addTextWatcher();
    }

    public void initDataOfIdType() {
        super.initData();
        // Nine types in all. The codes skip 02 and 06 to 08, so a stored code outside these nine
        // looks up null.
        idTypeList = new ArrayList<>();
        idTypeList.add("身份证");
        idTypeList.add("护照");
        idTypeList.add("香港居民来往内地通行证（回乡证）");
        idTypeList.add("台湾同胞来往内地通行证（台胞证）");
        idTypeList.add("临时身份证");
        idTypeList.add("外国人居留证");
        idTypeList.add("澳门居民来往内地通行证（回乡证）");
        idTypeList.add("港澳居民证");
        idTypeList.add("台湾居民证");
        idTypeListMap = new HashMap<>();
        idTypeListMap.put("01", "身份证");
        idTypeListMap.put("03", "护照");
        idTypeListMap.put("04", "香港居民来往内地通行证（回乡证）");
        idTypeListMap.put("05", "台湾同胞来往内地通行证（台胞证）");
        idTypeListMap.put("09", "临时身份证");
        idTypeListMap.put("10", "外国人居留证");
        idTypeListMap.put("11", "澳门居民来往内地通行证（回乡证）");
        idTypeListMap.put("12", "港澳居民证");
        idTypeListMap.put("13", "台湾居民证");
        idTypeListMap2 = new HashMap<>();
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
        // Copies the saved ID data from the model into the views. An empty stored type falls back
        // to the "身份证" label.
        idName = XIaoWeiModel.getInstance().getIdcardName();
        idNumber = XIaoWeiModel.getInstance().getIdcardNo();
        idsTime = XIaoWeiModel.getInstance().getIdcardStartDate();
        ideTime = XIaoWeiModel.getInstance().getIdcardEndDate();
        String type = XIaoWeiModel.getInstance().getIdcardType();
        if (!TextUtils.isEmpty(type)) {
            tv_idType.setText(idTypeListMap.get(type));
        }else{
            tv_idType.setText("身份证");
        }
        cardName.setText(idName);
        cardNumber.setText(idNumber);
        cardsTime.setText(idsTime);
        cardeTime.setText(ideTime);

        L.d("XIaoWeiModel.getInstance().getContactType()="+XIaoWeiModel.getInstance().getContactType());
        // When no contact type is stored, contactType stays 0, and the label and contact field
        // locking are left as the layout sets them. A stored value must parse as an int, or
        // parseInt throws.
        if(!TextUtils.isEmpty(XIaoWeiModel.getInstance().getContactType())){
            contactType = Integer.parseInt(XIaoWeiModel.getInstance().getContactType());
          merchantName.setText(contactType==0?"法人":"联系人");
          // getMerChantName runs before the fields are filled below because for type 1 it clears
          // name and idCard. Filling them first would lose the stored contact.
          getMerChantName();
          if(contactType == 1){
              name.setText(XIaoWeiModel.getInstance().getContactName());
              idCard.setText(XIaoWeiModel.getInstance().getContactIdcardNo());
          }else{
              name.setText(idName);
              idCard.setText(idNumber);
          }
        }
        phone.setText(XIaoWeiModel.getInstance().getContactMobile());
        idcardFrontPic = XIaoWeiModel.getInstance().getIdcardFrontPic();
        idcardBackPic = XIaoWeiModel.getInstance().getIdcardBackPic();
        // Retake buttons appear only for an existing picture, and never in read-only mode.
        if (!TextUtils.isEmpty(idcardFrontPic)) {
            Log.e(">>>>>",String.valueOf(IndividualBusinessesActivity.isOnlyRead));
            againPhoto_1.setVisibility(IndividualBusinessesActivity.isOnlyRead?View.GONE:View.VISIBLE);
            GlideImageHelper.loadImage(context, idcardFrontPic, cardPositive);
        }
        if (!TextUtils.isEmpty(idcardBackPic)) {
            againPhoto_2.setVisibility(IndividualBusinessesActivity.isOnlyRead?View.GONE:View.VISIBLE);
            GlideImageHelper.loadImage(context, idcardBackPic, cardReverse);
        }
        // Read-only mode makes these text fields unfocusable so they cannot be edited, and it
        // hides the arrow icons.
        phone.setFocusable(!IndividualBusinessesActivity.isOnlyRead);
        phone.setFocusableInTouchMode(!IndividualBusinessesActivity.isOnlyRead);
        cardName.setFocusable(!IndividualBusinessesActivity.isOnlyRead);
        cardName.setFocusableInTouchMode(!IndividualBusinessesActivity.isOnlyRead);
        cardNumber.setFocusable(!IndividualBusinessesActivity.isOnlyRead);
        cardNumber.setFocusableInTouchMode(!IndividualBusinessesActivity.isOnlyRead);
        if(IndividualBusinessesActivity.isOnlyRead){
            right1.setVisibility(View.GONE);
            image_right.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String message) {
        if(message.equals("commit3")){
            LegalPersonCommit();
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
        // While the label reads "法人", each edit of the ID name or number is copied into the
        // contact name or ID number, so the contact stays equal to the document holder. The check
        // reads the label text rather than contactType.
        cardName.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (merchantName.getText().toString().equals("法人")) {
                    name.setText(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cardNumber.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (merchantName.getText().toString().equals("法人")) {
                    idCard.setText(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.cardPositiveLin, R.id.cardReverseLin, R.id.cardeTime, R.id.cardsTime,
            R.id.contactPhoneNumberHint,R.id.merchantName,R.id.next,R.id.previous,R.id.tv_idType,R.id.againPhoto_1,R.id.againPhoto_2})
    public void onClick(View view) {
        // Photo tiles preview an existing picture or start a capture. In read-only mode, capture,
        // date, label and type taps do nothing, but existing pictures can still be previewed.
        switch (view.getId()) {
            case R.id.cardPositiveLin://法人正面
                if (!TextUtils.isEmpty(idcardFrontPic)) {
                    showPicDialog(idcardFrontPic);
                } else {
                    showHeadDialog(0);
                }
                break;
            case R.id.cardReverseLin://法人背面
                if (!TextUtils.isEmpty(idcardBackPic)) {
                    showPicDialog(idcardBackPic);
                } else {
                    showHeadDialog(1);
                }
                break;
            case R.id.cardeTime://有效结束
                if(IndividualBusinessesActivity.isOnlyRead){
                    return;
                }
                showDateDialog(true);
                break;
            case R.id.cardsTime://有效开始
                if(IndividualBusinessesActivity.isOnlyRead){
                    return;
                }
                showDateDialog(false);
                break;
            case R.id.contactPhoneNumberHint:
                showMessageDialog("联系人手机号", "该手机号将用于商户账户登录和微信认证，微信认证阶段需要由联系人确认商户信息",false);
                break;
            case R.id.merchantName:
                if(IndividualBusinessesActivity.isOnlyRead) return;
                showMerChantDialog();
                break;
            case R.id.tv_idType:
                if(IndividualBusinessesActivity.isOnlyRead) return;
                showIdType();
                break;
            case R.id.next://下一步
                // Next always saves first and always posts "commit4" afterwards. An incomplete
                // form shows the hint dialog instead of moving to page four, and that dialog can
                // still move on.
                LegalPersonCommit();
                if(isHasNull()){
                    showHint();
                }else {
                    EventBus.getDefault().post("changeTo4Item");
                }
                EventBus.getDefault().post("commit4");
                break;
            case R.id.previous://上一步
                // Previous saves without checking completeness.
                LegalPersonCommit();
                EventBus.getDefault().post("changeTo2Item");
                break;
            // Retake buttons start a new capture even when a picture exists, skipping the preview.
            case R.id.againPhoto_1:
                showHeadDialog(0);
                break;
            case R.id.againPhoto_2:
                showHeadDialog(1);
                break;
        }
    }
    private boolean isHasNull(){
        // Returns true at the first empty value among the two picture URLs and the seven text
        // fields. The pictures are checked by stored URL, not by what the ImageViews show.
        if(TextUtils.isEmpty(idcardFrontPic)){
            return true;
        }
        if(TextUtils.isEmpty(idcardBackPic)){
            return true;
        }
        if(TextUtils.isEmpty(cardName.getText().toString())){
            return true;
        }
        if(TextUtils.isEmpty(cardNumber.getText().toString())){
            return true;
        }
        if(TextUtils.isEmpty(cardsTime.getText().toString())){
            return true;
        }
        if(TextUtils.isEmpty(cardeTime.getText().toString())){
            return true;
        }
        if(TextUtils.isEmpty(name.getText().toString())){
            return true;
        }
        if(TextUtils.isEmpty(phone.getText().toString())){
            return true;
        }
        if(TextUtils.isEmpty(idCard.getText().toString())){
            return true;
        }
        return false;
    }

    private void LegalPersonCommit() {
        // Copies every field into the model regardless of completeness. The type label is turned
        // back into its code through idTypeListMap2, so "护照" is stored as "03", and a label
        // outside the map stores null.
        XIaoWeiModel.getInstance().setContactIdcardNo(idCard.getText().toString());
        XIaoWeiModel.getInstance().setContactMobile(phone.getText().toString());
        XIaoWeiModel.getInstance().setContactName(name.getText().toString());
        XIaoWeiModel.getInstance().setContactType(contactType+"");
        //法人正反面 图片
        XIaoWeiModel.getInstance().setIdcardBackPic(idcardBackPic);
        XIaoWeiModel.getInstance().setIdcardEndDate(cardeTime.getText().toString());
        XIaoWeiModel.getInstance().setIdcardFrontPic(idcardFrontPic);
        XIaoWeiModel.getInstance().setIdcardName(cardName.getText().toString());
        XIaoWeiModel.getInstance().setIdcardNo(cardNumber.getText().toString());
        XIaoWeiModel.getInstance().setIdcardStartDate(cardsTime.getText().toString());
        XIaoWeiModel.getInstance().setIdcardType(idTypeListMap2.get(tv_idType.getText().toString()));
    }

    private void upLoadImg(){
        // Nothing happens without a picked file. Otherwise only credentials are requested here,
        // and the upload itself runs in getOssSuccess.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mPresenter.getOss();
    }

    /**
     * 识别
     */
    private void getOcrData(String imgPath) {
        // The parameter imgPath holds the uploaded URL passed by getUrlType and hides the field of
        // the same name inside this method. The OCR number is the current time in milliseconds as
        // text.
        PostOcrModel postOcrModel = new PostOcrModel();

        // Passports send only the front side to OCR (ocrType 4, facade 0), while the back picture
        // is accepted at once without recognition.
        if (tv_idType.getText().toString().equals("护照")) {
            if (imgIndex == 0) {
                long timeStr = System.currentTimeMillis();
                postOcrModel.setOcrNo(timeStr + "");
                postOcrModel.setFacade(0);
                postOcrModel.setOcrType(4);
                postOcrModel.setPicUrl(imgPath);
                mPresenter.getOcrPassport(JSON.toJSONString(postOcrModel));
            } else {
                idcardBackPic = ossUrl;
                againPhoto_2.setVisibility(View.VISIBLE);
                GlideImageHelper.loadImageFile(getActivity(), imgPath, imgIndex == 0 ? cardPositive : cardReverse);
            }
        } else if (tv_idType.getText().toString().equals("身份证")) {
            // ID cards send either side to OCR with ocrType 1 and facade equal to imgIndex, so 0
            // is the front and 1 the back.
            long timeStr = System.currentTimeMillis();
            postOcrModel.setOcrNo(timeStr + "");
            postOcrModel.setPicUrl(imgPath);
            postOcrModel.setFacade(imgIndex);
            postOcrModel.setOcrType(1);
            mPresenter.getOcrCardData(JSON.toJSONString(postOcrModel));
        } else {
            // Other document types skip OCR, and the uploaded picture is accepted directly for the
            // current side.
            if (imgIndex == 0) {
                idcardFrontPic = ossUrl;
                againPhoto_1.setVisibility(View.VISIBLE);
            } else {
                idcardBackPic = ossUrl;
                againPhoto_2.setVisibility(View.VISIBLE);
            }
            GlideImageHelper.loadImageFile(getActivity(), imgPath, imgIndex == 0 ? cardPositive : cardReverse);
        }
    }

    private void showMerChantDialog() {
        // Any previous dialog is dismissed and replaced. Picking a type sets the label and
        // contactType, then getMerChantName either locks and mirrors the contact fields or clears
        // and unlocks them.
        if (merchantContactDialog != null) {
            merchantContactDialog.dismiss();
            merchantContactDialog = null;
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

    private void getMerChantName() {
        // Read-only mode also takes this branch and locks the fields. For type 1, readData then
        // writes the stored contact over the copied values.
        if (contactType == 0 || IndividualBusinessesActivity.isOnlyRead) {
            name.setFocusable(false);
            name.setFocusableInTouchMode(false);
            idCard.setFocusable(false);
            idCard.setFocusableInTouchMode(false);
            name.setHint("自动联动");
            idCard.setHint("自动联动");
            L.d("==="+cardName.getText().toString());
            name.setText(cardName.getText().toString());
            idCard.setText(cardNumber.getText().toString());
        } else {
            // Switching to a contact person discards whatever was in name and idCard and makes
            // both editable.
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

    private void showUpdataTimer(OcrCardModel info, boolean isLong) {
        // Opens the date picker for the back-side confirmation dialog, starting from the OCR date
        // rather than what the dialog currently shows.
        Calendar selectedDate = Calendar.getInstance();
        try {
            if (isLong) {
                if (info.getExpiryDate().equals("长期")) {
                    // Calendar months start at 0, so this is 1 February 2099. A date such as
                    // "20300615" becomes year 2030, month 5 (June), day 15. A null, short or
                    // non-digit date throws before set runs, and the picker opens at today.
                    selectedDate.set(2099, 1, 1);
                } else {
                    selectedDate.set(Integer.parseInt(info.getExpiryDate().substring(0, 4)), Integer.parseInt(info.getExpiryDate().substring(4, 6)) - 1, Integer.parseInt(info.getExpiryDate().substring(6, 8)));
                }
            } else {
                selectedDate.set(Integer.parseInt(info.getIssuingDate().substring(0, 4)), Integer.parseInt(info.getIssuingDate().substring(4, 6)) - 1, Integer.parseInt(info.getIssuingDate().substring(6, 8)));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Confirming writes yyyy-MM-dd into sTime or eTime and the matching field, and the second
        // callback sets the end date to "长期". These steps only fill the dialog. cardsTime and
        // cardeTime change only when its OK button passes validation.
        TimePickerBuilder builder = new TimePickerBuilder(context, (date, v) -> {
            if (isLong) {
                ideTime = DateUtils.ConverToString(date, "yyyy-MM-dd");
                eTime.setText(ideTime);
            } else {
                idsTime = DateUtils.ConverToString(date, "yyyy-MM-dd");
                sTime.setText(idsTime);
            }
        }, () -> {
            ideTime = "长期";
            eTime.setText(ideTime);
        });
        // Only the year, month and day wheels are shown. Labels are given for all six positions,
        // but only the first three are used.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setLongVisible(isLong);
        builder.setTitleSize(18);
        builder.setTitleText("日期选择");
        builder.setOutSideCancelable(false);
        builder.isCyclic(false);
        builder.setLineSpacingMultiplier(2.5f);
        builder.setItemVisibleCount(3);
        builder.setDate(selectedDate);
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.isCenterLabel(false);
        builder.isDialog(true);
        builder.setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content));
        builder.build().show();
    }

    /**
     * 时间选择器
     */
    private void showDateDialog(boolean isLong) {
        // Same picker as showUpdataTimer, but seeded from and writing to the form's own date
        // fields. Dashes are removed first, so "2030-06-15" parses as 20300615, and an empty field
        // opens at today.
        Calendar selectedDate = Calendar.getInstance();
        String end = cardeTime.getText().toString();
        String start = cardsTime.getText().toString().replace("-", "");//开始时间
        String end2 = end.replace("-", "");//结束时间
        try {
            if (isLong) {
                if (!TextUtils.isEmpty(end2)) {
                    if (end2.equals("长期")) {
                        selectedDate.set(2099, 1, 1);
                    } else {
                        selectedDate.set(Integer.parseInt(end2.substring(0, 4)), Integer.parseInt(end2.substring(4, 6)) - 1, Integer.parseInt(end2.substring(6, 8)));
                    }
                }
            } else {
                if (!TextUtils.isEmpty(start)) {
                    selectedDate.set(Integer.parseInt(start.substring(0, 4)), Integer.parseInt(start.substring(4, 6)) - 1, Integer.parseInt(start.substring(6, 8)));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        TimePickerBuilder builder = new TimePickerBuilder(context, (date, v) -> {
            if (isLong) {
                ideTime = DateUtils.ConverToString(date, "yyyy-MM-dd");
                cardeTime.setText(ideTime);
            } else {
                idsTime = DateUtils.ConverToString(date, "yyyy-MM-dd");
                cardsTime.setText(idsTime);
            }
        }, () -> {
            ideTime = "长期";
            cardeTime.setText(ideTime);
        });
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setLongVisible(isLong);
        builder.setTitleSize(18);
        builder.setTitleText("日期选择");
        builder.setOutSideCancelable(false);
        builder.isCyclic(false);
        builder.setLineSpacingMultiplier(2.5f);
        builder.setItemVisibleCount(3);
        builder.setDate(selectedDate);
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.isCenterLabel(false);
        builder.isDialog(true);
        builder.setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content));
        builder.build().show();
    }

    /**
     * 弹出提示信息
     */
    private void showMessageDialog(String title, String msg, boolean visible) {
        // Only one message dialog is kept at a time: the previous one is dismissed before a new
        // one replaces it. Its button callbacks do nothing here.
        if (messageDialog != null) messageDialog.dismiss();
        messageDialog = new MessageDialog(getActivity(), title, msg, true,visible);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View btn) {

            }

            @Override
            public void onCancel(View btn) {
            }
        });
        messageDialog.show();
    }
    /**
     * 信息填写不完整提示
     */
    private void showHint() {
        if (messageDialog != null) messageDialog.dismiss();
        // Reached from next when isHasNull is true. The confirm callback posts "changeTo4Item",
        // letting the user move on with missing fields; cancel stays on this page.
        messageDialog = new MessageDialog(getActivity(), "", "商户入驻信息填写不完整",false,true);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View btn) {
                EventBus.getDefault().post("changeTo4Item");
            }

            @Override
            public void onCancel(View btn) {
            }
        });
        messageDialog.setGravity(Gravity.CENTER);
        messageDialog.setLeftButtonStr("取消");
        messageDialog.setRightButtonStr("暂时跳过");
        messageDialog.show();
    }
    /**
     * 展示自定义对话框
     */
    private void showIdCard(OcrCardModel info) {
        // show runs before the window is configured because an AlertDialog builds its own content
        // on first show, which would replace a layout set earlier. Clearing FLAG_ALT_FOCUSABLE_IM
        // lets the EditTexts in the custom layout bring up the soft keyboard. imgIndex chooses the
        // front or back layout.
        AlertDialog customAlertDialog = new AlertDialog.Builder(getActivity()).create();
        customAlertDialog.show();
        customAlertDialog.setCancelable(false);
        Window window = customAlertDialog.getWindow();
        if (window != null) {
            window.setContentView(imgIndex == 0 ? R.layout.dialog_checkinfomation_idcard : R.layout.dialog_checkinfomation_idcard2);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CameraDialog);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

            WindowManager.LayoutParams params = window.getAttributes();
            // 92 percent of the screen width; a 1080 px screen gives 993.
            params.width = (int) (DeviceUtil.getScreenWidth(getActivity()) * 0.92f);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            dialogClick(window, info, customAlertDialog);
        }
    }
    private void dialogClick(Window window, OcrCardModel info, AlertDialog mAlertDialog) {
        // The front dialog lets the user correct the OCR name and number. The local name variable
        // shadows the name field.
        if(imgIndex==0){
            ImageView close = window.findViewById(R.id.close);
            EditText name = window.findViewById(R.id.name);
            EditText number = window.findViewById(R.id.number);
            TextView btn_ok = window.findViewById(R.id.btn_ok);
            name.setText(info.getName());
            number.setText(info.getCardNum());
            close.setOnClickListener(v -> mAlertDialog.dismiss());
            // The picture is adopted only after validation passes, so closing the dialog leaves
            // the previous front picture in place. The name must be non-empty and at least two
            // characters after trimming, and the number must be non-empty.
            btn_ok.setOnClickListener(v -> {
                if (TextUtils.isEmpty(name.getText().toString())) {
                    com.obvetor.hst.agent.utils.T.showShort(getActivity(), "请输入身份证姓名！");
                    return;
                }
                if (name.getText().toString().trim().length() < 2) {
                    com.obvetor.hst.agent.utils.T.showShort(getActivity(), "身份证姓名必须2-45位");
                    return;
                }
                if (TextUtils.isEmpty(number.getText().toString())) {
                    com.obvetor.hst.agent.utils.T.showShort(getActivity(), "请输入身份证号！");
                    return;
                }
                idcardFrontPic = ossUrl;
                againPhoto_1.setVisibility(View.VISIBLE);
                GlideImageHelper.loadImageFile(getActivity(), imgPath, imgIndex == 0 ? cardPositive : cardReverse);
                idName = name.getText().toString();
                idNumber = number.getText().toString();
                // Setting cardName and cardNumber also fires the mirroring watchers. Saving
                // follows so the model and the "reflashIdcardName" listeners see the new values,
                // and for a legal person getMerChantName copies them into the contact fields
                // again.
                cardName.setText(idName);
                cardNumber.setText(idNumber);
                LegalPersonCommit();
                EventBus.getDefault().post("reflashIdcardName");//更新联系人姓名
                if (contactType == 0) {
                    getMerChantName();
                }
                mAlertDialog.dismiss();
            });
        }else {
            ImageView close = window.findViewById(R.id.close);
            sTime = window.findViewById(R.id.sTime);//有效开始
            eTime = window.findViewById(R.id.eTime);
            TextView btn_ok = window.findViewById(R.id.btn_ok);

            String startTime = info.getIssuingDate();
            String endTime = info.getExpiryDate();
            // Recognised dates are reformatted only when they are exactly eight digits, for
            // example "20300615" becomes "2030-06-15". Values such as "长期" are shown unchanged.
            // Either date may be missing, in which case the field is left empty.
            if (!TextUtils.isEmpty(startTime) && startTime.length() == 8) {
                startTime = startTime.substring(0, 4) + "-" + startTime.substring(4, 6) + "-" + startTime.substring(6, 8);
            }
            if (!TextUtils.isEmpty(endTime) && endTime.length() == 8) {
                endTime = endTime.substring(0, 4) + "-" + endTime.substring(4, 6) + "-" + endTime.substring(6, 8);
            }
            sTime.setText(startTime);
            eTime.setText(endTime);

            // Both date fields reopen the picker seeded from the OCR dates, not from any date
            // already picked in this dialog.
            sTime.setOnClickListener(v -> showUpdataTimer(info, false));
            eTime.setOnClickListener(v -> showUpdataTimer(info, true));
            close.setOnClickListener(v -> mAlertDialog.dismiss());
            btn_ok.setOnClickListener(v -> {
                if (TextUtils.isEmpty(sTime.getText().toString())) {
                    com.obvetor.hst.agent.utils.T.showShort(getActivity(), "请选择身份证有效期始！");
                    return;
                }
                if (TextUtils.isEmpty(eTime.getText().toString())) {
                    com.obvetor.hst.agent.utils.T.showShort(getActivity(), "请选择身份证有效期至！");
                    return;
                }
                idsTime = sTime.getText().toString();
                ideTime = eTime.getText().toString();
                // The date order check is skipped for "长期". Otherwise both dates are compared as
                // eight-digit numbers, so "2020-01-01" becomes 20200101 and must not be greater
                // than the end date. If the text is not digits after the dashes are removed, the
                // user is asked to correct the dates.
                if (!ideTime.equals("长期")) {
                    int sCheckTime, eCheckTime;
                    try {
                        sCheckTime = Integer.parseInt(idsTime.replaceAll("-", ""));
                        eCheckTime = Integer.parseInt(ideTime.replaceAll("-", ""));
                    } catch (NumberFormatException e) {
                        com.obvetor.hst.agent.utils.T.showShort(getActivity(), "身份证有效期格式不正确！");
                        return;
                    }
                    if (sCheckTime > eCheckTime) {
                        com.obvetor.hst.agent.utils.T.showShort(getActivity(), "身份证有效始不能大于有效至时间！");
                        return;
                    }
                }

                // As on the front side, the back picture is taken only once both dates are valid.
                // It reaches the model only when LegalPersonCommit next runs.
                idcardBackPic = ossUrl;
                againPhoto_2.setVisibility(View.VISIBLE);
                GlideImageHelper.loadImageFile(getActivity(), imgPath, imgIndex == 0 ? cardPositive : cardReverse);

                cardsTime.setText(idsTime);
                cardeTime.setText(ideTime);
                mAlertDialog.dismiss();
            });
        }
    }

    /**
     * 展示上传照片对话框
     */
    private void showDialog(String title, int resId) {
        // Replaces any open upload dialog. Its title and sample image come from showHeadDialog.
        if (uploadImgDialog != null) {
            uploadImgDialog.dismiss();
            uploadImgDialog = null;
        }
        uploadImgDialog = new UploadImgDialog(getActivity(), title, resId);
        uploadImgDialog.setOnBtnOnClickListener(new UploadImgDialog.OnBtnOnClickListener() {
            @Override
            public void onCamer(View btn) {
                // Front and back use CameraActivity with request code 101, and the file comes back
                // through onActivityResult. The handheld shot uses PictureUtils and hands its path
                // straight to the callback. Either way, the path goes into imgPath and then
                // upLoadImg.
                if (imgIndex != 2) {
                    Intent intent = new Intent(context, CameraActivity.class);
                    intent.putExtra("code", 101);
                    intent.putExtra("type", imgIndex);
                    startActivityForResult(intent, 101);
                } else {
                    PictureUtils.takeCamera(context, path -> {
                        imgPath =path;
                        upLoadImg();
                    });
                }
            }

            @Override
            public void onPhoto(View btn) {
                // Gallery picks follow the same path for all three indexes.
                PictureUtils.takePhone(context, path -> {
                    imgPath = path;
                    upLoadImg();
                });
            }
        });
        uploadImgDialog.show();
    }

    private void showPicDialog(String picUrl) {
        // Shows the existing picture by its URL instead of capturing a new one.
        PicUtils.showPicUi(picUrl, context);
    }

    /**
     * 上传身份证
     */
    private void showHeadDialog(final int index) {
        // Read-only mode blocks every capture. imgIndex is set before permissions are requested,
        // so the dialog and all later upload and OCR callbacks act on this side.
        if(IndividualBusinessesActivity.isOnlyRead) return;
        imgIndex = index;
        //请求拍照权限
        RxPermissionUtils.requestPermissions(getActivity(),
                new RxPermissionListener() {
                    @Override
                    public void accept() {
                        // Index 0 and 1 get the front and back titles and sample images; any other
                        // index is the handheld shot.
                        if (index == 0) {
                            showDialog("法人证件照正面", R.mipmap.dialog_cardpositive);
                        } else if (index == 1) {
                            showDialog("法人证件照背面", R.mipmap.dialog_cardreverse);
                        } else {
                            showDialog("手持身份证人像面", R.mipmap.dialog_cardhandheld);
                        }
                    }

                    @Override
                    public void refuse() {

                    }

                    @Override
                    public void noAsk() {
                        // When the user has turned off further prompts, a dialog points to the app
                        // settings instead. A plain refusal does nothing.
                        showPremission("在设置-应用中开启相机、存储空间应用权限，以确保功能的正常使用！");
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void showPremission(String content) {
        // The dialog instance is kept and reused: it is dismissed, given the new text and shown
        // again. Confirm opens the system app management screen, and both buttons also dismiss the
        // snack bar from TopSnackBarFactory.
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
            public void onComfirm(View btn) {
                TopSnackBarFactory.dismissSnackBar();
                DeviceUtil.gotoSystemAppManage(getActivity());
            }

            @Override
            public void onCancel(View btn) {
                TopSnackBarFactory.dismissSnackBar();
            }
        });
        premissionDialog.show();
    }

    private void getUrlType(String url) {
        // Does nothing once the fragment is detached. The URL is stored in ossUrl on the UI thread
        // before OCR starts, because getOcrSuccess and the confirmation dialogs read that field.
        // The handheld shot (index 2) stops after storing it.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            ossUrl = url;
            if (imgIndex != 2) {
                getOcrData(url);
            }
        });
    }

    /**
     * 获取oss失败
     */
    @Override
    public void getOssFail(String err) {
        // Shows the error text from the presenter as a short message; no upload follows.
        com.obvetor.hst.agent.utils.T.showShort(App.getContext(), err);
    }

    @Override
    public void success(String type, String result) {
    }
    @Override
    public void getOssSuccess(OssBean result) {
        // Builds an upload client from the temporary credentials returned by the presenter, then
        // uploads the file at imgPath as it stands at this moment.
        OssService ossService = new OssService(getActivity(),
                result.getBucketName(),
                result.getEndpoint(),
                result.getAccessKeyId(),
                result.getAccessKeySecret(),
                result.getSecurityToken()
        );
        ossService.initOSSClient();
        ossService.uploadFile(imgPath, new ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String path) {
                L.d("上传阿里云成功:" + path);
                L.d("imgPath:" + imgPath);
                // The query string is dropped before the URL is used, so "a.jpg?x=1" becomes
                // "a.jpg".
                getUrlType(path.split("\\?")[0]);
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                L.e("上传阿里云失败clientExcepion:" + (clientException != null ? clientException.getMessage() : null) + ",serviceException:" + serviceException);
                // Failure only shows a message, posted to the UI thread and skipped once detached.
                // Nothing is reset, so the user simply picks again.
                if (getActivity() != null) getActivity().runOnUiThread(() -> com.obvetor.hst.agent.utils.T.showShort(getActivity(), "上传失败"));
            }

            @Override
            public void process(long currentSize, long totalSize) {
            }
        });
    }

    @Override
    public void getBatchOssSuccess(OssBean ossBean) {
    }

    @Override
    public void getIndustryTypeSuccess(String type, String result) {

    }

    /**
     * 进度条
     */
    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    /**
     * ocr成功
     */
    @Override
    public void getOcrSuccess(String result) {
        // Passport OCR runs only for the front side, so its result is applied at once with no
        // confirmation dialog. The picture, name, number and dates are filled, eight-digit dates
        // become yyyy-MM-dd, the form is saved, and the contact fields are mirrored again.
        if (tv_idType.getText().toString().equals("护照")) {
            OcrCardModel data = JSON.parseObject(result, OcrCardModel.class);
            idcardFrontPic = ossUrl;
            againPhoto_1.setVisibility(View.VISIBLE);
            GlideImageHelper.loadImageFile(getActivity(), imgPath, imgIndex == 0 ? cardPositive : cardReverse);
            cardName.setText(data.getName());
            cardNumber.setText(data.getCardNum());

            String startTime = data.getIssuingDate();
            String endTime = data.getExpiryDate();
            if (!TextUtils.isEmpty(startTime) && startTime.length() == 8) {
                startTime = startTime.substring(0, 4) + "-" + startTime.substring(4, 6) + "-" + startTime.substring(6, 8);
            }
            if (!TextUtils.isEmpty(endTime) && endTime.length() == 8) {
                endTime = endTime.substring(0, 4) + "-" + endTime.substring(4, 6) + "-" + endTime.substring(6, 8);
            }
            cardsTime.setText(startTime);
            cardeTime.setText(endTime);
            LegalPersonCommit();
            EventBus.getDefault().post("reflashIdcardName");
            if (contactType == 0) {
                getMerChantName();
            }
        } else {
            // ID card results go to the confirmation dialog for the side in imgIndex, where the
            // user can correct them before they are taken.
            OcrCardModel data = JSON.parseObject(result, OcrCardModel.class);
            showIdCard(data);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results whose resultCode is 111 are used. The "type" extra defaults to 0, which
        // matches no branch, so a result without it uploads nothing. Every matching branch stores
        // the file path and starts the upload.
        if (resultCode == REQUEST_CODE) {
            String filePath = data.getStringExtra("filePath");
            int type = data.getIntExtra("type", 0);
            if (type == REQUEST_PICTURE_1) {
                imgPath = filePath;
                upLoadImg();
            } else if (type == REQUEST_PICTURE_2) {
                imgPath = filePath;
                upLoadImg();
            } else if (type == REQUEST_PICTURE_3) {
                imgPath = filePath;
                upLoadImg();
            } else if (type == REQUEST_CODE_PICTRUE1) {
                imgPath = filePath;
                upLoadImg();
            } else if (type == REQUEST_CODE_PICTRUE2) {
                imgPath = filePath;
                upLoadImg();
            } else if (type == REQUEST_CODE_PICTRUE3) {
                imgPath = filePath;
                upLoadImg();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {//取消
            // A cancelled camera only shows a short message; imgPath and the pictures stay as they
            // were.
            com.obvetor.hst.agent.utils.T.showShort(context, "取消");
        }
    }

    private void showIdType() {
        // Replaces any earlier picker. Choosing the type that is already shown does nothing.
        if (pvCustomOptions != null) {
            pvCustomOptions.dismiss();
        }
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            final String select = idTypeList.get(options1);
            if (!tv_idType.getText().toString().equals(select)) {
                tv_idType.setText(select);
                // Changing the type clears everything tied to the old document. Both pictures
                // return to placeholders, the retake buttons hide, name, number, dates and both
                // picture URLs are emptied, and the contact resets to the legal person. The Glide
                // load is skipped off the main thread or while the activity is finishing.
                if (Util.isOnMainThread()&& context != null && !context.isFinishing()) {
                    Glide.with((android.app.Activity) context).load(R.mipmap.card_reverse).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.img_square)).into(cardReverse);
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
        });
        builder.setItemVisibleCount(4);
        builder.setDividerColor(Color.TRANSPARENT);
        builder.setOutSideCancelable(false);
        builder.setTextColorCenter(getResources().getColor(R.color.text3acolor));
        builder.setTextColorOut(getResources().getColor(R.color.text9color));
        builder.setLineSpacingMultiplier(2.5f);
        builder.setSelectItemBgColor(getResources().getColor(R.color.gay_hui));
        builder.setLayoutRes(R.layout.pickerview_custom_options, v -> {
            TextView tvTitle = (TextView) v.findViewById(R.id.title);
            TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
            TextView tvCalcel = (TextView) v.findViewById(R.id.iv_cancel);
            tvTitle.setText("选择法人证件类型");
            // The custom finish button must call returnData to deliver the selection to the
            // callback above before the picker is dismissed.
            tvFinish.setOnClickListener(v1 -> {
                pvCustomOptions.returnData();
                pvCustomOptions.dismiss();
            });
            tvCalcel.setOnClickListener(v12 -> pvCustomOptions.dismiss());

        });
        pvCustomOptions = builder.build();

        // The picker's dialog is stretched to full width and anchored to the bottom with light
        // dimming.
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
        // The options are set after build. The index the picker returns is used to look up
        // idTypeList in the selection callback.
        pvCustomOptions.setPicker(idTypeList);
        pvCustomOptions.show();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so a destroyed fragment stops receiving "commit3".
        EventBus.getDefault().unregister(this);
    }
}
