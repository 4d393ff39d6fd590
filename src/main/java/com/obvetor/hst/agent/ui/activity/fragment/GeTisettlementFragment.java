/*
 * Collects the settlement bank account for a merchant application in one of three account types
 * held in billingType (1, 2 or 3), each with its own panel of views that is shown or hidden as a
 * unit. Form values move into the shared SettlementModel singleton whenever the page saves, and
 * into the flat settle fields of XIaoWeiModel only on final submission, after which ToCommitJson
 * builds the request body. Pictures go through a fixed chain: pick a file, fetch upload
 * credentials from the presenter, upload, then either store the returned URL directly (licence,
 * authorization letter) or send it to OCR and fill the form once the user confirms the recognised
 * values. Presenter results come back through the SettlednInformationView callbacks, which open
 * the address, branch and bank pickers whose selections land in shared fields. EventBus string
 * events link this page to its sibling pages; the subscription is registered in initView and must
 * be removed in onDestroy.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.utils.ToastUtils;
import com.maning.updatelibrary.InstallUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.BankInfoDialog;
import com.obvetor.hst.agent.dialog.BankNameInfoDialog;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.dialog.PhotoDialog;
import com.obvetor.hst.agent.dialog.PremissionDialog;
import com.obvetor.hst.agent.dialog.ProvincesAndCitiesDialog;
import com.obvetor.hst.agent.dialog.SendEmailDialog;
import com.obvetor.hst.agent.dialog.SettlednDialog;
import com.obvetor.hst.agent.dialog.SettledninformationDialog;
import com.obvetor.hst.agent.dialog.UploadImgDialog;
import com.obvetor.hst.agent.factory.TopSnackBarFactory;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.BankModel;
import com.obvetor.hst.agent.model.BookModel;
import com.obvetor.hst.agent.model.GBank;
import com.obvetor.hst.agent.model.GBankCard;
import com.obvetor.hst.agent.model.InComeModel;
import com.obvetor.hst.agent.model.OcrCardModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.PostEmail;
import com.obvetor.hst.agent.model.SettleInfoModel;
import com.obvetor.hst.agent.model.SettlementModel;
import com.obvetor.hst.agent.model.XIaoWeiModel;
import com.obvetor.hst.agent.oss.ALiCallBack;
import com.obvetor.hst.agent.oss.OssService;
import com.obvetor.hst.agent.postmodel.PostBankInfoModel;
import com.obvetor.hst.agent.postmodel.PostOcrModel;
import com.obvetor.hst.agent.ui.activity.merchantsettled.IndividualBusinessesActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.SettlednInformationPresenter;
import com.obvetor.hst.agent.ui.view.SettlednInformationView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.DeviceUtil;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.InputManager;
import com.obvetor.hst.agent.utils.KeyboardStateObserver;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.PicUtils;
import com.obvetor.hst.agent.utils.PictureUtils;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.TextWatcher;
import com.obvetor.hst.agent.utils.ToCommitJson;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.utils.third.WxHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for the settlement step; views are bound by ButterKnife from fragment_geti_4, and all
 * server calls go through mPresenter with answers arriving in the overridden view callbacks below.
 */
public class GeTisettlementFragment extends BaseFragment<SettlednInformationView, SettlednInformationPresenter> implements SettlednInformationView {
    /**
     * Created in initView and passed to WxHelper.shareBitmap when the authorization letter is
     * shared from SettlednDialog.
     */
    private IWXAPI api;
    /**
     * Views without a numeric suffix belong to the billingType 1 panel, views ending in 2 to the
     * billingType 2 panel, and views ending in 3 to the billingType 3 panel, matching the branches
     * in readData, reset and merchantSettledCommit.
     */
    @BindView(R.id.accountBank)
    TextView accountBank;
    @BindView(R.id.accountBank2)
    TextView accountBank2;
    @BindView(R.id.accountBank2Right2)
    ImageView accountBank2Right2;
    @BindView(R.id.accountBank3)
    TextView accountBank3;
    @BindView(R.id.accountBank3Right2)
    ImageView accountBank3Right2;
    @BindView(R.id.accountBankRight2)
    ImageView accountBankRight2;
    @BindView(R.id.accountCity)
    TextView accountCity;
    @BindView(R.id.accountCity2)
    TextView accountCity2;
    @BindView(R.id.accountCity2Right1)
    ImageView accountCity2Right1;
    @BindView(R.id.accountCity3)
    TextView accountCity3;
    @BindView(R.id.accountCity3Right1)
    ImageView accountCity3Right1;
    @BindView(R.id.accountCityRight1)
    ImageView accountCityRight1;
    @BindView(R.id.accountOpeningBranchHint2)
    ImageView accountOpeningBranchHint2;
    @BindView(R.id.accountOpeningExample)
    ImageView accountOpeningExample;
    @BindView(R.id.accountTypeImg)
    ImageView accountTypeImg;
    @BindView(R.id.accountTypeImg2)
    ImageView accountTypeImg2;
    @BindView(R.id.accountTypeImg3)
    ImageView accountTypeImg3;
    @BindView(R.id.accountTypeTv)
    TextView accountTypeTv;
    @BindView(R.id.accountTypeTv2)
    TextView accountTypeTv2;
    @BindView(R.id.accountTypeTv3)
    TextView accountTypeTv3;
    /**
     * "Upload again" links such as this one appear once a picture exists and are kept hidden in
     * read-only mode by readData.
     */
    @BindView(R.id.againBankCard)
    LinearLayout againBankCard;
    @BindView(R.id.againPhoto_1)
    LinearLayout againPhoto_1;
    @BindView(R.id.againPhoto_2)
    LinearLayout againPhoto_2;
    @BindView(R.id.againPhoto_3)
    LinearLayout againPhoto_3;
    @BindView(R.id.bankCard)
    ImageView bankCard;
    @BindView(R.id.bankCard2)
    ImageView bankCard2;
    @BindView(R.id.cardName)
    TextView cardName;
    @BindView(R.id.cardNumber)
    TextView cardNumber;
    @BindView(R.id.cardPositiveImg)
    ImageView cardPositiveImg;
    @BindView(R.id.cardReverseImg)
    ImageView cardReverseImg;
    @BindView(R.id.cardeTime)
    TextView cardeTime;
    @BindView(R.id.cardholde)
    TextView cardholde;
    @BindView(R.id.cardholde3)
    TextView cardholde3;
    @BindView(R.id.cardsTime)
    TextView cardsTime;
    @BindView(R.id.corporateSettlement)
    LinearLayout corporateSettlement;
    @BindView(R.id.depositaryBank)
    TextView depositaryBank;
    @BindView(R.id.depositaryBank2)
    TextView depositaryBank2;
    @BindView(R.id.depositaryBank3)
    TextView depositaryBank3;
    @BindView(R.id.depositaryBank3Right)
    ImageView depositaryBank3Right;
    @BindView(R.id.legalNotPersonToPrivate)
    LinearLayout legalNotPersonToPrivate;
    @BindView(R.id.legalPersonToPrivate)
    LinearLayout legalPersonToPrivate;
    @BindView(R.id.openAnAccount)
    EditText openAnAccount;
    @BindView(R.id.openAnAccount2)
    EditText openAnAccount2;
    @BindView(R.id.openAnAccount3)
    EditText openAnAccount3;
    @BindView(R.id.phoneBank)
    EditText phoneBank;
    @BindView(R.id.phoneBank2)
    EditText phoneBank2;
    @BindView(R.id.phoneBank3)
    EditText phoneBank3;
    @BindView(R.id.powerOfAttorneyImg)
    ImageView powerOfAttorneyImg;
    @BindView(R.id.powerOfAttorneyImgAgain)
    LinearLayout powerOfAttorneyImgAgain;
    @BindView(R.id.powerOfAttorneyTempTv)
    ImageView powerOfAttorneyTempTv;
    @BindView(R.id.powerOfAttorneyTv)
    TextView powerOfAttorneyTv;
    /**
     * Banner background chosen in initView from IndividualBusinessesActivity.merchantType.
     */
    @BindView(R.id.shorttitleBg)
    ImageView shorttitleBg;
    @BindView(R.id.upload_accountopeningexample)
    ImageView upload_accountopeningexample;
    @BindView(R.id.upload_accountopeningexampleAgain)
    LinearLayout upload_accountopeningexampleAgain;

    /**
     * Set just before picking an authorization letter picture; getUrlType consumes and clears it
     * so that upload stores the URL as settleAuthPic instead of going to OCR, and showHeadDialog
     * clears it so ID and bank card uploads are never misrouted.
     */
    private boolean isAuthPic;
    /**
     * URL of the most recent upload; setImgUrl later copies it into whichever picture field
     * imgIndex selects, so it must be set before the OCR confirm runs.
     */
    private String ossUrl;
    /**
     * Picture URLs for each slot; settleBankcardFrontPic is shared by billingType 1 and 2 because
     * imgIndex -1 and 2 both write it, while settleBankcardFrontPic2 holds the billingType 3
     * licence picture.
     */
    private String settleAuthPic;
    private String settleIdcardFrontPic;
    private String settleIdcardBackPic;
    private String settleBankcardFrontPic;
    private String settleSubbranchCode;
    private String settleBankcardFrontPic2;
    /**
     * Local path of the last picked file; upLoadImg uploads it, and getUrlType and setImgUrl use
     * it for the local preview, so a new pick before an upload finishes replaces what gets
     * uploaded.
     */
    private String imgPath;
    private PostBankInfoModel postBankInfoModel;


    /**
     * Account type picker, rebuilt each time initCustomOptionPicker runs.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Picker labels; the position plus one is the new billingType, so the order in which they are
     * added must stay 1, 2, 3.
     */
    private List<String> cardItem = new ArrayList<>();
    /**
     * Type whose panel is currently shown; the picker compares it with the new choice, and
     * setTypeView passes it to reset so only the old panel's views are cleared.
     */
    private int oldBilingType = 1;
    /**
     * Current settlement account type, 1 to 3; it selects the panel, the SettlementModel
     * sub-object written, and the target views in every picker and presenter callback.
     */
    private int billingType = 1;
    private PremissionDialog premissionDialog;
    /**
     * showPhoneDialog also stores 3 (authorization letter) and 4 (licence) here; those uploads are
     * diverted in getUrlType by isAuthPic or license before OCR or setImgUrl would read the index.
     */
    private int imgIndex;//-1银行卡正面 0身份证人像面 1身份证国徽面 2银行卡正面
    private SettledninformationDialog SettledninformationDialog;

