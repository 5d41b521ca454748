/*
 * Shows a searchable, pageable list of farm users bound to the current farm, ten per page, with
 * pull-to-refresh and load-more. Each time the screen resumes it empties the list. It then
 * requests the first page with the stored FARMID, or, when none is stored, first requests farm
 * info by the stored UnifiedCode. Pages are fetched with RxJava on an io thread and delivered on
 * the main thread to a UserListObserver built with this activity.
 */
package com.sl.animalquarantine.ui.assign;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.GetBigFarmBindListRequest;
import com.sl.animalquarantine.bean.request.RequestBean;
import com.sl.animalquarantine.bean.result.BigFarmBindListBean;
import com.sl.animalquarantine.bean.result.GetFarmInfoByUnifiedCodeBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AssignUserListActivity extends BaseActivity {


    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_assign)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_assign)
    SmartRefreshLayout refreshAssign;
    @BindView(R.id.et_search_assign)
    ClearEditText etSearchAssign;
    @BindView(R.id.tv_search_assign)
    TextView tvSearchAssign;
    @BindView(R.id.tv_assign_no)
    TextView tvAssignNo;

    AssignUserAdapter adapter;
    List<BigFarmBindListBean> bigFarmList = new ArrayList<>();
    /**
     * The page number sent with each request; refresh and resume reset it to 1.
     */
    int pageIndex = 1;

    private void loadFarmInfo() {
        showLoadingDialog();
        // Sends the UnifiedCode stored in preferences, or an empty string when none is stored.
        Call<GetFarmInfoByUnifiedCodeBean> call = ApiRetrofit.getInstance().getAPI2().GetFarmInfoByUnifiedCode(preferenceHelper.getString("UnifiedCode",""));
        LogUtil.log(TAG,preferenceHelper.getString("UnifiedCode",""));
        call.enqueue(new FarmInfoCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assign_user;
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarBack.setOnClickListener(view -> {
            finish();
        });
        tvSearchAssign.setOnClickListener(new ClearUserListClickListener(this));
        refreshAssign.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 and empties the list before reloading, so the new first
            // page is not appended to the old rows.
            pageIndex = 1;
            bigFarmList.clear();
            adapter.notifyDataSetChanged();
            loadBindList();
        });
        // pageIndex goes up before the request; UserListObserver lowers it if the request fails.
        refreshAssign.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadBindList();
        });
    }

    @Override
    public void initData() {
        super.initData();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        // Replaces the list created at the field declaration. The adapter gets this new instance,
        // which the refresh and resume handlers later clear.
        bigFarmList = new ArrayList<>();
        adapter = new AssignUserAdapter(bigFarmList, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("放养户管理");
    }

    final void loadBindList() {
        // The request carries the stored FARMID, the current search text, a page size of 10 and
        // pageIndex. For example, the second load-more after a refresh asks for page 3.
        GetBigFarmBindListRequest request=new GetBigFarmBindListRequest(preferenceHelper.getString("FARMID",""),etSearchAssign.getText().toString(),10,pageIndex);
        RequestBean bean=new RequestBean(request);
        LogUtil.log(TAG,gson.toJson(bean));
        ApiRetrofit.getInstance().GetBigFarmBindList(gson.toJson(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserListObserver(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every resume starts from an empty list and page 1, so returning from another screen
        // reloads fresh data.
        bigFarmList.clear();
        adapter.notifyDataSetChanged();
        pageIndex=1;
        // With a FARMID already stored, the list loads directly. Otherwise loadFarmInfo runs
        // first, and it shows its own loading dialog.
        if (!TextUtils.isEmpty(preferenceHelper.getString("FARMID",""))) {
            showLoadingDialog();
            loadBindList();
        } else {
            loadFarmInfo();
        }
    }
}
