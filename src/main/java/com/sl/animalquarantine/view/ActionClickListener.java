/*
 * Forwards a click on its view to the adapter's action listener as an add-photo request. The
 * adapter's actionListener must already be set when the click arrives.
 */
package com.sl.animalquarantine.view;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final AdminPhotoAdapter adapter;

    ActionClickListener(AdminPhotoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.actionListener.onAddPhotoClick();
    }
}
