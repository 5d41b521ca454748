/*
 * Shows one quarantine certificate record, held in a ProductBBean, as a form and sends it to the
 * server to be marked as received. The bean comes either from the launching intent or from a row
 * picked in the search list. fillForm copies the bean into the views and into the region, type and
 * unit fields, and validateAndSubmit copies them back, so any field added to one method must also
 * be added to the other. Pickers from PickerPopup and CodeDict set both a view's text and the
 * matching id field. Submission goes either to a modify request or to a new-receive request, and
 * each reply is handled by its own subscriber class.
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
import com.sl.animalquarantine.bean.ProductBBean;
import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine.bean.request.GetCertificatePointsRequest;
import com.sl.animalquarantine.bean.request.ProductBQCRequest;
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

/**
 * Implements OnItemClickListener so that a tap on a search result row can pass the chosen bean to
 * the form through onItemClick.
 */
public class ProductBActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.ll_agency)
    AutoLinearLayout llAgency;
    @BindView(R.id.et_declare_agency)
    TextView etDeclareAgency;
    @BindView(R.id.iv_QRcode)
    ImageView ivQRcode;
    @BindView(R.id.al_search_all)
    AutoLinearLayout alSearchAll;
    @BindView(R.id.et_class_code)
    EditText etClassCode;
    @BindView(R.id.et_class_gfsy)
    EditText etClassGfsy;
    @BindView(R.id.et_product_b_hz)
    EditText etProductHZ;
    @BindView(R.id.tv_animal_b_dwzl)
    TextView tvAnimalDWZL;
    @BindView(R.id.tv_product_b_name)
    TextView tvProductName;
    @BindView(R.id.et_product_b_number)
    EditText etProductNumber;
    @BindView(R.id.tv_product_b_unit)
    TextView tvProductUnit;
    @BindView(R.id.et_product_a_number2)
    EditText etProductANumber2;
    @BindView(R.id.et_product_b_origin)
    EditText etProductOrigin;
    @BindView(R.id.tv_product_b_productive)
    TextView tvProductive;
    @BindView(R.id.et_product_b_proadd)
    EditText etProductiveAdd;
    @BindView(R.id.tv_product_b_protype)
    TextView tvProductiveType;
    @BindView(R.id.et_product_complete_address)
    EditText etProductCompleteAddress;
    @BindView(R.id.tv_product_b_productive_detail)
    TextView tvProductBProductiveDetail;
    @BindView(R.id.tv_address_b_productive)
    TextView tvAddresse;
    @BindView(R.id.et_address_b_proadd)
    EditText etAddresseAdd;
    @BindView(R.id.tv_address_b_protype)
    TextView tvAddresseType;
    @BindView(R.id.tv_address_b_productive_detail)
    TextView tvAddressBProductiveDetail;
    @BindView(R.id.et_product_b_grant_type)
    EditText etProductGrantTypeCode;
    @BindView(R.id.et_product_b_remark)
    EditText etProductRemark;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.bt_receive)
    Button btReceive;
    @BindView(R.id.sv_showAll)
    ScrollView svShowAll;
    @BindView(R.id.tv_no_list)
    TextView tvNoList;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.title_list)
    LinearLayout titleList;
    @BindView(R.id.et_search_code)
    ClearEditText etSearchCode;
    @BindView(R.id.tv_search_code)
    TextView tvSearchCode;


    /**
     * The record being shown; validateAndSubmit writes the form values back into this same object
     * before sending it, so it must be set before the receive button is pressed.
     */
    private ProductBBean productBean;
    /**
     * The default and chosen animal type fields work as a pair: fillForm sets both to the bean's
     * value and the animal picker sets both, while validateAndSubmit uses the chosen id unless it
     * is 0 and the chosen name unless it is empty, falling back to the default in either case.
     */
    private String defaultAnimalTypeName;
    private String animalTypeName;
    private int defaultAnimalSecondType;
    private int animalSecondType;
    private String productFirstTypeName;
    private int productFirstType;
    private int amountUnitType;
    /**
     * Production region names and ids start as "" and 0 so that the region picker can tell that
     * nothing has been chosen yet and seed itself with its fixed default province.
     */
    private String productionProvinceName = "";
    private String productionCityName = "";
    private String productionCountyName = "";

    private int productionProvinceId = 0;
    private int productionCityId = 0;
    private int productionCountyId = 0;

    /**
     * Destination region state is filled by fillForm or by the destination region picker, and
     * validateAndSubmit copies it into the End* bean fields.
     */
    private String endProvinceName = "";
    private String endCityName = "";
    private String endCountyName = "";
    private int endProvinceId = 0;
    private int endCityId = 0;
    private int endCountyId = 0;
    /**
     * Place type codes come from CodeDict list 640, found by the text chosen in the two place type
     * popups.
     */
    private int beginPlaceType;
    private int endPlaceType;

    /**
     * Seeded from the current calendar in initView; onDateSet overwrites the three date fields.
     */
    private int pickedYear;
    private int pickedMonth;
    private int pickedDay;
    /**
     * Read once from the clock in initView and used only to build the time part of DateOfIssue,
     * since the date picker never changes them.
     */
    private int issueHour;
    private int issueMinute;
    /**
     * Also decides whether validateAndSubmit checks and copies the form, and whether tapping the
     * remark opens the full-text viewer.
     */
    private boolean readOnly;
    /**
     * Set only from the bean in fillForm within this class and sent back as ObjAgencyID.
     */
    int agencyId;
    /**
     * These stay 0.0 when LocationHelper has no location in initView.
     */
    private double latitude;
    private double longitude;
    /**
     * Forwards the DatePickerDialog callback to onDateSet; the month it receives is still 0-based,
     * as DatePickerDialog delivers it.
     */
    private final DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, day) -> onDateSet(year, month, day);


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_b;
    }

    @Override
    public void initView() {
        super.initView();
        // Takes whatever location the helper holds at this moment; no update is requested here.
        Location location = LocationHelper.getInstance(this).getLocation();
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        toolbarTitle.setText("检疫合格证明");
        Calendar c = Calendar.getInstance();
        pickedYear = c.get(Calendar.YEAR);
        pickedMonth = c.get(Calendar.MONTH);
        pickedDay = c.get(Calendar.DAY_OF_MONTH);

        issueHour = c.get(Calendar.HOUR_OF_DAY);
        issueMinute = c.get(Calendar.MINUTE);

        // The agency row is shown only when the stored ObjType is "20" or "30", and it is hidden
        // for any other value, including a missing one, which reads as "".
        llAgency.setVisibility(preferenceHelper.getString("ObjType", "").equals("20") || preferenceHelper.getString("ObjType", "").equals("30") ? View.VISIBLE : View.GONE);

        // Without this extra, productBean stays null and the block below is skipped, so the record
        // has to come from a search list row.
        productBean = getIntent().getParcelableExtra("productb");
        if (productBean != null) {
            // The bean first goes into the form with the fields locked, because readOnly false
            // passed to setFieldsEditable disables editing.
            readOnly = false;
            fillForm();
            setFieldsEditable(readOnly);
            // Only a type-1 launch whose bean has DeclarationID 0 unlocks the fields; with type 1
            // and DeclarationID 5, for example, the form stays locked.
            if (getIntent().getIntExtra("type", 0) == 1 &&
                    productBean.getDeclarationID() == 0) {
                readOnly = true;
                setFieldsEditable(readOnly);
            }
            // Hides the search bar and the list and shows only the scrolling detail form and no
            // record button.
            alSearchAll.setVisibility(View.GONE);
            tvNoList.setVisibility(View.GONE);
            titleList.setVisibility(View.GONE);
            svShowAll.setVisibility(View.VISIBLE);
            toolbarRight.setVisibility(View.GONE);
        }
    }


    private void validateAndSubmit() {
        // Rapid repeated taps are dropped here, so that one press sends at most one request.
        if (ToastUtil.isFastClick()) return;
        // Validation and the copy from the form into the bean happen only when the fields are
        // editable; a locked form is sent exactly as loaded, with only the status fields below
        // changed.
        if (readOnly) {
            // The checks run in screen order and stop at the first empty field, showing a toast
            // for that field only; the remark and origin fields are not checked.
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
            if (TextUtils.isEmpty(tvProductName.getText().toString().trim())) {
                ToastUtil.showToast("产品名称不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etProductNumber.getText().toString().trim())) {
                ToastUtil.showToast("数量不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etProductANumber2.getText().toString().trim())) {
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
            if (TextUtils.isEmpty(tvProductiveType.getText().toString().trim())) {
                ToastUtil.showToast("生产单位类型不能为空！");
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
            if (TextUtils.isEmpty(tvAddresseType.getText().toString().trim())) {
                ToastUtil.showToast("目的地类型不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etProductGrantTypeCode.getText().toString().trim())) {
                ToastUtil.showToast("检疫标志号不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvCreateTime.getText().toString().trim())) {
                ToastUtil.showToast("签发时间不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimalDWZL.getText().toString().trim())) {
                ToastUtil.showToast("动物种类不能为空！");
                return;
            }
            // The certificate number is parsed with Long.valueOf, so text that is not a whole
            // number throws instead of showing a toast.
            productBean.setCertificatesFactoryNo(TextUtils.isEmpty(etClassCode.getText().toString().trim()) ? 0L : Long.valueOf(etClassCode.getText().toString().trim()));
            productBean.setCargoOwner(StringUtil.nullToEmpty(etProductHZ.getText().toString().trim()));
            // A chosen id of 0 means that no new animal was picked, so the value loaded by
            // fillForm is kept.
            productBean.setAnimalSecondType(animalSecondType == 0 ? defaultAnimalSecondType : animalSecondType);
            productBean.setVeterinaryName(StringUtil.nullToEmpty(etClassGfsy.getText().toString().trim()));
            productBean.setAnimalSecondTypeName(TextUtils.isEmpty(animalTypeName) ? defaultAnimalTypeName : animalTypeName);
            productBean.setProductFirstTypeName(productFirstTypeName);
            productBean.setProductFirstType(productFirstType);
            // Type code 4 takes the name shown in the product name view, while other codes join
            // the animal name and the product name, so "A" and "B" give "AB".
            if (productFirstType != 4) {
                productBean.setProductTypeName(StringUtil.nullToEmpty(productBean.getAnimalSecondTypeName()) + StringUtil.nullToEmpty(productBean.getProductFirstTypeName()));
            } else {
                productBean.setProductTypeName(tvProductName.getText().toString());
            }
            // The amount is parsed with Double.valueOf; it cannot be empty here because of the
            // check above.
            productBean.setAmount(TextUtils.isEmpty(etProductNumber.getText().toString().trim()) ? 0 : Double.valueOf(etProductNumber.getText().toString().trim()));
            productBean.setAmountUnitType(amountUnitType);
            productBean.setAmountUnitTypeName(StringUtil.nullToEmpty(tvProductUnit.getText().toString().trim()));
            // When the origin text is empty, the production city and county names are joined
            // instead, so "C" and "D" give "CD".
            productBean.setProductionAddress(TextUtils.isEmpty(etProductOrigin.getText().toString().trim()) ? (productionCityName + productionCountyName) : etProductOrigin.getText().toString().trim());
            // The start region comes from the logged-in user's stored region and not from the
            // form.
            productBean.setBeginProvinceRegionID(preferenceHelper.getInt("ProvinceRegionID", 0));
            productBean.setBeginProvinceRegionIDName(preferenceHelper.getString("ProvinceRegionName", ""));
            productBean.setBeginCityRegionID(preferenceHelper.getInt("CityRegionID", 0));
            productBean.setBeginCityRegionIDName(preferenceHelper.getString("CityRegionName", ""));
            productBean.setBeginCountyRegionID(preferenceHelper.getInt("CountyRegionID", 0));
            productBean.setBeginCountyRegionIDName(preferenceHelper.getString("CountyRegionName", ""));
            // Uses the untrimmed text, but the emptiness check above already ensures it is
            // present.
            productBean.setRemainingAmount(Double.parseDouble(etProductANumber2.getText().toString()));
            productBean.setProductionUnitProvinceID(productionProvinceId);
            productBean.setProductionUnitCityID(productionCityId);
            productBean.setProductionUnitCountyID(productionCountyId);
            // The same name, type and address values fill both the BeginPlace* and the
            // ProductionUnit* fields of the bean.
            productBean.setBeginPlaceName(StringUtil.nullToEmpty(etProductiveAdd.getText().toString().trim()));
            productBean.setProductionUnitName(StringUtil.nullToEmpty(etProductiveAdd.getText().toString().trim()));
            productBean.setBeginPlaceTypeName(StringUtil.nullToEmpty(tvProductiveType.getText().toString().trim()));
            productBean.setBeginPlaceType(beginPlaceType);
            productBean.setProductionUnitPlaceType(beginPlaceType);
            productBean.setBeginAddress(StringUtil.nullToEmpty(etProductCompleteAddress.getText().toString().trim()));
            productBean.setProductionUnitAddress(StringUtil.nullToEmpty(etProductCompleteAddress.getText().toString().trim()));
            // Destination ids and names come from the picker fields and not from the view text.
            productBean.setEndProvinceRegionID(endProvinceId);
            productBean.setEndProvinceRegionIDName(endProvinceName);

            productBean.setEndCityRegionID(endCityId);
            productBean.setObjAgencyID(agencyId);
            productBean.setEndCityRegionIDName(endCityName);
            productBean.setEndCountyRegionID(endCountyId);
            productBean.setEndCountyRegionIDName(endCountyName);

            productBean.setEndPlaceName(StringUtil.nullToEmpty(etAddresseAdd.getText().toString().trim()));
            productBean.setEndPlaceType(endPlaceType);
            productBean.setEndPlaceTypeName(StringUtil.nullToEmpty(tvAddresseType.getText().toString().trim()));
            productBean.setQuarantineFlagNum(StringUtil.nullToEmpty(etProductGrantTypeCode.getText().toString().trim()));
            productBean.setRemark(etProductRemark.getText().toString());
            // The issue time joins the date text, a "T", the hour and minute passed through
            // DateUtil.padZero, and ":00"; hour 9 and minute 5 therefore add "T09:05:00" after the
            // date.
            productBean.setDateOfIssue(tvCreateTime.getText().toString().trim() + "T"
                    + DateUtil.padZero(issueHour) + ":" + DateUtil.padZero(issueMinute) + ":00");

        }
        // These three values are set on every submit, whether or not the form was validated.
        productBean.setCertificateType(4);
        productBean.setCertificateStatus(30);
        productBean.setCertificateStatusName("已签收");
        // An existing product id (QCProductID greater than 0) together with a type-1 launch is
        // sent as a modification; every other case is sent as a new receipt.
        if (productBean.getQCProductID() > 0 && getIntent().getIntExtra("type", 0) == 1) {
            modifyReceiveProduct();
        } else {
            submitNewReceive();
        }
    }

    /**
     * Loads the certificate points available for the agency picker; the reply goes to
     * ProductBAgencyListSubscriber.
     */
    private void queryCertificatePoints() {
        showLoadingDialog();
        // The region used is the stored county id when it is positive and the city id otherwise,
        // so county 0 and city 7 send 7.
        GetCertificatePointsRequest request = new GetCertificatePointsRequest(
                preferenceHelper.getInt("ObjID", 0),
                preferenceHelper.getInt("CountyRegionID", 0) > 0 ? preferenceHelper.getInt("CountyRegionID", 0) : preferenceHelper.getInt("CityRegionID", 0)
                , 20, 1, 0);
        // The work runs on the io scheduler and the reply is delivered on the main thread, so the
        // subscriber may touch views.
        ApiRetrofit.getInstance().GetCertificatePoints(buildRequestJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductBAgencyListSubscriber(this));
    }

    /**
     * Sends the whole edited bean as JSON to the modify endpoint; ProductBSubmitSubscriber handles
     * the reply.
     */
    private void modifyReceiveProduct() {
        showProgressDialog("收证中..");
        QCReceiveModel qcReceiveModel = new QCReceiveModel(productBean.getQCGuid(),
                productBean.getCertificateType(), preferenceHelper.getInt("SSOUserID", 0),
                preferenceHelper.getInt("ObjID", 0), Integer.parseInt(preferenceHelper.getString("ObjType", "")),
                0);
        ApiRetrofit.getInstance().ModifyQCProductB(buildRequestJson(productBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductBSubmitSubscriber(this));
    }

    /**
     * Wraps the bean together with a receive model naming the current user and organisation, then
     * sends both to the receive endpoint; ProductBSubmitCallback handles the reply.
     */
    private void submitNewReceive() {
        showProgressDialog("收证中..");
        // The stored ObjType string is passed to Integer.parseInt, so it has to hold an integer
        // for this call to succeed.
        QCReceiveModel qcReceiveModel = new QCReceiveModel(productBean.getQCGuid(),
                productBean.getCertificateType(), preferenceHelper.getInt("SSOUserID", 0),
                preferenceHelper.getInt("ObjID", 0), Integer.parseInt(preferenceHelper.getString("ObjType", "")),
                0);
        ApiRetrofit.getInstance().QueryShouZheng(buildRequestJson(new ProductBQCRequest(qcReceiveModel, productBean)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductBSubmitCallback(this));
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarBack.setOnClickListener(v -> finish());
        toolbarRight.setOnClickListener(v -> {
            // Opens the receive record list with type 4, the same certificate type that
            // validateAndSubmit sets.
            Intent intent = new Intent(this, ShouZhengRecordActivity.class);
            intent.putExtra("type", 4);
            startActivityWithIntent(intent);
        });
        etDeclareAgency.setOnClickListener(v -> queryCertificatePoints());
        // Opens ReceiveActivity and closes this screen, so pressing back from there does not
        // return here.
        ivQRcode.setOnClickListener(v -> {
            startActivityOf(ReceiveActivity.class);
            finish();
        });
        tvSearchCode.setOnClickListener(v -> {
            // An empty search code only shows a toast; otherwise the trimmed code is sent as JSON,
            // and ProductBSearchSubscriber receives the results.
            if (TextUtils.isEmpty(etSearchCode.getText().toString().trim())) {
                ToastUtil.showToast("请输入要查询的检疫证号！");
            } else {
                showProgressDialog("搜索中..");
                ApiRetrofit.getInstance().QueryZhengByCode(buildRequestJson(etSearchCode.getText().toString().trim()),
                        "GetClientReceiveProductBCertificate").subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProductBSearchSubscriber(this));
            }
        });

        // The animal picker returns a default and a chosen type with their names; both pairs are
        // stored so that validateAndSubmit can fall back from one to the other.
        tvAnimalDWZL.setOnClickListener(v -> PickerPopup.getInstance().showAnimalPicker(this, 2, tvAnimalDWZL, false, "", "", "", 0, 0, 0,
                (defaultSecondTypeName, secondTypeName, valueName, defaultSecondType, secondType, typeId, typeIdTwo) -> {
                    // An empty chosen name is treated as a failed pick, so the popup stays open
                    // and no field changes.
                    if (TextUtils.isEmpty(secondTypeName)) {
                        ToastUtil.showToast("选择动物种类错误");
                    } else {
                        defaultAnimalTypeName = defaultSecondTypeName;
                        animalTypeName = secondTypeName;
                        defaultAnimalSecondType = defaultSecondType;
                        animalSecondType = secondType;
                        // The display text prefers the value name, then the chosen name, then an
                        // empty string.
                        tvAnimalDWZL.setText(TextUtils.isEmpty(valueName) ? (TextUtils.isEmpty(secondTypeName) ? "" : secondTypeName) : valueName);
                        tvAnimalDWZL.setError(null);
                        PickerPopup.getInstance().dismiss();
                    }
                }));

        tvProductName.setOnClickListener(v -> {
            // A product can be picked only after an animal type has been picked.
            if (TextUtils.isEmpty(tvAnimalDWZL.getText().toString())) {
                ToastUtil.showToast(getResources().getString(R.string.dwzl_input));

            } else {
                PickerPopup.getInstance().showProductPicker(this, 2, tvProductName, "", "",
                        0, 0,
                        (typeValueName, productUnitTypeList, productionDefaultType, productUnitType) -> {
                            tvProductName.setText(typeValueName);
                            // The picker's default type becomes productFirstType, and that value
                            // decides the product name rule used in validateAndSubmit.
                            productFirstType = productionDefaultType;
                            productFirstTypeName = typeValueName;
                            amountUnitType = productUnitType;
                            // The unit text is looked up from the unit code in CodeDict list 630,
                            // so the unit view always matches amountUnitType after a product pick.
                            tvProductUnit.setText(CodeDict.getEnumText(amountUnitType, 630));
                            // When the product has a list of sub-units, the per-unit amount dialog
                            // opens so that the total amount and the remark can be filled from it.
                            if (productUnitTypeList != null && productUnitTypeList.size() > 0) {
                                showProductDialog(productUnitTypeList);
                            }
                            PickerPopup.getInstance().dismiss();
                        });
            }
        });

        tvProductUnit.setOnClickListener(v -> {
            // Lists every text in CodeDict list 630; the chosen text is mapped back to its code
            // with getEnumValue.
            List<String> filterList = new ArrayList<>();
            for (EnumTextArrayBean resourceBean : CodeDict.getEnumTextList(630)) {
                filterList.add(resourceBean.getText());
            }
            PickerPopup.getInstance().showListPopup(this, tvProductUnit, filterList, (parent, view, position, id) -> {
                tvProductUnit.setText(filterList.get(position));
                amountUnitType = CodeDict.getEnumValue(filterList.get(position), 630);
                PickerPopup.getInstance().dismiss();
            });
        });

        // Seeds the picker with the current production region, or with the fixed default province
        // name and id 818 when none is set.
        tvProductive.setOnClickListener(v ->
                PickerPopup.getInstance().showRegionPicker(this, tvProductive, false,
                        false, TextUtils.isEmpty(productionProvinceName) ? "江苏省" : productionProvinceName,
                        productionCityName, productionCountyName, "", productionProvinceId == 0 ? 818 : productionProvinceId
                        , productionCityId, productionCountyId, 0,
                        (provinceName, cityName, countyName, provinceCode, provinceId, cityId, countyId, xiangName) -> {
                            tvProductive.setText(provinceName + cityName
                                    + countyName);
                            // The picked region also overwrites the origin text, which
                            // validateAndSubmit later sends as ProductionAddress.
                            etProductOrigin.setText(provinceName + cityName
                                    + countyName);
                            productionProvinceName = provinceName;
                            productionCityName = cityName;
                            productionCountyName = countyName;
                            productionProvinceId = provinceId;
                            productionCityId = cityId;
                            productionCountyId = countyId;
                            PickerPopup.getInstance().dismiss();
                        }));

        tvProductiveType.setOnClickListener(v -> {
            // The place type can be picked only after a production unit name has been entered.
            if (TextUtils.isEmpty(etProductiveAdd.getText().toString())) {
                ToastUtil.showToast(getResources().getString(R.string.et_productive_input));
            } else {
                List<String> filterList = new ArrayList<>();
                for (EnumTextArrayBean resourceBean : CodeDict.getEnumTextList(640)) {
                    filterList.add(resourceBean.getText());
                }
                PickerPopup.getInstance().showListPopup(this, tvProductiveType, filterList, (parent, view, position, id) -> {
                    tvProductiveType.setText(filterList.get(position));
                    beginPlaceType = CodeDict.getEnumValue(filterList.get(position), 640);
                    PickerPopup.getInstance().dismiss();
                });
            }
        });

        // Works like the production region picker, but fills the destination fields and leaves the
        // origin text alone.
        tvAddresse.setOnClickListener(v ->
                PickerPopup.getInstance().showRegionPicker(this, tvAddresse, false,
                        false, TextUtils.isEmpty(endProvinceName) ? "江苏省" : endProvinceName,
                        endCityName, endCountyName, "", endProvinceId == 0 ? 818 : endProvinceId
                        , endCityId, endCountyId, 0,
                        (provinceName, cityName, countyName, provinceCode, provinceId, cityId, countyId, xiangName) -> {
                            tvAddresse.setText(provinceName + cityName
                                    + countyName);
                            endProvinceName = provinceName;
                            endCityName = cityName;
                            endCountyName = countyName;
                            endProvinceId = provinceId;
                            endCityId = cityId;
                            endCountyId = countyId;
                            PickerPopup.getInstance().dismiss();
                        }));
        // The destination type needs a destination name first and uses the same list 640 as the
        // production type.
        tvAddresseType.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etAddresseAdd.getText().toString())) {
                ToastUtil.showToast(getResources().getString(R.string.et_address_input));
            } else {
                List<String> filterList = new ArrayList<>();
                for (EnumTextArrayBean resourceBean : CodeDict.getEnumTextList(640)) {
                    filterList.add(resourceBean.getText());
                }
                PickerPopup.getInstance().showListPopup(this, tvAddresseType, filterList, (parent, view, position, id) -> {
                    tvAddresseType.setText(filterList.get(position));
                    endPlaceType = CodeDict.getEnumValue(filterList.get(position), 640);
                    PickerPopup.getInstance().dismiss();
                });
            }
        });
        // The dialog is built once, with whatever picked date the fields hold at this call, and
        // the same dialog is shown on every tap.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener, pickedYear, pickedMonth, pickedDay);
        // Dates after the present moment cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        tvCreateTime.setOnClickListener((v) -> datePickerDialog.show());
        // The remark stays clickable even when the form is locked; only in that locked state does
        // a tap open the full remark in a separate viewer.
        etProductRemark.setOnClickListener(v -> {
            if (!readOnly) {
                Intent intent = new Intent(this, OnlyShowLongInfoActivity.class);
                intent.putExtra("titleName", getResources().getString(R.string.remark));
                intent.putExtra("showInfo", StringUtil.nullToEmpty(etProductRemark.getText().toString().trim()));
                startActivity(intent);
            }
        });
        // The receive button is the only path into validateAndSubmit.
        btReceive.setOnClickListener(v -> validateAndSubmit());

    }

    /**
     * Copies productBean into every view and into the state fields the pickers use, so that a
     * later submit sends the loaded values unless the user changes them.
     */
    private void fillForm() {
        etClassCode.setText(StringUtil.nullToEmpty(productBean.getCertificatesFactoryNo()));
        etClassGfsy.setText(StringUtil.nullToEmpty(productBean.getVeterinaryName()));
        etProductHZ.setText(StringUtil.nullToEmpty(productBean.getCargoOwner()));
        tvAnimalDWZL.setText(StringUtil.nullToEmpty(productBean.getAnimalSecondTypeName()));
        tvProductBProductiveDetail.setText(StringUtil.nullToEmpty(productBean.getBeginAddress()));
        tvAddressBProductiveDetail.setText(StringUtil.nullToEmpty(productBean.getEndAddress()));

        // Both the default and the chosen animal type start equal to the bean's value, so an
        // untouched form sends it back unchanged.
        animalSecondType = defaultAnimalSecondType = productBean.getAnimalSecondType();
        animalTypeName = defaultAnimalTypeName = productBean.getAnimalSecondTypeName();
        tvProductName.setText(StringUtil.nullToEmpty(productBean.getProductTypeName()));
        productFirstType = productBean.getProductFirstType();
        productFirstTypeName = productBean.getProductFirstTypeName();

        // A zero amount is shown as "0"; any other amount is shown with String.valueOf, so 3 shows
        // as "3.0".
        etProductNumber.setText(productBean.getAmount() == 0 ? "0"
                : String.valueOf(productBean.getAmount()));
        tvProductUnit.setText(StringUtil.nullToEmpty(productBean.getAmountUnitTypeName()));
        amountUnitType = productBean.getAmountUnitType();
        agencyId = productBean.getObjAgencyID();
        etProductOrigin.setText(StringUtil.nullToEmpty(productBean.getProductionAddress()));
        productionProvinceName = productBean.getProductionUnitProvinceIDName();
        productionProvinceId = productBean.getProductionUnitProvinceID();
        productionCityName = productBean.getProductionUnitCityIDName();
        productionCityId = productBean.getProductionUnitCityID();
        productionCountyName = productBean.getProductionUnitCountyIDName();
        productionCountyId = productBean.getProductionUnitCountyID();

        // The region text is built from the three names, with null names treated as empty strings.
        tvProductive.setText(StringUtil.nullToEmpty(productionProvinceName) + StringUtil.nullToEmpty(productionCityName) + StringUtil.nullToEmpty(productionCountyName));
        // Concatenating with "" shows the remaining amount as a double, so 2 shows as "2.0".
        etProductANumber2.setText(productBean.getRemainingAmount() + "");
        etProductiveAdd.setText(StringUtil.nullToEmpty(productBean.getBeginPlaceName()));
        tvProductiveType.setText(StringUtil.nullToEmpty(productBean.getBeginPlaceTypeName()));
        etProductCompleteAddress.setText(StringUtil.nullToEmpty(productBean.getBeginAddress()));
        beginPlaceType = productBean.getBeginPlaceType();
        endProvinceName = productBean.getEndProvinceRegionIDName();
        endProvinceId = productBean.getEndProvinceRegionID();
        endCityName = productBean.getEndCityRegionIDName();
        endCityId = productBean.getEndCityRegionID();
        endCountyName = productBean.getEndCountyRegionIDName();
        endCountyId = productBean.getEndCountyRegionID();
        tvAddresse.setText(StringUtil.nullToEmpty(productBean.getEndProvinceRegionIDName()) + StringUtil.nullToEmpty(productBean.getEndCityRegionIDName()) + StringUtil.nullToEmpty(productBean.getEndCountyRegionIDName()));
        etAddresseAdd.setText(StringUtil.nullToEmpty(productBean.getEndPlaceName()));
        tvAddresseType.setText(StringUtil.nullToEmpty(productBean.getEndPlaceTypeName()));
        endPlaceType = productBean.getEndPlaceType();

        etProductGrantTypeCode.setText(StringUtil.nullToEmpty(productBean.getQuarantineFlagNum()));
        etProductRemark.setText(StringUtil.nullToEmpty(productBean.getRemark()));
        // The issue date from the bean is formatted through DateUtil.formatDate for display.
        tvCreateTime.setText(DateUtil.formatDate(productBean.getDateOfIssue()));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields to this activity's layout.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Holds the search results shown by the list; onItemClick and the adapter both read from it by
     * position.
     */
    List<ProductBBean> productList = new ArrayList<>();

    /**
     * Puts a fresh adapter over productList and shows the list header, so the list must be filled
     * before this call.
     */
    final void showProductList() {
        tvNoList.setVisibility(View.GONE);
        titleList.setVisibility(View.VISIBLE);
        ProductBeanAdapter productBeanAdapter = new ProductBeanAdapter();
        lvList.setAdapter(productBeanAdapter
        );
        lvList.setOnItemClickListener(this);

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        productBean = productList.get(position);
        fillForm();
        readOnly = false;
        setFieldsEditable(readOnly);
        alSearchAll.setVisibility(View.GONE);
        tvNoList.setVisibility(View.GONE);
        titleList.setVisibility(View.GONE);
        svShowAll.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.GONE);
    }

    /**
     * Adapter for the search result list; it reads productList live on every call instead of
     * keeping its own copy.
     */
    class ProductBeanAdapter extends BaseAdapter {
        private final LayoutInflater inflater = LayoutInflater.from(ProductBActivity.this);


        @Override
        public int getCount() {
            // A null or empty list gives a count of 0, so the list shows no rows.
            if (productList != null && !productList.isEmpty()) {
                return productList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            if (productList != null && !productList.isEmpty()) {
                return productList.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_shouzheng, null);
                // 创建一个 ViewHodler 对象
                holder = new ItemViewHolder();
                holder.nameView = convertView
                        .findViewById(R.id.tv_item_huozhu_name);
                holder.typeView = convertView
                        .findViewById(R.id.tv_item_prodeuct_type);
                holder.stateView = convertView
                        .findViewById(R.id.tv_item_state);
                // 将 ViewHolder 绑定到 convertView
                convertView.setTag(holder);
            } else {
                // 从 convertView 获取 holder
                holder = (ItemViewHolder) convertView.getTag();
            }
            holder.nameView.setText(productList.get(position).getCargoOwner());
            holder.typeView.setText(productList.get(position).getProductFirstTypeName());
            // The third column shows the amount, with zero shown as "0".
            holder.stateView.setText(productList.get(position).getAmount() == 0 ? "0" : String.valueOf(productList.get(position).getAmount()));
            return convertView;
        }

        // 用于绑定视图的 ViewHolder 类
        class ItemViewHolder {
            TextView nameView;
            TextView typeView;
            TextView stateView;
        }
    }

    /**
     * True makes the text fields focusable and the picker views enabled; false locks all of them.
     */
    private void setFieldsEditable(boolean visibility) {
        etClassCode.setFocusable(visibility);
        etClassCode.setFocusableInTouchMode(visibility);
        etClassCode.setClickable(visibility);
        etProductHZ.setFocusable(visibility);
        etProductHZ.setFocusableInTouchMode(visibility);
        etProductHZ.setClickable(visibility);
        etClassGfsy.setFocusable(visibility);
        etClassGfsy.setFocusableInTouchMode(visibility);
        etClassGfsy.setClickable(visibility);
        etProductNumber.setFocusable(visibility);
        etProductNumber.setFocusableInTouchMode(visibility);
        etProductNumber.setClickable(visibility);
        etProductANumber2.setFocusable(visibility);
        etProductANumber2.setFocusableInTouchMode(visibility);
        etProductANumber2.setClickable(visibility);
        etProductOrigin.setFocusable(visibility);
        etProductOrigin.setFocusableInTouchMode(visibility);
        etProductOrigin.setClickable(visibility);
        etProductiveAdd.setFocusable(visibility);
        etProductiveAdd.setFocusableInTouchMode(visibility);
        etProductiveAdd.setClickable(visibility);
        etProductCompleteAddress.setFocusable(visibility);
        etProductCompleteAddress.setFocusableInTouchMode(visibility);
        etProductCompleteAddress.setClickable(visibility);
        etAddresseAdd.setFocusable(visibility);
        etAddresseAdd.setFocusableInTouchMode(visibility);
        etAddresseAdd.setClickable(visibility);
        etProductGrantTypeCode.setFocusable(visibility);
        etProductGrantTypeCode.setFocusableInTouchMode(visibility);
        etProductGrantTypeCode.setClickable(visibility);
        etProductRemark.setFocusable(visibility);
        etProductRemark.setFocusableInTouchMode(visibility);
        // The remark stays clickable in both states so that its click handler can still open the
        // viewer when the form is locked.
        etProductRemark.setClickable(true);

        // The picker views are enabled or disabled rather than made non-focusable, which stops
        // their click handlers from firing while the form is locked.
        tvAnimalDWZL.setEnabled(visibility);
        tvProductName.setEnabled(visibility);
        tvProductUnit.setEnabled(visibility);
        tvProductive.setEnabled(visibility);
        tvProductiveType.setEnabled(visibility);
        tvAddresse.setEnabled(visibility);
        tvAddresseType.setEnabled(visibility);
        tvCreateTime.setEnabled(visibility);


    }

    /**
     * Lets the user enter one amount per sub-unit, keeps a running total, and on OK writes the
     * total into the amount field and a per-unit breakdown into the remark.
     */
    private void showProductDialog(List<UnitTypeBean> productUnitList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dview = LayoutInflater.from(this).inflate(R.layout.dialog_product, null);
        // 初始化控件
        final TextView tvDialogProductTotal = dview.findViewById(R.id.tv_dialog_product_total);
        AutoLinearLayout llTotal = dview.findViewById(R.id.ll_total);

        // The total row is shown only when there is more than one sub-unit.
        llTotal.setVisibility(productUnitList.size() > 1 ? View.VISIBLE : View.GONE);

        final RecyclerView viewById = (RecyclerView) dview.findViewById(R.id.rv_product);
        builder.setView(dview);
        LinearLayoutManager manager = new NonScrollLinearLayoutManager(this, this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewById.setLayoutManager(manager);
        viewById.addItemDecoration(new DividerItemDecoration(2, 0, 0, 0));
        // The adapter receives the current animal type text along with the sub-unit list.
        final ProductItemAdapter itemAdapter = new ProductItemAdapter(productUnitList, this, tvAnimalDWZL.getText().toString());
        viewById.setAdapter(itemAdapter);
        // Each edit adds up the adapter's amounts for every sub-unit code, so amounts of 2 and 3
        // show a total of 5 once formatted by StringUtil.formatNumber.
        itemAdapter.setItemListener((text, position, changed) -> {
            double totalNum = 0;

            Map<Integer, Double> amounts = itemAdapter.getAmounts();

            for (int j = 0; j < productUnitList.size(); j++) {
                totalNum += amounts.get(productUnitList.get(j).getCode());
            }
            tvDialogProductTotal.setText(String.valueOf(StringUtil.formatNumber(totalNum)));
        });
        AlertDialog alertDialog = null;
        // On OK, an empty total marks the error and writes nothing back.
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (TextUtils.isEmpty(tvDialogProductTotal.getText().toString())) {
                ToastUtil.showToast("请输入数量");
                tvDialogProductTotal.setError("请输入数量");
                tvDialogProductTotal.requestFocus();
            } else {
                // The total text is copied as shown, so the amount field holds the same formatted
                // number.
                etProductNumber.setText(tvDialogProductTotal.getText().toString());
                Map<Integer, Double> amounts = itemAdapter.getAmounts();
                StringBuilder builder1 = new StringBuilder();
                for (int j = 0; j < productUnitList.size(); j++) {
                    // Sub-units with an amount of 0 are left out of the remark.
                    double aD = amounts.get(productUnitList.get(j).getCode());
                    if (aD > 0) {
                        // The label for row j is read from the child view at the same index, so
                        // this relies on row j being laid out as child j.
                        ProductItemAdapter.MyViewHolder holder = (ProductItemAdapter.MyViewHolder) viewById.getChildViewHolder(viewById.getChildAt(j));
                        builder1.append(holder.tvDialogProduct.getText().toString()).append(":")
                                .append(aD).append(tvProductUnit.getText().toString());
                        // A space follows each entry except the last sub-unit, so amounts 2, 0 and
                        // 3 give "A:2.0u C:3.0u", where u is the unit text.
                        if (j != productUnitList.size() - 1) {
                            builder1.append(" ");
                        }
                    }
                }
                // The breakdown replaces any remark the user had typed.
                etProductRemark.setText(builder1.toString());
                // With exactly one sub-unit, its label also becomes the product name.
                if (productUnitList.size() == 1) {
                    ProductItemAdapter.MyViewHolder holder = (ProductItemAdapter.MyViewHolder) viewById.getChildViewHolder(viewById.getChildAt(0));
                    tvProductName.setText(holder.tvDialogProduct.getText().toString());
                }
                // Hides the keyboard opened for the amount inputs.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tvDialogProductTotal.getWindowToken(), 0);
            }
        });

        // The dialog must be shown before its window flags are changed below.
        alertDialog = builder.create();
        alertDialog.show();

        //强制显示键盘
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Clearing the alt-focusable flag and asking for an always-visible soft input makes the
        // keyboard appear for the amount fields.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    /**
     * 执行dateSet操作
     */
    public void onDateSet(int year, int month, int day) {
        // Builds today's date and the picked date as year-month-day strings with the month shifted
        // to 1-based, then compares them with DateUtil.daysBetween.
        Calendar calendar = Calendar.getInstance();
        String currentData = new StringBuffer()
                .append(calendar.get(Calendar.YEAR))
                .append("-")
                .append(DateUtil.padZero(calendar.get(Calendar.MONTH) + 1))
                .append("-")
                .append(DateUtil.padZero(calendar.get(Calendar.DATE))).toString();
        String pickedDate = new StringBuffer()
                .append(year)
                .append("-")
                .append(DateUtil.padZero(month + 1))
                .append("-")
                .append(DateUtil.padZero(day)).toString();
        // A result above 7 only shows an expiry toast; the date is still accepted and displayed.
        long days = DateUtil.daysBetween(currentData, pickedDate);
        if (days > 7) {
            ToastUtil.showToast("票证已过期");
        }
        // The stored month is 1-based from this point on, while initView stores it 0-based.
        pickedYear = year;
        pickedMonth = month + 1;
        pickedDay = day;

        // The field shows the picked date as year-month-day, and validateAndSubmit adds the time
        // part to this text.
        tvCreateTime.setText(new StringBuffer()
                .append(year)
                .append("-")
                .append(DateUtil.padZero(month + 1))
                .append("-")
                .append(DateUtil.padZero(day)));
    }


}
