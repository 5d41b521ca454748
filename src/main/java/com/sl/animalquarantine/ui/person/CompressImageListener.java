/*
 * Receives the outcome of Luban image compression and shows the resulting image in
 * activity.yyzzHolder.ivFyxkz through Glide. On success the compressed file's path goes into
 * activity.qualifiedPath. On error the path of activity.cameraPhotoFile is used instead. Both
 * paths load the image without caching and dismiss the progress dialog, so the dialog closes on
 * either outcome.
 */
package com.sl.animalquarantine.ui.person;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class CompressImageListener implements OnCompressListener {
    final PersonActivity activity;

    CompressImageListener(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        // qualifiedPath is read later by UploadResultSubscriber, which uploads it as type 3 when
        // it contains "/storage".
        activity.qualifiedPath = file.getAbsolutePath();
        DrawableTypeRequest<String> mBuilder = Glide.with(activity).load(activity.qualifiedPath);
        // With disk and memory caching off, Glide decodes the file again on each load, so a
        // changed file at an unchanged path shows its current contents.
        mBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
        mBuilder.skipMemoryCache(true);
        mBuilder.into(activity.yyzzHolder.ivFyxkz);
        activity.dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        // compression failed, fall back to the uncompressed camera photo
        activity.qualifiedPath = activity.cameraPhotoFile.getAbsolutePath();
        DrawableTypeRequest<String> mBuilder = Glide.with(activity).load(activity.qualifiedPath);
        mBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
        mBuilder.skipMemoryCache(true);
        mBuilder.into(activity.yyzzHolder.ivFyxkz);
        activity.dismissProgressDialog();
    }
}
