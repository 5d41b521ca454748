/*
 * Shows the user's saved arrival destinations in a paged, swipe-to-delete list and returns the
 * chosen one to the caller as result 1001 with a "bean" extra. The type extra picks between two
 * sets of presenter calls. A type of 2 uses the search endpoint and the second delete endpoint;
 * any other value uses the list endpoint and the first delete endpoint. Page loads, refreshes and
 * searches each send a DestinationListRequest for 10 rows built from the search text and
 * pageIndex. Replies arrive in onLoadSuccess or searchDestination, which append to
 * destinationList, the same list the adapter holds. A delete goes through a confirm dialog, then
 * the presenter, then removes the row at pendingDeletePosition.
 */
package com.sl.animalquarantine.ui.destination;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.request.DeleteDestinationRequest;
import com.sl.animalquarantine.bean.request.DestinationListRequest;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.DestinationContract;
import com.sl.animalquarantine.presenter.DestinationListPresenter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuCreator;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择常用地点
 */
public class DestinationChoiceActivity extends BaseActivity<DestinationContract.deleteDestinationView, DestinationListPresenter> implements DestinationContract.deleteDestinationView {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_destination_nodata)
    TextView tvDestinationNodata;
    @BindView(R.id.rv_destination_list)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.smart_destination)
    SmartRefreshLayout smartDestination;
    @BindView(R.id.et_search_des)
    ClearEditText etSearchDes;
    @BindView(R.id.tv_search_des)
    TextView tvSearchDes;
    @BindView(R.id.ll_des_choice)
    AutoLinearLayout llDesChoice;
    @BindView(R.id.bt_distribute_list)
    Button btDistributeList;
    @BindView(R.id.rel_des)
    AutoRelativeLayout relDes;
    private DestinationChoiceAdapter destinationAdapter;
    /**
     * Page number sent with each request, starting at 1. It is reset to 1 before every first-page
     * load and stepped back when a later page fails.
     */
    private int pageIndex = 1;
    /** Set while a load-more request is out, so only its failure takes pageIndex back. */
    private boolean loadingMore;
    /**
     * This is the same instance the adapter displays, so every change here must be followed by a
     * notify call on destinationAdapter.
     */
    private List<DestinationListResult.MyJsonModelBean.MyModelBean> destinationList = new ArrayList<>();

    /**
     * Builds one swipe menu item per row: a red delete button as wide as the dp_70 dimension that
     * fills the row height. It sits at index 0, which is the index menuClickListener checks.
     */
    private SwipeMenuCreator menuCreator = (menu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem mDeleteItem = new SwipeMenuItem(this);
        mDeleteItem.setBackground(R.drawable.selector_red);
        mDeleteItem.setText("删除");
        mDeleteItem.setTextColor(Color.WHITE);
        mDeleteItem.setWidth(width);
        mDeleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        menu.addMenuItem(mDeleteItem);
    };

    /**
     * The delete action runs for the menu's only item, index 0.
     */
    private OnItemMenuClickListener menuClickListener = (bridge, adapterPosition) -> {
        // Closes the swipe menu before the dialog appears, so the row is back in place whatever
        // the user answers.
        bridge.closeMenu();
        int menuPosition = bridge.getPosition();
        if (menuPosition != -1 && menuPosition == 0) {
            //确认删除
            showDeleteConfirm(adapterPosition);
            // show() returns without waiting for an answer, so this assignment still happens
            // before deleteItem can run. deleteDestination and deleteDestination2 read it to know
            // which row to drop.
            pendingDeletePosition = adapterPosition;
        }
    };
    private int pendingDeletePosition;//待删除的位置
    /**
     * Copied from the intent's "type" extra in initView, 0 when absent, and passed on to the add
     * screens.
     */
    private int type;

    @Override
    public void deleteDestination(ResultPublic rp) {
        // Handles the reply from the first delete endpoint by parsing the response JSON as a
        // BaseBack.
        dismissProgressDialog();
        LogUtil.log(TAG, rp.getEncryptionJson());
        BaseBack back = gson.fromJson(rp.getEncryptionJson(), BaseBack.class);
        if (back.getSuccess()) {

            // The range-changed call rebinds every row after the removed one, because each row's
            // click handler holds the position it was bound at. Example: with 5 rows and position
            // 1 deleted, size becomes 4 and rows 1 to 3 are rebound.
            destinationList.remove(pendingDeletePosition);
            destinationAdapter.notifyItemRemoved(pendingDeletePosition);
            destinationAdapter.notifyItemRangeChanged(pendingDeletePosition, destinationList.size() - pendingDeletePosition);

        } else {
            // On failure the list is left as it is and the server's message is shown.
            ToastUtil.showToast(back.getMessage());
        }
    }

    @Override
    public void deleteDestination2(ResultPublic rp) {
        // Reply to the second delete endpoint, used when type is 2; it updates the list the same
        // way deleteDestination does.
        dismissProgressDialog();
        LogUtil.log(TAG, rp.getEncryptionJson());
        BaseBack back = gson.fromJson(rp.getEncryptionJson(), BaseBack.class);
        if (back.getSuccess()) {

            destinationList.remove(pendingDeletePosition);
            destinationAdapter.notifyItemRemoved(pendingDeletePosition);
            destinationAdapter.notifyItemRangeChanged(pendingDeletePosition, destinationList.size() - pendingDeletePosition);

        } else {
            ToastUtil.showToast(back.getMessage());
        }
    }


    @Override
    public void initBackButton() {
        super.initBackButton();
        // Confirm button: returns the row the adapter marks as selected, or asks for a choice
        // while selectedPosition is still -1.
        btDistributeList.setOnClickListener(v -> {
            if (destinationAdapter != null) {
                if (destinationAdapter.getSelectedPosition() >= 0) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", destinationList.get(destinationAdapter.getSelectedPosition()));
                    setResult(1001, intent);
                    finish();
                } else {
                    ToastUtil.showToast("请选择一个到达地点");
                }
            } else {
                finish();
            }

        });
        // Add button: opens the add screen for type 2 and the mode screen otherwise. Both use
        // request code 1002, so onActivityResult can pass their pick back.
        toolbarRight.setOnClickListener(v -> {
            if (type == 2) {
                Intent intent = new Intent(this, DestinationAddActivity.class);
                intent.putExtra("type", type);
                startActivityForResultWithIntent(intent, 1002);
            } else {
                Intent intent = new Intent(this, DestinationModeActivity.class);
                intent.putExtra("type", type);
                startActivityForResultWithIntent(intent, 1002);
            }

        });
        tvSearchDes.setOnClickListener(v -> {
            // An empty search box stops here without clearing the list or sending a request.
            if (TextUtils.isEmpty(etSearchDes.getText().toString())) {
                ToastUtil.showToast("请输入搜索内容");
                return;
            }
            // A new search starts over at page 1 on an empty list, because the reply handlers
            // append rather than replace.
            destinationList.clear();
            destinationAdapter.notifyDataSetChanged();
            pageIndex = 1;
            if (type == 2) {
                presenter.searchDestinationFromNet(buildRequestJson(new DestinationListRequest(etSearchDes.getText().toString(), pageIndex, 10)));

            } else {
                presenter.getDataFromNet(buildRequestJson(new DestinationListRequest(etSearchDes.getText().toString(), pageIndex, 10)));
            }

        });
        smartDestination.setOnLoadMoreListener(refreshLayout -> {
            // The flag lets onLoadFail undo this increment, and the reply handlers clear it.
            // Example: with page 2 loaded, pulling up asks for page 3; if that fails, pageIndex
            // returns to 2, so the next pull asks for 3 again.
            loadingMore = true;
            pageIndex++;
            if (type == 2) {
                presenter.searchDestinationFromNet(buildRequestJson(new DestinationListRequest(etSearchDes.getText().toString(), pageIndex, 10)));

            } else {
                presenter.getDataFromNet(buildRequestJson(new DestinationListRequest(etSearchDes.getText().toString(), pageIndex, 10)));
            }
        });
        smartDestination.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh reloads page 1 with the current search text, which may be empty.
            destinationList.clear();
            destinationAdapter.notifyDataSetChanged();
            pageIndex = 1;
            if (type == 2) {
                presenter.searchDestinationFromNet(buildRequestJson(new DestinationListRequest(etSearchDes.getText().toString(), pageIndex, 10)));

            } else {
                presenter.getDataFromNet(buildRequestJson(new DestinationListRequest(etSearchDes.getText().toString(), pageIndex, 10)));
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("常用到达地点");
        // setTooltipText exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            toolbarRight.setTooltipText(getString(R.string.menu_add));
        }
        type = getIntent().getIntExtra("type", 0);
        LinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // 设置Item侧滑菜单。
        mRecyclerView.setSwipeMenuCreator(menuCreator);
        mRecyclerView.setOnItemMenuClickListener(menuClickListener);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 2, 0, 0));
        // The adapter gets destinationList itself, so later clear and addAll calls show on screen
        // once the adapter is notified.
        destinationAdapter = new DestinationChoiceAdapter(destinationList, this);
        mRecyclerView.setAdapter(destinationAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // A pick made in the add or mode screen is passed on unchanged to this screen's caller,
        // and then this screen closes.
        if (requestCode == 1002 && resultCode == 1001) {
            Intent intent = new Intent();
            intent.putExtra("bean", (DestinationListResult.MyJsonModelBean.MyModelBean) i.getParcelableExtra("bean"));
            setResult(1001, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields. The layout must already be in place, since each lookup is
        // required and throws when a view is absent.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadFail(String msg) {
        dismissProgressDialog();
        smartDestination.finishLoadMore();
        smartDestination.finishRefresh();
        // Only a failed load-more rolls pageIndex back; a failed first-page load leaves it at 1.
        if (loadingMore) {
            pageIndex--;
        }
        loadingMore = false;
        ToastUtil.showToast(msg);
    }

    @Override
    public void onLoadSuccess(ResultPublic rp) {
        // Reply to getDataFromNet, carrying one page of rows in DestinationListResult form.
        LogUtil.log(TAG, rp.getEncryptionJson());
        smartDestination.finishLoadMore();
        smartDestination.finishRefresh();
        dismissProgressDialog();
        loadingMore = false;
        DestinationListResult destinationListResult = gson.fromJson(rp.getEncryptionJson(), DestinationListResult.class);
        if (destinationListResult.isIsSuccess()) {
            // Appends the page. First-page loads clear the list before the request, so for page 1
            // this is the whole list, and later pages extend it.
            destinationList.addAll(destinationListResult.getMyJsonModel().getMyModel());
            // A list that is still empty after appending shows the no-data text. Both branches
            // notify the adapter so that rows cleared earlier disappear.
            if (destinationList.size() > 0) {
                destinationAdapter.notifyDataSetChanged();
                tvDestinationNodata.setVisibility(View.GONE);
            } else {
                // 列表已清空，同步刷新
                destinationAdapter.notifyDataSetChanged();
                tvDestinationNodata.setVisibility(View.VISIBLE);
            }
        } else {
            // When the server reports failure on a later page, pageIndex steps back so the same
            // page is requested next time; page 1 stays 1.
            if (pageIndex > 1) pageIndex--;
            ToastUtil.showToast(destinationListResult.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_destination_choice;
    }

    @Override
    protected void onResume() {
        // Every resume, including a return from the add screens, reloads page 1 from scratch using
        // the search text as it stands.
        super.onResume();
        destinationList.clear();
        destinationAdapter.notifyDataSetChanged();
        showLoadingDialog();
        pageIndex = 1;
        if (type == 2) {
            presenter.searchDestinationFromNet(buildRequestJson(new DestinationListRequest(etSearchDes.getText().toString(), pageIndex, 10)));
        } else {
            presenter.getDataFromNet(buildRequestJson(new DestinationListRequest(etSearchDes.getText().toString(), pageIndex, 10)));
        }
    }

    @Override
    public void searchDestination(ResultPublic rp) {
        // Reply to searchDestinationFromNet for type 2; it handles the page exactly as
        // onLoadSuccess does.
        smartDestination.finishLoadMore();
        smartDestination.finishRefresh();
        LogUtil.log(TAG, rp.getEncryptionJson());
        dismissProgressDialog();
        loadingMore = false;
        DestinationListResult destinationListResult = gson.fromJson(rp.getEncryptionJson(), DestinationListResult.class);
        if (destinationListResult.isIsSuccess()) {
            destinationList.addAll(destinationListResult.getMyJsonModel().getMyModel());
            if (destinationList.size() > 0) {
                destinationAdapter.notifyDataSetChanged();
                tvDestinationNodata.setVisibility(View.GONE);
            } else {
                // 列表已清空，同步刷新
                destinationAdapter.notifyDataSetChanged();
                tvDestinationNodata.setVisibility(View.VISIBLE);
            }
        } else {
            if (pageIndex > 1) pageIndex--;
            ToastUtil.showToast(destinationListResult.getMessage());
        }
    }

    @Override
    protected DestinationListPresenter createPresenter() {
        return new DestinationListPresenter(this);
    }

    private void showDeleteConfirm(final int position) {

        // The negative button does nothing, leaving the row and pendingDeletePosition as they are;
        // only the positive button calls deleteItem.
        AlertDialog ad = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定删除这条数据?")
                .setNegativeButton("否", (dialog, which) -> {
                })
                .setPositiveButton("是", (dialog, which) -> {
                    deleteItem(position);
                }).create();
        ad.show();
    }

    //删除item
    private void deleteItem(int position) {
        // The row's id is read here while the row is still in the list; the row itself is removed
        // only in the reply handler.
        showProgressDialog("数据删除中..");
        if (type == 2) {
            presenter.deleteDestinationFromNet2(buildRequestJson(new DeleteDestinationRequest(destinationList.get(position).getId())));

        } else {
            presenter.deleteDestinationFromNet(buildRequestJson(new DeleteDestinationRequest(destinationList.get(position).getId())));
        }
    }
}