    /**
     * File references produced from the example drawables in showPicDialog(int) for the image
     * previewer.
     */
    String pic = "";
    String pic2 = "";
    /**
     * Values the user confirmed in the OCR dialogs; bankName is also overwritten by getBankInfo
     * and onBankCard.
     */
    private String idName;
    private String idNumber;
    private String ideTime;
    private String idsTime;
    private String bankName;
    private String bankNumber;
    private BankNameInfoDialog bankNameInfoDialog;
    /**
     * Term typed in the bank name search; while non-empty, an empty result in getBank reports "no
     * bank data" instead of asking the user to check their input.
     */
    private String searchBankName;
    /**
     * Selected province and city names and codes, shared by all three panels; written by readData,
     * the address dialog and getSettleInfo, and cleared by reset.
     */
    private String settleCityName;
    private String settleProvinceName;
    private String city;
    private String province;
    private BankInfoDialog bankInfoDialog;
    private PhotoDialog photoDialog;
    private MessageDialog messageDialog;
    private SettlednDialog settlednDialog;
    /**
     * Read from the fragment arguments in initView and sent with the authorization letter requests
     * and ToCommitJson; address and bank lookups use XIaoWeiModel's channel code instead.
     */
    private String channelCode;
    /**
     * Branch search text from BankInfoDialog; getBankInfo adds it to the request only when
     * non-empty, and a branch selection clears it.
     */
    private String subbranchName;
    private ProvincesAndCitiesDialog provincesAndCitiesDialog;
    private UploadImgDialog uploadImgDialog;
    private SendEmailDialog sendEmailDialog;
    private InstallUtils.DownloadCallBack downloadCallBack;
    /**
     * True while a licence picture upload is pending; getUrlType checks it before isAuthPic and
     * clears it.
     */
    private boolean license;


    @Override
    protected int provideContentViewId() {
        // Layout holding all three settlement panels.
        return R.layout.fragment_geti_4;
    }


    @Override
    public void initData() {
        super.initData();

    }


