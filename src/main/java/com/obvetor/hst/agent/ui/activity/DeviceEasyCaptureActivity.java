/*
 * Runs a camera scan screen that returns the first decoded code to the caller under SCAN_RESULT
 * with RESULT_OK, then closes. onCreate reads the "type" and "deviceType" extras to pick the title
 * and hint text, builds a RemoteView, registers its light and result callbacks and places it in
 * the rim FrameLayout. Each activity lifecycle method forwards to the RemoteView, so the camera
 * preview follows the screen's state. A second path picks an image from the gallery and decodes it
 * in onActivityResult with the same acceptance check and the same result extra as a live scan.
 */
package com.obvetor.hst.agent.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.DeviceScanView;

import java.io.IOException;

public class DeviceEasyCaptureActivity extends AppCompatActivity {
    private RemoteView remoteView;
    // 扫码结果回调的Key值
    public static final String SCAN_RESULT = "SCAN_RESULT";
    private FrameLayout frameLayout;
    private TextView tvTitle;
    private TextView tvRemake;
    private ImageView flushBtn;
    private DeviceScanView scanView;
    private TextView flush_tv;
    private ImageView backBtn;
    private ImageView imgBtn;
    /**
     * Index 0 is the "on" flashlight icon and index 1 the "off" one; setFlashOperation picks
     * between them after each toggle.
     */
    private int[] img = {R.mipmap.flashlight_on_device, R.mipmap.flashlight_off_device};
    // 识别码的类型(收款)
    int type;
    /**
     * Values 1, 2 and 3 each set a barcode, QR code or either-code hint; any other value leaves
     * the hint chosen by type.
     */
    int deviceType;
    int mScreenWidth;
    int mScreenHeight;
    final int SCAN_FRAME_SIZE = 250; // 识别区域边长

    // 相册请求码
    public static final int REQUEST_CODE_PHOTO = 0X1113;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_qrcode_device);
        StatusBarUtil.setTranslucentStatus(this);
        type = getIntent().getIntExtra("type", 0);
        deviceType = getIntent().getIntExtra("deviceType", 0);
        frameLayout = findViewById(R.id.rim);
        tvTitle = findViewById(R.id.titleScan);
        flushBtn = findViewById(R.id.flush_btn);
        flush_tv = findViewById(R.id.flush_tv);
        tvRemake = findViewById(R.id.contentScan);

        scanView = findViewById(R.id.scanView);
        // The scan frame animation starts here and is stopped only in onDestroy.
        scanView.play();

        // 收款主掃
        if (type == 1) {
            tvTitle.setText("扫描收款码");
            tvRemake.setText("请扫描顾客付款码");
        } else {
            tvTitle.setText("扫一扫");
        }
        // This runs after the type check, so it overrides that hint. For example, type 1 with
        // deviceType 2 shows the payment title but the device QR code hint.
        if (deviceType == 1) {
            tvRemake.setText("请将设备条形码置于扫描框内");
        } else if (deviceType == 2) {
            tvRemake.setText("请将设备二维码置于扫描框内");
        } else if (deviceType == 3) {
            tvRemake.setText("请扫描设备二维码或条形码");
        }
        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(null).setFormat(8191).build();
        flushBtn = findViewById(R.id.flush_btn);
        // The callback only ever makes the flash button visible; nothing in this class hides it
        // again.
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                if (visible) {
                    flushBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                //判断是否有扫码结果
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    Intent intent = new Intent();
                    intent.putExtra(SCAN_RESULT, result[0].getOriginalValue());
                    setResult(RESULT_OK, intent);
                    // Closing right after setResult hands the value back to the caller that
                    // started this screen for a result.
                    DeviceEasyCaptureActivity.this.finish();
                }
            }
        });
        // The RemoteView gets the saved state before it is added to the layout. The later onStart,
        // onResume, onPause, onStop and onDestroy calls keep it in step with the activity.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView, params);
        // 返回键
        setBackOperation();
        // 从相册选取事件
        setPictureScanOperation();
        // 闪光灯事件
        setFlashOperation();
    }

    /**
     * 描述: 从相册选取事件
     */
    private void setPictureScanOperation() {
        imgBtn = findViewById(R.id.img_btn);
        imgBtn.setOnClickListener(v -> {
            // The returned image URI comes back through onActivityResult under REQUEST_CODE_PHOTO.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_CODE_PHOTO);
        });
    }

    /**
     * 描述: 闪光灯事件
     */
    private void setFlashOperation() {
        flushBtn.setOnClickListener(v -> {
            // getLightStatus reports the state before the toggle. When it is true, the light is
            // switched off and the label and the img[1] icon invite a tap to turn it on; otherwise
            // the light is switched on and img[0] is shown.
            if (remoteView.getLightStatus()) {
                remoteView.switchLight();//开关闪光灯
                flush_tv.setText("轻触照亮");
                flushBtn.setImageResource(img[1]);
            } else {
                remoteView.switchLight();
                flush_tv.setText("轻触关闭");
                flushBtn.setImageResource(img[0]);
            }
        });
    }

    /**
     * 描述: 返回键设置
     */
    private void setBackOperation() {
        backBtn = findViewById(R.id.back_img);
        backBtn.setOnClickListener(v -> DeviceEasyCaptureActivity.this.finish());
    }

    /*生命周期管理*/
    @Override
    protected void onStart() {
        super.onStart();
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
        remoteView.onDestroy();
        // This stops the animation started in onCreate alongside the camera view's teardown.
        scanView.stop();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    /*
     * 获取图片，调用接口解析二维码
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any other request code, is ignored, and the scan screen stays up.
        if (resultCode == Activity.RESULT_OK) {
            // 根据 requestCode 和 data 参数做相应的处理。
            if (requestCode == REQUEST_CODE_PHOTO) {
                try {
                    // The picked image is loaded as a bitmap through the content resolver; a read
                    // failure lands in the IOException branch.
                    Bitmap bmp = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                    // Photo mode tells the decoder that the input is a still image rather than a
                    // camera frame.
                    HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(DeviceEasyCaptureActivity.this, bmp, options);
                    // This is the same check the live callback uses, so a gallery image with no
                    // readable code leaves the activity open.
                    if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                        Intent intent = new Intent();
                        intent.putExtra(SCAN_RESULT, hmsScans[0].getOriginalValue());
                        setResult(RESULT_OK, intent);
                        DeviceEasyCaptureActivity.this.finish();

                    }
                } catch (IOException e) {
                    // A failed image load is only logged, and the user stays on the scan screen.
                    e.printStackTrace();
                }
            }
        }
    }
}
