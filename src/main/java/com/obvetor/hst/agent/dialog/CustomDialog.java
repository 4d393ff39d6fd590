/*
 * Wraps a Dialog at 80% of screen width that shows a message with a confirm button and an optional
 * cancel button, and reports which one was pressed through OnBtnOnClickListener. The message
 * passed to the constructor is parsed as HTML, while setContentStr sets it as plain text. Back
 * presses and outside taps do not close it, so a button or a call to dismiss is the only way out.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.utils.DeviceUtil;

public class CustomDialog  implements View.OnClickListener {
    private Context context;
    private Dialog dialog;

    TextView mTvTitle;
    TextView mTvContent;
    TextView mBtnCancel;
    TextView mBtnOk;
    View verticalLine;
    private OnBtnOnClickListener onBtnOnClickListener;
    ImageView image_bg;
    private String rightButtonStr;
    private String leftButtonStr;

    /**
     * isonly hides the cancel button and the divider beside it, leaving only the confirm button.
     */
    public CustomDialog(Context context, String content,boolean isonly) {
        this.context = context;
        dialog = new Dialog(context, R.style.DialogBgTran);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_custom);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (DeviceUtil.getScreenWidth(context) * 0.8f);
        window.setAttributes(wl);

        verticalLine = window.findViewById(R.id.verticalLine);
        mTvContent = (TextView) window.findViewById(R.id.tv_content);
        mBtnCancel = (TextView) window.findViewById(R.id.btn_cancel);
        mBtnOk = (TextView) window.findViewById(R.id.btn_ok);
        mBtnCancel.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);

        mBtnCancel.setVisibility(isonly?View.GONE:View.VISIBLE);
        verticalLine.setVisibility(isonly?View.GONE:View.VISIBLE);
        // Html.fromHtml renders markup in content, so a tag like <br> shows as a line break rather
        // than as text.
        mTvContent.setText(Html.fromHtml(content));
    }
    public void setTitleVisible(boolean  isvis) {
        mTvTitle.setVisibility(isvis?View.VISIBLE:View.GONE);

    }
    public void setGravity(int gravity) {
        mTvContent.setGravity(gravity);
    }
    /**
     * Only changes the label; this button still reports onCancel.
     */
    public void setLeftButtonStr(String leftButtonStr) {
        this.leftButtonStr = leftButtonStr;
        mBtnCancel.setText(this.leftButtonStr);
    }

    public void setRightButtonStr(String rightButtonStr) {
        this.rightButtonStr = rightButtonStr;
        mBtnOk.setText(this.rightButtonStr);
    }
    /**
     * Sets the confirm label like setRightButtonStr, but without storing it in rightButtonStr.
     */
    public void setBtnOk(String btnok) {
        mBtnOk.setText(btnok);
    }

    /**
     * Unlike the constructor, this shows the text as given, without HTML parsing.
     */
    public void setContentStr(String contentStr) {
        mTvContent.setText(contentStr);
    }
    /**
     * TextView.setTextSize reads the value as scaled pixels (sp).
     */
    public void setContentTextSize(int contentStr) {
        mTvContent.setTextSize(contentStr);
    }
    public void setContentTextColor(int contentStr) {
        mTvContent.setTextColor(contentStr);
    }
    public void setTitle(String title) {
        mTvTitle.setText(title);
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
        // Either button closes the dialog. With a listener set, the matching callback
        // runs first and the dialog is dismissed afterwards.
        if (id != R.id.btn_ok) {
            if (id == R.id.btn_cancel) {
                if (onBtnOnClickListener != null) {
                    onBtnOnClickListener.onCancel(v);
                }
                dismiss();
            }
        } else {
            if (onBtnOnClickListener != null) {
                onBtnOnClickListener.onComfirm(v);
            }
            dismiss();
        }
    }

    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
    }

    /**
     * Each callback runs before the dialog dismisses itself.
     */
    public interface OnBtnOnClickListener {
        void onComfirm(View v);
        void onCancel(View v);
    }
}
