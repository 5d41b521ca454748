/*
 * Decides what a tap on a vehicle row does from the activity's type, transportType and
 * animalSecondType fields. Type 3 requests that vehicle's model by its ID. Transport type 1 with
 * animal second type 101 checks the vehicle's status first. Every other case hands the tapped bean
 * back to the caller with result code 1 and closes the list.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Intent;
import android.view.View;

import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.util.ToastUtil;

class CarListItemListener implements OnItemClickListener {

    final CarListActivity activity;

    CarListItemListener(CarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, final int position) {

        if (activity.type == 3) {
            CarListActivity.requestVehicleModel(activity, activity.dataList.get(position).getVehicleID());
        } else if (activity.transportType == 1 && activity.animalSecondType == 101) {
            // A vehicle ID of 0 marks a vehicle with no filing, so the status request is skipped
            // and the user is told to file it.
            if (activity.dataList.get(position).getVehicleID() == 0) {
                ToastUtil.showToast("该车辆未备案，请及时备案");
            } else {
                CarListActivity.requestVehicleStatus(activity, activity.dataList.get(position));
            }

        } else {
            Intent intent = new Intent();
            intent.putExtra("bean", activity.dataList.get(position));
            activity.setResult(1, intent);
            activity.finish();
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

}
