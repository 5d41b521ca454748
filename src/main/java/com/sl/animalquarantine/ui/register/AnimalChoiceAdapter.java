/*
 * Shows a list of CommonBean names, each row with an optional close icon. The adapter reads the
 * caller's list but never changes it. A tap on a close icon is passed to the registered
 * OnItemRemoveListener with the bound position, leaving removal and refresh to the listener.
 * Close-icon visibility is one flag shared by all rows and applied when a row is bound.
 */
package com.sl.animalquarantine.ui.register;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.bean.CommonBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class AnimalChoiceAdapter extends RecyclerView.Adapter<AnimalChoiceAdapter.MyViewHolder> {

    /**
     * Held by reference, so the item count and contents follow whatever the caller does to this
     * list.
     */
    List<CommonBean> items;
    Context context;
    OnItemRemoveListener removeListener;
    /**
     * False by default, so close icons stay hidden until setCloseVisible(true) is called and rows
     * are bound again.
     */
    boolean closeVisible;

    public AnimalChoiceAdapter(List<CommonBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setRemoveListener(OnItemRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_animal_many, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvItemAnimal.setText(items.get(position).getName());
        holder.ivItemAnimalClose.setOnClickListener(v -> {
            // The position is fixed at bind time. setRemoveListener must have been called before
            // any close icon is tapped, or this call on a null listener throws.
            removeListener.onRemove(holder.itemView, position);
        });
        holder.ivItemAnimalClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
    }

    public interface OnItemRemoveListener {
        void onRemove(View view, int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_animal)
        TextView tvItemAnimal;
        @BindView(R.id.iv_item_animal_close)
        ImageView ivItemAnimalClose;

        public MyViewHolder(View view) {
            super(view);
            // Fills the two annotated fields from the row view through the binding class.
            ButterKnife.bind(this, view);
        }


    }

}
