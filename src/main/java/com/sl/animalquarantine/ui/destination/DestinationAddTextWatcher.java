/*
 * Starts a destination lookup while the user types a name on DestinationAddActivity; it skips the
 * lookup when the activity's type is 2, when the trimmed text is empty, or when nameFocused is
 * false.
 */
package com.sl.animalquarantine.ui.destination;

import android.text.Editable;
import android.text.TextWatcher;

class DestinationAddTextWatcher implements TextWatcher {
    final DestinationAddActivity activity;

    DestinationAddTextWatcher(DestinationAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (activity.type != 2 && !editable.toString().trim().isEmpty() && activity.nameFocused) {
            // 搜索
            activity.objId = 0;
            activity.objType = 0;
            activity.searchDestinations(editable.toString());
        }
    }
}
