/*
 * Advances FenxiaoNumberActivity to the next product and submits it each time a message arrives,
 * so the submission loop moves one item per message.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.os.Handler;
import android.os.Message;

class FenxiaoNumberHandler extends Handler {

    final FenxiaoNumberActivity activity;

    FenxiaoNumberHandler(FenxiaoNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The index is raised before the submit, so submitDeclaration works on the next product.
        activity.currentPosition++;
        activity.submitDeclaration();
    }
}
