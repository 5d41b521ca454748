/*
 * Draws the scan overlay on every onDraw. The square is computed from the view's current size each
 * time, so it follows layout changes. The animation continues because each draw schedules a redraw
 * of the square 30 ms later. Corner sizes are fixed in pixels at construction from dp values.
 * frame is a reused Rect recomputed on each draw, and laserY carries the scan line's position from
 * one draw to the next.
 */
package com.sl.animalquarantine.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the zxing scan screen: dims everything outside a centred square (three quarters of
 * the shorter side, the part CameraManager2 decodes when the preview fills the same area), marks
 * its corners and runs a scan line through it.
 */
public final class ViewfinderView extends View {
    /**
     * Fraction of the shorter view side used as the square's side.
     */
    private static final float FRAME_RATIO = 0.75f;
    /**
     * Black at alpha 0x60, about 38% opaque, so the preview stays visible around the square.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int CORNER_COLOR = 0xFF0EC3FF;
    private static final int LASER_COLOR = 0xFF00FF00;
    /**
     * Delay between animation steps, giving about 33 redraws per second.
     */
    private static final long ANIMATION_DELAY_MS = 30L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int cornerLength;
    private final int cornerWidth;
    private final Rect frame = new Rect();
    /**
     * -1 lies above any frame top, so the first draw starts the line at the top of the square.
     */
    private int laserY = -1;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Corner marks are 20 dp long and 4 dp thick, converted to pixels; e.g. at density 3 they
        // are 60 px by 12 px.
        cornerLength = (int) (20 * density);
        cornerWidth = (int) (4 * density);
    }

    /**
     * Redraws the overlay.
     */
    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // E.g. a 1080x1920 view gives side 810, left 135 and top 555, so the square spans 135..945
        // across and 555..1365 down.
        int side = (int) (Math.min(width, height) * FRAME_RATIO);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);

        // Full-width bands above and below, and side strips only as tall as the square, so no area
        // is dimmed twice.
        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        // One-pixel white border along each inner edge of the square.
        paint.setColor(Color.WHITE);
        canvas.drawRect(frame.left, frame.top, frame.right, frame.top + 1, paint);
        canvas.drawRect(frame.left, frame.bottom - 1, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + 1, frame.bottom, paint);
        canvas.drawRect(frame.right - 1, frame.top, frame.right, frame.bottom, paint);

        // Each corner gets a horizontal and a vertical bar, each cornerLength long and cornerWidth
        // thick, meeting at the corner.
        paint.setColor(CORNER_COLOR);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

        // The line moves 5 px per frame and starts over at the top.
        laserY = laserY < frame.top || laserY + 5 >= frame.bottom ? frame.top : laserY + 5;
        paint.setColor(LASER_COLOR);
        // The 2 px line is inset by cornerWidth at both ends so it stays clear of the corner
        // marks' vertical bars.
        canvas.drawRect(frame.left + cornerWidth, laserY, frame.right - cornerWidth, laserY + 2, paint);

        // Asks for only the square to be redrawn later; calling this from onDraw keeps the loop
        // going while the view is drawn.
        postInvalidateDelayed(ANIMATION_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
    }
}
