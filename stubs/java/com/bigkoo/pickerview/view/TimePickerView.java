/* Stand-in for Android-PickerView (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Date/time picker: one wheel per field switched on by the type array (year, month, day, hour,
 * minute, second), kept inside the range (1900-01-01 to 2100-12-31 unless set).
 */
public class TimePickerView extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : dateOf(1900, 0, 1);
        end = options.endDate != null ? options.endDate : dateOf(2100, 11, 31);
        Calendar date = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        if (date.before(start)) {
            date = (Calendar) start.clone();
        } else if (date.after(end)) {
            date = (Calendar) end.clone();
        }

        LinearLayout row = newWheelRow();
        int[] max = {end.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] value = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = newWheel();
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setValue(value[i]);
            wheels[i] = wheel;
            if (options.type == null || options.type.length <= i || !options.type[i]) {
                continue;
            }
            final String label = options.labels != null && options.labels.length > i && options.labels[i] != null
                    ? options.labels[i] : "";
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            if (options.isCenterLabel) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                labelView.setTextColor(options.textColorCenter);
                labelView.setGravity(Gravity.CENTER);
                row.addView(labelView);
            } else if (label.length() > 0) {
                wheel.setFormatter(v -> v + label);
            }
            if (i < 2) {
                wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
            }
        }
        updateRanges();
        initViews(row);
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    /** Narrows month and day to what the chosen year and month allow. */
    private void updateRanges() {
        int year = wheels[0].getValue();
        int startYear = start.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        int startMonth = start.get(Calendar.MONTH) + 1;
        int endMonth = end.get(Calendar.MONTH) + 1;
        setRange(wheels[1], year == startYear ? startMonth : 1, year == endYear ? endMonth : 12);
        int month = wheels[1].getValue();
        Calendar first = dateOf(year, month - 1, 1);
        int dayMax = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            dayMax = Math.min(dayMax, end.get(Calendar.DAY_OF_MONTH));
        }
        int dayMin = year == startYear && month == startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        setRange(wheels[2], dayMin, dayMax);
        for (NumberPicker wheel : wheels) {
            wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        }
    }

    private static void setRange(NumberPicker wheel, int min, int max) {
        int value = Math.max(min, Math.min(max, wheel.getValue()));
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), clickView);
    }
}
