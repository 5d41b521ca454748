/*
 * Validates and saves one transport batch entered in a dialog of AddDeclareBatchNewActivity. The
 * click handler checks the required fields in a fixed order and stops at the first empty one,
 * marking it with an inline error and focus. It may then ask the activity to look up a vehicle
 * record number. Finally it hands every field to saveBatchBean, hides the keyboard and closes the
 * dialog.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class BatchDialogConfirmListener implements View.OnClickListener {
    final AddDeclareBatchNewActivity activity;
    final EditText cetCarno;
    final EditText cetCarname;
    final EditText cetCarphone;
    final EditText cetCaramount;
    final EditText cetCarremark;
    /**
     * Dialog mode and list index, passed unchanged to saveBatchBean.
     */
    final String type;
    final int position;
    final AlertDialog dialog;

    BatchDialogConfirmListener(
            AddDeclareBatchNewActivity activity,
            EditText cetCarno,
            EditText cetCarname,
            EditText cetCarphone,
            EditText cetCaramount,
            EditText cetCarremark,
            String type,
            int position,
            AlertDialog dialog) {
        this.activity = activity;
        this.cetCarno = cetCarno;
        this.cetCarname = cetCarname;
        this.cetCarphone = cetCarphone;
        this.cetCaramount = cetCaramount;
        this.cetCarremark = cetCarremark;
        this.type = type;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The plate number is required only when both the activity's transportType and vehicleType
        // are 1. Otherwise an empty plate is accepted and saved as an empty string.
        if (activity.transportType == 1) {
            if (activity.vehicleType == 1) {
                if (TextUtils.isEmpty(cetCarno.getText().toString())) {
                    cetCarno.setError("填写车牌号");
                    cetCarno.requestFocus();
                    return;
                }
            }
        }
        // Name, phone and amount are always required. They are checked in this order, so the first
        // empty one gets the error and the focus.
        if (TextUtils.isEmpty(cetCarname.getText().toString())) {
            cetCarname.setError("填写承运人姓名");
            cetCarname.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(cetCarphone.getText().toString())) {
            cetCarphone.setError("填写电话");
            cetCarphone.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(cetCaramount.getText().toString())) {
            cetCaramount.setError("填写数量");
            cetCaramount.requestFocus();
            return;
        }


        // The vehicle lookup runs only when the declaration's animal second type is 101 and its
        // own transport type is 1. This reads declareBean, not the activity's transportType field
        // tested above.
        if (activity.declareBean.getAnimalSecondType() == 101) {
            if (activity.declareBean.getTransportType() == 1) {
                activity.requestVehicleNo(
                        cetCarno.getText().toString()); // 根据车牌号查询备案号
            }
        }

        // The remark is optional and passed as entered, possibly empty. The amount goes through
        // Integer.valueOf, so its text must hold a whole number within int range.
        activity.saveBatchBean(
                cetCarno.getText().toString(),
                cetCarname.getText().toString(),
                cetCarphone.getText().toString(),
                cetCarremark.getText().toString(),
                Integer.valueOf(cetCaramount.getText().toString()),
                type,
                position);


        // The keyboard is hidden before dismiss() because the name field's window token refers to
        // the dialog window, which is gone once the dialog closes.
        activity.setSoftInputVisible(cetCarno, false);
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(cetCarname.getWindowToken(), 0);
        dialog.dismiss();
    }
}
