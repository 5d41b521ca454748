/*
 * Shows an editable list of ProductBean entries followed by one footer row that asks the host to
 * add an entry. getItemCount adds one row to the list size, and getItemViewType marks the last
 * position as type 1. onCreateViewHolder and the holder constructor use that type to pick the
 * footer layout and to skip view binding for it. onBindViewHolder fills each normal row from the
 * shared products list and sends taps on owner, destination and plate to the field listener. It
 * also attaches a FenxiaoNumberAmountWatcher to the amount box. Both listeners must be set before
 * any row is tapped.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class FenxiaoNumberAdapter extends RecyclerView.Adapter<FenxiaoNumberAdapter.MyViewHolder> {

    /**
     * The caller's list is kept by reference, so entries the host adds and entries deleted here
     * change the same list.
     */
    List<ProductBean> products;
    Context context;
    private OnFooterClickListener footerListener;

    public FenxiaoNumberAdapter(List<ProductBean> products, Context context) {
        this.products = products;
        this.context = context;
    }

    public void setFooterListener(OnFooterClickListener footerListener) {
        this.footerListener = footerListener;
    }

    public interface OnFooterClickListener{
        void onAdd();
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer. For example, 3 products give 4 rows: positions 0 to 2 are
        // entries and position 3 is the footer. An empty list still shows the footer alone.
        return products.size() + 1;
    }
    @Override
    public int getItemViewType(int position) {
        // The type value 1 must match the checks in onCreateViewHolder and onBindViewHolder.
        if (position == getItemCount() - 1) {//表明footer
            return 1;
        }
        return 0;//正常item
    }

    OnFieldClickListener fieldListener;
    public void setFieldListener(OnFieldClickListener fieldListener) {
        this.fieldListener = fieldListener;
    }
    interface OnFieldClickListener{
        void onOwnerClick(View view, int position);
        void onDestinationClick(View view, int position);
        void onPlateClick(View view, int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The view type is also passed to the holder, so only type 0 rows get their fields bound.
        if (i == 1) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.foot_fx, viewGroup, false), i);
        }
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fx_number, viewGroup, false),i);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        // Footer holders have no bound fields, so the method returns before any of them is
        // touched.
        if (holder.getItemViewType() == 1) {//footerView
            holder.itemView.setOnClickListener(view -> {
                footerListener.onAdd();
            });
            return;
        }
        // The number in the title is the position plus one, so the first entry shows (1).
        holder.tvItemFxTitle.setText("分销单（" + (i + 1) + "）");
        holder.tvItemFxDelete.setOnClickListener(view -> {
            // At least one entry must remain. With a single entry, delete only shows a toast.
            if (products.size() > 1) {
                // getLayoutPosition is read at click time, so it gives the row's current place
                // rather than the position captured when the row was bound.
                products.remove(holder.getLayoutPosition());
                notifyItemRemoved(holder.getLayoutPosition());
                notifyItemRangeChanged(holder.getLayoutPosition(), products.size() + 1 - holder.getLayoutPosition());
                // Rebinding every row renumbers the titles and gives the click lambdas and
                // watchers their new positions.
                notifyDataSetChanged();
            } else {
                ToastUtil.showToast("分销单至少为1个");
            }
        });
        holder.tvItemFxHz.setText(products.get(i).getOwnerName());
        // The province, city, county and place names are joined with no separator.
        holder.tvItemFxMdd.setText(products.get(i).getEndProvinceRegionIDName() + products.get(i).getEndCityRegionIDName() + products.get(i).getEndCountyRegionIDName() + products.get(i).getEndPlaceName());
        // The plate row is shown only for certificate type 3. Any other type hides it with GONE,
        // so it takes no space.
        if (products.get(i).getCertificateType() == 3) {
            holder.llItemFxYzgjph.setVisibility(View.VISIBLE);
        }else {
            holder.llItemFxYzgjph.setVisibility(View.GONE);
        }
        holder.tvItemFxYzgjph.setText(products.get(i).getLicensePlate());
        holder.tvItemFxPhone.setText(products.get(i).getObjTel());

        holder.tvItemFxHz.setOnClickListener(view -> {
            fieldListener.onOwnerClick(holder.tvItemFxHz, i);
        });

        holder.tvItemFxMdd.setOnClickListener(view -> {
            fieldListener.onDestinationClick(holder.tvItemFxMdd, i);
        });

        holder.tvItemFxYzgjph.setOnClickListener(view -> {
            fieldListener.onPlateClick(holder.tvItemFxYzgjph, i);
        });

        // A recycled holder still carries the watcher from its previous row in its tag. Removing
        // it first keeps the setText below and later typing from updating the wrong entry.
        if (holder.tvItemFxNumber.getTag() instanceof TextWatcher) {
            holder.tvItemFxNumber.removeTextChangedListener((TextWatcher) holder.tvItemFxNumber.getTag());
        }
        // The amount is set before the new watcher is attached, so filling the box does not
        // trigger that watcher.
        holder.tvItemFxNumber.setText(products.get(i).getAmount() + "");
        FenxiaoNumberAmountWatcher watcher = new FenxiaoNumberAmountWatcher(this, holder, i);
        holder.tvItemFxNumber.addTextChangedListener(watcher);
        // Keeping the watcher in the tag lets the next bind of this holder find it and remove it.
        holder.tvItemFxNumber.setTag(watcher);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_fx_title)
        TextView tvItemFxTitle;
        @BindView(R.id.tv_item_fx_delete)
        TextView tvItemFxDelete;
        @BindView(R.id.tv_item_fx_hz)
        TextView tvItemFxHz;
        @BindView(R.id.tv_item_fx_phone)
        TextView tvItemFxPhone;
        @BindView(R.id.tv_item_fx_number)
        EditText tvItemFxNumber;
        @BindView(R.id.tv_item_fx_mdd)
        TextView tvItemFxMdd;
        @BindView(R.id.tv_item_fx_yzgjph)
        TextView tvItemFxYzgjph;
        @BindView(R.id.ll_item_fx_yzgjph)
        LinearLayout llItemFxYzgjph;

        public MyViewHolder(View view, int viewType) {
            super(view);
            // The footer layout lacks these ids, and the required lookups would throw on it.
            if (viewType == 0) {//正常item才绑定控件
                ButterKnife.bind(this, view);
            }
        }
    }
}
