/*
 * Main-thread handler for DistributeRecordActivity's dialogs and list refreshes. Message 0 shows a
 * dialog and starts DeleteEarmarkThread, and message 3 shows a dialog while loading or submitting.
 * Message 2 redraws and re-expands the list after a worker thread, and message 1 dismisses both
 * the dialog and the progress dialog.
 */
package com.sl.animalquarantine.ui.distribute.record;

import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;

class DistributeHandler extends Handler {
    final DistributeRecordActivity activity;

    DistributeHandler(DistributeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 0://删除耳标
                activity.alertDialog = new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("耳标数量巨大，删除中……，且不可进行任何其他操作！！！")
                        .create();
                activity.alertDialog.show();
                new DeleteEarmarkThread(this).start();
                break;
            case 1:
                // The null check lets message 1 arrive when no dialog is showing, and clearing the
                // field marks that none is open.
                if (activity.alertDialog != null) {
                    activity.alertDialog.dismiss();
                    activity.alertDialog = null;
                }
                activity.dismissProgressDialog();
                break;
            case 2:
                activity.adapter.notifyDataSetChanged();
                for (int i = 0; i < activity.groupKeys.size(); i++) {
                    activity.expandableListView.expandGroup(i);
                }
                // Chaining to message 1 closes the dialog from message 0 or 3 once the list is
                // redrawn.
                activity.mHandler.sendEmptyMessage(1);
                break;
            case 3:
                activity.alertDialog = new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("不可进行任何其他操作！！！耳标数量巨大，正在运算中……")
                        .create();
                activity.alertDialog.show();

                break;
        }
    }
}
