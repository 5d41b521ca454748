/*
 * Offers the account types a user can register as and reports the choice as a numeric code.
 * initData sets up the list first, then adds entries chosen by the app package name from
 * ToastUtil.getPackageName(). Some branches preset registerType. getRegisterType later overrides
 * that from the adapter's selected row, mapping 0 to 10 and 1 to 20.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.register.RegisterOneAdapter;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

public class RegisterOneFragment extends BaseFragment {
    @BindView(R.id.lv_register_one)
    RecyclerView mRecyclerView;
    /**
     * The adapter holds this same list instance, so entries added in initData appear once
     * notifyDataSetChanged is called.
     */
    private List<String> items = new ArrayList<>();
    private RegisterOneAdapter adapter;
    /**
     * Preset to 30 or 20 by some package branches. Otherwise it stays 0 until a row is selected.
     */
    private int registerType;
    @BindView(R.id.tv_register_one)
    TextView tvRegisterOne;


    /**
     * 初始化RecyclerView
     */

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 40, 5, 5));


        adapter = new RegisterOneAdapter(items, getActivity());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        initRecyclerView();
        // First branch: one item, type 30. Second: selection cleared to -1, two items, no preset.
        // Third: one item, type 20, and tvRegisterOne shown. Fallback: two items, with
        // tvRegisterOne left as the layout has it.
        if (ToastUtil.getPackageName().equals("com.sl.animalquarantine")) {
            items.add("贩运经纪人");

            registerType = 30;
            tvRegisterOne.setVisibility(View.GONE);
        } else if (ToastUtil.getPackageName().equals("com.sl.animalquarantine_js")) {
            // -1 means no row starts selected, so getRegisterType returns the unset 0 until the
            // user picks a row.
            adapter.setSelectedPosition(-1);
            items.add("养殖场");
            items.add("养殖户");
            tvRegisterOne.setVisibility(View.GONE);
        } else if (ToastUtil.getPackageName().equals("com.shanlian.yz365_farmer")) {
            items.add("养殖户");

            tvRegisterOne.setVisibility(View.VISIBLE);
            registerType = 20;

        } else {
            items.add("贩运经纪人");
            items.add("养殖户");
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * The selected row wins over any preset: position 0 returns 10 even in the branch that set 30.
     * Any other position, such as -1, returns whatever registerType already holds.
     */
    public int getRegisterType() {
        if (adapter.getSelectedPosition() == 0) {
            registerType = 10;
        } else if (adapter.getSelectedPosition() == 1) {
            registerType = 20;
        }
        return registerType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView =  super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; this step makes no network request.
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_one;
    }
}
