/*
 * Lists the certificates the signed-in unit has received, for one of four kinds chosen by the
 * intent's type extra (1 animal A, 2 animal B, 3 product A, 4 product B), and lets a row be
 * revoked or resubmitted. Each onResume resets to page 1, clears all five lists and calls
 * loadRecords. loadRecords posts a paged request with the stored ObjID and ObjType on an io thread
 * and hands the reply, on the main thread, to an observer for that kind. The observers and the
 * refresh and load-more listeners are each given this activity. records is the list the adapter
 * shows, and resubmit reads the current kind's bean list at the row's position.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.AnimalABean;
import com.sl.animalquarantine.bean.AnimalBBean;
import com.sl.animalquarantine.bean.ProductABean;
import com.sl.animalquarantine.bean.ProductBBean;
import com.sl.animalquarantine.bean.request.ShouZhengRecordRequest;
import com.sl.animalquarantine.bean.result.ShouZhengRecordResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

public class ShouZhengRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_receive_record_nodata)
    TextView tvReceiveRecordNodata;
    @BindView(R.id.rv_receive_record)
    RecyclerView rvReceiveRecord;
    @BindView(R.id.smart_receive_record)
    SmartRefreshLayout smartReceiveRecord;

    /**
     * Read from the intent's type extra in initView; it is 0 when absent, and then loadRecords
     * starts no request.
     */
    private int recordType;
    ShouZhengRecordAdapter adapter;
    /**
     * A 1-based page number sent with each request; a page holds 10 records.
     */
    int pageIndex = 1;
    /**
     * The list the adapter displays; revokeReceive reads a row's receive ID from it by position.
     */
    List<ShouZhengRecordResult.MyJsonModelBean.MyModelBean> records = new ArrayList<>();
    /**
     * These four bean lists are indexed like records, and resubmit reads the one for the current
     * kind at the tapped position.
     */
    List<AnimalABean> animalAList =new ArrayList<>();
    List<AnimalBBean> animalBList =new ArrayList<>();
    List<ProductABean> productAList =new ArrayList<>();
    List<ProductBBean> productBList =new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receice_record;
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // Both listeners are given this activity.
        smartReceiveRecord.setOnRefreshListener(new ShouZhengRecordRefreshListener(this));
        smartReceiveRecord.setOnLoadMoreListener(new ShouZhengRecordLoadMoreListener(this));
        // The revoke click handler is set only if the adapter exists, so initView must run before
        // this method. Rows labelled "重新提交" (ObjType 10/20) reopen their certificate instead.
        if (adapter!=null){
            adapter.setOnItemClickListener((v,i)->{
                // The clicked view is cast to TextView, and its text decides the action: 重新提交
                // resubmits, and any other text asks before revoking.
                if ("重新提交".contentEquals(((TextView) v).getText())) {
                    resubmit(i);
                    return;
                }
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("确定要撤回吗?")
                        .setNegativeButton("否",(d,w)->{})
                        .setPositiveButton("是",(d,w)->{
                            // Revoke runs only after 是 is pressed; 否 just closes the dialog.
                            revokeReceive(i);
                        })
                        .create().show();

            });
        }
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("收证记录");
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this);
        rvReceiveRecord.setLayoutManager(myLinearLayoutManager);
        rvReceiveRecord.addItemDecoration(new DividerItemDecoration(0,30,0,0));
        rvReceiveRecord.setItemAnimator(new LandingAnimator());
        // Adds and removes each animate for 500 ms.
        rvReceiveRecord.getItemAnimator().setAddDuration(500);
        rvReceiveRecord.getItemAnimator().setRemoveDuration(500);
        // The adapter is built over records, and initBackButton later attaches its click handler
        // to this same instance.
        adapter = new ShouZhengRecordAdapter(records,this);
        rvReceiveRecord.setAdapter(adapter);
        // Read here so that loadRecords, run from onResume, knows which kind to fetch.
        recordType = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 and empty lists on every return to the screen, so a revoke or an edit
        // elsewhere shows up and the detail lists stay in step with records.
        pageIndex = 1;
        records.clear();
        animalAList.clear();
        animalBList.clear();
        productAList.clear();
        productBList.clear();
        showLoadingDialog();
        loadRecords();
    }

    final void loadRecords() {
        // Any type other than 1 to 4 matches no case and loads nothing.
        switch (recordType) {
            case 1:
                loadAnimalARecords();
                break;
            case 2:
                loadAnimalBRecords();
                break;
            case 3:
                loadProductARecords();
                break;
            case 4:
                loadProductBRecords();
                break;
        }
    }


    private void loadAnimalARecords() {
        // The request carries ObjID (0 when unset), ObjType parsed as an int, the current page and
        // a page size of 10. An empty or non-numeric stored ObjType makes parseInt throw
        // NumberFormatException before any request is sent.
        ApiRetrofit.getInstance().ReceivedQCAnimalAEnters(buildRequestJson(
                new ShouZhengRecordRequest(preferenceHelper.getInt("ObjID",0), Integer.parseInt(preferenceHelper.getString("ObjType","")),pageIndex,10)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShouZhengRecordAObserver(this));
    }
    /**
     * Same request as the animal A load, sent to the animal B endpoint with its own observer.
     */
    private void loadAnimalBRecords() {
        ApiRetrofit.getInstance().ReceivedQCAnimalBs(buildRequestJson(
                new ShouZhengRecordRequest(preferenceHelper.getInt("ObjID",0), Integer.parseInt(preferenceHelper.getString("ObjType","")),pageIndex,10)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShouZhengRecordBObserver(this));
    }
    /**
     * Same request, sent to the product A endpoint.
     */
    private void loadProductARecords() {
        ApiRetrofit.getInstance().ReceivedQCProductAEnters(buildRequestJson(
                new ShouZhengRecordRequest(preferenceHelper.getInt("ObjID",0), Integer.parseInt(preferenceHelper.getString("ObjType","")),pageIndex,10)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShouZhengRecordProductAObserver(this));

    }
    /**
     * Same request, sent to the product B endpoint.
     */
    private void loadProductBRecords() {
        ApiRetrofit.getInstance().ReceivedQCProductBs(buildRequestJson(
                new ShouZhengRecordRequest(preferenceHelper.getInt("ObjID",0), Integer.parseInt(preferenceHelper.getString("ObjType","")),pageIndex,10)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShouZhengRecordProductBObserver(this));
    }

    /**
     * 重新提交: opens the record's certificate in its form in edit mode (type 1), which sends it
     * through the modify call.
     */
    private void resubmit(int position) {
        Intent intent;
        // Any recordType other than 1, 2 or 3 falls to default and opens the product B form.
        switch (recordType) {
            case 1:
                // Throws IndexOutOfBoundsException if this list holds no entry at the tapped
                // position.
                intent = new Intent(this, AnimalAActivity.class).putExtra("animala", animalAList.get(position));
                break;
            case 2:
                intent = new Intent(this, AnimalBActivity.class).putExtra("animalb", animalBList.get(position));
                break;
            case 3:
                intent = new Intent(this, ProductAActivity.class).putExtra("producta", productAList.get(position));
                break;
            default:
                intent = new Intent(this, ProductBActivity.class).putExtra("productb", productBList.get(position));
                break;
        }
        intent.putExtra("type", 1);
        startActivityWithIntent(intent);
    }

    // 受证记录撤回
    private void revokeReceive(int position){
       showProgressDialog("数据撤回中..");
       // Only the row's receive ID is sent, and the position is passed to
       // ShouZhengRecordUndoObserver together with this activity.
       ApiRetrofit.getInstance().QCertificateReciveRevoke(buildRequestJson(records.get(position).getReceiveID()))
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ShouZhengRecordUndoObserver(this,position));
    }


}
