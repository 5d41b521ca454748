/*
 * Backs an expandable list where each group is a named list of code beans and every group has
 * exactly one child row, a grid backed by that group's whole bean list. Group rows show the group
 * name, an open or closed icon, the total bean count and how many beans have isSelect set. Each
 * child view builds a new CodeGridAdapter over the group's beans, passes it the keyword when one
 * is set, and sends grid clicks to a CodeRangeSelectListener that gets this adapter and the group
 * position. The holder and grid adapter fields are overwritten on every draw, so they refer to the
 * most recently drawn rows.
 */
package com.sl.animalquarantine.ui.assign;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sl.animalquarantine.bean.OneCodeBean;
import com.sl.animalquarantine.ui.distribute.CodeGridAdapter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class ExpandableEarmarkAdapter extends BaseExpandableListAdapter{
    private List<String> groupNames;
    /**
     * Parallel to groupNames: entry i holds the beans of group i, so childItems must have at least
     * as many entries as groupNames or getGroupView and getChildView throw.
     */
    List<List<OneCodeBean>> childItems;
    private Context context;
    Handler handler;
    public GroupHolder groupHolder = null;
    public ChildHolder childHolder = null;
    private String keyword;
    /**
     * Replaced on each getChildView call, so it points at the grid adapter of the group drawn
     * last.
     */
    CodeGridAdapter childAdapter;
    public boolean checkable = false;
    int selectedGroup;
    int selectedChild;
    /**
     * Keeps the passed lists by reference, so changes made to them elsewhere appear once the list
     * view redraws.
     */
    public ExpandableEarmarkAdapter(Context context,List<String> groupName,List<List<OneCodeBean>> childItem,Handler mhandler) {
        keyword = null;
        this.context = context;
        this.groupNames = groupName;
        this.childItems = childItem;
        handler = mhandler;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
       return childItems.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // A recycled row reuses the holder stored in its tag; only a newly inflated row looks up
        // the GridView.
        if(convertView==null) {
            childHolder = new ChildHolder();
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_item,null);
            childHolder.gridView = convertView.findViewById(R.id.Gv);
            convertView.setTag(childHolder);
        }else {
            childHolder = (ChildHolder)convertView.getTag();
        }
        // A new grid adapter is built even for a recycled row, and it always covers the group's
        // entire bean list because the only child position is 0.
        childAdapter = new CodeGridAdapter(context,groupPosition,childItems.get(groupPosition),false);
        childHolder.gridView.setAdapter(childAdapter);

        LogUtil.log("qwe","getChildView: ");
        // A null keyword means nothing is passed on for selection.
        if (null != keyword) {
            childAdapter.setSelectedCode(keyword);
        }
        // The listener receives this adapter and the group position, so a grid click can be mapped
        // back to childItems.get(groupPosition).
        childHolder.gridView.setOnItemClickListener(new CodeRangeSelectListener(this,groupPosition));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per group: the grid holding all of that group's codes, which is why
        // getChildView ignores childPosition.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows are inflated on every call and convertView is ignored, so header views are
        // never recycled.
        groupHolder = new GroupHolder();
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.expandablelist_group,null);
        groupHolder.icon = convertView.findViewById(R.id.iv_group);
        groupHolder.title = convertView.findViewById(R.id.tv_group);
        groupHolder.selectedCount = convertView.findViewById(R.id.group_select);
        groupHolder.totalCount = convertView.findViewById(R.id.group_num);
        convertView.setTag(groupHolder);

        // With 5 beans of which 2 have isSelect set, the header shows 5 as the total and 2 as the
        // selected count.
        groupHolder.totalCount.setText(""+childItems.get(groupPosition).size());

        int count = 0;
        for (OneCodeBean bean : childItems.get(groupPosition)){
            if (bean.isSelect){
                count++;
            }
        }
        groupHolder.selectedCount.setText(""+count);
        if(isExpanded) {
            groupHolder.icon.setImageResource(R.mipmap.ic_open);
        }else {
            groupHolder.icon.setImageResource(R.mipmap.ic_close);
        }
        groupHolder.title.setText(groupNames.get(groupPosition));
        LogUtil.log("qwe","getGroupView: ");
        return convertView;
    }
    @SuppressWarnings("unused")
    private class GroupHolder {
        ImageView icon;
        TextView title;
        TextView selectedCount;
        TextView totalCount;
    }

    @SuppressWarnings("unused")
    private class ChildHolder {
        public GridView gridView;
    }
    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they cannot be stable when the lists change.
        return false;
    }

}
