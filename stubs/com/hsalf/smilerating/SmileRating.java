/*
 * Stand-in for the SmileRating view, which no registry here serves: five plain faces in a row,
 * the chosen one filled.
 */
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws five equal circles with a radius of 40% of the smaller of cell width and height. An index
 * outside 0 to 4 fills none.
 */
public class SmileRating extends View {
    private static final int FACES = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelectedSmile = -1;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(4);
    }

    public void setSelectedSmile(int smile) {
        mSelectedSmile = smile;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) FACES;
        float radius = Math.min(cell, getHeight()) * 0.4f;
        for (int i = 0; i < FACES; i++) {
            boolean selected = i == mSelectedSmile;
            mPaint.setStyle(selected ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setColor(selected ? 0xFFFFC107 : 0xFF9E9E9E);
            canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, radius, mPaint);
        }
    }
}
