/*
 * Bottom-anchored date-range dialog built on the library's CalendarSelectView. The constructors
 * store the preselected start and end as yyyy-MM-dd strings, a cross-month flag passed straight to
 * the view, and optionally a creation date whose dots become dashes. onCreate sizes the window,
 * then initView sets the selectable range from the creation date (or a fixed default) up to now
 * and preselects either the given pair or the current day. initEvent then wires the confirm
 * callback, which turns the chosen entities back into zero-padded yyyy-MM-dd strings for the
 * onOnclickListener.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import com.rich.library.CalendarSelectView;
import com.rich.library.ConfirmSelectDateCallback;
import com.rich.library.DayTimeEntity;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.utils.DateUtils;

import java.util.Calendar;

/**
 * 自定义日历
 */
public class MyCalendarDialog extends Dialog {
    private Context context;
    private String title;
    private String message;
    private String selectStartTime;
    private String selectendTime;
    private boolean nitCrossMonth;
    private String createTime;

    public MyCalendarDialog(Context context, String selectStartTime, String selectendTime,boolean nitCrossMonth,int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.selectStartTime=selectStartTime;
        this.selectendTime=selectendTime;
        this.nitCrossMonth=nitCrossMonth;
    }
    public MyCalendarDialog(Context context, String selectStartTime, String selectendTime,String createTime,boolean nitCrossMonth,int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.selectStartTime=selectStartTime;
        this.selectendTime=selectendTime;
        this.nitCrossMonth=nitCrossMonth;
        // Dots are replaced so that a value written as year.month.day splits on "-" into three
        // numeric parts in initView.
        this.createTime=createTime.replaceAll("\\.","-");
    }


    /**
     * Registers the receiver of the formatted range; it must be set before the user confirms, or
     * the selection goes nowhere.
     */
    public void onOnclickListener(onOnclickListener noOnclickListener) {
        this.OnclickListener = noOnclickListener;
    }

    private onOnclickListener OnclickListener;

