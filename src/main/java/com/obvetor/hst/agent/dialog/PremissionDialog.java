/*
 * Confirmation dialog with a message and two buttons, sized to 80% of the screen width. The
 * constructor builds the window, binds the views and shows the given text. The setters change the
 * message and button labels on the live views. Each button calls its listener method before
 * closing the dialog.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.utils.DeviceUtil;

public class PremissionDialog implements View.OnClickListener {

    TextView mTvContent;
    TextView mBtnCancel;
    TextView mBtnOk;
    private Context context;
    private String content;
    private String leftButtonStr;
    private String rightButtonStr;
    private boolean isHideCancelBtn;
    private Dialog dialog;


    public PremissionDialog(Context context, String content) {
        this.context = context;
        this.content = content;
        dialog = new Dialog(context, R.style.DialogBgTran);
        dialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, so the back key does not cancel the dialog; the
        // user is steered to the two buttons.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_premission);
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 720-pixel screen gives a 576-pixel-wide dialog.
        lp.width = (int) (DeviceUtil.getScreenWidth(context) * 0.8f);
        window.setAttributes(lp);

        mTvContent = window.findViewById(R.id.tv_content);
        mBtnCancel = window.findViewById(R.id.btn_cancel);
        mBtnOk = window.findViewById(R.id.btn_ok);
        mBtnCancel.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        if (isHideCancelBtn) {
            mBtnCancel.setVisibility(View.GONE);
        }
        mTvContent.setText(content);


    }


    /**
     * Stores the label and applies it to the view at once, so it can be called before or after
     * show.
     */
    public void setLeftButtonStr(String leftButtonStr)
    {
        this.leftButtonStr=leftButtonStr;
        mBtnCancel.setText(leftButtonStr);
    }



    public void setRightButtonStr(String rightButtonStr)
    {
        this.rightButtonStr=rightButtonStr;
        mBtnOk.setText(rightButtonStr);
    }


    public void setContentStr(String contentStr)
    {
        this.content=contentStr;
        mTvContent.setText(contentStr);

    }

    public void show()
    {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Both buttons follow the same rule: the listener runs, then the dialog closes;
                // with no listener set, neither button closes it.
                if (onBtnOnClickListener != null) {
                    onBtnOnClickListener.onCancel(view);
                    dismiss();
                }
                break;
            case R.id.btn_ok:
                if (onBtnOnClickListener != null) {
                    onBtnOnClickListener.onComfirm(view);
                    dismiss();
                }
                break;
        }
    }

    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
    }

    private OnBtnOnClickListener onBtnOnClickListener;

    /**
     * onCancel answers the left button and onComfirm the right one; the dialog is dismissed after
     * each returns.
     */
    public interface OnBtnOnClickListener {
        void onComfirm(View view);

        void onCancel(View view);
    }
}
