/*
 * Feeds an expandable list in which each group row shows a string title with counts, and each
 * group has exactly one child row: a grid of that group's OneCodeBean entries, built by
 * CodeGridAdapter. Groups and children are parallel lists indexed by group position, so
 * children.get(i) must exist for every group i. Long clicks on a grid cell go to the
 * OnChildLongClickListener, and delete callbacks from the grid adapter go to the
 * OnChildClickListener. Both listeners receive that group's grid adapter and are called directly,
 * so both must be set before grids are shown and touched.
 */
package com.sl.animalquarantine.ui.distribute.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sl.animalquarantine.bean.OneCodeBean;
import com.sl.animalquarantine.ui.distribute.CodeGridAdapter;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class RecordExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private CodeGridAdapter gridAdapter;
    /**
     * Holders of the most recently built group and child rows; every getGroupView and getChildView
     * call overwrites them.
     */
    public GroupViewHolder groupHolder = null;
    public ChildViewHolder childHolder = null;
    /**
     * When non-null, each newly built grid adapter receives it through setSelectedCode.
     */
    private String keyword = null;
    /**
     * Passed unchanged to every CodeGridAdapter this adapter builds.
     */
    private boolean selectMode;
    private List<String> groups;
    /**
     * children.get(i) holds the codes for groups.get(i); the two lists must stay aligned in order
     * and size.
     */
    private List<List<OneCodeBean>> children;
    private OnChildLongClickListener childLongClickListener;

    public void setChildLongClickListener(OnChildLongClickListener childLongClickListener) {
        this.childLongClickListener = childLongClickListener;
    }

    public RecordExpandableAdapter(Context context, List<String> groups, List<List<OneCodeBean>> children, boolean selectMode) {
        this.context = context;
        this.groups = groups;
        this.children = children;
        this.selectMode = selectMode;
    }

    /**
     * Callers keep childPosition below getChildrenCount, which is 1, so this normally returns the
     * group's first code.
     */
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Always one child per group: that single row holds a grid showing every code in the group,
     * not one row per code.
     */
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        // A recycled row already carries its holder as the tag; a new row inflates expandable_item
        // and caches its GridView.
        if (convertView == null) {
            childHolder = new ChildViewHolder();
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.expandable_item, null);
            childHolder.grid = (GridView) convertView.findViewById(R.id.Gv);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        // gridAdapter is a field shared across calls; the listeners below use a local copy so they
        // see the adapter built for this group.
        gridAdapter = new CodeGridAdapter(context, groupPosition, children.get(groupPosition), selectMode);
        final CodeGridAdapter groupAdapter = gridAdapter;
        // A new grid adapter is built on every call, so a recycled grid always shows the current
        // group's codes.
        childHolder.grid.setAdapter(gridAdapter);
        if (keyword != null) {
            gridAdapter.setSelectedCode(keyword);
        }

        // The grid cell position is reported as childPosition, together with this group's position
        // and adapter; returning false leaves the long click unconsumed.
        childHolder.grid.setOnItemLongClickListener((parent1, view, position, id) -> {
            childLongClickListener.onChildLongClick(groupAdapter, groupPosition, position);
            return false;
        });

        // The grid adapter supplies its own group and cell positions, which are forwarded
        // unchanged.
        gridAdapter.setOnDeleteListener((groupPosition1, childPosition1) -> {
            childClickListener.onChildClick(groupAdapter, groupPosition1, childPosition1);
        });

        return convertView;
    }

    interface OnChildLongClickListener {
        void onChildLongClick(CodeGridAdapter adapter, int groupPosition, int childPosition);
    }

    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public int getGroupCount() {
        return groups.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Inflates a fresh expandablelist_group row on every call and ignores the incoming
     * convertView, so the tag set below is never read back here.
     */
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        groupHolder = new GroupViewHolder();

        convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.expandablelist_group, null);
        groupHolder.icon = (ImageView) convertView.findViewById(R.id.iv_group);
        groupHolder.title = (TextView) convertView.findViewById(R.id.tv_group);
        groupHolder.selectHint = (TextView) convertView.findViewById(R.id.tv_group_select_xie);
        groupHolder.selectCount = (TextView) convertView.findViewById(R.id.group_select);
        groupHolder.num = (TextView) convertView.findViewById(R.id.group_num);
        // The select hint and the total are hidden, although num still receives the group size.
        groupHolder.selectHint.setVisibility(View.GONE);
        groupHolder.num.setVisibility(View.GONE);
        convertView.setTag(groupHolder);
        groupHolder.num.setText(children.get(groupPosition).size() + "");
        // Counts beans with isSelect set; for a group of five codes with two selected, selectCount
        // shows 2.
        int count = 0;
        for (OneCodeBean bean : children.get(groupPosition)) {
            if (bean.isSelect) {
                count++;
            }
        }
        groupHolder.selectCount.setText(count + "");
        // The icon follows the expanded state that the list passes in.
        if (isExpanded) {
            groupHolder.icon.setImageResource(R.mipmap.ic_open);
        } else {
            groupHolder.icon.setImageResource(R.mipmap.ic_close);
        }

        // title名称
        groupHolder.title.setText(groups.get(groupPosition));


        return convertView;
    }

    /**
     * Ids are plain positions, so they change whenever groups or codes move.
     */
    public boolean hasStableIds() {
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class GroupViewHolder {
        ImageView icon;
        TextView title, selectHint, selectCount;
        TextView num;
    }

    // grid分组
    private class ChildViewHolder {
        public GridView grid;

    }

    OnChildClickListener childClickListener;

    /**
     * Receives delete events from a group's grid, along with that grid's adapter and positions.
     */
    interface OnChildClickListener {
        void onChildClick(CodeGridAdapter adapter, int groupPosition, int childPosition);
    }

    public void setChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }
}
