/*
 * Shows box entries in a list. Each row has a check box, the box code, and its count followed by a
 * unit character. Rows reuse their views through a holder kept in the view tag. A click on a row's
 * check box toggles that item in the shared items list and reports through a listener taken from
 * the context at click time, so the context must implement OnCheckedChangeListener.
 */
package com.sl.animalquarantine.ui.assign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sl.animalquarantine.bean.ChoiceBoxBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class ChoiceBoxAdapter extends BaseAdapter {


    Context context;

    List<ChoiceBoxBean> items;
    /**
     * Recomputed by the click listener after each toggle. It becomes true only when every item is
     * checked, and an empty list leaves it unchanged.
     */
    boolean allChecked = false;
    /**
     * Assigned from the context on each click, not in the constructor.
     */
    ChoiceBoxAdapter.OnCheckedChangeListener listener;

    public interface OnCheckedChangeListener {
        void onAllCheckedChanged(boolean isAllChecked);

        void onSelectionChanged();
    }

    public ChoiceBoxAdapter(Context context, List<ChoiceBoxBean> choiceBoxList) {
        this.context = context;
        items = choiceBoxList;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_choice_box, parent, false);
            viewHolder.checkBox = (CheckBox) view.findViewById(R.id.cb_item_choice_box);
            viewHolder.codeView = (TextView) view.findViewById(R.id.tv_code_choice_box);
            viewHolder.numberView = (TextView) view.findViewById(R.id.tv_number_choice_box);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The check state is set from the item on every bind, because a recycled view still
        // carries the previous row's state.
        viewHolder.checkBox.setChecked(items.get(position).isChecked());
        viewHolder.numberView.setText(items.get(position).getNumber() + "枚");
        viewHolder.codeView.setText(items.get(position).getCode());


        // A new listener is made on each bind to capture the current position, so a recycled view
        // toggles its new row, not its old one.
        viewHolder.checkBox.setOnClickListener(new ChoiceBoxItemClickListener(this, position));
        return view;
    }

    class ViewHolder {
        private CheckBox checkBox;
        private TextView numberView;
        private TextView codeView;
    }


}
