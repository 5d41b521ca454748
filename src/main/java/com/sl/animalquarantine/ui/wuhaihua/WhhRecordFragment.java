/*
 * Inflates fragment_whh, binds its RecyclerView and refresh layout, and fills the list with a
 * WhhAdapter built over three empty strings. Setup runs inside onCreateView in a fixed order: bind
 * the views, run initData, build the RecyclerView, then register refresh and load-more listeners.
 * Both listener bodies are empty, so a pull starts no work in this class.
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

/**
 * 无害化处理记录
 */


public class WhhRecordFragment extends Fragment {


    @BindView(R.id.rv_whh)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_whh)
    SmartRefreshLayout smartWhh;
    /**
     * The same list is handed to the adapter. initRecyclerView adds three entries on each call, so
     * every repeat of onCreateView on this instance grows the list by three.
     */
    private List<String> items = new ArrayList<>();
    private WhhAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whh, null);
        // Binding must come before initView, which uses mRecyclerView and smartWhh.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {

        initData();

        initRecyclerView();


        smartWhh.setOnRefreshListener(refreshLayout -> {


        });
        smartWhh.setOnLoadMoreListener(refreshLayout -> {

        });

    }


    private void initData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(15, 15, 0, 0));
        // The three empty strings give the adapter three items. The adapter also receives the
        // value 2.
        items.add("");
        items.add("");
        items.add("");
        adapter = new WhhAdapter(items, getActivity(), 2);
        mRecyclerView.setAdapter(adapter);
    }


}
