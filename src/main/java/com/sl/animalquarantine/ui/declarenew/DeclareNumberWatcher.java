/*
 * Text watcher on the declare-number field that clears its error mark and asks
 * AddDeclareNewActivity to refresh its view, depending on whether the declaration is already
 * stored.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.text.Editable;
import android.text.TextWatcher;

class DeclareNumberWatcher
    implements TextWatcher {
    DeclareNumberWatcher(AddDeclareNewActivity addDeclareNewActivity) {
        activity = addDeclareNewActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The error mark is cleared on every edit, before and regardless of the refresh check.
        activity.etDeclareNumber.setError(null);
        // With a stored declaration, every edit refreshes. Otherwise it refreshes only for
        // non-empty text differing from existingDeclareBean's amount: amount 10 with text "10"
        // does nothing, while "12" refreshes.
        if (activity.declareDaoHelper.queryDeclareBean(activity.declarationGuid) == null) {
            if (editable.toString().length() > 0 && activity.existingDeclareBean != null && !editable.toString().equals((new StringBuilder()).append("").append(activity.existingDeclareBean.getAmount()).toString())) {
                activity.refreshView();
                return;
            }
        } else {
            activity.refreshView();
            return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

 // 监听申报数量输入
    final AddDeclareNewActivity activity;
}
