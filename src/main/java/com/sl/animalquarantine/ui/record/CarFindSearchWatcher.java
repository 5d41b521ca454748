/*
 * Watches the car search box. When the box is cleared, the recent cars come back as the list
 * content; typed text shows matching suggestions. While searchFocused is false, a change only sets
 * it to true and does nothing more.
 */
package com.sl.animalquarantine.ui.record;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class CarFindSearchWatcher implements TextWatcher {
    final CarFindActivity activity;

    CarFindSearchWatcher(CarFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With searchFocused true, an empty or blank box resets the list, and any other text shows
        // suggestions.
        if (s.toString().trim().isEmpty() || !activity.searchFocused) {
            if (activity.searchFocused && activity.carFindAdapter != null) {
                // Clears the suggestion filter and puts the recent cars back as the list content.
                activity.carFindAdapter.getFilter().filter("");
                activity.carList.clear();
                activity.carList.addAll(activity.recentCars);
                activity.carListAdapter.notifyDataSetChanged();
                // When there are no recent cars, the tip and no-data views keep their current
                // visibility.
                if (activity.carList.size() > 0) {
                    activity.tvCarTip.setVisibility(View.GONE);
                    activity.tvCarNodata.setVisibility(View.GONE);
                }
            } else {
                activity.searchFocused = true;
            }
        } else {
            // Suggestions come from the recent cars, so none appear when that list is empty.
            if (activity.recentCars.size() > 0) {
                CarFindActivity.showSuggestions(activity, activity.etSearchCar, s.toString().trim());
            }
        }
    }
}
