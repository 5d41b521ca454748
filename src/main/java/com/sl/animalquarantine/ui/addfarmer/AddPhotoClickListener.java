/*
 * Forwards a click on the add-photo item to the onAddClick callback of the ImageAdapter's
 * addListener.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.view.View;

/**
 * 添加图片item点击事件
 */
class AddPhotoClickListener implements View.OnClickListener {
    final ImageAdapter adapter;

    AddPhotoClickListener(ImageAdapter imageAdapter) {
        this.adapter = imageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.addListener.onAddClick();
    }
}
