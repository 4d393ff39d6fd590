/*
 * Agent recruitment screen that shows a QR code linking to an agent registration page, a caption
 * naming the stored agency, and a background image scaled to the screen width; it then captures
 * the page into a bitmap for saving or WeChat sharing. initView sets the caption, creates the
 * WeChat handle, calls generateLink to draw the QR code and post the snapshot, and posts a Glide
 * load of the background image. Three buttons go through onClick to share, which asks for storage
 * permissions before it saves or shares the snapshot. onDestroy recycles the snapshot.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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

public class InviteagentsActivity extends BaseActivity {


    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.imageCode)
    ImageView imageCode;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    /**
     * Snapshot of rootView set by layoutView's posted task; it stays null until that task runs and
     * is the bitmap share uses.
     */
    private Bitmap bitmap = null;
    private IWXAPI api;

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

        // The caption wraps the stored agencyName in the team-join text.
        name.setText("加入"+ShareUtil.getString("agencyName")+"团队");

        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        // generateLink queues a first snapshot task on rootView; the image-loading task
        // below retakes the snapshot once the background image has been set.
        generateLink();


        // Deferred until rootView has been laid out, then loads the background image.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                L.d("w=" + rootView.getWidth() + "  " + rootView.getHeight());
                rootView.getWidth();
                rootView.getHeight();

                // Glide decodes the mipmap as a Bitmap and delivers it to onResourceReady on the
                // main thread.
                Glide.with((Activity) context).asBitmap().load(R.mipmap.inviteagents).into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (bitmap != null) {
                            int bitmapWidth = bitmap.getWidth();
                            int bitmapHeight = bitmap.getHeight();

                            int newWidth = bitmapWidth;
                            int newHeight = bitmapHeight;
                            //若不等于屏幕宽度
                            if (bitmapWidth != DisplayUtil.getWindowsWidth(context)) {
                                newWidth = DisplayUtil.getWindowsWidth(context);
                                newHeight = newWidth * bitmapHeight / bitmapWidth;
                            }

                            L.d("图片宽高 " + bitmapWidth + " " + bitmapHeight + "  屏幕宽 " + DisplayUtil.getWindowsWidth(context));
                            L.d("计算后 " + newWidth + " " + newHeight);
                            //设置imageview宽高
                            ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                            layoutParams.height = newHeight;
                            layoutParams.width = newWidth;
                            img.setImageBitmap(bitmap);
                            // Setting the params again triggers a relayout with the new size.
                            img.setLayoutParams(layoutParams);
                            // Retake the snapshot after the relayout so it includes the background.
                            layoutView(rootView);

                        }
                    }

                });
            }
        });


    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_inviteagents;
    }

    /**
     * Save maps to share(0), the WeChat button to share(1), and pyq to share(2), which share
     * handles in its final else branch.
     */
    @OnClick({R.id.save, R.id.ly_shareWeixin,R.id.pyq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                share(0);
                break;
            case R.id.ly_shareWeixin:
                share(1);
                break;
            case R.id.pyq:
                share(2);
                break;

        }
    }

    private void generateLink() {
        /**
         * 二维码
         */
        String url = "https://agent.partner.example/h5/#/registeredAgent" + "?recommendCode=" + ShareUtil.getString("agentCode")+"&agentId="+ShareUtil.getString("agentId");
        // The size is 460 by 460 raw pixels with no dp conversion, so the code's size on screen
        // changes with density.
        Bitmap qrCode = QRCodeUtil.createQRCodeBitmap(url, 460, 460, "UTF-8", "H", "1", Color.BLACK, Color.WHITE, null, 1, null);
        imageCode.setImageBitmap(qrCode);


        // Scheduled after the QR image is set so that the snapshot includes it.
        layoutView(rootView);
    }

    /**
     * Type 0 saves the snapshot, type 1 shares it with WeChat scene 0, and 2 or any other value
     * uses scene 1; every branch waits for both storage permissions.
     */
    private void share(int type) {
        //权限申请
        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                if (type == 0) {

                    // A toast appears only when the save succeeds.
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

            // A refusal does nothing, so the tap is dropped silently.
            @Override
            public void refuse() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    private void layoutView(View v) {
        // post waits for layout, so the width and height read here are real values rather than 0.
        v.post(new Runnable() {
            @Override
            public void run() {
                L.d("w=" + v.getWidth() + "  " + v.getHeight());
                int w = v.getWidth();
                final int h = v.getHeight();
                int widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
                // Re-measures at the laid-out width, with the height capped at its current value,
                // before the capture.
                int heightSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST);
                v.measure(widthSpec, heightSpec);

                // v is rootView here, so the measured view is the one captured.
                bitmap = BitmapUtil.createBitmap(rootView);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the snapshot's pixel memory once; the isRecycled check prevents a second recycle.
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
        }


    }
}
