/*
 * Shows farmers in a RecyclerView and lets a tap attach one of them to a declaration.
 * onBindViewHolder fills a row from the FarmerBean at its position and shades rows whose
 * registered town is outside townIds, unless the "canChoiceFarmer" preference is on. It also
 * installs a click listener that repeats the town check and rejects a farmer already stored under
 * this declaration. Otherwise the listener stamps the bean with declaration data, saves it through
 * FarmerDaoHelper and finishes the hosting activity. The farmers list is the caller's own
 * reference and is edited in place, and the context must be an Activity for that finish call.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import java.util.List;
import java.util.UUID;

public class AddFarmerListAdapter extends RecyclerView.Adapter<AddFarmerListAdapter.MyViewHolder> {
    List<FarmerBean> farmers;
    Context context;
    String declarationGuid;
    List<Integer> townIds;
    SparseBooleanArray checkedPositions = new SparseBooleanArray();
    private int selectedPosition = -1;

    /**
     * A null or empty declarationGuid makes every tap do nothing. A null or empty townIds list
     * puts no town limit on display or selection.
     */
    public AddFarmerListAdapter(List<FarmerBean> farmers, Context context, String declarationGuid, List<Integer> townIds) {
        this.farmers = farmers;
        this.context = context;
        this.declarationGuid = declarationGuid;
        this.townIds = townIds;
    }

    @Override
    public void onBindViewHolder(@NonNull AddFarmerListAdapter.MyViewHolder holder, final int position) {

        // The preference is read on every bind, with false as the default, so the town restriction
        // applies unless it was explicitly turned on.
        boolean canChoiceFarmer = SpUtil.getInstance(context).getBoolean("canChoiceFarmer", false);
        // Farmers outside the selected towns are greyed out unless free choice is allowed
        if (!canChoiceFarmer && townIds != null && townIds.size() > 0 && !townIds.contains(farmers.get(position).getRegisteredTownID())) {
            holder.rel_farm.setBackgroundColor(ToastUtil.getColor(R.color.half_gray));
        } else {
            // White must be set explicitly because holders are recycled; a row that was shaded for
            // an out-of-range farmer would otherwise keep the grey when reused for an in-range
            // one.
            holder.rel_farm.setBackgroundColor(ToastUtil.getColor(R.color.white));
        }
        //父容器的单击监听事件
        holder.itemView.setOnClickListener(v -> {
            // Without a declaration there is nothing to link the farmer to, so the tap is ignored.
            if (!TextUtils.isEmpty(declarationGuid)) {
                // The preference is read again at click time, so a change made after the row was
                // bound still decides the outcome.
                boolean canChoiceFarmer1 = SpUtil.getInstance(context).getBoolean("canChoiceFarmer", false);
                if (!canChoiceFarmer1) {
                    // A null or empty townIds list accepts every farmer, as the display treats
                    // every farmer as in range.
                    if (townIds == null || townIds.isEmpty() || townIds.contains(farmers.get(position).getRegisteredTownID())) {
                        // The lookup pairs declarationGuid with the farmer's objID. A non-null
                        // result means this farmer is already stored for this declaration, for
                        // example objID 42 under guid G tapped a second time, and the duplicate
                        // toast is shown instead.
                        if (FarmerDaoHelper.getInstance().queryFarmerBean(declarationGuid, farmers.get(position).getObjID()) == null) {
                            //确认数据(添加到报备表中)
                            FarmerBean farmerTemp = farmers.get(position);
                            // farmerTemp is the same object held in the farmers list, not a copy,
                            // so these setters also change the bean the adapter displays.
                            farmerTemp.setDeclarationGuid(declarationGuid);
                            // Address is copied from the registered address, so the saved link
                            // carries the registration address even when the row shows the home
                            // address.
                            farmerTemp.setTimeCreated(DateUtil.getCurrentTime());
                            farmerTemp.setAddress(farmers.get(position).getRegisteredAddress());
                            farmerTemp.setReviewStatus(farmers.get(position).getReviewStatus());
                            // Every addition gets a fresh random key, so two links for different
                            // declarations never share one.
                            farmerTemp.setDeclarationAndFarmerGuid(UUID.randomUUID().toString());
                            // The activity closes right after the save, so only one farmer can be
                            // added per visit to this list.
                            FarmerDaoHelper.getInstance().addFarmerBean(farmerTemp);
                            ((Activity) context).finish();
                        } else {
                            ToastUtil.showToast("该养殖户已添加");
                        }
                    } else {
                        // Reached only when the town limit is on, townIds is non-empty and the
                        // farmer's registered town is not in it.
                        ToastUtil.showToast("该养殖户不在选择的乡镇分站管辖范围内");
                    }
                } else if (FarmerDaoHelper.getInstance().queryFarmerBean(declarationGuid, farmers.get(position).getObjID()) == null) {
                    //确认数据(添加到报备表中)
                    FarmerBean farmerTemp = farmers.get(position);
                    // Same save sequence as the restricted branch, but with no town check; only
                    // the duplicate check remains.
                    farmerTemp.setDeclarationGuid(declarationGuid);
                    farmerTemp.setTimeCreated(DateUtil.getCurrentTime());
                    farmerTemp.setAddress(farmers.get(position).getRegisteredAddress());
                    farmerTemp.setReviewStatus(farmers.get(position).getReviewStatus());
                    farmerTemp.setDeclarationAndFarmerGuid(UUID.randomUUID().toString());
                    FarmerDaoHelper.getInstance().addFarmerBean(farmerTemp);
                    ((Activity) context).finish();
                } else {
                    ToastUtil.showToast("该养殖户已添加");
                }
            }
        });

        holder.etItemTargetName.setText(farmers.get(position).getObjName());
        holder.etTown.setText(farmers.get(position).getTownName());
        holder.etPhone.setText(farmers.get(position).getPhoneNum());
        // The home address wins when present; if it is null or empty, e.g. home "" and registered
        // "R1", the row shows "R1".
        holder.etItemFarmAddress.setText(TextUtils.isEmpty(farmers.get(position).getHomeAddress()) ? farmers.get(position).getRegisteredAddress() : farmers.get(position).getHomeAddress());

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null; its current size is read each time
        // the view asks.
        return farmers.size();
    }

    @NonNull
    @Override
    public AddFarmerListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies the layout params for the inflated root.
        return new AddFarmerListAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_farm, parent, false));
    }

    /**
     * Holds the row's views; the constructor's ButterKnife.bind fills the annotated fields through
     * the matching binding class, which throws if any id is absent.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_item_target_name)
        TextView etItemTargetName;
        @BindView(R.id.ll_target_name)
        LinearLayout llTargetName;
        @BindView(R.id.et_item_farm_address)
        TextView etItemFarmAddress;
        @BindView(R.id.et_item_target_phone)
        TextView etPhone;
        @BindView(R.id.et_item_farm_town)
        TextView etTown;
        @BindView(R.id.ll_farm_address)
        LinearLayout llFarmAddress;
        @BindView(R.id.rel_farm)
        RelativeLayout rel_farm;
        @BindView(R.id.iv_farm_select)
        ImageView ivFarmSelect;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
