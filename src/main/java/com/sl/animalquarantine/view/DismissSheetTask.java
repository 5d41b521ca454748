/*
 * Runnable that takes an ActionSheet off screen by popping its back stack entry and removing the
 * fragment.
 */
package com.sl.animalquarantine.view;

import android.support.v4.app.FragmentTransaction;

class DismissSheetTask implements Runnable {
    final ActionSheet sheet;

    DismissSheetTask(ActionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        // When the sheet is no longer attached it has no manager, and the task does nothing.
        if (sheet.getFragmentManager() != null) {
            // Pops the entry that ShowSheetTask pushed, then removes the fragment explicitly.
            // commitAllowingStateLoss avoids an exception if the activity state was already saved.
            sheet.getFragmentManager().popBackStack();
            FragmentTransaction ft = sheet.getFragmentManager().beginTransaction();
            ft.remove(sheet);
            ft.commitAllowingStateLoss();
        }
    }
}
