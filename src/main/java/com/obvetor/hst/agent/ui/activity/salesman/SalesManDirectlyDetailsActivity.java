/*
 * Shows one merchant's details as four swiped tabs and drives its WeChat and Alipay auth flows
 * from presenter replies. initView reads the launch extras (type, index, merchantId, channelCode)
 * and registers for EventBus. initData asks the presenter for the detail. onSuccess sorts each
 * reply by an int code: 1 builds the status banner and the tabs, 2 and 5 send auth results to
 * their handlers, and 4 opens the edit screen. The mode string in the type field decides whether
 * the banner's action rows work, and the dialog fields let each new dialog replace the one before
 * it.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.AliPayAuthDialog;
import com.obvetor.hst.agent.dialog.AlipayAuthOptimizeDialog;
import com.obvetor.hst.agent.dialog.WxAuthDialog;
import com.obvetor.hst.agent.dialog.WxAuthOptimizeDialog;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.model.AliPayAuthModel;
import com.obvetor.hst.agent.model.DirectlyDetailsModel;
import com.obvetor.hst.agent.model.GIncomeUpdataDetailsModel;
import com.obvetor.hst.agent.model.WxAuthModel;
import com.obvetor.hst.agent.ui.activity.RatemodifyRecordsActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.UpdataIncomeingActivity;
import com.obvetor.hst.agent.ui.activity.mine.HomeH5Activity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DirectlyDetailsPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.Constants;
import com.obvetor.hst.agent.utils.FileUtil;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.utils.third.WxHelper;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalesManDirectlyDetailsActivity extends BaseActivity<BaseView, DirectlyDetailsPresenter> implements BaseView {

    @BindView(R.id.mytab)
    SlidingTabLayout mMyTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.title)
    TitlebarView titlebarView;

    /**
     * Read from the launch Intent. The shared Bundle passes it to every tab, and the auth handlers
     * refetch the detail only when it is non-empty.
     */
    private String channelCode;
    /**
     * Key for every presenter request and the records screen. An empty value stops the EventBus
     * refresh and the refetch in the auth handlers.
     */
    private String merchantId;

    @BindView(R.id.tv_remake)
    TextView tv_remake;

    @BindView(R.id.tv_updateOrAuth)
    TextView tv_updateOrAuth;
    @BindView(R.id.image_1)
    ImageView image_1;

    /**
     * Mode from the "type" extra, compared with "1" and "2" through type.equals, so the extra must
     * be present. "1" lets the banner rows start WeChat or Alipay auth, and "2" hides all banner
     * actions. onSuccess has a parameter with the same name, so it reads this field as this.type.
     */
    String type;
    /**
     * Tab to select after the tabs are built, from the "index" extra (default 0). It is applied
     * again on every reload.
     */
    private int index;

    @BindView(R.id.ly_toIntent)
    LinearLayout ly_toIntent;
    @BindView(R.id.ly_toIntentAlipay)
    LinearLayout ly_toIntentAlipay;
    /**
     * Kept so the next call can dismiss an earlier dialog first, and so saveImageToGallery can
     * close it after a save.
     */
    private AliPayAuthDialog aliPayAuthDialog;
    WxAuthDialog wxAuthDialog;
    private WxAuthOptimizeDialog wxPayAuthOptimizeDialog;
    /**
     * WeChat API handle that both auth dialogs use to share the QR bitmap.
     */
    IWXAPI api;
    @BindView(R.id.ly_type)
    RelativeLayout ly_type;
    /**
     * Tab fragments, created fresh on every type-1 reply.
     */
    SalseManBasicInformationFragment basicInformationFragment;
    SalesManDeviceInformationFragment deviceInformation;
    SalesManRateInformationFragment rateInformationFragment;

    private SalesManBillingFragment billingFragment;
    /**
     * Latest parsed detail. It is handed to all four tabs as the "Information" argument.
     */
    DirectlyDetailsModel directlyDetailsModel;
    ArrayList<Fragment> mFragments;
    private Bitmap bitmap = null;
    private AlipayAuthOptimizeDialog alipayAuthOptimizeDialog;


    @Override
    protected DirectlyDetailsPresenter createPresenter() {
        return new DirectlyDetailsPresenter();
    }

    /**
     * Handles two string events on the main thread. "toRecordsActivity" opens the rate and limit
     * records with request code 100. "reflashDirectMerchant" reloads the detail, and the reply
     * rebuilds the banner and tabs through onSuccess type 1. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String message) {
        if (message.equals("toRecordsActivity")){//调费率和额度的记录列表
            Router.newIntent(context)
                    .putString("merchantId", merchantId)
                    .to(RatemodifyRecordsActivity.class)
                    .requestCode(100)
                    .launch();
        }else if (message.equals("reflashDirectMerchant")){
            //刷新商户信息
            if (!TextUtils.isEmpty(merchantId)) {
                mPresenter.getInfoDetail(merchantId);
            }
        }
    }


    /**
     * Must run before initData because the mode and merchantId read here are used by the first
     * request and by the click listeners. The EventBus registration made here is undone in
     * onDestroy.
     */
    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        EventBus.getDefault().register(this);

        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        type = getIntent().getStringExtra("type");
        index = getIntent().getIntExtra("index", 0);
        merchantId = getIntent().getStringExtra("merchantId");
        channelCode = getIntent().getStringExtra("channelCode");

        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.white);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle("商户详情");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // The WeChat row acts only in mode "1". Its result comes back as a WxAuthModel under
        // onSuccess type 2.
        ly_toIntent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (type.equals("1")) {
                    mPresenter.getWxauth(merchantId);
                }
            }
        });
        // The Alipay row acts only in mode "1". onSuccess parses Alipay auth payloads under type
        // 5.
        ly_toIntentAlipay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (type.equals("1")) {
                    mPresenter.getAlipayAuth(merchantId);

                }
            }
        });
    }

    @Override
    public void initData() {
        // A limit of 5 keeps all four tab pages alive, so swiping does not recreate the fragments.
        mViewpager.setOffscreenPageLimit(5);
        mPresenter.getInfoDetail(merchantId);
    }

    /**
     * The int parameter is the reply kind and shadows the mode field. Inside the type-1 branch the
     * banner checks run one after another, and a later match overwrites tv_remake. Example: audit
     * status 1 with WeChat and Alipay auth states both 2 matches all three status-1 blocks. Both
     * rows become visible, the button keeps the WeChat auth label from the first of these blocks,
     * and the text ends as the combined WeChat-or-Alipay notice.
     */
    @Override
    public void onSuccess(int type, String succData) {
        if (type == 1) {
            directlyDetailsModel = JSON.parseObject(succData, DirectlyDetailsModel.class);
            if (this.type.equals("1")) {
                // Audit status 4 shows the reject reason, rendered as HTML, with "-" when the
                // message is empty.
                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 4) {
                    ly_type.setVisibility(View.VISIBLE);
                    ly_toIntent.setVisibility(View.VISIBLE);
                    tv_remake.setText("驳回原因："+(!TextUtils.isEmpty(directlyDetailsModel.getRejectMsg())?Html.fromHtml(directlyDetailsModel.getRejectMsg()):"-"));
                    tv_updateOrAuth.setText("修改信息");
                    image_1.setVisibility(View.GONE);
                }
                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1 && directlyDetailsModel.getWxAuthState() == 2 ) {
                    ly_type.setVisibility(View.VISIBLE);
                    ly_toIntent.setVisibility(View.VISIBLE);
                    tv_remake.setText("您的商户资料尚未认证，无法进行微信交易！");
                    tv_updateOrAuth.setText("微信认证");
                    image_1.setVisibility(View.VISIBLE);
                }
                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1 && directlyDetailsModel.getZfbAuthState() == 2 ) {
                    ly_type.setVisibility(View.VISIBLE);
                    ly_toIntentAlipay.setVisibility(View.VISIBLE);
                    tv_remake.setText("您的商户资料尚未认证，无法进行支付宝交易！");
                }

                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1 && directlyDetailsModel.getZfbAuthState() == 2&& directlyDetailsModel.getWxAuthState() == 2) {
                    ly_type.setVisibility(View.VISIBLE);
                    tv_remake.setText("您的商户资料尚未认证，无法进行微信或支付宝交易！");
                }
            }else if (this.type.equals("2")) {
                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 4) {
                    ly_type.setVisibility(View.VISIBLE);
                    tv_remake.setText("驳回原因："+(!TextUtils.isEmpty(directlyDetailsModel.getRejectMsg())?Html.fromHtml(directlyDetailsModel.getRejectMsg()):"-"));
                }

                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1 && directlyDetailsModel.getWxAuthState() == 2 ) {
                    ly_type.setVisibility(View.VISIBLE);
                    tv_remake.setText("您的商户资料尚未认证，无法进行微信交易！");
                }
                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1 && directlyDetailsModel.getZfbAuthState() == 2 ) {
                    ly_type.setVisibility(View.VISIBLE);
                    tv_remake.setText("您的商户资料尚未认证，无法进行支付宝交易！");
                }

                if (directlyDetailsModel.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1 && directlyDetailsModel.getZfbAuthState() == 2&& directlyDetailsModel.getWxAuthState() == 2) {
                    ly_type.setVisibility(View.VISIBLE);
                    tv_remake.setText("您的商户资料尚未认证，无法进行微信或支付宝交易！");
                }
                ly_toIntent.setVisibility(View.GONE);
                ly_toIntentAlipay.setVisibility(View.GONE);
                tv_updateOrAuth.setVisibility(View.GONE);
                image_1.setVisibility(View.GONE);
            }
            // All four tabs get the same Bundle instance, with the mode under "isDirectly", plus
            // channelCode, merchantId and the parsed model.
            mFragments = new ArrayList<>();
            basicInformationFragment = new SalseManBasicInformationFragment();
            deviceInformation = new SalesManDeviceInformationFragment();
            rateInformationFragment = new SalesManRateInformationFragment();
            billingFragment = new SalesManBillingFragment();
            mFragments.add(basicInformationFragment);
            mFragments.add(deviceInformation);
            mFragments.add(rateInformationFragment);
            mFragments.add(billingFragment);
            Bundle bundle = new Bundle();
            bundle.putString("isDirectly", this.type);
            bundle.putString("channelCode", channelCode);
            bundle.putString("merchantId", merchantId);
            bundle.putSerializable("Information", directlyDetailsModel);
            basicInformationFragment.setArguments(bundle);
            deviceInformation.setArguments(bundle);
            rateInformationFragment.setArguments(bundle);
            billingFragment.setArguments(bundle);
            // The second title holds the device count. For example, a count of 3 gives "设备信息(3)台".
            String[] mTitles ={
                    "基本信息","设备信息("+directlyDetailsModel.getDeviceNumber()+")台","费率信息","结算信息"
            };
            mMyTab.setViewPager(mViewpager, mTitles, this, mFragments);
            // Because this runs on every reload, a refresh sends the pager back to the launch tab.
            mViewpager.setCurrentItem(index);
        } else if (type == 2) {
            WxAuthModel wxAuthModel = JSON.parseObject(succData, WxAuthModel.class);
            handleWeChatAuth(wxAuthModel);
        } else if (type == 5) {
                AliPayAuthModel aliPayAuthModel = JSON.parseObject(succData, AliPayAuthModel.class);
            handleAlipayAuth(aliPayAuthModel);
            } else if (type == 4) {
            GIncomeUpdataDetailsModel updataDetailsModel = JSON.parseObject(succData, GIncomeUpdataDetailsModel.class);
            Router.newIntent(context)
                    .to(UpdataIncomeingActivity.class)
                    .putString("channelCode",updataDetailsModel.getChannelCode())
                    .putInt("merchantType", updataDetailsModel.getLicenseInfoQueryVO().getMerchantType())
                    .putBoolean("isOnlyRead", updataDetailsModel.getShopInfoIncomeQueryVO().getShopType() == 3)
                    .putSerializable("item", updataDetailsModel)
                    .launch();
        }
    }

    /**
     * Replaces any earlier WeChat auth dialog. The yes callback passes a bitmap, a guide URL and
     * an action code: 0 saves, 1 shares through WeChat, and anything else opens the guide page. A
     * null bitmap stops every action except code -1. For example, code -1 with no bitmap passes
     * the guard and opens the guide. Storage permission is requested for every action that passes
     * the guard. Sharing dismisses the dialog here, saving dismisses it inside saveImageToGallery,
     * and the guide leaves it open.
     */
    private void showWeiXinAuthDialog(WxAuthModel info) {
        if (wxAuthDialog != null) {
            wxAuthDialog.dismiss();
        }
        wxAuthDialog = new WxAuthDialog(context, info, R.style.DialogTheme);
        wxAuthDialog.setYesOnclickListener(new WxAuthDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick(Bitmap bitmap, final String url, final int type) {
                if (bitmap == null && type != -1) {
                    T.showShort(context, "暂未获取到二维码信息，请稍后再次尝试！");
                    wxAuthDialog.dismiss();
                    return;
                }
                // noAsk points the user to app settings. refuse does nothing, so the dialog stays
                // open.
                RxPermissionUtils.requestPermissions(SalesManDirectlyDetailsActivity.this, new RxPermissionListener() {
                    @Override
                    public void accept() {
                        if (type == 0) {
                            //保存图片
                            saveImageToGallery(bitmap);
                        } else if (type == 1) {
                            //分享
                            WxHelper.shareBitmap(api, bitmap, 0);
                            wxAuthDialog.dismiss();
                        } else {
                            //操作指引
                            Router.newIntent(context)
                                    .putString("title", "操作指引")
                                    .putString("url", url)
                                    .to(HomeH5Activity.class)
                                    .launch();
                        }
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
        });
        wxAuthDialog.show();
    }

    /**
     * Same flow as the WeChat dialog, but the permission request casts the context to
     * FragmentActivity, and the guide URL is logged first. Sharing also goes through the WeChat
     * API handle.
     */
    private void showAliPayAuthDialog(AliPayAuthModel info) {
        if (aliPayAuthDialog != null) {
            aliPayAuthDialog.dismiss();
        }
        aliPayAuthDialog = new AliPayAuthDialog(context, info, R.style.DialogTheme);
        aliPayAuthDialog.setYesOnclickListener(new AliPayAuthDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick(Bitmap bitmap, final String url, final int type) {
                if (bitmap == null && type != -1) {
                    T.showShort(context, "暂未获取到二维码信息，请稍后再次尝试！");
                    aliPayAuthDialog.dismiss();
                    return;
                }
                RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
                    @Override
                    public void accept() {
                        if (type == 0) {
                            //保存图片
                            saveImageToGallery(bitmap);
                        } else if (type == 1) {
                            //分享
                            WxHelper.shareBitmap(api, bitmap, 0);
                            aliPayAuthDialog.dismiss();
                        } else {
                            //操作指引
                            L.d("url=" + url);
                            Router.newIntent(context)
                                    .putString("title", "操作指引")
                                    .putString("url", url)
                                    .to(HomeH5Activity.class)
                                    .launch();
                        }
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
        });
        aliPayAuthDialog.show();
    }

    /**
     * The meaning of authState depends on the stored "channelCodeType". For non-UMPAY channels,
     * applyStatus 6 with authState 0 means done. For UMPAY, applyStatus 6 with authState 1 means
     * done. A done result shows a toast and refetches the detail when merchantId and channelCode
     * are both set. Example: UMPAY with apply 6 and auth 0 is not done, so it falls through to the
     * dialog path.
     */
    private void handleWeChatAuth(WxAuthModel wxAuthModel) {
        if (  (!ShareUtil.getString("channelCodeType").equals("UMPAY")) && (wxAuthModel.getApplyStatus() == 6 && wxAuthModel.getAuthState() == 0)) {
            T.showShort(context, "已完成认证，请耐心等待");
            if (!TextUtils.isEmpty(merchantId) && !TextUtils.isEmpty(channelCode)) {
                mPresenter.getInfoDetail(merchantId);
            }
        } else  if (  (ShareUtil.getString("channelCodeType").equals("UMPAY")) && (wxAuthModel.getApplyStatus() == 6 && wxAuthModel.getAuthState() == 1)
        ) {
            ToastUtil.showCus("已完成认证，请耐心等待",ToastUtil.Type.POINT);
            if (!TextUtils.isEmpty(merchantId) && !TextUtils.isEmpty(channelCode)) {
                mPresenter.getInfoDetail(merchantId);
            }
        }else {
            int wxauthState = wxAuthModel.getAuthState();
            int applyStatus = wxAuthModel.getApplyStatus();
            String wechatMerchantId = wxAuthModel.getWechatMerchantId();
            // authState 0, applyStatus 1 and no WeChat merchant id count as a failed report: only
            // a toast is shown and no dialog opens.
            if ((wxauthState == 0)&&(applyStatus == 1)&&TextUtils.isEmpty(wechatMerchantId)){
                ToastUtil.showCus("上报失败，请联系运营人员重新上报",ToastUtil.Type.POINT);
                return;
            }
            // Dismiss the earlier optimize dialog so only one stays on screen.
            if (wxPayAuthOptimizeDialog != null) {
                wxPayAuthOptimizeDialog.dismiss();
            }
            wxPayAuthOptimizeDialog = new WxAuthOptimizeDialog(this, wxAuthModel);
            wxPayAuthOptimizeDialog.show();
        }
    }

    /**
     * Mirrors handleWeChatAuth for Alipay, with the same per-channel done rules and the
     * failed-report check on the Alipay merchant id.
     */
    private void handleAlipayAuth(AliPayAuthModel aliPayAuthModel) {
        if (  (!ShareUtil.getString("channelCodeType").equals("UMPAY")) && (aliPayAuthModel.getApplyStatus() == 6 && aliPayAuthModel.getAuthState() == 0)) {
            T.showShort(context, "已完成认证，请耐心等待");
            if (!TextUtils.isEmpty(merchantId) && !TextUtils.isEmpty(channelCode)) {
                mPresenter.getInfoDetail(merchantId);
            }
        } else  if (  (ShareUtil.getString("channelCodeType").equals("UMPAY")) && (aliPayAuthModel.getApplyStatus() == 6 && aliPayAuthModel.getAuthState() == 1)
        ) {
            ToastUtil.showCus("已完成认证，请耐心等待",ToastUtil.Type.POINT);
            if (!TextUtils.isEmpty(merchantId) && !TextUtils.isEmpty(channelCode)) {
                mPresenter.getInfoDetail(merchantId);
            }
        }else {
            int zfbauthState = aliPayAuthModel.getAuthState();
            int applyStatus = aliPayAuthModel.getApplyStatus();
            String alipayMerchantId = aliPayAuthModel.getAlipayMerchantId();
            if ((zfbauthState == 0)&&(applyStatus == 1)&&TextUtils.isEmpty(alipayMerchantId)){ ToastUtil.showCus("上报失败，请联系运营人员重新上报",ToastUtil.Type.POINT);
                return;
            }
            // Dismiss the earlier optimize dialog so only one stays on screen.
            if (alipayAuthOptimizeDialog != null) {
                alipayAuthOptimizeDialog.dismiss();
            }
            alipayAuthOptimizeDialog = new AlipayAuthOptimizeDialog(this, aliPayAuthModel);
            alipayAuthOptimizeDialog.show();
        }
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_directlydetails_salesman;
    }


    /**
     * Writes the QR bitmap as a JPEG into one fixed file name, so each save replaces the last. It
     * then adds the file to MediaStore, asks the media scanner to index it, and closes both auth
     * dialogs. Without mounted external storage it only shows a toast.
     */
    public void saveImageToGallery(Bitmap bmp) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            T.showShort(context, "sdcard未使用");
            return;
        }
        // 首先保存图片
        File appDir;
        // From Android 11 (API 30) on, the app's own directory from Constants is used. Older
        // versions write to public DCIM.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            appDir = new File(Constants.SDCardConstants.getDir(context) + File.separator);
        } else {
            appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
        }
        if (!appDir.exists()) {
            // mkdir creates only the last folder level, so the parent must already exist.
            appDir.mkdir();
        }
        File file = new File(appDir, "/hstagentshare.jpg");
        if (FileUtil.fileExists("/hstagentshare.jpg")) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            // If opening, compressing or flushing fails, the method logs and returns with no
            // toast, and the dialogs stay open. The close in finally covers the case where
            // compress or flush throws. Closing an already closed FileOutputStream has no effect.
            fos = new FileOutputStream(file);
            // Quality 100 is the top of the JPEG quality range.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            L.d("appDir e=" + e);
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // A FileNotFoundException here is only logged. The scan broadcast and the success toast
        // still follow.
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), "/hstagentshare.jpg", null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        T.showShort(context, "保存成功");
        // Closes whichever auth dialog asked for the save.
        if (wxAuthDialog != null) {
            wxAuthDialog.dismiss();
        }
        if (aliPayAuthDialog != null) {
            aliPayAuthDialog.dismiss();
        }
    }


    /**
     * Checks only resultCode 100, not the request code. It switches to index 2, the third tab
     * (rate info).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==100){//调费率或额度成功后
            mViewpager.setCurrentItem(2);
        }

    }

    @Override
    public void showProgress(String message) {
        showWaitingDialog(message);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    /**
     * Presenter errors are shown only as a toast, so the views keep their last state.
     */
    @Override
    public void onError(String msg) {
        ToastUtil.showCus(msg,ToastUtil.Type.POINT);
    }

    /**
     * Pairs with the register call in initView, so events stop reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
