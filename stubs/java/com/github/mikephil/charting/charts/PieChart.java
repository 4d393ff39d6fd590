/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Draws the slices of its data set as a ring round a hole, starting at rotationAngle degrees
 * (0 = three o'clock) and going clockwise. The highlighted slice stands out by SELECTION_SHIFT dp.
 * A tap highlights the slice under it and tells the listener. Radii of the hole and of the
 * transparent circle are percentages of the pie's radius.
 */
public class PieChart extends View {

    private static final float SELECTION_SHIFT = 6f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Legend legend = new Legend();

    private PieData data;
    private Description description;
    private OnChartValueSelectedListener listener;
    private int highlighted = -1;
    private CharSequence centerText;
    private boolean drawCenterText = true;
    private boolean drawEntryLabels = true;
    private boolean highlightPerTapEnabled = true;
    private boolean usePercentValues;
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float rotationAngle;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void setDescription(Description description) {
        // The description is only stored and never drawn in this stub, whereas MPAndroidChart
        // draws the text of an enabled description in a corner of the chart.
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Highlights slice x of the (only) data set; a negative x clears the highlight. The listener
     * is not told.
     */
    public void highlightValue(float x, int dataSetIndex) {
        // Unlike this stub, MPAndroidChart's two-argument highlightValue does tell the selection
        // listener; here only the drawn highlight changes.
        highlighted = (int) x;
        invalidate();
    }

    public void setCenterText(CharSequence centerText) {
        this.centerText = centerText;
        invalidate();
    }

    public void setDrawCenterText(boolean drawCenterText) {
        this.drawCenterText = drawCenterText;
    }

    public void setDrawEntryLabels(boolean drawEntryLabels) {
        this.drawEntryLabels = drawEntryLabels;
    }

    public void setHighlightPerTapEnabled(boolean highlightPerTapEnabled) {
        this.highlightPerTapEnabled = highlightPerTapEnabled;
    }

    /**
     * This chart has no rotation gesture, so it never turns by touch either way.
     */
    public void setRotationEnabled(boolean rotationEnabled) {
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public void setHoleRadius(float holeRadius) {
        this.holeRadius = holeRadius;
    }

    public void setHoleColor(int holeColor) {
        this.holeColor = holeColor;
    }

    public void setTransparentCircleRadius(float transparentCircleRadius) {
        this.transparentCircleRadius = transparentCircleRadius;
    }

    public void setTransparentCircleColor(int transparentCircleColor) {
        this.transparentCircleColor = transparentCircleColor;
    }

    public void setTransparentCircleAlpha(int transparentCircleAlpha) {
        this.transparentCircleAlpha = transparentCircleAlpha;
    }

    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getEntries();
        float total = total(entries);
        float radius = radius();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (total <= 0 || radius <= 0) {
            return;
        }
        float gap = (float) Math.toDegrees(dp(dataSet.getSliceSpace()) / radius);
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getY() / total * 360f;
            float space = sweep >= 360f ? 0f : gap;
            if (sweep > space) {
                float r = i == highlighted ? radius + dp(SELECTION_SHIFT) : radius;
                oval.set(cx - r, cy - r, cx + r, cy + r);
                slicePaint.setColor(dataSet.getColor(i));
                canvas.drawArc(oval, angle + space / 2f, sweep - space, true, slicePaint);
            }
            angle += sweep;
        }
        if (transparentCircleRadius > holeRadius) {
            slicePaint.setColor(transparentCircleColor);
            slicePaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, slicePaint);
        }
        if (holeRadius > 0) {
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, slicePaint);
        }
        drawTexts(canvas, dataSet, entries, total, radius, cx, cy);
    }

    private void drawTexts(Canvas canvas, PieDataSet dataSet, List<PieEntry> entries, float total, float radius, float cx, float cy) {
        float ringMiddle = radius * (1f + holeRadius / 100f) / 2f;
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getY() / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (sweep <= 0) {
                continue;
            }
            if (drawEntryLabels && entry.getLabel() != null) {
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(dp(10f));
                canvas.drawText(entry.getLabel(), cx + (float) Math.cos(middle) * ringMiddle,
                        cy + (float) Math.sin(middle) * ringMiddle, textPaint);
            }
            if (dataSet.isDrawValuesEnabled()) {
                float value = usePercentValues ? entry.getY() / total * 100f : entry.getY();
                String text = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
                textPaint.setColor(data.getValueTextColor());
                textPaint.setTextSize(dp(data.getValueTextSize()));
                float r = dataSet.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                        ? radius + dp(SELECTION_SHIFT) + textPaint.getTextSize()
                        : ringMiddle + textPaint.getTextSize();
                canvas.drawText(text, cx + (float) Math.cos(middle) * r, cy + (float) Math.sin(middle) * r, textPaint);
            }
        }
        if (drawCenterText && centerText != null) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(12f));
            float baseline = cy - (textPaint.ascent() + textPaint.descent()) / 2f;
            // The center text is flattened to one unwrapped line without its spans in this stub,
            // whereas MPAndroidChart lays styled, multi-line center text out inside the hole.
            canvas.drawText(centerText.toString(), cx, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTapEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A tap on the slice that is already highlighted keeps it highlighted and reports it
            // again in this stub, whereas MPAndroidChart's tap handling clears the highlight and
            // calls onNothingSelected.
            highlighted = sliceAt(event.getX(), event.getY());
            invalidate();
            if (listener != null) {
                if (highlighted < 0) {
                    listener.onNothingSelected();
                } else {
                    listener.onValueSelected(data.getDataSet().getEntries().get(highlighted), new Highlight(highlighted));
                }
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The index of the slice at (x, y), or -1 when the point is off the ring or on an empty slice.
     */
    private int sliceAt(float x, float y) {
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = total(entries);
        float radius = radius();
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double distance = Math.hypot(dx, dy);
        if (total <= 0 || distance > radius + dp(SELECTION_SHIFT) || distance < radius * holeRadius / 100f) {
            return -1;
        }
        float angle = ((float) Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle) % 360f;
        if (angle < 0) {
            angle += 360f;
        }
        float end = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getY() / total * 360f;
            end += sweep;
            if (sweep > 0 && angle < end) {
                return i;
            }
        }
        return -1;
    }

    private static float total(List<PieEntry> entries) {
        float total = 0f;
        for (PieEntry entry : entries) {
            total += entry.getY();
        }
        return total;
    }

    /**
     * The pie's radius, leaving room for the highlighted slice to stand out.
     */
    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - dp(SELECTION_SHIFT);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
