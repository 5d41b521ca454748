/*
 * Shows a searchable, paged list of agents with swipe-to-delete and reloads it from the presenter.
 * Search, pull-to-refresh and onResume all clear agentList and request page 1 with the search text
 * and a page size of 10, while load-more requests the next page. Every successful response arrives
 * in onLoadSuccess, which appends to agentList; the adapter shares that list, so the list plus a
 * notify call is the only way rows change. Deletion is two-step: the swipe menu records
 * selectedPosition and opens a confirm dialog, the presenter sends the delete, and deleteAgent
 * removes that same row once the server reports success.
 */
package com.sl.animalquarantine.ui.agent;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.request.GetAgentListRequest;
import com.sl.animalquarantine.bean.result.AgentListResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.AgentContract;
import com.sl.animalquarantine.presenter.AgentPresenter;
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

import java.util.ArrayList;
import java.util.List;

public class AgentListActivity extends BaseActivity<AgentContract.AgentView, AgentPresenter> implements AgentContract.AgentView {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_search_agent)
    ClearEditText etSearchAgent;
    @BindView(R.id.tv_search_agent)
    TextView tvSearchAgent;
    @BindView(R.id.tv_agent_nodata)
    TextView tvAgentNodata;
    @BindView(R.id.smart_agent)
    SmartRefreshLayout smartAgent;
    @BindView(R.id.rv_agent_list)
    SwipeRecyclerView mRecyclerView;
    private AgentAdapter adapter;
    /**
     * Row chosen in the swipe menu; deleteAgent removes this index, so it must still point at the
     * row whose ID was sent for deletion.
     */
    private int selectedPosition = 0;
    /**
     * Current page number: reset to 1 whenever the list is cleared and increased by one for each
     * load-more.
     */
    private int pageIndex = 1;
    /**
     * Backing list handed to AgentAdapter; cleared before each page-1 request so appended results
     * never mix with an older search.
     */
    private List<AgentListResult.MyJsonModelBean.MyModelBean> agentList = new ArrayList<>();
    /**
     * Gives each row one red "删除" item that is 70dp wide, added to the menu parameter and not to
     * leftMenu.
     */
    private SwipeMenuCreator menuCreator = (menu, leftMenu, viewType) -> {
        int size = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem menuItem = new SwipeMenuItem(this);
        menuItem.setBackground(R.drawable.selector_red);
        menuItem.setText("删除");
        menuItem.setTextColor(Color.WHITE);
        menuItem.setWidth(size);
        menuItem.setHeight(-1);
        menu.addMenuItem(menuItem);
    };
    private OnItemMenuClickListener menuItemClickListener = (menuBridge, adapterPosition) -> {
        menuBridge.closeMenu();

        // Only a direction of 1 opens the delete dialog; taps reporting any other direction are
        // ignored.
        int direction = menuBridge.getDirection();// 左侧还是右侧菜单。
        if (direction != -1 && direction == 1) {
            showDeleteDialog(adapterPosition);
            // The dialog is non-blocking, so this index is stored before the user can press "是"
            // and is ready when deleteAgent runs.
            selectedPosition = adapterPosition;
        }

    };

    @Override
    public void deleteAgent(ResultPublic resultPublic) {
        dismissProgressDialog();
        LogUtil.log(TAG, resultPublic.getEncryptionJson());
        BaseBack baseBack = gson.fromJson(resultPublic.getEncryptionJson(), BaseBack.class);
        // On success only the confirmed row is removed and animated out; on failure the list is
        // left as it was and the server message is shown.
        if (baseBack.getSuccess()) {
            agentList.remove(selectedPosition);
            adapter.notifyItemRemoved(selectedPosition);
        } else {
            ToastUtil.showToast(baseBack.getMessage());
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarRight.setOnClickListener(v -> {
            startActivityOf(AgentAddActivity.class);
        });
        // A new search starts over: the list is emptied and the page is reset to 1 before the
        // request, so results for the new text are not appended to the old ones.
        tvSearchAgent.setOnClickListener(v -> {
            showLoadingDialog();
            agentList.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            ((AgentPresenter) presenter).getDataFromNet(buildRequestJson(new GetAgentListRequest(etSearchAgent.getText().toString(), pageIndex, 10)));

        });
        // The page is advanced before the request, e.g. from 1 to 2, asking for the second page of
        // 10 with the same search text.
        smartAgent.setOnLoadMoreListener(refreshLayout -> {
            pageIndex = pageIndex + 1;
            ((AgentPresenter) presenter).getDataFromNet(buildRequestJson(new GetAgentListRequest(etSearchAgent.getText().toString(), pageIndex, 10)));
        });
        smartAgent.setOnRefreshListener(refreshLayout -> {
            agentList.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            ((AgentPresenter) presenter).getDataFromNet(buildRequestJson(new GetAgentListRequest(etSearchAgent.getText().toString(), pageIndex, 10)));
        });
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("代理人管理");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            toolbarRight.setTooltipText(getString(R.string.menu_add));
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(MyLinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        mRecyclerView.setSwipeMenuCreator(menuCreator);
        mRecyclerView.setOnItemMenuClickListener(menuItemClickListener);
        // The adapter gets the same list instance that onLoadSuccess and deleteAgent mutate.
        adapter = new AgentAdapter(agentList, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_list;
    }

    @Override
    public void onLoadFail(String message) {
        dismissProgressDialog();
        smartAgent.finishLoadMore();
        smartAgent.finishRefresh();
        ToastUtil.showToast(message);
    }

    @Override
    public void onLoadSuccess(ResultPublic resultPublic) {
        LogUtil.log(TAG, resultPublic.getEncryptionJson());
        smartAgent.finishLoadMore();
        smartAgent.finishRefresh();
        dismissProgressDialog();
        AgentListResult agentListResult = gson.fromJson(resultPublic.getEncryptionJson(), AgentListResult.class);
        // The empty view follows the whole list, not the last page: a first page with no items
        // shows it, while an empty load-more after earlier rows keeps it hidden.
        if (agentListResult.isIsSuccess()) {
            agentList.addAll(agentListResult.getMyJsonModel().getMyModel());
            adapter.notifyDataSetChanged();
            if (agentList.size() > 0) {
                tvAgentNodata.setVisibility(View.GONE);
            } else {
                tvAgentNodata.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.showToast(agentListResult.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after AgentAddActivity closes, so the
        // list is rebuilt from page 1 and includes any newly added agent.
        agentList.clear();
        adapter.notifyDataSetChanged();
        showLoadingDialog();
        pageIndex = 1;
        presenter.getDataFromNet(buildRequestJson(new GetAgentListRequest(etSearchAgent.getText().toString(), pageIndex, 10)));
    }

    @Override
    protected AgentPresenter createPresenter() {
        return new AgentPresenter(this);
    }

    /**
     * "否" only closes the dialog; "是" shows progress and sends the agent ID of the row at the
     * captured position.
     */
    private void showDeleteDialog(final int position) {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("确定删除这条数据?")
                .setNegativeButton("否", (dialog, which) -> {

                }).setPositiveButton("是", (dialog, which) -> {
            showProgressDialog("删除中..");
            ((AgentPresenter) presenter).deleteAgentFromNet(buildRequestJson(agentList.get(position).getAgentID()));
        }).create().show();
    }
}
