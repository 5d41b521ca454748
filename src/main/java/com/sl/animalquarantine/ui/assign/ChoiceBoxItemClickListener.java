/*
 * Toggles one box item, recomputes whether all items are checked, and notifies the context, which
 * must implement the adapter's listener.
 */
package com.sl.animalquarantine.ui.assign;

import android.view.View;

import com.sl.animalquarantine.util.LogUtil;

class ChoiceBoxItemClickListener implements View.OnClickListener {
    final ChoiceBoxAdapter adapter;
    final int position;

    ChoiceBoxItemClickListener(ChoiceBoxAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        LogUtil.log("TAG", "onClick: ");
        // The cast throws ClassCastException if the context does not implement the listener.
        adapter.listener = (ChoiceBoxAdapter.OnCheckedChangeListener) adapter.context;
        adapter.items.get(position).setChecked(!adapter.items.get(position).isChecked());
        for (int i = 0; i < adapter.items.size(); i++) {
            if (!adapter.items.get(i).isChecked()) {
                adapter.allChecked = false;
                break;
            } else {
                adapter.allChecked = true;
            }
        }
        // onAllCheckedChanged fires only with true, never to report a loss of the all-checked
        // state. onSelectionChanged fires on every click.
        if (adapter.allChecked) {
            adapter.listener.onAllCheckedChanged(adapter.allChecked);
        }
        adapter.listener.onSelectionChanged();
    }
}
