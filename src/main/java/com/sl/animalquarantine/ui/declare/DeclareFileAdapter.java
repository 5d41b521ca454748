/*
 * Lists image configs as rows. Each row shows the config's top title and how many images in one
 * shared image JSON string carry that config's image type. The JSON is parsed again on every bind,
 * and taps on the count text are passed to the OnItemClickListener with the row position.
 */
package com.sl.animalquarantine.ui.declare;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.ImageConfig;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class DeclareFileAdapter extends RecyclerView.Adapter<DeclareFileAdapter.MyViewHolder> {

    private List<ImageConfig> configs;
    private Context context;
    /**
     * Set through setOnItemClickListener. The click lambda calls it with no null check, so it has
     * to be set before any row is tapped.
     */
    OnItemClickListener itemClickListener;

    /**
     * One JSON array of images for the whole list; if it is null or empty, every row shows 0张.
     */
    private String imageJson;

    public DeclareFileAdapter(List<ImageConfig> imageConfigs, Context context, String imageJson) {
        this.configs = imageConfigs;
        this.context = context;
        this.imageJson = imageJson;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.itemClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return configs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        myViewHolder.tvImagePre.setText(configs.get(i).getTopTitle());
        myViewHolder.etDeclareImage.setOnClickListener(v->{
            // Passes i, the position captured at bind time, not the holder's current adapter
            // position.
            itemClickListener.onItemClick(v,i);
        });
        // Counts images by image type. For example, images of types [1, 1, 2] give 2张 on a row
        // whose config has type 1 and 1张 on a row with type 2.
        int count = 0;
        if (!TextUtils.isEmpty(imageJson)) {
            List<ImageJsonBean> imageJsonBeans = new Gson().fromJson(imageJson, new TypeToken<List<ImageJsonBean>>() {
            }.getType());
            if (imageJsonBeans != null && imageJsonBeans.size() > 0) {
                for (int j = 0; j < imageJsonBeans.size(); j++) {
                    if (imageJsonBeans.get(j).getImageType() == configs.get(i).getImageType()) {
                        count++;
                    }
                }
            }
        }
        myViewHolder.etDeclareImage.setText(count + "张");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_declare_file, viewGroup, false));
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_image_pre)
        TextView tvImagePre;
        @BindView(R.id.et_declare_image)
        TextView etDeclareImage;
        @BindView(R.id.ll_image)
        AutoLinearLayout llImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
