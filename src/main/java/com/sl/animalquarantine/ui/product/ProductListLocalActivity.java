/*
 * Lists product declarations cached on the device for the stored SSOUserID and the product type
 * from the "type" extra. initView reads that type and sets the title, initData wraps productList
 * in a ProductListAdapter, and onResume reloads the list from productDaoHelper. Row deletes go
 * through a swipe menu handled by ProductDeleteListener, and the right toolbar item opens a
 * dimming popup that starts a new declaration or the server record list for the same type.
 */
package com.sl.animalquarantine.ui.product;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.PopupHelper;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuCreator;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

/**
 * description：(本地缓存)产品申报列表
 */
public class ProductListLocalActivity extends BaseActivity {
    @BindView(R.id.rv_declare_record_local)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.tv_delare_record_nodata)
    TextView tvDelareRecordNodata;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Read from the "type" extra, 0 when absent; 1 picks the main_string_tscpsb title and any
     * other value main_string_cpsb, and the same value goes to the adapter, the DAO query and both
     * popup targets.
     */
    private int productType;

    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<ProductBean> productList = new ArrayList<>();
    ProductListAdapter productAdapter;

    private void loadLocalProducts() {
        productList.clear();
        // Cached rows are filtered by the stored SSOUserID, 0 if none is saved, and by
        // productType.
        List<ProductBean> productBeans = productDaoHelper.queryProductBeanList(preferenceHelper.getInt("SSOUserID", 0),productType);
        if (productBeans.size() > 0) {
            productList.addAll(productBeans);
        }

        // Shows the no-data label only when the query returned nothing.
        if (productList.size() > 0) {
            tvDelareRecordNodata.setVisibility(View.GONE);
        } else {
            tvDelareRecordNodata.setVisibility(View.VISIBLE);
        }
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one delete item, 70dp wide, in the left menu of every row; clicks on it reach
     * itemMenuClickListener.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem deleteBtnItem = new SwipeMenuItem(this);
        deleteBtnItem.setBackground(R.drawable.selector_red);
        deleteBtnItem.setText("删除本地缓存");
        deleteBtnItem.setTextColor(Color.WHITE);
        deleteBtnItem.setWidth(width);
        deleteBtnItem.setHeight(-1);
        leftMenu.addMenuItem(deleteBtnItem);
    };
    private OnItemMenuClickListener itemMenuClickListener = new ProductDeleteListener(this);

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 20, 0, 0));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // This replaces the DefaultItemAnimator set just above, so the 500 ms add and remove
        // durations apply to the LandingAnimator.
        mRecyclerView.setItemAnimator(new LandingAnimator());
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(itemMenuClickListener);

    }

    private void showPopupMenu() {
        // Dims the activity to half opacity while the popup is open; the dismiss listener restores
        // full opacity.
        setWindowAlpha(this, 0.5f);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_menu, null);
        TextView tv_popup_add = contentView.findViewById(R.id.tv_popup_add);
        TextView tv_popup_record = contentView.findViewById(R.id.tv_popup_record);
        int width = ToastUtil.getScreenWidth();
        int height = ToastUtil.getScreenHeight();
        LogUtil.log(TAG, width + "-------" + height);
        // Scales a 500 by 400 box from a 1080 by 2032 reference screen with integer math: on 720
        // by 1280 that is 360000/1080 = 333 and 512000/2032 = 251, anchored to toolbarRight with
        // offset 0, 25.
        final PopupWindow popupWindow = PopupHelper.showPopupAsDropDown(contentView, width * 500 / 1080, height * 400 / 2032, toolbarRight, 0, 25);
        popupWindow.setOnDismissListener(() -> setWindowAlpha(this, 1.0f));

        tv_popup_add.setOnClickListener(v -> {
            // Both options pass productType on and dismiss the popup after starting the next
            // screen.
            startActivityWithType(ProductDeclareActivity.class, productType);
            popupWindow.dismiss();
        });

        tv_popup_record.setOnClickListener(v -> {
            startActivityWithType(ProductListActivity.class, productType);
            popupWindow.dismiss();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Passes list mode 1 where the server fragments pass 2, plus productType, which initView
        // must already have read.
        productAdapter = new ProductListAdapter(productList, this, 1, productType);
        mRecyclerView.setAdapter(productAdapter);
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarRight.setOnClickListener(view -> showPopupMenu());
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        productType = getIntent().getIntExtra("type",0);
        toolbarTitle.setText(ToastUtil.getString(productType == 1?R.string.main_string_tscpsb:R.string.main_string_cpsb));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up cache changes made while another screen was in front.
        loadLocalProducts();
    }

    /**
     * 用来设置activity界面的透明度
     */
    public void setWindowAlpha(Context context, float f) {
        // The context is cast to Activity, so only an Activity context works; alpha runs from 0,
        // transparent, to 1, opaque.
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = f;
        window.setAttributes(lp);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_declare_record_local;
    }
}
