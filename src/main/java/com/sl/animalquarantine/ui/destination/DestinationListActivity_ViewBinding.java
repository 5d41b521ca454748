/*
 * Links DestinationListActivity's eight view fields to views in its layout and releases them
 * again. Each lookup goes through findRequiredViewAsType, which throws an IllegalStateException
 * naming the field when the id is missing or the view has another type. The view is cast to the
 * field's type and stored on the activity. unbind clears the stored activity first, so a second
 * call throws, then sets every view field to null.
 */
package com.sl.animalquarantine.ui.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine_js.R;

public class DestinationListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; null means the bindings are already cleared.
     */
    private DestinationListActivity target;

    @UiThread
    public DestinationListActivity_ViewBinding(DestinationListActivity target) {
        // Searches the whole window's decor view, so the layout must already be set on the window
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DestinationListActivity_ViewBinding(DestinationListActivity target, View source) {
        this.target = target;

        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_destination_list, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.tvDestinationNodata = Utils.findRequiredViewAsType(source, R.id.tv_destination_nodata, "field 'tvDestinationNodata'", TextView.class);
        target.smartDestination = Utils.findRequiredViewAsType(source, R.id.smart_destination, "field 'smartDestination'", SmartRefreshLayout.class);
        target.etSearchDes = Utils.findRequiredViewAsType(source, R.id.et_search_des, "field 'etSearchDes'", ClearEditText.class);
        target.tvSearchDes = Utils.findRequiredViewAsType(source, R.id.tv_search_des, "field 'tvSearchDes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DestinationListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.mRecyclerView = null;
        target.tvDestinationNodata = null;
        target.smartDestination = null;
        target.etSearchDes = null;
        target.tvSearchDes = null;
    }
}
