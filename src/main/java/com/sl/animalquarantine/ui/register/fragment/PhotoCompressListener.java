package com.sl.animalquarantine.ui.register.fragment;

import com.bumptech.glide.d_2;
import com.bumptech.glide.k;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import top.zibin.luban.h;

/**
 * The progress dialog opened before compression is closed on both success and error, so the caller
 * never waits on it.
 */
class PhotoCompressListener implements h {
  final RegisterTwoFragment fragment;

  PhotoCompressListener(RegisterTwoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
  }

  @Override
  public void a(File file) {
    fragment.photoPath = file.getAbsolutePath();
    d_2 requestBuilder = k.a(this.fragment.getActivity()).a(this.fragment.photoPath);
    requestBuilder.a_9(DiskCacheStrategy.NONE);
    requestBuilder.a_10(true);
    requestBuilder.a(fragment.yyzzHolder.ivFyxkz);
    this.fragment.dismissProgressDialog();
  }

  @Override
  public void onError(Throwable e) {
    // On compression failure the uncompressed original capture is shown and stored instead, so
    // photoPath is always set after a capture.
    this.fragment.photoPath = this.fragment.file.getAbsolutePath();
    d_2 requestBuilder = k.a(this.fragment.getActivity()).a(this.fragment.photoPath);
    requestBuilder.a_9(DiskCacheStrategy.NONE);
    requestBuilder.a_10(true);
    requestBuilder.a(this.fragment.yyzzHolder.ivFyxkz);
    this.fragment.dismissProgressDialog();
  }
}
