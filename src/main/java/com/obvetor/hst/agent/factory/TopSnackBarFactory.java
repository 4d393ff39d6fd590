/*
 * Shows a banner at the top of an activity that explains why permissions are needed.
 * checkPermission keeps only the requested permissions not yet granted, picks explanatory text
 * from which ones are missing, and, when there is text, builds a Snackbar with a custom layout
 * placed below the status bar. dismissSnackBar closes it, waiting 2 seconds if it was shown less
 * than 500 ms earlier. The snackbar, handler and show time are static and shared, so only the
 * newest banner is tracked, and dismissSnackBar does nothing before the first banner exists.
 */
package com.obvetor.hst.agent.factory;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.obvetor.hst.agent.R;

import java.util.ArrayList;
import java.util.List;

public class TopSnackBarFactory {
    /**
     * Newest banner; replaced by each showTopSnackBar call and read by dismissSnackBar and by the
     * click listener.
     */
    private static Snackbar snackbar;
    private static Handler handler;
    /**
     * Stays -1 until the first show, which makes dismissSnackBar close at once.
     */
    private static Long startTime=-1L;

    /**
     * values must hold at least four entries, in the order title 1, content 1, title 2, content 2,
     * matching the call in checkPermission.
     */
    private static void showTopSnackBar(Activity activity, String... values) {

        // The handler and snackbar are static and replaced on every call; a delayed dismiss
        // posted earlier acts on the snackbar that was current when it was posted.
        handler=new Handler();
        //Snackbar
        int duration = Snackbar.LENGTH_INDEFINITE;
        // Anchored to the activity's content root with an indefinite duration, so it stays until
        // tapped or dismissed through dismissSnackBar.
        snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "", duration);
        //设置布局
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        //添加我们自定义的布局
        View customView = LayoutInflater.from(activity).inflate(R.layout.customer_snackbar_top, null);
        //设置题目
        TextView tvTitle = customView.findViewById(R.id.tv_snack_title);
        tvTitle.setText("权限说明");

        // Note the interleaved indexes: titles come from 0 and 2, contents from 1 and 3.
        String title_1=values[0];
        String title_2=values[2];
        String content_1=values[1];
        String content_2=values[3];

        TextView tv_snack_subtitle_1=customView.findViewById(R.id.tv_snack_subtitle_1);
        // Null or empty sections are set to GONE so they take no space; for a single missing
        // permission both titles are null and only message 1 shows.
        if (TextUtils.isEmpty(title_1)){
            tv_snack_subtitle_1.setVisibility(View.GONE);
        }else{
            tv_snack_subtitle_1.setVisibility(View.VISIBLE);
            tv_snack_subtitle_1.setText(title_1);
        }

        TextView tv_snack_subtitle_2=customView.findViewById(R.id.tv_snack_subtitle_2);
        if (TextUtils.isEmpty(title_2)){
            tv_snack_subtitle_2.setVisibility(View.GONE);
        }else{
            tv_snack_subtitle_2.setVisibility(View.VISIBLE);
            tv_snack_subtitle_2.setText(title_2);
        }


        TextView tv_snack_message_1=customView.findViewById(R.id.tv_snack_message_1);
        if (TextUtils.isEmpty(content_1)){
            tv_snack_message_1.setVisibility(View.GONE);
        }else{
            tv_snack_message_1.setVisibility(View.VISIBLE);
            tv_snack_message_1.setText(content_1);
        }


        TextView tv_snack_message_2=customView.findViewById(R.id.tv_snack_message_2);
        if (TextUtils.isEmpty(content_2)){
            tv_snack_message_2.setVisibility(View.GONE);
        }else{
            tv_snack_message_2.setVisibility(View.VISIBLE);
            tv_snack_message_2.setText(content_2);
        }

        //设置snackBar 水平x =0,竖直y=0的padding
        snackbarLayout.setPadding(0, 0, 0, 0);

