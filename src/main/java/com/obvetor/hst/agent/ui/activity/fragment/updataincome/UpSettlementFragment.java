package com.obvetor.hst.agent.ui.activity.fragment.updataincome;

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

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.obvetor.hst.agent.ui.activity.merchantsettled.UpdataIncomeingActivity;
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
 * 完善资料
 */
public class UpSettlementFragment extends BaseFragment<SettlednInformationView, SettlednInformationPresenter> implements SettlednInformationView {
    /**
     * Picture slot of the corporate panel. It shows the upload stored in settleBankcardFrontPic2
     * and returns to its placeholder on reset or on the refreshModifiedInput event.
     */
    @BindView(R.id.upload_accountopeningexample)
    ImageView upload_accountopeningexample;
    /**
     * Example picture of the corporate panel. Tapping it shows a bundled example through
     * showPicDialog(4), and getSettleInfo loads a saved bank-card picture into it.
     */
    @BindView(R.id.accountOpeningExample)
    ImageView accountOpeningExample;
    /**
     * Always hidden in initView.
     */
    @BindView(R.id.shorttitleBg)
    ImageView shorttitleBg;
    /**
     * The three type panels. readData and setTypeView keep exactly one visible, chosen by
     * billingType 1, 2 or 3.
     */
    @BindView(R.id.legalPersonToPrivate)
    LinearLayout legalPersonToPrivate;
    @BindView(R.id.legalNotPersonToPrivate)
    LinearLayout legalNotPersonToPrivate;
    @BindView(R.id.corporateSettlement)
    LinearLayout corporateSettlement;
    @BindView(R.id.bankCard)
    ImageView bankCard;//法对私银行卡正面
    @BindView(R.id.cardholde)
    TextView cardholde;//法对私持卡人
    @BindView(R.id.cardName)
    TextView cardName;//非法对私证件姓名
    @BindView(R.id.cardNumber)
    TextView cardNumber;//非法对私证件号
    @BindView(R.id.cardeTime)
    TextView cardeTime;//非法对私证件结束
    @BindView(R.id.cardsTime)
    TextView cardsTime;//非法对私证件开始
    @BindView(R.id.openAnAccount)
    EditText openAnAccount;//法对私开户账号
    @BindView(R.id.phoneBank)
    EditText phoneBank;//法对私开户电话
    @BindView(R.id.cardholde3)
    TextView cardholde3;//对公名称
    @BindView(R.id.cardPositiveImg)
    ImageView cardPositiveImg;//非法对私证件正面
    @BindView(R.id.cardReverseImg)
    ImageView cardReverseImg;//非法对私证件反面
    @BindView(R.id.powerOfAttorneyImg)
    ImageView powerOfAttorneyImg;//结算授权书
    @BindView(R.id.bankCard2)
    ImageView bankCard2;//非法对私银行卡正面
    @BindView(R.id.openAnAccount2)
    EditText openAnAccount2;//非法对私开户账户
    @BindView(R.id.depositaryBank2)
    TextView depositaryBank2;//非法对私开户银行名字
    @BindView(R.id.phoneBank2)
    EditText phoneBank2;//开户电话
    @BindView(R.id.depositaryBank)
    TextView depositaryBank;//开户银行名字
    @BindView(R.id.accountTypeImg2)
    ImageView accountTypeImg2;
    @BindView(R.id.accountOpeningBranchHint2)
    ImageView accountOpeningBranchHint2;
    @BindView(R.id.accountCity2Right1)
    ImageView accountCity2Right1;
    @BindView(R.id.accountCity3Right1)
    ImageView accountCity3Right1;
    @BindView(R.id.accountCity3)
    TextView accountCity3;//对公开户地址
    @BindView(R.id.accountCity)
    TextView accountCity;//法对私开户地址
    @BindView(R.id.accountBank)
    TextView accountBank;//法对私支行
    @BindView(R.id.accountBankRight2)
    ImageView accountBankRight2;
    @BindView(R.id.accountBank2Right2)
    ImageView accountBank2Right2;
    @BindView(R.id.accountBank3Right2)
    ImageView accountBank3Right2;
    @BindView(R.id.accountCity2)
    TextView accountCity2;//非法对私开户地址
    @BindView(R.id.accountBank2)
    TextView accountBank2;//非法对私支行
    @BindView(R.id.accountBank3)
    TextView accountBank3;//对公支行
    @BindView(R.id.depositaryBank3)
    TextView depositaryBank3;//对公开户银行
    @BindView(R.id.depositaryBank3Right)
    ImageView depositaryBank3Right;
    @BindView(R.id.openAnAccount3)
    EditText openAnAccount3;//对公开户账户
    @BindView(R.id.phoneBank3)
    EditText phoneBank3;//对公开户电话
    @BindView(R.id.accountTypeTv)
    TextView accountTypeTv;//法对私结算类型
    @BindView(R.id.accountTypeImg)
    ImageView accountTypeImg;//法对私结算类型
    @BindView(R.id.accountCityRight1)
    ImageView accountCityRight1;
    @BindView(R.id.accountTypeTv2)
    TextView accountTypeTv2;//非法对私结算类型
    @BindView(R.id.accountTypeImg3)//结算类型
    ImageView accountTypeImg3;
    @BindView(R.id.accountTypeTv3)
    TextView accountTypeTv3;//对公结算类型
    @BindView(R.id.upload_accountopeningexampleAgain)
    LinearLayout upload_accountopeningexampleAgain;
    @BindView(R.id.powerOfAttorneyImgAgain)
    LinearLayout powerOfAttorneyImgAgain;//结算授权书重上传
    @BindView(R.id.powerOfAttorneyTv)
    TextView powerOfAttorneyTv;//结算授权书
    @BindView(R.id.powerOfAttorneyTempTv)
    ImageView powerOfAttorneyTempTv;//结算授权书模板
    @BindView(R.id.againBankCard)
    LinearLayout againBankCard;//银行卡重上传
    @BindView(R.id.againPhoto_1)
    LinearLayout againPhoto_1;//身份证正面重上传
    @BindView(R.id.againPhoto_2)
    LinearLayout againPhoto_2;//身份证反面重上传
    @BindView(R.id.againPhoto_3)
    LinearLayout againPhoto_3;//银行卡重上传
    /**
     * Request body for the subbranch lookup. It is rebuilt on every getBankInfo call, so no filter
     * from an earlier search carries over except through subbranchName.
     */
    private PostBankInfoModel postBankInfoModel;
    /**
     * Account-type picker. It is built anew on each open, and any previous instance is dismissed
     * first.
     */
    private OptionsPickerView pvCustomOptions;

    /**
     * Identifies the slot the current capture is for: -1 is the type-1 bank card, 0 the ID front,
     * 1 the ID back, 2 the type-2 bank card, 3 the authorization letter and 4 the corporate
     * picture. It is read again after the asynchronous upload and OCR round trip, so it must stay
     * unchanged while one is in flight.
     */
    private int imgIndex;
    private UploadImgDialog uploadImgDialog;
    /**
     * Set just before an authorization-letter capture and cleared in getUrlType. While it is set,
     * the upload bypasses OCR; showHeadDialog clears it for OCR captures.
     */
    private boolean isAuthPic;//是否上传的是授权书

    private PremissionDialog premissionDialog;
    private SettlednDialog settlednDialog;
    private MessageDialog messageDialog;
    private ProvincesAndCitiesDialog provincesAndCitiesDialog;
    private PhotoDialog photoDialog;
    private BankInfoDialog bankInfoDialog;
    private BankNameInfoDialog bankNameInfoDialog;
    private SendEmailDialog sendEmailDialog;
    private SettledninformationDialog SettledninformationDialog;

