/*
 * Upload callback for AddDeclareShowNewActivity. A failure only logs its message under tag "qwe",
 * and success does nothing.
 */
package com.sl.animalquarantine.ui.declarenew;

import com.sl.animalquarantine.qiniu.QiniuUploader;
import com.sl.animalquarantine.util.LogUtil;

class DeclareUploadCallback
        implements QiniuUploader.UploadCallback {
    DeclareUploadCallback(AddDeclareShowNewActivity addDeclareShowNewActivity) {
        activity = addDeclareShowNewActivity;
    }

    @Override
    public void onError(String s) {
        LogUtil.log("qwe", s);
    }

    @Override
    public void onSuccess(String s) {
    }

    final AddDeclareShowNewActivity activity;
}
