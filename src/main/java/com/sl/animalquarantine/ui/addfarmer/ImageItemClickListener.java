/*
 * Passes a click on a photo item to the adapter's itemClickListener. Whatever view was actually
 * clicked, it reports the holder's delete button and the position fixed when this listener was
 * created.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.view.View;

/**
 * 图片项按钮点击，回调给适配器的监听
 */
class ImageItemClickListener implements View.OnClickListener {
    final ImageAdapter adapter;
    final ImageAdapter.PhotoViewHolder holder;
    final int position;

    ImageItemClickListener(ImageAdapter imageAdapter, ImageAdapter.PhotoViewHolder photoViewHolder, int pos) {
        this.adapter = imageAdapter;
        this.holder = photoViewHolder;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(holder.deleteButton, position);
    }
}
