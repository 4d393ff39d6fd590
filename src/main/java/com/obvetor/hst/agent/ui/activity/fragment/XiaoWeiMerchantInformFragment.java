/*
 * Collects a merchant's basic store details (short name, business scope, province/city/area
 * region, street address and three shop photos) and keeps them in the shared XIaoWeiModel
 * singleton. On initView, readData fills the widgets from the singleton. businessInformationCommit
 * writes the fields back when the "commit1" bus message arrives, when the previous or next step is
 * pressed, or when the incomplete-form dialog is skipped. Scope and region lists come from the
 * presenter through the getScope and getAddress callbacks, which open pick dialogs. For each
 * photo, showHeadDialog picks a slot and a local file, upLoadImg asks for OSS credentials,
 * getOssSuccess uploads the file, and setImgView stores the remote URL in url_1 to url_3.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.BusinessScopeDialog;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.dialog.PhotoDialog;
import com.obvetor.hst.agent.dialog.PremissionDialog;
import com.obvetor.hst.agent.dialog.ThreeLinkageDialog;
import com.obvetor.hst.agent.factory.TopSnackBarFactory;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.EventAddress;
import com.obvetor.hst.agent.model.GAddress;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.PAddress;
import com.obvetor.hst.agent.model.ScopeModel;
import com.obvetor.hst.agent.model.XIaoWeiModel;
import com.obvetor.hst.agent.oss.ALiCallBack;
import com.obvetor.hst.agent.oss.OssService;
import com.obvetor.hst.agent.ui.activity.merchantsettled.MapViewActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.XiaoWeiActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.XiaoWeiMerchantInformPresenter;
import com.obvetor.hst.agent.ui.view.XiaoWeiMerchantInformView;
import com.obvetor.hst.agent.utils.DeviceUtil;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.PicUtils;
import com.obvetor.hst.agent.utils.PictureUtils;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.TextWatcher;
import com.obvetor.hst.agent.widget.MaxLengthTextWatcher;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商户基本信息录入
 */
public class XiaoWeiMerchantInformFragment extends BaseFragment<XiaoWeiMerchantInformView, XiaoWeiMerchantInformPresenter> implements XiaoWeiMerchantInformView
{
    /**
     * Store short name; readData caps its length by channel code, and getStoreName strips every
     * space from it before use.
     */
    @BindView(R.id.storeName)
    EditText storeName;
    /**
     * Shows the scope label chosen in showScopeDialog; clicking it asks the presenter for the
     * channel's scope list.
     */
    @BindView(R.id.businessScope)
    TextView businessScope;
    /**
     * Shows the region as province, city and area joined by hyphens; next step only checks that it
     * is non-empty.
     */
    @BindView(R.id.storeAddress)
    TextView storeAddress;
    /**
     * Street address typed by the user, also overwritten by getInfoAddress when an address arrives
     * on the event bus.
     */
    @BindView(R.id.address)
    EditText address;
    /**
     * Each example figure opens a bundled sample picture through showPicDialog(int) instead of
     * picking a photo.
     */
    @BindView(R.id.exampleFigure_1)
    ImageView exampleFigure_1;
    @BindView(R.id.exampleFigure_2)
    ImageView exampleFigure_2;
    @BindView(R.id.exampleFigure_3)
    ImageView exampleFigure_3;
    @BindView(R.id.next_step)
    LinearLayout next_step;

    /**
     * Retake buttons, made visible once the matching slot has a remote URL, either from the model
     * in readData or after an upload.
     */
    @BindView(R.id.againPhoto_1)
    LinearLayout againPhoto_1;
    @BindView(R.id.againPhoto_2)
    LinearLayout againPhoto_2;
    @BindView(R.id.againPhoto_3)
    LinearLayout againPhoto_3;

