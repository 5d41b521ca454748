/*
 * Shows and submits the receipt of a B-type animal quarantine certificate. The certificate comes
 * either from the "animalb" intent extra or from a search by certificate code, whose results fill
 * animalList; a tapped row becomes the shared animal field. fillForm copies animal into the views
 * and caches its region IDs and type codes, and setFieldsEditable locks or unlocks those views.
 * submit checks the three entry-check radio groups, copies the answers and, when editable, the
 * whole form back into animal. It then calls modifyReceive or queryReceive, sometimes only after
 * the user confirms a destination mismatch.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.AnimalBBean;
import com.sl.animalquarantine.bean.request.AnimalBQCRequest;
import com.sl.animalquarantine.bean.request.QCReceiveModel;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.LocationHelper;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 动物、动物产品检疫合格证明（B证）收证
 */

public class AnimalBActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.toolbar_back)
     RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
     TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
     TextView toolbarRight;
    @BindView(R.id.sv_showAll)
     ScrollView svShowAll;
    @BindView(R.id.lv_list)
     ListView lvList;
    @BindView(R.id.tv_no_list)
     TextView tvNoList;
    @BindView(R.id.title_list)
     LinearLayout titleList;

    @BindView(R.id.tv_address_b_protype)
    TextView tvAddresseType;
    @BindView(R.id.tv_address_b_productive_detail)
    TextView tvAddressBProductiveDetail;
    @BindView(R.id.tv_animal_b_productive_detail)
    TextView tvAnimalBProductiveDetail;
    @BindView(R.id.tv_animal_b_unit)
    TextView tvAnimalUnit;
    @BindView(R.id.tv_animal_b_used)
    TextView tvAnimalUsed;
    @BindView(R.id.tv_animal_b_productive)
    TextView tvAnimalive;
    @BindView(R.id.tv_animal_b_protype)
    TextView tvAnimaliveType;
    @BindView(R.id.tv_animal_b_car)
    TextView tvCar;
    @BindView(R.id.tv_address_b_productive)
    TextView tvAddresse;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_arrived_time)
    TextView tvArrivedTime;
    @BindView(R.id.tv_item_record_ear)
    TextView tvItemAnimalName;

    @BindView(R.id.rg_check_1)
    RadioGroup rgCheck1;
    @BindView(R.id.lila_why1)
    LinearLayout lilaWhy1;
    @BindView(R.id.et_animal_b_why1)
    EditText etWhy1;
    @BindView(R.id.rg_check_2)
    RadioGroup rgCheck2;
    @BindView(R.id.lila_why2)
    LinearLayout lilaWhy2;
    @BindView(R.id.et_animal_b_why2)
    EditText etWhy2;
    @BindView(R.id.rg_check_3)
    RadioGroup rgCheck3;
    @BindView(R.id.lila_why3)
    LinearLayout lilaWhy3;
    @BindView(R.id.et_animal_b_why3)
    EditText etWhy3;

    @BindView(R.id.et_animal_b_juanhao)
    EditText etAnimalBJuanhao;
    @BindView(R.id.et_animal_a_er_code)
    TextView etAnimalErCode;
    @BindView(R.id.et_animal_b_remark)
    EditText etAnimalRemark;
    @BindView(R.id.et_animal_b_proadd)
    TextView etAnimaliveAdd;
    @BindView(R.id.et_address_b_proadd)
    TextView etAddresseAdd;
    @BindView(R.id.et_animal_b_number)
    TextView etAnimalNumber;
    @BindView(R.id.et_class_gfsy)
    TextView etClassGfsy;
    @BindView(R.id.et_class_code)
    TextView etClassCode;
    @BindView(R.id.et_animal_b_hz)
    TextView etAnimaltHZ;
    @BindView(R.id.ed_animal_b_hz_phone)
    TextView etAnimalHZPhone;
    @BindView(R.id.tv_animal_b_dwzl)
    TextView tvAnimalDWZL;
    @BindView(R.id.tv_search_code)
    TextView tvSearchCode;
    @BindView(R.id.et_search_code)
    ClearEditText etSearchCode;

    @BindView(R.id.iv_QRcode)
    ImageView ivQRcode;
    @BindView(R.id.bt_receive)
    Button btReceive;

    @BindView(R.id.al_search_all)
    AutoLinearLayout alSearchAll;

    @BindView(R.id.et_receive_remarks)
    EditText etReceiveRemarks;

    //日期
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    //纬度
    private double latitude;
    //经度
    private double longitude;
    //是否显示可编辑字段
    private boolean editable;
    //动物、动物产品检疫合格证明（B证）
    private AnimalBBean animal;
    /**
     * Start and end region names and IDs are cached from animal by fillForm so that submit can
     * write them back unchanged; the "" and 0 defaults stand until a certificate is loaded.
     */
    private String beginProvinceName = "";
    private String beginCityName = "";
    private String beginCountyName = "";
    private String beginTownName = "";
    private int beginProvinceId = 0;
    private int beginCityId = 0;
    private int beginCountyId = 0;
    private int beginTownId = 0;
    private String endProvinceName = "";
    private String endCityName = "";
    private String endCountyName = "";
    private int endProvinceId = 0;
    private int endCityId = 0;
    private int endCountyId = 0;

    /**
     * submit writes selectedType unless it is 0 and selectedTypeName unless it is empty, and falls
     * back to the default pair otherwise; fillForm sets both pairs to the certificate's
     * second-level type.
     */
    private String defaultTypeName;
    private int defaultType;
    private String selectedTypeName;
    private int selectedType;
    /**
     * Numeric codes kept beside the displayed names, because submit reads the names back from the
     * text views but can only take the codes from these fields.
     */
    private int amountUnitType;
    private int effectType;
    private int beginPlaceType;
    private int endPlaceType;
    /**
     * Backs AnimalListAdapter and is indexed by position in onItemClick, so its order must match
     * the rows shown.
     */
    List<AnimalBBean> animalList = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; every network call goes straight through ApiRetrofit with its own
        // subscriber.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_animal_b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, which every listener and form method below dereferences.
        ButterKnife.bind(this);
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarBack.setOnClickListener(view -> finish());

        toolbarRight.setOnClickListener(view -> {
            // Opens the receipt record list with type 2, the same code that submit stores as this
            // certificate's type.
            Intent intent= new Intent(AnimalBActivity.this, ShouZhengRecordActivity.class);
            intent.putExtra("type",2);
            startActivityWithIntent(intent);
        });

        ivQRcode.setOnClickListener(view -> {
            // The QR icon swaps this screen for ReceiveActivity and closes this one.
            startActivityOf(ReceiveActivity.class);
            finish();
        });

        tvSearchCode.setOnClickListener(view -> {
            // An empty or blank code only shows a toast. Otherwise the trimmed code is sent with
            // the action name "GetClientReceiveAnimalBCertificate"; the request runs on the io
            // scheduler and AnimalBListSubscriber receives the result on the main thread.
            if (TextUtils.isEmpty(etSearchCode.getText().toString().trim())) {
                ToastUtil.showToast("请输入要查询的检疫证号！");
            } else {
                showKeyboardDelayed(etSearchCode, false);
                showProgressDialog("搜索中..");
                ApiRetrofit.getInstance()
                        .QueryZhengByCode(buildRequestJson(etSearchCode.getText().toString().trim()), "GetClientReceiveAnimalBCertificate")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimalBListSubscriber(this));
            }
        });
        //入场车辆是否与承运车辆一致
        rgCheck1.setOnCheckedChangeListener((group, checkedId) -> {
            // Answering "no" reveals the row for the actual vehicle plate and "yes" hides it;
            // submit requires that row only when "no" is checked.
            if (checkedId == R.id.rb_check_1_yes) {
                lilaWhy1.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_check_1_no) {
                lilaWhy1.setVisibility(View.VISIBLE);
            }
        });
        //实际头数是否一致
        rgCheck2.setOnCheckedChangeListener((group, checkedId) -> {
            // Same pattern for the head count: "no" shows the field for the actual number
            // received.
            if (checkedId == R.id.rb_check_2_yes) {
                lilaWhy2.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_check_2_no) {
                lilaWhy2.setVisibility(View.VISIBLE);
            }
        });
        etAnimalErCode.setOnClickListener(view -> {
            // Only in read-only mode, a tap opens the whole ear-tag text on a separate screen,
            // since the field is not focusable then.
            if (!editable) {
                Intent intent = new Intent(AnimalBActivity.this, OnlyShowLongInfoActivity.class);
                intent.putExtra("titleName", getResources().getString(R.string.erbiaohaocode));
                intent.putExtra("showInfo", StringUtil.nullToEmpty(etAnimalErCode.getText().toString().trim()));
                startActivity(intent);
            }
        });
        etAnimalRemark.setOnClickListener(view -> {
            // The remark is never editable (see setFieldsEditable), so in read-only mode a tap
            // shows its full text in the same viewer.
            if (!editable) {
                Intent intent = new Intent(AnimalBActivity.this, OnlyShowLongInfoActivity.class);
                intent.putExtra("titleName", "出证备注");
                intent.putExtra("showInfo", StringUtil.nullToEmpty(etAnimalRemark.getText().toString().trim()));
                startActivity(intent);
            }
        });
        //确认提交
        btReceive.setOnClickListener(view -> {
            submit();
        });

    }

    @Override
    public void initView() {
        super.initView();
        // Location is optional; without it latitude and longitude keep 0.0.
        Location location = LocationHelper.getInstance(this).getLocation();
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        toolbarTitle.setText("检疫合格证明");
        tvItemAnimalName.setText("动物种类");
        // The arrival time shown is now, with month + 1 because Calendar.MONTH starts at 0; values
        // are not padded, so 14:05 displays as "14:5". queryReceive appends ":00" to this text.
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        tvArrivedTime.setText(year + "-" + (month + 1) + "-" + day + " " + hour + ":" + minute);


        //动物、动物产品检疫合格证明（B证）
        animal = getIntent().getParcelableExtra("animalb");
        if (animal!=null) {
            editable=false;
            fillForm();

            setFieldsEditable(editable);
            // Only type 1 with declaration ID 0 unlocks the form; setFieldsEditable runs again so
            // the views match the new flag.
            if (getIntent().getIntExtra("type",0)==1&&animal.getDeclarationID()==0){
                editable=true;
                setFieldsEditable(true);
            }
            alSearchAll.setVisibility(View.GONE);
            tvNoList.setVisibility(View.GONE);
            titleList.setVisibility(View.GONE);
            svShowAll.setVisibility(View.VISIBLE);
            toolbarRight.setVisibility(View.GONE);
        }


    }

    //填充表单
    private void fillForm() {
        etClassCode.setText(StringUtil.nullToEmpty(Long.valueOf(animal.getCertificatesFactoryNo())));
        etClassGfsy.setText(StringUtil.nullToEmpty(animal.getVeterinaryName()));
        etAnimaltHZ.setText(StringUtil.nullToEmpty(animal.getCargoOwner()));
        etAnimalHZPhone.setText(StringUtil.nullToEmpty(animal.getOwnerTel()));

        // The third-level animal type name is shown when present, else the second-level one, but
        // only the second-level code and name are cached for write-back.
        tvAnimalDWZL.setText(StringUtil.nullToEmpty(TextUtils.isEmpty(animal.getAnimalThirdTypeName())?
                animal.getAnimalSecondTypeName():
                animal.getAnimalThirdTypeName()));
        defaultType = animal.getAnimalSecondType();
        selectedType = defaultType;
        defaultTypeName = animal.getAnimalSecondTypeName();
        selectedTypeName = defaultTypeName;

        // Whole amounts lose the ".0" that String.valueOf adds: 12.0 shows "12", 12.5 stays
        // "12.5", and 0.0 shows "0".
        etAnimalNumber.setText(animal.getAmount()==0.0? "0" :String.valueOf(animal.getAmount()).replaceAll("\\.0$",""));
        tvAnimalUnit.setText(StringUtil.nullToEmpty(animal.getAmountUnitTypeName()));
        tvAddressBProductiveDetail.setText(StringUtil.nullToEmpty(animal.getEndAddress()));
        tvAnimalBProductiveDetail.setText(StringUtil.nullToEmpty(animal.getBeginAddress()));
        amountUnitType = animal.getAmountUnitType();
        tvAnimalUsed.setText(StringUtil.nullToEmpty(animal.getEffectTypeName()));
        effectType = animal.getEffectType();
        beginProvinceName = animal.getBeginProvinceRegionIDName();
        beginProvinceId = animal.getBeginProvinceRegionID();
        beginCityName = animal.getBeginCityRegionIDName();
        beginCityId = animal.getBeginCityRegionID();
        beginCountyName = animal.getBeginCountyRegionIDName();
        beginCountyId = animal.getBeginCountyRegionID();
        beginTownName = animal.getBeginTownRegionIDName();
        beginTownId = animal.getBeginTownRegionID();
        // Province, city and county names are joined with no separator, and any null part becomes
        // empty.
        tvAnimalive.setText(StringUtil.nullToEmpty(animal.getBeginProvinceRegionIDName()) +
                StringUtil.nullToEmpty(animal.getBeginCityRegionIDName()) +
                StringUtil.nullToEmpty(animal.getBeginCountyRegionIDName()));
        etAnimaliveAdd.setText(StringUtil.nullToEmpty(animal.getBeginPlaceName()));
        tvAnimaliveType.setText(StringUtil.nullToEmpty(animal.getBeginPlaceTypeName()));
        beginPlaceType =  animal.getBeginPlaceType();
        endProvinceName = animal.getEndProvinceRegionIDName();
        endProvinceId = animal.getEndProvinceRegionID();
        endCityName = animal.getEndCityRegionIDName();
        endCityId = animal.getEndCityRegionID();
        endCountyName= animal.getEndCountyRegionIDName();
        endCountyId = animal.getEndCountyRegionID();
        tvAddresse.setText(StringUtil.nullToEmpty(animal.getEndProvinceRegionIDName()) +
                StringUtil.nullToEmpty(animal.getEndCityRegionIDName()) +
                StringUtil.nullToEmpty(animal.getEndCountyRegionIDName()));
        etAddresseAdd.setText(StringUtil.nullToEmpty(animal.getEndPlaceName()));
        tvAddresseType.setText(StringUtil.nullToEmpty(animal.getEndPlaceTypeName()));
        tvCar.setText(StringUtil.nullToEmpty(animal.getLicensePlate()));
        endPlaceType = animal.getEndPlaceType() ;
        etAnimalErCode.setText(StringUtil.nullToEmpty(animal.getEarLabel()));
        etAnimalRemark.setText(StringUtil.nullToEmpty(animal.getRemark()));

        tvCreateTime.setText(DateUtil.formatDate(animal.getDateOfIssue()));
    }

    //显示列表
    final void showList() {
        // Hides the empty-list text and builds a new adapter over animalList each time it is
        // called; this activity handles row taps.
        tvNoList.setVisibility(View.GONE);
        titleList.setVisibility(View.VISIBLE);
        AnimalListAdapter adapter = new AnimalListAdapter();
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(this);
    }

    //校验表单并提交收证
    private void submit(){
        // Drops taps that come too fast, so one press cannot submit twice.
        if (ToastUtil.isFastClick())return;
        // The first two radio groups must be answered. The third is optional, and its reason field
        // is checked only when "no" is picked.
        if(!hasChecked(rgCheck1)){
            ToastUtil.showToast("请选择入场车牌号与承运车牌是否一致");
            rgCheck1.requestFocus();
            return;
        }
        if(!hasChecked(rgCheck2)){
            ToastUtil.showToast("请选择入场头只数与实际头只数是否一致");
            rgCheck2.requestFocus();
            return;
        }
        if(rgCheck1.getCheckedRadioButtonId() == R.id.rb_check_1_no && TextUtils.isEmpty(etWhy1.getText().toString().trim())){
            etWhy1.requestFocus();
            etWhy1.setError("请写明实际入场车牌号！");
            return;
        }
        if(rgCheck2.getCheckedRadioButtonId() == R.id.rb_check_2_no && TextUtils.isEmpty(etWhy2.getText().toString().trim())){
            etWhy2.requestFocus();
            etWhy2.setError("请写明实际入场头只数！");
            return;
        }
        // When the head count differs, the actual count must parse to an int above 0; the same
        // rule follows for the unqualified count of group 3.
        if(rgCheck2.getCheckedRadioButtonId() == R.id.rb_check_2_no && Integer.valueOf(etWhy2.getText().toString().trim()).intValue() <= 0){
            etWhy2.requestFocus();
            etWhy2.setError("实际入场头只数,不能小于等于0！");
            return;
        }
        if(rgCheck3.getCheckedRadioButtonId() == R.id.rb_check_3_no && TextUtils.isEmpty(etWhy3.getText().toString().trim())){
            etWhy3.requestFocus();
            etWhy3.setError("请写明入场不合格数量！");
            return;
        }
        if(rgCheck3.getCheckedRadioButtonId() == R.id.rb_check_3_no && Integer.valueOf(etWhy3.getText().toString().trim()).intValue() <= 0){
            etWhy3.requestFocus();
            etWhy3.setError("入场不合格数量,不能小于等于0！");
            return;
        }
        //入场车辆是否与承运车辆一致
        animal.setIsVehicleNumberSame(rgCheck1.getCheckedRadioButtonId() == R.id.rb_check_1_yes?1:0);
        if(rgCheck1.getCheckedRadioButtonId() == R.id.rb_check_1_no ){
            animal.setActualReceiveVehicleNumber(etWhy1.getText().toString().trim());
        }
        //实际头数是否一致
        animal.setIsReceiveAmountSame(rgCheck2.getCheckedRadioButtonId() == R.id.rb_check_2_yes?1:0);
        if(rgCheck2.getCheckedRadioButtonId() == R.id.rb_check_2_no ){
            animal.setActualReceiveAmount(Integer.valueOf(etWhy2.getText().toString().trim()));
        }
        //入场不合格数量
        if(rgCheck3.getCheckedRadioButtonId()== R.id.rb_check_3_no ){
            animal.setReceiveDeadAmount(Integer.valueOf(etWhy3.getText().toString().trim()));
        }
        // In editable mode every form field must be non-blank, and the owner phone must have at
        // least 8 characters after trimming, before the form is copied back into animal.
        if (editable) {
            if (TextUtils.isEmpty(etClassCode.getText().toString().trim())){
                ToastUtil.showToast("检疫合格证号不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etClassGfsy.getText().toString().trim())){
                ToastUtil.showToast("官方兽医不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimaltHZ.getText().toString().trim())){
                ToastUtil.showToast("货主不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimalHZPhone.getText().toString().trim())){
                ToastUtil.showToast("货主电话不能为空！");
                return;
            }
            if (etAnimalHZPhone.getText().toString().trim().length()<8) {
                ToastUtil.showToast("货主电话最少为8个字符！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimalDWZL.getText().toString().trim())){
                ToastUtil.showToast("动物种类不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimalNumber.getText().toString().trim())){
                ToastUtil.showToast("数量不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimalUnit.getText().toString().trim())){
                ToastUtil.showToast("单位不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimalUsed.getText().toString().trim())){
                ToastUtil.showToast("用途不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimalive.getText().toString().trim())){
                ToastUtil.showToast("启运点地址不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimaliveAdd.getText().toString().trim())){
                ToastUtil.showToast("启运单位名称不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimaliveType.getText().toString().trim())){
                ToastUtil.showToast("启运单位类型不能为空！");
                return;
            }

            if (TextUtils.isEmpty(tvAddresse.getText().toString().trim())){
                ToastUtil.showToast("到达点地址不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAddresseAdd.getText().toString().trim())){
                ToastUtil.showToast("到达点名称不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAddresseType.getText().toString().trim())){
                ToastUtil.showToast("到达点类型不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvCreateTime.getText().toString().trim())){
                ToastUtil.showToast("签发时间不能为空！");
                return;
            }
            // The certificate number is parsed as a long, and the amount further down as a double,
            // so "12" becomes 12.0.
            animal.setCertificatesFactoryNo(TextUtils.isEmpty(etClassCode.getText().toString().trim())?0L:Long.valueOf(etClassCode.getText().toString().trim()).longValue());
            animal.setVeterinaryName(StringUtil.nullToEmpty(etClassGfsy.getText().toString().trim()));
            animal.setCargoOwner(StringUtil.nullToEmpty(etAnimaltHZ.getText().toString().trim()));
            animal.setOwnerTel(StringUtil.nullToEmpty(etAnimalHZPhone.getText().toString().trim()));
            // Falls back to the type loaded by fillForm when no other selection has been stored.
            animal.setAnimalSecondType(selectedType ==0?defaultType:selectedType);
            animal.setAnimalSecondTypeName(TextUtils.isEmpty(selectedTypeName)?defaultTypeName:selectedTypeName);
            animal.setAnimalTypeName(animal.getAnimalSecondTypeName());

            animal.setAmount(TextUtils.isEmpty(etAnimalNumber.getText().toString().trim())?0:Double.valueOf(etAnimalNumber.getText().toString().trim()).doubleValue());
            animal.setAmountUnitType(amountUnitType);
            animal.setAmountUnitTypeName(StringUtil.nullToEmpty(tvAnimalUnit.getText().toString().trim()));

            animal.setEffectTypeName(StringUtil.nullToEmpty(tvAnimalUsed.getText().toString().trim()));
            animal.setEffectType(effectType);

            animal.setBeginProvinceRegionID(beginProvinceId);
            animal.setBeginProvinceRegionIDName(beginProvinceName);
            animal.setBeginCityRegionID(beginCityId);
            animal.setBeginCityRegionIDName(beginCityName);
            animal.setBeginCountyRegionID(beginCountyId);
            animal.setBeginCountyRegionIDName(beginCountyName);
            // The arrival time is stored exactly as shown, without the ":00" that queryReceive
            // appends.
            animal.setTimeArrived(tvArrivedTime.getText().toString());
            animal.setBeginTownRegionID(beginTownId);
            animal.setBeginTownRegionIDName(beginTownName);
            animal.setBeginPlaceName(StringUtil.nullToEmpty(etAnimaliveAdd.getText().toString().trim()));
            animal.setBeginPlaceTypeName(StringUtil.nullToEmpty(tvAnimaliveType.getText().toString().trim()));
            animal.setBeginPlaceType(beginPlaceType);

            animal.setEndProvinceRegionID(endProvinceId);
            animal.setEndProvinceRegionIDName(endProvinceName);
            animal.setEndCityRegionID(endCityId);
            animal.setEndCityRegionIDName(endCityName);
            animal.setEndCountyRegionID(endCountyId);
            animal.setEndCountyRegionIDName( endCountyName);
            animal.setEndPlaceName(StringUtil.nullToEmpty(etAddresseAdd.getText().toString().trim()));
            animal.setEndPlaceType(endPlaceType);
            animal.setEndPlaceTypeName(StringUtil.nullToEmpty(tvAddresseType.getText().toString().trim()));

            animal.setRemark(StringUtil.nullToEmpty(etAnimalRemark.getText().toString().trim()));
            animal.setEarLabel(StringUtil.nullToEmpty(etAnimalErCode.getText().toString().trim()));

            // The issue time is the date text plus "T", hour and minute passed through
            // DateUtil.padZero, and seconds fixed at "00".
            animal.setDateOfIssue(tvCreateTime.getText().toString().trim() + "T" + DateUtil.padZero(hour) + ":" + DateUtil.padZero(minute) + ":00");
        }
            // Always set, in either mode: certificate type 2 and status 30 named "signed".
            animal.setCertificateType(2);
            animal.setCertificateStatus(30);
            animal.setCertificateStatusName("已签收");

            // A certificate that has already been received and was opened with type 1 is modified.
            // Otherwise the destination is compared with the logged-in unit: by ID when
            // endObjectID is set, else by end place name against the stored "ObjName". A match
            // submits at once; a mismatch asks first, and "No" closes the screen.
            if (animal.getQCAnimalID()>0&&getIntent().getIntExtra("type",0)==1){//回显之后重新修改
                modifyReceive();
            } else if (animal.getEndObjectID()!=0){
                if (animal.getEndObjectID()==preferenceHelper.getInt("ObjID",0)){
                    queryReceive();
                } else {
                    new AlertDialog.Builder(this).setTitle("提示")
                            .setMessage("收证地与产地检疫证明目的地不一致,是否继续收证?")
                            .setNegativeButton("否", (dialog, which) -> finish())
                            .setPositiveButton("是", (dialog, which) -> queryReceive())
                            .create().show();
                }
            } else {
                if (StringUtil.nullToEmpty(animal.getEndPlaceName()).equals(preferenceHelper.getString("ObjName",""))) {
                    queryReceive();
                } else {
                    new AlertDialog.Builder(this).setTitle("提示")
                            .setMessage("收证地与产地检疫证明目的地不一致,是否继续收证?")
                            .setNegativeButton("否", (dialog, which) -> finish())
                            .setPositiveButton("是", (dialog, which) -> queryReceive())
                            .create().show();
                }
            }
    }

    //收证修改已签收的数据
    private void modifyReceive() {
        // Sends the whole updated animal to ModifyQCAnimalB; AnimalBSubmitSubscriber handles the
        // reply on the main thread.
        showProgressDialog("收证中..");
        QCReceiveModel qcReceiveModel = new QCReceiveModel(animal.getQCGuid(), animal.getCertificateType(),
                preferenceHelper.getInt("SSOUserID", 0),
                preferenceHelper.getInt("ObjID", 0),
                Integer.parseInt(preferenceHelper.getString("ObjType","")),
                0,
                tvArrivedTime.getText().toString() + ":00",
                etAnimalBJuanhao.getText().toString() );
        ApiRetrofit.getInstance().ModifyQCAnimalB(buildRequestJson(animal))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimalBSubmitSubscriber(this));
    }

    private void queryReceive() {
        showProgressDialog("收证中..");
        // The receipt carries the certificate GUID and type, the stored user and unit IDs, the
        // unit type parsed as an int, the arrival text with ":00" added, and the volume number
        // text.
        QCReceiveModel qcReceiveModel = new QCReceiveModel(animal.getQCGuid(), animal.getCertificateType(),
                preferenceHelper.getInt("SSOUserID", 0),
                preferenceHelper.getInt("ObjID", 0),
                Integer.parseInt(preferenceHelper.getString("ObjType","")),
                0,
                tvArrivedTime.getText().toString() + ":00",
                etAnimalBJuanhao.getText().toString() );

        //入场车辆是否与承运车辆一致
        qcReceiveModel.setIsVehicleNumberSame(rgCheck1.getCheckedRadioButtonId() == R.id.rb_check_1_no?0:1);
        qcReceiveModel.setActualReceiveVehicleNumber(etWhy1.getText().toString().trim());
        //实际头数是否一致
        qcReceiveModel.setIsReceiveAmountSame(rgCheck2.getCheckedRadioButtonId() == R.id.rb_check_2_no?0:1);
        qcReceiveModel.setActualReceiveAmount(rgCheck2.getCheckedRadioButtonId() == R.id.rb_check_2_no?Integer.valueOf(etWhy2.getText().toString().trim()).intValue():0);
        //入场不合格数量
        qcReceiveModel.setReceiveDeadAmount(rgCheck3.getCheckedRadioButtonId() == R.id.rb_check_3_no?Integer.valueOf(etWhy3.getText().toString().trim()).intValue():0);
        //备注
        qcReceiveModel.setReceiveRemarks(etReceiveRemarks.getText().toString().trim());
        // The receipt and the full certificate go out together in one request to QueryShouZheng.
        AnimalBQCRequest animalBQCRequest = new AnimalBQCRequest(qcReceiveModel,animal);
        ApiRetrofit.getInstance().QueryShouZheng(buildRequestJson(animalBQCRequest))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimalBUpdateSubscriber(this));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // A certificate picked from search results always opens read-only; unlike initView, no
        // type-1 path unlocks it.
        animal = animalList.get(position);
        fillForm();
        editable=false;
        setFieldsEditable(editable);
        alSearchAll.setVisibility(View.GONE);
        tvNoList.setVisibility(View.GONE);
        titleList.setVisibility(View.GONE);
        svShowAll.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.GONE);
    }

    //设置表单字段是否可编辑，出证备注始终不可编辑
    private void setFieldsEditable(boolean editable) {

        // Text fields toggle focus and click together, so a locked field neither takes input nor
        // reacts to taps.
        etClassCode.setFocusable(editable);
        etClassCode.setFocusableInTouchMode(editable);
        etClassCode.setClickable(editable);

        etAnimaltHZ.setFocusable(editable);
        etAnimaltHZ.setFocusableInTouchMode(editable);
        etAnimaltHZ.setClickable(editable);

        etAnimalHZPhone.setFocusable(editable);
        etAnimalHZPhone.setFocusableInTouchMode(editable);
        etAnimalHZPhone.setClickable(editable);

        etAnimalNumber.setFocusable(editable);
        etAnimalNumber.setFocusableInTouchMode(editable);
        etAnimalNumber.setClickable(editable);

        etAnimaliveAdd.setFocusable(editable);
        etAnimaliveAdd.setFocusableInTouchMode(editable);
        etAnimaliveAdd.setClickable(editable);

        etAddresseAdd.setFocusable(editable);
        etAddresseAdd.setFocusableInTouchMode(editable);
        etAddresseAdd.setClickable(editable);

        etAnimalErCode.setFocusable(editable);
        etAnimalErCode.setFocusableInTouchMode(editable);
        // The ear-tag field stays clickable even when locked, so its tap can open the full-text
        // viewer.
        etAnimalErCode.setClickable(true);

        // The remark is never focusable but is always clickable, for the same viewer.
        etAnimalRemark.setFocusable(false);
        etAnimalRemark.setFocusableInTouchMode(false);
        etAnimalRemark.setClickable(true);

        etClassGfsy.setFocusable(editable);
        etClassGfsy.setFocusableInTouchMode(editable);
        etClassGfsy.setClickable(editable);

        // Selection-style fields are disabled rather than made unfocusable when locked.
        tvAnimalDWZL.setEnabled(editable);
        tvAnimalUnit.setEnabled(editable);
        tvAnimalUsed.setEnabled(editable);
        tvAnimalive.setEnabled(editable);
        tvAnimaliveType.setEnabled(editable);
        tvAddresse.setEnabled(editable);
        tvAddresseType.setEnabled(editable);

        tvCreateTime.setEnabled(editable);
    }

    private boolean hasChecked(RadioGroup rg) {
        // Every child of the group must be a RadioButton, or the cast throws. An empty group
        // returns false, and the loop stops at the first checked button.
        int childCount = rg.getChildCount();
        boolean hasChecked = false;
        for (int i = 0; i < childCount; ++i) {
            RadioButton rb = (RadioButton) rg.getChildAt(i);
            if (rb.isChecked()){
                hasChecked = true;
                break;
            }
        }
        return hasChecked;
    }

    public void showKeyboardDelayed(TextView view, boolean delay) {
        // Each call makes a new Timer and runs ShowKeyboardTask once, after 300 ms, on that
        // timer's thread; the delay flag goes to the task and does not change the schedule.
        Timer timer = new Timer();
        ShowKeyboardTask task = new ShowKeyboardTask(this, view, delay);
        timer.schedule(task, 300L);
    }

    /**
     * 选择签发日期，距今超过7天时提示票证已过期
     *
     * @param year 年
     * @param month 月（从0开始）
     * @param day 日
     */
    public void onDateSet(int year, int month, int day) {
        // Today and the picked date are both built as zero-padded year-month-day strings so
        // DateUtil.daysBetween can compare them. A gap over 7 only warns: the date is still stored
        // and shown.
        final Calendar c = Calendar.getInstance();
        int yearC = c.get(Calendar.YEAR);
        int monthC = c.get(Calendar.MONTH) + 1;
        int dayC = c.get(Calendar.DAY_OF_MONTH);
        String dateBefor = new StringBuffer()
                .append(yearC).append("-")
                .append(DateUtil.padZero(monthC)).append("-")
                .append(DateUtil.padZero(dayC)).toString();
        String dateAfter = new StringBuffer()
                .append(year).append("-")
                .append(DateUtil.padZero(month + 1)).append("-")
                .append(DateUtil.padZero(day)).toString();
        if (DateUtil.daysBetween(dateBefor, dateAfter) > 7) {
            ToastUtil.showToast("票证已过期");
        }
        this.year = year;
        // Stored one-based here, unlike the zero-based value initView keeps.
        this.month = month + 1;
        this.day = day;
        // The padded date text is what submit later extends with "T" and the time to build the
        // issue time.
        tvCreateTime.setText(new StringBuffer()
                .append(year).append("-")
                .append(DateUtil.padZero(month + 1))
                .append("-")
                .append(DateUtil.padZero(day)));
    }

    /**
     * Adapts the platform date-picker callback to onDateSet, passing the zero-based month through
     * unchanged.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, dayOfMonth) -> onDateSet(year, month, dayOfMonth);

    /**
     * Reads animalList each time the list asks, so rows reflect the list's contents when they are
     * drawn.
     */
    class AnimalListAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public AnimalListAdapter() {
            this.inflater = LayoutInflater.from(AnimalBActivity.this);
        }

        @Override
        public int getCount() {
            // A null or empty list gives 0 rows.
            return animalList == null || animalList.isEmpty() ? 0 : animalList.size();
        }

        @Override
        public Object getItem(int i) {
            return animalList == null || animalList.isEmpty() ? null : animalList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row IDs are just positions, matching how onItemClick indexes animalList.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            AnimalListAdapter.ViewHolder holder;
            // Recycled rows reuse their ViewHolder from the view tag instead of looking the views
            // up again.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_shouzheng, null);
                holder = new AnimalListAdapter.ViewHolder();

                holder.ownerNameView = (TextView) convertView.findViewById(R.id.tv_item_huozhu_name);
                holder.productTypeView = (TextView) convertView.findViewById(R.id.tv_item_prodeuct_type);
                holder.stateView = (TextView) convertView.findViewById(R.id.tv_item_state);
                convertView.setTag(holder);
            } else {
                holder = (AnimalListAdapter.ViewHolder) convertView.getTag();
            }
            holder.ownerNameView.setText(animalList.get(i).getCargoOwner());
            // An empty second-level type name shows as "unknown".
            holder.productTypeView.setText(TextUtils.isEmpty(animalList.get(i).getAnimalSecondTypeName()) ? "未知" : animalList.get(i).getAnimalSecondTypeName());
            // Unlike fillForm, the amount keeps its ".0" here: 12.0 shows "12.0", and only 0.0
            // becomes "0".
            holder.stateView.setText(animalList.get(i).getAmount()==0.0? "0" :String.valueOf(animalList.get(i).getAmount()));
            return convertView;
        }

        /**
         * Holds the three row views stored in the row's tag so getView can refill them.
         */
        class ViewHolder {
            TextView ownerNameView;
            TextView productTypeView;
            TextView stateView;
        }
    }




}
