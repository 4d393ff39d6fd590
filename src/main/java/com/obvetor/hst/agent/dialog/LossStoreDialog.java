/*
 * Shows a fixed-width, non-cancelable message box that explains a set of statistics terms, picking
 * one of four built-in HTML texts by the type given to the constructor. The constructor builds the
 * window, finds the OK button and content view, renders the chosen text and wires the button to
 * onClick, so the setters and show() work only after it. Pressing OK tells the optional listener
 * first and then closes the dialog. The listener is read at click time, so it may be set before or
 * after show().
 */
package com.obvetor.hst.agent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.utils.DisplayUtil;

public class LossStoreDialog implements View.OnClickListener{

    private Context context;
    private Dialog dialog;
    private OnBtnOnClickListener onBtnOnClickListener;
    TextView mTvTitle;
    TextView mBtnOk;
    TextView mTvContent;
    String htmlStr = "";
    public LossStoreDialog(Context context,int type) {
        dialog = new Dialog(context, R.style.DialogBgTran);
        // Back and outside taps are both disabled, so the OK button or a caller's dismiss() are
        // the only ways to close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_lossstore);
        window.setGravity(Gravity.CENTER);
        // Width is 80% of the window width, truncated: a 1080-pixel window gives 864. The cast
        // requires the context to be an Activity; any other Context throws ClassCastException
        // here.
        int width = (int) (DisplayUtil.getWindowsWidth((Activity) context)* 0.80);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);
        mBtnOk = (TextView) window.findViewById(R.id.btn_ok);
        mTvContent = (TextView) window.findViewById(R.id.tv_content);
        // Types 1, 2 and 3 pick their own text; every other value, including 0 and negatives,
        // falls through to the last text.
        if(type==1){
            htmlStr = "<strong><font color='#333333'>交易金额：</font></strong><font color='#333333'>实时统计周期内整个团队新增交易成功的订单金额；</font></b><br>" +
                    "<strong><font color='#333333'>交易笔数：</font></strong><font color='#333333'>实时统计周期内整个团队新增交易成功的订单数量；</font></b><br>" +
                    "<strong><font color='#333333'>新增商户：</font></strong><font color='#333333'>实时统计周期内整个团队新增的商户数量；</font></b><br>" +
                    "<strong><font color='#333333'>新增绑定：</font></strong><font color='#333333'>实时统计整个团队周期内新增绑定的设备数量，已去除绑定后解绑的数量；</font></b><br>" +
                    "<strong><font color='#333333'>新增服务商：</font></strong><font color='#333333'>实时统计周期内整个团队新增的服务商；</font></b><br>" +
                    "<strong><font color='#333333'>新增业务员：</font></strong><font color='#333333'>实时统计周期内整个团队新增的业务员。</font>";
        }else if(type==2){
            htmlStr = "<strong><font color='#333333'>活跃商户：</font></strong><font color='#333333'>在统计周期内(不含统计周期内注册)连续发生交易且未下滑的商户数；</font></b><br>" +
                    "<strong><font color='#333333'>留存商户：</font></strong><font color='#333333'>不含统计周期内注册且绑定设备的商户总数；</font></b><br>" +
                    "<strong><font color='#333333'>商户活跃率：</font></strong><font color='#333333'>活跃商户÷留存商户。</font>";
        }else if(type==3){
            htmlStr = "<strong><font color='#333333'>店均交易额：</font></strong><font color='#333333'>留存交易额÷留存商户数；</font></b><br>" +
                    "<strong><font color='#333333'>店均交易笔数：</font></strong><font color='#333333'>留存交易笔数÷留存商户数；</font></b><br>" +
                    "<strong><font color='#333333'>交易笔均：</font></strong><font color='#333333'>留存交易额÷留存交易笔数。</font>";
        }else{
            htmlStr = "<strong><font color='#333333'>预流失商户：</font></strong><font color='#333333'>日累计营业额连续下降≥3天；</font></b><br>" +
                    "<strong><font color='#333333'>流失商户：</font></strong><font color='#333333'>连续≥3天无营业额。</font>";
        }
        // Html.fromHtml renders the bold labels, the #333333 font colour and the br line breaks as
        // styled text rather than showing the tags.
        mTvContent.setText(Html.fromHtml(htmlStr));
        mBtnOk.setOnClickListener(this);
    }

    public void setBtnOk(String btnOk) {
        mBtnOk.setText(btnOk);
    }
    /**
     * Replaces the styled definitions with plain text, so any markup passed here is shown
     * literally.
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
        // The listener runs before dismiss(), so it still sees the dialog open; the dialog closes
        // whether or not a listener is set.
        if(v.getId() == R.id.btn_ok){
            if (onBtnOnClickListener != null){
                onBtnOnClickListener.onComfirm(v);
            }
            dismiss();
        }
    }

    public interface OnBtnOnClickListener{
        void onComfirm(View v);
    }
    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
    }
}
