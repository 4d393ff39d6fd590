/*
 * Shows a salesman's profile (head image, verification icon, name and masked phone number) and
 * lets the head image be replaced. `initInfo` redraws the screen from the shared `data` model.
 * `data` comes first from the launching intent, and later from the verification-info request or
 * the presenter reply in `onSuccess`. Changing the head image runs in a fixed chain: permissions,
 * then photo picker, then `imgPath` is set, then storage credentials are fetched, then the file is
 * uploaded to OSS, then the resulting URL is sent to the server. After that the screen and
 * listeners are updated. Verification screens are launched with request code 100, and returning
 * from them triggers a refetch.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.Manifest;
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
import com.obvetor.hst.agent.ui.activity.VerifiedShowActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.MinePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.PictureUtils;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class SalesManPersonalcenterActivity extends BaseActivity<BaseView, MinePresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.headImg)
    ImageView headImg;
    @BindView(R.id.certificationStatus)
    ImageView certificationStatus;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    /**
     * The current profile model, which is replaced whenever fresh info arrives. Every call to
     * `initInfo` reads it.
     */
    private GMerInfoModel data;
    /**
     * The local path of the most recently picked or captured picture. The picker callback sets it,
     * and the upload and the post-update display both read it.
     */
    public String imgPath = "";
    private String headIcon = "";
    /**
     * Both dialog fields hold the last instance so it can be dismissed before a new one is
     * created, which prevents stacked dialogs.
     */
    private PhotoDialog photoDialog;
    private MessageDialog exemptAuthenticationDialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_personalcenter_salesman;
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        titlebarView.setOnViewClick(new com.obvetor.hst.agent.widget.TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // `initInfo` dereferences `data` straight away, so whoever launches this screen must put a
        // `GMerInfoModel` under the key "data".
        data = (GMerInfoModel) getIntent().getSerializableExtra("data");
        initInfo();
    }

    @OnClick({R.id.headImgRel, R.id.rl_rz_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headImgRel:
                showHeadDialog();
                break;
            case R.id.rl_rz_info:
                handleRz();
                break;
        }
    }

    /**
     * 处理实名认证
     */
    private void handleRz() {
        //获取认证信息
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
                        data = JSON.parseObject(JSON.toJSONString(succData), GMerInfoModel.class);
                        initInfo();
                        // A value of 1 selects the exempt-merchant prompt. Any other value opens
                        // the verification display screen. Both paths use request code 100, so
                        // returning from either triggers a refresh in `onActivityResult`.
                        if (data.getExemptAuthentication() == 1) {
                            //免认证商户，跳转至补全认证信息页面
                            showExemptAuthenticationDialog();
                        } else {
                            Router.newIntent(context)
                                    .to(VerifiedShowActivity.class)
                                    .requestCode(100)
                                    .launch();
                        }
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        SalesManPersonalcenterActivity.this.onError(errorMessage);
                    }
                });
    }

    /**
     * 免认证商户，跳转至补全认证信息页面
     */
    private void showExemptAuthenticationDialog() {
        if (exemptAuthenticationDialog != null) {
            exemptAuthenticationDialog.dismiss();
        }
        // Confirming opens the salesman verification screen with code 100. Cancelling only closes
        // the dialog.
        exemptAuthenticationDialog = new MessageDialog(context, "实名认证信息补全", "您当前尚未提交实名认证信息，为不影响您的" +
                "分润结算，请尽快前往补全！", 17, false, false);
        exemptAuthenticationDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View v) {
                Router.newIntent(context)
                        .to(SalesManVerifiedActivity.class)
                        .requestCode(100)
                        .launch();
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

    private void initInfo() {
        // An empty icon URL leaves whatever image is already shown.
        if (!TextUtils.isEmpty(data.getSalesmanHeadIcon())) {
            GlideImageHelper.loadCycleImage(context, data.getSalesmanHeadIcon(), headImg);
        }
        // A state of 0 shows the not-verified icon, and any other value shows the verified icon.
        certificationStatus.setImageResource(data.getSalesmanState() == 0 ? R.mipmap.mine_notverified : R.mipmap.mine_verified);
        name.setText(data.getSalesmanName());
        // Only 11-character numbers are masked by keeping the first 3 and last 4 characters:
        // "13812345678" becomes "138****5678". Any other length is shown unchanged.
        phone.setText(data.getSalesmanMobile().length() == 11 ?
                data.getSalesmanMobile().substring(0, 3) + "****" + data.getSalesmanMobile().substring(data.getSalesmanMobile().length() - 4) :
                data.getSalesmanMobile());
    }

    private void upLoadImg() {
        // Guards against a picker callback that returned an empty path. The user sees a toast and
        // nothing is uploaded.
        if (TextUtils.isEmpty(imgPath)) {
            com.obvetor.hst.agent.utils.T.showShort(context, "获取图片地址失败，请重新上传！");
            return;
        }
        getOss();
    }

    private void showHeadDialog() {
        // All three permissions are requested together. Granting opens the picker, a plain refusal
        // does nothing, and "don't ask again" shows a hint to enable them in settings.
        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                // 同意后的操作
                showPhotoDialog();
            }

            @Override
            public void refuse() {
            }

            @Override
            public void noAsk() {
                //禁止后的操作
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
                // The lambda parameter shadows the field of the same name, so the field is set
                // through the qualified `this` before the upload reads it.
                PictureUtils.takeCamera(context, imgPath -> {
                    SalesManPersonalcenterActivity.this.imgPath = imgPath;
                    upLoadImg();
                });
            }

            @Override
            public void photo(View v) {
                PictureUtils.takePhone(context, imgPath -> {
                    SalesManPersonalcenterActivity.this.imgPath = imgPath;
                    upLoadImg();
                });
            }
        });
        photoDialog.show();
    }

    /**
     * 获取oss
     */
    public void getOss() {
        // Fetches temporary storage credentials. A waiting dialog shows from subscription until
        // completion, and the upload starts only in `_onNext`.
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
                        // 处理错误
                        com.obvetor.hst.agent.utils.T.showShort(context, errorMessage);
                    }
                });
    }

    //将头像地址提交到服务器
    private void upDataHeadIcon(String headIconUrl) {
        // The JSON body is built by string concatenation around the URL.
        String params = "{\"headIcon\": \"" + headIconUrl + "\"}";
        // The request and its dialog calls are started from the main thread, whatever thread the
        // upload callback runs on.
        runOnUiThread(() ->
                ApiService.updataHeadicon(params)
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
                            public void _onNext(BaseBooModel o) {
                                // Code 0 means success. The new image is then shown from the local
                                // `imgPath`, not from the uploaded URL, and the same local path is
                                // posted on `EventBus` as "reflashHeadIcon" so other screens can
                                // refresh.
                                if (o.getCode() == 0) {
                                    GlideImageHelper.loadCycleImage(context, imgPath, headImg);
                                    com.obvetor.hst.agent.utils.T.showShort(context, "修改成功！");
                                    EventBus.getDefault().post(new EventInfoMessage("reflashHeadIcon", imgPath));
                                } else {
                                    com.obvetor.hst.agent.utils.T.showShort(context, o.getMsg());
                                }
                            }

                            @Override
                            public void _onError(String errorMessage) {
                                com.obvetor.hst.agent.utils.T.showShort(context, errorMessage);
                            }
                        }));
    }

    //使用阿里云oss认证信息上传图片
    private void getOssSuccess(OssBean ossBean) {
        // A new client is built from the fetched bucket, endpoint and temporary credentials for
        // every upload. `initOSSClient` must run before `uploadFile`.
        OssService mOssService = new OssService(context,
                ossBean.getBucketName(),
                ossBean.getEndpoint(),
                ossBean.getAccessKeyId(),
                ossBean.getAccessKeySecret(),
                ossBean.getSecurityToken());
        // 初始化oss
        mOssService.initOSSClient();
        // 上传文件
        mOssService.uploadFile(imgPath, new ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String resultPath) {
                // 上传成功之后，将返回的地址上传到服务器
                L.d("上传阿里云成功:" + resultPath);
                // Only the part before the first "?" is kept, so "a/b.jpg?x=1" is stored as
                // "a/b.jpg". A URL without "?" is kept whole.
                upDataHeadIcon(resultPath.split("\\?")[0]);
            }

            @Override
            public void onError(PutObjectRequest request,
                                ClientException clientExcepion, ServiceException serviceException) {
                // 上传失败
                L.e("上传阿里云失败clientExcepion:" + (clientExcepion != null ? clientExcepion.getMessage() : null) + ",serviceException:" + serviceException);
                // Like upDataHeadIcon, the toast is posted back to the UI thread.
                runOnUiThread(() -> com.obvetor.hst.agent.utils.T.showShort(context, "上传失败！"));
            }

            @Override
            public void process(long currentSize, long totalSize) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从服务端获取信息
        if (data != null && requestCode == 100) {
            mPresenter.getMerInfo(true);
        }
    }

    @Override
    public void onSuccess(int type, String succData) {
        // `type` is ignored: any presenter reply is parsed as the profile model and redrawn.
        data = JSON.parseObject(succData, GMerInfoModel.class);
        initInfo();
    }

    /**
     * These three methods let presenter callbacks reuse the activity's waiting dialog and a short
     * toast.
     */
    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String errMsg) {
        com.obvetor.hst.agent.utils.T.showShort(context, errMsg);
    }
}
