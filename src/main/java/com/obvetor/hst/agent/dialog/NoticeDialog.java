/*
 * Wraps a plain Dialog showing a title, a centered message and one OK button. All views are found
 * and filled in the constructor, so setTitle and setContentStr can change the text before or after
 * show. Tapping OK calls the registered listener and then closes the dialog.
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

public class NoticeDialog implements View.OnClickListener {

    private ImageView image_bg;
    private Context context;
    private Dialog dialog;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mBtnOk;

    public NoticeDialog(Context context, String title, String content) {
        dialog = new Dialog(context, R.style.MyDialog);
        // Tapping outside closes the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_notice);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80% of the screen width, truncated to whole pixels: a 1080-pixel screen gives
        // 864.
        lp.width = (int) (DeviceUtil.getScreenWidth(context) * 0.8f);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        mTvTitle = window.findViewById(R.id.tv_title);
        mTvContent = window.findViewById(R.id.tv_content);
        mBtnOk = window.findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(this);

        mTvTitle.setText(title);
        mTvContent.setText(content);
        mTvContent.setGravity(Gravity.CENTER);

    }


    /**
     * 设置内容文字
     * @param contentStr
     */
    public void setContentStr(String contentStr){

        mTvContent.setText(contentStr);

    }

    /**
     * 设置标题文字
     * @param title
     */
    public void setTitle(String title)
    {
        mTvTitle.setText(title);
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
            case R.id.btn_ok:
                // Dismissal on OK depends on a listener; with none set, the button does nothing.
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

    public interface OnBtnOnClickListener {
        /**
         * Called with the OK button view before the dialog closes.
         */
        void onComfirm(View view);

    }
}
