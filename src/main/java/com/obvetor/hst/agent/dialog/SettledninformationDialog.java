/*
 * Wraps an Android Dialog that shows a title, a content text and two buttons, with setters that
 * write straight into those views. show and dismiss pass through to the dialog. Clicks on views
 * with id btn_cancel or btn_ok go through onClick to the registered OnBtnOnClickListener.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvetor.hst.agent.R;

public class SettledninformationDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;
    LinearLayout rootView;
    TextView mTvTitle;
    TextView mTvContent;
    TextView mBtnCancel;
    TextView mBtnOk;
    ImageView image_bg;
    View verticalLine;
    private String rightButtonStr;
    private String leftButtonStr;

    /**
     * GONE rather than INVISIBLE, so a hidden title also gives up its space in the layout.
     */
    public void setTitleVisible(boolean visible) {
        mTvTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setGravity(int gravity) {
        mTvContent.setGravity(gravity);
    }

    public void setLeftButtonStr(String str) {
        leftButtonStr = str;
        mBtnCancel.setText(str);
    }

    public void setRightButtonStr(String str) {
        rightButtonStr = str;
        mBtnOk.setText(str);
    }

    /**
     * Changes only the text shown on the ok button; unlike setRightButtonStr, it leaves
     * rightButtonStr as it was.
     */
    public void setBtnOk(String mBtnOk) {
        this.mBtnOk.setText(mBtnOk);
    }

    public void setContentStr(String content) {
        mTvContent.setText(content);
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
        // A button click is forwarded to the listener and then closes the dialog. With no listener
        // set, neither button does anything and the dialog stays open.
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (onBtnOnClickListener != null) {
                    onBtnOnClickListener.onCancel(v);
                    dismiss();
                }
                break;
            case R.id.btn_ok:
                if (onBtnOnClickListener != null) {
                    onBtnOnClickListener.onComfirm(v);
                    dismiss();
                }
                break;
        }
    }

    public interface OnBtnOnClickListener {
        void onCancel(View cancelBtn);
        void onComfirm(View conformBtn);
    }

    private OnBtnOnClickListener onBtnOnClickListener;

    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
    }
}
