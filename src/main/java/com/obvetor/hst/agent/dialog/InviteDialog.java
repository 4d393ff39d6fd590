/*
 * Places a full-width panel at the bottom of the screen with two targets, wechat and
 * circleOfFriends, and forwards the tapped one to OnBtnOnClickListener. Back presses and outside
 * taps close it.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.obvetor.hst.agent.R;

public class InviteDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;

    LinearLayout wechat;
    LinearLayout circleOfFriends;
    private OnBtnOnClickListener onBtnOnClickListener;
    public InviteDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.DialogBgTran);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_invite);
        WindowManager.LayoutParams wl = window.getAttributes();
        // -1 equals MATCH_PARENT, so the window spans the full screen width.
        wl.width =-1;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);

        wechat =   window.findViewById(R.id.wechat);
        circleOfFriends =   window.findViewById(R.id.circleOfFriends);

        wechat.setOnClickListener(this);
        circleOfFriends.setOnClickListener(this);

    }

    public void show() {
        dialog.show();
    }
    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap reaches the listener, and the dialog then dismisses, only when a listener is set.
        // Without one, the dialog stays open.
        if (id != R.id.circleOfFriends) {
            if (id == R.id.wechat && onBtnOnClickListener != null) {
                onBtnOnClickListener.wechat(v);
                dismiss();
            }
        } else if (onBtnOnClickListener != null) {
            onBtnOnClickListener.circleOfFriends(v);
            dismiss();
        }
    }

    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
    }

    /**
     * Each callback receives the tapped layout view, and the dialog dismisses right after the
     * callback returns.
     */
    public interface OnBtnOnClickListener {
        void wechat(View v);
        void circleOfFriends(View v);
    }
}
