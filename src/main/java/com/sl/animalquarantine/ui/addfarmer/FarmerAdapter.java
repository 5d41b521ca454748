/*
 * Shows farm search results as rows in a RecyclerView. Tapping a row sends that farm's object id
 * to the AddMyCommonObjFarm service call. Each row is inflated from the farm item layout, its
 * widgets are found through ButterKnife, and it is filled from the result bean at its position.
 * The request is built as JSON with Gson and run on an IO thread. The reply is delivered on the
 * main thread to a subscriber that is given this adapter.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.AddFarmerRequest;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.bean.result.SearchTargetResult;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;

public class FarmerAdapter extends RecyclerView.Adapter<FarmerAdapter.MyViewHolder> {


    /**
     * Backing list, held by reference and not copied. Its size is the row count, so later changes
     * to it show only after a notify call on this adapter.
     */
    List<SearchTargetResult.MyJsonModelBean.MyModelBean> items;
    Context context;


    public FarmerAdapter(List<SearchTargetResult.MyJsonModelBean.MyModelBean> item, Context context) {
        this.items = item;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The click listener is set again on every bind, so a recycled row replaces its old
        // listener with one for its new position.
        holder.itemView.setOnClickListener(view -> addFarm(items.get(position).getObjID()));
        holder.etItemTargetName.setText(items.get(position).getObjName());
        holder.etItemTargetPhone.setText(items.get(position).getPhoneNum());
        holder.etItemFarmAddress.setText(items.get(position).getRegisteredAddress());
        holder.et_item_farm_town.setText(items.get(position).getTownName());
    }

    @Override
    public int getItemCount () {
        return items.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the row's layout params are resolved against it.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout
                .item_farm,
                parent, false));
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_item_target_name)
        TextView etItemTargetName;
        @BindView(R.id.ll_target_name)
        LinearLayout llTargetName;
        @BindView(R.id.et_item_farm_town)
        TextView et_item_farm_town;
        @BindView(R.id.et_item_farm_address)
        TextView etItemFarmAddress;
        @BindView(R.id.ll_farm_address)
        LinearLayout llFarmAddress;
        @BindView(R.id.iv_farm_select)
        ImageView ivFarmSelect;
        @BindView(R.id.et_item_target_phone)
        TextView etItemTargetPhone;

        public MyViewHolder(View parent) {
            super(parent);
            // Fills the @BindView fields from the row view. The binding class in this package does
            // the actual lookups.
            ButterKnife.bind(this, parent);
        }
    }

    /**
     * Called only from a row click, with that row's object id; a loading indicator is shown before
     * the request starts.
     */
    private void addFarm(int id) {
        ToastUtil.showLoading(context);
        // The request wraps an empty first argument, a new UserModelBean and the farm id,
        // serialized to JSON. subscribeOn keeps the network work off the UI thread, and observeOn
        // brings the reply back to the main thread so the subscriber can touch views.
        ApiRetrofit.getInstance().AddMyCommonObjFarm(new Gson().toJson
                (new RequestPublic("", new UserModelBean(), new AddFarmerRequest(id))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FarmerSubmitSubscriber(this));

    }
}