        //将自定义布局添加到snackbar的layout
        snackbarLayout.addView(customView, 0);
        //将snackbar的布局背景设置透明
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT);


        //设置点击整个布局消失
        customView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the static field at tap time, so a tap closes whichever banner is current
                // then, which may be newer than the one this view belongs to.
                snackbar.dismiss();
            }
        });

        //设置位置在顶部
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        // The cast requires the parent to supply FrameLayout.LayoutParams; the top margin then
        // pushes the banner below the status bar.
        params.gravity = Gravity.TOP;
        //使其在状态栏的下面
        params.topMargin = getStatusBarHeight(activity);
        snackbarLayout.setLayoutParams(params);

        show();
    }
    private static void show(){
        snackbar.show();
        // Recorded after showing; dismissSnackBar measures the banner's age from this value.
        startTime = System.currentTimeMillis();
    }

    /**
     * A banner older than 500 ms closes now; a younger one closes 2000 ms later, so a call 200 ms
     * after show closes it about 2200 ms after it appeared.
     */
    public static void dismissSnackBar(){
        if (snackbar!=null){
            Long endTime=System.currentTimeMillis();
            if (startTime<0){
                snackbar.dismiss();
                return;
            }
            if (endTime-startTime>500){
                snackbar.dismiss();
            }else{
                // Captures the current banner so the delayed close still targets it if a newer
                // banner replaces the static field in the meantime.
                final Snackbar pending = snackbar;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pending.dismiss();
                    }
                },2000);
            }

        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name; if it is not found the result
     * is 0 and the banner sits at the top edge.
     */
    private static int getStatusBarHeight(Activity activity) {
        int result = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void checkPermission(Activity mActivity,String... permissions){
        //首先判断需要哪些权限
        List<String> permissionList=new ArrayList<>();
        // With no arguments, or with all of them granted, the list stays empty, the chain below
        // ends with content_1 null, and no banner appears.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity,permission) != PackageManager.PERMISSION_GRANTED){
                permissionList.add(permission);
            }
        }

        String title_1=null;
        String title_2=null;

        // Camera text is the default, so the camera-only branch below needs no assignment.
        String content_1="在下方弹窗中选择允许后，用户可以调用手机系统拍照功能拍摄资料照片进行上传。用户还可以在其他场景中访问摄像头进行拍摄照片和视频。";
        String content_2=null;

        // Two sections appear only when both storage permissions and the camera are all missing.
        if (permissionList.contains(Manifest.permission.READ_EXTERNAL_STORAGE) && permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && permissionList.contains(Manifest.permission.CAMERA)) {
            //相机和存储权限同时说明
            title_1="权限一:「相机」权限";
            title_2="权限二:「存储」权限";
            content_2="在下方弹窗中选择允许后，用户可以查看和选择相册里的图片用于入网资料上传。用户还可以在其他场景访问设备里的照片视频和文件，以及保存内容到设备。";
        } else if (permissionList.contains(Manifest.permission.READ_EXTERNAL_STORAGE) || permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ){
            content_1="在下方弹窗中选择允许后，用户可以查看和选择相册里的图片用于入网资料上传。用户还可以在其他场景访问设备里的照片视频和文件，以及保存内容到设备。";
        } else if (permissionList.contains(Manifest.permission.CAMERA) ){
            //相机权限使用默认说明
        } else if (permissionList.contains(Manifest.permission.CALL_PHONE)) {
            content_1="在下方弹窗中选择允许后，用户可以直接调用手机系统拨号功能拨打客服电话。";
        } else if (permissionList.contains(Manifest.permission.ACCESS_COARSE_LOCATION) || permissionList.contains(Manifest.permission.ACCESS_FINE_LOCATION) ){
            content_1="在下方弹窗中选择允许后，用户可以获取当前位置作为门店经营地址。";
        } else {
            // Clears the camera default; otherwise any set without a matched permission would
            // still get the camera explanation.
            content_1=null;
        }

        // With no text there is nothing to explain, so no banner is created.
        if(TextUtils.isEmpty(content_1))return;
        showTopSnackBar(mActivity,title_1,content_1,title_2,content_2);
    }

}
