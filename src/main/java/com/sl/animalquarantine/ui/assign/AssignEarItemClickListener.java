/*
 * Forwards a delete click on a list row to the fragment, which removes the record at that row's
 * position.
 */
package com.sl.animalquarantine.ui.assign;

import android.view.View;

class AssignEarItemClickListener implements AssignEarAdapter.OnDeleteClickListener {

    final AssignEarFragment fragment;

    AssignEarItemClickListener(AssignEarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleteClick(View view, int pos) {
        fragment.deleteRecord(pos);
    }
}
