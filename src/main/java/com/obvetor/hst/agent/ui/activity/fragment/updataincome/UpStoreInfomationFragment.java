/*
 * Drives the store-information step of a merchant onboarding form: it loads saved values from the
 * XIaoWeiModel singleton into the views, lets the user edit them, and writes them back in
 * StoreInfomationCommit. Presenter requests and view callbacks form round trips: getScope opens
 * the scope picker, getAddress opens the region picker, EventAddress leads to getInfoAddress, and
 * a photo pick leads to upLoadImg, then getOss, then getOssSuccess, then setImgView. Static fields
 * of UpdataIncomeingActivity (merchantType, shopType, mainMerchantType) decide which merchant
 * types can be chosen. imgIndex records which photo slot a pending upload belongs to. EventBus
 * strings coordinate with the other steps, and the subscription lasts from initView until
 * onDestroy.
 */
package com.obvetor.hst.agent.ui.activity.fragment.updataincome;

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
import com.obvetor.hst.agent.model.SettlementModel;
import com.obvetor.hst.agent.model.SpeckBookModel;
import com.obvetor.hst.agent.model.XIaoWeiModel;
import com.obvetor.hst.agent.oss.ALiCallBack;
import com.obvetor.hst.agent.oss.OssService;
import com.obvetor.hst.agent.ui.activity.merchantsettled.MapViewActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.UpdataIncomeingActivity;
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
 * 入驻信息-门店信息
 */
public class UpStoreInfomationFragment extends BaseFragment<StoreInformView, StoreInformPresenter> implements StoreInformView {

    @BindView(R.id.shorttitleBg)
    ImageView shorttitleBg;
    @BindView(R.id.last_step)
    LinearLayout last_step;
    /**
     * Photo slots 1 to 3 go with imgIndex 1, 2 and 3 and with the URL fields doorPic, cashierPic
     * and shopPic.
     */
    @BindView(R.id.doorHeadImg1)
    ImageView doorHeadImg1;
    @BindView(R.id.doorHeadImg2)
    ImageView doorHeadImg2;
    @BindView(R.id.doorHeadImg3)
    ImageView doorHeadImg3;
    @BindView(R.id.merchantShortName)
    EditText merchantShortName;
    @BindView(R.id.businessScope)
    TextView businessScope;
    @BindView(R.id.storeAddress)
    TextView storeAddress;
    @BindView(R.id.address)
    TextView address;

    /**
     * Shown only when the model's shop type is "3" and the channel is "UMPAY"; it holds the
     * relation-letter picture backed by relationCertPic.
     */
    @BindView(R.id.coveringLetterLin)
    LinearLayout coveringLetterLin;

    @BindView(R.id.coveringLetterTempImg)
    ImageView coveringLetterTempImg;

