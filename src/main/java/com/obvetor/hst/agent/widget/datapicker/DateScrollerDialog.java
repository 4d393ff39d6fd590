/*
 * Builds a month-range picker in code. Builder fills the fields before the fragment is shown, and
 * onCreateView reads them to create four NumberPickers, for the start year and month and the end
 * year and month, with the years bounded by the minimum and maximum. The confirm button turns the
 * picked values into epoch milliseconds for OnDateSetListener and dismisses the dialog; cancel
 * only dismisses it.
 */
package com.obvetor.hst.agent.widget.datapicker;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obvetor.hst.agent.widget.datapicker.data.Type;
import com.obvetor.hst.agent.widget.datapicker.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Picks a range of months between the minimum and maximum times. On confirm the listener gets
 * the first moment of the start month and the last day of the end month (at most the maximum).
 */
public class DateScrollerDialog extends DialogFragment {

    private Type type = Type.YEAR_MONTH;
    private String title;
    /**
     * Defaults to 0 (the epoch), so without a minimum the year pickers start at the epoch's year
     * in the device time zone.
     */
    private long minMilliseconds;
    /**
     * These defaults are taken when the dialog object is created, not when it is shown.
     */
    private long maxMilliseconds = System.currentTimeMillis();
    private long curStartMilliseconds = System.currentTimeMillis();
    private long curEndMilliseconds = System.currentTimeMillis();
    private OnDateSetListener callback;

    private NumberPicker startYear;
    private NumberPicker startMonth;
    private NumberPicker endYear;
    private NumberPicker endMonth;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = dp(16);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(requireContext());
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setText(title);
        root.addView(titleView);

        Calendar min = calendar(minMilliseconds);
        Calendar max = calendar(maxMilliseconds);
        // The current values are clamped into the range from minimum to maximum before being
        // split; a start earlier than the minimum opens on the minimum's month.
        Calendar start = calendar(Math.max(minMilliseconds, Math.min(curStartMilliseconds, maxMilliseconds)));
        Calendar end = calendar(Math.max(minMilliseconds, Math.min(curEndMilliseconds, maxMilliseconds)));

        LinearLayout pickers = new LinearLayout(requireContext());
        pickers.setGravity(Gravity.CENTER);
        startYear = picker(min.get(Calendar.YEAR), max.get(Calendar.YEAR), start.get(Calendar.YEAR));
        // Calendar months count from 0 while the pickers show 1 to 12, hence the +1 here and the
        // -1 in monthStart and monthEnd. The month pickers always span 1 to 12, whatever year is
        // picked.
        startMonth = picker(1, 12, start.get(Calendar.MONTH) + 1);
        endYear = picker(min.get(Calendar.YEAR), max.get(Calendar.YEAR), end.get(Calendar.YEAR));
        endMonth = picker(1, 12, end.get(Calendar.MONTH) + 1);
        pickers.addView(startYear);
        pickers.addView(startMonth);
        pickers.addView(label("至"));
        pickers.addView(endYear);
        pickers.addView(endMonth);
        root.addView(pickers);

        LinearLayout buttons = new LinearLayout(requireContext());
        TextView cancel = label("取消");
        TextView sure = label("确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, dp(44), 1f));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, dp(44), 1f));
        root.addView(buttons);

        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            long startTime = monthStart(startYear.getValue(), startMonth.getValue());
            long endTime = monthEnd(endYear.getValue(), endMonth.getValue());
            // If the end comes before the start, the months swap: start month 5 and end month 2 of
            // one year give the first of month 2 as the start and the last day of month 5 as the
            // end.
            if (endTime < startTime) {
                startTime = monthStart(endYear.getValue(), endMonth.getValue());
                endTime = monthEnd(startYear.getValue(), startMonth.getValue());
            }
            Calendar maxMonth = calendar(maxMilliseconds);
            // A start after the maximum's month is pulled back to the first moment of that month.
            startTime = Math.min(startTime, monthStart(maxMonth.get(Calendar.YEAR), maxMonth.get(Calendar.MONTH) + 1));
            if (callback != null) {
                // The end is capped at the maximum time itself, so a range ending in the maximum's
                // month stops at that time rather than at the month's last day.
                callback.onDateSet(DateScrollerDialog.this, startTime, Math.min(endTime, maxMilliseconds));
            }
            dismiss();
        });
        return root;
    }

    private int dp(int value) {
        // Converts to pixels and truncates; 16 dp at density 2.75 gives 44 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // Blocking descendant focus keeps the picker's inner text field from taking focus and
        // opening the keyboard, so values change only by scrolling.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private TextView label(String text) {
        TextView view = new TextView(requireContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(8), 0, dp(8), 0);
        view.setText(text);
        return view;
    }

    private static Calendar calendar(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        return calendar;
    }

    private static long monthStart(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing all fields makes the result midnight on the 1st, with zero milliseconds, in the
        // default time zone, instead of carrying over the current time of day.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getTimeInMillis();
    }

    private static long monthEnd(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // getActualMaximum gives 28 to 31 depending on the month and year, and the time stays at
        // 00:00 of that last day; month 2 of a leap year gives the 29th at midnight.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTimeInMillis();
    }

    /**
     * Every setter writes straight into one dialog instance, and build returns that same instance
     * each time it is called.
     */
    public static class Builder {
        private final DateScrollerDialog dialog = new DateScrollerDialog();

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        /**
         * The string is stored as given and later shown as the title text.
         */
        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setMinMilliseconds(long milliseconds) {
            dialog.minMilliseconds = milliseconds;
            return this;
        }

        public Builder setMaxMilliseconds(long milliseconds) {
            dialog.maxMilliseconds = milliseconds;
            return this;
        }

        public Builder setCurMilliseconds(long startMilliseconds, long endMilliseconds) {
            dialog.curStartMilliseconds = startMilliseconds;
            dialog.curEndMilliseconds = endMilliseconds;
            return this;
        }

        public Builder setCallback(OnDateSetListener callback) {
            dialog.callback = callback;
            return this;
        }

        public DateScrollerDialog build() {
            return dialog;
        }
    }
}
