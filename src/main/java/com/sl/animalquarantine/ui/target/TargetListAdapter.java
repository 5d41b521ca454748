/*
 * RecyclerView adapter for search results. Each row shows an object's name, phone, address, masked
 * ID card number and animal type. Tapping a row starts AddTargetActivity with that result item as
 * an extra. The list passed in is used directly, and rows read it by position at bind time.
 */
package com.sl.animalquarantine.ui.target;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.bean.result.SearchTargetResult;
import com.sl.animalquarantine.util.IdCardMasker;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class TargetListAdapter extends RecyclerView.Adapter<TargetListAdapter.MyViewHolder> {
    /**
     * Holds the caller's list directly, so changes to it show after the caller notifies the
     * adapter.
     */
    List<SearchTargetResult.MyJsonModelBean.MyModelBean> items;
    Context context;

    public TargetListAdapter(List<SearchTargetResult.MyJsonModelBean.MyModelBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.etItemTargetName.setText(items.get(i).getObjName());
        myViewHolder.etItemTargetPhone.setText(items.get(i).getPhoneNum());
        myViewHolder.etItemTargetAddress.setText(items.get(i).getRegisteredAddress());
        // The ID card number goes through IdCardMasker.mask before display rather than being shown
        // as stored.
        myViewHolder.etItemTargetID.setText(IdCardMasker.mask(items.get(i).getIDCardNum()));
        // Concatenating with an empty string turns whatever getAnimalTypeName returns into a
        // String for setText, so a null shows as the text "null".
        myViewHolder.etItemTargetAnimal.setText(items.get(i).getAnimalTypeName() + "");
        // The click handler captures i from this bind, so it opens the item that was at that
        // position when the row was last bound.
        myViewHolder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, AddTargetActivity.class);
            // The item goes in under the key "target", which requires the model type to be an
            // accepted extra type such as Serializable or Parcelable.
            intent.putExtra("target", items.get(i));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent for layout parameters but without attaching, as RecyclerView
        // adds the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_target_list, viewGroup, false));
    }



    /**
     * Holder for one result row; its fields are filled by
     * TargetListAdapter$MyViewHolder_ViewBinding.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_item_target_name)
        TextView etItemTargetName;
        @BindView(R.id.et_item_target_phone)
        TextView etItemTargetPhone;      // 电话
        @BindView(R.id.et_item_target_id)
        TextView etItemTargetID;         // 身份证号码
        @BindView(R.id.et_item_target_animal)
        TextView etItemTargetAnimal;     // 动物类型
        @BindView(R.id.et_item_target_address)
        TextView etItemTargetAddress;    // 地址信息


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
