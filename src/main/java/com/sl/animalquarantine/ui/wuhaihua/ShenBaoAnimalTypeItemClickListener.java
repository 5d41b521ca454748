package com.sl.animalquarantine.ui.wuhaihua;

import android.view.View;
import android.widget.AdapterView;

/**
 * Puts the name picked in the fragment's ll_ckjg popup into its field and closes the popup.
 */
class ShenBaoAnimalTypeItemClickListener implements AdapterView.OnItemClickListener {
    private final WhhShenBaoFragment fragment;

    ShenBaoAnimalTypeItemClickListener(WhhShenBaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The text is the toString() of the adapter item at the tapped position, so the adapter's
        // items decide what lands in the field.
        fragment.etWuJg.setText(fragment.listView.getAdapter().getItem(position).toString());
        fragment.popupWindow.dismiss();
    }
}
