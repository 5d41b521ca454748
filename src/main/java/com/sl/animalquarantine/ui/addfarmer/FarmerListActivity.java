/*
 * Keeps one declaration's farmer rows in the local farmer table in step with what the user types
 * and records. initData reads the extras, turns the jurisdiction into RegionIDs, loads the stored
 * farmers and then asks the server to refresh them. onRestart reloads them from the table. Before
 * leaving for another screen or closing, the typed amounts are written back, because that table is
 * the only thing that survives the round trip. onActivityResult applies a signature or a set of
 * files to the row at selectedPosition. That field must therefore be set before the signature or
 * file screen is started.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.bean.request.GetObjectInfoRequest;
import com.sl.animalquarantine.bean.result.GgetAgencysResult;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 养殖场户: the farmers of one declaration (extra "declarationid"), each with the amount it
 * supplies, its signature, its files and, for pigs, cattle and sheep (101-103), its ear tags.
 * Farmers are added from the user's common farms (AddFarmerListActivity), restricted to the towns
 * of the agency's jurisdiction (extra "Jurisdiction"). Leaving saves the typed amounts and answers
 * result code 121.
 */
public class FarmerListActivity extends BaseActivity {
    String declarationId;
    /**
     * 101, 102 and 103 make amounts count recorded ear tags instead of reading the typed field.
     */
    int animalSecondType;
    /**
     * Passed on to the ear-tag screen; 0 keeps the ear tags local.
     */
    int type;
    List<FarmerBean> farmerBeans = new ArrayList<>();
    FarmerListAdapter adapter;
    TextView tvAgentNodata;
    /**
     * Index into farmerBeans of the row whose signature or file screen is open. onActivityResult
     * reads it.
     */
    int selectedPosition;
    /**
     * Index into adapter.filterImageConfigs(selectedPosition) of the image type being edited.
     */
    int selectedImagePosition;
    private SwipeRecyclerView mRecyclerView;
    private int townId;
    /**
     * RegionIDs of the agency's jurisdiction, forwarded to AddFarmerListActivity. It stays empty
     * when the extra is absent.
     */
    private ArrayList<Integer> townIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_farmer_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("养殖场户");
        TextView toolbarRight = (TextView) findViewById(R.id.toolbar_right);
        toolbarRight.setText(R.string.menu_add);
        toolbarRight.setOnClickListener(v -> openAddFarmer());
        findViewById(R.id.tv_farmer_list_commit).setOnClickListener(v -> saveAndExit());
        tvAgentNodata = (TextView) findViewById(R.id.tv_agent_nodata);
        mRecyclerView = (SwipeRecyclerView) findViewById(R.id.rv_farmer_list);
        // The rows hold amount fields, so every row stays laid out inside the outer scroll view.
        mRecyclerView.setLayoutManager(new FarmerListLayoutManager(this, this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 0, 0, 20));
        mRecyclerView.setSwipeMenuCreator(new FarmerSwipeMenuCreator(this));
        mRecyclerView.setOnItemMenuClickListener(new FarmerSwipeMenuItemClickListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras give declarationId null, and 0 for the animal type, type and townId.
        declarationId = getIntent().getStringExtra("declarationid");
        animalSecondType = getIntent().getIntExtra("AnimalSecondType", 0);
        type = getIntent().getIntExtra("type", 0);
        townId = getIntent().getIntExtra("townId", 0);
        List<GgetAgencysResult.MyJsonModelBean.MyModelBean.JurisdictionBean> jurisdiction =
                getIntent().getParcelableArrayListExtra("Jurisdiction");
        if (jurisdiction != null) {
            for (GgetAgencysResult.MyJsonModelBean.MyModelBean.JurisdictionBean bean : jurisdiction) {
                townIds.add(bean.getRegionID());
            }
        }
        adapter = new FarmerListAdapter(farmerBeans, this, declarationId);
        adapter.setAnimalType(animalSecondType);
        // Without a "Sign" extra the base info is shown.
        adapter.setBaseInfoVisible(getIntent().getBooleanExtra("Sign", true));
        adapter.setItemListener(new FarmerListItemListener(this));
        mRecyclerView.setAdapter(adapter);
        // The local load must come first, because the server refresh builds its id list from
        // farmerBeans and skips the request when that list is empty.
        loadFarmers();
        refreshFarmersFromServer();
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        findViewById(R.id.toolbar_back).setOnClickListener(v -> saveAndExit());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from adding a farmer or recording ear tags: typed amounts were saved before leaving.
        loadFarmers();
    }

