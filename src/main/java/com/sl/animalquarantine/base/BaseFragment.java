package com.sl.animalquarantine.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.greendao.BatchDaoHelper;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine_js.R;

/**
 * MVP base fragment. onCreate sets up the shared fields and the presenter (createPresenter() may
 * return null); onCreateView inflates getLayoutId(). The hooks run in onViewCreated, after
 * onCreateView has returned (and so after subclasses have bound their views there), in the
 * order initBeforeCreate(), initViews(View), initData(), initListeners().
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {
    public String TAG = getClass().getSimpleName();
    public P presenter;
    public SpUtil preferenceHelper;
    public DeclareDaoHelper declareDaoHelper;
    public EarmarkDaoHelper earmarkDaoHelper;
    public FarmerDaoHelper farmerDaoHelper;
    public BatchDaoHelper batchDaoHelper;

    /**
     * Built with the fragment, unlike BaseActivity, so buildRequestJson works even before
     * onCreate.
     */
    private final Gson gson = new Gson();
    private ProgressDialog progressDialog;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is attached by onCreate, so getActivity() is not null here.
        preferenceHelper = SpUtil.getInstance(getActivity());
        declareDaoHelper = DeclareDaoHelper.getInstance();
        earmarkDaoHelper = EarmarkDaoHelper.getInstance();
        farmerDaoHelper = FarmerDaoHelper.getInstance();
        batchDaoHelper = BatchDaoHelper.getInstance();
        // The presenter lives from onCreate to onDestroy, not with the view, so it stays attached
        // while the view is destroyed and recreated.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run each time the view is recreated, for example on return from the back
        // stack. onCreate runs only once.
        initBeforeCreate();
        initViews(view);
        initData();
        initListeners();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * @return the fragment's layout resource
     */
    protected abstract int getLayoutId();

    /**
     * @return the presenter attached to this fragment, or null when it has none
     */
    protected abstract P createPresenter();

    /**
     * Runs first of the hooks, before initViews.
     */
    public void initBeforeCreate() {
    }

    public void initViews(View rootView) {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    /**
     * Wraps a request model in the public envelope with the current user and serialises it.
     */
    public String buildRequestJson(Object model) {
        return gson.toJson(new RequestPublic("", new UserModelBean(), model));
    }

    public void showLoadingDialog() {
        // getString and the dialog both need the fragment attached to an activity.
        showProgressDialog(getString(R.string.loading));
    }

    /**
     * Shows the fragment's modal progress dialog over the host activity with the given message.
     */
    public void showProgressDialog(String msg) {
        if (progressDialog == null) {
            // getActivity() is null before attach and after detach, so show the dialog only while
            // attached.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
