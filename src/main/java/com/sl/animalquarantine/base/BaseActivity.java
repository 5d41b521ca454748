package com.sl.animalquarantine.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.greendao.BatchDaoHelper;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.greendao.ProductDaoHelper;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine_js.R;

/**
 * MVP base activity. onCreate runs initBeforeCreate(), sets the layout from getLayoutId(), binds
 * the views, sets up the shared fields and the presenter (createPresenter() may return null),
 * then runs initView(), initData() and initBackButton(), the listener hook, in that order.
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {
    public String TAG = getClass().getSimpleName();
    public Gson gson;
    public P presenter;
    public SpUtil preferenceHelper;
    public DeclareDaoHelper declareDaoHelper;
    public EarmarkDaoHelper earmarkDaoHelper;
    public FarmerDaoHelper farmerDaoHelper;
    public BatchDaoHelper batchDaoHelper;
    public ProductDaoHelper productDaoHelper;

    private ProgressDialog progressDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so theme and window requests still apply. gson,
        // preferenceHelper and presenter are still null here.
        initBeforeCreate();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Needs setContentView first; bound views are usable from initView on.
        ButterKnife.bind(this);
        gson = new Gson();
        preferenceHelper = SpUtil.getInstance(this);
        declareDaoHelper = DeclareDaoHelper.getInstance();
        earmarkDaoHelper = EarmarkDaoHelper.getInstance();
        farmerDaoHelper = FarmerDaoHelper.getInstance();
        batchDaoHelper = BatchDaoHelper.getInstance();
        productDaoHelper = ProductDaoHelper.getInstance();
        // Attached before initView and initData, so those hooks may already use it. The cast is
        // unchecked: a subclass that does not implement V fails only when the presenter calls the
        // view.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        initView();
        initData();
        initBackButton();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        // Dismissed here so a dialog still showing does not leak its window when the activity is
        // destroyed.
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * @return the content layout resource
     */
    protected abstract int getLayoutId();

    /**
     * @return the presenter attached to this activity, or null when it has none
     */
    protected abstract P createPresenter();

    /**
     * Runs before super.onCreate and setContentView, for window flags.
     */
    public void initBeforeCreate() {
    }

    public void initView() {
    }

    public void initData() {
    }

    /**
     * Sets up the click and other listeners; runs last in onCreate. The toolbar's back button
     * closes the screen.
     */
    public void initBackButton() {
        View back = findViewById(R.id.toolbar_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    /**
     * Wraps a request model in the public envelope with the current user and serialises it.
     */
    public String buildRequestJson(Object model) {
        return gson.toJson(new RequestPublic("", new UserModelBean(), model));
    }

    public void showLoadingDialog() {
        showProgressDialog(getString(R.string.loading));
    }

    /**
     * Shows the modal progress dialog with the given message, reusing the one already shown.
     */
    public void showProgressDialog(String msg) {
        // Created once and reused. It cannot be cancelled by back or an outside touch, so only
        // dismissProgressDialog closes it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        // If it is already showing, only the message changes, so repeated calls never stack
        // dialogs.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void startActivityOf(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivityWithIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Starts the activity with the int extra "type".
     */
    public void startActivityWithType(Class<?> cls, int type) {
        Intent intent = new Intent(this, cls);
        // Read by the target with getIntExtra("type", ...).
        intent.putExtra("type", type);
        startActivity(intent);
    }

    public void startActivityForResultByClass(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void startActivityForResultWithIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void startActivityAndFinish(Class<?> cls) {
        // Finishing right after starting takes this screen off the back stack.
        startActivity(new Intent(this, cls));
        finish();
    }
}
