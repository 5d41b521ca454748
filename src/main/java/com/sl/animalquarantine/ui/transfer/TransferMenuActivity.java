/*
 * Menu screen whose two image buttons both open TransferListActivity and differ only in the
 * boolean "tag" extra: true for ibMakeSure and false for ibListClass. ButterKnife binds the views
 * in onCreate, and initBackButton attaches the click listeners. No presenter is created.
 */
package com.sl.animalquarantine.ui.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

public class TransferMenuActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ib_make_sure)
    ImageView ibMakeSure;
    @BindView(R.id.ib_list_class)
    ImageView ibListClass;

    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText("保险转移");
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // An activity is started only when ToastUtil.isFastClick() returns false, which guards
        // against rapid repeated taps.
        ibMakeSure.setOnClickListener(v -> {
            if (!ToastUtil.isFastClick()){
                Intent intent = new Intent(TransferMenuActivity.this, TransferListActivity.class);
                intent.putExtra("tag", true);
                startActivity(intent);
            }
        });
        ibListClass.setOnClickListener(v -> {
            if (!ToastUtil.isFastClick()){
                Intent intent = new Intent(TransferMenuActivity.this, TransferListActivity.class);
                intent.putExtra("tag", false);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, so the @BindView fields stay null until this line
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_menu;
    }
}
