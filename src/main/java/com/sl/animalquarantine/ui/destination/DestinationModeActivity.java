/*
 * Lets the user choose between adding a new destination and searching existing ones, then passes
 * the chosen destination back to its own caller. Both choices start their screen with request code
 * 1002 and forward the type extra this activity was started with, or 0 if it had none. When either
 * screen returns result code 1001, the bean parcelable it sent is copied into this activity's
 * result, also with code 1001, and this activity finishes. The caller thus receives the
 * destination as if it had been chosen here.
 */
package com.sl.animalquarantine.ui.destination;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

public class DestinationModeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rel_des_search)
    RelativeLayout relDesSearch;
    @BindView(R.id.rel_des_add)
    RelativeLayout relDesAdd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_destination_mode;
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        relDesAdd.setOnClickListener(v -> {
            Intent intent = new Intent(DestinationModeActivity.this, DestinationAddActivity.class);
            intent.putExtra("type", getIntent().getIntExtra("type", 0));
            startActivityForResultWithIntent(intent, 1002);
        });
        relDesSearch.setOnClickListener(v -> {
            Intent intent = new Intent(DestinationModeActivity.this, DestinationSearchActivity.class);
            intent.putExtra("type", getIntent().getIntExtra("type", 0));
            startActivityForResultWithIntent(intent, 1002);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * No presenter: the shown code of this screen makes no network calls of its own.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, such as the user backing out of the child screen,
        // leaves this screen open.
        if (requestCode == 1002 && resultCode == 1001) {
            Intent intent = new Intent();
            DestinationListResult.MyJsonModelBean.MyModelBean myModelBean = data.getParcelableExtra("bean");
            intent.putExtra("bean", myModelBean);
            setResult(1001, intent);
            DestinationModeActivity.this.finish();
        }
    }
}
