/*
 * Shows one row per FarmerBean with its name, amount plus unit text, address and a three-column
 * grid of its type-3 images. An earmark link appears only when some EarmarkBean shares the
 * farmer's DeclarationAndFarmerGuid. Both lists come from the constructor and are read at each
 * bind, so a row reflects their contents at that moment. Tapping the earmark view filters again
 * and opens DeclareEarmarkActivity with the matches. Image data is parsed from each farmer's
 * ImageJson string with the shared Gson instance and the type from AdapterImageListToken.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.ui.addfarmer.ImageAdapter;
import com.sl.animalquarantine.ui.declare.DeclareEarmarkActivity;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

public class AddDeclareRecordShowNewSYZAdapter extends RecyclerView.Adapter<AddDeclareRecordShowNewSYZAdapter.MyViewHolder> {
    private List<FarmerBean> farmers  = new ArrayList<>();
    private List<EarmarkBean> earmarks  = new ArrayList<>();
    private Context   context;
    /**
     * Passed with 630 to CodeDict.getEnumText to get the unit text appended to every amount.
     */
    private int       unitCode;
    /**
     * Used only to parse ImageJson here; Date fields in that JSON are read with the yyyy-MM-dd
     * HH:mm:ss pattern.
     */
    private Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            // 设置禁止使用html转义字符
            .disableHtmlEscaping()
            .create();

    /**
     * Keeps the given list references rather than copies, so the empty-list initialisers are
     * overwritten. A null farmers list gives zero rows through getItemCount, and a null earmarks
     * list hides the earmark view on each row.
     */
    public AddDeclareRecordShowNewSYZAdapter(List<FarmerBean> farmers, List<EarmarkBean> earmarks, Context context, int unitCode) {
        this.farmers = farmers;
        this.earmarks = earmarks;
        this.context = context;
        this.unitCode =unitCode;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvFarmerObjName.setText(farmers.get(position).getObjName());
        if (earmarks != null && !earmarks.isEmpty()) {
            List<EarmarkBean> earmarksTemp = new ArrayList<>();
            // One full pass over earmarks per bound row keeps those whose DeclarationAndFarmerGuid
            // equals this farmer's. For example, with three earmarks of which one matches,
            // earmarksTemp has one entry and the view is shown.
            for (int i = 0; i < earmarks.size(); i++) {
                if (earmarks.get(i).getDeclarationAndFarmerGuid().equals(farmers.get(position).getDeclarationAndFarmerGuid())) {
                    earmarksTemp.add(earmarks.get(i));
                }
            }
            holder.tvEarmark.setVisibility((earmarksTemp.isEmpty() ? View.GONE : View.VISIBLE));
        } else {
            holder.tvEarmark.setVisibility(View.GONE);
        }
        // The listener repeats the filter when clicked instead of keeping the bind-time list,
        // using the position value captured when this row was bound.
        holder.tvEarmark.setOnClickListener(v -> {
            List<EarmarkBean> earmarksTemp = new ArrayList<>();
            if (earmarks != null && !earmarks.isEmpty()) {
                for (int i = 0; i < earmarks.size(); i++) {
                    if (earmarks.get(i).getDeclarationAndFarmerGuid().equals(farmers.get(position).getDeclarationAndFarmerGuid())) {
                        earmarksTemp.add(earmarks.get(i));
                    }
                }

            }
            // With no match nothing is started; normally the view is hidden in that case anyway.
            if (earmarksTemp.size() > 0) {
                Intent mIntent = new Intent(context, DeclareEarmarkActivity.class);
                // The cast holds because earmarksTemp is created as an ArrayList. "earmark" is the
                // extra key under which the matches are passed.
                mIntent.putParcelableArrayListExtra("earmark", (ArrayList<? extends Parcelable>) earmarksTemp);
                context.startActivity(mIntent);
            }
        });
        // Amount and unit text are joined by string concatenation. For example, an amount of 12
        // and a unit text of X display as 12X.
        holder.tvFarmerObjAmount.setText(farmers.get(position).getAmount()+CodeDict.getEnumText(unitCode,630));
        holder.tvFarmerObjAddress.setText(farmers.get(position).getAddress());
        // A null or empty ImageJson hides both picture views.
        if (TextUtils.isEmpty(farmers.get(position).getImageJson())) {
            holder.picTitle.setVisibility(View.GONE);
            holder.picLila.setVisibility(View.GONE);
        } else {
            // The token subclass supplies the generic list type that Gson needs. A malformed
            // ImageJson string makes fromJson throw JsonSyntaxException during binding.
            List<ImageJsonBean> localPics = gson.fromJson(farmers.get(position).getImageJson(),new AdapterImageListToken(this).getType());
            List<String> strings = new ArrayList<>();
            for (ImageJsonBean localPic : localPics) {
                // Only images of type 3 are kept for this row; entries of any other type are
                // skipped.
                if(localPic.getImageType()==3)
                {
                    strings.add(localPic.getImagePath());
                }
            }
            // When no type-3 image is found, the picture views are hidden.
            if (strings.isEmpty()||strings.size()==0) {
                holder.picTitle.setVisibility(View.GONE);
                holder.picLila.setVisibility(View.GONE);
            } else {
                holder.picTitle.setVisibility(View.VISIBLE);
                holder.picLila.setVisibility(View.VISIBLE);
                // A new three-column layout manager and ImageAdapter are set on each bind with
                // images. This replaces whatever a recycled holder carried from its previous row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                holder.rvPicList.setLayoutManager(gridLayoutManager);
                // The divider is added once when the holder is created.
                ImageAdapter    snImageAdapter = new ImageAdapter(context, strings, false);
                holder.rvPicList.setAdapter(snImageAdapter);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Covers a null list handed to the constructor, which would otherwise throw on size().
        if (farmers == null||farmers.isEmpty()) {
            return 0;
        }
        return farmers.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the item layout's layout params are applied.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_declare_new_showsy, parent, false));
    }

    /**
     * Static, so a holder keeps no reference to the adapter. Its fields are filled by the matching
     * ViewBinding class through ButterKnife.bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_farmerObjName)
        TextView      tvFarmerObjName;
        @BindView(R.id.tv_earmark)
        TextView      tvEarmark;
        @BindView(R.id.tv_farmerObjAmount)
        TextView      tvFarmerObjAmount;
        @BindView(R.id.tv_farmerObjAddress)
        TextView      tvFarmerObjAddress;
        @BindView(R.id.picTitle)
        LinearLayout  picTitle;
        @BindView(R.id.picLila)
        LinearLayout  picLila;
        @BindView(R.id.rv_pic_list)
        RecyclerView  rvPicList;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding has to come first: rvPicList is null until ButterKnife fills it, and the
            // decoration call below would throw.
            ButterKnife.bind(this, itemView);
            rvPicList.addItemDecoration(new DividerItemDecoration(10, 10, 10, 10));
        }
    }
}
