/*
 * Builds the add/edit vehicle registration form and sends it to the server or back to the caller.
 * The form starts blank, with agency and region from preferences, or is filled from a parcelled
 * bean when the "type" extra is 1. The submit button validates the owner and credential fields.
 * Transport types 0 and 1 then post the form as JSON to the add or edit vehicle endpoint, and any
 * other type returns a small bean to the caller. Camera screens feed ID card, plate and licence
 * images to OCR, and EventBus messages replace the five picture path lists later passed to the
 * photo steps.
 */
package com.sl.animalquarantine.ui.record;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.sl.animalquarantine.event.EventMessage;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.RegionBean;
import com.sl.animalquarantine.bean.request.AddVehicleRequest;
import com.sl.animalquarantine.bean.request.BaseBean;
import com.sl.animalquarantine.bean.request.MyApiUserModelBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.declarenew.AddDeclareNewActivity;
import com.sl.animalquarantine.ui.scan.SiMaActivity;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.OcrHelper;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.util.PicFileUtil;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The fields below hold the form state that the click listeners, the two request builders, the OCR
 * callbacks and onActivityResult all read and write, so a value set in one place, such as the
 * region ids from the picker, is what the next request sends.
 */
public class AddRecordActivity extends BaseActivity  {
    @BindView(R.id.bt_new_target)
    Button btNewTarget;
    @BindView(R.id.et_new_target_agencename)
    EditText etNewTargetAgencename;
    @BindView(R.id.et_new_target_car_color)
    EditText etNewTargetCarColor;
    @BindView(R.id.et_new_target_car_dwzl)
    TextView etNewTargetCarDwzl;
    @BindView(R.id.et_new_target_car_jdcxs)
    EditText etNewTargetCarJdcxs;
    @BindView(R.id.et_new_target_car_number)
    EditText etNewTargetCarNumber;
    @BindView(R.id.et_new_target_car_pp)
    EditText etNewTargetCarPp;
    @BindView(R.id.et_new_target_car_type)
    EditText etNewTargetCarType;
    @BindView(R.id.et_new_target_card_number)
    EditText etNewTargetCardNumber;
    @BindView(R.id.et_new_target_card_type)
    TextView etNewTargetCardType;
    @BindView(R.id.et_new_target_city)
    TextView etNewTargetCity;
    @BindView(R.id.et_new_target_clyy)
    EditText etNewTargetClyy;
    @BindView(R.id.et_new_target_jyxk)
    EditText etNewTargetJyxk;
    @BindView(R.id.et_new_target_name)
    EditText etNewTargetName;
    @BindView(R.id.et_new_target_phone)
    EditText etNewTargetPhone;
    @BindView(R.id.et_new_target_sbm)
    EditText etNewTargetSbm;
    @BindView(R.id.et_new_target_sima)
    EditText etNewTargetSima;
    @BindView(R.id.et_new_target_zdzz)
    EditText etNewTargetZdzz;
    @BindView(R.id.et_vehiclecode)
    EditText etVehiclecode;
    @BindView(R.id.iv_add_scan)
    ImageView ivAddScan;
    @BindView(R.id.iv_add_scan_cph)
    ImageView ivAddScanCph;
    @BindView(R.id.iv_add_scan_sbm)
    ImageView ivAddScanSbm;
    @BindView(R.id.iv_add_scan_xsz)
    ImageView ivAddScanXsz;
    @BindView(R.id.iv_add_sima)
    ImageView ivAddSima;
    @BindView(R.id.iv_divider_sbm)
    ImageView ivDividerSbm;
    @BindView(R.id.iv_divider_sima)
    ImageView ivDividerSima;
    @BindView(R.id.ll_add_record_pig)
    AutoLinearLayout llAddRecordPig;
    @BindView(R.id.ll_add_record_rg)
    AutoLinearLayout llAddRecordRg;
    @BindView(R.id.ll_sbm)
    AutoLinearLayout llSbm;
    @BindView(R.id.ll_sima)
    AutoLinearLayout llSima;
    @BindView(R.id.ll_v_code)
    AutoLinearLayout llVCode;
    @BindView(R.id.rb_add_record1)
    RadioButton rbAddRecord1;
    @BindView(R.id.rb_add_record2)
    RadioButton rbAddRecord2;
    @BindView(R.id.rb_add_record_other)
    RadioButton rbAddRecordOther;
    @BindView(R.id.rb_add_record_pig)
    RadioButton rbAddRecordPig;
    @BindView(R.id.record_position)
    LinearLayout recordPosition;
    @BindView(R.id.rg_add_record)
    RadioGroup rgAddRecord;
    @BindView(R.id.rg_add_record_pig)
    RadioGroup rgAddRecordPig;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Last text from plate or licence OCR. It is assigned inside the OCR callback just before
     * imageHandler gets its message.
     */
    String ocrResult;
    String imagePath;
    /**
     * 1 means ID card and 2 means business licence. The card type popup sets it as list position +
     * 1, and fillFromBean copies it from the bean.
     */
    int credentialType;
    /**
     * The three camera request codes differ from each other and from 101 (device code screen) and
     * 1 (photo steps), so onActivityResult can tell each flow apart by request code alone.
     */
    private int requestCodeIdFront = 93;//读取身份证正面信息
    private int requestCodeGeneral = 94;//扫描车牌号
    private int requestCodeLicense = 95;//扫描行驶证(车牌号)
    /**
     * Region names and ids start empty and 0. New mode fills them from preferences, edit mode
     * fills them from the bean, and the region picker replaces them only when a county is chosen;
     * the ids are what the requests send.
     */
    private String provinceName = "";
    private String cityName = "";
    String countyName = "";
    private int provinceId = 0;
    private int cityId = 0;
    private int countyId = 0;
    private int recordType;
    /**
     * From the "TransportType" extra. 0 and 1 submit through the vehicle endpoints, 1 also
     * requires a plate of at least 7 characters, and any other value only returns entered data.
     */
    private int transportType;
    private List<RegionBean> regionList = new ArrayList<>();
    /**
     * 0 until a saved vehicle is known; a non-zero value makes submit call updateVehicle instead
     * of addVehicle.
     */
    int vehicleId = 0;
    /**
     * When false, fillFromBean locks the inputs and the submit button only closes the screen.
     */
    private boolean editable = true;
    /**
     * 1 when the device radio is checked and the device number and code rows are shown, 2 when
     * they are hidden; with 2 the requests send "-1" and null instead of the typed values.
     */
    private int deviceMode = 1;
    /**
     * 1 when the pig option is chosen. With 0 the device fields are not sent whatever deviceMode
     * is.
     */
    private int pigFlag = 0;
    /**
     * Picture path lists for the five photo steps. fillFromBean appends to them, and EventBus
     * messages of types 1 to 5 replace them.
     */
    List<String> noIdPictures = new ArrayList<>();
    private List<String> transportPictures = new ArrayList<>();
    List<String> drivingPictures = new ArrayList<>();
    private List<String> operatePictures = new ArrayList<>();
    List<String> vehiclePictures = new ArrayList<>();
    /**
     * Edit mode replaces this empty bean with the parcelled "bean" extra before fillFromBean reads
     * it.
     */
    private MyModelBean vehicleBean = new MyModelBean();
    /**
     * Stays null until submit runs with a transport type other than 0 or 1. It is then returned to
     * the caller and passed to the photo steps as "model".
     */
    MyModelBean resultBean = null;
    /**
     * 1 cattle, 2 sheep, 3 poultry, 99 other. The default 99 matches the "其他" label that new mode
     * shows.
     */
    private int animalType = 99;

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new AddRecordHandler(this);

