/*
 * Bottom-sheet menu offering camera, photo album and cancel. The constructor builds a full-width
 * dialog at the bottom of the screen and routes all three buttons to onClick. Camera and album
 * taps are forwarded to the registered listener and then close the dialog, while cancel only
 * closes it.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obvetor.hst.agent.R;

/**
 * 类描述：拍照相册弹窗
 */

public class PhotoDialog implements View.OnClickListener {

    TextView camera, photoAlbum, cancel;

    private Context context;
    private Dialog dialog;

    /**
     * Back presses and taps outside the sheet both cancel it, with no listener call.
     */
    public PhotoDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.DialogBgTran);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_bottom);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is overridden to span the screen; the height from the layout is kept.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        camera = window.findViewById(R.id.camera);
        photoAlbum = window.findViewById(R.id.photoAlbum);
        cancel = window.findViewById(R.id.cancel);


        camera.setOnClickListener(this);
        photoAlbum.setOnClickListener(this);
        cancel.setOnClickListener(this);


    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.camera:
                /**
                 * 开启相机
                 */

                if (onBtnOnClickListener != null) {
                    // The sheet closes only after the listener has handled the camera choice;
                    // without a listener, the tap leaves it open.
                    onBtnOnClickListener.camera(view);
                    dismiss();
                }
                break;
            case R.id.photoAlbum:
                /**
                 * 打开相册
                 */


                if (onBtnOnClickListener != null) {
                    // The album follows the same rule: listener first, then dismissal, and no
                    // dismissal when no listener is set.
                    onBtnOnClickListener.photo(view);
                    dismiss();
                }
                break;
            case R.id.cancel:
                // Cancel closes the sheet whether or not a listener is registered.
                dismiss();

                break;


        }
    }


    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
    }

    private OnBtnOnClickListener onBtnOnClickListener;

    /**
     * Both methods receive the tapped view, and the dialog is dismissed right after each one
     * returns.
     */
    public interface OnBtnOnClickListener {
        //点击相机
        void camera(View view);

        //点击相册
        void photo(View view);
    }
}
