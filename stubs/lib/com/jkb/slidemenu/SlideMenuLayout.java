/*
 * Stand-in for com.jkb.slidemenu.SlideMenuLayout (JKB SlideMenuLayout), which is not served here;
 * see core_api §3.5. Only the right slide menu is kept: it opens by a leftward swipe (when toggling
 * is allowed) and closes by a rightward swipe, a tap on the uncovered content, or
 * closeRightSlide().
 */
package com.jkb.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A layout with a main view (first child) and a right slide menu (second child). The menu lies
 * just beyond the right edge and slides in over the width it asks for; a menu that asks for
 * match_parent (or wrap_content) gets 80% of the layout width.
 */
public class SlideMenuLayout extends ViewGroup {
    private static final float DEFAULT_MENU_RATIO = 0.8f;

    private final Scroller scroller;
    private final int touchSlop;
    private boolean allowTogging;
    private float downX;
    private float downY;
    private int downScrollX;
    private boolean dragging;

    public SlideMenuLayout(Context context) {
        this(context, null);
    }

    public SlideMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Allows or forbids opening and closing the menu by swiping.
     */
    public void setAllowTogging(boolean allowTogging) {
        this.allowTogging = allowTogging;
    }

    public void closeRightSlide() {
        smoothScrollTo(0);
    }

    private View getMenu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getMenuWidth() {
        View menu = getMenu();
        return menu == null || menu.getVisibility() == GONE ? 0 : menu.getMeasuredWidth();
    }

    private boolean isRightSlideOpen() {
        return getScrollX() > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = width;
            if (i == 1) {
                int asked = child.getLayoutParams().width;
                childWidth = asked >= 0 ? Math.min(asked, width) : (int) (width * DEFAULT_MENU_RATIO);
            }
            int childWidthSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height);
            child.measure(childWidthSpec, childHeightSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, width, height);
        }
        View menu = getMenu();
        if (menu != null) {
            menu.layout(width, 0, width + menu.getMeasuredWidth(), height);
        }
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScrollX = getScrollX();
                dragging = false;
                // While open, a touch on the still visible part of the main view closes the menu.
                return isRightSlideOpen() && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(ev)) {
                    int x = downScrollX - (int) (ev.getX() - downX);
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    smoothScrollTo(getScrollX() > getMenuWidth() / 2 ? getMenuWidth() : 0);
                } else if (isRightSlideOpen()) {
                    closeRightSlide();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * A mostly horizontal move beyond the touch slop drags the menu: leftward opens it (only when
     * toggling is allowed), rightward closes an open menu.
     */
    private boolean startDrag(MotionEvent ev) {
        if (dragging) {
            return true;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy) || getMenuWidth() == 0) {
            return false;
        }
        if ((dx < 0 && allowTogging && !isRightSlideOpen()) || (dx > 0 && isRightSlideOpen())) {
            dragging = true;
            downX = ev.getX();
            downScrollX = getScrollX();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    private void smoothScrollTo(int x) {
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}
