package com.sl.animalquarantine.view.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * RecyclerView whose rows reveal a swipe menu. A swipe to the left slides the row over to show
 * its right menu at the row's end, a swipe to the right shows its left menu at the row's start;
 * the menus come from the SwipeMenuCreator. The row opens when pulled past half the menu width.
 * While a menu is open, a tap on one of its items goes to the OnItemMenuClickListener and any
 * other touch closes the menu. The adapter and its rows are left untouched: the menu is drawn
 * behind the row in the space the row uncovers.
 */
public class SwipeRecyclerView extends RecyclerView {
    /**
     * Also the sign of the row's offset: the left menu moves the row right, so toward positive x.
     */
    static final int LEFT_DIRECTION = 1;
    static final int RIGHT_DIRECTION = -1;

    private static final int ANIMATION_DURATION = 200;
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_SWIPE = 1;
    /**
     * Set for every gesture that starts while a row has a menu, including while it is still
     * closing.
     */
    private static final int TOUCH_MENU_OPEN = 2;

    private final int touchSlop;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SwipeMenuCreator menuCreator;
    private OnItemMenuClickListener menuClickListener;

    // The row being swiped, open or closing, and the menu it shows.
    private View menuRow;
    private SwipeMenu menu;
    private int menuDirection;
    private int menuWidth;
    private boolean menuOpen;
    private ValueAnimator animator;

