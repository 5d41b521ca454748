/*
 * Stand-in for jp.wasabeef.recyclerview.animators.LandingAnimator (recyclerview-animators 2.x),
 * which is not served here; see core_api §3.7. Items animate with the support library's default
 * fades instead of the library's "landing" scale.
 */
package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * RecyclerView item animator under the recyclerview-animators name.
 */
public class LandingAnimator extends DefaultItemAnimator {
}
