/*
 * Runs one step of a merchant onboarding form for store details: short name, business scope,
 * province/city/area, street address, three store photos and, in some cases, a store relationship
 * letter. Saved values are read from the XIaoWeiModel singleton into the views in initView and are
 * written back by StoreInfomationCommit. Choices come from presenter requests that answer through
 * the StoreInformView callbacks (getAddress, getScope, getInfoAddress, getCoveringLetter), which
 * then open a dialog or update views. A photo moves through showHeadDialog, a picker, getImgPath,
 * upLoadImg, getOss, getOssSuccess and setImgView, and imgIndex and isAuthCertPic carry the slot
 * across these asynchronous steps, so only one picture should be in flight at a time. EventBus
 * links it to the host: it takes "commit2" and EventAddress, and posts "backFirstPage",
 * "changeTo2Item" and "reflashScopeByMcc".
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.amap.api.location.AMapLocationClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.utils.ToastUtils;
import com.maning.updatelibrary.InstallUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.BusinessScopeDialog;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.dialog.PhotoDialog;
import com.obvetor.hst.agent.dialog.PremissionDialog;
import com.obvetor.hst.agent.dialog.SettlednDialog;
import com.obvetor.hst.agent.dialog.ThreeLinkageDialog;
import com.obvetor.hst.agent.factory.TopSnackBarFactory;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.EventAddress;
import com.obvetor.hst.agent.model.GAddress;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.PAddress;
import com.obvetor.hst.agent.model.ScopeModel;
import com.obvetor.hst.agent.model.SpeckBookModel;
import com.obvetor.hst.agent.model.XIaoWeiModel;
import com.obvetor.hst.agent.oss.ALiCallBack;
import com.obvetor.hst.agent.oss.OssService;
import com.obvetor.hst.agent.ui.activity.merchantsettled.IndividualBusinessesActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.MapViewActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.StoreInformPresenter;
import com.obvetor.hst.agent.ui.view.StoreInformView;
import com.obvetor.hst.agent.utils.DeviceUtil;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.PicUtils;
import com.obvetor.hst.agent.utils.PictureUtils;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.TextWatcher;
import com.obvetor.hst.agent.utils.third.WxHelper;
import com.obvetor.hst.agent.widget.MaxLengthTextWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment and view for the store-information page; the presenter calls back into the
 * StoreInformView methods below on the main thread for dialogs and text updates.
 */
public class GeTiStoreInfomationFragment extends BaseFragment<StoreInformView, StoreInformPresenter> implements StoreInformView {