    private int touchMode = TOUCH_NONE;
    private float downX;
    private float downY;
    private View downRow;
    private SwipeMenuItem pressedItem;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        // onDraw paints the menus.
        setWillNotDraw(false);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.menuCreator = creator;
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            // While any row is swiped, open or closing, the whole gesture goes to the menu and the
            // list does not scroll.
            if (menuRow != null) {
                touchMode = TOUCH_MENU_OPEN;
            } else {
                touchMode = TOUCH_NONE;
                // Without a creator there is no row to swipe, so all touches go to the list.
                downRow = menuCreator == null ? null : findChildViewUnder(downX, downY);
            }
        } else if (action == MotionEvent.ACTION_MOVE && touchMode == TOUCH_NONE && downRow != null
                && getScrollState() == SCROLL_STATE_IDLE) {
            float dx = e.getX() - downX;
            float dy = e.getY() - downY;
            // The move must pass the touch slop and be more horizontal than vertical. A tie goes
            // to the list.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)
                    && prepareMenu(downRow, dx > 0 ? LEFT_DIRECTION : RIGHT_DIRECTION)) {
                touchMode = TOUCH_SWIPE;
                // The row follows the finger from where the swipe was recognised.
                downX += dx > 0 ? touchSlop : -touchSlop;
                // The row and the list stop handling this gesture.
                MotionEvent cancel = MotionEvent.obtain(e);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        if (touchMode == TOUCH_SWIPE) {
            onSwipeTouch(e);
            return true;
        }
        if (touchMode == TOUCH_MENU_OPEN) {
            onOpenMenuTouch(e);
            return true;
        }
        return super.dispatchTouchEvent(e);
    }

    /**
     * Asks the creator for the row's menus and keeps the one on the swiped side.
     *
     * @return false when that side has no items
     */
    private boolean prepareMenu(View row, int direction) {
        // NO_POSITION, for example a row being removed, starts no swipe.
        int position = getChildAdapterPosition(row);
        if (position == NO_POSITION) {
            return false;
        }
        SwipeMenu leftMenu = new SwipeMenu();
        SwipeMenu rightMenu = new SwipeMenu();
        menuCreator.onCreateMenu(leftMenu, rightMenu, position);
        SwipeMenu swiped = direction == LEFT_DIRECTION ? leftMenu : rightMenu;
        if (swiped.getMenuItems().isEmpty()) {
            return false;
        }
        menuRow = row;
        menu = swiped;
        menuDirection = direction;
        menuWidth = swiped.getWidth();
        // The menu counts as open only once an opening animation starts.
        menuOpen = false;
        return true;
    }

    private void onSwipeTouch(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                // The offset stays between closed and fully open. Example for a right menu 300
                // wide: dx = -400 gives -300, and dx = +50 gives 0.
                float translation = menuDirection == LEFT_DIRECTION
                        ? Math.max(0, Math.min(dx, menuWidth)) : Math.min(0, Math.max(dx, -menuWidth));
                menuRow.setTranslationX(translation);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = TOUCH_NONE;
                // The row opens only when pulled past half the menu. Example: a 300 px menu needs
                // more than 150 px.
                if (Math.abs(menuRow.getTranslationX()) > menuWidth / 2f) {
                    animateRow(menuDirection * menuWidth, true);
                } else {
                    animateRow(0, false);
                }
                break;
        }
    }

    private void onOpenMenuTouch(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // While the row is still closing, no item can be pressed.
                pressedItem = menuOpen ? findMenuItem(e.getX(), e.getY()) : null;
                setItemPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move past the slop in either axis drops the press. The lift then closes the
                // menu instead of tapping.
                if (Math.abs(e.getX() - downX) > touchSlop || Math.abs(e.getY() - downY) > touchSlop) {
                    setItemPressed(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                touchMode = TOUCH_NONE;
                SwipeMenuItem tapped = pressedItem;
                setItemPressed(false);
                // A tap on an item leaves the menu open. With no listener, the tap closes the menu
                // instead.
                if (tapped != null && menuClickListener != null) {
                    int index = menu.getMenuItems().indexOf(tapped);
                    menuClickListener.onItemClick(new SwipeMenuBridge(this, menuDirection, index),
                            getChildAdapterPosition(menuRow));
                } else if (menuOpen) {
                    closeMenu();
                }
                break;
            // A cancelled gesture leaves the menu as it is.
            case MotionEvent.ACTION_CANCEL:
                touchMode = TOUCH_NONE;
                setItemPressed(false);
                break;
        }
    }

    private void setItemPressed(boolean pressed) {
        if (pressedItem == null) {
            return;
        }
        if (pressedItem.getBackground() != null) {
            // state_pressed lets a selector background show its pressed look. The empty array
            // returns it to normal.
            pressedItem.getBackground().setState(pressed ? new int[]{android.R.attr.state_pressed} : new int[0]);
        }
        if (!pressed) {
            pressedItem = null;
        }
        invalidate();
    }

    /**
     * Slides the open row back over its menu.
     */
    void closeMenu() {
        if (menuRow != null) {
            animateRow(0, false);
        }
    }

    private void animateRow(float target, boolean open) {
        if (animator != null) {
            animator.cancel();
        }
        final View row = menuRow;
        // Set before the animation runs, so items can be tapped while opening and not while
        // closing.
        menuOpen = open;
        animator = ValueAnimator.ofFloat(row.getTranslationX(), target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            row.setTranslationX((float) animation.getAnimatedValue());
            invalidate();
        });
        if (!open) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // onAnimationEnd also runs when the animator is cancelled. Only a close that
                    // still belongs to this row, with no reopen since, clears the state.
                    if (menuRow == row && !menuOpen) {
                        clearMenu();
                    }
                }
            });
        }
        animator.start();
    }

    /**
     * Once menuRow is null, the next touch down can start a new swipe.
     */
    private void clearMenu() {
        menuRow = null;
        menu = null;
        menuOpen = false;
        pressedItem = null;
        invalidate();
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        // A recycled row must not keep its offset when it is bound again.
        if (child == menuRow) {
            if (animator != null) {
                animator.cancel();
            }
            child.setTranslationX(0);
            clearMenu();
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        // Nothing to draw while the row is closed.
        if (menuRow == null || menuRow.getTranslationX() == 0) {
            return;
        }
        float translation = menuRow.getTranslationX();
        c.save();
        // Clips to the strip the row has uncovered, while items keep their fully-open places.
        // Example: a right menu 300 wide at -120 shows its last 120 px.
        if (menuDirection == LEFT_DIRECTION) {
            c.clipRect(menuRow.getLeft(), menuRow.getTop(), menuRow.getLeft() + translation, menuRow.getBottom());
        } else {
            c.clipRect(menuRow.getRight() + translation, menuRow.getTop(), menuRow.getRight(), menuRow.getBottom());
        }
        Rect bounds = new Rect();
        // super.onDraw runs before the children are drawn, so the menu lands behind the rows.
        for (SwipeMenuItem item : menu.getMenuItems()) {
            itemBounds(item, bounds);
            Drawable background = item.getBackground();
            if (background != null) {
                background.setBounds(bounds);
                background.draw(c);
            }
            if (item.getText() != null) {
                textPaint.setColor(item.getTextColor());
                // Centres the text vertically: the baseline sits half the text's ascent-to-descent
                // span below the centre.
                float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
                c.drawText(item.getText(), bounds.exactCenterX(), baseline, textPaint);
            }
        }
        c.restore();
    }

    /**
     * Where the item sits when its menu is fully open: left menus from the row's start, right
     * menus ending at the row's end, each item as tall as the row unless given a height.
     */
    private void itemBounds(SwipeMenuItem item, Rect out) {
        // Example: a right menu of items 100 and 150 on a row ending at 1080 starts at 830, and
        // the second item starts at 930.
        int x = menuDirection == LEFT_DIRECTION ? menuRow.getLeft() : menuRow.getRight() - menuWidth;
        for (SwipeMenuItem each : menu.getMenuItems()) {
            if (each == item) {
                break;
            }
            x += each.getWidth();
        }
        int rowHeight = menuRow.getHeight();
        // A height of 0 or -1 fills the row, and taller values are cut to the row.
        int height = item.getHeight() > 0 ? Math.min(item.getHeight(), rowHeight) : rowHeight;
        int top = menuRow.getTop() + (rowHeight - height) / 2;
        out.set(x, top, x + item.getWidth(), top + height);
    }

    private SwipeMenuItem findMenuItem(float x, float y) {
        Rect bounds = new Rect();
        for (SwipeMenuItem item : menu.getMenuItems()) {
            itemBounds(item, bounds);
            // Touch and row coordinates are both in this list's coordinates, and the bounds are
            // the fully-open places. That is why items are only searched while menuOpen is true.
            if (bounds.contains((int) x, (int) y)) {
                return item;
            }
        }
        return null;
    }
}