    @SuppressLint("HandlerLeak")
    private Handler imageHandler = new AddRecordOcrHandler(this);

    /**
     * Kept in a field so the tip text's click listener can dismiss the dialog; it is assigned by
     * builder.create before show, so it is set before any click can happen.
     */
    AlertDialog simaDialog = null;

    /**
     * No presenter; the requests are made directly through ApiRetrofit in this class.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_add;
    }



    /**
     * 添加车辆
     */
    private void addVehicle() {
        // Sends vehicle id 0 and an empty vehicle code, which marks a new vehicle. Spaces are
        // stripped from the plate only here, not in validation. The device code becomes "-1" and
        // the device number null unless pigFlag is 1, deviceMode is 1 and the field has text; for
        // example pigFlag 1, deviceMode 1 and code "123" send "123", but pigFlag 0 sends "-1".
        showProgressDialog("数据上传中...");
        AddVehicleRequest bean;
        bean = new AddVehicleRequest(preferenceHelper.getInt("SSOUserID", 0), 0, "",
                etNewTargetCarNumber.getText().toString().replace(" ", ""), etNewTargetName.getText().toString(), etNewTargetPhone.getText().toString(),
                credentialType, etNewTargetCardNumber.getText().toString(),
                etNewTargetJyxk.getText().toString(), etNewTargetCarJdcxs.getText().toString(), etNewTargetClyy.getText().toString(), "0", etNewTargetAgencename.getText().toString(),
                provinceId,
                cityId,
                countyId,
                etNewTargetCarType.getText().toString(), etNewTargetCarColor.getText().toString(), etNewTargetCarPp.getText().toString(),
                pigFlag == 0 || deviceMode == 2 || TextUtils.isEmpty(etNewTargetSima.getText().toString()) ? "-1" : etNewTargetSima.getText().toString(), pigFlag == 0 || deviceMode == 2 || TextUtils.isEmpty(etNewTargetSbm.getText().toString()) ? null : etNewTargetSbm.getText().toString(),
                    "" +preferenceHelper.getInt("SSOUserID",0),"",pigFlag,animalType);
        // Wraps the request with the login name, object name, device id and app version;
        // BaseBean's first argument is left empty.
        MyApiUserModelBean userModel = new MyApiUserModelBean(SpUtil.getInstance(AddRecordActivity.this).getString("LoginName", ""),
                SpUtil.getInstance(AddRecordActivity.this).getString("ObjName",  ""), ToastUtil.getDeviceId(),
                ToastUtil.getVersionName());
        BaseBean baseBean = new BaseBean("", userModel, bean);
        // The wrapper is serialised by gson into one JSON string argument. The call runs on the IO
        // scheduler and its result is delivered on the main thread to AddRecordResultObserver.
        ApiRetrofit.getInstance().AgentAddVehicle(gson.toJson(baseBean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddRecordResultObserver(this));
    }

    /**
     * 修改车辆
     */
    private void updateVehicle() {
        // Same request as addVehicle except that it carries the current vehicleId and the code
        // shown in etVehiclecode, and it posts to EditVehicle with AddRecordSaveObserver handling
        // the reply.
        showProgressDialog("数据上传中...");
            AddVehicleRequest bean;
        bean = new AddVehicleRequest(preferenceHelper.getInt("SSOUserID", 0), vehicleId, etVehiclecode.getText().toString(),
                etNewTargetCarNumber.getText().toString().replace(" ", ""), etNewTargetName.getText().toString(), etNewTargetPhone.getText().toString(),
                credentialType, etNewTargetCardNumber.getText().toString(),
                etNewTargetJyxk.getText().toString(), etNewTargetCarJdcxs.getText().toString(), etNewTargetClyy.getText().toString(), "0", etNewTargetAgencename.getText().toString(),
                provinceId,
                cityId,
                countyId,
                etNewTargetCarType.getText().toString(), etNewTargetCarColor.getText().toString(), etNewTargetCarPp.getText().toString(),
                pigFlag == 0 || deviceMode == 2 || TextUtils.isEmpty(etNewTargetSima.getText().toString()) ? "-1" : etNewTargetSima.getText().toString(), pigFlag == 0 || deviceMode == 2 || TextUtils.isEmpty(etNewTargetSbm.getText().toString()) ? null : etNewTargetSbm.getText().toString(),
                "", "" +preferenceHelper.getInt("SSOUserID",0),pigFlag,animalType);
        // The preferences are read through the application context here, unlike addVehicle, which
        // uses the activity.
        MyApiUserModelBean userModel = new MyApiUserModelBean(SpUtil.getInstance(MyApplication.getAppContext()).getString("LoginName", ""),
                SpUtil.getInstance(MyApplication.getAppContext()).getString("ObjName",  ""), ToastUtil.getDeviceId(),
                ToastUtil.getVersionName());
        BaseBean baseBean = new BaseBean("", userModel, bean);
        ApiRetrofit.getInstance().EditVehicle(gson.toJson(baseBean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddRecordSaveObserver(this));
    }

    /**
     *  从bean中填值到各个输入框
     */
    private void fillFromBean() {
        // Any exception ends filling at that point: fields set so far keep their values, and the
        // rest keep their layout defaults. A missing "bean" extra, for example, fails at the first
        // getter after the inputs are enabled or disabled.
        try {
            setInputsEnabled(editable);
            vehicleId = vehicleBean.getVehicleID();
            etNewTargetAgencename.setText(vehicleBean.getFilingAgencyName());
            etNewTargetCarNumber.setText(vehicleBean.getVehicleNumber());
            etNewTargetName.setText(vehicleBean.getOwnerName());
            etNewTargetPhone.setText(vehicleBean.getOwnerTel());
            provinceId = vehicleBean.getProvinceRegionID();
            cityId = vehicleBean.getCityRegionID();
            countyId = vehicleBean.getCountyRegionID();
            animalType = vehicleBean.getAnimalType();
            // Maps the stored animal type back to the same four labels the animal picker offers;
            // any other value leaves the label unchanged.
            switch (animalType) {
                case 1:
                    etNewTargetCarDwzl.setText("牛");
                    break;
                case 2:
                    etNewTargetCarDwzl.setText("羊");
                    break;
                case 3:
                    etNewTargetCarDwzl.setText("禽");
                    break;
                case 99:
                    etNewTargetCarDwzl.setText("其他");
                    break;
            }
            provinceName = vehicleBean.getProvinceRegionName();
            provinceId = vehicleBean.getProvinceRegionID();
            cityName = vehicleBean.getCityRegionName();
            cityId = vehicleBean.getCityRegionID();
            countyName = vehicleBean.getCountyRegionName();
            countyId = vehicleBean.getCountyRegionID();
            // Names are joined without separators, the same way the region picker callback and new
            // mode build this label.
            etNewTargetCity.setText(provinceName + cityName + countyName);
            etVehiclecode.setText(vehicleBean.getVehicleCode());
            etNewTargetCarType.setText(vehicleBean.getVehicleModel());
            etNewTargetCarColor.setText(vehicleBean.getVehicleColor());
            etNewTargetCarPp.setText(vehicleBean.getVehicleBrand());
            etNewTargetZdzz.setText(vehicleBean.getMaxCarrying());
            credentialType = vehicleBean.getCredentialType();
            // Any credential type other than 1 is shown as business licence.
            if (vehicleBean.getCredentialType() == 1) {
                etNewTargetCardType.setText("身份证");
            } else {
                etNewTargetCardType.setText("营业执照");
            }
            // Both fields must be shown when a device is bound; the check reads the number from
            // the device code while only the device number is null-checked. A null or non-numeric
            // device code counts as no device bound.
            if (vehicleBean.getDeviceNo() != null && parseDeviceCode(vehicleBean.getDeviceCode()) > 0) {
                etNewTargetSbm.setText(vehicleBean.getDeviceNo());
                etNewTargetSima.setText(vehicleBean.getDeviceCode());
                deviceMode = 1;
                rbAddRecord1.setChecked(true);
                llSbm.setVisibility(View.VISIBLE);
                ivDividerSbm.setVisibility(View.VISIBLE);
                llSima.setVisibility(View.VISIBLE);
                ivDividerSima.setVisibility(View.VISIBLE);
            } else {
                llSbm.setVisibility(View.GONE);
                ivDividerSbm.setVisibility(View.GONE);
                llSima.setVisibility(View.GONE);
                ivDividerSima.setVisibility(View.GONE);
                rbAddRecord2.setChecked(true);
                deviceMode = 2;
            }
            // An isPig value other than 0 or 1 leaves both pig radios unchecked and the position
            // row hidden, as initData left it.
            pigFlag = vehicleBean.getIsPig();
            if (vehicleBean.getIsPig() == 0) {
                recordPosition.setVisibility(View.GONE);
                rbAddRecordOther.setChecked(true);
            } else if (vehicleBean.getIsPig() == 1) {
                recordPosition.setVisibility(View.VISIBLE);
                rbAddRecordPig.setChecked(true);
            }
            etNewTargetCardNumber.setText(vehicleBean.getIDNumber());
            etNewTargetJyxk.setText(vehicleBean.getTransportationOperateNo());
            etNewTargetCarJdcxs.setText(vehicleBean.getVehicleDrivingNO());
            etNewTargetClyy.setText(vehicleBean.getVehicleOperateNo());
            // Each picture string is treated as comma-joined paths with one trailing character,
            // which is dropped before splitting: "a.jpg,b.jpg," gives [a.jpg, b.jpg]. The items
            // are appended, so entries already in the list stay.
            if(vehicleBean.getNoIDPicture()!=null && vehicleBean.getNoIDPicture().length()>0){
                List<String> items = Arrays.asList(vehicleBean.getNoIDPicture().substring(0,vehicleBean.getNoIDPicture().length()-1).split(",")); // 分割字符串
                noIdPictures.addAll(items);
            }

            if(vehicleBean.getTransportationOperatePicture()!=null&&vehicleBean.getTransportationOperatePicture().length()>0){
                List<String> items= Arrays.asList(vehicleBean.getTransportationOperatePicture().substring(0,vehicleBean.getTransportationOperatePicture().length()-1).split(","));
                transportPictures.addAll(items);
            }
            if(vehicleBean.getVehicleDrivingPicture()!=null&&vehicleBean.getVehicleDrivingPicture().length()>0){
                List<String> items = Arrays.asList(vehicleBean.getVehicleDrivingPicture().substring(0,vehicleBean.getVehicleDrivingPicture().length()-1).split(","));
                drivingPictures.addAll(items);
            }
            if(vehicleBean.getVehicleOperatePicture()!=null&&vehicleBean.getVehicleOperatePicture().length()>0){
                List<String> items = Arrays.asList(vehicleBean.getVehicleOperatePicture().substring(0,vehicleBean.getVehicleOperatePicture().length()-1).split(","));
                operatePictures.addAll(items);
            }
            if(vehicleBean.getVehiclePicture()!=null&&vehicleBean.getVehiclePicture().length()>0){
                List<String> items =  Arrays.asList(vehicleBean.getVehiclePicture().substring(0,vehicleBean.getVehiclePicture().length()-1).split(","));
                vehiclePictures.addAll(items);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Returns 0 for any text Long.parseLong rejects, including null, so callers only need a > 0
     * check.
     */
    private static long parseDeviceCode(String code) {
        try {
            return Long.parseLong(code);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Shows a drop-down the width of the card type field. The window is dimmed to half alpha while
     * it is open, and DismissDimListener restores full alpha on dismiss.
     */
    private void showCardTypePopup() {
        ListView listView = new ListView(AddRecordActivity.this);
        PopupWindow pw = new PopupWindow(listView, etNewTargetCardType.getWidth(), RadioGroup.LayoutParams.WRAP_CONTENT);
        pw.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Lets the popup work alongside the soft keyboard, resizing the window instead of covering
        // it.
        pw.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWindowAlpha(0.5f);
        pw.setOnDismissListener(new DismissDimListener());
        // A focusable popup with a background dismisses on outside touch or back, which also runs
        // the alpha restore.
        pw.setFocusable(true);
        pw.showAsDropDown(etNewTargetCardType, 0, 5);
        List<String> list = new ArrayList<>();
        list.add("身份证");
        list.add("营业执照");
        pw.setOnDismissListener(new DismissDimListener());
        listView.setAdapter(new ArrayAdapter<>(AddRecordActivity.this, android.R.layout.simple_list_item_1, list));
        // Position 0 (ID card) gives credentialType 1 and shows the ID scan icon; position 1
        // (business licence) gives 2 and hides it, because only ID cards are scanned. The card
        // number is cleared on every pick, even a repeat of the current type.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            etNewTargetCardType.setText(list.get(position));
            if (position == 1) {
                ivAddScan.setVisibility(View.GONE);
            } else {
                ivAddScan.setVisibility(View.VISIBLE);
            }
            etNewTargetCardNumber.setText("");
            credentialType = position + 1;
            pw.dismiss();
        });
    }

    /**
     * 显示司马提示对话框
     */

    private void showSimaDialog() {
        // The tip text opens SiMaActivity with type 101 and request code 101; onActivityResult
        // expects result code 101 and a "code" extra back.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogEdittext = LayoutInflater.from(this).inflate(R.layout.dialog_tip_sima, null);
        TextView tv = dialogEdittext.findViewById(R.id.tv_tip_sima);
        builder.setView(dialogEdittext);
        tv.setOnClickListener(v -> {
            Intent intent1 = new Intent(AddRecordActivity.this, SiMaActivity.class);
            intent1.putExtra("type", 101);
            startActivityForResult(intent1, 101);
            simaDialog.dismiss();
        });
        simaDialog = builder.create();
        simaDialog.show();
    }

    @Override
    public void initData() {
        super.initData();
        // Max carrying weight accepts digits and a decimal point only.
        etNewTargetZdzz.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        recordType = getIntent().getIntExtra("type", 0);
        transportType = getIntent().getIntExtra("TransportType", 0);
        recordPosition.setVisibility(View.GONE);
        // A "type" extra of 1 means edit mode; any other value, including a missing one, builds a
        // new record.
        if (getIntent().getIntExtra("type", 0) == 1) {
            toolbarTitle.setText("编辑车辆登记");
            vehicleBean = getIntent().getParcelableExtra("bean");
            fillFromBean();
        } else {
            etNewTargetCarDwzl.setText("其他");
            toolbarTitle.setText("新增车辆登记");
            // New records start with the agency and region stored in preferences; the region ids
            // default to 0 if absent.
            etNewTargetAgencename.setText(preferenceHelper.getString("AgencyName", ""));
            Calendar.getInstance();
            provinceName = preferenceHelper.getString("ProvinceRegionName", "");
            provinceId = preferenceHelper.getInt("ProvinceRegionID", 0);
            cityName = preferenceHelper.getString("CityRegionName", "");
            cityId = preferenceHelper.getInt("CityRegionID", 0);
            countyName = preferenceHelper.getString("CountyRegionName", "");
            countyId = preferenceHelper.getInt("CountyRegionID", 0);
            etNewTargetCity.setText(provinceName + cityName + countyName);
        }
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarBack.setOnClickListener(v -> finish());
        etNewTargetCardType.setOnClickListener(v -> showCardTypePopup());
        // The camera screen is told where to write its image and that it is an ID card front.
        // onActivityResult reads the image from the path PicFileUtil gives at that time.
        ivAddScan.setOnClickListener(v -> {
            Intent intent2 = new Intent(AddRecordActivity.this, CameraActivity.class);
            intent2.putExtra("outputFilePath",
                    PicFileUtil.getPicFile(AddRecordActivity.this).getAbsolutePath());
//                        内容类型
            intent2.putExtra("contentType",
                    "IDCardFront");
            startActivityForResult(intent2, requestCodeIdFront);
        });
        // The plate and licence scans both use the "general" camera mode and differ only in
        // request code, which selects the OCR call afterwards.
        ivAddScanCph.setOnClickListener(v -> {
            Intent intent3 = new Intent(AddRecordActivity.this, CameraActivity.class);
            intent3.putExtra("outputFilePath",
                    PicFileUtil.getPicFile(getApplication()).getAbsolutePath());
            intent3.putExtra("contentType",
                    "general");
            startActivityForResult(intent3, requestCodeGeneral);
        });
        ivAddScanXsz.setOnClickListener(v -> {
            Intent intent4 = new Intent(AddRecordActivity.this, CameraActivity.class);
            intent4.putExtra("outputFilePath",
                    PicFileUtil.getPicFile(getApplication()).getAbsolutePath());
            intent4.putExtra("contentType",
                    "general");
            startActivityForResult(intent4, requestCodeLicense);
        });
        // The picker opens on the current selection. Its callback parameters shadow the fields,
        // hence the explicit AddRecordActivity.this. Only a choice with countyId > 0 is accepted;
        // anything less shows a toast and keeps both the popup and the old values.
        etNewTargetCity.setOnClickListener(v -> PickerPopup.getInstance().showRegionPicker(AddRecordActivity.this, etNewTargetCity, false, false,
                provinceName, cityName, countyName, "", provinceId, cityId, countyId, 0, (provinceName, cityName, countyName, townName, provinceId, cityId, countyId, townId) -> {
                    if (countyId > 0) {
                        etNewTargetCity.setText(provinceName + cityName + countyName);
                        AddRecordActivity.this.provinceName = provinceName;
                        AddRecordActivity.this.cityName = cityName;
                        AddRecordActivity.this.countyName = countyName;
                        AddRecordActivity.this.provinceId = provinceId;
                        AddRecordActivity.this.cityId = cityId;
                        AddRecordActivity.this.countyId = countyId;
                        PickerPopup.getInstance().dismiss();
                    } else {
                        ToastUtil.showToast("请选择所在地");
                    }
                }));
        etNewTargetCarDwzl.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add("牛");
            list.add("羊");
            list.add("禽");
            list.add("其他");
            // Positions map 0→1, 1→2, 2→3 and 3→99, the inverse of the label switch in
            // fillFromBean.
            PickerPopup.getInstance().showListPopup(AddRecordActivity.this, etNewTargetCarDwzl, list, (parent, view, position, id) -> {
                etNewTargetCarDwzl.setText(list.get(position));
                switch (position) {
                    case 0:
                        animalType = 1;
                        break;
                    case 1:
                        animalType = 2;
                        break;
                    case 2:
                        animalType = 3;
                        break;
                    case 3:
                        animalType = 99;
                        break;
                }
                PickerPopup.getInstance().dismiss();
            });
        });
        btNewTarget.setOnClickListener(v -> {
            if(!editable){
                finish();
            }else {
                // Rejects a click within 2000 ms of the previous one. Rejected clicks and clicks
                // that then fail validation still reset the timer.
                if (initSwipeBack()) {
                    Toast.makeText(AddRecordActivity.this, "请勿重复提交", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The length is taken before spaces are removed, so a plate typed with a space
                // counts that space toward the 7.
                if (transportType == 1) {
                    if (TextUtils.isEmpty(etNewTargetCarNumber.getText().toString()) || etNewTargetCarNumber.getText().toString().length() < 7) {
                        etNewTargetCarNumber.setError("车牌号格式不正确");
                        etNewTargetCarNumber.requestFocus();
                        return;
                    }
                }
                LogUtil.log("asdfg", "initListener: " + etNewTargetCarNumber.getText().toString().length());
                // Checks run in order, and the first empty field gets an error and focus. The card
                // type label is empty in new mode until a type is picked from the popup.
                if (TextUtils.isEmpty(etNewTargetName.getText().toString())) {
                    etNewTargetName.setError("请填写车主名称");
                    etNewTargetName.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(etNewTargetPhone.getText().toString())) {
                    etNewTargetPhone.setError("请填写车主手机号");
                    etNewTargetPhone.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(etNewTargetCardType.getText().toString())) {
                    ToastUtil.showToast("请选择证件类型");
                    return;
                }
                if (TextUtils.isEmpty(etNewTargetCardNumber.getText().toString())) {
                    etNewTargetCardNumber.setError("请填写证件号");
                    etNewTargetCardNumber.requestFocus();
                    return;
                }
                if (transportType == 1 || transportType == 0) {//通过车辆登记接口提交
                    // Edit mode, or a vehicleId already known, updates instead of adding.
                    if (getIntent().getIntExtra("type", 0) == 1 || vehicleId != 0) {
                        updateVehicle();
                    } else {
                        addVehicle();
                    }
                } else {//其他运输方式只把录入的信息返回给上一页
                    // Only owner name, phone, plate (spaces kept) and vehicle id are copied;
                    // nothing is sent to the server.
                    resultBean = new MyModelBean();
                    resultBean.setOwnerName(etNewTargetName.getText().toString());
                    resultBean.setOwnerTel(etNewTargetPhone.getText().toString());
                    resultBean.setVehicleNumber(etNewTargetCarNumber.getText().toString());
                    resultBean.setVehicleID(vehicleId);
                    // A result is set only when the "type1" extra equals
                    // AddDeclareNewActivity.defaultPageSize; otherwise the screen closes with no
                    // result data.
                    if (getIntent().getIntExtra("type1", 0) == AddDeclareNewActivity.defaultPageSize && resultBean != null) {
                        Intent intent = new Intent();
                        intent.putExtra("bean", resultBean);
                        setResult(1, intent);
                    }
                    finish();
                }
            }
        });

        ivAddScanSbm.setOnClickListener(v -> {
        });
        ivAddSima.setOnClickListener(v -> {
            showSimaDialog();
        });
        // Mirrors the device branch in fillFromBean: the bound option shows both device rows and
        // sets mode 1, the other hides them and sets mode 2.
        rgAddRecord.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_add_record1) {
                deviceMode = 1;
                llSbm.setVisibility(View.VISIBLE);
                ivDividerSbm.setVisibility(View.VISIBLE);
                llSima.setVisibility(View.VISIBLE);
                ivDividerSima.setVisibility(View.VISIBLE);
            } else {
                deviceMode = 2;
                llSbm.setVisibility(View.GONE);
                ivDividerSbm.setVisibility(View.GONE);
                llSima.setVisibility(View.GONE);
                ivDividerSima.setVisibility(View.GONE);
            }
        });
        // Pig choice sets pigFlag 1 and shows the position row, which must be 1 for the device
        // values to be sent.
        rgAddRecordPig.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_add_record_pig) {
                pigFlag = 1;
                recordPosition.setVisibility(View.VISIBLE);
            } else {
                pigFlag = 0;
                recordPosition.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        // Registers for EventBus so onEventMainThread receives picture lists from the photo steps.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A new list per result; only the ID card flow adds to it, putting the front image path at
        // index 0.
        ArrayList<String> list = new ArrayList<>();
        String filePath;
        super.onActivityResult(requestCode, resultCode, data);
//                读取身份证文字
        if (requestCodeIdFront == requestCode && resultCode == Activity.RESULT_OK) {
//                    内容类型
            String type = data.getStringExtra("contentType");
//                    文件属性路径
            filePath =
                    PicFileUtil.getPicFile(getApplicationContext()).getAbsolutePath();

            // The content type echoed by the camera screen confirms the image is an ID card front
            // before it is recognised.
            if (!TextUtils.isEmpty(type) && "IDCardFront".equals(type)) {
//                        识别身份证
                recognizeIdCard("front", filePath, list);
            }
        }
//                扫描车牌号
        if (requestCodeGeneral == requestCode && resultCode == Activity.RESULT_OK) {
            imagePath = PicFileUtil.getPicFile(getApplicationContext()).getAbsolutePath();
            // The recognised text is kept in ocrResult for the handler, which is told which source
            // it came from: 0 for a plate and 1 for a driving licence.
            OcrHelper.recognizeLicensePlate(this, PicFileUtil.getPicFile(getApplicationContext()).getAbsolutePath(), s -> {
                LogUtil.log(TAG, s);
                ocrResult = s;
                imageHandler.sendEmptyMessage(0);
            });
        }
//                扫描行驶证(车牌号)
        if (requestCodeLicense == requestCode && resultCode == Activity.RESULT_OK) {
            imagePath = PicFileUtil.getPicFile(getApplicationContext()).getAbsolutePath();
            OcrHelper.recognizeVehicleLicense(this, PicFileUtil.getPicFile(getApplicationContext()).getAbsolutePath(), s -> {
                LogUtil.log(TAG, s);
                ocrResult = s;
                imageHandler.sendEmptyMessage(1);
            });
        }

        // The device code screen returns 101 with the scanned code in "code", which fills the
        // device code field.
        if (requestCode == 101 && resultCode == 101) {
            etNewTargetSima.setText(data.getStringExtra("code"));
        }

        // Request code 1 is the photo steps. Their result 1 passes resultBean on to this screen's
        // caller and closes it.
        if (requestCode == 1 && resultCode == 1) {
            Intent intent = new Intent();
            intent.putExtra("bean", resultBean);
            setResult(1, intent);
            finish();
        }
    }

    /**
     * Opens the photo steps (2/6 to 6/6) for the saved vehicle with the pictures held here; the last step's
     * result 1 comes back to onActivityResult.
     */
    void openPhotoWizard() {
        Intent intent = new Intent(this, AddPhotoActivity.class);
        intent.putExtra("VehicleID", String.valueOf(vehicleId));
        intent.putExtra("type1", getIntent().getIntExtra("type1", 0));
        intent.putExtra("model", resultBean);
        // Each list is copied into a new ArrayList so the extra is a serialisable
        // ArrayList<String>, whatever List a message supplied. Later changes to the fields do not
        // affect the copies.
        intent.putExtra("list", new ArrayList<>(noIdPictures));
        intent.putExtra("list2", new ArrayList<>(transportPictures));
        intent.putExtra("list3", new ArrayList<>(drivingPictures));
        intent.putExtra("list4", new ArrayList<>(operatePictures));
        intent.putExtra("list5", new ArrayList<>(vehiclePictures));
        startActivityForResultWithIntent(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity's layout.
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
        switch (event.getType()) {
            case 1:
                noIdPictures = event.getList();
                break;
            case 2:
                transportPictures = event.getList();
                break;
            case 3:
                drivingPictures = event.getList();
                break;
            case 4:
                operatePictures = event.getList();
                break;
            case 5:
                vehiclePictures = event.getList();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    //防止重复提交的点击间隔
    private long lastClickTime;
    /**
     * Milliseconds two submit clicks must be apart; a gap of exactly 2000 is still rejected.
     */
    private final int doubleClickInterval = 2000;

    /**
     * Returns true for a click too soon after the last one. The first click is always accepted,
     * since lastClickTime starts at 0; with clicks at 0 s, 1.5 s and 3 s, only the first passes,
     * because each rejected click still moves the reference time.
     */
    public boolean initSwipeBack() {
        boolean result = false;
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) <= doubleClickInterval) {
            result = true;
        }
        lastClickTime = currentTime;
        return result;
    }

    /**
     * Restores full opacity when a popup that dimmed the window closes.
     */
    class DismissDimListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            setWindowAlpha(1.0f);
        }
    }

    /**
     * 设置页面的透明度
     */
    public void setWindowAlpha(float alpha) {
        // Alpha runs from 0 (transparent) to 1 (opaque); it must be written back with
        // setAttributes to take effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 禁用或启用所有可以输入或编辑的控件
     *
     * @param enabled 是否可编辑
     */
    private void setInputsEnabled(boolean enabled) {
        etNewTargetName.setFocusable(enabled);
        etNewTargetName.setFocusableInTouchMode(enabled);
        etNewTargetPhone.setFocusable(enabled);
        etNewTargetPhone.setFocusableInTouchMode(enabled);
        etNewTargetCarType.setFocusable(enabled);
        etNewTargetCarType.setFocusableInTouchMode(enabled);
        etNewTargetCarColor.setFocusable(enabled);
        etNewTargetCarColor.setFocusableInTouchMode(enabled);
        etNewTargetCarPp.setFocusable(enabled);
        etNewTargetCarPp.setFocusableInTouchMode(enabled);
        etNewTargetZdzz.setFocusable(enabled);
        etNewTargetZdzz.setFocusableInTouchMode(enabled);

        etNewTargetCardNumber.setFocusable(enabled);
        etNewTargetCardNumber.setFocusableInTouchMode(enabled);
        etNewTargetJyxk.setFocusable(enabled);
        etNewTargetJyxk.setFocusableInTouchMode(enabled);
        etNewTargetCarJdcxs.setFocusable(enabled);
        etNewTargetCarJdcxs.setFocusableInTouchMode(enabled);
        etNewTargetClyy.setFocusable(enabled);
        etNewTargetClyy.setFocusableInTouchMode(enabled);

        etNewTargetCity.setEnabled(enabled);
        etNewTargetCardType.setEnabled(enabled);
        if (enabled) {
            ivAddScan.setImageResource(R.mipmap.scan_black);
            ivAddScanCph.setImageResource(R.mipmap.scan_black);
            // setCompoundDrawables draws by the drawable's bounds, so they are set to its natural
            // size first; without this the arrow would not appear.
            Drawable drawable = getResources().getDrawable(R.mipmap.down_black);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            etNewTargetCardType.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Resource 0 clears the scan icons while editing is off.
            ivAddScan.setImageResource(0);
            ivAddScanCph.setImageResource(0);
            etNewTargetCardType.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 把Bitmap图片数据保存到SD卡，为jpg格式
     *
     * @param filePath  要保存的图片的源路径
     * @param imageName 要保存的图片的名字
     * @return 保存后的文件路径，出错时为空串
     */
    public static String saveBitmapAsJpeg(String filePath, String imageName) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        File filePath0 = new File(Environment.getExternalStorageDirectory() + "/animalquarantine/");
        File file = new File(Environment.getExternalStorageDirectory() + "/animalquarantine/", imageName);
        try {
            // Creates the folder chain if missing so the output stream can open the file.
            if (!filePath0.exists()) {
                filePath0.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Records the image path in the list: at the front for side "front", at the end otherwise. OCR
     * starts only if the file exists; a missing file does nothing further.
     */
    private void recognizeIdCard(String side, String path, ArrayList<String> mResultList) {
        File file = new File(path);
        if (side.equals("front")) {
            mResultList.add(0, file.getAbsolutePath());
        } else {
            mResultList.add(file.getAbsolutePath());
        }

        if (file.exists()) {
            IDCardParams param = new IDCardParams();
            param.setImageFile(new File(path));
            // 设置身份证正反面
            param.setIdCardSide(side);
            // 设置方向检测
            param.setDetectDirection(true);
            // 设置图像压缩质量
            param.setImageQuality(20);
            OCR ocr = OCR.getInstance(this);
            // Without an OCR instance the user gets a failure toast. Otherwise IdCardOcrListener
            // receives the result together with the side and path.
            if (ocr != null) {
                ocr.recognizeIDCard(param, new IdCardOcrListener(this, side, path));
            } else {
                Toast.makeText(this, "身份证识别失败", Toast.LENGTH_LONG).show();
            }
        }
    }

}
