/*
 * Shows the account's profile page (avatar, certification badge, name, phone and code), filled
 * from a GMerInfoModel taken from the starting intent and later refreshed from the server. Clicks
 * go through onClick to one of four actions: copying the code, opening the invite screen, a
 * certification check, or a head-photo change. The photo change runs as a chain: permission
 * request, picture pick, OSS credential fetch, upload to object storage, then a headIcon update
 * call whose success posts an EventBus message. The fields data and imgPath are shared across
 * these steps, and screens launched with request code 100 trigger a re-fetch on return.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.dialog.PhotoDialog;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.model.BaseBooModel;
import com.obvetor.hst.agent.model.EventInfoMessage;
import com.obvetor.hst.agent.model.GMerInfoModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.oss.ALiCallBack;
import com.obvetor.hst.agent.oss.OssService;
import com.obvetor.hst.agent.ui.activity.VerifiedActivity;
import com.obvetor.hst.agent.ui.activity.VerifiedShowActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.MinePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.PictureUtils;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own BaseView, so the MinePresenter reports back through onSuccess, showProgress,
 * hideProgress and onError below.
 */
public class PersonalcenterActivity extends BaseActivity<BaseView, MinePresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.headImg)
    ImageView headImg;
    @BindView(R.id.certificationStatus)
    ImageView certificationStatus;
    @BindView(R.id.agencyName)
    TextView agencyName;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.ll_share)
    View ll_share;
    private PhotoDialog photoDialog;
    /**
     * Local path of the picked or captured picture. The PhotoDialog callbacks set it, upLoadImg
     * checks it, getOssSuccess uploads it, and it is shown in headImg once the server accepts the
     * new icon.
     */
    public String imgPath = "";
    /**
     * Current profile model; every refresh replaces it and is followed by initInfo so the views
     * match it.
     */
    private GMerInfoModel data;
    private String headIcon="";
    /**
     * Kept so that a new reminder dialog can dismiss the previous one instead of stacking on top
     * of it.
     */
    private MessageDialog exemptAuthenticationDialog;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_personalcenter;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // initInfo reads data without a null check, so the activity expects its intent to carry a
        // GMerInfoModel under the key "data".
        data = (GMerInfoModel) getIntent().getSerializableExtra("data");
        initInfo();

    }

    @OnClick({R.id.copy, R.id.share,R.id.headImgRel,R.id.rl_rz_info})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击复制
            case R.id.copy:
                // An empty code is not copied and no toast is shown.
                if (TextUtils.isEmpty(number.getText().toString())) return;
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(number.getText().toString());
                ToastUtil.showCus("复制成功！", ToastUtil.Type.POINT);
                break;
            case R.id.headImgRel:
                showHeadDialog();
                break;
            case R.id.rl_rz_info:
                handleRz();
                break;
            //点击分享
            case R.id.share:
                Router.newIntent(context).to(InviteagentsActivity.class).launch();
                break;
        }
    }

    /**
     * Re-fetches the profile before deciding where the certification row leads, so the choice
     * follows current server state rather than the intent copy. For example, exemptAuthentication
     * of 1 shows the completion reminder, and any other value opens VerifiedShowActivity. Both
     * paths end in a launch with request code 100, so coming back refreshes the page through
     * onActivityResult.
     */
    private void handleRz() {
        ApiService.getMineInfo()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        hideProgress();
                    }

                    @Override
                    public void _onNext(Object succData) {
                        // The result arrives untyped, so it is serialised back to JSON and parsed
                        // as GMerInfoModel before initInfo redraws the page with it.
                        data = JSON.parseObject(JSON.toJSONString(succData), GMerInfoModel.class);
                        initInfo();
                        if (data.getExemptAuthentication() == 1) {
                            showExemptAuthenticationDialog();
                        } else {
                            Router.newIntent(context).to(VerifiedShowActivity.class).requestCode(100).launch();
                        }
                    }

                    // On error the progress dialog is hidden and the message is shown.
                    @Override
                    public void _onError(String errorMessage) {
                        hideProgress();
                        T.showShort(context, errorMessage);
                    }
                });

    }

    /**
     * Dismisses any earlier instance before creating a fresh one. Confirm opens VerifiedActivity
     * with request code 100, and the cancel callback does nothing here.
     */
    private void showExemptAuthenticationDialog(){
        if (exemptAuthenticationDialog != null) {
            exemptAuthenticationDialog.dismiss();
        }
        exemptAuthenticationDialog = new MessageDialog(context, "实名认证信息补全", "您当前尚未提交实名认证信息，为不影响您的分润结算，请尽快前往补全！", 17, false,false);
        exemptAuthenticationDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
                    @Override
                    public void onComfirm(View v) {
                        Router.newIntent(context).to(VerifiedActivity.class).requestCode(100).launch();
                    }

                    @Override
                    public void onCancel(View v) {

                    }
                });
        exemptAuthenticationDialog.setGravity(Gravity.CENTER);
        exemptAuthenticationDialog.setLeftButtonStr("取消");
        exemptAuthenticationDialog.setRightButtonStr("确认");
        exemptAuthenticationDialog.show();
    }

    /**
     * Copies data into the views. An empty headIcon leaves the current avatar as it is.
     * certifyState 0 picks the not-verified badge and any other value picks the verified one.
     * userType 2 shows the salesman name and mobile, and any other value shows the agent's.
     */
    private void initInfo() {
        if (!TextUtils.isEmpty(data.getHeadIcon())) {
            GlideImageHelper.loadCycleImage(context, data.getHeadIcon(), headImg);
        }
        certificationStatus.setImageResource(data.getCertifyState()==0?R.mipmap.mine_notverified:R.mipmap.mine_verified);
        agencyName.setText(data.getUserType()==2?data.getSalesmanName():data.getAgentName());
        name.setText(data.getIdcardName());
        phone.setText(data.getUserType()==2?data.getSalesmanMobile():data.getAgentMobile());
        number.setText(data.getAgentCode());
        // When the stored login name equals this fixed number the share row is hidden; otherwise
        // its visibility is left unchanged.
        if (ShareUtil.getString("remberUserName").equals("13800000000")) {
            ll_share.setVisibility(View.GONE);
        }
    }

    /**
     * Guards the upload chain: with no picture path it shows a retry toast and stops, otherwise it
     * starts getOss.
     */
    private void upLoadImg(){
        if (TextUtils.isEmpty(imgPath)) {
            T.showShort(context, "获取图片地址失败，请重新上传！");
            return;
        }
        getOss();
    }
    /**
     * Asks for camera and both storage permissions in one request. Accept opens the photo dialog,
     * refuse does nothing, and the no-ask case shows a hint pointing to the app settings.
     */
    private void showHeadDialog() {
        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                showPhotoDialog();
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

    private void showPhotoDialog() {
        if (photoDialog != null) {
            photoDialog.dismiss();
        }
        photoDialog = new PhotoDialog(context);
        photoDialog.setOnBtnOnClickListener(new PhotoDialog.OnBtnOnClickListener() {
            @Override
            public void camera(View v) {
                // The lambda parameter shadows the field, hence the qualified assignment before
                // upLoadImg reads it.
                PictureUtils.takeCamera(context, imgPath -> {
                    PersonalcenterActivity.this.imgPath = imgPath;
                    upLoadImg();
                });
            }

            @Override
            public void photo(View v) {
                PictureUtils.takePhone(context, imgPath -> {
                    PersonalcenterActivity.this.imgPath = imgPath;
                    upLoadImg();
                });
            }
        });
        photoDialog.show();
    }
    /**
     * Fetches temporary OSS credentials from the server and hands them to getOssSuccess. The
     * waiting dialog is shown on subscribe and hidden on completion or on error, and the error
     * text is toasted.
     */
    public void getOss(){
        ApiService.getOssInformation()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<OssBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        showWaitingDialog("上传中...");
                    }

                    @Override
                    public void _onComplete() {
                        hideWaitingDialog();
                    }

                    @Override
                    public void _onNext(OssBean ossBean) {
                        getOssSuccess(ossBean);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        hideWaitingDialog();
                        T.showShort(context,errorMessage);
                    }
                });
    }
    /**
     * Sends the uploaded URL as the headIcon field of a JSON body built by string concatenation.
     */
    private void upDataHeadIcon(String url){
        String json = "{\"headIcon\": \"" + url + "\"}";
        // Started through runOnUiThread so the request and its waiting dialog begin on the main
        // thread, whatever thread the upload callback runs on.
        runOnUiThread(() ->ApiService.updataHeadicon(json)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<BaseBooModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        showWaitingDialog("上传中...");
                    }

                    @Override
                    public void _onComplete() {
                        hideWaitingDialog();
                    }

                    @Override
                    public void _onNext(BaseBooModel t) {
                        // No handleResult step is applied to this call, so the response code is
                        // checked by hand: 0 means success, and anything else toasts the server
                        // message.
                        if (t.getCode()==0){
                            // The local file is shown rather than the remote URL, and the EventBus
                            // message carries that same local path to listeners of
                            // reflashHeadIcon.
                            GlideImageHelper.loadCycleImage(context,imgPath,headImg);
                            T.showShort(context,"修改成功！");
                            EventBus.getDefault().post(new EventInfoMessage("reflashHeadIcon",imgPath));
                        }else {
                            T.showShort(context, t.getMsg());
                        }
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        hideWaitingDialog();
                        T.showShort(context, errorMessage);
                    }
                }));


    }
    /**
     * Builds an OssService from the fetched bucket, endpoint, key pair and token, initialises its
     * client, then uploads the file at imgPath.
     */
    private void getOssSuccess(OssBean ossBean){
        OssService ossService = new OssService(context,
                ossBean.getBucketName(),ossBean.getEndpoint(), ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
        ossService.initOSSClient();
        ossService.uploadFile(imgPath, new ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest data, PutObjectResult result, String s) {
                L.d("上传阿里云成功:"+s);
                // Only the part before the first '?' is kept, which drops any query string; for
                // example "a/b.jpg?x=1" becomes "a/b.jpg".
                upDataHeadIcon(s.split("\\?")[0]);
            }

            @Override
            public void onError(PutObjectRequest data, ClientException clientExcepion, ServiceException serviceException) {
                // Either exception may be null depending on the failure kind, so getMessage is
                // called only on a non-null clientExcepion.
                L.e("上传阿里云失败clientExcepion:"+(clientExcepion == null ? null : clientExcepion.getMessage())+",serviceException:"+serviceException);
                // The user sees only a generic failure message; the details go to the log.
                T.showShort(context,"上传失败！");
            }

            @Override
            public void process(long currentSize, long totalSize) {

            }
        });
    }

    /**
     * Presenter callback for fresh profile data. type is ignored, and every result is parsed as a
     * GMerInfoModel and shown.
     */
    @Override
    public void onSuccess(int type, String succData) {
        data = JSON.parseObject(succData, GMerInfoModel.class);
        initInfo();
    }

    /**
     * Presenter progress hooks map onto the base activity's waiting dialog.
     */
    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    /**
     * Presenter errors are only toasted; data and the views stay unchanged.
     */
    @Override
    public void onError(String errMsg) {
        T.showShort(context, errMsg);
    }

    /**
     * The parameter data is the result intent, not the field. A null intent returns early, so a
     * child screen that finishes without setting a result causes no refresh. Request code 100,
     * used by both certification screens, asks the presenter for fresh profile data, which arrives
     * through onSuccess.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 100:
                mPresenter.getMerInfo(true);
                break;
        }
    }
}
