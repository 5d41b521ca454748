package com.sl.animalquarantine.ui.addfarmer;

import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.util.ImageCompressor;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.OnCompressListener;

/**
 * Receives Luban compression results for the file-list activity. Start and error are ignored, so a
 * failed compression adds nothing. On success the compressed file is watermarked with the
 * activity's coordinates, its "ObjName" preference and its address. The watermarked path is then
 * appended to picList and, paired with the current imageType, to fileList before the image adapter
 * is refreshed.
 */
class ImageCompressCallback implements OnCompressListener {
    final FarmerFileListActivity activity;

    ImageCompressCallback(FarmerFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(File file) {
        // imageType, coordinates and address are read when compression finishes, so values changed
        // meanwhile are the ones stamped and recorded.
        File file1 = ImageCompressor.addWatermark(file.getAbsolutePath(), activity.longitude, activity.latitude, activity.preferenceHelper.getString("ObjName", ""), activity.address);

        activity.picList.add(file1.getAbsolutePath());
        // fileList may still be null before the first image arrives, so it is created on demand
        // here.
        if (activity.fileList == null) {
            activity.fileList = new ArrayList<>();
        }
        activity.fileList.add(new ImageJsonBean(activity.imageType, file1.getAbsolutePath()));
        activity.imageAdapter.notifyDataSetChanged();
    }
}
