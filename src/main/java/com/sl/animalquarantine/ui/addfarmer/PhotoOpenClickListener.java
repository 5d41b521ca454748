/*
 * Opens PhotosViewActivity on the tapped photo, passing every image path as one string under "pic"
 * and the tapped index under "pos".
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.content.Intent;
import android.view.View;

import com.sl.animalquarantine.base.PhotosViewActivity;

/**
 * 开启图片预览
 *
 */
class PhotoOpenClickListener implements View.OnClickListener {
    final ImageAdapter adapter;
    final int position;

    PhotoOpenClickListener(ImageAdapter imageAdapter, int pos) {
        this.adapter = imageAdapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PhotosViewActivity.class);
        // Drops the first and last characters of the paths' string form, so a list printing as [a,
        // b] is sent as a, b.
        intent.putExtra("pic", adapter.paths.toString().substring(1, adapter.paths.toString().length() - 1));
        intent.putExtra("pos", position);
        adapter.context.startActivity(intent);
    }
}
