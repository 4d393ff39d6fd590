/*
 * Builds and shows a year-and-month picker dialog from the pickerview library, pinned to the
 * bottom of the screen, with a custom layout whose finish and cancel views close it. Each
 * getInstance overload dismisses any picker still held in timePickerView, builds a new one,
 * restyles its dialog container and window, and shows it. A confirmed choice goes from the finish
 * view through returnData into the builder callback and then to the static listener, which must be
 * set through setListener before the user confirms.
 */
package com.obvetor.hst.agent.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obvetor.hst.agent.R;

import java.util.Calendar;
import java.util.Date;

public class TimePickerHelper {
    private   int mounth=1;
    /**
     * Holds the picker on screen; the finish and cancel handlers set it to null, and their null
     * guards then ignore repeated taps.
     */
    public TimePickerView timePickerView;
    /**
     * Static, so one listener serves every TimePickerHelper instance, and the latest setListener
     * call replaces it for all of them.
     */
    public static OnPickerListener listener;

    @SuppressLint("WrongConstant")
    public void getInstance(Activity activity, int LayoutRes) {
        if (timePickerView != null) {
            timePickerView.dismiss();
        }

        // The builder runs this callback only when returnData is called, which happens from the
        // finish handler.
        timePickerView = new TimePickerBuilder(activity, (date, v) -> {
            listener.onSelect(date, v);
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLineSpacingMultiplier(2.5f)
                .setItemVisibleCount(5)
                .setDividerColor(activity.getResources().getColor(R.color.transpant))
                .setCancelColor(activity.getResources().getColor(R.color._999))
                .setSubmitColor(activity.getResources().getColor(R.color.homecolor))
                .setTextColorCenter(activity.getResources().getColor(R.color.homecolor))
                .setContentTextSize(18)
                .setLayoutRes(LayoutRes, view -> {
                    final TextView finishtv = view.findViewById(R.id.tv_finish);
                    final TextView iv_cancel = view.findViewById(R.id.iv_cancel);
                    finishtv.setOnClickListener(v -> {
                        if(timePickerView==null){
                            return;
                        }
                        // Dismiss, then returnData pushes the current wheel values into the select
                        // callback; setting the field to null afterwards makes the guard above
                        // swallow a second tap.
                        timePickerView.dismiss();
                        timePickerView.returnData();
                        timePickerView = null;

                    });
                    iv_cancel.setOnClickListener(v -> {
                        if(timePickerView==null){
                            return;
                        }
                        // Cancel skips returnData, so the listener hears nothing.
                        timePickerView.dismiss();

                        timePickerView = null;

                    });


                }).build();

        // The custom placement applies only when the picker has a dialog: the container spans the
        // full width with zero side margins and sits at the bottom.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT/*左右能滑动到边*/,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);



            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);/*修改动画样式*/
                dialogWindow.setGravity(Gravity.BOTTOM);/*改成Bottom,底部显示*/

                dialogWindow.setDimAmount(0.1f);
            }
        }

        timePickerView.show();
    }

    @SuppressLint("WrongConstant")
    public void getInstance(Activity activity,String endDate, boolean isCenterLabel, int LayoutRes) {
        if (timePickerView != null) {
            timePickerView.dismiss();
        }
        Calendar startDate = Calendar.getInstance();
         Calendar endDate2 = Calendar.getInstance();
        int year=Integer.parseInt(endDate.substring(0,4));
        int month = Integer.parseInt(endDate.substring(5,7));
        // Calendar months are zero-based, so the month digits 03 become index 2.
        month=month-1;
         int day =Integer.parseInt(endDate.substring(8,10));

        endDate2.set(year, month, day);
        // Unlike the first overload, this picker opens on endDate2, allows nothing later than it
        // (no lower bound is set), and ignores taps outside the dialog.
        timePickerView = new TimePickerBuilder(activity, (date, v) -> {
            listener.onSelect(date, v);
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLineSpacingMultiplier(2.5f)
                .setItemVisibleCount(5)
                .setDividerColor(activity.getResources().getColor(R.color.transpant))
                .setCancelColor(activity.getResources().getColor(R.color._999))
                .setSubmitColor(activity.getResources().getColor(R.color.homecolor))
                .setTextColorCenter(activity.getResources().getColor(R.color.homecolor))
                .setContentTextSize(18)
                .setDate(endDate2)
                .setRangDate(null,endDate2)
                .isCenterLabel(isCenterLabel)
                .setOutSideCancelable(false)
                .setLayoutRes(LayoutRes, view -> {
                    final TextView finishtv = view.findViewById(R.id.tv_finish);
                    final TextView iv_cancel = view.findViewById(R.id.iv_cancel);
                    finishtv.setOnClickListener(v -> {
                        if(timePickerView==null){
                            return;
                        }
                        timePickerView.dismiss();
                        timePickerView.returnData();
                        timePickerView = null;
                    });
                    iv_cancel.setOnClickListener(v -> {
                        if(timePickerView==null){
                            return;
                        }
                        timePickerView.dismiss();
                        timePickerView = null;
                    });


                }).build();

        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT/*左右能滑动到边*/,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);



            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);/*修改动画样式*/
                dialogWindow.setGravity(Gravity.BOTTOM);/*改成Bottom,底部显示*/

                dialogWindow.setDimAmount(0.1f);
            }
        }
        timePickerView.show();
    }

    public interface OnPickerListener {
        void onSelect(Date date, View v);
    }

    public void setListener(OnPickerListener listener) {
        TimePickerHelper.listener = listener;
    }




}
