/*
 * Collects the business-license step of a merchant onboarding flow. It covers the license photo,
 * name, number, validity dates and address. For the "UMPAY" channel it also covers enterprise
 * subtype, license document type, special industry, a grid of up to six permit images and an
 * institution proof letter. readData copies values out of the XIaoWeiModel singleton, and
 * businessInformationCommit writes them back; that happens on next/previous, on the "commit2" bus
 * event, after OCR confirmation and after a reset. A single photo travels showHeadDialog →
 * permission → PhotoDialog → upLoadImg → getOssSuccess upload → getOcrData, which either shows it
 * directly or requests OCR, ending in the confirmation dialog. Permit images travel
 * PictureSelector → checkPiclStatus → getBatchOss → getBatchOssSuccess → upLoad. Shared state
 * comes from the static UpdataIncomeingActivity.merchantType and isOnlyRead fields and from
 * EventBus strings.
 */
package com.obvetor.hst.agent.ui.activity.fragment.updataincome;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.CheckinfoMationDialog;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.dialog.PhotoDialog;
import com.obvetor.hst.agent.dialog.PremissionDialog;
import com.obvetor.hst.agent.dialog.UploadImgDialog;
import com.obvetor.hst.agent.factory.TopSnackBarFactory;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.manger.FullyGridLayoutManager;
import com.obvetor.hst.agent.model.EventMessage;
import com.obvetor.hst.agent.model.GIndustryTypeModel;
import com.obvetor.hst.agent.model.GIndustrysModel;
import com.obvetor.hst.agent.model.GScopByMccModel;
import com.obvetor.hst.agent.model.OcrModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.PicModel;
import com.obvetor.hst.agent.model.XIaoWeiModel;
import com.obvetor.hst.agent.oss.ALiCallBack;
import com.obvetor.hst.agent.oss.OssService;
import com.obvetor.hst.agent.postmodel.PostOcrModel;
import com.obvetor.hst.agent.ui.activity.merchantsettled.SpecialtradesLiveActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.UpdataIncomeingActivity;
import com.obvetor.hst.agent.ui.adapter.GridImageAdapter;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.MerchantinFormationPresenter;
import com.obvetor.hst.agent.ui.view.MerchantinFormationView;
import com.obvetor.hst.agent.utils.ClickUtils;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.DeviceUtil;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.utils.GlideEngine;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.PicUtils;
import com.obvetor.hst.agent.utils.PictureUtils;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.StringUtils;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.TextWatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpMerchantInformFragment extends BaseFragment<MerchantinFormationView, MerchantinFormationPresenter> implements MerchantinFormationView {
    @BindView(R.id.businessLicense)
    ImageView businessLicense;

    @BindView(R.id.nestScrollview)
    NestedScrollView nestScrollview;
    @BindView(R.id.licenseName)
    EditText licenseName;
    @BindView(R.id.licenseNumber)
    EditText licenseNumber;
    @BindView(R.id.licenseStime)
    TextView licenseStime;
    @BindView(R.id.licenseEtime)
    TextView licenseEtime;

    @BindView(R.id.licenseAddress)
    EditText licenseAddress;
    @BindView(R.id.againPhoto_1)
    LinearLayout againPhoto_1;
    @BindView(R.id.leshuaRel)
    RelativeLayout leshuaRel;
    @BindView(R.id.umPayLin)
    LinearLayout umPayLin;
    @BindView(R.id.againPhoto_1UmPay)
    LinearLayout againPhoto_1UmPay;
    @BindView(R.id.enterpriseSubtypeRel)
    RelativeLayout enterpriseSubtypeRel;
    @BindView(R.id.typeOfLicenseRel)
    RelativeLayout typeOfLicenseRel;
    @BindView(R.id.specialIndustryRel)
    RelativeLayout specialIndustryRel;
    @BindView(R.id.enterpriseSubtype)
    TextView enterpriseSubtype;
    @BindView(R.id.typeOfLicense)
    TextView typeOfLicense;
    @BindView(R.id.specialIndustry)
    TextView specialIndustry;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.right2)
    ImageView right2;
    @BindView(R.id.right3)
    ImageView right3;
    @BindView(R.id.businessLicenseUmPay)
    ImageView businessLicenseUmPay;
    @BindView(R.id.individualTitle)
    TextView individualTitle;
    @BindView(R.id.shorttitleBg)
    ImageView shorttitleBg;
    @BindView(R.id.licenceLin)
    LinearLayout licenceLin;
    @BindView(R.id.licenceDesc)
    TextView licenceDesc;
    @BindView(R.id.licenceTv)
    TextView licenceTv;
    @BindView(R.id.licenceExample)
    TextView licenceExample;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.unitProofLetterImg)
    ImageView unitProofLetterImg;
    @BindView(R.id.unitProofLetterLin)
    LinearLayout unitProofLetterLin;
    @BindView(R.id.againPhoto_unitProofLetterImg)
    LinearLayout againPhoto_unitProofLetterImg;
    private PremissionDialog premissionDialog = null;
    /**
     * Path of the image being handled. Camera and gallery callbacks set it to a local path, and
     * getOcrData replaces it with the uploaded URL. upLoadImg, getOssSuccess and the OCR confirm
     * callback read it.
     */
    public String imgPath = "";
    /**
     * Uploaded business-license picture URL; empty means no picture yet. isHasNull treats empty as
     * incomplete, and clicks on the license image preview it when it is not empty.
     */
    public String licensePic = "";
    /**
     * Id of the view clicked last, recorded for every click in onClick. getOcrData sends an upload
     * to the proof-letter image only when this equals R.id.unitProofLetterImg.
     */
    private int clickId;
    private PhotoDialog photoDialog;
    private UploadImgDialog uploadImgDialog;
    private OptionsPickerView pvCustomOptions;
    /**
     * Labels of the option picker currently open. onSubmit and reset index into it with the
     * picker's selected index, so it must stay in the order initCustomOptionPicker built for that
     * picker.
     */
    private List<String> cardItem = new ArrayList<>();
    private String channelCode;
    /**
     * Chosen license document type, or empty when none is chosen. "NATIONAL_LEGAL_MERGE" is
     * handled like an ordinary enterprise: OCR fills the fields, the text fields are not editable
     * and the date pickers are blocked.
     */
    private String documentType = "";
    /**
     * Industry name saved to the model, while the specialIndustry view shows the matching
     * description text.
     */
    private String wechatSpecialIndustry = "";
    private List<GIndustrysModel> gIndustrysModelList = new ArrayList<>();
    private String ideTime = "";
    /**
     * Permit images known to be in the cloud. Each PicModel pairs a local path, or CLOUD for
     * images restored from the model, with its cloud URL; only the cloud URLs are committed.
     */
    private List<PicModel> businessLicensePics = new ArrayList<>();
    private GridImageAdapter mAdapter;
    /**
     * Index of the chosen subtype in the type-0 picker list. 0 is the first entry, 普通企业, and 1 is
     * the second, 事业单位, which together with merchantType 3 requires the proof letter.
     */
    private int enterpriseType;
    /**
     * Count of permit images still to be processed by upLoad; it is also the 1-based position of
     * the next adapter item to check. Upload errors and hideProgress set it to 0.
     */
    private int licensePicsSize;
    /**
     * Stands in the local-path slot of PicModels rebuilt from saved cloud URLs in success(), so
     * that checkPiclStatus keeps them even though no local file matches.
     */
    private static final String CLOUD = "cloud";//业营执照本地已使用缓存地址
    /**
     * Tells getIndustryTypeSuccess whether the freshly loaded picList should be previewed as
     * example images (true) or opened as a picker (false).
     */
    private boolean isExample;
    /**
     * Null until getIndustryType succeeds with the "typeOfLicense" type; the sample-license click
     * loads it lazily when still null.
     */
    private List<GIndustryTypeModel> picList;//执照证件类型 列表
    private MessageDialog messageDialog;
    private CheckinfoMationDialog checkinfoMationDialog; //验证营业执照 信息dialog
    /**
     * Cloud URL of the proof letter; empty or null means not uploaded, which isHasNull flags for
     * subtype 1 with merchantType 3.
     */
    private String unitProofLetterImgUrl;//事业单位，其他类型商户上传的机构证明函


    @Override
    protected MerchantinFormationPresenter createPresenter() {
        return new MerchantinFormationPresenter();
    }

    @Override
    public void initView(View rootView) {
        EventBus.getDefault().register(this);
        channelCode = getArguments().getString("channelCode");
        initView();
        readData();
        addTextWatcher();
        initRecycler();


        super.initView(rootView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String type) {
        // "commit2" saves the current inputs into the model unless the merchant type is 2 or 3.
        if (type.equals("commit2")) {
            //当切换到小微或者个体的时候，不需要保存商户数据
            if (UpdataIncomeingActivity.merchantType == 2 || UpdataIncomeingActivity.merchantType == 3) {
                L.d("企业或个体切换到小微，不需要保存商户数据");
                return;
            }
            businessInformationCommit();
        }
        if (type.equals("refreshModifiedInput")) {
            // readData only replaces the picture when licensePic is not empty, so without
            // resetting the placeholder first an old license photo would stay on businessLicense.
            businessLicense.setImageResource(R.mipmap.business_license);
            readData();
        }
        if (type.equals("reflashScopeByMcc")) {
            // Re-queries whether the current business scope needs permit images; the answer
            // arrives in success("scopByMcc").
            getScopeByMcc();
        }
        if (type.equals("reflashMerInfo")) {
            initView();
            // The proof-letter section is shown only for subtype 1 with merchantType 3, the same
            // rule readData and reset apply.
            unitProofLetterLin.setVisibility(enterpriseType == 1 && UpdataIncomeingActivity.merchantType == 3 ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(EventMessage type) {
        // Keeps the industry name for committing and shows only its description; both come from
        // the event.
        if (type.getType().equals("specificActivity")) {
            wechatSpecialIndustry = type.getIndustryName();
            String industryDesc = type.getIndustryDesc();
            specialIndustry.setText(industryDesc);
        }
    }



    private void initView() {
        // The "UMPAY" channel swaps the generic license block for its own block and adds the
        // special-industry row; for other channels the method stops after the read-only arrows are
        // hidden.
        leshuaRel.setVisibility(channelCode.equals("UMPAY") ? View.GONE : View.VISIBLE);
        umPayLin.setVisibility(channelCode.equals("UMPAY") ? View.VISIBLE : View.GONE);
        specialIndustryRel.setVisibility(channelCode.equals("UMPAY") ? View.VISIBLE : View.GONE);
        shorttitleBg.setVisibility(View.GONE);
        if (UpdataIncomeingActivity.isOnlyRead) {
            right.setVisibility(View.GONE);
            right2.setVisibility(View.GONE);
            right3.setVisibility(View.GONE);
        }
        if (!channelCode.equals("UMPAY")) return;
        // Merchant type 2 has no subtype or document-type rows and gets the individual title
        // instead. The scope lookup at the end decides whether the permit grid appears.
        enterpriseSubtypeRel.setVisibility(UpdataIncomeingActivity.merchantType == 2 ? View.GONE : View.VISIBLE);
        typeOfLicenseRel.setVisibility(UpdataIncomeingActivity.merchantType == 2 ? View.GONE : View.VISIBLE);
        individualTitle.setVisibility(UpdataIncomeingActivity.merchantType == 2 ? View.VISIBLE : View.GONE);
        licenceExample.setVisibility(UpdataIncomeingActivity.isOnlyRead ? View.GONE : View.VISIBLE);
        getScopeByMcc();
    }

    private void readData() {
        // Fills every field from the XIaoWeiModel singleton, so reading again after the model
        // changes overwrites whatever is on screen.
        licenseName.setText(XIaoWeiModel.getInstance().getLicenseName());
        licenseAddress.setText(XIaoWeiModel.getInstance().getLicenseAddress());
        licenseNumber.setText(XIaoWeiModel.getInstance().getLicenseCode());
        licenseEtime.setText(XIaoWeiModel.getInstance().getLicenseEndDate());
        licenseStime.setText(XIaoWeiModel.getInstance().getLicenseStartDate());
        licensePic = XIaoWeiModel.getInstance().getLicensePic();
        enterpriseType = XIaoWeiModel.getInstance().getEnterpriseType();
        documentType = XIaoWeiModel.getInstance().getDocumentType();
        wechatSpecialIndustry = XIaoWeiModel.getInstance().getWechatSpecialIndustry();
        if (channelCode.equals("UMPAY")) {
            enterpriseSubtype.setText(StringUtils.getDocumentType(enterpriseType));
            // The saved document-type label is restored only for non-ordinary subtypes; for
            // subtype 0 the field keeps its current text.
            if (enterpriseType != 0) {
                typeOfLicense.setText(XIaoWeiModel.getInstance().getDocumentTypeEnum());
            }
            if (!TextUtils.isEmpty(XIaoWeiModel.getInstance().getWechatSpecialIndustryEnum())) {
                specialIndustry.setText(XIaoWeiModel.getInstance().getWechatSpecialIndustryEnum());
            }
            // Must run after enterpriseType and documentType are read above, because editability,
            // hints and the placeholder image depend on both.
            changeFocusable();

            unitProofLetterLin.setVisibility(enterpriseType == 1 && UpdataIncomeingActivity.merchantType == 3 ? View.VISIBLE : View.GONE);
            if (UpdataIncomeingActivity.merchantType == 3 && enterpriseType == 1) {
                unitProofLetterImgUrl = XIaoWeiModel.getInstance().getInstitutionProvePic();
                // The re-upload button appears only when a letter already exists and the screen is
                // editable; an empty URL shows the upload placeholder instead.
                againPhoto_unitProofLetterImg.setVisibility(TextUtils.isEmpty(unitProofLetterImgUrl) || UpdataIncomeingActivity.isOnlyRead ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(unitProofLetterImgUrl)) {
                    GlideImageHelper.loadImageFile(getActivity(), unitProofLetterImgUrl, unitProofLetterImg);
                } else {
                    unitProofLetterImg.setImageResource(R.mipmap.unitproofletter_uploadicon);
                }
            }
        }
        // An existing license picture goes into the image view of the active channel, with a
        // re-upload button unless the screen is read-only.
        if (!TextUtils.isEmpty(licensePic)) {
            if (channelCode.equals("UMPAY")) {
                againPhoto_1UmPay.setVisibility(UpdataIncomeingActivity.isOnlyRead ? View.GONE : View.VISIBLE);
                GlideImageHelper.loadImage(context, licensePic, businessLicenseUmPay);
            } else {
                againPhoto_1.setVisibility(UpdataIncomeingActivity.isOnlyRead ? View.GONE : View.VISIBLE);
                GlideImageHelper.loadImage(context, licensePic, businessLicense);
            }
        }
    }

    private void addTextWatcher() {
        // Attaches the project's shared TextWatcher helper to each license field shown on this
        // screen.
        TextWatcher.TextWatcher(licenseName);
        TextWatcher.TextWatcher(licenseNumber);
        TextWatcher.TextWatcher(licenseStime);
        TextWatcher.TextWatcher(licenseEtime);
        TextWatcher.TextWatcher(licenseAddress);
        TextWatcher.TextWatcher(enterpriseSubtype);
        TextWatcher.TextWatcher(typeOfLicense);
        TextWatcher.TextWatcher(specialIndustry);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_geti_1;
    }

    @OnClick({R.id.businessLicense, R.id.next, R.id.previous, R.id.licenceExample, R.id.licenseStime, R.id.licenseEtime, R.id.specialIndustryRel, R.id.typeOfLicenseRel, R.id.enterpriseSubtypeRel, R.id.businessLicenseUmPay, R.id.sampleLicenseUmPay, R.id.enterpriseSubtypeHint, R.id.licenseNameHint, R.id.againPhoto_1UmPay, R.id.againPhoto_1, R.id.unitProofLetterExampleImg, R.id.unitProofLetterImg, R.id.againPhoto_unitProofLetterImg})
    public void onClick(View view) {
        // Stored before the switch so the later asynchronous upload can still tell which image the
        // photo was taken for.
        clickId = view.getId();
        switch (view.getId()) {
            case R.id.againPhoto_1:
            case R.id.againPhoto_1UmPay:
                // Re-upload skips the existing-picture preview and goes straight to the photo
                // chooser.
                if (UpdataIncomeingActivity.isOnlyRead) return;
                //再次上传图片
                showHeadDialog();
                break;
            case R.id.againPhoto_unitProofLetterImg:
                if (UpdataIncomeingActivity.isOnlyRead) return;
                showHeadDialog();
                break;
            case R.id.businessLicense:
            case R.id.businessLicenseUmPay:
                // When a picture exists, tapping it previews it instead of picking a new one, even
                // in read-only mode; replacing it goes through the againPhoto buttons.
                if (!TextUtils.isEmpty(licensePic)) {
                    showPicDialog(licensePic);
                    return;
                }
                if (UpdataIncomeingActivity.isOnlyRead) return;
                // A non-ordinary subtype needs a document type first, because getOcrData uses
                // documentType to choose between OCR and showing the picture directly.
                if (TextUtils.isEmpty(documentType) && enterpriseType != 0) {
                    T.showShort(context, "请选择执照证件类型！");
                    return;
                }
                showHeadDialog();
                break;
            case R.id.enterpriseSubtypeHint:
                showMessageDialog("企业子类型", "普通企业需上传营业执照；事业单位、其他组织需上传对应的执照照片！", true);
                break;
            case R.id.enterpriseSubtypeRel:
                if (UpdataIncomeingActivity.isOnlyRead) return;
                initCustomOptionPicker(0);
                break;
            case R.id.licenceExample://获取经营范围案例图样
                // The presenter fetches a sample image for the current business code; success()
                // previews it as a single URL.
                mPresenter.getLicensedome(XIaoWeiModel.getInstance().getMccCode());
                break;
            case R.id.licenseEtime:
                // Dates are only picked by hand for non-ordinary subtypes with a document type
                // other than "NATIONAL_LEGAL_MERGE"; in the other cases OCR fills them.
                if (enterpriseType == 0 || documentType.equals("NATIONAL_LEGAL_MERGE")) return;
                showUpdataTimer(licenseEtime.getText().toString(), true);
                break;
            case R.id.licenseNameHint:
                showMessageDialog("", UpdataIncomeingActivity.merchantType == 2 ? "与营业执照上的名称一致，若营业执照没有商家名称或者名称为“*”或者“***”，则商户名称应填 “个体户XXX”（XXX为营业执照上经营者姓名）" : "商户全称必须与营业执照上的名称一致", true);
                break;
            case R.id.licenseStime:
                if (enterpriseType == 0 || documentType.equals("NATIONAL_LEGAL_MERGE")) return;
                showUpdataTimer(licenseStime.getText().toString(), false);
                break;
            case R.id.next:
                // Commits before validating, so the model holds what was typed even when the hint
                // dialog appears; that dialog can still move on to the next item.
                businessInformationCommit();
                if (isHasNull()) {
                    showHint();
                    return;
                }
                EventBus.getDefault().post("changeTo3Item");
                break;
            case R.id.previous:
                // Going back also commits, so returning to this step restores the inputs through
                // readData.
                businessInformationCommit();
                EventBus.getDefault().post("changeTo1Item");
                break;
            case R.id.sampleLicenseUmPay:
                // Ordinary enterprises see one bundled sample. Other subtypes load the
                // document-type list first with isExample set, and getIndustryTypeSuccess then
                // previews it.
                if (enterpriseType == 0) {
                    showPicDialogBusinessLicense();
                    return;
                }
                if (picList == null) {
                    isExample = true;
                    mPresenter.getIndustryType(enterpriseType);
                    return;
                }
                showPicDialog(picList);
                break;
            case R.id.specialIndustryRel:
                if (UpdataIncomeingActivity.isOnlyRead) return;
                // Opens the special-industry screen; the chosen industry reaches this fragment
                // through the "specificActivity" bus event handled above.
                Router.newIntent(context).to(SpecialtradesLiveActivity.class).requestCode(101).launch();

                break;
            case R.id.typeOfLicenseRel:
                if (UpdataIncomeingActivity.isOnlyRead) return;
                // Ordinary enterprises get a picker with the single fixed label right away. Other
                // subtypes fetch the type list on every click, and the picker opens from
                // getIndustryTypeSuccess.
                if (enterpriseType == 0) {
                    initCustomOptionPicker(1);
                    return;
                }
                isExample = false;
                mPresenter.getIndustryType(enterpriseType);
                break;
            case R.id.unitProofLetterExampleImg:
                showPicUnitproofletterDialog();
                break;
            case R.id.unitProofLetterImg:
                // Same rule as the license image: preview when uploaded, otherwise upload unless
                // read-only.
                if (!TextUtils.isEmpty(unitProofLetterImgUrl)) {
                    showPicDialog(unitProofLetterImgUrl);
                    return;
                }
                if (UpdataIncomeingActivity.isOnlyRead) return;
                showHeadDialog();
                break;
        }
    }

    public void businessInformationCommit() {
        // Writes every field back to the shared model. The visible texts of typeOfLicense and
        // specialIndustry are saved as the *Enum values that readData later puts back on screen.
        XIaoWeiModel.getInstance().setLicenseAddress(licenseAddress.getText().toString());
        XIaoWeiModel.getInstance().setLicenseCode(licenseNumber.getText().toString());
        XIaoWeiModel.getInstance().setLicenseEndDate(licenseEtime.getText().toString());
        XIaoWeiModel.getInstance().setLicenseName(licenseName.getText().toString());
        XIaoWeiModel.getInstance().setLicensePic(licensePic);
        XIaoWeiModel.getInstance().setLicenseStartDate(licenseStime.getText().toString());
        XIaoWeiModel.getInstance().setDocumentType(documentType);
        XIaoWeiModel.getInstance().setEnterpriseType(enterpriseType);
        XIaoWeiModel.getInstance().setWechatSpecialIndustry(wechatSpecialIndustry);
        XIaoWeiModel.getInstance().setDocumentTypeEnum(typeOfLicense.getText().toString());
        XIaoWeiModel.getInstance().setWechatSpecialIndustryEnum(specialIndustry.getText().toString());
        XIaoWeiModel.getInstance().setInstitutionProvePic(unitProofLetterImgUrl);
        // Only a non-empty local permit list replaces the model's list, and only the cloud URLs
        // are stored. An empty list leaves the model untouched; success() and reset clear the
        // model list themselves.
        if (businessLicensePics.size() > 0) {
            List<String> businessLicensePics = new ArrayList<>();
            for (PicModel picModel : this.businessLicensePics) {
                businessLicensePics.add(picModel.getCloudPath());
            }
            XIaoWeiModel.getInstance().setBusinessLicensePics(businessLicensePics);
        }
    }

    private void getScopeByMcc() {
        // Without a business code there is nothing to look up, so the permit section keeps its
        // current state.
        if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getMccCode())) {
            L.d("没有选择经营范围，不去查");
            return;
        }
        HttpParams params = new HttpParams();
        // The query combines business code, channel, enterprise subtype and merchant type, so a
        // change to any of them (see onSubmit and the bus events) calls this again.
        params.put("businessCode", XIaoWeiModel.getInstance().getMccCode());
        params.put("channelCode", channelCode);
        params.put("enterpriseType", enterpriseType);
        params.put("merchantType", UpdataIncomeingActivity.merchantType);
        mPresenter.getScopeByMcc(params);
    }

    /*
        遍历删除本地相册  上传空间的图片
     */
    private void checkPiclStatus(ArrayList<LocalMedia> list) {
        // Mark and sweep. Every entry is first unmarked, then an entry is marked when a newly
        // selected image has the same real path or its local path is CLOUD, and unmarked entries
        // are removed. Example: entries A(local a), B(local b), C(CLOUD) with selection [a] keep A
        // and C and drop B. Marking happens only inside the loop over the selection, so an empty
        // selection removes every entry, CLOUD ones included.
        for (int i = 0; i < businessLicensePics.size(); i++) {
            businessLicensePics.get(i).setSaved(false);
        }
        for (int i = 0; i < businessLicensePics.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getRealPath().equals(businessLicensePics.get(i).getLocalityPath()) || businessLicensePics.get(i).getLocalityPath().equals(CLOUD)) {//云端图片 路径地址强制改为 “cloud” 标识已使用状态
                    businessLicensePics.get(i).setSaved(true);
                }
            }
        }
        // Removal goes through the Iterator because removing inside a for-each loop would throw
        // ConcurrentModificationException.
        Iterator<PicModel> iterator = businessLicensePics.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isSaved()) {
                iterator.remove();
            }
        }
    }


    /**
     * Handles the grid's add tile: storage and camera permission first, then the gallery. A
     * permanently denied permission shows the settings dialog instead.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = () -> RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
        @Override
        public void accept() {
            onAddPic();
        }

        @Override
        public void refuse() {
            L.d("refuse");
        }

        @Override
        public void noAsk() {
            L.d("noAsk");
            showPremission("在设置-应用中开启存储空间、相机应用权限，以确保功能的正常使用！");
        }
    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

    private void onAddPic() {
        L.d("onAddPicClick");
        if (UpdataIncomeingActivity.isOnlyRead) return;
        // Opens the gallery for up to six images with the current grid items preselected. The
        // result replaces the grid and prunes businessLicensePics, then getBatchOss fetches
        // credentials; getBatchOssSuccess starts the uploads.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(6)
                .setCompressEngine(PictureUtils.getCompressEngine())
                .setSelectedData(mAdapter.getData())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {//已经过压缩处理
                        mAdapter.setList(result, UpdataIncomeingActivity.isOnlyRead);
                        mAdapter.notifyDataSetChanged();//本地相册图片数据更新
                        // The counter shows the number of selected images out of 6, e.g. three
                        // picks display (3/6).
                        licenceTv.setText("经营许可证(" + result.size() + "/6)");
                        checkPiclStatus(result);
                        mPresenter.getBatchOss();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void initRecycler() {
        // Three-column grid with 8dp spacing, capped at six images to match the gallery limit.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dip2px(context, 8), false));
        mAdapter = new GridImageAdapter(context, addPicClickListener, checkItemClickListener);
        mAdapter.setSelectMax(6);//限制最多不能超过 6张图
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, position) -> {
            // Previews every grid image starting at the tapped one. getRealPath holds either a
            // local file or, for restored items, the cloud URL.
            ArrayList<LocalMedia> imgList = mAdapter.getData();
            if (imgList.size() <= 0) return;
            List<ImageInfo> images = new ArrayList<>();
            for (LocalMedia imgPath : imgList) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setOriginUrl(imgPath.getRealPath());
                images.add(imageInfo);
            }
            ImagePreview.getInstance().setContext(context)
                    .setShowDownButton(false)
                    .setLoadStrategy(ImagePreview.LoadStrategy.Auto)//加载策略
                    .setEnableDragClose(false)
                    .setShowIndicator(true)//显示下标
                    .setIndex(position)//位置
                    .setImageInfoList(images)
                    .start();
        });
    }

    private GridImageAdapter.OnCheckItemClickListener checkItemClickListener = (position, list, index) -> {
        // Deletes by the index argument, once position has been checked against the list size.
        if (position != -1 && list.size() > position) {
            detlete(index);
        }
    };

    private void detlete(int position) {
        if (mAdapter == null) return;
        // Removes the same index from businessLicensePics when it is in range, and then from the
        // grid.
        if (businessLicensePics.size() > position) {
            businessLicensePics.remove(position);
        }
        mAdapter.remove(position);
        mAdapter.notifyDataSetChanged();
        // The counter is getItemCount() minus one; e.g. an item count of 4 displays (3/6).
        licenceTv.setText("经营许可证(" + (mAdapter.getItemCount() - 1) + "/6)");
    }


    private void upLoadImg() {
        // Stops when the camera or gallery returned no path. Otherwise it asks the presenter for
        // upload credentials, and getOssSuccess continues with imgPath.
        if (TextUtils.isEmpty(imgPath)) {
            T.showShort(App.getContext(), "获取图片地址异常！");
            return;
        }
        mPresenter.getOss();
    }

    private void getOcrData(String imgPath) {
        // Called from the OSS success callback with the uploaded URL. The URL is stored before the
        // fragment check, and the work moves to the UI thread because views are changed.
        this.imgPath = imgPath;
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // A photo taken from the proof-letter image with subtype 1 and merchantType 3 becomes
            // the proof letter and skips OCR.
            if (enterpriseType == 1 && UpdataIncomeingActivity.merchantType == 3 && clickId == R.id.unitProofLetterImg) {//事业单位类型上传一张机构证明函
                againPhoto_unitProofLetterImg.setVisibility(View.VISIBLE);
                unitProofLetterImgUrl = imgPath;
                GlideImageHelper.loadImageFile(getActivity(), unitProofLetterImgUrl, unitProofLetterImg);
                return;
            }
            // Non-ordinary subtypes with a document type other than "NATIONAL_LEGAL_MERGE" use the
            // picture as the license photo directly; the text fields are then typed by hand.
            if (enterpriseType != 0 && !documentType.equals("NATIONAL_LEGAL_MERGE")) { //不是普通企业的时候，不去调用阿里ocr识别
                againPhoto_1UmPay.setVisibility(View.VISIBLE);
                licensePic = imgPath;
                GlideImageHelper.loadImageFile(getActivity(), licensePic, businessLicenseUmPay);
                return;
            }
            // In the remaining cases the picture is sent for OCR with the request fields set here;
            // getOcrSuccess receives the result and opens the confirmation dialog.
            PostOcrModel postOcrModel = new PostOcrModel();
            postOcrModel.setOcrNo(System.currentTimeMillis() + "");
            postOcrModel.setPicUrl(imgPath);
            postOcrModel.setFacade(0);
            postOcrModel.setOcrType(2);
            mPresenter.getOcrData(JSON.toJSONString(postOcrModel));
        });
    }

    private void showHeadDialog() {
        // Camera and storage permissions gate the photo chooser used by the license, re-upload and
        // proof-letter clicks alike.
        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
            @Override
            public void accept() {
                showLoadSpecialIndustryImg();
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

    private void showPicUnitproofletterDialog() {
        // Loads the bundled proof-letter example as a bitmap and passes it to PicUtils.showPicUi
        // under the name "example_merchant", after the storage permissions are granted.
        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                Glide.with((Activity) context)
                        .asBitmap()
                        .load(R.mipmap.unitproofletter_example)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                PicUtils.showPicUi(resource, "example_merchant", context);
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

    private boolean isHasNull() {
        // Returns true at the first missing item, checked in this order: license picture, name,
        // number, start date, end date, address. "UMPAY" adds the document type for non-ordinary
        // subtypes, permit images when the model's needLicence flag is set, and the proof letter
        // for subtype 1 with merchantType 3. A true result only shows the hint dialog; it does not
        // block moving on.
        if (TextUtils.isEmpty(licensePic)) return true;
        if (TextUtils.isEmpty(licenseName.getText().toString())) return true;
        if (TextUtils.isEmpty(licenseNumber.getText().toString())) return true;
        if (TextUtils.isEmpty(licenseStime.getText().toString())) return true;
        if (TextUtils.isEmpty(licenseEtime.getText().toString())) return true;
        if (TextUtils.isEmpty(licenseAddress.getText().toString())) return true;
        if (channelCode.equals("UMPAY")) {
            if (TextUtils.isEmpty(documentType) && enterpriseType != 0) return true;
        }
        if (channelCode.equals("UMPAY") && XIaoWeiModel.getInstance().isNeedLicence() && businessLicensePics.size() == 0)//该经营范围需要上传经营许可证
            return true;
        if (channelCode.equals("UMPAY") && enterpriseType == 1 && UpdataIncomeingActivity.merchantType == 3 && TextUtils.isEmpty(unitProofLetterImgUrl))//委托收款商户事业单位 上传机构证明函
            return true;
        return false;
    }

    //营业执照 或者 执照证件类型 大图
    private void showPicDialog(String type) {
        // The argument is an image URL, either licensePic or the proof letter; the list overload
        // below shows the document-type examples.
        PicUtils.showPicUi(type, context);
    }

    private void showMessageDialog(String title, String msg, boolean autoGravity) {
        // Only one message dialog is open at a time: any earlier one is dismissed before the field
        // is replaced. Both button handlers do nothing.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(getActivity(), title, msg, true, autoGravity);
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
        // The confirm handler still posts "changeTo3Item", so the user can skip ahead with
        // incomplete data.
        messageDialog = new MessageDialog(getActivity(), "", "商户入驻信息填写不完整", false, true);

        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                EventBus.getDefault().post("changeTo3Item");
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

    private void showLoadSpecialIndustryImg() {
        // Offers camera or gallery. Either callback stores the local path in imgPath and starts
        // upLoadImg, so the single-image chain always starts here.
        if (photoDialog != null) {
            photoDialog.dismiss();
        }
        photoDialog = new PhotoDialog(getActivity());
        photoDialog.setOnBtnOnClickListener(new PhotoDialog.OnBtnOnClickListener() {
            @Override
            public void camera(View view) {
                PictureUtils.takeCamera(context, imgPath -> {
                    UpMerchantInformFragment.this.imgPath = imgPath;
                    upLoadImg();
                });
            }

            @Override
            public void photo(View view) {
                PictureUtils.takePhone(context, imgPath -> {
                    UpMerchantInformFragment.this.imgPath = imgPath;
                    upLoadImg();
                });
            }
        });
        photoDialog.show();
    }

    private void showDialog() {
        // The UploadImgDialog instance is created once and reused; its listener is set again on
        // each call with the same camera and gallery handling as showLoadSpecialIndustryImg.
        if (uploadImgDialog != null) {
            uploadImgDialog.dismiss();
        }
        if (uploadImgDialog == null) {
            uploadImgDialog = new UploadImgDialog(getActivity(), "营业执照正面", R.mipmap.dialog_businesslicense);
        }
        uploadImgDialog.setOnBtnOnClickListener(new UploadImgDialog.OnBtnOnClickListener() {
            @Override
            public void onCamer(View view) {
                PictureUtils.takeCamera(context, imgPath -> {
                    UpMerchantInformFragment.this.imgPath = imgPath;
                    upLoadImg();
                });
            }

            @Override
            public void onPhoto(View view) {
                PictureUtils.takePhone(context, imgPath -> {
                    UpMerchantInformFragment.this.imgPath = imgPath;
                    upLoadImg();
                });
            }
        });
        uploadImgDialog.show();
    }

    @Override
    public void showPremission(String content) {
        // The permission dialog instance is reused with new text when it already exists.
        // Confirming opens the system app management page through DeviceUtil, and both buttons
        // dismiss the top snack bar.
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

    /*
        营业执照 ocr 识别结果 dialog
     */
    public void showCheckBusinessLicense(OcrModel ocrModel) {
        // A new OCR result always gets a fresh dialog; any earlier one is dismissed and released
        // first.
        if (checkinfoMationDialog != null) {
            checkinfoMationDialog.dismiss();
            checkinfoMationDialog = null;
        }
        checkinfoMationDialog = new CheckinfoMationDialog(getActivity(), ocrModel);
        checkinfoMationDialog.setOnBtnOnClickListener((view, name, number, startDate, endDate, address) -> {
            // On confirmation the uploaded URL in imgPath becomes licensePic, and the possibly
            // edited OCR values fill the fields. The values are committed at once, and
            // "reflashLicenseName" tells listeners the license name may have changed.
            licensePic = imgPath;
            if (channelCode.equals("UMPAY")) {
                againPhoto_1UmPay.setVisibility(View.VISIBLE);
            } else {
                againPhoto_1.setVisibility(View.VISIBLE);
            }
            GlideImageHelper.loadImageFile(getActivity(), imgPath, channelCode.equals("UMPAY") ? businessLicenseUmPay : businessLicense);
            licenseName.setText(name);
            licenseNumber.setText(number);
            licenseStime.setText(startDate);
            licenseEtime.setText(endDate);
            licenseAddress.setText(address);
            businessInformationCommit();
            EventBus.getDefault().post("reflashLicenseName");
        });
        checkinfoMationDialog.show();
    }

    @Override
    public void getOssFail(String msg) {
        T.showShort(App.getContext(), msg);
    }

    @Override
    public void getBatchOssSuccess(OssBean ossBean) {
        // Builds an OSS client from the returned bucket, endpoint and temporary credentials. The
        // countdown starts at the grid size, and upLoad works from the last grid item back to the
        // first.
        OssService ossService = new OssService(getActivity(), ossBean.getBucketName(), ossBean.getEndpoint(), ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
        ossService.initOSSClient();
        licensePicsSize = mAdapter.getData().size();
        L.d("businessLicensePics size=" + businessLicensePics.size() + " licensePicsSize=" + licensePicsSize);
        upLoad(ossService);
    }

    private void upLoad(OssService ossService) {
        // Expects licensePicsSize between 1 and the grid size, since the item read is at index
        // licensePicsSize - 1. Example: grid [x local, y https URL], empty list. Size 2 reads y, a
        // URL, so it only counts down to 1; x is then uploaded, added as PicModel(x, url), and the
        // count reaches 0, which calls upLoadFinish.
        if (mAdapter == null) return;
        String imgPath = mAdapter.getData().get(licensePicsSize - 1).getRealPath();
        L.d("upLoad---" + licensePicsSize + " path=" + imgPath);
        // The duplicate check runs only when the list holds at least licensePicsSize entries. An
        // image whose local path is already listed is counted as done without uploading again.
        if (businessLicensePics.size() > (licensePicsSize - 1)) {
            boolean existImage = false;
            for (int i = 0; i < businessLicensePics.size(); i++) {
                if (businessLicensePics.get(i).getLocalityPath().equals(imgPath) || businessLicensePics.get(i).equals(CLOUD)) {
                    existImage = true;
                    break;
                }
            }
            if (existImage) {//已经存在
                licensePicsSize -= 1;
                if (licensePicsSize <= 0) {//全部处理完成
                    L.d("已经存在 end");
                    upLoadFinish();
                } else {
                    L.d("已经存在 next");
                    upLoad(ossService);
                }
                return;
            }
        }
        // Only local paths are uploaded. Items starting with http: or https: already live in the
        // cloud and just count down.
        if (!imgPath.startsWith("https:") && !imgPath.startsWith("http:")) {//本地地址从阿里云上传
            ossService.uploadFile(imgPath, new ALiCallBack() {//oss支持异步
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                    if (getActivity() == null) return;
                    // List changes and the next recursive step run on the UI thread.
                    // split("\\?")[0] keeps the URL without any query string.
                    getActivity().runOnUiThread(() -> {
                        businessLicensePics.add(new PicModel(imgPath, url.split("\\?")[0]));
                        licensePicsSize--;
                        if (licensePicsSize <= 0) {//全部处理完成
                            upLoadFinish();
                        } else {
                            upLoad(ossService);
                        }
                    });
                }

                @Override
                public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    hideWaitingDialog();
                    L.d("uploadFile onError");
                    L.e("上传阿里云失败" + "clientExcepion:" + (clientExcepion != null ? clientExcepion.getMessage() : null) + ",serviceException:" + serviceException);
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(() -> {
                        hideWaitingDialog();
                        // Setting the count to 0 ends the chain; the remaining items are not
                        // attempted.
                        licensePicsSize = 0;
                        T.showShort(getActivity(), "上传失败");
                    });
                }

                @Override
                public void process(long currentSize, long totalSize) {

                }
            });
        } else {//已有云端地址
            // An existing cloud URL needs no upload, so it only counts down and moves to the
            // previous item.
            licensePicsSize -= 1;
            if (licensePicsSize <= 0) {//全部处理完成
                upLoadFinish();
            } else {
                upLoad(ossService);
            }
        }
    }

    private void upLoadFinish() {
        hideWaitingDialog();
        T.showShort(context, "上传完成！");
    }

    @Override
    public void getOssSuccess(OssBean ossBean) {
        L.d("getOssSuccess:" + imgPath + " ");
        // Uploads the single picked image. On success the query-free URL goes to getOcrData, which
        // switches to the UI thread itself; on failure the user is told the upload failed.
        OssService ossService = new OssService(getActivity(), ossBean.getBucketName(), ossBean.getEndpoint(), ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
        ossService.initOSSClient();
        ossService.uploadFile(imgPath, new ALiCallBack() {//oss支持异步
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                L.d("上传阿里云成功:" + url);
                getOcrData(url.split("\\?")[0]);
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
    public void showProgress(String message) {
        showWaitingDialog(message);
    }

    @Override
    public void hideProgress() {
        // Also resets the permit countdown, so a batch upload still in flight reaches a count
        // below zero on its next success and ends through upLoadFinish.
        licensePicsSize = 0;
        hideWaitingDialog();
    }

    @Override
    public void getIndustryTypeSuccess(String type, String mData) {
        // "typeOfLicense" refreshes picList and then, depending on isExample, previews its sample
        // pictures or opens the document-type picker. Any other type is parsed as the
        // special-industry list and opens picker type 2.
        if (type.equals("typeOfLicense")) {//证件类型
            picList = JSONArray.parseArray(mData, GIndustryTypeModel.class);
            if (isExample) {
                showPicDialog(picList);//证件类型参考图
                return;
            }
            initCustomOptionPicker(1);
        } else {//事业单位，其他组织 特殊行业活动
            gIndustrysModelList = JSONArray.parseArray(mData, GIndustrysModel.class);
            initCustomOptionPicker(2);
        }
    }

    @Override
    public void success(String type, String data) {
        // "scopByMcc" decides whether permit images are needed. Any other type is treated as one
        // image URL to preview, such as the sample fetched by the licenceExample click.
        if (type.equals("scopByMcc")) {
            GScopByMccModel gScopByMccModel = JSON.parseObject(data, GScopByMccModel.class);
            // An empty prompt means the scope needs no permit. The flag, the model's saved list,
            // the local list and the grid are all cleared, so earlier permit images are discarded.
            if (TextUtils.isEmpty(gScopByMccModel.getPrompt())) {
                XIaoWeiModel.getInstance().setNeedLicence(false);
                XIaoWeiModel.getInstance().setBusinessLicensePics(new ArrayList<>());
                licenceLin.setVisibility(View.GONE);
                licenceDesc.setText("");
                businessLicensePics.clear();
                if (mAdapter != null) {
                    mAdapter.setList(new ArrayList<>(), UpdataIncomeingActivity.isOnlyRead);
                    mAdapter.notifyDataSetChanged();
                }
                return;
            }
            // A permit is needed. The grid is rebuilt from the URLs saved in the model, each kept
            // as a CLOUD PicModel so checkPiclStatus keeps it and upLoad skips it as already
            // uploaded.
            XIaoWeiModel.getInstance().setNeedLicence(true);
            licenceLin.setVisibility(View.VISIBLE);
            licenceDesc.setText(gScopByMccModel.getPrompt());
            businessLicensePics.clear();
            ArrayList<LocalMedia> result = new ArrayList<>();
            for (int i = 0; i < XIaoWeiModel.getInstance().getBusinessLicensePics().size(); i++) {
                String url = XIaoWeiModel.getInstance().getBusinessLicensePics().get(i);
                businessLicensePics.add(new PicModel(CLOUD, url));
                LocalMedia localMedia = new LocalMedia();
                // Path, cut path and real path all hold the URL, because the grid preview and
                // upLoad read getRealPath.
                localMedia.setPath(url);
                localMedia.setCutPath(url);
                localMedia.setRealPath(url);
                result.add(localMedia);
            }
            licenceTv.setText("经营许可证(" + result.size() + "/6)");
            if (mAdapter != null) {
                mAdapter.setList(result, UpdataIncomeingActivity.isOnlyRead);
                mAdapter.notifyDataSetChanged();
            }
            return;
        }
        List<ImageInfo> images = new ArrayList<>();
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setOriginUrl(data);
        images.add(imageInfo);
        ImagePreview.getInstance().setContext(context)
                .setShowDownButton(false)
                .setLoadStrategy(ImagePreview.LoadStrategy.Auto)//加载策略
                .setEnableDragClose(false)
                .setShowIndicator(true)//显示下标
                .setImageInfoList(images)
                .start();
    }

    @Override
    public void getOcrSuccess(String result) {
        // The OCR JSON is turned into an OcrModel for the confirmation dialog; licensePic changes
        // only when the user confirms.
        OcrModel ocrModel = JSON.parseObject(result, OcrModel.class);
        showCheckBusinessLicense(ocrModel);
    }

    private void showPicDialog(List<GIndustryTypeModel> industryList) {
        // Entries of type "ELSE_CTF" are left out of the example gallery; a null list shows
        // nothing.
        if (industryList == null) return;
        List<ImageInfo> images = new ArrayList<>();
        for (GIndustryTypeModel industryModel : industryList) {
            if (industryModel.getIndustryType().equals("ELSE_CTF")) continue;
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(industryModel.getIndustryTypeDemoPic());
            images.add(imageInfo);
        }
        ImagePreview.getInstance().setContext(context)
                .setShowDownButton(false)
                .setLoadStrategy(ImagePreview.LoadStrategy.Auto)//加载策略
                .setEnableDragClose(false)
                .setShowIndicator(true)//显示下标
                .setImageInfoList(images)
                .start();
    }

    private void onSubmit(int options1, int type) {
        // Sets the shared TextWatcher.isUpdata flag even when the selection turns out to be
        // unchanged. Type 0 changes the subtype, resets the license data and re-queries the scope,
        // since enterpriseType is one of its parameters. Picking the same subtype again does
        // nothing.
        TextWatcher.isUpdata = true;
        //企业性质
        if (type == 0) {
            if (enterpriseType == options1) return;
            reset(options1, true);
            getScopeByMcc();
        } else if (type == 1) {//证件类型
            // The document type and its label are both read at options1, which relies on cardItem
            // having been built from picList in the same order.
            if (picList == null) return;
            if (picList.size() == 0) return;
            if (documentType.equals(picList.get(options1).getIndustryType())) return;
            documentType = picList.get(options1).getIndustryType();
            typeOfLicense.setText(cardItem.get(options1));
            // enterprise=false keeps the subtype but clears the license data, since a new document
            // type can switch between OCR and manual entry.
            reset(options1, false);
        } else {//事业单位，其他组织 特殊行业活动
            // Picker type 2 stores the industry name for committing and shows its description.
            wechatSpecialIndustry = gIndustrysModelList.get(options1).getIndustryName();
            specialIndustry.setText(gIndustrysModelList.get(options1).getIndustryDesc());
        }
    }

    /*
        editText可编辑
     */
    private void changeFocusable() {
        // The fields are editable only when the screen is not read-only and the subtype is
        // non-ordinary with a document type other than "NATIONAL_LEGAL_MERGE". Otherwise OCR fills
        // them and the hints say so. The date fields are TextViews; their clicks are gated in
        // onClick and showUpdataTimer instead.
        businessLicenseUmPay.setImageResource(enterpriseType == 0 || documentType.equals("NATIONAL_LEGAL_MERGE") ? R.mipmap.business_license : R.mipmap.business_license2);
        setFocusable(!UpdataIncomeingActivity.isOnlyRead && (enterpriseType != 0 && !documentType.equals("NATIONAL_LEGAL_MERGE")), licenseName);
        setFocusable(!UpdataIncomeingActivity.isOnlyRead && (enterpriseType != 0 && !documentType.equals("NATIONAL_LEGAL_MERGE")), licenseNumber);
        setFocusable(!UpdataIncomeingActivity.isOnlyRead && (enterpriseType != 0 && !documentType.equals("NATIONAL_LEGAL_MERGE")), licenseAddress);
        if (!UpdataIncomeingActivity.isOnlyRead && (enterpriseType != 0 && !documentType.equals("NATIONAL_LEGAL_MERGE"))) {
            licenseName.setHint("请输入商户全称");
            licenseNumber.setHint("请输入执照注册号");
            licenseStime.setHint("请选择经营期限始");
            licenseEtime.setHint("请选择经营期期限");
            licenseAddress.setHint("请输入执照地址");
        } else {
            licenseName.setHint("自动识别显示营业执照名称");
            licenseNumber.setHint("自动识别");
            licenseStime.setHint("自动识别");
            licenseEtime.setHint("自动识别");
            licenseAddress.setHint("自动识别");
        }
    }

    private void setFocusable(boolean focusable, EditText editText) {
        // setFocusable(true) alone does not make a view focusable in touch mode, so both flags are
        // set together.
        editText.setFocusable(focusable);
        editText.setFocusableInTouchMode(focusable);
    }

    /*
        重置数据
     */
    private void reset(int options1, boolean enterprise) {
        // Clears the license texts, the picture and its re-upload button. With enterprise=true it
        // also changes the subtype and clears the document type, the proof letter and the permit
        // images in the model, the local list and the grid. It ends by recomputing editability,
        // committing and posting "reflashLicenseName".
        licenseName.setText("");
        licenseNumber.setText("");
        licenseStime.setText("");
        licenseEtime.setText("");
        licenseAddress.setText("");
        againPhoto_1UmPay.setVisibility(View.GONE);
        licensePic = "";
        businessLicenseUmPay.setImageResource(R.mipmap.business_license);
        if (enterprise) {
            enterpriseType = options1;
            // Here cardItem still holds the four type-0 labels, because reset(…, true) is only
            // reached from onSubmit type 0.
            enterpriseSubtype.setText(cardItem.get(options1));
            documentType = "";
            // An ordinary enterprise gets the fixed document label; other subtypes must choose a
            // type again.
            typeOfLicense.setText(enterpriseType == 0 ? "营业执照多证合一" : "");
            unitProofLetterLin.setVisibility(enterpriseType == 1 && UpdataIncomeingActivity.merchantType == 3 ? View.VISIBLE : View.GONE);
            againPhoto_unitProofLetterImg.setVisibility(View.GONE);
            unitProofLetterImgUrl="";
            // Clears the model's list in place, so an earlier permit selection cannot come back
            // through readData or success().
            XIaoWeiModel.getInstance().getBusinessLicensePics().clear();
            businessLicensePics.clear();
            //重置企业类型 经营范围许可证
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            unitProofLetterImg.setImageResource(R.mipmap.unitproofletter_uploadicon);
        }
        changeFocusable();
        licensePic = "";
        // Commits right away so the model and any "reflashLicenseName" listener see the cleared
        // state, not the old license.
        businessInformationCommit();
        EventBus.getDefault().post("reflashLicenseName");
    }

    private void showPicDialogBusinessLicense() {
        // After the permissions are granted it shows a waiting dialog and loads the bundled sample
        // as a bitmap. PicUtils.getPic turns the bitmap into a path for the previewer, and the
        // waiting dialog is hidden when loading succeeds or fails.
        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
            @Override
            public void accept() {
                showWaitingDialog("加载中...");
                List<ImageInfo> images = new ArrayList<>();

                Glide.with((Activity) context)
                        .asBitmap()
                        .load(R.mipmap.samplelicense_example)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                String path = PicUtils.getPic(resource, "samplelicense_example", context);
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.setOriginUrl(path);
                                images.add(imageInfo);
                                ImagePreview.getInstance().setContext(context)
                                        .setShowDownButton(false)
                                        .setLoadStrategy(ImagePreview.LoadStrategy.Auto)//加载策略
                                        .setEnableDragClose(false)
                                        .setShowIndicator(true)//显示下标
                                        .setImageInfoList(images)
                                        .start();
                                hideWaitingDialog();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                hideWaitingDialog();
                            }
                        });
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

    private void initCustomOptionPicker(int type) {//type 0 企业性质，1 tupe证件性质
        // cardItem is cleared before a new picker is built, and the previous picker is dismissed,
        // so selections always index into the list built for this picker.
        cardItem.clear();
        if (pvCustomOptions != null) {
            pvCustomOptions.dismiss();
        }
        pvCustomOptions = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            //返回的分别是选择项的索引
            onSubmit(options1, type);
        }).setItemVisibleCount(4)
                .setDividerColor(Color.TRANSPARENT)//设置分割线颜色
                .setOutSideCancelable(false)
                .setTextColorCenter(getResources().getColor(R.color.text3color))//中间文字颜色
                .setTextColorOut(getResources().getColor(R.color.tv_text_uncheck))//外部文字颜色
                .setLineSpacingMultiplier(2.5f)//设置两横线之间的间隔倍数
                .setSelectItemBgColor(getResources().getColor(R.color.gay_hui))
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    final TextView tvTitle = (TextView) v.findViewById(R.id.title);
                    final TextView tv_finish = v.findViewById(R.id.tv_finish);
                    final TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                    tvTitle.setText(type == 0 ? "企业子类型" : type == 1 ? "执照证件类型" : "特殊行业活动");
                    tv_finish.setOnClickListener(view -> {
                        // The finish button calls returnData, which fires the builder's select
                        // callback and so reaches onSubmit with the chosen index and this picker's
                        // type.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    });
                    iv_cancel.setOnClickListener(view -> {
                        pvCustomOptions.dismiss();
                    });
                }).build();

        Dialog mDialog = pvCustomOptions.getDialog();
        // Stretches the picker across the bottom of the screen with a slide animation and a light
        // dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//设置动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//设置位置
                dialogWindow.setDimAmount(0.1f);//设置黑暗度
            }
        }
        // The order of these four labels defines the enterpriseType values: 0 普通企业, 1 事业单位, 2
        // 其他组织, 3 政府机构.
        if (type == 0) {
            cardItem.add("普通企业");
            cardItem.add("事业单位");
            cardItem.add("其他组织");
            cardItem.add("政府机构");
        } else if (type == 1) {
            // Non-ordinary subtypes list picList's names in picList order, which onSubmit depends
            // on. Without picList, or for ordinary enterprises, there is one fixed label.
            if (enterpriseType != 0) {//非普通企业，选择证件类型跟随执照证件类型走
                if (picList != null) {
                    for (GIndustryTypeModel industryTypeModel : picList) {
                        cardItem.add(industryTypeModel.getIndustryTypeName());
                    }
                } else {
                    cardItem.add("营业执照多证合一");
                }
            } else {
                cardItem.add("营业执照多证合一");
            }
        } else {
            for (GIndustrysModel model : gIndustrysModelList) {
                cardItem.add(model.getIndustryDesc());
            }
        }
        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show();
    }

    private void showUpdataTimer(String timer, boolean isEType) {
        // Ignores rapid repeated taps and repeats the editability gate from onClick, so OCR-filled
        // dates cannot be changed here.
        if (ClickUtils.fastDoubleClick()) {
            return;
        }
        if (enterpriseType == 0 || documentType.equals("NATIONAL_LEGAL_MERGE")) return;
        Calendar selectedDate = Calendar.getInstance();
        // Starts the picker at the date in the field, parsed from year-month-day parts; the month
        // is reduced by one because Calendar months start at 0, so month 3 becomes 2. "长期" maps to
        // January 1 of the fixed year in the code. Empty or malformed text throws, is caught, and
        // leaves the current date.
        try {
            if (isEType) {//结束时间
                if (timer.equals("长期")) {
                    selectedDate.set(2099, 0, 1);
                } else {
                    selectedDate.set(Integer.parseInt(timer.split("-")[0]), Integer.parseInt(timer.split("-")[1]) - 1, Integer.parseInt(timer.split("-")[2]));
                }
            } else {//开始时间
                selectedDate.set(Integer.parseInt(timer.split("-")[0]), Integer.parseInt(timer.split("-")[1]) - 1, Integer.parseInt(timer.split("-")[2]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The chosen date is written as yyyy-MM-dd into the start or end field. The second
        // callback writes "长期" into the end field, and setLongVisible receives isEType.
        new TimePickerBuilder(context, (date, v) -> {//选中事件回调
            if (isEType) {
                ideTime = DateUtils.ConverToString(date, "yyyy-MM-dd");
                licenseEtime.setText(ideTime);
            } else {
                ideTime = DateUtils.ConverToString(date, "yyyy-MM-dd");
                licenseStime.setText(ideTime);
            }
        }, () -> {
            ideTime = "长期";
            licenseEtime.setText(ideTime);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setLongVisible(isEType)
                .setTitleSize(18)//标题文字大小
                .setTitleText("日期选择")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setLineSpacingMultiplier(2.5f)//设置两横线之间的间隔倍数
                .setItemVisibleCount(3)//设置每页显示的个数
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间的label文字，false则每项item全部都带有label
                .isDialog(true)//是否显示为对话框样式
                .setDecorView((ViewGroup) (context.getWindow().getDecorView().findViewById(android.R.id.content))).build().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the bus subscriber registered in initView(View), so the two bus handlers
        // stop receiving events after destruction.
        EventBus.getDefault().unregister(this);
    }
}
