/*
 * Lets the user fill in one distribution record against an existing source certificate, then
 * either submit it directly or pass it on to FenxiaoNumberActivity for further entry. initData
 * reads the certificate keys and available amount from the Intent and requests the certificate,
 * while initBackButton wires every picker, radio group and button. Owner, destination and vehicle
 * choices come back through onActivityResult into fields that, together with the form views and
 * the login values in preferenceHelper, are merged by buildProductBean into productBean. Each
 * build also saves the bean in preferences under "ProductBean", which fillLastRecord later reads
 * back to pre-fill a new form. Several handlers read qcResult, so the certificate must have loaded
 * before they run.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.bean.EnumTextArrayBean;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.TypeEnumModel;
import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.ProductRequest;
import com.sl.animalquarantine.bean.request.QueryQCertificateRequest;
import com.sl.animalquarantine.bean.request.RequestAddDeclarationProduct;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.bean.result.ProductOwnersResult;
import com.sl.animalquarantine.bean.result.QueryQCertificateResult;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.destination.DestinationChoiceActivity;
import com.sl.animalquarantine.ui.huozhu.HuoZhuListActivity;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.PopupHelper;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.util.KeyboardUtil;
import com.sl.animalquarantine.view.DecimalInputFilter;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class FenxiaoDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.tv_item_fx_hz)
    TextView tvItemFxHz;
    @BindView(R.id.tv_item_fx_phone)
    TextView tvItemFxPhone;
    @BindView(R.id.tv_item_fx_mdd)
    TextView tvItemFxMdd;
    @BindView(R.id.tv_item_fx_number)
    TextView tvItemFxNumber;
    /**
     * Optional head count; when filled it must be a multiple of 0.5, and it becomes the bean's
     * equivalent value.
     */
    @BindView(R.id.tv_item_fx_number_2)
    EditText tvItemFxNumber2;

    /**
     * Its text is appended to the remarks field when the bean is built.
     */
    @BindView(R.id.et_declare_gua)
    EditText etDeclareGua;
    /**
     * Both submit buttons do nothing unless this box is checked; its listener also switches their
     * backgrounds between red and gray.
     */
    @BindView(R.id.cb_declare)
    CheckBox cbDeclare;
    @BindView(R.id.ll_line_declare)
    AutoLinearLayout llLineDeclare;


    @BindView(R.id.tv_fx_cyr)
    EditText tvFxCyr;
    @BindView(R.id.tv_fx_cyr_tel)
    EditText tvFxCyrTel;
    @BindView(R.id.tv_fx_czjg)
    TextView tvFxCzjg;
    @BindView(R.id.tv_fx_xd)
    TextView tvFxXd;
    @BindView(R.id.tv_fx_dwzl)
    TextView tvFxDwzl;
    @BindView(R.id.tv_fx_cpzl)
    TextView tvFxCpzl;
    @BindView(R.id.tv_fx_bz)
    EditText tvFxBz;
    @BindView(R.id.tv_fx_scdw)
    TextView tvFxScdw;
    @BindView(R.id.tv_fx_yzfs)
    TextView tvFxYzfs;
    @BindView(R.id.tv_fx_danwei)
    TextView tvFxDanwei;
    @BindView(R.id.tv_fx_yzgjph)
    EditText tvFxYzgjph;
    @BindView(R.id.tv_ddr)
    TextView tvDdr;
    @BindView(R.id.tv_fx_jybzh)
    EditText tvFxJybzh;

    @BindView(R.id.rb_fx_1)
    RadioButton rbFx1;
    @BindView(R.id.rb_fx_2)
    RadioButton rbFx2;
    @BindView(R.id.rg_fx)
    RadioGroup rgFx;
    @BindView(R.id.rb_fx_type_1)
    RadioButton rbFxType1;
    @BindView(R.id.rb_fx_type_2)
    RadioButton rbFxType2;
    @BindView(R.id.rg_fx_type)
    RadioGroup rgFxType;
    /**
     * Tapping this label acts as a click on the batch button, so it runs the same validation.
     */
    @BindView(R.id.tv_fx_number)
    TextView tvFxNumber;
    /**
     * Row for the head-count field; it is shown after the product dialog is confirmed, and only
     * when the certificate's product first type is 1.
     */
    @BindView(R.id.ll_number2)
    LinearLayout llNumber2;

    @BindView(R.id.bt_fx)
    Button btFx;
    @BindView(R.id.bt_fx_many)
    Button btFxMany;
    /**
     * Vehicle and carrier section; visible for distribution type 3, hidden for type 4.
     */
    @BindView(R.id.ll_fx_car)
    LinearLayout llFxCar;
    /**
     * Quarantine flag number section; visible only for distribution type 4.
     */
    @BindView(R.id.ll_fx_jybzh)
    LinearLayout llFxJybzh;
    /**
     * 出证ID
     */
    private int qcId;

    /**
     * Available quantity passed in by the caller; any entered quantity above it is rejected.
     */
    private double amount;
    /**
     * 已选货主ID
     */
    private int ownerId;

    /**
     * 选择的车辆
     */
    MyModelBean selectedVehicle;
    /**
     * 选择的运输方式
     */
    int transportType;
    /**
     * 选择的车辆ID
     */
    private int vehicleId;
    /**
     * 目的地省份ID
     */
    private int endProvinceRegionId;
    /**
     * 目的地地市ID
     */
    private int endCityRegionId;
    /**
     * 目的地区县ID
     */
    private int endCountyRegionId;
    /**
     * 目的地省名称
     */
    private String endProvinceName;
    /**
     * 目的地市名称
     */
    private String endCityName;
    /**
     * 目的地区县名称
     */
    private String endCountyName;
    /**
     * 目的地地址
     */
    private String endAddress;
    /**
     * 目的地类型
     */
    private int endPlaceType;
    /**
     * 目的地名称
     */
    private String endPlaceName;

    /**
     * 出证类型
     */
    private int qcCertificateType;
    /**
     * 出证GUID
     */
    private String qcGuid;
    /**
     * 产地地址
     */
    private String productionAddress;
    /**
     * 出证返回对象
     */
    QueryQCertificateResult qcResult;
    /**
     * 生产单位ID和地址
     */
    private int productionUnitProvinceId, productionUnitCityId, productionUnitCountyId;
    /**
     * Production unit fields, set from the certificate or from the logged-in organisation,
     * depending on the radio choice, and copied into the bean.
     */
    private String productionUnitName, productionUnitAddress;
    /**
     * 分销类型
     */
    int declarationCertificateType = 3;

    /**
     * 分销信息对象
     */
    private ProductBean productBean;

    /**
     * 起始地信息
     */
    private int beginProvinceRegionId;
    /**
     * Beginning location fields are always taken from the logged-in organisation's preferences
     * when the bean is built, never from the certificate.
     */
    private int beginCityRegionId;
    private int beginCountyRegionId;
    private int beginPlaceType;
    private String beginAddress;
    private String beginPlaceName;


    /**
     * 子产品代码，默认0
     */
    int productSecondType = 0;

    /**
     * No presenter is used; all network calls below go straight through ApiRetrofit.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views; the listeners and methods below use
        // them.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view id bound above.
        return R.layout.activity_fx_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // The first entry of enum list 620 becomes the default transport type and its label. If
        // the list lookup or its first element fails, for example on an empty list, the catch
        // block falls back to 0 and an empty label.
        try {
            transportType = CodeDict.getEnumTextList(620).get(0).getValue();
            tvFxYzfs.setText(CodeDict.getEnumTextList(620).get(0).getText());
        } catch (Exception e) {
            transportType = 0;
            tvFxYzfs.setText("");
        }

        // Restricts both quantity fields to decimal input; the submit checks still reject text
        // that starts with ".".
        tvItemFxNumber.setFilters(new InputFilter[]{new DecimalInputFilter()});
        tvItemFxNumber2.setFilters(new InputFilter[]{new DecimalInputFilter()});
        //动态出证ID和GUID
        qcGuid = getIntent().getStringExtra("QCGuid");
        qcId = getIntent().getIntExtra("QCID", 0);
        // Defaults to 0.0 when absent, in which case any positive quantity fails the
        // "insufficient" check.
        amount = getIntent().getDoubleExtra("amount", 0.0);
        qcCertificateType = getIntent().getIntExtra("CertificateType", 0);
        loadQCertificate();
    }

    @Override
    public void initBackButton() {
        super.initBackButton();

        // The toolbar's right text opens a small menu whose only action restores the last saved
        // record.
        toolbarRight.setOnClickListener(view -> {
            showPopupMenu();
        });
        tvFxNumber.setOnClickListener(view -> btFxMany.performClick());

        // Owner picker; its result comes back with request 101 and result 102.
        tvItemFxHz.setOnClickListener(view -> startActivityForResultByClass(HuoZhuListActivity.class, 101));

        // Destination picker with type 2; the selection returns with request 1002 and result 1001.
        tvItemFxMdd.setOnClickListener(view -> {
            Intent intent = new Intent(FenxiaoDetailActivity.this, DestinationChoiceActivity.class);
            intent.putExtra("type", 2);
            startActivityForResultWithIntent(intent, 1002);
        });

        // Both the product label and the quantity field reload the cargo type list from the server
        // on every tap. The reply goes to FenxiaoUnitSubscriber.
        tvFxCpzl.setOnClickListener(view -> loadCargoTypes());

        tvItemFxNumber.setOnClickListener(view -> loadCargoTypes());

        // Chooses whose production unit goes into the bean. The first button copies it from the
        // loaded certificate, so qcResult must be non-null. The second uses the logged-in
        // organisation's region and name from preferences, and then productionAddress is just its
        // province, city and county names joined.
        rgFx.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_fx_1:
                    QueryQCertificateResult.MyJsonModelBean.MyModelBean myModel = qcResult.getMyJsonModel().getMyModel();
                    tvFxScdw.setText(myModel.getProductionUnitName() + myModel.getProductionUnitProvinceIDName() + myModel.getProductionUnitCityIDName() + myModel.getProductionUnitCountyIDName() + myModel.getProductionUnitAddress() + (!TextUtils.isEmpty(myModel.getBeginPlaceTypeName()) ? myModel.getBeginPlaceTypeName() : ""));
                    productionUnitProvinceId = myModel.getProductionUnitProvinceID();
                    productionUnitCityId = myModel.getProductionUnitCityID();
                    productionUnitCountyId = myModel.getProductionUnitCountyID();
                    productionUnitName = myModel.getProductionUnitName();
                    productionUnitAddress = myModel.getProductionUnitAddress();

                    // The label height is reset to WRAP_CONTENT so the long joined text is not
                    // clipped.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvFxScdw.getLayoutParams();
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    tvFxScdw.setLayoutParams(layoutParams);
                    productionAddress = myModel.getProductionAddress();
                    break;
                case R.id.rb_fx_2:
                    tvFxScdw.setText(preferenceHelper.getString("ProvinceRegionName", "") + preferenceHelper.getString("CityRegionName", "") + preferenceHelper.getString("CountyRegionName", "") + preferenceHelper.getString("ObjName", ""));
                    productionUnitProvinceId = preferenceHelper.getInt("ProvinceRegionID", 0);
                    productionUnitCityId = preferenceHelper.getInt("CityRegionID", 0);
                    productionUnitCountyId = preferenceHelper.getInt("CountyRegionID", 0);
                    productionUnitName = preferenceHelper.getString("ObjName", "");
                    productionUnitAddress = preferenceHelper.getString("RegisteredAddress", "");
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) tvFxScdw.getLayoutParams();
                    layoutParams1.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    tvFxScdw.setLayoutParams(layoutParams1);
                    productionAddress = preferenceHelper.getString("ProvinceRegionName", "") + preferenceHelper.getString("CityRegionName", "") + preferenceHelper.getString("CountyRegionName", "");
                    break;
            }
        });

        // Switches distribution type between 3 and 4 and shows the matching section. Type 4 also
        // fixes the arrival label to one day, and the arrival picker then refuses to open.
        rgFxType.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_fx_type_1:
                    declarationCertificateType = 3;
                    llFxJybzh.setVisibility(View.GONE);
                    llFxCar.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_fx_type_2:
                    declarationCertificateType = 4;
                    llFxJybzh.setVisibility(View.VISIBLE);
                    llFxCar.setVisibility(View.GONE);
                    tvDdr.setText("壹天");
                    break;
            }
        });

        tvFxScdw.setOnClickListener(view -> {

        });

        // Builds the picker from the text of enum list 620 and maps the chosen text back to its
        // value.
        tvFxYzfs.setOnClickListener(view -> {
            List<String> lstYz = new ArrayList<>();
            for (EnumTextArrayBean bean : CodeDict.getEnumTextList(620)) {
                lstYz.add(bean.getText());
            }
            PickerPopup.getInstance().showListPopup(this, tvFxYzfs, lstYz, (parent, itemView, position, id) -> {
                tvFxYzfs.setText(lstYz.get(position));
                transportType = CodeDict.getEnumValue(lstYz.get(position), 620);
                // Any transport type other than 1 clears the plate, carrier and phone fields and
                // resets vehicleId to 0, so vehicle data is kept only for type 1.
                if (transportType != 1) {
                    tvFxYzgjph.setText("");
                    tvFxCyr.setText("");
                    tvFxCyrTel.setText("");
                    vehicleId = 0;
                }

                PickerPopup.getInstance().dismiss();
            });
        });

        // Fixed list of disinfectant choices; the last entry opens a free-text dialog instead of
        // being copied into the label.
        tvFxXd.setOnClickListener(view -> {

            List<String> lstXd = new ArrayList<>();
            lstXd.add("二氧化氯");
            lstXd.add("消毒乐");
            lstXd.add("农尔乐");
            lstXd.add("百毒速杀");
            lstXd.add("戊二醛");
            lstXd.add("0.5%过氧乙酸");
            lstXd.add("菌毒敌");
            lstXd.add("苯扎溴铵");
            lstXd.add("新奥力");
            lstXd.add("聚维酮碘");
            lstXd.add("次氯酸钠");
            lstXd.add("其他");

            PickerPopup.getInstance().showListPopup(this, tvFxXd, lstXd, (parent, itemView, position, id) -> {
                // The check depends on the free-text option staying last in the list.
                if (position == lstXd.size() - 1) {
                    showDisinfectionDialog();
                } else {
                    tvFxXd.setText(lstXd.get(position));
                }
                PickerPopup.getInstance().dismiss();
            });
        });
        // Arrival period picker; the choice of list depends on the species label, so species must
        // be filled first.
        tvDdr.setOnClickListener(view -> {
            if (declarationCertificateType == 4) {
                return;
            }
            if (TextUtils.isEmpty(tvFxDwzl.getText().toString())) {
                ToastUtil.showToast("请先选择的动物种类");
                return;
            }
            List<String> lstYz = new ArrayList<>();

            // A species ending in "蜂" offers month choices; anything else offers day choices.
            // buildProductBean and fillLastRecord use the same test to map the label to and from
            // an ID, so the three must stay consistent.
            if (tvFxDwzl.getText().toString().endsWith("蜂")) {
                lstYz.clear();
                lstYz.add("壹月");
                lstYz.add("贰月");
                lstYz.add("叁月");
                lstYz.add("肆月");
                lstYz.add("伍月");
                lstYz.add("陆月");

            } else {
                lstYz.clear();
                lstYz.add("壹天");
                lstYz.add("贰天");
                lstYz.add("叁天");
                lstYz.add("肆天");
                lstYz.add("伍天");
                lstYz.add("陆天");
                lstYz.add("柒天");
            }
            PickerPopup.getInstance().showListPopup(this, tvDdr, lstYz, (parent, itemView, position, id) -> {
                tvDdr.setText(lstYz.get(position));

                PickerPopup.getInstance().dismiss();
            });
        });

        cbDeclare.setOnCheckedChangeListener((compoundButton, b) -> {
            btFx.setBackgroundResource(b ? R.drawable.shape_corner_red_full : R.drawable.shape_corner_gray_full);
            btFxMany.setBackgroundResource(!b ? R.drawable.shape_corner_gray_full : R.drawable.shape_corner_red_full);
        });
        // Validates in order: owner, quantity present, quantity non-zero, quantity within amount,
        // optional head count format, plate (type 3 only), arrival. It stops at the first failure.
        // With amount 10, entering 12 shows the insufficient-quantity toast; entering ".5" fails
        // the first quantity check.
        btFx.setOnClickListener(view -> {
            if (cbDeclare.isChecked()) {
                if (ownerId == 0) {
                    ToastUtil.showToast("请选择货主");
                    return;
                }
                if (TextUtils.isEmpty(tvItemFxNumber.getText().toString()) || tvItemFxNumber.getText().toString().startsWith(".")) {
                    ToastUtil.showToast("请填写数量");
                    tvItemFxNumber.requestFocus();
                    return;
                }
                // Parsing is safe here only because the earlier check and the decimal filter
                // exclude empty text and a leading dot.
                if (Double.parseDouble(tvItemFxNumber.getText().toString()) == 0) {
                    ToastUtil.showToast("请填写数量");
                    tvItemFxNumber.requestFocus();
                    return;
                }
                if (Double.parseDouble(tvItemFxNumber.getText().toString()) > amount) {
                    ToastUtil.showToast("可用数量不足");
                    tvItemFxNumber.requestFocus();
                    return;
                }
                if (!TextUtils.isEmpty(tvItemFxNumber2.getText().toString())) {
                    if (tvItemFxNumber2.getText().toString().startsWith(".")) {
                        ToastUtil.showToast("头只数格式不正确");
                        tvItemFxNumber2.requestFocus();
                        return;
                    }
                    // Allows only whole or half values: 2.5 % 0.5 is 0 and passes, while 2.3
                    // leaves a remainder and is rejected.
                    if (Double.parseDouble(tvItemFxNumber2.getText().toString()) % 0.5 != 0) {
                        ToastUtil.showToast("头只数小数位只允许0.5");
                        tvItemFxNumber2.requestFocus();
                        return;
                    }
                }
                // Plate is mandatory only for type 3, where the vehicle section is visible.
                if (TextUtils.isEmpty(tvFxYzgjph.getText().toString()) && declarationCertificateType == 3) {
                    ToastUtil.showToast("请填写车辆信息");
                    tvFxYzgjph.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(tvDdr.getText().toString())) {
                    ToastUtil.showToast("请选择预计达到日");
                    tvDdr.requestFocus();
                    return;
                }
                // Submitting rebuilds the bean from the current form, so later edits are picked
                // up.
                submitDeclaration();
            }
        });

        // Same checks as the single submit, minus the head-count checks. It builds the bean and
        // hands it, with the available amount, to FenxiaoNumberActivity under request 10. A result
        // code of 10 closes this screen.
        btFxMany.setOnClickListener(view -> {
            if (cbDeclare.isChecked()) {
                if (ownerId == 0) {
                    ToastUtil.showToast("请选择货主");
                    return;
                }
                if (TextUtils.isEmpty(tvItemFxNumber.getText().toString()) || tvItemFxNumber.getText().toString().startsWith(".")) {
                    ToastUtil.showToast("请填写数量");
                    tvItemFxNumber.requestFocus();
                    return;
                }
                if (Double.parseDouble(tvItemFxNumber.getText().toString()) == 0) {
                    ToastUtil.showToast("请填写数量");
                    tvItemFxNumber.requestFocus();
                    return;
                }
                if (Double.parseDouble(tvItemFxNumber.getText().toString()) > amount) {
                    ToastUtil.showToast("可用数量不足");
                    tvItemFxNumber.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(tvFxYzgjph.getText().toString()) && declarationCertificateType == 3) {
                    ToastUtil.showToast("请填写车辆信息");
                    tvFxYzgjph.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(tvDdr.getText().toString())) {
                    ToastUtil.showToast("请选择预计达到日");
                    tvDdr.requestFocus();
                    return;
                }
                buildProductBean();
                Intent intent = new Intent(FenxiaoDetailActivity.this, FenxiaoNumberActivity.class);
                intent.putExtra("bean", productBean);
                intent.putExtra("amount", amount);
                startActivityForResultWithIntent(intent, 10);
            }
        });
    }

    /**
     * 组装分销信息对象
     */
    private void buildProductBean() {
        // qcResult must already hold the certificate; certificate-derived fields come from this
        // model.
        QueryQCertificateResult.MyJsonModelBean.MyModelBean myModel = qcResult.getMyJsonModel().getMyModel();

        beginProvinceRegionId = preferenceHelper.getInt("ProvinceRegionID", 0);
        beginCityRegionId = preferenceHelper.getInt("CityRegionID", 0);
        beginCountyRegionId = preferenceHelper.getInt("CountyRegionID", 0);
        beginAddress = preferenceHelper.getString("RegisteredAddress", "");

        // The organisation type string is parsed as an int for the place type and also matched as
        // text below. Values "50", "100" and "110" get fixed place names; any other value gets an
        // empty name.
        beginPlaceType = Integer.parseInt(preferenceHelper.getString("ObjType", ""));

        switch (preferenceHelper.getString("ObjType", "")) {
            case "50":
                beginPlaceName = "冷库";
                break;
            case "100":
                beginPlaceName = "交易市场";
                break;
            case "110":
                beginPlaceName = "商户";
                break;
            default:
                beginPlaceName = "";
                break;
        }

        productBean = new ProductBean();
        // Every build gets a fresh batch group code and a random declaration GUID, so each call
        // yields a distinct record.
        productBean.setBatchGroupCode(DateUtil.getBatchGroupCode());
        productBean.setDeclarationGuid(UUID.randomUUID().toString());
        //来源出证ID
        productBean.setSourceQCProductID(qcId);
        //来源出证类型
        productBean.setSourceQCType(myModel.getCertificateType());
        //货主Id
        productBean.setOwnerID(ownerId);
        //子产品代码
        productBean.setProductSecondType(productSecondType);
        //机构名
        productBean.setObjName(preferenceHelper.getString("ObjName", ""));
        //机构负责人
        productBean.setObjPrincipal(preferenceHelper.getString("Principal", ""));
        //货主姓名
        productBean.setOwnerName(tvItemFxHz.getText().toString());
        //货主电话
        productBean.setOwnerTel(tvItemFxPhone.getText().toString());
        //分销类型
        productBean.setCertificateType(declarationCertificateType);
        //生产单位省ID
        productBean.setProductionUnitProvinceID(productionUnitProvinceId);
        //生产单位区县ID
        productBean.setProductionUnitCountyID(productionUnitCountyId);
        //生产单位地市ID
        productBean.setProductionUnitCityID(productionUnitCityId);
        //生产单位名称
        productBean.setProductionUnitName(productionUnitName);
        //生产单位地址
        productBean.setProductionUnitAddress(productionUnitAddress);
        //生产单位类型
        productBean.setProductionUnitPlaceType(myModel.getProductionUnitPlaceType());
        //生产单位区划代码
        productBean.setProductionUnitRegionCode(myModel.getProductionUnitRegionCode());
        //产地地址
        productBean.setProductionAddress(declarationCertificateType == 3 ? productionAddress : null);
        //来源出证产品ID
        productBean.setSourceQCProductID(qcCertificateType == 3 ? myModel.getQCEnterID() : myModel.getQCProductID());
        // Together with the line just above, this sets the source fields last. The source product
        // ID written here replaces the qcId set earlier: for certificate type 3 it is the
        // certificate's QCEnterID, otherwise its QCProductID.
        productBean.setSourceObjAddress(myModel.getObjAddress());
        //机构ID
        productBean.setObjID(preferenceHelper.getInt("ObjID", 0));
        //机构类型
        productBean.setObjType(Integer.parseInt(preferenceHelper.getString("ObjType", "")));
        //机构名
        productBean.setObjName(preferenceHelper.getString("ObjName", ""));
        //机构电话
        productBean.setObjTel(preferenceHelper.getString("LoginName", ""));
        //机构省ID
        productBean.setObjProvinceRegionID(preferenceHelper.getInt("ProvinceRegionID", 0));
        //机构市ID
        productBean.setObjCityRegionID(preferenceHelper.getInt("CityRegionID", 0));
        //机构区县ID
        productBean.setObjCountyRegionID(preferenceHelper.getInt("CountyRegionID", 0));
        //动物子类型
        productBean.setAnimalSecondType(myModel.getAnimalSecondType());
        // For product first type 4 the name is the product label alone; otherwise it is species
        // plus product, with nulls turned into empty text.
        productBean.setProductFirstType(myModel.getProductFirstType());
        //产品名称
        if (myModel.getProductFirstType() == 4) {
            productBean.setProductTypeName(tvFxCpzl.getText().toString());
        } else {
            productBean.setProductTypeName(StringUtil.nullToEmpty(tvFxDwzl.getText().toString()) + StringUtil.nullToEmpty(tvFxCpzl.getText().toString()));
        }
        //数量
        productBean.setAmount(Double.parseDouble(tvItemFxNumber.getText().toString()));
        //数量单位
        productBean.setAmountUnitType(myModel.getAmountUnitType());
        //起始地省ID
        productBean.setBeginProvinceRegionID(beginProvinceRegionId);
        //起始地市Id
        productBean.setBeginCityRegionID(beginCityRegionId);
        //起始地区县ID
        productBean.setBeginCountyRegionID(beginCountyRegionId);
        //起始地地址
        productBean.setBeginAddress(beginAddress);
        //头、只数
        productBean.setEquivalent(TextUtils.isEmpty(tvItemFxNumber2.getText().toString()) || ".".equals(tvItemFxNumber2.getText().toString()) ? 0 : StringUtil.roundNumber(Double.parseDouble(tvItemFxNumber2.getText().toString())));
        //分销码,尾数取随机数
        productBean.setDeclarationCode(DateUtil.getDeclarationCodePrefix() + (int) ((Math.random() * 9 + 1) * 100000));
        //起始地点名称
        productBean.setBeginPlaceName(beginPlaceName);
        //起始地地点类型
        productBean.setBeginPlaceType(beginPlaceType);
        //目的地省 ID
        productBean.setEndProvinceRegionID(endProvinceRegionId);
        //目的地市 Id
        productBean.setEndCityRegionID(endCityRegionId);
        //目的地区县Id
        productBean.setEndCountyRegionID(endCountyRegionId);
        //机构地址
        productBean.setObjAddress(preferenceHelper.getString("RegisteredAddress", ""));
        // The destination IDs and names are the values from the destination picker or a restored
        // record; they stay 0 or null if neither has run.
        productBean.setEndAddress(endAddress);
        //目的地点类型
        productBean.setEndPlaceType(endPlaceType);
        //目的地点名称
        productBean.setEndPlaceName(endPlaceName);
        //目的地区县
        productBean.setEndCountyRegionID(endCountyRegionId);
        //目的地市
        productBean.setEndCityRegionID(endCityRegionId);
        //目的地省
        productBean.setEndProvinceRegionID(endProvinceRegionId);


        // Stores the names beside the IDs so fillLastRecord can rebuild the destination label
        // without another lookup.
        productBean.setEndCountyRegionIDName(endCountyName);
        productBean.setEndCityRegionIDName(endCityName);
        productBean.setEndProvinceRegionIDName(endProvinceName);

        // Copied from the quarantine flag field whatever the distribution type.
        productBean.setSourceQuarantineFlagNum(tvFxJybzh.getText().toString());

        //承运人名称
        productBean.setCarrierName(tvFxCyr.getText().toString());
        //承运人电话
        productBean.setCarrierTel(tvFxCyrTel.getText().toString());
        //运输方式
        productBean.setTransportType(transportType);
        //车辆ID
        productBean.setVehicleID(vehicleId);
        //车牌号
        productBean.setLicensePlate(tvFxYzgjph.getText().toString());
        //是否为分销
        productBean.setIsSplit(1);
        //机构负责人
        productBean.setObjPrincipal(preferenceHelper.getString("Principal", ""));
        // Remarks are the remarks field and the extra text joined with no separator, so "A" and
        // "B" give "AB".
        productBean.setRemarks(tvFxBz.getText().toString() + etDeclareGua.getText().toString());
        // The arrival label then turns into an ID through the same species test used by the
        // picker: month IDs when the species ends in "蜂", day IDs otherwise.
        productBean.setDisinfection(tvFxXd.getText().toString());
        //预计达到日ID
        productBean.setValidityPeriodType(tvFxDwzl.getText().toString().endsWith("蜂") ? CodeDict.getMonthId(tvDdr.getText().toString()) : CodeDict.getDayId(tvDdr.getText().toString()));
        // Saves the bean as the "last record" on every build. This includes validation-passing
        // button taps and number-dialog confirms, whether or not the submit later succeeds.
        preferenceHelper.putObject("ProductBean", productBean);
    }

    /**
     * 加载物种列表 直接显示子产品
     */
    private void loadCargoTypes() {
        // The loading dialog shown here is expected to be closed by the subscriber.
        showLoadingDialog();
        // Requests cargo types with type enum 5 and an empty first field. FenxiaoUnitSubscriber
        // gets this activity to act on the reply.
        ApiRetrofit.getInstance().GetCargoTypes(new Gson().toJson(new RequestPublic("", new UserModelBean(), new TypeEnumModel(5))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FenxiaoUnitSubscriber(FenxiaoDetailActivity.this));
    }

    /**
     * 加载出证信息
     */
    private void loadQCertificate() {
        showLoadingDialog();
        // Runs on the IO scheduler and delivers on the main thread, so the subscriber can update
        // views directly.
        ApiRetrofit.getInstance().QueryQCertificate(buildRequestJson(new QueryQCertificateRequest(qcCertificateType, qcGuid)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FenxiaoDetailSubscriber(FenxiaoDetailActivity.this));
    }

    /**
     * 提交分销信息
     */
    private void submitDeclaration() {
        // The bean is built before the loading dialog appears, so a parse failure in it never
        // leaves a dialog open.
        buildProductBean();
        showLoadingDialog();
        // Converts the bean to ProductRequest by a JSON round trip. Fields are matched by their
        // JSON names, and Gson ignores names that ProductRequest lacks.
        Gson gson = new Gson();
        //开始执行分销
        ProductRequest request = gson.fromJson(gson.toJson(productBean), ProductRequest.class);
        // The request holds only the product; its second argument is null. FenxiaoSaveSubscriber
        // handles the reply.
        ApiRetrofit.getInstance().AddDeclarationProduct(buildRequestJson(new RequestAddDeclarationProduct(request, null)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FenxiaoSaveSubscriber(FenxiaoDetailActivity.this));
    }

    /**
     * Restores vehicle, transport, owner, destination, disinfectant and arrival period from the
     * last saved bean, but not quantity, product or production unit. The arrival label is chosen
     * by the current species text, so it only maps correctly after the certificate has filled the
     * species.
     */
    private void fillLastRecord() {
        ProductBean bean = preferenceHelper.getObject("ProductBean", ProductBean.class);
        if (bean != null) {
            tvFxYzgjph.setText(bean.getLicensePlate());
            tvFxCyr.setText(bean.getCarrierName());
            tvFxCyrTel.setText(bean.getCarrierTel());
            vehicleId = bean.getVehicleID();
            transportType = bean.getTransportType();
            // Shows the label for the restored value in enum list 620.
            tvFxYzfs.setText(CodeDict.getEnumText(transportType, 620));

            tvItemFxHz.setText(bean.getOwnerName());
            tvItemFxPhone.setText(bean.getOwnerTel());
            ownerId = bean.getOwnerID();

            tvItemFxMdd.setText(bean.getEndProvinceRegionIDName() + bean.getEndCityRegionIDName() + bean.getEndCountyRegionIDName() + bean.getEndPlaceName());
            endProvinceRegionId = bean.getEndProvinceRegionID();
            endCityRegionId = bean.getEndCityRegionID();
            endCountyRegionId = bean.getEndCountyRegionID();
            endProvinceName = bean.getEndProvinceRegionIDName();
            endCityName = bean.getEndCityRegionIDName();
            endCountyName = bean.getEndCountyRegionIDName();
            endAddress = bean.getEndAddress();
            endPlaceType = bean.getEndPlaceType();
            endPlaceName = bean.getEndPlaceName();
            tvFxXd.setText(bean.getDisinfection());
            tvDdr.setText(tvFxDwzl.getText().toString().endsWith("蜂") ? CodeDict.getMonthName(bean.getValidityPeriodType()) : CodeDict.getDayName(bean.getValidityPeriodType()));
        } else {
            ToastUtil.showToast("暂无上次分销记录");
        }
    }


    /**
     * Copies the loaded certificate into the form and field state; qcResult must be set first.
     * Checking a type radio button fires the rgFxType listener, which sets the distribution type
     * to 3 or 4 and toggles the sections. Certificate type 3 selects the first button; any other
     * selects the second.
     */
    final void fillFromCertificate() {
        QueryQCertificateResult.MyJsonModelBean.MyModelBean myModel = qcResult.getMyJsonModel().getMyModel();
        tvFxDwzl.setText(myModel.getAnimalSecondTypeName());
        tvFxCpzl.setText(myModel.getProductFirstTypeName());
        tvFxDanwei.setText(myModel.getAmountUnitTypeName());
        // Concatenating with "" turns the factory number into text for the remarks field.
        tvFxBz.setText(myModel.getCertificatesFactoryNo() + "");
        tvFxScdw.setText(myModel.getProductionUnitName() + myModel.getProductionUnitProvinceIDName() + myModel.getProductionUnitCityIDName() + myModel.getProductionUnitCountyIDName() + myModel.getProductionUnitAddress() + (!TextUtils.isEmpty(myModel.getBeginPlaceTypeName()) ? myModel.getBeginPlaceTypeName() : ""));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvFxScdw.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        tvFxScdw.setLayoutParams(layoutParams);
        tvFxJybzh.setText(myModel.getQuarantineFlagNum());
        productionAddress = myModel.getProductionAddress();
        productionUnitProvinceId = myModel.getProductionUnitProvinceID();
        productionUnitCityId = myModel.getProductionUnitCityID();
        productionUnitCountyId = myModel.getProductionUnitCountyID();
        productionUnitName = myModel.getProductionUnitName();
        productionUnitAddress = myModel.getProductionUnitAddress();

        if (myModel.getCertificateType() == 3) {
            rbFxType1.setChecked(true);
        } else {
            rbFxType2.setChecked(true);
        }
    }


    /**
     * Asks for a quantity in a dialog. A non-empty value replaces the quantity field and rebuilds
     * the bean at once, which also overwrites the saved last record. An empty value only sets an
     * error on the input.
     */
    final void showNumberDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FenxiaoDetailActivity.this);
        View view = LayoutInflater.from(FenxiaoDetailActivity.this).inflate(R.layout.dialog_number, null);
        EditText etDialogNumber = (EditText) view.findViewById(R.id.et_dialog_xd);
        builder.setView(view);

        // Opens the keyboard for the input as the dialog is built; both buttons close it again.
        KeyboardUtil.setKeyboardShown(etDialogNumber, true);
        //设置“确定”按钮事件监听器
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            if (TextUtils.isEmpty(etDialogNumber.getText().toString())) {
                etDialogNumber.setError("请输入产品数量");
                etDialogNumber.requestFocus();
            } else {
                tvItemFxNumber.setText(etDialogNumber.getText().toString());

                buildProductBean();
                KeyboardUtil.setKeyboardShown(etDialogNumber, false);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etDialogNumber.getWindowToken(), 0);
            }

        });
        //设置“取消”按钮事件监听器
        builder.setNegativeButton("取消", (dialogInterface, i) -> {
            KeyboardUtil.setKeyboardShown(etDialogNumber, false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etDialogNumber.getWindowToken(), 0);
            dialogInterface.dismiss();
        });
        builder.create().show();
    }

    /**
     * Dims the window to half opacity while the menu is open, and the dismiss listener restores
     * full opacity. The menu size scales from a 1080 by 2032 reference: 600 by 200 pixels on that
     * screen, or 400 wide on a 720-pixel screen.
     */
    private void showPopupMenu() {
        setBackgroundAlpha(FenxiaoDetailActivity.this, 0.5f);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_fx, null);

        int width = ToastUtil.getScreenWidth();
        int height = ToastUtil.getScreenHeight();
        LogUtil.log(TAG, width + "-------" + height);
        PopupWindow popupWindow = PopupHelper.showPopupAsDropDown(contentView, 600 * width / 1080, 200 * height / 2032, toolbarRight, 0, 25);
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(FenxiaoDetailActivity.this, 1f));
        TextView tvPopupAdd = (TextView) contentView.findViewById(R.id.tv_popup_add);
        // Restores the last saved record and then closes the menu.
        tvPopupAdd.setOnClickListener(view -> {
            fillLastRecord();
            popupWindow.dismiss();
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void setBackgroundAlpha(Context context, float bgAlpha) {
        // Window attributes are changed on a copy and only take effect when set back on the
        // window.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Free-text disinfectant entry used by the "other" choice. Confirmed text replaces the
     * disinfectant label; empty input leaves it as it was.
     */
    private void showDisinfectionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FenxiaoDetailActivity.this);
        View view = LayoutInflater.from(FenxiaoDetailActivity.this).inflate(R.layout.dialog_add_xd, null);
        EditText etDialogXd = (EditText) view.findViewById(R.id.et_dialog_xd);
        builder.setView(view);

        KeyboardUtil.setKeyboardShown(etDialogXd, true);
        //设置“确定”按钮事件监听器
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            if (TextUtils.isEmpty(etDialogXd.getText().toString())) {
                etDialogXd.setError("请输入消毒方式");
                etDialogXd.requestFocus();
            } else {
                tvFxXd.setText(etDialogXd.getText().toString());
                KeyboardUtil.setKeyboardShown(etDialogXd, false);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etDialogXd.getWindowToken(), 0);
            }

        });
        //设置“取消”按钮事件监听器
        builder.setNegativeButton("取消", (dialogInterface, i) -> {
            KeyboardUtil.setKeyboardShown(etDialogXd, false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etDialogXd.getWindowToken(), 0);
            dialogInterface.dismiss();
        });
        builder.create().show();

    }


    @Override
    public void initView() {
        super.initView();
        // Sets the screen title.
        toolbarTitle.setText("填写分销信息");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 with result 1 carries a vehicle: it fills the plate, carrier name and phone,
        // keeps the vehicle ID, and clears any plate error left by validation.
        if (requestCode == 1 && resultCode == 1) {
            selectedVehicle = data.getParcelableExtra("bean");
            tvFxYzgjph.setText(selectedVehicle.getVehicleNumber());
            tvFxYzgjph.setError(null);
            tvFxCyr.setText(selectedVehicle.getOwnerName());
            tvFxCyrTel.setText(selectedVehicle.getOwnerTel());
            vehicleId = selectedVehicle.getVehicleID();
        }
        // The batch screen returns result 10 when it is done, and this screen then closes too.
        if (requestCode == 10 && resultCode == 10) {
            finish();
        }

        // The owner result supplies the name, phone and ID. The ID is what the submit checks test
        // against 0.
        if (requestCode == 101 && resultCode == 102) {
            ProductOwnersResult.MyJsonModelBean.MyModelBean bean = data.getParcelableExtra("bean");
            tvItemFxHz.setText(bean.getObjName());
            tvItemFxPhone.setText(bean.getPhoneNum());
            ownerId = bean.getMyID();
        }
        // The destination result fills the label and every destination field that buildProductBean
        // copies into the bean.
        if (requestCode == 1002 && resultCode == 1001) {
            DestinationListResult.MyJsonModelBean.MyModelBean bean = data.getParcelableExtra("bean");
            tvItemFxMdd.setText(bean.getProvinceName() + bean.getCityName() + bean.getCountyName() + bean.getDestinationName());
            endProvinceRegionId = bean.getDestinationProvinceID();
            endCityRegionId = bean.getDestinationCityID();
            endCountyRegionId = bean.getDestinationCountyID();
            endProvinceName = bean.getProvinceName();
            endCityName = bean.getCityName();
            endCountyName = bean.getCountyName();
            endAddress = bean.getDestinationAddress();
            endPlaceType = bean.getDestinationType();
            endPlaceName = bean.getDestinationName();

        }
    }

    /**
     * Shows the sub-products returned by the cargo type request with an editable amount per row.
     * The total row appears only when there is more than one row. Confirming copies the total into
     * the quantity field.
     */
    void showProductDialog(List<UnitTypeBean> lstProduct) {
        AlertDialog.Builder builder = new AlertDialog.Builder(FenxiaoDetailActivity.this);
        View view = LayoutInflater.from(FenxiaoDetailActivity.this).inflate(R.layout.dialog_product, null);

        TextView tvDialogProductTotal = (TextView) view.findViewById(R.id.tv_dialog_product_total);
        AutoLinearLayout llTotal = (AutoLinearLayout) view.findViewById(R.id.ll_total);
        llTotal.setVisibility(lstProduct.size() > 1 ? View.VISIBLE : View.GONE);
        RecyclerView rvProduct = (RecyclerView) view.findViewById(R.id.rv_product);
        builder.setView(view);
        // The custom layout manager also receives this activity.
        FenxiaoDetailLayoutManager linearLayoutManager = new FenxiaoDetailLayoutManager(FenxiaoDetailActivity.this, this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProduct.setLayoutManager(linearLayoutManager);
        rvProduct.addItemDecoration(new DividerItemDecoration(2, 0, 0, 0));
        // The adapter gets the current species text together with the list.
        ProductItemAdapter adapter = new ProductItemAdapter(lstProduct, FenxiaoDetailActivity.this, tvFxDwzl.getText().toString());

        rvProduct.setAdapter(adapter);
        // Runs on each row change. It relies on the adapter's amounts map holding an entry for
        // every listed code, since each one is unboxed when summing.
        adapter.setItemListener((view1, position, isChecked) -> {

            Map<Integer, Double> amounts = adapter.getAmounts();
            //选择编码101或102的子产品时，清空其它子产品的数量
            if (isChecked) {
                // Checking code 101 or 102 clears every other row. Visible rows have their text
                // cleared, while off-screen rows, which have no view holder, get 0.0 in the
                // amounts map. It also records the checked code as productSecondType.
                if (lstProduct.get(position).getCode() == 101 || lstProduct.get(position).getCode() == 102) {
                    for (int i = 0; i < lstProduct.size(); i++) {
                        if (i != position) {
                            ProductItemAdapter.MyViewHolder holder = (ProductItemAdapter.MyViewHolder) rvProduct.findViewHolderForAdapterPosition(i);
                            if (holder != null) {
                                holder.etDialogProduct.getText().clear();
                            } else {
                                amounts.put(lstProduct.get(i).getCode(), 0.0);
                            }
                            productSecondType = lstProduct.get(position).getCode();
                        }
                    }
                }

            }
            // The total is the sum of every code's amount, rounded for display; amounts of 3.0 and
            // 2.5 give 5.5.
            double totalAmount = 0;
            for (int i = 0; i < lstProduct.size(); i++) {
                totalAmount = totalAmount + amounts.get(lstProduct.get(i).getCode());
            }
            tvDialogProductTotal.setText(String.valueOf(StringUtil.roundNumber(totalAmount)));
        });
        //设置“确定”按钮事件监听器
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            if (TextUtils.isEmpty(tvDialogProductTotal.getText().toString())) {
                ToastUtil.showToast("请输入数量");
                tvDialogProductTotal.setError("请输入数量");
                tvDialogProductTotal.requestFocus();
            } else {
                // The dialog total becomes the main quantity, which the submit checks then compare
                // with the available amount.
                tvItemFxNumber.setText(tvDialogProductTotal.getText().toString());
                Map<Integer, Double> amounts = adapter.getAmounts();

                StringBuilder builder1 = new StringBuilder();
                for (int j = 0; j < lstProduct.size(); j++) {
                    double amount = amounts.get(lstProduct.get(j).getCode());

                    if (amount > 0) {
                        ProductItemAdapter.MyViewHolder holder1 = (ProductItemAdapter.MyViewHolder) rvProduct.findViewHolderForAdapterPosition(j);
                        builder1.append(holder1 == null ? "" : holder1.tvDialogProduct.getText().toString());
                        builder1.append(":");
                        builder1.append(amount);
                        builder1.append(tvFxDanwei.getText().toString());
                        if (j != lstProduct.size() - 1) {
                            builder1.append(" ");
                        }
                    }
                }
                // Shows the head-count row only when the certificate's product first type is 1.
                QueryQCertificateResult.MyJsonModelBean.MyModelBean myModel = qcResult.getMyJsonModel().getMyModel();
                llNumber2.setVisibility(myModel.getProductFirstType() == 1 ? View.VISIBLE : View.GONE);

                // With a single row, its name replaces the product label. The name is read from
                // the first child view.
                if (lstProduct.size() == 1) {
                    ProductItemAdapter.MyViewHolder holder = (ProductItemAdapter.MyViewHolder) rvProduct.getChildViewHolder(rvProduct.getChildAt(0));
                    tvFxCpzl.setText(holder.tvDialogProduct.getText().toString());
                }
            }

        });

        AlertDialog dialog = builder.create();
        dialog.show();
        // Clearing this flag lets the dialog's amount fields bring up the soft keyboard, and the
        // next line keeps the keyboard shown while the dialog is open.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
