/*
 * Detaches the sheet's view mView from its container mGroup when run.
 */
package com.sl.animalquarantine.view;

class RemoveViewTask implements Runnable {
    final ActionSheet sheet;

    RemoveViewTask(ActionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        sheet.mGroup.removeView(sheet.mView);
    }
}
