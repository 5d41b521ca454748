/*
 * Lists the farms stored for an id passed in the intent. When a farm's button is tapped, it opens
 * DistributeRecordActivity with that farm's identifiers. initView sets up the RecyclerView,
 * initData loads the farms from preferenceHelper and attaches a SelectFarmerAdapter, and
 * initBackButton registers the tap handler on that adapter. The handler is attached only if
 * initData has already run, so the order in which these are called matters. onCreate binds the
 * views with ButterKnife.
 */
package com.sl.animalquarantine.ui.distribute;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.distribute.record.DistributeRecordActivity;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

/**
 * 选择养殖场
 */
public class SelectFarmActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_select_farmer)
    RecyclerView mRecyclerView;
    /**
     * The adapter receives this same list object, so filling it before the adapter is created
     * makes every farm show on the first layout.
     */
    List<FarmerBean> farmers = new ArrayList<>();
    SelectFarmerAdapter farmerAdapter;
    /**
     * Comes from the "id" extra. It is used both in the storage key and as the "id" extra for the
     * next screen.
     */
    private String farmId;
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        mRecyclerView.setItemAnimator(new LandingAnimator());
        // Add and remove animations each run for 500 ms.
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);

    }
    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText("\u9009\u62e9\u517b\u6b96\u573a");
        Intent intent = getIntent();
        farmId = intent.getStringExtra("id");
        // The key is "farm" followed by the id, so id "12" reads "farm12". A missing extra gives
        // the key "farmnull".
        farmers.addAll(preferenceHelper.getList("farm" + farmId, FarmerBean.class));
        farmerAdapter = new SelectFarmerAdapter(farmers, this);
        mRecyclerView.setAdapter(farmerAdapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen works without a presenter and returns none.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_farmer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // If farmerAdapter is still null at this point, no listener is set, and tapping a farm's
        // button would throw in SelectFarmerAdapter.
        if (farmerAdapter != null) {
            farmerAdapter.setOnFarmClickListener(position -> {
                Intent intent = new Intent(this, DistributeRecordActivity.class);
                intent.putExtra("id", farmId);
                // The type extra is always the fixed value 3. The remaining extras are copied from
                // the tapped farm's bean.
                intent.putExtra("type", 3);
                intent.putExtra("DeclarationAndFarmerID", farmers.get(position).getDeclarationAndFarmerID());
                intent.putExtra("ObjSSOUserID", farmers.get(position).getSSOUserID());
                intent.putExtra("unifiedCode", farmers.get(position).getUnifiedCode());
                intent.putExtra("DeclarationAndFarmerGuid", farmers.get(position).getDeclarationAndFarmerGuid());
                intent.putExtra("CountyCode", farmers.get(position).getCountyCode());
                intent.putExtra("ObjID", farmers.get(position).getObjID());
                intent.putExtra("BindFarmObjID", farmers.get(position).getBindFarmObjID());
                startActivityWithIntent(intent);
            });
        }
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
    }
}
