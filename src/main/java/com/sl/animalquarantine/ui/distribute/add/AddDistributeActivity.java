/*
 * Hosts the ear-tag distribution screen. It sets the toolbar title, copies the launching intent's
 * extras into fields, and passes them as arguments to an AddDistributeSingleFragment placed in the
 * frame layout. initData builds its Bundle from fields that initView fills, so it passes real
 * values only when initView has already run.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

public class AddDistributeActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Copies of the intent extras; nothing here uses them except to forward them to the fragment.
     */
    private String countyCode;
    private  String DeclarationAndFarmerGuid;
    private  int BindFarmObjID;
    private  int ObjSSOUserID;
    private  int ObjID;
    private  int animal;
    private  AddDistributeSingleFragment singleFragment;
    private String id;
    @BindView(R.id.frame_distribute_add)
    FrameLayout frameDistributeAdd;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        singleFragment = new AddDistributeSingleFragment();
        Bundle bundle = new Bundle();
        // unifiedCode is read straight from the intent; every other argument comes from a field
        // set in initView.
        bundle.putString("id",id);
        bundle.putString("unifiedCode",getIntent().getStringExtra("unifiedCode"));
        bundle.putString("DeclarationAndFarmerGuid",DeclarationAndFarmerGuid);
        bundle.putString("CountyCode",countyCode);
        bundle.putInt("BindFarmObjID",BindFarmObjID);
        bundle.putInt("ObjSSOUserID",ObjSSOUserID);
        bundle.putInt("animal",animal);
        bundle.putInt("ObjID",ObjID);
        singleFragment.setArguments(bundle);
        // Replaces rather than adds, so a recreated activity keeps one fragment in the frame.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_distribute_add,singleFragment).commit();
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText(R.string.distribute);
        id = getIntent().getStringExtra("id");
        // An absent int extra becomes 0 and an absent string extra becomes null; the fragment
        // receives those defaults unchanged.
        ObjSSOUserID = getIntent().getIntExtra("ObjSSOUserID", 0);
        ObjID = getIntent().getIntExtra("ObjID", 0);
        animal = getIntent().getIntExtra("animal",0);
        DeclarationAndFarmerGuid = getIntent().getStringExtra("DeclarationAndFarmerGuid");
        countyCode = getIntent().getStringExtra("CountyCode");
        BindFarmObjID = getIntent().getIntExtra("BindFarmObjID", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribute_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through AddDistributeActivity_ViewBinding, using the window's
        // decor view as the root.
        ButterKnife.bind(this);
    }
}
