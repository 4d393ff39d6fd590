/*
 * Collects the business-licence part of a merchant onboarding form and keeps it in the shared
 * XIaoWeiModel singleton. readData fills the views from that singleton, and
 * businessInformationCommit writes them back; the commit runs on every page change, on the
 * "commit1" event and after each picker change. A single licence or proof-letter photo takes this
 * path: camera or gallery, then imgPath, then an OSS credential request, then upload. The uploaded
 * URL then goes to OCR plus a confirm dialog, or straight into a field, depending on
 * enterpriseType and documentType. Permit photos in the grid are uploaded as a batch by the
 * recursive upLoad countdown. Page navigation and refresh requests travel as EventBus string
 * messages.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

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
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.obvetor.hst.agent.ui.activity.merchantsettled.IndividualBusinessesActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.SpecialtradesLiveActivity;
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

public class GeTiMerchantInformFragment extends BaseFragment<MerchantinFormationView, MerchantinFormationPresenter> implements MerchantinFormationView {

    /**
     * Stored as the local path of PicModel entries rebuilt from URLs the model already holds (see
     * success), so checkPiclStatus keeps those entries whatever the picker returns.
     */
    private static final String CLOUD = "cloud";

    @BindView(R.id.licenceTv)
    TextView licenceTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.businessLicense)
    ImageView businessLicense;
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
    @BindView(R.id.umPayLin)
    LinearLayout umPayLin;
    @BindView(R.id.enterpriseSubtype)
    TextView enterpriseSubtype;
    @BindView(R.id.enterpriseSubtypeRel)
    RelativeLayout enterpriseSubtypeRel;
    @BindView(R.id.typeOfLicense)
    TextView typeOfLicense;
    @BindView(R.id.typeOfLicenseRel)
    RelativeLayout typeOfLicenseRel;
    @BindView(R.id.specialIndustry)
    TextView specialIndustry;
    @BindView(R.id.specialIndustryRel)
    RelativeLayout specialIndustryRel;
    @BindView(R.id.businessLicenseUmPay)
    ImageView businessLicenseUmPay;
    @BindView(R.id.unitProofLetterImg)
    ImageView unitProofLetterImg;
    @BindView(R.id.nestScrollview)
    NestedScrollView nestScrollview;
    @BindView(R.id.leshuaRel)
    RelativeLayout leshuaRel;
    @BindView(R.id.shorttitleBg)
    ImageView shorttitleBg;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.right2)
    ImageView right2;
    @BindView(R.id.right3)
    ImageView right3;
    @BindView(R.id.againPhoto_1)
    LinearLayout againPhoto_1;
    @BindView(R.id.againPhoto_1UmPay)
    LinearLayout againPhoto_1UmPay;
    @BindView(R.id.unitProofLetterLin)
    LinearLayout unitProofLetterLin;
    @BindView(R.id.individualTitle)
    TextView individualTitle;
    @BindView(R.id.licenceExample)
    TextView licenceExample;
    @BindView(R.id.licenceLin)
    LinearLayout licenceLin;
    @BindView(R.id.licenceDesc)
    TextView licenceDesc;
    @BindView(R.id.againPhoto_unitProofLetterImg)
    LinearLayout againPhoto_unitProofLetterImg;

    /**
     * Id of the most recently clicked view, recorded at the top of onClick. getOcrData reads it
     * after the asynchronous upload to decide whether the image was the unit proof letter or the
     * licence.
     */
    private int clickId;

    private CheckinfoMationDialog checkinfoMationDialog;
    private PremissionDialog premissionDialog = null;
    private PhotoDialog photoDialog;
    private MessageDialog messageDialog;
    /**
     * Holds the local file path from the camera or gallery until upload. getOcrData then
     * overwrites it with the uploaded URL (query stripped), which is what the OCR confirm callback
     * copies into licensePic.
     */
    public String imgPath = "";

    /**
     * URL of the licence photo; an empty string means none yet. Both the licence image click and
     * isHasNull branch on this emptiness.
     */
    public String licensePic = "";
    private OptionsPickerView pvCustomOptions;
    /**
     * Labels of the picker currently open. Each initCustomOptionPicker call clears and refills
     * this list, and onSubmit and reset index it with the chosen position, so it must still match
     * the visible picker.
     */
    private List<String> cardItem = new ArrayList<>();
    /**
     * Index chosen in the four-entry subtype list built for picker type 0 (0 is the first entry),
     * or the value loaded from the model. A value of 0 routes licence photos through OCR and locks
     * the text fields.
     */
    private int enterpriseType;
    /**
     * Industry type code of the chosen licence kind, taken from picList. It is empty until chosen
     * or after a subtype change. "NATIONAL_LEGAL_MERGE" is handled the same way as enterpriseType
     * 0 (OCR, read-only fields, no date pickers).
     */
    private String documentType = "";
    private String wechatSpecialIndustry = "";
    private UploadImgDialog uploadImgDialog;
    private List<GIndustrysModel> gIndustrysModelList = new ArrayList<>();
    /**
     * Last date text written by the time picker: a "yyyy-MM-dd" string or "长期".
     */
    private String ideTime = "";
    /**
     * Uploaded permit images, each pairing a local path (or CLOUD) with its cloud path. upLoad
     * reads it to skip already-uploaded files, and businessInformationCommit copies the cloud
     * paths into the model.
     */
    private List<PicModel> businessLicensePics = new ArrayList<>();
    /**
     * Client built from the credentials returned by getBatchOss. It is replaced on every batch,
     * and upLoad passes it through each recursive step.
     */
    private OssService batchOssService = null;
    private String channelCode;

    /**
     * Licence kinds for the current enterpriseType from getIndustryType. It stays null until the
     * first response, and it feeds both the kind picker and the example-image preview.
     */
    private List<GIndustryTypeModel> picList;
    /**
     * Set just before getIndustryType so getIndustryTypeSuccess knows whether to open the example
     * preview (true) or the kind picker (false).
     */
    private boolean isExample = false;
    /**
     * URL of the unit proof letter image. It is used only when enterpriseType is 1 and
     * merchantType is 3, and it is cleared to "" when the subtype changes.
     */
    private String unitProofLetterImgUrl;

    @Override
    protected MerchantinFormationPresenter createPresenter() {
        return new MerchantinFormationPresenter();
    }

    /**
     * The order matters. initView() sets channelCode, which readData reads. readData sets
     * enterpriseType and the view state before the watchers attach. initRecycler creates mAdapter,
     * which is why the asynchronous success callback null-checks it.
     */
    @Override
    public void initView(View view) {
        // Registration here is paired with the unregister call in onDestroy, so string events
        // reach this fragment for its whole lifetime.
        EventBus.getDefault().register(this);
        initView();
        readData();
        addTextWatcher();
        initRecycler();
        super.initView(view);

    }

    /**
     * Handles bare string events. "commit1" pushes the current field values into XIaoWeiModel.
     * "reflashScopeByMcc" re-queries whether the chosen business scope needs permit photos. Any
     * other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String message) {
        if (message.equals("commit1")) {
            //提交商户基本信息
            businessInformationCommit();
        } else if (message.equals("reflashScopeByMcc")) {
            //刷新经营范围

            getScopeByMcc();
        }

    }


    /**
     * Receives the special-industry choice as an EventMessage of type "specificActivity". The
     * industry name is kept for commit, and the description is shown in the field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(EventMessage eventMessage) {
        if (eventMessage.getType().equals("specificActivity")) {
            wechatSpecialIndustry = eventMessage.getIndustryName();
            String s = eventMessage.getIndustryDesc();
            specialIndustry.setText(s);
        }
    }

    /**
     * Sets up visibility from the channel and merchant type before any data is read. The fragment
     * must be created with a "channelCode" argument, because equals is called on it without a null
     * check.
     */
    private void initView() {
        channelCode = getArguments().getString("channelCode");
        leshuaRel.setVisibility(channelCode.equals("UMPAY") ? View.GONE : View.VISIBLE);
        umPayLin.setVisibility(channelCode.equals("UMPAY") ? View.VISIBLE : View.GONE);
        // A shop type of "4" hides the special-industry row whatever the channel. Otherwise the
        // row shows only for UMPAY.
        if (XIaoWeiModel.getInstance().getShopType().equals("4")) {
            specialIndustryRel.setVisibility(View.GONE);
        } else {
            specialIndustryRel.setVisibility(channelCode.equals("UMPAY") ? View.VISIBLE : View.GONE);

        }

        // merchantType 2 selects one title background and every other value selects the other.
        shorttitleBg.setBackgroundResource(IndividualBusinessesActivity.merchantType == 2 ? R.mipmap.geti_titlebgshort : R.mipmap.enterprise_titlebgshort);
        // In read-only mode the three arrow icons are hidden. The click handlers separately return
        // early for editable actions.
        if (IndividualBusinessesActivity.isOnlyRead) {
            right.setVisibility(View.GONE);
            right2.setVisibility(View.GONE);
            right3.setVisibility(View.GONE);
        }
        // Subtype and licence-kind rows are shown only for UMPAY merchants whose merchantType is
        // not 2. The title row is the opposite case.
        if (channelCode.equals("UMPAY")) {
            enterpriseSubtypeRel.setVisibility(IndividualBusinessesActivity.merchantType == 2 ? View.GONE : View.VISIBLE);
            typeOfLicenseRel.setVisibility(IndividualBusinessesActivity.merchantType == 2 ? View.GONE : View.VISIBLE);
            individualTitle.setVisibility(IndividualBusinessesActivity.merchantType == 2 ? View.VISIBLE : View.GONE);
            licenceExample.setVisibility(IndividualBusinessesActivity.isOnlyRead ? View.GONE : View.VISIBLE);

            // For UMPAY, the scope query runs as soon as the views are set. getScopeByMcc itself
            // returns without a request when no MCC code has been chosen.
            getScopeByMcc();
        }
    }


    /**
     * Copies saved values from XIaoWeiModel into the fields and the state variables, so returning
     * to this page restores earlier input.
     */
    private void readData() {
        licenseName.setText(XIaoWeiModel.getInstance().getLicenseName());
        licenseAddress.setText(XIaoWeiModel.getInstance().getLicenseAddress());
        licenseNumber.setText(XIaoWeiModel.getInstance().getLicenseCode());
        licenseEtime.setText(XIaoWeiModel.getInstance().getLicenseEndDate());
        licenseStime.setText(XIaoWeiModel.getInstance().getLicenseStartDate());
        licensePic = XIaoWeiModel.getInstance().getLicensePic();

        enterpriseType = XIaoWeiModel.getInstance().getEnterpriseType();
        documentType = XIaoWeiModel.getInstance().getDocumentType();
        wechatSpecialIndustry = XIaoWeiModel.getInstance().getWechatSpecialIndustry();
        // Subtype, licence kind, special industry and the proof letter exist only on the UMPAY
        // layout. The kind label is restored only for a non-zero subtype, because subtype 0 has a
        // single fixed kind.
        if (channelCode.equals("UMPAY")) {
            enterpriseSubtype.setText(StringUtils.getDocumentType(enterpriseType));
            if (enterpriseType != 0) {
                typeOfLicense.setText(XIaoWeiModel.getInstance().getDocumentTypeEnum());
            }
            if (!TextUtils.isEmpty(XIaoWeiModel.getInstance().getWechatSpecialIndustryEnum())) {
                specialIndustry.setText(XIaoWeiModel.getInstance().getWechatSpecialIndustryEnum());
            }
            // Runs after enterpriseType and documentType are loaded, because whether the fields
            // are editable depends on both.
            changeFocusable();

            //单位证明函
            unitProofLetterLin.setVisibility(enterpriseType == 1 && IndividualBusinessesActivity.merchantType == 3 ? View.VISIBLE : View.GONE);
            // The proof-letter row applies only when merchantType is 3 and enterpriseType is 1.
            // Its retake button shows only when a letter exists and the form is editable;
            // otherwise the upload placeholder icon is shown.
            if (IndividualBusinessesActivity.merchantType == 3 && enterpriseType == 1) {
                unitProofLetterImgUrl = XIaoWeiModel.getInstance().getInstitutionProvePic();
                againPhoto_unitProofLetterImg.setVisibility(!TextUtils.isEmpty(unitProofLetterImgUrl) && !IndividualBusinessesActivity.isOnlyRead ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(unitProofLetterImgUrl)) {
                    GlideImageHelper.loadImageFile(getActivity(), unitProofLetterImgUrl, unitProofLetterImg);

                } else {
                    unitProofLetterImg.setImageResource(R.mipmap.unitproofletter_uploadicon);
                }
            }


        }

        // A saved licence photo is drawn into whichever licence image view the channel's layout
        // uses, and the retake button is revealed unless the form is read-only.
        if (!TextUtils.isEmpty(licensePic)) {
            if (channelCode.equals("UMPAY")) {
                againPhoto_1UmPay.setVisibility(IndividualBusinessesActivity.isOnlyRead ? View.GONE : View.VISIBLE);
                GlideImageHelper.loadImage(context, licensePic, businessLicenseUmPay);
            } else {
                againPhoto_1.setVisibility(IndividualBusinessesActivity.isOnlyRead ? View.GONE : View.VISIBLE);
                GlideImageHelper.loadImage(context, licensePic, businessLicense);
            }
        }

    }

    /**
     * Attaches the shared utility watcher to every licence field, including the picker-filled
     * TextViews, so programmatic text changes are watched too.
     */
    private void addTextWatcher() {
        TextWatcher.TextWatcher(licenseName);
        TextWatcher.TextWatcher(licenseNumber);
        TextWatcher.TextWatcher(licenseStime);
        TextWatcher.TextWatcher(licenseEtime);
        TextWatcher.TextWatcher(licenseAddress);
        TextWatcher.TextWatcher(enterpriseSubtype);
        TextWatcher.TextWatcher(typeOfLicense);
        TextWatcher.TextWatcher(specialIndustry);
    }

    /**
     * Every click first records its view id in clickId. Image views open a preview when an image
     * exists, and otherwise start the photo flow. In read-only mode, each action that would change
     * data returns early.
     */
    @OnClick({R.id.licenseStime, R.id.licenseEtime, R.id.next, R.id.specialIndustryRel, R.id.previous, R.id.enterpriseSubtypeRel, R.id.enterpriseSubtypeHint, R.id.licenseNameHint, R.id.typeOfLicenseRel, R.id.businessLicense, R.id.businessLicenseUmPay, R.id.againPhoto_1UmPay, R.id.againPhoto_1, R.id.unitProofLetterExampleImg, R.id.unitProofLetterImg, R.id.againPhoto_unitProofLetterImg, R.id.sampleLicenseUmPay, R.id.licenceExample})
    public void onClick(View view) {
        clickId = view.getId();
        switch (view.getId()) {
            // The retake buttons always go straight to the permission and photo dialog, even when
            // a photo already exists.
            case R.id.againPhoto_1UmPay:
            case R.id.againPhoto_1:
                //拍照照片-1
                if (IndividualBusinessesActivity.isOnlyRead) {
                    return;
                }
                showHeadDialog();
                break;
            // With a licence photo present, it is previewed. Otherwise a non-zero subtype needs a
            // licence kind chosen first, because the upload result is handled differently for each
            // kind.
            case R.id.businessLicense:
            case R.id.businessLicenseUmPay:
                //上传营业执照
                if (!TextUtils.isEmpty(licensePic)) {
                    showPicDialog(licensePic);
                } else {
                    if (IndividualBusinessesActivity.isOnlyRead) {
                        return;
                    }
                    if (TextUtils.isEmpty(documentType) && enterpriseType != 0) {
                        T.showShort(context, "请选择执照证件类型！");
                    } else {
                        showHeadDialog();
                    }
                }

                break;
            // Saves the current input before asking the host to switch to step 1, so nothing typed
            // here is lost.
            case R.id.previous:
                businessInformationCommit();
                EventBus.getDefault().post("changeTo1Item");
                break;
            // Saves first. If any required value is missing, showHint offers to skip; only a
            // complete form moves directly to step 3.
            case R.id.next:
                businessInformationCommit();
                if (isHasNull()) {
                    showHint();
                } else {
                    EventBus.getDefault().post("changeTo3Item");
                }
                break;
            case R.id.enterpriseSubtypeHint:
                showMessageDialog("企业子类型", "普通企业需上传营业执照；事业单位、其他组织需上传对应的执照照片！", true);
                break;
            case R.id.enterpriseSubtypeRel:
                if (IndividualBusinessesActivity.isOnlyRead) return;
                initCustomOptionPicker(0);
                break;
            case R.id.licenseNameHint:
                showMessageDialog("", IndividualBusinessesActivity.merchantType == 2 ? "与营业执照上的名称一致，若营业执照没有商家名称或者名称为“*”或者“***”，则商户名称应填 “个体户XXX”（XXX为营业执照上经营者姓名）" : "商户全称必须与营业执照上的名称一致", true);
                break;
            // Subtype 0 has just the one fixed kind, so the picker opens at once. Other subtypes
            // fetch the kind list first, and the picker opens in getIndustryTypeSuccess with
            // isExample false.
            case R.id.typeOfLicenseRel:
                //选择执照证件类型
                if (IndividualBusinessesActivity.isOnlyRead) return;
                if (enterpriseType == 0) {
                    initCustomOptionPicker(1);
                } else {
                    isExample = false;
                    mPresenter.getIndustryType(enterpriseType);
                }
                break;

            case R.id.specialIndustryRel:
                //特殊行业说明
                if (IndividualBusinessesActivity.isOnlyRead) return;
                // Opens the special-industry screen with request code 101. Its choice returns
                // through the EventMessage subscriber.
                Router.newIntent(context).to(SpecialtradesLiveActivity.class).requestCode(101).launch();


                break;
            // Dates come from OCR when enterpriseType is 0 or documentType is
            // "NATIONAL_LEGAL_MERGE", so both date fields ignore taps in those cases.
            case R.id.licenseStime:
                //选择起始时间
                if (enterpriseType == 0 || documentType.equals("NATIONAL_LEGAL_MERGE")) return;
                showUpdataTimer(licenseStime.getText().toString(), false);
                break;
            case R.id.licenseEtime:
                //选择结束时间
                if (enterpriseType == 0 || documentType.equals("NATIONAL_LEGAL_MERGE")) return;
                showUpdataTimer(licenseEtime.getText().toString(), true);
                break;
            case R.id.unitProofLetterExampleImg:
                //单位证明函示例图
                showPicUnitproofletterDialog();
                break;
            // Uploading a new letter needs an editable form, but previewing an existing one does
            // not.
            case R.id.unitProofLetterImg:
                if (!TextUtils.isEmpty(unitProofLetterImgUrl)) {
                    showPicDialog(unitProofLetterImgUrl);
                } else {
                    if (IndividualBusinessesActivity.isOnlyRead) return;
                    showHeadDialog();
                }
                break;
            case R.id.againPhoto_unitProofLetterImg:
                if (IndividualBusinessesActivity.isOnlyRead) return;
                showHeadDialog();
                break;
            // Subtype 0 shows a bundled sample image. Other subtypes show the demo images of each
            // kind in picList, and fetch that list first with isExample set to true when it has
            // not loaded yet.
            case R.id.sampleLicenseUmPay:
                //营业执照示例图
                if (enterpriseType == 0) {
                    showPicDialogBusinessLicense();
                } else {
                    if (picList == null) {
                        isExample = true;
                        mPresenter.getIndustryType(enterpriseType);
                    } else {
                        showPicDialog(picList);
                    }
                }
                break;
            // Asks the presenter for a sample permit for the chosen MCC code. The URL comes back
            // through success with a type other than "scopByMcc" and is previewed there.
            case R.id.licenceExample:
                mPresenter.getLicensedome(XIaoWeiModel.getInstance().getMccCode());
                break;
        }
    }

    /**
     * Writes every field and state value back into the XIaoWeiModel singleton. It must run before
     * any page change or reset, because the other steps read the model and not these views.
     */
    public void businessInformationCommit() {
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

        // The model's permit list is replaced only when at least one entry exists locally. An
        // empty local list leaves the model's list as it was; success and reset clear it
        // separately.
        if (businessLicensePics.size() > 0) {
            List<String> images = new ArrayList<>();
            for (PicModel model : businessLicensePics) {
                images.add(model.getCloudPath());
            }
            XIaoWeiModel.getInstance().setBusinessLicensePics(images);
        }
    }

    /**
     * Requests whether the chosen MCC code needs extra permit photos under the current channel,
     * subtype and merchant type. The reply arrives in success as "scopByMcc".
     */
    private void getScopeByMcc() {
        if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getMccCode())) {
            L.d("没有选择经营范围，不去查");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("businessCode", XIaoWeiModel.getInstance().getMccCode(), new boolean[0]);
        params.put("channelCode", channelCode, new boolean[0]);
        params.put("enterpriseType", enterpriseType, new boolean[0]);
        params.put("merchantType", IndividualBusinessesActivity.merchantType, new boolean[0]);
        mPresenter.getScopeByMcc(params);
    }

    /**
     * Keeps only the entries in businessLicensePics that the picker still selects, plus every
     * CLOUD entry. For example, entries [CLOUD, a.jpg, b.jpg] with a new picker result of [url,
     * b.jpg] keep CLOUD and b.jpg, and a.jpg is removed through the iterator.
     */
    private void checkPiclStatus(ArrayList<LocalMedia> medias) {
        for (int k = 0; k < businessLicensePics.size(); k++) {
            businessLicensePics.get(k).setSaved(false);
        }

        for (int j = 0; j < businessLicensePics.size(); j++) {
            for (int i = 0; i < medias.size(); i++) {
                if ((medias.get(i).getRealPath().equals(businessLicensePics.get(j).getLocalityPath())) || businessLicensePics.get(j).getLocalityPath().equals(CLOUD)) {
                    businessLicensePics.get(j).setSaved(true);
                }
            }
        }

        Iterator<PicModel> iterator = businessLicensePics.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isSaved()) {
                iterator.remove();
            }
        }


    }

    //获取上传图片的adapter和点击事件
    private GridImageAdapter mAdapter;

    /**
     * Opens the gallery for up to six permit images, with the current grid preselected. The
     * callback replaces the grid and starts a batch upload of whatever is not yet in
     * businessLicensePics.
     */
    private void onAddPic() {
        L.d("onAddPicClick");
        if (IndividualBusinessesActivity.isOnlyRead) return;
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(6)
                .setCompressEngine(PictureUtils.getCompressEngine())
                .setSelectedData(mAdapter.getData())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        L.d("result=" + JSON.toJSONString(result));
                        mAdapter.setList(result,IndividualBusinessesActivity.isOnlyRead);
                        mAdapter.notifyDataSetChanged();
                        licenceTv.setText("经营许可证(" + result.size() + "/6)");
                        checkPiclStatus(result);
                        mPresenter.getBatchOss();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * Countdown used by upLoad: it starts at the grid size and walks indices from last to first.
     * It reaches 0 on finish, on upload error or when hideProgress runs.
     */
    private int licensePicsSize;


    /**
     * Sets up a three-column grid with 8dp spacing, capped at six images. The add-cell and delete
     * callbacks defined below are passed in when the adapter is created.
     */
    private void initRecycler() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dip2px(context, 8), false));
        mAdapter = new GridImageAdapter(context, addPicClickListener, checkItemClickListener);
        mAdapter.setSelectMax(6);
        recycler.setAdapter(mAdapter);
        // Tapping a thumbnail previews all grid images from their real paths, starting at the
        // tapped index. Downloading and drag-to-close are disabled.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                List<ImageInfo> imageInfo = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    ImageInfo info = new ImageInfo();
                    info.setOriginUrl(media.getRealPath());
                    imageInfo.add(info);
                }

                ImagePreview.getInstance()
                        .setContext(context)
                        .setShowDownButton(false)
                        .setLoadStrategy(ImagePreview.LoadStrategy.Auto)
                        .setEnableDragClose(false)
                        .setShowIndicator(true)
                        .setIndex(position)
                        .setImageInfoList(imageInfo)
                        .start();
            }
        });
    }


    //上传图片的接口的实现类


    private GridImageAdapter.onAddPicClickListener addPicClickListener = () -> RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
        // The gallery opens only after storage and camera permissions are granted. A plain refusal
        // is just logged.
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
            // When the user has chosen not to be asked again, the settings prompt dialog is shown
            // instead.
            L.d("noAsk");
            showPremission("在设置-应用中开启存储空间、相机应用权限，以确保功能的正常使用！");
        }
    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

    /**
     * Ignores an invalid or out-of-range check index. Otherwise the image at deleteIndex is
     * removed.
     */
    private GridImageAdapter.OnCheckItemClickListener checkItemClickListener = (checkIndex, mediaList, deleteIndex) -> {
        if (checkIndex == -1 || mediaList.size() <= checkIndex) {
            return;
        }
        detlete(deleteIndex);//移除图片
    };

    /**
     * Removes the same index from businessLicensePics and from the adapter, so the two lists are
     * treated as index-aligned. The count label subtracts one from the adapter's item count.
     */
    private void detlete(int position) {
        if (mAdapter == null) {
            return;
        }
        if (businessLicensePics.size() > position) {
            businessLicensePics.remove(position);
        }
        mAdapter.remove(position);
        mAdapter.notifyDataSetChanged();
        licenceTv.setText("经营许可证" + "(" + (mAdapter.getItemCount() - 1) + "/6)");
    }

    //显示照片
    private void showPicDialog(String imgPath) {
        PicUtils.showPicUi(imgPath, context);
    }

    //显示单位证明函图片
    private void showPicUnitproofletterDialog() {
        // After storage permission is granted, the bundled sample letter is decoded to a bitmap
        // and handed to PicUtils for display.
        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                Glide.with((Activity) context).asBitmap().load(R.mipmap.unitproofletter_example).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        PicUtils.showPicUi(resource, "example_merchant", context);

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

    /**
     * Without a local path it shows a toast and stops. Otherwise it asks for OSS credentials, and
     * the upload itself happens in getOssSuccess.
     */
    private void upLoadImg() {
        if (TextUtils.isEmpty(imgPath)) {
            T.showShort(App.getContext(), "获取图片地址异常！");
            return;
        }
        mPresenter.getOss();
    }


    /**
     * Called from the OSS success callback. It stores the uploaded URL and posts the rest to the
     * main thread, so the views are touched there whichever thread delivered the callback. It
     * returns without action if the fragment is detached.
     */
    private void getOcrData(String ImgPath) {
        this.imgPath = ImgPath;
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // The branch is chosen by clickId, the most recent click. A letter upload only shows
            // the image and returns, without OCR or licence changes.
            if (enterpriseType == 1 && IndividualBusinessesActivity.merchantType == 3 && clickId == R.id.unitProofLetterImg) {
                againPhoto_unitProofLetterImg.setVisibility(View.VISIBLE);

                unitProofLetterImgUrl = ImgPath;
                GlideImageHelper.loadImageFile(getActivity(), unitProofLetterImgUrl, unitProofLetterImg);

                return;
            } else if (enterpriseType == 0 || documentType.equals("NATIONAL_LEGAL_MERGE")) {
                // For subtype 0 or "NATIONAL_LEGAL_MERGE", the image goes to OCR with ocrType 2
                // and facade 0. The current time in milliseconds is the request number, and the
                // result returns through getOcrSuccess.
                PostOcrModel postOcrModel = new PostOcrModel();
                postOcrModel.setOcrNo(System.currentTimeMillis() + "");
                postOcrModel.setPicUrl(ImgPath);
                postOcrModel.setFacade(0);
                postOcrModel.setOcrType(2);
                mPresenter.getOcrData(JSON.toJSONString(postOcrModel));
            } else {
                // Other licence kinds are not read by OCR. The URL becomes licensePic directly,
                // and the fields stay manually editable.
                againPhoto_1UmPay.setVisibility(View.VISIBLE);
                licensePic = ImgPath;
                GlideImageHelper.loadImageFile(getActivity(), licensePic, businessLicenseUmPay);
            }
        });
    }

    ;

    /**
     * Needs camera and storage permissions before the camera or album chooser is opened.
     */
    private void showHeadDialog() {
        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {

            @Override
            public void accept() {
                showLoadSpecialIndustryImg();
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
     * Returns true at the first missing value. Shared checks cover the photo, name, number, both
     * dates and the address. UMPAY adds the licence kind for non-zero subtypes and permit photos
     * when the scope needs them. For example, a filled form with enterpriseType 1, merchantType 3
     * and no letter URL returns true.
     */
    private boolean isHasNull() {
        if (TextUtils.isEmpty(licensePic)) {
            return true;
        }
        if (TextUtils.isEmpty(licenseName.getText().toString())) {
            return true;
        }
        if (TextUtils.isEmpty(licenseNumber.getText().toString())) {
            return true;
        }

        if (TextUtils.isEmpty(licenseStime.getText().toString())) {
            return true;
        }

        if (TextUtils.isEmpty(licenseEtime.getText().toString())) {
            return true;
        }


        if (TextUtils.isEmpty(licenseAddress.getText().toString())) {
            return true;
        }

        if (channelCode.equals("UMPAY") && TextUtils.isEmpty(documentType) && enterpriseType != 0) {
            return true;
        }

        if (channelCode.equals("UMPAY") && XIaoWeiModel.getInstance().isNeedLicence() && businessLicensePics.size() == 0) {
            return true;
        }
        //对公单位  真实单位并且  选择单位性质的显示单位证明函   得上传单位证明函
        if (channelCode.equals("UMPAY") && enterpriseType == 1 && IndividualBusinessesActivity.merchantType == 3) {
            // This is the last check, so in that subtype and merchant-type combination the result
            // depends only on whether the letter URL is empty.
            return TextUtils.isEmpty(unitProofLetterImgUrl) ? true : false;
        }
        return false;
    }

    //打开相机相册的弹窗

    private void showLoadSpecialIndustryImg() {
        // Any previous chooser is dismissed and a new one is built. Both buttons store the picked
        // path and continue to upLoadImg.
        if (photoDialog != null) {
            photoDialog.dismiss();
        }
        photoDialog = new PhotoDialog(getActivity());
        photoDialog.setOnBtnOnClickListener(new PhotoDialog.OnBtnOnClickListener() {
            @Override
            public void camera(View view) {
                PictureUtils.takeCamera(context, imgPath -> {
                    GeTiMerchantInformFragment.this.imgPath = imgPath;
                    upLoadImg();
                });
            }

            @Override
            public void photo(View view) {
                PictureUtils.takePhone(context, imgPath -> {
                    GeTiMerchantInformFragment.this.imgPath = imgPath;
                    upLoadImg();

                });
            }
        });

        photoDialog.show();
    }


    private void showMessageDialog(String title, String content, boolean isOnly) {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(getActivity(), title, content, true, isOnly);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {

            }

            @Override
            public void onCancel(View view) {
            }
        });
        messageDialog.show();
    }


    /**
     * Warns that the form is incomplete. The confirm button, labelled "暂时跳过", still posts
     * "changeTo3Item", so the user may go on with gaps. Cancel only closes the dialog.
     */
    private void showHint() {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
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

    //销毁

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //显示上传的dialog
    private void showDialog() {
        // An existing dialog is dismissed and reused rather than rebuilt. Its listeners feed the
        // same path-then-upload flow as showLoadSpecialIndustryImg.
        if (uploadImgDialog != null) uploadImgDialog.dismiss();
        if (uploadImgDialog == null) {
            uploadImgDialog = new UploadImgDialog(getActivity(), "营业执照正面", R.mipmap.dialog_businesslicense);
        }
        uploadImgDialog.setOnBtnOnClickListener(new UploadImgDialog.OnBtnOnClickListener() {
            @Override
            public void onCamer(View view) {
                PictureUtils.takeCamera(context, imgPath -> {
                    GeTiMerchantInformFragment.this.imgPath = imgPath;
                    upLoadImg();
                });
            }

            @Override
            public void onPhoto(View view) {
                PictureUtils.takePhone(context, imgPath -> {
                    GeTiMerchantInformFragment.this.imgPath = imgPath;
                    upLoadImg();
                });
            }
        });
        uploadImgDialog.show();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_geti_1;
    }

    @Override
    public void showPremission(String str) {
        // The permission dialog is kept and reused, with only its text replaced. Confirm opens the
        // system app settings, and both buttons clear the top snackbar.
        if (premissionDialog != null) {
            premissionDialog.dismiss();
        }
        if (premissionDialog != null) {
            premissionDialog.setContentStr(str);
        } else {
            premissionDialog = new PremissionDialog(getActivity(), str);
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

    //显示营业执照识别成功后的信息
    public void showCheckBusinessLicense(OcrModel model) {
        // A fresh confirm dialog is built for every OCR result. On confirm, the OCR values fill
        // the fields and the uploaded URL becomes licensePic.
        if (checkinfoMationDialog != null) {
            checkinfoMationDialog.dismiss();
            checkinfoMationDialog = null;
        }
        checkinfoMationDialog = new CheckinfoMationDialog(getActivity(), model);
        checkinfoMationDialog.setOnBtnOnClickListener((view, name, number, startDate, endDate, address) -> {
            // imgPath already holds the uploaded URL, because getOcrData replaced the local path
            // before OCR ran.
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
            // The confirmed values are committed at once. "reflashLicenseName" then tells other
            // listeners the name in the model has changed.
            businessInformationCommit();
            EventBus.getDefault().post("reflashLicenseName");
        });

        checkinfoMationDialog.show();
    }

    /**
     * Builds a bottom-sheet options picker. type 0 is subtype, 1 is licence kind, and any other
     * value is the special-industry list. Its finish button calls returnData, which fires the
     * builder listener that calls onSubmit with the chosen index and the same type.
     */
    private void initCustomOptionPicker(int type) {

        // Cleared before refilling, because cardItem is shared by all picker types and onSubmit
        // indexes it.
        cardItem.clear();
        //条件选择器
        if (pvCustomOptions != null) {
            pvCustomOptions.dismiss();
        }
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> onSubmit(options1, type))
                .setItemVisibleCount(4)
                //设置分割线的颜色
                .setDividerColor(Color.TRANSPARENT)
                .setOutSideCancelable(false)
                .setTextColorCenter(getResources().getColor(R.color.text3color))
                .setTextColorOut(getResources().getColor(R.color.tv_text_uncheck))
                //行间距
                .setLineSpacingMultiplier(2.5f)
                //设置选中的背景
                .setSelectItemBgColor(getResources().getColor(R.color.gay_hui))
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    //自定义布局中的控件初始化及事件处理
                    TextView title = (TextView) v.findViewById(R.id.title);
                    TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                    TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                    title.setText(type == 0 ? "企业子类型" : type == 1 ? "执照证件类型" : "特殊行业活动");
                    tvSubmit.setOnClickListener(v1 -> {
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    });
                    ivCancel.setOnClickListener(v1 -> pvCustomOptions.dismiss());
                });
        pvCustomOptions = builder.build();
        // The picker is laid out full width at the bottom, uses the slide animation and a light
        // 0.1 dim, and only when it is shown as a dialog with a window.
        Dialog mDialog = pvCustomOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    //设置在底部
                    Gravity.BOTTOM);
            //设置左右边距
            params.leftMargin = 0;
            params.rightMargin = 0;
            //设置布局（pickerView）
            pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            //判断window是否为空

            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                //设置窗口位置靠底部
                dialogWindow.setGravity(Gravity.BOTTOM);
                //去掉默认遮罩
                dialogWindow.setDimAmount(0.1F);
            }
        }

        // The subtype labels are fixed, and their positions are the enterpriseType values: the
        // first entry is 0.
        if (type == 0) {
            //企业子类型
            cardItem.add("普通企业");
            cardItem.add("事业单位");
            cardItem.add("其他组织");
            cardItem.add("政府机构");
        } else if (type == 1) {
            //执照证件类型
            if (enterpriseType != 0) {
                // Without picList, a single fixed label is offered. In that case onSubmit returns
                // without a change, because it needs picList to map the index to a code.
                if (picList != null) {
                    for (GIndustryTypeModel model : picList) {
                        cardItem.add(model.getIndustryTypeName());
                    }
                } else {
                    cardItem.add("营业执照多证合一");
                }
            } else {
                cardItem.add("营业执照多证合一");
            }
        } else {
            //特殊行业
            for (GIndustrysModel model : gIndustrysModelList) {
                cardItem.add(model.getIndustryDesc());
            }
        }


        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show();
    }

    @Override
    public void getOssFail(String errorMsg) {
        T.showShort(App.getContext(), errorMsg);
    }

    @Override
    public void getBatchOssSuccess(OssBean data) {
        // Builds a fresh client for this batch and sets the countdown to the grid size before
        // upLoad starts from the last image.
        batchOssService = new OssService(getActivity(), data.getBucketName(), data.getEndpoint(), data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());
        batchOssService.initOSSClient();
        licensePicsSize = mAdapter.getData().size();
        L.d("businessLicensePics size=" + businessLicensePics.size() + " licensePicsSize=" + licensePicsSize);
        upLoad(batchOssService);
    }

    private void upLoad(OssService ossService) {
        L.d("upLoad start");
        if (mAdapter == null) return;
        // Takes the image at index licensePicsSize-1 and walks backwards. Example: grid [https URL
        // A, b.jpg already uploaded, c.jpg] starts at 3. c.jpg is uploaded and added, leaving 2.
        // b.jpg matches a stored local path, leaving 1. A matches no local path, but its http
        // prefix skips it, leaving 0. Then upLoadFinish runs.
        String path = mAdapter.getData().get(licensePicsSize - 1).getRealPath();
        L.d("upLoad---" + licensePicsSize + " path=" + path);
        // The existence scan runs only when businessLicensePics has more entries than the current
        // index, which is how files that were already uploaded are skipped.
        if (businessLicensePics.size() > (licensePicsSize - 1)) {
            L.d("进入判断是否存在逻辑");
            boolean isHas = false;
            for (int i = 0; i < businessLicensePics.size(); i++) {
                if (businessLicensePics.get(i).getLocalityPath().equals(path) || businessLicensePics.get(i).equals(CLOUD)) {
                    isHas = true;
                    break;
                }
            }
            L.d("upLoad判断是否存在" + isHas);
            if (isHas) {
                licensePicsSize--;
                if (licensePicsSize <= 0) {
                    //上传完成
                    L.d("已经存在 end");
                    upLoadFinish();
                    return;
                } else {
                    //一直循环上传
                    L.d("已经存在 next");
                    upLoad(ossService);
                    return;
                }
            }
        }

        // Images restored from the model carry their URL as their path, so they count down without
        // being uploaded.
        if (path.startsWith("https:") || path.startsWith("http:")) {
            L.d("upLoad当地址为云上的图，直接-1的轮训次数");
            licensePicsSize--;
            if (licensePicsSize <= 0) {
                upLoadFinish();
                return;
            } else {
                //一直循环上传
                upLoad(ossService);
                return;
            }
        }
        //上传path
        L.d("上传path=" + path);
        ossService.uploadFile(path, new ALiCallBack() {
            @Override
            public void process(long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    // Stores the pair on the main thread, with the query string cut from the
                    // signed URL, then either continues the countdown or finishes.
                    businessLicensePics.add(new PicModel(path, url.split("\\?")[0]));
                    licensePicsSize--;
                    if (licensePicsSize <= 0) {
                        //上传完成
                        upLoadFinish();
                    } else {
                        //一直循环上传
                        upLoad(ossService);
                    }
                });
            }


            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                L.d("uploadFile onError");
                L.e("上传阿里云失败clientExcepion:" + (clientExcepion != null ? clientExcepion.getMessage() : null) + ",serviceException:" + serviceException);
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    hideWaitingDialog();
                    // Any failure sets the countdown to 0 and ends the batch, so the remaining
                    // images are not tried.
                    licensePicsSize = 0;
                    T.showShort(getActivity(), "上传失败");
                });
            }
        });
    }

    private void upLoadFinish() {
        hideWaitingDialog();
        T.showShort(context, "上传完成！");
    }

    @Override
    public void getOssSuccess(OssBean data) {
        L.d("getOssSuccess:" + imgPath + " ");
        // Uploads the single image in imgPath with the new credentials. On success the URL,
        // without its query string, goes to getOcrData; on failure only a toast is shown.
        OssService ossService = new OssService(getActivity(), data.getBucketName(), data.getEndpoint(), data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());
        ossService.initOSSClient();
        ossService.uploadFile(imgPath, new ALiCallBack() {
            @Override
            public void process(long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                L.d("上传阿里云成功: enterpriseType=" + enterpriseType + " " + url);
                getOcrData(url.split("\\?")[0]);
            }


            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                L.e("上传阿里云失败clientExcepion:" + (clientExcepion != null ? clientExcepion.getMessage() : null) + ",serviceException:" + serviceException);
                if (getActivity() != null) getActivity().runOnUiThread(() -> T.showShort(context, "上传失败"));
            }


        });
    }

    @Override
    public void showProgress(String message) {
        showWaitingDialog(message);
    }

    @Override
    public void hideProgress() {
        // Resets the batch countdown along with hiding the dialog, so whenever the presenter hides
        // progress, upLoad's count starts again from 0.
        licensePicsSize = 0;
        hideWaitingDialog();
    }

    @Override
    public void getIndustryTypeSuccess(String loadType, String data) {
        // Licence kinds are stored in picList and then either previewed or offered in the picker,
        // according to isExample. Any other load type is parsed as special industries and opens
        // picker type 2.
        if (loadType.equals("typeOfLicense")) {
            //执照
            picList = JSONArray.parseArray(data, GIndustryTypeModel.class);
            if (isExample) {
                //直接显示图片
                showPicDialog(picList);
            } else {
                initCustomOptionPicker(1);
            }
        } else {
            //特殊行业
            gIndustrysModelList = JSONArray.parseArray(data, GIndustrysModel.class);
            initCustomOptionPicker(2);
        }
    }

    @Override
    public void success(String type, String data) {
        // A "scopByMcc" reply decides whether permits are needed. An empty prompt clears them
        // everywhere. A non-empty prompt shows the section and rebuilds the grid from the model's
        // saved URLs. Any other type is a sample-permit URL to preview.
        if (type.equals("scopByMcc")) {
            GScopByMccModel model = JSON.parseObject(data, GScopByMccModel.class);
            if (TextUtils.isEmpty(model.getPrompt())) {
                XIaoWeiModel.getInstance().setNeedLicence(false);
                XIaoWeiModel.getInstance().setBusinessLicensePics(new ArrayList<>());
                licenceLin.setVisibility(View.GONE);
                licenceDesc.setText("");
                businessLicensePics.clear();
                if (mAdapter != null) {
                    mAdapter.setList(new ArrayList<>(),IndividualBusinessesActivity.isOnlyRead);
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                XIaoWeiModel.getInstance().setNeedLicence(true);
                licenceLin.setVisibility(View.VISIBLE);
                licenceDesc.setText(model.getPrompt());
                businessLicensePics.clear();

                ArrayList<LocalMedia> medias = new ArrayList<>();
                for (int i = 0; i < XIaoWeiModel.getInstance().getBusinessLicensePics().size(); i++) {
                    String picPath = XIaoWeiModel.getInstance().getBusinessLicensePics().get(i);
                    // Restored entries use CLOUD as their local path, and their LocalMedia paths
                    // are set to the URL, so upLoad sees an http path and skips them.
                    businessLicensePics.add(new PicModel(CLOUD, picPath));

                    LocalMedia media = new LocalMedia();
                    media.setPath(picPath);
                    media.setCutPath(picPath);
                    media.setRealPath(picPath);
                    medias.add(media);
                }
                licenceTv.setText("经营许可证" + "(" + medias.size() + "/6)");
                if (mAdapter != null) {
                    mAdapter.setList(medias,IndividualBusinessesActivity.isOnlyRead);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else {
            L.d("licenseDome=" + data);
            List<ImageInfo> imageInfo = new ArrayList<>();
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(data);
            imageInfo.add(info);
            ImagePreview.getInstance()
                    .setContext(context)
                    .setShowDownButton(false)
                    .setLoadStrategy(ImagePreview.LoadStrategy.Auto)
                    .setEnableDragClose(false)
                    .setShowIndicator(true)
                    .setImageInfoList(imageInfo)
                    .start();
        }
    }

    @Override
    public void getOcrSuccess(String data) {
        OcrModel ocrModel = JSON.parseObject(data, OcrModel.class);
        showCheckBusinessLicense(ocrModel);
    }

    /**
     * Applies a picker choice. The watcher utility's static isUpdata flag is set first. Choosing
     * the current subtype or licence kind returns early, which avoids wiping the fields in reset.
     */
    private void onSubmit(int options1, int loadtype) {
        TextWatcher.isUpdata = true;
        if (loadtype == 0) {
            if (enterpriseType == options1) {
                return;
            }
            // A new subtype resets the fields, and the scope is re-queried, because the permit
            // rules depend on enterpriseType.
            reset(options1, true);
            getScopeByMcc();

        } else if (loadtype == 1) {
            if (picList == null || picList.size() == 0) return;
            if (documentType.equals(picList.get(options1).getIndustryType())) {
                return;
            } else {
                documentType = picList.get(options1).getIndustryType();
            }

            // Labels are read from cardItem at the same index used for picList, which relies on
            // the picker having been built from picList in that order.
            typeOfLicense.setText(cardItem.get(options1));
            reset(options1, false);
        } else {
            // For a special-industry choice, the name is kept for commit and the description is
            // shown.
            wechatSpecialIndustry = gIndustrysModelList.get(options1).getIndustryName();
            specialIndustry.setText(gIndustrysModelList.get(options1).getIndustryDesc());
        }
    }

    //切换类型后清除数据
    private void reset(int options1, boolean isType) {
        // Clears the licence text fields and the photo on any subtype or kind change, because
        // values read for one licence kind do not apply to another.
        licenseName.setText("");
        licenseNumber.setText("");
        licenseStime.setText("");
        licenseEtime.setText("");
        licenseAddress.setText("");
        againPhoto_1UmPay.setVisibility(View.GONE);
        licensePic = "";
        businessLicenseUmPay.setImageResource(R.mipmap.business_license);
        // A subtype change also clears the licence kind, the proof letter and every permit image,
        // from the model as well as locally. The kind label gets the fixed default only for
        // subtype 0.
        if (isType) {
            enterpriseType = options1;
            enterpriseSubtype.setText(cardItem.get(options1));
            documentType = "";
            typeOfLicense.setText(enterpriseType == 0 ? "营业执照多证合一" : "");
            unitProofLetterLin.setVisibility(enterpriseType == 1 && IndividualBusinessesActivity.merchantType == 3 ? View.VISIBLE : View.GONE);
            againPhoto_unitProofLetterImg.setVisibility(View.GONE);
            unitProofLetterImgUrl = "";
            XIaoWeiModel.getInstance().getBusinessLicensePics().clear();
            businessLicensePics.clear();
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            unitProofLetterImg.setImageResource(R.mipmap.unitproofletter_uploadicon);
        }
        changeFocusable();
        licensePic = "";
        // Editability is recomputed for the new type, then the cleared state is committed and the
        // name change is announced.
        businessInformationCommit();
        EventBus.getDefault().post("reflashLicenseName");
    }

    //营业执照样品
    private void showPicDialogBusinessLicense() {

        // After camera and storage permissions are granted, the bundled sample licence is decoded,
        // saved through PicUtils to get a file path, and previewed. The waiting dialog is hidden
        // when loading succeeds or fails.
        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {

            @Override
            public void accept() {
                showWaitingDialog("加载中...");
                //此处为Glide调用内容
                List<ImageInfo> imageInfos = new ArrayList<>();
                Glide.with((Activity) context).asBitmap().load(R.mipmap.samplelicense_example).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        //此处为保存图片
                        String imgPath = PicUtils.getPic(resource, "samplelicense_example", context);
                        ImageInfo info = new ImageInfo();
                        info.setOriginUrl(imgPath);
                        imageInfos.add(info);
                        ImagePreview.getInstance()
                                .setContext(context)
                                .setShowDownButton(false)
                                .setLoadStrategy(ImagePreview.LoadStrategy.Auto)
                                .setEnableDragClose(false)
                                .setShowIndicator(true)
                                .setImageInfoList(imageInfos)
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
            public void refuse() {
            }

            @Override
            public void noAsk() {
                showPremission("在设置-应用中开启相机、存储空间应用权限，以确保功能的正常使用！");
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Previews the demo image of every licence kind except "ELSE_CTF". A null list does nothing.
     */
    private void showPicDialog(List<GIndustryTypeModel> picList) {
        if (picList == null) return;
        List<ImageInfo> imageInfos = new ArrayList<>();
        for (GIndustryTypeModel model : picList) {
            if (model.getIndustryType().equals("ELSE_CTF")) {
                //其他类型
                continue;
            }
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(model.getIndustryTypeDemoPic());
            imageInfos.add(info);
        }
        ImagePreview.getInstance()
                .setContext(context)
                .setShowDownButton(false)
                .setLoadStrategy(ImagePreview.LoadStrategy.Auto)
                .setEnableDragClose(false)
                .setShowIndicator(true)
                .setImageInfoList(imageInfos)
                .start();
    }

    //是否能输入和修改
    private void changeFocusable() {
        // Fields filled by OCR (subtype 0 or "NATIONAL_LEGAL_MERGE") and read-only mode block
        // typing and show the auto-fill hints. All other cases allow entry and show input prompts.
        // The licence placeholder image also switches between the two cases.
        businessLicenseUmPay.setImageResource(enterpriseType == 0 || documentType.equals("NATIONAL_LEGAL_MERGE") ? R.mipmap.business_license : R.mipmap.business_license2);
        setFocusable(enterpriseType == 0 || documentType.equals("NATIONAL_LEGAL_MERGE") || IndividualBusinessesActivity.isOnlyRead ? false : true, licenseName);
        setFocusable(enterpriseType == 0 || documentType.equals("NATIONAL_LEGAL_MERGE") || IndividualBusinessesActivity.isOnlyRead ? false : true, licenseNumber);
        setFocusable(enterpriseType == 0 || documentType.equals("NATIONAL_LEGAL_MERGE") || IndividualBusinessesActivity.isOnlyRead ? false : true, licenseAddress);
        if (enterpriseType == 0 || documentType.equals("NATIONAL_LEGAL_MERGE") || IndividualBusinessesActivity.isOnlyRead) {
            licenseName.setHint("自动识别显示营业执照名称");
            licenseNumber.setHint("自动识别");
            licenseStime.setHint("自动识别");
            licenseEtime.setHint("自动识别");
            licenseAddress.setHint("自动识别");
        } else {
            licenseName.setHint("请输入商户全称");
            licenseNumber.setHint("请输入执照注册号");
            licenseStime.setHint("请选择经营期限始");
            licenseEtime.setHint("请选择经营期期限");
            licenseAddress.setHint("请输入执照地址");
        }
    }

    /**
     * Both focus flags are set, because clearing only one still lets a touch focus the field.
     */
    private void setFocusable(boolean boo, EditText editText) {
        editText.setFocusable(boo);
        editText.setFocusableInTouchMode(boo);
    }

    //选择时间
    private void showUpdataTimer(String loadTime, boolean isLong) {
        // Ignores fast repeat taps, and stays inert in the OCR-filled cases. The current field
        // text sets the initial date: "2021-03-15" becomes year 2021, month index 2 (Calendar
        // months start at 0), day 15.
        if (ClickUtils.fastDoubleClick()) {
            return;
        }
        if (enterpriseType == 0 || documentType.equals("NATIONAL_LEGAL_MERGE")) return;

        Calendar selectedDate = Calendar.getInstance();
        try {
            if (isLong) {
                // An end date of "长期" opens the picker at 2099-01-01.
                if (loadTime.equals("长期")) {
                    selectedDate.set(2099, 0, 1);
                } else {
                    selectedDate.set(Integer.parseInt(loadTime.split("-")[0]), Integer.parseInt(loadTime.split("-")[1]) - 1,
                            Integer.parseInt(loadTime.split("-")[2]));
                }
            } else {
                selectedDate.set(Integer.parseInt(loadTime.split("-")[0]), Integer.parseInt(loadTime.split("-")[1]) - 1,
                        Integer.parseInt(loadTime.split("-")[2]));
            }
        } catch (Exception e) {
            // Empty or malformed text fails to parse, and the picker then opens on the current
            // date.
            e.printStackTrace();
        }
        // Only year, month and day columns are shown, and the result is written back as
        // "yyyy-MM-dd" into the field that was tapped.
        TimePickerBuilder pvTime = new TimePickerBuilder(context, (date, v) -> {
            if (isLong) {
                ideTime = DateUtils.ConverToString(date, "yyyy-MM-dd");
                licenseEtime.setText(ideTime);
            } else {
                ideTime = DateUtils.ConverToString(date, "yyyy-MM-dd");
                licenseStime.setText(ideTime);
            }
        }, () -> {
            // The extra long-term action is visible only for the end date (setLongVisible(isLong))
            // and writes "长期".
            ideTime = "长期";
            licenseEtime.setText(ideTime);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setLongVisible(isLong)
                .setTitleSize(18)
                .setTitleText("日期选择")
                .setOutSideCancelable(false)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setLineSpacingMultiplier(2.5F)
                .setItemVisibleCount(3)
                .setDate(selectedDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) ///是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true);//是否显示为对话框样式

        // The picker is attached to the host's content view, so context must be the fragment's
        // Activity.
        pvTime.setDecorView(context.getWindow().getDecorView().findViewById(android.R.id.content));
        TimePickerView pvTime2 = pvTime.build();
        pvTime2.show();
    }
}
