/*
 * Asks for an email address in a dialog 80% of the screen width, with an editable field, a title
 * that can be hidden, and two buttons whose labels callers can change. Callers fill in the title,
 * the prefilled text and the labels through setters after construction. On OK the entered text is
 * checked and, if it passes, handed to the listener before the dialog closes. Cancel only closes
 * the dialog.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.utils.ToastUtils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.utils.DeviceUtil;

public class SendEmailDialog implements View.OnClickListener{
    private Context context;
    private Dialog dialog;
     private String leftButtonStr;
     private String rightButtonStr;
     TextView mTvTitle;
     EditText mTvContent;
     TextView mBtnOk;
     TextView mBtnCancel;
     private OnBtnOnClickListener onBtnOnClickListener;
     ImageView image_bg;
     View verticalLine;

    public SendEmailDialog(Context context1, String content) {
        this.context = context1;
        dialog = new Dialog(context1, R.style.DialogBgTran);//这里使用自定义的style
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_email);//引入自定义的布局文件
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (DeviceUtil.getScreenWidth(context1) * 0.8f);
        window.setAttributes(attributes);
        verticalLine = window.findViewById(R.id.verticalLine);
        mTvTitle = window.findViewById(R.id.tv_title);
        mTvContent = window.findViewById(R.id.tv_content);
        mBtnCancel = window.findViewById(R.id.btn_cancel);
        mBtnOk = window.findViewById(R.id.btn_ok);
        mBtnCancel.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
    }

    /**
     * GONE is used rather than INVISIBLE, so a hidden title takes no space in the layout.
     */
    public void setTitleVisible(boolean isShow) {
         mTvTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
     }

    public void setLeftButtonStr(String leftButton) {
         this.leftButtonStr = leftButton;
        mBtnCancel.setText(leftButton);
     }

    public void setRightButtonStr(String rightButton) {
        this.rightButtonStr = rightButton;
        mBtnOk.setText(rightButton);
     }

    /**
     * This changes only the OK label on screen. setRightButtonStr sets the same label and also
     * records it in a field.
     */
    public void setBtnOk(String ok) {
        mBtnOk.setText(ok);
     }


    // 设置点击事件接口
    public interface OnBtnOnClickListener {
          void onComfirm(String content);
    }

    /**
     * Prefills the editable field; the user can still change the text before confirming.
     */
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
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                // When no listener is set, OK does nothing and the dialog stays open.
                if (onBtnOnClickListener != null) {

                    // Two checks run in order: empty input first, then whether an '@' appears
                    // anywhere. For example, "a@" passes and "abc" gets the second toast. A failed
                    // check returns early, so the dialog stays open for correction.
                    if (TextUtils.isEmpty(mTvContent.getText().toString())){
                        ToastUtils.showToast(context, "请输入邮箱账号");
                        return;
                    }

                    if (!mTvContent.getText().toString().contains("@")){
                        ToastUtils.showToast(context, "请输入正确的邮箱账号");
                        return;
                    }

                    onBtnOnClickListener.onComfirm(mTvContent.getText().toString());
                    dismiss();
                }
                break;
         }
    }

    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
         this.onBtnOnClickListener = onBtnOnClickListener;
     }

}
