/*
 * Lists one declaration's locally stored earmark codes in an expandable list grouped by their
 * first 12 characters, with deletion of one or all codes, adding and submitting. Each onResume
 * shows a blocking dialog (message 3) while LoadEarmarkThread refills earmarkCodes, groupKeys and
 * groupChildren off the main thread, then message 2 makes DistributeHandler redraw. The entry of
 * groupChildren at each index holds the children of the groupKeys key at that index.
 */
package com.sl.animalquarantine.ui.distribute.record;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.OneCodeBean;
import com.sl.animalquarantine.bean.request.AddDeclarationEarmarkRequest;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.distribute.add.AddDistributeActivity;
import com.sl.animalquarantine.ui.distribute.CodeGridAdapter;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DistributeRecordActivity extends BaseActivity {

    /**
     * groupKeys and groupChildren are handed to it once in initData and later changed in place,
     * never replaced, before notifyDataSetChanged is called.
     */
    public RecordExpandableAdapter adapter;
    /**
     * Key for the local earmark queries and deletes, taken from the DeclarationAndFarmerGuid
     * extra.
     */
    String declarationGuid;
    List<String> groupKeys = new ArrayList<>();//一级

    List<List<OneCodeBean>> groupChildren = new ArrayList<>();//二级

    /**
     * Full codes as digit strings, each a group key plus one child's CodeInfo; LoadEarmarkThread
     * replaces this list object instead of filling it.
     */
    List<String> earmarkCodes = new ArrayList<>();

    @BindView(R.id.expandableList)
    ExpandableListView expandableListView;

    /**
     * Blocking dialog opened by DistributeHandler for messages 0 and 3; message 1 dismisses it and
     * sets this back to null.
     */
    AlertDialog alertDialog;

    //从上一页传递过来的数据
    private String declarationId;
    private String unifiedCode;
    private String countyCode;
    private int bindFarmObjId;
    private int objSsoUserId;
    /**
     * Caller mode: 2 skips the add tooltip and long-press deletion, 3 makes btDisSingle submit the
     * codes, and any other value makes that button just close the screen.
     */
    private int type;
    private int objId;
    private int animal;
    @BindView(R.id.bt_dis_single)
    Button btDisSingle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribute_record;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("戴标记录");
        declarationId = getIntent().getStringExtra("id");
        unifiedCode = getIntent().getStringExtra("unifiedCode");
        declarationGuid = getIntent().getStringExtra("DeclarationAndFarmerGuid");
        countyCode = getIntent().getStringExtra("CountyCode");
        bindFarmObjId = getIntent().getIntExtra("BindFarmObjID", 0);
        objSsoUserId = getIntent().getIntExtra("ObjSSOUserID", 0);
        animal = getIntent().getIntExtra("animal", 0);
        objId = getIntent().getIntExtra("ObjID", 0);

        type = getIntent().getIntExtra("type", 0);
        // setTooltipText exists only from API 26, so older devices skip the tooltip.
        if (type != 2 && Build.VERSION.SDK_INT >= 26) {
            toolbarRight.setTooltipText(getString(R.string.menu_add));
        }

    }

    @Override
    public void initData() {
        super.initData();

        // Groups whatever earmarkCodes holds at this point; LoadEarmarkThread refills the lists
        // from the database on every onResume.
        Map<String, ArrayList<OneCodeBean>> codeMaps = groupByFarm(earmarkCodes);

        for (String key : codeMaps.keySet()) {
            groupKeys.add(key);

            ArrayList<OneCodeBean> beans = codeMaps.get(key);

            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).isSelect = true;
            }
            groupChildren.add(beans);
        }

        adapter = new RecordExpandableAdapter(this, groupKeys, groupChildren, true);
        expandableListView.setAdapter(adapter);
        expandableListView.setGroupIndicator(null);
        for (int i = 0; i < groupKeys.size(); i++) {
            expandableListView.expandGroup(i);
        }
        //当没有耳标历史记录时，则跳转进添加耳标界面
        if (earmarkDaoHelper.queryEarmarkBeanListForFarmer(declarationGuid) == null || earmarkDaoHelper.queryEarmarkBeanListForFarmer(declarationGuid).size() == 0) {
            // Reached only when the database holds no earmarks for this declaration (null or
            // empty), sending the user straight to AddDistributeActivity with the same extras as
            // the add button.
            Intent intent = new Intent(this, AddDistributeActivity.class);
            intent.putExtra("id", declarationId);
            intent.putExtra("DeclarationAndFarmerGuid", declarationGuid);
            intent.putExtra("CountyCode", countyCode);
            intent.putExtra("ObjID", objId);
            intent.putExtra("animal", animal);
            intent.putExtra("BindFarmObjID", bindFarmObjId);
            intent.putExtra("ObjSSOUserID", objSsoUserId);
            intent.putExtra("unifiedCode", unifiedCode);
            startActivityWithIntent(intent);
        }

        // Tapping a child in a group's grid asks before deleting it; the callback receives that
        // group's CodeGridAdapter.
        adapter.setChildClickListener((adapter1, groupPos, childPos) -> confirmDeleteEarmark(groupPos, childPos, adapter1));
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarRight.setOnClickListener(v -> {
            Intent intent = new Intent(DistributeRecordActivity.this, AddDistributeActivity.class);
            intent.putExtra("id", declarationId);
            intent.putExtra("DeclarationAndFarmerGuid", declarationGuid);
            intent.putExtra("CountyCode", countyCode);
            intent.putExtra("ObjID", objId);
            intent.putExtra("BindFarmObjID", bindFarmObjId);
            intent.putExtra("animal", animal);
            intent.putExtra("ObjSSOUserID", objSsoUserId);
            intent.putExtra("unifiedCode", unifiedCode);
            startActivityWithIntent(intent);
        });

        // Clearing all needs a second confirmation; message 0 then shows the blocking dialog and
        // deletes in DeleteEarmarkThread, off the main thread.
        btDisAll.setOnClickListener(v -> {
            if (earmarkCodes.isEmpty()) {
                ToastUtil.showToast("没有可清空的耳标！");
            } else {
                android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this)
                        .setTitle("警告")
                        .setMessage("是否清空所有耳标，此操作不可逆，请慎重考虑！！")
                        .setNegativeButton("否", (dialogInterface, i) -> {
                        })
                        .setPositiveButton("是", (dialogInterface, i) -> mHandler.sendEmptyMessage(0))
                        .create();
                dialog.show();
            }
        });

        btDisSingle.setOnClickListener(v -> {
            if (type == 3) {
                submitEarmarks();
            } else {
                finish();
            }
        });
        if (type != 2) {
            // adapter must already exist here, so initData has to run before initBackButton.
            adapter.setChildLongClickListener((adapter12, groupPos, childPos) -> {
                android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("是否删除该枚耳标?")
                        .setNegativeButton("否", (dialogInterface, i) -> {

                        })
                        .setPositiveButton("是", (dialog1, which) -> {
                            // The full code is rebuilt as group key plus CodeInfo, so key
                            // 123456789012 and CodeInfo 345 give 123456789012345, which is parsed
                            // as a long for the database delete; the same string is then removed
                            // from earmarkCodes.
                            earmarkDaoHelper.deleteEarmarkBeanList(declarationGuid, Long.parseLong(groupKeys.get(groupPos) + groupChildren.get(groupPos).get(childPos).CodeInfo));

                            earmarkCodes.remove(groupKeys.get(groupPos) + groupChildren.get(groupPos).get(childPos).CodeInfo);
                            // The child is removed last because the two lines above still read it
                            // by childPos; a group left empty keeps its key.
                            groupChildren.get(groupPos).remove(childPos);
                            adapter12.notifyDataSetChanged();
                        })
                        .create();
                dialog.show();

            });
        }
    }

    /**
     * Asks before deleting the tapped child from the database, earmarkCodes and groupChildren, in
     * that order, then refreshes both the group's grid adapter and the outer expandable adapter.
     */
    private void confirmDeleteEarmark(int groupPos, int childPos, CodeGridAdapter adapter) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否删除该枚耳标?")
                .setNegativeButton("否", (dialogInterface, i) -> {

                })
                .setPositiveButton("是", (dialog1, which) -> {
                    // An exception, such as a code that parseLong rejects or an index out of
                    // range, is printed and skipped; steps done before it stay done, and both
                    // adapters are still refreshed.
                    try {
                        earmarkDaoHelper.deleteEarmarkBeanList(declarationGuid, Long.parseLong(groupKeys.get(groupPos) + groupChildren.get(groupPos).get(childPos).CodeInfo));
                        earmarkCodes.remove(groupKeys.get(groupPos) + groupChildren.get(groupPos).get(childPos).CodeInfo);
                        groupChildren.get(groupPos).remove(childPos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    adapter.notifyDataSetChanged();
                    // The parameter named adapter shadows the field, so the outer expandable
                    // adapter needs this.adapter.
                    this.adapter.notifyDataSetChanged();
                })
                .create();
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHandler.sendEmptyMessage(3);
        // Reloading on every resume picks up database changes made while another screen, such as
        // AddDistributeActivity, was in front.
        new LoadEarmarkThread(this).start();
    }

    // 创建一个Handler实例
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new DistributeHandler(this);

    // 按前12位分组，其余部分作为组内条目
    Map<String, ArrayList<OneCodeBean>> groupByFarm(List<String> earmarks) {
        // LinkedHashMap keeps groups in the order their first code appears, which sets the index
        // order that groupKeys and groupChildren share.
        Map<String, ArrayList<OneCodeBean>> result = new LinkedHashMap<>();
        for (String earmark : earmarks) {
            // Each code needs at least 12 characters or substring throws
            // StringIndexOutOfBoundsException; 123456789012345 gives group 123456789012 and
            // CodeInfo 345, and a 12-character code gives an empty CodeInfo.
            String farm = earmark.substring(0, 12);
            String code = earmark.substring(12);
            OneCodeBean bean = new OneCodeBean();
            bean.CodeInfo = code;
            if (result.containsKey(farm)) {
                result.get(farm).add(bean);
            } else {
                result.put(farm, new ArrayList<>());
                result.get(farm).add(bean);
            }
        }
        return result;
    }

    private void submitEarmarks() {
        // Message 3 shows the blocking dialog; AddEarmarkSubscriber sends message 1 on success or
        // error to close it.
        mHandler.sendEmptyMessage(3);
        //组装Json
        List<AddDeclarationEarmarkRequest.DeclarationAndFarmersBean> declarationAndFarmersBeens = new ArrayList<>();

        for (int i = 0; i < earmarkCodes.size(); i++) {
            declarationAndFarmersBeens.add(new AddDeclarationEarmarkRequest.DeclarationAndFarmersBean(
                    0,
                    declarationId,
                    earmarkCodes.get(i),
                    objSsoUserId,
                    0));
        }
        AddDeclarationEarmarkRequest declarationEarmarkRequest = new AddDeclarationEarmarkRequest(
                getIntent().getIntExtra("DeclarationAndFarmerID", 0),
                earmarkCodes.size(),
                declarationAndFarmersBeens);

        // buildRequestJson is inherited; the call runs on the IO scheduler and
        // AddEarmarkSubscriber runs on the main thread, where it may finish this activity.
        ApiRetrofit.getInstance().AddDeclarationEarmark(buildRequestJson(declarationEarmarkRequest))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddEarmarkSubscriber(this));
    }

    @BindView(R.id.bt_dis_all)
    Button btDisAll;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.ll_dis)
    LinearLayout llDis;

}