    /**
     * Each image/tv pair belongs to one type option: image/tv to rl_xiaowei, image2/tv2 to rl_geti
     * and image3/tv3 to rl_qiye, matching the icons setUnCheck gives them.
     */
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv)
    TextView tv;

    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * Arrow for the business-scope row; it is hidden when UpdataIncomeingActivity.shopType is 3,
     * the same case in which onClick refuses to open the scope picker.
     */
    @BindView(R.id.right1)
    ImageView right1;

    @BindView(R.id.exampleFigure_1)
    ImageView exampleFigure_1;
    @BindView(R.id.exampleFigure_2)
    ImageView exampleFigure_2;
    @BindView(R.id.exampleFigure_3)
    ImageView exampleFigure_3;

    @BindView(R.id.nestScrollview)
    NestedScrollView nestScrollview;
    @BindView(R.id.merchantTypeLin)
    LinearLayout merchantTypeLin;

    /**
     * Read from the fragment arguments in initView. The value "UMPAY" changes the name length
     * limit, which scope level is shown and stored as mccCode, and whether the relation-letter
     * picture is required and saved.
     */
    private String channelCode;

    /**
     * Each field holds a remote image URL, either loaded from the model or produced by an upload
     * with its query string removed. An empty value means the photo is still missing, which
     * isHasNull and the click handlers test.
     */
    private String doorPic;
    private String cashierPic;
    private String shopPic;

    /**
     * Filled from the scope dialog. Its max class goes to manageMaxClass, its middle class goes to
     * manageMinClass and its min class goes to manageFineClass.
     */
    private String manageFineClass;
    private String manageMaxClass;
    private String manageMinClass;
    private String mccCode;

    /**
     * The region names and codes come from readData, from the ThreeLinkageDialog submit, or from
     * getInfoAddress, and are written to the model by StoreInfomationCommit.
     */
    private String provinceName;
    private String cityName;
    private String areaName;

    private String provinceCode;
    private String cityCode;
    private String areaCode;
    /**
     * The detail address carried by the latest EventAddress, kept until the presenter answers in
     * getInfoAddress.
     */
    private String addressMsg;

    private ThreeLinkageDialog threeLinkageDialog;

    private BusinessScopeDialog businessScopeDialog;

    /**
     * True while the pending upload is the relation-letter picture. The coveringLetterTempImg
     * click sets it, and showHeadDialog and setImgView clear it.
     */
    private boolean isAuthCertPic;
    private String relationCertPic;

    private String pdfPath;

    @BindView(R.id.againPhoto_1)
    LinearLayout againPhoto_1;
    @BindView(R.id.againPhoto_2)
    LinearLayout againPhoto_2;
    @BindView(R.id.againPhoto_3)
    LinearLayout againPhoto_3;

    /**
     * WeChat API handle used by showSettlednDialog to share the letter bitmap.
     */
    private IWXAPI api;
    /**
     * Built once in initCallBack and passed to every download started by downLoadApk.
     */
    private InstallUtils.DownloadCallBack downloadCallBack;

    @BindView(R.id.coveringLetterTempImgAgain)
    LinearLayout coveringLetterTempImgAgain;
    @BindView(R.id.rl_xiaowei)
    LinearLayout rl_xiaowei;
    @BindView(R.id.rl_geti)
    LinearLayout rl_geti;
    @BindView(R.id.rl_qiye)
    LinearLayout rl_qiye;
    /**
     * View id of the currently applied merchant-type option (rl_xiaowei, rl_geti or rl_qiye).
     * onClick compares a tapped option against it to decide whether a change is being requested.
     */
    private int viewId;

    /**
     * The presenter issues the requests whose answers return through the StoreInformView methods
     * below.
     */
    @Override
    protected StoreInformPresenter createPresenter() {
        return new StoreInformPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_geti_2;
    }

    /**
     * The order matters here. channelCode must be read before initViewData and readData, because
     * both call equals on it. The download callback must exist before any download starts. Text
     * watchers are attached only after readData has filled the fields.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);
        // The arguments must carry "channelCode"; a missing value makes the later equals calls
        // throw.
        channelCode = getArguments().getString("channelCode");
        initViewData();
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        initCallBack();
        readData();
        addTextWatcher();
    }

    /**
     * 初始化是否是个人/企业/小微数据
     */
    private void initViewData() {
        // Maps the static merchantType to an option: 1 selects rl_xiaowei, 2 selects rl_geti, and
        // any other value selects rl_qiye. changeMerchantType then recomputes lastMerchantType
        // from that id, so a merchantType of 0 ends up as 3.
        lastMerchantType = UpdataIncomeingActivity.merchantType;
        if (UpdataIncomeingActivity.merchantType == 1) {
            viewId = R.id.rl_xiaowei;
        } else if (UpdataIncomeingActivity.merchantType == 2) {
            viewId = R.id.rl_geti;
        } else {
            viewId = R.id.rl_qiye;
        }
        changeMerchantType(viewId);

        // Hides the back button and the title background on this screen and shows the type
        // selector.
        last_step.setVisibility(View.GONE);
        shorttitleBg.setVisibility(View.GONE);
        merchantTypeLin.setVisibility(View.VISIBLE);

        // Outside UMPAY, shopType 2 or 3 greys the rl_xiaowei option; onClick applies the same
        // rule and ignores taps on it.
        if (!channelCode.equals("UMPAY")) {
            if (UpdataIncomeingActivity.shopType == 3 || UpdataIncomeingActivity.shopType == 2) {
                setUnCheck(image, tv, R.mipmap.mer_xiaoweuncheck);
            }
        } else {
            // For UMPAY with shopType 2, mainMerchantType 2 greys rl_qiye and mainMerchantType 1
            // greys both rl_geti and rl_qiye; with mainMerchantType 3 nothing is greyed.
            if (UpdataIncomeingActivity.shopType == 2 && UpdataIncomeingActivity.mainMerchantType != 3) {
                if (UpdataIncomeingActivity.mainMerchantType == 2) {
                    setUnCheck(image3, tv3, R.mipmap.mer_qiyeuncheck);
                } else if (UpdataIncomeingActivity.mainMerchantType == 1) {
                    setUnCheck(image2, tv2, R.mipmap.mer_getiuncheck);
                    setUnCheck(image3, tv3, R.mipmap.mer_qiyeuncheck);
                }
            }
            // For UMPAY with shopType 3, only one option stays active: rl_qiye when
            // mainMerchantType is 3, rl_geti when it is 2 and rl_xiaowei when it is 1. onClick
            // lets only that option through.
            if (UpdataIncomeingActivity.shopType == 3) {
                if (UpdataIncomeingActivity.mainMerchantType == 3) {
                    setUnCheck(image, tv, R.mipmap.mer_xiaoweuncheck);
                    setUnCheck(image2, tv2, R.mipmap.mer_getiuncheck);
                } else if (UpdataIncomeingActivity.mainMerchantType == 2) {
                    setUnCheck(image, tv, R.mipmap.mer_xiaoweuncheck);
                    setUnCheck(image3, tv3, R.mipmap.mer_qiyeuncheck);
                } else if (UpdataIncomeingActivity.mainMerchantType == 1) {
                    setUnCheck(image2, tv2, R.mipmap.mer_getiuncheck);
                    setUnCheck(image3, tv3, R.mipmap.mer_qiyeuncheck);
                }
            }
        }
    }

    /**
     * Changes the look only (grey icon and grey text); blocking the tap is left to onClick.
     */
    private void setUnCheck(ImageView image, TextView tv, int resId) {
        image.setBackgroundResource(resId);
        tv.setTextColor(getResources().getColor(R.color.text9color));
    }

    /**
     * The callbacks close the waiting dialog opened by downLoadApk on completion, failure or
     * cancel; only onComplete also reports success and closes the letter dialog.
     */
    private void initCallBack() {
        //下载监听
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(String path) {
                L.d("path=" + path);
                hideWaitingDialog();
                // Registers the saved file with the media scanner so it appears in the device
                // gallery.
                MediaScannerConnection.scanFile(context, new String[]{path}, null, (path1, uri) -> L.d("InstallUtils Media scanner completed"));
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
     * Copies the saved onboarding data from the singleton into the fields and views. It runs at
     * start-up and again on "refreshModifiedInput".
     */
    private void readData() {
        merchantShortName.setText(XIaoWeiModel.getInstance().getShopName());
        manageFineClass = XIaoWeiModel.getInstance().getManageFineClass();
        manageMaxClass = XIaoWeiModel.getInstance().getManageMaxClass();
        manageMinClass = XIaoWeiModel.getInstance().getManageMinClass();

        // UMPAY allows a 20-character short name and shows the max scope class; other channels
        // allow 12 characters and show the fine class, matching what showScopeDialog writes.
        if (channelCode.equals("UMPAY")) {
            merchantShortName.addTextChangedListener(new MaxLengthTextWatcher(merchantShortName, 20));
            businessScope.setText(manageMaxClass);
        } else {
            merchantShortName.addTextChangedListener(new MaxLengthTextWatcher(merchantShortName, 12));
            businessScope.setText(manageFineClass);
        }
        provinceName = XIaoWeiModel.getInstance().getProvinceName();
        cityName = XIaoWeiModel.getInstance().getCityName();
        areaName = XIaoWeiModel.getInstance().getAreaName();

        provinceCode = XIaoWeiModel.getInstance().getProvinceCode();
        cityCode = XIaoWeiModel.getInstance().getCityCode();
        areaCode = XIaoWeiModel.getInstance().getAreaCode();

        mccCode = XIaoWeiModel.getInstance().getMccCode();
        // The region text is set only when all three names are present; otherwise it keeps its
        // current text, which is "" after a refresh.
        if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaName)) {
            storeAddress.setText(provinceName + "-" + cityName + "-" + areaName);
        }
        address.setText(XIaoWeiModel.getInstance().getAddress());
        doorPic = XIaoWeiModel.getInstance().getDoorPic();
        cashierPic = XIaoWeiModel.getInstance().getCashierPic();
        shopPic = XIaoWeiModel.getInstance().getShopPic();
        relationCertPic = XIaoWeiModel.getInstance().getRelationCertPic();

        // A saved URL shows the retake button and loads the thumbnail from the remote address.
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
        // The model's shop type string "3" hides the scope arrow and, under UMPAY, shows the
        // relation-letter section with any saved picture.
        if (!TextUtils.isEmpty(XIaoWeiModel.getInstance().getShopType())) {
            if (XIaoWeiModel.getInstance().getShopType().equals("3")) {
                right1.setVisibility(View.GONE);
                if (channelCode.equals("UMPAY")) {
                    coveringLetterLin.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(relationCertPic)) {
                        coveringLetterTempImgAgain.setVisibility(View.VISIBLE);
                        GlideImageHelper.loadImage(context, relationCertPic, coveringLetterTempImg);
                    }
                }
            }
        }
        // The arrow's final visibility comes from the static shopType, whatever the model branch
        // above decided.
        right1.setVisibility(UpdataIncomeingActivity.shopType == 3 ? View.GONE : View.VISIBLE);
    }

    /**
     * Delivered on the main thread. "commit1" saves this step into the model;
     * "refreshModifiedInput" blanks the region text and the three thumbnails, then reloads
     * everything from the model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String msg) {
        if (msg.equals("commit1")) {
            StoreInfomationCommit();
        } else if (msg.equals("refreshModifiedInput")) {
            // Cleared first so that readData, which sets the region only when all names exist,
            // cannot leave stale text behind.
            storeAddress.setText("");
            doorHeadImg1.setImageResource(0);
            doorHeadImg2.setImageResource(0);
            doorHeadImg3.setImageResource(0);

            readData();
        }
    }

    /**
     * Stores the detail address and sends the province, city and area names, plus the model's
     * channel code, to the presenter as JSON. The reply in getInfoAddress fills the region codes
     * and the visible text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(EventAddress msg) {
        if (msg != null) {
            addressMsg = msg.getAddress();
            PAddress PAddress = new PAddress();
            PAddress.setAreaName(msg.getAreaName());
            PAddress.setCityName(msg.getCityName());
            PAddress.setProvinceName(msg.getProvinceName());
            PAddress.setChannelCode(XIaoWeiModel.getInstance().getChannelCode());
            mPresenter.getInfoAddress(JSON.toJSONString(PAddress));
        }
    }

    /**
     * Hooks the four text fields to the shared TextWatcher helper; setImgView also sets its static
     * isUpdata flag directly after an upload.
     */
    private void addTextWatcher() {
        TextWatcher.TextWatcher(merchantShortName);
        TextWatcher.TextWatcher(businessScope);
        TextWatcher.TextWatcher(storeAddress);
        TextWatcher.TextWatcher(address);
    }

    /**
     * Single click handler for every bound control; some branches return early without any effect.
     */
    @OnClick({R.id.right1, R.id.againPhoto_1, R.id.againPhoto_2, R.id.againPhoto_3, R.id.businessScope,
            R.id.contactPhoneNumberHint, R.id.storeAddress, R.id.next_step, R.id.last_step,
            R.id.coveringLetterTv, R.id.location, R.id.coveringLetterTempImg, R.id.coveringLetterTempExampleImg, R.id.doorHeadImg1, R.id.doorHeadImg2, R.id.doorHeadImg3,
            R.id.rl_geti, R.id.rl_qiye, R.id.rl_xiaowei, R.id.exampleFigure_1, R.id.exampleFigure_2, R.id.exampleFigure_3
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_geti:
            case R.id.rl_qiye:
            case R.id.rl_xiaowei:
                // Rejects type options that initViewData greyed out. Under UMPAY with shopType 2
                // and mainMerchantType 1, every type tap is ignored.
                if (!channelCode.equals("UMPAY")) {
                    if (UpdataIncomeingActivity.shopType == 3 || UpdataIncomeingActivity.shopType == 2) {
                        if (view.getId() == R.id.rl_xiaowei) return;
                    }
                } else {
                    if (UpdataIncomeingActivity.shopType == 2) {
                        if (UpdataIncomeingActivity.mainMerchantType == 2 && view.getId() == R.id.rl_qiye) return;
                        if (UpdataIncomeingActivity.mainMerchantType == 1) {
                            return;
                        }
                    } else if (UpdataIncomeingActivity.shopType == 3) {
                        if (UpdataIncomeingActivity.mainMerchantType == 3 && view.getId() != R.id.rl_qiye) return;
                        if (UpdataIncomeingActivity.mainMerchantType == 2 && view.getId() != R.id.rl_geti) return;
                        if (UpdataIncomeingActivity.mainMerchantType == 1 && view.getId() != R.id.rl_xiaowei) return;
                    }
                }

                // Tapping the option that is already selected does nothing; a different option
                // asks for confirmation, and the change is applied only in the dialog's confirm
                // callback.
                if (viewId != view.getId())
                    showChangeDialog("修改商户类型部分资料需重新填写，请确认？", view);
                break;
            // An empty slot opens capture for that index; a filled slot opens a full view of the
            // uploaded image. The retake buttons below always open capture.
            case R.id.doorHeadImg1:
                if (TextUtils.isEmpty(doorPic)) {
                    showHeadDialog(1);
                } else {
                    showPicDialog(doorPic);
                }
                break;
            case R.id.doorHeadImg2:
                if (TextUtils.isEmpty(cashierPic)) {
                    showHeadDialog(2);
                } else {
                    showPicDialog(cashierPic);
                }
                break;
            case R.id.doorHeadImg3:
                if (TextUtils.isEmpty(shopPic)) {
                    showHeadDialog(3);
                } else {
                    showPicDialog(shopPic);
                }
                break;
            // Without a saved letter, the flag and index 4 route the next upload into
            // relationCertPic, using imgPath as its file path.
            case R.id.coveringLetterTempImg:
                if (!TextUtils.isEmpty(relationCertPic)) {
                    showPicDialog(relationCertPic);
                } else {
                    isAuthCertPic = true;
                    showPhoneDialog(4);
                }
                break;
            case R.id.againPhoto_1:
                showHeadDialog(1);
                break;
            case R.id.againPhoto_2:
                showHeadDialog(2);
                break;
            case R.id.againPhoto_3:
                showHeadDialog(3);
                break;
            // Scope is locked when shopType is 3; otherwise the list is fetched and shown through
            // getScope.
            case R.id.businessScope:
            case R.id.right1:
                if (UpdataIncomeingActivity.shopType == 3) return;
                mPresenter.getScope(channelCode);
                break;
            case R.id.exampleFigure_1:
                showPicDialog(1);
                break;
            case R.id.exampleFigure_2:
                showPicDialog(2);
                break;
            case R.id.exampleFigure_3:
                showPicDialog(3);
                break;
            case R.id.coveringLetterTv:
                mPresenter.getBook(channelCode);
                break;
            case R.id.coveringLetterTempExampleImg:
                mPresenter.getBookTemp(channelCode);
                break;
            // Fetches the region tree for the model's channel code; the result comes back through
            // getAddress and opens the three-level picker.
            case R.id.storeAddress:
                mPresenter.getAddress(XIaoWeiModel.getInstance().getChannelCode(), 1);
                break;
            case R.id.location:
                getLocation();
                break;
            case R.id.contactPhoneNumberHint:
                showMessageDialog("商户简称", "收款时会在收银台、订单内展示；需与营业执照或门头招牌有关联，不能为纯数字。");
                break;
            // Saves first so the model holds the current input even when a field is missing.
            // merchantType 1 jumps with "changeTo3Item" and any other value with "changeTo2Item";
            // an incomplete form asks first but can still skip ahead.
            case R.id.next_step:
                StoreInfomationCommit();
                if (isHasNull()) {
                    showHint();
                } else {
                    EventBus.getDefault().post(UpdataIncomeingActivity.merchantType == 1 ? "changeTo3Item" : "changeTo2Item");
                }
                break;
            // Saves, then asks the host to return to the first page; this button is hidden in
            // initViewData.
            case R.id.last_step:
                StoreInfomationCommit();
                EventBus.getDefault().post("backFirstPage");
                break;
        }
    }

    //获取具体位置
    private void getLocation() {
        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
            @Override
            public void accept() {
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!ok) {
                    showMessageLocationDialog("请打开位置信息，以确保功能的正常使用！");
                } else {
                    AMapLocationClient.updatePrivacyShow(context, true, true);
                    AMapLocationClient.updatePrivacyAgree(context, true);

                    Router.newIntent(context)
                            .to(MapViewActivity.class)
                            .requestCode(999)
                            .launch();
                }
            }

            @Override
            public void refuse() {
            }

            @Override
            public void noAsk() {
                // The permission was denied permanently, so the user is pointed to the app
                // settings.
                showPremission("在设置-应用中开启定位相关应用权限，以确保功能的正常使用！");
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    //清除不需要的数据
    private void clearInformation() {
        if (UpdataIncomeingActivity.shopType == 1 || UpdataIncomeingActivity.shopType == 2) {
            //上次是小微
            if (lastMerchantType == 1 && (viewId == R.id.rl_qiye || viewId == R.id.rl_geti)) {
                L.d("上次是小微，切换到个体或企业，带入【法人信息】【门店信息】,删除结算信息");
                XIaoWeiModel.getInstance().setSettleBankMobile("");
                XIaoWeiModel.getInstance().setSettleBankName("");
                XIaoWeiModel.getInstance().setSettleBankcardFrontPic("");
                XIaoWeiModel.getInstance().setSettleBankcardNo("");
                XIaoWeiModel.getInstance().setSettleCityCode("");
                XIaoWeiModel.getInstance().setSettleCityName("");
                XIaoWeiModel.getInstance().setSettleName("");
                XIaoWeiModel.getInstance().setSettleProvinceCode("");
                XIaoWeiModel.getInstance().setSettleProvinceName("");
                XIaoWeiModel.getInstance().setSettleSubbranch("");
                XIaoWeiModel.getInstance().setSettleSubbranchCode("");
                SettlementModel.getInstance().setLegalPersonTopublic(new SettlementModel.LegalPersonTopublic());
                SettlementModel.getInstance().setLegalPersonToPrivate(new SettlementModel.LegalPersonToPrivate());
                SettlementModel.getInstance().setUnlawfulToPrivate(new SettlementModel.UnlawfulToPrivate());
            }
            //上次是个体或企业，切换到小微
            else if ((lastMerchantType == 2 || lastMerchantType == 3) && viewId == R.id.rl_xiaowei) {
                L.d("上次是个体或企业，切换到小微，带入【法人信息】【门店信息】,删除结算信息,商户信息");
                XIaoWeiModel.getInstance().setSettleBankMobile("");
                XIaoWeiModel.getInstance().setSettleBankName("");
                XIaoWeiModel.getInstance().setSettleBankcardFrontPic("");
                XIaoWeiModel.getInstance().setSettleBankcardNo("");
                XIaoWeiModel.getInstance().setSettleCityCode("");
                XIaoWeiModel.getInstance().setSettleCityName("");
                XIaoWeiModel.getInstance().setSettleName("");
                XIaoWeiModel.getInstance().setSettleProvinceCode("");
                XIaoWeiModel.getInstance().setSettleProvinceName("");
                XIaoWeiModel.getInstance().setSettleSubbranch("");
                XIaoWeiModel.getInstance().setSettleSubbranchCode("");
                XIaoWeiModel.getInstance().setSettleAuthPic("");
                XIaoWeiModel.getInstance().setSettleIdcardBackPic("");
                XIaoWeiModel.getInstance().setSettleIdcardEndDate("");
                XIaoWeiModel.getInstance().setSettleIdcardFrontPic("");
                XIaoWeiModel.getInstance().setSettleIdcardNo("");
                XIaoWeiModel.getInstance().setSettleIdcardStartDate("");
                SettlementModel.getInstance().setLegalPersonTopublic(new SettlementModel.LegalPersonTopublic());
                SettlementModel.getInstance().setLegalPersonToPrivate(new SettlementModel.LegalPersonToPrivate());
                SettlementModel.getInstance().setUnlawfulToPrivate(new SettlementModel.UnlawfulToPrivate());

                XIaoWeiModel.getInstance().setLicenseAddress("");
                XIaoWeiModel.getInstance().setLicenseCode("");
                XIaoWeiModel.getInstance().setLicenseEndDate("");
                XIaoWeiModel.getInstance().setLicenseName("");
                XIaoWeiModel.getInstance().setLicensePic("");
                XIaoWeiModel.getInstance().setLicenseStartDate("");

                XIaoWeiModel.getInstance().setDocumentType("");
                XIaoWeiModel.getInstance().setEnterpriseType(0);
                XIaoWeiModel.getInstance().setWechatSpecialIndustry("");

                XIaoWeiModel.getInstance().setDocumentTypeEnum("");
                XIaoWeiModel.getInstance().setWechatSpecialIndustryEnum("");
            }
        }
    }

    //修改保存类型
    private int lastMerchantType = 1;

    /**
     * The parameter hides the viewId field. The option id maps to a code (rl_xiaowei gives 1,
     * rl_geti gives 2, anything else gives 3), only that option gets the checked background, and
     * the code is stored in the model as a string; rl_geti, for example, stores "2".
     */
    private void changeMerchantType(int viewId) {
        lastMerchantType = viewId == R.id.rl_xiaowei ? 1 : viewId == R.id.rl_geti ? 2 : 3;
        rl_xiaowei.setBackgroundResource(viewId == R.id.rl_xiaowei ? R.drawable.shape_white8check_e8e8 : R.drawable.shape_white8_e8e8);
        rl_geti.setBackgroundResource(viewId == R.id.rl_geti ? R.drawable.shape_white8check_e8e8 : R.drawable.shape_white8_e8e8);
        rl_qiye.setBackgroundResource(viewId == R.id.rl_qiye ? R.drawable.shape_white8check_e8e8 : R.drawable.shape_white8_e8e8);
        XIaoWeiModel.getInstance().setMerchantType(lastMerchantType + "");
    }

    /**
     * Returns true at the first missing item, checked in order: the three photos, short name,
     * scope text, region text and detail address. The letter picture is required only under UMPAY
     * when the model's shop type is "3".
     */
    private boolean isHasNull() {
        if (TextUtils.isEmpty(doorPic)) {
            return true;
        } else if (TextUtils.isEmpty(cashierPic)) {
            return true;
        } else if (TextUtils.isEmpty(shopPic)) {
            return true;
        } else if (TextUtils.isEmpty(merchantShortName.getText().toString())) {
            return true;
        } else if (TextUtils.isEmpty(businessScope.getText().toString())) {
            return true;
        } else if (TextUtils.isEmpty(storeAddress.getText().toString())) {
            return true;
        } else if (TextUtils.isEmpty(address.getText().toString())) {
            return true;
        } else if (channelCode.equals("UMPAY") && "3".equals(XIaoWeiModel.getInstance().getShopType()) && TextUtils.isEmpty(relationCertPic)) {
            return true;
        }
        return false;
    }

    /**
     * 门店信息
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

        // The letter picture is saved only for UMPAY, so other channels keep whatever the model
        // already held.
        if (channelCode.equals("UMPAY"))
            XIaoWeiModel.getInstance().setRelationCertPic(relationCertPic);
    }

    /**
     * imgIndex 1, 2 and 3 are the photo slots and 4 is the relation letter. Slots 1 and 4 share
     * imgPath, while slots 2 and 3 use imgPath2 and imgPath3.
     */
    private int imgIndex;
    public String imgPath = "";
    public String imgPath2 = "";
    public String imgPath3 = "";

    /**
     * Checks that the local path for the current index is set, then asks the presenter for upload
     * credentials; the upload itself starts in getOssSuccess. With imgIndex 2 and an empty
     * imgPath2, for example, only a toast appears.
     */
    private void upLoadImg() {
        if (TextUtils.isEmpty(imgPath) && (imgIndex == 1 || imgIndex == 4)) {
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
        mPresenter.getOss();
    }

    /**
     * 地址
     */
    private void showDialog(String msg, List<AddressModel> addressModelList) {
        if (threeLinkageDialog != null) {
            threeLinkageDialog.dismiss();
            threeLinkageDialog = null;
        }
        threeLinkageDialog = new ThreeLinkageDialog(getActivity(), msg, addressModelList);
        threeLinkageDialog.setOnBtnOnClickListener(new ThreeLinkageDialog.OnBtnOnClickListener() {
            @Override
            public void submit(String provinceNamea, String cityNamea, String areaNamea, String provinceCodea, String cityCodea, String areaCodea) {
                provinceName = provinceNamea;
                cityName = cityNamea;
                areaName = areaNamea;

                provinceCode = provinceCodea;
                cityCode = cityCodea;
                areaCode = areaCodea;
                storeAddress.setText(provinceName + "-" + cityName + "-" + areaName);
            }

            @Override
            public void cancel() {

            }
        });
        threeLinkageDialog.show();
    }

    /**
     * 提示框
     */
    private MessageDialog messageDialog;

    /**
     * The type change happens only on confirm.
     */
    private void showChangeDialog(String msg, View view) {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(context, "", msg, false, true);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View v) {
                // Asks every step to save its input before the type changes; this fragment handles
                // "commit1" itself and writes its fields to the model.
                EventBus.getDefault().post("commit1");
                EventBus.getDefault().post("commit2");
                EventBus.getDefault().post("commit3");
                EventBus.getDefault().post("commit4");
                // Sets the new id, clears the data the old type no longer needs, applies the new
                // type and mirrors its code into the static merchantType.
                UpStoreInfomationFragment.this.viewId = view.getId();
                clearInformation();
                changeMerchantType(UpStoreInfomationFragment.this.viewId);
                UpdataIncomeingActivity.merchantType = lastMerchantType;
                // Choosing rl_geti also resets the enterprise type to 0, clears the document type
                // enum and sets the document type to "NATIONAL_LEGAL_MERGE".
                if (R.id.rl_geti == UpStoreInfomationFragment.this.viewId) {
                    XIaoWeiModel.getInstance().setEnterpriseType(0);
                    XIaoWeiModel.getInstance().setDocumentTypeEnum("");
                    XIaoWeiModel.getInstance().setDocumentType("NATIONAL_LEGAL_MERGE");
                }
                // "refreshModifiedInput" comes back to this fragment's own subscriber, which
                // reloads the views from the model that was just cleared.
                EventBus.getDefault().post("reflashMerInfo");
                EventBus.getDefault().post("refreshModifiedInput");
            }

            @Override
            public void onCancel(View v) {
            }
        });
        messageDialog.setLeftButtonStr("取消");
        messageDialog.setRightButtonStr("确定");
        messageDialog.show();
    }

    /**
     * The right button ("暂时跳过") moves on with the same item event as a complete form; cancel keeps
     * the user on this page.
     */
    private void showHint() {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(getActivity(), "", "商户入驻信息填写不完整", false, true);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                EventBus.getDefault().post(UpdataIncomeingActivity.merchantType == 1 ? "changeTo3Item" : "changeTo2Item");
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

    /**
     * 经营范围
     */
    private void showScopeDialog(String msg, List<ScopeModel> scopeModels) {
        if (businessScopeDialog != null) {
            businessScopeDialog.dismiss();
            businessScopeDialog = null;
        }
        businessScopeDialog = new BusinessScopeDialog(getActivity(), msg, scopeModels, channelCode);
        businessScopeDialog.setOnBtnOnClickListener(new BusinessScopeDialog.OnBtnOnClickListener() {
            @Override
            public void submit(String maxClass, String middleClass, String minClass, String maxClassCode, String middleClassCode, String minClassCode) {
                businessScope.setText(channelCode.equals("UMPAY") ? maxClass : minClass);
                manageMaxClass = maxClass;
                manageMinClass = middleClass;
                manageFineClass = minClass;
                mccCode = channelCode.equals("UMPAY") ? maxClassCode : minClassCode;

                XIaoWeiModel.getInstance().setManageFineClass(manageFineClass);
                XIaoWeiModel.getInstance().setManageMaxClass(manageMaxClass);
                XIaoWeiModel.getInstance().setManageMinClass(manageMinClass);
                // The old code is read before it is overwritten, so a real change can be detected.
                // Under UMPAY a new code clears the license pictures, resets the needLicence flag
                // and posts "reflashScopeByMcc".
                String oldMccCode = XIaoWeiModel.getInstance().getMccCode();
                XIaoWeiModel.getInstance().setMccCode(mccCode);
                XIaoWeiModel.getInstance().setProvinceCode(provinceCode);
                XIaoWeiModel.getInstance().setProvinceName(provinceName);

                if (!mccCode.equals(oldMccCode) && channelCode.equals("UMPAY")) {
                    L.d("经营范围变更删除 许可证数据");
                    XIaoWeiModel.getInstance().setBusinessLicensePics(new ArrayList<>());
                    XIaoWeiModel.getInstance().setNeedLicence(false);
                    EventBus.getDefault().post("reflashScopeByMcc");
                }
            }

            @Override
            public void cancel() {

            }
        });
        businessScopeDialog.show();
    }

    /**
     * Sends the picked file path to the slot in imgIndex: 1 goes to imgPath, 2 to imgPath2 and any
     * other value to imgPath3.
     */
    private void getImgPath(String imgPath) {
        if (imgIndex == 1)
            this.imgPath = imgPath;
        else if (imgIndex == 2)
            this.imgPath2 = imgPath;
        else
            this.imgPath3 = imgPath;
    }

    private PremissionDialog premissionDialog = null;

    /**
     * Clearing isAuthCertPic keeps an abandoned letter pick from sending this photo's URL into
     * relationCertPic. Camera and storage permissions are requested first, and both the camera and
     * gallery results go through getImgPath and then upLoadImg.
     */
    private void showHeadDialog(int imgIndex) {
        this.imgIndex = imgIndex;
        isAuthCertPic = false;

        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
            @Override
            public void accept() {
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }
                photoDialog = new PhotoDialog(getActivity());
                photoDialog.setOnBtnOnClickListener(new PhotoDialog.OnBtnOnClickListener() {
                    @Override
                    public void camera(View view) {
                        PictureUtils.takeCamera(context, new PictureUtils.PictureCallBack() {
                            @Override
                            public void callBack(String result) {
                                getImgPath(result);
                                upLoadImg();
                            }
                        });
                    }

                    @Override
                    public void photo(View view) {
                        PictureUtils.takePhone(context, new PictureUtils.PictureCallBack() {
                            @Override
                            public void callBack(String result) {
                                L.d("result=" + JSON.toJSONString(result));
                                getImgPath(result);
                                upLoadImg();
                            }
                        });
                    }
                });
                photoDialog.show();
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
     * Reuses one dialog instance and only swaps its text. Confirm opens the system app-management
     * screen; both buttons dismiss the top snackbar.
     */
    @Override
    public void showPremission(String contentString) {
        if (premissionDialog != null) {
            premissionDialog.dismiss();
        }
        if (premissionDialog != null) {
            premissionDialog.setContentStr(contentString);
        } else {
            premissionDialog = new PremissionDialog(getActivity(), contentString);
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

    private PhotoDialog photoDialog;

    /**
     * Information-only dialog; both callbacks do nothing.
     */
    private void showMessageDialog(String title, String msg) {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(getActivity(), title, msg, true);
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
     * Confirm opens the system location settings with request code 1.
     */
    private void showMessageLocationDialog(String msg) {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(getActivity(), "提示", msg, false);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 1);
            }

            @Override
            public void onCancel(View view) {
            }
        });
        messageDialog.setRightButtonStr("前往设置");
        messageDialog.show();
    }

    /**
     * Called from the upload callback, so the view work is posted to the UI thread. Nothing
     * happens once the fragment is detached.
     */
    private void setImgView(final String url) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // Letter branch: stores the remote URL but loads the thumbnail from the local imgPath.
            if (isAuthCertPic) {
                isAuthCertPic = false;
                relationCertPic = url;
                TextWatcher.isUpdata = true;
                coveringLetterTempImgAgain.setVisibility(View.VISIBLE);
                GlideImageHelper.loadImage(context, imgPath, coveringLetterTempImg);
            } else {
                // The thumbnail for imgIndex comes from the local file, while the remote URL goes
                // into that slot's field and reveals its retake button; imgIndex 2, for example,
                // uses imgPath2, doorHeadImg2 and cashierPic.
                GlideImageHelper.loadImageFile(getActivity(), imgIndex == 1 ? imgPath : imgIndex == 2 ? imgPath2 : imgPath3, imgIndex == 1 ? doorHeadImg1 : imgIndex == 2 ? doorHeadImg2 : doorHeadImg3);
                //门头招牌照片
                if (imgIndex == 1) {
                    doorPic = url;
                    againPhoto_1.setVisibility(View.VISIBLE);
                    //收银台照片
                } else if (imgIndex == 2) {
                    cashierPic = url;
                    againPhoto_2.setVisibility(View.VISIBLE);
                    //店内实景照片
                } else {
                    shopPic = url;
                    againPhoto_3.setVisibility(View.VISIBLE);
                }
                TextWatcher.isUpdata = true;
            }
        });
    }

    @Override
    public void getOssFail(String message) {
        T.showShort(App.getContext(), message);
    }

    /**
     * Builds an upload client from the credentials the presenter returned. The file is chosen with
     * the same rule as upLoadImg: index 1 or 4 uses imgPath, 2 uses imgPath2 and anything else
     * uses imgPath3.
     */
    @Override
    public void getOssSuccess(OssBean model) {
        OssService ossService = new OssService(getActivity(), model.getBucketName(), model.getEndpoint(),
                model.getAccessKeyId(), model.getAccessKeySecret(), model.getSecurityToken());
        ossService.initOSSClient();
        String path = imgIndex == 1 || imgIndex == 4 ? imgPath : imgIndex == 2 ? imgPath2 : imgPath3;
        ossService.uploadFile(path, new ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                L.d("上传阿里云成功:" + url);
                // Keeps only the part before the first "?"; for example, "a.jpg?sig=1" becomes
                // "a.jpg".
                setImgView(url.split("\\?")[0]);
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                L.e("上传阿里云失败clientExcepion:" + (clientExcepion == null ? null : clientExcepion.getMessage()) + ",serviceException:" + serviceException);
                // The error callback may run off the UI thread, so the toast is posted to it, and
                // only while the fragment is attached.
                if (getActivity() != null) getActivity().runOnUiThread(() -> T.showShort(getActivity(), "上传失败"));
            }

            @Override
            public void process(long currentSize, long totalSize) {
            }
        });
    }

    /**
     * Answer to the request sent by the EventAddress subscriber. The saved addressMsg becomes the
     * detail address, and the returned names and codes replace the region.
     */
    @Override
    public void getInfoAddress(GAddress data) {
        XIaoWeiModel.getInstance().setAddress(addressMsg);
        address.setText(addressMsg);
        provinceName = data.getProvinceName();
        cityName = data.getCityName();
        areaName = data.getAreaName();

        provinceCode = data.getProvinceCode();
        cityCode = data.getCityCode();
        areaCode = data.getAreaCode();
        storeAddress.setText(provinceName + "-" + cityName + "-" + areaName);
    }

    /**
     * 显示图片弹窗
     */
    private void showPicDialog(int type) {
        int img = type == 1 ? R.mipmap.door_photo : type == 2 ? R.mipmap.cashier_photo : type == 3 ? R.mipmap.business_premises_photos : R.mipmap.license_photo;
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
            public void refuse() {
            }

            @Override
            public void noAsk() {
                showPremission("在设置-应用中开启存储空间应用权限，以确保功能的正常使用！");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Opens a full view of an uploaded image from its URL.
     */
    private void showPicDialog(String url) {
        PicUtils.showPicUi(url, context);
    }

    /**
     * Presenter hooks that show and hide the shared waiting dialog.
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
     * Region tree from the presenter; opens the three-level picker titled 门店地址.
     */
    @Override
    public void getAddress(List<AddressModel> addressModel) {
        L.longD("addressModel=" + JSON.toJSONString(addressModel));
        showDialog("门店地址", addressModel);
    }

    /**
     * Scope list from the presenter; opens the scope picker.
     */
    @Override
    public void getScope(List<ScopeModel> scopeModels) {
        showScopeDialog("经营范围", scopeModels);
    }

    /**
     * Both URLs are passed along, but the dialog's download and share actions both use the preview
     * URL.
     */
    @Override
    public void getCoveringLetter(SpeckBookModel speckBook) {
        showSettlednDialog("门店关系说明函", speckBook.getSpeckBookUrl(), speckBook.getSpeckBookPreUrl(), false);
    }

    @Override
    public void getCoveringLetterTemp(String imgUrl) {
        PicUtils.showPicUi(imgUrl, context);
    }

    /**
     * 门店关系说明弹窗
     */
    private SettlednDialog settlednDialog;

    /**
     * Rejects an empty address and any address without "http" in it, so "https" addresses pass.
     * After the storage permission is granted, it saves to
     * Pictures/hstAgent/relationshipLetter.jpg through downloadCallBack, which closes the waiting
     * dialog.
     */
    private void downLoadApk(String pdfPath) {
        if (TextUtils.isEmpty(pdfPath)) {
            ToastUtils.showToast(getActivity(), "文件地址不能为空！");
            return;
        }
        if (!pdfPath.contains("http")) {
            ToastUtils.showToast(getActivity(), "文件地址错误！");
            return;
        }
        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                showWaitingDialog("保存中...");
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "hstAgent" + File.separator + "relationshipLetter.jpg";
                InstallUtils.with(context).setApkUrl(pdfPath).setApkPath(path).setCallBack(downloadCallBack).startDownload();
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
     * Download saves the preview image, and the other action loads it as a bitmap and shares it
     * through WxHelper with the WeChat handle.
     */
    private void showSettlednDialog(String title, final String sb_pdfUrl, final String preUrl, final boolean isUmpay) {
        if (settlednDialog != null) {
            settlednDialog.dismiss();
        }
        settlednDialog = new SettlednDialog(getActivity(), title, preUrl, isUmpay);
        settlednDialog.setOnBtnOnClickListener(new SettlednDialog.OnBtnOnClickListener() {
            @Override
            public void onLoad(String url) {
                downLoadApk(preUrl);
            }

            @Override
            public void onEmial(String url) {
                Glide.with((Activity) context).asBitmap().load(preUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        WxHelper.shareBitmap(api, resource, 0);
                    }

                });
            }
        });
        settlednDialog.show();
    }

    /**
     * Stores the given index (4 from the only caller) so the upload reads imgPath, then opens the
     * picker once camera and storage permissions are granted.
     */
    private void showPhoneDialog(int index) {
        this.imgIndex = index;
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
     * Both results are always written to imgPath, which the upload uses for index 4, whatever
     * imgIndex currently holds.
     */
    private void showPhoneDialog() {
        if (photoDialog != null) {
            photoDialog.dismiss();
        }
        photoDialog = new PhotoDialog(getActivity());
        photoDialog.setOnBtnOnClickListener(new PhotoDialog.OnBtnOnClickListener() {
            @Override
            public void camera(View view) {
                PictureUtils.takeCamera(context, new PictureUtils.PictureCallBack() {
                    @Override
                    public void callBack(String result) {
                        imgPath = result;
                        upLoadImg();
                    }
                });
            }

            @Override
            public void photo(View view) {
                PictureUtils.takePhone(context, new PictureUtils.PictureCallBack() {
                    @Override
                    public void callBack(String result) {
                        imgPath = result;
                        upLoadImg();
                    }
                });
            }
        });
        photoDialog.show();
    }

    /**
     * Pairs with the registration in initView, so events stop reaching this fragment once it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
