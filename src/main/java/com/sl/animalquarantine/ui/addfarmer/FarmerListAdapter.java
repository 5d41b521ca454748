/*
 * Binds each farmer to one row showing name, phone, address, an earmark count, a signature image
 * and a nested, non-scrolling list of file slots. The slots come from filterImageConfigs, which
 * narrows the ImageConfig list stored in SpUtil to business type 1, the current animalType and the
 * farmer's ObjType. Every click in a row is passed to the ItemActionListener, and
 * FarmerItemClickListener adds the row position to clicks on a file slot. setAnimalType,
 * setBaseInfoVisible and setItemListener should be called before rows are bound, since binding
 * reads all three.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sl.animalquarantine.base.AppConfig;
import com.sl.animalquarantine.bean.ImageConfig;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.ui.declare.DeclareFileAdapter;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 养殖场列表
 */
public class FarmerListAdapter extends RecyclerView.Adapter<FarmerListAdapter.AddFarmerViewHolder> {
    Context context;
    List<FarmerBean> farmers;
    private boolean baseInfoVisible = true;
    /**
     * Overwritten on every bind with the slots of the row just bound, so it only reflects the last
     * bound row; code that needs a given row's slots calls filterImageConfigs(position) instead.
     */
    private List<ImageConfig> imageConfigs = new ArrayList<>();//file配置文件
    /**
     * Compared with 101, 102 and 103 during binding and matched as text against each config's
     * AnimalSecondType; it stays 0 until setAnimalType is called.
     */
    int animalType;
    String guid;

    /**
     * The list is kept by reference and read on every call, so a caller that changes it must call
     * notifyDataSetChanged afterwards.
     */
    public FarmerListAdapter(List<FarmerBean> farmers, Context context, String guid) {
        this.farmers = farmers;
        this.context = context;
        this.guid = guid;
    }

    public void setBaseInfoVisible(boolean baseInfoVisible) {
        this.baseInfoVisible = baseInfoVisible;
    }

    public void setAnimalType(int animalType) {
        this.animalType = animalType;
    }

    @Override
    public int getItemCount() {
        return farmers.size();
    }

    /**
     * Must be set before any row is clicked, because the click lambdas and FarmerItemClickListener
     * call it without a null check.
     */
    ItemActionListener itemListener;

