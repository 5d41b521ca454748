/*
 * Shows one row per farmer on a declaration, with name, phone, registered address, a signature
 * image, an ear-tag summary and a file-count line. onBindViewHolder does the work: it reads the
 * farmer at the position, matches earmarks to that farmer by declaration-and-farmer GUID, picks an
 * image config from the list stored in SpUtil under "ImageConfig", and parses the farmer's image
 * JSON. Taps on the ear-tag text open DeclareEarmarkActivity with the matched earmarks. Taps on
 * the file line go to a FarmerFileOpenListener that is handed this adapter. The fields imageType
 * and maxCount are shared by all rows and rewritten during binding.
 */
package com.sl.animalquarantine.ui.declare;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.base.AppConfig;
import com.sl.animalquarantine.bean.ImageConfig;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

public class DeclareFarmAdapter extends RecyclerView.Adapter<DeclareFarmAdapter.MyViewHolder> {
    /**
     * Its size is the item count, so it must not be null.
     */
    private List<FarmerBean> farmers;
    /**
     * May be null or empty, in which case rows fall back to the farmer's amount for the ear-tag
     * text.
     */
    private List<EarmarkBean> earmarks;
    Context context;
    /**
     * 图片类型
     */
    int imageType = 0;
    /**
     * Together with imageType, holds the values of the last config matched while binding any row.
     * Both stay 0 until some row matches, and a later bind of another row overwrites them.
     */
    int maxCount = 0;
    /**
     * Read only inside onBindViewHolder, so a change through setFileVisible affects rows as they
     * are next bound.
     */
    private boolean fileVisible = true;

    public DeclareFarmAdapter(List<FarmerBean> farmers, List<EarmarkBean> earmarks, Context context) {
        this.farmers = farmers;
        this.earmarks = earmarks;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return farmers.size();
    }

