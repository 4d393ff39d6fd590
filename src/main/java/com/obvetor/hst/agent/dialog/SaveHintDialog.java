/*
 * Offers quit, save and cancel buttons in a full-width dialog anchored to the bottom of the
 * screen. Touching outside and pressing back are both turned off, so the dialog closes only
 * through its buttons. When isNoSave is true, the save button and its divider are hidden, leaving
 * quit and cancel. Quit and save pass the tapped view to the listener and then close the dialog.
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

public class SaveHintDialog implements View.OnClickListener{
    private Context context;
    private Dialog dialog;
    TextView quit;
    TextView save;
    TextView cancel;
    View line;
     private OnBtnOnClickListener onBtnOnClickListener;


    public SaveHintDialog(Context context, boolean isNoSave) {
          this.context = context;
          dialog = new Dialog(context, R.style.DialogBgTran);//这里使用自定义的style
          dialog.setCanceledOnTouchOutside(false);
          dialog.setCancelable(false);
          Window window = dialog.getWindow();
          window.setContentView(R.layout.dialog_savehint);//引入自定义的布局文件
         WindowManager.LayoutParams layoutParams = window.getAttributes();
         layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置宽度
         layoutParams.gravity = Gravity.BOTTOM;         //这句设置显示位置
         window.setAttributes(layoutParams);
        line = window.findViewById(R.id.line);
        quit = window.findViewById(R.id.quit);
        save = window.findViewById(R.id.save);
        cancel = window.findViewById(R.id.cancel);
        quit.setOnClickListener(this);
        save.setOnClickListener(this);
        cancel.setOnClickListener(this);
         // The divider is hidden together with the save button, so no separator is left showing
         // when only quit and cancel remain.
         line.setVisibility(isNoSave?View.GONE:View.VISIBLE);
        save.setVisibility(isNoSave?View.GONE:View.VISIBLE);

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
            // Cancel closes the dialog without calling the listener.
            case R.id.cancel:
                dismiss();
                break;
            // Quit and save close the dialog only when a listener is set; without one, tapping
            // them does nothing.
            case R.id.quit:
                if (onBtnOnClickListener != null) {
                    onBtnOnClickListener.quit(view);
                    dismiss();
                }
                break;
            case R.id.save:
                if (onBtnOnClickListener != null) {
                    onBtnOnClickListener.save(view);
                    dismiss();
                }
                break;
        }
    }
    // 设置点击事件接口
    public interface OnBtnOnClickListener {
        void quit(View view);
        void save(View view);
    }

    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
    }


}
