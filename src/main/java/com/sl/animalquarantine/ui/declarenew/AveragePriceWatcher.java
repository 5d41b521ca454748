/*
 * Text watcher on the average price field that asks AddDeclareNewActivity to refresh its view
 * after edits, depending on whether the declaration is already stored.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.text.Editable;
import android.text.TextWatcher;

class AveragePriceWatcher
        implements TextWatcher {
    AveragePriceWatcher(AddDeclareNewActivity addDeclareNewActivity) {
        activity = addDeclareNewActivity;
    }

 // 监听均价输入，如有变化则刷新界面
    @Override
    public void afterTextChanged(Editable editable) {
        // With a stored declaration for declarationGuid, every edit refreshes. Otherwise it
        // refreshes only for non-empty text that differs from existingDeclareBean's price: price
        // 12.5 with text "12.5" does nothing, "13" refreshes, and a null existingDeclareBean never
        // refreshes.
        if (activity.declareDaoHelper.queryDeclareBean(activity.declarationGuid) == null) {
            if (editable.toString().length() > 0 && activity.existingDeclareBean != null && !editable.toString().equals((new StringBuilder()).append("").append(activity.existingDeclareBean.getAveragePrice()).toString())) {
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

    final AddDeclareNewActivity activity;
}
