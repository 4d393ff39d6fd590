/*
 * Shows a live camera preview on a SurfaceView, takes a JPEG or lets the user pick one from the
 * gallery, compresses the image into a local folder and returns its path. The surface callbacks
 * own the Camera object: surfaceCreated opens and configures it, the capture handler uses it, and
 * surfaceDestroyed releases it. The type extra read in provideContentViewId picks the layout and
 * decides the type code in the result: 1, 2 or 3 for a capture, and 11, 12 or 13 for a gallery
 * pick. Both paths return with result code REQUEST_CODE.
 */
package com.obvetor.hst.agent.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.DeviceUtil;
import com.obvetor.hst.agent.utils.FileUtil;
import com.obvetor.hst.agent.utils.ImageFactory;
import com.obvetor.hst.agent.utils.StyleConfig;
import com.obvetor.hst.agent.utils.T;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 自定义拍照界面
 */
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback {
    private Camera camera = null;
    private SurfaceView surfaceview;
    private ImageView photoGraph;
    private TextView photoAlbum;
    private SurfaceHolder surfaceholder;
    /**
     * Result code set on every successful return, from the camera and from the gallery alike.
     */
    public static final int REQUEST_CODE = 111;
    private final int REQUEST_PICTURE_1 = 1;
    private final int REQUEST_PICTURE_2 = 2;
    private final int REQUEST_PICTURE_3 = 3;
    private final int REQUEST_CODE_PICTRUE1 = 11;
    private final int REQUEST_CODE_PICTRUE2 = 12;
    private final int REQUEST_CODE_PICTRUE3 = 13;
    /**
     * jpg and AHEADPATH are overwritten by each compression call and hold only the most recent
     * output location.
     */
    private String jpg;
    public String AHEADPATH = "";
    private TextView cancel;
    int type;//0:正面；1:反面；其他:手持照

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        StyleConfig.immersion(this, true);
        // type is assigned here rather than in initView, and both result paths read it later.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            return R.layout.activity_camera;
        } else if (type == 1) {
            return R.layout.activity_camera_reverse;
        } else {
            return R.layout.activity_camera_holding;
        }

    }

    @Override
    public void initView() {
        surfaceview = findViewById(R.id.surfaceview);
        photoGraph = findViewById(R.id.iv_photo_graph);
        photoAlbum = findViewById(R.id.tv_photo_album);
        cancel = findViewById(R.id.tv_cancel);
        surfaceholder = surfaceview.getHolder();
        surfaceholder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceholder.addCallback(this);
        //拍摄
        photoGraph.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The shutter callback and the first picture callback do nothing; only the third
                // callback, which receives the JPEG, saves and returns the photo.
                camera.takePicture(new Camera.ShutterCallback() {
                    @Override
                    public void onShutter() {

                    }
                }, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data, Camera camera) {

                    }
                }, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data, Camera camera) {
                        // The preview is restarted first because the camera stops it after taking
                        // a picture, so a failed save still leaves a live preview to try again.
                        camera.startPreview();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                        String date = simpleDateFormat.format(new Date());
                        String path = "";
                        // From API 29 the path is built from the app's own external files
                        // directory. Below that, the folder on shared storage is created if
                        // missing, and the file gets a 14-digit timestamp name from the
                        // yyyyMMddHHmmss pattern.
                        if (Build.VERSION.SDK_INT >= 29) {
                            path = getExternalFilesDir("").getPath() + "myApk";
                        } else {
                            path = Environment.getExternalStorageDirectory() + "/" + "changshua";
                            File file = new File(path);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            path = Environment.getExternalStorageDirectory() + "/" + "changshua/" + date + ".jpg";
                        }

                        try {
                            data2file(data, path);
                            // The capture path passes isDelete as true, while a gallery pick
                            // passes false.
                            String imgPath = compression(path, true);
                            Intent intent = new Intent();
                            intent.putExtra("filePath", imgPath);
                            if (type == 0) {
                                intent.putExtra("type", REQUEST_PICTURE_1);
                            } else if (type == 1) {
                                intent.putExtra("type", REQUEST_PICTURE_2);
                            } else {
                                intent.putExtra("type", REQUEST_PICTURE_3);
                            }
                            setResult(REQUEST_CODE, intent);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                            T.showShort(CameraActivity.this, "保存失败！");
                        }
                    }
                });

            }
        });

        //点击从相册获取
        photoAlbum.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICTURE_2);
            }
        });
        cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });
    }

    /**
     * 图片压缩并保存本地
     */
    private String compression(String path, boolean isDelete) {
        try {
            // The destination folder comes from FileUtil.getSDPath and is created if absent; the
            // file name is the current time in milliseconds.
            AHEADPATH = FileUtil.getSDPath(this);//获取本地图片路径
            File destDir = new File(AHEADPATH);//新建图片的存放路径
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            jpg = "/" + System.currentTimeMillis() + ".jpg";//图片名字
            //压缩
            ImageFactory.compressAndGenImage(path, AHEADPATH + jpg, 400, isDelete);
            File file1 = new File(AHEADPATH + jpg);
            // Returns the new path only when the compressed file exists. Otherwise, or after an
            // IOException, it returns null, and callers put that null into the result intent.
            if (file1.exists()) {
                return AHEADPATH + jpg;
            }
        } catch (IOException e) {
            e.printStackTrace();
            T.showShort(this, "上传失败！");
        }
        return null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera = Camera.open();//获取摄像头
        try {
            Camera.Parameters params = camera.getParameters();//获取摄像头的参数
            // In portrait, both the on-screen preview and the saved JPEG rotation are set to 90
            // degrees; in landscape, both are set to 0.
            if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                params.set("orientation", "portrait");//设置竖屏
                camera.setDisplayOrientation(90);
                params.setRotation(90);
            } else {
                params.set("orientation", "landscape");//设置横屏
                camera.setDisplayOrientation(0);
                params.setRotation(0);
            }
            // Continuous-picture focus is used only when the device lists it; otherwise the
            // default focus mode stays.
            if (params.getSupportedFocusModes().contains("continuous-picture")) {
                params.setFocusMode("continuous-picture");//自动对焦
            }
            // Requests the supported picture size with the greatest width; with no supported sizes
            // the default size is kept.
            Camera.Size size = parameters(camera);
            if (size != null) {
                params.setPictureSize(size.width, size.height);
            }
            camera.setParameters(params);//保存设置的参数
            camera.setPreviewDisplay(holder);
            camera.startPreview();//开启预览效果
        } catch (IOException e) {
            e.printStackTrace();
            // Released and set to null, so surfaceDestroyed will not touch it again.
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        //关闭相机预览，释放camera
        if (camera != null) {
            // The preview is stopped before the camera is released; the null check covers a setup
            // that failed with an IOException.
            camera.stopPreview();
            camera.release();
        }
    }

    /**
     * 保存方法
     */
    private void data2file(byte[] data, String imagepath) throws Exception {
        FileOutputStream os = null;
        try {
            // On success the stream is closed inside the try. On failure it is closed if it was
            // opened, and the original exception is rethrown so the capture handler shows its
            // toast.
            os = new FileOutputStream(imagepath);
            os.write(data);
            os.close();
        } catch (Exception e) {
            if (os != null) {
                os.close();
            }
            throw e;
        }
    }

    /**
     * Picks the supported picture size with the greatest width and keeps the first one on ties.
     * For example, 1280x720, 4000x3000, 4000x2250 yields 4000x3000. Returns null when the list is
     * empty.
     */
    public Camera.Size parameters(Camera camera) {
        Camera.Parameters param = camera.getParameters();
        Camera.Size size;
        List<Camera.Size> list = param.getSupportedPictureSizes();
        Camera.Size mSize = null;
        for (int i = 0; i < list.size(); i++) {
            size = list.get(i);
            if (mSize == null) {
                mSize = size;
            } else if (mSize.width < size.width) {
                mSize = size;
            }
        }
        return mSize;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early and leaves the camera screen open.
        if (resultCode != RESULT_OK) return;
        // REQUEST_PICTURE_2 doubles as the request code for the gallery picker, so only that pick
        // is handled here.
        if (requestCode == REQUEST_PICTURE_2) {//相册获取
            if (null != data) {
                String path = DeviceUtil.systemPictrueForResult(getApplicationContext(), data);
                Intent intent = new Intent();
                //拿到图片保存并压缩
                intent.putExtra("filePath", compression(path, false));
                if (type == 0) {
                    // Gallery picks report 11, 12 or 13 so the caller can tell them from captures,
                    // which report 1, 2 or 3.
                    intent.putExtra("type", REQUEST_CODE_PICTRUE1);
                } else if (type == 1) {
                    intent.putExtra("type", REQUEST_CODE_PICTRUE2);
                } else {
                    intent.putExtra("type", REQUEST_CODE_PICTRUE3);
                }
                setResult(REQUEST_CODE, intent);
                finish();
            }
        }

    }
}