    /**
     * Photo slots: clicking one opens the picker while its URL is empty, otherwise previews the
     * uploaded image.
     */
    @BindView(R.id.photo_1)
    ImageView photo_1;
    @BindView(R.id.photo_2)
    ImageView photo_2;
    @BindView(R.id.photo_3)
    ImageView photo_3;
    @BindView(R.id.rl_upload_1)
    RelativeLayout rl_upload_1;
    /**
     * Kept so an earlier picker dialog is dismissed before a new one is shown.
     */
    private PhotoDialog photoDialog;
    /**
     * Created once, then reused with new text on later calls to showPremission.
     */
    private PremissionDialog premissionDialog=null;
    /**
     * Local file paths of the last picked image for slots 1 to 3; an empty value makes upLoadImg
     * stop with a toast for that slot.
     */
    public String imgPath = "";
    public String imgPath2 = "";
    public String imgPath3 = "";
    /**
     * Remote URLs for slots 1 to 3 with any query string removed; for shop types other than "4",
     * next step needs all three non-empty.
     */
    public String url_1= "";
    public String url_2 = "";
    public String url_3 = "";

    /**
     * Slot (1 to 3) currently being picked or uploaded, shared by the picker callback,
     * getOssSuccess and setImgView, so it decides which path, URL and ImageView an async result
     * lands in.
     */
    private int imgIndex;
    private ThreeLinkageDialog threeLinkageDialog;

    /**
     * Region selection, filled from the model, the region dialog or getInfoAddress, and written to
     * the model only by businessInformationCommit.
     */
    private String provinceName;
    private  String cityName;
    private String areaName;
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    /**
     * Address text from the last EventAddress, held until the presenter answers in getInfoAddress.
     */
    private String addressMsg;
    /**
     * Shared by the location, jump and info dialogs; each helper dismisses whatever instance is
     * showing before creating its own.
     */
    private MessageDialog messageDialog;
    /**
     * Read from the fragment arguments; it sets the store name limit and which scope level is
     * shown and saved.
     */
    private  String channelCode;

    /**
     * Supplies the presenter behind mPresenter, whose getScope, getAddress, getInfoAddress and
     * getOss requests answer through this view's callbacks.
     */
    @Override
    protected XiaoWeiMerchantInformPresenter createPresenter() {
        return new XiaoWeiMerchantInformPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_xiaowei_1;
    }

    @Override
    public void initView(View rootView) {
        EventBus.getDefault().register(this);
        // channelCode must be set before readData, which branches on it at once.
        channelCode = getArguments().getString("channelCode");
        addTextWatcher();
        readData();
        super.initView(rootView);
    }

    /**
     * For the special-cased channel code the store name is capped at 20 characters and the top
     * scope level is shown; any other channel gets a 12-character cap and the finest level. The
     * scope levels and MCC code are copied into fields too, so a commit without re-picking keeps
     * the stored values.
     */
    private void  readData(){
        storeName.setText( XIaoWeiModel.getInstance().getShopName());
        if(channelCode.equals("UMPAY")){//联动优势就是maxclass
            storeName.addTextChangedListener(new MaxLengthTextWatcher(storeName, 20));
            businessScope.setText(XIaoWeiModel.getInstance().getManageMaxClass());
        }else{
            storeName.addTextChangedListener(new MaxLengthTextWatcher(storeName, 12));
            businessScope.setText(XIaoWeiModel.getInstance().getManageFineClass());
        }

        provinceName = XIaoWeiModel.getInstance().getProvinceName();
        cityName = XIaoWeiModel.getInstance().getCityName();
        areaName = XIaoWeiModel.getInstance().getAreaName();
        provinceCode = XIaoWeiModel.getInstance().getProvinceCode();
        cityCode = XIaoWeiModel.getInstance().getCityCode();
        areaCode = XIaoWeiModel.getInstance().getAreaCode();


        maxClass = XIaoWeiModel.getInstance().getManageMaxClass();
        minClass = XIaoWeiModel.getInstance().getManageMinClass();
        fineClass = XIaoWeiModel.getInstance().getManageFineClass();
        mccCode = XIaoWeiModel.getInstance().getMccCode();

        // The region label is shown only when all three names exist; for example, names A, B and C
        // give "A-B-C", while a missing area leaves the view as it is.
        if(!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaName)){
            storeAddress.setText(provinceName+"-"+cityName+"-"+areaName);
        }
        address.setText( XIaoWeiModel.getInstance().getAddress());

