/*
 * Reports a click as a delete request for one photo. It passes the holder's photo view and the
 * position captured when this listener was created.
 */
package com.sl.animalquarantine.view;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final AdminPhotoAdapter adapter;
    final AdminPhotoAdapter.PhotoViewHolder holder;
    final int position;

    ItemClickListener(AdminPhotoAdapter adapter, AdminPhotoAdapter.PhotoViewHolder holder,
                      int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // adapter.itemClickListener must be set before the click arrives; the listener receives
        // the view and index, not the photo itself.
        adapter.itemClickListener.onDeleteClick(holder.photoView, position);
    }
}
