/*
 * Lets the user pick a vehicle. It lists up to ten recent vehicles saved under the login name,
 * searches the server by plate text ten results per page, and passes a newly added vehicle record
 * back to its caller. Searches start from the search button, pull-to-refresh, load-more or a
 * picked suggestion; animalSecondType 101 sends every one of them to searchVehicleList and any
 * other value to searchVehicle. New searches reset the shared page counter and carList, load-more
 * keeps them, and a state flag travels to the response subscribers. initView must run before
 * initData and initBackButton, because both use the carListAdapter it creates.
 */
package com.sl.animalquarantine.ui.record;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.util.KeyboardUtil;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.request.BaseBean;
import com.sl.animalquarantine.bean.request.CarFindRequest;
import com.sl.animalquarantine.bean.request.MyApiUserModelBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.declarenew.AddDeclareNewActivity;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.OcrHelper;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.util.PicFileUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能描述：选择车辆
 */
public class CarFindActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_search_car)
    EditText etSearchCar;
    @BindView(R.id.tv_search_car)
    TextView tvSearchCar;
    @BindView(R.id.tv_car_nodata)
    TextView tvCarNodata;
    @BindView(R.id.rv_car_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_car)
    SmartRefreshLayout smartCar;
    @BindView(R.id.iv_scan_car_find)
    ImageView ivScanCarFind;
    @BindView(R.id.tv_car_tip)
    TextView tvCarTip;

    /**
     * Read from the "type" extra and only used, together with animalSecondType and transportType,
     * to decide whether adding a new vehicle is refused.
     */
    int type;
    /**
     * Backing list of carListAdapter: seeded with the recent vehicles in initData, cleared by
     * every new search and left unchanged by load-more.
     */
    List<MyModelBean> carList = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_find;
    }
    CarListAdapter carListAdapter;
    int animalSecondType; //动物二级种类
    int transportType;//运输方式

    @Override
    public void initData() {
        // This relies on initView having already run, because carListAdapter is created there and
        // is used below without a null check.
        super.initData();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            toolbarRight.setTooltipText(getString(R.string.menu_add));
        }
        // The saved list is keyed by login name plus "car_animal", so each login has its own
        // history; the list is reversed and then capped. For example, 15 stored entries become 15
        // reversed entries, and the first 10 of those are kept.
        recentCars.addAll(preferenceHelper.getList(preferenceHelper.getString("LoginName", "") + "car_animal", MyModelBean.class));
        Collections.reverse(recentCars);
        if (recentCars.size() > 10) {
            // subList returns a view backed by the reversed list, and this same list object later
            // becomes the suggestion adapter's data.
            recentCars = recentCars.subList(0, 10);
        }
        carList.addAll(recentCars);
        carListAdapter.notifyDataSetChanged();
        // The tip is shown only when there is at least one recent vehicle to list.
        tvCarTip.setVisibility(carList.size() > 0 ? View.VISIBLE : View.GONE);
        tvCarNodata.setVisibility(carList.size() > 0 ? View.GONE : View.GONE);
        // This ListView is created once and reused as the content of each suggestion popup.
        listView = new ListView(this);
        listView.setTextFilterEnabled(false);
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // Adding a vehicle is refused only when all three values match (type 1, second type 101,
        // transport 1); in every other case the tip dialog opens.
        toolbarRight.setOnClickListener(v -> {
            if (type==1&&animalSecondType == 101&&transportType==1) {
                ToastUtil.showToast("车辆只能选择已备案审核通过的生猪车辆");
                return;
            }
            initSwipeBack();
        });
        tvSearchCar.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etSearchCar.getText().toString())) {
                ToastUtil.showToast("请输入车牌号");
                return;
            }
            // Only the 101 path requires at least seven characters, so a six-character entry is
            // rejected there but accepted by searchVehicle.
            if (animalSecondType == 101 && etSearchCar.getText().toString().length() < 7) {
                ToastUtil.showToast("请输入完整车牌号进行查询");
                smartCar.finishLoadMore();
                return;
            }
            carList.clear();
            // A new search starts at page 1, and state 0 marks it as a typed search rather than a
            // picked suggestion.
            page=1;
            if (animalSecondType == 101) {
                searchVehicleList(0);
            } else {
                searchVehicle(0);
            }

        });

        // Pull-to-refresh repeats the current search from page 1. It runs the same validation as
        // the button and ends the refresh animation when the input fails.
        smartCar.setOnRefreshListener(refreshLayout -> {
            if (TextUtils.isEmpty(etSearchCar.getText().toString())) {
                ToastUtil.showToast("请输入车牌号");
                smartCar.finishRefresh();
                return;
            }
            if (animalSecondType == 101 && etSearchCar.getText().toString().length() < 7) {
                ToastUtil.showToast("请输入完整车牌号进行查询");
                smartCar.finishRefresh();
                return;
            }
            page = 1;
            carList.clear();
            // The list is cleared on screen before the request goes out, so old rows do not stay
            // visible while it loads.
            carListAdapter.notifyDataSetChanged();
            if (animalSecondType == 101) {
                searchVehicleList(0);
            } else {
                searchVehicle(0);
            }

        });
        ivScanCarFind.setOnClickListener(v -> {
            Intent intent = new Intent(CarFindActivity.this, CameraActivity.class);
            // The camera writes the photo to this file, and onActivityResult reads the same path
            // back for OCR.
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, PicFileUtil.getPicFile(getApplication()).getAbsolutePath());
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
            startActivityForResult(intent, scanRequestCode);

        });
        smartCar.setOnLoadMoreListener(refreshLayout -> {
            if (TextUtils.isEmpty(etSearchCar.getText().toString())) {
                ToastUtil.showToast("请输入车牌号");
                smartCar.finishLoadMore();
                return;
            }
            if (animalSecondType == 101 && etSearchCar.getText().toString().length() < 7) {
                ToastUtil.showToast("请输入完整车牌号进行查询");
                smartCar.finishLoadMore();
                return;
            }
            // Load-more asks for the next page and keeps carList, so page 1 then 2 requests
            // results 1–10 and then 11–20 for the same text.
            page = page + 1;
            if (animalSecondType == 101) {
                searchVehicleList(0);
            } else {
                searchVehicle(0);
            }
        });
        // The item listener can only be attached if initView has already created the adapter.
        if (carListAdapter != null) {
            carListAdapter.setOnItemClickListener(new CarFindItemListener(this));
        }

        etSearchCar.setOnFocusChangeListener((v, hasFocus) -> {
            // The suggestion adapter is created on the first focus change, over recentCars;
            // showSuggestions relies on it existing.
            if (carFindAdapter == null) {
                carFindAdapter = new CarFindAdapter(recentCars, this);
                listView.setAdapter(carFindAdapter);
            }
            searchFocused = hasFocus;
        });
        etSearchCar.addTextChangedListener(new CarFindSearchWatcher(this));

    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("选择车辆");
        // Each extra defaults to 0 when the caller omits it, and 0 never takes the 101 path or the
        // add-vehicle block.
        animalSecondType = getIntent().getIntExtra("AnimalSecondType", 0);
        type = getIntent().getIntExtra("type", 0);
        transportType = getIntent().getIntExtra("TransportType", 0);
        LinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(15, 15, 30, 30));
        // carListAdapter shares carList, so any change to carList must be followed by a notify
        // call to appear.
        carListAdapter = new CarListAdapter(carList, this, 2);
        mRecyclerView.setAdapter(carListAdapter);
    }


    /**
     * Request code that identifies the camera result in onActivityResult.
     */
    private int scanRequestCode = 94;
    String scannedNumber;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful shot, the saved file is sent to plate recognition. The callback
        // stores the number and posts message 0 to the handler, leaving it to the handler to act
        // on the result.
        if (scanRequestCode == requestCode && resultCode == RESULT_OK) {
            OcrHelper.recognizeLicensePlate(this, PicFileUtil.getPicFile(getApplicationContext()).getAbsolutePath(),number->{
                LogUtil.log(TAG,number);
                scannedNumber=number;
                handler.sendEmptyMessage(0);
            });
        }
        // Request code 1 with result 1 comes back from AddRecordActivity, opened in initSwipeBack.
        // The returned "bean" is forwarded unchanged to this activity's caller with the same
        // result code, and this screen closes.
        if (requestCode == 1 && resultCode == 1) {
            Intent intent = new Intent();
            intent.putExtra("bean", (Parcelable) data.getParcelableExtra("bean"));
            setResult(1, intent);
            finish();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new CarFindOcrHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field through CarFindActivity_ViewBinding. Those fields stay null
        // until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the screen returns to the foreground.
        KeyboardUtil.setKeyboardShown(etSearchCar, false);
    }

    /**
     * Kept in a field so the dialog's own click lambdas can dismiss it. It is assigned before the
     * dialog is shown, so it is set before any click can happen.
     */
    AlertDialog tipDialog;

    public void initSwipeBack() {
        // Builds the add-vehicle tip dialog. The checkbox only switches the button background; the
        // button opens AddRecordActivity with request code 1, whose result onActivityResult
        // forwards.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View vi = LayoutInflater.from(this).inflate(R.layout.dialog_tip_car, null);
        TextView bt_car_tip = vi.findViewById(R.id.bt_car_tip);
        CheckBox cb_car_tip = vi.findViewById(R.id.cb_car_tip);
        ImageView iv_car_tip = vi.findViewById(R.id.iv_car_tip);
        iv_car_tip.setOnClickListener(v -> tipDialog.dismiss());
        cb_car_tip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bt_car_tip.setBackgroundResource(isChecked ? R.drawable.shape_corner_blue_full : R.drawable.shape_corner_gray_full);
        });
        bt_car_tip.setOnClickListener(v -> {
            Intent intent = new Intent(CarFindActivity.this, AddRecordActivity.class);
            intent.putExtra("type1", AddDeclareNewActivity.defaultPageSize);
            intent.putExtra("TransportType", transportType);
            startActivityForResultWithIntent(intent, 1);
            tipDialog.dismiss();
        });

        tipDialog = alertDialog.create();
        tipDialog.show();
        // The custom view is set after show(), because showing an AlertDialog installs its own
        // content, which would replace a view set earlier.
        tipDialog.setContentView(vi);
    }

    /**
     * One-based page number shared by both search methods; each request asks for 10 rows of this
     * page.
     */
    int page = 1;

    // Package-level access to the private search and suggestion methods.
    static void searchVehicleList(CarFindActivity activity, int state) {
        activity.searchVehicleList(state);
    }

    static void searchVehicle(CarFindActivity activity, int state) {
        activity.searchVehicle(state);
    }

    static void showSuggestions(CarFindActivity activity, View anchor, String key) {
        activity.showSuggestions(anchor, key);
    }

    /**
     * 猪的车辆查询
     */
    private void searchVehicleList(final int state) {
        showLoadingDialog();
        // The request carries the current input text, the page and a page size of 10. The user
        // part is built from the stored login name and object name plus the device id and app
        // version, and the whole bean is sent as JSON.
        CarFindRequest carFindRequest = new CarFindRequest(etSearchCar.getText().toString(), page, 10);
        MyApiUserModelBean myApiUserModelBean = new MyApiUserModelBean(SpUtil.getInstance(this).getString("LoginName", ""), SpUtil.getInstance(this).getString("ObjName", ""), ToastUtil.getDeviceId(), ToastUtil.getVersionName());
        BaseBean bb = new BaseBean("", myApiUserModelBean, carFindRequest);

        // The call runs on an io thread and delivers to the main thread. The state value is not
        // used here; it is only passed on to the subscriber.
        ApiRetrofit.getInstance().SearchVehicleList(gson.toJson(bb))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarFindSearchSubscriber(this, state));

    }

    /**
     * The recent vehicles from initData, at most ten, shared with carFindAdapter as its full list.
     */
    List<MyModelBean> recentCars = new ArrayList<>();
    ListView listView;
    CarFindAdapter carFindAdapter;
    /**
     * Holds the currently open suggestion popup so the next call can dismiss it before creating a
     * new one.
     */
    private PopupWindow popupWindow;

    private void showSuggestions(final View anchor, String key) {
        // Only one suggestion popup is open at a time: an open one is closed before a new one
        // wraps the shared listView.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The popup matches the anchor's width and fits its content height.
        popupWindow = new PopupWindow(listView, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner_gray_rec));
        popupWindow.setOutsideTouchable(true);
        try {
            popupWindow.showAsDropDown(anchor, 0, 5);
        } catch (Exception uiinitexception) {
            popupWindow.showAsDropDown(anchor, 0, 5);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {

            if ((popupWindow != null) && (popupWindow.getContentView() != null)) {
                popupWindow.dismiss();
            }
            searchFocused = false;
            // Positions index the adapter's currently filtered list, not recentCars, so the picked
            // plate matches the row that was tapped.
            etSearchCar.setText(carFindAdapter.getDisplayedCars().get(position).getVehicleNumber());
            etSearchCar.setSelection(carFindAdapter.getDisplayedCars().get(position).getVehicleNumber().length());
            // Picking a suggestion fills in the plate and places the cursor at its end. It then
            // starts a fresh page-1 search with state 1.
            carList.clear();
            page = 1;

            if (animalSecondType == 101) {
                searchVehicleList(1);
            } else {
                searchVehicle(1);
            }
        });
        // Filtering runs asynchronously; the popup's rows change when the adapter publishes the
        // results.
        carFindAdapter.getFilter().filter(key);
    }

    /**
     * Set by the search box's focus listener and cleared when a suggestion is picked.
     */
    boolean searchFocused;

    /**
     * 查询车辆
     */
    private void searchVehicle(final int state) {
        showLoadingDialog();
        // Builds the same request as searchVehicleList, but sends it to SearchVehicle and delivers
        // the result to CarFindLoadSubscriber.
        CarFindRequest carFindRequest = new CarFindRequest(etSearchCar.getText().toString(), page, 10);
        MyApiUserModelBean myApiUserModelBean = new MyApiUserModelBean(SpUtil.getInstance(this).getString("LoginName", ""), SpUtil.getInstance(this).getString("ObjName", ""), ToastUtil.getDeviceId(), ToastUtil.getVersionName());
        BaseBean bb = new BaseBean("", myApiUserModelBean, carFindRequest);

        ApiRetrofit.getInstance().SearchVehicle(gson.toJson(bb))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarFindLoadSubscriber(this, state));

    }
}