    public void setFileVisible(boolean fileVisible) {
        this.fileVisible = fileVisible;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_declare_farm, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        myViewHolder.etAddFarmerName.setText(farmers.get(i).getObjName());
        myViewHolder.etAddFarmerPhone.setText(farmers.get(i).getPhoneNum());
        // This flag alone decides rl1BaseInfo; lineItemFarmerFile is set again by the image-config
        // step below, which fixes its final visibility.
        if (fileVisible) {
            myViewHolder.lineItemFarmerFile.setVisibility(View.VISIBLE);
            myViewHolder.rl1BaseInfo.setVisibility(View.VISIBLE);
            // The signature value is read one of three ways. A value containing "/storage" is
            // loaded as a device path, and one starting with "http" as a full URL. Anything else
            // is appended to getAqUrl(): for example, "sign/1.png" becomes that base URL followed
            // by "sign/1.png".
            if (!TextUtils.isEmpty(farmers.get(i).getFarmerSign())) {
                if (farmers.get(i).getFarmerSign().contains("/storage")) {
                    DrawableTypeRequest<String> request = Glide.with(context).load(farmers.get(i).getFarmerSign());
                    // With both the disk and the memory cache off, each bind loads the current
                    // contents of the path or URL rather than a cached copy.
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(myViewHolder.imgQianmingBaseInfo);
                } else if (farmers.get(i).getFarmerSign().startsWith("http")) {
                    DrawableTypeRequest<String> request = Glide.with(context).load(farmers.get(i).getFarmerSign());
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(myViewHolder.imgQianmingBaseInfo);
                } else{
                    DrawableTypeRequest<String> request = Glide.with(context).load(AppConfig.getInstance().getAqUrl() + farmers.get(i).getFarmerSign());
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(myViewHolder.imgQianmingBaseInfo);
                }
            } else {
                // With no signature, a request for resource id 0 still goes into the same view,
                // which replaces any load a reused holder had pending for another farmer's
                // signature.
                DrawableTypeRequest<Integer> request = Glide.with(context).load(0);
                request.diskCacheStrategy(DiskCacheStrategy.NONE);
                request.skipMemoryCache(true);
                request.into(myViewHolder.imgQianmingBaseInfo);
            }
        } else {
            myViewHolder.lineItemFarmerFile.setVisibility(View.GONE);
            myViewHolder.rl1BaseInfo.setVisibility(View.GONE);
            /* 隐藏文件 */
        }
        myViewHolder.etAddFarmerDwmc.setText(farmers.get(i).getRegisteredAddress());
        myViewHolder.etAddFarmerEar.setText("");
        // When earmarks has entries, the text counts those whose GUID matches this farmer. For
        // example, GUIDs A, A, B and a farmer with A give 戴标（2）. A farmer with no match still
        // shows a count of 0, not the amount. Only a null or empty earmarks lets a positive amount
        // show; otherwise the text is blank.
        if (earmarks != null && earmarks.size() > 0) {
            List<EarmarkBean> earmarkBeans = new ArrayList<>();
            for (int j = 0; j < earmarks.size(); j++) {
                if (earmarks.get(j).getDeclarationAndFarmerGuid().equals(farmers.get(i).getDeclarationAndFarmerGuid())) {
                    earmarkBeans.add(earmarks.get(j));
                }
            }
            myViewHolder.etAddFarmerEar.setText("戴标（" + earmarkBeans.size() + "）");
        } else if (farmers.get(i).getAmount() > 0) {
            myViewHolder.etAddFarmerEar.setText("" + farmers.get(i).getAmount());
        } else {
            myViewHolder.etAddFarmerEar.setText("");
        }
        // The lambda keeps the position i from this bind and rebuilds the matching list at tap
        // time; when nothing matches, the tap does nothing.
        myViewHolder.etAddFarmerEar.setOnClickListener((v) -> {
            List<EarmarkBean> earmarkBeans = new ArrayList<>();
            if (earmarks != null) {
                for (int j = 0; j < earmarks.size(); j++) {
                    if (earmarks.get(j).getDeclarationAndFarmerGuid().equals(farmers.get(i).getDeclarationAndFarmerGuid())) {
                        earmarkBeans.add(earmarks.get(j));
                    }
                }
            }
            if (earmarkBeans.size() > 0) {
                Intent intent = new Intent(context, DeclareEarmarkActivity.class);
                // earmarkBeans is created as an ArrayList above, so this cast succeeds at run
                // time.
                intent.putParcelableArrayListExtra("earmark", (ArrayList<? extends Parcelable>) earmarkBeans);
                context.startActivity(intent);
            }
        });
        // The file section starts hidden and is shown for the first active config (isDeleted 0,
        // businessType 1) whose image type suits the farmer. Because && binds tighter than ||,
        // object type 20 pairs with image type 1 and object type 10 with image type 2. For
        // example, a type-10 farmer with configs [type 1, type 2 titled T with max 5] passes over
        // the first config and takes the second, setting title T, maxCount 5 and imageType 2. A
        // null or empty list keeps the section hidden.
        List<ImageConfig> configList = SpUtil.getInstance(context).getList("ImageConfig", ImageConfig.class);
        if (null != configList && configList.size() > 0) {
            myViewHolder.llItemFarmerFile.setVisibility(View.GONE);
            myViewHolder.lineItemFarmerFile.setVisibility(View.GONE);
            for (int j = 0; j < configList.size(); j++) {
                LogUtil.log("tag_kang", farmers.get(i).getObjType() + "---" + configList.get(j).getBusinessType() + "---" + configList.get(j).getImageType());
                if (configList.get(j).getIsDeleted() == 0 && configList.get(j).getBusinessType() == 1) {
                    if (farmers.get(i).getObjType() == 20 && configList.get(j).getImageType() == 1 || farmers.get(i).getObjType() == 10 && configList.get(j).getImageType() == 2) {
                        myViewHolder.llItemFarmerFile.setVisibility(View.VISIBLE);
                        myViewHolder.lineItemFarmerFile.setVisibility(View.VISIBLE);
                        myViewHolder.tvItemFarmerFilePre.setText(configList.get(j).getTopTitle());
                        maxCount = configList.get(j).getMaxCount();
                        imageType = configList.get(j).getImageType();
                        break;
                    }
                } else {
                    // The section stays hidden, as set before the loop, unless some config
                    // matches the farmer's type.
                    if (j == configList.size() - 1) {
                        myViewHolder.llItemFarmerFile.setVisibility(View.GONE);
                        myViewHolder.lineItemFarmerFile.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            myViewHolder.llItemFarmerFile.setVisibility(View.GONE);
            myViewHolder.lineItemFarmerFile.setVisibility(View.GONE);
        }
        // Gson gives null for a null or empty JSON string, and the count below treats that as
        // zero: a list of two entries shows 2张, and none shows 0张.
        Gson gson = new Gson();
        List<ImageJsonBean> imageJsonBeans = gson.fromJson(farmers.get(i).getImageJson(), new TypeToken<List<ImageJsonBean>>() {
        }.getType());
        myViewHolder.tvAddFarmerFile.setText(imageJsonBeans != null && imageJsonBeans.size() > 0 ? imageJsonBeans.size() + "张" : 0 + "张");
        // A new listener is made on each bind and carries this holder and this farmer's parsed
        // list, which may be null, so a reused holder does not open another farmer's files.
        myViewHolder.llItemFarmerFile.setOnClickListener(new FarmerFileOpenListener(this,myViewHolder,imageJsonBeans));

    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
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
        TextView etAddFarmerEar;
        @BindView(R.id.iv_add_farmer_ear_hint)
        ImageView ivAddFarmerEarHint;
        @BindView(R.id.tv_chongxinbianji1_base_info)
        TextView tvChongxinbianji1BaseInfo;
        @BindView(R.id.img_qianming_base_info)
        ImageView imgQianmingBaseInfo;
        @BindView(R.id.tv_info_base_info)
        TextView tvInfoBaseInfo;
        @BindView(R.id.rl1_base_info)
        RelativeLayout rl1BaseInfo;
        @BindView(R.id.tv_item_farmer_file_pre)
        TextView tvItemFarmerFilePre;
        @BindView(R.id.tv_add_farmer_file)
        TextView tvAddFarmerFile;
        @BindView(R.id.ll_item_farmer_file)
        LinearLayout llItemFarmerFile;
        @BindView(R.id.line_item_farmer_file)
        ImageView lineItemFarmerFile;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
