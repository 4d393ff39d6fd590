/*
 * Wraps a plain Dialog in the CameraDialog style as a full-width sheet pinned to the bottom of the
 * screen, offering two choices that reach OnBtnOnClickListener as onPhoto for the left button and
 * onCamer for the right. One constructor uses the business-license layout and fills in the title
 * and image; the other inflates a caller-given layout that must contain the same view ids. The
 * close icon always dismisses. A button tap dismisses only when a listener is set, and does
 * nothing otherwise.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.utils.T;

public class UploadImgDialog implements View.OnClickListener {
    ImageView close,img;
    private Context context;
    TextView title,left,right;
    private OnBtnOnClickListener onBtnOnClickListener;
    private Dialog dialog;
    private String content;
    /**
     * The title is replaced only for non-empty content, so the layout's own title text stays
     * otherwise; res is a drawable shown in img.
     */
    public UploadImgDialog(Context context, String content, int res) {
        this.context = context;
        this.content = content;
        dialog = new Dialog(context, R.style.CameraDialog);
        // An outside touch dismisses the dialog, but the back key does not.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_businesslicense);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        initView(window);
        if (!TextUtils.isEmpty(content)) title.setText(content);
        setImg(res);
    }

    /**
     * Here res is a layout resource, not an image. If an id is missing, the listener setup throws
     * inside the try; the catch shows a short toast and dismisses the dialog.
     */
    public UploadImgDialog(Context context, int res) {
        this.context = context;
        dialog = new Dialog(context, R.style.CameraDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(res);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        try {
            title = (TextView) window.findViewById(R.id.title);
            close = (ImageView) window.findViewById(R.id.close);
            img = (ImageView) window.findViewById(R.id.img);
            left = (TextView) window.findViewById(R.id.btn_left);
            right = (TextView) window.findViewById(R.id.btn_right);
            close.setOnClickListener(this);
            left.setOnClickListener(this);
            right.setOnClickListener(this);
            if (!TextUtils.isEmpty(content)) title.setText(content);
        } catch (Exception e) {
            T.showShort(context, "发生异常！");
            dialog.dismiss();
        }
    }

    /**
     * The layout must contain all five ids; a missing close or button view throws when its
     * listener is attached.
     */
    private void initView(Window window){
        title = (TextView) window.findViewById(R.id.title);
        img = (ImageView) window.findViewById(R.id.img);
        close = (ImageView) window.findViewById(R.id.close);
        left = (TextView) window.findViewById(R.id.btn_left);
        right = (TextView) window.findViewById(R.id.btn_right);
        close.setOnClickListener(this);
        left.setOnClickListener(this);
        right.setOnClickListener(this);
    }
    public void setImg(int res){
        img.setImageResource(res);
    }
    /**
     * Unlike the constructor, this sets the title even when content is empty.
     */
    public void setContentStr(String content) {
        this.content = content;
        title.setText(content);
    }

    /**
     * 显示dialog
     */
    public void show() {
        dialog.show();
    }
    /**
     * 隐藏dialog
     */
    public void dismiss() {
        dialog.dismiss();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener runs before dismissal, so it still gets the clicked view while the
            // dialog is open.
            case R.id.btn_left:
                if (onBtnOnClickListener != null) {
                    onBtnOnClickListener.onPhoto(v);
                    dismiss();
                }
                break;
            case R.id.btn_right:
                if (onBtnOnClickListener != null) {
                    onBtnOnClickListener.onCamer(v);
                    dismiss();
                }
                break;
            default:
                dismiss();
                break;
        }
    }
    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
    }

    public interface OnBtnOnClickListener {
        void onPhoto(View v);
        void onCamer(View v);
    }

}
