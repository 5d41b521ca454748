/*
 * Fragment listing rows in WhhAdapter mode 1, the pending style with an edit link, inside a
 * SmartRefreshLayout; apart from the mode it follows the same steps as WhhBohuiFragment.
 * onCreateView inflates fragment_whh and binds the views before initViews, since initViews uses
 * both mRecyclerView and smartWhh. The adapter gets three empty entries, giving three identical
 * rows.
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

public class WhhDaiFragment extends Fragment {

    @BindView(R.id.rv_whh)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_whh)
    SmartRefreshLayout smartWhh;

    private List<String> items = new ArrayList<>();
    private WhhAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null parent leaves the root view's layout_ attributes without a container to resolve
        // against.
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
        // WhhAdapter reads only the list's size, so these three empty strings yield three rows.
        items.add("");
        items.add("");
        items.add("");
        // Mode 1 reaches the final else branch of WhhAdapter.onBindViewHolder, which any mode
        // other than 2 or 3 would also reach.
        adapter = new WhhAdapter(items, getActivity(),1);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
