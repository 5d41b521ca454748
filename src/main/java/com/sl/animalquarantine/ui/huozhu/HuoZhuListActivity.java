/*
 * Shows the current user's saved product owners in a swipeable list. The list is loaded from
 * ProductOwners using the SSOUserID stored in preferences. It reloads on every onResume, including
 * the return from HuoZhuAddActivity, and on pull-to-refresh; both paths clear owners first.
 * Swiping a row reveals a delete item, and tapping it opens a confirmation dialog. Confirming
 * sends DeleteProductOwner with that row's owner id, and DeleteHuoZhuSubscriber receives the
 * result.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.ProductOwnersRequest;
import com.sl.animalquarantine.bean.result.ProductOwnersResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuCreator;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import rx.android.schedulers.AndroidSchedulers;

public class HuoZhuListActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_hz_list)
    SwipeRecyclerView mRecyclerView;

    @BindView(R.id.smart_hz)
    SmartRefreshLayout smartHz;

    @BindView(R.id.tv_hz_nodata)
    TextView tvHzNodata;

    /**
     * The same list instance is handed to HuoZhuListAdapter in initView.
     */
    List<ProductOwnersResult.MyJsonModelBean.MyModelBean> owners = new ArrayList<>();
    HuoZhuListAdapter adapter;
    /**
     * Set when the delete item is tapped, before the user answers the confirmation dialog.
     */
    int selectedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hz_list;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("常用货主");


        // setTooltipText exists only from API 26, so older devices get no tooltip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            toolbarRight.setTooltipText(getString(R.string.menu_add));
        }


        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 20, 0, 0));
        mRecyclerView.setSwipeMenuCreator(menuCreator);
        mRecyclerView.setOnItemMenuClickListener(itemMenuListener);



        adapter = new HuoZhuListAdapter(owners, this);
        mRecyclerView.setAdapter(adapter);


    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Called for each row. It adds a single delete item to the left menu, with its width taken
     * from the dp_70 dimension in pixels.
     */
    private SwipeMenuCreator menuCreator = (leftMenu, rightMenu, position) -> {
        int height = getResources().getDimensionPixelSize(R.dimen.dp_70);



        SwipeMenuItem deleteMenu = new SwipeMenuItem(this);
        deleteMenu.setBackground(R.drawable.selector_red);
        deleteMenu.setText("删除");
        deleteMenu.setTextColor(Color.WHITE);
        deleteMenu.setWidth(height);
        deleteMenu.setHeight(-1);
        leftMenu.addMenuItem(deleteMenu);
    };


    /**
     * Item的Menu点击。
     */
    private OnItemMenuClickListener itemMenuListener = (menuBridge, position) -> {
        // The menu closes first, so the row snaps back whether or not the delete is later
        // confirmed.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        // Only direction 1 leads to a delete prompt. Every other direction is ignored.
        if (direction != -1) {
            if (direction == 1) {
                // The dialog is non-blocking, so selectedPosition is recorded right after it is
                // shown. The position is also captured by the confirm lambda.
                confirmDelete(position);
                selectedPosition = position;

            }
        }
    };

    private void confirmDelete(int position) {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("确定删除这条数据?")
                .setNegativeButton("否", (dialogInterface, i) -> {
                }).setPositiveButton("是", (dialogInterface, i) -> {
            deleteOwner(position);
        }).create().show();
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // The item click listener is attached only if initView has already created the adapter.
        if (adapter != null)
            adapter.setItemClickListener(new HuoZhuItemClickListener(this));

        toolbarRight.setOnClickListener(view -> {
            // No result is read back from the add screen. The onResume reload picks up the new
            // owner.
            startActivityOf(HuoZhuAddActivity.class);
        });

        // Unlike onResume, the pull-to-refresh path shows no loading dialog; the refresh header is
        // the only indicator.
        smartHz.setOnRefreshListener(refreshLayout -> {
            owners.clear();
            loadOwners();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on the first display and on every return to this screen, so the list is
        // refetched each time.
        owners.clear();
        showLoadingDialog();
        loadOwners();
    }

    private void loadOwners() {
        // A missing SSOUserID preference falls back to 0. The two other criteria are sent as empty
        // strings.
        ProductOwnersRequest request = new ProductOwnersRequest(preferenceHelper.getInt("SSOUserID", 0), "", "");
        ApiRetrofit.getInstance().ProductOwners(buildRequestJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductOwnersSubscriber(this));
    }

    private void deleteOwner(int position) {
        showProgressDialog("数据删除中..");
        // The id comes from the owner at this position in owners at the moment the user confirms.
        ApiRetrofit.getInstance().DeleteProductOwner(buildRequestJson(Integer.valueOf(owners.get(position).getMyID())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteHuoZhuSubscriber(this));

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
