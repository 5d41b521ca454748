/*
 * Passes clicks on to the FlowLayout's tag item listener. The listener is read at click time, so
 * one set later still applies, and with none set the click is ignored.
 */
package com.sl.animalquarantine.view;

import android.view.View;

class ClickForwarder implements View.OnClickListener {
    final FlowLayout layout;

    ClickForwarder(FlowLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (layout.tagItemClickListener != null) {
            layout.tagItemClickListener.onClick(v);
        }
    }
}
