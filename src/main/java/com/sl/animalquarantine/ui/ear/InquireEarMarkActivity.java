/*
 * Shows the recorded details for one tag number, which arrives under the intent key "earMark".
 * initData starts an asynchronous lookup and hands the reply to InquireEarMarkCallback. The radio
 * group switches among three fragments that share one frame; each is created the first time it is
 * shown and afterwards only hidden or shown. Tapping the used line opens QueryEarMarkActivity for
 * the same tag.
 */
package com.sl.animalquarantine.ui.ear;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.InquireEarMarkDetailsBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

import retrofit2.Call;

/**
 * 耳标信息查询
 */

public class InquireEarMarkActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitl;
    @BindView(R.id.rg_for_Inquire)
    RadioGroup rgForInquire;
    @BindView(R.id.rb_issue)
    RadioButton rbIssue;
    @BindView(R.id.rb_out)
    RadioButton rbOut;
    @BindView(R.id.rb_Innocuous)
    RadioButton rbInnocuous;
    @BindView(R.id.frame_farms_archives)
    FrameLayout frameFarmsArchives;
    @BindView(R.id.tv_used)
    TextView tvUsed;

    /**
     * These three stay null until showFragment first displays them. After that, the same instance
     * is reused on every switch.
     */
    private EarmarkInnocuousFragment innocuousFragment;
    private EarmarkOutFragment outFragment;
    private EarmarkIssueFragment issueFragment;
    private String earMark;
    public InquireEarMarkDetailsBean detailsBean;
    boolean dataLoaded;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_inquire_earmark;
    }


    //进行查询
    private void queryEarMarkDetails(String earMark) {
        // The progress dialog goes up before the call is queued. enqueue runs the request
        // asynchronously, and the reply reaches InquireEarMarkCallback, which is given this
        // activity and the tag.
        showProgressDialog("数据查询中..");
        Call<InquireEarMarkDetailsBean> call = ApiRetrofit.getInstance().getAPIForSQ().QueryEarmarkDetails(earMark);
        call.enqueue(new InquireEarMarkCallback(this, earMark));
    }

    @Override
    public void initData() {
        // This is null if the starting intent has no such extra. The value goes unchanged to the
        // query and, later, to QueryEarMarkActivity.
        earMark = getIntent().getStringExtra("earMark");
        queryEarMarkDetails(earMark);

        toolbarTitl.setText("耳标查询结果");
    }

    @Override
    public void initBackButton() {
        toolbarBack.setOnClickListener(v -> finish());
        // Tab changes go through InquireTypeChangeListener, which receives this activity.
        rgForInquire.setOnCheckedChangeListener(new InquireTypeChangeListener(this));
        // The used/unused line leads on to the two-step check of the same tag.
        tvUsed.setOnClickListener(v -> startActivity(new Intent(this, QueryEarMarkActivity.class).putExtra("earmark", earMark)));
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    int currentTab = 0;

    //跳转到指定的界面
    public void showFragment(int i) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding every existing fragment first leaves only the chosen one visible in the shared
        // frame.
        hideAllFragments(transaction);
        switch (i) {
            case 0:
                if (issueFragment != null) {
                    transaction.show(issueFragment);
                } else {
                    issueFragment = new EarmarkIssueFragment();
                    // add both attaches and displays the new fragment, so no separate show is
                    // needed on first use.
                    transaction.add(R.id.frame_farms_archives, issueFragment);
                }
                break;
            case 1:
                if (outFragment != null) {
                    transaction.show(outFragment);
                } else {
                    outFragment = new EarmarkOutFragment();
                    transaction.add(R.id.frame_farms_archives, outFragment);
                }
                break;
            case 2:
                if (innocuousFragment != null) {
                    transaction.show(innocuousFragment);
                } else {
                    innocuousFragment = new EarmarkInnocuousFragment();
                    transaction.add(R.id.frame_farms_archives, innocuousFragment);
                }
                break;
        }
        // commit schedules the queued hide, show and add steps rather than applying them
        // immediately.
        transaction.commit();
    }

    //隐藏之前的Fragment
    private void hideAllFragments(FragmentTransaction transaction) {
        if (issueFragment != null) {
            transaction.hide(issueFragment);
        }
        if (outFragment != null) {
            transaction.hide(outFragment);
        }
        if (innocuousFragment != null) {
            transaction.hide(innocuousFragment);
        }
    }
}
