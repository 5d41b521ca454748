/*
 * Lets the user register a new epidemic-prevention target, or view and edit an existing one passed
 * in the "target" extra. The form gathers name, contact, phone, ID number, region and town,
 * village, animal type, inventory, address, GPS position and photos. On submit the fields go into
 * a TargetBean that the presenter posts; the result reaches onLoadSuccess, which either finishes
 * or chains into uploadPhotos. Town choices come from the presenter through getRegion into
 * `regions`. Camera, gallery and ID-card scans come back through onActivityResult and feed the
 * shared photoPaths list shown by PictureAdapter.
 */
package com.sl.animalquarantine.ui.target;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.base.PictureAdapter;
import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.bean.RegionBean;
import com.sl.animalquarantine.bean.request.RegisterUploadPhotoRequest;
import com.sl.animalquarantine.bean.request.TargetBean;
import com.sl.animalquarantine.bean.request.VerificationCodeRequest;
import com.sl.animalquarantine.bean.result.AddTargetResult;
import com.sl.animalquarantine.bean.result.GetChildRegionResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.SearchTargetResult;
import com.sl.animalquarantine.contract.GetRegionContract;
import com.sl.animalquarantine.presenter.GetRegionPresenter;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.util.PicFileUtil;
import com.sl.animalquarantine.util.StorageUtil;
import com.sl.animalquarantine.util.LocationHelper;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.view.ActionSheet;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 新增防疫对象
 *
 */