    public void setItemListener(ItemActionListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public AddFarmerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddFarmerViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_add_farmer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddFarmerViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.etAddFarmerName.setText(farmers.get(position).getObjName());
        // Animal types 101, 102 and 103 show the ear count as a read-only label that opens the
        // distribution record; every other type shows the editable count field instead.
        if (animalType == 101 || animalType == 102 || animalType == 103) {
            holder.etAddFarmerEar.setVisibility(View.GONE);
            holder.tvAddFarmerEar.setVisibility(View.VISIBLE);
        } else {
            holder.etAddFarmerEar.setVisibility(View.VISIBLE);
            holder.tvAddFarmerEar.setVisibility(View.GONE);
        }

        // Each bind gives the nested list a new layout manager that cannot scroll vertically, so
        // the file slots do not scroll within the row.
        LinearLayoutManager linearLayoutManager = new NoScrollLinearLayoutManager(this, context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(0, 0, 0, 0);
        holder.recyclerView.addItemDecoration(dividerItemDecoration);

        // Recomputed per row because the slots depend on this farmer's ObjType as well as on
        // animalType.
        imageConfigs = filterImageConfigs(position);

        DeclareFileAdapter adapter = new DeclareFileAdapter(imageConfigs, context, farmers.get(position).getImageJson());
        holder.recyclerView.setAdapter(adapter);
        // A farmer with no matching slots hides the nested list entirely.
        if (imageConfigs.size() > 0) {
            holder.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();

        // The lint warning on position is suppressed because these lambdas capture it; they report
        // the row's index as of its last bind.
        holder.tvAddFarmerDelete.setOnClickListener(view -> {
            itemListener.confirmDelete(holder.tvAddFarmerDelete, position);
        });

        // The hint text is hidden once a signature exists. A value containing "/storage" is loaded
        // as a local path and one starting with "http" as a full URL. Anything else is appended to
        // the AqUrl of AppConfig, so "sign/a.png" becomes AqUrl + "sign/a.png". Disk and memory
        // caching are both turned off, so a signature saved again under the same path is reloaded
        // instead of being served from cache.
        if (!TextUtils.isEmpty(farmers.get(position).getFarmerSign())) {
            holder.tvInfoBaseInfo.setVisibility(View.GONE);
            //不为空直接显示出来
            if (farmers.get(position).getFarmerSign().contains("/storage")) {
                DrawableTypeRequest<String> builder = Glide.with(context).load(farmers.get(position).getFarmerSign());
                builder.diskCacheStrategy(DiskCacheStrategy.NONE);
                builder.skipMemoryCache(true);
                builder.into(holder.imgQianmingBaseInfo);
            } else if (farmers.get(position).getFarmerSign().startsWith("http")) {
                DrawableTypeRequest<String> builder = Glide.with(context).load(farmers.get(position).getFarmerSign());
                builder.diskCacheStrategy(DiskCacheStrategy.NONE);
                builder.skipMemoryCache(true);
                builder.into(holder.imgQianmingBaseInfo);
            } else {
                DrawableTypeRequest<String> builder2 = Glide.with(context).load(AppConfig.getInstance().getAqUrl() + farmers.get(position).getFarmerSign());
                builder2.diskCacheStrategy(DiskCacheStrategy.NONE);
                builder2.skipMemoryCache(true);
                builder2.into(holder.imgQianmingBaseInfo);
            }
        } else {
            // With no signature the hint shows and a load is still issued into the image view,
            // which replaces any request a recycled holder still had for another farmer's
            // signature.
            holder.tvInfoBaseInfo.setVisibility(View.VISIBLE);
            DrawableTypeRequest<Integer> builder = Glide.with(context).load(Integer.valueOf(0));
            builder.diskCacheStrategy(DiskCacheStrategy.NONE);
            builder.skipMemoryCache(true);
            builder.into(holder.imgQianmingBaseInfo);
        }
        // The delete button appears only when the ObjType preference in SpUtil is exactly "30"; a
        // missing preference reads as "" and hides it.
        if (SpUtil.getInstance(context).getString("ObjType", "").equals("30")) {
            holder.tvAddFarmerDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvAddFarmerDelete.setVisibility(View.GONE);
        }


        // Falls back to the home address when the registered address is null or empty.
        holder.etAddFarmerDwmc.setText(TextUtils.isEmpty(farmers.get(position).getRegisteredAddress()) ? farmers.get(position).getHomeAddress() : farmers.get(position).getRegisteredAddress());
        // Cleared first because holders are recycled; without this, a farmer with no count would
        // show the previous farmer's number.
        holder.etAddFarmerEar.setText("");
        List<?> earmarkBeans = EarmarkDaoHelper.getInstance().queryEarmarkBeanListForFarmer(farmers.get(position).getDeclarationAndFarmerGuid());
        // A null or empty earmark list means none are recorded: types 101 to 103 show 戴标（0）, and
        // other types show the stored amount only when it is above 0, leaving the field blank
        // otherwise. When earmarks exist the label shows their count, so 3 earmarks give 戴标（3）,
        // and this is set even for types whose label is hidden.
        if (earmarkBeans == null || (earmarkBeans != null && earmarkBeans.size() <= 0)) {
            if (animalType == 101 || animalType == 102 || animalType == 103) {
                holder.tvAddFarmerEar.setText("戴标（0）");
            } else {
                holder.etAddFarmerEar.setText(farmers.get(position).getAmount() > 0 ? farmers.get(position).getAmount() + "" : "");
            }
        } else {
            holder.tvAddFarmerEar.setText("戴标（" + earmarkBeans.size() + "）");
        }
        holder.etAddFarmerPhone.setText(farmers.get(position).getPhoneNum());

        holder.tvAddFarmerEar.setOnClickListener(v -> {
            itemListener.openDistributeRecord(v, position);
        });

        // Both the base-info block and the re-edit text open the signature screen for this row.
        holder.rl1BaseInfo.setVisibility(baseInfoVisible ? View.VISIBLE : View.GONE);
        holder.rl1BaseInfo.setOnClickListener(v -> {
            itemListener.openSign(v, position);
        });
        holder.tvChongxinbianji1BaseInfo.setOnClickListener(v -> {
            itemListener.openSign(v, position);
        });
        // Set after the nested adapter exists; a click on file slot j in row i reaches
        // openFileList(view, i, j).
        adapter.setOnItemClickListener(new FarmerItemClickListener(this, position));
    }

    /**
     * Host callbacks for row actions. Each position is the farmer row's index at bind time, and
     * openFileList also passes the slot's index within that row's filtered slots.
     */
    interface ItemActionListener {
        /**
         * 打开签名界面
         */
        void openSign(View view, int position);

        /**
         * 打开文件列表
         */
        void openFileList(View view, int position, int position1);


        /**
         * 打开戴标记录
         */
        void openDistributeRecord(View view, int position);


        /**
         * 删除进行确认
         */
        void confirmDelete(View view, int position);
    }

    /**
     * Holder for one item_add_farmer row. ButterKnife.bind fills these package-private fields
     * through FarmerListAdapter$AddFarmerViewHolder_ViewBinding, so each field type must match the
     * type used there.
     */
    public static class AddFarmerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_add_farmer_name)
        TextView etAddFarmerName;
        @BindView(R.id.tv_add_farmer_delete)
        TextView tvAddFarmerDelete;
        @BindView(R.id.iv_add_farm_scan)
        ImageView ivAddFarmScan;
        @BindView(R.id.rel_add_farm_name)
        RelativeLayout relAddFarmName;
        @BindView(R.id.et_add_farmer_phone)
        TextView etAddFarmerPhone;
        @BindView(R.id.et_add_farmer_dwmc)
        TextView etAddFarmerDwmc;
        @BindView(R.id.et_add_farmer_ear)
        EditText etAddFarmerEar;
        @BindView(R.id.tv_add_farmer_ear)
        TextView tvAddFarmerEar;
        @BindView(R.id.iv_add_farmer_ear_hint)
        ImageView ivAddFarmerEarHint;
        @BindView(R.id.rv_item_declare_file)
        RecyclerView recyclerView;
        @BindView(R.id.tv_chongxinbianji1_base_info)
        TextView tvChongxinbianji1BaseInfo;
        @BindView(R.id.img_qianming_base_info)
        ImageView imgQianmingBaseInfo;
        @BindView(R.id.tv_info_base_info)
        TextView tvInfoBaseInfo;
        @BindView(R.id.rl1_base_info)
        RelativeLayout rl1BaseInfo;

        public AddFarmerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 过滤掉不属于本业务的图片类型
     * 并且过滤掉不符合动物类型的图片类型
     * 并且过滤掉不符合饲养人类型的图片类型
     */
    public List<ImageConfig> filterImageConfigs(int position) {
        // Rebuilt from the stored list on every call and keeps its order; a null or empty stored
        // list gives an empty result, never null. A config is kept when IsDeleted is 0,
        // BusinessType is 1, AnimalSecondType is "0" or contains animalType as text, and a
        // non-empty ObjTypeFeederArray contains the farmer's ObjType as text. These are substring
        // checks: with animalType 102, a config whose AnimalSecondType is "101,102" is kept.
        List<ImageConfig> imageConfigs = new ArrayList<>();
        List<ImageConfig> imageConfigs2 = SpUtil.getInstance(context).getList("ImageConfig", ImageConfig.class);
        if (imageConfigs2 != null && imageConfigs2.size() > 0) {
            for (int i = 0; i < imageConfigs2.size(); i++) {
                if (imageConfigs2.get(i).getIsDeleted() == 0) {//没有被删除的
                    if (imageConfigs2.get(i).getBusinessType() == 1) {
                        if (imageConfigs2.get(i).getAnimalSecondType().contains(animalType + "")
                                || imageConfigs2.get(i).getAnimalSecondType().equals("0")) {//动物类型可用
                            // The empty check comes before contains, so a config must name at
                            // least one farmer type to be kept.
                            if (TextUtils.isEmpty(imageConfigs2.get(i).getObjTypeFeederArray()))
                                continue;
                            if (imageConfigs2.get(i).getObjTypeFeederArray().contains(farmers.get(position).getObjType() + "")) {//饲养人类型可用
                                imageConfigs.add(imageConfigs2.get(i));
                            }
                        }
                    }
                }
            }
        }
        return imageConfigs;
    }
}
