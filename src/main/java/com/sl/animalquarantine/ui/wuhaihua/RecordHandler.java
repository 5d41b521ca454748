package com.sl.animalquarantine.ui.wuhaihua;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.sl.animalquarantine.util.ToastUtil;

/**
 * Results of the record screen's requests: message 1 carries a handover QR code URL, which is
 * shown in QrCodeActivity; message 2 is a failed request.
 */
class RecordHandler extends Handler {
    private final WhhRecordActivity activity;

    RecordHandler(WhhRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Loading is dismissed for every message, including unknown ones.
        super.handleMessage(msg);
        ToastUtil.dismissLoading();
        switch (msg.what) {
            case 1:
                Intent intent = new Intent(activity, QrCodeActivity.class);
                intent.putExtra("url", String.valueOf(msg.obj));
                activity.startActivity(intent);
                break;
            case 2:
                // Both are ended because either a refresh or a load-more may have failed; false
                // marks the attempt as failed.
                activity.smartWhh.finishRefresh(false);
                activity.smartWhh.finishLoadMore(false);
                ToastUtil.showToast("请检查网络");
                break;
            default:
                break;
        }
    }
}
