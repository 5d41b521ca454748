/*
 * Keeps ScrollAwareFABBehavior.animatingOut true only while an animation runs on the button, and
 * hides the button when that animation finishes.
 */
package com.sl.animalquarantine.view;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

class FabAnimatorListener implements ViewPropertyAnimatorListener {
    final ScrollAwareFABBehavior behavior;

    FabAnimatorListener(ScrollAwareFABBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationCancel(final View view) {
        behavior.animatingOut = false;
    }

    @Override
    public void onAnimationEnd(View view) {
        // Ending and cancelling both clear the flag. Only a completed animation sets the view
        // INVISIBLE, which keeps its layout space.
        behavior.animatingOut = false;
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationStart(View view) {
        behavior.animatingOut = true;
    }
}
