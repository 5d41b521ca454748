/*
 * Watches the equivalent input on ProductDeclareActivity: each edit clears the error shown on
 * tvItemFxNumber2, then decides whether the activity should rebuild its product bean through
 * fillProductBean.
 */
package com.sl.animalquarantine.ui.product;

import android.text.Editable;
import android.text.TextWatcher;

class EquivalentWatcher implements TextWatcher {
    final ProductDeclareActivity activity;

    EquivalentWatcher(ProductDeclareActivity productDeclareActivity) {
        this.activity = productDeclareActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.tvItemFxNumber2.setError(null);
        // A bean already stored for declarationGuid is refilled on every edit, even when the text
        // becomes empty.
        if (activity.productDaoHelper.queryProductBean(activity.declarationGuid) != null) {
            activity.fillProductBean();
        } else {
            if (editable.toString().length() > 0) {
                if (activity.editBean != null) {
                    // The comparison is on text, so if getEquivalent() prints as 12, retyping 12
                    // skips the refill.
                    if (!editable.toString().equals(activity.editBean.getEquivalent() + "")) {
                        activity.fillProductBean();
                    }
                }
            }
        }
    }
}
