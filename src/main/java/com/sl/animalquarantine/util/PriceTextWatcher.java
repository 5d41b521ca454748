package com.sl.animalquarantine.util;

import android.support.design.widget.TabLayout;

/**
 * Sets up the level tabs of the picker popups.
 */
public class PriceTextWatcher {
    /**
     * Makes the tabs scrollable, so long region or type names keep their full width.
     */
    public static void setupTabLayout(TabLayout tabLayout) {
        // In scrollable mode each tab sizes to its text instead of sharing the width equally.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
}
