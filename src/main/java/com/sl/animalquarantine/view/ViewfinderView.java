/*
 * Draws a scanner viewfinder: a dark mask over everything outside a horizontally centred square
 * frame. Inside the frame it draws either frameBitmap, or a white outline with blue corner marks
 * and a scan line that moves down 5 pixels per redraw. getFramingRect computes the frame once from
 * the display size and caches it. onDraw seeds the scan line's range on its first call, and in the
 * animated branch it schedules a redraw of just the frame area every 30 ms, which keeps the
 * animation running.
 */
package com.sl.animalquarantine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.sl.animalquarantine_js.R;

public final class ViewfinderView extends View {

    private WindowManager windowManager;
    /**
     * Static, so the most recently constructed view sets it for every instance.
     */
    private static float density;
    private final Paint paint;
    /**
     * ARGB colours: the mask is black with 0x60 alpha, darkened to 0xB0 alpha while a frame bitmap
     * is drawn.
     */
    private final int maskColor;
    private final int bitmapMaskColor;
    private final int hintColor;
    private Rect framingRect;
    /**
     * Top of the scan line, which moves from frame.top toward frame.bottom.
     */
    private int scanY;
    private int scanBottom;
    private Bitmap frameBitmap;
    private int cornerLength;
    /**
     * False until the first onDraw seeds scanY and scanBottom from the frame.
     */
    boolean initialized;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);


        maskColor = 0x60000000;
        bitmapMaskColor = 0xB0000000;
        hintColor = 0xC0FFFF00;
        density = context.getResources().getDisplayMetrics().density;
        // 20 dp converted to pixels, for example 60 at density 3.
        cornerLength = (int) ((float) 20 * density);
    }

    // Returns the display size with x as the shorter side and y as the longer one.
    private Point getScreenResolution() {
        // Without a window manager there is no display to measure.
        if (windowManager == null) {
            return null;
        }
        Display display = windowManager.getDefaultDisplay();
        // These are the full display dimensions, not this view's size.
        int width = display.getWidth();
        int height = display.getHeight();
        if (width < height) {
            int temp = width;
            width = height;
            height = temp;
        }
        return new Point(height, width);
    }

    public Rect getFramingRect() {
        // Computed once; the cached rect is reused on every later call.
        if (framingRect == null) {
            Point screenResolution = getScreenResolution();
            int width = screenResolution.x;
            // Both sides start from the shorter screen dimension, so the frame is square.
            int height = screenResolution.x;
            int widthPadding = width * 3 / 4;
            int hightPadding = height * 3 / 4;
            // Each side is capped at 680 pixels.
            if (widthPadding > 680) {
                widthPadding = 680;
            } else if (widthPadding == 540) {

                hightPadding = 540;
            }
            if (hightPadding > 680) {
                hightPadding = 680;
            }
            // Example: a 1080x1920 display gives sides of 810, capped to 680. Left is (1080-680)/2
            // = 200 and top is (1920-680)*2/7 = 354, so the rect is Rect(200, 354, 880, 1034).
            int leftOffset = (screenResolution.x - widthPadding) / 2;
            // The frame sits two sevenths of the way down the spare vertical space, so it is above
            // centre.
            int topOffset = (screenResolution.y - hightPadding) * 2 / 7;
            framingRect = new Rect(leftOffset, topOffset, leftOffset + widthPadding, topOffset + hightPadding);
        }
        return framingRect;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        Rect frame = getFramingRect();
        if (frame == null) {
            return;
        }
        // Runs only on the first draw, once the frame is known.
        if (!initialized) {
            initialized = true;
            scanY = frame.top;
            scanBottom = frame.bottom;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();


        // Four bands cover the area outside the frame. The +1 offsets leave the frame's rightmost
        // column and bottom row unmasked.
        paint.setColor(frameBitmap != null ? bitmapMaskColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (frameBitmap != null) {
            // The mask colour left partial alpha on the paint; full alpha draws the bitmap opaque.
            paint.setAlpha(0xFF);
            canvas.drawBitmap(frameBitmap, frame.left, frame.top, paint);
        } else {

            // The white outline is 2 pixels thick along each edge.
            paint.setColor(Color.WHITE);
            canvas.drawRect(frame.left, frame.top, frame.right + 1, frame.top + 2, paint);
            canvas.drawRect(frame.left, frame.top + 2, frame.left + 2, frame.bottom - 1, paint);
            canvas.drawRect(frame.right - 1, frame.top, frame.right + 1, frame.bottom - 1, paint);
            canvas.drawRect(frame.left, frame.bottom - 1, frame.right + 1, frame.bottom + 1, paint);

            paint.setColor(0xFF0EC3FF);
            paint.setAntiAlias(true);
            // Each corner gets two blue bars, 10 pixels thick, forming an L, and recOffset shifts
            // them 2 pixels inward. Example: the top-left horizontal bar spans x from left-8 to
            // left+cornerLength-8 and y from top-8 to top+2.
            int recOffset = 2;
            canvas.drawRect(frame.left - 10 + recOffset, frame.top - 10 + recOffset,
                    frame.left + cornerLength - 10 + recOffset, frame.top + recOffset, paint);
            canvas.drawRect(frame.left - 10 + recOffset, frame.top - 10 + recOffset, frame.left + recOffset, frame.top
                    + cornerLength - 10 + recOffset, paint);
            canvas.drawRect(frame.right - cornerLength + 10 - recOffset, frame.top - 10 + recOffset, frame.right + 10 - recOffset,
                    frame.top + recOffset, paint);
            canvas.drawRect(frame.right - recOffset, frame.top - 10 + recOffset, frame.right + 10 - recOffset, frame.top + cornerLength - 10
                    + recOffset, paint);
            canvas.drawRect(frame.left - 10 + recOffset, frame.bottom - recOffset, frame.left + cornerLength - 10 + recOffset, frame.bottom + 10
                    - recOffset, paint);
            canvas.drawRect(frame.left - 10 + recOffset, frame.bottom - cornerLength + 10 - recOffset, frame.left + recOffset, frame.bottom
                    + 10 - recOffset, paint);
            canvas.drawRect(frame.right - cornerLength + 10 - recOffset, frame.bottom - recOffset, frame.right + 10 - recOffset, frame.bottom
                    + 10 - recOffset, paint);
            canvas.drawRect(frame.right - recOffset, frame.bottom - cornerLength + 10 - recOffset, frame.right + 10 - recOffset, frame.bottom
                    + 10 - recOffset, paint);

            // The line moves 5 pixels per frame and jumps back to the top once it reaches the
            // bottom.
            scanY += 5;
            if (scanY >= frame.bottom) {
                scanY = frame.top;
            }
            // The scan line bitmap is stretched into a rect as wide as the frame and 18 pixels
            // tall.
            Rect scanRect = new Rect();
            scanRect.left = frame.left;
            scanRect.right = frame.right;
            scanRect.top = scanY;
            scanRect.bottom = scanY + 18;
            // The drawable is looked up on every frame and must be a BitmapDrawable for this cast.
            Drawable drawable = getResources().getDrawable(R.drawable.qr_scan_line);
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            canvas.drawBitmap(bitmap, null, scanRect, paint);

            // Redraws only the frame region after 30 ms, about 33 frames per second; the bitmap
            // branch schedules nothing.
            postInvalidateDelayed(30L, frame.left, frame.top, frame.right, frame.bottom);
        }
    }

}
