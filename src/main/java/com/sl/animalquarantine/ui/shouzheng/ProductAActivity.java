/*
 * Runs the screen for signing for a product quarantine certificate. The form is filled in one of
 * two ways. A search by certificate number sends a request whose subscriber is handed this
 * activity, and tapping a row of productList loads that record into the form. Otherwise a
 * ProductABean arrives in the "producta" extra. The picker callbacks and fillForm both write the
 * shared name and id fields; submitReceive reads them back into product, checks the form only
 * while editable is true, marks the record as received, and then calls modifyReceive or
 * queryReceive. The form is read-only by default and becomes editable only when the intent type is
 * 1 and the record has no declaration id.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.bean.EnumTextArrayBean;
import com.sl.animalquarantine.bean.ProductABean;
import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine.bean.request.GetCertificatePointsRequest;
import com.sl.animalquarantine.bean.request.ProductAQCRequest;
import com.sl.animalquarantine.bean.request.QCReceiveModel;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.fenxiao.ProductItemAdapter;
import com.sl.animalquarantine.util.LocationHelper;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class ProductAActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.bt_receive)
    Button btReceive;
    @BindView(R.id.iv_QRcode)
    ImageView ivQRcode;
    @BindView(R.id.tv_search_code)
    TextView tvSearchCode;
    @BindView(R.id.et_search_code)
    ClearEditText etSearchCode;
    @BindView(R.id.al_search_all)
    AutoLinearLayout alSearchAll;
    @BindView(R.id.ll_agency)
    AutoLinearLayout llAgency;
    @BindView(R.id.et_class_code)
    EditText etClassCode;
    @BindView(R.id.et_declare_agency)
    TextView etDeclareAgency;
    @BindView(R.id.et_product_a_hz)
    EditText etProductHZ;
    @BindView(R.id.et_address_a_proadd)
    EditText etAddresseAdd;
    @BindView(R.id.tv_product_a_productive_detail)
    TextView tvProductAProductiveDetail;
    @BindView(R.id.tv_address_a_productive_detail)
    TextView tvAddressAProductiveDetail;
    @BindView(R.id.et_product_a_cyr_name)
    EditText etProductCYRName;
    @BindView(R.id.et_product_a_cyr_phone)
    EditText etProductCYRPhone;
    @BindView(R.id.tv_product_a_vtfs)
    TextView tvProductVTFS;
    @BindView(R.id.et_product_a_yzgjph)
    EditText etProductYZGJPH;
    @BindView(R.id.et_product_a_yzgj)
    EditText etProductYZGJ;
    @BindView(R.id.et_product_a_reach)
    EditText etProductReach;
    @BindView(R.id.et_product_a_remark)
    EditText etProductRemark;
    @BindView(R.id.tv_animal_a_dwzl)
    TextView tvAnimalDWZL;
    @BindView(R.id.et_class_gfsy)
    EditText etClassGfsy;
    @BindView(R.id.ed_product_a_hz_phone)
    EditText etProductHZPhone;
    @BindView(R.id.tv_product_a_name)
    TextView tvProductName;
    @BindView(R.id.et_product_a_number)
    EditText etProductNumber;
    @BindView(R.id.et_product_a_number2)
    EditText etProductANumber2;
    @BindView(R.id.sv_showAll)
    ScrollView svShowAll;
    @BindView(R.id.tv_product_a_unit)
    TextView tvProductUnit;
    @BindView(R.id.tv_product_a_protype)
    TextView tvProductiveType;
    @BindView(R.id.tv_product_a_productive)
    TextView tvProductive;
    @BindView(R.id.et_product_a_proadd)
    EditText etProductiveAdd;
    @BindView(R.id.et_product_complete_address)
    EditText etProductCompleteAddress;
    @BindView(R.id.tv_address_a_protype)
    TextView tvAddresseType;
    @BindView(R.id.tv_address_a_productive)
    TextView tvAddresse;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.title_list)
    LinearLayout titleList;
    @BindView(R.id.tv_no_list)
    TextView tvNoList;
    @BindView(R.id.tv_item_record_ear)
    TextView tvItemRecordEar;
    @BindView(R.id.tv_item_record_name)
    TextView tvItemRecordName;
    @BindView(R.id.tv_item_record_time)
    TextView tvItemRecordTime;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    /**
     * Agency id copied from the loaded record in fillForm and written back unchanged in
     * submitReceive.
     */
    int objAgencyId;
    /**
     * Date and time parts used to seed the date dialog and to build the issue timestamp. initView
     * fills them from the current time, and setDate overwrites the date parts.
     */
    private int year, month, day, hour, minute;
    /**
     * Production-unit region names, set either by fillForm or by the region picker, then sent by
     * submitReceive. An empty province name makes the picker open on its default province.
     */
    private String productionUnitProvinceName = "", productionUnitCityName = "", productionUnitCountyName = "";
    /**
     * Production-unit region ids, paired with the names above. A province id of 0 means none is
     * chosen yet, and the picker then starts on its default id.
     */
    private int productionUnitProvinceId = 0, productionUnitCityId = 0, productionUnitCountyId = 0;
    /**
     * Destination region names, kept the same way as the production-unit names but driven by the
     * tvAddresse picker.
     */
    private String endProvinceName = "", endCityName = "", endCountyName = "";
    private int endProvinceId = 0, endCityId = 0, endCountyId = 0;
    /**
     * Animal and product type labels. submitReceive prefers animalTypeLabel and falls back to
     * animalTypeName when the label is empty.
     */
    private String animalTypeName,animalTypeLabel, productFirstTypeName;
    /**
     * Animal type code and id, product first type and unit enum value. submitReceive uses
     * animalSecondTypeId unless it is 0, and in that case it uses animalSecondTypeCode.
     */
    private int animalSecondTypeCode,animalSecondTypeId, productFirstType, amountUnitType;
    /**
     * Enum values for the start place type, transport type and end place type, each looked up from
     * the text chosen in a list popup.
     */
    private int beginPlaceType, transportType, endPlaceType;
    /**
     * Search results shown by ProductAListAdapter and indexed by position in onItemClick.
     */
    List<ProductABean> productList = new ArrayList<>();
    /**
     * The certificate record being viewed or edited. submitReceive writes every field into it, so
     * it must be set before the receive button is pressed.
     */
    private ProductABean product;
    private double longitude;
    private double latitude;
    /**
     * Whether the form fields accept input. It also decides whether submitReceive validates and
     * copies the form back into product.
     */
    private boolean editable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity to their views.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; every network call below is made directly through ApiRetrofit.
        return null;
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarBack.setOnClickListener(v -> {
            finish();
        });
        toolbarRight.setOnClickListener(v -> {
            // Opens the record list with type 3, the same value submitReceive stores as the
            // certificate type.
            Intent intent = new Intent(this, ShouZhengRecordActivity.class);
            intent.putExtra("type", 3);
            startActivityWithIntent(intent);
        });
        etDeclareAgency.setOnClickListener(v -> {
            requestCertificatePoints();
        });
        ivQRcode.setOnClickListener(v -> {
            // Switches to ReceiveActivity and closes this screen, so the two screens don't stack.
            startActivityOf(ReceiveActivity.class);
            finish();
        });
        tvSearchCode.setOnClickListener(v -> {
            // An empty or blank certificate number is rejected with a toast, and no request is
            // sent.
            if (TextUtils.isEmpty(etSearchCode.getText().toString().trim())) {
                ToastUtil.showToast("请输入要查询的检疫证号！");
            } else {
                showProgressDialog("搜索中..");
                String json = buildRequestJson(etSearchCode.getText().toString().trim());
                // Sends the query on the IO scheduler and delivers the result on the main thread
                // to ProductAListSubscriber, which is given this activity.
                ApiRetrofit.getInstance().QueryZhengByCode(json, "GetClientReceiveProductAEnterCertificate").subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProductAListSubscriber(this));
            }
        });
        tvAnimalDWZL.setOnClickListener(v -> {
            // Opens the animal type picker. The callback stores the name, label, code and id for
            // submitReceive.
            PickerPopup.getInstance().showAnimalPicker(ProductAActivity.this, 2, tvAnimalDWZL, false, "", "", "", 0, 0, 0, (typeName, typeLabel, showTitle, typeCode, typeId,first , second) -> {
               // A result with an empty label is rejected and none of the fields are changed.
               if (TextUtils.isEmpty(typeLabel)) {
                    ToastUtil.showToast("选择动物种类错误");
                    return;
                }
                animalTypeName = typeName;
                animalTypeLabel = typeLabel;
                animalSecondTypeCode = typeCode;
                animalSecondTypeId = typeId;
                // Shows the picker's title when there is one, otherwise the label, and clears any
                // error left on the field.
                tvAnimalDWZL.setText(TextUtils.isEmpty(showTitle) ? (TextUtils.isEmpty(typeLabel) ? "" : typeLabel) : showTitle);
                tvAnimalDWZL.setError(null);
                PickerPopup.getInstance().dismiss();
            });
        });
        tvProductName.setOnClickListener(v -> {
            // The product picker opens only after an animal type has been chosen, since the dialog
            // it may open labels its rows with that animal type.
            if (TextUtils.isEmpty(tvAnimalDWZL.getText().toString())) {
                ToastUtil.showToast(getResources().getString(R.string.dwzl_input));
            } else {
                PickerPopup.getInstance().showProductPicker(ProductAActivity.this, 2, tvProductName, "", "", 0, 0, (productName, productList, firstType, unitType) -> {
                    tvProductName.setText(productName);
                    productFirstTypeName = productName;
                    productFirstType = firstType;
                    amountUnitType = unitType;
                    // Unit text comes from enum list 630 for the unit value the picked product
                    // reports.
                    tvProductUnit.setText(CodeDict.getEnumText(unitType, 630));

                    // When the picked product has sub-items, a dialog opens so an amount can be
                    // entered for each one.
                    if (productList != null && productList.size() > 0) {
                        showProductDialog(productList);
                    }
                    PickerPopup.getInstance().dismiss();
                });
            }
        });
        tvProductUnit.setOnClickListener(v -> {
            List<String> unitList = new ArrayList<>();
            // The unit list is the text of each entry in enum list 630. The chosen text is mapped
            // back to its value with getEnumValue on the same list, so the text and the value stay
            // in step.
            for (EnumTextArrayBean enumTextArrayBean : CodeDict.getEnumTextList(630)) {
                unitList.add(enumTextArrayBean.getText());
            }
            PickerPopup.getInstance().showListPopup(ProductAActivity.this, tvProductUnit, unitList, (parent, view, position, id) -> {
                tvProductUnit.setText(unitList.get(position));
                amountUnitType = CodeDict.getEnumValue(unitList.get(position), 630);
                PickerPopup.getInstance().dismiss();
            });
        });
        tvProductive.setOnClickListener(v -> {
            // Region picker for the production unit. It reopens on the last choice, or on the
            // default province name and id 818 when nothing is chosen. The callback stores the
            // province, city and county names and ids.
            PickerPopup.getInstance().showRegionPicker(ProductAActivity.this, tvProductive, false, false,
                    TextUtils.isEmpty(productionUnitProvinceName) ? "江苏省" : productionUnitProvinceName, productionUnitCityName,
                    productionUnitCountyName, "", productionUnitProvinceId == 0 ? 818 : productionUnitProvinceId, productionUnitCityId, productionUnitCountyId,0, (provinceName, cityName1, regionName, regionName1, provinceId, cityId1, regionId1,streetId1) -> {
                        // The label joins province, city and county names with no separator.
                        tvProductive.setText(provinceName + cityName1 + regionName);
                        productionUnitProvinceName = provinceName;
                        productionUnitCityName = cityName1;
                        productionUnitCountyName = regionName;
                        productionUnitProvinceId = provinceId;
                        productionUnitCityId = cityId1;
                        productionUnitCountyId = regionId1;
                        PickerPopup.getInstance().dismiss();
                    });
        });
        tvProductiveType.setOnClickListener(v -> {
            // The place type can be chosen only after the production unit name is filled in. The
            // options come from enum list 640.
            if (TextUtils.isEmpty(etProductiveAdd.getText().toString())) {
                ToastUtil.showToast(getResources().getString(R.string.et_productive_input));
            } else {
                List<String> totalList = new ArrayList<>();
                for (EnumTextArrayBean enumTextArrayBean : CodeDict.getEnumTextList(640)) {
                    totalList.add(enumTextArrayBean.getText());
                }
                PickerPopup.getInstance().showListPopup(ProductAActivity.this, tvProductiveType, totalList, (parent, view, position, id) -> {
                    tvProductiveType.setText(totalList.get(position));
                    beginPlaceType = CodeDict.getEnumValue(totalList.get(position), 640);
                    PickerPopup.getInstance().dismiss();
                });
            }
        });
        tvAddresse.setOnClickListener(v -> {
            // Destination region picker, working like the production-unit one but writing the end*
            // fields.
            PickerPopup.getInstance().showRegionPicker(ProductAActivity.this, tvAddresse, false, false,
                    TextUtils.isEmpty(endProvinceName) ? "江苏省" : endProvinceName, endCityName,
                    endCountyName, "", endProvinceId == 0 ? 818 : endProvinceId, endCityId, endCountyId,0, (provinceName, cityName1, regionName1, regionName2, provinceId, cityId1, regionId1,streetId1) -> {
                        tvAddresse.setText(provinceName + cityName1 + regionName1);
                        endProvinceName = provinceName;
                        endCityName = cityName1;
                        endCountyName = regionName1;
                        endProvinceId = provinceId;
                        endCityId = cityId1;
                        endCountyId = regionId1;
                        PickerPopup.getInstance().dismiss();
                    });
        });
        tvAddresseType.setOnClickListener(v -> {
            // The destination place type can be chosen only after a destination name is entered,
            // and it also uses enum list 640.
            if (TextUtils.isEmpty(etAddresseAdd.getText().toString())) {
                ToastUtil.showToast(getResources().getString(R.string.et_address_input));
            } else {
                List<String> totalList2 = new ArrayList<>();
                for (EnumTextArrayBean enumTextArrayBean : CodeDict.getEnumTextList(640)) {
                    totalList2.add(enumTextArrayBean.getText());
                }
                PickerPopup.getInstance().showListPopup(ProductAActivity.this, tvAddresseType, totalList2, (parent, view, position, id) -> {
                    tvAddresseType.setText(totalList2.get(position));
                    endPlaceType = CodeDict.getEnumValue(totalList2.get(position), 640);
                    PickerPopup.getInstance().dismiss();
                });
            }
        });
        tvProductVTFS.setOnClickListener(v -> {
            // The transport mode picker uses enum list 620 and opens only after a carrier name is
            // entered.
            if (TextUtils.isEmpty(etProductCYRName.getText().toString())) {
                ToastUtil.showToast(getResources().getString(R.string.et_cyr_input));
            } else {
                List<String> totalList3 = new ArrayList<>();
                for (EnumTextArrayBean enumTextArrayBean : CodeDict.getEnumTextList(620)) {
                    totalList3.add(enumTextArrayBean.getText());
                }
                PickerPopup.getInstance().showListPopup(ProductAActivity.this, tvProductVTFS, totalList3, (parent, view, position, id) -> {
                    tvProductVTFS.setText(totalList3.get(position));
                    transportType = CodeDict.getEnumValue(totalList3.get(position), 620);
                    PickerPopup.getInstance().dismiss();
                });
            }
        });
        // One dialog is built here and reused on every tap. Its maximum date is the current time,
        // so a future date can't be picked.
        DatePickerDialog dialog = new DatePickerDialog(ProductAActivity.this, dateSetListener, year, month, day);
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        tvCreateTime.setOnClickListener(v -> dialog.show());
        // A tap on the remark opens a full-text viewer only in read-only mode. setEditable keeps
        // this field clickable so the viewer can still be reached.
        etProductRemark.setOnClickListener(v -> {
            if (!editable) {
                Intent intent = new Intent(ProductAActivity.this, OnlyShowLongInfoActivity.class);
                intent.putExtra("titleName", getResources().getString(R.string.remark));
                intent.putExtra("showInfo", StringUtil.nullToEmpty(etProductRemark.getText().toString().trim()));
                startActivity(intent);
            }
        });
        btReceive.setOnClickListener(v -> {
            submitReceive();
        });
    }

    @Override
    public void initView() {
        super.initView();
        // When no location is available, latitude and longitude stay at 0.0.
        Location location = LocationHelper.getInstance(this).getLocation();
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        toolbarTitle.setText("检疫合格证明");
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        // The agency row shows only when the stored ObjType string is "20" or "30".
        llAgency.setVisibility(preferenceHelper.getString("ObjType", "").equals("20") || preferenceHelper.getString("ObjType", "").equals("30") ? AutoLinearLayout.VISIBLE : AutoLinearLayout.GONE);
        product = this.getIntent().getParcelableExtra("producta");
        // A record passed in the intent is shown directly, and the search area, the empty hint,
        // the list header and the record link are all hidden.
        if (product != null) {
            // Read-only first; fillForm runs before setEditable so the values are in place when
            // the fields are locked.
            editable = false;
            fillForm();
            setEditable(editable);
            // Reopened for editing only when launched with type 1 and the record's declaration id
            // is 0.
            if (getIntent().getIntExtra("type", 0) == 1) {
                if (product.getDeclarationID() == 0) {
                    editable = true;
                    setEditable(editable);
                }
            }
            alSearchAll.setVisibility(LinearLayout.GONE);
            tvNoList.setVisibility(TextView.GONE);
            titleList.setVisibility(LinearLayout.GONE);
            svShowAll.setVisibility(ScrollView.VISIBLE);
            toolbarRight.setVisibility(TextView.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Loads the tapped search result and shows it read-only in place of the search UI, the
        // same as a record passed in the intent.
        product = productList.get(i);
        fillForm();
        editable = false;
        setEditable(editable);
        alSearchAll.setVisibility(LinearLayout.GONE);
        tvNoList.setVisibility(TextView.GONE);
        titleList.setVisibility(LinearLayout.GONE);
        svShowAll.setVisibility(ScrollView.VISIBLE);
        toolbarRight.setVisibility(TextView.GONE);
    }

    /**
     * Binds a new adapter over productList and makes this activity the row click handler, which
     * hides the empty hint and shows the list header.
     */
    final void showList() {
        tvNoList.setVisibility(TextView.GONE);
        titleList.setVisibility(LinearLayout.VISIBLE);
        ProductAListAdapter adapter = new ProductAListAdapter();
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(this);
    }

    /**
     * Copies every shown field of product into the views. It also fills the name, id and enum
     * fields that pickers would otherwise set, so a form saved without changes sends the loaded
     * values back.
     */
    private void fillForm() {
        etClassCode.setText(StringUtil.nullToEmpty(product.getCertificatesFactoryNo()));
        etProductHZ.setText(StringUtil.nullToEmpty(product.getCargoOwner()));
        tvProductAProductiveDetail.setText(StringUtil.nullToEmpty(product.getBeginAddress()));
        tvAddressAProductiveDetail.setText(StringUtil.nullToEmpty(product.getEndAddress()));
        etProductHZPhone.setText(StringUtil.nullToEmpty(product.getOwnerTel()));
        tvAnimalDWZL.setText(StringUtil.nullToEmpty(product.getAnimalSecondTypeName()));
        animalTypeName = product.getAnimalSecondTypeName();
        animalTypeLabel = product.getAnimalSecondTypeName();
        // The record has a single animal type number, so both the code and the id take it.
        animalSecondTypeId = animalSecondTypeCode = product.getAnimalSecondType();
        etClassGfsy.setText(StringUtil.nullToEmpty(product.getVeterinaryName()));
        tvProductName.setText(StringUtil.nullToEmpty(product.getProductTypeName()));
        productFirstType = product.getProductFirstType();
        productFirstTypeName = product.getProductFirstTypeName();
        // An amount of zero is written as a plain 0, and any other amount uses String.valueOf.
        etProductNumber.setText(product.getAmount() == 0 ? "0" : String.valueOf(product.getAmount()));
        tvProductUnit.setText(StringUtil.nullToEmpty(product.getAmountUnitTypeName()));
        amountUnitType = product.getAmountUnitType();
        objAgencyId = product.getObjAgencyID();
        productionUnitProvinceName = product.getProductionUnitProvinceIDName();
        productionUnitProvinceId = product.getProductionUnitProvinceID();
        productionUnitCityName = product.getProductionUnitCityIDName();
        productionUnitCityId = product.getProductionUnitCityID();
        productionUnitCountyName = product.getProductionUnitCountyIDName();
        productionUnitCountyId = product.getProductionUnitCountyID();
        tvProductive.setText(StringUtil.nullToEmpty(product.getProductionUnitReginFullName()));
        etProductiveAdd.setText(StringUtil.nullToEmpty(product.getProductionUnitName()));
        tvProductiveType.setText(StringUtil.nullToEmpty(product.getProductionUnitPlaceName()));
        etProductCompleteAddress.setText(StringUtil.nullToEmpty(product.getProductionUnitAddress()));
        beginPlaceType = product.getBeginPlaceType();
        endProvinceName = product.getEndProvinceRegionIDName();
        endProvinceId = product.getEndProvinceRegionID();
        endCityName = product.getEndCityRegionIDName();
        endCityId = product.getEndCityRegionID();
        etProductANumber2.setText(product.getRemainingAmount()+"");
        endCountyName = product.getEndCountyRegionIDName();
        endCountyId = product.getEndCountyRegionID();
        // The destination label joins province, city and county names, with any null name treated
        // as empty.
        tvAddresse.setText(StringUtil.nullToEmpty(product.getEndProvinceRegionIDName()) + StringUtil.nullToEmpty(product.getEndCityRegionIDName()) + StringUtil.nullToEmpty(product.getEndCountyRegionIDName()));
        etAddresseAdd.setText(StringUtil.nullToEmpty(product.getEndPlaceName()));
        tvAddresseType.setText(StringUtil.nullToEmpty(product.getEndPlaceTypeName()));
        endPlaceType = product.getEndPlaceType();
        etProductCYRName.setText(StringUtil.nullToEmpty(product.getCarrierName()));
        etProductCYRPhone.setText(StringUtil.nullToEmpty(product.getCarrierTel()));
        tvProductVTFS.setText(StringUtil.nullToEmpty(product.getTransportTypeName()));
        etProductYZGJPH.setText(StringUtil.nullToEmpty(product.getLicensePlate()));
        etProductYZGJ.setText(StringUtil.nullToEmpty(product.getDisinfection()));
        // A validity period of zero shows as "0", and other values are converted to text.
        etProductReach.setText(product.getValidityPeriodType() == 0 ? "0" : product.getValidityPeriodType()+"");
        etProductRemark.setText(StringUtil.nullToEmpty(product.getRemark()));
        tvCreateTime.setText(DateUtil.formatDate(product.getDateOfIssue()));
    }

    /**
     * EditTexts are locked by turning off focus and click. The picker TextViews are locked by
     * disabling them, which stops their click listeners from firing.
     */
    private void setEditable(boolean editable) {
        etClassCode.setFocusable(editable);
        etClassCode.setFocusableInTouchMode(editable);
        etClassCode.setClickable(editable);
        etProductHZ.setFocusable(editable);
        etProductHZ.setFocusableInTouchMode(editable);
        etProductHZ.setClickable(editable);
        etClassGfsy.setFocusable(editable);
        etClassGfsy.setFocusableInTouchMode(editable);
        etClassGfsy.setClickable(editable);
        etProductHZPhone.setFocusable(editable);
        etProductHZPhone.setFocusableInTouchMode(editable);
        etProductHZPhone.setClickable(editable);
        etProductNumber.setFocusable(editable);
        etProductNumber.setFocusableInTouchMode(editable);
        etProductNumber.setClickable(editable);
        etProductANumber2.setFocusable(editable);
        etProductANumber2.setFocusableInTouchMode(editable);
        etProductANumber2.setClickable(editable);
        etProductiveAdd.setFocusable(editable);
        etProductiveAdd.setFocusableInTouchMode(editable);
        etProductiveAdd.setClickable(editable);
        etProductCompleteAddress.setFocusable(editable);
        etProductCompleteAddress.setFocusableInTouchMode(editable);
        etProductCompleteAddress.setClickable(editable);
        etAddresseAdd.setFocusable(editable);
        etAddresseAdd.setFocusableInTouchMode(editable);
        etAddresseAdd.setClickable(editable);
        etProductCYRName.setFocusable(editable);
        etProductCYRName.setFocusableInTouchMode(editable);
        etProductCYRName.setClickable(editable);
        etProductCYRPhone.setFocusable(editable);
        etProductCYRPhone.setFocusableInTouchMode(editable);
        etProductCYRPhone.setClickable(editable);
        etProductYZGJPH.setFocusable(editable);
        etProductYZGJPH.setFocusableInTouchMode(editable);
        etProductYZGJPH.setClickable(editable);
        etProductYZGJ.setFocusable(editable);
        etProductYZGJ.setFocusableInTouchMode(editable);
        etProductYZGJ.setClickable(editable);
        etProductReach.setFocusable(editable);
        etProductReach.setFocusableInTouchMode(editable);
        etProductReach.setClickable(editable);
        etProductRemark.setFocusable(editable);
        etProductRemark.setFocusableInTouchMode(editable);
        // Always clickable, whatever the mode, so the read-only remark viewer can open.
        etProductRemark.setClickable(true);
        tvAnimalDWZL.setEnabled(editable);
        tvProductName.setEnabled(editable);
        tvProductUnit.setEnabled(editable);
        tvProductive.setEnabled(editable);
        tvProductiveType.setEnabled(editable);
        tvAddresse.setEnabled(editable);
        tvAddresseType.setEnabled(editable);
        tvProductVTFS.setEnabled(editable);
        tvCreateTime.setEnabled(editable);
    }

    /**
     * Shows one amount row for each sub-item, keeps a running total, and on confirm writes the
     * total to the amount field and a per-item summary to the remark.
     */
    private void showProductDialog(List<UnitTypeBean> list) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_product, null);
        TextView tvTotal = (TextView) view.findViewById(R.id.tv_dialog_product_total);
        AutoLinearLayout llTotal = (AutoLinearLayout)view.findViewById(R.id.ll_total) ;
        // The total row is shown only when there is more than one sub-item.
        llTotal.setVisibility(list.size()>1?AutoLinearLayout.VISIBLE:AutoLinearLayout.GONE);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_product);
        builder.setView(view);
        // NonScrollLayoutManager is given this activity twice, as its two constructor arguments.
        LinearLayoutManager manager = new NonScrollLayoutManager(this, this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.addItemDecoration(new DividerItemDecoration(2, 0, 0, 0));
        ProductItemAdapter adapter = new ProductItemAdapter(list, this, tvAnimalDWZL.getText().toString());
        rv.setAdapter(adapter);
        // Each amount change sums the adapter's amounts for every item code in the list. For
        // example, amounts of 3 and 2.5 give a total of 5.5, formatted by StringUtil.formatNumber.
        adapter.setItemListener((startText, endText, dataText) -> {
            // 数量改变后，自动求和
            Map<Integer, Double> map = adapter.getAmounts();
            double totalAmount = 0;
            for (int i = 0; i < list.size(); i++) {
                totalAmount += map.get(list.get(i).getCode());
            }
            tvTotal.setText(String.valueOf(StringUtil.formatNumber(totalAmount)));
        });
        builder.setPositiveButton("确定", (dialog1, which) -> {
            // With no total yet, the dialog keeps the amount field as it was and flags the total
            // with an error.
            if (TextUtils.isEmpty(tvTotal.getText().toString())) {
                ToastUtil.showToast("请输入数量");
                tvTotal.setError("请输入数量");
                tvTotal.requestFocus();
            } else {
                etProductNumber.setText(tvTotal.getText().toString());
                Map<Integer, Double> map1 = adapter.getAmounts();
                StringBuilder stringBuilder = new StringBuilder();
                // For each item with an amount above zero, appends its row label, a colon, the
                // amount and the unit text. For example, a row "A" with 2.0 and unit "kg" adds
                // "A:2.0kg", with a space between entries except after the last item in the list.
                for (int j = 0; j < list.size(); j++) {
                    double amount = map1.get(list.get(j).getCode());
                    if (amount > 0) {
                        // The row view is found by child index j, so the label matches item j only
                        // while every row is laid out as a child.
                        ProductItemAdapter.MyViewHolder holder = (ProductItemAdapter.MyViewHolder) rv.getChildViewHolder(rv.getChildAt(j));
                        stringBuilder.append(holder.tvDialogProduct.getText().toString());
                        stringBuilder.append(":");
                        stringBuilder.append(amount);
                        stringBuilder.append(tvProductUnit.getText().toString());
                        if (j != (list.size() - 1)) {
                            stringBuilder.append(" ");
                        }
                    }
                }
                etProductRemark.setText(stringBuilder.toString());
                // With a single sub-item, that row's label replaces the product name.
                if(list.size()==1){
                    ProductItemAdapter.MyViewHolder holder = (ProductItemAdapter.MyViewHolder) rv.getChildViewHolder(rv.getChildAt(0));
                    tvProductName.setText(holder.tvDialogProduct.getText().toString());
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tvTotal.getWindowToken(), 0);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // Cleared after show() so the dialog's text fields can bring up the soft keyboard, and the
        // keyboard is then forced visible.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * List adapter over productList. Each row shows the cargo owner, the product first-type name
     * and the amount.
     */
    class ProductAListAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public ProductAListAdapter() {
            inflater = LayoutInflater.from(ProductAActivity.this);
        }

        @Override
        public int getCount() {
            // A null or empty list gives a count of 0.
            return productList == null ? 0 : productList.isEmpty() ? 0 : productList.size();
        }

        @Override
        public Object getItem(int position) {
            return productList == null ? null : productList.isEmpty() ? null : productList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates and caches the three TextViews once per recycled view, so later calls only
            // look up the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_shouzheng, null);
                holder = new ViewHolder();
                holder.ownerName = (TextView) convertView.findViewById(R.id.tv_item_huozhu_name);
                holder.productTypeName = (TextView) convertView.findViewById(R.id.tv_item_prodeuct_type);
                holder.stateText = (TextView) convertView.findViewById(R.id.tv_item_state);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.ownerName.setText(productList.get(position).getCargoOwner());
            holder.productTypeName.setText(productList.get(position).getProductFirstTypeName());
            // A zero amount is shown as "0", the same as in fillForm.
            holder.stateText.setText(productList.get(position).getAmount()==0?"0":String.valueOf(productList.get(position).getAmount()));
            return convertView;
        }

        class ViewHolder {
            TextView ownerName, productTypeName, stateText;
        }
    }

    /**
     * Sends the receipt. When the form is editable it first checks the form and copies it into
     * product, then sets the receipt status, and finally picks the modify or the query request.
     */
    private void submitReceive() {
        // Repeated fast taps are ignored, so one press sends at most one request.
        if (ToastUtil.isFastClick())
            return;

        // Validation and the copy back run only in edit mode. A read-only record is sent as
        // loaded, with only the status fields below changed.
        if (editable) {
            // Checks run in screen order and stop at the first failure with a toast, so the user
            // fixes one field at a time.
            if (TextUtils.isEmpty(etClassCode.getText().toString().trim())) {
                ToastUtil.showToast("检疫合格证号不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etClassGfsy.getText().toString().trim())) {
                ToastUtil.showToast("官方兽医不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etProductHZ.getText().toString().trim())) {
                ToastUtil.showToast("货主不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etProductHZPhone.getText().toString().trim())) {
                ToastUtil.showToast("货主联系电话不能为空！");
                return;
            }
            // The owner phone must have at least 8 characters after trimming.
            if (etProductHZPhone.getText().toString().trim().length() < 8) {
                ToastUtil.showToast("货主电话最少为8个字符！");
                return;
            }
            if (TextUtils.isEmpty(tvProductName.getText().toString().trim())) {
                ToastUtil.showToast("产品名称不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etProductNumber.getText().toString().trim())) {
                ToastUtil.showToast("数量不能为空！");
                return;
            }
            if(TextUtils.isEmpty(etProductANumber2.getText().toString().trim())){
                ToastUtil.showToast("剩余数量不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvProductUnit.getText().toString().trim())) {
                ToastUtil.showToast("单位不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvProductive.getText().toString().trim())) {
                ToastUtil.showToast("生产单位地址不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etProductiveAdd.getText().toString().trim())) {
                ToastUtil.showToast("生产单位名称不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etProductCompleteAddress.getText().toString().trim())) {
                ToastUtil.showToast("生产单位详细地址不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAddresse.getText().toString().trim())) {
                ToastUtil.showToast("目的地地址不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAddresseAdd.getText().toString().trim())) {
                ToastUtil.showToast("目的地名称不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etProductCYRName.getText().toString().trim())) {
                ToastUtil.showToast("承运人不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etProductCYRPhone.getText().toString().trim())) {
                ToastUtil.showToast("承运人联系电话不能为空！");
                return;
            }
            // The carrier phone follows the same rule of at least 8 characters after trimming.
            if (etProductCYRPhone.getText().toString().trim().length() < 8) {
                ToastUtil.showToast("承运人电话最少为8个字符！");
                return;
            }
            if (TextUtils.isEmpty(tvProductVTFS.getText().toString().trim())) {
                ToastUtil.showToast("运输方式不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etProductYZGJPH.getText().toString().trim())) {
                ToastUtil.showToast("运输工具牌号不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etProductYZGJ.getText().toString().trim())) {
                ToastUtil.showToast("消毒方式不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etProductReach.getText().toString().trim())) {
                ToastUtil.showToast("最长送达时间不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvCreateTime.getText().toString().trim())) {
                ToastUtil.showToast("签发时间不能为空！");
                return;
            }
            // Parsed as a long, so this field is expected to hold digits only. The empty branch
            // can't be reached because of the check above.
            product.setCertificatesFactoryNo(TextUtils.isEmpty(etClassCode.getText().toString().trim()) ? 0 : Long.valueOf(etClassCode.getText().toString().trim()));
            product.setCargoOwner(StringUtil.nullToEmpty(etProductHZ.getText().toString().trim()));
            product.setOwnerTel(StringUtil.nullToEmpty(etProductHZPhone.getText().toString().trim()));
            // Uses the id set by the animal picker, or the code when the id is 0.
            product.setAnimalSecondType(animalSecondTypeId==0?animalSecondTypeCode:animalSecondTypeId);
            product.setAnimalSecondTypeName(TextUtils.isEmpty(animalTypeLabel)?animalTypeName:animalTypeLabel);
            product.setProductFirstTypeName(productFirstTypeName);
            product.setProductFirstType(productFirstType);
            product.setVeterinaryName(StringUtil.nullToEmpty(etClassGfsy.getText().toString().trim()));
            // Unless the first type is 4, the product type name is the animal name followed by the
            // first-type name. For example, "X" and "Y" give "XY". For type 4 the name shown on
            // screen is used.
            if (productFirstType != 4) {
                product.setProductTypeName(StringUtil.nullToEmpty(product.getAnimalSecondTypeName()) + StringUtil.nullToEmpty(product.getProductFirstTypeName()));

            } else {
                product.setProductTypeName(tvProductName.getText().toString());
            }
            // Parsed as a double. The check above keeps the text from being empty.
            product.setAmount(TextUtils.isEmpty(etProductNumber.getText().toString().trim()) ? 0 : Double.valueOf(etProductNumber.getText().toString().trim()));
            product.setAmountUnitType(amountUnitType);
            product.setAmountUnitTypeName(StringUtil.nullToEmpty(tvProductUnit.getText().toString().trim()));
            // The begin region comes from the user's stored province, city and county preferences,
            // not from the form.
            product.setBeginProvinceRegionID(preferenceHelper.getInt("ProvinceRegionID", 0));
            product.setBeginProvinceRegionIDName(preferenceHelper.getString("ProvinceRegionName", ""));
            product.setBeginCityRegionID(preferenceHelper.getInt("CityRegionID", 0));
            product.setBeginCityRegionIDName(preferenceHelper.getString("CityRegionName", ""));
            product.setBeginCountyRegionID(preferenceHelper.getInt("CountyRegionID", 0));
            product.setBeginCountyRegionIDName(preferenceHelper.getString("CountyRegionName", ""));
            product.setProductionUnitProvinceID(productionUnitProvinceId);
            product.setProductionUnitCityID(productionUnitCityId);
            product.setProductionUnitCountyID(productionUnitCountyId);
            product.setProductionUnitPlaceName(StringUtil.nullToEmpty(tvProductiveType.getText().toString().trim()));
            product.setProductionUnitReginFullName(StringUtil.nullToEmpty(tvProductive.getText().toString().trim()));
            // The production unit name and address are each written to both the production-unit
            // and the begin-place fields.
            product.setBeginPlaceName(StringUtil.nullToEmpty(etProductiveAdd.getText().toString().trim()));
            product.setProductionUnitName(StringUtil.nullToEmpty(etProductiveAdd.getText().toString().trim()));
            product.setBeginPlaceTypeName(StringUtil.nullToEmpty(tvProductiveType.getText().toString().trim()));
            product.setObjAgencyID(objAgencyId);
            product.setBeginPlaceType(beginPlaceType);
            product.setProductionUnitPlaceType(beginPlaceType);
            product.setBeginPlaceTownName(StringUtil.nullToEmpty(etProductCompleteAddress.getText().toString().trim()));
            product.setProductionUnitAddress(StringUtil.nullToEmpty(etProductCompleteAddress.getText().toString().trim()));
            product.setEndProvinceRegionID(endProvinceId);
            product.setEndProvinceRegionIDName(endProvinceName);
            // Parses the untrimmed text. The empty check above uses the trimmed text.
            product.setRemainingAmount(Double.parseDouble(etProductANumber2.getText().toString()));
            product.setEndCityRegionID(endCityId);
            product.setEndCityRegionIDName(endCityName);
            product.setEndCountyRegionID(endCountyId);
            product.setEndCountyRegionIDName(endCountyName);
            product.setEndPlaceName(StringUtil.nullToEmpty(etAddresseAdd.getText().toString().trim()));
            product.setEndPlaceType(endPlaceType);
            product.setEndPlaceTypeName(StringUtil.nullToEmpty(tvAddresseType.getText().toString().trim()));
            product.setCarrierName(StringUtil.nullToEmpty(etProductCYRName.getText().toString().trim()));
            product.setCarrierTel(StringUtil.nullToEmpty(etProductCYRPhone.getText().toString().trim()));
            product.setTransportTypeName(StringUtil.nullToEmpty(tvProductVTFS.getText().toString().trim()));
            product.setRemark(StringUtil.nullToEmpty(etProductRemark.getText().toString()));
            product.setLicensePlate(StringUtil.nullToEmpty(etProductYZGJPH.getText().toString().trim()));
            product.setDisinfection(StringUtil.nullToEmpty(etProductYZGJ.getText().toString().trim()));
            // The maximum delivery time is parsed as an integer, so it must be whole-number text.
            product.setValidityPeriodType(TextUtils.isEmpty(etProductReach.getText().toString().trim()) ? 0 : Integer.valueOf(etProductReach.getText().toString().trim()));
            // Issue time is the date text from tvCreateTime, a "T", and the stored hour and minute
            // passed through DateUtil.padZero, followed by ":00".
            product.setDateOfIssue(tvCreateTime.getText().toString().trim() + "T" + DateUtil.padZero(hour) + ":" + DateUtil.padZero(minute) + ":00");
        }

        // These three status fields are set in both modes, marking the record as a received
        // certificate of type 3.
        product.setCertificateType(3);
        product.setCertificateStatus(30);
        product.setCertificateStatusName("已签收");
        // A record that already has an entry id and was opened with type 1 is modified. Every
        // other case goes through the receive query.
        if (product.getQCEnterID() > 0 && getIntent().getIntExtra("type", 0) == 1) {
            modifyReceive();
        } else {
            queryReceive();
        }
    }

    private void requestCertificatePoints() {
        showLoadingDialog();

        ApiRetrofit apiRetrofit = ApiRetrofit.getInstance();
        // Uses the county region id when it is above 0, otherwise the city region id.
        GetCertificatePointsRequest request = new GetCertificatePointsRequest(preferenceHelper.getInt("ObjID", 0),
                preferenceHelper.getInt("CountyRegionID", 0) > 0 ? preferenceHelper.getInt("CountyRegionID", 0) : preferenceHelper.getInt("CityRegionID", 0),
                20, 1,0);
        String requestJson = buildRequestJson(request);
        // The agency list loads on the IO scheduler and is delivered on the main thread to
        // AgencyListSubscriber.
        apiRetrofit.GetCertificatePoints(requestJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AgencyListSubscriber(this));
    }

    private void modifyReceive() {
        showProgressDialog("收证中..");
        // The stored ObjType must be a numeric string, since it is parsed with Integer.parseInt.
        QCReceiveModel model = new QCReceiveModel(product.getQCGuid(), product.getCertificateType(), preferenceHelper.getInt("SSOUserID", 0), preferenceHelper.getInt("ObjID", 0), Integer.parseInt(preferenceHelper.getString("ObjType", "")), 0);
        // Sends the bean on its own as the request body.
        String submit = buildRequestJson(product);
        ApiRetrofit.getInstance().ModifyQCProductAEnter(submit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProductASubmitSubscriber(this));
    }

    private void queryReceive() {
        showProgressDialog("收证中..");
        QCReceiveModel model = new QCReceiveModel(product.getQCGuid(), product.getCertificateType(), preferenceHelper.getInt("SSOUserID", 0), preferenceHelper.getInt("ObjID", 0), Integer.parseInt(preferenceHelper.getString("ObjType", "")), 0);
        // Wraps the receiver model and the bean together into one request body.
        ProductAQCRequest productAQCRequest = new ProductAQCRequest(model, product);
        String submit = buildRequestJson(productAQCRequest);
        ApiRetrofit.getInstance().QueryShouZheng(submit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProductAUpdateSubscriber(this));
    }

    /**
     * The date dialog's callback. It only forwards the picked values to setDate.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        setDate(year, monthOfYear, dayOfMonth);
    };

    public void setDate(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        String today = new StringBuffer().append(calendar.get(Calendar.YEAR)).append("-").append(DateUtil.padZero(calendar.get(Calendar.MONTH) + 1)).append("-")
                .append(DateUtil.padZero(calendar.get(Calendar.DATE))).toString();
        // Builds today's date and the chosen date as text. When DateUtil.daysBetween gives more
        // than 7, it shows an expired toast but still keeps the chosen date.
        if (DateUtil.daysBetween(today, new StringBuffer().append(year).append("-").append(DateUtil.padZero(monthOfYear + 1)).append("-").append(DateUtil.padZero(dayOfMonth)).toString()) > 7) {
            ToastUtil.showToast("票证已过期");
        }
        this.year = year;
        // DatePicker months start at 0, so 1 is added before the month is stored and displayed.
        this.month = monthOfYear + 1;
        this.day = dayOfMonth;
        // Shows the date as year, month and day joined by dashes, with month and day passed
        // through DateUtil.padZero. submitReceive adds the time part to this text.
        tvCreateTime.setText(new StringBuffer().append(this.year).append("-").append(DateUtil.padZero(this.month)).append("-").append(DateUtil.padZero(this.day)));
    }
}
