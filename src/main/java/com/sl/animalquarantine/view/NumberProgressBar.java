/*
 * Custom view that draws a progress bar as three pieces along its vertical centre: a reached bar,
 * the percentage text, and an unreached bar. setMax and setProgress only store values and
 * invalidate. onDraw works out every position from the current width, padding and text width on
 * each draw.
 */
package com.sl.animalquarantine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar that draws the percentage as text at the end of the reached part.
 */
public class NumberProgressBar extends View {

    private static final int REACHED_COLOR = 0xFF2E7D32;
    private static final int UNREACHED_COLOR = 0xFFCCCCCC;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textGap;
    private int max = 100;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        barHeight = 2 * density;
        textGap = 3 * density;
        textPaint.setColor(REACHED_COLOR);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        // The value is clamped to 0..max when it is set, e.g. 150 with max 100 is stored as 100
        // and -5 as 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height wanted is one line of text plus vertical padding. The 2 dp bar is thinner
        // than the text, so the text sets the height.
        int wanted = (int) (textPaint.descent() - textPaint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division rounds down, e.g. progress 2 of max 3 shows 66%.
        String text = progress * 100 / max + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The text sits where the reached part ends, so that part is shortened by the text width.
        float reachedEnd = left + (right - left - textWidth) * progress / max;
        // At progress 0 reachedEnd equals left, so no reached bar is drawn. With 300 px of width,
        // no padding, 30 px of text and 50 of 100, reachedEnd is 270 * 0.5 = 135.
        if (reachedEnd > left) {
            barPaint.setColor(REACHED_COLOR);
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, barPaint);
        }
        // The gap before the text is added only once something is reached, so at 0 the text starts
        // at the left padding.
        float textStart = progress > 0 ? reachedEnd + textGap : reachedEnd;
        // ascent is negative, so subtracting half of descent + ascent centres the text vertically
        // on centerY.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textGap;
        // At full progress textStart is right - textWidth + gap, so unreachedStart is past right
        // and the grey bar is skipped.
        if (unreachedStart < right) {
            barPaint.setColor(UNREACHED_COLOR);
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, barPaint);
        }
    }
}