    private void loadFarmers() {
        farmerBeans.clear();
        // The list is replaced wholesale by the stored rows for this declaration, which drops any
        // unsaved text in the rows.
        farmerBeans.addAll(farmerDaoHelper.queryFarmerBeanList(declarationId));
        adapter.notifyDataSetChanged();
        tvAgentNodata.setVisibility(farmerBeans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Brings the stored farmers' names, addresses and states up to date from the server
     * (RegulatoryObject/GetObjFarm by object id); FarmerListSubscriber stores the changes.
     */
    private void refreshFarmersFromServer() {
        // With no farmers there is nothing to refresh and no loading dialog is shown.
        if (farmerBeans.isEmpty()) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (FarmerBean bean : farmerBeans) {
            // The object ids are joined with commas; for example ids 12 and 15 give "12,15".
            ids.append(ids.length() > 0 ? "," : "").append(bean.getObjID());
        }
        showLoadingDialog();
        ApiRetrofit.getInstance().GetObjFarm(buildRequestJson(new GetObjectInfoRequest(ids.toString())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FarmerListSubscriber(this));
    }

    private void openAddFarmer() {
        // Amounts are saved first, because onRestart reloads the rows from the table and unsaved
        // typed values would be lost.
        saveFarmerAmounts();
        Intent intent = new Intent(this, AddFarmerListActivity.class);
        intent.putExtra("DeclarationGuid", declarationId);
        // Both the single townId and the whole townIds list are passed on.
        intent.putExtra("townId", townId);
        intent.putIntegerArrayListExtra("townIds", townIds);
        startActivityWithIntent(intent);
    }

    /**
     * Stores each farmer's amount: the number of recorded ear tags for pigs, cattle and sheep,
     * otherwise the number typed in its row.
     */
    void saveFarmerAmounts() {
        for (int i = 0; i < farmerBeans.size(); i++) {
            FarmerBean bean = farmerBeans.get(i);
            if (animalSecondType == 101 || animalSecondType == 102 || animalSecondType == 103) {
                // Example: a farmer with three stored ear tags gets the amount 3, whatever was
                // typed.
                bean.setAmount(earmarkDaoHelper.queryEarmarkBeanListForFarmer(bean.getDeclarationAndFarmerGuid()).size());
            } else {
                FarmerListAdapter.AddFarmerViewHolder holder = (FarmerListAdapter.AddFarmerViewHolder)
                        mRecyclerView.findViewHolderForAdapterPosition(i);
                // findViewHolderForAdapterPosition returns null for a row that is not laid out.
                // Such a farmer keeps its previous amount.
                if (holder != null) {
                    String text = holder.etAddFarmerEar.getText().toString().trim();
                    // isDigitsOnly is true for an empty string, hence the extra isEmpty check.
                    // "12" gives 12, while "" or "1.5" gives 0.
                    bean.setAmount(TextUtils.isDigitsOnly(text) && !text.isEmpty() ? Integer.parseInt(text) : 0);
                }
            }
            // Every farmer is written back, including those whose amount did not change.
            farmerDaoHelper.addFarmerBean(bean);
        }
    }

    private void saveAndExit() {
        saveFarmerAmounts();
        // The result carries code 121 and an empty intent.
        setResult(121, new Intent());
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveAndExit();
            // Returning true stops the default back handling, so the screen closes only through
            // saveAndExit.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is done without result data, or when the list has shrunk so that
        // selectedPosition no longer points at a row.
        if (data == null || selectedPosition >= farmerBeans.size()) {
            return;
        }
        FarmerBean farmer = farmerBeans.get(selectedPosition);
        // Signature of the farmer at selectedPosition.
        if (requestCode == 1111 && resultCode == 2222) {
            // The returned signature string replaces the old one and is stored at once.
            farmer.setFarmerSign(data.getStringExtra("sign"));
            farmerDaoHelper.addFarmerBean(farmer);
            adapter.notifyDataSetChanged();
        }
        // Files of one image type: they replace that type's entries in the farmer's ImageJson.
        if (requestCode == 1008 && resultCode == 1008) {
            // The image type is looked up from the adapter's filtered configs for this row, at the
            // slot the user opened.
            int imageType = adapter.filterImageConfigs(selectedPosition).get(selectedImagePosition).getImageType();
            // An empty or null ImageJson counts as having no images.
            List<ImageJsonBean> images = TextUtils.isEmpty(farmer.getImageJson()) ? null
                    : gson.fromJson(farmer.getImageJson(), new ImageJsonListTypeToken(this).getType());
            // Example: stored entries of types 1, 2 and 2, with files returned for type 2, end up
            // as the type 1 entry followed by the returned files.
            List<ImageJsonBean> kept = new ArrayList<>();
            if (images != null) {
                for (ImageJsonBean image : images) {
                    if (image.getImageType() != imageType) {
                        kept.add(image);
                    }
                }
            }
            // When no file list comes back, every entry of that type is removed.
            List<ImageJsonBean> files = data.getParcelableArrayListExtra("fileList");
            if (files != null) {
                kept.addAll(files);
            }
            farmer.setImageJson(gson.toJson(kept));
            farmerDaoHelper.addFarmerBean(farmer);
            adapter.notifyDataSetChanged();
        }
    }
}
