package com.sl.animalquarantine.ui.addfarmer;

import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.util.ImageCompressor;
import com.sl.animalquarantine.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.OnCompressListener;

/**
 * Luban callback for one camera photo: the compressed file is watermarked and added to the
 * activity's image lists, and the progress dialog opened before compression is closed on success
 * and on error.
 */
class SingleCompressCallback implements OnCompressListener {
    final FarmerFileListActivity activity;

    SingleCompressCallback(FarmerFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        // The watermark carries the activity's current location and address, and "ObjName" from
        // preferences, which is "" if unset.
        File marked = ImageCompressor.addWatermark(file.getAbsolutePath(), activity.longitude,
                activity.latitude, activity.preferenceHelper.getString("ObjName", ""), activity.address);
        // picList and fileList both receive the marked path, so the preview and the stored entries
        // stay in step.
        activity.picList.add(marked.getAbsolutePath());
        // fileList may still be null before the first photo of this screen.
        if (activity.fileList == null) {
            activity.fileList = new ArrayList<>();
        }
        // The photo is tagged with the image type selected at the moment compression finishes.
        activity.fileList.add(new ImageJsonBean(activity.imageType, marked.getAbsolutePath()));
        activity.imageAdapter.notifyDataSetChanged();
        activity.dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        // On failure, nothing is added to either list.
        activity.dismissProgressDialog();
        ToastUtil.showToast("图片压缩失败");
    }
}
