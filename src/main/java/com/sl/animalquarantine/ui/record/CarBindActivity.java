/*
 * Binds a chosen vehicle to the logged-in user. It shows the plate from the passed MyModelBean and
 * prefills the owner name and phone, then checks them when the button is pressed. It writes them
 * into the bean and posts an AddClientVehicle request. The reply goes to CarBindSubscriber, which
 * reads this activity's bean, gson and preferences.
 */
package com.sl.animalquarantine.ui.record;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.request.AddClientVehicleRequest;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 绑定车辆: shows the vehicle picked in CarFindActivity (extra "bean"), lets the user confirm the
 * owner name and phone, and adds it to the user's frequent vehicles (Vehicle/AddClientVehicle).
 * On success CarBindSubscriber returns result 1 with the "bean".
 */
public class CarBindActivity extends BaseActivity {

    /**
     * These are found by id in initView rather than through ButterKnife, so they are set only
     * after initView has run.
     */
    TextView toolbarTitle;
    TextView tvCarBindNumber;
    EditText etCarBindOwner;
    EditText etCarBindPhone;
    Button btCarBind;

    /**
     * The vehicle being bound; the owner name and phone are written back before it is returned.
     */
    MyModelBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_bind;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        tvCarBindNumber = (TextView) findViewById(R.id.tv_car_bind_number);
        etCarBindOwner = (EditText) findViewById(R.id.et_car_bind_owner);
        etCarBindPhone = (EditText) findViewById(R.id.et_car_bind_phone);
        btCarBind = (Button) findViewById(R.id.bt_car_bind);
        toolbarTitle.setText("绑定车辆");
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives an empty MyModelBean, so the getters below and the later request
        // run on a bean rather than on null.
        bean = getIntent().getParcelableExtra("bean");
        if (bean == null) {
            bean = new MyModelBean();
        }
        tvCarBindNumber.setText(bean.getVehicleNumber());
        etCarBindOwner.setText(bean.getOwnerName());
        etCarBindPhone.setText(bean.getOwnerTel());
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // Checks run in order and stop at the first failure: empty owner, then empty phone, then a
        // phone that ToastUtil.isPhoneInvalid rejects. The failing field gets the error and the
        // focus, and only a fully valid form calls bindVehicle.
        btCarBind.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etCarBindOwner.getText().toString().trim())) {
                etCarBindOwner.setError("请填写车主名称");
                etCarBindOwner.requestFocus();
            } else if (TextUtils.isEmpty(etCarBindPhone.getText().toString().trim())) {
                etCarBindPhone.setError("请填写车主手机号");
                etCarBindPhone.requestFocus();
            } else if (ToastUtil.isPhoneInvalid(etCarBindPhone.getText().toString().trim())) {
                etCarBindPhone.setError("请输入正确的手机号");
                etCarBindPhone.requestFocus();
            } else {
                bindVehicle();
            }
        });
    }

    /**
     * Sends the vehicle with the confirmed owner to the current user's frequent vehicles.
     */
    private void bindVehicle() {
        // Owner and phone are written into bean before the request, so the same bean, returned to
        // the caller on success, carries the confirmed values.
        bean.setOwnerName(etCarBindOwner.getText().toString().trim());
        bean.setOwnerTel(etCarBindPhone.getText().toString().trim());
        showProgressDialog("数据提交中..");
        // SSOUserID falls back to 0 when the preference is absent.
        AddClientVehicleRequest request = new AddClientVehicleRequest(bean.getVehicleID(),
                preferenceHelper.getInt("SSOUserID", 0), bean.getVehicleNumber(),
                bean.getOwnerTel(), bean.getOwnerName());
        // The call runs on the IO scheduler and delivers on the main thread, since the subscriber
        // dismisses the dialog and finishes the activity.
        ApiRetrofit.getInstance().AddClientVehicle(buildRequestJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarBindSubscriber(this));
    }
}
