/*
 * Shows a centered form, 92% of screen width, for checking business-licence fields, prefilled from
 * an OcrModel, and hands the edited values to an OnBtnOnClickListener. The two period fields are
 * TextViews that open a year-month-day picker instead of taking typed input. The picker reads the
 * field's current text as its start date and writes the chosen date back into the same field. On
 * confirm, onClick checks all five fields in order and calls onCommit only when none is empty,
 * then dismisses.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.model.OcrModel;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.DeviceUtil;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.T;

import java.util.Calendar;

public class CheckinfoMationDialog  implements View.OnClickListener {
    private Context context;
    private Dialog dialog;

    TextView title;
    ImageView close;
    EditText businessLicenseName;
    EditText businessLicenseRegistrationNumber;
    TextView startOfBusinessPeriod;
    TextView operatingPeriodTo;
    EditText businessLicenseRegisteredAddress;
    TextView btn_ok;
    private OnBtnOnClickListener onBtnOnClickListener;
    /**
     * Holds the title text set through setContentStr.
     */
    private String content;
    /**
     * Last value written by a picker callback: either a yyyy-MM-dd date or the literal 长期. Both
     * picker callbacks share it.
     */
    private String ideTime = "";
    /**
     * View lookups must follow setContentView, since the views exist only once the layout is set.
     * With a null ocrModel the form opens empty; otherwise the fields are prefilled from it.
     */
    public CheckinfoMationDialog(Context context, OcrModel ocrModel) {
        this.context = context;
        dialog = new Dialog(context, R.style.CameraDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_checkinformation);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (DeviceUtil.getScreenWidth(context) * 0.92f);
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);

        title=  (TextView) window.findViewById(R.id.title);
        close=  (ImageView) window.findViewById(R.id.close);
        businessLicenseName=  (EditText) window.findViewById(R.id.businessLicenseName);
        businessLicenseRegistrationNumber=  (EditText) window.findViewById(R.id.businessLicenseRegistrationNumber);
        startOfBusinessPeriod=  (TextView) window.findViewById(R.id.startOfBusinessPeriod);
        operatingPeriodTo=  (TextView) window.findViewById(R.id.operatingPeriodTo);
        businessLicenseRegisteredAddress=  (EditText) window.findViewById(R.id.businessLicenseRegisteredAddress);
        btn_ok=  (TextView) window.findViewById(R.id.btn_ok);

        close.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        startOfBusinessPeriod.setOnClickListener(this);
        operatingPeriodTo.setOnClickListener(this);
        if (!TextUtils.isEmpty(content)) {
            title.setText( content);
        }
        if (ocrModel == null) {
            return;
        }
        businessLicenseName.setText(ocrModel.getDwmc());
        businessLicenseRegistrationNumber.setText(ocrModel.getShxydm());

        // Turns an OCR date such as 2015年3月1日 into 2015-3-1, the dash form that showUpdataTimer
        // splits back into year, month and day. A value without these characters, such as 长期,
        // passes through unchanged.
        String start =ocrModel.getClrq().replace("年","-").replace("月","-").replace("日","");
        String end =ocrModel.getYxq().replace("年","-").replace("月","-").replace("日","");
        startOfBusinessPeriod.setText(start);
        operatingPeriodTo.setText(end);
        businessLicenseRegisteredAddress.setText(ocrModel.getDz());

    }
    /**
     * Opens a date picker over this dialog, starting on the date parsed from data. isLong selects
     * the end field as the target and enables the long-term option.
     */
    private void showUpdataTimer( String data , boolean isLong) {

        // Stays on the current date if the parsing below fails.
        Calendar selectedDate = Calendar.getInstance();//选择器初始日期
        try {
            if (isLong) {
                if (data.equals("长期")) {
                    // 长期 has no date, so the picker starts at 1 January 2099. Month 0 is January
                    // because Calendar months count from zero.
                    selectedDate.set(2099, 0, 1);
                }else {
                    // For 2015-3-1 this sets year 2015, month index 2 and day 1. Fewer than three
                    // dash parts, or a part that is not a number, throws.
                    selectedDate.set(Integer.parseInt(data.split("-")[0]), Integer.parseInt(data.split("-")[1]) - 1, Integer.parseInt(data.split("-")[2]));
                }
            }else {
                selectedDate.set(Integer.parseInt(data.split("-")[0]), Integer.parseInt(data.split("-")[1]) - 1, Integer.parseInt(data.split("-")[2]));
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.d("showUpdataTimer e="+e);
        }
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {
            if (isLong) {
                ideTime = DateUtils.ConverToString(date, "yyyy-MM-dd");
                operatingPeriodTo.setText(ideTime);
            }else {
                ideTime = DateUtils.ConverToString(date, "yyyy-MM-dd");
                startOfBusinessPeriod.setText(ideTime);
            }
        }, () -> {
            ideTime = "长期";
            operatingPeriodTo.setText(ideTime);
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setLongVisible(isLong)//是否显示长期
                .setTitleSize(18)//标题文字大小
                .setTitleText("日期选择")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setLineSpacingMultiplier(2.5f)
                .setItemVisibleCount(3)//显示条目数
                .setDate(selectedDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .setDecorView((ViewGroup) dialog.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    public void setContentStr(String contentStr) {
        this.content = contentStr;
        title.setText(content);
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
            case R.id.btn_ok:
                // Without a listener, the confirm button does nothing and the dialog stays open.
                if (onBtnOnClickListener != null) {
                    String businessLicenseNameStr=businessLicenseName.getText().toString();
                    String businessLicenseRegistrationNumberStr=businessLicenseRegistrationNumber.getText().toString();
                    String startOfBusinessPeriodStr =startOfBusinessPeriod.getText().toString();
                    String operatingPeriodToStr =operatingPeriodTo.getText().toString();
                    String businessLicenseRegisteredAddressStr=businessLicenseRegisteredAddress.getText().toString();
                    // Fields are checked in on-screen order. The first empty one shows a toast and
                    // returns, so the dialog stays open. Only zero-length text counts as empty, so
                    // text made of spaces passes.
                    if (TextUtils.isEmpty(businessLicenseNameStr)) {
                        T.showShort(App.getContext(), "请输入营业执照名称！" );
                        return;
                    }
                    if (TextUtils.isEmpty(businessLicenseRegistrationNumberStr)) {
                        T.showShort(App.getContext(), "请输入营业执照注册号！" );
                        return;
                    }
                    if (TextUtils.isEmpty(startOfBusinessPeriodStr)) {
                        T.showShort(App.getContext(), "请输入营业执照经营期限始！" );
                        return;
                    } if (TextUtils.isEmpty(operatingPeriodToStr)) {
                        T.showShort(App.getContext(), "请输入营业执照经营期限至！" );
                        return;
                    }
                    if (TextUtils.isEmpty(businessLicenseRegisteredAddressStr)) {
                        T.showShort(App.getContext(), "请输入营业执照注册地址！" );
                        return;
                    }
                    // The listener gets the raw field text. Dates can be in the picker's
                    // yyyy-MM-dd form or in an OCR form like 2015-3-1, and the end date may be 长期.
                    // The dialog is dismissed after the callback returns.
                    onBtnOnClickListener.onCommit(v,businessLicenseNameStr,businessLicenseRegistrationNumberStr,startOfBusinessPeriodStr,operatingPeriodToStr,businessLicenseRegisteredAddressStr);
                    dismiss();
                }
                break;
            case R.id.close:
                dismiss();
                break;
            case R.id.operatingPeriodTo:
                // The field's own text seeds the picker, so reopening it starts at the last chosen
                // date.
                showUpdataTimer( operatingPeriodTo.getText().toString() , true);
                break;
            case R.id.startOfBusinessPeriod:
                showUpdataTimer( startOfBusinessPeriod.getText().toString() , false);
                break;
            default:
                break;
        }
    }

    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
    }

    /**
     * Implemented by callers to receive the five checked values in the order the form shows them.
     */
    public interface OnBtnOnClickListener {
        void onCommit(View v,String businessLicenseName,String businessLicenseRegistrationNumber,String startOfBusinessPeriod,String operatingPeriodTo,String businessLicenseRegisteredAddress);
    }
}
