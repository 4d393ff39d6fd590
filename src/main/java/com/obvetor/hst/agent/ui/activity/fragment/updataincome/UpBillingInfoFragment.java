/*
 * Collects the settlement bank account for a merchant update: a bank card photo, the card holder,
 * the reserved phone number, the card number, the bank name, the province and city, and the
 * branch. A picked photo goes through a chain of steps: imgPath is set, the presenter fetches
 * upload credentials, getOssSuccess uploads the file, getUrlType keeps the URL, and OCR results
 * open a confirm dialog (or, on failure, manual card entry with a card lookup). State is shared
 * through the SettlementModel and XIaoWeiModel singletons and through static flags on
 * UpdataIncomeingActivity. String events on EventBus coordinate saving, tab switching and refresh
 * with the other pages, and submit checks the shared model before sending the update.
 */
package com.obvetor.hst.agent.ui.activity.fragment.updataincome;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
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
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.BankInfoDialog;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.dialog.PremissionDialog;
import com.obvetor.hst.agent.dialog.ProvincesAndCitiesDialog;
import com.obvetor.hst.agent.dialog.UploadImgDialog;
import com.obvetor.hst.agent.factory.TopSnackBarFactory;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.GBankCard;
import com.obvetor.hst.agent.model.InComeModel;
import com.obvetor.hst.agent.model.OcrCardModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.SettlementModel;
import com.obvetor.hst.agent.model.XIaoWeiModel;
import com.obvetor.hst.agent.oss.ALiCallBack;
import com.obvetor.hst.agent.oss.OssService;
import com.obvetor.hst.agent.postmodel.PostBankInfoModel;
import com.obvetor.hst.agent.postmodel.PostOcrModel;
import com.obvetor.hst.agent.ui.activity.merchantsettled.UpdataIncomeingActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.XiaoWeiBillingInfoPresenter;
import com.obvetor.hst.agent.ui.view.XiaoWeiBillingInfoView;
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
import com.obvetor.hst.agent.utils.XiaoWeiCommitJson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description 开户信息 结算信息
 */


public class UpBillingInfoFragment extends BaseFragment<XiaoWeiBillingInfoView, XiaoWeiBillingInfoPresenter> implements XiaoWeiBillingInfoView {

    @BindView(R.id.phoneBank)
    TextView phoneBank;
    @BindView(R.id.cardholder)
    TextView cardholder;
    /**
     * The only free-typed field; its text becomes bankNumber through hide() after manual entry,
     * and it is refilled by readData and by the OCR confirm dialog.
     */
    @BindView(R.id.account_opening)
    EditText account_opening;
    @BindView(R.id.depositaryBank)
    TextView depositaryBank;
    @BindView(R.id.choose_city)
    TextView choose_city;
    @BindView(R.id.openingBranch)
    TextView openingBranch;
    @BindView(R.id.shorttitleBg)
    ImageView shorttitleBg;
    @BindView(R.id.bankCard)
    ImageView bankCard;
    @BindView(R.id.last_step)
    LinearLayout last_step;
    @BindView(R.id.submit)
    LinearLayout submit;
    @BindView(R.id.image_right)
    ImageView image_right;
    @BindView(R.id.image_right_1)
    ImageView image_right_1;
    @BindView(R.id.image_remak)
    ImageView image_remak;
    @BindView(R.id.againPhoto_1)
    LinearLayout againPhoto_1;
    private PremissionDialog premissionDialog;
    private UploadImgDialog uploadImgDialog;
    /**
     * Local path of the most recent camera or album pick; upLoadImg needs it non-empty,
     * getOssSuccess uploads it, and the OCR paths load it into bankCard as a local preview.
     */
    private String imgPath;
    /**
     * URL returned by the latest upload; getUrlType sets it, and the OCR confirm and failure paths
     * copy it back into settleBankcardFrontPic.
     */
    private String ossUrl;
    /**
     * Filled either by readData from the saved settlement or by the address dialog, and written
     * back into the settlement record by merchantSettledCommit.
     */
    private String province_Code, city_Code;//开户省市编码
    private String province, city;
    /**
     * bankNumber has its spaces stripped after the OCR confirm and after a card lookup, while
     * account_opening may still show the spaced form.
     */
    private String bankName, bankNumber;
    private BankInfoDialog bankInfoDialog;
    /**
     * Keyword for the branch search; getBankInfo sends it only when non-empty, and it is reset to
     * "" when a branch is picked or the dialog is cancelled.
     */
    private String subbranchName;//开户支行
    private MessageDialog messageDialog;
    private ProvincesAndCitiesDialog provincesAndCitiesDialog;
    private PostBankInfoModel postBankInfoModel;
    /**
     * Read from the fragment arguments in initView, so the fragment must be created with a
     * "channelCode" argument; it picks the shop name length rule on submit.
     */
    private String channelCode;//渠道
    /**
     * Non-empty means a card picture exists, so tapping bankCard previews it instead of asking for
     * a new one.
     */
    private String settleBankcardFrontPic;//结算银行卡正面照
    private String settleSubbranch;//结算开户支行
    private String settleSubbranchCode;//结算开户支行code

