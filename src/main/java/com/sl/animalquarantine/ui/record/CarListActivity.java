/*
 * Lists vehicles in one of two modes chosen by the intent's type extra. Type 3 shows the user's
 * registered vehicles from SearchVehicle; any other type shows common vehicles from GetVehicleList
 * and adds a swipe delete menu. Both reload on every onResume into dataList, which the adapter
 * holds by reference. Replies are handled by separate subscriber classes that receive this
 * activity. The right toolbar button opens either a registration tip dialog (type 3) or
 * CarFindActivity. A result code 1 coming back from CarFindActivity is handed straight to this
 * screen's caller.
 */
package com.sl.animalquarantine.ui.record;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.request.BaseBean;
import com.sl.animalquarantine.bean.request.CarBindRequest;
import com.sl.animalquarantine.bean.request.CheckVehicleStatusRequest;
import com.sl.animalquarantine.bean.request.GetVehicleListRequest;
import com.sl.animalquarantine.bean.request.MyApiUserModelBean;
import com.sl.animalquarantine.bean.request.SearchVehicleRequest;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuCreator;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

/**
 * 常用车辆
 * 我登记的车辆
 */

public class CarListActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_car_nodata)
    TextView tvCarNodata;
    @BindView(R.id.rv_car_list)
    SwipeRecyclerView mRecyclerView;
    /**
     * Mode from the intent, default 0. 3 selects registered vehicles; the adapter also gives 0, 1
     * and 2 their own behaviour.
     */
    int type;
    int animalSecondType;
    int transportType;
    CarListAdapter adapter;
    /**
     * Shared with CarListAdapter, so it must be changed in place rather than reassigned for the
     * list view to see updates.
     */
    List<MyModelBean> dataList = new ArrayList<>();
    /**
     * Tip dialog from showAddDialog, kept so its close and confirm listeners can dismiss it; each
     * call overwrites it.
     */
    AlertDialog dialog;
    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator menuCreator = (menu, rightMenu, viewType) -> {
        // Each row's right-hand swipe menu holds a single red delete item, 70dp wide and as tall
        // as the row.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem menu1 = new SwipeMenuItem(this);
        menu1.setBackground(R.drawable.selector_red);
        menu1.setText("删除");
        menu1.setTextColor(Color.WHITE);
        menu1.setWidth(width);
        menu1.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        menu.addMenuItem(menu1);
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener itemMenuClickListener = (menuBridge, position) -> {
        // 先关闭菜单。
        menuBridge.closeMenu();
        // 菜单在Item中的Position：
        int menuPosition = menuBridge.getDirection();
        // Only direction value 1 opens the delete prompt; -1 and any other value are ignored.
        if (menuPosition != -1) {
            if (menuPosition == 1) {
                showDeleteConfirm(position);
                // Stored only after the confirm dialog is shown; the delete itself receives
                // position directly through showDeleteConfirm.
                lastPosition = position;
            }
        }
    };
    /**
     * Page number sent with SearchVehicle, reset to 1 on each resume.
     */
    private int pageNum = 1;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // Type 3 shows the tip dialog. Other types open CarFindActivity with request code 1,
        // forwarding type, AnimalSecondType and TransportType.
        toolbarRight.setOnClickListener(view -> {

            if (type == 3)
                showAddDialog();
            else
                startActivityForResultWithIntent(new Intent(this, CarFindActivity.class).putExtra("type", type)
                        .putExtra("AnimalSecondType", animalSecondType).putExtra("TransportType", transportType), 1);
        });
        // The adapter is created in setupRecyclerView, so this attaches the row click listener
        // only once that has run.
        if (adapter != null) {
            adapter.setOnItemClickListener(new CarListItemListener(this));
        }
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        super.initView();
        // Read before setupRecyclerView, which uses type to decide on the swipe menu and passes it
        // to the adapter.
        type = getIntent().getIntExtra("type", 0);
        if (type == 3)
            toolbarTitle.setText("我登记的车辆");
        else
            toolbarTitle.setText("常用车辆");
        animalSecondType = getIntent().getIntExtra("AnimalSecondType", 0);
        transportType = getIntent().getIntExtra("TransportType", 0);
        // Tooltips exist only from API 26, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            toolbarRight.setTooltipText(getString(R.string.menu_add));
        }

        setupRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through CarListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A vehicle bound or registered from CarFindActivity goes on to this list's caller as a picked one.
        if (requestCode == 1 && resultCode == 1) {
            setResult(1, data);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen restarts at page 1 and refetches, so changes made on other
        // screens appear.
        pageNum = 1;
        if (type == 3) {
            searchVehicles();
        } else
            loadCarList();
    }

    private void searchVehicles() {
        showLoadingDialog();
        // All filters are fixed empty strings or zeros. Only the stored SSOUserID (0 if absent)
        // and pageNum vary, with 10 passed after pageNum.
        SearchVehicleRequest request = new SearchVehicleRequest(preferenceHelper.getInt("SSOUserID", 0), "", "", 0, "", "",
                pageNum, 10, 0, 0, 0);
        // Caller identity (login name, object name, device ID and app version) that is rebuilt the
        // same way for every request made with gson here.
        MyApiUserModelBean api = new MyApiUserModelBean(SpUtil.getInstance(this).getString("LoginName", ""), SpUtil.getInstance(this).getString("ObjName", ""),
                ToastUtil.getDeviceId(), ToastUtil.getVersionName());

        // The envelope is serialized to the JSON string the Retrofit call takes.
        BaseBean bean = new BaseBean("", api, request);
        // The network call runs on an I/O thread and results arrive on the main thread, so the
        // subscriber may touch views.
        ApiRetrofit.getInstance().SearchVehicle(gson.toJson(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarListLoadSubscriber(this));
    }

    public void showAddDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tip_car, null);
        TextView bt_car_tip = (TextView) view.findViewById(R.id.bt_car_tip);
        CheckBox cb_car_tip = (CheckBox) view.findViewById(R.id.cb_car_tip);
        ImageView iv_car_tip = (ImageView) view.findViewById(R.id.iv_car_tip);

        // dialog is assigned further down before show(), so it is set whenever these listeners can
        // fire.
        iv_car_tip.setOnClickListener(v -> dialog.dismiss());

        // The checkbox only recolours the button; the button's click works whether or not it is
        // checked.
        cb_car_tip.setOnCheckedChangeListener((x, b) -> {
            if (b)
                bt_car_tip.setBackgroundResource(R.drawable.shape_corner_blue_full);
            else
                bt_car_tip.setBackgroundResource(R.drawable.shape_corner_gray_full);
        });

        // Opens AddRecordActivity, then closes the tip.
        bt_car_tip.setOnClickListener(v -> {
            startActivityOf(AddRecordActivity.class);
            dialog.dismiss();
        });
        dialog = alertDialog.create();
        dialog.show();
        // The inflated view is set after show() rather than through the builder, so it replaces
        // the default alert layout.
        dialog.setContentView(view);
    }

    // Package-level access to the private request methods.
    static void requestVehicleModel(CarListActivity activity, int vehicleId) {
        activity.loadVehicleModelById(vehicleId);
    }

    static void requestVehicleStatus(CarListActivity activity, MyModelBean bean) {
        activity.checkVehicleStatus(bean);
    }

    private void loadCarList() {
        showLoadingDialog();
        // Unlike the other requests, this envelope is built by buildRequestJson from the bare
        // user-ID request.
        ApiRetrofit.getInstance().GetVehicleList(buildRequestJson(new GetVehicleListRequest(preferenceHelper.getInt("SSOUserID", 0))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarListResultSubscriber(this));
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);//设置方向

        mRecyclerView.setLayoutManager(manager);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(15, 15, 30, 30));
        mRecyclerView.setItemAnimator(new LandingAnimator());//这里使用动画
        // Rows animate in and out over 500 ms each.
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);

        // Registered-vehicle lists (type 3) get no swipe delete menu.
        if (type != 3) {
            // 设置监听器。
            mRecyclerView.setSwipeMenuCreator(menuCreator);
            mRecyclerView.setOnItemMenuClickListener(itemMenuClickListener);
        }

        // The adapter keeps dataList itself, not a copy, together with type.
        adapter = new CarListAdapter(dataList, this, type);
        mRecyclerView.setAdapter(adapter);
    }

    private int lastPosition;


    private void showDeleteConfirm(int i) {
        // "否" does nothing. "是" deletes index i through the API matching type.
        new AlertDialog.Builder(this).setTitle("提示").setMessage("确定要删除吗?")
                .setNegativeButton("否", (dialog, which) -> {
                })
                .setPositiveButton("是", (dialog, which) -> {
                    if (type == 3)
                        deleteVehicleAndTrafficker(i);
                    else
                        deleteClientVehicle(i);
                }).create().show();
    }

    /**
     * Only the plate number is sent. The full bean goes to CarBeanSaveObserver for use when the
     * reply arrives.
     */
    private void checkVehicleStatus(MyModelBean bean) {
        showLoadingDialog();
        MyApiUserModelBean api = new MyApiUserModelBean(SpUtil.getInstance(this).getString("LoginName", ""), SpUtil.getInstance(this).getString("ObjName", ""),
                ToastUtil.getDeviceId(), ToastUtil.getVersionName());

        BaseBean baseBean = new BaseBean("", api, new CheckVehicleStatusRequest(bean.getVehicleNumber()));
        ApiRetrofit.getInstance().CheckVehicleStatus(gson.toJson(baseBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarBeanSaveObserver(this, bean));
    }

    private void loadVehicleModelById(int vehicleId) {
        showLoadingDialog();
        MyApiUserModelBean api = new MyApiUserModelBean(SpUtil.getInstance(this).getString("LoginName", ""), SpUtil.getInstance(this).getString("ObjName", ""),
                ToastUtil.getDeviceId(), ToastUtil.getVersionName());

        // The payload here is the bare vehicle ID rather than a request object.
        BaseBean baseBean = new BaseBean("", api, vehicleId);
        ApiRetrofit.getInstance().GetVehicleModelByID(gson.toJson(baseBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarDetailObserver(this));
    }

    private void deleteClientVehicle(int i) {
        showProgressDialog("删除中..");
        // This uses the item's ID; the type-3 delete uses VehicleID and owner name instead. i must
        // still index dataList when the user confirms.
        ApiRetrofit.getInstance().DeleteClientVehicle(buildRequestJson(dataList.get(i).getID()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecordDeleteResultObserver(this, i));
    }

    private void deleteVehicleAndTrafficker(int i) {
        showProgressDialog("删除中..");
        // The request pairs the vehicle's VehicleID with the current user's SSOUserID (0 if
        // absent) and the owner name.
        CarBindRequest request = new CarBindRequest(dataList.get(i).getVehicleID(),
                preferenceHelper.getInt("SSOUserID", 0), dataList.get(i).getOwnerName());
        MyApiUserModelBean api = new MyApiUserModelBean(SpUtil.getInstance(this).getString("LoginName", ""), SpUtil.getInstance(this).getString("ObjName", ""),
                ToastUtil.getDeviceId(), ToastUtil.getVersionName());

        BaseBean bean = new BaseBean("", api, request);
        ApiRetrofit.getInstance().DelVehicleAndTrafficker(gson.toJson(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecordDeleteObserver(this, i));
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen issues its requests directly.
        return null;
    }
}
