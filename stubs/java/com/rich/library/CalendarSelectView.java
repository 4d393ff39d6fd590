/* Stand-in for CalendarSelectView (com.rich.library, not served by any registry): only the members this app calls. */
package com.rich.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A scrollable month-by-month calendar for picking a date range, with a confirm button below.
 * The first tap picks the start day, the second the end day (a tap before the start, or in another
 * month when crossing months is not allowed, starts over). Confirm reports the range through
 * selectMultDate: a single picked day is reported as a one-day range, and no pick as two
 * all-zero entities.
 */
public class CalendarSelectView extends LinearLayout {

    private static final int TYPE_MONTH = 0;
    private static final int TYPE_DAY = 1;
    private static final int SELECTED_COLOR = Color.parseColor("#3A7BFF");
    private static final int RANGE_COLOR = Color.parseColor("#DCE7FF");

    /** One cell of the flat grid: a month title (day == 0), a blank (day == -1) or a day. */
    private static class Cell {
        final int year;
        final int month;
        final int day;

        Cell(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }

    private final RecyclerView recyclerView;
    private final List<Cell> cells = new ArrayList<>();
    private boolean notCrossMonth;
    private ConfirmSelectDateCallback confirmCallback;
    private long minKey;
    private long maxKey;
    private DayTimeEntity startSelected;
    private DayTimeEntity endSelected;

    public CalendarSelectView(Context context) {
        this(context, null);
    }

    public CalendarSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return cells.get(position).day == 0 ? 7 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new DayAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(360)));

        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> confirm());
        addView(confirm, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** When true, start and end day must lie in the same month. */
    public void setNitCrossMonth(boolean notCrossMonth) {
        this.notCrossMonth = notCrossMonth;
    }

    public void setConfirmCallback(ConfirmSelectDateCallback callback) {
        this.confirmCallback = callback;
    }

    /**
     * Shows the months from start to end; days outside that span cannot be picked. The given
     * start/end entities are shown as the current range unless clearSelected is true, in which case
     * they only choose the month scrolled to.
     */
    public void setCalendarRange(Calendar start, Calendar end, DayTimeEntity startEntity, DayTimeEntity endEntity,
                                 boolean clearSelected) {
        minKey = key(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        maxKey = key(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        cells.clear();
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), 1);
        int focus = 0;
        while (key(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1) <= maxKey) {
            int y = month.get(Calendar.YEAR);
            int m = month.get(Calendar.MONTH);
            if (startEntity != null && startEntity.year == y && startEntity.month == m) {
                focus = cells.size();
            }
            cells.add(new Cell(y, m, 0));
            int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            for (int i = 0; i < blanks; i++) {
                cells.add(new Cell(y, m, -1));
            }
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                cells.add(new Cell(y, m, d));
            }
            month.add(Calendar.MONTH, 1);
        }
        if (clearSelected || startEntity == null || startEntity.year == 0) {
            startSelected = null;
            endSelected = null;
        } else {
            startSelected = copy(startEntity);
            endSelected = endEntity == null || endEntity.year == 0 ? null : copy(endEntity);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scrollToPosition(focus);
    }

    private void onDayClicked(Cell cell) {
        DayTimeEntity picked = new DayTimeEntity(cell.year, cell.month, cell.day, -1, -1);
        if (startSelected == null || endSelected != null || keyOf(picked) < keyOf(startSelected)
                || (notCrossMonth && (picked.year != startSelected.year || picked.month != startSelected.month))) {
            startSelected = picked;
            endSelected = null;
        } else {
            endSelected = picked;
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void confirm() {
        if (confirmCallback == null) {
            return;
        }
        if (startSelected == null) {
            confirmCallback.selectMultDate(new DayTimeEntity(0, 0, 0, -1, -1), new DayTimeEntity(0, 0, 0, -1, -1));
        } else {
            confirmCallback.selectMultDate(startSelected, endSelected == null ? startSelected : endSelected);
        }
    }

    private static DayTimeEntity copy(DayTimeEntity e) {
        return new DayTimeEntity(e.year, e.month, e.day, e.monthPosition, e.dayPosition);
    }

    private static long key(int year, int month, int day) {
        return year * 10000L + month * 100L + day;
    }

    private static long keyOf(DayTimeEntity e) {
        return key(e.year, e.month, e.day);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return cells.get(position).day == 0 ? TYPE_MONTH : TYPE_DAY;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
            if (viewType == TYPE_MONTH) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Cell cell = cells.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setOnClickListener(null);
            tv.setBackgroundColor(Color.TRANSPARENT);
            if (cell.day == 0) {
                tv.setText(cell.year + "年" + (cell.month + 1) + "月");
                tv.setTextColor(Color.BLACK);
                return;
            }
            if (cell.day < 0) {
                tv.setText("");
                return;
            }
            tv.setText(String.valueOf(cell.day));
            long k = key(cell.year, cell.month, cell.day);
            if (k < minKey || k > maxKey) {
                tv.setTextColor(Color.LTGRAY);
                return;
            }
            tv.setOnClickListener(v -> onDayClicked(cell));
            long s = startSelected == null ? -1 : keyOf(startSelected);
            long e = endSelected == null ? s : keyOf(endSelected);
            if (k == s || k == e) {
                tv.setTextColor(Color.WHITE);
                tv.setBackgroundColor(SELECTED_COLOR);
            } else if (s >= 0 && k > s && k < e) {
                tv.setTextColor(Color.BLACK);
                tv.setBackgroundColor(RANGE_COLOR);
            } else {
                tv.setTextColor(Color.BLACK);
            }
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }
    }
}
