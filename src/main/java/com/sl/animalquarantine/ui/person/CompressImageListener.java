package com.sl.animalquarantine.ui.person;

import com.bumptech.glide.d_2;
import com.bumptech.glide.k;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import top.zibin.luban.h;

/**
 * Receives the result of compressing the qualification photo and previews it in ivFyxkz.
 */
class CompressImageListener implements h {
    final PersonActivity activity;

    CompressImageListener(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(File file) {
        // This path is what the upload step later checks with contains("/storage").
        activity.qualifiedPath = file.getAbsolutePath();
        d_2 mBuilder = k.a(activity).a(activity.qualifiedPath);
        // The disk cache is skipped, so a new photo at a reused path is not replaced by a stale
        // cached image.
        mBuilder.a_9(DiskCacheStrategy.NONE);
        mBuilder.a_10(true);
        mBuilder.a(activity.yyzzHolder.ivFyxkz);
        activity.dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        // compression failed, fall back to the uncompressed camera photo
        activity.qualifiedPath = activity.cameraPhotoFile.getAbsolutePath();
        d_2 mBuilder = k.a(activity).a(activity.qualifiedPath);
        mBuilder.a_9(DiskCacheStrategy.NONE);
        mBuilder.a_10(true);
        mBuilder.a(activity.yyzzHolder.ivFyxkz);
        activity.dismissProgressDialog();
    }
}
