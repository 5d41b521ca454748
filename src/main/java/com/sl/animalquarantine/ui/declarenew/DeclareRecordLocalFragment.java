/*
 * Rebuilds the draft list from the local database on each resume and each time the tab is shown
 * again. It reads the declaration, farmer, batch and ear tag tables through the DAO helpers. For
 * every matching draft it builds two objects in step: a DeclarationResult for the adapter's
 * setDeclarations and a DeclarationResultNew row in declarationNewList. Both lists stay in the
 * same order, so row i and record i describe one draft. Deletion is handled by
 * DeleteDeclareRecordListener, which gets this fragment.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.bean.result.DeclarationResult;
import com.sl.animalquarantine.bean.result.DeclarationResultNew;
import com.sl.animalquarantine.greendao.BatchBean;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 未上报 tab of the new declaration list: the drafts saved on this device by the signed-in user
 * for one declaration type ("recordtype", 0 regular, 1 batch). Each row is shown from a
 * DeclarationResultNew built here, while the parallel DeclarationResult (with farmers, ear tags
 * and carriers) feeds the edit button; a swipe deletes the draft.
 */
public class DeclareRecordLocalFragment extends BaseFragment {
    /**
     * Replaced in initData by the adapter's own list, so the starting empty list is only used
     * before the adapter exists.
     */
    List<DeclarationResult> declarations = new ArrayList<>();
    /**
     * Cleared and refilled in place and never reassigned, so the instance given to the adapter
     * keeps showing the current rows.
     */
    List<DeclarationResultNew> declarationNewList = new ArrayList<>();
    DeclareRecordNewAdapter adapter;
    TextView tvDeclareRecordNo;
    private SwipeRecyclerView mRecyclerView;
    private int recordType;

    public static DeclareRecordLocalFragment newInstance(int declareType) {
        Bundle args = new Bundle();
        args.putInt("recordtype", declareType);
        DeclareRecordLocalFragment fragment = new DeclareRecordLocalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_declare_local;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // A missing argument falls back to 0, the regular type.
        recordType = getArguments().getInt("recordtype", 0);
        tvDeclareRecordNo = rootView.findViewById(R.id.tv_declare_record_no);
        mRecyclerView = rootView.findViewById(R.id.rv_declare_record_local);
        LinearLayoutManager layoutManager = new MyLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 20, 0, 0));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One delete item in the left menu, the direction DeleteDeclareRecordListener acts on.
        mRecyclerView.setSwipeMenuCreator((leftMenu, rightMenu, position) -> {
            // The creator runs for every row and always builds the same single item, whatever the
            // position.
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
            deleteItem.setBackground(R.drawable.selector_red);
            deleteItem.setText("删除本地缓存");
            deleteItem.setTextColor(Color.WHITE);
            deleteItem.setWidth(getResources().getDimensionPixelSize(R.dimen.dp_70));
            deleteItem.setHeight(-1);
            leftMenu.addMenuItem(deleteItem);
        });
        mRecyclerView.setOnItemMenuClickListener(new DeleteDeclareRecordListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        // Mode 1 is the value this tab passes to the adapter; the server tab passes 2.
        adapter = new DeclareRecordNewAdapter(declarationNewList, getActivity(), 1, recordType);
        mRecyclerView.setAdapter(adapter);
        // The swipe listener removes rows from this list, so it is the adapter's own copy and
        // stays aligned with the rows.
        declarations = adapter.declarations;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets drafts saved or deleted on other screens appear when the
        // user comes back.
        loadLocalDeclarations();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadLocalDeclarations();
        }
    }

    /**
     * Rebuilds both lists from the local tables, newest first, keeping them index-aligned.
     */
    private void loadLocalDeclarations() {
        // Records go into a fresh list that is handed to the adapter at the end, while the row
        // list is refilled in place.
        List<DeclarationResult> results = new ArrayList<>();
        declarationNewList.clear();
        // Only drafts of the stored SSOUserID are read; with no id stored, 0 is used.
        for (DeclareBean bean : declareDaoHelper.queryDeclareBeanList(preferenceHelper.getInt("SSOUserID", 0))) {
            // A null batch flag counts as 0, so drafts without it appear under the regular type.
            if (intOf(bean.getIsBatch()) != recordType) {
                continue;
            }
            String guid = bean.getDeclarationGuid();
            List<FarmerBean> farmers = farmerDaoHelper.queryFarmerBeanList(guid);
            List<BatchBean> batches = batchDaoHelper.queryBatchBeanList(guid);
            // Farmers, batches and ear tags are all looked up by the draft's guid.
            DeclarationResult result = new DeclarationResult(bean, farmers, earmarkDaoHelper.queryEarmarkBeanList(guid));
            result.setDeclarationBatchBean(batches);
            results.add(result);

            DeclarationResultNew row = new DeclarationResultNew();
            // Every local row gets status 0, whatever the draft holds.
            row.setStatus(0);
            row.setOwnerName(StringUtil.nullToEmpty(bean.getOwnerName()));
            row.setFarmerCount(farmers.size());
            // Amount 12 with unit name 头 gives "12头"; a null amount gives "0", and a null unit
            // adds nothing.
            row.setAmountAndUnit(intOf(bean.getAmount()) + StringUtil.nullToEmpty(bean.getAmountUnitName()));
            row.setAnimalTypeName(bean.getAnimalTypeName());
            // A null effect type is looked up as 0 in dictionary 610.
            row.setEffectTypeName(CodeDict.getEnumText(intOf(bean.getEffectType()), 610));
            row.setTimeCreated(bean.getTimeCreated());
            row.setTimeCreatedStr(bean.getTimeCreated());
            // Null region parts are skipped; with only the province and city set, the text is just
            // those two names joined.
            row.setSourceRegionName(StringUtil.nullToEmpty(bean.getSourceProvinceRegionName())
                    + StringUtil.nullToEmpty(bean.getSourceCityRegionName())
                    + StringUtil.nullToEmpty(bean.getSourceCountyRegionName())
                    + StringUtil.nullToEmpty(bean.getSourceTownRegionName()));
            row.setEndRegionName(StringUtil.nullToEmpty(bean.getEndPlaceName()));
            row.setDeclarationCode(bean.getDeclarationCode());
            row.setBatchGroupCode(bean.getBatchGroupCode());
            // The batch count is the number of BatchBean rows stored for this guid.
            row.setBatchAmount(batches.size());
            declarationNewList.add(row);
        }
        // Handed over after the loop so that record i matches row i in declarationNewList.
        adapter.setDeclarations(results);
        adapter.notifyDataSetChanged();
        // The empty text shows only when no draft of this type exists for the user.
        tvDeclareRecordNo.setVisibility(declarationNewList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Turns a null Integer column into 0 so comparisons and string building don't fail on
     * unboxing.
     */
    private static int intOf(Integer value) {
        return value == null ? 0 : value;
    }
}
