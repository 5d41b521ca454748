/*
 * Popup dismiss listener that calls the activity's dimBackground with a factor of 1f once the
 * popup closes.
 */
package com.sl.animalquarantine.ui.transfer;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final TransferInfoActivity activity;

    PopupDismissListener(TransferInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.dimBackground(activity,1f);
    }
}