    @Override
    public void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);
        channelCode = getArguments().getString("channelCode");
        // merchantType 2 gets one banner and every other value the other.
        shorttitleBg.setBackgroundResource(IndividualBusinessesActivity.merchantType == 2 ? R.mipmap.geti_titlebgshort : R.mipmap.enterprise_titlebgshort);
        initCallBack();
        readData(true);
        merchantSettledCommit(false);
        addTextWatcher();
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
    }

    /**
     * Restores the panel for billingType from SettlementModel. With isFirst true (only from
     * initView) it first adopts the stored account type as both billingType and oldBilingType;
     * when the stored type is 0 nothing was saved, so billingType keeps its default of 1 and the
     * panels keep their layout visibility. setTypeView calls it with false after a type switch.
     */
    private void readData(boolean isFirst) {
        // Read-only mode hides the arrows that open the pickers; the click handlers also return
        // early in that mode.
        if (IndividualBusinessesActivity.isOnlyRead) {
            accountTypeImg.setVisibility(View.GONE);
            accountCityRight1.setVisibility(View.GONE);
            accountBankRight2.setVisibility(View.GONE);
            accountTypeImg2.setVisibility(View.GONE);
            accountCity2Right1.setVisibility(View.GONE);
            accountBank2Right2.setVisibility(View.GONE);
            accountTypeImg3.setVisibility(View.GONE);
            depositaryBank3Right.setVisibility(View.GONE);
            accountCity3Right1.setVisibility(View.GONE);
            accountBank3Right2.setVisibility(View.GONE);
        }
        L.d("readData 读取之前数据->=" + JSON.toJSONString(SettlementModel.getInstance()));
        L.d("readData billingType=" + billingType);

        if (isFirst) {
            L.d("readData accounttype=" + SettlementModel.getInstance().getAccountType() + " billingType=" + billingType);
            if (SettlementModel.getInstance().getAccountType() != 0) {
                if (XIaoWeiModel.getInstance().isUpData()) {
                    oldBilingType = billingType = SettlementModel.getInstance().getAccountType();
                } else {
                    if (SettlementModel.getInstance().getAccountType() != 0) {
                        oldBilingType = billingType = SettlementModel.getInstance().getAccountType();
                    } else {
                        billingType = 3;
                        oldBilingType = 3;
                        SettlementModel.getInstance().setAccountType(3);
                    }
                }
                // Exactly one panel is visible, the one matching billingType.
                legalPersonToPrivate.setVisibility(billingType == 1 ? View.VISIBLE : View.GONE);
                legalNotPersonToPrivate.setVisibility(billingType == 2 ? View.VISIBLE : View.GONE);
                corporateSettlement.setVisibility(billingType == 3 ? View.VISIBLE : View.GONE);
            }
        }
        // A null sub-object for the chosen type leaves the views untouched, so a type that was
        // never saved shows empty fields.
        if (billingType == 1) {
            SettlementModel.LegalPersonToPrivate legalPersonToPrivate = SettlementModel.getInstance().getLegalPersonToPrivate();
            if (legalPersonToPrivate != null) {
                settleBankcardFrontPic = legalPersonToPrivate.getBankcardFrontPic();
                if (!TextUtils.isEmpty(settleBankcardFrontPic)) {
                    // The re-upload link appears only when a picture URL exists and the page is
                    // editable.
                    againBankCard.setVisibility(IndividualBusinessesActivity.isOnlyRead ? View.GONE : View.VISIBLE);
                    GlideImageHelper.loadImage(context, settleBankcardFrontPic, bankCard);
                }
                cardholde.setText(legalPersonToPrivate.getName());
                openAnAccount.setText(legalPersonToPrivate.getBankcardNo());
                phoneBank.setText(legalPersonToPrivate.getBankMobile());
                depositaryBank.setText(legalPersonToPrivate.getBankName());
                settleProvinceName = legalPersonToPrivate.getProvinceName();
                settleCityName = legalPersonToPrivate.getCityName();
                province = legalPersonToPrivate.getProvinceCode();
                city = legalPersonToPrivate.getCityCode();
                // The city label is written only when both names are present, e.g. province
                // "Zhejiang" and city "Hangzhou" give "Zhejiang-Hangzhou"; otherwise the label
                // keeps its previous text.
                if (!TextUtils.isEmpty(settleProvinceName) && !TextUtils.isEmpty(settleCityName)) {
                    accountCity.setText(settleProvinceName + "-" + settleCityName);
                }
                accountBank.setText(legalPersonToPrivate.getSubbranch());
                settleSubbranchCode = legalPersonToPrivate.getSubbranchCode();
            }
        } else if (billingType == 2) {
            SettlementModel.UnlawfulToPrivate unlawfulToPrivate = SettlementModel.getInstance().getUnlawfulToPrivate();
            if (unlawfulToPrivate != null) {
                settleAuthPic = unlawfulToPrivate.getSettleAuthPic();
                settleIdcardBackPic = unlawfulToPrivate.getIdcardBackPic();
                settleIdcardFrontPic = unlawfulToPrivate.getIdcardFrontPic();
                settleBankcardFrontPic = unlawfulToPrivate.getBankcardFrontPic();
                city = unlawfulToPrivate.getCityCode();
                settleCityName = unlawfulToPrivate.getCityName();
                province = unlawfulToPrivate.getProvinceCode();
                settleSubbranchCode = unlawfulToPrivate.getSubbranchCode();
                settleProvinceName = unlawfulToPrivate.getProvinceName();
                if (!TextUtils.isEmpty(settleIdcardFrontPic)) {
                    againPhoto_1.setVisibility(IndividualBusinessesActivity.isOnlyRead ? View.GONE : View.VISIBLE);
                    GlideImageHelper.loadImage(context, settleIdcardFrontPic, cardPositiveImg);
                }
                if (!TextUtils.isEmpty(settleIdcardBackPic)) {
                    againPhoto_2.setVisibility(IndividualBusinessesActivity.isOnlyRead ? View.GONE : View.VISIBLE);
                    GlideImageHelper.loadImage(context, settleIdcardBackPic, cardReverseImg);
                }
                if (!TextUtils.isEmpty(settleBankcardFrontPic)) {
                    againPhoto_3.setVisibility(IndividualBusinessesActivity.isOnlyRead ? View.GONE : View.VISIBLE);
                    GlideImageHelper.loadImage(context, settleBankcardFrontPic, bankCard2);
                }
                if (!TextUtils.isEmpty(settleAuthPic)) {
                    powerOfAttorneyImgAgain.setVisibility(IndividualBusinessesActivity.isOnlyRead ? View.GONE : View.VISIBLE);
                    GlideImageHelper.loadImage(context, settleAuthPic, powerOfAttorneyImg);
                }
                phoneBank2.setText(unlawfulToPrivate.getBankMobile());
                depositaryBank2.setText(unlawfulToPrivate.getBankName());
                openAnAccount2.setText(unlawfulToPrivate.getBankcardNo());
                cardeTime.setText(unlawfulToPrivate.getIdcardEndDate());
                cardNumber.setText(unlawfulToPrivate.getIdcardNo());
                cardsTime.setText(unlawfulToPrivate.getIdcardStartDate());
                cardName.setText(unlawfulToPrivate.getName());
                accountBank2.setText(unlawfulToPrivate.getSubbranch());
                if (!TextUtils.isEmpty(settleProvinceName) && !TextUtils.isEmpty(settleCityName)) {
                    accountCity2.setText(settleProvinceName + "-" + settleCityName);
                }
            }
        } else {
            SettlementModel.LegalPersonTopublic personTopublic = SettlementModel.getInstance().getLegalPersonTopublic();
            L.d("personTopublic=" + JSON.toJSONString(personTopublic));
            if (personTopublic != null) {
                cardholde3.setText(personTopublic.getBusinessLicenseName());
                settleBankcardFrontPic2 = personTopublic.getBusinessLicensePic();
                // Unlike the other types, this branch also hides the re-upload link when no
                // licence picture is stored.
                if (!TextUtils.isEmpty(settleBankcardFrontPic2)) {
                    upload_accountopeningexampleAgain.setVisibility(IndividualBusinessesActivity.isOnlyRead ? View.GONE : View.VISIBLE);
                    GlideImageHelper.loadImage(context, settleBankcardFrontPic2, upload_accountopeningexample);
                } else {
                    upload_accountopeningexampleAgain.setVisibility(View.GONE);
                }
                phoneBank3.setText(personTopublic.getBankMobile());
                depositaryBank3.setText(personTopublic.getBankName());
                openAnAccount3.setText(personTopublic.getBankcardNo());

                city = personTopublic.getCityCode();
                settleCityName = personTopublic.getCityName();
                province = personTopublic.getProvinceCode();
                settleSubbranchCode = personTopublic.getSubbranchCode();
                settleProvinceName = personTopublic.getProvinceName();

                accountBank3.setText(personTopublic.getSubbranch());
                if (!TextUtils.isEmpty(settleProvinceName) && !TextUtils.isEmpty(settleCityName)) {
                    accountCity3.setText(settleProvinceName + "-" + settleCityName);
                }
            }
        }

        // In read-only mode these inputs become non-focusable so they cannot be edited;
        // openAnAccount and openAnAccount2 have their focusability switched in dialogClickBank and
        // focusChange instead.
        phoneBank3.setFocusable(IndividualBusinessesActivity.isOnlyRead ? false : true);
        phoneBank3.setFocusableInTouchMode(IndividualBusinessesActivity.isOnlyRead ? false : true);

        phoneBank.setFocusable(IndividualBusinessesActivity.isOnlyRead ? false : true);
        phoneBank.setFocusableInTouchMode(IndividualBusinessesActivity.isOnlyRead ? false : true);
        phoneBank2.setFocusable(IndividualBusinessesActivity.isOnlyRead ? false : true);
        phoneBank2.setFocusableInTouchMode(IndividualBusinessesActivity.isOnlyRead ? false : true);
        openAnAccount3.setFocusable(IndividualBusinessesActivity.isOnlyRead ? false : true);
        openAnAccount3.setFocusableInTouchMode(IndividualBusinessesActivity.isOnlyRead ? false : true);
        // The billingType 3 account field takes an account number typed by hand, so it gets its
        // own hint.
        if (billingType == 3) {
            openAnAccount3.setHint("请输入开户账号");
        }
    }

    /**
     * Runs on the main thread. "commit4" (posted by the next button among others) saves this page
     * into SettlementModel; the two refresh events save as well, because merchantSettledCommit
     * re-copies the ID card name and licence name from XIaoWeiModel into the holder fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String msg) {
        if (msg.equals("commit4")) {
            merchantSettledCommit(false);
        } else if (msg.equals("reflashIdcardName") || msg.equals("reflashLicenseName")) {
            merchantSettledCommit(false);
        }
    }

    /**
     * Registers every input of all three panels with the project TextWatcher helper, including
     * those of hidden panels.
     */
    private void addTextWatcher() {
        TextWatcher.TextWatcher(cardholde);
        TextWatcher.TextWatcher(openAnAccount);
        TextWatcher.TextWatcher(depositaryBank);
        TextWatcher.TextWatcher(accountCity);
        TextWatcher.TextWatcher(accountBank);
        TextWatcher.TextWatcher(phoneBank);
        TextWatcher.TextWatcher(cardName);
        TextWatcher.TextWatcher(cardNumber);
        TextWatcher.TextWatcher(cardsTime);
        TextWatcher.TextWatcher(cardeTime);
        TextWatcher.TextWatcher(openAnAccount2);
        TextWatcher.TextWatcher(depositaryBank2);
        TextWatcher.TextWatcher(accountCity2);
        TextWatcher.TextWatcher(accountBank2);
        TextWatcher.TextWatcher(phoneBank2);

        TextWatcher.TextWatcher(cardholde3);
        TextWatcher.TextWatcher(openAnAccount3);
        TextWatcher.TextWatcher(depositaryBank3);
        TextWatcher.TextWatcher(accountCity3);
        TextWatcher.TextWatcher(accountBank3);
        TextWatcher.TextWatcher(phoneBank3);
    }

    /**
     * Single ButterKnife click handler. The pattern throughout: tapping a picture previews it if a
     * URL exists, otherwise starts an upload; the "again" links always start an upload; every
     * editing action returns early in read-only mode.
     */
    @OnClick({R.id.accountOpeningBranchHint3, R.id.upload_accountopeningexample, R.id.accountBank, R.id.next, R.id.accountTypeImg, R.id.bankCard, R.id.accountCity,
            R.id.accountTypeTv,
            R.id.againBankCard,
            R.id.accountOpeningExample,
            R.id.accountBankRight2,
            R.id.accountOpeningBranchHint2,
            R.id.accountTypeImg2,
            R.id.accountTypeTv2,
            R.id.accountCity2,
            R.id.accountCityRight1,
            R.id.accountBank2,
            R.id.accountBank2Right2,
            R.id.powerOfAttorneyTv,
            R.id.powerOfAttorneyTempTv,
            R.id.powerOfAttorneyImg,
            R.id.powerOfAttorneyImgAgain,
            R.id.accountCity2Right1,
            R.id.cardPositiveImg,
            R.id.cardReverseImg,
            R.id.accountTypeImg3,
            R.id.accountTypeTv3,
            R.id.depositaryBank3,
            R.id.depositaryBank3Right,
            R.id.accountCity3,
            R.id.accountCity3Right1,
            R.id.accountBank3,
            R.id.accountBank3Right2,
            R.id.accountOpeningBranchHint,
            R.id.upload_accountopeningexampleAgain,

            R.id.previous,
            R.id.againPhoto_1,
            R.id.againPhoto_2,
            R.id.againPhoto_3,
            R.id.bankCard2
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Saves the current form before asking the host to switch back to the previous page,
            // so nothing typed is lost.
            case R.id.previous:
                merchantSettledCommit(false);
                EventBus.getDefault().post("changeTo3Item");

                break;
            // Empty licence slot: the license flag must be set before the picker opens so
            // getUrlType stores the uploaded URL as the licence picture instead of running OCR.
            case R.id.upload_accountopeningexample:
                if (!TextUtils.isEmpty(settleBankcardFrontPic2)) {
                    showPicDialog(settleBankcardFrontPic2);
                } else {
                    if (IndividualBusinessesActivity.isOnlyRead) {
                        return;
                    }
                    license = true;
                    showPhoneDialog(4);
                }
                break;
            case R.id.upload_accountopeningexampleAgain:
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                license = true;
                showPhoneDialog(4);
                break;
            // All six account type controls open the same picker.
            case R.id.accountTypeImg:
            case R.id.accountTypeImg2:
            case R.id.accountTypeImg3:
            case R.id.accountTypeTv:
            case R.id.accountTypeTv2:
            case R.id.accountTypeTv3:
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                initCustomOptionPicker();
                break;

            case R.id.accountOpeningBranchHint2:
            case R.id.accountOpeningBranchHint3:
            case R.id.accountOpeningBranchHint:
                showMessageDialog("", "若您不知道开户支行可致电询问您的发卡行");
                break;

            // Index -1 is the bank card front for billingType 1; its upload ends in bank card OCR.
            case R.id.againBankCard:
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                showHeadDialog(-1);
                break;

            case R.id.bankCard:
                if (!TextUtils.isEmpty(settleBankcardFrontPic)) {
                    showPicDialog(settleBankcardFrontPic);
                } else {
                    if (IndividualBusinessesActivity.isOnlyRead) {
                        return;
                    }
                    showHeadDialog(-1);
                }

                break;
            // Index 4 shows the pair of licence example images.
            case R.id.accountOpeningExample:
                showPicDialog(4);
                break;
            case R.id.accountBankRight2:
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                getBankInfo();
                break;
            case R.id.accountBank2Right2:
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                getBankInfo();
                break;
            case R.id.accountCityRight1:
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                // Province and city lists come back in getAddress, which opens the address dialog.
                mPresenter.getAddress(XIaoWeiModel.getInstance().getChannelCode(), 2);
                break;
            case R.id.accountCity2Right1:
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                mPresenter.getAddress(XIaoWeiModel.getInstance().getChannelCode(), 2);
                break;
            case R.id.accountCity:
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                mPresenter.getAddress(XIaoWeiModel.getInstance().getChannelCode(), 2);
                break;
            case R.id.accountCity2:
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                mPresenter.getAddress(XIaoWeiModel.getInstance().getChannelCode(), 2);
                break;
            case R.id.accountBank:
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                getBankInfo();
                break;
            case R.id.accountBank2:

                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                getBankInfo();
                break;
            // The letter comes back in getBook, which opens SettlednDialog to download or share
            // it.
            case R.id.powerOfAttorneyTv://授权书
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                mPresenter.getBook(channelCode);
                break;
            case R.id.powerOfAttorneyTempTv://模板
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                // The template URL comes back in getBookTemp and is shown as a picture.
                mPresenter.getBookTemp(channelCode);
                break;
            case R.id.powerOfAttorneyImg://授权委托书
                if (!TextUtils.isEmpty(settleAuthPic)) {
                    showPicDialog(settleAuthPic);
                } else {
                    if (IndividualBusinessesActivity.isOnlyRead) {
                        return;
                    }
                    // Marks the next upload as the authorization letter so it skips OCR.
                    isAuthPic = true;
                    showPhoneDialog(3);
                }
                break;
            case R.id.powerOfAttorneyImgAgain://授权委托书
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                isAuthPic = true;
                showPhoneDialog(3);
                break;

            // Indices 0, 1 and 2 are the billingType 2 ID card front, ID card back and bank card
            // front; each goes through OCR after upload.
            case R.id.cardPositiveImg:
                if (!TextUtils.isEmpty(settleIdcardFrontPic)) {
                    showPicDialog(settleIdcardFrontPic);
                } else {
                    if (IndividualBusinessesActivity.isOnlyRead) {
                        return;
                    }
                    showHeadDialog(0);
                }
                break;
            case R.id.cardReverseImg:
                if (!TextUtils.isEmpty(settleIdcardBackPic)) {
                    showPicDialog(settleIdcardBackPic);
                } else {
                    if (IndividualBusinessesActivity.isOnlyRead) {
                        return;
                    }
                    showHeadDialog(1);
                }
                break;
            case R.id.bankCard2:
                if (!TextUtils.isEmpty(settleBankcardFrontPic)) {
                    showPicDialog(settleBankcardFrontPic);
                } else {
                    if (IndividualBusinessesActivity.isOnlyRead) {
                        return;
                    }
                    showHeadDialog(2);
                }
                break;
            case R.id.againPhoto_1:
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                showHeadDialog(0);
                break;
            case R.id.againPhoto_2:
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                showHeadDialog(1);
                break;
            case R.id.againPhoto_3:
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                showHeadDialog(2);
                break;
            case R.id.depositaryBank3:
            case R.id.depositaryBank3Right:
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                // Bank names for billingType 3 are chosen from a server list rather than read by
                // OCR; results arrive in getBank.
                GBank bank = new GBank();
                bank.setChannelCode(XIaoWeiModel.getInstance().getChannelCode());
                mPresenter.getBank(bank);
                break;
            case R.id.accountCity3:
            case R.id.accountCity3Right1:
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                mPresenter.getAddress(XIaoWeiModel.getInstance().getChannelCode(), 2);
                break;
            case R.id.accountBank3:
            case R.id.accountBank3Right2:
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                getBankInfo();
                break;
            case R.id.next:

                // Submission sequence: clear isNotNeedUpdata, ask every page to save through
                // commit1 to commit4, copy this page into XIaoWeiModel, then build the JSON.
                // EventBus calls MAIN-mode subscribers directly when posting from the main thread,
                // so the pages have saved before comitJson runs.
                IndividualBusinessesActivity.isNotNeedUpdata = false;

                EventBus.getDefault().post("commit1");
                EventBus.getDefault().post("commit2");
                EventBus.getDefault().post("commit3");
                EventBus.getDefault().post("commit4");
                merchantSettledCommit(true);
                XIaoWeiModel.getInstance().setSubmitType(3);
                // The returned string is the request body when XIaoWeiModel reports isOk, and is
                // shown as the toast text when it does not.
                String s = ToCommitJson.comitJson(false, IndividualBusinessesActivity.merChantId,channelCode);
                L.longD("最后提交->" + s);
                if (XIaoWeiModel.getInstance().isOk()) {
                    EventBus.getDefault().post("reflashNeedUpdata");
                    if (XIaoWeiModel.getInstance().isUpDataCommit()) {
                        // An update of an existing application and a new application use separate
                        // presenter calls; success arrives in inComeUpdataSucc or inCome
                        // respectively.
                        mPresenter.incomeUpdata(s);
                    } else {
                        mPresenter.inCome(s);
                    }



                } else {
                    // Same recovery as inComeFail: ToCommitJson is handed the current type before
                    // the message is shown.
                    ToCommitJson.resetIncomeBilling(billingType);
                    ToastUtils.showToast(context, s);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears the shared location, branch and picture fields, then the views of the panel being
     * left. The billingType 3 views and licence image are cleared on every call, while the ID card
     * and authorization pictures are cleared only when leaving type 2; e.g. switching from 1 to 3
     * empties the type 1 inputs and the type 3 inputs but keeps any type 2 picture URLs.
     */
    private void reset(int oldBilingType) {
        city = "";
        province = "";
        settleCityName = "";
        settleProvinceName = "";
        settleBankcardFrontPic = "";
        settleBankcardFrontPic2 = "";
        settleSubbranchCode = "";
        if (oldBilingType == 1) {
            bankCard.setImageResource(R.mipmap.bankcard_direct3x);
            cardholde.setText("");
            openAnAccount.setText("");
            depositaryBank.setText("");
            accountCity.setText("");
            accountBank.setText("");
            phoneBank.setText("");
        }
        if (oldBilingType == 2) {
            settleAuthPic = "";
            settleIdcardFrontPic = "";
            settleIdcardBackPic = "";
            cardPositiveImg.setImageResource(R.mipmap.card_direct);
            cardReverseImg.setImageResource(R.mipmap.card_reverse);
            bankCard2.setImageResource(R.mipmap.card_bank);
            powerOfAttorneyImg.setImageResource(R.mipmap.powerofattorney);
            cardName.setText("");
            cardNumber.setText("");
            cardsTime.setText("");
            cardeTime.setText("");
            openAnAccount2.setText("");
            depositaryBank2.setText("");
            accountCity2.setText("");
            accountBank2.setText("");
            phoneBank2.setText("");
        }
        upload_accountopeningexample.setImageResource(R.mipmap.upload_accountopeningexample);
        accountOpeningExample.setImageResource(R.mipmap.accountopeningexample);
        cardholde3.setText("");
        openAnAccount3.setText("");
        depositaryBank3.setText("");
        accountCity3.setText("");
        accountBank3.setText("");
        phoneBank3.setText("");
    }

    /**
     * Builds a new sub-object for the current type from the views and fields and stores it in
     * SettlementModel; the other types' sub-objects are left as they were. With isCommitApi true
     * it also copies every value into XIaoWeiModel's flat settle fields and stores the account
     * type as a string there, which only the final submission needs.
     */
    private void merchantSettledCommit(boolean isCommitApi) {
        L.d("====" + XIaoWeiModel.getInstance().getLicenseName() + "   billingType= " + billingType);
        SettlementModel.getInstance().setAccountType(billingType);
        if (isCommitApi) {
            XIaoWeiModel.getInstance().setAccountType(billingType + "");
        }
        //结算账户类型
        SettlementModel.getInstance().setAccountType(billingType);

        SettlementModel.LegalPersonToPrivate lptp = new SettlementModel.LegalPersonToPrivate();
        if (billingType == 1) {
            lptp.setBankMobile(phoneBank.getText().toString());
            lptp.setBankName(depositaryBank.getText().toString());
            lptp.setBankcardFrontPic(settleBankcardFrontPic);
            lptp.setBankcardNo(openAnAccount.getText().toString());
            lptp.setCityCode(city);
            lptp.setCityName(settleCityName);
            // The holder name for billingType 1 is not taken from user input: every save
            // overwrites it with the ID card name from XIaoWeiModel.
            cardholde.setText(XIaoWeiModel.getInstance().getIdcardName());
            lptp.setName(cardholde.getText().toString());
            lptp.setProvinceCode(province);
            lptp.setProvinceName(settleProvinceName);
            lptp.setSubbranch(accountBank.getText().toString());
            lptp.setSubbranchCode(settleSubbranchCode);
            SettlementModel.getInstance().setLegalPersonToPrivate(lptp);
            if (isCommitApi) {
                SettlementModel.LegalPersonToPrivate legalPersonToPrivate = SettlementModel.getInstance().getLegalPersonToPrivate();
                XIaoWeiModel.getInstance().setSettleBankMobile(legalPersonToPrivate.getBankMobile());
                XIaoWeiModel.getInstance().setSettleBankName(legalPersonToPrivate.getBankName());
                XIaoWeiModel.getInstance().setSettleBankcardFrontPic(legalPersonToPrivate.getBankcardFrontPic());
                XIaoWeiModel.getInstance().setSettleBankcardNo(legalPersonToPrivate.getBankcardNo());
                XIaoWeiModel.getInstance().setSettleCityCode(legalPersonToPrivate.getCityCode());
                XIaoWeiModel.getInstance().setSettleCityName(legalPersonToPrivate.getCityName());
                XIaoWeiModel.getInstance().setSettleName(legalPersonToPrivate.getName());
                XIaoWeiModel.getInstance().setSettleProvinceCode(legalPersonToPrivate.getProvinceCode());
                XIaoWeiModel.getInstance().setSettleProvinceName(legalPersonToPrivate.getProvinceName());
                XIaoWeiModel.getInstance().setSettleSubbranch(legalPersonToPrivate.getSubbranch());
                XIaoWeiModel.getInstance().setSettleSubbranchCode(legalPersonToPrivate.getSubbranchCode());
            }
        } else if (billingType == 2) {
            // billingType 2 carries the most data: ID card pictures, number and validity dates,
            // and the authorization letter besides the bank details.
            SettlementModel.UnlawfulToPrivate utp = new SettlementModel.UnlawfulToPrivate();
            utp.setSettleAuthPic(settleAuthPic);
            utp.setBankMobile(phoneBank2.getText().toString());
            utp.setBankName(depositaryBank2.getText().toString());
            utp.setBankcardFrontPic(settleBankcardFrontPic);
            utp.setBankcardNo(openAnAccount2.getText().toString());
            utp.setCityCode(city);
            utp.setProvinceCode(province);
            utp.setCityName(settleCityName);
            utp.setProvinceName(settleProvinceName);
            utp.setIdcardBackPic(settleIdcardBackPic);
            utp.setIdcardEndDate(cardeTime.getText().toString());
            utp.setIdcardFrontPic(settleIdcardFrontPic);
            utp.setIdcardNo(cardNumber.getText().toString());
            utp.setIdcardStartDate(cardsTime.getText().toString());
            utp.setName(cardName.getText().toString());
            utp.setSubbranch(accountBank2.getText().toString());
            utp.setSubbranchCode(settleSubbranchCode);
            SettlementModel.getInstance().setUnlawfulToPrivate(utp);
            if (isCommitApi) {
                SettlementModel.UnlawfulToPrivate unlawfulToPrivate = SettlementModel.getInstance().getUnlawfulToPrivate();
                XIaoWeiModel.getInstance().setSettleAuthPic(unlawfulToPrivate.getSettleAuthPic());
                XIaoWeiModel.getInstance().setSettleBankMobile(unlawfulToPrivate.getBankMobile());
                XIaoWeiModel.getInstance().setSettleBankName(unlawfulToPrivate.getBankName());
                XIaoWeiModel.getInstance().setSettleBankcardFrontPic(unlawfulToPrivate.getBankcardFrontPic());
                XIaoWeiModel.getInstance().setSettleBankcardNo(unlawfulToPrivate.getBankcardNo());
                XIaoWeiModel.getInstance().setSettleCityCode(unlawfulToPrivate.getCityCode());
                XIaoWeiModel.getInstance().setSettleCityName(unlawfulToPrivate.getCityName());
                XIaoWeiModel.getInstance().setSettleIdcardBackPic(unlawfulToPrivate.getIdcardBackPic());
                XIaoWeiModel.getInstance().setSettleIdcardEndDate(unlawfulToPrivate.getIdcardEndDate());
                XIaoWeiModel.getInstance().setSettleIdcardFrontPic(unlawfulToPrivate.getIdcardFrontPic());
                XIaoWeiModel.getInstance().setSettleIdcardNo(unlawfulToPrivate.getIdcardNo());
                XIaoWeiModel.getInstance().setSettleIdcardStartDate(unlawfulToPrivate.getIdcardStartDate());
                XIaoWeiModel.getInstance().setSettleName(unlawfulToPrivate.getName());
                XIaoWeiModel.getInstance().setSettleProvinceCode(unlawfulToPrivate.getProvinceCode());
                XIaoWeiModel.getInstance().setSettleProvinceName(unlawfulToPrivate.getProvinceName());
                XIaoWeiModel.getInstance().setSettleSubbranch(unlawfulToPrivate.getSubbranch());
                XIaoWeiModel.getInstance().setSettleSubbranchCode(unlawfulToPrivate.getSubbranchCode());
            }
        } else {
            SettlementModel.LegalPersonTopublic topublic = new SettlementModel.LegalPersonTopublic();
            // For billingType 3 the holder name is overwritten with the licence name from
            // XIaoWeiModel on every save.
            cardholde3.setText(XIaoWeiModel.getInstance().getLicenseName());
            topublic.setBankMobile(phoneBank3.getText().toString());
            topublic.setBankName(depositaryBank3.getText().toString());
            topublic.setBusinessLicensePic(settleBankcardFrontPic2);
            topublic.setBankcardNo(openAnAccount3.getText().toString());
            topublic.setCityCode(city);
            topublic.setCityName(settleCityName);
            topublic.setBusinessLicenseName(cardholde3.getText().toString());
            topublic.setProvinceCode(province);
            topublic.setProvinceName(settleProvinceName);
            topublic.setSubbranch(accountBank3.getText().toString());
            topublic.setSubbranchCode(settleSubbranchCode);
            SettlementModel.getInstance().setLegalPersonTopublic(topublic);
            cardholde.setText(XIaoWeiModel.getInstance().getIdcardName());
            lptp.setName(cardholde.getText().toString());
            if (isCommitApi) {
                SettlementModel.LegalPersonTopublic legalPersonTopublic = SettlementModel.getInstance().getLegalPersonTopublic();
                XIaoWeiModel.getInstance().setSettleBankMobile(legalPersonTopublic.getBankMobile());
                XIaoWeiModel.getInstance().setSettleBankName(legalPersonTopublic.getBankName());
                // For billingType 3 the licence picture goes into the settle bank card picture
                // field and the licence name into the settle name field of XIaoWeiModel.
                XIaoWeiModel.getInstance().setSettleBankcardFrontPic(legalPersonTopublic.getBusinessLicensePic());
                XIaoWeiModel.getInstance().setSettleBankcardNo(legalPersonTopublic.getBankcardNo());
                XIaoWeiModel.getInstance().setSettleCityCode(legalPersonTopublic.getCityCode());
                XIaoWeiModel.getInstance().setSettleCityName(legalPersonTopublic.getCityName());
                XIaoWeiModel.getInstance().setSettleName(legalPersonTopublic.getBusinessLicenseName());
                XIaoWeiModel.getInstance().setSettleProvinceCode(legalPersonTopublic.getProvinceCode());
                XIaoWeiModel.getInstance().setSettleProvinceName(legalPersonTopublic.getProvinceName());
                XIaoWeiModel.getInstance().setSettleSubbranch(legalPersonTopublic.getSubbranch());
                XIaoWeiModel.getInstance().setSettleSubbranchCode(legalPersonTopublic.getSubbranchCode());
            }
        }
        L.d("结算->保存本地 " + JSON.toJSONString(SettlementModel.getInstance()));
    }

    /***
     * 获取银行信息
     */
    private void getBankInfo() {
        // Branch lookup needs the bank name and a chosen city of the current panel; a missing
        // value shows a toast and sends nothing. For types 1 and 2 the bank name normally comes
        // from bank card OCR, hence the upload hint, while type 3 picks it from a list.
        if (billingType == 1) {
            if (TextUtils.isEmpty(depositaryBank.getText().toString())) {
                ToastUtils.showToast(context, "未识别到开户银行，请上传银行卡正面照");
                return;
            }
            if (TextUtils.isEmpty(accountCity.getText().toString())) {
                ToastUtils.showToast(context, "请选择开户省市");
                return;
            }

            bankName = depositaryBank.getText().toString();
        }
        if (billingType == 2) {
            if (TextUtils.isEmpty(depositaryBank2.getText().toString())) {
                ToastUtils.showToast(context, "未识别到开户银行，请上传银行卡正面照");
                return;
            }
            if (TextUtils.isEmpty(accountCity2.getText().toString())) {
                ToastUtils.showToast(context, "请选择开户省市");
                return;
            }
            bankName = depositaryBank2.getText().toString();
        }
        if (billingType == 3) {
            if (TextUtils.isEmpty(depositaryBank3.getText().toString())) {
                ToastUtils.showToast(context, "请选择开户银行");
                return;
            }
            if (TextUtils.isEmpty(accountCity3.getText().toString())) {
                ToastUtils.showToast(context, "请选择开户省市");
                return;
            }
            bankName = depositaryBank3.getText().toString();
        }
        // Branches are filtered by bank name and province and city names, plus subbranchName when
        // the user searched inside BankInfoDialog; the list arrives in getBankeInfo.
        postBankInfoModel = new PostBankInfoModel();
        postBankInfoModel.setBankName(bankName);
        postBankInfoModel.setCity(settleCityName);
        postBankInfoModel.setProvince(settleProvinceName);
        postBankInfoModel.setChannelCode(XIaoWeiModel.getInstance().getChannelCode());
        if (!TextUtils.isEmpty(subbranchName)) {
            postBankInfoModel.setSubbranchName(subbranchName);
        }
        mPresenter.getBankeInfo(JSON.toJSONString(postBankInfoModel));
    }


    /**
     * Called when the user confirms OCR results, or when OCR fails and manual entry takes over. It
     * shows the local file as preview for types 1 and 2, then copies ossUrl into the slot chosen
     * by imgIndex: -1 and 2 into settleBankcardFrontPic, 0 into the ID front, 1 into the ID back.
     */
    private void setImgUrl() {
        //-1银行卡正面 0身份证人像面 1身份证国徽面 2银行卡正面
        L.d("setImgUrl billingType=" + billingType + "  imgIndex=" + imgIndex);
        // For billingType 1 the bank card view is updated whatever imgIndex is, since that panel
        // has only one OCR picture.
        if (billingType == 1) {
            againBankCard.setVisibility(View.VISIBLE);
            GlideImageHelper.loadImageFile(getActivity(), imgPath, bankCard);
        } else if (billingType == 2) {
            if (imgIndex == 0) {
                againPhoto_1.setVisibility(View.VISIBLE);
                GlideImageHelper.loadImageFile(getActivity(), imgPath, cardPositiveImg);
            } else if (imgIndex == 1) {
                againPhoto_2.setVisibility(View.VISIBLE);
                GlideImageHelper.loadImageFile(getActivity(), imgPath, cardReverseImg);
            } else if (imgIndex == 2) {
                againPhoto_3.setVisibility(View.VISIBLE);
                GlideImageHelper.loadImageFile(getActivity(), imgPath, bankCard2);
            }
        }

        if (imgIndex == -1 || imgIndex == 2) {
            settleBankcardFrontPic = ossUrl;
        } else if (imgIndex == 0) {
            settleIdcardFrontPic = ossUrl;
        } else if (imgIndex == 1) {
            settleIdcardBackPic = ossUrl;
        }

    }


    /**
     * An empty path, e.g. when picking was cancelled, does nothing; otherwise it asks for upload
     * credentials and getOssSuccess uploads imgPath.
     */
    private void upLoadImg() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mPresenter.getOss();
    }

    /***
     * 身份证/银行卡识别
     */
    private void getOcrData(String url) {
        // The current time in milliseconds serves as the request number. Bank card slots (-1, 2)
        // send facade 0 and OCR type 3 to the bank endpoint; ID slots send facade equal to
        // imgIndex and OCR type 1 to the card endpoint, e.g. imgIndex 1 gives facade 1, type 1,
        // getOcrCardData. The result comes back in getOcrSuccess.
        PostOcrModel model = new PostOcrModel();
        model.setOcrNo("" + System.currentTimeMillis());
        model.setPicUrl(url);
        model.setFacade(imgIndex == -1 || imgIndex == 2 ? 0 : imgIndex);
        model.setOcrType(imgIndex == -1 || imgIndex == 2 ? 3 : 1);
        if (imgIndex == -1 || imgIndex == 2) {
            mPresenter.getOcrBankData(JSON.toJSONString(model));
        } else {
            mPresenter.getOcrCardData(JSON.toJSONString(model));
        }

    }

    /**
     * Stores the slot before asking for camera and storage permissions so the later upload
     * callbacks know which slot they fill. A refusal does nothing; "don't ask again" shows the
     * settings dialog.
     */
    private void showPhoneDialog(int index) {
        imgIndex = index;
        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
            @Override
            public void accept() {
                showPhoneDialog();
            }

            @Override
            public void refuse() {

            }

            @Override
            public void noAsk() {
                showPremission("在设置-应用中开启相机、存储空间应用权限，以确保功能的正常使用！");
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);


    }


    /**
     * Any open picker is dismissed before a new one is made; camera and gallery both set imgPath
     * and start the upload.
     */
    private void showPhoneDialog() {
        if (photoDialog != null) {
            photoDialog.dismiss();
        }
        photoDialog = new PhotoDialog(getActivity());
        photoDialog.setOnBtnOnClickListener(new PhotoDialog.OnBtnOnClickListener() {
            @Override
            public void camera(View view) {
                PictureUtils.takeCamera(context, path -> {
                    imgPath = path;
                    upLoadImg();
                });

            }

            @Override
            public void photo(View view) {
                PictureUtils.takePhone(context, path -> {
                    imgPath = path;
                    upLoadImg();
                });

            }
        });
        photoDialog.show();
    }


    /**
     * Confirmation dialog for OCR results, laid out by imgIndex: -1 or 2 the bank card form, 0 the
     * ID front, anything else the ID back. It is not cancelable, so only the close and OK buttons
     * end it.
     */
    private void showIdCard(OcrCardModel model) {
        AlertDialog customAlertDialog = new AlertDialog.Builder(getActivity()).create();
        customAlertDialog.show();
        customAlertDialog.setCancelable(false);
        Window window = customAlertDialog.getWindow();
        if (window != null) {
            window.setContentView(imgIndex == -1 || imgIndex == 2 ? R.layout.dialog_checkinfomation_bank : imgIndex == 0 ? R.layout.dialog_checkinfomation_idcard : R.layout.dialog_checkinfomation_idcard2);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CameraDialog);
            // ColorDrawable(0) is fully transparent, so only the custom layout's own background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // An AlertDialog given a custom view sets FLAG_ALT_FOCUSABLE_IM when it has no
            // focusable content, which keeps the soft keyboard away; clearing it lets the
            // EditTexts in the layout take input.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog spans 92% of the screen width, e.g. 1080 px gives (int) 993.6 = 993 px.
            lp.width = (int) (DeviceUtil.getScreenWidth(getActivity()) * 0.92f);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            if (imgIndex == -1 || imgIndex == 2) {
                dialogClickBank(window, model, customAlertDialog);
            } else {
                dialogClick(window, model, customAlertDialog);
            }
        }
    }


    /**
     * Pre-fills the bank name and card number from OCR and lets the user correct them; nothing is
     * stored until OK passes the non-empty checks.
     */
    private void dialogClickBank(Window window, OcrCardModel model, AlertDialog customAlertDialog) {
        ImageView close = (ImageView) window.findViewById(R.id.close);
        final EditText name = (EditText) window.findViewById(R.id.name);
        final EditText number = (EditText) window.findViewById(R.id.number);
        TextView ok = (TextView) window.findViewById(R.id.btn_ok);
        name.setText(model.getCardName());
        // Spaces are stripped from the recognised number, e.g. "1234 5678" becomes "12345678".
        number.setText(model.getCardNum().replaceAll(" ", ""));
        close.setOnClickListener(view -> {
            customAlertDialog.dismiss();
        });
        ok.setOnClickListener(view -> {
            if (TextUtils.isEmpty(name.getText().toString())) {
                T.showShort(getActivity(), "请输入开户银行！");
                return;
            }
            if (TextUtils.isEmpty(number.getText().toString())) {
                T.showShort(getActivity(), "请输入开户账号！");
                return;
            }
            // The uploaded URL is committed only now, on confirm, so closing the dialog leaves the
            // previous picture in place.
            setImgUrl();
            TextWatcher.isUpdata = true;
            bankName = name.getText().toString();
            bankNumber = number.getText().toString();
            if (imgIndex == -1) {
                // After an OCR fill the account field is made non-focusable, so the number comes
                // from the card picture rather than the keyboard.
                openAnAccount.setFocusable(false);
                openAnAccount.setFocusableInTouchMode(false);
                openAnAccount.setText(bankNumber);
                depositaryBank.setText(bankName);

            } else if (imgIndex == 2) {
                openAnAccount2.setFocusable(false);
                openAnAccount2.setFocusableInTouchMode(false);
                openAnAccount2.setText(bankNumber);
                depositaryBank2.setText(bankName);
            }
            customAlertDialog.dismiss();
        });

    }

    /**
     * Handles both ID sides. For the front (imgIndex 0) name and number are checked and copied
     * into the panel, then it returns; every other index falls through to the back side, which
     * edits the validity dates.
     */
    private void dialogClick(Window window, OcrCardModel model, AlertDialog customAlertDialog) {
        if (imgIndex == 0) {
            ImageView close = (ImageView) window.findViewById(R.id.close);
            final EditText name = (EditText) window.findViewById(R.id.name);
            final EditText number = (EditText) window.findViewById(R.id.number);
            TextView ok = (TextView) window.findViewById(R.id.btn_ok);
            name.setText(model.getName());
            number.setText(model.getCardNum());
            close.setOnClickListener(view -> {
                customAlertDialog.dismiss();
            });
            ok.setOnClickListener(view -> {
                if (TextUtils.isEmpty(name.getText().toString())) {
                    T.showShort(getActivity(), "请输入身份证姓名！");
                    return;
                }
                // The name must have at least 2 characters after trimming surrounding spaces, e.g.
                // " A " is rejected.
                if (name.getText().toString().trim().length() < 2) {
                    T.showShort(getActivity(), "身份证姓名必须2-45位");
                    return;
                }
                if (TextUtils.isEmpty(number.getText().toString())) {
                    T.showShort(getActivity(), "请输入身份证号！");
                    return;
                }
                setImgUrl();
                TextWatcher.isUpdata = true;
                idName = name.getText().toString();
                idNumber = number.getText().toString();
                cardName.setText(idName);
                cardNumber.setText(idNumber);
                customAlertDialog.dismiss();
            });
            return;
        }
        ImageView close = (ImageView) window.findViewById(R.id.close);
        final TextView sTime = (TextView) window.findViewById(R.id.sTime);
        final TextView eTime = (TextView) window.findViewById(R.id.eTime);
        TextView ok = (TextView) window.findViewById(R.id.btn_ok);
        String issuingDate = model.getIssuingDate();
        String ExpiryDate = model.getExpiryDate();
        // OCR dates arrive as eight digits yyyyMMdd and are shown as yyyy-MM-dd, e.g. "12345678"
        // becomes "1234-56-78"; any other length is shown unchanged.
        if (!TextUtils.isEmpty(issuingDate) && issuingDate.length() == 8) {
            issuingDate = issuingDate.substring(0, 4) + "-" + issuingDate.substring(4, 6) + "-" + issuingDate.substring(6, 8);
        }
        if (!TextUtils.isEmpty(ExpiryDate) && ExpiryDate.length() == 8) {
            ExpiryDate = ExpiryDate.substring(0, 4) + "-" + ExpiryDate.substring(4, 6) + "-" + ExpiryDate.substring(6, 8);
        }
        sTime.setText(issuingDate);
        eTime.setText(ExpiryDate);
        close.setOnClickListener(view -> {
            customAlertDialog.dismiss();
        });
        // Tapping a date opens the picker seeded from the current text; only the end date picker
        // offers the long-term option.
        sTime.setOnClickListener(view -> {
            showUpdataTimer((TextView) view, sTime.getText().toString(), false);
        });
        eTime.setOnClickListener(view -> {
            showUpdataTimer((TextView) view, eTime.getText().toString(), true);
        });
        ok.setOnClickListener(view -> {
            if (TextUtils.isEmpty(sTime.getText().toString())) {
                T.showShort(getActivity(), "请输入身份证有效期始！");
                return;
            }
            if (TextUtils.isEmpty(eTime.getText().toString())) {
                T.showShort(getActivity(), "请输入身份证有效期至！");
                return;
            }
            setImgUrl();
            idsTime = sTime.getText().toString();
            ideTime = eTime.getText().toString();
            cardsTime.setText(idsTime);
            cardeTime.setText(ideTime);
            customAlertDialog.dismiss();
        });
    }


    private void showUpdataTimer(TextView view, String trim, boolean isMore) {

        // Seeds the picker from text in yyyy-MM-dd form; the month is reduced by one because
        // Calendar months start at 0. Any parse failure, such as empty text, is caught and the
        // picker starts at today.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        try {
            if (isMore) {
                // The long-term label seeds the picker with a fixed far-future date constant.
                if (trim.equals("长期")) {
                    selectedDate.set(2099, 1, 1);
                } else {
                    selectedDate.set(Integer.parseInt(trim.split("-")[0]), Integer.parseInt(trim.split("-")[1]) - 1, Integer.parseInt(trim.split("-")[2]));
                }
            } else {
                selectedDate.set(Integer.parseInt(trim.split("-")[0]), Integer.parseInt(trim.split("-")[1]) - 1, Integer.parseInt(trim.split("-")[2]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On confirm the chosen date, formatted yyyy-MM-dd, is written into the tapped view; the
        // second callback is the library's long-term button, shown only when isMore is true, which
        // writes the long-term label.
        new TimePickerBuilder(context, (date, v) -> {//选中事件回调
            if (isMore) {
                view.setText(ideTime = DateUtils.ConverToString(date, "yyyy-MM-dd"));
            } else {
                view.setText(ideTime = DateUtils.ConverToString(date, "yyyy-MM-dd"));
            }
        }, () -> {
            ideTime = "长期";
            view.setText("长期");
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setLongVisible(isMore)
                .setTitleSize(18)
                .setTitleText("日期选择")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setLineSpacingMultiplier(2.5f)
                .setItemVisibleCount(3)
                .setDate(selectedDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content))
                .build()
                .show();
    }

    /***
     * -1银行卡正面 0身份证人像面 1身份证国徽面 2银行卡正面
     * @param index
     */
    private void showHeadDialog(int index) {
        // Stores the slot and clears isAuthPic so the upload goes to OCR. The title and example
        // image follow the slot; index 2 falls to the default bank card case.
        imgIndex = index;
        isAuthPic = false;
        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
            @Override
            public void accept() {
                switch (index) {
                    case -1:
                        showDialog("银行卡正面", R.mipmap.dialog_cardbank);
                        break;
                    case 0:
                        showDialog("身份证人像面示例", R.mipmap.dialog_cardpositive);
                        break;
                    case 1:
                        showDialog("身份证国徽面示例", R.mipmap.dialog_cardreverse);
                        break;
                    default:
                        showDialog("银行卡正面", R.mipmap.dialog_cardbank);
                        break;
                }
            }

            @Override
            public void refuse() {

            }

            @Override
            public void noAsk() {
                showPremission("在设置-应用中开启相机、存储空间应用权限，以确保功能的正常使用！");
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    private void showDialog(String title, int img) {
        // Only one upload dialog is kept; an open one is dismissed and replaced.
        if (uploadImgDialog != null) {
            uploadImgDialog.dismiss();
            uploadImgDialog = null;
        }
        uploadImgDialog = new UploadImgDialog(getActivity(), title, img);
        uploadImgDialog.setOnBtnOnClickListener(new UploadImgDialog.OnBtnOnClickListener() {
            @Override
            public void onCamer(View view) {
                PictureUtils.takeCamera(context, path -> {
                    imgPath = path;
                    upLoadImg();
                });
            }

            @Override
            public void onPhoto(View view) {
                PictureUtils.takePhone(context, path -> {
                    imgPath = path;
                    upLoadImg();
                });

            }
        });
        uploadImgDialog.show();
    }

    /**
     * Replaces any open address dialog. On submit it stores the codes and names in the shared
     * fields and writes "province-city" into the city label of the current panel only.
     */
    private void showAddressDialog(String title, List<AddressModel> addressModel) {

        if (provincesAndCitiesDialog != null) {
            provincesAndCitiesDialog.dismiss();
            provincesAndCitiesDialog = null;
        }
        provincesAndCitiesDialog = new ProvincesAndCitiesDialog(getActivity(), title, addressModel);
        provincesAndCitiesDialog.setOnBtnOnClickListener(new ProvincesAndCitiesDialog.OnBtnOnClickListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void submit(String provinceName, String cityName, String provinceCode, String cityCode) {
                province = provinceCode;
                city = cityCode;
                settleProvinceName = provinceName;
                settleCityName = cityName;
                if (billingType == 1) {
                    accountCity.setText(provinceName + "-" + cityName);
                } else if (billingType == 2) {
                    accountCity2.setText(provinceName + "-" + cityName);
                } else if (billingType == 3) {
                    accountCity3.setText(provinceName + "-" + cityName);
                }
            }
        });
        provincesAndCitiesDialog.show();

    }

    /**
     * While a branch dialog is open, new results refresh its list instead of opening another; this
     * is how a search inside the dialog (search → getBankInfo → getBankeInfo) updates it. Cancel
     * and submit null the field so the next lookup builds a fresh dialog.
     */
    private void showBankInfoDialog(String title, List<BankInfoModel> bankInfoModels) {
        if (bankInfoDialog != null) {
            bankInfoDialog.updata(bankInfoModels);
            return;
        }
        bankInfoDialog = new BankInfoDialog(getActivity(), title, bankInfoModels);
        bankInfoDialog.setOnBtnOnClickListener(new BankInfoDialog.OnBtnOnClickListener() {
            @Override
            public void cancel() {
                bankInfoDialog = null;
            }

            @Override
            public void submit(String name, String subbranchCode) {
                // Clears the search term so the next branch lookup is not filtered by it; the
                // chosen branch code is saved for merchantSettledCommit.
                subbranchName = "";
                settleSubbranchCode = subbranchCode;
                if (billingType == 1) {
                    accountBank.setText(name);
                } else if (billingType == 2) {
                    accountBank2.setText(name);
                } else if (billingType == 3) {
                    accountBank3.setText(name);
                }
                bankInfoDialog = null;
            }

            @Override
            public void search(String s) {
                subbranchName = s;
                getBankInfo();
            }
        });
        bankInfoDialog.show();

    }

    /**
     * Same refresh-or-create pattern as the branch dialog; the chosen bank name goes only to the
     * billingType 3 panel.
     */
    private void showBankNameInfoDialog(String title, List<BankModel> bankInfoModels) {
        if (bankNameInfoDialog != null) {
            bankNameInfoDialog.updata(bankInfoModels);
            return;
        }
        bankNameInfoDialog = new BankNameInfoDialog(getActivity(), title, bankInfoModels);
        bankNameInfoDialog.setOnBtnOnClickListener(new BankNameInfoDialog.OnBtnOnClickListener() {
            @Override
            public void cancel() {
                bankNameInfoDialog = null;
            }

            @Override
            public void submit(String bankName) {
                searchBankName = "";
                depositaryBank3.setText(bankName);
                bankNameInfoDialog = null;
            }

            @Override
            public void search(String name) {
                searchBankName = name;
                GBank bank = new GBank();
                bank.setBankName(name);
                bank.setChannelCode(XIaoWeiModel.getInstance().getChannelCode());
                mPresenter.getBank(bank);
            }

        });
        bankNameInfoDialog.show();

    }


    @Override
    public void showPremission(String e) {
        // Reuses the existing permission dialog, swapping in the new text; confirm opens the
        // system app settings so the user can grant permissions there.
        if (premissionDialog != null) {
            premissionDialog.dismiss();
        }
        if (premissionDialog != null) {
            premissionDialog.setContentStr(e);
        } else {
            premissionDialog = new PremissionDialog(getActivity(), e);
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

    /**
     * Informational dialog with a single acknowledge button; both button callbacks only close it.
     */
    private void showMessageDialog(String title, String msg) {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(getActivity(), title, msg, true, true);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View view) {

            }

            @Override
            public void onComfirm(View view) {

            }
        });
        messageDialog.setGravity(Gravity.CENTER);
        messageDialog.setRightButtonStr("我知道了");
        messageDialog.show();
    }


    /**
     * Shows the authorization letter. Download saves preUrl into the Pictures folder through
     * downLoadApk; the other button loads preUrl as a bitmap and hands it to WxHelper.shareBitmap
     * with the WeChat api.
     */
    private void showSettlednDialog(String title, String url, String preUrl, boolean onaly) {
        if (settlednDialog != null) {
            settlednDialog.dismiss();
        }
        settlednDialog = new SettlednDialog(getActivity(), title, preUrl, onaly);
        settlednDialog.setOnBtnOnClickListener(new SettlednDialog.OnBtnOnClickListener() {
            @Override
            public void onLoad(String urls) {
                downLoadApk(preUrl);
            }

            @Override
            public void onEmial(String url) {
                Glide.with((Activity) context)
                        .asBitmap()
                        .load(preUrl)
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {//转换成bitmap
                                WxHelper.shareBitmap(api, resource, 0);//微信分享图片

                            }
                        });
            }
        });
        settlednDialog.show();
    }

    /**
     * The entered address is posted with the shop merchant id from XIaoWeiModel; sendEmail reports
     * success.
     */
    private void showEmailDialog(String url) {
        if (sendEmailDialog != null) {
            sendEmailDialog.dismiss();
        }
        sendEmailDialog = new SendEmailDialog(getActivity(), url);
        sendEmailDialog.setOnBtnOnClickListener(email -> {
            PostEmail postEmail = new PostEmail();
            postEmail.setEmail(email);
            postEmail.setMerchantId(XIaoWeiModel.getInstance().getShopMerchantId());
            mPresenter.sendEmial(JSON.toJSONString(postEmail));
        });
        sendEmailDialog.show();
    }


    /**
     * Switches panels: reset clears the panel being left, then the new type becomes oldBilingType
     * and its panel is shown. Type 3 gets a sub-object in SettlementModel if it had none and takes
     * the licence name; type 1 takes the ID card name. readData(false) then restores whatever the
     * new type had saved.
     */
    private void setTypeView() {
        reset(oldBilingType);
        oldBilingType = billingType;
        legalPersonToPrivate.setVisibility(oldBilingType == 1 ? View.VISIBLE : View.GONE);
        legalNotPersonToPrivate.setVisibility(billingType == 2 ? View.VISIBLE : View.GONE);
        corporateSettlement.setVisibility(billingType == 3 ? View.VISIBLE : View.GONE);
        if (billingType == 3) {
            if (SettlementModel.getInstance().getLegalPersonTopublic() == null) {
                SettlementModel.LegalPersonTopublic topublic = new SettlementModel.LegalPersonTopublic();
                SettlementModel.getInstance().setLegalPersonTopublic(topublic);
            }
            SettlementModel.getInstance().getLegalPersonTopublic().setBusinessLicenseName(XIaoWeiModel.getInstance().getLicenseName());
            cardholde3.setText(XIaoWeiModel.getInstance().getLicenseName());
        }
        if (billingType == 1) {
            cardholde.setText(XIaoWeiModel.getInstance().getIdcardName());
        }
        readData(false);
    }

    /***
     * 选择结算帐号类型
     */
    private void initCustomOptionPicker() {
        // On selection the current panel is saved first, so its data is in SettlementModel before
        // billingType changes; the chosen position plus one is the new type, e.g. the third item
        // (index 2) gives 3. Choosing the type already shown returns without resetting anything.
        if (IndividualBusinessesActivity.isOnlyRead) {
            return;
        }
        cardItem.clear();
        if (pvCustomOptions != null) {
            pvCustomOptions.dismiss();
        }

        pvCustomOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {


            merchantSettledCommit(false);
            L.d("切换结算类型前 " + JSON.toJSONString(SettlementModel.getInstance()));
            billingType = options1 + 1;
            L.d("原oldBilingType=" + oldBilingType + "新billingType=" + billingType);
            if (oldBilingType == billingType) {
                return;
            }
            TextWatcher.isUpdata = true;
            setTypeView();
        })
                .setItemVisibleCount(4)
                .setDividerColor(0)
                .setOutSideCancelable(false)
                .setTextColorCenter(getResources().getColor(R.color.text3color))
                .setTextColorOut(getResources().getColor(R.color.tv_text_uncheck))
                .setLineSpacingMultiplier(2.5f)
                .setSelectItemBgColor(getResources().getColor(R.color.gay_hui))
                .setLayoutRes(R.layout.pickerview_custom_options, view -> {
                    final TextView title = view.findViewById(R.id.title);
                    final TextView tv_finish = view.findViewById(R.id.tv_finish);
                    final TextView iv_cancel = view.findViewById(R.id.iv_cancel);
                    title.setText("结算账户类型");
                    // The custom finish button calls returnData, which fires the selection
                    // callback above, then closes the picker.
                    tv_finish.setOnClickListener(v -> {
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    });
                    iv_cancel.setOnClickListener(v -> {
                        pvCustomOptions.dismiss();
                    });

                })
                .build();


        Dialog mDialog;
        // Layout and window tweaks apply only when the picker runs as a dialog; they pin it
        // full-width to the bottom with a light dim.
        if (null != (mDialog = pvCustomOptions.getDialog())) {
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

        // Items are added after build, just before show, in the order that maps to billingType 1,
        // 2, 3.
        cardItem.add("法人对私");
        cardItem.add("非法人对私");
        cardItem.add("法人对公");
        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show();
    }


    /**
     * Removing focus from the account field fires the focus listener set in focusChange, which
     * runs hide() and the card lookup.
     */
    private void clearFocus() {
        if (billingType == 1) {
            openAnAccount.clearFocus();
        } else if (billingType == 2) {
            openAnAccount2.clearFocus();
        }
    }

    private void initKeyboardStateObserver() {
        // When the soft keyboard hides, the account field loses focus, which triggers the card
        // number lookup; each call adds another listener.
        KeyboardStateObserver.getKeyboardStateObserver(context).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
            }

            @Override
            public void onKeyboardHide() {
                clearFocus();
            }

        });
        if (billingType == 1) {
            openAnAccount.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // If text is typed while the soft keyboard is hidden, the keyboard is shown
                    // again.
                    if (s.length() > 0) {
                        if (!InputManager.isSoftShowing(context)) {
                            L.d("onTextChanged");
                            InputManager.getInstances(context).totleShowSoftInput();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } else {
            openAnAccount2.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0) {
                        if (!InputManager.isSoftShowing(context)) {
                            L.d("onTextChanged");
                            InputManager.getInstances(context).totleShowSoftInput();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

    }

    /**
     * Enables manual card number entry after OCR fails: the account field becomes focusable and
     * losing focus runs hide(). billingType 1 uses openAnAccount; every other type uses
     * openAnAccount2.
     */
    private void focusChange() {
        initKeyboardStateObserver();
        if (billingType == 1) {
            openAnAccount.setHint("请输入银行卡号");
            openAnAccount.setFocusable(true);
            openAnAccount.setFocusableInTouchMode(true);
            openAnAccount.setOnFocusChangeListener((v, hasFocus) -> {
                L.d("bb=" + hasFocus);
                if (!hasFocus) {
                    hide();
                }
            });

        } else {
            openAnAccount2.setHint("请输入银行卡号");
            openAnAccount2.setFocusable(true);
            openAnAccount2.setFocusableInTouchMode(true);
            openAnAccount2.setOnFocusChangeListener((v, hasFocus) -> {
                L.d("bb2=" + hasFocus);
                if (!hasFocus) {
                    hide();

                }
            });
        }
    }

    /**
     * Validates the typed card number before asking the server for its bank: fewer than 16
     * characters, e.g. 15 digits, shows a toast and sends nothing. The bank name comes back in
     * onBankCard.
     */
    private void hide() {
        if (billingType == 1) {
            openAnAccount.clearFocus();
            bankNumber = openAnAccount.getText().toString();
            if (bankNumber.length() < 16) {
                ToastUtil.showCus("请输入正确的卡号！", ToastUtil.Type.POINT);
                return;
            }
        } else if (billingType == 2) {
            openAnAccount2.clearFocus();
            bankNumber = openAnAccount2.getText().toString();
            if (bankNumber.length() < 16) {
                ToastUtil.showCus("请输入正确的卡号！", ToastUtil.Type.POINT);
                return;
            }
        }
        mPresenter.getBankCard(bankNumber);
    }


    private void getUrlType(String net) {

        // Upload callbacks may arrive off the main thread, so the work is posted to the UI thread,
        // and skipped if the fragment is no longer attached.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            ossUrl = net;
            // Routing of an uploaded URL: a pending licence is checked first, then a pending
            // authorization letter; each stores the URL, shows the local preview and clears its
            // flag. Anything else goes to OCR.
            if (license) {
                license = false;
                settleBankcardFrontPic2 = net;
                TextWatcher.isUpdata = true;
                upload_accountopeningexampleAgain.setVisibility(View.VISIBLE);
                GlideImageHelper.loadImage(context, imgPath, upload_accountopeningexample);
                return;
            }
            if (isAuthPic) {
                isAuthPic = false;
                settleAuthPic = net;
                TextWatcher.isUpdata = true;
                powerOfAttorneyImgAgain.setVisibility(View.VISIBLE);
                GlideImageHelper.loadImage(context, imgPath, powerOfAttorneyImg);
                return;
            }
            getOcrData(net);
        });
    }

    @Override
    public void getOssFail(String data) {
        // The "inputBankCard" marker means OCR could not read the card: the uploaded picture is
        // kept through setImgUrl and the account field opens for typing. Any other text is shown
        // as a toast.
        if (data.equals("inputBankCard")) {
            showMessageDialog("", "OCR识别失败，请手动输入！");
            setImgUrl();
            focusChange();
        } else {
            T.showShort(App.getContext(), data);
        }
    }

    @Override
    public void getOssSuccess(OssBean data) {
        // A new upload client is built for each upload from the temporary credentials the
        // presenter returned.
        OssService ossService = new OssService(getActivity(), data.getBucketName(), data.getEndpoint(), data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());
        ossService.initOSSClient();
        ossService.uploadFile(imgPath, new ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                L.d("上传阿里云成功:" + url);
                // The query string is cut from the returned URL, e.g. "a.jpg?token" becomes
                // "a.jpg", before the URL is stored or sent to OCR.
                getUrlType(url.split("\\?")[0]);
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                L.e("上传阿里云失败" + "clientExcepion:" + (clientExcepion != null ? clientExcepion.getMessage() : null) + ",serviceException:" + serviceException);
                if (getActivity() != null) getActivity().runOnUiThread(() -> T.showShort(getActivity(), "上传失败"));
            }

            @Override
            public void process(long currentSize, long totalSize) {
            }
        });
    }

    @Override
    public void inComeUpdataSucc(int isAgain, String data) {
        // After a successful update both shared models are cleared so a later application starts
        // empty; the events tell other screens to refresh.
        XIaoWeiModel.clear();
        SettlementModel.clear();
        T.showShort(context, "修改成功！");
        EventBus.getDefault().post("reflashDirectMerchant");
        EventBus.getDefault().post("inComeSucc");
    }

    private void initCallBack() {
        // Callback for the letter download; on completion the file is registered with the media
        // scanner so it shows in the gallery, and the letter dialog is closed.
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(String path) {
                L.d("path=" + path);
                hideWaitingDialog();
                final String finalFile = path;
                MediaScannerConnection.scanFile(context, new String[]{finalFile}, null, (path1, uri) -> L.d("InstallUtils Media scanner completed"));
                T.showShort(context, "保存成功");
                if (settlednDialog != null) {
                    settlednDialog.dismiss();
                }

            }

            @Override
            public void onLoading(long total, long current) {

            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(context, "下载失败,请稍候再次尝试！");
                hideWaitingDialog();
            }

            @Override
            public void cancle() {
                hideWaitingDialog();
            }
        };
    }

    private void downLoadApk(String apkPath) {
        // The address must be non-empty and contain "http". After storage permission is granted,
        // the file is written to Pictures/hstAgent/statement.jpg in public storage.
        if (TextUtils.isEmpty(apkPath)) {
            ToastUtils.showToast(getActivity(), "文件地址不能为空！");
            return;
        }
        if (!apkPath.contains("http")) {
            ToastUtils.showToast(getActivity(), "文件地址错误！");
            return;
        }
        L.d("apkPath=" + apkPath);
        RxPermissionUtils.requestPermissions(((FragmentActivity) context), new RxPermissionListener() {
            @Override
            public void accept() {
                showWaitingDialog("保存中...");
                String finalFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "hstAgent" + File.separator + "statement.jpg";
                InstallUtils.with(context)
                        //下载地址
                        .setApkUrl(apkPath)
                        //下载保存的文件的完整路径
                        .setApkPath(finalFile)
                        //下载回调
                        .setCallBack(downloadCallBack)
                        //开始下载
                        .startDownload();
            }

            @Override
            public void refuse() {

            }

            @Override
            public void noAsk() {
                showPremission("在设置-应用中开启存储空间应用权限，以确保功能的正常使用！");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    private void showPicExampleDialog(String url) {
        // Shows a single picture from a URL.
        PicUtils.showPicUi(url, context);
    }


    @Override
    protected SettlednInformationPresenter createPresenter() {
        return new SettlednInformationPresenter();
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void getOcrSuccess(String data) {
        OcrCardModel ocrCardModel = JSON.parseObject(data, OcrCardModel.class);
        showIdCard(ocrCardModel);

    }

    @Override
    public void onBankCard(String data) {
        GBankCard bankCard = JSON.parseObject(data, GBankCard.class);
        bankName = bankCard.getBank();
        if (imgIndex == -1) {
            againBankCard.setVisibility(View.VISIBLE);
            depositaryBank.setText(bankName);
        } else if (imgIndex == 2) {
            againPhoto_3.setVisibility(View.VISIBLE);
            depositaryBank2.setText(bankName);
        }


    }

    @Override
    public void getAddress(List<AddressModel> addressModel) {
        // An empty list shows a toast instead of an empty dialog.
        if (addressModel.size() == 0) {
            ToastUtils.showToast(context, "暂未获取到地址数据！");
        } else {
            showAddressDialog("开户省市", addressModel);
        }
    }

    @Override
    public void getBankeInfo(List<BankInfoModel> bankInfoModels) {
        // An empty result without a search term suggests the bank or city is wrong; an empty
        // result for a search only means no branch matched; otherwise the dialog opens or
        // refreshes.
        if (bankInfoModels.size() == 0 && TextUtils.isEmpty(subbranchName)) {
            ToastUtils.showToast(context, "请核对开户银行或者开户省市是否正确！");
        } else {
            if (bankInfoModels.size() == 0) {
                ToastUtils.showToast(context, "暂未搜索到支行数据！");
            } else {
                showBankInfoDialog("开户支行", bankInfoModels);
            }
        }
    }

    @Override
    public void getBank(List<BankModel> bankInfoModels) {
        // Same three cases as getBankeInfo, keyed on searchBankName.
        if (bankInfoModels.size() == 0 && TextUtils.isEmpty(searchBankName)) {
            ToastUtils.showToast(context, "请核对开户银行或者开户省市是否正确！");
        } else {
            if (bankInfoModels.size() == 0) {
                ToastUtils.showToast(context, "暂未搜索到银行数据！");
            } else {
                showBankNameInfoDialog("开户银行", bankInfoModels);
            }
        }
    }

    @Override
    public void getBook(BookModel data) {
        showSettlednDialog("结算账户授权书", data.getAuthBookUrl(), data.getAuthBookPreUrl(), false);
    }

    @Override
    public void getBookTemp(String data) {
        showPicExampleDialog(data);
    }

    @Override
    public void sendEmail() {
        ToastUtils.showToast(context, "发送成功！");
    }

    @Override
    public void getSettleInfo(SettleInfoModel data) {
        // Fills the billingType 3 panel from server data; a null settle name leaves the form
        // unchanged. Here the city label joins the names with no separator, e.g. "Zhejiang" and
        // "Hangzhou" give "ZhejiangHangzhou".
        if (data == null) {
            ToastUtils.showToast(context, "商户信息为空！");
        } else {
            String settlenAme = data.getSettleName();
            if (settlenAme == null) {
                return;
            }
            settleBankcardFrontPic = data.getSettleBankcardFrontPic();
            settleProvinceName = data.getSettleProvinceName();
            settleCityName = data.getSettleCityName();
            province = data.getSettleProvinceCode();
            city = data.getSettleCityCode();
            settleSubbranchCode = data.getSettleSubbranchCode();
            GlideImageHelper.loadImage(context, settleBankcardFrontPic, accountOpeningExample);
            cardholde3.setText(data.getSettleName());
            openAnAccount3.setText(data.getSettleBankcardNo());
            depositaryBank3.setText(data.getSettleBankName());
            accountCity3.setText(data.getSettleProvinceName() + data.getSettleCityName());
            accountBank3.setText(data.getSettleSubbranch());

        }
    }

    @Override
    public void inCome(InComeModel data) {
        // New application accepted; the host reacts to "inComeSucc".
        ToastUtils.showToast(context, "提交成功！");
        EventBus.getDefault().post("inComeSucc");
    }

    @Override
    public void inComeFail(String errorMsg) {
        EventBus.getDefault().post("inComeFail");
        ToCommitJson.resetIncomeBilling(billingType);
        ToastUtils.showToast(context, errorMsg);
    }

    private void showPicDialog(String url) {
        // Shows a picture from a URL.
        PicUtils.showPicUi(url, context);
    }

    /***
     * 示例图片
     * @param index
     */
    private void showPicDialog(int index) {
        // Picks an example drawable by index: 1, 2 and 3 have their own images and anything else
        // the licence image. Indices other than 4 show one picture. Index 4 saves both licence
        // examples as files through PicUtils.getPic and opens ImagePreview with the pair; the
        // second load is nested inside the first so the list holds both, in order, before the
        // preview starts.
        List<ImageInfo> imageInfoList = new ArrayList<>();
        int img = index == 1 ? R.mipmap.door_photo : index == 2 ? R.mipmap.cashier_photo : index == 3 ? R.mipmap.business_premises_photos : R.mipmap.license_photo;
        RxPermissionUtils.requestPermissions(((FragmentActivity) context), new RxPermissionListener() {
            @Override
            public void accept() {
                Glide.with((Activity) context)
                        .asBitmap()
                        .load(img)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {   //转换成bitmap
                                if (index != 4) {
                                    PicUtils.showPicUi(resource, "example" + index, context);
                                } else {
                                    pic = PicUtils.getPic(resource, "example2" + index, context);
                                    L.d("pic=" + pic);
                                    ImageInfo imageInfo = new ImageInfo();
                                    imageInfo.setOriginUrl(pic);
                                    imageInfoList.add(imageInfo);
                                    Glide.with((Activity) context)
                                            .asBitmap()
                                            .load(R.mipmap.license_photo2)
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    pic2 = PicUtils.getPic(resource, "example3" + index, context);
                                                    L.d("pic2=" + pic2);
                                                    ImageInfo imageInfo = new ImageInfo();
                                                    imageInfo.setOriginUrl(pic2);
                                                    imageInfoList.add(imageInfo);
                                                    ImagePreview
                                                            .getInstance()
                                                            // 上下文，必须是activity
                                                            .setContext(context)
                                                            // 是否显示下载按钮
                                                            .setShowDownButton(false)
                                                            // 图片加载策略
                                                            .setLoadStrategy(ImagePreview.LoadStrategy.Auto)
                                                            // 是否使用下拉关闭功能
                                                            .setEnableDragClose(false)
                                                            // 是否显示索引页
                                                            .setShowIndicator(true)
                                                            // 图片列表
                                                            .setImageInfoList(imageInfoList)
                                                            .start();
                                                }
                                            });
                                }
                            }
                        });

            }

            @Override
            public void refuse() {

            }

            @Override
            public void noAsk() {
                showPremission("在设置-应用中开启存储空间应用权限，以确保功能的正常使用！");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