        url_1 = XIaoWeiModel.getInstance().getDoorPic();
        url_2 = XIaoWeiModel.getInstance().getCashierPic();
        url_3 = XIaoWeiModel.getInstance().getShopPic();
        // Each slot with a stored URL loads that remote image and shows its retake button; empty
        // slots stay in picker mode.
        if(!TextUtils.isEmpty(url_1)){
            againPhoto_1.setVisibility(View.VISIBLE);
            GlideImageHelper.loadImage(context,url_1,photo_1);
        }

        if(!TextUtils.isEmpty(url_2)){
            againPhoto_2.setVisibility(View.VISIBLE);
            GlideImageHelper.loadImage(context,url_2,photo_2);
        }

        if(!TextUtils.isEmpty(url_3)){
            againPhoto_3.setVisibility(View.VISIBLE);
            GlideImageHelper.loadImage(context,url_3,photo_3);
        }


    }
    //提交或者保存的时候
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String msg) {
        // Delivered on the main thread; only the "commit1" string saves this page, and other
        // strings posted on the bus are ignored here.
        if(msg.equals("commit1")){
            businessInformationCommit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(EventAddress msg) {
        // Keeps the street text in addressMsg, then sends the province, city and area names plus
        // the model's channel code as JSON so the presenter can resolve them; the answer arrives
        // in getInfoAddress.
        if(msg != null){
            addressMsg = msg.getAddress();
            PAddress pAddress = new   PAddress();
            pAddress.setAreaName(msg.getAreaName());
            pAddress.setCityName(msg.getCityName());
            pAddress.setProvinceName(msg.getProvinceName());
            pAddress.setChannelCode(XIaoWeiModel.getInstance().getChannelCode());
            String json = JSON.toJSONString(pAddress);
            mPresenter.getInfoAddress(json);
        }

    }

    /**
     * 编辑框内容改变时监听（改变页面未保存提示中件状态）
     */
    private void addTextWatcher(){
        TextWatcher.TextWatcher(storeName);
        TextWatcher.TextWatcher(businessScope);
        TextWatcher.TextWatcher(storeAddress);
        TextWatcher.TextWatcher(address);
    }



    @OnClick({R.id.contactPhoneNumberHint, R.id.againPhoto_1, R.id.againPhoto_2,R.id.againPhoto_3,R.id.exampleFigure_1,R.id.businessScope,R.id.storeAddress, R.id.next_step, R.id.last_step, R.id.location, R.id.exampleFigure_2, R.id.exampleFigure_3, R.id.photo_1, R.id.photo_2, R.id.photo_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contactPhoneNumberHint:
           showMessageDialog("\u5546\u6237\u7b80\u79f0","\u6536\u6b3e\u65f6\u4f1a\u5728\u6536\u94f6\u53f0\u3001\u8ba2\u5355\u5185\u5c55\u793a\uff1b\u9700\u4e0e\u8425\u4e1a\u6267\u7167\u6216\u95e8\u5934\u62db\u724c\u6709\u5173\u8054\uff0c\u4e0d\u80fd\u4e3a\u7eaf\u6570\u5b57\u3002");
            break;

            //门头照
             case R.id.againPhoto_1:
                // Retake buttons always reopen the picker for their slot, even when a URL already
                // exists.
                showHeadDialog(1);
                break;
            //收银台照
            case R.id.againPhoto_2:
                showHeadDialog(2);
                break;
            //经营场所照
            case R.id.againPhoto_3:
                showHeadDialog(3);
                break;
            case R.id.location:
                getLocation();
                break;
            case R.id.businessScope:
                // The scope list is fetched for the model's channel code; the reply comes back
                // through getScope.
                mPresenter.getScope(XIaoWeiModel.getInstance().getChannelCode());
                break;
             case R.id.storeAddress:
                // The region list reply comes back through getAddress, which opens the three-level
                // picker.
                mPresenter.getAddress(XIaoWeiModel.getInstance().getChannelCode(),1);
                break;

            case R.id. exampleFigure_1:
              showPicDialog(1);break;
            case R.id. exampleFigure_2:
              showPicDialog(2);break;
            case R.id. exampleFigure_3:
                showPicDialog(3);break;
            case R.id.last_step:
                // Saves before posting "backFirstPage", so edits survive going back.
                businessInformationCommit();
                EventBus.getDefault().post("backFirstPage");
                break;
            case R.id.next_step:
                // Shop type "4" needs only the four text fields; any other type also needs all
                // three photo URLs. For example, type "2" with every text filled but url_3 empty
                // shows the jump dialog instead of advancing.
                if(XIaoWeiModel.getInstance().getShopType().equals("4")){
                    if(!TextUtils.isEmpty(getStoreName()) && !TextUtils.isEmpty(getBusinessScope()) && !TextUtils.isEmpty(getStoreAddress()) &&
                            !TextUtils.isEmpty(getAddress())){
                        businessInformationCommit();
                        EventBus.getDefault().post("changeTo2Item");
                    }else{
                        showJumpDialog("\u5546\u6237\u5165\u9a7b\u4fe1\u606f\u586b\u5199\u4e0d\u5b8c\u6574","\u53d6\u6d88","\u6682\u65f6\u8df3\u8fc7");

                    }
                }else{
                    if(!TextUtils.isEmpty(getStoreName()) && !TextUtils.isEmpty(getBusinessScope()) && !TextUtils.isEmpty(getStoreAddress()) &&
                            !TextUtils.isEmpty(getAddress()) && !TextUtils.isEmpty(url_1)  && !TextUtils.isEmpty(url_2)  && !TextUtils.isEmpty(url_3)){
                        businessInformationCommit();
                        EventBus.getDefault().post("changeTo2Item");
                    }else{
                        showJumpDialog("\u5546\u6237\u5165\u9a7b\u4fe1\u606f\u586b\u5199\u4e0d\u5b8c\u6574","\u53d6\u6d88","\u6682\u65f6\u8df3\u8fc7");
                    }
                }
                break;
            case R.id.photo_1://门头照
                // With no URL yet, the slot opens the picker; once uploaded, tapping previews the
                // remote image.
                if(TextUtils.isEmpty(url_1)){
                    showHeadDialog(1);
                }else{
                    showPicDialog(url_1);
                }

                break;
            case R.id.photo_2://收银台照
                if(TextUtils.isEmpty(url_2)){
                    showHeadDialog(2);
                }else{
                    showPicDialog(url_2);
                }
                break;
            case R.id.photo_3:
                if(TextUtils.isEmpty(url_3)){
                    showHeadDialog(3);
                }else{
                    showPicDialog(url_3);
                }
                break;

        }
    }

    /**
     * Asks for coarse and fine location. When they are granted and the GPS provider is on, it sets
     * the AMap privacy flags and opens MapViewActivity with request code 999. When GPS is off it
     * offers the system location settings. A permanent denial opens the permission settings
     * dialog, and a plain refusal does nothing.
     */
    private void getLocation() {

        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
            @Override
            public void accept() {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (ok) {
                    AMapLocationClient.updatePrivacyShow(context,true,true);
                    AMapLocationClient.updatePrivacyAgree(context,true);
                    Router.newIntent(context)
                            .to(MapViewActivity.class)
                            .requestCode(999)
                            .launch();

                } else {
                    // GPS未开启，提示前往设置
                    showMessageLocationDialog("\u8bf7\u6253\u5f00\u4f4d\u7f6e\u4fe1\u606f\uff0c\u4ee5\u786e\u4fdd\u529f\u80fd\u7684\u6b63\u5e38\u4f7f\u7528\uff01");

                }
            }

            @Override
            public void noAsk() {
                showPremission("\u5728\u8bbe\u7f6e-\u5e94\u7528\u4e2d\u5f00\u542f\u5b9a\u4f4d\u76f8\u5173\u5e94\u7528\u6743\u9650\uff0c\u4ee5\u786e\u4fdd\u529f\u80fd\u7684\u6b63\u5e38\u4f7f\u7528\uff01");
            }

            @Override
            public void refuse() {

            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Three scope levels and the MCC code chosen in showScopeDialog; which level supplies the code
     * depends on channelCode.
     */
    private String maxClass;
    private String minClass;
    private String fineClass;
    private String mccCode;

    /**
     * Does nothing while XiaoWeiActivity.isNotNeedUpdata is true. Otherwise it copies every field,
     * including possibly empty URLs and nulls, into the singleton, overwriting earlier values.
     */
    private  void businessInformationCommit() {
        L.d("isNotNeedUpdata="+ XiaoWeiActivity.isNotNeedUpdata);

        if( XiaoWeiActivity.isNotNeedUpdata == true){
            return;
        }
        XIaoWeiModel.getInstance().setShopName(getStoreName());
        XIaoWeiModel.getInstance().setDoorPic(url_1);
        XIaoWeiModel.getInstance().setCashierPic(url_2);
        XIaoWeiModel.getInstance().setShopPic(url_3);
        XIaoWeiModel.getInstance().setAddress(getAddress());
        XIaoWeiModel.getInstance().setManageMaxClass(maxClass);
        XIaoWeiModel.getInstance().setManageMinClass(minClass);
        XIaoWeiModel.getInstance().setManageFineClass(fineClass);
        XIaoWeiModel.getInstance().setMccCode(mccCode);

        XIaoWeiModel.getInstance().setProvinceName(provinceName);
        XIaoWeiModel.getInstance().setCityName(cityName);
        XIaoWeiModel.getInstance().setAreaName(areaName);
        XIaoWeiModel.getInstance().setProvinceCode(provinceCode);
        XIaoWeiModel.getInstance().setCityCode(cityCode);
        XIaoWeiModel.getInstance().setAreaCode(areaCode);

    }

    @Override
    public void getAddress(List<AddressModel> addressModel) {
        // Presenter callback carrying the region tree; it only opens the picker, and the choice is
        // stored by the dialog's submit.
        showDialog("\u95e8\u5e97\u5730\u5740",addressModel);
    }

    @Override
    public void getInfoAddress(GAddress data) {
        // Unlike the other fields, the address is written to the singleton right away rather than
        // waiting for businessInformationCommit.
        XIaoWeiModel.getInstance().setAddress(addressMsg);
        address.setText(addressMsg);
        provinceName = data.getProvinceName();
        cityName =  data.getCityName();
        areaName = data.getAreaName();
        provinceCode = data.getProvinceCode();
        cityCode =  data.getCityCode();
        areaCode = data.getAreaCode();
        storeAddress.setText(provinceName+"-"+cityName+"-"+areaName);
    }

    @Override
    public void getScope(List<ScopeModel> scopeModels) {
        // Presenter callback carrying the scope options for the current channel.
        showScopeDialog("\u7ecf\u8425\u8303\u56f4",scopeModels);
    }

    //第一步上传图片
    private void upLoadImg() {
        // Only the path of the slot in imgIndex is checked; if it is empty the upload stops with a
        // toast and no credentials are requested.
        if (TextUtils.isEmpty(imgPath) && imgIndex == 1) {
            T.showShort(context, "\u83b7\u53d6\u56fe\u7247\u5730\u5740\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20\uff01");
            return;
        }
        if (TextUtils.isEmpty(imgPath2) && imgIndex == 2) {
            T.showShort(context, "\u83b7\u53d6\u56fe\u7247\u5730\u5740\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20\uff01");
            return;
        }
        if (TextUtils.isEmpty(imgPath3) && imgIndex == 3) {
            T.showShort(context, "\u83b7\u53d6\u56fe\u7247\u5730\u5740\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20\uff01");
            return;
        }

        // The upload itself continues in getOssSuccess or getOssFail once the presenter has
        // fetched credentials.
        mPresenter.getOss();

    }

    /**
     * 点击图片选择头像弹框
     */
    private void showHeadDialog(int imgIndex) {
        // The slot is stored before the permission request, because the picker callbacks and the
        // later upload all read imgIndex rather than this parameter.
        this.imgIndex = imgIndex;
        RxPermissionUtils.requestPermissions(getActivity(), new RxPermissionListener() {
            @Override
            public void accept() {
                if (photoDialog != null) photoDialog.dismiss();
                photoDialog = new PhotoDialog(getActivity());
                photoDialog.setOnBtnOnClickListener(new PhotoDialog.OnBtnOnClickListener() {
                    @Override
                    public void camera(View v) {
                        // Camera and album paths go the same way: the returned local path goes
                        // into the current slot, then the upload starts.
                        PictureUtils.takeCamera(context,imgPathcallback -> {
                             getImgPath(imgPathcallback);
                             upLoadImg();
                        });
                    }

                    @Override
                    public void photo(View v) {
                        PictureUtils.takePhone(context,imgPathcallback -> {
                            getImgPath(imgPathcallback);
                            upLoadImg();
                        });
                    }


                });
                photoDialog.show();
            }

            @Override
            public void noAsk() {
                // Shown after a permanent denial of camera or storage permission; a plain refusal
                // is ignored.
                showPremission("\u5728\u8bbe\u7f6e-\u5e94\u7528\u4e2d\u5f00\u542f\u76f8\u673a\u3001\u5b58\u50a8\u7a7a\u95f4\u5e94\u7528\u6743\u9650\uff0c\u4ee5\u786e\u4fdd\u529f\u80fd\u7684\u6b63\u5e38\u4f7f\u7528\uff01");
            }

            @Override
            public void refuse() {


            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void showMessageLocationDialog(String msg) {
        if (messageDialog != null) messageDialog.dismiss();
        messageDialog = new MessageDialog(getActivity(), "\u63d0\u793a", msg, false);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View v) {
                //前往设置
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Opens the system location source settings with request code 1; the user must
                // come back and tap location again.
                startActivityForResult(intent, 1);

            }

            @Override
            public void onCancel(View v) {
            }
        });
        messageDialog.setRightButtonStr("\u524d\u5f80\u8bbe\u7f6e");
        messageDialog.show();
    }

    /**
     * 记录当前图片序号对应的本地图片路径
     *
     * @param imgUrl 本地图片路径
     */
    private void getImgPath(String imgUrl) {
        // Any index other than 1 or 2 goes to the third slot.
        if (imgIndex == 1) {//门头照
            imgPath = imgUrl;
        } else if (imgIndex == 2) {//收银台照
            imgPath2 = imgUrl;
        } else {
            imgPath3 = imgUrl;
        }
    }

    /**
     * Oss请求 失败
     *
     * @param errorMessage 错误信息
     */
    @Override
    public void getOssFail(String errorMessage) {
        // Credential fetch failed; only a toast is shown and the slot keeps its previous URL.
        T.showShort(getActivity(), errorMessage);
    }

    /**
     * Oss信息请求 成功  成功过后会开始上传图片到阿里云服务器
     */

    @Override
    public void getOssSuccess(OssBean ossBean) {
        // A new client is built for every upload from the bucket, endpoint and temporary key and
        // token returned by the presenter.
        OssService ossService = new OssService(getActivity(), ossBean.getBucketName(), ossBean.getEndpoint(), ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
        ossService.initOSSClient();
        // The file is chosen by imgIndex when credentials arrive; the same index later picks the
        // slot in setImgView.
        ossService.uploadFile(imgIndex == 1 ? imgPath : imgIndex == 2 ? imgPath2 : imgPath3, new ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String path) {
                L.d("\u4e0a\u4f20\u963f\u91cc\u4e91\u6210\u529f:" + path);
                // Drops the query string from the returned path, so "a.jpg?x=1" is stored as
                // "a.jpg".
                setImgView(path.split("\\?")[0]);
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                L.e("\u4e0a\u4f20\u963f\u91cc\u4e91\u5931\u8d25clientExcepion:" + (clientExcepion != null ? clientExcepion.getMessage() : null)+",serviceException:"+serviceException);
                // The failure toast goes through runOnUiThread and is skipped once the fragment
                // has lost its activity; the slot is left unchanged.
                if (getActivity() != null) getActivity().runOnUiThread(() -> T.showShort(getActivity(), "\u4e0a\u4f20\u5931\u8d25"));
            }

            @Override
            public void process(long currentSize, long totalSize) {

            }
        });
    }

    /**
     * 上传到服务器 成功过后
     * 主要功能就是给对应的图片赋值
     *
     * @param url 图片地址
     */
    private void setImgView(String url) {
        // View updates and url_n assignments are posted to the main thread, whatever thread the
        // upload callback runs on. If the fragment is no longer attached when the upload ends,
        // the result is dropped.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {

            L.d(" imgPath="+ imgPath+" imgIndex="+imgIndex);
            // The view shows the local file just uploaded rather than downloading the remote URL
            // again.
            GlideImageHelper.loadImageFile(getActivity(), imgIndex == 1 ? imgPath : imgIndex == 2 ? imgPath2 : imgPath3, imgIndex == 1 ? photo_1 : imgIndex == 2 ? photo_2 : photo_3);

            if (imgIndex == 1) {//门头照
                url_1 = url;
                againPhoto_1.setVisibility(View.VISIBLE);
            } else if (imgIndex == 2) {//收银台照
                url_2 = url;
                againPhoto_2.setVisibility(View.VISIBLE);
            } else {
                url_3 = url;
                againPhoto_3.setVisibility(View.VISIBLE);
            }

            // Sets the static TextWatcher.isUpdata flag by hand, since a new photo changes the
            // page without any watched text field changing.
            TextWatcher.isUpdata = true;

        });
    }

    /**
     * 显示权限的dialog
     *
     * @param content 显示文字
     */
    @Override
    public void showPremission(String content) {
        // An existing dialog is dismissed and given the new text instead of being rebuilt; both
        // buttons dismiss the top snackbar, and confirm also opens the app management settings.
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

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 显示进度条
     *
     * @param tipString 提示显示
     */
    @Override
    public void showProgress(String tipString) {
        // Delegates to the base waiting dialog while the presenter works.
        showWaitingDialog(tipString);
    }

    /**
     * 隐藏进度条
     */
    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }


    private void showJumpDialog(String msg,String tvcancel,String tvok) {
        if (messageDialog != null) messageDialog.dismiss();
        // The confirm button saves and posts "changeTo2Item" just like a complete next step, so
        // the user can move on with missing fields; cancel keeps the page open.
        messageDialog = new MessageDialog(getActivity(), "",msg, tvcancel,tvok,false,true);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
                @Override
                public void onComfirm(View v) {
                    //保存该页数据
                    businessInformationCommit();
                    EventBus.getDefault().post("changeTo2Item");

                }

                @Override
                public void onCancel(View v) {

                }
            });
        messageDialog.show();
    }

    private void showMessageDialog(String title,String msg) {
        if (messageDialog != null) messageDialog.dismiss();
        // Information-only dialog; both buttons do nothing beyond closing it.
        messageDialog = new MessageDialog(getActivity(), title,msg, true);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View v) {
            }

            @Override
            public void onCancel(View v) {
            }
        });
        messageDialog.show();
    }

    //index  1-3 1:示例（门头照） 2.示例（收银台照） 3.示例（经营场所照）
    private void showPicDialog(int index) {
        // Indexes 1, 2 and 3 map to the door, cashier and premises samples; any other value falls
        // back to the license sample.
        int img = index == 1 ? R.mipmap.door_photo : index == 2 ? R.mipmap.cashier_photo:
                index == 3 ? R.mipmap.business_premises_photos: R.mipmap.license_photo;
        //先申请权限
        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                // The fragment's context is cast to FragmentActivity and Activity here, so it must
                // be an activity. The bitmap is shown under a name built from the index, such as
                // "example2".
                Glide.with((Activity) context) /*注意，此处用的是Activity*/
                        .asBitmap().load(img).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        PicUtils.showPicUi(bitmap,"example"+index,context);
                    }
                });


            }

            @Override
            public void noAsk() {
                showPremission("\u5728\u8bbe\u7f6e-\u5e94\u7528\u4e2d\u5f00\u542f\u5b58\u50a8\u7a7a\u95f4\u5e94\u7528\u6743\u9650\uff0c\u4ee5\u786e\u4fdd\u529f\u80fd\u7684\u6b63\u5e38\u4f7f\u7528\uff01");
            }

            @Override
            public void refuse() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void showPicDialog(String url) {

        // Previews an uploaded image from its remote URL without any permission request.
        PicUtils.showPicUi(url,context);
    }

    private BusinessScopeDialog businessScopeDialog;
    private  void showScopeDialog(String msg, List<ScopeModel> scopeModels) {
        // Logs the received options, then replaces any open scope dialog with a fresh one built
        // for the current channel.
        L.elong("debug", JSON.toJSONString(scopeModels));
        if (businessScopeDialog != null) {
            businessScopeDialog.dismiss();
            businessScopeDialog = null;
        }
        businessScopeDialog = new BusinessScopeDialog(getActivity(), msg, scopeModels, channelCode);
        businessScopeDialog.setOnBtnOnClickListener(new BusinessScopeDialog.OnBtnOnClickListener() {

            @Override
            public void submit(String provinceNameStr, String cityNameStr, String areaNameStr, String provinceCodeStr, String cityCodeStr, String areaCodeStr) {
                maxClass = provinceNameStr;
                minClass = cityNameStr;
                fineClass = areaNameStr;
                // The submit parameters carry the three scope levels under region names. For the
                // special channel both label and MCC code come from the first level; otherwise
                // they come from the third. The fields are saved only on commit.
                mccCode = channelCode.equals("UMPAY")?provinceCodeStr:areaCodeStr;
                businessScope.setText(channelCode.equals("UMPAY")?provinceNameStr:areaNameStr);
            }

            @Override
            public void cancel() {
            }
        });
        businessScopeDialog.show();


    }
    private  void showDialog(String msg, List<AddressModel> addressModelList) {
        // A previous region dialog is dismissed and discarded so every list reply gets a new
        // dialog.
        if (threeLinkageDialog != null) {
            threeLinkageDialog.dismiss();
            threeLinkageDialog = null;
        }
        threeLinkageDialog = new ThreeLinkageDialog(getActivity(), msg, addressModelList);
        threeLinkageDialog.setOnBtnOnClickListener(new ThreeLinkageDialog.OnBtnOnClickListener() {

            @Override
            public void submit(String provinceNameStr, String cityNameStr, String areaNameStr, String provinceCodeStr, String cityCodeStr, String areaCodeStr) {
                // The picked names and codes replace the fields and the label, but reach the model
                // only on commit.
                provinceName = provinceNameStr;
                cityName = cityNameStr;
                areaName = areaNameStr;
                provinceCode = provinceCodeStr;
                cityCode = cityCodeStr;
                areaCode = areaCodeStr;
                storeAddress.setText(provinceName+"-"+cityName+"-"+areaName);
            }

            @Override
            public void cancel() {
            }
        });
        threeLinkageDialog.show();
    }

    private String getStoreName(){
        // Trims, then removes every inner space as well, so " My Shop " becomes "MyShop"; the
        // empty check on next step uses this result.
        return storeName.getText().toString().trim().replaceAll(" ", "");
    }
    private String  getBusinessScope(){
        return businessScope.getText().toString().trim();
    }
    private String  getStoreAddress(){
        return storeAddress.getText().toString().trim();
    }
    private String  getAddress(){
        return address.getText().toString().trim();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs the result, including request codes 999 and 1, then leaves all handling to the
        // superclass.
        L.d("onActivityResult " + requestCode + "  " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

    }
}
