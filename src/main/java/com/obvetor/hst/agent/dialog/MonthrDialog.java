/*
 * Bottom-anchored dialog with two month pickers for choosing a start month and an end month. The
 * constructor can store a creation time string. onCreate sizes the window and then calls initView,
 * which bounds both pickers between that time (when it is non-empty) and an upper limit built from
 * DateUtils' current year, month and day. On confirm, onClick formats each picker as a yyyyMM
 * string and rejects a start later than the end. Otherwise it hands both strings to the listener
 * registered through setOnBtnOnClickListener.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.T;

/**
 *  月份选择
 */
public class MonthrDialog extends Dialog implements View.OnClickListener {




    private MonthPicker monthPickerStart;
    private MonthPicker monthPickerEnd;
    /**
     * Optional lower bound for both pickers. The two-argument constructor leaves it null, so no
     * minimum is applied.
     */
    private String createTime;

    private String selectStartTime;
    private String selectendTime;


    public MonthrDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    public MonthrDialog(Context context, String createTime,int themeResId) {
        super(context, themeResId);
        this.createTime=createTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_month);
        setCanceledOnTouchOutside(false);


        // Copies the current window attributes before overriding width, height and gravity, so the
        // other theme attributes are kept; the dialog spans the screen width and sits at the
        // bottom.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width =  WindowManager.LayoutParams.MATCH_PARENT;
        lp.height =  WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.MyCalendarDialog); //添加动画
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(lp);
        initView();

    }

    private void initView() {

        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        monthPickerStart = findViewById(R.id.timepicker_start);
        monthPickerEnd= findViewById(R.id.timepicker_end);
        // Blocks focus on the pickers' child views, so their inner fields cannot take focus.
        monthPickerStart.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        monthPickerEnd.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        // If setMinDate throws, setMaxDate in the same block is skipped too; the end picker has
        // its own block, so its bounds are still attempted.
        try {
            L.d("createTime="+createTime);
            if (!TextUtils.isEmpty(createTime)) {
                monthPickerStart.setMinDate(DateUtils.dateToStamp2(createTime));
            }


            monthPickerStart.setMaxDate(DateUtils.dateToStamp2(DateUtils.appendTimeForYmdhms(DateUtils.getYaerandMonthandDay())));


        } catch (Exception e) {
            e.printStackTrace();
            L.d("eee="+e);
        }

        try {
            if (!TextUtils.isEmpty(createTime)) {
                monthPickerEnd.setMinDate(DateUtils.dateToStamp2(createTime));
            }


            monthPickerEnd.setMaxDate(DateUtils.dateToStamp2(DateUtils.appendTimeForYmdhms(DateUtils.getYaerandMonthandDay())));


        } catch (Exception e) {
            e.printStackTrace();
            L.d("eee2="+e);
        }


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:

                dismiss();


                break;
            case R.id.tv_confirm:

                // Joins year and month as digits with a two-digit month. For example, year 2024
                // with getMonth() 2 gives "202403", so the parsed ints compare in calendar order:
                // 202411 against 202501 passes.
                String startTime = String.format("%d%02d", monthPickerStart.getYear(), monthPickerStart.getMonth() + 1);
                String endTime = String.format("%d%02d", monthPickerEnd.getYear(), monthPickerEnd.getMonth() + 1);

                int startTimeInt = Integer.parseInt(startTime.replaceAll("-", ""));
                int  endTimeInt = Integer.parseInt(endTime.replaceAll("-", ""));
                // Equal months are allowed; only a strictly later start is rejected, and the
                // dialog stays open.
                if (startTimeInt > endTimeInt) {
                    T.showShort(App.getContext(),"开始时间不能大于结束时间！");
                    return;
                }

                // The dialog is dismissed only after a listener receives the range; with none set,
                // confirm leaves it open.
                if (onBtnOnClickListener != null) {
                    onBtnOnClickListener.onComfirm(view, startTime,endTime);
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
         * Receives the clicked view and the start and end months as yyyyMM strings.
         */
        void onComfirm(View view, String string, String string2);
    }
}
