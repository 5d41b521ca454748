package com.sl.animalquarantine.ui.huozhu;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the owner name on HuoZhuAddActivity: while the field has focus, typed text clears the
 * picked owner and looks up matching farms and brokers to suggest.
 */
class NameTextWatcher implements TextWatcher {
    /**
     * Owner fields and loadBrokers are set or called directly on this activity.
     */
    final HuoZhuAddActivity activity;

    NameTextWatcher(HuoZhuAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Text set by code (a picked suggestion) arrives without focus and does not search again.
        if (activity.nameFocused && !editable.toString().trim().isEmpty()) {
            // A changed name must not keep the id and type of an earlier picked owner, so both go
            // back to 0 until a suggestion is picked again.
            activity.ownerId = 0;
            activity.ownerType = 0;
            // The untrimmed text is passed on; the trim is only used to skip blank input.
            activity.loadBrokers(editable.toString());
        }
    }
}
