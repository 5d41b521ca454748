/*
 * Fragment that lists rows in WhhAdapter mode 3, the rejected style, inside a SmartRefreshLayout.
 * onCreateView inflates fragment_whh and binds mRecyclerView and smartWhh with ButterKnife before
 * calling initViews, which uses both. initViews sets a vertical layout manager and divider, then
 * builds the adapter over three empty entries, so three identical rows show.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

public class WhhBohuiFragment extends Fragment {

    @BindView(R.id.rv_whh)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_whh)
    SmartRefreshLayout smartWhh;

    private List<String> items = new ArrayList<>();
    private WhhAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on fragment_whh's root view have no container
        // to resolve against.
        View view = inflater.inflate(R.layout.fragment_whh, null);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        loadData();
        initRecyclerView();

        smartWhh.setOnRefreshListener(refreshlayout -> {
        });
        smartWhh.setOnLoadMoreListener(refreshlayout -> {
        });
    }

    private void loadData() {
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(15, 15, 0, 0));
        // The strings are never shown: WhhAdapter uses only the list's size, so these three
        // entries give three rows.
        items.add("");
        items.add("");
        items.add("");
        // Mode 3 makes every row show the rejected status and a link that opens the reason dialog.
        adapter = new WhhAdapter(items, getActivity(),3);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
