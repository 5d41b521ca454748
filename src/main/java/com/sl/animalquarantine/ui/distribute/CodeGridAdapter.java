/*
 * Fills a grid with one cell per code of a single group and draws each cell by its select flag and
 * by whether it matches the highlighted code. A tap on a cell's delete icon goes out through
 * OnItemDeleteListener with the group index given at construction and the cell's position, so the
 * owner can tell which group and item was meant. setSelectedCode and setOnDeleteListener affect
 * later drawing and taps, so they must be called before cells are drawn or tapped.
 */
package com.sl.animalquarantine.ui.distribute;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sl.animalquarantine.bean.OneCodeBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class CodeGridAdapter extends BaseAdapter {
    /**
     * Highlighted code. Each CodeInfo is compared with this value minus its first 12 characters,
     * so a non-null value must be at least 12 characters long.
     */
    private String selectedCode = null;
    private Context context;
    private int groupPosition;
    /**
     * Kept as given, not copied, so select flags changed elsewhere on these beans show on the next
     * redraw.
     */
    private List<OneCodeBean> codes;
    /**
     * Overwritten by each getView call, so it refers to the row bound last.
     */
    public GridItemViewHolder holder = null;
    OnItemDeleteListener deleteListener;
    private boolean deletable;

    public CodeGridAdapter(Context context, int groupPosition, List<OneCodeBean> codes, boolean deletable) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.codes = codes;
        this.deletable = deletable;
    }
    public void setOnDeleteListener(OnItemDeleteListener deleteListener){
        this.deleteListener =deleteListener;
    }
    public class GridItemViewHolder {
        public TextView codeText;
        public ImageView deleteIcon;
    }

    @Override
    public int getCount() {
        return codes.size();
    }

    @Override
    public Object getItem(int i) {
        return codes.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            holder = new GridItemViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.gridview_item, null);
            holder.codeText = (TextView) view.findViewById(R.id.tv_gridview);
            holder.deleteIcon = (ImageView) view.findViewById(R.id.iv_gv_delete);
            view.setTag(holder);
        } else {
            holder = (GridItemViewHolder) view.getTag();
        }
        holder.codeText.setText(codes.get(position).CodeInfo);

        // Rebound on each call so a recycled cell reports its current position. A tap throws if no
        // delete listener was set.
        holder.deleteIcon.setOnClickListener(view1 -> deleteListener.onItemDelete(groupPosition, position));
        if (!codes.get(position).isSelect) {
            holder.codeText.setBackgroundColor(context.getResources().getColor(R.color.grey_200));
            holder.deleteIcon.setVisibility(View.GONE);
            // Example: if selectedCode is any twelve characters followed by "A1", the cell whose
            // CodeInfo is "A1" gets accent-colored text.
            if (selectedCode != null && codes.get(position).CodeInfo.equals(selectedCode.substring(12))) {
                holder.codeText.setTextColor(context.getResources().getColor(R.color.colorAccent));
            } else
                holder.codeText.setTextColor(context.getResources().getColor(R.color.black_3));
        } else {
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.codeText.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            if (selectedCode != null && codes.get(position).CodeInfo.equals(selectedCode.substring(12))) {
                holder.codeText.setTextColor(Color.RED);
            } else
                holder.codeText.setTextColor(Color.parseColor("#ffffff"));
        }
        // Runs last so it overrides the visibility set by the branches above.
        if (!deletable) {
            holder.deleteIcon.setVisibility(View.GONE);
        }
        return view;
    }

    public interface OnItemDeleteListener {
        void onItemDelete(int groupPosition, int position);
    }

    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }
}
