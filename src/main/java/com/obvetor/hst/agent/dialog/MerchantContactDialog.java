/*
 * Shows a full-width dialog pinned to the bottom of the screen in which the user picks one of two
 * options and confirms the choice. The two check boxes act as a single-choice group whose
 * selection is kept in the type field: -1 for none, 0 for the first, 1 for the second. Confirm
 * hands that value to the listener set through setOnBtnOnClickListener, while cancel, back and
 * outside taps close it without any callback.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obvetor.hst.agent.R;

public class MerchantContactDialog implements View.OnClickListener {

    /**
     * Survives dismiss and show on the same instance, so reopening keeps the previous choice.
     */
    private int type = -1;
    private Context context;
    private Dialog dialog;
    private OnBtnOnClickListener onBtnOnClickListener;
    private TextView confirm;
    private TextView cancel;
    private CheckBox store1;
    private CheckBox store2;

    public MerchantContactDialog(Context context) {
        this.context = context;

        dialog = new Dialog(context, R.style.DialogBgTran);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_merchantcontact);
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;    //宽度
        p.gravity = Gravity.BOTTOM;
        window.setAttributes(p);     //设置生效
        cancel = (TextView) window.findViewById(R.id.cancel);
        confirm = (TextView) window.findViewById(R.id.confirm);
        store1 = (CheckBox) window.findViewById(R.id.store1);
        store2 = (CheckBox) window.findViewById(R.id.store2);

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        store1.setOnClickListener(this);
        store2.setOnClickListener(this);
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
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                // Without a listener, confirm does nothing and the dialog stays open; if nothing
                // was picked the listener receives -1.
                if (onBtnOnClickListener != null) {
                    onBtnOnClickListener.confirm(type);
                    dismiss();
                }
                break;
            case R.id.store1:
            case R.id.store2:
                // Both boxes are reset before the tapped one is set, so a second tap on an already
                // chosen box keeps it checked and type unchanged, e.g. tapping store1 twice leaves
                // type 0.
                type = -1;
                store1.setTextAppearance(R.style.text3acolor);
                store2.setTextAppearance(R.style.text3acolor);
                store1.setChecked(false);
                store2.setChecked(false);
                if (v.getId() == R.id.store1) {
                    type = 0;
                    store1.setTextAppearance(R.style.homecolor);
                    store1.setChecked(true);
                } else if (v.getId() == R.id.store2) {
                    type = 1;
                    store2.setChecked(true);
                    store2.setTextAppearance(R.style.homecolor);
                }
                break;
        }
    }

    public interface OnBtnOnClickListener {
        void confirm(int type);
    }

    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
    }
}
