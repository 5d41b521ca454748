package com.sl.animalquarantine.ui.wuhaihua;

import android.os.Handler;
import android.os.Message;

import com.sl.animalquarantine.util.ToastUtil;

/**
 * Steps of the report submit on the main thread: message 0 means every photo is uploaded, so the
 * report is sent with the joined keys; message 1 means the server accepted it.
 */
class ReportHandler extends Handler {
    private final WhhReportActivity activity;

    ReportHandler(WhhReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // Sent once, after the last upload, so uploadedPhotos must already hold every key.
                activity.submitReport(activity.uploadedPhotos);
                break;
            case 1:
                // This closes the screen, so message 1 must only be sent after the server accepts
                // the report.
                activity.dismissProgressDialog();
                ToastUtil.showToast("申报成功");
                activity.finish();
                break;
            default:
                break;
        }
    }
}
