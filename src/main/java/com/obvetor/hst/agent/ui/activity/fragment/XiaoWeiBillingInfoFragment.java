/*
 * Drives the bank-card settlement step of a multi-step merchant onboarding form, keeping its
 * values in the SettlementModel and XIaoWeiModel singletons that the other steps also read and
 * write. A card photo goes from the picker to OSS upload (credentials come from the presenter) and
 * then to OCR; the result is confirmed in a dialog, and if OCR fails the card number is typed by
 * hand and the bank is looked up by number. Province/city and branch come from presenter lists
 * shown in picker dialogs. On submit it broadcasts "commit1" to "commit3" over EventBus so the
 * steps save their data, copies the settlement values into XIaoWeiModel, validates the combined
 * form and then calls the update or the create request.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.obvetor.hst.agent.ui.activity.merchantsettled.XiaoWeiActivity;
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

public class XiaoWeiBillingInfoFragment extends BaseFragment<XiaoWeiBillingInfoView, XiaoWeiBillingInfoPresenter> implements XiaoWeiBillingInfoView {

    /**
     * Card number field; it is non-focusable unless OCR failed and focusChange enabled manual
     * entry.
     */
    @BindView(R.id.account_opening)
    EditText account_opening;
    @BindView(R.id.choose_city)
    TextView choose_city;
    /**
     * Shows the card photo, and when tapped either opens the picker or previews the existing
     * photo.
     */
    @BindView(R.id.bankCard)
    ImageView bankCard;
    /**
     * Arrow icons hidden in read-only mode so the city and branch rows no longer look selectable.
     */
    @BindView(R.id.image_right)
    ImageView accountCityRight1;
    @BindView(R.id.image_right_1)
    ImageView accountBankRight2;
    @BindView(R.id.depositaryBank)
    TextView depositaryBank;
    @BindView(R.id.openingBranch)
    TextView openingBranch;
    @BindView(R.id.phoneBank)
    TextView phoneBank;
    @BindView(R.id.cardholder)
    TextView cardholder;
    @BindView(R.id.submit)
    LinearLayout submit;
    @BindView(R.id.last_step)
    LinearLayout last_step;
    /**
     * Re-shoot button; shown once a card picture exists and the step is editable.
     */
    @BindView(R.id.againPhoto_1)
    LinearLayout againPhoto_1;
    @BindView(R.id.image_remak)
    ImageView image_remak;

    private PremissionDialog premissionDialog;
    private UploadImgDialog uploadImgDialog;
    private ProvincesAndCitiesDialog provincesAndCitiesDialog;
    /**
     * Province and city codes and names set together by the address dialog or restored from
     * SettlementModel; getBankInfo sends the names and merchantSettledCommit saves all four.
     */
    private String province_Code;
    private String city_Code;
    private String province;
    private String city;
    /**
     * Local path of the last picked or captured photo; getOssSuccess reads it when credentials
     * arrive, so it uploads whichever path was stored last.
     */
    private String imgPath;
    /**
     * Remote file name returned by the upload; it becomes the card picture only after OCR
     * succeeds, fails with the manual-input signal, or is confirmed in the dialog.
     */
    private String ossUrl;
    private MessageDialog messageDialog;
    /**
     * Card number kept without spaces; it is sent on save, not read back from the text field.
     */
    private String bankNumber;
    private String bankName;
    private String settleSubbranch;
    /**
     * Selected branch name and code, written only by the branch dialog's submit or by readData.
     */
    private String settleSubbranchCode;
    /**
     * Search keyword typed in the branch dialog; getBankInfo sends it as a filter only when
     * non-empty, and both dialog exits reset it to "".
     */
    private String subbranchName;
    /**
     * Non-null only while the branch dialog is open, because cancel and submit null it;
     * showBankInfoDialog uses this to refresh the open dialog instead of opening a second one.
     */
    private BankInfoDialog bankInfoDialog;
    private PostBankInfoModel postBankInfoModel;
    private String settleBankcardFrontPic;

    /**
     * Payment channel from the fragment arguments; submit calls equals on it, so the arguments
     * must contain this key.
     */
    private String channelCode;

    @Override
    protected XiaoWeiBillingInfoPresenter createPresenter() {
        return new XiaoWeiBillingInfoPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_xiaowei_3;
    }

    @Override
    public void initView(View view) {
        // The listener attaches here and is removed in onDestroy, keeping registrations paired.
        super.initView(view);
        EventBus.getDefault().register(this);
        // getArguments must not be null, since the channel code is read from it straight away.
        Bundle bundle = getArguments();
        channelCode = bundle.getString("channelCode");
        // Watchers are attached before readData, so the texts restored there already pass through
        // them.
        addTextWatcher();
        readData();
        L.d("idcardname===" + XIaoWeiModel.getInstance().getIdcardName());
        //默认赋值姓名为身份证姓名
        if (!TextUtils.isEmpty(XIaoWeiModel.getInstance().getIdcardName())) {
            cardholder.setText(XIaoWeiModel.getInstance().getIdcardName());
        }
    }

    /**
     * 设置view上的值
     */
    private void readData() {

        // Read-only mode only removes the arrows and editing of the phone field; with isOnlyRead
        // true both focus flags become false.
        if (XiaoWeiActivity.isOnlyRead) {
            accountCityRight1.setVisibility(View.GONE);
            accountBankRight2.setVisibility(View.GONE);
            phoneBank.setFocusable(!XiaoWeiActivity.isOnlyRead);
            phoneBank.setFocusableInTouchMode(!XiaoWeiActivity.isOnlyRead);
        }

        // This object is what merchantSettledCommit last stored, so coming back to this step shows
        // the values entered before.
        SettlementModel.LegalPersonToPrivate legalPersonToPrivate = SettlementModel.getInstance().getLegalPersonToPrivate();
        if (legalPersonToPrivate != null) {
            settleBankcardFrontPic = legalPersonToPrivate.getBankcardFrontPic();
            if (!TextUtils.isEmpty(settleBankcardFrontPic)) {
                // The image is reloaded from the saved URL; the re-shoot button stays hidden in
                // read-only mode.
                againPhoto_1.setVisibility(XiaoWeiActivity.isOnlyRead ? View.GONE : View.VISIBLE);
                GlideImageHelper.loadImage(context, settleBankcardFrontPic, bankCard);
            }
            phoneBank.setText(legalPersonToPrivate.getBankMobile());
            cardholder.setText(legalPersonToPrivate.getName());
            bankNumber = legalPersonToPrivate.getBankcardNo();
            bankName = legalPersonToPrivate.getBankName();
            province = legalPersonToPrivate.getProvinceName();
            province_Code = legalPersonToPrivate.getProvinceCode();
            city_Code = legalPersonToPrivate.getCityCode();
            city = legalPersonToPrivate.getCityName();
            settleSubbranch = legalPersonToPrivate.getSubbranch();
            settleSubbranchCode = legalPersonToPrivate.getSubbranchCode();

            account_opening.setText(bankNumber);
            depositaryBank.setText(bankName);
            // The label is written only when both names exist, giving for example
            // "Guangdong-Shenzhen"; otherwise the layout text stays.
            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                choose_city.setText(province + "-" + city);
            }

            openingBranch.setText(settleSubbranch);

        }
    }

    /**
     * Delivered on the main thread; when submit posts from the main thread EventBus calls this
     * directly, so "commit3" saves this step before submit copies the values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String str) {
        // Saves the form into SettlementModel without copying it into XIaoWeiModel; submit does
        // the copy itself right after.
        if (str.equals("commit3")) {
            merchantSettledCommit(false);
        }
        //默认赋值姓名为身份证姓名
        if (str.equals("changeTo3Item") || str.equals("reflashSettlement")) {
            L.d("changeTo3Item idcardname===" + XIaoWeiModel.getInstance().getIdcardName());
            if (!TextUtils.isEmpty(XIaoWeiModel.getInstance().getIdcardName())) {
                cardholder.setText(XIaoWeiModel.getInstance().getIdcardName());
            }
        }
    }

    /**
     * 添加监听
     */
    private void addTextWatcher() {
        TextWatcher.TextWatcher(phoneBank);
        TextWatcher.TextWatcher(cardholder);
        TextWatcher.TextWatcher(account_opening);
        TextWatcher.TextWatcher(depositaryBank);
        TextWatcher.TextWatcher(choose_city);
        TextWatcher.TextWatcher(openingBranch);
    }

    @OnClick({R.id.againPhoto_1, R.id.bankCard, R.id.submit, R.id.choose_city, R.id.last_step, R.id.openingBranch, R.id.image_remak})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bankCard:
                // With no picture yet, tapping opens the picker (blocked in read-only mode); with
                // a picture, it only previews.
                if (TextUtils.isEmpty(settleBankcardFrontPic)) {
                    if (XiaoWeiActivity.isOnlyRead) return;
                    showHeadDialog();
                } else {
                    showPicDialog(settleBankcardFrontPic);
                }
                break;
            case R.id.submit:

                // Must be cleared first, because merchantSettledCommit returns at once while this
                // flag is set and nothing would be saved.
                XiaoWeiActivity.isNotNeedUpdata = false;

                // Each subscribed step saves its own data; "commit3" reaches this fragment's
                // EventMessage.
                EventBus.getDefault().post("commit1");
                EventBus.getDefault().post("commit2");
                EventBus.getDefault().post("commit3");

                // Copies the settlement values into XIaoWeiModel, which the checks below read
                // through the getSettle getters.
                merchantSettledCommit(true);

                // Checks run in order and the first failure shows its message and stops; a
                // two-character name such as "AB" fails only for UMPAY, while LSPAY rejects one
                // character. getShopName must be non-null here.
                if (XIaoWeiModel.getInstance().getShopName().length() < 3 && channelCode.equals("UMPAY")) {
                    T.showShort(context, "商户全称长度3-20位");
                    return;
                }

                if (XIaoWeiModel.getInstance().getShopName().length() < 2 && channelCode.equals("LSPAY")) {
                    T.showShort(context, "商户全称长度2-12位");
                    return;
                }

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

                // Checked after the empty test, so "1234" gets the length message rather than the
                // missing-address message.
                if (XIaoWeiModel.getInstance().getAddress().length() < 5) {
                    T.showShort(context, "详细地址不小于5个字");
                    return;
                }

                // Shop type "4" skips the three shop photo checks; any other type needs door,
                // cashier and premises photos.
                if (!XIaoWeiModel.getInstance().getShopType().equals("4")) {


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

                }


                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getIdcardFrontPic())) {
                    T.showShort(context, "请上传身份证正面");
                    return;
                }

                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getIdcardBackPic())) {
                    T.showShort(context, "请上传身份证反面");
                    return;
                }

                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getContactMobile())) {
                    T.showShort(context, "请输入联系人手机号");
                    return;
                }

                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleBankcardFrontPic())) {
                    T.showShort(context, "请上传银行卡正面");
                    return;
                }

                // Province name and city code are checked separately, with the same message.
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleProvinceName())) {
                    T.showShort(context, "请选择开户省市");
                    return;
                }

                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleBankMobile())) {
                    T.showShort(context, "请输入银行预留手机号");
                    return;
                }

                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleCityCode())) {
                    T.showShort(context, "请选择开户省市");
                    return;
                }

                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleSubbranch())) {
                    T.showShort(context, "请选择开户支行");
                    return;
                }

                //判断是否走了更新接口
                if (XIaoWeiModel.getInstance().isUpDataCommit()) {
                    EventBus.getDefault().post("reflashNeedUpdata");
                    mPresenter.incomeUpdata(XiaoWeiCommitJson.comitJson(XiaoWeiActivity.merChantId));
                } else {
                    XIaoWeiModel.getInstance().setSubmitType(3);
                    mPresenter.inCome(XiaoWeiCommitJson.comitJson(XiaoWeiActivity.merChantId));//商家入住
                }

                break;
            case R.id.againPhoto_1:
                showHeadDialog();
                break;
            case R.id.choose_city:
                if (XiaoWeiActivity.isOnlyRead) return;
                // Address list type 2 for the current channel; the reply comes back in getAddress.
                mPresenter.getAddress(XIaoWeiModel.getInstance().getChannelCode(), 2);
                break;
            case R.id.last_step:
                // Saves without copying into XIaoWeiModel, then asks for step 2 to be shown.
                merchantSettledCommit(false);
                EventBus.getDefault().post("changeTo2Item");
                break;
            case R.id.openingBranch:
                if (XiaoWeiActivity.isOnlyRead) return;
                getBankInfo();
                break;
            case R.id.image_remak:
                showMessageDialog("", "若您不知道开户支行可致电询问您的发卡行");
                break;
        }
    }

    private void showPicDialog(String path) {
        PicUtils.showPicUi(path, context);
    }

    /**
     * 保存结算信息，isCommitApi为true时同步到提交数据
     */
    private void merchantSettledCommit(boolean isCommitApi) {

        // Set when no update is needed; submit clears it before saving.
        if (XiaoWeiActivity.isNotNeedUpdata) return;

        // Account type is stored as the string "1" on XIaoWeiModel and as the int 1 on
        // SettlementModel.
        XIaoWeiModel.getInstance().setAccountType("1");

        SettlementModel.LegalPersonToPrivate lptp = new SettlementModel.LegalPersonToPrivate();
        lptp.setBankMobile(phoneBank.getText().toString());
        lptp.setBankcardFrontPic(settleBankcardFrontPic);
        lptp.setName(cardholder.getText().toString());
        lptp.setBankcardNo(bankNumber);
        lptp.setBankName(bankName);
        lptp.setProvinceCode(province_Code);
        lptp.setProvinceName(province);
        lptp.setCityCode(city_Code);
        lptp.setCityName(city);
        lptp.setSubbranch(settleSubbranch);
        lptp.setSubbranchCode(settleSubbranchCode);
        SettlementModel.getInstance().setLegalPersonToPrivate(lptp);
        SettlementModel.getInstance().setAccountType(1);

        // Only submit passes true; other saves leave XIaoWeiModel's settlement fields as they
        // were.
        if (isCommitApi) {
            SettlementModel.LegalPersonToPrivate legalPersonToPrivate = SettlementModel.getInstance().getLegalPersonToPrivate();
            XIaoWeiModel.getInstance().setSettleBankMobile(legalPersonToPrivate.getBankMobile());// 银行卡预留手机号
            XIaoWeiModel.getInstance().setSettleBankName(legalPersonToPrivate.getBankName());// 结算银行卡开户行
            XIaoWeiModel.getInstance().setSettleBankcardFrontPic(legalPersonToPrivate.getBankcardFrontPic());// 银行卡正面照
            XIaoWeiModel.getInstance().setSettleBankcardNo(legalPersonToPrivate.getBankcardNo());// 结算银行卡号
            XIaoWeiModel.getInstance().setSettleCityCode(legalPersonToPrivate.getCityCode());// 开户地区市编码

            XIaoWeiModel.getInstance().setSettleCityName(legalPersonToPrivate.getCityName());// 开户地区市名
            XIaoWeiModel.getInstance().setSettleName(legalPersonToPrivate.getName());// 开户人姓名
            XIaoWeiModel.getInstance().setSettleProvinceCode(legalPersonToPrivate.getProvinceCode());// 开户地区省编码
            XIaoWeiModel.getInstance().setSettleProvinceName(legalPersonToPrivate.getProvinceName());// 开户地区省名
            XIaoWeiModel.getInstance().setSettleSubbranch(legalPersonToPrivate.getSubbranch());// 开户支行全称
            XIaoWeiModel.getInstance().setSettleSubbranchCode(legalPersonToPrivate.getSubbranchCode());// 开户支行编码
        }


    }

    /**
     * 获取银行支行
     */
    private void getBankInfo() {
        // Checks the displayed texts rather than the fields, so a bank name from OCR or lookup and
        // a chosen city are both needed before querying.
        if (TextUtils.isEmpty(depositaryBank.getText().toString())) {
            ToastUtils.showToast(context, "未识别到开户银行，请上传银行卡正面照");
            return;
        }

        if (TextUtils.isEmpty(choose_city.getText().toString())) {
            ToastUtils.showToast(context, "请选择开户省市");
            return;
        }

        // A new request is built on every search; the branch list reply arrives in getBankeInfo.
        postBankInfoModel = new PostBankInfoModel();
        postBankInfoModel.setBankName(bankName);
        postBankInfoModel.setCity(city);
        postBankInfoModel.setProvince(province);
        postBankInfoModel.setChannelCode(XIaoWeiModel.getInstance().getChannelCode());
        // With a keyword from the branch dialog the same query becomes a filtered search.
        if (!TextUtils.isEmpty(subbranchName)) {
            postBankInfoModel.setSubbranchName(subbranchName);
        }
        mPresenter.getBankeInfo(JSON.toJSONString(postBankInfoModel));
    }

    /**
     * 上传阿里云
     */
    private void upLoadImg() {
        // Nothing is uploaded without a picked path; otherwise the presenter fetches credentials
        // and getOssSuccess continues the upload.
        if (TextUtils.isEmpty(imgPath)) return;
        mPresenter.getOss();
    }


    /**
     * 申请权限后选择图片来源
     */
    private void showHeadDialog() {
        // Camera and both storage permissions are requested together; only a grant opens the
        // source dialog.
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
        }, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * 上传图片
     */
    private void showDialog(String title, int rlImg) {
        // Any open picker dialog is dismissed and replaced, so only one is on screen.
        if (uploadImgDialog != null) {
            uploadImgDialog.dismiss();
            uploadImgDialog = null;
        }
        uploadImgDialog = new UploadImgDialog(getActivity(), title, rlImg);
        uploadImgDialog.setOnBtnOnClickListener(new UploadImgDialog.OnBtnOnClickListener() {
            @Override
            public void onCamer(View view) {
                // Camera and gallery both store the returned path and start the upload.
                PictureUtils.takeCamera(context, imgPath -> {
                    XiaoWeiBillingInfoFragment.this.imgPath = imgPath;
                    upLoadImg();
                });
            }

            @Override
            public void onPhoto(View view) {
                PictureUtils.takePhone(context, imgPath -> {
                    XiaoWeiBillingInfoFragment.this.imgPath = imgPath;
                    upLoadImg();
                });
            }
        });
        uploadImgDialog.show();
    }

    /**
     * 权限提示弹窗
     */
    @Override
    public void showPremission(String msg) {
        // The dialog is reused with new text after dismissing, and its listener is set again on
        // each call.
        if (premissionDialog != null) {
            premissionDialog.dismiss();
        }
        if (premissionDialog != null) {
            premissionDialog.setContentStr(msg);
        } else {
            premissionDialog = new PremissionDialog(getActivity(), msg);
        }
        premissionDialog.setOnBtnOnClickListener(new PremissionDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View view) {
                TopSnackBarFactory.dismissSnackBar();
            }

            @Override
            public void onComfirm(View view) {
                TopSnackBarFactory.dismissSnackBar();
                // Opens the system app settings so the permissions can be granted by hand.
                DeviceUtil.gotoSystemAppManage(getActivity());
            }
        });
        premissionDialog.show();
    }

    /**
     * 提示dialog
     */
    private void showMessageDialog(String title, String msg) {
        // A new dialog replaces the old one on each call; both buttons only close it and the right
        // one reads "got it".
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

    @Override
    public void getOssSuccess(OssBean ossBean) {
        // The client is built from the short-term credentials in the presenter's reply, and
        // initOSSClient must run before uploadFile.
        OssService ossService = new OssService(getActivity(), ossBean.getBucketName(), ossBean.getEndpoint(), ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
        ossService.initOSSClient();
        ossService.uploadFile(imgPath, new ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String ossFile) {
                L.d("上传阿里云成功:" + ossFile);
                // getUrlType moves onto the UI thread before touching the fields or the presenter.
                getUrlType(ossFile);
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                L.e("上传阿里云失败clientExcepion:" + (clientExcepion != null ? clientExcepion.getMessage() : null) + ",serviceException:" + serviceException);
                // The fragment may already be detached when the upload fails, so the message is
                // shown only with an activity present.
                if (getActivity() != null) getActivity().runOnUiThread(() -> T.showShort(getActivity(), "上传失败"));
            }

            @Override
            public void process(long currentSize, long totalSize) {

            }
        });
    }

    @Override
    public void inComeUpdataSucc(int funcCode, String data) {
        // Both singletons are cleared before the events go out, so listeners see an empty form.
        T.showShort(context,"修改成功！");
        //清空所有
        XIaoWeiModel.clear();
        SettlementModel.clear();
        EventBus.getDefault().post("reflashDirectMerchant");
        EventBus.getDefault().post("inComeSucc");
    }

    private void initKeyboardStateObserver() {
        // Hiding the keyboard clears focus on the card number field, which fires the focus
        // listener from focusChange and so runs the card check in hide.
        KeyboardStateObserver.getKeyboardStateObserver(context).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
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
                // When the field has text but the keyboard is not up, the keyboard is opened again
                // so typing can continue.
                if (s.length() > 0 && !InputManager.isSoftShowing(context)) {
                    L.d("onTextChanged");
                    InputManager.getInstances(context).totleShowSoftInput();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 输入框切焦
     */
    private void focusChange() {
        // Used after OCR fails, turning the card number field into a manual input whose loss of
        // focus triggers the lookup.
        initKeyboardStateObserver();
        account_opening.setHint("请输入银行卡号");
        account_opening.setFocusable(true);
        account_opening.setFocusableInTouchMode(true);
        account_opening.setOnFocusChangeListener((v, hasFocus) -> {
            L.d("bb=" + hasFocus);
            if (!hasFocus) {
                hide();
            }
        });

    }

    //失去焦点后校验卡号并查询开户银行
    private void hide() {
        // Focus is cleared first so the keyboard observer and this check do not trigger each other
        // again.
        account_opening.clearFocus();
        // 获取输入框的内容
        String inputNumber = account_opening.getText().toString();
        // Fewer than 16 characters is rejected, so a 15-digit entry shows the error and keeps the
        // previous bankNumber; the length counts any spaces typed.
        if (inputNumber.length() < 16) {
            T.showShort(context, "请输入正确的卡号！");
            return;
        }
        bankNumber = inputNumber;
        // The bank name for the number arrives in onBankCard.
        mPresenter.getBankCard(bankNumber);
    }

    private void getUrlType(String ossFile) {
        if (getActivity() == null) return;
        // Upload callbacks are posted to the UI thread before the fields change and OCR is
        // requested.
        getActivity().runOnUiThread(() -> {
            ossUrl = ossFile;
            TextWatcher.isUpdata = true;
            getOcrData(ossFile);
        });
    }

    //获取orc数据
    private void getOcrData(String url) {
        PostOcrModel postOcrModel = new PostOcrModel();
        // The request number is the current time in milliseconds as a string, so each call sends a
        // different value.
        postOcrModel.setOcrNo(System.currentTimeMillis() + "");
        postOcrModel.setPicUrl(url);
        // Fixed facade and type values are sent with the picture URL; the reply comes back in
        // getOcrSuccess or getOssFail.
        postOcrModel.setFacade(0);
        postOcrModel.setOcrType(3);
        mPresenter.getOcrBankData(JSON.toJSONString(postOcrModel));
    }

    @Override
    public void getOssFail(String msg) {
        // The presenter uses "inputBankCard" for an OCR failure: the uploaded picture is still
        // kept as the card image and the number is typed by hand; any other text is only shown.
        if (msg.equals("inputBankCard")) {
            againPhoto_1.setVisibility(View.VISIBLE);
            showMessageDialog("", "OCR识别失败，请手动输入！");
            GlideImageHelper.loadImageFile(getActivity(), imgPath, bankCard);
            settleBankcardFrontPic = ossUrl;
            focusChange();
        } else {
            T.showShort(App.getContext(), msg);
        }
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
    public void getOcrSuccess(String data) {
        // The card picture is set before the confirmation dialog opens, so closing the dialog
        // without confirming still keeps the uploaded picture.
        settleBankcardFrontPic = ossUrl;
        showIdCard(JSON.parseObject(data, OcrCardModel.class));
    }

    @Override
    public void getAddress(List<AddressModel> addressModel) {
        if (addressModel.size() == 0) {
            ToastUtils.showToast(context, "暂未获取到地址数据！");
            return;
        }
        showAddressDialog("开户省市", addressModel);
    }

    @Override
    public void getBankeInfo(List<BankInfoModel> addressModel) {
        // An empty list with no keyword points at a wrong bank or city, while an empty list after
        // a keyword search means no branch matched.
        if (addressModel.size() == 0 && TextUtils.isEmpty(subbranchName)) {
            ToastUtils.showToast(context, "请核对开户银行或者开户省市是否正确！");
            return;
        } else if (addressModel.size() == 0) {
            ToastUtils.showToast(context, "暂未搜索到支行数据！");
            return;
        }
        showBankInfoDialog("开户支行", addressModel);
    }

    @Override
    public void inCome(InComeModel inComeModel) {
        ToastUtils.showToast(context, "提交成功！");
        EventBus.getDefault().post("inComeSucc");
    }

    @Override
    public void inComeFail(String msg) {
        // Failure is broadcast and ToCommitJson.resetIncomeBilling(1) runs before the message is
        // shown.
        EventBus.getDefault().post("inComeFail");
        ToCommitJson.resetIncomeBilling(1);
        ToastUtils.showToast(context, msg);
    }

    /**
     * Reply to the manual card number lookup; it shows the re-shoot button and fills the bank
     * name.
     */
    @Override
    public void onBankCard(String data) {
        againPhoto_1.setVisibility(View.VISIBLE);
        GBankCard gBankCard = JSON.parseObject(data, GBankCard.class);
        bankName = gBankCard.getBank();
        depositaryBank.setText(bankName);
        // bankNumber was stored in hide before the request, so spaces are removed from that value,
        // for example "6222 0200" becomes "62220200".
        bankNumber = bankNumber.replaceAll(" ", "");
    }

    /**
     * 展示省市弹框
     */
    private void showAddressDialog(String msg, List<AddressModel> addressModel) {
        // Any open address dialog is dismissed and replaced with one built from the new list.
        if (provincesAndCitiesDialog != null) {
            provincesAndCitiesDialog.dismiss();
            provincesAndCitiesDialog = null;
        }

        provincesAndCitiesDialog = new ProvincesAndCitiesDialog(getActivity(), msg, addressModel);
        provincesAndCitiesDialog.setOnBtnOnClickListener(new ProvincesAndCitiesDialog.OnBtnOnClickListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void submit(String province, String city, String province_Code, String city_Code) {
                XiaoWeiBillingInfoFragment.this.city_Code = city_Code;
                XiaoWeiBillingInfoFragment.this.province_Code = province_Code;
                XiaoWeiBillingInfoFragment.this.province = province;
                XiaoWeiBillingInfoFragment.this.city = city;
                choose_city.setText(province + "-" + city);
            }
        });
        provincesAndCitiesDialog.show();
    }

    /**
     * 展示银行支行
     */
    private void showBankInfoDialog(String msg, List<BankInfoModel> data) {
        // A second result while the dialog is open only swaps its list, which is how search
        // results reach it.
        if (bankInfoDialog != null) {
            bankInfoDialog.updata(data);
        } else {
            bankInfoDialog = new BankInfoDialog(getActivity(), msg, data);
            bankInfoDialog.setOnBtnOnClickListener(new BankInfoDialog.OnBtnOnClickListener() {
                @Override
                public void cancel() {
                    bankInfoDialog = null;
                    subbranchName = "";
                }

                @Override
                public void submit(String subbranch, String subbranchCode) {
                    // The keyword is reset so the next time the dialog opens it lists all
                    // branches.
                    subbranchName = "";
                    settleSubbranch = subbranch;
                    settleSubbranchCode = subbranchCode;
                    openingBranch.setText(subbranch);
                    bankInfoDialog = null;
                }

                @Override
                public void search(String subbranchName) {
                    // Stores the keyword and queries again; the result refreshes this same dialog
                    // in showBankInfoDialog.
                    XiaoWeiBillingInfoFragment.this.subbranchName = subbranchName;
                    getBankInfo();
                }
            });
            bankInfoDialog.show();
        }
    }


    private void showIdCard(OcrCardModel ocrCardModel) {
        AlertDialog customAlertDialog = new AlertDialog.Builder(getActivity()).create();
        // The dialog is shown before its window content is set, because an AlertDialog only builds
        // its window on show; it cannot be closed by back or by tapping outside.
        customAlertDialog.show();
        customAlertDialog.setCancelable(false);
        Window window = customAlertDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_checkinfomation_bank);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CameraDialog);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Clearing this flag lets the EditTexts in the custom layout open the keyboard.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 92% of the screen, so a 1080-pixel screen gives (int) 993.6 = 993.
            params.width = (int) (DeviceUtil.getScreenWidth(getActivity()) * 0.92f);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            dialogClickBank(window, ocrCardModel, customAlertDialog);
        }
    }

    /**
     * 弹框控件事件监听
     */
    private void dialogClickBank(Window window, OcrCardModel ocrCardModel, AlertDialog customAlertDialog) {
        ImageView close = window.findViewById(R.id.close);
        EditText name = window.findViewById(R.id.name);
        EditText number = window.findViewById(R.id.number);
        TextView ok = window.findViewById(R.id.btn_ok);
        // OCR values are only defaults; the user can edit both before confirming, and spaces are
        // removed from the number.
        name.setText(ocrCardModel.getCardName());
        number.setText(ocrCardModel.getCardNum().replaceAll(" ", ""));
        close.setOnClickListener(view -> customAlertDialog.dismiss());
        ok.setOnClickListener(view -> {
            // Bank name and number must both be non-empty; the first empty one stops the confirm
            // with its message.
            if (TextUtils.isEmpty(name.getText().toString())) {
                T.showShort(getActivity(), "请输入开户银行！");
                return;
            }
            if (TextUtils.isEmpty(number.getText().toString())) {
                T.showShort(getActivity(), "请输入开户账号！");
                return;
            }

            // After confirming, the main card number field goes back to read-only, undoing manual
            // entry from an earlier OCR failure.
            account_opening.setFocusable(false);
            account_opening.setFocusableInTouchMode(false);

            GlideImageHelper.loadImageFile(getActivity(), imgPath, bankCard);
            // ossUrl is still the upload from this round, so the confirmed picture and the shown
            // local image match.
            settleBankcardFrontPic = ossUrl;
            if (!TextUtils.isEmpty(settleBankcardFrontPic))
                againPhoto_1.setVisibility(View.VISIBLE);

            TextWatcher.isUpdata = true;
            bankName = name.getText().toString();
            bankNumber = number.getText().toString();
            depositaryBank.setText(bankName);
            // The field shows the number as entered, while bankNumber keeps it with spaces
            // removed.
            account_opening.setText(bankNumber);
            bankNumber = bankNumber.replaceAll(" ", "");

            customAlertDialog.dismiss();
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