public class AddTargetActivity extends BaseActivity<GetRegionContract.GetRegionView, GetRegionPresenter> implements GetRegionContract.GetRegionView, ActionSheet.ActionSheetListener {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_new_target_name)
    EditText etNewTargetName;
    @BindView(R.id.et_new_target_person)
    EditText etNewTargetPerson;
    @BindView(R.id.et_target_send_code)
    TextView etTargetSendCode;
    @BindView(R.id.et_new_target_yzm)
    EditText etNewTargetYzm;
    @BindView(R.id.et_new_target_address)
    TextView etNewTargetAddress;
    @BindView(R.id.et_new_target_animal)
    TextView etNewTargetAnimal;
    @BindView(R.id.et_new_target_cll)
    EditText etNewTargetCll;
    @BindView(R.id.et_new_target_id)
    EditText etNewTargetId;
    @BindView(R.id.et_new_target_address_detail)
    EditText etNewTargetAddressDetail;
    @BindView(R.id.et_new_target_point_x)
    TextView etNewTargetPointX;
    @BindView(R.id.et_new_target_point_y)
    TextView etNewTargetPointY;
    @BindView(R.id.iv_add_target_image)
    ImageView ivAddTargetImage;
    @BindView(R.id.bt_new_target)
    Button btNewTarget;

    @BindView(R.id.et_new_target_phone)
    EditText etNewTargetPhone;
    @BindView(R.id.ll_dj_photo)
    LinearLayout llDjPhoto;

    @BindView(R.id.iv_add_target)
    ImageView ivAddTarget;
    @BindView(R.id.rv_add_target)
    RecyclerView rvAddTarget;
    @BindView(R.id.rel_card_pic)
    LinearLayout relCardPic;
    @BindView(R.id.et_new_target_type)
    TextView etNewTargetType;
    @BindView(R.id.et_new_target_village)
    EditText etNewTargetVillage;
    @BindView(R.id.ll_new_target_town)
    LinearLayout llNewTargetTown;
    @BindView(R.id.et_new_target_town)
    TextView etNewTargetTown;
    @BindView(R.id.iv_new_target_town)
    ImageView ivNewTargetTown;
    @BindView(R.id.ll_new_target_towns)
    LinearLayout llNewTargetTowns;

    /**
     * Built in initData with a 120 s span and 1 s ticks; it is started each time a verification
     * code is requested.
     */
    CountDownTimer countDownTimer;
    /**
     * Null means a new target is being created; otherwise it holds the existing target whose
     * values prefill the form and whose review status decides editability.
     */
    private SearchTargetResult.MyJsonModelBean.MyModelBean selectedTarget;
    private String townName = "";// 原乡镇
    private String cityName, countyName, provinceName;// 省 市 县
    /**
     * Set from the existing target, from the region picker or from the town popup, and sent as the
     * town in TargetBean.
     */
    private int townId;// 选择的乡镇
    /**
     * Filled from the existing target, from saved preferences for a new one, or from the region
     * picker; all three go into TargetBean unchanged.
     */
    private int provinceId, cityId, countyId;// 所有区域ID
    /**
     * Holds the code chosen in the animal picker, or the existing target's type until the user
     * picks again.
     */
    private int animalType;// 动物种类
    /**
     * Replaced wholesale by getRegion; index i here matches row i of the town popup list.
     */
    private List<RegionBean> regions = new ArrayList<>();
    private List<String> labels = new ArrayList<>();
    /**
     * 经度纬度
     */
    private double latitude, longitude;

    /**
     * Temp file of the latest camera launch, read back when request code 101 returns.
     */
    private File photoFile;
    /**
     * 0 for a new target, otherwise the existing object ID; it is the first TargetBean argument.
     */
    private int objId = 0;

    private PictureAdapter pictureAdapter;
    /**
     * Package-private so PhotoClickListener can read it; holds local file paths plus, for an
     * existing target, the entries split from its live photos string.
     */
    List<String> photoPaths = new ArrayList<>();
    /**
     * Request code for the ID-card camera, checked first in onActivityResult.
     */
    private int idCardRequestCode = 93;

    /**
     * 刷新图片列表
     */
    private void refreshPhotoList() {
        // The first call creates the adapter and shows the panel whatever the list size; later
        // calls show or hide the panel by whether any paths remain.
        if (pictureAdapter == null) {
            relCardPic.setVisibility(View.VISIBLE);
            pictureAdapter = new PictureAdapter(photoPaths, this);
            rvAddTarget.setAdapter(pictureAdapter);
        } else {
            if (photoPaths.size() == 0) {
                relCardPic.setVisibility(View.GONE);
            } else {
                relCardPic.setVisibility(View.VISIBLE);
            }

            pictureAdapter.notifyDataSetChanged();
        }

        // Both listeners are set again on every call; deleting drops the path from photoPaths, so
        // it is neither shown nor uploaded afterwards.
        pictureAdapter.setOnDeleteClickListener((itemView, position) -> {
            photoPaths.remove(position);
            pictureAdapter.notifyDataSetChanged();
        });
        pictureAdapter.setOnItemClickListener(new PhotoClickListener(this));
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // The @BindView fields are read below, so they must already be bound when this runs.
        super.initData();
        labels.add(CodeDict.farmType);
        labels.add(CodeDict.householdType);
        toolbarTitle.setText(R.string.new_target);
        // 1000 * 120 = 120000 ms total with 1000 ms ticks, so 120 ticks before it finishes.
        countDownTimer = new SendCodeTimer(this, 1000 * 120, 1000);

        // Photo thumbnails are laid out as one horizontal row.
        NoHorizontalScrollLayoutManager layoutManager = new NoHorizontalScrollLayoutManager(AddTargetActivity.this, this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAddTarget.setLayoutManager(layoutManager);
        rvAddTarget.addItemDecoration(new DividerItemDecoration(0, 0, 10, 10));
        rvAddTarget.setItemAnimator(new DefaultItemAnimator());
        llNewTargetTown.setVisibility(View.GONE);
        // A null extra selects the new-target branch below.
        selectedTarget = getIntent().getParcelableExtra("target");

        // 请求权限以获取位置
        requestLocationPermission();


        // Stays up until getRegion or onLoadFail dismisses it after the region request made in
        // either branch.
        showLoadingDialog();//正在加载数据
        /**
         * 已有对象时显示其详情
         */
        if (selectedTarget != null) {
            // The phone number of an existing target stays locked even when the other inputs are
            // editable.
            etNewTargetPhone.setEnabled(false);
            toolbarTitle.setText("\u67e5\u770b\u8be6\u60c5");
            objId = selectedTarget.getObjID();
            townName = selectedTarget.getTownName();
            etNewTargetTown.setText(selectedTarget.getTownName());
            etNewTargetName.setText(selectedTarget.getObjName());// 对象名称
            etNewTargetPerson.setText(selectedTarget.getLinkMan());// 联系人
            etNewTargetPhone.setText(selectedTarget.getPhoneNum());// 手机号
            etNewTargetId.setText(selectedTarget.getIDCardNum());// 身份证号

            provinceId = selectedTarget.getRegisteredProvinceID();
            cityId = selectedTarget.getRegisteredCityID();
            countyId = selectedTarget.getRegisteredCountyID();
            townId = selectedTarget.getRegisteredTownID();

            provinceName = selectedTarget.getProvinceName();
            cityName = selectedTarget.getCityName();
            countyName = selectedTarget.getCountyName();

            // 原有动物类型
            this.animalType = selectedTarget.getAnimalType();

            // Inventory of 0 or less shows as empty text, for example 0 gives "" and 35 gives
            // "35".
            etNewTargetCll.setText((selectedTarget.getActualInventory() > 0) ? ("" + selectedTarget.getActualInventory()) : "");
            etNewTargetAnimal.setText("" + selectedTarget.getAnimalTypeName());
            etNewTargetAddress.setText(selectedTarget.getProvinceName() + selectedTarget.getCityName() + selectedTarget.getCountyName() + selectedTarget.getTownName());
            etNewTargetAddressDetail.setText(selectedTarget.getRegisteredAddress());
            etNewTargetPointX.setText(String.valueOf(selectedTarget.getObjectX()));
            etNewTargetPointY.setText(String.valueOf(selectedTarget.getObjectY()));
            // Asks for the child regions of the target's county, which fill the town list.
            presenter.getRegionFromNet(buildRequestJson(countyId));

            if (!TextUtils.isEmpty(selectedTarget.getLivePhotos())) {
                // Stored photos are one comma-separated string, for example "a.jpg,b.jpg" becomes
                // two entries.
                photoPaths.addAll(Arrays.asList(selectedTarget.getLivePhotos().split(",")));
                refreshPhotoList();
            }

            // Only a target with review status 0 stays editable; any other status locks the
            // inputs.
            setInputsEnabled(selectedTarget.getReviewStatus() == 0);
        } else { // 发起申请

            // A new target defaults to the user's own county from preferences; a missing value
            // requests regions for ID 0.
            presenter.getRegionFromNet(buildRequestJson(preferenceHelper.getInt("CountyRegionID", 0)));
            // 默认添加自己所在的区域
            cityId = preferenceHelper.getInt("CityRegionID", 0);
            countyId = preferenceHelper.getInt("CountyRegionID", 0);
            provinceId = preferenceHelper.getInt("ProvinceRegionID", 0);

            provinceName = preferenceHelper.getString("ProvinceRegionName", "");
            cityName = preferenceHelper.getString("CityRegionName", "");
            countyName = preferenceHelper.getString("CountyRegionName", "");
        }
    }

    /**
     * Besides back navigation this wires every click handler on the form, so it must run after the
     * views are bound.
     */
    @Override
    public void initBackButton() {
        super.initBackButton();

        toolbarBack.setOnClickListener(v -> {
            finish();
        });

        etTargetSendCode.setOnClickListener(v -> {
            // Shows the phone error and focus without sending when the number fails
            // ToastUtil.isPhoneInvalid.
            if (ToastUtil.isPhoneInvalid(etNewTargetPhone.getText().toString())) {
                etNewTargetPhone.setError("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                etNewTargetPhone.requestFocus();
            } else {
                // The timer starts before the request goes out, so the countdown runs even if
                // sending then fails.
                countDownTimer.start();
                sendVerificationCode();
            }
        });

        etNewTargetTown.setOnClickListener(v -> {
            showTownPopup();
        });

        // 居住地址
        etNewTargetAddress.setOnClickListener(v -> {
            // The callback's parameters share names with the region fields, hence the explicit
            // this. prefix when storing them.
            PickerPopup.getInstance().showRegionPicker(AddTargetActivity.this, etNewTargetAddress, false,
                    true, provinceName, cityName, countyName, townName,
                    provinceId, cityId, countyId, townId, (pName, cName, coName, tName,
                                                           provinceId, cityId, countyId, townId) -> {
                        // A choice is kept only when all four IDs are positive; for example townId
                        // 0 shows a toast and leaves the picker open with the old values in place.
                        if (provinceId > 0 && cityId > 0 && countyId > 0 && townId > 0) {
                            etNewTargetAddress.setText(pName + cName + coName + tName);
                            this.provinceId = provinceId;
                            this.cityId = cityId;
                            this.countyId = countyId;
                            this.provinceName = pName;
                            this.cityName = cName;
                            this.countyName = coName;
                            this.townName = tName;
                            this.townId = townId;
                            etNewTargetAddress.setError(null);
                            PickerPopup.getInstance().dismiss();
                        } else {
                            ToastUtil.showToast("\u8bf7\u9009\u62e9\u4e61\u9547");
                        }
                    });
        });
        // 动物信息
        etNewTargetAnimal.setOnClickListener(view -> {
            // Level 1 picker with no preset values; the callback names the chosen levels and their
            // type codes.
            PickerPopup.getInstance().showAnimalPicker(this, 1, etNewTargetAnimal, false, "",
                    "", "", 0, 0, 0, (animalCodeOne, animalNameOne, animalNameTwo, animalTypeOne, animalTypeTwo,
                                       animalTypeThree, animalCodeTwo) -> {
                        if (TextUtils.isEmpty(animalNameOne)) {
                            ToastUtil.showToast("\u9009\u62e9\u52a8\u7269\u79cd\u7c7b\u9519\u8bef");
                            return;
                        }
                        // With no second-level name, the type is animalTypeTwo and the text is
                        // animalNameOne; otherwise animalTypeThree and animalNameTwo are used.
                        this.animalType = TextUtils.isEmpty(animalNameTwo) ? animalTypeTwo : animalTypeThree;
                        etNewTargetAnimal.setText(TextUtils.isEmpty(animalNameTwo) ? (TextUtils.isEmpty(animalNameOne) ? "" : animalNameOne) : animalNameTwo);
                        PickerPopup.getInstance().dismiss();
                    });
        });

        ivAddTargetImage.setOnClickListener(v -> {
            // Photos can be added only for a new target or one still at review status 0.
            if (selectedTarget == null || (selectedTarget != null && selectedTarget.getReviewStatus() == 0)) {
                openCamera();
            }

        });
        btNewTarget.setOnClickListener(v -> {
            // Rapid repeat taps are ignored so the form is not submitted twice.
            if (ToastUtil.isFastClick()) {
                return;
            }

            // For a reviewed target the button only closes the screen.
            if (selectedTarget == null || (selectedTarget != null && selectedTarget.getReviewStatus() == 0)) {// 未审核，可修改
                // Fields are checked in this order; the first empty one gets an error and focus,
                // and nothing is sent.
                if (TextUtils.isEmpty(etNewTargetName.getText().toString())) {
                    etNewTargetName.setError(ToastUtil.getString(R.string.target_name_input));
                    etNewTargetName.requestFocus();
                } else if (TextUtils.isEmpty(etNewTargetPerson.getText().toString())) {
                    etNewTargetPerson.setError(ToastUtil.getString(R.string.target_person_input));
                    etNewTargetPerson.requestFocus();
                } else if (TextUtils.isEmpty(etNewTargetPhone.getText().toString())) {
                    etNewTargetPhone.setError(ToastUtil.getString(R.string.target_phone_input));
                    etNewTargetPhone.requestFocus();
                } else if (TextUtils.isEmpty(etNewTargetId.getText().toString())) {
                    etNewTargetId.setError(ToastUtil.getString(R.string.target_idcard_input));
                    etNewTargetId.requestFocus();
                } else if (TextUtils.isEmpty(etNewTargetAddress.getText().toString())) {
                    etNewTargetAddress.setError(ToastUtil.getString(R.string.target_address_input));
                    etNewTargetAddress.requestFocus();
                } else if (TextUtils.isEmpty(etNewTargetVillage.getText().toString())) {
                    etNewTargetVillage.setError("\u8bf7\u8f93\u5165\u884c\u653f\u6751");
                    etNewTargetVillage.requestFocus();
                } else if (TextUtils.isEmpty(etNewTargetAnimal.getText().toString())) {
                    etNewTargetAnimal.setError(ToastUtil.getString(R.string.target_animal_input));
                    etNewTargetAnimal.requestFocus();
                } else if (TextUtils.isEmpty(etNewTargetAddressDetail.getText().toString())) {
                    etNewTargetAddressDetail.setError(ToastUtil.getString(R.string.target_address_detail_input));
                    etNewTargetAddressDetail.requestFocus();
                } else {
                    TargetBean targetBean;
                    int inventory;
                    try {
                        inventory = TextUtils.isEmpty(etNewTargetCll.getText().toString()) ? 0 : Integer.parseInt(etNewTargetCll.getText().toString());
                    } catch (NumberFormatException e) {
                        etNewTargetCll.setError("请输入正确的存栏量");
                        etNewTargetCll.requestFocus();
                        return;
                    }
                    // Integer.parseInt throws on code text that is not a plain integer, such as
                    // values beyond int range; inventory text of that kind is flagged on its field.
                    targetBean = new TargetBean(objId, 20, etNewTargetName.getText().toString(), etNewTargetPerson.getText().toString(),
                            etNewTargetPhone.getText().toString(), etNewTargetId.getText().toString(), provinceId, cityId, countyId, townId
                            , etNewTargetAddressDetail.getText().toString(), longitude, latitude, animalType,
                            inventory
                            , TextUtils.isEmpty(etNewTargetYzm.getText().toString()) ? 0 : Integer.parseInt(etNewTargetYzm.getText().toString())
                            , etNewTargetVillage.getText().toString());
                    // Dismissed by onLoadFail, by onLoadSuccess when there are no photos, or
                    // otherwise once the upload that follows has run.
                    showLoadingDialog();//正在加载数据
                    presenter.getDataFromNet(buildRequestJson(targetBean));
                }
            } else {
                finish();
            }

        });


        // The ID-card camera writes its image to the PicFileUtil file, and onActivityResult reads
        // the same path back for recognition.
        ivAddTarget.setOnClickListener(v -> {
            Intent intent = new Intent(AddTargetActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath", PicFileUtil.getPicFile(this).getAbsolutePath());
            intent.putExtra("contentType", "IDCardFront");
            startActivityForResult(intent, idCardRequestCode);
        });
    }

    /**
     * Restores full window opacity after showTownPopup dimmed it to 0.5.
     */
    class WindowDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            setWindowAlpha(1f);
        }
    }

    private void showTownPopup() {
        ListView listView = new ListView(this);
        // The popup is as wide as the town field and as tall as its list.
        PopupWindow popupWindow = new PopupWindow(listView, etNewTargetTown.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);

        // 点击空白处时，隐藏掉pop窗口
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // Focusable with input-method support so the list takes touches and the window resizes if
        // a keyboard shows.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dimmed while the popup is open; WindowDismissListener undoes this on close.
        setWindowAlpha(0.5f);

        popupWindow.setOnDismissListener(new WindowDismissListener());

        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(etNewTargetTown, 0, 5);
        // Names are collected in the same order as regions so a list position maps straight to
        // regions.get(position); empty regions give an empty list.
        List<String> tempNames = new ArrayList<>();
        for (RegionBean bean : regions) {
            tempNames.add(bean.getRegionName());
        }
        popupWindow.setOnDismissListener(new WindowDismissListener());
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, tempNames));
        listView.setOnItemClickListener((parent, view, position, id) -> {

            etNewTargetTown.setText(tempNames.get(position));
            // Only the town ID and the field text change here; townName and the address text stay
            // as they were.
            this.townId = regions.get(position).getRegionID();
            popupWindow.dismiss();
        });
    }

    @Override
    public void getRegion(ResultPublic data) {
        dismissProgressDialog();
        // The payload sits in the encryption JSON field and is parsed as GetChildRegionResult.
        GetChildRegionResult result = gson.fromJson(data.getEncryptionJson(), GetChildRegionResult.class);//解析
        if (result.isIsSuccess()) {
            // The whole list is replaced, so the town popup always shows the latest county's
            // towns.
            regions = result.getMyJsonModel().getMyModel();
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }


    @Override
    protected GetRegionPresenter createPresenter() {
        return new GetRegionPresenter(this);
    }

    @Override
    public void onLoadSuccess(ResultPublic data) {
        // Gets the add-target result; the saved object's IDs are needed for the photo upload.
        LogUtil.log(TAG, data.getEncryptionJson());
        AddTargetResult result = gson.fromJson(data.getEncryptionJson(), AddTargetResult.class);//解析
        if (result.isIsSuccess()) {
            // With photos, the loading dialog stays up and the upload follows using the new
            // object's IDs; without photos the screen closes at once.
            if (photoPaths.size() > 0) {
                uploadPhotos(result);
            } else {
                dismissProgressDialog();
                ToastUtil.showToast(result.getMessage());
                finish();
            }
        } else {
            dismissProgressDialog();
            ToastUtil.showToast(result.getMessage());
        }
    }

    @Override
    public void onLoadFail(String error) {
        ToastUtil.showToast(error);
        dismissProgressDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_farmer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity.
        ButterKnife.bind(this);
    }


    private void sendVerificationCode() {
        // The phone text was checked by the click handler before this is called; type 2 is passed
        // as the request's first argument.
        VerificationCodeRequest request = new VerificationCodeRequest(2, etNewTargetPhone.getText().toString());
        // The request runs on the IO scheduler and its result is delivered on the main thread to
        // SendCodeObserver.
        ApiRetrofit.getInstance().SendVerCode(buildRequestJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendCodeObserver(AddTargetActivity.this));
    }

    private void requestLocationPermission() {
        // Below API 21 nothing runs, so latitude and longitude stay 0.0.
        if (Build.VERSION.SDK_INT >= 21) {
            // Permission is requested only when both fine and coarse are missing; if either is
            // granted the location is read at once.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the one onRequestPermissionsResult handles.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            } else {// 已经获取权限
                updateLocation();
            }
        }
    }

    private void updateLocation() {
        // Reads a single location from LocationHelper; a null result leaves the previous
        // coordinates.
        LocationHelper locationHelper = LocationHelper.getInstance(this);
        Location loc = locationHelper.getLocation();
        if (loc != null) {
            latitude = loc.getLatitude();
            longitude = loc.getLongitude();
        }
    }

    private void openCamera() {
        // Without storage permission this only requests it with code 103 and returns; the user
        // must tap again after granting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //创建权限列表
            String[] permissionArray = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            //申请权限
            ActivityCompat.requestPermissions(this, permissionArray, 103);

        } else {
            //跳转到调用系统相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            //判断是否有相机应用
            if (intent.resolveActivity(getPackageManager()) != null) {

                //创建临时图片文件
                photoFile = StorageUtil.newTempImageFile(this);
                /**
                 * 7.0 拍照适配
                 * 通过FileProvider创建一个content类型的Uri
                 */
                int currentapiVersion = Build.VERSION.SDK_INT;
                Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                // Below API 24 a file Uri is passed straight to the camera.
                if (currentapiVersion < 24) {
                    // 从文件中创建uri
                    Uri uri = Uri.fromFile(photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, 101);
                } else {
                    //兼容android7.0 使用共享文件的形式
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, photoFile.getAbsolutePath());
                    // Registers the temp file with the media store before the camera writes to it;
                    // from Android 10 (API 29) MediaStore refuses a path (_data) in an insert.
                    if (currentapiVersion < 29) this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                    // From API 24 the camera gets a content Uri from FileProvider; the authority
                    // string must match the provider declared for the app.
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.sl.animalquarantine_js.fileprovider", photoFile);

                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, 101);
                }

            } else {
                // Shown when no app can handle the capture intent.
                Toast.makeText(this, "\u6ca1\u6709\u76f8\u673a", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This list only collects the ID-card image path inside recognizeIdCard.
        ArrayList<String> path = new ArrayList<>();
        super.onActivityResult(requestCode, resultCode, data);
        // The ID-card image is read from the same PicFileUtil path that the launch intent passed
        // as outputFilePath.
        if (idCardRequestCode == requestCode) {
            if (resultCode == RESULT_OK) {
                String contentType = data.getStringExtra("contentType");
                String filePath = PicFileUtil.getPicFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType) && "IDCardFront".equals(contentType)) {
                    recognizeIdCard("front", filePath, path);
                }
            }
        }

        // Request code 101 is the system camera launched by openCamera.
        if (requestCode == 101 && resultCode == RESULT_OK) {//调用系统相机返回
            if (photoFile != null) {
                // A media scan broadcast makes the new photo visible to the gallery before it is
                // added to the list.
                Intent intentPhoto = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + photoFile.getAbsolutePath()));
                sendBroadcast(intentPhoto);//发送拍照成功的广播，用于使系统相册及时获取到新照片
                photoPaths.add(photoFile.getAbsolutePath());
                refreshPhotoList();
            }
        }
        // 读取手机相册返回
        if (requestCode == 102 && resultCode == RESULT_OK) {
            // Request code 102 is the image selector, which returns its paths under
            // "select_result".
            ArrayList<String> selectListTemp = data.getStringArrayListExtra("select_result");

            photoPaths.addAll(selectListTemp);
            refreshPhotoList();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //判断requestCode
        if (requestCode == 1) {
            //遍历每个权限的申请结果
            for (int i = 0; i < grantResults.length; i++) {
                //判断是否权限通过
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // A toast appears for a denial only while the system would still show a
                    // rationale.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        ToastUtil.showToast("\u6743\u9650\u672a\u7533\u8bf7");
                    }
                } else {// 获取到权限
                    updateLocation();
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The phone, village and verification code fields are not touched here.
     */
    private void setInputsEnabled(boolean isEnable) {
        etNewTargetName.setEnabled(isEnable);
        etNewTargetPerson.setEnabled(isEnable);
        etNewTargetId.setEnabled(isEnable);

        etNewTargetAnimal.setEnabled(isEnable);
        etNewTargetCll.setEnabled(isEnable);
        etNewTargetAddress.setEnabled(isEnable);
        etNewTargetName.setEnabled(isEnable);
        etNewTargetTown.setEnabled(isEnable);
        etNewTargetAddressDetail.setEnabled(isEnable);
        etNewTargetPointX.setEnabled(isEnable);
        etNewTargetPointY.setEnabled(isEnable);
        ivAddTarget.setEnabled(isEnable);
    }

    /**
     * 设置屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void setWindowAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window, for example 0.5 dims it to half.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * The front side is put at index 0 of the list and any other side is appended.
     */
    private void recognizeIdCard(String side, String outputFilePath, ArrayList<String> list) {
        File intentFile = new File(outputFilePath);
        if (side.equals("front")) {
            list.add(0, intentFile.getAbsolutePath());
        } else {
            list.add(intentFile.getAbsolutePath());
        }

        // Recognition runs only if the camera actually wrote the file; otherwise nothing happens.
        if (intentFile.exists()) {
            IDCardParams param = new IDCardParams();
            param.setImageFile(new File(outputFilePath));
            // 设置身份证正反面
            param.setIdCardSide(side);
            // 设置方向检测
            param.setDetectDirection(true);
            // 设置图像压缩质量
            param.setImageQuality(20);

            OCR ocr = OCR.getInstance(this);
            if (ocr != null) {
                ocr.recognizeIDCard(param, new IdCardScanListener(AddTargetActivity.this, side));
            } else {
                // Shown when OCR.getInstance gives no instance.
                Toast.makeText(this, "\u8eab\u4efd\u8bc1\u8bc6\u522b\u5931\u8d25", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onSheetDismiss(ActionSheet actionSheet, boolean isCancelled) {
        actionSheet.dismiss();
    }

    @Override
    public void onSheetItemClick(ActionSheet actionSheet, int index) {
        switch (index) {
            case 0:// 拍照
                openCamera();
                actionSheet.dismiss();
                break;
            case 1:// 图片
                Intent intent = new Intent(this, ImageSelectorActivity.class);
                // The selector limit keeps the total at 5, for example 2 existing photos allow 3
                // more.
                intent.putExtra("max_select_count", 5 - photoPaths.size());
                intent.putExtra("is_single", false);
                startActivityForResult(intent, 102);
                actionSheet.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片
     *
     * @param result 新增结果
     */
    private void uploadPhotos(AddTargetResult result) {
        List<String> photoList = new ArrayList<>();
        for (String temp :
                photoPaths) {
            // Only paths containing "/storage" or "/system" are uploaded; other entries, such as
            // those split from an existing target's live photos string, are skipped.
            if (temp.contains("/storage") || temp.contains("/system")) {
                photoList.add(temp);
            }
        }
        RegisterUploadPhotoRequest photoRequest = new RegisterUploadPhotoRequest(result.getMyJsonModel().getMyModel().getSSOUserID(),
                result.getMyJsonModel().getMyModel().getObjID(),
                result.getMyJsonModel().getMyModel().getObjType(),
                photoList.size());
        // The declared count equals photoList.size(); the upload runs on IO and reports on the
        // main thread to UploadSubscriber.
        ApiRetrofit.getInstance().UploadObjFarmLivePhoto(buildRequestJson(photoRequest), photoList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadSubscriber(AddTargetActivity.this));
    }

}
