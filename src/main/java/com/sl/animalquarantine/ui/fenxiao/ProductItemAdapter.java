/*
 * Lists one row per UnitTypeBean, each with a product name and a decimal amount box, and keeps a
 * map from unit code to the entered amount. The constructor seeds that map with 0 for every code.
 * onBindViewHolder attaches a ProductItemTextWatcher to each row's amount box and passes it the
 * adapter, the row position and the holder. getAmounts returns that same map to callers. The row
 * whose name is "其他" gets an editable name prefilled from productPrefix.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine.view.DecimalInputFilter;
import com.sl.animalquarantine_js.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductItemAdapter extends RecyclerView.Adapter<ProductItemAdapter.MyViewHolder> {

    /**
     * Returns the live map itself, so a caller sees edits made after the call.
     */
    public Map<Integer, Double> getAmounts() {
        return amounts;
    }

    /**
     * Keyed by UnitTypeBean code. Two unit types with the same code share one entry.
     */
    Map<Integer, Double> amounts = new HashMap<>();
    List<UnitTypeBean> unitTypes;
    Context context;
    String productPrefix;
    public ProductItemAdapter(List<UnitTypeBean> unitTypes, Context context, String productPrefix) {
        this.unitTypes = unitTypes;
        // Every code starts at 0.0, so a code whose row is never edited still appears in the map.
        for (int i = 0; i < unitTypes.size(); i++) {
            amounts.put(unitTypes.get(i).getCode(), 0d);
        }
        this.context = context;
        this.productPrefix = productPrefix;
    }
    @Override
    public int getItemCount() {
        return unitTypes.size();
    }

    public interface OnAmountChangedListener{
        void onInputChanged(EditText editText, int position, boolean largeOrSmall);
    }
    public OnAmountChangedListener itemListener;
    public void setItemListener(OnAmountChangedListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        // DecimalInputFilter limits what can be typed into the amount box.
        holder.etDialogProduct.setFilters(new InputFilter[] {new DecimalInputFilter()});
        // Non-recyclable holders are not reused for other positions, so a watcher added below
        // stays with its own row.
        holder.setIsRecyclable(false);
        // Only the entry named "其他" gets an editable name, shown as productPrefix followed by
        // "产品". All other entries show their own name read-only.
        if (unitTypes.get(i).getName().equals("其他")) {
            holder.tvDialogProduct.setEnabled(true);
            holder.tvDialogProduct.setText(productPrefix + "产品");
        }else{
            holder.tvDialogProduct.setEnabled(false);
            holder.tvDialogProduct.setText(unitTypes.get(i).getName());
        }

        // The watcher records this row's position i together with the adapter and holder.
        holder.etDialogProduct.addTextChangedListener(new ProductItemTextWatcher(this, i, holder));
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dialog_product)
        public EditText tvDialogProduct;
        @BindView(R.id.et_dialog_product)
        public EditText etDialogProduct;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
