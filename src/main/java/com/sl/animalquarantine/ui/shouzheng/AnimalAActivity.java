/*
 * Displays an animal quarantine certificate and records that it has been received, either from a
 * record passed in the intent or from a search by certificate number. initView reads the device
 * location and the current time, and fills the form from an "animala" extra when one is present.
 * The search path queries the server, and showAnimalList binds the results in animalList to a
 * list, where a row click loads that record into the form. The receive button runs
 * validateAndSubmit, which copies the receipt checks and, for editable records, every form field
 * into the shared animal bean. It then sends the bean through submitEnter or submitShouZheng,
 * sometimes after a dialog that warns the destination does not match. The picker callbacks keep
 * region ids, enum codes and species ids in fields beside the visible text, and those fields are
 * what gets written back on submit.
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
import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.bean.AnimalABean;
import com.sl.animalquarantine.bean.EnumTextArrayBean;
import com.sl.animalquarantine.bean.request.AnimalAQCRequest;
import com.sl.animalquarantine.bean.request.QCReceiveModel;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LocationHelper;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.pickerview.TimePickerDialog;
import com.sl.animalquarantine.view.pickerview.data.Type;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 动物收证界面
 */

public class AnimalAActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.iv_QRcode)
    ImageView ivQRcode;
    @BindView(R.id.et_search_code)
    ClearEditText etSearchCode;
    @BindView(R.id.tv_search_code)
    TextView tvSearchCode;
    @BindView(R.id.al_search_all)
    AutoLinearLayout alSearchAll;

    /********* 列表 *********/
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.tv_no_list)
    TextView tvNoList;
    @BindView(R.id.title_list)
    LinearLayout titleList;
    @BindView(R.id.et_class_code)
    EditText etClassCode;               //检疫证号
    @BindView(R.id.et_class_gfsy)
    EditText etClassGfsy;               //官方兽医
    @BindView(R.id.et_animal_a_hz)
    EditText etAnimaltHZ;              //货主
    @BindView(R.id.ed_animal_a_hz_phone)
    EditText etAnimalHZPhone;           //货主电话
    @BindView(R.id.tv_animal_a_dwzl)
    TextView tvAnimalDWZL;              //动物种类
    @BindView(R.id.et_animal_a_number)
    EditText etAnimalNumber;            //数量
    @BindView(R.id.tv_animal_a_unit)
    TextView tvAnimalUnit;              //单位
    @BindView(R.id.tv_animal_a_productive)
    TextView tvAnimalive;               //启运点地址
    @BindView(R.id.et_animal_a_proadd)
    EditText etAnimaliveAdd;            //启运单位名称
    @BindView(R.id.tv_animal_a_protype)
    TextView tvAnimaliveType;           //启运单位类型
    @BindView(R.id.tv_arrived_time)
    TextView tvArrivedTime;             //到达时间
    @BindView(R.id.tv_animal_a_productive_detail)
    TextView tvAnimalAProductiveDetail;  //启运点对应的详细地址
    @BindView(R.id.tv_address_a_productive)
    TextView tvAddresse;                //到达点地址
    @BindView(R.id.et_address_a_proadd)
    EditText etAddresseAdd;             //到达单位名称
    @BindView(R.id.tv_address_a_protype)
    TextView tvAddresseType;            //到达单位类型
    @BindView(R.id.tv_address_a_productive_detail)
    TextView tvAddressAProductiveDetail;  //到达点对应的详细地址
    @BindView(R.id.tv_animal_a_used)
    TextView tvAnimalUsed;              //用途
    @BindView(R.id.et_animal_a_cyr_name)
    EditText etAnimalCYRName;           //承运人
    @BindView(R.id.et_animal_a_cyr_phone)
    EditText etAnimalCYRPhone;          //承运人联系电话
    @BindView(R.id.tv_animal_a_vtfs)
    TextView tvAnimalVTFS;              //运载方式
    @BindView(R.id.et_animal_a_yzgjph)
    EditText etAnimalYZGJPH;            //运载工具牌号
    @BindView(R.id.et_animal_a_yzgj)
    EditText etAnimalYZGJ;              //运载工具消毒
    @BindView(R.id.et_animal_a_er_code)
    EditText etAnimalErCode;            //耳标号代码
    @BindView(R.id.et_animal_a_remark)
    EditText etAnimalRemark;            //备注
    @BindView(R.id.et_animal_a_reach)
    EditText etAnimalReach;             //运输时长
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;              //证明签发时间
    @BindView(R.id.tv_item_record_ear)
    TextView tvItemAnimalName;
    @BindView(R.id.et_animal_a_juanhao)
    EditText etAnimalAJuanhao;

    @BindView(R.id.rg_check_1)
    RadioGroup rgCheck1;

    @BindView(R.id.rg_check_2)
    RadioGroup rgCheck2;

    @BindView(R.id.rg_check_3)
    RadioGroup rgCheck3;

    @BindView(R.id.et_receive_remarks)
    EditText etReceiveRemarks;

    @BindView(R.id.bt_receive)
    Button btReceive;

    @BindView(R.id.et_animal_a_why2)
    EditText etWhy2;

    @BindView(R.id.et_animal_a_why3)
    EditText etWhy3;

    @BindView(R.id.et_animal_a_why1)
    EditText etWhy1;

    @BindView(R.id.lila_why1)
    LinearLayout lilaWhy1;
    @BindView(R.id.lila_why2)
    LinearLayout lilaWhy2;
    @BindView(R.id.lila_why3)
    LinearLayout lilaWhy3;

    @BindView(R.id.sv_showAll)
    ScrollView svShowAll;

    /************    toolbar  ***********/
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * Start region name and id are kept together: the region picker callback and fillForm both set
     * them, and validateAndSubmit writes them back. An empty name or a 0 id makes the picker open
     * at its default province.
     */
    private String beginProvinceName = "";        //始发省
    private String beginCityName = "";            //始发市
    private String beginCountyName = "";          //始发地县
    private int beginProvinceId = 0;
    private int beginCityId = 0;
    private int beginCountyId = 0;

    /**
     * Destination region counterparts of the begin fields, with the same rules: set as a group by
     * the picker or fillForm, and written back only when the form is editable.
     */
    private String endProvinceName = "";        //目的省
    private String endCityName = "";            //目的市
    private String endCountyName = "";          //目的县
    private int endProvinceId = 0;
    private int endCityId = 0;
    private int endCountyId = 0;
    /**
     * Backing list for AnimalAdapter2 and onItemClick. The adapter reads it directly and does not
     * copy it, and a clicked row's position is used as an index into it.
     */
    List<AnimalABean> animalList = new ArrayList<>();
    /**
     * The certificate being shown and submitted, set from the intent extra or a list click.
     * validateAndSubmit and both submit methods dereference it, so one must be loaded before the
     * receive button is used.
     */
    private AnimalABean animal;
    /**
     * Filled in initView only when LocationHelper returns a location; otherwise these stay at 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * False for records opened read-only. It becomes true only for an intent with type 1 whose
     * record has DeclarationID 0. It decides the widget state in setEditable, whether the ear tag
     * and remark fields open the long-text viewer, and whether validateAndSubmit validates and
     * writes back all form fields.
     */
    private boolean editable;
    /**
     * animalSecondType holds the picker's first-level id, or the record's second type from
     * fillForm. chosenSecondType holds the picker's second-level id. On write-back
     * chosenSecondType is used unless it is 0: for example, a picker result of 1st=3 and 2nd=12
     * submits 12.
     */
    private int animalSecondType, chosenSecondType;     //动物种类 --》 第二分类
    /**
     * Name pair with the same fallback as the ids: animalTypeName is submitted unless it is empty,
     * in which case animalSecondTypeName is used.
     */
    private String animalSecondTypeName, animalTypeName;    //动物种类名称
    /**
     * Enum codes from CodeDict groups 630, 640, 610 and 620. Each list picker sets its code by
     * looking up the chosen text, and fillForm copies the code from the record.
     */
    private int amountUnitType;            //数量单位
    private int beginPlaceType;            //始发单位类型
    private int endPlaceType;              //到达单位类型
    private int effectType;                //用途
    private int transportType;             //运送方式类型

    /**
     * Seeded from the current time in initView. The date listener later overwrites the date parts,
     * and the hour and minute supply the time portion of the submitted issue date.
     */
    private int pickerYear, pickerMonth, pickerDay;
    private int pickerHour, pickerMinute;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_animal_a;
    }

    /**
     * There is no presenter; every network call goes straight through ApiRetrofit and an Rx
     * subscriber.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects every @BindView field from the inflated layout; the listeners and form methods
        // below use those fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initBackButton() {
        // Wires every click and check listener for the screen, so the bound views must already
        // exist when this runs.
        super.initBackButton();
        toolbarBack.setOnClickListener(v -> finish());
        // Opens the receipt record list with type 1, the same value initView later checks to allow
        // editing.
        toolbarRight.setOnClickListener(v -> {
            Intent intent = new Intent(AnimalAActivity.this, ShouZhengRecordActivity.class);
            intent.putExtra("type", 1);
            startActivityWithIntent(intent);
        });
        // Switches to the scanning screen and closes this one, so the back button does not return
        // to a stale form.
        ivQRcode.setOnClickListener(v -> {
            startActivityOf(ReceiveActivity.class);
            finish();
        });
        tvSearchCode.setOnClickListener(v -> {
            // A code that is blank after trimming is rejected with a toast and never reaches the
            // server.
            if (TextUtils.isEmpty(etSearchCode.getText().toString().trim())) {
                ToastUtil.showToast("请输入要查询的检疫证号！");
            } else {
                // Asks for the keyboard to be hidden after a delay (false means hide). The request
                // sends the trimmed code plus a method name string, and AnimalASearchObserver
                // handles the reply on the main thread.
                delayShowKeyboard(etSearchCode, false);
                showProgressDialog("搜索中..");
                ApiRetrofit.getInstance()
                        .QueryZhengByCode(buildRequestJson(etSearchCode.getText().toString().trim()), "GetClientReceiveAnimalAEnterCertificate")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimalASearchObserver(this));
            }
        });
        tvAnimalDWZL.setOnClickListener(v -> {
            // Opens the species picker. The callback ignores a result with no second-level name.
            // Otherwise it stores the first- and second-level names and ids, shows the third-level
            // name when there is one, else the second-level name, and takes the unit label from
            // group 630 using the unit code the picker returned.
            PickerPopup.getInstance().showAnimalPicker(AnimalAActivity.this, 1, tvAnimalDWZL, false, "", "", "", 0, 0, 0, (animal1stTypeName, animal2ndTypeName, animal3rdTypeName, animal1stTypeId, animal2ndTypeId, animal3rdTypeID, amountUnitType) -> {
                if (TextUtils.isEmpty(animal2ndTypeName)) {
                    ToastUtil.showToast("选择动物种类错误");
                } else {
                    animalSecondTypeName = animal1stTypeName;
                    animalTypeName = animal2ndTypeName;
                    animalSecondType = animal1stTypeId;
                    chosenSecondType = animal2ndTypeId;
                    tvAnimalDWZL.setText(!TextUtils.isEmpty(animal3rdTypeName) ? animal3rdTypeName : TextUtils.isEmpty(animal2ndTypeName) ? "" : animal2ndTypeName);
                    tvAnimalUnit.setText(CodeDict.getEnumText(amountUnitType, 630));
                    this.amountUnitType = amountUnitType;
                    // Clears any error marker left on the species field by an earlier failed
                    // check.
                    tvAnimalDWZL.setError(null);
                    PickerPopup.getInstance().dismiss();
                }
            });
        });
        tvAnimalUnit.setOnClickListener(v -> {
            // Builds the list of texts for group 630. The chosen index is turned back into a code
            // by looking up the text, so each text in the group must be unique for the right code
            // to come back.
            List<String> animalUnitList = new ArrayList<>();
            for (EnumTextArrayBean codeBase : CodeDict.getEnumTextList(630)) {
                animalUnitList.add(codeBase.getText());
            }
            PickerPopup.getInstance().showListPopup(AnimalAActivity.this, tvAnimalUnit, animalUnitList, (pickerview, view, options1, option2) -> {
                tvAnimalUnit.setText(animalUnitList.get(options1));
                amountUnitType = CodeDict.getEnumValue(animalUnitList.get(options1), 630);
                PickerPopup.getInstance().dismiss();
            });
        });
        // With no start region chosen yet, the picker opens at the name "江苏省" with id 818. The
        // callback joins the three names for display, so "江苏省", "南京市" and "玄武区" show as
        // "江苏省南京市玄武区", and it stores the three ids.
        tvAnimalive.setOnClickListener(v -> PickerPopup.getInstance().showRegionPicker(AnimalAActivity.this, tvAnimalive, false, false, TextUtils.isEmpty(beginProvinceName) ? "江苏省" : beginProvinceName, beginCityName, beginCountyName, "", beginProvinceId == 0 ? 818 : beginProvinceId, beginCityId, beginCountyId, 0, (province, city, county, town, ids, cid, picker3ed1id, picker4ed1id) -> {
            tvAnimalive.setText(province + city + county);
            beginProvinceName = province;
            beginCityName = city;
            beginCountyName = county;
            beginProvinceId = ids;
            beginCityId = cid;
            beginCountyId = picker3ed1id;
            PickerPopup.getInstance().dismiss();
        }));
        tvAnimaliveType.setOnClickListener(v -> {
            // The start unit type can only be chosen after a start unit name has been typed;
            // otherwise a toast asks for the name first.
            if (TextUtils.isEmpty(etAnimaliveAdd.getText().toString())) {
                ToastUtil.showToast(getResources().getString(R.string.animal_qyjd_name_input));
            } else {
                List<String> animalProTypeList = new ArrayList<>();
                for (EnumTextArrayBean codeBase : CodeDict.getEnumTextList(640)) {
                    animalProTypeList.add(codeBase.getText());
                }
                PickerPopup.getInstance().showListPopup(AnimalAActivity.this, tvAnimaliveType, animalProTypeList, (pickerview, view, options1, option2) -> {
                    tvAnimaliveType.setText(animalProTypeList.get(options1));
                    beginPlaceType = CodeDict.getEnumValue(animalProTypeList.get(options1), 640);
                    PickerPopup.getInstance().dismiss();
                });
            }
        });
        tvAddresse.setOnClickListener(v -> {
            // Destination region picker with the same defaults and callback as the start picker,
            // but it writes the end fields.
            PickerPopup.getInstance().showRegionPicker(AnimalAActivity.this, tvAddresse, false, false, TextUtils.isEmpty(endProvinceName) ? "江苏省" : endProvinceName, endCityName, endCountyName, "", endProvinceId == 0 ? 818 : endProvinceId, endCityId, endCountyId, 0, (province, city, county, town, ids, cid, picker3ed1id, picker4ed1id) -> {
                tvAddresse.setText(province + city + county);
                endProvinceName = province;
                endCityName = city;
                endCountyName = county;
                endProvinceId = ids;
                endCityId = cid;
                endCountyId = picker3ed1id;
                PickerPopup.getInstance().dismiss();
            });
        });
        tvAddresseType.setOnClickListener(v -> {
            // Like the start type, the destination type needs the destination name to be filled in
            // first. Both type lists come from group 640.
            if (TextUtils.isEmpty(etAddresseAdd.getText().toString())) {
                ToastUtil.showToast(getResources().getString(R.string.animal_address_name_input));
            } else {
                List<String> animalAddressTypeList = new ArrayList<>();
                for (EnumTextArrayBean codeBase : CodeDict.getEnumTextList(640)) {
                    animalAddressTypeList.add(codeBase.getText());
                }
                PickerPopup.getInstance().showListPopup(AnimalAActivity.this, tvAddresseType, animalAddressTypeList, (pickerview, view, options1, option2) -> {
                    tvAddresseType.setText(animalAddressTypeList.get(options1));
                    endPlaceType = CodeDict.getEnumValue(animalAddressTypeList.get(options1), 640);
                    PickerPopup.getInstance().dismiss();
                });
            }
        });
        tvAnimalUsed.setOnClickListener(v -> {
            // Use options come from group 610, and the chosen text is mapped back to its code
            // through the same group.
            List<String> animalUsedList = new ArrayList<>();
            for (EnumTextArrayBean codeBase : CodeDict.getEnumTextList(610)) {
                animalUsedList.add(codeBase.getText());
            }
            PickerPopup.getInstance().showListPopup(AnimalAActivity.this, tvAnimalUsed, animalUsedList, (pickerview, view, options1, option2) -> {
                tvAnimalUsed.setText(animalUsedList.get(options1));
                effectType = CodeDict.getEnumValue(animalUsedList.get(options1), 610);
                PickerPopup.getInstance().dismiss();
            });
        });
        tvAnimalVTFS.setOnClickListener(v -> {
            // The transport mode needs a carrier name first. Its options and code come from group
            // 620.
            if (TextUtils.isEmpty(etAnimalCYRName.getText().toString())) {
                ToastUtil.showToast(getResources().getString(R.string.et_cyr_input));
            } else {
                List<String> animalAddressTypeList = new ArrayList<>();
                for (EnumTextArrayBean codeBase : CodeDict.getEnumTextList(620)) {
                    animalAddressTypeList.add(codeBase.getText());
                }
                PickerPopup.getInstance().showListPopup(AnimalAActivity.this, tvAnimalVTFS, animalAddressTypeList, (pickerview, view, options1, option2) -> {
                    tvAnimalVTFS.setText(animalAddressTypeList.get(options1));
                    transportType = CodeDict.getEnumValue(animalAddressTypeList.get(options1), 620);
                    PickerPopup.getInstance().dismiss();
                });
            }
        });

        // Choosing "no" reveals the field for the actual plate number, and choosing "yes" hides it
        // again. validateAndSubmit only requires that field when "no" is checked.
        rgCheck1.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_check_1_yes) {
                lilaWhy1.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_check_1_no) {
                lilaWhy1.setVisibility(View.VISIBLE);
            }
        });
        // Same show and hide logic for the actual head count field.
        rgCheck2.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_check_2_yes) {
                lilaWhy2.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_check_2_no) {
                lilaWhy2.setVisibility(View.VISIBLE);
            }
        });

        /******************** 选择时间  *****************************/
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener, pickerYear, pickerMonth, pickerDay);
        //预设置时间框中最大时间为今天
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        // Shows the single date dialog built above. Its starting date is whatever pickerYear,
        // pickerMonth and pickerDay held when the listeners were wired, and it cannot go past
        // today.
        tvCreateTime.setOnClickListener(v -> {
            datePickerDialog.show();
        });
        tvArrivedTime.setOnClickListener(v -> {
            // Builds a new date-time dialog on every tap. The callback formats the chosen
            // milliseconds with DateUtil.formatDateTime back into the same text field.
            TimePickerDialog.Builder timeDialog = new TimePickerDialog.Builder();

            timeDialog.setOnDateSetListener((timePickerView, millSeconds) -> {
                tvArrivedTime.setText(DateUtil.formatDateTime(millSeconds));
            });

            timeDialog.setCancelText("取消");
            timeDialog.setSureText("确定");
            timeDialog.setTitleText("请选择时间");
            timeDialog.setYearText("年");
            timeDialog.setMonthText("月");
            timeDialog.setDayText("日");
            timeDialog.setHourText("时");
            timeDialog.setMinuteText("分");
            timeDialog.setCyclic(false);
            // Both the minimum and the starting point are parsed from the text shown now, so the
            // arrival time can only be moved forward from the displayed value.
            timeDialog.setMinMillis(DateUtil.parseDateTime(tvArrivedTime.getText().toString()));
            timeDialog.setCurrentMillis(DateUtil.parseDateTime(tvArrivedTime.getText().toString()));
            timeDialog.setThemeColor(getResources().getColor(R.color.colorAccent));
            timeDialog.setType(Type.ALL);
            timeDialog.setDefaultTextColor(getResources().getColor(R.color.timetimepicker_default_text_color));
            timeDialog.setToolbarColor(getResources().getColor(R.color.timepicker_toolbar_bg));
            timeDialog.setTextSize(12);
            TimePickerDialog dialog = timeDialog.build();
            dialog.show(getSupportFragmentManager(), "all");
        });

        etAnimalErCode.setOnClickListener(v -> {
            // In read-only mode a tap opens the full, possibly long, ear tag text in
            // OnlyShowLongInfoActivity. In edit mode the tap just focuses the field.
            if (!editable) {
                Intent intent = new Intent(AnimalAActivity.this, OnlyShowLongInfoActivity.class);
                intent.putExtra("titleName", getResources().getString(R.string.erbiaohaocode));
                intent.putExtra("showInfo", StringUtil.nullToEmpty(etAnimalErCode.getText().toString().trim()));
                startActivity(intent);
            }
        });
        etAnimalRemark.setOnClickListener(v -> {
            // Same viewer for the issuing remark, with a fixed title. setEditable keeps this field
            // clickable in both modes.
            if (!editable) {
                Intent intent = new Intent(AnimalAActivity.this, OnlyShowLongInfoActivity.class);
                intent.putExtra("titleName", "出证备注");
                intent.putExtra("showInfo", StringUtil.nullToEmpty(etAnimalRemark.getText().toString().trim()));
                startActivity(intent);
            }
        });
        btReceive.setOnClickListener(v -> {
            // All validation, write-back and submit routing happens in validateAndSubmit.
            validateAndSubmit();
        });
    }

    @Override
    public void initView() {
        super.initView();
        // LocationHelper may return null, for example before any fix; in that case latitude and
        // longitude keep their defaults.
        Location location = LocationHelper.getInstance(AnimalAActivity.this).getLocation();
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        // Fills the picker fields from the current time. Calendar.MONTH is 0-based, which is why
        // the display below adds 1.
        Calendar c = Calendar.getInstance();
        pickerYear = c.get(Calendar.YEAR);
        pickerMonth = c.get(Calendar.MONTH);
        pickerDay = c.get(Calendar.DAY_OF_MONTH);
        pickerHour = c.get(Calendar.HOUR_OF_DAY);
        pickerMinute = c.get(Calendar.MINUTE);
        toolbarTitle.setText("检疫合格证明");
        tvItemAnimalName.setText("动物种类");
        // The parts are not zero-padded, so 9:05 appears as "9:5". submitShouZheng later appends
        // ":00" to this text.
        tvArrivedTime.setText(pickerYear + "-" + (pickerMonth + 1) + "-" + pickerDay + " " + pickerHour + ":" + pickerMinute);

        // A record passed in the intent skips searching. It is shown read-only first, and fillForm
        // runs before setEditable so the fields already hold the record's values when they are
        // locked.
        if (getIntent().getParcelableExtra("animala") != null) {
            animal = getIntent().getParcelableExtra("animala");
            editable = false;
            fillForm();
            setEditable(editable);
            // Editing is unlocked only when the caller passed type 1 and the record has no
            // declaration (DeclarationID 0).
            if (getIntent().getIntExtra("type", 0) == 1 && animal.getDeclarationID() == 0) {
                editable = true;
                setEditable(editable);
            }
            // Hides the search bar, empty label and list header and shows the form, matching what
            // onItemClick does for a searched record.
            alSearchAll.setVisibility(View.GONE);
            tvNoList.setVisibility(View.GONE);
            titleList.setVisibility(View.GONE);
            svShowAll.setVisibility(View.VISIBLE);
            toolbarRight.setVisibility(View.GONE);
        }
    }

    private void submitEnter() {
        // Sends the whole animal bean to ModifyQCAnimalAEnter, and AnimalASubmitSubscriber handles
        // the reply. The ObjType preference must hold an integer string, because Integer.parseInt
        // throws NumberFormatException on its empty default.
        showProgressDialog("收证中..");
        QCReceiveModel model = new QCReceiveModel(
                animal.getQCGuid(),
                animal.getCertificateType(),
                preferenceHelper.getInt("SSOUserID", 0),
                preferenceHelper.getInt("ObjID", 0),
                Integer.parseInt(preferenceHelper.getString("ObjType", "")),
                0,
                tvArrivedTime.getText().toString(),
                etAnimalAJuanhao.getText().toString());
        ApiRetrofit.getInstance().ModifyQCAnimalAEnter(buildRequestJson(animal))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnimalASubmitSubscriber(this));
    }

    private void submitShouZheng() {
        // Posts the receipt together with the certificate. The QCReceiveModel carries the user and
        // object ids from preferences, the arrival time and the volume number, and the receipt
        // check results are added below.
        showProgressDialog("收证中..");

        QCReceiveModel model = new QCReceiveModel(
                animal.getQCGuid(),
                animal.getCertificateType(),
                preferenceHelper.getInt("SSOUserID", 0),
                preferenceHelper.getInt("ObjID", 0),
                Integer.parseInt(preferenceHelper.getString("ObjType", "")),
                0,
                tvArrivedTime.getText().toString()+":00",
                etAnimalAJuanhao.getText().toString());
        // Each flag is 0 only when "no" is checked and 1 otherwise; validateAndSubmit has already
        // made sure a choice exists.
        model.setIsVehicleNumberSame(rgCheck1.getCheckedRadioButtonId() == R.id.rb_check_1_no ? 0 : 1);
        model.setActualReceiveVehicleNumber(etWhy1.getText().toString().trim());
        model.setIsReceiveAmountSame(rgCheck2.getCheckedRadioButtonId() == R.id.rb_check_2_no ? 0 : 1);
        // The actual count is parsed only on "no" and is 0 otherwise. This relies on
        // validateAndSubmit having checked that the text parses and is greater than 0.
        model.setActualReceiveAmount(rgCheck2.getCheckedRadioButtonId() == R.id.rb_check_2_no ? Integer.valueOf(etWhy2.getText().toString().trim()) : 0);
        // The failed count is read only when rgCheck3 is on "no". Leaving that group unchecked, or
        // on any other option, sends 0.
        model.setReceiveDeadAmount(rgCheck3.getCheckedRadioButtonId() == R.id.rb_check_3_no ? Integer.valueOf(etWhy3.getText().toString().trim()) : 0);
        model.setReceiveRemarks(etReceiveRemarks.getText().toString().trim());


        // Wraps the receipt model and the bean, which validateAndSubmit has already updated, into
        // one request. AnimalAUpdateSubscriber handles the reply on the main thread.
        AnimalAQCRequest request = new AnimalAQCRequest(model, animal);
        ApiRetrofit.getInstance().QueryShouZheng(buildRequestJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnimalAUpdateSubscriber(this));
    }

    private void fillForm() {
        // Copies the bean into the form and the shadow fields. Null strings are shown as empty
        // through StringUtil.nullToEmpty.
        etClassCode.setText(StringUtil.nullToEmpty(animal.getCertificatesFactoryNo()));
        etClassGfsy.setText(StringUtil.nullToEmpty(animal.getVeterinaryName()));
        etAnimaltHZ.setText(StringUtil.nullToEmpty(animal.getCargoOwner()));
        etAnimalHZPhone.setText(StringUtil.nullToEmpty(animal.getOwnerTel()));
        tvAnimalAProductiveDetail.setText(StringUtil.nullToEmpty(animal.getBeginAddress()));
        tvAddressAProductiveDetail.setText(StringUtil.nullToEmpty(animal.getEndAddress()));
        // The third-level species name is shown when present; otherwise the second-level name is
        // shown.
        tvAnimalDWZL.setText(StringUtil.nullToEmpty((TextUtils.isEmpty(animal.getAnimalThirdTypeName())) ? animal.getAnimalSecondTypeName() : animal.getAnimalThirdTypeName()));
        animalSecondType = animal.getAnimalSecondType();
        // Setting both ids and both names to the record's second type means that, if the species
        // is not picked again, write-back submits the record's original value.
        chosenSecondType = animalSecondType;
        animalSecondTypeName = animal.getAnimalSecondTypeName();
        animalTypeName = animalSecondTypeName;
        // A zero amount shows as "0", and a trailing ".0" is removed, so 12.0 shows as "12" while
        // 12.5 stays "12.5".
        etAnimalNumber.setText(animal.getAmount() == 0.00 ? "0" : String.valueOf(animal.getAmount()).replaceAll("\\.0$", ""));
        tvAnimalUnit.setText(StringUtil.nullToEmpty(animal.getAmountUnitTypeName()));
        amountUnitType = animal.getAmountUnitType();
        // Region names are stored as received and may be null, while the display text below runs
        // each part through nullToEmpty.
        beginProvinceName = animal.getBeginProvinceRegionIDName();
        beginProvinceId = animal.getBeginProvinceRegionID();
        beginCityName = animal.getBeginCityRegionIDName();
        beginCityId = animal.getBeginCityRegionID();
        beginCountyName = animal.getBeginCountyRegionIDName();
        beginCountyId = animal.getBeginCountyRegionID();
        tvAnimalive.setText(StringUtil.nullToEmpty(animal.getBeginProvinceRegionIDName()) + StringUtil.nullToEmpty(animal.getBeginCityRegionIDName()) + StringUtil.nullToEmpty(animal.getBeginCountyRegionIDName()));
        etAnimaliveAdd.setText(StringUtil.nullToEmpty(animal.getBeginPlaceName()));
        tvAnimaliveType.setText(StringUtil.nullToEmpty(animal.getBeginPlaceTypeName()));
        beginPlaceType = animal.getBeginPlaceType();
        endProvinceName = animal.getEndProvinceRegionIDName();
        endProvinceId = animal.getEndProvinceRegionID();
        endCityName = animal.getEndCityRegionIDName();
        endCityId = animal.getEndCityRegionID();
        endCountyName = animal.getEndCountyRegionIDName();
        endCountyId = animal.getEndCountyRegionID();
        tvAddresse.setText(StringUtil.nullToEmpty(animal.getEndProvinceRegionIDName()) + StringUtil.nullToEmpty(animal.getEndCityRegionIDName()) + StringUtil.nullToEmpty(animal.getEndCountyRegionIDName()));
        etAddresseAdd.setText(StringUtil.nullToEmpty(animal.getEndPlaceName()));
        tvAddresseType.setText(StringUtil.nullToEmpty(animal.getEndPlaceTypeName()));
        endPlaceType = animal.getEndPlaceType();
        tvAnimalUsed.setText(StringUtil.nullToEmpty(animal.getEffectTypeName()));
        effectType = animal.getEffectType();
        etAnimalCYRName.setText(StringUtil.nullToEmpty(animal.getCarrierName()));
        etAnimalCYRPhone.setText(StringUtil.nullToEmpty(animal.getCarrierTel()));
        tvAnimalVTFS.setText(StringUtil.nullToEmpty(animal.getTransportTypeName()));
        transportType = animal.getTransportType();
        etAnimalYZGJPH.setText(StringUtil.nullToEmpty(animal.getLicensePlate()));
        etAnimalYZGJ.setText(StringUtil.nullToEmpty(animal.getDisinfection()));
        etAnimalErCode.setText(StringUtil.nullToEmpty(animal.getEarLabel()));
        etAnimalRemark.setText(StringUtil.nullToEmpty(animal.getRemark()));
        // A validity period of 0 and a non-zero value both become plain digits, so a record with 0
        // shows "0".
        etAnimalReach.setText(animal.getValidityPeriodType() != 0 ? String.valueOf(animal.getValidityPeriodType()) : "0");
        tvCreateTime.setText(DateUtil.formatDate(animal.getDateOfIssue()));
    }

    /********************
     * 列表
     *********************/
    final void showAnimalList() {
        // Makes a new adapter over animalList on each call, hides the empty label, shows the
        // header row, and sends row clicks to onItemClick.
        tvNoList.setVisibility(View.GONE);
        titleList.setVisibility(View.VISIBLE);
        AnimalAdapter2 adapter = new AnimalAdapter2();
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Search results always open read-only. The record is loaded into the form before the
        // fields are locked and the list is swapped for the form.
        animal = animalList.get(position);
        fillForm();
        editable = false;
        setEditable(editable);
        alSearchAll.setVisibility(View.GONE);
        tvNoList.setVisibility(View.GONE);
        titleList.setVisibility(View.GONE);
        svShowAll.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.GONE);
    }

    /**
     * List adapter with one row per entry in animalList: owner, second-level species name, and
     * amount.
     */
    class AnimalAdapter2 extends BaseAdapter {
        private LayoutInflater inflater;

        public AnimalAdapter2() {
            super();
            inflater = LayoutInflater.from(AnimalAActivity.this);
        }

        @Override
        public int getCount() {
            // A null or empty list gives no rows.
            return animalList == null || animalList.isEmpty() ? 0 : animalList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for an empty list, and otherwise returns the entry at that position.
            return animalList == null || animalList.isEmpty() ? null : animalList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Standard holder reuse: the row is inflated once, its three text views are cached in
            // the tag, and recycled rows skip the findViewById calls.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_shouzheng, null);
                holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_huozhu_name);
                holder.typeView = (TextView) convertView.findViewById(R.id.tv_item_prodeuct_type);
                holder.stateView = (TextView) convertView.findViewById(R.id.tv_item_state);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameView.setText(animalList.get(position).getCargoOwner());
            // Shows "未知" when the record has no second-level species name.
            holder.typeView.setText(TextUtils.isEmpty(animalList.get(position).getAnimalSecondTypeName()) ? "未知" : animalList.get(position).getAnimalSecondTypeName());
            // Unlike the form, the ".0" is kept here, so an amount of 12.0 shows as "12.0".
            holder.stateView.setText(animalList.get(position).getAmount() == 0.00 ? "0" : String.valueOf(animalList.get(position).getAmount()));
            return convertView;
        }

        /**
         * Caches the three text views of one row so a recycled row can be refilled without looking
         * them up again.
         */
        class ViewHolder {
            TextView nameView;
            TextView typeView;
            TextView stateView;
        }
    }

    /**
     * 验证数据，并提交数据
     */
    private void validateAndSubmit() {

        // Returns at once on a rapid repeated tap, so one quick double tap cannot send two
        // submissions.
        if (ToastUtil.isFastClick()) {
            return;
        }

        // The plate and count questions must both be answered. The failed-count group is optional
        // and is checked only when its "no" option is chosen.
        if (!hasCheckedRadio(rgCheck1)) {
            ToastUtil.showToast("请选择入场车牌号与承运车牌是否一致");
            rgCheck1.requestFocus();
            return;
        }

        if (!hasCheckedRadio(rgCheck2)) {
            ToastUtil.showToast("请选择入场头只数与实际头只数是否一致");
            rgCheck2.requestFocus();
            return;
        }

        // A "no" on the plate question needs the actual plate number. The error is shown on the
        // field itself, not as a toast.
        if (rgCheck1.getCheckedRadioButtonId() == R.id.rb_check_1_no) {
            if (TextUtils.isEmpty(etWhy1.getText().toString().trim())) {
                etWhy1.requestFocus();
                etWhy1.setError("请写明实际入场车牌号！");
                return;
            }
        }

        if (rgCheck2.getCheckedRadioButtonId() == R.id.rb_check_2_no) {
            if (TextUtils.isEmpty(etWhy2.getText().toString().trim())) {
                etWhy2.requestFocus();
                etWhy2.setError("请写明实际入场头只数！");
                return;
            }
        }

        // The count text must parse as an int; text that does not parse throws
        // NumberFormatException. A value of "0" or "-3" is rejected with an inline error.
        if (rgCheck2.getCheckedRadioButtonId() == R.id.rb_check_2_no) {
            if (Integer.valueOf(etWhy2.getText().toString().trim()) <= 0) {
                etWhy2.requestFocus();
                etWhy2.setError("实际入场头只数,不能小于等于0！");
                return;
            }
        }

        if (rgCheck3.getCheckedRadioButtonId() == R.id.rb_check_3_no) {
            if (TextUtils.isEmpty(etWhy3.getText().toString().trim())) {
                etWhy3.requestFocus();
                etWhy3.setError("请写明入场不合格数量！");
                return;
            }
        }

        // Same parse and positive check for the failed count; for example, "0" is rejected here.
        if (rgCheck3.getCheckedRadioButtonId() == R.id.rb_check_3_no) {
            if (Integer.valueOf(etWhy3.getText().toString().trim()) <= 0) {
                etWhy3.requestFocus();
                etWhy3.setError("入场不合格数量,不能小于等于0！");
                return;
            }
        }

        // These receipt values are written to the bean before the editable-field checks below. An
        // early return further down therefore leaves the bean already holding them.
        animal.setIsVehicleNumberSame(rgCheck1.getCheckedRadioButtonId() == R.id.rb_check_1_yes ? 1 : 0);

        if (rgCheck1.getCheckedRadioButtonId() == R.id.rb_check_1_no) {
            animal.setActualReceiveVehicleNumber(etWhy1.getText().toString().trim());
        }

        animal.setIsReceiveAmountSame(rgCheck2.getCheckedRadioButtonId() == R.id.rb_check_2_yes ? 1 : 0);

        if (rgCheck2.getCheckedRadioButtonId() == R.id.rb_check_2_no) {
            animal.setActualReceiveAmount(Integer.valueOf(etWhy2.getText().toString().trim()));
        }

        if (rgCheck3.getCheckedRadioButtonId() == R.id.rb_check_3_no) {
            animal.setReceiveDeadAmount(Integer.valueOf(etWhy3.getText().toString().trim()));
        }

        // Only editable records need their certificate fields checked and copied back. Read-only
        // records submit the values they arrived with.
        if (editable) {        //可编辑时校验并写回表单内容
            if (TextUtils.isEmpty(etClassCode.getText().toString().trim())) {
                ToastUtil.showToast("检疫合格证号不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etClassGfsy.getText().toString().trim())) {
                ToastUtil.showToast("官方兽医不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimaltHZ.getText().toString().trim())) {
                ToastUtil.showToast("货主不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimalHZPhone.getText().toString().trim())) {
                ToastUtil.showToast("货主电话不能为空！");
                return;
            }
            // Length is measured after trimming, so "1234567" (7 characters) is rejected and
            // "12345678" passes.
            if (etAnimalHZPhone.getText().toString().trim().length() < 8) {
                ToastUtil.showToast("货主电话最少为8个字符！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimalDWZL.getText().toString().trim())) {
                ToastUtil.showToast("动物种类不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimalNumber.getText().toString().trim())) {
                ToastUtil.showToast("数量不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimalUnit.getText().toString().trim())) {
                ToastUtil.showToast("单位不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimalive.getText().toString().trim())) {
                ToastUtil.showToast("启运点地址不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimaliveAdd.getText().toString().trim())) {
                ToastUtil.showToast("启运单位名称不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimaliveType.getText().toString().trim())) {
                ToastUtil.showToast("启运单位类型不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAddresse.getText().toString().trim())) {
                ToastUtil.showToast("到达点地址不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAddresseAdd.getText().toString().trim())) {
                ToastUtil.showToast("到达点名称不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAddresseType.getText().toString().trim())) {
                ToastUtil.showToast("到达点类型不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimalUsed.getText().toString().trim())) {
                ToastUtil.showToast("用途不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimalCYRName.getText().toString().trim())) {
                ToastUtil.showToast("承运人不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimalCYRPhone.getText().toString().trim())) {
                ToastUtil.showToast("承运人电话不能为空！");
                return;
            }
            if (etAnimalCYRPhone.getText().toString().trim().length() < 8) {
                ToastUtil.showToast("承运人电话最少为8个字符！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimalVTFS.getText().toString().trim())) {
                ToastUtil.showToast("运载方式不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimalYZGJPH.getText().toString().trim())) {
                ToastUtil.showToast("运载工具牌号不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimalYZGJ.getText().toString().trim())) {
                ToastUtil.showToast("消毒方式不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimalReach.getText().toString().trim())) {
                ToastUtil.showToast("最长运输时间不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvCreateTime.getText().toString().trim())) {
                ToastUtil.showToast("签发时间不能为空！");
                return;
            }

            // The certificate number is parsed as a Long, so it must be digits only. Non-numeric
            // text throws NumberFormatException.
            animal.setCertificatesFactoryNo(TextUtils.isEmpty(etClassCode.getText().toString().trim()) ? 0 : Long.valueOf(etClassCode.getText().toString().trim()));
            animal.setCargoOwner(StringUtil.nullToEmpty(etAnimaltHZ.getText().toString().trim()));
            animal.setVeterinaryName(StringUtil.nullToEmpty(etClassGfsy.getText().toString().trim()));
            animal.setOwnerTel(StringUtil.nullToEmpty(etAnimalHZPhone.getText().toString().trim()));
            // Prefers the second-level id from the picker and falls back to animalSecondType when
            // it is 0. The name uses the same rule, and AnimalTypeName is then copied from it.
            animal.setAnimalSecondType(chosenSecondType == 0 ? animalSecondType : chosenSecondType);
            animal.setAnimalSecondTypeName(TextUtils.isEmpty(animalTypeName) ? animalSecondTypeName : animalTypeName);
            animal.setAnimalTypeName(animal.getAnimalSecondTypeName());
            // The amount is parsed as a Double, so text such as "12.5" is kept as a fraction.
            animal.setAmount(TextUtils.isEmpty(etAnimalNumber.getText().toString().trim()) ? 0 : Double.valueOf(etAnimalNumber.getText().toString().trim()));
            animal.setAmountUnitType(amountUnitType);
            animal.setAmountUnitTypeName(StringUtil.nullToEmpty(tvAnimalUnit.getText().toString().trim()));
            animal.setBeginProvinceRegionID(beginProvinceId);
            animal.setBeginProvinceRegionIDName(beginProvinceName);
            animal.setBeginCityRegionID(beginCityId);
            animal.setBeginCityRegionIDName(beginCityName);
            animal.setBeginCountyRegionID(beginCountyId);
            // The arrival time is copied into the bean only in edit mode. The receipt model in
            // submitShouZheng reads it from the text field in both modes.
            animal.setTimeArrived(tvArrivedTime.getText().toString());
            animal.setBeginCountyRegionIDName(beginCountyName);
            animal.setBeginPlaceName(StringUtil.nullToEmpty(etAnimaliveAdd.getText().toString().trim()));
            animal.setBeginPlaceTypeName(StringUtil.nullToEmpty(tvAnimaliveType.getText().toString().trim()));
            animal.setBeginPlaceType(beginPlaceType);
            animal.setEndProvinceRegionID(endProvinceId);
            animal.setEndProvinceRegionIDName(endProvinceName);
            animal.setEndCityRegionID(endCityId);
            animal.setEndCityRegionIDName(endCityName);
            animal.setEndCountyRegionID(endCountyId);
            animal.setEndCountyRegionIDName(endCountyName);
            animal.setEndPlaceName(StringUtil.nullToEmpty(etAddresseAdd.getText().toString().trim()));
            animal.setEndPlaceType(endPlaceType);
            animal.setEndPlaceTypeName(StringUtil.nullToEmpty(tvAddresseType.getText().toString().trim()));
            animal.setEffectTypeName(StringUtil.nullToEmpty(tvAnimalUsed.getText().toString().trim()));
            animal.setEffectType(effectType);
            animal.setCarrierName(StringUtil.nullToEmpty(etAnimalCYRName.getText().toString().trim()));
            animal.setCarrierTel(StringUtil.nullToEmpty(etAnimalCYRPhone.getText().toString().trim()));
            animal.setTransportTypeName(StringUtil.nullToEmpty(tvAnimalVTFS.getText().toString().trim()));
            animal.setTransportType(transportType);
            animal.setLicensePlate(StringUtil.nullToEmpty(etAnimalYZGJPH.getText().toString().trim()));
            animal.setDisinfection(StringUtil.nullToEmpty(etAnimalYZGJ.getText().toString().trim()));
            animal.setEarLabel(StringUtil.nullToEmpty(etAnimalErCode.getText().toString().trim()));
            animal.setRemark(StringUtil.nullToEmpty(etAnimalRemark.getText().toString().trim()));
            animal.setValidityPeriodType(TextUtils.isEmpty(etAnimalReach.getText().toString().trim()) ? 0 : Integer.valueOf(etAnimalReach.getText().toString().trim()));
            // Builds the issue timestamp from the picked "year-month-day" text, a "T", the hour
            // and minute taken in initView passed through DateUtil.padZero, and fixed seconds
            // ":00".
            animal.setDateOfIssue(tvCreateTime.getText().toString().trim() + "T" + DateUtil.padZero(pickerHour) + ":" + DateUtil.padZero(pickerMinute) + ":00");
        }
        // The certificate type and the signed status are set on the bean whatever mode it is in.
        animal.setCertificateType(1);
        animal.setCertificateStatus(30);      //30：已签收
        animal.setCertificateStatusName("已签收");

        // A record that already has an entry id and was opened with type 1 is updated through
        // submitEnter, with no destination check.
        if (animal.getQCEnterID() > 0 && getIntent().getIntExtra("type", 0) == 1) {
            submitEnter();
        } else {
            // When the certificate names a destination object, it is compared with the logged-in
            // ObjID preference.
            if (animal.getEndObjectID() != 0) {            //有终点，需验证是否相同
                if (animal.getEndObjectID() == preferenceHelper.getInt("ObjID", 0)) {      //相同即上传
                    submitShouZheng();
                } else {            //不同则提示是否收证
                    // On a mismatch the user decides: "否" closes the screen without sending, and
                    // "是" submits anyway.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("收证地与产地检疫证明目的地不一致,是否继续收证?");
                    builder.setNegativeButton("否", (dialog, which) -> {
                        finish();
                    });
                    builder.setPositiveButton("是", (dialog, which) -> {
                        submitShouZheng();
                    });
                    builder.create().show();
                }
            } else {            //无则对比文字
                // With no destination object id, the destination place name must match the stored
                // ObjName exactly, or the same confirmation dialog appears.
                if (TextUtils.equals(animal.getEndPlaceName(), preferenceHelper.getString("ObjName", ""))) {
                    submitShouZheng();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("收证地与产地检疫证明目的地不一致,是否继续收证?");
                    builder.setNegativeButton("否", (dialog, which) -> {
                        finish();
                    });
                    builder.setPositiveButton("是", (dialog, which) -> {
                        submitShouZheng();
                    });
                    builder.create().show();
                }
            }

        }

    }

    private void setEditable(boolean editable) {
        // Text fields switch focus and clicks with the flag. Picker fields use setEnabled, and a
        // disabled view does not deliver clicks, so their picker listeners stop firing. The
        // arrival time field is not touched here, so it stays pickable in read-only mode too.
        etClassCode.setFocusable(editable);                                   //检疫合格证号
        etClassCode.setFocusableInTouchMode(editable);
        etClassCode.setClickable(editable);

        etClassGfsy.setFocusable(editable);                                   //官方兽医
        etClassGfsy.setFocusableInTouchMode(editable);
        etClassGfsy.setClickable(editable);

        etAnimaltHZ.setFocusable(editable);                                   //货主
        etAnimaltHZ.setFocusableInTouchMode(editable);
        etAnimaltHZ.setClickable(editable);

        etAnimalHZPhone.setFocusable(editable);                               //货主电话
        etAnimalHZPhone.setFocusableInTouchMode(editable);
        etAnimalHZPhone.setClickable(editable);

        etAnimalNumber.setFocusable(editable);                                //数量
        etAnimalNumber.setFocusableInTouchMode(editable);
        etAnimalNumber.setClickable(editable);

        etAnimaliveAdd.setFocusable(editable);                                //启运单位名称
        etAnimaliveAdd.setFocusableInTouchMode(editable);
        etAnimaliveAdd.setClickable(editable);

        etAddresseAdd.setFocusable(editable);                                 //到达点名称
        etAddresseAdd.setFocusableInTouchMode(editable);
        etAddresseAdd.setClickable(editable);

        etAnimalCYRName.setFocusable(editable);                               //承运人名称
        etAnimalCYRName.setFocusableInTouchMode(editable);
        etAnimalCYRName.setClickable(editable);

        etAnimalCYRPhone.setFocusable(editable);                              //承运人电话
        etAnimalCYRPhone.setFocusableInTouchMode(editable);
        etAnimalCYRPhone.setClickable(editable);

        etAnimalYZGJPH.setFocusable(editable);                                //承运工具牌号
        etAnimalYZGJPH.setFocusableInTouchMode(editable);
        etAnimalYZGJPH.setClickable(editable);

        etAnimalYZGJ.setFocusable(editable);                                  //消毒方式
        etAnimalYZGJ.setFocusableInTouchMode(editable);
        etAnimalYZGJ.setClickable(editable);

        etAnimalErCode.setFocusable(editable);                                //耳标号
        etAnimalErCode.setFocusableInTouchMode(editable);
        // Stays clickable, so a read-only ear tag list opens in the long-text viewer.
        etAnimalErCode.setClickable(true);

        // The remark is never edited in place; it stays clickable to open the long-text viewer.
        etAnimalRemark.setFocusable(false);                                     //证明备注
        etAnimalRemark.setFocusableInTouchMode(false);
        etAnimalRemark.setClickable(true);

        // The transport duration field follows the same flag as the other text fields.
        etAnimalReach.setFocusable(editable);                                 //预计运输时间
        etAnimalReach.setFocusableInTouchMode(editable);
        etAnimalReach.setClickable(editable);

        // Disabling these views is what blocks the picker listeners that initBackButton attached.
        tvAnimalDWZL.setEnabled(editable);                                    //动物种类

        tvAnimalUnit.setEnabled(editable);                                    //单位

        tvAnimalUsed.setEnabled(editable);                                    //用途

        tvAnimalive.setEnabled(editable);                                     //启运点地址

        tvAnimaliveType.setEnabled(editable);                                 //启运单位类型

        tvAddresse.setEnabled(editable);                                      //到达点地址

        tvAddresseType.setEnabled(editable);                                  //到达点类型

        tvAnimalUsed.setEnabled(editable);                                    //用途

        tvAnimalVTFS.setEnabled(editable);                                    //运输方式

        tvCreateTime.setEnabled(editable);                                    //证明签发日期
    }


    /**
     * 指定某个EditText 延时处理键盘
     *
     * @param bo       键盘显示 和 隐藏
     */
    public void delayShowKeyboard(final EditText editText, final boolean bo) {
        // Uses a new Timer on each call and runs SoftInputToggleTask with the flag after 300 ms.
        // The task runs on the Timer's own background thread, not the main thread.
        Timer timer = new Timer();
        timer.schedule(new SoftInputToggleTask(this, editText, bo),
                300L);
    }

    /***
     * 界面选择时间，得到时间并且做相应处理
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = (datePicker, year, month, day) -> {
        // DatePicker reports a 0-based month; the value is passed to onDateSet unchanged.
        onDateSet(year, month, day);
    };

    public void onDateSet(int year, int month, int day) {
        // Builds today's date and the picked date as "year-month-day" strings, with month and day
        // passed through padZero. The month is shifted from 0-based to 1-based for both.
        Calendar myCalendar = Calendar.getInstance();
        String lastTime = new StringBuffer().append(myCalendar.get(Calendar.YEAR)).append("-")
                .append(DateUtil.padZero(myCalendar.get(Calendar.MONTH) + 1)).append("-")
                .append(DateUtil.padZero(myCalendar.get(Calendar.DAY_OF_MONTH))).toString();
        String nowTime = new StringBuffer().append(year).append("-").append(DateUtil.padZero(month + 1))
                .append("-").append(DateUtil.padZero(day)).toString();
        //比较七天差
        if (DateUtil.daysBetween(lastTime, nowTime) > 7) {
            ToastUtil.showToast("票证已过期");
        }
        pickerYear = year;
        // Stores the month 1-based. Choosing March, which DatePicker reports as 2, stores 3.
        pickerMonth = (month + 1);
        pickerDay = day;
        tvCreateTime.setText(new StringBuffer().append(year).append("-").append(DateUtil.padZero(month + 1))
                .append("-").append(DateUtil.padZero(day)).toString());
    }

    /**
     * Every child of the group is cast to RadioButton, so any other child type throws
     * ClassCastException. The loop stops at the first checked button, and a group with no children
     * returns false.
     */
    private boolean hasCheckedRadio(RadioGroup radioGroup) {
        boolean has = false;
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (((RadioButton) radioGroup.getChildAt(i)).isChecked()) {
                has = true;
                break;
            }
        }
        return has;
    }
}
