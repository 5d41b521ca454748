package com.sl.animalquarantine.view.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * One button of a swipe menu: a background drawable with a centred title. A height of -1
 * (MATCH_PARENT) or 0 fills the row; other sizes are pixels.
 */
public class SwipeMenuItem {
    private final Context context;
    private Drawable background;
    private String text;
    private int textColor = Color.WHITE;
    private int width;
    /**
     * -1 by default, so items fill the row's height.
     */
    private int height = -1;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    /**
     * @param drawableRes the background drawable; a value that is no resource id (e.g. -1)
     *                    removes the background
     */
    public void setBackground(int drawableRes) {
        // Resource ids are positive, so 0 and negative values leave the item without a background.
        background = drawableRes > 0 ? ContextCompat.getDrawable(context, drawableRes) : null;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setWidth(int width) {
        // Width in pixels. The default of 0 gives the item no space in the menu.
        this.width = width;
    }

    public void setHeight(int height) {
        // Heights above the row's height are cut to the row. Shorter items are centred vertically.
        this.height = height;
    }

    Drawable getBackground() {
        return background;
    }

    String getText() {
        return text;
    }

    int getTextColor() {
        return textColor;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }
}
