/*
 * Lets the user search owners by entered text and pick one to hand back to the calling screen. A
 * search is checked locally, clears the current results and sends a GetListRequest whose page size
 * follows the radio group; DestinationSearchSubscriber fills destinationList and refreshes the
 * adapter. The toolbar's right button returns the picked entry with result code 10, and the result
 * of the manual entry screen is handed back with the same code.
 */
package com.sl.animalquarantine.ui.declare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.GetListRequest;
import com.sl.animalquarantine.bean.result.DestinationSearchResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoRelativeLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择货主
 */
public class SelectRegulatoryActivity extends BaseActivity {

    @BindView(R.id.rb_hz_select_2)
    RadioButton rbHzSelect2;
    @BindView(R.id.rb_hz_select_3)
    RadioButton rbHzSelect3;
    @BindView(R.id.rg_select_hz)
    RadioGroup rgSelectHz;
    @BindView(R.id.et_search_destination)
    ClearEditText etSearchDestination;
    @BindView(R.id.tv_search_destination)
    TextView tvSearchDestination;
    @BindView(R.id.rv_search_destination)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_destination_nodata)
    TextView tvDestinationNodata;

    @BindView(R.id.rel_des)
    AutoRelativeLayout relDes;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    SelectRegulatoryAdapter adapter;
    /**
     * Shared with the adapter and filled by DestinationSearchSubscriber; the adapter's selected
     * position indexes into it.
     */
    List<DestinationSearchResult.MyJsonModelBean.MyModelBean> destinationList = new ArrayList<>();
    /**
     * Page size sent with each search: 20 by default and while the first radio button is checked,
     * 40 for any other checked button.
     */
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("选择货主");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        adapter = new SelectRegulatoryAdapter(destinationList, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // Any checked id other than rb_hz_select_2 gives 40; the new size only applies to the next
        // search.
        rgSelectHz.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_hz_select_2) {
                pageSize = 20;
            } else {
                pageSize = 40;
            }
        });

        tvSearchDestination.setOnClickListener(view -> { // 搜索货主
            // Input is checked in order: empty, shorter than two characters, then equal to one of
            // three fixed two-character words. Nothing is trimmed, so two spaces pass every check
            // and are searched; a query that merely contains one of those words is also searched.
            if (TextUtils.isEmpty(etSearchDestination.getText().toString())) {
                ToastUtil.showToast("请输入内容");
            } else {
                // 至少两个字
                if (etSearchDestination.getText().toString().length() < 2) {
                    ToastUtil.showToast("请至少输入两个字");
                } else {
                    if (etSearchDestination.getText().toString().equals("养殖") || etSearchDestination.getText().toString().equals("殖场") || etSearchDestination.getText().toString().equals("殖户")) {
                        ToastUtil.showToast("请输入正确的名称");
                    } else {
                        searchDestination();
                    }
                }
            }
        });

        // No owner found: enter one by hand; its entry is handed on to this screen's caller.
        tvDestinationNodata.setOnClickListener(view -> startActivityForResultByClass(com.sl.animalquarantine.ui.huozhu.AddAnimalHzActivity.class, 10));
        toolbarRight.setOnClickListener(view -> {
            // A negative selected position means no row is picked; otherwise that index of
            // destinationList is returned under the key bean.
            if (adapter.getSelectedPosition() < 0) {
                ToastUtil.showToast("请选择一个");
            } else {
                Intent intent1 = new Intent();
                intent1.putExtra("bean", destinationList.get(adapter.getSelectedPosition()));
                setResult(10, intent1);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request and result code must be 10; the manual entry screen's data intent is passed
        // on unchanged, so the caller sees the same result code as for a picked row. Any other
        // result leaves this screen open.
        if (requestCode == 10 && resultCode == 10) {
            setResult(10, data);
            finish();
        }
    }

    /**
     * 搜索货主信息
     */
    private void searchDestination() {
        // Old results are cleared and shown as gone before the dialog appears; the subscriber
        // appends to this same list and dismisses the dialog.
        destinationList.clear();
        adapter.notifyDataSetChanged();
        showLoadingDialog();
        // Carries the page size chosen by the radio group and the query text, plus two fixed
        // values.
        GetListRequest request = new GetListRequest(pageSize, etSearchDestination.getText().toString(), 10, 1);
        // The call runs on the IO scheduler and its reply is delivered on the main thread, where
        // the subscriber updates views.
        ApiRetrofit.getInstance()
                .GetByKey(buildRequestJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DestinationSearchSubscriber(SelectRegulatoryActivity.this));
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the search goes straight through ApiRetrofit.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regulatory_select;
    }

    @Override
    public void initData() {
        super.initData();
    }
}
