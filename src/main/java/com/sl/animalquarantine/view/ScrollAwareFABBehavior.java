/*
 * CoordinatorLayout behaviour for a FloatingActionButton. It opts into vertical nested scrolls and
 * then reacts to the vertical distance each scroll consumes. Positive distance scales and fades
 * the button out, and negative distance makes it visible and scales it back in. The animatingOut
 * flag is meant to keep a second out animation from starting over one that is already running.
 */
package com.sl.animalquarantine.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;

/**
 * FloatingActionButton behaviour that shrinks the button away while the content scrolls down and
 * brings it back when it scrolls up. Set from a layout with app:layout_behavior.
 */
public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {
    private static final FastOutSlowInInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    /**
     * Package-private and shared with FabAnimatorListener, which receives this behaviour when an
     * out animation starts; it blocks a new out animation while true.
     */
    boolean animatingOut = false;

    /**
     * CoordinatorLayout builds behaviours named in app:layout_behavior through this two-argument
     * constructor, so it has to stay.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Accepting vertical scrolls is what makes CoordinatorLayout deliver onNestedScroll calls
        // for them.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Positive dyConsumed means the content moved toward its end. The out animation changes
        // only scale and alpha here, so visibility still reads VISIBLE afterwards.
        if (dyConsumed > 0 && !animatingOut && child.getVisibility() == View.VISIBLE) {
            animateOut(child);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            animateIn(child);
        }
    }

    private void animateOut(FloatingActionButton button) {
        // withLayer renders the button in a hardware layer while the animation runs.
        ViewCompat.animate(button).scaleX(0f).scaleY(0f).alpha(0f).setInterpolator(INTERPOLATOR)
                .withLayer().setListener(new FabAnimatorListener(this)).start();
    }

    private void animateIn(FloatingActionButton button) {
        button.setVisibility(View.VISIBLE);
        // A null listener detaches the listener left by the out animation, so it does not run at
        // the end of this one.
        ViewCompat.animate(button).scaleX(1f).scaleY(1f).alpha(1f).setInterpolator(INTERPOLATOR)
                .withLayer().setListener(null).start();
    }
}
