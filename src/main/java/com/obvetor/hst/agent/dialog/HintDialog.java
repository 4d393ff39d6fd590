/*
 * Shows a fixed explanation of two kinds of branch settlement, independent and merged, in a dialog
 * at 80% of screen width. Its single OK button dismisses it.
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

public class HintDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;

    TextView mTvContent;
    TextView mBtnOk;
    private String content;

    public HintDialog(Context context) {
        this.context = context;
        this.content = content;
        dialog = new Dialog(context, R.style.DialogBgTran);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_hint);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (DeviceUtil.getScreenWidth(context) * 0.8f);
        window.setAttributes(wl);

        mTvContent = (TextView) window.findViewById(R.id.tv_content);
        mBtnOk = (TextView) window.findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(this);

        mTvContent.setText(content);
        // Html.fromHtml renders this markup: strong gives bold headings, font sets the #333333
        // color, and the <br> tags add line breaks between the two entries.
        String html="<strong><font color='#333333'>独立结算分店：</font></strong>" +
            "<font color='#333333'>分公司、连锁店等形式，拥有完全独立的商户资料和结算账户，交易单独结算。</font></b>" +
            "<br></b>" +
            "<br><strong><font color='#333333'>合并结算分店：</font></strong>" +
            "<font color='#333333'>分公司、连锁店等形式，使用主店的商户资料和结算账户，交易结算至主店的银行卡内。</font>";
        mTvContent.setText( Html.fromHtml(html));

    }

    public void show() {
        dialog.show();
    }
    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the OK button is registered, so any other id falls through to default.
        switch (v.getId()) {
            case R.id.btn_ok:
                dismiss();
                break;
            default:
                break;
        }
    }

}
