/*
 * Draws one rounded rectangle twice per frame, first with shadowPaint, which carries the shadow
 * layer, then with bgPaint on top. setShadowDrawable installs it as a view background;
 * onBoundsChange computes the inset rect that draw uses, so bounds must be set before the first
 * draw.
 */
package com.obvetor.hst.agent.ui.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Rounded background with a drop shadow around it. The shadow needs room, so the shape is drawn
 * inset by the shadow radius and offsets.
 */
public class ShadowDrawable extends Drawable {

    /**
     * Filled with the background colour as well, so its body lies under the bgPaint pass and only
     * the blurred shadow outside rect stays visible.
     */
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int shapeRadius;
    private final int shadowRadius;
    private final int offsetX;
    private final int offsetY;
    /**
     * Computed in onBoundsChange and reused by every draw, so no rectangle is allocated per frame.
     */
    private final RectF rect = new RectF();

    private ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shapeRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        shadowPaint.setColor(bgColor);
        shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        bgPaint.setColor(bgColor);
    }

    /**
     * Puts the shadowed background on view; the view is drawn in software so the shadow shows.
     */
    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The shape shifts against the offset so the shifted shadow still fits: bounds 0,0,100,60
        // with shadowRadius 8, offsetX 0, offsetY 4 give rect 8,4,92,48, and the shadow reaches 48
        // + 4 + 8 = 60 at the bottom.
        rect.set(bounds.left + shadowRadius - offsetX, bounds.top + shadowRadius - offsetY,
                bounds.right - shadowRadius - offsetX, bounds.bottom - shadowRadius - offsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, shadowPaint);
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, bgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Rounded corners and the blurred shadow leave pixels partly transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
