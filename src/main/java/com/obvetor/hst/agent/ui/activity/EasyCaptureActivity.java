/*
 * Scanning screen that reads a code either from the live camera preview inside a fixed box or from
 * a picture picked in the gallery. Either way it returns the first decoded text to the caller
 * under SCAN_RESULT with RESULT_OK and finishes. onCreate builds the RemoteView, registers its
 * light and result callbacks, and adds it to the rim container. Each later lifecycle event of the
 * activity is passed on to that view so the preview follows the screen. A picked picture comes
 * back through onActivityResult.
 */
package com.obvetor.hst.agent.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.ScanView;

import java.io.IOException;

/**
 * 扫码页面
 *
 */
public class EasyCaptureActivity extends AppCompatActivity {

    // 视图控件。
    private RemoteView remoteView;
    private ScanView scanView;
    private ImageView imgBtn;
    private ImageView flushBtn;
    private ImageView backBtn;
    private TextView tvTitle,flush_tv,tvRemake;
    private FrameLayout frameLayout;
    int mScreenWidth;
    int mScreenHeight;
    /**
     * Side of the scan box in dp; multiplied by screen density it gives the box width in pixels.
     */
    final int SCAN_FRAME_SIZE = 250;
    /**
     * Intent extra key under which both the camera path and the gallery path return the decoded
     * text.
     */
    public static final String SCAN_RESULT = "SCAN_RESULT";
    /**
     * 选择图片
     */
    public static final int REQUEST_CODE_PHOTO = 0X1113;

    /**
     * Flash button icons: index 1 is set after the light is switched off, index 0 after it is
     * switched on.
     */
    private int[] flashImages = new int[]{
           R.mipmap.flashlight_off,
           R.mipmap.flashlight_off
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_qrcode);
        StatusBarUtil.setTranslucentStatus(this);
        frameLayout = findViewById(R.id.rim); // 自定义样式示例
        tvTitle = findViewById(R.id.titleScan); // 自定义样式示例
        flushBtn = findViewById(R.id.flush_btn);
        flush_tv = findViewById(R.id.flush_tv);
        tvRemake = findViewById(R.id.contentScan);
        scanView = findViewById(R.id.scanView);
        // Started here and stopped in onDestroy.
        scanView.play();

        //获取当前屏幕的密度
        final float scale = getResources().getDisplayMetrics().density;
        // 获取屏幕分辨率宽高，单位：px
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        // 1.设置扫描区域。
        Rect rect = new Rect();
        // The box is centred horizontally, and the pixel width is truncated to int before halving.
        // For example, density 2.625 gives 656 px, half is 328, so on a 1080 px wide screen left
        // is 540 - 328 = 212 and right is 868.
        rect.left = mScreenWidth/2 - (int)(SCAN_FRAME_SIZE*scale)/2;
        rect.right = mScreenWidth/2 + (int)(SCAN_FRAME_SIZE*scale)/2;
        // Top and bottom are fixed dp offsets converted by DisplayUtil, so the box height does not
        // follow SCAN_FRAME_SIZE or the screen height.
        rect.top = DisplayUtil.dip2px(this,183);
        rect.bottom = DisplayUtil.dip2px(this,467);

        // 格式 8191 表示识别所有码制。
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(8191).build();


        // 获取闪光灯控件。
        flushBtn = (ImageView)findViewById(R.id.flush_btn);

        /**
         * 2.开启闪光灯回调。
         *
         * 通过onLightVisibleCallBack回调，通知闪光灯控件是否应该被显示。
         */
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean isLightVisible) {
                // Only the true case is handled, so once shown the button stays visible.
                if(isLightVisible) {
                    // 显示闪光灯按钮。
                    flushBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        // 3.设置扫码结果回调。
        remoteView.setOnResultCallback(result -> {
            //判断扫码结果，如果不为null且内容不为空则响应扫码结果
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {

                // 返回扫码结果。
                Intent intent = new Intent();
                // Only the first decoded code is returned; a null or empty result leaves the
                // preview running so scanning goes on.
                intent.putExtra(SCAN_RESULT, result[0].getOriginalValue());
                setResult(RESULT_OK, intent);

                // 关闭当前页面。
                finish();
            }
        });

        // 4.设置生命周期回调。
        remoteView.onCreate(savedInstanceState);

        // 5.设置视图布局。
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The preview fills the rim container, while the bounding box above is measured in
        // whole-screen pixels.
        frameLayout.addView(remoteView,layoutParams);

        setBackOperation();
        setPictureScanOperation();
        setFlashOperation();

    }


    /**
     * 设置打开相册识别二维码操作。
     */
    private void setPictureScanOperation(){
        imgBtn = findViewById(R.id.img_btn);
        imgBtn.setOnClickListener((view) -> {
            // The chosen image returns to onActivityResult under REQUEST_CODE_PHOTO.
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(pickIntent, REQUEST_CODE_PHOTO);
        });
    }


    /**
     * 设置打开闪光灯操作以及对应的文字信息。
     */
    private void setFlashOperation(){
        flushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLightStatus is read before switchLight toggles it. The true branch therefore
                // turns the light off and shows the tap-to-light prompt, and the false branch
                // turns it on and shows the tap-to-close prompt.
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    flush_tv.setText("轻触照亮");
                    flushBtn.setImageResource(flashImages[1]);
                } else {
                    remoteView.switchLight();
                    flush_tv.setText("轻触关闭");
                    flushBtn.setImageResource(flashImages[0]);
                }
            }
        });
    }

    /**
     * 设置退出操作。
     */
    private void setBackOperation(){
        backBtn = findViewById(R.id.back_img);
        backBtn.setOnClickListener((view) -> {
            finish();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle override calls super first and then passes the same event to remoteView.
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the scanView.play call in onCreate.
        remoteView.onDestroy();
        scanView.stop();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful return from the gallery picker; a cancelled pick or another
        // request code does nothing beyond super.
        if (resultCode == RESULT_OK && requestCode == EasyCaptureActivity.REQUEST_CODE_PHOTO) {
            // The picked URI is loaded as a full bitmap and decoded in photo mode; if nothing is
            // found the activity stays open with no message.
            try {
                //获取选择照片的数据视图
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                //从选择的Bitmap中识别二维码
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(
                        EasyCaptureActivity.this,
                        bitmap,
                        new HmsScanAnalyzerOptions.Creator()
                                .setPhotoMode(true)
                                .create());
                //判断扫码结果，如果不为null且内容不为空则响应扫码结果
                if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    // 返回扫码结果。
                    Intent intent = new Intent();
                    // Same result contract as the camera path: the first code's original text,
                    // RESULT_OK, then finish.
                    intent.putExtra(SCAN_RESULT, hmsScans[0].getOriginalValue());
                    setResult(RESULT_OK, intent);

                    // 关闭当前页面。
                    finish();
                }
            } catch (IOException e) {
                // A failed image load is only logged, and the user stays on the scanning screen.
                e.printStackTrace();
            }
        }

    }
}
