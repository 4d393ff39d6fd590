/*
 * Draws a horizontal line that sweeps the view from top to bottom while a ValueAnimator runs. play
 * starts the endless loop and stop cancels it. onDraw draws the line only while an animator
 * exists, so a stopped view shows no line. Detaching from the window also stops it.
 */
package com.obvetor.hst.agent.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Scan frame of the code scanner: a line that runs from the top to the bottom of the view while
 * playing.
 */
public class ScanView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#2D7BFF"));
        // The stroke is 3 dp converted to pixels, for example 9 px at density 3.
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void play() {
        // Stopping first means repeated calls to play never leave two animators writing fraction.
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            // Each frame stores the progress from 0 to 1. onDraw multiplies it by the current
            // height, so 0.5 on an 800 px view puts the line at y 400.
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field is what hides the line at the next draw.
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator != null) {
            float y = getHeight() * fraction;
            canvas.drawLine(0, y, getWidth(), y, linePaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The infinite animator is cancelled here so that it does not keep invalidating a view
        // that is no longer on screen.
        stop();
        super.onDetachedFromWindow();
    }
}
