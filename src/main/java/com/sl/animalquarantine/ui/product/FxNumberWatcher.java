/*
 * Watches the amount input on ProductDeclareActivity: each edit clears the error on
 * tvItemFxNumber, then decides whether to call fillProductBean on the activity.
 */
package com.sl.animalquarantine.ui.product;

import android.text.Editable;
import android.text.TextWatcher;

class FxNumberWatcher implements TextWatcher {
    final ProductDeclareActivity activity;

    FxNumberWatcher(ProductDeclareActivity productDeclareActivity) {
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
        activity.tvItemFxNumber.setError(null);
        // When a stored bean exists for declarationGuid every edit refills it; otherwise only
        // non-empty text with a non-null editBean can trigger a refill.
        if (activity.productDaoHelper.queryProductBean(activity.declarationGuid) != null) {
            activity.fillProductBean();
        } else {
            if (editable.toString().length() > 0) {
                if (activity.editBean != null) {
                    // Skips the refill when the text equals the string form of editBean's amount.
                    if (!editable.toString().equals(activity.editBean.getAmount() + "")) {
                        activity.fillProductBean();
                    }
                }
            }
        }
    }
}