    private CalendarSelectView calendar_select;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mycalendar);

        setCanceledOnTouchOutside(true);


        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width =  WindowManager.LayoutParams.MATCH_PARENT;
        lp.height =  WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.MyCalendarDialog); //添加动画
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(lp);


        initView();
        initEvent();

    }

    /**
     * 初始化
     */
    private void initView() {

        // Both start as the current moment; endDate is left unchanged and becomes the last
        // selectable day.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        calendar_select = (CalendarSelectView) findViewById(R.id.calendar_select);


        calendar_select.setNitCrossMonth(nitCrossMonth);

        /**
         * 日历初始化
         */

        if (!TextUtils.isEmpty(selectStartTime)&&!TextUtils.isEmpty(selectendTime)) {
            // A value that does not split into exactly three parts becomes year, month and day 0,
            // and therefore month -1 in the entity below.
            int startyear, startmonths, startday;
            if (selectStartTime.split("-").length == 3) {
                startyear = Integer.parseInt(selectStartTime.split("-")[0]);
                startmonths = Integer.parseInt(selectStartTime.split("-")[1]);
                startday = Integer.parseInt(selectStartTime.split("-")[2]);
            } else {
                startyear =0;
                startmonths =0;
                startday =0;


            }
            int endyear,endmonths,endday;


            if (selectendTime.split("-").length == 3) {
                endyear = Integer.parseInt(selectendTime.split("-")[0]);
                endmonths = Integer.parseInt(selectendTime.split("-")[1]);
                endday = Integer.parseInt(selectendTime.split("-")[2]);
            } else {
                endyear =0;
                endmonths =0;
                endday =0;


            }
            // Months are shifted to zero-based here, matching Calendar, and shifted back in
            // selectMultDate; year 2024, month 3, day 5 becomes an entity with year 2024, month 2,
            // day 5.
            DayTimeEntity startDateEntity = new DayTimeEntity(startyear, startmonths - 1, startday, -1, -1);
            DayTimeEntity endSelectDateEntity = new DayTimeEntity(endyear, endmonths - 1, endday, -1, -1);

            if (TextUtils.isEmpty(createTime)) {
                // Without a creation date, the earliest selectable day is a fixed constant; the
                // month argument is zero-based, as Calendar requires.
                startDate.set(2020, 9, 1);
            } else {
                // Subtracts one from the month part because Calendar months are zero-based, so a
                // month part of 06 sets index 5.
                startDate.set(Integer.parseInt(createTime.split("-")[0]), Integer.parseInt(createTime.split("-")[1]) - 1, Integer.parseInt(createTime.split("-")[2]));
            }

            calendar_select.setCalendarRange(startDate, endDate, startDateEntity, endSelectDateEntity,false);

        } else {
            if (TextUtils.isEmpty(createTime)) {
                startDate.set(2020, 9, 1);
            } else {
                startDate.set(Integer.parseInt(createTime.split("-")[0]), Integer.parseInt(createTime.split("-")[1]) - 1, Integer.parseInt(createTime.split("-")[2]));
            }

            // With no preselected pair, the year, month and day from DateUtils are preselected as
            // both the start and the end of the range.
            DayTimeEntity startDateEntity = new DayTimeEntity(Integer.parseInt(DateUtils.getYear()), Integer.parseInt(DateUtils.getMonth()) - 1, Integer.parseInt(DateUtils.getDay()), -1, -1);
            calendar_select.setCalendarRange(startDate, endDate, startDateEntity, startDateEntity,true);
        }


    }

    /**
     * 按钮点击事件
     */
    private void initEvent() {


        calendar_select.setConfirmCallback(selectDateCallback);

    }

    /**
     * Only selectMultDate produces output; the single-date callback does nothing.
     */
    ConfirmSelectDateCallback selectDateCallback = new ConfirmSelectDateCallback() {
        @Override
        public void selectMultDate(DayTimeEntity semanticStartDateEntity, DayTimeEntity semanticEndDateEntity) {

            if (OnclickListener != null) {
                // An all-zero selection is reported as two empty strings, so the receiver can
                // treat it as no choice.
                if (semanticStartDateEntity.year == 0 && semanticStartDateEntity.month == 0 && semanticStartDateEntity.day == 0 && semanticEndDateEntity.year == 0 && semanticEndDateEntity.month == 0 && semanticEndDateEntity.day == 0) {
                    OnclickListener.onOnclick("", "");
                    return;
                }
                // A zero start year alone also yields empty strings, whatever the end entity
                // holds.
                if (semanticStartDateEntity.year == 0) {
                    OnclickListener.onOnclick("", "");
                    return;
                }
                String startyear = semanticStartDateEntity.year + "";
                // Adds one back to the zero-based month and pads single digits, so month 2 and day
                // 5 become "03" and "05".
                String startmonth = (semanticStartDateEntity.month + 1) + "";
                String startday = semanticStartDateEntity.day + "";

                if (startmonth.length() == 1) {
                    startmonth = "0" + startmonth;
                }

                if (startday.length() == 1) {
                    startday = "0" + startday;
                }

                String endyear = semanticEndDateEntity.year + "";
                String endmonth = (semanticEndDateEntity.month + 1) + "";
                String endday = semanticEndDateEntity.day + "";

                if (endmonth.length() == 1) {
                    endmonth = "0" + endmonth;
                }

                if (endday.length() == 1) {
                    endday = "0" + endday;
                }
                // Both dates go out as yyyy-MM-dd, the same format the constructors read, so a
                // result can be passed into a new dialog to preselect it.
                OnclickListener.onOnclick((startyear + "-" + startmonth + "-" + startday), (endyear + "-" + endmonth + "-" + endday));
            }


        }

        @Override
        public void selectSingleDate(DayTimeEntity semanticDateEntity) {


        }
    };

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Receives empty strings when nothing is chosen; otherwise it receives the start and end dates
     * as yyyy-MM-dd.
     */
    public interface onOnclickListener {
        void onOnclick(String startTime, String endTime);
    }
}
