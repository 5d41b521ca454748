/*
 * Shows the acceptance information of one declaration. It reads a declaration id and a certificate
 * type from the launching intent, requests the accepted info from the server, and hands the
 * response to ShouLiDetailSubscriber. initBeforeCreate makes the status and navigation bars
 * see-through, and initView sets the title and stores the two intent values. initData starts the
 * request behind a loading dialog, using whatever the two fields hold at that moment. No presenter
 * is used.
 */
package com.sl.animalquarantine.ui.declare;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.RequestDeclarationAcceptedInfo;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 受理信息
 */

public class ShouLiDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.tv_shouli_title)
    TextView tvShouliTitle;
    @BindView(R.id.tv_shouli_jbr)
    TextView tvShouliJbr;
    @BindView(R.id.tv_shouli_phone)
    TextView tvShouliPhone;
    @BindView(R.id.tv_shouli_date)
    TextView tvShouliDate;
    @BindView(R.id.tv_shouli_sbr)
    TextView tvShouliSbr;

    /**
     * Read from the "CertificateType" extra; 0 when the extra is absent.
     */
    private int certificateType;
    private int declarationId;


    @Override
    public void initBeforeCreate() {
        super.initBeforeCreate();
        // On API 21 and above, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw its own
        // status bar, so the transparent color set next takes effect; older devices only get the
        // translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // 透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    public void initData() {
        super.initData();
        loadDeclarationInfo();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setColor(this, ToastUtil.getColor(R.color.transparent), 0);
        toolbarTitle.setText("受理信息");
        // Both values default to 0 when the launching intent leaves them out, and the request is
        // then sent with 0.
        declarationId = getIntent().getIntExtra("DeclarationID", 0);
        certificateType = getIntent().getIntExtra("CertificateType", 0);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shouli;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    /**
     * 受理信息
     */
    private void loadDeclarationInfo() {
        // Nothing in this class dismisses the dialog; the subscriber is the only code that
        // receives the outcome of the call.
        showLoadingDialog();
        // The two ids are wrapped in a request object and serialized by buildRequestJson before
        // the call.
        RequestDeclarationAcceptedInfo info = new RequestDeclarationAcceptedInfo(declarationId, certificateType);
        // The call runs on an IO thread and its result is delivered on the main thread, so the
        // subscriber can touch the views directly.
        ApiRetrofit.getInstance().GetDeclarationAcceptedInfo(buildRequestJson(info))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShouLiDetailSubscriber(this));
    }

}
