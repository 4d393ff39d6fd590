/*
 * Shows a full-width dialog at the bottom of the screen with a title, an image loaded from the
 * given URL, a close icon and two action buttons. Both actions pass the stored image URL to the
 * listener without closing the dialog, so the caller decides when to dismiss it. When isOnly is
 * true, the first button is hidden and the second becomes a "知道了" button that just closes the
 * dialog.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.utils.GlideImageHelper;

public class SettlednDialog implements View.OnClickListener{
    private Context context;
    private Dialog dialog;
     ImageView close;
     private String content;
    android.widget.TextView btn_ok;
    android.widget.TextView btn_ok2;
    private OnBtnOnClickListener onBtnOnClickListener;
    /**
     * This URL is loaded into the image view and passed back unchanged to both callbacks.
     */
    private String imgUrl;
    /**
     * Set once in the constructor. When true, the second button closes the dialog instead of
     * calling onEmial.
     */
    private boolean isOnlyOk2;


    TextView titleTv;
     ImageView imageView;

    public SettlednDialog(Context context1, String title, String url, boolean isOnly) {
         this.context = context1;
         this.dialog = new android.app.Dialog(context1, R.style.CameraDialog);
         dialog.setCanceledOnTouchOutside(true);
         dialog.setCancelable(false);
         Window window1 = dialog.getWindow();
         window1.setContentView(R.layout.dialog_settledn);//引入自定义的布局文件
        WindowManager.LayoutParams layoutParams1 = window1.getAttributes();
        layoutParams1.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置宽度
        layoutParams1.gravity = Gravity.BOTTOM;         //这句设置显示位置
        window1.setAttributes(layoutParams1);
        titleTv = window1.findViewById(R.id.title);
        close = window1.findViewById(R.id.close);
         imageView = window1.findViewById(R.id.img);
        btn_ok = window1.findViewById(R.id.btn_ok);
        btn_ok2 = window1.findViewById(R.id.btn_ok2);
        close.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        btn_ok2.setOnClickListener(this);
        isOnlyOk2 = isOnly;
        imgUrl = url;
         // An empty or null title keeps the text defined in the layout.
         if (!TextUtils.isEmpty(title)) {
             titleTv.setText(title);
         }
        if (isOnly) {
            btn_ok.setVisibility(View.GONE);
            btn_ok2.setText("知道了");
        }
        // The image is requested here in the constructor, before show is called.
        GlideImageHelper.loadImage(context1, url, imageView);
     }


    // 设置点击事件接口
    public interface OnBtnOnClickListener {
        void onLoad(String url);
        void onEmial(String url);
     }

    public void setContentStr(String str) {
        this.content = str;
        titleTv.setText(str);
     }

    public void show() {
         dialog.show();
     }

    public void dismiss() {
        dialog.dismiss();
     }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            // Neither action dismisses the dialog. These calls do not check for null, so a
            // listener must be set before these buttons can be tapped.
            case R.id.btn_ok:
                onBtnOnClickListener.onLoad(imgUrl);
                break;
            case R.id.btn_ok2:
                // When only the acknowledgement button is shown, it closes the dialog and returns
                // before any callback.
                if (isOnlyOk2) {
                    dismiss();
                    return;
                }
                onBtnOnClickListener.onEmial(imgUrl);
                break;
         }
    }

    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
     }

}
