/*
 * Shows a full-width dialog anchored to the bottom, with four check boxes that act as a single
 * choice, and reports the chosen store type to a listener on confirm. The constructor builds the
 * window and routes every click to this object. It hides the boxes that don't apply to the shop or
 * channel, then preselects a box with performClick, which runs the same onClick path as a tap.
 * onClick keeps the shared type field in step with the checked box.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvetor.hst.agent.R;

public class StoreDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private TextView cancel;
    private TextView confirm;
    private CheckBox store1;
    private CheckBox store2;
    private CheckBox store3;
    private CheckBox store4;
    /**
     * Set once in the constructor and read only there, to skip preselecting the branch boxes it
     * hides.
     */
    private boolean onlyMainShop;
    /**
     * Index of the checked box, 0 to 3 for store1 to store4, or -1 while nothing is checked;
     * confirm never reports -1.
     */
    private int type=-1;

    public StoreDialog(Context context,int storeTypeInt,boolean onlyMainShop,String channelCode){
        this.context = context;
        this.onlyMainShop=onlyMainShop;
        dialog = new Dialog(context, R.style.DialogBgTran);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_storetype);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        cancel=window.findViewById(R.id.cancel);
        confirm=window.findViewById(R.id.confirm);
        store1=window.findViewById(R.id.store1);
        store2=window.findViewById(R.id.store2);
        store3=window.findViewById(R.id.store3);
        store4=window.findViewById(R.id.store4);
        // The listeners must be in place before the preselection below, since performClick reaches
        // onClick only through them.
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        store1.setOnClickListener(this);
        store2.setOnClickListener(this);
        store3.setOnClickListener(this);
        store4.setOnClickListener(this);

        if (onlyMainShop){//只有主体店，把分店隐藏了
            // INVISIBLE keeps the boxes' space in the layout, so the remaining boxes don't shift
            // position.
            store2.setVisibility(View.INVISIBLE);
            store3.setVisibility(View.INVISIBLE);
        }

        // The input codes are 1-based (1, 2, 3), while type is 0-based. For example, storeTypeInt
        // 2 clicks store2 and sets type 1. Any other value, including 0, selects store4 (type 3).
        // A box that will be hidden is not preselected, so type stays -1 in that case.
        if (storeTypeInt == 1) {
            store1.performClick();
        } else if (storeTypeInt == 2) {
            if (!onlyMainShop) store2.performClick();
        } else if (storeTypeInt == 3) {
            if (!onlyMainShop) store3.performClick();
        } else if (!TextUtils.isEmpty(channelCode) && channelCode.equals("UMPAY")) {
            store4.performClick();
        }

        // This runs after the preselection, which only checks store4 when the channel is UMPAY.
        if (!TextUtils.isEmpty(channelCode) && channelCode.equals("UMPAY"))
            store4.setVisibility(View.VISIBLE);
        else
            store4.setVisibility(View.INVISIBLE);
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
                // Closes without calling the listener, so the current type is never reported.
                dismiss();
                break;
            case R.id.confirm:
                // With no listener set, or nothing chosen, confirm leaves the dialog open.
                if (onBtnOnClickListener != null && type != -1) {
                    onBtnOnClickListener.confirm(type);
                    dismiss();
                }
                break;
            case R.id.store1:
            case R.id.store2:
            case R.id.store3:
            case R.id.store4:
                // Every box is first unchecked and restyled, and only then is the tapped one
                // checked. A tap on an already checked box, which CheckBox toggles off before
                // onClick runs, therefore ends up checked again. For example, tapping store3
                // leaves only store3 checked and type set to 2.
                type=-1;
                store1.setTextAppearance(R.style.text3acolor);
                store2.setTextAppearance(R.style.text3acolor);
                store3.setTextAppearance(R.style.text3acolor);
                store4.setTextAppearance(R.style.text3acolor);
                store1.setChecked(false);
                store2.setChecked(false);
                store3.setChecked(false);
                store4.setChecked(false);
                if (v.getId()==R.id.store1){
                    type=0;
                    store1.setTextAppearance(R.style.homecolor);
                    store1.setChecked(true);
                }else if (v.getId()==R.id.store2){
                    type=1;
                    store2.setChecked(true);
                    store2.setTextAppearance(R.style.homecolor);
                } else if (v.getId()==R.id.store3){
                    type=2;
                    store3.setChecked(true);
                    store3.setTextAppearance(R.style.homecolor);
                }else{
                    type=3;
                    store4.setChecked(true);
                    store4.setTextAppearance(R.style.homecolor);
                }
                break;
        }
    }

    public interface OnBtnOnClickListener {
        void confirm(int type);

    }

    private OnBtnOnClickListener onBtnOnClickListener;

    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
    }
}
