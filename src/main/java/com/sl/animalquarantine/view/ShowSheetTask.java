/*
 * Runnable that adds an ActionSheet fragment to the given manager under a tag, as a back stack
 * entry.
 */
package com.sl.animalquarantine.view;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

class ShowSheetTask implements Runnable {
    final ActionSheet sheet;
    final FragmentManager manager;
    final String tag;

    ShowSheetTask(ActionSheet sheet, FragmentManager manager, String tag) {
        this.sheet = sheet;
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public void run() {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(sheet, tag);
        // The back stack entry lets the back key, or DismissSheetTask's popBackStack, undo this
        // add.
        ft.addToBackStack(null);
        // commitAllowingStateLoss lets the add go through even after the activity state is saved,
        // but then the entry isn't restored later.
        ft.commitAllowingStateLoss();
    }
}
