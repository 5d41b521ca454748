/*
 * Shows a list of menu entries as RecyclerView rows, each with a title and an icon chosen from the
 * entry's URI. The list passed to the constructor is kept by reference and read on every count and
 * bind. A listener set through setListener is wrapped per row in a click handler and a long-click
 * handler, which get this adapter, the row position and the holder. Icon choice compares the URI
 * against string resources in a fixed order.
 */
package com.sl.animalquarantine.ui.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.login.PlatMenuBean;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MyViewHolder> {
    /**
     * Must not be null: getItemCount and onBindViewHolder call into it directly.
     */
    private List<PlatMenuBean.ObjMenusBean> menuItems;
    OnItemClickListener listener;
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;


    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    public MainAdapter(List<PlatMenuBean.ObjMenusBean> list, Context context) {
        this.menuItems = list;
        this.context = context;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView, which attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Handlers are attached only when a listener has been set. The position is captured at
        // bind time and passed to both handlers.
        if (listener != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(this, position, holder));
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, position, holder));
        }

        holder.tvItemMainTitle.setText(menuItems.get(position).getTitle());
        // The first string resource equal to the entry's URI picks the icon; for example, a URI
        // equal to R.string.main_string_clba sets iv_main_2. A URI that matches none of them
        // leaves the image view unchanged, so it keeps whatever the layout or an earlier binding
        // of this recycled holder set.
        if (menuItems.get(position).getUri().equals(ToastUtil.getString(R.string.main_string_jysb))) {
            holder.ivItemMain.setImageResource(R.mipmap.iv_main_1);
        } else if (menuItems.get(position).getUri().equals(ToastUtil.getString(R.string.main_string_clba))) {
            holder.ivItemMain.setImageResource(R.mipmap.iv_main_2);
        } else if (menuItems.get(position).getUri().equals(ToastUtil.getString(R.string.main_string_sz))) {
            holder.ivItemMain.setImageResource(R.mipmap.shouzheng);
        } else if (menuItems.get(position).getUri().equals(ToastUtil.getString(R.string.main_string_fx))) {
            holder.ivItemMain.setImageResource(R.mipmap.fenxiao);
        } else if (menuItems.get(position).getUri().equals(ToastUtil.getString(R.string.main_string_cpsb))) {
            holder.ivItemMain.setImageResource(R.mipmap.chanpin);
        } else if (menuItems.get(position).getUri().equals(ToastUtil.getString(R.string.main_string_tscpsb))) {
            holder.ivItemMain.setImageResource(R.mipmap.specious);
        } else if (menuItems.get(position).getUri().equals(ToastUtil.getString(R.string.main_string_ear))) {
            holder.ivItemMain.setImageResource(R.mipmap.eb_search);
        } else if (menuItems.get(position).getUri().equals(ToastUtil.getString(R.string.main_string_whh))) {
            holder.ivItemMain.setImageResource(R.mipmap.iv_main_7);
        } else if (menuItems.get(position).getUri().equals(ToastUtil.getString(R.string.main_string_qyh))) {
            holder.ivItemMain.setImageResource(R.mipmap.main_user);
        } else if (menuItems.get(position).getUri().equals(ToastUtil.getString(R.string.main_string_zhy))) {
            holder.ivItemMain.setImageResource(R.mipmap.zhuanyi);
        } else if (menuItems.get(position).getUri().equals(ToastUtil.getString(R.string.main_string_fyda))) {
            holder.ivItemMain.setImageResource(R.mipmap.fy_dangan);
        } else if (menuItems.get(position).getUri().equals(ToastUtil.getString(R.string.main_string_yqpc))) {
            holder.ivItemMain.setImageResource(R.mipmap.yq_paicha);
        }
    }

    /**
     * Holds one row's views. ButterKnife fills the three annotated fields in the constructor, so
     * they can be used as soon as the holder exists.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_main_title)
        TextView tvItemMainTitle;
        @BindView(R.id.tv_item_main_content)
        TextView tvItemMainContent;
        @BindView(R.id.iv_item_main)
        ImageView ivItemMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
