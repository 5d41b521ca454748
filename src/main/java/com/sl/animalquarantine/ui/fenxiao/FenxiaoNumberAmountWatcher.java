/*
 * Copies the amount typed into one FenxiaoNumberAdapter row into that row's product, so the
 * adapter's products list holds the current input.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.text.Editable;
import android.text.TextWatcher;

class FenxiaoNumberAmountWatcher implements TextWatcher {

    final FenxiaoNumberAdapter adapter;
    final FenxiaoNumberAdapter.MyViewHolder holder;
    /**
     * The row index is fixed when the watcher is made, and it must match the row the holder shows,
     * or the amount is written to another product.
     */
    final int position;

    FenxiaoNumberAmountWatcher(FenxiaoNumberAdapter adapter, FenxiaoNumberAdapter.MyViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is read from the holder's view, not the Editable. A parse failure, such as an
        // empty field or a lone dot, is swallowed and the product keeps its previous amount.
        try {
            String amount = holder.tvItemFxNumber.getText().toString().trim();
            adapter.products.get(position).setAmount(Double.parseDouble(amount));
        } catch (Exception e) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
