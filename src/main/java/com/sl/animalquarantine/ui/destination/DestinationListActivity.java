/*
 * Shows a paged, searchable list of destinations fetched through the presenter, ten rows per page,
 * and lets the user delete one by swiping it and confirming. onResume, the search button and
 * pull-to-refresh each clear dataList, set pageNo back to 1 and request page 1 with the current
 * search text, while pull-up requests the next page. onLoadSuccess appends each returned page to
 * the same dataList the adapter reads. A swipe-menu delete records the row in selectedPosition,
 * asks for confirmation and sends that row's id, and deleteDestination removes the row locally
 * once the server reports success. Both load callbacks end the refresh and load-more animations,
 * so neither is left running after a reply.
 */
package com.sl.animalquarantine.ui.destination;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuCreator;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 目的地列表
 */
public class DestinationListActivity extends BaseActivity<DestinationContract.deleteDestinationView, DestinationListPresenter> implements DestinationContract.deleteDestinationView {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_destination_list)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.tv_destination_nodata)
    TextView tvDestinationNodata;

    @BindView(R.id.smart_destination)
    SmartRefreshLayout smartDestination;
    @BindView(R.id.et_search_des)
    ClearEditText etSearchDes;
    @BindView(R.id.tv_search_des)
    TextView tvSearchDes;
    /**
     * Created in initView over dataList itself, so every add, clear or remove on dataList must be
     * followed by a notify call on this adapter for the rows to match.
     */
    private DestinationListAdapter adapter;
    /**
     * 1-based number of the last page requested; set to 1 before every fresh load and raised by
     * one per load-more.
     */
    private int pageNo = 1;
    /** Set while a load-more request is out, so only its failure takes pageNo back. */
    private boolean loadingMore;
    private DestinationListPresenter destinationListPresenter;
    /**
     * Shared with the adapter by reference, so the list must be changed in place; assigning a new
     * list here would leave the adapter showing the old one.
     */
    List<DestinationListResult.MyJsonModelBean.MyModelBean> dataList = new ArrayList<>();

    /**
     * Example: with pages 1 and 2 loaded, a failed load-more for page 3 takes pageNo back to 2, so
     * the next pull-up asks for page 3 again; a failed refresh or search leaves pageNo at 1.
     */
    @Override
    public void onLoadFail(String errorMsg) {
        dismissProgressDialog();
        smartDestination.finishLoadMore();
        smartDestination.finishRefresh();
        if (loadingMore) {
            pageNo--;
        }
        loadingMore = false;
        ToastUtil.showToast(errorMsg);
    }



    /**
     * Parses the JSON inside resultPublic and appends its rows. Every caller that starts over has
     * already cleared dataList, so the result is either page 1 alone or the next page added after
     * the rows already shown. The no-data text appears only when nothing has been loaded at all,
     * not when a later page comes back empty.
     */
    @Override
    public void onLoadSuccess(ResultPublic resultPublic) {
        LogUtil.log(TAG, resultPublic.getEncryptionJson());
        smartDestination.finishLoadMore();
        smartDestination.finishRefresh();
        dismissProgressDialog();
        loadingMore = false;
        DestinationListResult destinationListResult = gson.fromJson(resultPublic.getEncryptionJson(), DestinationListResult.class);
        if (destinationListResult.isIsSuccess()) {
            dataList.addAll(destinationListResult.getMyJsonModel().getMyModel());
            if (dataList.size() > 0) {
                adapter.notifyDataSetChanged();
                tvDestinationNodata.setVisibility(View.GONE);
            } else {
                adapter.notifyDataSetChanged();
                tvDestinationNodata.setVisibility(View.VISIBLE);
            }
        } else {
            // When the server reports failure, the list stays as it was and only the server's
            // message is shown.
            ToastUtil.showToast(destinationListResult.getMessage());
        }

    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Attaches the item click listener only if the adapter already exists at this point, then
     * wires the add button, search, load-more and refresh handlers.
     */
    @Override
    public void initBackButton() {
        super.initBackButton();
        if (adapter != null) {
            adapter.setOnItemClickListener(new DestinationListItemListener(DestinationListActivity.this));
        }

        toolbarRight.setOnClickListener(v -> {
            startActivityOf(DestinationAddActivity.class);
        });
        tvSearchDes.setOnClickListener(v -> {
            // Only the search button refuses an empty box; onResume, refresh and load-more send
            // whatever text the box holds, including none.
            if (TextUtils.isEmpty(etSearchDes.getText().toString())) {
                ToastUtil.showToast("请输入搜索内容");
                return;
            }
            dataList.clear();
            adapter.notifyDataSetChanged();
            pageNo = 1;
            presenter.getDataFromNet(buildRequestJson(new DestinationListRequest(etSearchDes.getText().toString(), pageNo, 10)));

        });
        // The load-more listener increments pageNo and fetches the next page with the same search
        // text; the refresh listener clears the list and starts over at page 1.
        smartDestination.setOnLoadMoreListener(refreshlayout -> {
            loadingMore = true;
            pageNo++;
            presenter.getDataFromNet(buildRequestJson(new DestinationListRequest(etSearchDes.getText().toString(), pageNo, 10)));
        });
        smartDestination.setOnRefreshListener(refreshlayout -> {
            dataList.clear();
            adapter.notifyDataSetChanged();
            pageNo = 1;
            presenter.getDataFromNet(buildRequestJson(new DestinationListRequest(etSearchDes.getText().toString(), pageNo, 10)));

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_destination_list;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText(R.string.destination);
        // setTooltipText exists only from API 26 (Android O), so older devices get no hover text
        // on the add button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            toolbarRight.setTooltipText(getString(R.string.menu_add));
        }

        LinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 2, 0, 0));
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(itemMenuClickListener);
        adapter = new DestinationListAdapter(dataList, this);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reloads from page 1 every time the screen comes to the front, so a destination added or
     * deleted elsewhere shows on return. It reuses the current search text, so a filter typed
     * before leaving still applies.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //当其他页面返回后重新加载数据
        dataList.clear();
        adapter.notifyDataSetChanged();
        showLoadingDialog();
        pageNo = 1;
        presenter.getDataFromNet(buildRequestJson(new DestinationListRequest(etSearchDes.getText().toString(), pageNo, 10)));

    }

    /**
     * Keeps its own reference in destinationListPresenter and also hands the same object to the
     * base class, through which the rest of this class calls it as presenter.
     */
    @Override
    protected DestinationListPresenter createPresenter() {
        destinationListPresenter = new DestinationListPresenter(this);
        return destinationListPresenter;
    }

    /**
     * 定义 右滑布局的样式
     */
    private SwipeMenuCreator swipeMenuCreator = (menu, menu1, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem deleteItem = new SwipeMenuItem(DestinationListActivity.this);
        deleteItem.setBackground(R.drawable.selector_red);
        deleteItem.setText("删除");
        deleteItem.setTextColor(Color.WHITE);
        deleteItem.setWidth(width);
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        menu.addMenuItem(deleteItem);
    };

    /**
     * 右滑布局的点击事件
     */
    private OnItemMenuClickListener itemMenuClickListener = (menuBridge, adapterPosition) -> {
        menuBridge.closeMenu(); // 关闭被点击的菜单
        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
        if (direction != -1 && direction == 1) {
            //此处是删除监听
            showDeleteConfirm(adapterPosition);
            selectedPosition = adapterPosition;
        }
    };

    /**
     * Removes the row only after the server confirms, then notifies the range after it so those
     * rows rebind. Example: deleting position 2 out of 5 rows leaves 4, so
     * notifyItemRangeChanged(2, 2) refreshes positions 2 and 3, whose click handlers were bound
     * with their old positions.
     */
    @Override
    public void deleteDestination(ResultPublic resultPublic) {
        //在删除完成之后，要本地刷新列表
        dismissProgressDialog();
        LogUtil.log(TAG, resultPublic.getEncryptionJson());
        BaseBack deleteResult = gson.fromJson(resultPublic.getEncryptionJson(), BaseBack.class);
        if (deleteResult.getSuccess()) {
            dataList.remove(selectedPosition);
            adapter.notifyItemRemoved(selectedPosition);
            adapter.notifyItemRangeChanged(selectedPosition, dataList.size() - selectedPosition);
        } else {
            ToastUtil.showToast(deleteResult.getMessage());
        }

    }

    @Override
    public void deleteDestination2(ResultPublic resultPublic) {

    }

    @Override
    public void searchDestination(ResultPublic resultPublic) {

    }

    /**
     * 否 only closes the dialog; 是 sends the delete request for this position.
     */
    private void showDeleteConfirm(int position) {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("确定删除这条数据?").setNegativeButton("否", (dialog, which) -> {

        }).setPositiveButton("是", (dialog, which) -> {

            deleteItem(position);
        }).create().show();
    }

    /**
     * Reads the row's id from dataList when the user confirms, so the position must still point at
     * the row that was swiped.
     */
    private void deleteItem(int position) {
        showProgressDialog("数据删除中..");
        presenter.deleteDestinationFromNet(buildRequestJson(new DeleteDestinationRequest(dataList.get(position).getId())));
    }

    /**
     * Index of the row being deleted; written by the swipe-menu listener and read by
     * deleteDestination. It starts at 0.
     */
    private int selectedPosition = 0;

}
