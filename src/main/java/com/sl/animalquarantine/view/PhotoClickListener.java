/*
 * Opens the photo viewer activity at the clicked position, passing the adapter's whole photo list
 * as one string.
 */
package com.sl.animalquarantine.view;

import android.content.Intent;
import android.view.View;

import com.sl.animalquarantine.base.PhotosViewActivity;

class PhotoClickListener implements View.OnClickListener {
    final AdminPhotoAdapter adapter;
    final int position;

    PhotoClickListener(AdminPhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Example: a list printing as "[a.jpg, b.jpg]" is sent as "a.jpg, b.jpg", and an empty
        // list gives an empty string.
        Intent in = new Intent(adapter.context, PhotosViewActivity.class);
        // Pass the photo list as its string form without the surrounding brackets.
        in.putExtra("pic", adapter.photos.toString()
                .substring(1, adapter.photos.toString().length() - 1));
        // The clicked index travels under "pos" alongside the list.
        in.putExtra("pos", position);
        adapter.context.startActivity(in);
    }
}
