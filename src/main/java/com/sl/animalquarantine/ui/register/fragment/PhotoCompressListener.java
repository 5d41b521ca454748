/*
 * Handles the end of compressing the captured permit photo: the compressed file on success, or the
 * uncompressed capture on error, becomes the fragment's photoPath and is shown in ivFyxkz. Both
 * paths skip Glide's disk and memory caches, so a reused path never shows a stale image.
 */
package com.sl.animalquarantine.ui.register.fragment;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class PhotoCompressListener implements OnCompressListener {
  final RegisterTwoFragment fragment;

  PhotoCompressListener(RegisterTwoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onSuccess(File file) {
    fragment.photoPath = file.getAbsolutePath();
    DrawableTypeRequest<String> requestBuilder = Glide.with(this.fragment.getActivity()).load(this.fragment.photoPath);
    requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
    requestBuilder.skipMemoryCache(true);
    requestBuilder.into(fragment.yyzzHolder.ivFyxkz);
    this.fragment.dismissProgressDialog();
  }

  @Override
  public void onError(Throwable e) {
    // Falls back to fragment.file, the original capture target, so a failed compression still
    // records and shows the photo.
    this.fragment.photoPath = this.fragment.file.getAbsolutePath();
    DrawableTypeRequest<String> requestBuilder = Glide.with(this.fragment.getActivity()).load(this.fragment.photoPath);
    requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
    requestBuilder.skipMemoryCache(true);
    requestBuilder.into(this.fragment.yyzzHolder.ivFyxkz);
    this.fragment.dismissProgressDialog();
  }
}
