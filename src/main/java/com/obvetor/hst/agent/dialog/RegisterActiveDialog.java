/*
 * Shows a dialog 80% of the screen width that asks whether to submit an activity sign-up for the
 * given shop. The question is built as HTML, so the shop name appears in red between grey text. OK
 * calls the optional listener with the tapped view and then closes the dialog; cancel only closes
 * it.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.utils.DeviceUtil;

public class RegisterActiveDialog implements View.OnClickListener{
    private Context context;
    private Dialog dialog;
     private String content;
     TextView mTvContent;
     TextView mBtnOk;
     TextView mBtnCancel;
     private OnBtnOnClickListener onBtnOnClickListener;


    public RegisterActiveDialog(Context context, String shopName) {
         this.context = context;
         this.content = content;
         dialog = new Dialog(context, R.style.DialogBgTran);//这里使用自定义的style
         dialog.setCanceledOnTouchOutside(true);
         dialog.setCancelable(false);
         Window window = dialog.getWindow();
         window.setContentView(R.layout.dialog_registeractive);//引入自定义的布局文件
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (DeviceUtil.getScreenWidth(context) * 0.8f);
        window.setAttributes(attributes);
        mTvContent = window.findViewById(R.id.tv_content);
        mBtnOk = window.findViewById(R.id.btn_ok);
        mBtnCancel = window.findViewById(R.id.btn_cancel);
        mBtnOk.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
         mTvContent.setText(content);

         // This HTML-styled text is what the dialog shows, since it replaces the text set just
         // above. The shop name is inserted between the two grey parts of the question.
         String str = "<font color='#333333'>确定为</font><font color='#ff3434'>" + shopName + "</font><font color='#333333'>提交活动报名申请？</font>";
         mTvContent.setText(Html.fromHtml(str));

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
            // OK always dismisses the dialog after the callback runs, whether or not a listener is
            // set.
            case R.id.btn_ok:
                if (onBtnOnClickListener != null) {
                    onBtnOnClickListener.onComfirm(v);
                }
                dismiss();
                break;
         }
    }

    // 设置点击事件接口
    public interface OnBtnOnClickListener {
          void onComfirm(View v);
    }

    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
         this.onBtnOnClickListener = onBtnOnClickListener;
     }

}