    @BindView(R.id.merchantShortName)
    EditText merchantShortName;
    @BindView(R.id.businessScope)
    TextView businessScope;
    @BindView(R.id.right1)
    ImageView right1;
    @BindView(R.id.storeAddress)
    TextView storeAddress;

    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.exampleFigure_1)
    ImageView exampleFigure_1;
    @BindView(R.id.doorHeadImg1)
    ImageView doorHeadImg1;
    @BindView(R.id.againPhoto_1)
    LinearLayout againPhoto_1;
    @BindView(R.id.exampleFigure_2)
    ImageView exampleFigure_2;
    @BindView(R.id.doorHeadImg2)
    ImageView doorHeadImg2;
    @BindView(R.id.againPhoto_2)
    LinearLayout againPhoto_2;
    @BindView(R.id.exampleFigure_3)
    ImageView exampleFigure_3;
    @BindView(R.id.doorHeadImg3)
    ImageView doorHeadImg3;
    @BindView(R.id.againPhoto_3)
    LinearLayout againPhoto_3;
    @BindView(R.id.nestScrollview)
    NestedScrollView nestScrollview;
    @BindView(R.id.shorttitleBg)
    ImageView shorttitleBg;
    @BindView(R.id.coveringLetterLin)
    LinearLayout coveringLetterLin;
    @BindView(R.id.coveringLetterTempImg)
    ImageView coveringLetterTempImg;
    @BindView(R.id.coveringLetterTempImgAgain)
    LinearLayout coveringLetterTempImgAgain;

    /**
     * Each dialog field holds at most one live instance; the show methods dismiss or replace the
     * old one before building a new one.
     */
    private BusinessScopeDialog businessScopeDialog;
    private ThreeLinkageDialog threeLinkageDialog;
    private PremissionDialog premissionDialog = null;
    private MessageDialog messageDialog;
    private SettlednDialog settlednDialog;
    /**
     * imgPath to imgPath4 hold the local file path of the last picked image for slots 1 to 4, in
     * the order door, cashier, premises, relation letter; the remote URL goes into doorPic and the
     * other picture fields further down.
     */
    public String imgPath = "";//门头照
    public String imgPath2 = "";//收银台照
    public String imgPath3 = "";//营业场所照
    public String imgPath4 = "";//门店关系说明函
    /**
     * Slot (1 to 4) of the picture being picked and uploaded, set before the picker opens and read
     * again when the asynchronous OSS upload finishes.
     */
    private int imgIndex;
    private String cityName;
    private String provinceName;
    private String areaName;
    /**
     * Region codes travel with the names; they are filled from the saved model, from the
     * three-level dialog or from a resolved map address.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String manageFineClass;
    private String manageMaxClass;
    private String manageMinClass;
    private String mccCode;
    private PhotoDialog photoDialog;
    /**
     * Street text from the last EventAddress, kept until the presenter answers in getInfoAddress.
     */
    private String addressMsg;
    private InstallUtils.DownloadCallBack downloadCallBack;
    private String pdfPath;
    private IWXAPI api;
    /**
     * Channel from the fragment arguments; "UMPAY" changes the name length limit, which scope
     * level is shown and stored as mcc code, and whether the relation letter applies.
     */
    private String channelCode;

    @Override
    protected StoreInformPresenter createPresenter() {
        return new StoreInformPresenter();
    }

    @Override
    public void initView(View headView) {
        // Registering here pairs with unregister in onDestroy, so the subscriber methods receive
        // events only while the fragment is alive.
        super.initView(headView);
        EventBus.getDefault().register(this);
        // channelCode has to be read before readData, because readData and later clicks call
        // equals on it.
        channelCode = getArguments().getString("channelCode");

        //初始化对象
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        // The header background depends on the static merchantType of
        // IndividualBusinessesActivity: 2 picks the geti image, any other value picks the
        // enterprise one.
        shorttitleBg.setBackgroundResource(IndividualBusinessesActivity.merchantType == 2 ? R.mipmap.geti_titlebgshort : R.mipmap.enterprise_titlebgshort);
        // The download callback is built before any click can start a download that uses it.
        initCallBack();
        readData();
        addTextWatcher();
    }

    /**
     * Restores the fields already stored in the singleton, so the page shows earlier input when
     * the user comes back to it.
     */
    private void readData() {
        merchantShortName.setText(XIaoWeiModel.getInstance().getShopName());
        manageFineClass = XIaoWeiModel.getInstance().getManageFineClass();
        manageMaxClass = XIaoWeiModel.getInstance().getManageMaxClass();
        manageMinClass = XIaoWeiModel.getInstance().getManageMinClass();
        // UMPAY caps the short name at 20 characters and shows the top scope class; other channels
        // cap it at 12 and show the fine class.
        if (channelCode.equals("UMPAY")) {
            merchantShortName.addTextChangedListener(new MaxLengthTextWatcher(merchantShortName,20));
            businessScope.setText(manageMaxClass);
        } else {
            merchantShortName.addTextChangedListener(new MaxLengthTextWatcher(merchantShortName,12));
            businessScope.setText(manageFineClass);
        }
        provinceName = XIaoWeiModel.getInstance().getProvinceName();
        cityName = XIaoWeiModel.getInstance().getCityName();
        areaName = XIaoWeiModel.getInstance().getAreaName();
        provinceCode = XIaoWeiModel.getInstance().getProvinceCode();
        cityCode = XIaoWeiModel.getInstance().getCityCode();
        areaCode = XIaoWeiModel.getInstance().getAreaCode();
        mccCode = XIaoWeiModel.getInstance().getMccCode();
        // The region line is shown only when all three names are present, for example "P-C-A";
        // with one missing the text stays as it was.
        if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaName)) {
            storeAddress.setText(provinceName + "-" + cityName + "-" + areaName);
        }
        address.setText(XIaoWeiModel.getInstance().getAddress());
        doorPic = XIaoWeiModel.getInstance().getDoorPic();
        cashierPic = XIaoWeiModel.getInstance().getCashierPic();
        shopPic = XIaoWeiModel.getInstance().getShopPic();
        relationCertPic = XIaoWeiModel.getInstance().getRelationCertPic();
        // A photo with a saved URL shows its retake link and loads the remote image; an empty URL
        // leaves the slot in its initial state.
        if (!TextUtils.isEmpty(doorPic)) {
            againPhoto_1.setVisibility(View.VISIBLE);
            GlideImageHelper.loadImage(context, doorPic, doorHeadImg1);
        }
        if (!TextUtils.isEmpty(cashierPic)) {
            againPhoto_2.setVisibility(View.VISIBLE);
            GlideImageHelper.loadImage(context, cashierPic, doorHeadImg2);
        }
        if (!TextUtils.isEmpty(shopPic)) {
            againPhoto_3.setVisibility(View.VISIBLE);
            GlideImageHelper.loadImage(context, shopPic, doorHeadImg3);
        }
        // Shop type "3" hides the scope arrow, and onClick also ignores scope taps for it; only
        // under UMPAY does that type show the relation-letter section.
        if (!TextUtils.isEmpty(XIaoWeiModel.getInstance().getShopType()) && XIaoWeiModel.getInstance().getShopType().equals("3")) {
            right1.setVisibility(View.GONE);
            if (channelCode.equals("UMPAY")) {
                coveringLetterLin.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(relationCertPic)) {
                    coveringLetterTempImgAgain.setVisibility(View.VISIBLE);
                    GlideImageHelper.loadImage(context, relationCertPic, coveringLetterTempImg);
                }
            }
        } else {
            right1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When "commit2" is posted, the form is copied into the model without validation; any other
     * string is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String message) {
        if (message.equals("commit2")) {
            StoreInfomationCommit();
        }
    }

    /**
     * Keeps the street text for later and sends the event's region names with the model's channel
     * code to the presenter, which resolves their codes and answers in getInfoAddress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(EventAddress message) {
        if (message != null) {
            addressMsg = message.getAddress();
            PAddress address = new PAddress();
            address.setAreaName(message.getAreaName());
            address.setCityName(message.getCityName());
            address.setProvinceName(message.getProvinceName());
            address.setChannelCode(XIaoWeiModel.getInstance().getChannelCode());
            mPresenter.getInfoAddress(JSON.toJSONString(address));
        }
    }

    /**
     * Attaches the shared TextWatcher helper to the four text fields that make up the form.
     */
    private void addTextWatcher() {
        TextWatcher.TextWatcher(merchantShortName);
        TextWatcher.TextWatcher(businessScope);
        TextWatcher.TextWatcher(storeAddress);
        TextWatcher.TextWatcher(address);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.last_step, R.id.next_step, R.id.businessScope, R.id.storeAddress, R.id.exampleFigure_1, R.id.doorHeadImg1, R.id.againPhoto_1, R.id.exampleFigure_2, R.id.doorHeadImg2, R.id.againPhoto_2, R.id.coveringLetterTv, R.id.exampleFigure_3, R.id.doorHeadImg3, R.id.againPhoto_3, R.id.right1, R.id.location, R.id.contactPhoneNumberHint, R.id.coveringLetterTempExampleImg, R.id.coveringLetterTempImg,R.id.coveringLetterTempImgAgain})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back saves what was typed, even if incomplete, before asking the host to return to
            // the first page.
            case R.id.last_step:
                StoreInfomationCommit();
                EventBus.getDefault().post("backFirstPage");
                break;
            case R.id.next_step:
                // Saving comes before validation, so partial input is kept in the model even when
                // the hint dialog stops the move forward.
                StoreInfomationCommit();
                if (isHasNull()){
                    showHint();
                    return;
                }
                EventBus.getDefault().post("changeTo2Item");
                break;
            case R.id.storeAddress:
                // The region list arrives in getAddress, which opens the three-level dialog.
                mPresenter.getAddress(XIaoWeiModel.getInstance().getChannelCode(), 1);
                break;
            case R.id.location:
                getLocation();
                break;
            case R.id.exampleFigure_1:
                showPicDialog(1);
                break;
            case R.id.doorHeadImg1:
                // A tap on an empty slot starts picking a photo; on a filled slot it previews the
                // uploaded image, and the retake link is the way to replace it.
                if (TextUtils.isEmpty(doorPic)) {
                    showHeadDialog(1);
                } else {
                    showPicDialog(doorPic);
                }
                break;
            case R.id.againPhoto_1:
                showHeadDialog(1);
                break;
            case R.id.exampleFigure_2:
                showPicDialog(2);
                break;
            case R.id.doorHeadImg2:
                if (TextUtils.isEmpty(cashierPic)) {
                    showHeadDialog(2);
                } else {
                    showPicDialog(cashierPic);
                }
                break;
            case R.id.againPhoto_2:
                showHeadDialog(2);
                break;
            case R.id.coveringLetterTempExampleImg:
                mPresenter.getBookTemp(channelCode);
                break;
            case R.id.coveringLetterTempImg:
                if (!TextUtils.isEmpty(relationCertPic)){
                    showPicDialog(relationCertPic);
                }else {
                    // The flag tells setImgView that the coming upload is the relation letter and
                    // not a store photo; showHeadDialog(4) sets it the same way.
                    isAuthCertPic = true;
                    showHeadDialog(4);
                }
                break;
            case R.id.coveringLetterTempImgAgain:
                isAuthCertPic = true;
                showHeadDialog(4);
                break;
            case R.id.coveringLetterTv:
                mPresenter.getBook(channelCode);
                break;
            case R.id.exampleFigure_3:
                showPicDialog(3);
                break;
            case R.id.doorHeadImg3:
                if (TextUtils.isEmpty(shopPic)) {
                    showHeadDialog(3);
                } else {
                    showPicDialog(shopPic);
                }
                break;
            case R.id.againPhoto_3:
                showHeadDialog(3);
                break;
            // The text and its arrow share one handler; shop type "3" keeps its scope, so no list
            // is requested.
            case R.id.businessScope:
            case R.id.right1:
                //经营范围
                if (!TextUtils.isEmpty(XIaoWeiModel.getInstance().getShopType()) && XIaoWeiModel.getInstance().getShopType().equals("3")) {
                    return;
                }
                mPresenter.getScope(XIaoWeiModel.getInstance().getChannelCode());
                break;
            case R.id.contactPhoneNumberHint:
                showMessageDialog("商户简称", "收款时会在收银台、订单内展示；需与营业执照或门头招牌有关联，不能为纯数字。");
                break;
            default:
                break;
        }
    }

    /**
     * The single download callback used by downLoadApk: completion hides the waiting dialog, scans
     * the file into the media store so it shows in the gallery, and closes the letter dialog;
     * failure and cancel only hide the waiting dialog.
     */
    private void initCallBack() {
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(String path) {
                L.d("path=" + path);
                hideWaitingDialog();
                MediaScannerConnection.scanFile(context, new String[]{path}, null,
                        (path1, uri) -> L.d("InstallUtils Media scanner completed"));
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

    /**
     * Needs both location permissions. When GPS is on it sets the AMap privacy flags, which must
     * come before the map screen is opened with request code 999; when GPS is off it offers the
     * system location settings.
     */
    private void getLocation() {
        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
            @Override
            public void accept() {
                LocationManager alm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (alm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    //动态更新隐私合规状态
                    AMapLocationClient.updatePrivacyShow(context, true, true);
                    AMapLocationClient.updatePrivacyAgree(context, true);
                    Router.newIntent(context).to(MapViewActivity.class).requestCode(999).launch();
                } else {
                    //定位未打开
                    showMessageLocationDialog("请打开位置信息，以确保功能的正常使用！");
                }
            }

            @Override
            public void noAsk() {
                // Permanently denied permissions can only be granted from the system settings, so
                // the message sends the user there; a plain refusal does nothing.
                showPremission("在设置-应用中开启定位相关应用权限，以确保功能的正常使用！");
            }
            @Override
            public void refuse() {
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Returns true at the first empty required field. The three store photos are required unless
     * shop type is "4"; after them come short name, scope, region and street; the relation letter
     * counts only for UMPAY with shop type "3". Example: shop type "4", no photos, all text
     * filled, not UMPAY gives false.
     */
    private boolean isHasNull() {
        if (!XIaoWeiModel.getInstance().getShopType().equals("4")) {
            if (TextUtils.isEmpty(doorPic)) {
                return true;
            } else if (TextUtils.isEmpty(cashierPic)) {
                return true;
            }
            else if (TextUtils.isEmpty(shopPic)) {
                return true;
            }
        }
        if (TextUtils.isEmpty(merchantShortName.getText().toString())){
            return true;
        }
        else if (TextUtils.isEmpty(businessScope.getText().toString())){
            return true;
        }
        else if (TextUtils.isEmpty(storeAddress.getText().toString())){
            return true;
        }
        else if (TextUtils.isEmpty(address.getText().toString())){
            return true;
        }
        else if (channelCode.equals("UMPAY") && XIaoWeiModel.getInstance().getShopType().equals("3") && TextUtils.isEmpty(relationCertPic)){
            return true;
        }

        return false;
    }

    /**
     * Copies the page state back into the singleton; the street is saved with every space removed,
     * so "12 Main St" becomes "12MainSt", and the relation-letter URL is written only for UMPAY.
     */
    private void StoreInfomationCommit() {
        XIaoWeiModel.getInstance().setAddress(address.getText().toString().replaceAll(" ", ""));
        XIaoWeiModel.getInstance().setAreaCode(areaCode);
        XIaoWeiModel.getInstance().setAreaName(areaName);
        XIaoWeiModel.getInstance().setCashierPic(cashierPic);
        XIaoWeiModel.getInstance().setCityCode(cityCode);
        XIaoWeiModel.getInstance().setCityName(cityName);
        XIaoWeiModel.getInstance().setDoorPic(doorPic);
        XIaoWeiModel.getInstance().setManageFineClass(manageFineClass);
        XIaoWeiModel.getInstance().setManageMaxClass(manageMaxClass);
        XIaoWeiModel.getInstance().setManageMinClass(manageMinClass);
        XIaoWeiModel.getInstance().setMccCode(mccCode);
        XIaoWeiModel.getInstance().setProvinceCode(provinceCode);
        XIaoWeiModel.getInstance().setProvinceName(provinceName);
        XIaoWeiModel.getInstance().setShopName(merchantShortName.getText().toString());
        XIaoWeiModel.getInstance().setShopPic(shopPic);
        if (channelCode.equals("UMPAY")){
            XIaoWeiModel.getInstance().setRelationCertPic(relationCertPic);
        }
    }

    /**
     * Only the slot named by imgIndex is checked; an empty local path there shows a retry message
     * and stops. Otherwise it asks the presenter for OSS credentials, and the upload goes on in
     * getOssSuccess or stops in getOssFail.
     */
    private void upLoadImg() {
        if (TextUtils.isEmpty(imgPath) && imgIndex == 1) {
            T.showShort(context, "获取图片地址失败，请重新上传！");
            return;
        }
        if (TextUtils.isEmpty(imgPath2) && imgIndex == 2) {
            T.showShort(context, "获取图片地址失败，请重新上传！");
            return;
        }
        if (TextUtils.isEmpty(imgPath3) && imgIndex == 3) {
            T.showShort(context, "获取图片地址失败，请重新上传！");
            return;
        }
        if (TextUtils.isEmpty(imgPath4) && imgIndex == 4) {
            T.showShort(context, "获取图片地址失败，请重新上传！");
            return;
        }
        mPresenter.getOss();
    }

    /**
     * Drops any earlier dialog so the list shown is always the one just loaded; cancel leaves the
     * current region unchanged.
     */
    private void showDialog(String title, List<AddressModel> addressModelList) {
        if (null != threeLinkageDialog) {
            threeLinkageDialog.dismiss();
            threeLinkageDialog = null;
        }
        threeLinkageDialog = new ThreeLinkageDialog(getActivity(), title, addressModelList);
        threeLinkageDialog.setOnBtnOnClickListener(new ThreeLinkageDialog.OnBtnOnClickListener() {

            @Override
            public void cancel() {

            }

            @Override
            public void submit(String provinceName_, String cityName_, String areaName_, String provinceCode_, String cityCode_, String areaCode_) {
                provinceName = provinceName_;
                cityName = cityName_;
                areaName = areaName_;
                provinceCode = provinceCode_;
                cityCode = cityCode_;
                areaCode = areaCode_;
                storeAddress.setText(provinceName + "-" + cityName + "-" + areaName);
            }
        });
        threeLinkageDialog.show();
    }

    /**
     * Confirm opens the system location settings with request code 1; the dialog is rebuilt on
     * each call with the given message.
     */
    private void showMessageLocationDialog(String msg) {
        if (null != messageDialog) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(getActivity(), "提示", msg, false);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View view) {

            }

            @Override
            public void onComfirm(View view) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 1);
            }
        });
        messageDialog.setRightButtonStr("前往设置");
        messageDialog.show();
    }

    /**
     * The right button ("暂时跳过") posts the same "changeTo2Item" as a valid Next, so an incomplete
     * form can still move on after the user confirms.
     */
    private void showHint() {
        if (null != messageDialog) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(getActivity(), "", "商户入驻信息填写不完整", false, true);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View view) {

            }

            @Override
            public void onComfirm(View view) {
                EventBus.getDefault().post("changeTo2Item");
            }

        });
        messageDialog.setGravity(Gravity.CENTER);
        messageDialog.setLeftButtonStr("取消");
        messageDialog.setRightButtonStr("暂时跳过");
        messageDialog.show();
    }

    private void showScopeDialog(String title, List<ScopeModel> scopeModels) {
        if (null != businessScopeDialog) {
            businessScopeDialog.dismiss();
            businessScopeDialog = null;
        }
        // The channel is passed in, so the dialog can treat UMPAY differently when listing scopes.
        businessScopeDialog = new BusinessScopeDialog(getActivity(), title, scopeModels,channelCode);
        businessScopeDialog.setOnBtnOnClickListener(new BusinessScopeDialog.OnBtnOnClickListener() {

            @Override
            public void cancel() {

            }

            // For UMPAY the displayed scope and the mcc code come from the top class; other
            // channels use the fine class. The province code and name currently held by this
            // fragment are also written into the shared model.
            @Override
            public void submit(String maxClass, String minClass, String fineClass, String maxCode, String minCode, String fineCode) {
                // mcc code held before this selection, to detect a change of scope
                String oldMccCode = XIaoWeiModel.getInstance().getMccCode();
                businessScope.setText(channelCode.equals("UMPAY") ? maxClass : fineClass);
                manageFineClass = fineClass;
                manageMaxClass = maxClass;
                manageMinClass = minClass;
                mccCode = channelCode.equals("UMPAY") ? maxCode : fineCode;
                XIaoWeiModel.getInstance().setManageFineClass(manageFineClass);
                XIaoWeiModel.getInstance().setManageMaxClass(manageMaxClass);
                XIaoWeiModel.getInstance().setManageMinClass(manageMinClass);
                XIaoWeiModel.getInstance().setMccCode(mccCode);
                XIaoWeiModel.getInstance().setProvinceCode(provinceCode);
                XIaoWeiModel.getInstance().setProvinceName(provinceName);
                // Only for UMPAY and only when the mcc code really changed: the saved license
                // pictures are cleared, the need-licence flag is reset and "reflashScopeByMcc" is
                // posted. Choosing the same scope again, old "X" and new "X", keeps them.
                if (!mccCode.equals(oldMccCode) && channelCode.equals("UMPAY")){
                    L.d("经营范围变更删除 许可证数据");
                    XIaoWeiModel.getInstance().setBusinessLicensePics(new ArrayList<>());
                    XIaoWeiModel.getInstance().setNeedLicence(false);
                    EventBus.getDefault().post("reflashScopeByMcc");
                }
            }
        });
        businessScopeDialog.show();
    }

    /**
     * Stores the picker result in the slot given by imgIndex; any value other than 1, 2 or 3 goes
     * to imgPath4.
     */
    private void getImgPath(String imgPath2_) {
        if (imgIndex == 1) {
            imgPath = imgPath2_;
        } else if (imgIndex == 2) {
            imgPath2 = imgPath2_;
        } else if (imgIndex == 3) {
            imgPath3 = imgPath2_;
        } else {
            imgPath4 = imgPath2_;
        }
    }

    /**
     * imgIndex and the relation-letter flag are set before the permission request, because the
     * picker callbacks run later and read both. The camera and the gallery both store the path and
     * then start the upload.
     */
    private void showHeadDialog(int index) {
        imgIndex = index;
        isAuthCertPic = index == 4;
        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
            @Override
            public void accept() {
                if (null != photoDialog) {
                    photoDialog.dismiss();

                }
                photoDialog = new PhotoDialog(getActivity());
                photoDialog.setOnBtnOnClickListener(new PhotoDialog.OnBtnOnClickListener() {
                    @Override
                    public void camera(View view) {
                        PictureUtils.takeCamera(context, imgPath2 -> {
                            getImgPath(imgPath2);
                            upLoadImg();
                        });
                    }

                    @Override
                    public void photo(View view) {
                        PictureUtils.takePhone(context, result -> {
                            L.d("result=" + JSON.toJSONString(result));
                            getImgPath(result);
                            upLoadImg();
                        });
                    }
                });
                photoDialog.show();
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
     * Shows the permission hint, reusing the dialog when one exists and updating its text; both
     * buttons dismiss the top snack bar, and confirm opens the app's system settings page.
     */
    @Override
    public void showPremission(String errormsg2) {
        if (null != premissionDialog) {
            premissionDialog.dismiss();
        }
        if (premissionDialog != null) {
            premissionDialog.setContentStr(errormsg2);
        } else {
            premissionDialog = new PremissionDialog(getActivity(), errormsg2);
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
     * Information-only dialog; both buttons are no-ops, so it simply closes.
     */
    private void showMessageDialog(String title, String msg) {
        if (null != messageDialog) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(getActivity(), title, msg, true);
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

    /**
     * Remote URLs of the uploaded images, without query string. A non-empty value means the slot
     * is filled, and these values are what the commit writes to the model.
     */
    private String cashierPic;
    private String shopPic;
    private String doorPic;
    private boolean isAuthCertPic;
    private String relationCertPic;

    /**
     * The OSS callback may run off the main thread, so the work moves to the UI thread; with no
     * activity attached, the result is dropped.
     */
    private void setImgView(final String path) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // The relation-letter branch clears its flag at once, so the next upload goes back to
            // the store-photo slots, and it previews from the local imgPath4.
            if (isAuthCertPic){
                isAuthCertPic = false;
                relationCertPic = path;
                TextWatcher.isUpdata = true;
                coveringLetterTempImgAgain.setVisibility(View.VISIBLE);
                GlideImageHelper.loadImage(context, imgPath4, coveringLetterTempImg);
                return;
            }
            // Previews from the local file of the current slot and records the remote URL; an
            // imgIndex other than 1 or 2 is treated as slot 3.
            GlideImageHelper.loadImageFile(getActivity(), imgIndex == 1 ? imgPath : (imgIndex == 2 ? imgPath2 : imgPath3), imgIndex == 1 ? doorHeadImg1 : (imgIndex == 2 ? doorHeadImg2 : doorHeadImg3));
            if (imgIndex == 1) {
                doorPic = path;
                againPhoto_1.setVisibility(View.VISIBLE);
            } else if (imgIndex == 2) {
                cashierPic = path;
                againPhoto_2.setVisibility(View.VISIBLE);
            } else {
                shopPic = path;
                againPhoto_3.setVisibility(View.VISIBLE);
            }
            // Sets the shared TextWatcher.isUpdata flag after a photo change, as the letter branch
            // above also does.
            TextWatcher.isUpdata = true;
        });
    }


    @Override
    public void getOssFail(String msg) {
        T.showShort(App.getContext(), msg);
    }

    /**
     * Uses the local path of the current slot, builds an OSS client from the temporary credentials
     * and uploads. On success the query string is cut off, so "a/b.jpg?x=1" is stored as
     * "a/b.jpg".
     */
    @Override
    public void getOssSuccess(OssBean data) {
        String imgPath;
        if (imgIndex == 4) {
            imgPath = imgPath4;
        } else {
            imgPath = imgIndex == 1 ? this.imgPath : (imgIndex == 2 ? this.imgPath2 : this.imgPath3);
        }
        L.d("imgPath=" + imgPath);
        OssService ossService = new OssService(getActivity(), data.getBucketName(), data.getEndpoint(), data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());
        ossService.initOSSClient();
        ossService.uploadFile(imgPath, new ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult, String url) {
                L.d("上传阿里云成功:" + url);
                setImgView(url.split("\\?")[0]);
            }

            @Override
            public void process(long currentSize, long totalSize) {

            }

            @Override
            public void onError(PutObjectRequest putObjectRequest, ClientException clientExcepion, ServiceException serviceException) {
                L.e("上传阿里云失败clientExcepion:" + (clientExcepion != null ? clientExcepion.getMessage() : null) + ",serviceException:" + serviceException);
                // The error callback may be off the main thread, so the toast is posted to the UI
                // thread, and only while an activity is attached.
                if (getActivity() != null) getActivity().runOnUiThread(() -> T.showShort(getActivity(), "上传失败"));
            }
        });

    }

    /**
     * The street text comes from the earlier EventAddress held in addressMsg; names and codes come
     * from the server's answer.
     */
    @Override
    public void getInfoAddress(GAddress data) {
        XIaoWeiModel.getInstance().setAddress(addressMsg);
        address.setText(addressMsg);
        //基本信息
        provinceName = data.getProvinceName();
        cityName = data.getCityName();
        areaName = data.getAreaName();
        provinceCode = data.getProvinceCode();
        cityCode = data.getCityCode();
        areaCode = data.getAreaCode();
        storeAddress.setText(provinceName + "-" + cityName + "-" + areaName);
    }

    /**
     * Picks the sample picture for slot 1, 2 or 3, and the license sample for any other type.
     * After storage permission Glide decodes it to a bitmap that is shown under the label
     * "example" plus the type, for example "example2".
     */
    private void showPicDialog(int type) {
        @DrawableRes int img;
        if (type == 1) {
            img = R.mipmap.door_photo;
        } else if (type == 2) {
            img = R.mipmap.cashier_photo;
        } else if (type == 3) {
            img = R.mipmap.business_premises_photos;
        } else {
            img = R.mipmap.license_photo;
        }

        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                Glide.with((Activity) context).asBitmap().load(img).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        PicUtils.showPicUi(resource, "example" + type, context);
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

    /**
     * Previews an already uploaded image by its remote URL.
     */
    private void showPicDialog(String pic) {
        PicUtils.showPicUi(pic, context);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_geti_2;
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
    public void getAddress(List<AddressModel> addressModel) {
        L.longD("addressModel=" + JSON.toJSONString(addressModel));
        showDialog("门店地址", addressModel);
    }

    @Override
    public void getScope(List<ScopeModel> scopeModels) {
        showScopeDialog("经营范围", scopeModels);
    }

    @Override
    public void getCoveringLetter(SpeckBookModel speckBookModel) {
        // The dialog gets the preview URL as its pdf argument, and both save and share in
        // showSettlednDialog work on that value.
        showSettlednDialog("门店关系说明函", speckBookModel.getSpeckBookUrl(), speckBookModel.getSpeckBookPreUrl(), false);
    }

    @Override
    public void getCoveringLetterTemp(String coveringLetterTempImg) {
        // The presenter returns the sample letter as an image URL, which is previewed straight
        // away.
        PicUtils.showPicUi(coveringLetterTempImg, context);
    }

    /**
     * Replaces any open letter dialog. Save downloads the pdf value through downLoadApk; the other
     * button loads the same value as a bitmap and shares it to a WeChat chat session through
     * WxHelper with the api from initView.
     */
    private void showSettlednDialog(String title, String url, String pdf, boolean isNotOutLine) {
        if (null != settlednDialog) {
            settlednDialog.dismiss();
        }
        settlednDialog = new SettlednDialog(getActivity(), title, pdf, isNotOutLine);
        settlednDialog.setOnBtnOnClickListener(new SettlednDialog.OnBtnOnClickListener() {
            @Override
            public void onLoad(String pdfUrl) {
                downLoadApk(pdf);
            }

            @Override
            public void onEmial(String url) {
                Glide.with((Activity) context).asBitmap().load(pdf).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        WxHelper.shareBitmap(api, resource, SendMessageToWX.Req.WXSceneSession);
                    }
                });
            }
        });
        settlednDialog.show();
    }


    /**
     * Rejects an empty address and any address without "http" in it. After storage permission it
     * saves into the public Pictures folder as hstAgent/relationshipLetter.jpg, and the result is
     * reported to the callback from initCallBack.
     */
    private void downLoadApk(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.showToast(getActivity(), "文件地址不能为空！");
            return;
        }
        if (!downloadUrl.contains("http")) {
            ToastUtils.showToast(getActivity(), "文件地址错误！");
            return;
        }
        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                showWaitingDialog("保存中...");
                String apkPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "hstAgent" + File.separator + "relationshipLetter.jpg";
                InstallUtils.with(context)
                        //必须-下载地址
                        .setApkUrl(downloadUrl)
                        //非必须-下载保存的文件的完整路径
                        .setApkPath(apkPath)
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register in initView, so events posted after destroy do not
        // reach this instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the slot and, after camera and storage permission, opens the photo dialog below.
     */
    private void showPhoneDialog(int index) {
        imgIndex = index;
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

    /**
     * Both picker paths write the result straight into imgPath, the first slot, without going
     * through getImgPath, and then run upLoadImg for the current imgIndex.
     */
    private void showPhoneDialog() {
        if (null != photoDialog) {
            photoDialog.dismiss();
        }
        photoDialog = new PhotoDialog(getActivity());
        photoDialog.setOnBtnOnClickListener(new PhotoDialog.OnBtnOnClickListener() {
            @Override
            public void camera(View view) {
                PictureUtils.takeCamera(context, imgPath -> {
                    GeTiStoreInfomationFragment.this.imgPath = imgPath;
                    upLoadImg();
                });
            }

            @Override
            public void photo(View view) {
                PictureUtils.takePhone(context, imgPath -> {
                    GeTiStoreInfomationFragment.this.imgPath = imgPath;
                    upLoadImg();

                });
            }
        });
        photoDialog.show();
    }
}
