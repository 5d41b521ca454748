package com.sl.animalquarantine.ui.declare;

import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

/**
 * 申报成功: shows the server's message (extra "content") for a declaration that was just sent.
 * Leaving it answers result code 626, so the confirmation screen behind it closes too.
 */
public class DeclareSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_iknow)
    TextView tvIknow;
    @BindView(R.id.tv_dec_content)
    TextView tvDecContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_declare_success;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        tvDecContent.setText(getIntent().getStringExtra("content"));
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // "我知道了" goes through onBackPressed, so it sets the same result as the system back key.
        tvIknow.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Set on every exit through back or "我知道了", so the caller always receives 626.
        setResult(626);
        finish();
    }
}
