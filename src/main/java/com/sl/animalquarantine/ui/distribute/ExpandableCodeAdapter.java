/*
 * Shows codes in collapsible groups. Each group header shows the group's name, the count of
 * selected codes and the total, and the group's single child row holds a GridView of all its
 * codes, driven by a CodeGridAdapter. Grid taps go to GridItemClickListener, which reads and
 * writes this adapter's package-visible range fields and groups, posts to the handler and updates
 * a header count. Delete taps go to OnChildSelectListener along with the grid adapter. groups and
 * groupNames are parallel lists indexed by group position.
 */
package com.sl.animalquarantine.ui.distribute;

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
import com.sl.animalquarantine_js.R;

import java.util.List;

/**
 * 可折叠流通码适配器
 */
public class ExpandableCodeAdapter extends BaseExpandableListAdapter {
    private Context context;
    //自定义分组对象数据
    private List<String> groupNames;
    /**
     * Each inner list is handed as is to its group's grid adapter, so select flags set here and
     * there act on the same beans.
     */
    List<List<OneCodeBean>> groups;
    /**
     * Overwritten by every getGroupView call, so it points at the header built last;
     * GridItemClickListener writes its selected count into this header.
     */
    public GroupViewHolder groupHolder = null;
    public ChildViewHolder childHolder = null;
    CodeGridAdapter childAdapter;
    /**
     * True between the tap that starts a range and the tap that ends it. Together with
     * selectedGroupPosition and selectedChildPosition, it forms the range state shared with
     * GridItemClickListener.
     */
    public boolean selecting = false;
    int selectedGroupPosition;
    int selectedChildPosition;
    private String selectedCode = null;
    Handler handler;
    private OnChildSelectListener childSelectListener;

    public ExpandableCodeAdapter(Context context, List<String> groupNames,
                                 List<List<OneCodeBean>> groups, Handler handler) {
        this.context = context;
        this.groupNames = groupNames;
        this.groups = groups;
        this.handler = handler;
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // With one child per group, callers that go by the child count pass 0, which gives the
        // group's first code.
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child row, and that row's grid shows all of the group's
        // codes.
        return 1;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            childHolder = new ChildViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_item, null);

            childHolder.gridView = (GridView) convertView.findViewById(R.id.Gv);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        // A fresh grid adapter is built on each bind, even for a recycled row, so it reflects the
        // current list and selectedCode.
        childAdapter = new CodeGridAdapter(context, groupPosition, groups.get(groupPosition), true);
        childHolder.gridView.setAdapter(childAdapter);
        // The listener receives the adapter built for this grid. childSelectListener must be set
        // before any delete tap. Afterwards the range start is reset to -1 and any pending range
        // is cancelled.
        final CodeGridAdapter gridAdapter = childAdapter;
        childAdapter.setOnDeleteListener((groupPosition1, position) -> {
            childSelectListener.onChildSelected(gridAdapter, groupPosition1, position);
            selectedChildPosition = -1;
            selecting = false;
        });
        // A null selectedCode is not passed on, so the grid keeps its own default of no highlight.
        if (selectedCode != null)
            childAdapter.setSelectedCode(selectedCode);
        // A new click listener is created per bind and carries this group's index into the range
        // logic.
        childHolder.gridView.setOnItemClickListener(new GridItemClickListener(this, groupPosition));
        return convertView;
    }

    public void setOnChildSelectListener(ExpandableCodeAdapter.OnChildSelectListener childSelectListener) {
        this.childSelectListener = childSelectListener;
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new header and creates a new holder.
        groupHolder = new GroupViewHolder();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.expandablelist_group, null);
        groupHolder.icon = (ImageView) convertView.findViewById(R.id.iv_group);
        groupHolder.title = (TextView) convertView.findViewById(R.id.tv_group);
        groupHolder.selectedCount = (TextView) convertView.findViewById(R.id.group_select);
        groupHolder.totalCount = (TextView) convertView.findViewById(R.id.group_num);
        convertView.setTag(groupHolder);
        groupHolder.totalCount.setText(groups.get(groupPosition).size() + "");
        // Counts the selected codes in this group. For example, 3 of 10 flagged shows "3" next to
        // the total "10".
        int i = 0;
        for (OneCodeBean b : groups.get(groupPosition)) {
            if (b.isSelect)
                i++;
        }
        groupHolder.selectedCount.setText(i + "");
        if (isExpanded) {
            groupHolder.icon.setImageResource(R.mipmap.ic_open);
        } else {
            groupHolder.icon.setImageResource(R.mipmap.ic_close);
        }
        groupHolder.title.setText(groupNames.get(groupPosition));

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they are not stable across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //显示组名
    class GroupViewHolder {
        ImageView icon;
        TextView title;
        TextView selectedCount;
        TextView totalCount;

        private GroupViewHolder() {}
    }

    //子项中显示流通码的网格
    private class ChildViewHolder {
        public GridView gridView;
    }

    public interface OnChildSelectListener {
        void onChildSelected(CodeGridAdapter childAdapter, int groupPosition, int position);
    }
    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }
}
