/*
 * Shows the logged-in subject's registration record read-only, then lets the user unlock, edit and
 * save it. initData builds the two card layouts and the animal grid, locks every input and calls
 * loadObjInfo. The loaded record is held in farmModel or trafficBrokerModel, and fillForm copies
 * it into the views according to objType. Camera taps first store a fixed output file;
 * onActivityResult turns that file into the matching path field, previews it, and starts
 * recognition or compression. submitForm validates the views and copies them back into whichever
 * models are non-null. For a license card with a local photo it uploads that one image; otherwise
 * it sends both models through submitObjInfo.
 */
package com.sl.animalquarantine.ui.person;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.AppConfig;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.CommonBean;
import com.sl.animalquarantine.bean.ObjFarmsModel;
import com.sl.animalquarantine.bean.ObjTraffickBrokersModel;
import com.sl.animalquarantine.bean.request.RequestObjectInfoRequest;
import com.sl.animalquarantine.bean.request.RequestUpdateObjectInfo;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.PersonPresenter;
import com.sl.animalquarantine.qiniu.RandomNumberActivity;
import com.sl.animalquarantine.ui.register.AnimalChoiceAdapter;
import com.sl.animalquarantine.ui.register.ViewHolderSFZ;
import com.sl.animalquarantine.ui.register.ViewHolderYYZZ;
import com.sl.animalquarantine.util.AppUtil;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.OcrHelper;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.StorageUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;

/**
 * Passes itself as the view to PersonPresenter and as `this` to every subscriber and listener it
 * creates. Network calls subscribe on the IO scheduler and deliver their results on the main
 * thread.
 */