    @Override
    protected XiaoWeiBillingInfoPresenter createPresenter() {
        return new XiaoWeiBillingInfoPresenter();
    }

    @Override
    public void initView(View rootView) {
        // Registers for EventBus here and unregisters in onDestroy, so string events are delivered
        // only while the view exists.
        super.initView(rootView);
        EventBus.getDefault().register(this);
        shorttitleBg.setVisibility(View.GONE);
        channelCode = getArguments().getString("channelCode");
        addTextWatcher();
        // readData runs before the cardholder override below, so a non-empty ID card name in
        // XIaoWeiModel replaces the name restored from the saved settlement.
        readData();
        L.d("idcardname===" + XIaoWeiModel.getInstance().getIdcardName());
        if (!TextUtils.isEmpty(XIaoWeiModel.getInstance().getIdcardName())) {
            cardholder.setText(XIaoWeiModel.getInstance().getIdcardName());
        }
    }

    /**
     * Restores the form from SettlementModel's LegalPersonToPrivate; when that is null nothing is
     * restored and the views keep their current text. Read-only mode hides both arrow icons.
     */
    private void readData() {
        if (UpdataIncomeingActivity.isOnlyRead) {
            image_right.setVisibility(View.GONE);
            image_right_1.setVisibility(View.GONE);
        }
        SettlementModel.LegalPersonToPrivate toPrivate = SettlementModel.getInstance().getLegalPersonToPrivate();
        L.d("toPrivate=" + JSON.toJSONString(toPrivate));
        if (toPrivate != null) {
            settleBankcardFrontPic = toPrivate.getBankcardFrontPic();
            if (!TextUtils.isEmpty(settleBankcardFrontPic)) {
                // The retake button shows only when a picture exists and the screen is editable.
                againPhoto_1.setVisibility(UpdataIncomeingActivity.isOnlyRead ? View.GONE : View.VISIBLE);
                GlideImageHelper.loadImage(context, settleBankcardFrontPic, bankCard);
            }
            phoneBank.setText(toPrivate.getBankMobile());
            cardholder.setText(toPrivate.getName());
            bankNumber = toPrivate.getBankcardNo();
            bankName = toPrivate.getBankName();
            province = toPrivate.getProvinceName();
            province_Code = toPrivate.getProvinceCode();
            city_Code = toPrivate.getCityCode();
            city = toPrivate.getCityName();
            settleSubbranch = toPrivate.getSubbranch();
            settleSubbranchCode = toPrivate.getSubbranchCode();
            account_opening.setText(bankNumber);
            depositaryBank.setText(bankName);
            // The city line is written only when both names are present; otherwise choose_city
            // keeps its old text, which is why the refresh event clears it first.
            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                choose_city.setText(province + "-" + city);
            }
            openingBranch.setText(settleSubbranch);
        }
    }

    /**
     * Dispatches on string tags on the main thread; posts made from the main thread, such as those
     * in submit, reach this method before post() returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String msg) {
        // "commit4" saves the form into SettlementModel without copying it to XIaoWeiModel; as the
        // log says, this is skipped when merchantType is 2 or 3.
        if (msg.equals("commit4")) {
            if (UpdataIncomeingActivity.merchantType == 2 || UpdataIncomeingActivity.merchantType == 3) {
                L.d("企业或个体切换到小微，不需要保存结算数据");
                return;
            }
            merchantSettledCommit(false);
        } else if (msg.equals("changeTo4Item") || msg.equals("reflashSettlement")) {
            L.d("changeTo4Item idcardname===" + XIaoWeiModel.getInstance().getIdcardName());
            if (!TextUtils.isEmpty(XIaoWeiModel.getInstance().getIdcardName())) {
                cardholder.setText(XIaoWeiModel.getInstance().getIdcardName());
            }
        } else if (msg.equals("refreshModifiedInput")) {
            // Clears the city text and resets the card image to the placeholder before reloading,
            // so values that are missing from the model do not linger on screen.
            choose_city.setText("");
            bankCard.setImageResource(R.mipmap.bankcard_direct3x);
            readData();
        }
    }

    private void addTextWatcher() {
        // Attaches the project's TextWatcher helper to each of the six inputs.
        TextWatcher.TextWatcher(phoneBank);
        TextWatcher.TextWatcher(cardholder);
        TextWatcher.TextWatcher(account_opening);
        TextWatcher.TextWatcher(depositaryBank);
        TextWatcher.TextWatcher(choose_city);
        TextWatcher.TextWatcher(openingBranch);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_xiaowei_3;
    }

    @OnClick({R.id.bankCard, R.id.choose_city, R.id.openingBranch, R.id.last_step, R.id.submit, R.id.image_remak, R.id.againPhoto_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bankCard:
                // With a stored picture a tap previews it; otherwise it starts the permission
                // check and the photo picker. The retake button below always goes to the picker.
                if (!TextUtils.isEmpty(settleBankcardFrontPic)) {
                    showPicDialog(settleBankcardFrontPic);
                } else {
                    showHeadDialog();
                }
                break;
            case R.id.againPhoto_1:
                showHeadDialog();
                break;
            // In read-only mode the province and city picker and the branch picker do nothing.
            case R.id.choose_city://开户省市
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                // Requests the address list for the channel held in XIaoWeiModel; the result
                // arrives in getAddress.
                mPresenter.getAddress(XIaoWeiModel.getInstance().getChannelCode(), 2);
                break;
            case R.id.image_remak:
                showMessageDialog("", "若您不知道开户支行可致电询问您的发卡行");
                break;
            case R.id.openingBranch://开户支行
                if (UpdataIncomeingActivity.isOnlyRead) {
                    return;
                }
                getBankInfo();
                break;
            case R.id.last_step://上一步
                // Saves the form without copying it to XIaoWeiModel, then asks the host to switch
                // to the previous tab.
                merchantSettledCommit(false);
                EventBus.getDefault().post("changeTo3Item");
                break;
            case R.id.submit://提交
                // Resetting isNotNeedUpdata first lets merchantSettledCommit here, and the saves
                // triggered by the commit events, run instead of returning early. The events are
                // posted from the main thread to MAIN-mode subscribers, so each page saves at
                // once, and merchantSettledCommit(true) then copies the settlement into
                // XIaoWeiModel. All of this must happen before the checks below, which read
                // XIaoWeiModel.
                UpdataIncomeingActivity.isNotNeedUpdata = false;//是否需要修改
                EventBus.getDefault().post("commit1");
                EventBus.getDefault().post("commit3");
                EventBus.getDefault().post("commit4");
                merchantSettledCommit(true);

                // Minimum shop name length depends on the channel: the name "ab" fails for UMPAY
                // (2 < 3) but passes for LSPAY (2 >= 2).
                if (XIaoWeiModel.getInstance().getShopName().length() < 3 && channelCode.equals("UMPAY")) {//3-20位
                    T.showShort(context, "商户简称长度3-20位");
                    return;
                }
                if (XIaoWeiModel.getInstance().getShopName().length() < 2 && channelCode.equals("LSPAY")) {//2-12位
                    T.showShort(context, "商户简称长度2-12位（门店信息）");
                    return;
                }
                //经营范围校验
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getMccCode())) {
                    T.showShort(context, "请选择经营范围");
                    return;
                }
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getProvinceCode())) {
                    T.showShort(context, "请选择门店地址");
                    return;
                }
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getAddress())) {
                    T.showShort(context, "请输入详细地址");
                    return;
                }
                // For example, a detailed address of four characters is rejected here.
                if (XIaoWeiModel.getInstance().getAddress().length() < 5) {
                    T.showShort(context, "详细地址不小于5个字");
                    return;
                }
                //照片校验
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getDoorPic())) {
                    T.showShort(context, "请上传门头照片");
                    return;
                }
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getCashierPic())) {
                    T.showShort(context, "请上传收银台照片");
                    return;
                }
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getShopPic())) {
                    T.showShort(context, "请上传营业场所照片");
                    return;
                }
                //证件照片校验
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getIdcardFrontPic())) {
                    T.showShort(context, "请上传证件照正面");
                    return;
                }
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getIdcardBackPic())) {
                    T.showShort(context, "请上传证件照反面");
                    return;
                }
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getContactMobile())) {
                    T.showShort(context, "请输入联系人手机号");
                    return;
                }
                //小微结算信息校验
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleBankcardFrontPic())) {
                    T.showShort(context, "请上传银行卡正面");
                    return;
                } else if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleProvinceName())) {
                    T.showShort(context, "请选择开户省市");
                    return;
                } else if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleBankMobile())) {
                    T.showShort(context, "请输入银行预留手机号");
                    return;
                } else if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleCityCode())) {
                    T.showShort(context, "请选择开户省市");
                    return;
                } else if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleSubbranch())) {
                    T.showShort(context, "请选择开户支行");
                    return;
                }
                // Notifies the other pages, then sends the JSON built by XiaoWeiCommitJson for the
                // static merchant id; the presenter reports back through the view callbacks below.
                EventBus.getDefault().post("reflashNeedUpdata");
                mPresenter.incomeUpdata(XiaoWeiCommitJson.comitJson(UpdataIncomeingActivity.merChantId));
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh LegalPersonToPrivate and replaces the one in SettlementModel, setting account
     * type 1 in both models. The phone number and name come from the views; the bank, card number,
     * region and branch come from the fields, so depositaryBank's text is not read. It returns at
     * once while isNotNeedUpdata is true.
     */
    private void merchantSettledCommit(boolean isCommitApi) {
        if (UpdataIncomeingActivity.isNotNeedUpdata) {
            return;
        }
        XIaoWeiModel.getInstance().setAccountType("1");
        SettlementModel.LegalPersonToPrivate legalPersonToPrivate = new SettlementModel.LegalPersonToPrivate();
        legalPersonToPrivate.setBankMobile(phoneBank.getText().toString());
        legalPersonToPrivate.setBankcardFrontPic(settleBankcardFrontPic);
        legalPersonToPrivate.setName(cardholder.getText().toString());
        legalPersonToPrivate.setBankcardNo(bankNumber);
        legalPersonToPrivate.setBankName(bankName);
        legalPersonToPrivate.setProvinceCode(province_Code);
        legalPersonToPrivate.setProvinceName(province);
        legalPersonToPrivate.setCityCode(city_Code);
        legalPersonToPrivate.setCityName(city);
        legalPersonToPrivate.setSubbranch(settleSubbranch);
        legalPersonToPrivate.setSubbranchCode(settleSubbranchCode);
        SettlementModel.getInstance().setLegalPersonToPrivate(legalPersonToPrivate);
        SettlementModel.getInstance().setAccountType(1);
        if (isCommitApi) {
            // Reads back the object just stored, so XIaoWeiModel's settle fields mirror exactly
            // what was saved.
            SettlementModel.LegalPersonToPrivate toPrivate = SettlementModel.getInstance().getLegalPersonToPrivate();
            //小微结算信息
            XIaoWeiModel.getInstance().setSettleBankMobile(toPrivate.getBankMobile());
            XIaoWeiModel.getInstance().setSettleBankName(toPrivate.getBankName());
            XIaoWeiModel.getInstance().setSettleBankcardFrontPic(toPrivate.getBankcardFrontPic());
            XIaoWeiModel.getInstance().setSettleBankcardNo(toPrivate.getBankcardNo());
            XIaoWeiModel.getInstance().setSettleCityCode(toPrivate.getCityCode());
            XIaoWeiModel.getInstance().setSettleCityName(toPrivate.getCityName());
            XIaoWeiModel.getInstance().setSettleName(toPrivate.getName());
            XIaoWeiModel.getInstance().setSettleProvinceCode(toPrivate.getProvinceCode());
            XIaoWeiModel.getInstance().setSettleProvinceName(toPrivate.getProvinceName());
            XIaoWeiModel.getInstance().setSettleSubbranch(toPrivate.getSubbranch());
            XIaoWeiModel.getInstance().setSettleSubbranchCode(toPrivate.getSubbranchCode());
        }
    }

    /**
     * 获取开户银行
     */
    private void getBankInfo() {
        // Both checks look at the displayed text, but the request below sends the bankName, city
        // and province fields; the display and the fields are set together by the OCR, card lookup
        // and address paths.
        if (TextUtils.isEmpty(depositaryBank.getText().toString())) {
            ToastUtils.showToast(context, "未识别到开户银行，请上传银行卡正面照");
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
        postBankInfoModel.setChannelCode(XIaoWeiModel.getInstance().getChannelCode());
        // The first tap on the branch row sends no keyword; later searches from the dialog add the
        // typed keyword.
        if (!TextUtils.isEmpty(subbranchName)) {
            postBankInfoModel.setSubbranchName(subbranchName);
        }
        mPresenter.getBankeInfo(JSON.toJSONString(postBankInfoModel));
    }

    /**
     * 预览图片
     */
    private void showPicDialog(String url) {
        PicUtils.showPicUi(url, context);
    }

    /**
     * 上传图片
     */
    private void upLoadImg() {
        // Without a picked path nothing happens; otherwise credentials are requested and the
        // upload continues in getOssSuccess.
        if (TextUtils.isEmpty(imgPath)) return;
        mPresenter.getOss();
    }

    /**
     * 权限检查
     */
    private void showHeadDialog() {
        // Asks for the camera and storage permissions. If granted, the picker dialog opens; if
        // denied once, nothing happens; if denied with "don't ask again", a dialog points to the
        // system settings.
        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
            @Override
            public void accept() {
                showDialog("银行卡正面", R.mipmap.dialog_cardbank);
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
     * 显示上传图片选择框
     */
    private void showDialog(String hint, int imageId) {
        // Dismisses any earlier picker so only one is on screen.
        if (uploadImgDialog != null) {
            uploadImgDialog.dismiss();
            uploadImgDialog = null;
        }
        uploadImgDialog = new UploadImgDialog(getActivity(), hint, imageId);
        uploadImgDialog.setOnBtnOnClickListener(new UploadImgDialog.OnBtnOnClickListener() {
            @Override
            public void onCamer(View v) {
                //调用相机
                PictureUtils.takeCamera(context, path -> {
                    imgPath = path;
                    upLoadImg();
                });
            }

            @Override
            public void onPhoto(View v) {
                //调用相册
                PictureUtils.takePhone(context, path -> {
                    imgPath = path;
                    upLoadImg();
                });
            }
        });
        uploadImgDialog.show();
    }

    @Override
    public void showPremission(String content) {
        // An existing dialog is dismissed, given the new text and shown again instead of being
        // recreated; confirming opens the system app management page.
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

    private void showMessageDialog(String title, String message) {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        // A new dialog is built on each call, and both buttons only close it, so it is purely
        // informative.
        messageDialog = new MessageDialog(getActivity(), title, message, true, true);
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

    @Override
    public void getOssSuccess(OssBean ossBean) {
        // Builds the upload client from the temporary credentials in ossBean and uploads imgPath.
        // Both outcomes move to the UI thread through runOnUiThread before touching views.
        OssService ossService = new OssService(getActivity(), ossBean.getBucketName(), ossBean.getEndpoint(), ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
        ossService.initOSSClient();
        ossService.uploadFile(imgPath, new ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                L.d("上传阿里云成功:" + url);
                getUrlType(url);
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                L.e("上传阿里云失败" + "clientExcepion:" + (clientExcepion != null ? clientExcepion.getMessage() : null) + "," + "serviceException:" + serviceException);
                // The activity null check covers a fragment that has been detached by the time the
                // upload fails.
                if (getActivity() != null) getActivity().runOnUiThread(() -> T.showShort(getActivity(), "上传失败"));
            }

            @Override
            public void process(long currentSize, long totalSize) {
            }
        });
    }

    @Override
    public void inComeUpdataSucc(int p, String merId) {
        T.showShort(context, "修改成功！");
        // Clears both singletons so the next merchant flow starts empty, then tells the list and
        // the host that the update finished.
        XIaoWeiModel.clear();
        SettlementModel.clear();
        EventBus.getDefault().post("reflashDirectMerchant");
        EventBus.getDefault().post("inComeSucc");
    }

    //检测软键盘状态
    private void initKeyboardStateObserver() {
        KeyboardStateObserver mKeyboardStateObserver = KeyboardStateObserver.getKeyboardStateObserver(context);
        mKeyboardStateObserver.setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {

            }

            @Override
            public void onKeyboardHide() {
                account_opening.clearFocus();
            }
        });
        account_opening.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //如果输入的字符长度大于零
                if (s.length() > 0) {
                    //判断软键盘是否开启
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

    //监听输入框焦点变化
    private void focusChange() {
        // Used only on the OCR failure path: it enables typing in account_opening, and losing
        // focus triggers validation and the lookup.
        initKeyboardStateObserver(); //开启软键盘状态监听
        account_opening.setHint("请输入银行卡号");
        account_opening.setFocusable(true);
        account_opening.setFocusableInTouchMode(true);
        account_opening.setOnFocusChangeListener((view1, bb) -> {
            L.d("bb=" + bb);
            if (!bb) {
                hide();
            }

        });
    }

    private void hide() {
        account_opening.clearFocus();
        // The length includes any spaces, since they are stripped only later in onBankCard; for
        // example "6222 0212" has 9 characters and is rejected. 16 or more characters go to
        // getBankCard, which answers in onBankCard.
        bankNumber = account_opening.getText().toString();
        if (bankNumber.length() < 16) {
            T.showShort(context, "请输入正确的卡号！");
        } else {
            mPresenter.getBankCard(bankNumber);
        }
    }

    private void getUrlType(String url) {
        if (getActivity() == null) return;
        // Both URL fields are set before OCR runs, so the uploaded picture stays recorded even if
        // the confirm dialog is later closed without confirming.
        getActivity().runOnUiThread(() -> {
            ossUrl = url;
            settleBankcardFrontPic = url;
            TextWatcher.isUpdata = true;
            //调用OCR识别接口
            getOcrData(ossUrl);
        });
    }

    //调用OCR识别接口
    private void getOcrData(String mUrl) {
        PostOcrModel postOcrModel = new PostOcrModel();
        // The request number is the current time in milliseconds turned into a string.
        postOcrModel.setOcrNo(System.currentTimeMillis() + "");
        postOcrModel.setPicUrl(mUrl);
        postOcrModel.setFacade(0);
        postOcrModel.setOcrType(3);
        mPresenter.getOcrBankData(JSON.toJSONString(postOcrModel));
    }

    @Override
    public void getOssFail(String errorMessage) {
        // The "inputBankCard" tag switches to manual entry: a message, the local image as the
        // preview, the uploaded URL kept, and the focus and keyboard listeners armed. Any other
        // message is just shown.
        if (errorMessage.equals("inputBankCard")) {
            showMessageDialog("", "OCR识别失败，请手动输入！");
            //OCR识别失败，拿本地图片回显
            GlideImageHelper.loadImageFile(getActivity(), imgPath, bankCard);
            settleBankcardFrontPic = ossUrl;
            focusChange();
        } else {
            T.showShort(App.getContext(), errorMessage);
        }
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    //ocr回调
    @Override
    public void getOcrSuccess(String data) {
        // Parses the OCR reply into OcrCardModel and opens the confirm dialog, where the user can
        // correct the result.
        showIdCard(JSON.parseObject(data, OcrCardModel.class));
    }

    @Override
    public void getAddress(List<AddressModel> addressModel) {
        // An empty list only shows a toast; otherwise the province and city picker opens.
        if (addressModel.size() == 0) {
            ToastUtils.showToast(context, "暂未获取到地址数据！");
            return;
        }
        //去选择开户省市
        showAddressDialog("开户省市", addressModel);
    }

    @Override
    public void getBankeInfo(List<BankInfoModel> bankModel) {
        // An empty list means different things depending on whether a keyword was sent: with no
        // keyword the bank or region is suspect, with one no branch matched the search.
        if (bankModel.size() == 0 && TextUtils.isEmpty(subbranchName)) {
            ToastUtils.showToast(context, "请核对开户银行或者开户省市是否正确！");
            return;
        } else if (bankModel.size() == 0) {
            ToastUtils.showToast(context, "暂未搜索到支行数据！");
            return;
        }
        //去选择开户支行
        showBankInfoDialog("开户支行", bankModel);
    }

    @Override
    public void inCome(InComeModel inComeModel) {
        ToastUtils.showToast(context, "提交成功！");
        // Tells the host the submission succeeded.
        EventBus.getDefault().post("inComeSucc");
    }

    @Override
    public void inComeFail(String msg) {
        EventBus.getDefault().post("inComeFail");
        // Tells the host the submission failed, resets the billing part of ToCommitJson, and shows
        // the server message.
        ToCommitJson.resetIncomeBilling(1);
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void onBankCard(String data) {
        againPhoto_1.setVisibility(View.VISIBLE);
        // Only the bank name is taken from the lookup reply; the card number keeps the typed value
        // minus spaces, so "6222 0212 3456 7890" becomes "6222021234567890".
        GBankCard gBankCard = JSON.parseObject(data, GBankCard.class);
        bankName = gBankCard.getBank();
        depositaryBank.setText(bankName);
        bankNumber = bankNumber.replaceAll(" ", "");
    }

    /**
     * 显示地址选择
     */
    private void showAddressDialog(String msg, List<AddressModel> addressModelList) {
        // The picker is rebuilt on every call with the fresh list; cancelling leaves the previous
        // selection unchanged.
        if (null != provincesAndCitiesDialog) {
            provincesAndCitiesDialog.dismiss();
            provincesAndCitiesDialog = null;
        }

        provincesAndCitiesDialog = new ProvincesAndCitiesDialog(getActivity(), msg, addressModelList);
        provincesAndCitiesDialog.setOnBtnOnClickListener(new ProvincesAndCitiesDialog.OnBtnOnClickListener() {
            @Override
            public void submit(String provincesName, String cityName, String provincesCode, String cityCode) {

                city_Code = cityCode;
                province_Code = provincesCode;
                province = provincesName;
                city = cityName;
                // Shown as "province-city", for example "A-B" for province A and city B, in the
                // same format as readData.
                choose_city.setText(provincesName + "-" + cityName);
            }

            @Override
            public void cancel() {
            }
        });
        provincesAndCitiesDialog.show();
    }

    /**
     * 显示开户支行
     */
    private void showBankInfoDialog(String msg, List<BankInfoModel> bankInfoModels) {
        // While a branch dialog is open, a new result list only refreshes it; this is how search
        // results reach the same dialog. Submit and cancel null the reference, so the next query
        // builds a new dialog.
        if (bankInfoDialog != null) {
            bankInfoDialog.updata(bankInfoModels);
            return;
        }
        bankInfoDialog = new BankInfoDialog(getActivity(), msg, bankInfoModels);
        bankInfoDialog.setOnBtnOnClickListener(new BankInfoDialog.OnBtnOnClickListener() {
            @Override
            public void submit(String bankName, String bankCode) {
                // Picking a branch clears the keyword so the next query starts unfiltered, and
                // stores the name and code that merchantSettledCommit saves.
                subbranchName = "";
                settleSubbranch = bankName;
                settleSubbranchCode = bankCode;
                openingBranch.setText(bankName);
                bankInfoDialog = null;
            }

            @Override
            public void search(String subbranchName) {
                // Stores the keyword and queries again; the reply comes back through getBankeInfo
                // into the open dialog's updata.
                UpBillingInfoFragment.this.subbranchName = subbranchName;
                getBankInfo();
            }

            @Override
            public void cancel() {
                bankInfoDialog = null;
                subbranchName = "";
            }
        });
        bankInfoDialog.show();
    }

    private void showIdCard(OcrCardModel ocrCardModel) {
        final AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        // The dialog is shown before its window content is replaced, so AlertDialog's own layout,
        // installed on first show, does not overwrite the custom one. Clearing
        // FLAG_ALT_FOCUSABLE_IM lets the dialog's text fields bring up the keyboard.
        alertDialog.show();
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_checkinfomation_bank);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CameraDialog);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is 92% of the screen, truncated; for example 1080 px gives 993.
            lp.width = (int) (DeviceUtil.getScreenWidth(getActivity()) * 0.92f); // 宽度
            lp.gravity = Gravity.CENTER; //位置
            window.setAttributes(lp);
            dialogClickBank(window, ocrCardModel, alertDialog);
        }
    }

    private void dialogClickBank(Window window, OcrCardModel ocrCardModel, AlertDialog customAlertDialog) {
        //关闭弹窗
        ImageView close = window.findViewById(R.id.close);
        // 开户银行
        EditText name = window.findViewById(R.id.name);
        // 开户账号
        EditText number = window.findViewById(R.id.number);
        //确定
        TextView btnOk = window.findViewById(R.id.btn_ok);
        // 初始值
        name.setText(ocrCardModel.getCardName());
        // The OCR card number is shown with its spaces removed, and the bank name is shown as
        // recognized; both stay editable before confirming.
        number.setText(ocrCardModel.getCardNum().replaceAll(" ", ""));
        close.setOnClickListener(view -> {
            customAlertDialog.dismiss();
        });
        // Confirm needs both fields non-empty. It then makes account_opening non-focusable, so the
        // manual-entry focus path cannot fire, and copies the values into the form and the fields;
        // the spaces are stripped from bankNumber after it is displayed.
        btnOk.setOnClickListener(view -> {
            if (TextUtils.isEmpty(name.getText().toString())) {
                T.showShort(getActivity(), "请输入开户银行！");
                return;
            } else if (TextUtils.isEmpty(number.getText().toString())) {
                T.showShort(getActivity(), "请输入开户账号！");
                return;
            }
            account_opening.setFocusable(false);
            account_opening.setFocusableInTouchMode(false);
            GlideImageHelper.loadImageFile(getActivity(), imgPath, bankCard);
            settleBankcardFrontPic = ossUrl;
            TextWatcher.isUpdata = true;
            bankName = name.getText().toString();
            bankNumber = number.getText().toString();
            depositaryBank.setText(bankName);
            account_opening.setText(bankNumber);
            bankNumber = bankNumber.replaceAll(" ", "");
            customAlertDialog.dismiss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
