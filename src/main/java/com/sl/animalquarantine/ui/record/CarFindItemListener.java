/*
 * Handles taps in the car search list. A tap on an entry that is in the recent-cars list reruns
 * the search for that plate and opens binding on the first hit. A tap on any other hit opens
 * CarBindActivity for that car, unless the car is disabled.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Intent;
import android.view.View;

import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.util.ToastUtil;

class CarFindItemListener implements OnItemClickListener {
    final CarFindActivity activity;

    CarFindItemListener(CarFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int pos) {

        // contains uses the beans' equals, so which entries count as recent depends on it.
        if (activity.recentCars.contains(activity.carList.get(pos))) {
            activity.etSearchCar.setText(activity.carList.get(pos).getVehicleNumber());
            // The list is cleared and paging goes back to page 1 before the search, because the
            // search subscribers append to carList.
            activity.carList.clear();
            activity.page = 1;
            // Second type 101 (live pigs) uses the list search, and other types use the vehicle search.
            // Argument 1 opens binding on the first hit.
            if (activity.animalSecondType == 101) {
                CarFindActivity.searchVehicleList(activity, 1);
            } else {
                CarFindActivity.searchVehicle(activity, 1);
            }
        } else {
            if (activity.carList.get(pos).getIsDeleted() != 1) {
                // Request code 1; the extras pass the car, the screen type, the second type and
                // the transport type to the binding screen.
                Intent it = new Intent(activity, CarBindActivity.class);
                it.putExtra("bean", activity.carList.get(pos));
                it.putExtra("type", activity.type);
                it.putExtra("AnimalSecondType", activity.animalSecondType);
                it.putExtra("TransportType", activity.transportType);
                activity.startActivityForResultWithIntent(it, 1);
            } else {
                ToastUtil.showToast("该车辆已禁用");
            }
        }
    }

    /**
     * Long presses do nothing.
     */
    @Override
    public void onItemLongClick(View view, int pos) {

    }
}
