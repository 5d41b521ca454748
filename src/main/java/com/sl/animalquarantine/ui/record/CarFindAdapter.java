/*
 * Drop-down adapter for plate suggestions. It keeps the full vehicle list separately from the
 * currently displayed subset, and its filter narrows that subset by substring match on the plate.
 * At most ten rows are ever reported.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

public class CarFindAdapter extends BaseAdapter implements Filterable {

    List<MyModelBean> displayedCars;

    Context context;

    /**
     * At first both displayedCars and allCars point to the same list object. Filtering later
     * replaces displayedCars, while allCars keeps the original list.
     */
    public CarFindAdapter(List<MyModelBean> displayedCars, Context context) {
        this.displayedCars = displayedCars;
        this.context = context;
        allCars = displayedCars;
    }

    public List<MyModelBean> getDisplayedCars() {
        return displayedCars;
    }

    CarFindFilter filter;
    List<MyModelBean> allCars;

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CarFindFilter();
        }
        return filter;
    }

    @Override
    public int getCount() {
        // Capped at ten, so 14 matches produce 10 rows, and positions above 9 are never requested.
        return displayedCars.size() <= 10 ? displayedCars.size() : 10;
    }

    @Override
    public Object getItem(int position) {
        return displayedCars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private ViewHolder viewHolder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no recycled view; a recycled view brings its
        // holder back through its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_car_find, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.text1.setText(displayedCars.get(position).getVehicleNumber());
        return convertView;
    }

    static class ViewHolder {
        @BindView(android.R.id.text1)
        TextView text1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class CarFindFilter extends Filter {

        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<MyModelBean> filterResults;
            // An empty constraint returns the full list itself, not a copy. Otherwise
            // String.contains does a case-sensitive substring match: "12" keeps "X123" but drops
            // "X213".
            if (TextUtils.isEmpty(constraint)) {
                filterResults = allCars;
            } else {
                filterResults = new ArrayList<>();
                for (MyModelBean carBean : allCars) {
                    if (carBean.getVehicleNumber().contains(constraint)) {
                        filterResults.add(carBean);
                    }
                }
            }
            results.values = filterResults;
            results.count = filterResults.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, Filter.FilterResults results) {
            // This runs on the UI thread with the worker thread's result. With zero matches, the
            // list is invalidated instead of just refreshed.
            displayedCars = (List<MyModelBean>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
