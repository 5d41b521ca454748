/*
 * Receives the decoder's answer for each preview frame and decides whether the camera scan loop
 * stops or goes on.
 */
package com.sl.animalquarantine.ui.ear;

import android.content.Intent;
import android.graphics.Bitmap;

import com.sl.animalquarantine.util.EarTagDecoder;
import com.sl.animalquarantine.util.LogUtil;

/**
 * 获取识别结果，长度为15时视为有效耳标并跳转查询，否则继续对焦识别
 */
class ScanResultListener implements EarTagDecoder.DecodeCallback {
    final ReadEarMarkActivity activity;

    ScanResultListener(ReadEarMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFound(String earTag, Bitmap bitmap) {
        activity.vibrate();
        // Every found result vibrates, including those rejected by length. For example, a
        // 14-character result vibrates, restarts the preview and refocuses.
        if (earTag.length() == 15) {
            LogUtil.log("qwe", "onAnalyzeSuccess: result:" + earTag);
            if (activity.flashOn) {
                activity.setFlashEnabled(false);
            }
            // Stopping focus and the preview keeps further frames from being decoded while the
            // inquiry screen opens.
            activity.camera.cancelAutoFocus();
            activity.camera.stopPreview();
            // This lets the next surfaceCreated take the first-time path, which starts the preview
            // again before focusing.
            activity.focusStarted = false;
            LogUtil.log("qwe", "===success===" + earTag);
            Intent intent = new Intent(activity, InquireEarMarkActivity.class);
            //把耳标号存入Intent
            intent.putExtra("earMark", earTag);
            activity.startActivity(intent);
        } else {
            activity.camera.startPreview();
            activity.camera.cancelAutoFocus();
            activity.camera.autoFocus(activity.autoFocusCallback);
        }
    }

    @Override
    public void onNotFound() {
        // No tag in the frame leads to a fresh autofocus. Its success requests the next single
        // frame.
        activity.camera.cancelAutoFocus();
        activity.camera.autoFocus(activity.autoFocusCallback);
    }
}
