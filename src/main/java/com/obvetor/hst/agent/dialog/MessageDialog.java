/*
 * Builds a centred, non-cancelable confirm box from one of two layouts, with a title, a message
 * and up to two buttons. Each constructor inflates the layout, sizes the window to 80% of the
 * screen width and binds the title, content, cancel, ok and divider views; the setters then change
 * those views and must be called only after construction. Two boolean switches recur: the first
 * hides the cancel button and its divider for a single-button box, the second hides the title.
 * Button clicks go to onClick, which calls the listener and then closes the dialog.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.utils.DeviceUtil;

public class MessageDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;
    private OnBtnOnClickListener onBtnOnClickListener;
    /**
     * Package-visible view references, filled by whichever constructor ran and reused by every
     * setter.
     */
    TextView mTvTitle;
    TextView mBtnOk;
    TextView mBtnCancel;
    ImageView image_bg;
    TextView mTvContent;


    private String rightButtonStr;
    private String leftButtonStr;
    View verticalLine;

    public MessageDialog(Context context, String title,String sms) {
        // Delegates to createDialog, which leaves both buttons and the title as the layout defines
        // them and centres the message.
        createDialog(context,title,sms);
    }

    private void createDialog(Context context, String title,String sms){
        dialog = new Dialog(context, R.style.DialogBgTran);
        // Back and outside taps are ignored in every constructor, so the buttons or dismiss() are
        // the only ways out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_message);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The cast truncates the width: a 1080-pixel screen gives 864, and a 1081-pixel one gives
        // 864.8 and so also 864.
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(context) * 0.8f);
        window.setAttributes(layoutParams);
        verticalLine = (View) window.findViewById(R.id.verticalLine);
        mTvTitle = (TextView) window.findViewById(R.id.tv_title);
        mTvContent = (TextView) window.findViewById(R.id.tv_content);
        mBtnCancel = (TextView) window.findViewById(R.id.btn_cancel);
        mBtnOk = (TextView) window.findViewById(R.id.btn_ok);

        mBtnCancel.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        mTvTitle.setText(title);
        mTvContent.setText(sms);
        // Only this path, the gravity constructor and the sms-only constructor set content
        // gravity; the others keep the layout's.
        mTvContent.setGravity(Gravity.CENTER);
    }

    /**
     * Two-flag form without the title switch: the title always stays visible and the content keeps
     * the layout's gravity.
     */
    public MessageDialog(Context context, String title, String sms,boolean  flag) {
        this.context = context;
        dialog = new Dialog(context, R.style.DialogBgTran);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_message);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(context) * 0.8f);
        window.setAttributes(layoutParams);
        verticalLine = (View) window.findViewById(R.id.verticalLine);
        mTvTitle = (TextView) window.findViewById(R.id.tv_title);
        mTvContent = (TextView) window.findViewById(R.id.tv_content);
        mBtnCancel = (TextView) window.findViewById(R.id.btn_cancel);
        mBtnOk = (TextView) window.findViewById(R.id.btn_ok);

        mBtnCancel.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        // flag true gives a single OK button: cancel and the divider between buttons are both
        // removed from layout with GONE.
        mBtnCancel.setVisibility(flag?View.GONE:View.VISIBLE);
        verticalLine.setVisibility(flag?View.GONE:View.VISIBLE);
        mTvContent.setText(sms);
        mTvTitle.setText(title);

    }
    /**
     * Adds flag2 for the title; the message keeps the layout's gravity.
     */
    public MessageDialog(Context context, String title, String sms,boolean  flag,boolean flag2) {
        this.context = context;
        dialog = new Dialog(context, R.style.DialogBgTran);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_message);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(context) * 0.8f);
        window.setAttributes(layoutParams);
        verticalLine = (View) window.findViewById(R.id.verticalLine);
        mTvTitle = (TextView) window.findViewById(R.id.tv_title);
        mTvContent = (TextView) window.findViewById(R.id.tv_content);
        mBtnCancel = (TextView) window.findViewById(R.id.btn_cancel);
        mBtnOk = (TextView) window.findViewById(R.id.btn_ok);
        mBtnCancel.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        mBtnCancel.setVisibility(flag?View.GONE:View.VISIBLE);
        verticalLine.setVisibility(flag?View.GONE:View.VISIBLE);
        // flag2 true removes the title; the text is still set so setTitleVisible(true) can show it
        // later.
        mTvTitle.setVisibility(flag2?View.GONE:View.VISIBLE);
        mTvTitle.setText(title);
        mTvContent.setText(sms);

    }

    // The cancelable argument is not applied; the dialog is always non-cancelable.
    public MessageDialog(Context context, String title, String sms,boolean  flag,boolean flag2,boolean cancelable) {
        // Builds the same dialog as the two-flag constructor above, title and content included.
        this.context = context;
        dialog = new Dialog(context, R.style.DialogBgTran);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_message);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(context) * 0.8f);
        window.setAttributes(layoutParams);
        verticalLine = (View) window.findViewById(R.id.verticalLine);
        mTvTitle = (TextView) window.findViewById(R.id.tv_title);
        mTvContent = (TextView) window.findViewById(R.id.tv_content);
        mBtnCancel = (TextView) window.findViewById(R.id.btn_cancel);
        mBtnOk = (TextView) window.findViewById(R.id.btn_ok);
        mBtnCancel.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        mBtnCancel.setVisibility(flag?View.GONE:View.VISIBLE);
        verticalLine.setVisibility(flag?View.GONE:View.VISIBLE);
        mTvTitle.setVisibility(flag2?View.GONE:View.VISIBLE);
        mTvTitle.setText(title);
        mTvContent.setText(sms);

    }

    /**
     * Takes the opposite sense from flag2: true shows the title and false hides it.
     */
    public void setTitleVisible(boolean boo){
        mTvTitle.setVisibility(boo?View.VISIBLE:View.GONE);
    }

    /**
     * Same as the two-flag form but also takes the message gravity, with gravity placed before the
     * two flags in the parameter list.
     */
    public MessageDialog(Context context, String title, String sms,int gravity,boolean  flag,boolean flag2) {
        this.context = context;
        dialog = new Dialog(context, R.style.DialogBgTran);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_message);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(context) * 0.8f);
        window.setAttributes(layoutParams);
        verticalLine = (View) window.findViewById(R.id.verticalLine);
        mTvTitle = (TextView) window.findViewById(R.id.tv_title);
        mTvContent = (TextView) window.findViewById(R.id.tv_content);
        mBtnCancel = (TextView) window.findViewById(R.id.btn_cancel);
        mBtnOk = (TextView) window.findViewById(R.id.btn_ok);
        mBtnCancel.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        mBtnCancel.setVisibility(flag?View.GONE:View.VISIBLE);
        verticalLine.setVisibility(flag?View.GONE:View.VISIBLE);
        mTvTitle.setVisibility(flag2?View.GONE:View.VISIBLE);
        mTvTitle.setText(title);
        // gravity is an android.view.Gravity value such as Gravity.START or Gravity.CENTER,
        // applied to the message only.
        mTvContent.setGravity(gravity);
        mTvContent.setText(sms);
      }

    /**
     * Can be called after show(); it changes only the message alignment.
     */
    public void setGravity(int gravity){
        mTvContent.setGravity(gravity);
    }


    /**
     * Writes to the cancel view, whose clicks reach onCancel.
     */
    public void setLeftButtonStr(String leftButtonStr) {
        this.leftButtonStr = leftButtonStr;
        mBtnCancel.setText(leftButtonStr);
    }

    /**
     * Writes to the ok view, whose clicks reach onComfirm; setBtnOk does the same without storing
     * the text.
     */
    public void setRightButtonStr(String rightButtonStr) {
        this.rightButtonStr = rightButtonStr;
        mBtnOk.setText(rightButtonStr);
    }

    public void setBtnOk(String btnOk) {
        mBtnOk.setText(btnOk);
    }

    /**
     * Message-only form: the title is hidden and emptied, both buttons and the divider are forced
     * visible and the text is centred.
     */
    public MessageDialog(Context context, String sms) {
        this.context = context;

        dialog = new Dialog(context, R.style.DialogBgTran);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_message);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(context) * 0.8f);
        window.setAttributes(layoutParams);
        verticalLine = (View) window.findViewById(R.id.verticalLine);
        mTvTitle = (TextView) window.findViewById(R.id.tv_title);
        mTvContent = (TextView) window.findViewById(R.id.tv_content);
        mBtnCancel = (TextView) window.findViewById(R.id.btn_cancel);
        mBtnOk = (TextView) window.findViewById(R.id.btn_ok);
        mBtnCancel.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        mBtnCancel.setVisibility(View.VISIBLE);
        verticalLine.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.GONE);
        mTvTitle.setText("");
        mTvContent.setText(sms);
        mTvContent.setGravity(Gravity.CENTER);
    }

    /**
     * Replaces the message set by the constructor; gravity, size and colour stay as they were.
     */
    public void setContentStr(String content){
        mTvContent.setText(content);
    }

    /**
     * TextView.setTextSize(float) reads the number in scaled pixels (sp), so passing 14 gives
     * 14sp.
     */
    public void setContentTextSize(int px){
        mTvContent.setTextSize(px);
    }

    /**
     * Expects a packed ARGB colour such as 0xFF333333, not a colour resource id.
     */
    public void setContentTextColor(int color){
        mTvContent.setTextColor(color);
    }

    /**
     * Sets the text only; when the title was hidden by flag2 or the sms-only constructor it stays
     * hidden until setTitleVisible(true).
     */
    public void setTitle(String sms) {
        mTvTitle.setText(sms);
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
            // Without a listener neither button closes the dialog, and because back is disabled it
            // then stays open until dismiss() is called.
            case R.id.btn_cancel:
                if (onBtnOnClickListener != null) {
                    // The callback runs before dismiss(), so the dialog is still showing while it
                    // executes.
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

    /**
     * Both callbacks get the clicked button view; the dialog closes right after either returns.
     */
    public interface OnBtnOnClickListener {
        void onCancel(View v);

        void onComfirm(View v);
    }

    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
    }

    /**
     * Uses the alternate dialog_message_1 layout and sets both button texts up front; that layout
     * must carry the same view ids, or findViewById returns null and the listener wiring fails.
     */
    public MessageDialog(Context context, String title, String sms, String cancelStr, String okStr, boolean flag, boolean flag2) {
        this.context = context;
        dialog = new Dialog(context, R.style.DialogBgTran);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_message_1);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(context) * 0.8f);
        window.setAttributes(layoutParams);
        verticalLine = (View) window.findViewById(R.id.verticalLine);
        mTvTitle = (TextView) window.findViewById(R.id.tv_title);
        mTvContent = (TextView) window.findViewById(R.id.tv_content);
        mBtnCancel = (TextView) window.findViewById(R.id.btn_cancel);
        mBtnOk = (TextView) window.findViewById(R.id.btn_ok);
        mBtnCancel.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        mBtnCancel.setVisibility(flag?View.GONE:View.VISIBLE);
        verticalLine.setVisibility(flag?View.GONE:View.VISIBLE);
        mTvTitle.setVisibility(flag2?View.GONE:View.VISIBLE);
        mBtnCancel.setText(cancelStr);
        mBtnOk.setText(okStr);
        mTvTitle.setText(title);
        mTvContent.setText(sms);

    }
}
