/*
 * Records finger strokes into one Path and redraws it as a round-capped black line. All strokes
 * pile up in that Path until clear() resets it, and the saved image is whatever onDraw paints.
 */
package com.beltavia.design.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad that keeps the strokes of a finger.
 */
public class HandWriteView extends View {
    private final Path path = new Path();
    /**
     * Anti-aliased stroke paint; it only draws outlines, so nothing is filled in.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HandWriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // 12 dp in pixels: on a screen with density 3.0 the stroke is 36 px wide.
        paint.setStrokeWidth(12 * getResources().getDisplayMetrics().density);
    }

    public void clear() {
        path.reset();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down event starts a new stroke without connecting it to the last one; every other
        // action, including up and cancel, extends the line to the event's point.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
        } else {
            path.lineTo(event.getX(), event.getY());
        }
        invalidate();
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true;
    }
}
