/*
 * Recolours an activity's status bar in one static call: below Android 5.0 it returns without
 * changes. Otherwise it clears translucency and sets the colour resolved from the resource, and on
 * 6.0+ it switches only the light-status-bar bit of the decor view's flags.
 */
package com.sl.animalquarantine.util;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar.
 */
public class StatusBarHelper {
    /**
     * Sets the status bar colour (Android 5.0+); darkIcons switches to dark status bar icons for
     * a light colour (Android 6.0+).
     */
    public static void setStatusBar(Activity activity, boolean darkIcons, int colorRes) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent status bar overrides setStatusBarColor, and the colour is drawn only while
        // the window draws system bar backgrounds, so both flags change first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // Reads the current flags so the other system UI bits stay as they are.
            int flags = decorView.getSystemUiVisibility();
            if (darkIcons) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
