/*
 * Keeps ProductItemAdapter's amounts map in step with one row's input, keyed by that row's
 * unit-type code. It also tells the adapter's itemListener whether the row now holds a usable
 * value.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.text.Editable;
import android.text.TextWatcher;

class ProductItemTextWatcher implements TextWatcher {

    final ProductItemAdapter adapter;
    final int position;
    final ProductItemAdapter.MyViewHolder holder;

    ProductItemTextWatcher(ProductItemAdapter adapter, int position, ProductItemAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text, or text starting with a dot, counts as no input and stores 0.0 with false.
        // For example, "2.5" stores 2.5 with true, while ".5" stores 0.0 with false.
        if (s.length() > 0 && !s.toString().startsWith(".")) {
            adapter.amounts.put(adapter.unitTypes.get(position).getCode(), Double.valueOf(s.toString()));
            adapter.itemListener.onInputChanged(holder.etDialogProduct, position, true);
        } else {
            adapter.amounts.put(adapter.unitTypes.get(position).getCode(), 0.0);
            adapter.itemListener.onInputChanged(holder.etDialogProduct, position, false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
