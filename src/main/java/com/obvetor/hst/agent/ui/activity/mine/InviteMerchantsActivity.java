/*
 * Shows a QR code that encodes a merchant invite link built from the stored agent id and user
 * type, then captures the whole page into a bitmap that can be saved to the gallery or shared to
 * WeChat. initView builds the link and calls generateLink, which draws the QR code into imageCode
 * and then schedules layoutView. layoutView runs after layout, measures rootView and captures it
 * into the bitmap field. The save and WeChat buttons go through onClick to share, which asks for
 * storage permissions before using that bitmap, and onDestroy recycles it.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.BitmapUtil;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.QRCodeUtil;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.third.WxHelper;
import com.obvetor.hst.agent.widget.TitlebarView;

public class InviteMerchantsActivity  extends BaseActivity {


    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.imageCode)
    ImageView imageCode;
    /**
     * Snapshot of rootView taken by layoutView's posted task; it stays null until that task has
     * run, and it is what share saves or sends.
     */
    private Bitmap bitmap = null;
    /**
     * WeChat API handle, created in initView and passed to WxHelper each time the page is shared.
     */
    private IWXAPI api;
    private String url;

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

        // The third argument asks the WeChat SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);

        // userType is sent as 2 only when the stored value is 2, and every other stored value
        // becomes 1; for example, a stored 3 gives userType=1.
        url = "https://merchant.partner.example/open/v1/auth/invite/merchant" + "?userId=" + ShareUtil.getString("agentId")+"&userType="+(ShareUtil.getInt("userType")==2?2:1);
        L.d("url="+url);

        // Must come after url is assigned, because the QR code encodes it.
        generateLink();
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen loads nothing through a presenter, so none is created.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_invitemerchants;
    }
    /**
     * The save button maps to share(0) and the WeChat button to share(1); any other id falls
     * through the switch and does nothing.
     */
    @OnClick({R.id.save, R.id.ly_shareWeixin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                share(0);
                break;
            case R.id.ly_shareWeixin:
                share(1);
                break;

        }
    }

    private void generateLink() {
        // The square code is 260dp on each side, converted to pixels for the current screen
        // density, and drawn black on white.
        Bitmap qrCode = QRCodeUtil.createQRCodeBitmap(url, DisplayUtil.dip2px(context, 260), DisplayUtil.dip2px(context, 260), "UTF-8", "H", "1", Color.BLACK, Color.WHITE, null, 1, null);
        imageCode.setImageBitmap(qrCode);

        // The snapshot is scheduled only after the QR image is set, so the captured bitmap
        // includes it.
        layoutView(rootView);
    }

    /**
     * Type 0 saves the snapshot, type 1 shares it with WeChat scene 0, and any other value uses
     * scene 1; every branch runs only after both storage permissions are granted.
     */
    private void share(int type) {
        //权限申请
        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                if (type == 0) {

                    // A toast appears only when the save succeeds; a failed save shows nothing.
                    boolean ret = BitmapUtil.saveImageToGallery(bitmap, context);
                    if (ret) {
                        T.showShort(context, "保存成功！");
                    }

                } else if (type == 1) {
                    WxHelper.shareBitmap(api, bitmap, 0);
                } else {
                    WxHelper.shareBitmap(api, bitmap, 1);//分享朋友圈
                }

            }

            @Override
            public void noAsk() {
                showPremission("在设置-应用中开启存储空间应用权限，以确保功能的正常使用！");
            }

            // A refusal does nothing, so the tap is dropped without feedback.
            @Override
            public void refuse() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    private void layoutView(View v) {
        // post defers the work until rootView has been laid out; during initView getWidth and
        // getHeight would still return 0.
        v.post(new Runnable() {
            @Override
            public void run() {
                L.d("w=" + v.getWidth() + "  " + v.getHeight());
                int w = v.getWidth();
                final int h = v.getHeight();
                int widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
                // The width is fixed at the laid-out width and the height may be at most the
                // current height, so re-measuring cannot make the page wider than the screen area
                // it occupies.
                int heightSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST);
                v.measure(widthSpec, heightSpec);

                // v is rootView here, so this captures the same view that was just measured into
                // the field share reads.
                bitmap = BitmapUtil.createBitmap(rootView);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the snapshot's pixel memory; the isRecycled check keeps it from being recycled
        // twice.
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
        }


    }


}
