/*
 * Entry screen for certificate recycling: two buttons open RecycleContentActivity with type 1 or
 * type 2, and the toolbar back view closes this screen. The type chosen here decides which
 * endpoint the content screen submits to and which record list it opens.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

public class RecycleMainActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.iv_main)
    TextView ivMain;
    @BindView(R.id.bt_animalA)
    Button btAnimalA;
    @BindView(R.id.bt_animalB)
    Button btAnimalB;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the screen only starts other activities.
        return null;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("回收登记检疫证");
    }

    @Override
    public void initBackButton() {
        // Back closes this activity directly with finish().
        toolbarBack.setOnClickListener(view ->finish());
        btAnimalA.setOnClickListener(view -> {
            Intent intent = new Intent(this, RecycleContentActivity.class);
            // Type 1 selects the A endpoint and the A record list in the content screen.
            intent.putExtra("type", 1);
            startActivityWithIntent(intent);
        });
        btAnimalB.setOnClickListener(view -> {
            Intent intent = new Intent(this, RecycleContentActivity.class);
            // Type 2, like any value other than 1, selects the B endpoint in the content screen.
            intent.putExtra("type", 2);
            startActivityWithIntent(intent);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_recycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