public class PersonActivity extends BaseActivity<BaseView, PersonPresenter> implements BaseView {
    /**
     * Back button; its click handler is wired in initBackButton.
     */
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Toolbar action whose text doubles as the edit/save mode flag, toggled in initBackButton.
     */
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Shows the chosen card name from cardTypeNames. setFieldsEditable disables it in both modes.
     */
    @BindView(R.id.tv_register_two_card_type)
    TextView tvRegisterTwoCardType;
    /**
     * Holds exactly one of sfzView or yyzzView. Every switch calls removeAllViews before addView,
     * because a View that already has a parent cannot be added to a second one.
     */
    @BindView(R.id.rel_register_two)
    AutoRelativeLayout relRegisterTwo;
    /**
     * Subject name for the id-card case. On save its text overrides the name typed into the
     * id-card holder, in both models.
     */
    @BindView(R.id.et_sfz_three_objname)
    EditText etObjName;
    /**
     * Id-card number for the id-card case. On save it overrides the holder's number field in both
     * models.
     */
    @BindView(R.id.et_sfz_code)
    EditText etObjTypeCode;
    /**
     * Visible only for cardType 0. It holds etObjName and etObjTypeCode, which are shown while the
     * id-card holder inside relRegisterTwo stays hidden.
     */
    @BindView(R.id.rel_shen_fen)
    AutoLinearLayout relShenFen;
    /**
     * Registered region text, built by fillForm from the stored names. It is always disabled, so
     * it only displays.
     */
    @BindView(R.id.et_register_three_zcdz)
    TextView etRegisterThreeZcdz;
    /**
     * Administrative village; submitForm requires it for every objType.
     */
    @BindView(R.id.et_sfz_three_village)
    EditText etSfzThreeVillage;
    @BindView(R.id.et_register_three_shjg)
    TextView etRegisterThreeShjg;
    /**
     * Detailed address; it is required on save only for objType 20 and 10.
     */
    @BindView(R.id.et_sfz_three_address)
    EditText etSfzThreeAddress;
    /**
     * Stock count. It is saved with Integer.parseInt, so it must hold digits only.
     */
    @BindView(R.id.et_sfz_three)
    EditText etSfzThree;
    /**
     * Single animal-type picker for non-30 records; a pick sets animalTypeId.
     */
    @BindView(R.id.et_sfz_three_animal)
    TextView etSfzThreeAnimal;
    @BindView(R.id.ll_three_cll)
    AutoLinearLayout llThreeCll;
    @BindView(R.id.ll_three_animal_fy)
    AutoLinearLayout llThreeAnimalFy;
    @BindView(R.id.tv_add_animal)
    TextView tvAddAnimal;
    /**
     * Two-column grid of selectedAnimals, shown for objType 30 records.
     */
    @BindView(R.id.rv_three_animal)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_three_cll_animal)
    AutoLinearLayout llThreeCllAnimal;
    @BindView(R.id.ll_three_address)
    AutoLinearLayout llThreeAddress;
    @BindView(R.id.tv_register_cll_tip)
    TextView tvRegisterCllTip;
    @BindView(R.id.ll_register_shjg)
    AutoLinearLayout llRegisterShjg;

    /**
     * Index 0 holds the id-card name and index 1 the license name; these indexes are the values of
     * cardType.
     */
    private List<String> cardTypeNames = new ArrayList<>();

    /**
     * Both card layouts are inflated once in initData and swapped in and out of relRegisterTwo, so
     * their typed text and images survive a switch.
     */
    private View sfzView;
    private View yyzzView;

    //身份证
    public ViewHolderSFZ sfzHolder;
    //营业执照
    public ViewHolderYYZZ yyzzHolder;
    /**
     * 0 means id card and 1 means business license. It chooses the validation branch, which
     * holder's fields are copied into the models, and whether submitForm may upload an image.
     */
    public int cardType;
    /**
     * Parsed from the "ObjType" preference in initData. Value 30 selects trafficBrokerModel in
     * fillForm; values 20 and 10 select the stricter region checks in submitForm.
     */
    private int objType;
    /**
     * Id of the single animal type for farm records. It is filled from the model or from the
     * picker, and submitForm checks it is non-zero for objType 20 and 10.
     */
    private int animalTypeId;
    private AnimalChoiceAdapter animalAdapter;
    /**
     * Request codes 93 to 96 only need to differ from each other, so onActivityResult can tell the
     * four capture flows apart.
     */
    private int frontCameraRequest = 93;//身份证正面
    private int backCameraRequest = 94;//身份证反面
    private int licenseCameraRequest = 95;  //营业执照
    private int albumRequest = 96;     //防疫许可证

    /**
     * Output files handed to the camera screen. Each is assigned just before its launch and read
     * back in onActivityResult to get the saved path.
     */
    private File frontPhotoFile = null;   //身份证正面保存路径
    private File backPhotoFile = null;    //身份证反面保存路径
    private File licensePhotoFile = null;    //营业执照保存路径
    /**
     * Each holds either a server value from fillForm (an http URL or a path relative to getAqUrl)
     * or a local absolute path after a capture. The loaders in this class branch on the http
     * prefix.
     */
    public String idFrontPath = "";//身份证正面图片路径
    public String idBackPath = "";//身份证反面图片路径
    public String licensePath = "";//营业执照图片路径
    public String qualifiedPath = "";//防疫许可证图片路径
    /**
     * Target file for the system camera capture of the qualified photo. The albumRequest result
     * compresses it only when it is non-null.
     */
    File cameraPhotoFile = null;

    /**
     * Photo values that submitObjInfo writes into the models. Within this class only fillForm
     * assigns them, copying licensePath and qualifiedPath at load time.
     */
    String licensePhotoPath;
    String qualifiedPhotoPath;

    /**
     * Dates kept with 1-based months for display. The dialogs are opened with month - 1 because
     * DatePickerDialog counts months from 0.
     */
    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person;
    }

    /**
     * Region defaults used until fillForm replaces them with the stored record. An id of 0 means
     * not chosen; submitForm rejects a 0 townId or countyId depending on objType.
     */
    private String provinceName = "江苏省";
    private String cityName = "";
    private String countyName = "";
    private String townName = "";   //乡镇
    private int provinceId = 818;
    private int cityId = 0;
    private int countyId = 0;
    private int townId = 0;
    /**
     * Animals for the multi-select grid. The adapter holds this same list, so every change must be
     * followed by a notify call.
     */
    private List<CommonBean> selectedAnimals = new ArrayList<>();   //动物种类列表信息

    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText(ToastUtil.getString(R.string.main_person));
        toolbarRight.setText("编辑");

        // Throws NumberFormatException if the "ObjType" preference is missing, because the default
        // is an empty string. The screen requires it to be stored beforehand as integer text.
        objType = Integer.parseInt(preferenceHelper.getString("ObjType", ""));

        sfzView = LayoutInflater.from(this).inflate(R.layout.layout_sfz, null);
        sfzHolder = new ViewHolderSFZ(sfzView);
        yyzzView = LayoutInflater.from(this).inflate(R.layout.layout_yyzz, null);
        yyzzHolder = new ViewHolderYYZZ(yyzzView);
        // The id-card layout is attached first; fillForm later swaps it for the license layout
        // when the record calls for it.
        relRegisterTwo.addView(sfzView);//默认使用身份证
        // Both date pairs start at today, so the first date dialog opens on the current day.
        // Calendar.MONTH is 0-based, hence the + 1.
        Calendar calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH) + 1;
        startDay = calendar.get(Calendar.DATE);

        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH) + 1;
        endDay = calendar.get(Calendar.DATE);

        // Added in this order so that the list index equals cardType.
        cardTypeNames.add(getResources().getString(R.string.card_sfz));
        cardTypeNames.add(getResources().getString(R.string.card_yyzz));

        NoScrollGridLayoutManager layoutManager1 = new NoScrollGridLayoutManager(this, this, 2);
        mRecyclerView.setLayoutManager(layoutManager1);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 0, 10, 10));
        // The adapter gets the same list object, which is why later add, remove and fill code
        // mutates selectedAnimals and then notifies the adapter.
        animalAdapter = new AnimalChoiceAdapter(selectedAnimals, this);
        mRecyclerView.setAdapter(animalAdapter);

        // Locks every input before the record arrives, so nothing is editable until the toolbar
        // edit label is tapped.
        setFieldsEditable(false);   //显示后是不可修改状态
        loadObjInfo();
    }

    private void loadObjInfo() {    //加载主体信息
        // Sends ObjType and SSOUserID (0 if unset) to GetObjInfo on the IO scheduler, and handles
        // the reply on the main thread in GetObjInfoSubscriber. This method does not dismiss the
        // loading dialog it shows.
        showLoadingDialog();
        ApiRetrofit.getInstance().GetObjInfo(this.buildRequestJson(new RequestObjectInfoRequest(Integer.parseInt(preferenceHelper.getString("ObjType", "")), preferenceHelper.getInt("SSOUserID", 0)))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GetObjInfoSubscriber(this));
    }

    @Override
    public void initBackButton() {
        super.initBackButton();

        // Back closes the screen without saving.
        toolbarBack.setOnClickListener(view -> finish());
        // The first tap while the edit label shows unlocks the fields and switches to the save
        // label. Any tap while the save label shows runs submitForm, and the label is not switched
        // back here.
        toolbarRight.setOnClickListener(view -> {   //点编辑、保存
            if (toolbarRight.getText().toString().equals("编辑")) {
                setFieldsEditable(true);
                toolbarRight.setText("保存");
            } else {
                submitForm();
            }
        });

        // The popup index is used directly as cardType, so the order of cardTypeNames must match
        // the 0/1 meaning used elsewhere.
        tvRegisterTwoCardType.setOnClickListener(v -> PickerPopup.getInstance().showListPopup(PersonActivity.this, tvRegisterTwoCardType, cardTypeNames, (parent, view, index, id) -> {//选择卡类型
            relRegisterTwo.removeAllViews();
            cardType = index;
            tvRegisterTwoCardType.setText(cardTypeNames.get(index));
            // For the id-card choice the holder view is attached but hidden, and relShenFen is
            // shown instead. For the license choice the holder itself is shown.
            if (index == 0) {
                relRegisterTwo.addView(sfzView);
                relShenFen.setVisibility(View.VISIBLE);
                relRegisterTwo.setVisibility(View.GONE);
            } else {
                relRegisterTwo.addView(yyzzView);
                relShenFen.setVisibility(View.GONE);
                relRegisterTwo.setVisibility(View.VISIBLE);
            }
            PickerPopup.getInstance().dismiss();
        }));

        //身份证正面照
        sfzHolder.ivSfzFont.setOnClickListener(v -> {
            Intent intent = new Intent(PersonActivity.this, CameraActivity.class);
            // The same file name is used every time, so a new capture overwrites the previous one.
            // This is why the image loads in this class skip Glide's caches.
            frontPhotoFile = StorageUtil.getAqFile(MyApplication.getAppContext(), "IdCard", "IdCard1.jpg");
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, frontPhotoFile.getAbsolutePath());
            // onActivityResult reads the content type back from the result intent. It must equal
            // CONTENT_TYPE_ID_CARD_FRONT for the preview and recognition to run.
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
            startActivityForResult(intent, frontCameraRequest);
        });
        //身份证反面拍照
        sfzHolder.ivSfzBack.setOnClickListener(v -> {
            Intent intent = new Intent(PersonActivity.this, CameraActivity.class);
            backPhotoFile = StorageUtil.getAqFile(MyApplication.getAppContext(), "IdCard", "IdCard2.jpg");
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, backPhotoFile.getAbsolutePath());
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
            startActivityForResult(intent, backCameraRequest);
        });
        //输入身份证日期
        sfzHolder.etSfzCardTimeStart.setOnClickListener(view -> new DatePickerDialog(PersonActivity.this, startDateListener, startYear, startMonth - 1, startDay).show());
        sfzHolder.cbLong.setOnCheckedChangeListener(new LongTermValidityListener(this));
        // While the long-term box is checked, the tap does nothing and no end date dialog opens.
        sfzHolder.etSfzCardTimeEnd.setOnClickListener(view -> {
            if (sfzHolder.cbLong.isChecked()) {
                //长期有效
            } else {
                new DatePickerDialog(PersonActivity.this, endDateListener, endYear, endMonth - 1, endDay).show();
            }
        });
        //营业执照拍照
        yyzzHolder.ivYyzz.setOnClickListener(view -> {
            Intent intent = new Intent(PersonActivity.this, CameraActivity.class);
            // Fixed name IdCard3.jpg in the same folder. onActivityResult rebuilds this same file
            // if the field is null when the result arrives.
            licensePhotoFile = StorageUtil.getAqFile(MyApplication.getAppContext(), "IdCard", "IdCard3.jpg");
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, licensePhotoFile.getAbsolutePath());
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
            startActivityForResult(intent, licenseCameraRequest);
        });
        //防疫许可证拍照
        yyzzHolder.ivFyxkz.setOnClickListener(view -> {
            // Without storage write permission, this tap only sends the permission request with
            // code 103 and starts no camera.
            if (ContextCompat.checkSelfPermission(PersonActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                ActivityCompat.requestPermissions(PersonActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 103);
            } else {
                //调用相机
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // resolveActivity returns null when no app handles ACTION_IMAGE_CAPTURE. In that
                // case the intent is not started and a toast is shown instead.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    //创建临时文件
                    cameraPhotoFile = AppUtil.createImageFile(this);
                    int currentapiVersion = Build.VERSION.SDK_INT;
                    Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                    if (currentapiVersion < Build.VERSION_CODES.N) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraPhotoFile));
                        startActivityForResult(intent, albumRequest);
                    } else {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.DATA, cameraPhotoFile.getAbsolutePath());
                        // The file path is also registered in MediaStore before capture, so the
                        // photo is indexed there; from Android 10 (API 29) MediaStore refuses a path in an insert.
                        if (currentapiVersion < 29) this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        // The authority string must match a provider declared for this app, and
                        // the file must lie under one of its configured paths, or getUriForFile
                        // fails.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.sl.animalquarantine_js.fileprovider", cameraPhotoFile));
                        startActivityForResult(intent, albumRequest);
                    }
                } else {
                    Toast.makeText(PersonActivity.this, "相机异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //动物种类
        etSfzThreeAnimal.setOnClickListener(v -> PickerPopup.getInstance().showAnimalPicker(PersonActivity.this, 1, etSfzThreeAnimal, false, "", "", "", 0, 0, 0, (firstName, secondName, thirdName, firstId, secondId, thirdId, fourthId) -> {
            etSfzThreeAnimal.setText(secondName);
            this.animalTypeId = secondId;
            PickerPopup.getInstance().dismiss();
        }));
        //添加动物种类
        tvAddAnimal.setOnClickListener(v -> PickerPopup.getInstance().showAnimalPicker(PersonActivity.this, 1, llThreeAnimalFy, false, "", "", "", 0, 0, 0, (firstName, secondName, thirdName, firstId, secondId, thirdId, fourthId) -> {
            // A pick without a second-level id shows a toast and leaves the popup open for another
            // pick.
            if (secondId == 0) {
                ToastUtil.showToast("请选择二级动物");
                return;
            }
            // Duplicates are matched by id. A repeat is refused and the popup closed, so each id
            // appears at most once in selectedAnimals.
            for (CommonBean bean : selectedAnimals) {
                if (bean.getId() == secondId) {
                    ToastUtil.showToast("已添加该动物");
                    PickerPopup.getInstance().dismiss();
                    return;
                }
            }
            CommonBean animal = new CommonBean(secondName, secondId);
            selectedAnimals.add(animal);
            animalAdapter.notifyDataSetChanged();
            // Resets the grid height to wrap content, so it grows with the rows just added instead
            // of keeping its layout height. The cast requires the grid's parent to be a
            // LinearLayout.
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
            ll.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            mRecyclerView.setLayoutParams(ll);
            PickerPopup.getInstance().dismiss();
        }));
        //删除动物种类
        animalAdapter.setRemoveListener((view, position) -> {
            // The rows after the removed one are rebound too. Deleting position 1 of 4 leaves 3
            // items and rebinds 2 items starting at 1, so the positions those rows pass to later
            // remove clicks stay current.
            selectedAnimals.remove(position);
            animalAdapter.notifyItemRemoved(position);
            animalAdapter.notifyItemRangeChanged(position, selectedAnimals.size() - position);
        });
    }

    /**
     * Receives the dialog's 0-based month, stores month + 1, and shows year.month.day without zero
     * padding. For example, month index 2 and day 5 show as year.3.5.
     */
    public void setEndDate(int year, int month, int dayOfMonth) {
        endYear = year;
        endMonth = month + 1;
        endDay = dayOfMonth;
        sfzHolder.etSfzCardTimeEnd.setText(new StringBuffer().append(year).append(".").append(endMonth).append(".").append(dayOfMonth));
    }

    /**
     * Applies the same month conversion and text format as setEndDate, for the start field.
     */
    public void setStartDate(int year, int month, int dayOfMonth) {
        startYear = year;
        startMonth = month + 1;
        startDay = dayOfMonth;
        sfzHolder.etSfzCardTimeStart.setText(new StringBuffer().append(year).append(".").append(startMonth).append(".").append(dayOfMonth));
    }

    /**
     * Both dialog callbacks pass straight to the setters, so the month conversion lives in one
     * place.
     */
    private DatePickerDialog.OnDateSetListener startDateListener
            = (view, year, monthOfYear, dayOfMonth) -> setStartDate(year, monthOfYear, dayOfMonth);

    private DatePickerDialog.OnDateSetListener endDateListener
            = (view, year, monthOfYear, dayOfMonth) -> setEndDate(year, monthOfYear, dayOfMonth);

    /**
     * The loaded record. fillForm reads trafficBrokerModel for objType 30 and farmModel otherwise.
     * submitForm and submitObjInfo write into whichever of the two is non-null.
     */
    ObjFarmsModel farmModel;
    ObjTraffickBrokersModel trafficBrokerModel;

    //填充表单
    final void fillForm() {
        // For objType 30, hides stock, the tip, the single-animal row and the detailed address,
        // and shows the multi-animal row.
        if (objType == 30) {
            llThreeCll.setVisibility(View.GONE);
            tvRegisterCllTip.setVisibility(View.GONE);
            llThreeAnimalFy.setVisibility(View.VISIBLE);
            llThreeCllAnimal.setVisibility(View.GONE);
            llThreeAddress.setVisibility(View.GONE);
            // A non-empty id-card number selects the id-card layout; otherwise the license layout
            // is used.
            if (!TextUtils.isEmpty(trafficBrokerModel.getIDCardNum())) {
                relRegisterTwo.removeAllViews();
                relRegisterTwo.addView(sfzView);
                tvRegisterTwoCardType.setText(cardTypeNames.get(0));
                cardType = 0;
                relShenFen.setVisibility(View.VISIBLE);
                etObjName.setText(trafficBrokerModel.getObjName()); //主体名称
                etObjTypeCode.setText(trafficBrokerModel.getIDCardNum());
                relRegisterTwo.setVisibility(View.GONE);
                sfzHolder.etSfzCardName.setText(trafficBrokerModel.getObjName());
                sfzHolder.etSfzCardNumber.setText(trafficBrokerModel.getIDCardNum());
                sfzHolder.etSfzCardAddress.setText(trafficBrokerModel.getHomeAddress());
                sfzHolder.etSfzCardQfjg.setText(trafficBrokerModel.getIssuingAuthority());
                // Server dates keep only the part before "T". For example, "2099-12-31T00:00:00"
                // becomes "2099-12-31", which the next check reads as the long-term marker.
                sfzHolder.etSfzCardTimeStart.setText(trafficBrokerModel.getEffectiveStartDate().split("T")[0]);
                sfzHolder.etSfzCardTimeEnd.setText(trafficBrokerModel.getEffectiveEndDate().split("T")[0]);
                // An end date of 2099-12-31 means long-term validity: the box is checked and the
                // text is replaced by the long-term label.
                if (sfzHolder.etSfzCardTimeEnd.getText().toString().equals("2099-12-31")) {
                    sfzHolder.cbLong.setChecked(true);
                    sfzHolder.etSfzCardTimeEnd.setText("长期有效");
                } else {
                    sfzHolder.cbLong.setChecked(false);
                }
                // startsWith below needs non-null values, so the record must carry both id-card
                // photo fields.
                idFrontPath = trafficBrokerModel.getIDCardHead();
                idBackPath = trafficBrokerModel.getIDCardEmblem();
                // Values starting with http are loaded as they are; anything else is treated as
                // relative and prefixed with getAqUrl. Both caches are off, so a replaced image at
                // the same address shows its new content.
                if (idFrontPath.startsWith("http")) {
                    DrawableTypeRequest<String> request = Glide.with(this).load(idFrontPath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(sfzHolder.ivSfzFont);
                } else {
                    DrawableTypeRequest<String> request = Glide.with(this).load(AppConfig.getInstance().getAqUrl() + idFrontPath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(sfzHolder.ivSfzFont);
                }
                if (idBackPath.startsWith("http")) {
                    DrawableTypeRequest<String> request = Glide.with(this).load(idBackPath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(sfzHolder.ivSfzBack);
                } else {
                    DrawableTypeRequest<String> request = Glide.with(this).load(AppConfig.getInstance().getAqUrl() + idBackPath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(sfzHolder.ivSfzBack);
                }
            } else {
                relRegisterTwo.removeAllViews();
                relRegisterTwo.addView(yyzzView);
                tvRegisterTwoCardType.setText(cardTypeNames.get(1));
                cardType = 1;
                relShenFen.setVisibility(View.GONE);
                etObjName.setText(trafficBrokerModel.getObjName()); //主体名称
                yyzzHolder.etYyzzCardName.setText(trafficBrokerModel.getObjName());
                yyzzHolder.etYyzzCardNumber.setText(trafficBrokerModel.getLicenseNum());
                yyzzHolder.etYyzzCardPhone.setText(trafficBrokerModel.getPrincipalTel());
                yyzzHolder.etYyzzCardFzr.setText(trafficBrokerModel.getPrincipal());
                yyzzHolder.etYyzzCardAddress.setText(trafficBrokerModel.getHomeAddress());
                yyzzHolder.etQualifiedNum.setText(trafficBrokerModel.getAnimalQualifiedNum());
                licensePath = farmModel.getLicensePhoto();
                // licensePhotoPath starts equal to licensePath, so an unchanged record sends back
                // the same photo value.
                licensePhotoPath = licensePath;
                if (licensePath.startsWith("http")) {
                    DrawableTypeRequest<String> request = Glide.with(this).load(licensePath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(yyzzHolder.ivYyzz);
                } else {
                    DrawableTypeRequest<String> request = Glide.with(this).load(AppConfig.getInstance().getAqUrl() + licensePath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(yyzzHolder.ivYyzz);
                }
                qualifiedPath = farmModel.getAnimalQualifiedPhoto();
                qualifiedPhotoPath = qualifiedPath;
                if (qualifiedPath.startsWith("http")) {
                    DrawableTypeRequest<String> request = Glide.with(this).load(qualifiedPath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(yyzzHolder.ivFyxkz);
                } else {
                    DrawableTypeRequest<String> request = Glide.with(this).load(AppConfig.getInstance().getAqUrl() + qualifiedPath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(yyzzHolder.ivFyxkz);
                }
            }

            // Region ids and names are copied so submitForm can check them and send the ids back.
            // For objType 30 the displayed address leaves out the town.
            provinceId = trafficBrokerModel.getRegisteredProvinceID();
            cityId = trafficBrokerModel.getRegisteredCityID();
            countyId = trafficBrokerModel.getRegisteredCountyID();
            provinceName = trafficBrokerModel.getProvinceName();
            cityName = trafficBrokerModel.getCityName();
            countyName = trafficBrokerModel.getCountyName();
            townName = trafficBrokerModel.getTownName();
            townId = trafficBrokerModel.getRegisteredTownID();
            etRegisterThreeZcdz.setText(provinceName + cityName + countyName);
            etSfzThreeVillage.setText(trafficBrokerModel.getRegisteredVillage());
            // AnimalType holds comma-separated ids, where empty or "0" means none. AnimalTypeName
            // must list at least as many names in the same order, or names.get(i) throws. For
            // example, "3,7" with "A,B" adds (A, 3) and (B, 7).
            if (!TextUtils.isEmpty(trafficBrokerModel.getAnimalType()) && !trafficBrokerModel.getAnimalType().equals("0")) {
                List<String> animalIds = Arrays.asList(trafficBrokerModel.getAnimalType().split(","));
                List<String> names = Arrays.asList(trafficBrokerModel.getAnimalTypeName().split(","));
                for (int i = 0; i < animalIds.size(); i++) {
                    // Integer.parseInt throws on an id that is not numeric or that contains
                    // spaces.
                    selectedAnimals.add(new CommonBean(names.get(i), Integer.parseInt(animalIds.get(i))));
                }
                animalAdapter.notifyDataSetChanged();
                // Applies the same height reset as after adding an animal by hand.
                LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
                ll.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                mRecyclerView.setLayoutParams(ll);
            }
        }else{ //其它主体

            llThreeCll.setVisibility(View.VISIBLE);
            tvRegisterCllTip.setVisibility(View.VISIBLE);
            llThreeAnimalFy.setVisibility(View.GONE);
            llThreeCllAnimal.setVisibility(View.VISIBLE);
            llThreeAddress.setVisibility(View.VISIBLE);
            // The toast-and-return leaves the visibility changes above in place but fills no
            // record data.
            if (farmModel == null) {
                ToastUtil.showToast("抱歉！未获得该登录者的信息");
                return;
            }
            // objType 20 always uses the id-card layout, and every other non-30 type uses the
            // license layout, whichever numbers the record holds.
            if (objType == 20) {
                relRegisterTwo.removeAllViews();
                relRegisterTwo.addView(sfzView);
                tvRegisterTwoCardType.setText(cardTypeNames.get(0));
                cardType = 0;
                relShenFen.setVisibility(View.VISIBLE);
                etObjName.setText(farmModel.getObjName()); //主体名称
                etObjTypeCode.setText(farmModel.getIDCardNum());
                relRegisterTwo.setVisibility(View.GONE);
                sfzHolder.etSfzCardName.setText(farmModel.getObjName());
                sfzHolder.etSfzCardNumber.setText(farmModel.getIDCardNum());
                sfzHolder.etSfzCardAddress.setText(farmModel.getHomeAddress());
                sfzHolder.etSfzCardQfjg.setText(farmModel.getIssuingAuthority());
                sfzHolder.etSfzCardTimeStart.setText(farmModel.getEffectiveStartDate().split("T")[0]);
                sfzHolder.etSfzCardTimeEnd.setText(farmModel.getEffectiveEndDate().split("T")[0]);
                if (sfzHolder.etSfzCardTimeEnd.getText().toString().equals("2099-12-31")) {
                    sfzHolder.cbLong.setChecked(true);
                    sfzHolder.etSfzCardTimeEnd.setText("长期有效");
                } else {
                    sfzHolder.cbLong.setChecked(false);
                }
                idFrontPath = farmModel.getIDCardHead();
                idBackPath = farmModel.getIDCardEmblem();
                if (idFrontPath.startsWith("http")) {
                    DrawableTypeRequest<String> request = Glide.with(this).load(idFrontPath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(sfzHolder.ivSfzFont);
                } else {
                    DrawableTypeRequest<String> request = Glide.with(this).load(AppConfig.getInstance().getAqUrl() + idFrontPath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(sfzHolder.ivSfzFont);
                }
                if (idBackPath.startsWith("http")) {
                    DrawableTypeRequest<String> request = Glide.with(this).load(idBackPath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(sfzHolder.ivSfzBack);
                } else {
                    DrawableTypeRequest<String> request = Glide.with(this).load(AppConfig.getInstance().getAqUrl() + idBackPath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(sfzHolder.ivSfzBack);
                }
            } else {
                relRegisterTwo.removeAllViews();
                relRegisterTwo.addView(yyzzView);
                tvRegisterTwoCardType.setText(cardTypeNames.get(1));
                cardType = 1;
                relShenFen.setVisibility(View.GONE);
                etObjName.setText(farmModel.getObjName()); //主体名称
                yyzzHolder.etYyzzCardName.setText(farmModel.getObjName());
                yyzzHolder.etYyzzCardNumber.setText(farmModel.getLicenseNum());
                yyzzHolder.etYyzzCardPhone.setText(farmModel.getPrincipalTel());
                yyzzHolder.etYyzzCardFzr.setText(farmModel.getPrincipal());
                yyzzHolder.etYyzzCardAddress.setText(farmModel.getHomeAddress());
                yyzzHolder.etQualifiedNum.setText(farmModel.getAnimalQualifiedNum());
                licensePath = farmModel.getLicensePhoto();
                licensePhotoPath = licensePath;
                if (licensePath.startsWith("http")) {
                    DrawableTypeRequest<String> request = Glide.with(this).load(licensePath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(yyzzHolder.ivYyzz);
                } else {
                    DrawableTypeRequest<String> request = Glide.with(this).load(AppConfig.getInstance().getAqUrl() + licensePath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(yyzzHolder.ivYyzz);
                }
                qualifiedPath = farmModel.getAnimalQualifiedPhoto();
                qualifiedPhotoPath = qualifiedPath;
                if (qualifiedPath.startsWith("http")) {
                    DrawableTypeRequest<String> request = Glide.with(this).load(qualifiedPath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(yyzzHolder.ivFyxkz);
                } else {
                    DrawableTypeRequest<String> request = Glide.with(this).load(AppConfig.getInstance().getAqUrl() + qualifiedPath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(yyzzHolder.ivFyxkz);
                }
            }

            provinceId = farmModel.getRegisteredProvinceID();
            cityId = farmModel.getRegisteredCityID();
            countyId = farmModel.getRegisteredCountyID();
            provinceName = farmModel.getProvinceName();
            cityName = farmModel.getCityName();
            countyName = farmModel.getCountyName();
            townName = farmModel.getTownName();
            townId = farmModel.getRegisteredTownID();
            animalTypeId = farmModel.getAnimalType();
            // For these types the town name is part of the displayed address.
            etRegisterThreeZcdz.setText(provinceName + cityName + countyName + townName);
            etSfzThreeAddress.setText(farmModel.getRegisteredAddress());
            // Appending "" turns the number into text. Passing an int to setText would be taken as
            // a string resource id.
            etSfzThree.setText(farmModel.getActualInventory() + "");
            etSfzThreeAnimal.setText(farmModel.getAnimalTypeName());
            etSfzThreeVillage.setText(farmModel.getRegisteredVillage());
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast or a field error.
     * Only after every check passes does it copy the views into the models and start network work.
     */
    void submitForm() {
        //校验字段是否合法
        if (cardType == 0) {    //身份证
            if (TextUtils.isEmpty(etObjName.getText().toString())) {
                ToastUtil.showToast(objType == 20 ? "请输入养殖户名称" : "请输入养殖场名称");
                return;
            }
        } else {//营业执照
            // Photos are checked before the text fields, so a missing license or qualified photo
            // is reported first.
            if (TextUtils.isEmpty(licensePath)) {
                ToastUtil.showToast(getString(R.string.input_yyzz));
                return;
            } else if (TextUtils.isEmpty(qualifiedPath)) {
                ToastUtil.showToast("请添加防疫许可证照片");
                return;
            } else if (TextUtils.isEmpty(yyzzHolder.etYyzzCardName.getText().toString())) {
                yyzzHolder.etYyzzCardName.requestFocus();
                yyzzHolder.etYyzzCardName.setError(getString(R.string.input_yyzz_name));
                return;
            } else if (TextUtils.isEmpty(yyzzHolder.etYyzzCardNumber.getText().toString())) {
                yyzzHolder.etYyzzCardNumber.requestFocus();
                yyzzHolder.etYyzzCardNumber.setError(getString(R.string.input_yyzz_number));
                return;
            } else if (TextUtils.isEmpty(yyzzHolder.etYyzzCardFzr.getText().toString())) {
                yyzzHolder.etYyzzCardFzr.requestFocus();
                yyzzHolder.etYyzzCardFzr.setError(getString(R.string.input_yyzz_fzr));
                return;
            } else if (TextUtils.isEmpty(yyzzHolder.etYyzzCardPhone.getText().toString())) {
                yyzzHolder.etYyzzCardPhone.requestFocus();
                yyzzHolder.etYyzzCardPhone.setError(getString(R.string.input_yyzz_phone));
                return;
            } else if (TextUtils.isEmpty(yyzzHolder.etYyzzCardAddress.getText().toString())) {
                yyzzHolder.etYyzzCardAddress.requestFocus();
                yyzzHolder.etYyzzCardAddress.setError(getString(R.string.input_yyzz_address));
                return;
            } else if (TextUtils.isEmpty(yyzzHolder.etQualifiedNum.getText().toString())) {
                yyzzHolder.etQualifiedNum.requestFocus();
                yyzzHolder.etQualifiedNum.setError("请输入合格证许可编号");
                return;
            }
        }
        //计算选中了哪些动物
        List<Integer> animalTypeIds = new ArrayList<>();
        // Joins the ids into a comma list: List.toString gives "[3, 7]", and removing the brackets
        // and spaces gives "3,7". With no animals it stays empty.
        String typeIds = "";    //选中的动物id
        if (selectedAnimals.size() > 0) {
            for (CommonBean bean : selectedAnimals) {
                animalTypeIds.add(bean.getId());
            }
            typeIds = animalTypeIds.toString().replace("[", "").replace("]", "").replace(" ", "");
        }
        // objType 20 and 10 need a town, a single animal type, stock and detailed address; other
        // types need a county and at least one animal in the list.
        if (objType == 20 || objType == 10) {
            if (townId == 0) {
                ToastUtil.showToast("请选择注册地址");
                return;
            } else if (animalTypeId == 0) {
                ToastUtil.showToast("请选择动物种类");
                return;
            } else if (TextUtils.isEmpty(etSfzThree.getText().toString())) {
                ToastUtil.showToast("请输入存栏量");
                return;
            } else if (TextUtils.isEmpty(etSfzThreeAddress.getText().toString())) {
                ToastUtil.showToast("请输入详细地址");
                return;
            }
        } else {
            if (countyId == 0) {    //未选区县，报错
                ToastUtil.showToast("请选择注册地址");
                return;
            } else if (TextUtils.isEmpty(typeIds)) {  //未选动物类型，报错
                ToastUtil.showToast("请选择动物种类");
                return;
            }
        }
        // The village is required for every objType.
        if (TextUtils.isEmpty(etSfzThreeVillage.getText().toString())) {
            ToastUtil.showToast("请填写行政村");
            return;
        }
        //填充数据
        if (trafficBrokerModel != null) {
            if (cardType == 0) {
                // For the id-card case, the holder's name and number are written first and then
                // overwritten by etObjName and etObjTypeCode, so the summary fields are what get
                // saved.
                trafficBrokerModel.setObjName(sfzHolder.etSfzCardName.getText().toString());
                trafficBrokerModel.setIDCardNum(sfzHolder.etSfzCardNumber.getText().toString());
                trafficBrokerModel.setHomeAddress(sfzHolder.etSfzCardAddress.getText().toString());
                trafficBrokerModel.setIssuingAuthority(sfzHolder.etSfzCardQfjg.getText().toString());
                trafficBrokerModel.setEffectiveStartDate(sfzHolder.etSfzCardTimeStart.getText().toString());
                // A checked long-term box saves the dotted text 2099.12.31; otherwise the end
                // field text is saved exactly as shown.
                trafficBrokerModel.setEffectiveEndDate(sfzHolder.cbLong.isChecked() ? "2099.12.31" : sfzHolder.etSfzCardTimeEnd.getText().toString());

                trafficBrokerModel.setObjName(etObjName.getText().toString());
                trafficBrokerModel.setIDCardNum(etObjTypeCode.getText().toString());
            } else {
                trafficBrokerModel.setObjName(yyzzHolder.etYyzzCardName.getText().toString());
                trafficBrokerModel.setLicenseNum(yyzzHolder.etYyzzCardNumber.getText().toString());
                trafficBrokerModel.setPrincipalTel(yyzzHolder.etYyzzCardPhone.getText().toString());
                trafficBrokerModel.setPrincipal(yyzzHolder.etYyzzCardFzr.getText().toString());
                trafficBrokerModel.setHomeAddress(yyzzHolder.etYyzzCardAddress.getText().toString());
                trafficBrokerModel.setAnimalQualifiedNum(yyzzHolder.etQualifiedNum.getText().toString());
            }
            // The trafficker record takes the comma list from the grid and no town id. The farm
            // record below takes the single animalTypeId and townId.
            trafficBrokerModel.setAnimalType(typeIds);
            trafficBrokerModel.setRegisteredProvinceID(provinceId);
            trafficBrokerModel.setRegisteredCityID(cityId);
            trafficBrokerModel.setRegisteredCountyID(countyId);
            trafficBrokerModel.setRegisteredVillage(etSfzThreeVillage.getText().toString());
        }
        if (farmModel != null) {
            if (cardType == 0) {
                farmModel.setObjName(sfzHolder.etSfzCardName.getText().toString());
                farmModel.setIDCardNum(sfzHolder.etSfzCardNumber.getText().toString());
                farmModel.setHomeAddress(sfzHolder.etSfzCardAddress.getText().toString());
                farmModel.setIssuingAuthority(sfzHolder.etSfzCardQfjg.getText().toString());
                farmModel.setEffectiveStartDate(sfzHolder.etSfzCardTimeStart.getText().toString());
                farmModel.setEffectiveEndDate(sfzHolder.cbLong.isChecked() ? "2099.12.31" : sfzHolder.etSfzCardTimeEnd.getText().toString());

                farmModel.setObjName(etObjName.getText().toString());
                farmModel.setIDCardNum(etObjTypeCode.getText().toString());
            } else {
                farmModel.setObjName(yyzzHolder.etYyzzCardName.getText().toString());
                farmModel.setLicenseNum(yyzzHolder.etYyzzCardNumber.getText().toString());
                farmModel.setPrincipalTel(yyzzHolder.etYyzzCardPhone.getText().toString());
                farmModel.setPrincipal(yyzzHolder.etYyzzCardFzr.getText().toString());
                farmModel.setHomeAddress(yyzzHolder.etYyzzCardAddress.getText().toString());
                farmModel.setAnimalQualifiedNum(yyzzHolder.etQualifiedNum.getText().toString());
            }
            farmModel.setAnimalType(animalTypeId);
            farmModel.setRegisteredProvinceID(provinceId);
            farmModel.setRegisteredCityID(cityId);
            farmModel.setRegisteredCountyID(countyId);
            farmModel.setRegisteredTownID(townId);
            farmModel.setRegisteredVillage(etSfzThreeVillage.getText().toString());
            // Stock must be a plain integer; the emptiness check above only ran for objType 20 and 10, so
            // other types throw NumberFormatException on empty or non-numeric text.
            farmModel.setActualInventory(Integer.parseInt(etSfzThree.getText().toString()));
            farmModel.setRegisteredAddress(etSfzThreeAddress.getText().toString());
        }
        // submitObjInfo shows this dialog again; onLoadFail and onLoadSuccess dismiss it.
        showProgressDialog("数据上传中..");

        // idFrontPath and idBackPath are not written into either model by this method or by
        // submitObjInfo.
        if (cardType == 0) {    //上传个人信息
            submitObjInfo();
        } else {  //上传图片
            // A path containing "/storage" is a local capture not yet uploaded. The license photo
            // goes first with type 2; the qualified photo goes with type 3 only when the license
            // is already remote. With neither local, the form is sent at once. Only one upload
            // starts per call, and UploadResultSubscriber receives its result with the type.
            if (licensePath.contains("/storage")) {
                uploadImage(licensePath, 2);
            } else if (qualifiedPath.contains("/storage")) {
                uploadImage(qualifiedPath, 3);
            } else {
                submitObjInfo();
            }
        }

    }

    /**
     * Stamps both photo values onto whichever models exist, then sends ObjType, SSOUserID and both
     * models to UpdateObjInfo. One of the models may be null in the request, and the reply is
     * handled on the main thread by SubmitPersonSubscriber.
     */
    void submitObjInfo() {
        showProgressDialog("数据上传中..");
        if (farmModel != null) {
            farmModel.setLicensePhoto(licensePhotoPath);  //许可证
            farmModel.setAnimalQualifiedPhoto(qualifiedPhotoPath);  //合格证
        }
        if (trafficBrokerModel != null) {
            trafficBrokerModel.setLicensePhoto(licensePhotoPath);
            trafficBrokerModel.setAnimalQualifiedPhoto(qualifiedPhotoPath);
        }
        // Parses the "ObjType" preference again instead of using objType, so it must still be
        // integer text.
        RequestUpdateObjectInfo request = new RequestUpdateObjectInfo(Integer.parseInt(preferenceHelper.getString("ObjType", "")), preferenceHelper.getInt("SSOUserID", 0), farmModel, trafficBrokerModel);
        ApiRetrofit.getInstance().UpdateObjInfo(this.buildRequestJson(request)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubmitPersonSubscriber(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field of this class from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected PersonPresenter createPresenter() {
        // The presenter is created with this activity as its view.
        return new PersonPresenter(this);
    }

    @Override
    public void onLoadFail(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onLoadSuccess(ResultPublic result) {
        dismissProgressDialog();
        LogUtil.log(TAG, result.getEncryptionJson());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == frontCameraRequest && resultCode == Activity.RESULT_OK) {    //正面
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            // The path comes from the output file set before launch, not from the result intent.
            if (frontPhotoFile != null) {
                idFrontPath = frontPhotoFile.getAbsolutePath();
                // The scanner broadcast makes the new file visible to media queries such as the
                // gallery.
                Objects.requireNonNull(this).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + idFrontPath)));
            }
            // Preview and recognition run only when the returned content type matches the side
            // that was requested.
            if (!TextUtils.isEmpty(contentType)) {
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    DrawableTypeRequest<String> request = Glide.with(this).load(idFrontPath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(sfzHolder.ivSfzFont);
                    recognizeIdCard(IDCardParams.ID_CARD_SIDE_FRONT, idFrontPath);
                }
            }
        } else if (requestCode == backCameraRequest && resultCode == Activity.RESULT_OK) {
            if (backPhotoFile != null) {
                idBackPath = backPhotoFile.getAbsolutePath();
                Objects.requireNonNull(this).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + idBackPath)));
            }
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            if (!TextUtils.isEmpty(contentType)) {
                if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    DrawableTypeRequest<String> request = Glide.with(this).load(idBackPath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(sfzHolder.ivSfzBack);
                    recognizeIdCard(IDCardParams.ID_CARD_SIDE_BACK, idBackPath);
                }
            }
        } else if (requestCode == licenseCameraRequest && resultCode == Activity.RESULT_OK) {   //营业执照
            // The file path is fixed, so a recreated activity builds it again.
            if (licensePhotoFile == null) {
                licensePhotoFile = StorageUtil.getAqFile(MyApplication.getAppContext(), "IdCard", "IdCard3.jpg");
            }
            if (licensePhotoFile != null) {
                licensePath = licensePhotoFile.getAbsolutePath();
                Objects.requireNonNull(this).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + licensePath)));
            }
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            if (!TextUtils.isEmpty(contentType)) {
                if (CameraActivity.CONTENT_TYPE_GENERAL.equals(contentType)) {
                    DrawableTypeRequest<String> request = Glide.with(this).load(licensePath);
                    request.diskCacheStrategy(DiskCacheStrategy.NONE);
                    request.skipMemoryCache(true);
                    request.into(yyzzHolder.ivYyzz);
                    // Sends the license image for recognition; the result goes to
                    // BusinessLicenseOcrCallback with this activity.
                    OcrHelper.recognizeBusinessLicense(PersonActivity.this, licensePhotoFile.getAbsolutePath(), new BusinessLicenseOcrCallback(PersonActivity.this));
                }
            }
        } else if (requestCode == albumRequest) {   //防疫许可证
            // Compressed output goes to aq/image under external storage, and the folder is created
            // when missing.
            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "aq" + File.separator + "image";
            File file = new File(rootPath);
            if (!file.exists()) {file.mkdirs();}
            // A null cameraPhotoFile means no capture target was prepared, so there is nothing to
            // compress.
            if (cameraPhotoFile != null && resultCode == Activity.RESULT_OK) {
                showProgressDialog("照片生成中..");
                Luban.Builder compressBuilder = Luban.with(PersonActivity.this);
                compressBuilder.load(cameraPhotoFile.getAbsoluteFile());
                // Luban leaves files under 100 KB uncompressed, and the filter drops empty paths.
                // The result goes to CompressImageListener; this method does not close the
                // progress dialog it opens.
                compressBuilder.ignoreBy(100);
                compressBuilder.setTargetDir(rootPath);
                compressBuilder.filter(path -> !TextUtils.isEmpty(path));
                compressBuilder.setCompressListener(new CompressImageListener(PersonActivity.this));
                compressBuilder.launch();
            }
        }
    }

    /**
     * Text fields are locked by focusability and clickability, so their text stays readable. Image
     * and date views are toggled with setEnabled, which stops their click listeners. The card-type
     * label and registered address stay disabled in both modes.
     */
    private void setFieldsEditable(boolean edit) {   //将字段设置为可修改或不可修改状态
        tvRegisterTwoCardType.setEnabled(false);
        if (sfzHolder != null) {
            // The long-term box is hidden while locked rather than disabled.
            sfzHolder.cbLong.setVisibility(edit ? View.VISIBLE : View.GONE);
            sfzHolder.ivSfzFont.setEnabled(edit);
            sfzHolder.ivSfzBack.setEnabled(edit);
            sfzHolder.etSfzCardTimeStart.setEnabled(edit);
            sfzHolder.etSfzCardTimeEnd.setEnabled(edit);
            sfzHolder.etSfzCardName.setFocusable(edit);
            sfzHolder.etSfzCardName.setFocusableInTouchMode(edit);
            sfzHolder.etSfzCardName.setClickable(edit);
            sfzHolder.etSfzCardNumber.setFocusable(edit);
            sfzHolder.etSfzCardNumber.setFocusableInTouchMode(edit);
            sfzHolder.etSfzCardNumber.setClickable(edit);
            sfzHolder.etSfzCardAddress.setFocusable(edit);
            sfzHolder.etSfzCardAddress.setFocusableInTouchMode(edit);
            sfzHolder.etSfzCardAddress.setClickable(edit);
            sfzHolder.etSfzCardQfjg.setFocusable(edit);
            sfzHolder.etSfzCardQfjg.setFocusableInTouchMode(edit);
            sfzHolder.etSfzCardQfjg.setClickable(edit);

            etObjName.setFocusable(edit);
            etObjName.setFocusableInTouchMode(edit);
            etObjName.setClickable(edit);
            etObjTypeCode.setFocusable(edit);
            etObjTypeCode.setFocusableInTouchMode(edit);
            etObjTypeCode.setClickable(edit);
        }
        if (yyzzHolder != null) {
            yyzzHolder.ivYyzz.setEnabled(edit);
            yyzzHolder.ivFyxkz.setEnabled(edit);
            yyzzHolder.etYyzzCardName.setFocusable(edit);
            yyzzHolder.etYyzzCardName.setFocusableInTouchMode(edit);
            yyzzHolder.etYyzzCardName.setClickable(edit);
            yyzzHolder.etYyzzCardNumber.setFocusable(edit);
            yyzzHolder.etYyzzCardNumber.setFocusableInTouchMode(edit);
            yyzzHolder.etYyzzCardNumber.setClickable(edit);
            yyzzHolder.etYyzzCardFzr.setFocusable(edit);
            yyzzHolder.etYyzzCardFzr.setFocusableInTouchMode(edit);
            yyzzHolder.etYyzzCardFzr.setClickable(edit);
            yyzzHolder.etYyzzCardPhone.setFocusable(edit);
            yyzzHolder.etYyzzCardPhone.setFocusableInTouchMode(edit);
            yyzzHolder.etYyzzCardPhone.setClickable(edit);
            yyzzHolder.etYyzzCardAddress.setFocusable(edit);
            yyzzHolder.etYyzzCardAddress.setFocusableInTouchMode(edit);
            yyzzHolder.etYyzzCardAddress.setClickable(edit);
            yyzzHolder.etQualifiedNum.setFocusable(edit);
            yyzzHolder.etQualifiedNum.setFocusableInTouchMode(edit);
            yyzzHolder.etQualifiedNum.setClickable(edit);
        }
        etSfzThree.setFocusable(edit);   //存栏量
        etSfzThree.setFocusableInTouchMode(edit);
        etSfzThree.setClickable(edit);
        etSfzThreeVillage.setFocusable(edit);   //行政村
        etSfzThreeVillage.setFocusableInTouchMode(edit);
        etSfzThreeVillage.setClickable(edit);
        etSfzThreeAddress.setFocusable(edit);   //详细地址
        etSfzThreeAddress.setFocusableInTouchMode(edit);
        etSfzThreeAddress.setClickable(edit);

        etRegisterThreeZcdz.setEnabled(false);  //注册地址不可编辑
        etSfzThreeAnimal.setEnabled(edit);
        tvAddAnimal.setEnabled(edit);
        if (animalAdapter != null) {
            // Shows or hides the remove buttons in the animal grid.
            animalAdapter.setCloseVisible(edit);
        }
    }

    /**
     * Builds an object key and sends the trimmed local path with it to FileUploadOBS. The reply
     * goes to UploadResultSubscriber along with type, which submitForm sets to 2 for the license
     * photo and 3 for the qualified photo.
     */
    void uploadImage(String path, int type) {
        String timePrefix = RandomNumberActivity.getFileNamePrefix();
        String randomDigits = RandomNumberActivity.getRandomNumber();
        String basePath = RandomNumberActivity.getObsBasePath();
        String folder = "/ObjImage/";
        String loginName = preferenceHelper.getString("LoginName", "");//登录名
        String extension = ".jpg"; //扩展名
        // The key is basePath + "/ObjImage/" + login name + "/" + time prefix + random digits +
        // ".jpg". For example, base "b", login "u", prefix "p" and digits "42" give
        // "b/ObjImage/u/p42.jpg". An empty login name leaves an empty folder segment.
        String objectKey = basePath + folder + loginName + "/" + timePrefix + randomDigits + extension;  //上传目标路径
        ApiRetrofit.getInstance().FileUploadOBS(path.trim(), this.buildRequestJson(objectKey)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UploadResultSubscriber(this, type));
    }

    /**
     * Checks that the file exists, then sends it for recognition with the card side, direction
     * detection on and quality 20. The result goes to IdCardOcrListener together with the side.
     */
    private void recognizeIdCard(final String idCardSide, String filePath) {
        showProgressDialog("身份证识别中..");
        File file = new File(filePath);
        // Nothing is sent for recognition when the file is missing.
        if (file.exists()) {
            IDCardParams param = new IDCardParams();
            param.setImageFile(new File(filePath));
            // 设置身份证正反面
            param.setIdCardSide(idCardSide);
            // 设置方向检测
            param.setDetectDirection(true);
            // 设置图像压缩质量
            param.setImageQuality(20);
            OCR instance = OCR.getInstance(this);
            // With no OCR instance available, it closes the dialog and shows a failure toast
            // instead of recognizing.
            if (null == instance) {
                dismissProgressDialog();
                Toast.makeText(this, "身份证识别失败", Toast.LENGTH_LONG).show();
            } else {
                instance.recognizeIDCard(param, new IdCardOcrListener(this, idCardSide));
            }
        }
    }

}
