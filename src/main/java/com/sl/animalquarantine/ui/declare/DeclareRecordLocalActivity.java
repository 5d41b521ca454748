/*
 * Each onResume rebuilds the shared declarationResults list from three local tables, joining
 * farmers and ear tags to each declaration by its DeclarationGuid; the adapter reads that same
 * list. The swipe menu offers one delete item, whose clicks go to DeclareRecordDeleteListener. The
 * toolbar's right text opens a popup that dims the window until the popup is dismissed, and each
 * popup entry starts a screen and then closes it.
 */
package com.sl.animalquarantine.ui.declare;

import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.DeclarationResult;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.declarenew.AddDeclareNewActivity;
import com.sl.animalquarantine.util.PopupHelper;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 检疫申报(本地缓存)列表: the declarations saved on this device for the signed-in user, each with
 * its farmers and ear tags. A swipe deletes a draft; the toolbar menu opens a new declaration or
 * the server record list.
 */
public class DeclareRecordLocalActivity extends BaseActivity {
    /**
     * Cleared and refilled in place rather than replaced, so the adapter keeps a valid reference
     * to it.
     */
    List<DeclarationResult> declarationResults = new ArrayList<>();
    DeclareRecordAdapter recordAdapter;
    TextView tvDelareRecordNodata;
    private SwipeRecyclerView mRecyclerView;
    private TextView toolbarRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_declare_record_local;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.declare_local_title);
        toolbarRight = (TextView) findViewById(R.id.toolbar_right);
        toolbarRight.setText(R.string.menu_add);
        tvDelareRecordNodata = (TextView) findViewById(R.id.tv_delare_record_nodata);
        mRecyclerView = (SwipeRecyclerView) findViewById(R.id.rv_declare_record_local);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 20, 0, 0));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One delete item in the left menu, matching the direction DeclareRecordDeleteListener
        // acts on.
        mRecyclerView.setSwipeMenuCreator((leftMenu, rightMenu, position) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setBackground(R.drawable.selector_red);
            deleteItem.setText("删除本地缓存");
            deleteItem.setTextColor(Color.WHITE);
            // The width comes from the dp_70 dimension, converted to pixels for the current screen
            // density.
            deleteItem.setWidth(getResources().getDimensionPixelSize(R.dimen.dp_70));
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the delete item is as tall as the row.
            deleteItem.setHeight(-1);
            leftMenu.addMenuItem(deleteItem);
        });
        mRecyclerView.setOnItemMenuClickListener(new DeclareRecordDeleteListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        // The third argument is 1 here; DeclareRecordOneFragment, which lists server records,
        // passes 2.
        recordAdapter = new DeclareRecordAdapter(declarationResults, this, 1);
        mRecyclerView.setAdapter(recordAdapter);
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarRight.setOnClickListener(v -> showPopupMenu());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so declarations added or removed on screens opened from here
        // show at once.
        loadLocalDeclarations();
    }

    /**
     * Rebuilds the list from the local tables: every declaration of the current user with its
     * farmers and ear tags.
     */
    private void loadLocalDeclarations() {
        declarationResults.clear();
        // When no SSOUserID is stored, the query runs for user 0.
        List<DeclareBean> beans = declareDaoHelper.queryDeclareBeanList(preferenceHelper.getInt("SSOUserID", 0));
        // Each declaration costs two more queries, farmers and ear tags, both keyed by its guid;
        // for example, 5 declarations make 11 queries in all.
        for (DeclareBean bean : beans) {
            declarationResults.add(new DeclarationResult(bean,
                    farmerDaoHelper.queryFarmerBeanList(bean.getDeclarationGuid()),
                    earmarkDaoHelper.queryEarmarkBeanList(bean.getDeclarationGuid())));
        }
        tvDelareRecordNodata.setVisibility(declarationResults.isEmpty() ? View.VISIBLE : View.GONE);
        // A full rebind is used because the whole list is rebuilt, not edited row by row.
        recordAdapter.notifyDataSetChanged();
    }

    private void showPopupMenu() {
        // Dims the activity behind the popup. The dismiss listener restores full alpha whether the
        // popup closes by an entry tap or by a touch outside it.
        setWindowAlpha(0.5f);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_menu, null);
        TextView tvPopupAdd = contentView.findViewById(R.id.tv_popup_add);
        TextView tvPopupRecord = contentView.findViewById(R.id.tv_popup_record);
        // The popup is sized from a 1080×2032 reference screen, multiplying before the integer
        // division. For example, on a 720×1280 screen the width is 720*500/1080 = 333 and the
        // height is 1280*400/2032 = 251.
        int width = ToastUtil.getScreenWidth();
        int height = ToastUtil.getScreenHeight();
        final PopupWindow popupWindow = PopupHelper.showPopupAsDropDown(contentView,
                width * 500 / 1080, height * 400 / 2032, toolbarRight, 0, 25);
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
        tvPopupAdd.setOnClickListener(v -> {
            startActivityOf(AddDeclareNewActivity.class);
            popupWindow.dismiss();
        });
        tvPopupRecord.setOnClickListener(v -> {
            startActivityOf(DeclareRecordActivity.class);
            popupWindow.dismiss();
        });
    }

    /**
     * getAttributes returns window params whose change takes effect only once they are passed back
     * through setAttributes.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
}