    //结算
    private String settleAuthPic;
    /**
     * Picture URLs, recorded only after upload. settleBankcardFrontPic holds the bank card of both
     * type 1 and type 2, so whichever private panel is active owns it; settleBankcardFrontPic2
     * belongs to the corporate panel.
     */
    private String settleIdcardBackPic;
    private String settleIdcardFrontPic;
    private String settleBankcardFrontPic;
    private String settleBankcardFrontPic2;
    /**
     * Names and codes of the chosen province and city. They are shared by all three types, filled
     * by readData, the address dialog and getSettleInfo, and emptied by reset.
     */
    private String settleProvinceName;
    private String settleCityName;
    private String city;
    private String province;
    /**
     * Code of the chosen subbranch, written by the branch dialog and copied into whichever type
     * record is saved next.
     */
    private String settleSubbranchCode;
    /**
     * Set before a corporate capture and consumed by getUrlType, which stores that upload as
     * settleBankcardFrontPic2 without OCR.
     */
    private boolean license;//如果是对公营业执照
    /**
     * Current account type, 1 to 3, default 3. oldBilingType remembers the type whose panel is on
     * screen, so a switch knows which panel to clear and a repeated pick of the same type is
     * ignored.
     */
    private int billingType = 3;
    /**
     * Local path of the last captured or picked image. It is uploaded, and after acceptance the
     * same file is used for the preview.
     */
    private String imgPath;
    private String pdfPath;
    /**
     * WeChat API handle, used only to share the authorization-letter bitmap from the
     * SettlednDialog.
     */
    private IWXAPI api;
    /**
     * bankName is the bank of the active panel, used for the branch lookup. subbranchName and
     * searchBankName are the keywords typed into the branch and bank dialogs, cleared when an
     * entry is selected.
     */
    private String bankName, subbranchName, searchBankName;
    private String idName;
    private String idNumber;
    private String ideTime;
    private String idsTime;
    /**
     * channelCode comes from the fragment arguments. ossUrl is the last uploaded URL, and it
     * reaches a record field only through setImgUrl.
     */
    private String channelCode, ossUrl;
    /**
     * Rows of the type picker. The list is cleared and refilled on every open so the three entries
     * are not repeated.
     */
    private List<String> cardItem = new ArrayList<>();
    private int oldBilingType = 3;
    /**
     * Built once in initCallBack and reused for every authorization-letter download.
     */
    private InstallUtils.DownloadCallBack downloadCallBack;
    /**
     * Card number taken from the OCR confirmation or from manual entry. hide() sends it for the
     * bank lookup.
     */
    private String bankNumber;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_geti_4;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus no longer delivers events to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected SettlednInformationPresenter createPresenter() {
        return new SettlednInformationPresenter();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * The order of steps matters. The bus is registered first so sibling events are received.
     * readData(true) restores the saved type and values. merchantSettledCommit(false) writes the
     * displayed state, including holder names taken from XIaoWeiModel, back into SettlementModel.
     * Watchers are attached only after this initial fill.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);
        // Requires an arguments bundle that carries channelCode. That code is passed to the
        // presenter for the letter template and the letter itself.
        channelCode = getArguments().getString("channelCode");
        shorttitleBg.setVisibility(View.GONE);
        initCallBack();
        readData(true);
        merchantSettledCommit(false);
        addTextWatcher();
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
    }

    //读取数据
    private void readData(boolean isOnly) {
        // Fills the panel of billingType from that type's record in SettlementModel. With isOnly
        // true (first load or the refresh event) it first adopts the saved account type and sets
        // panel visibility; with false (after a type switch) it keeps the type just chosen. When a
        // record exists, the shared province, city and subbranch fields are overwritten from it.
        boolean isOnlyRead = UpdataIncomeingActivity.isOnlyRead;
        // Read-only mode hides every arrow icon so the panels read as plain text. The click
        // handlers check the same flag on their own.
        if (isOnlyRead) {
            //设置图标不可见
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
        // Logs the whole singleton as JSON before reading, so the log shows which per-type records
        // exist.
        L.d("readData 读取之前数据->=" + JSON.toJSONString(SettlementModel.getInstance()));
        L.d("readData billingType=" + billingType);

        if (isOnly) {
            L.d("readData accounttype=" + SettlementModel.getInstance().getAccountType() + " billingType=" + billingType);
            // A saved type of 0 means nothing was stored. In that case billingType keeps its
            // current value (3 on a fresh fragment) and panel visibility is left as the layout
            // defines it.
            if (SettlementModel.getInstance().getAccountType() != 0) {//说明保存有数据
                // Both branches end with the saved type in billingType and oldBilingType, so a
                // later picker choice of that same type is treated as no change.
                if (XIaoWeiModel.getInstance().isUpData()) {//准备修改商户时优先选择和默认商户一致的
                    oldBilingType = billingType = SettlementModel.getInstance().getAccountType();
                } else {
                    if (SettlementModel.getInstance().getAccountType() != 0) {//没有修改商户优先选择本地保存类型
                        oldBilingType = billingType = SettlementModel.getInstance().getAccountType();
                    } else {//实在没有默认设置法人对公
                        oldBilingType = billingType = 3;
                        SettlementModel.getInstance().setAccountType(3);
                    }
                }

                legalPersonToPrivate.setVisibility(billingType == 1 ? View.VISIBLE : View.GONE);
                legalNotPersonToPrivate.setVisibility(billingType == 2 ? View.VISIBLE : View.GONE);
                corporateSettlement.setVisibility(billingType == 3 ? View.VISIBLE : View.GONE);
            }
        }
        // Each branch copies the record into the shared fields first, because
        // merchantSettledCommit later reads URLs and codes from those fields rather than from the
        // views.
        if (billingType == 1) {//法对私
            SettlementModel.LegalPersonToPrivate lptp = SettlementModel.getInstance().getLegalPersonToPrivate();
            if (lptp != null) {
                settleBankcardFrontPic = lptp.getBankcardFrontPic();//银行卡
                // The re-upload button appears only when a picture exists and the screen is
                // editable. In read-only mode the picture can still be viewed by tapping it.
                if (!TextUtils.isEmpty(settleBankcardFrontPic)) {
                    againBankCard.setVisibility(isOnlyRead ? View.GONE : View.VISIBLE);
                    GlideImageHelper.loadImage(context, settleBankcardFrontPic, bankCard);
                }

                cardholde.setText(lptp.getName());
                openAnAccount.setText(lptp.getBankcardNo());//法对私开户账号
                phoneBank.setText(lptp.getBankMobile());
                depositaryBank.setText(lptp.getBankName());
                settleProvinceName = lptp.getProvinceName();
                settleCityName = lptp.getCityName();
                province = lptp.getProvinceCode();
                city = lptp.getCityCode();
                // The address text is written only when both names are present; for example,
                // province "A" with city "B" gives "A-B". Otherwise the view keeps its previous
                // text.
                if (!TextUtils.isEmpty(settleProvinceName) && !TextUtils.isEmpty(settleCityName)) {
                    accountCity.setText(settleProvinceName + "-" + settleCityName);
                }
                accountBank.setText(lptp.getSubbranch());
                settleSubbranchCode = lptp.getSubbranchCode();
            }
        } else if (billingType == 2) {//非法对私
            SettlementModel.UnlawfulToPrivate unlawfulToPrivate = SettlementModel.getInstance().getUnlawfulToPrivate();
            if (unlawfulToPrivate != null) {
                // Type 2 restores four picture URLs. Each one that is non-empty is loaded into its
                // view and gets its re-upload button.
                settleAuthPic = unlawfulToPrivate.getSettleAuthPic();
                settleIdcardBackPic = unlawfulToPrivate.getIdcardBackPic();
                settleIdcardFrontPic = unlawfulToPrivate.getIdcardFrontPic();
                settleBankcardFrontPic = unlawfulToPrivate.getBankcardFrontPic();//银行卡

                city = unlawfulToPrivate.getCityCode();
                settleCityName = unlawfulToPrivate.getCityName();
                province = unlawfulToPrivate.getProvinceCode();
                settleSubbranchCode = unlawfulToPrivate.getSubbranchCode();
                settleProvinceName = unlawfulToPrivate.getProvinceName();
                if (!TextUtils.isEmpty(settleIdcardFrontPic)) {
                    againPhoto_1.setVisibility(isOnlyRead ? View.GONE : View.VISIBLE);
                    GlideImageHelper.loadImage(context, settleIdcardFrontPic, cardPositiveImg);
                }
                if (!TextUtils.isEmpty(settleIdcardBackPic)) {
                    againPhoto_2.setVisibility(isOnlyRead ? View.GONE : View.VISIBLE);
                    GlideImageHelper.loadImage(context, settleIdcardBackPic, cardReverseImg);
                }
                if (!TextUtils.isEmpty(settleBankcardFrontPic)) {
                    againPhoto_3.setVisibility(isOnlyRead ? View.GONE : View.VISIBLE);
                    GlideImageHelper.loadImage(context, settleBankcardFrontPic, bankCard2);
                }
                if (!TextUtils.isEmpty(settleAuthPic)) {
                    powerOfAttorneyImgAgain.setVisibility(isOnlyRead ? View.GONE : View.VISIBLE);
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

        } else {//对公
            // Any type other than 1 or 2 is handled as corporate.
            SettlementModel.LegalPersonTopublic utp = SettlementModel.getInstance().getLegalPersonTopublic();
            if (utp != null) {
                cardholde3.setText(utp.getBusinessLicenseName());

                // The corporate picture URL is kept in its own field, so it is not confused with
                // the bank card shared by types 1 and 2.
                settleBankcardFrontPic2 = utp.getBusinessLicensePic();
                if (!TextUtils.isEmpty(settleBankcardFrontPic2)) {
                    upload_accountopeningexampleAgain.setVisibility(isOnlyRead ? View.GONE : View.VISIBLE);
                    GlideImageHelper.loadImage(context, settleBankcardFrontPic2, upload_accountopeningexample);
                } else {
                    // With no stored picture the re-upload button stays hidden, because tapping
                    // the main picture starts the first upload.
                    upload_accountopeningexampleAgain.setVisibility(View.GONE);

                }

                phoneBank3.setText(utp.getBankMobile());
                depositaryBank3.setText(utp.getBankName());
                openAnAccount3.setText(utp.getBankcardNo());//对公开户账号

                city = utp.getCityCode();
                settleCityName = utp.getCityName();
                province = utp.getProvinceCode();
                settleSubbranchCode = utp.getSubbranchCode();
                settleProvinceName = utp.getProvinceName();
                accountBank3.setText(utp.getSubbranch());
                if (!TextUtils.isEmpty(settleProvinceName) && !TextUtils.isEmpty(settleCityName)) {
                    accountCity3.setText(settleProvinceName + "-" + settleCityName);
                }
            }
        }
        // Phone fields and the corporate account field stop taking focus in read-only mode and
        // become focusable again when the screen is editable.
        phoneBank3.setFocusable(!isOnlyRead);
        phoneBank3.setFocusableInTouchMode(!isOnlyRead);
        phoneBank.setFocusable(!isOnlyRead);
        phoneBank.setFocusableInTouchMode(!isOnlyRead);
        phoneBank2.setFocusable(!isOnlyRead);
        phoneBank2.setFocusableInTouchMode(!isOnlyRead);
        openAnAccount3.setFocusable(!isOnlyRead);
        openAnAccount3.setFocusableInTouchMode(!isOnlyRead);
        // The corporate account field gets a typing hint, since that number is typed in by hand
        // rather than recognized.
        if (billingType == 3) {
            openAnAccount3.setHint("请输入开户账号");

        }
    }

    /**
     * Handles string events from the sibling steps and the host activity. commit4 saves this step,
     * except when the merchant type is 1, where settlement data is not kept. The two name-refresh
     * events re-save so the holder name pulled from XIaoWeiModel is updated. refreshModifiedInput
     * restores placeholders and reloads everything. Because the subscriber runs on the main
     * thread, a post made on the main thread is delivered before post returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String code) {
        if (code.equals("commit4")) {
            if (UpdataIncomeingActivity.merchantType == 1) {
                L.d("小微切换到其他类型，不需要保存结算数据");
                return;
            } else {
                merchantSettledCommit(false);
            }
        } else if (code.equals("reflashLicenseName") || code.equals("reflashIdcardName")) {//刷新营业执照名字和姓名
            merchantSettledCommit(false);
        } else if (code.equals("refreshModifiedInput")) {
            // Placeholders and address texts are reset before readData(true) runs, so a panel
            // whose record has no picture or no address does not keep what was shown before.
            bankCard.setImageResource(R.mipmap.bankcard_direct3x);

            //刷新法对私开户地址
            accountCity.setText("");

            //刷新非对私证件照片
            cardPositiveImg.setImageResource(R.mipmap.card_direct);
            cardReverseImg.setImageResource(R.mipmap.card_reverse);
            bankCard2.setImageResource(R.mipmap.card_bank);
            powerOfAttorneyImg.setImageResource(R.mipmap.powerofattorney);
            accountCity2.setText("");

            //刷新对公结算照片
            upload_accountopeningexample.setImageResource(R.mipmap.upload_accountopeningexample);
            accountCity3.setText("");
            readData(true);
        }
    }

    /**
     * Hands every input and display field of all three panels, hidden ones included, to the
     * TextWatcher helper. Fields of a panel that is not on screen are therefore covered as well.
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
     * Single click dispatcher for all bound views. Picture views show the existing picture when a
     * URL is recorded; otherwise, if editable, they start a capture for the matching slot.
     * Re-upload views always capture again. Lookup views start presenter requests whose answers
     * come back through the view callbacks further down. Editing branches return early in
     * read-only mode, while viewing pictures and help stays available.
     */
    @OnClick({R.id.accountTypeTv2, R.id.accountTypeImg3, R.id.accountTypeTv3, R.id.accountTypeImg2, R.id.accountTypeImg, R.id.accountTypeTv, R.id.accountOpeningBranchHint2, R.id.powerOfAttorneyTempTv, R.id.powerOfAttorneyTv, R.id.bankCard, R.id.bankCard2, R.id.powerOfAttorneyImg, R.id.cardPositiveImg, R.id.cardReverseImg, R.id.upload_accountopeningexample, R.id.accountOpeningExample,
            R.id.accountCity2Right1, R.id.accountCityRight1, R.id.accountOpeningBranchHint, R.id.accountCity, R.id.accountBank, R.id.accountBankRight2, R.id.accountCity2, R.id.accountBank2, R.id.accountBank2Right2, R.id.accountCity3, R.id.accountBank3, R.id.accountCity3Right1, R.id.accountBank3Right2, R.id.depositaryBank3, R.id.depositaryBank3Right, R.id.accountOpeningBranchHint3, R.id.next, R.id.previous, R.id.upload_accountopeningexampleAgain, R.id.powerOfAttorneyImgAgain,
            R.id.againBankCard, R.id.againPhoto_1, R.id.againPhoto_2, R.id.againPhoto_3
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // All six type selectors fall through to the same body, so any of them opens one
            // picker for the whole screen.
            case R.id.accountTypeTv://法对私结算类型
            case R.id.accountTypeImg://法对私结算类型

            case R.id.accountTypeTv2://非法对私结算类型
            case R.id.accountTypeImg2://非法对私结算类型

            case R.id.accountTypeTv3://对公结算类型
            case R.id.accountTypeImg3://对公结算类型
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                initCustomOptionPicker();
                break;

            case R.id.bankCard:

                // Reads the same settleBankcardFrontPic as bankCard2. Only one of those two panels
                // is visible for a given type.
                if (!TextUtils.isEmpty(settleBankcardFrontPic)) {
                    showPicDialog(settleBankcardFrontPic);
                } else {
                    if (UpdataIncomeingActivity.isOnlyRead) {
                        return;
                    }
                    // Slot -1 routes the later OCR result into panel 1's account and bank fields.
                    showHeadDialog(-1);//银行卡
                }

                break;
            case R.id.cardPositiveImg:
                if (!TextUtils.isEmpty(settleIdcardFrontPic)) {
                    showPicDialog(settleIdcardFrontPic);
                } else {
                    if (UpdataIncomeingActivity.isOnlyRead) {
                        return;
                    }
                    // Slot 0 opens the ID-front example and, after upload, the name-and-number
                    // confirmation.
                    showHeadDialog(0);//身份证正面
                }
                break;
            case R.id.cardReverseImg:
                if (!TextUtils.isEmpty(settleIdcardBackPic)) {
                    showPicDialog(settleIdcardBackPic);
                } else {
                    if (UpdataIncomeingActivity.isOnlyRead) {
                        return;
                    }
                    showHeadDialog(1);//身份证背面
                }
                break;

            case R.id.upload_accountopeningexample:
                if (!TextUtils.isEmpty(settleBankcardFrontPic2)) {
                    showPicDialog(settleBankcardFrontPic2);
                } else {
                    if (UpdataIncomeingActivity.isOnlyRead) {
                        return;
                    }
                    // The flag is set before the capture so getUrlType stores this upload as the
                    // corporate picture instead of sending it to OCR.
                    license = true;
                    showPhoneDialog(4);
                }
                break;
            case R.id.bankCard2:
                if (!TextUtils.isEmpty(settleBankcardFrontPic)) {
                    showPicDialog(settleBankcardFrontPic);
                } else {
                    if (UpdataIncomeingActivity.isOnlyRead) {
                        return;
                    }
                    // Slot 2 routes the OCR result into panel 2's account and bank fields.
                    showHeadDialog(2);//银行卡正面
                }

                break;
            case R.id.powerOfAttorneyImg:
                if (!TextUtils.isEmpty(settleAuthPic)) {
                    showPicDialog(settleAuthPic);
                } else {
                    if (UpdataIncomeingActivity.isOnlyRead) {
                        return;
                    }
                    // The flag makes getUrlType store the upload as the authorization letter
                    // without recognition.
                    isAuthPic = true;
                    showPhoneDialog(3);
                }
                break;
            // Re-uploading the letter sets the same flag as the first upload, so the new URL
            // replaces settleAuthPic.
            case R.id.powerOfAttorneyImgAgain:
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                isAuthPic = true;
                showPhoneDialog(3);
                break;

            case R.id.powerOfAttorneyTempTv:
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                // Fetches the letter template. The answer, an image URL, is shown full screen by
                // getBookTemp.
                mPresenter.getBookTemp(channelCode);
                break;
            case R.id.powerOfAttorneyTv:
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                // Fetches the authorization letter for this channel. getBook opens the
                // SettlednDialog with its preview.
                mPresenter.getBook(channelCode);
                break;
            case R.id.accountOpeningBranchHint://法对私开户行查看帮助
            case R.id.accountOpeningBranchHint2://非法对私开户行查看帮助
            case R.id.accountOpeningBranchHint3:
                // All three help icons show the same hint, telling the user to ask the
                // card-issuing bank for the branch.
                showMessageDialog("", "若您不知道开户支行可致电询问您的发卡行");
                break;
            case R.id.upload_accountopeningexampleAgain:
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                license = true;
                showPhoneDialog(4);
                break;
            case R.id.againBankCard:
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                showHeadDialog(-1);//银行卡正面
                break;
            case R.id.againPhoto_1:
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                showHeadDialog(0);//身份证正面
                break;
            case R.id.againPhoto_2:
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                showHeadDialog(1);//身份证背面
                break;
            case R.id.againPhoto_3:
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                showHeadDialog(2);//银行卡正面
                break;
            case R.id.accountOpeningExample://对公开户行示例
                // Index 4 reaches the license example through the else branch of
                // showPicDialog(int).
                showPicDialog(4);
                break;
            case R.id.accountCity2Right1:
            case R.id.accountCity2:
            case R.id.accountCityRight1:
            case R.id.accountCity:
            case R.id.accountCity3Right1:
            case R.id.accountCity3:


                // Requests the address list for the current channel. getAddress then opens the
                // province and city dialog.
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                //获取开户地址
                mPresenter.getAddress(XIaoWeiModel.getInstance().getChannelCode(), 2);
                break;
            case R.id.accountBankRight2:
            case R.id.accountBank:
            case R.id.accountBank2Right2:
            case R.id.accountBank2:
            case R.id.accountBank3Right2:
            case R.id.accountBank3:
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                // getBankInfo checks the bank and address first, and may show a toast instead of
                // sending a request.
                getBankInfo();
                break;
            case R.id.depositaryBank3Right:
            case R.id.depositaryBank3:
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                // Only the corporate panel offers a bank list to choose from. The private panels
                // get the bank name from card recognition or the card lookup.
                GBank gBankInfo = new GBank();
                gBankInfo.setChannelCode(XIaoWeiModel.getInstance().getChannelCode());
                mPresenter.getBank(gBankInfo);
                break;
            case R.id.next://完成
                // Posting commit1 to commit4 makes each step save into the shared models. commit4
                // also reaches this fragment, and merchantSettledCommit(true) then copies the
                // settlement values into XIaoWeiModel before ToCommitJson reads them.
                UpdataIncomeingActivity.isNotNeedUpdata = false;
                EventBus.getDefault().post("commit1");
                EventBus.getDefault().post("commit2");
                EventBus.getDefault().post("commit3");
                EventBus.getDefault().post("commit4");
                merchantSettledCommit(true);

                XIaoWeiModel.getInstance().setSubmitType(3);
                // The request JSON is built from XIaoWeiModel after all steps have saved. Building
                // it earlier would miss the values just copied in.
                String json = ToCommitJson.comitJson(false, UpdataIncomeingActivity.merChantId, channelCode);
                L.longD("最后提交->" + json);
                // When XIaoWeiModel.isOk() is false the request is not sent. resetIncomeBilling
                // runs with the current type, and the returned string is shown as a toast.
                if (XIaoWeiModel.getInstance().isOk()) {
                    EventBus.getDefault().post("reflashNeedUpdata");
                    mPresenter.incomeUpdata(json);
                } else {
                    ToCommitJson.resetIncomeBilling(billingType);
                    ToastUtils.showToast(context, json);
                }
                break;
            case R.id.previous:
                // Saves before asking the host to switch to the previous step, so the values
                // entered here are still there on return.
                merchantSettledCommit(false);
                EventBus.getDefault().post("changeTo3Item");
                break;
            default:
                break;
        }
    }

    /**
     * Clears the panel of the given type and the shared fields, touching only the screen and the
     * fields; each type's record in SettlementModel stays. The shared address, subbranch and both
     * picture URLs are always emptied, and the corporate panel is always cleared. Types 1 and 2
     * also clear their own views, so reset(3) clears only the shared fields and the corporate
     * panel.
     */
    private void reset(int type) {
        city = "";
        province = "";
        settleCityName = "";
        settleProvinceName = "";
        settleBankcardFrontPic = "";
        settleBankcardFrontPic2 = "";
        settleSubbranchCode = "";
        if (type == 1) {
            bankCard.setImageResource(R.mipmap.bankcard_direct3x);
            cardholde.setText("");
            openAnAccount.setText("");
            depositaryBank.setText("");
            accountCity.setText("");
            accountBank.setText("");
            phoneBank.setText("");
        }
        // Only type 2 owns the letter and ID URLs, so they are cleared only when leaving that
        // panel.
        if (type == 2) {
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
        // The corporate views are cleared whatever type is passed.
        upload_accountopeningexample.setImageResource(R.mipmap.upload_accountopeningexample);
        accountOpeningExample.setImageResource(R.mipmap.accountopeningexample);
        cardholde3.setText("");
        openAnAccount3.setText("");
        depositaryBank3.setText("");
        accountCity3.setText("");
        accountBank3.setText("");
        phoneBank3.setText("");
    }

    //设置修改类型不可见
    private void setAccountText(boolean isNotPut) {
        // With isNotPut true the corporate panel becomes auto-filled display: arrows are hidden,
        // hints switch to the auto-recognition text, and the bank, city and branch views stop
        // taking clicks. With false it returns to picking and typing and drops focus from the
        // account field.
        depositaryBank3Right.setVisibility(isNotPut ? View.GONE : View.VISIBLE);
        accountCity3Right1.setVisibility(isNotPut ? View.GONE : View.VISIBLE);
        accountBank3Right2.setVisibility(isNotPut ? View.GONE : View.VISIBLE);
        openAnAccount3.setHint(isNotPut ? "自动识别" : "请输入开户账号");
        depositaryBank3.setHint(isNotPut ? "自动识别" : "请选择开户银行");
        accountCity3.setHint(isNotPut ? "自动识别" : "请选择开户省市");
        accountBank3.setHint(isNotPut ? "自动识别" : "请选择开户支行");
        cardholde3.setHint(isNotPut ? "请选择开户银行" : "自动识别");
        if (isNotPut) {
            openAnAccount3.setFocusable(false);
            openAnAccount3.setFocusableInTouchMode(false);
            depositaryBank3.setClickable(false);
            accountCity3.setClickable(false);
            accountBank3.setClickable(false);
        } else {
            openAnAccount3.setFocusable(true);
            openAnAccount3.setFocusableInTouchMode(true);
            depositaryBank3.setClickable(true);
            accountCity3.setClickable(true);
            accountBank3.setClickable(true);
            openAnAccount3.clearFocus();
        }
    }


    /**
     * Saves the visible panel into SettlementModel: first the type, then a new record for that
     * type built from the views and shared fields, which replaces the previous record. With isOk
     * true the stored record is also copied field by field into XIaoWeiModel's settle fields, and
     * the account type is written there as text; for example, type 2 becomes "2".
     */
    private void merchantSettledCommit(boolean isOk) {
        SettlementModel.getInstance().setAccountType(billingType);
        if (isOk) {
            XIaoWeiModel.getInstance().setAccountType(billingType + "");
        }
        SettlementModel.getInstance().setAccountType(billingType);
        // This object is stored in SettlementModel only in the type-1 branch.
        SettlementModel.LegalPersonToPrivate lptp = new SettlementModel.LegalPersonToPrivate();

        if (billingType == 1) {
            lptp.setBankMobile(phoneBank.getText().toString());
            lptp.setBankName(depositaryBank.getText().toString());
            lptp.setBankcardFrontPic(settleBankcardFrontPic);
            lptp.setBankcardNo(openAnAccount.getText().toString());
            lptp.setCityCode(city);
            lptp.setCityName(settleCityName);
            // The holder name is not taken from user input. The view is overwritten with the
            // ID-card name from XIaoWeiModel, so the saved name matches that model.
            cardholde.setText(XIaoWeiModel.getInstance().getIdcardName());
            lptp.setName(cardholde.getText().toString());
            lptp.setProvinceCode(province);
            lptp.setProvinceName(settleProvinceName);
            lptp.setSubbranch(accountBank.getText().toString());
            lptp.setSubbranchCode(settleSubbranchCode);
            SettlementModel.getInstance().setLegalPersonToPrivate(lptp);
            // Reads back the record just stored, so XIaoWeiModel receives exactly what
            // SettlementModel holds.
            if (isOk){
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
        } else if (billingType == 2) {//非法对私
            SettlementModel.UnlawfulToPrivate utp = new SettlementModel.UnlawfulToPrivate();
            utp.setSettleAuthPic(settleAuthPic);
            utp.setBankMobile(phoneBank2.getText().toString());
            utp.setBankName(depositaryBank2.getText().toString());
            // Type 2 uses the same shared bank-card URL field as type 1.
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
            if (isOk){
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
        } else {//对公
            SettlementModel.LegalPersonTopublic topublic = new SettlementModel.LegalPersonTopublic();

            // The corporate holder name is always the license name from XIaoWeiModel, written into
            // the view before the view is read.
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

            // Also writes the ID-card name into panel 1's holder view.
            cardholde.setText(XIaoWeiModel.getInstance().getIdcardName());
            lptp.setName(cardholde.getText().toString());

            if (isOk){
                SettlementModel.LegalPersonTopublic legalPersonTopublic = SettlementModel.getInstance().getLegalPersonTopublic();
                XIaoWeiModel.getInstance().setSettleBankMobile(legalPersonTopublic.getBankMobile());
                XIaoWeiModel.getInstance().setSettleBankName(legalPersonTopublic.getBankName());
                // For the corporate type, the license picture URL goes into XIaoWeiModel's settle
                // bank-card picture field, and the license name into the settle name.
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

    /**
     * Requests the subbranch list for the active type's bank and city. Each type needs a non-empty
     * bank text and address text, and otherwise shows a toast and returns. Province and city names
     * come from the shared fields. The presenter answers in getBankeInfo.
     */
    private void getBankInfo() {
        if (billingType == 1) {
            if (TextUtils.isEmpty(depositaryBank.getText().toString())) {
                // For the private types the bank name is filled by card recognition, so an empty
                // bank asks for the bank-card photo rather than a choice.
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
        postBankInfoModel = new PostBankInfoModel();
        postBankInfoModel.setBankName(bankName);
        postBankInfoModel.setCity(settleCityName);
        postBankInfoModel.setProvince(settleProvinceName);
        postBankInfoModel.setChannelCode(XIaoWeiModel.getInstance().getChannelCode());
        // The keyword is added only when the branch dialog supplied one. A plain lookup therefore
        // returns the unfiltered list for that bank and city.
        if (!TextUtils.isEmpty(subbranchName)) {
            postBankInfoModel.setSubbranchName(subbranchName);
        }
        mPresenter.getBankeInfo(JSON.toJSONString(postBankInfoModel));
    }

    //设置图片
    private void setImgUrl() {
        // Applies the last upload once its content is accepted. The preview uses the local
        // imgPath, not the URL. Type 1 always previews in bankCard, type 2 picks the view by
        // imgIndex, and type 3 gets no preview here. ossUrl is then stored by imgIndex: -1 or 2
        // into the shared bank-card field, 0 into the ID front and 1 into the ID back. Slots 3 and
        // 4 are stored in getUrlType.
        L.d("setImgUrl billingType=" + billingType + "  imgIndex=" + imgIndex);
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
        // Slots -1 and 2 both write settleBankcardFrontPic, which is why the two private panels
        // share that field.
        if (imgIndex == -1 || imgIndex == 2) {//银行卡
            settleBankcardFrontPic = ossUrl;
        } else if (imgIndex == 0) {
            settleIdcardFrontPic = ossUrl;
        } else if (imgIndex == 1) {
            settleIdcardBackPic = ossUrl;
        }
    }

    /**
     * Nothing happens without a local file. Otherwise the presenter fetches upload credentials and
     * getOssSuccess continues the flow.
     */
    private void upLoadImg() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mPresenter.getOss();
    }

    /**
     * Builds the recognition request for an uploaded URL. The request number is the current time
     * in milliseconds as text, and getOcrSuccess receives the result.
     */
    private void getOcrData(String url) {
        PostOcrModel postOcrModel = new PostOcrModel();
        postOcrModel.setOcrNo(System.currentTimeMillis() + "");
        postOcrModel.setPicUrl(url);
        // Bank cards (slots -1 and 2) send facade 0 and ocrType 3. ID sides send facade equal to
        // the slot and ocrType 1; for example, the ID back sends facade 1.
        postOcrModel.setFacade(imgIndex == -1 || imgIndex == 2 ? 0 : imgIndex);
        postOcrModel.setOcrType(imgIndex == -1 || imgIndex == 2 ? 3 : 1);
        if (imgIndex == -1 || imgIndex == 2) {
            mPresenter.getOcrBankData(JSON.toJSONString(postOcrModel));
        } else {
            mPresenter.getOcrCardData(JSON.toJSONString(postOcrModel));
        }
    }


    /**
     * Records the slot (3 for the letter, 4 for the corporate picture) and asks for camera and
     * storage permissions. The source dialog appears only when they are granted. A permanent
     * denial shows the settings prompt, and a plain refusal does nothing.
     */
    private void showPhoneDialog(int inex) {
        imgIndex = inex;
        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
            @Override
            public void accept() {
                showPhoneDialog();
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

    //拍照和相册选择
    private void showPhoneDialog() {
        // Replaces any open source dialog. Camera and gallery both store the returned path and
        // start the upload.
        if (photoDialog != null) {
            photoDialog.dismiss();
        }
        photoDialog = new PhotoDialog(getActivity());
        photoDialog.setOnBtnOnClickListener(new PhotoDialog.OnBtnOnClickListener() {
            @Override
            public void camera(View v) {
                PictureUtils.takeCamera(context, imgPath -> {
                    UpSettlementFragment.this.imgPath = imgPath;
                    //上传oss
                    upLoadImg();
                });
            }

            @Override
            public void photo(View v) {
                PictureUtils.takePhone(context, imgPath -> {
                    UpSettlementFragment.this.imgPath = imgPath;
                    upLoadImg();
                });
            }
        });
        photoDialog.show();

    }


    //识别结果确认框
    private void showIdCard(final OcrCardModel ocrCardModel) {
        // Shows an editable confirmation of the OCR result. It cannot be dismissed by back or by
        // an outside tap, only by its close or confirm button.
        AlertDialog customAlertDialog = new AlertDialog.Builder(getActivity()).create();
        customAlertDialog.show();
        customAlertDialog.setCancelable(false);
        Window window = customAlertDialog.getWindow();
        if (window != null) {
            // The layout follows imgIndex: the bank-card layout for -1 or 2, the ID-front layout
            // for 0, and the ID-back layout for anything else. The content is set after show() so
            // it replaces the dialog's default layout.
            window.setContentView(imgIndex == -1 || imgIndex == 2 ? R.layout.dialog_checkinfomation_bank : imgIndex == 0 ? R.layout.dialog_checkinfomation_idcard : R.layout.dialog_checkinfomation_idcard2);
            window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
            window.setWindowAnimations(R.style.CameraDialog);  //添加动画
            window.setBackgroundDrawable(new ColorDrawable(0));
            //允许对话框中的输入框弹出软键盘
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is 92% of the screen; for example, a 1080 px screen gives (int) 993.6 = 993
            // px.
            lp.width = (int) (DeviceUtil.getScreenWidth(getActivity()) * 0.92f);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            //设置事件
            if (imgIndex == -1 || imgIndex == 2) {
                dialogClickBank(window, ocrCardModel, customAlertDialog);
            } else {
                dialogClick(window, ocrCardModel, customAlertDialog);
            }
        }
    }


    /**
     * 确认银行卡识别结果
     */

    private void dialogClickBank(Window window, final OcrCardModel ocrCardModel, final AlertDialog customAlertDialog) {
        // Prefills the recognized bank name and card number, with spaces stripped from the number;
        // for example, "1234 5678 9012" becomes "123456789012". Confirm needs both fields
        // non-empty. It then records the URL through setImgUrl and writes the values into panel 1
        // (slot -1) or panel 2 (slot 2). Closing instead leaves the slot without a URL.
        ImageView close = (ImageView) window.findViewById(R.id.close);
        EditText name = (EditText) window.findViewById(R.id.name);
        EditText number = (EditText) window.findViewById(R.id.number);
        TextView btn_ok = (TextView) window.findViewById(R.id.btn_ok);
        name.setText(ocrCardModel.getCardName());
        number.setText(ocrCardModel.getCardNum().replaceAll(" ", ""));
        close.setOnClickListener(v -> customAlertDialog.dismiss());
        btn_ok.setOnClickListener(v -> {
            if (TextUtils.isEmpty(name.getText().toString())) {
                T.showShort(getActivity(), "请输入开户银行！");
                return;
            }
            if (TextUtils.isEmpty(number.getText().toString())) {
                T.showShort(getActivity(), "请输入开户账号！");
                return;
            }
            setImgUrl();
            TextWatcher.isUpdata = true;
            bankName = name.getText().toString();
            bankNumber = number.getText().toString();
            // The account field of the target panel stops taking focus after the number is filled
            // in, so it keeps the confirmed number.
            if (imgIndex == -1) {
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
     * 确认身份证识别结果
     */

    private void dialogClick(Window window, final OcrCardModel ocrCardModel, final AlertDialog customAlertDialog) {
        // Slot 0 confirms the name and number of the ID front; any other slot confirms the
        // validity dates of the back. setImgUrl records the picture only after the checks pass.
        if (imgIndex == 0) {

            ImageView close = (ImageView) window.findViewById(R.id.close);
            EditText name = (EditText) window.findViewById(R.id.name);
            EditText number = (EditText) window.findViewById(R.id.number);
            TextView btn_ok = (TextView) window.findViewById(R.id.btn_ok);
            name.setText(ocrCardModel.getName());
            number.setText(ocrCardModel.getCardNum());
            close.setOnClickListener(v -> customAlertDialog.dismiss());
            btn_ok.setOnClickListener(v -> {
                if (TextUtils.isEmpty(name.getText().toString())) {
                    T.showShort(getActivity(), "请输入身份证姓名！");
                    return;
                }
                // The trimmed name must have at least two characters, so a single-character entry
                // is rejected.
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
        } else {
            ImageView close = (ImageView) window.findViewById(R.id.close);
            TextView sTime = (TextView) window.findViewById(R.id.sTime);
            TextView eTime = (TextView) window.findViewById(R.id.eTime);
            TextView btn_ok = (TextView) window.findViewById(R.id.btn_ok);

            String dates1 = ocrCardModel.getIssuingDate();
            String d = ocrCardModel.getExpiryDate();

            // An eight-character date is split into year-month-day; for example, "20200115"
            // becomes "2020-01-15". Other values, such as text, are shown unchanged.
            if (!TextUtils.isEmpty(dates1) && dates1.length() == 8) {
                String data1 = dates1.substring(0, 4) + "-" + dates1.substring(4, 6) + "-" + dates1.substring(6, 8);
                dates1 = data1;
            }
            if (!TextUtils.isEmpty(d) && d.length() == 8) {
                String data2 = d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8);
                d = data2;
            }

            sTime.setText(dates1);
            eTime.setText(d);

            close.setOnClickListener(v -> customAlertDialog.dismiss());
            // The start-date picker offers no long-term option; the end-date picker does.
            sTime.setOnClickListener(v -> {
                showUpdataTimer(sTime, sTime.getText().toString(), false);
            });
            eTime.setOnClickListener(v -> {
                showUpdataTimer(eTime, eTime.getText().toString(), true);
            });
            btn_ok.setOnClickListener(v -> {
                if (TextUtils.isEmpty(sTime.getText().toString())) {
                    T.showShort(getActivity(), "请输入身份证有效期始！");
                    return;
                }
                if (TextUtils.isEmpty(eTime.getText().toString())) {
                    T.showShort(getActivity(), "请输入身份证有效期至！");
                    return;
                }

                // The ID-back picture URL is recorded only when both dates are present.
                setImgUrl();
                idsTime = sTime.getText().toString();
                ideTime = eTime.getText().toString();

                cardsTime.setText(idsTime);
                cardeTime.setText(ideTime);
                customAlertDialog.dismiss();

            });
        }
    }

    /**
     * Opens a date picker initialized from the text in the view. "yyyy-MM-dd" is parsed with a
     * zero-based month; for example, "2020-03-15" gives set(2020, 2, 15). The long-term text maps
     * to a fixed far date. Empty or malformed text throws, the exception is caught, and the picker
     * opens at today's date.
     */
    private void showUpdataTimer(TextView view, String timer, boolean isSelectLongTime) {
        Calendar calendar = Calendar.getInstance();
        try {
            if (isSelectLongTime) {
                if (timer.equals("长期")) {
                    calendar.set(2099, 1, 1);
                } else {
                    calendar.set(Integer.parseInt(timer.split("-")[0]), Integer.parseInt(timer.split("-")[1]) - 1, Integer.parseInt(timer.split("-")[2]));
                }
            } else {
                calendar.set(Integer.parseInt(timer.split("-")[0]), Integer.parseInt(timer.split("-")[1]) - 1, Integer.parseInt(timer.split("-")[2]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A picked date is written into the view and ideTime as yyyy-MM-dd. The long-term button
        // writes "长期" into both.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, (date, v) -> {
            if (isSelectLongTime) {
                view.setText(ideTime = DateUtils.ConverToString(date, "yyyy-MM-dd"));
            } else {
                view.setText(ideTime = DateUtils.ConverToString(date, "yyyy-MM-dd"));
            }
        }, () -> {
            ideTime = "长期";
            view.setText("长期");
        });
        // Only the year, month and day wheels are shown. The long-term button appears only for the
        // end date, and the picker is attached to the activity's content view as a dialog that
        // ignores outside taps.
        TimePickerView timePK = timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消")
                .setSubmitText("确定")
                .setLongVisible(isSelectLongTime)
                .setTitleSize(18)
                .setTitleText("日期选择")
                .setOutSideCancelable(false)
                .isCyclic(false)//是否循环滚动
                .setLineSpacingMultiplier(2.5f)//间距
                .setItemVisibleCount(3)//可见个数
                .setDate(calendar)//设置初始化值
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .setDecorView(((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content))).build();
        timePK.show();
    }

    /**
     * Entry point for pictures that go through OCR. It records the slot and clears the letter flag
     * so getUrlType sends the upload to recognition, then, after permission, shows an example
     * dialog matching the slot. Slot -1 and any slot other than 0 or 1 show the bank-card example.
     */
    private void showHeadDialog(int index) {
        imgIndex = index;
        isAuthPic = false;
        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
            @Override
            public void accept() {
                if (index == -1) {
                    showDialog("银行卡正面", R.mipmap.dialog_cardbank);
                } else if (index == 0) {
                    showDialog("身份证人像面示例", R.mipmap.dialog_cardpositive);
                } else if (index == 1) {
                    showDialog("身份证国徽面示例", R.mipmap.dialog_cardreverse);
                } else {
                    showDialog("银行卡正面", R.mipmap.dialog_cardbank);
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

    //查看示例照片
    private void showDialog(String title, int raw) {
        // A new example dialog is created each time, and the old one is dismissed first so two
        // cannot stack. Camera and gallery feed the same upload path.
        if (uploadImgDialog != null) {
            uploadImgDialog.dismiss();
            uploadImgDialog = null;
        }
        uploadImgDialog = new UploadImgDialog(getActivity(), title, raw);
        uploadImgDialog.setOnBtnOnClickListener(new UploadImgDialog.OnBtnOnClickListener() {
            @Override
            public void onCamer(View v) {
                PictureUtils.takeCamera(context, imgPath -> {
                    UpSettlementFragment.this.imgPath = imgPath;
                    //上传oss
                    upLoadImg();
                });
            }

            @Override
            public void onPhoto(View v) {
                PictureUtils.takePhone(context, imgPath -> {
                    UpSettlementFragment.this.imgPath = imgPath;
                    upLoadImg();
                });
            }
        });
        uploadImgDialog.show();
    }

    //地址选择,哪个界面选择的返回到那个界面
    private void showAddressDialog(String title, List<AddressModel> addressModel) {
        // Submit writes codes and names into the shared fields and the "province-city" text into
        // the address view of the active type. The subbranch chosen earlier is left as it was.
        if (provincesAndCitiesDialog != null) {
            provincesAndCitiesDialog.dismiss();
            provincesAndCitiesDialog = null;
        }
        provincesAndCitiesDialog = new ProvincesAndCitiesDialog(getActivity(), title, addressModel);
        provincesAndCitiesDialog.setOnBtnOnClickListener(new ProvincesAndCitiesDialog.OnBtnOnClickListener() {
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

            @Override
            public void cancel() {

            }
        });
        provincesAndCitiesDialog.show();
    }

    //开户行
    private void showBankInfoDialog(String title, List<BankInfoModel> bankInfoModel) {
        // While a branch dialog is open, new results only replace its list. Submit and cancel drop
        // the reference, so the next lookup builds a fresh dialog.
        if (bankInfoDialog != null) {
            bankInfoDialog.updata(bankInfoModel);
            return;
        }
        bankInfoDialog = new BankInfoDialog(getActivity(), title, bankInfoModel);
        bankInfoDialog.setOnBtnOnClickListener(new BankInfoDialog.OnBtnOnClickListener() {
            @Override
            public void submit(String name, String code) {
                // Selecting a branch clears the search keyword, so later lookups are unfiltered,
                // and stores the branch code for the next save.
                subbranchName = "";
                settleSubbranchCode = code;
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
            public void cancel() {
                bankInfoDialog = null;
            }

            @Override
            public void search(String bankName) {
                // A search stores the keyword and reruns getBankInfo, which adds it as a filter.
                // The results reach this same dialog through updata.
                subbranchName = bankName;
                getBankInfo();
            }
        });
        bankInfoDialog.show();
    }

    //开户银行
    private void showBankNameInfoDialog(String title, List<BankModel> bankInfoModel) {
        // Bank picker for the corporate panel. It follows the same reuse rule as the branch
        // dialog: an open dialog only has its list replaced, and submit or cancel clear the
        // reference.
        if (bankNameInfoDialog != null) {
            bankNameInfoDialog.updata(bankInfoModel);
            return;
        }
        bankNameInfoDialog = new BankNameInfoDialog(getActivity(), title, bankInfoModel);
        bankNameInfoDialog.setOnBtnOnClickListener(new BankNameInfoDialog.OnBtnOnClickListener() {
            @Override
            public void submit(String name) {
                searchBankName = "";
                depositaryBank3.setText(name);
                bankNameInfoDialog = null;
            }

            @Override
            public void cancel() {
                bankNameInfoDialog = null;
            }

            @Override
            public void search(String bankName) {
                // The keyword is kept so that getBank can tell an empty search result from an
                // empty unfiltered list.
                searchBankName = bankName;
                GBank gBankInfo = new GBank();
                gBankInfo.setBankName(bankName);
                gBankInfo.setChannelCode(XIaoWeiModel.getInstance().getChannelCode());
                mPresenter.getBank(gBankInfo);
            }
        });
        bankNameInfoDialog.show();

    }

    /**
     * Reuses one dialog instance and updates its text. Confirm opens the system app-management
     * page so permissions can be granted there, and both buttons dismiss the top snack bar.
     */
    @Override
    public void showPremission(String content) {
        if (premissionDialog != null) premissionDialog.dismiss();
        if (premissionDialog != null) {
            premissionDialog.setContentStr(content);
        } else {
            premissionDialog = new PremissionDialog(getActivity(), content);
        }
        premissionDialog.setOnBtnOnClickListener(new PremissionDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View v) {
                TopSnackBarFactory.dismissSnackBar();
            }

            @Override
            public void onComfirm(View v) {
                TopSnackBarFactory.dismissSnackBar();
                DeviceUtil.gotoSystemAppManage(getActivity());
            }
        });
        premissionDialog.show();
    }

    //信息提示框
    private void showMessageDialog(String title, String content) {
        // A fresh hint dialog each time, with the right button labelled "我知道了". Its buttons only
        // close it.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(getActivity(), title, content, true, true);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View v) {

            }

            @Override
            public void onComfirm(View v) {

            }
        });
        messageDialog.setGravity(Gravity.CENTER);
        messageDialog.setRightButtonStr("我知道了");
        messageDialog.show();
    }

    //展示结算授权书弹窗
    private void showSettlednDialog(String title, String content, String pic, boolean isOpen) {
        // Shows the letter preview pic. Download saves pic into the pictures folder. Share loads
        // pic as a bitmap and passes it to WxHelper with the stored WeChat handle.
        if (settlednDialog != null) {
            settlednDialog.dismiss();
        }
        settlednDialog = new SettlednDialog(getActivity(), title, pic, isOpen);
        settlednDialog.setOnBtnOnClickListener(new SettlednDialog.OnBtnOnClickListener() {
            @Override
            public void onLoad(String url) {
                downLoadApk(pic);
            }

            @Override
            public void onEmial(String url) {
                Glide.with((Activity) context)
                        .asBitmap()
                        .load(pic)
                        .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        WxHelper.shareBitmap(api, resource, 0);
                    }
                });

            }
        });
        settlednDialog.show();
    }

    //展示邮箱输入框
    private void showEmailDialog(String url) {
        // Sends the entered address with the shop merchant id from XIaoWeiModel. The presenter
        // confirms through sendEmail.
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

    //设置银行卡类型
    private void setTypeView() {
        // Applies a new account type. It clears the panel of the previous type, records the new
        // type as current, shows its panel, seeds the holder name from XIaoWeiModel for types 1
        // and 3, and loads the type's saved record with readData(false), which does not re-read
        // the saved type.
        reset(oldBilingType);
        oldBilingType = billingType;
        legalPersonToPrivate.setVisibility(billingType == 1 ? View.VISIBLE : View.GONE);
        legalNotPersonToPrivate.setVisibility(billingType == 2 ? View.VISIBLE : View.GONE);
        corporateSettlement.setVisibility(billingType == 3 ? View.VISIBLE : View.GONE);
        if (billingType == 3) {
            //获取营业执照名字
            cardholde3.setText(XIaoWeiModel.getInstance().getLicenseName());
        }
        if (billingType == 1) {
            cardholde.setText(XIaoWeiModel.getInstance().getIdcardName());
        }
        readData(false);
    }

    /**
     * The type picker. Before billingType changes, the current panel is saved so its record
     * survives in SettlementModel. Row n maps to type n+1; for example, the third row gives 3.
     * Picking the type already shown returns after that save; otherwise setTypeView swaps the
     * panels.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        if (UpdataIncomeingActivity.isOnlyRead) {
            return;
        }
        cardItem.clear();
        if (pvCustomOptions != null) {
            pvCustomOptions.dismiss();
        }

        pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                merchantSettledCommit(false);
                L.d("切换结算类型前 " + JSON.toJSONString(SettlementModel.getInstance()));
                billingType = options1 + 1;
                L.d("原oldBilingType=" + oldBilingType + "新billingType=" + billingType);
                if (oldBilingType == billingType) {
                    return;
                }
                // A real type change also sets the TextWatcher.isUpdata flag, the same flag set
                // after confirmed uploads.
                TextWatcher.isUpdata = true;
                setTypeView();
            }
        }).setItemVisibleCount(4)
                .setDividerColor(0)
                .setOutSideCancelable(false)
                .setTextColorCenter(getResources().getColor(R.color.text3color))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.tv_text_uncheck))
                .setLineSpacingMultiplier(2.5f)//间距
                .setSelectItemBgColor(getResources().getColor(R.color.gay_hui))
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        TextView tvTitle = (TextView) v.findViewById(R.id.title);
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvTitle.setText("结算账户类型");
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Finish passes the selection through returnData, which calls
                                // onOptionsSelect, and then closes the picker.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .build();
        // Turns the picker into a bottom sheet: full width, anchored to the bottom, sliding
        // animation and a light 0.1 dim.
        Dialog dialog = pvCustomOptions.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(.1f);
            }
        }
        // The order of these rows defines the mapping to billingType 1, 2 and 3 used across the
        // fragment.
        cardItem.add("法人对私");
        cardItem.add("非法人对私");
        cardItem.add("法人对公");
        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show();
    }

    /**
     * Called when the keyboard hides. Clearing focus fires the account field's focus listener,
     * which runs hide() and validates the number.
     */
    private void clearFocus() {
        if (billingType == 1) {
            openAnAccount.clearFocus();
        } else if (billingType == 2) {
            openAnAccount2.clearFocus();
        }
    }

    /**
     * Supports manual card entry after recognition fails. Hiding the keyboard clears the account
     * field's focus, and typing while the keyboard is hidden shows it again. Type 1 uses
     * openAnAccount and any other type uses openAnAccount2.
     */
    private void initKeyboardStateObserver() {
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
                    // Only non-empty text triggers the keyboard check, so clearing the field does
                    // not reopen it.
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

    //监听光标
    private void focusChange() {
        // Opens the account field of the active private panel for typing, with a card-number hint.
        // Losing focus then runs hide() to validate the number and look up the bank.
        initKeyboardStateObserver();
        if (billingType == 1) {
            openAnAccount.setHint("请输入银行卡号");
            openAnAccount.setFocusable(true);
            openAnAccount.setFocusableInTouchMode(true);
            openAnAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    L.d("bb=" + hasFocus);
                    if (!hasFocus) {
                        hide();
                    }
                }
            });
        } else {
            openAnAccount2.setHint("请输入银行卡号");
            openAnAccount2.setFocusable(true);
            openAnAccount2.setFocusableInTouchMode(true);
            openAnAccount2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    L.d("bb2=" + hasFocus);
                    if (!hasFocus) {
                        hide();
                    }
                }
            });
        }
    }

    /**
     * Reads the number from the active private panel. Fewer than 16 characters shows a toast and
     * stops; for example, a 15-digit entry is rejected while 16 is accepted. The presenter's card
     * lookup answers in onBankCard.
     */
    private void hide() {//判断银行卡合法性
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

    //上传成功后处理跟换url
    private void getUrlType(String url) {
        // Runs its work on the UI thread because the upload callback may arrive on another thread,
        // and does nothing if the fragment is detached. license is checked before isAuthPic, and
        // each flag is reset after use, so one upload fills one slot.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            ossUrl = url;
            // Corporate and letter uploads store the URL at once and preview the local file. Other
            // slots go to OCR and wait for the user's confirmation.
            if (license) {
                license = false;
                settleBankcardFrontPic2 = url;
                TextWatcher.isUpdata = true;
                upload_accountopeningexampleAgain.setVisibility(View.VISIBLE);
                GlideImageHelper.loadImage(context, imgPath, upload_accountopeningexample);
                return;
            }
            if (isAuthPic) {
                isAuthPic = false;
                settleAuthPic = url;
                TextWatcher.isUpdata = true;
                powerOfAttorneyImgAgain.setVisibility(View.VISIBLE);
                GlideImageHelper.loadImage(context, imgPath, powerOfAttorneyImg);
                return;
            }
            getOcrData(url);
        });
    }

    //上传失败到结算界面填写数据
    @Override
    public void getOssFail(String code) {
        // The code "inputBankCard" leads to manual entry: a hint is shown, the picture URL is
        // still recorded through setImgUrl, and the account field is opened for typing. Any other
        // code is shown as a toast.
        if (code.equals("inputBankCard")) {
            showMessageDialog("", "OCR识别失败，请手动输入！");
            setImgUrl();
            focusChange();
        } else {
            T.showShort(App.getContext(), code);
        }
    }

    /**
     * Builds an upload client from the credentials the presenter fetched and uploads imgPath.
     * Progress is ignored.
     */
    @Override
    public void getOssSuccess(OssBean ossBean) {
        OssService ossService = new OssService(getActivity(), ossBean.getBucketName(), ossBean.getEndpoint(), ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
        ossService.initOSSClient();
        ossService.uploadFile(imgPath, new ALiCallBack() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                L.d("上传阿里云成功:" + url);
                getUrlType(url.split("\\?")[0]);
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                L.e("上传阿里云失败clientExcepion:" + (clientException != null ? clientException.getMessage() : null) + ",serviceException:" + serviceException);
                // The failure toast is posted to the UI thread, and only if the fragment is still
                // attached.
                if (getActivity() != null) getActivity().runOnUiThread(() -> T.showShort(getActivity(), "上传失败"));
            }

            @Override
            public void process(long currentSize, long totalSize) {

            }
        });
    }

    /**
     * After a successful update both singletons are cleared, so the next edit starts empty. Two
     * events are then posted for the listing and the host.
     */
    @Override
    public void inComeUpdataSucc(int type, String succData) {//修改信息
        //结束修改
        XIaoWeiModel.clear();
        SettlementModel.clear();
        T.showShort(context, "修改成功！");
        EventBus.getDefault().post("reflashDirectMerchant");
        EventBus.getDefault().post("inComeSucc");
    }

    //保存图片回调
    private void initCallBack() {
        // Callbacks for letter downloads. Completion hides the waiting dialog, asks the media
        // scanner to index the file so galleries list it, and closes the letter dialog. Failure
        // and cancel hide the waiting dialog, and failure also shows a toast.
        downloadCallBack = new InstallUtils.DownloadCallBack() {

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(String path) {
                L.d("path=" + path);
                hideWaitingDialog();
                MediaScannerConnection.scanFile(context,
                        new String[]{path}, null,
                        (path1, uri) -> L.d("InstallUtils Media scanner completed"));
                T.showShort(context,  "保存成功");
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

    //下载授权书图片并保存到相册目录
    private void downLoadApk(String apkUrl) {
        // Requires a non-empty address containing "http". After storage permission it downloads to
        // Pictures/hstAgent/statement.jpg with the shared callback. The file name is fixed, so
        // every download targets the same path.
        if (TextUtils.isEmpty(apkUrl)) {
            ToastUtils.showToast(getActivity(), "文件地址不能为空！");
            return;
        }
        if (!apkUrl.contains("http")) {
            ToastUtils.showToast(getActivity(), "文件地址错误！");
            return;
        }
        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                showWaitingDialog("保存中...");
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                        File.separator + "hstAgent" + File.separator + "statement.jpg";
                InstallUtils.with(context)
                        //必须-下载地址
                        .setApkUrl(apkUrl)
                        //非必须-下载保存的文件的完整路径+文件名,
                        .setApkPath(path)
                        //非必须-下载回调
                        .setCallBack(downloadCallBack)
                        //开始下载
                        .startDownload();
            }

            @Override
            public void noAsk() {
                showPremission("在设置-应用中开启存储空间应用权限，以确保功能的正常使用！");
            }

            @Override
            public void refuse() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    //显示图片
    private void showPicDialog(String path) {
        PicUtils.showPicUi(path, context);
    }


    @Override
    public void showProgress(String stringTip) {
        showWaitingDialog(stringTip);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    /**
     * Parses the recognition JSON into OcrCardModel. imgIndex, still unchanged since the capture,
     * decides which confirmation layout and fields are used.
     */
    @Override
    public void getOcrSuccess(String json) {
        OcrCardModel ocrCardModel = JSON.parseObject(json, OcrCardModel.class);
        showIdCard(ocrCardModel);//显示可编辑的识别结果
    }

    /**
     * Answer to the manual card lookup. The bank name goes to panel 1 when imgIndex is -1 and to
     * panel 2 when it is 2, and the re-upload button appears there. Other slots only update
     * bankName.
     */
    @Override
    public void onBankCard(String json) {
        GBankCard bankCard = JSON.parseObject(json, GBankCard.class);
        bankName = bankCard.getBank();
        if (imgIndex == -1) {
            againBankCard.setVisibility(View.VISIBLE);
            depositaryBank.setText(bankName);
        } else if (imgIndex == 2) {
            againPhoto_3.setVisibility(View.VISIBLE);
            depositaryBank2.setText(bankName);
        }
    }


    /**
     * An empty address list shows a toast and opens no dialog.
     */
    @Override
    public void getAddress(List<AddressModel> addressModel) {
        if (addressModel.size() == 0) {
            ToastUtils.showToast(context, "暂未获取到地址数据！");
            return;
        }
        showAddressDialog("开户省市", addressModel);
    }

    /**
     * An empty list with no keyword points to a wrong bank or city, so a hint to check them is
     * shown. An empty list with a keyword means nothing matched the search.
     */
    @Override
    public void getBankeInfo(List<BankInfoModel> bankInfoModel) {
        if (bankInfoModel.size() == 0 && TextUtils.isEmpty(subbranchName)) {
            ToastUtils.showToast(context, "请核对开户银行或者开户省市是否正确！");
            return;
        }

        if (bankInfoModel.size() == 0) {
            ToastUtils.showToast(context, "暂未搜索到支行数据！");
            return;
        }
        showBankInfoDialog("开户支行", bankInfoModel);
    }

    /**
     * Same two empty cases as the branch lookup, told apart by searchBankName.
     */
    @Override
    public void getBank(List<BankModel> bankModels) {
        if (bankModels.size() == 0 && TextUtils.isEmpty(searchBankName)) {
            ToastUtils.showToast(context, "请核对开户银行或者开户省市是否正确！");
            return;
        }

        if (bankModels.size() == 0) {
            ToastUtils.showToast(context, "暂未搜索到银行数据！");
            return;
        }
        showBankNameInfoDialog("开户银行", bankModels);
    }

    /**
     * Passes the book URL as content and the preview URL as pic; the dialog displays and saves
     * pic.
     */
    @Override
    public void getBook(BookModel bookModel) {
        showSettlednDialog("结算账户授权书", bookModel.getAuthBookUrl(), bookModel.getAuthBookPreUrl(), false);
    }

    @Override
    public void getBookTemp(String url) {
        showPicDialog(url);
    }

    @Override
    public void sendEmail() {
        ToastUtils.showToast(context, "发送成功！");
    }

    /**
     * Fills the corporate panel from a saved settlement record. A null record shows a toast, and a
     * null settle name leaves everything unchanged. The bank-card picture is shown in the example
     * view, and the address text joins province and city with no separator.
     */
    @Override
    public void getSettleInfo(SettleInfoModel model) {
        if (model == null) {
            ToastUtils.showToast(context, "商户信息为空！");
            return;
        }
        if (model.getSettleName() == null) {
            return;
        }
        settleBankcardFrontPic = model.getSettleBankcardFrontPic();//银行卡
        settleProvinceName = model.getSettleProvinceName();
        settleCityName = model.getSettleCityName();
        province = model.getSettleProvinceCode();
        city = model.getSettleCityCode();
        settleSubbranchCode = model.getSettleSubbranchCode();
        GlideImageHelper.loadImage(context, settleBankcardFrontPic, accountOpeningExample);
        cardholde3.setText(model.getSettleName());
        openAnAccount3.setText(model.getSettleBankcardNo());
        depositaryBank3.setText(model.getSettleBankName());
        accountCity3.setText(model.getSettleProvinceName() + model.getSettleCityName());
        accountBank3.setText(model.getSettleSubbranch());
    }


    @Override
    public void inCome(InComeModel inComeModel) {
        ToastUtils.showToast(context, "提交成功！");
        EventBus.getDefault().post("inComeSucc");
    }

    /**
     * Posts the failure event, runs resetIncomeBilling with the current type (as the next button
     * does when its check fails) and shows the message.
     */
    @Override
    public void inComeFail(String msg) {
        EventBus.getDefault().post("inComeFail");
        ToCommitJson.resetIncomeBilling(billingType);
        ToastUtils.showToast(context, msg);
    }

    //展示图片
    private void showPicDialog(int index) {
        // Shows a bundled example picture: 1 is the door photo, 2 the cashier, 3 the business
        // premises and anything else the license. This fragment passes only 4. After storage
        // permission, Glide decodes the resource to a bitmap, and PicUtils shows it under
        // "example" plus the index, for example "example4".
        int rawId = 0;
        if (index == 1) {//门店
            rawId = R.mipmap.door_photo;
        } else if (index == 2) {//收银台
            rawId = R.mipmap.cashier_photo;
        } else if (index == 3) {//营业面
            rawId = R.mipmap.business_premises_photos;
        } else {//营业执照
            rawId = R.mipmap.license_photo;
        }
        int finalRawId = rawId;
        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                Glide.with((Activity) context)
                        .asBitmap()
                        .load(finalRawId)
                        .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        PicUtils.showPicUi(resource, "example" + index, context);
                    }
                });
            }

            @Override
            public void noAsk() {
                showPremission("在设置-应用中开启存储空间应用权限，以确保功能的正常使用！");
            }

            @Override
            public void refuse() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


}
