/*
 * Builds and submits one livestock-product quarantine declaration from a single form, and can also
 * reopen a saved declaration for editing. Every picker, dialog and activity result writes into the
 * activity's fields and widgets, then usually calls fillProductBean, which rebuilds a ProductBean
 * from that state and hands it to productDaoHelper as a local draft. The save button checks the
 * form in a fixed order, then submitDeclaration rebuilds the bean and posts it through
 * ApiRetrofit. preferenceHelper is shared state. It holds the acting operator's profile, which
 * fillProductBean and the agency lookup read, and the "productNew*" keys, which remember the last
 * choices so the next new form starts pre-filled.
 */
package com.sl.animalquarantine.ui.product;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine.bean.login.MyProfileAgentModelListBean;
import com.sl.animalquarantine.bean.login.MySSOUserProfileModelBean;
import com.sl.animalquarantine.bean.request.GetCertificatePointsRequest;
import com.sl.animalquarantine.bean.request.ProductRequest;
import com.sl.animalquarantine.bean.request.RequestAddDeclarationProduct;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.bean.result.ProductOwnersResult;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.addfarmer.FarmerFileListActivity;
import com.sl.animalquarantine.ui.destination.DestinationChoiceActivity;
import com.sl.animalquarantine.ui.fenxiao.ProductItemAdapter;
import com.sl.animalquarantine.ui.huozhu.HuoZhuListActivity;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.KeyboardUtil;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.DecimalInputFilter;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 产品申报
 */
public class ProductDeclareActivity extends BaseActivity {

    /**
     * Selects certificate type 3. The radio group listener in initBackButton shows the vehicle and
     * transport rows for this type.
     */
    @BindView(R.id.rb_fx_type_1)
    RadioButton rbFxType1;
    /**
     * Selects certificate type 4. This hides the vehicle rows, shows the quarantine-mark row and
     * fixes the validity at one day.
     */
    @BindView(R.id.rb_fx_type_2)
    RadioButton rbFxType2;
    @BindView(R.id.rg_fx_type)
    RadioGroup rgFxType;
    /**
     * Row for the source quarantine-mark number. It is visible for certificate type 4, and
     * initView also hides it for special declarations.
     */
    @BindView(R.id.ll_fx_jybzh)
    LinearLayout llFxJybzh;
    /**
     * Vehicle row holding the plate, carrier and carrier phone. The save check requires the plate
     * only for certificate type 3.
     */
    @BindView(R.id.ll_fx_car)
    LinearLayout llFxCar;
    @BindView(R.id.ll_yzfs)
    LinearLayout llYzfs;


    /**
     * Owner name. It is chosen from the agent profile list or from HuoZhuListActivity, and its
     * text goes straight into ownerName.
     */
    @BindView(R.id.tv_cp_hz)
    TextView tvCpHz;
    @BindView(R.id.tv_item_fx_phone)
    TextView tvItemFxPhone;
    @BindView(R.id.tv_fx_jybzh)
    EditText tvFxJybzh;
    @BindView(R.id.tv_fx_dwzl)
    TextView tvFxDwzl;
    @BindView(R.id.tv_fx_cpzl)
    TextView tvFxCpzl;
    @BindView(R.id.tv_fx_scdw)
    EditText tvFxScdw;
    @BindView(R.id.tv_fx_scdwaddress)
    TextView tvFxScdwaddress;
    /**
     * Total quantity. It is editable only for special declarations; otherwise it is filled by the
     * sub-type dialog or the quantity dialog.
     */
    @BindView(R.id.tv_item_fx_number)
    EditText tvItemFxNumber;
    /**
     * Head count. It is read only when llNumber2 is visible, and cleared whenever that row is
     * hidden, so the stored equivalent falls back to 0.
     */
    @BindView(R.id.tv_item_fx_number_2)
    EditText tvItemFxNumber2;
    /**
     * Shown only when productFirstType is 1 and productSecondType is 101. This rule is re-checked
     * after every change to either value.
     */
    @BindView(R.id.ll_number2)
    LinearLayout llNumber2;
    @BindView(R.id.tv_fx_danwei)
    TextView tvFxDanwei;
    /**
     * Validity text. fillProductBean maps it to an id through CodeDict, using month names for bee
     * species and day names otherwise.
     */
    @BindView(R.id.tv_ddr)
    TextView tvDdr;
    @BindView(R.id.tv_item_fx_mdd)
    TextView tvItemFxMdd;
    /**
     * Remarks box. Several pickers rewrite it, and for certificate type 4 the fixed
     * 24-hour-validity sentence is kept as its suffix.
     */
    @BindView(R.id.tv_fx_bz)
    EditText tvFxBz;
    @BindView(R.id.tv_fx_xd)
    TextView tvFxXd;
    @BindView(R.id.tv_fx_yzgjph)
    EditText tvFxYzgjph;
    @BindView(R.id.tv_fx_cyr)
    EditText tvFxCyr;
    @BindView(R.id.tv_fx_cyr_tel)
    EditText tvFxCyrTel;
    @BindView(R.id.tv_fx_yzfs)
    TextView tvFxYzfs;
    @BindView(R.id.bt_fx)
    Button btFx;
    /**
     * Name of the accepting quarantine point. The save check requires it only while llAgency is
     * visible.
     */
    @BindView(R.id.et_declare_agency)
    TextView etDeclareAgency;
    /**
     * Visible only when the ObjType preference is "10", "20" or "30"; see initView.
     */
    @BindView(R.id.ll_agency)
    AutoLinearLayout llAgency;
    @BindView(R.id.et_declare_image)
    TextView etDeclareImage;
    @BindView(R.id.tv_image_pre)
    TextView tvImagePre;
    @BindView(R.id.ll_image)
    AutoLinearLayout llImage;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_line_declare)
    AutoLinearLayout llLineDeclare;
    /**
     * Text placed in front of the remarks, separated by one space, when fillProductBean builds the
     * stored remarks.
     */
    @BindView(R.id.et_declare_gua)
    EditText etDeclareGua;
    /**
     * Agreement checkbox. The save handler does nothing unless it is checked; its listener only
     * recolours the button.
     */
    @BindView(R.id.cb_declare)
    CheckBox cbDeclare;
    /**
     * Certificate type, either 3 or 4. It is written to the "productNew" preference on every radio
     * change and restored from there for new forms.
     */
    int certificateType = 3;
    /**
     * Second-level animal type code. A value of 0 means no animal has been picked, and the product
     * picker refuses to open until one is.
     */
    private int animalSecondType = 0;
    private String productFirstTypeName;
    /**
     * Numeric ids of the product types, the chosen vehicle, the destination regions and the
     * production-unit regions. The production-unit ids start from the profile's own region in
     * initView, and the region picker can change them.
     */
    private int productFirstType = 0, productSecondType = 0, vehicleID = 0, endProvinceRegionID = 0, endCityRegionID = 0, endCountyRegionID = 0, productionUnitProvinceID, productionUnitCityID, productionUnitCountyID, endPlaceType = 0;
    /**
     * Transport type code from enum 620. Any value other than 1 clears the vehicle fields;
     * initView replaces this default with the first entry of that enum.
     */
    int transportType = 1;
    private String endCountyRegionIDName = "";
    private String endCityRegionIDName = "";
    private String endProvinceRegionIDName = "";
    private String productionUnitProvinceIDName, productionUnitCityIDName, productionUnitCountyIDName, endAddress, endPlaceName;
    /**
     * Declaration passed in as the "bean" extra. When it carries a DeclarationGuid, the screen
     * runs in edit mode through bindEditBean.
     */
    ProductBean editBean;
    /**
     * Rebuilt from scratch on every fillProductBean call. submitDeclaration serializes this
     * instance.
     */
    private ProductBean productBean;
    MyModelBean selectedVehicle;
    /**
     * Id of the chosen quarantine point. New forms restore it from the "AgencyIDProduct"
     * preference.
     */
    int objAgencyID;
    private int vehicleStatus;
    /**
     * Amount unit code from enum 630. It is set by the product pickers, or by the unit list in
     * special mode.
     */
    private int amountUnitType;
    /**
     * Set to 1 for a special declaration. It comes from the "type" intent extra, or from the
     * edited bean, and switches pickers, name building and required fields.
     */
    private int isSpecial;
    /**
     * Owner id. The save button refuses to submit while it is 0.
     */
    private int ownerID;
    /**
     * Profiles this user may act for as an agent. It is loaded only when the IsAgent preference is
     * 1.
     */
    private List<MyProfileAgentModelListBean> agentProfileList = new ArrayList<>();
    /**
     * declarationGuid is a fresh UUID for each new form, or the edited bean's guid. It stays fixed
     * while the screen is open, so every rebuilt draft carries the same guid.
     */
    String declarationGuid, extraRemark = "";
    /**
     * JSON list of ImageJsonBean entries returned by the image picker. It stays null until images
     * are chosen, unless an edited bean supplied one.
     */
    private String imageJson;
    private int imageType, maxImageCount;
    private List<ImageJsonBean> imageList = new ArrayList<>();

    /**
     * 查找产地检疫证明点
     */
    private void loadCertificatePoints() {
        // The query uses the production-unit county, so picking a different production address
        // changes which points are offered. The ObjType preference must hold an integer string,
        // because Integer.parseInt throws on the empty default.
        showLoadingDialog();//显示加载框
        GetCertificatePointsRequest request = new GetCertificatePointsRequest(preferenceHelper.getInt("ObjID", 0),
                productionUnitCountyID, Integer.parseInt(preferenceHelper.getString("ObjType", "")), 1, 0);
        // Runs the request on the IO scheduler and delivers the result on the main thread, where
        // AgencyListSubscriber handles it.
        ApiRetrofit.getInstance().GetCertificatePoints(buildRequestJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AgencyListSubscriber(ProductDeclareActivity.this));
    }

    /**
     * 单个产品表单填充
     */
    final void fillProductBean() {
        // Starts from a new bean, so no value survives from an earlier call. Every field is
        // re-read from the current widgets, fields and session preferences.
        productBean = new ProductBean();
        productBean.setDeclarationGuid(declarationGuid);
        // The batch group code is taken fresh from DateUtil on each call, as is the declaration
        // code further down.
        productBean.setBatchGroupCode(DateUtil.getBatchGroupCode());
        productBean.setOwnerID(ownerID);
        productBean.setIsSpecial(isSpecial);
        productBean.setImageJson(imageJson);
        productBean.setOwnerName(tvCpHz.getText().toString());//货主名称
        productBean.setOwnerTel(tvItemFxPhone.getText().toString());//货主电话
        productBean.setCertificateType(certificateType);//证书类型
        // Production address is the three region names from the session profile joined with no
        // separator. A missing name contributes the empty default.
        productBean.setProductionAddress(preferenceHelper.getString("ProvinceRegionName", "") + preferenceHelper.getString("CityRegionName", "") + preferenceHelper.getString("CountyRegionName", ""));
        productBean.setObjID(preferenceHelper.getInt("ObjID", 0));
        productBean.setVehicleStatus(vehicleStatus);//车辆审核状态
        // Same precondition as in loadCertificatePoints: an empty or non-numeric ObjType
        // preference makes parseInt throw, and the draft is never stored.
        productBean.setObjType(Integer.parseInt(preferenceHelper.getString("ObjType", "")));
        productBean.setObjName(preferenceHelper.getString("ObjName", ""));
        productBean.setObjTel(preferenceHelper.getString("LoginName", ""));//电话
        productBean.setObjProvinceRegionID(preferenceHelper.getInt("ProvinceRegionID", 0));
        productBean.setObjCityRegionID(preferenceHelper.getInt("CityRegionID", 0));
        productBean.setObjCountyRegionID(preferenceHelper.getInt("CountyRegionID", 0));
        productBean.setObjPrincipal(preferenceHelper.getString("Principal", ""));
        productBean.setAnimalSecondType(animalSecondType);//动物类型（二级）
        productBean.setAnimalSecondTypeName(tvFxDwzl.getText().toString());//动物类型（二级）名称
        // Status is always written as 0 here, whatever the edited bean held before.
        productBean.setStatus(0);
        productBean.setObjAgencyID(objAgencyID);//受理机构
        productBean.setObjAgencyIDName(etDeclareAgency.getText().toString());//受理机构
        productBean.setProductFirstType(productFirstType);//产品类型（一级）
        productBean.setProductSecondType(productSecondType);//产品类型（二级）
        productBean.setProductFirstTypeName(productFirstTypeName);
        // Product name rule. Special declarations and ordinary ones whose first type is not 4 join
        // the animal text and the product text, so animal "A" with product "B" gives "AB". An
        // ordinary first type 4 uses the product text alone. bindEditBean reverses this when it
        // reloads a special bean.
        if (isSpecial == 0) {
            if (productFirstType != 4) {
                productBean.setProductTypeName(StringUtil.nullToEmpty(tvFxDwzl.getText().toString()) + StringUtil.nullToEmpty(tvFxCpzl.getText().toString()));//产品名称
            }else{
                productBean.setProductTypeName(tvFxCpzl.getText().toString());
            }
        } else {
            productBean.setProductTypeName(StringUtil.nullToEmpty(tvFxDwzl.getText().toString()) + StringUtil.nullToEmpty(tvFxCpzl.getText().toString()));//产品名称
        }
        // An empty quantity box or a lone "." is stored as 0 rather than passed to
        // Double.parseDouble, which would throw on either. The save button still rejects a lone
        // "." before submitDeclaration runs.
        productBean.setAmount(Double.parseDouble(TextUtils.isEmpty(tvItemFxNumber.getText().toString()) || ".".equals(tvItemFxNumber.getText().toString()) ? "0" : tvItemFxNumber.getText().toString()));//数量
        productBean.setAmountUnitType(amountUnitType);//数量单位
        productBean.setBeginProvinceRegionID(preferenceHelper.getInt("ProvinceRegionID", 0));//产地（省）
        productBean.setBeginCityRegionID(preferenceHelper.getInt("CityRegionID", 0));//产地（市）
        productBean.setBeginCountyRegionID(preferenceHelper.getInt("CountyRegionID", 0));//产地（县）
        productBean.setBeginTownRegionID(preferenceHelper.getInt("TownID", 0));//产地（镇）
        productBean.setProductionUnitProvinceID(productionUnitProvinceID);//生产地（省）
        productBean.setProductionUnitCityID(productionUnitCityID);//生产地（市）
        productBean.setProductionUnitCountyID(productionUnitCountyID);//生产地（区县）
        productBean.setProductionUnitProvinceIDName(productionUnitProvinceIDName);//生产地（省）
        productBean.setProductionUnitCityIDName(productionUnitCityIDName);//生产地（市）
        productBean.setProductionUnitCountyIDName(productionUnitCountyIDName);//生产地（区县）
        // An empty head-count box or a lone "." maps to 0. Otherwise the parsed value is rounded by
        // StringUtil.roundNumber before it is stored.
        productBean.setEquivalent(TextUtils.isEmpty(tvItemFxNumber2.getText().toString()) || ".".equals(tvItemFxNumber2.getText().toString()) ? 0 : StringUtil.roundNumber(Double.parseDouble(tvItemFxNumber2.getText().toString())));
        // The suffix is a random integer from 100000 to 999999. Math.random()*9+1 lies in [1,10),
        // times 100000 gives [100000,1000000), and the cast truncates; for example 0.5 gives
        // 5.5*100000 = 550000. A new suffix is drawn on every call.
        productBean.setDeclarationCode(DateUtil.getDeclarationCodePrefix() + ((int) ((Math.random() * 9 + 1) * 100000)));
        productBean.setBeginAddress(preferenceHelper.getString("RegisteredAddress", ""));//产地（详细地址）
        // Special declarations store an empty production-unit address; ordinary ones copy the
        // registered address.
        productBean.setProductionUnitAddress(isSpecial == 1 ? "" : preferenceHelper.getString("RegisteredAddress", ""));//详细地址
        productBean.setBeginPlaceName(preferenceHelper.getString("ObjName", ""));//产地名称
        productBean.setProductionUnitName(tvFxScdw.getText().toString());//生产单位名称
        productBean.setEndProvinceRegionID(endProvinceRegionID);//目的地（省）
        productBean.setEndCityRegionID(endCityRegionID);//目的地（市）
        productBean.setEndCountyRegionID(endCountyRegionID);//目的地（区县）
        // Uses the registered address when present; otherwise falls back to the province, city and
        // county names joined together.
        productBean.setObjAddress(TextUtils.isEmpty(preferenceHelper.getString("RegisteredAddress", "")) ? preferenceHelper.getString("ProvinceRegionName", "") + preferenceHelper.getString("CityRegionName", "") + preferenceHelper.getString("CountyRegionName", "") : preferenceHelper.getString("RegisteredAddress", ""));
        productBean.setEndAddress(endAddress);//详细地址
        productBean.setEndProvinceRegionIDName(endProvinceRegionIDName);//目的地地址
        productBean.setEndCityRegionIDName(endCityRegionIDName);
        productBean.setEndCountyRegionIDName(endCountyRegionIDName);
        productBean.setEndPlaceType(endPlaceType);//目的地类型
        productBean.setEndPlaceName(endPlaceName);//目的地名称
        // The quarantine-mark number is read even when its row is hidden for certificate type 3,
        // so any text left in the box is still stored.
        productBean.setSourceQuarantineFlagNum(tvFxJybzh.getText().toString());//检疫标志牌
        productBean.setCarrierName(tvFxCyr.getText().toString());//承运人
        productBean.setCarrierTel(tvFxCyrTel.getText().toString());//承运人电话号码
        productBean.setTransportType(transportType);//运输方式
        productBean.setVehicleID(vehicleID);//车辆ID
        productBean.setUpdatedBy(preferenceHelper.getInt("SSOUserID", 0));//最后更新人
        productBean.setTimeCreated(DateUtil.getCurrentTime());
        productBean.setLicensePlate(tvFxYzgjph.getText().toString());//车牌信息
        // For certificate type 4 there are three cases. Empty remarks store only the 24-hour
        // sentence, without the prefix from etDeclareGua. Remarks lacking the suffix become
        // prefix, a space, the trimmed remarks, two spaces and the sentence. Remarks that already
        // end with it are stored as prefix, space and the untrimmed remarks.
        if (certificateType == 4) {
            if (TextUtils.isEmpty(tvFxBz.getText().toString().trim())) {
                productBean.setRemarks("本检疫证二十四小时内到达有效。");
            } else if ((!tvFxBz.getText().toString().trim().endsWith("本检疫证二十四小时内到达有效。"))) {
                String remarks = etDeclareGua.getText().toString() +" "+ tvFxBz.getText().toString().trim() + "  本检疫证二十四小时内到达有效。";
                productBean.setRemarks(remarks);
            } else {
                String remarks = etDeclareGua.getText().toString() +" "+ tvFxBz.getText().toString();
                productBean.setRemarks(remarks);
            }
        } else {
            // Other certificate types always store prefix, one space and the raw remarks; prefix
            // "X" with remarks "Y" gives "X Y", and two empty boxes give " ".
            String remarks = etDeclareGua.getText().toString() + " " + tvFxBz.getText().toString();
            productBean.setRemarks(remarks);
        }

        productBean.setDisinfection(tvFxXd.getText().toString());//消毒方式
        // The animal name ending in the bee character selects the month table; any other animal
        // uses the day table. This matches the lists offered by the tvDdr picker.
        productBean.setValidityPeriodType(tvFxDwzl.getText().toString().endsWith("蜂")
                ? CodeDict.getMonthId(tvDdr.getText().toString())
                : CodeDict.getDayId(tvDdr.getText().toString()));//有效期
        // Hands the rebuilt draft to the local DAO helper, so each picker change is reflected in
        // stored data before submission.
        productDaoHelper.addProductBean(productBean);
    }

    /**
     * 单个产品申报
     */
    private void submitDeclaration() {
        // Rebuilds the bean first, so the request reflects the form as it stands at the moment of
        // saving.
        fillProductBean();
        showLoadingDialog();//显示加载框

        // Serializing and parsing back with Gson copies every field whose JSON name matches a
        // ProductRequest field; bean fields with no counterpart are dropped.
        Gson gson = new Gson();
        String json = gson.toJson(productBean);
        ProductRequest request = gson.fromJson(json, ProductRequest.class);
        RequestAddDeclarationProduct productDeclare = new RequestAddDeclarationProduct(request, null);
        // Posts on the IO scheduler and handles the answer on the main thread through
        // ProductSaveSubscriber, which owns dismissing the loading dialog shown above.
        ApiRetrofit.getInstance().AddDeclarationProduct(buildRequestJson(productDeclare))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductSaveSubscriber(ProductDeclareActivity.this));
    }

    @Override
    public void initData() {
        super.initData();
        // Both quantity boxes share DecimalInputFilter; the save checks still guard separately
        // against a leading ".".
        tvItemFxNumber.setFilters(new InputFilter[]{new DecimalInputFilter()});
        tvItemFxNumber2.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    @Override
    public void initBackButton() {
        // All widget listeners are registered here, after the base class back-button setup.
        super.initBackButton();
        // Each change of certificate type toggles three rows and is persisted, so the next new
        // form opens with the same type.
        rgFxType.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_fx_type_1:
                    certificateType = 3;
                    llFxJybzh.setVisibility(View.GONE);
                    llFxCar.setVisibility(View.VISIBLE);
                    llYzfs.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_fx_type_2:
                    certificateType = 4;
                    llFxJybzh.setVisibility(View.VISIBLE);
                    llFxCar.setVisibility(View.GONE);
                    llYzfs.setVisibility(View.GONE);
                    // Type 4 forces the validity to one day; the tvDdr listener then ignores taps
                    // while the type stays 4.
                    tvDdr.setText("壹天");
                    break;
            }
            preferenceHelper.put("productNew", certificateType);
        });
        //获取货主信息
        tvCpHz.setOnClickListener(v -> {
            // Agents pick from their own profile list; other users are sent to HuoZhuListActivity
            // and come back through request 101 with result 102.
            if (preferenceHelper.getInt("IsAgent", 0) == 1) {
                // Names are listed in agentProfileList order, so a tapped position indexes the
                // same profile.
                List<String> nameList = new ArrayList<>();
                for (MyProfileAgentModelListBean bean : agentProfileList) {
                    nameList.add(bean.getParentObj().getObjName());
                }
                PickerPopup.getInstance().showListPopup(this, tvCpHz, nameList, (parent, view, position, id) -> {
                    //选择货主
                    tvCpHz.setText(agentProfileList.get(position).getParentObj().getObjName());
                    tvItemFxPhone.setText(agentProfileList.get(position).getParentObj().getPhoneNum());
                    ownerID = agentProfileList.get(position).getParentObj().getObjID();
                    //切换代办
                    MySSOUserProfileModelBean profileModelBean = agentProfileList.get(position).getParentObj();
                    // Choosing an owner as an agent rewrites the session profile keys. From then
                    // on fillProductBean and loadCertificatePoints read the chosen owner's ids,
                    // names and address instead of the agent's.
                    preferenceHelper.put("ObjID", profileModelBean.getObjID());
                    preferenceHelper.put("ObjName", profileModelBean.getObjName());
                    preferenceHelper.put("ProvinceRegionName", profileModelBean.getProvinceName());
                    preferenceHelper.put("ProvinceRegionID", profileModelBean.getProvinceID());
                    preferenceHelper.put("CityRegionName", profileModelBean.getCityName());
                    preferenceHelper.put("CityRegionID", profileModelBean.getCityID());
                    preferenceHelper.put("CountyRegionName", profileModelBean.getCountyName());
                    preferenceHelper.put("CountyRegionID", profileModelBean.getCountyID());
                    preferenceHelper.put("CountyCode", profileModelBean.getCountyCode());
                    preferenceHelper.put("RegisteredAddress", profileModelBean.getRegisteredAddress());
                    preferenceHelper.put("HomeAddress", profileModelBean.getHomeAddress());
                    preferenceHelper.put("TownName", profileModelBean.getTownName());
                    preferenceHelper.put("UnifiedCode", profileModelBean.getUnifiedCode());
                    preferenceHelper.put("TownID", profileModelBean.getTownID());
                    preferenceHelper.put("ReviewStatus", profileModelBean.getReviewStatus());

                    // Resets the production-unit ids, names and displayed address to the newly
                    // switched profile, overwriting any region picked earlier.
                    productionUnitProvinceID = preferenceHelper.getInt("ProvinceRegionID", 0);
                    productionUnitCityID = preferenceHelper.getInt("CityRegionID", 0);
                    productionUnitCountyID = preferenceHelper.getInt("CountyRegionID", 0);
                    productionUnitProvinceIDName = preferenceHelper.getString("ProvinceRegionName", "");
                    productionUnitCityIDName = preferenceHelper.getString("CityRegionName", "");
                    productionUnitCountyIDName = preferenceHelper.getString("CountyRegionName", "");
                    tvFxScdw.setText("" + preferenceHelper.getString("ObjName", ""));
                    tvFxScdwaddress.setText(preferenceHelper.getString("ProvinceRegionName", "") + preferenceHelper.getString("CityRegionName", "") + preferenceHelper.getString("CountyRegionName", ""));
                    PickerPopup.getInstance().dismiss();
                });
            } else {
                startActivityForResultByClass(HuoZhuListActivity.class, 101);
            }
        });
        //动物种类
        tvFxDwzl.setOnClickListener(v -> {
            // Animal picker at level 3 for special declarations and level 2 otherwise. The
            // callback's animalSecondType parameter shadows the field, so it is written back
            // through this.
            PickerPopup.getInstance().showAnimalPicker(this, isSpecial == 1 ? 3 : 2, tvFxDwzl, false, "", "", "", 0, 0, 0,
                    (firstName, secondName, thirdName, firstType, animalSecondType, thirdType, fourthType) -> {
                        tvFxDwzl.setText(secondName);
                        this.animalSecondType = animalSecondType;
                        // The head-count row depends on the product type already chosen, so it is
                        // re-evaluated after an animal change as well.
                        if (productFirstType == 1) {
                            llNumber2.setVisibility(productSecondType == 101 ? View.VISIBLE : View.GONE);
                        } else {
                            llNumber2.setVisibility(View.GONE);
                        }
                        // Clearing the hidden head count makes fillProductBean store an equivalent
                        // of 0 instead of a stale value.
                        if (llNumber2.getVisibility() == View.GONE) {
                            tvItemFxNumber2.setText("");
                        }
                        // Keeps only the remark text before "头只数" and adds a space plus the
                        // now-empty extraRemark; "abc头只数:5" becomes "abc ". An empty box stays
                        // empty.
                        extraRemark = "";
                        tvFxBz.setText(TextUtils.isEmpty(tvFxBz.getText().toString())
                                ? extraRemark : tvFxBz.getText().toString().split("头只数")[0] + " " + extraRemark);
                        // Adds the 24-hour sentence for type 4 only when the trimmed remark does
                        // not already end with it, so repeated picks never duplicate it.
                        if (certificateType == 4) {
                            if (TextUtils.isEmpty(tvFxBz.getText().toString().trim())) {
                                tvFxBz.setText("本检疫证二十四小时内到达有效。");
                            } else if ((!tvFxBz.getText().toString().trim().endsWith("本检疫证二十四小时内到达有效。"))) {
                                String remarks = tvFxBz.getText().toString().trim() + "  本检疫证二十四小时内到达有效。";
                                tvFxBz.setText(remarks);
                            }
                        }
                        // Remembered so that the next new form opens with this animal already
                        // selected.
                        preferenceHelper.put("productNewAnimalSecondType", animalSecondType);
                        preferenceHelper.put("productNewFxDwzl", secondName);
                        fillProductBean();
                        PickerPopup.getInstance().dismiss();
                    });
        });
        //加载图片
        etDeclareImage.setOnClickListener(v -> {
            // Sends the current image list, the label text, the image type and the limit to
            // FarmerFileListActivity, which answers with request and result code 1008.
            Intent intent = new Intent(ProductDeclareActivity.this, FarmerFileListActivity.class);
            intent.putExtra("title", tvImagePre.getText().toString());
            Gson gson = new Gson();
            // When no images have been chosen, imageJson is null and Gson returns null for it, so
            // the list extra is null.
            intent.putParcelableArrayListExtra("fileList", gson.fromJson(imageJson, new ProductImageTypeTokenTwo(ProductDeclareActivity.this).getType()));
            intent.putExtra("ImageType", imageType);
            intent.putExtra("MaxCount", maxImageCount);
            startActivityForResultWithIntent(intent, 1008);
        });
        //生产单位地址
        tvFxScdwaddress.setOnClickListener(v -> {
            // Opens the region picker preset to the current production-unit region. The chosen ids
            // and names take effect at the next fillProductBean call, because this callback does
            // not call it.
            PickerPopup.getInstance().showRegionPicker(this, tvFxScdwaddress, false, false,
                    productionUnitProvinceIDName, productionUnitCityIDName,
                    productionUnitCountyIDName, "",
                    productionUnitProvinceID, productionUnitCityID,
                    productionUnitCountyID, 0,
                    (provinceRegionName, cityRegionName, countyRegionName, townRegionName,
                     provinceRegionID, cityRegionID, countyRegionID, townRegionID) -> {
                        tvFxScdwaddress.setText(provinceRegionName + cityRegionName + countyRegionName);
                        productionUnitProvinceIDName = provinceRegionName;
                        productionUnitCityIDName = cityRegionName;
                        productionUnitCountyIDName = countyRegionName;
                        productionUnitProvinceID = provinceRegionID;
                        productionUnitCityID = cityRegionID;
                        productionUnitCountyID = countyRegionID;
                        PickerPopup.getInstance().dismiss();
                    });
        });
        //选择检疫点
        etDeclareAgency.setOnClickListener(v -> {
            // Each tap fires a fresh network lookup of quarantine points; nothing is cached
            // between taps.
            loadCertificatePoints();
        });
        //选择目的地
        tvItemFxMdd.setOnClickListener(v -> {
            // Type 2 is passed to the destination chooser, and the result returns through request
            // 1002 with result code 1001.
            Intent intent = new Intent(this, DestinationChoiceActivity.class);
            intent.putExtra("type", 2);
            startActivityForResultWithIntent(intent, 1002);
        });
        //产品种类
        tvFxCpzl.setOnClickListener(v -> {
            // The product picker needs an animal first, because product names and dialog rows are
            // built from the animal text.
            if (animalSecondType == 0) {
                ToastUtil.showToast("请先选择动物类型");
                return;
            }
            //特殊
            if (isSpecial == 1) {
                // Special product picker: the shown product is the second-level name when there is
                // one, and the first-level name otherwise.
                PickerPopup.getInstance().showSpecialProductPicker(this, 3, tvFxCpzl, "", "", 0, 0,
                        (productFirstTypeName, productSecondTypeName, productFirstType, productSecondType, productAmountUnitType) -> {
                            tvFxCpzl.setText(TextUtils.isEmpty(productSecondTypeName) ? productFirstTypeName : productSecondTypeName);
                            this.productFirstTypeName = productFirstTypeName;
                            this.productFirstType = productFirstType;
                            this.productSecondType = productSecondType;
                            // The remark is replaced by the second-level name, and the
                            // certificate-type-4 suffix rule is applied again.
                            tvFxBz.setText(productSecondTypeName);
                            if (certificateType == 4) {
                                if (TextUtils.isEmpty(tvFxBz.getText().toString().trim())) {
                                    tvFxBz.setText("本检疫证二十四小时内到达有效。");
                                } else if ((!tvFxBz.getText().toString().trim().endsWith("本检疫证二十四小时内到达有效。"))) {
                                    String extraRemark = tvFxBz.getText().toString().trim() + "  本检疫证二十四小时内到达有效。";
                                    tvFxBz.setText(extraRemark);
                                }
                            }
                            // The unit comes from the picked product, and its text is looked up in
                            // enum 630.
                            this.amountUnitType = productAmountUnitType;
                            tvFxDanwei.setText(CodeDict.getEnumText(productAmountUnitType, 630));

                            // Written null-safe: an empty second name skips equals, and only the
                            // exact name "其他" opens the free-text product dialog.
                            if (TextUtils.isEmpty(productSecondTypeName) ? false : productSecondTypeName.equals("其他")) {
                                showProductTypeDialog();
                            }
                            fillProductBean();
                            PickerPopup.getInstance().dismiss();
                        });
            } else {
                // Ordinary product picker. Only first-level data returns here; the second level is
                // chosen in one of two dialogs.
                PickerPopup.getInstance().showProductPicker(this,
                        2, tvFxCpzl, "", "", 0, 0,
                        (productFirstTypeName, unitTypes, productFirstType, productAmountUnitType) -> {
                            tvFxCpzl.setText(productFirstTypeName);
                            // Quantity is cleared because one of the dialogs below sets it again.
                            tvItemFxNumber.setText("");
                            this.productFirstType = productFirstType;
                            this.productFirstTypeName = productFirstTypeName;
                            this.amountUnitType = productAmountUnitType;
                            tvFxDanwei.setText(CodeDict.getEnumText(productAmountUnitType, 630));
                            //肉类默认没有二级类型，需要自己手动加一个“其他”
                            if (this.productFirstTypeName.equals("肉类产品") && (unitTypes == null || unitTypes.size() == 0)) {
                                UnitTypeBean bean = new UnitTypeBean();
                                bean.setName("其他");
                                unitTypes = new ArrayList<>();
                                unitTypes.add(bean);
                            }
                            // With sub-types, the multi-amount dialog sets the quantity and the
                            // second type. Without them, the second type is reset to 0, the remark
                            // is cleared and the single quantity dialog opens.
                            if (unitTypes != null && unitTypes.size() > 0) {
                                showUnitTypeDialog(unitTypes);
                            } else {
                                tvFxBz.setText("");
                                if (certificateType == 4) {
                                    if (TextUtils.isEmpty(tvFxBz.getText().toString().trim())) {
                                        tvFxBz.setText("本检疫证二十四小时内到达有效。");
                                    } else if ((!tvFxBz.getText().toString().trim().endsWith("本检疫证二十四小时内到达有效。"))) {
                                        String extraRemark = tvFxBz.getText().toString().trim() + "  本检疫证二十四小时内到达有效。";
                                        tvFxBz.setText(extraRemark);
                                    }
                                }
                                this.productSecondType = 0;
                                showQuantityDialog();
                            }
                            // Uses productSecondType as it stands before any dialog is confirmed;
                            // the sub-type dialog re-checks this visibility when it is confirmed.
                            if (this.productFirstType == 1) {
                                llNumber2.setVisibility(productSecondType == 101 ? View.VISIBLE : View.GONE);
                            } else {
                                llNumber2.setVisibility(View.GONE);
                            }

                            // Stores the draft right away, before the dialog opened above has been
                            // answered, so the stored draft still holds the old or empty quantity
                            // until the dialog calls fillProductBean again.
                            fillProductBean();
                            PickerPopup.getInstance().dismiss();
                        });
            }

        });
        //头只数
        tvItemFxNumber2.addTextChangedListener(new FxRemarkWatcher(this));
        //单位种类
        tvFxDanwei.setOnClickListener(v -> {
            // The unit can be changed by hand only for special declarations; ordinary products
            // keep the unit given by the product picker.
            if (isSpecial == 1) {
                List<String> measureUnitList = new ArrayList<>();
                List<EnumTextArrayBean> list = CodeDict.getEnumTextList(630);
                for (EnumTextArrayBean bean : list) {
                    measureUnitList.add(bean.getText());
                }
                PickerPopup.getInstance().showListPopup(this, tvFxDanwei, measureUnitList, (parent, view, position, id) -> {
                    tvFxDanwei.setText(measureUnitList.get(position));
                    // Turns the tapped text back into its enum 630 code, so the displayed text and
                    // the stored code stay in step.
                    amountUnitType = CodeDict.getEnumValue(measureUnitList.get(position), 630);
                    fillProductBean();
                    PickerPopup.getInstance().dismiss();
                });
            }

        });
        //运输方式
        tvFxYzfs.setOnClickListener(v -> {
            // Transport choices are the texts of enum 620, in list order.
            List<String> transportTypeList = new ArrayList<>();
            List<EnumTextArrayBean> list = CodeDict.getEnumTextList(620);
            for (EnumTextArrayBean bean : list) {
                transportTypeList.add(bean.getText());
            }
            PickerPopup.getInstance().showListPopup(this, tvFxYzfs, transportTypeList, (parent, view, position, id) -> {
                tvFxYzfs.setText(transportTypeList.get(position));
                transportType = CodeDict.getEnumValue(transportTypeList.get(position), 620);
                // Any mode other than code 1 clears the plate, carrier, carrier phone and vehicle
                // id. The draft is not rebuilt here; the next fillProductBean call picks this up.
                if (transportType != 1) {
                    tvFxYzgjph.setText("");
                    tvFxCyr.setText("");
                    tvFxCyrTel.setText("");
                    vehicleID = 0;
                }
                PickerPopup.getInstance().dismiss();
            });
        });
        //消毒方式
        tvFxXd.setOnClickListener(v -> {
            // Fixed list of disinfection agents; the last entry is the free-text option.
            List<String> disinfectionList = new ArrayList<>();
            disinfectionList.add("二氧化氯");
            disinfectionList.add("消毒乐");
            disinfectionList.add("农尔乐");
            disinfectionList.add("百毒速杀");
            disinfectionList.add("戊二醛");
            disinfectionList.add("0.5%过氧乙酸");
            disinfectionList.add("菌毒敌");
            disinfectionList.add("苯扎溴铵");
            disinfectionList.add("新奥力");
            disinfectionList.add("聚维酮碘");
            disinfectionList.add("次氯酸钠");
            disinfectionList.add("其他");
            PickerPopup.getInstance().showListPopup(this, tvFxXd, disinfectionList, (parent, view, position, id) -> {
                // Tapping the last position, "其他", opens showDisinfectionDialog instead of storing
                // the word itself.
                if (position == disinfectionList.size() - 1) {
                    showDisinfectionDialog();
                } else {
                    tvFxXd.setText(disinfectionList.get(position));
                    fillProductBean();
                }
                PickerPopup.getInstance().dismiss();
            });

        });

        //有效期
        tvDdr.setOnClickListener(v -> {
            // Type 4 keeps the one-day validity set by the radio listener, so the list is not
            // offered.
            if (certificateType == 4) {
                return;
            }
            // The animal must be known first, because its name decides between the month list and
            // the day list.
            if (TextUtils.isEmpty(tvFxDwzl.getText().toString())) {
                ToastUtil.showToast("请先选择的动物种类");
                return;
            }
            List<String> ddrList = new ArrayList<>();
            // Bee species get one to six months; all other animals get one to seven days.
            // fillProductBean converts the picked text through CodeDict.getMonthId or getDayId.
            if (tvFxDwzl.getText().toString().endsWith("蜂")) {
                ddrList.clear();
                ddrList.add("壹月");
                ddrList.add("贰月");
                ddrList.add("叁月");
                ddrList.add("肆月");
                ddrList.add("伍月");
                ddrList.add("陆月");
            } else {
                ddrList.clear();
                ddrList.add("壹天");
                ddrList.add("贰天");
                ddrList.add("叁天");
                ddrList.add("肆天");
                ddrList.add("伍天");
                ddrList.add("陆天");
                ddrList.add("柒天");
            }
            PickerPopup.getInstance().showListPopup(this, tvDdr, ddrList, (parent, view, position, id) -> {
                tvDdr.setText(ddrList.get(position));
                fillProductBean();
                PickerPopup.getInstance().dismiss();
            });

        });

        // Only recolours the save button; the save handler checks isChecked on its own.
        cbDeclare.setOnCheckedChangeListener((compoundButton, checked) -> {
            btFx.setBackgroundResource(checked ? R.drawable.shape_corner_red_full : R.drawable.shape_corner_gray_full);
        });

        // FxNumberWatcher watches the total quantity and EquivalentWatcher the head count.
        tvItemFxNumber.addTextChangedListener(new FxNumberWatcher(this));
        tvItemFxNumber2.addTextChangedListener(new EquivalentWatcher(this));
        //保存
        btFx.setOnClickListener(v -> {
            // Checks run in this order: agreement, fast-click guard, owner, quantity, head count,
            // agency, disinfection, vehicle. The first failure shows a toast and stops the save.
            if (cbDeclare.isChecked()) {
                if (ToastUtil.isFastClick()) {
                    return;
                }
                if (ownerID == 0) {
                    ToastUtil.showToast("请选择货主");
                    return;
                }
                // Short-circuit order matters: emptiness and a leading "." are caught before
                // parseDouble runs. "0" and "0.0" are rejected as zero, while "2." parses as 2.0
                // and passes.
                if (TextUtils.isEmpty(tvItemFxNumber.getText().toString())
                        || tvItemFxNumber.getText().toString().startsWith(".")
                        || Double.parseDouble(tvItemFxNumber.getText().toString()) == 0) {
                    ToastUtil.showToast("请填写数量");
                    tvItemFxNumber.requestFocus();
                    return;
                }
                // The head count is optional, but when present it must be a multiple of 0.5; "2.5"
                // leaves remainder 0 and passes, while "2.3" leaves about 0.3 and is rejected.
                if (!TextUtils.isEmpty(tvItemFxNumber2.getText().toString())) {
                    if (tvItemFxNumber2.getText().toString().startsWith(".")) {
                        ToastUtil.showToast("头只数格式不正确");
                        tvItemFxNumber2.requestFocus();
                        return;
                    }
                    if (Double.parseDouble(tvItemFxNumber2.getText().toString()) % 0.5 != 0) {
                        ToastUtil.showToast("头只数小数位只允许0.5");
                        tvItemFxNumber2.requestFocus();
                        return;
                    }
                }

                // The accepting quarantine point is required only when initView made its row
                // visible for ObjType 10, 20 or 30.
                if (llAgency.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(etDeclareAgency.getText().toString())) {
                        ToastUtil.showToast(getString(R.string.choice_town_tip));
                        etDeclareAgency.setError(getString(R.string.choice_town_tip));
                        etDeclareAgency.requestFocusFromTouch();
                        return;
                    }
                }
                // Disinfection is required for ordinary declarations only.
                if (isSpecial != 1) {
                    if (TextUtils.isEmpty(tvFxXd.getText().toString())) {
                        ToastUtil.showToast("请填写消毒方式");
                        tvFxXd.requestFocus();
                        return;
                    }
                }

                // A plate is required only for certificate type 3, where the vehicle row is shown.
                if (TextUtils.isEmpty(tvFxYzgjph.getText().toString()) && certificateType ==3) {
                    ToastUtil.showToast("请填写车辆信息");
                    tvFxYzgjph.requestFocus();
                    return;
                }
                submitDeclaration();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_declare_product;
    }

    @Override
    public void initView() {
        super.initView();
        // A "type" extra of 1 marks a special declaration; a missing extra means an ordinary one.
        isSpecial = getIntent().getIntExtra("type", 0);
        toolbarTitle.setText(isSpecial == 1 ? "新增特殊产品申报" : "新增出证申报");
        editBean = (ProductBean) getIntent().getParcelableExtra("bean");
        // A new guid for each new form; bindEditBean replaces it with the edited declaration's
        // guid.
        declarationGuid = UUID.randomUUID().toString();
        // The agency row is shown only for ObjType values "10", "20" and "30", which also makes
        // the agency a required field when saving.
        llAgency.setVisibility(preferenceHelper.getString("ObjType", "").equals("10") ||
                preferenceHelper.getString("ObjType", "").equals("20") ||
                preferenceHelper.getString("ObjType", "").equals("30") ? View.VISIBLE : View.GONE);
        // Ordinary declarations lock the quantity and the production unit, so those values can
        // change only through the pickers and dialogs.
        tvItemFxNumber.setEnabled(isSpecial == 1);
        tvFxScdw.setEnabled(isSpecial == 1);
        tvFxScdwaddress.setEnabled(isSpecial == 1);
        // productSecondType is still 0 at this point, so the head-count row starts hidden;
        // bindEditBean re-evaluates it for edits.
        llNumber2.setVisibility(isSpecial == 1 ? View.GONE : (productSecondType == 101 ? View.VISIBLE : View.GONE));
        llFxJybzh.setVisibility(isSpecial == 1 ? View.GONE : View.VISIBLE);
        //货主
        if (preferenceHelper.getInt("IsAgent", 0) == 1) {
            agentProfileList = preferenceHelper.getList("myProfileAgentModelList", MyProfileAgentModelListBean.class);
            if (agentProfileList != null && agentProfileList.size() == 1) {
                tvCpHz.setText(agentProfileList.get(0).getParentObj().getObjName());
                tvItemFxPhone.setText(agentProfileList.get(0).getParentObj().getPhoneNum());
                ownerID = agentProfileList.get(0).getParentObj().getObjID();
                //切换代办
                MySSOUserProfileModelBean profileModelBean = agentProfileList.get(0).getParentObj();
                preferenceHelper.put("ObjID", profileModelBean.getObjID());
                preferenceHelper.put("ObjName", profileModelBean.getObjName());
                preferenceHelper.put("ProvinceRegionName", profileModelBean.getProvinceName());
                preferenceHelper.put("ProvinceRegionID", profileModelBean.getProvinceID());
                preferenceHelper.put("CityRegionName", profileModelBean.getCityName());
                preferenceHelper.put("CityRegionID", profileModelBean.getCityID());
                preferenceHelper.put("CountyRegionName", profileModelBean.getCountyName());
                preferenceHelper.put("CountyRegionID", profileModelBean.getCountyID());
                preferenceHelper.put("CountyCode", profileModelBean.getCountyCode());
                preferenceHelper.put("RegisteredAddress", profileModelBean.getRegisteredAddress());
                preferenceHelper.put("HomeAddress", profileModelBean.getHomeAddress());
                preferenceHelper.put("TownName", profileModelBean.getTownName());
                preferenceHelper.put("UnifiedCode", profileModelBean.getUnifiedCode());
                preferenceHelper.put("TownID", profileModelBean.getTownID());
                preferenceHelper.put("ReviewStatus", profileModelBean.getReviewStatus());
            }
        }
        // Production-unit defaults are read after the possible profile switch, so they reflect the
        // owner acted for.
        productionUnitProvinceID = preferenceHelper.getInt("ProvinceRegionID", 0);
        productionUnitCityID = preferenceHelper.getInt("CityRegionID", 0);
        productionUnitCountyID = preferenceHelper.getInt("CountyRegionID", 0);
        productionUnitProvinceIDName = preferenceHelper.getString("ProvinceRegionName", "");
        productionUnitCityIDName = preferenceHelper.getString("CityRegionName", "");
        productionUnitCountyIDName = preferenceHelper.getString("CountyRegionName", "");
        tvFxScdw.setText("" + preferenceHelper.getString("ObjName", ""));
        tvFxScdwaddress.setText(StringUtil.nullToEmpty(productionUnitProvinceIDName) + StringUtil.nullToEmpty(productionUnitCityIDName) + StringUtil.nullToEmpty(productionUnitCountyIDName));

        // Defaults the transport to the first entry of enum 620. Any exception, such as an empty
        // list, falls back to code 0 and empty text.
        try {
            transportType = CodeDict.getEnumTextList(620).get(0).getValue();
            tvFxYzfs.setText(CodeDict.getEnumTextList(620).get(0).getText());
        } catch (Exception e) {
            transportType = 0;
            tvFxYzfs.setText("");
        }
        // Edit mode needs both a bean and its guid; otherwise the form is restored from the
        // "productNew*" preferences.
        if (editBean != null && editBean.getDeclarationGuid() != null) {
            toolbarTitle.setText(isSpecial == 1 ? "编辑特殊产品申报" : "编辑产品申报");
            bindEditBean();
        } else {
            // Restores the certificate type and its rows in the same way as the radio listener,
            // defaulting to 3 when nothing is stored.
            certificateType = preferenceHelper.getInt("productNew", 3);
            if (certificateType == 3) {
                rbFxType1.setChecked(true);
                llFxJybzh.setVisibility(View.GONE);
                llFxCar.setVisibility(View.VISIBLE);
                llYzfs.setVisibility(View.VISIBLE);
            } else {
                rbFxType2.setChecked(true);
                llFxJybzh.setVisibility(View.VISIBLE);
                llFxCar.setVisibility(View.GONE);
                llYzfs.setVisibility(View.GONE);
                tvDdr.setText("壹天");
            }
            // Owner, animal, agency and destination come back from values saved by earlier pickers
            // and results, with empty or 0 defaults on a first run.
            tvCpHz.setText(preferenceHelper.getString("productNewCpHz", ""));
            tvItemFxPhone.setText(preferenceHelper.getString("productNewFxPhone", ""));
            ownerID = preferenceHelper.getInt("productNewOwnerID", 0);
            tvFxDwzl.setText(preferenceHelper.getString("productNewFxDwzl", ""));
            animalSecondType = preferenceHelper.getInt("productNewAnimalSecondType", 0);
            etDeclareAgency.setText(preferenceHelper.getString("AgencyNameProduct", ""));
            objAgencyID = preferenceHelper.getInt("AgencyIDProduct", 0);
            endProvinceRegionID = preferenceHelper.getInt("productNewEndProvinceRegionID", 0);
            endCityRegionID = preferenceHelper.getInt("productNewEndCityRegionID", 0);
            endCountyRegionID = preferenceHelper.getInt("productNewEndCountyRegionID", 0);
            endProvinceRegionIDName = preferenceHelper.getString("productNewEndProvinceRegionIDName", "");
            endCityRegionIDName = preferenceHelper.getString("productNewEndCityRegionIDName", "");
            endCountyRegionIDName = preferenceHelper.getString("productNewEndCountyRegionIDName", "");
            endAddress = preferenceHelper.getString("productNewEndAddress", "");
            endPlaceType = preferenceHelper.getInt("productNewEndPlaceType", 0);
            endPlaceName = preferenceHelper.getString("productNewEndPlaceName", "");
            // The destination text joins the province, city, county and place names in the same
            // order used by the destination result handler.
            tvItemFxMdd.setText(endProvinceRegionIDName + endCityRegionIDName + endCountyRegionIDName + endPlaceName);
        }
    }

    /**
     * 编辑转填充的值
     */
    private void bindEditBean() {
        // Copies the saved declaration into fields and widgets; the fillProductBean call at the
        // end turns it into a draft again.
        certificateType = editBean.getCertificateType();
        declarationGuid = editBean.getDeclarationGuid();
        imageJson = editBean.getImageJson();
        Gson gson = new Gson();
        // Counts the saved images to show "N张"; a null or empty list shows "0张".
        List<ImageJsonBean> list = gson.fromJson(imageJson, new ProductImageTypeTokenOne(this).getType());
        etDeclareImage.setText((list != null && list.size() > 0 ? list.size() : 0) + "张");
        // Setting the radio also shows the right rows through the group listener; for type 4 the
        // vehicle row is hidden here directly as well.
        if (certificateType == 3) {
            rbFxType1.setChecked(true);
        } else {
            rbFxType2.setChecked(true);
            llFxCar.setVisibility(View.GONE);
        }
        tvCpHz.setText(editBean.getOwnerName());
        ownerID = editBean.getOwnerID();
        vehicleStatus = editBean.getVehicleStatus();
        tvItemFxPhone.setText(editBean.getOwnerTel());
        tvFxJybzh.setText(editBean.getSourceQuarantineFlagNum());
        tvFxDwzl.setText(editBean.getAnimalSecondTypeName());
        productFirstType = editBean.getProductFirstType();
        productSecondType = editBean.getProductSecondType();
        productFirstTypeName = editBean.getProductFirstTypeName();
        // isSpecial is taken from the bean rather than the intent, so the bean's own kind decides
        // the name and unit rules that follow.
        isSpecial = editBean.getIsSpecial();
        // Reverses the naming rule of fillProductBean. A special bean's product text is its
        // product name with the animal name removed; for example "AB" with animal "A" shows "B".
        if (isSpecial == 0) {
            if (productFirstType == 4) {
                tvFxCpzl.setText(editBean.getProductTypeName());
            } else {
                tvFxCpzl.setText(editBean.getProductFirstTypeName());
            }
            tvFxScdw.setText(StringUtil.nullToEmpty(editBean.getProductionUnitName()));
            tvFxScdwaddress.setText(StringUtil.nullToEmpty(editBean.getProductionUnitProvinceIDName()) + StringUtil.nullToEmpty(editBean.getProductionUnitCityIDName()) + StringUtil.nullToEmpty(editBean.getProductionUnitCountyIDName()));

        } else {
            tvFxScdw.setText(StringUtil.nullToEmpty(editBean.getProductionUnitName()));
            tvFxScdwaddress.setText(StringUtil.nullToEmpty(editBean.getProductionUnitProvinceIDName()) + StringUtil.nullToEmpty(editBean.getProductionUnitCityIDName()) + StringUtil.nullToEmpty(editBean.getProductionUnitCountyIDName()));
            tvFxCpzl.setText(editBean.getProductTypeName().replace(editBean.getAnimalSecondTypeName(), ""));
        }
        productionUnitProvinceID = editBean.getProductionUnitProvinceID();
        productionUnitCityID = editBean.getProductionUnitCityID();
        productionUnitCountyID = editBean.getProductionUnitCountyID();
        productionUnitProvinceIDName = editBean.getProductionUnitProvinceIDName();
        productionUnitCityIDName = editBean.getProductionUnitCityIDName();
        productionUnitCountyIDName = editBean.getProductionUnitCountyIDName();
        objAgencyID = editBean.getObjAgencyID();
        etDeclareAgency.setText(editBean.getObjAgencyIDName());
        animalSecondType = editBean.getAnimalSecondType();
        isSpecial = editBean.getIsSpecial();
        // Zero amounts leave the boxes empty rather than showing "0".
        tvItemFxNumber.setText(editBean.getAmount() > 0 ? StringUtil.formatNumber(editBean.getAmount()) + "" : "");
        tvFxDanwei.setText(CodeDict.getEnumText(editBean.getAmountUnitType(), 630));
        amountUnitType = editBean.getAmountUnitType();
        // Ordinary declarations accept only unit codes 7 and 4; any other saved code is replaced
        // by 4, shown as "公斤".
        if (isSpecial != 1) {
            if (amountUnitType != 7 && amountUnitType != 4) {
                tvFxDanwei.setText("公斤");
                amountUnitType = 4;
            }
        }
        tvItemFxNumber2.setText(editBean.getEquivalent() > 0 ? StringUtil.formatNumber(editBean.getEquivalent()) + "" : "");
        // Turns the stored validity id back into text using the same bee test that fillProductBean
        // uses.
        tvDdr.setText(tvFxDwzl.getText().toString().endsWith("蜂") ? CodeDict.getMonthName(editBean.getValidityPeriodType()) : CodeDict.getDayName(editBean.getValidityPeriodType()));//有效期
        tvItemFxMdd.setText(StringUtil.nullToEmpty(editBean.getEndProvinceRegionIDName()) + StringUtil.nullToEmpty(editBean.getEndCityRegionIDName()) + StringUtil.nullToEmpty(editBean.getEndCountyRegionIDName()) + StringUtil.nullToEmpty(editBean.getEndPlaceName()));
        endProvinceRegionID = editBean.getEndProvinceRegionID();
        endCityRegionID = editBean.getEndCityRegionID();
        endCountyRegionID = editBean.getEndCountyRegionID();
        endProvinceRegionIDName = editBean.getEndProvinceRegionIDName();
        endCityRegionIDName = editBean.getEndCityRegionIDName();
        endCountyRegionIDName = editBean.getEndCountyRegionIDName();
        endAddress = editBean.getEndAddress();
        endPlaceType = editBean.getEndPlaceType();
        endPlaceName = editBean.getEndPlaceName();
        tvFxBz.setText(StringUtil.nullToEmpty(editBean.getRemarks()));
        // Reapplies the type 4 suffix rule in case the saved remarks lack the sentence.
        if (certificateType==4) {
            if (TextUtils.isEmpty(tvFxBz.getText().toString().trim())) {
                tvFxBz.setText("本检疫证二十四小时内到达有效。");
            } else if ((!tvFxBz.getText().toString().trim().endsWith("本检疫证二十四小时内到达有效。"))) {
                String extraRemark = tvFxBz.getText().toString().trim() + "  本检疫证二十四小时内到达有效。";
                tvFxBz.setText(extraRemark);
            }
        }
        tvFxXd.setText(editBean.getDisinfection());
        tvFxYzgjph.setText(editBean.getLicensePlate());
        tvFxCyr.setText(editBean.getCarrierName());
        tvFxCyrTel.setText(editBean.getCarrierTel());
        vehicleID = editBean.getVehicleID();
        tvFxYzfs.setText(CodeDict.getEnumText(editBean.getTransportType(), 620));
        transportType = editBean.getTransportType();
        // Same head-count rule as elsewhere, now using the saved product types.
        if (productFirstType == 1) {
            llNumber2.setVisibility(productSecondType == 101 ? View.VISIBLE : View.GONE);
        } else {
            llNumber2.setVisibility(View.GONE);
        }
        // Rebuilds the draft once the bean has been fully loaded, so the stored copy matches the
        // form.
        fillProductBean();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Vehicle result: fills the plate, carrier and phone, and keeps the vehicle id and its
        // review status for the draft.
        if (requestCode == 1 && resultCode == 1) {//车辆选择成功
            selectedVehicle = data.getParcelableExtra("bean");
            tvFxYzgjph.setText(selectedVehicle.getVehicleNumber());
            tvFxYzgjph.setError(null);
            tvFxCyr.setText(selectedVehicle.getOwnerName());
            tvFxCyrTel.setText(selectedVehicle.getOwnerTel());
            vehicleID = selectedVehicle.getVehicleID();
            vehicleStatus = selectedVehicle.getReviewStatus();
            fillProductBean();
        }
        // Owner result from HuoZhuListActivity. The owner is also stored under the productNew keys
        // so the next new form starts with it.
        if (requestCode == 101 && resultCode == 102) {//出证申报货主选择
            ProductOwnersResult.MyJsonModelBean.MyModelBean bean = data.getParcelableExtra("bean");
            tvCpHz.setText(bean.getObjName());
            tvItemFxPhone.setText(bean.getPhoneNum());
            ownerID = bean.getMyID();
            preferenceHelper.put("productNewCpHz", bean.getObjName());
            preferenceHelper.put("productNewFxPhone", bean.getPhoneNum());
            preferenceHelper.put("productNewOwnerID", bean.getMyID());
            fillProductBean();
        }
        // Destination result: all nine destination values are kept in fields and in preferences,
        // so the next new form is pre-filled.
        if (requestCode == 1002 && resultCode == 1001) {//目的地选择
            DestinationListResult.MyJsonModelBean.MyModelBean bean = data.getParcelableExtra("bean");
            tvItemFxMdd.setText(bean.getProvinceName() + bean.getCityName() + bean.getCountyName() + bean.getDestinationName());
            //目的地信息
            endProvinceRegionID = bean.getDestinationProvinceID();
            endCityRegionID = bean.getDestinationCityID();
            endCountyRegionID = bean.getDestinationCountyID();
            endProvinceRegionIDName = bean.getProvinceName();
            endCityRegionIDName = bean.getCityName();
            endCountyRegionIDName = bean.getCountyName();
            endAddress = bean.getDestinationAddress();
            endPlaceType = bean.getDestinationType();
            endPlaceName = bean.getDestinationName();
            preferenceHelper.put("productNewEndProvinceRegionIDName", bean.getProvinceName());
            preferenceHelper.put("productNewEndCityRegionIDName", bean.getCityName());
            preferenceHelper.put("productNewEndCountyRegionIDName", bean.getCountyName());
            preferenceHelper.put("productNewEndPlaceName", bean.getDestinationName());
            preferenceHelper.put("productNewEndAddress", bean.getDestinationAddress());
            preferenceHelper.put("productNewEndProvinceRegionID", bean.getDestinationProvinceID());
            preferenceHelper.put("productNewEndCityRegionID", bean.getDestinationCityID());
            preferenceHelper.put("productNewEndCountyRegionID", bean.getDestinationCountyID());
            preferenceHelper.put("productNewEndPlaceType", bean.getDestinationType());
            fillProductBean();
        }

        // Image result: the returned list replaces imageJson completely, and the label shows its
        // size.
        if (requestCode == 1008 && resultCode == 1008) {//添加图片
            List<ImageJsonBean> imageList = data.getParcelableArrayListExtra("fileList");
            Gson gson = new Gson();
            imageJson = gson.toJson(imageList);
            etDeclareImage.setText(imageList.size() + "张");
            fillProductBean();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the inflated layout after the base class has run its own
        // creation steps.
        ButterKnife.bind(this);
    }

    /**
     * 单位弹窗
     */
    private void showUnitTypeDialog(List<UnitTypeBean> nameList) {
        // Dialog for splitting the quantity across product sub-types: one input row per entry in
        // nameList.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_product, null);
        TextView tvMutual = dialogView.findViewById(R.id.tv_dialog_product_total);
        AutoLinearLayout llTotal = dialogView.findViewById(R.id.ll_total);
        // The running total row is shown only when there is more than one sub-type.
        llTotal.setVisibility(nameList.size() > 1 ? View.VISIBLE : View.GONE);
        RecyclerView rvProduct = dialogView.findViewById(R.id.rv_product);
        builder.setView(dialogView);

        LinearLayoutManager layoutManager = new NonScrollLinearLayoutManager(this, this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProduct.setLayoutManager(layoutManager);
        rvProduct.addItemDecoration(new DividerItemDecoration(2, 0, 0, 0));
        // The adapter gets the animal name along with the sub-types for building its rows.
        ProductItemAdapter adapter = new ProductItemAdapter(nameList, this, tvFxDwzl.getText().toString());
        rvProduct.setAdapter(adapter);

        // Runs on every row change. The adapter's amount map must hold an entry for every sub-type
        // code, because each lookup is unboxed into a double.
        adapter.setItemListener((name, position, isSelect) -> {//数量改变时重新计算合计
            Map<Integer, Double> amountMap = adapter.getAmounts();
            // Codes 101 and 102 exclude each other and every other row: selecting one clears the
            // other inputs and makes it the current second type.
            if (isSelect && (nameList.get(position).getCode() == 101 || nameList.get(position).getCode() == 102)) {
                for (int i = 0; i < nameList.size(); i++) {//给同级移除之前输入的值
                    if (i != position) {
                        ProductItemAdapter.MyViewHolder holder = (ProductItemAdapter.MyViewHolder) rvProduct.getChildViewHolder(rvProduct.getChildAt(i));
                        holder.etDialogProduct.getText().clear();
                    }
                }
                productSecondType = nameList.get(position).getCode();
            }
            double amount = 0f;
            // The total is the sum of all rows; for example 2.5 and 3 give 5.5, and
            // StringUtil.roundNumber rounds it before display.
            for (int i = 0; i < nameList.size(); i++) {
                amount += amountMap.get(nameList.get(i).getCode());
            }
            tvMutual.setText(String.valueOf(StringUtil.roundNumber(amount)));
        });
        // The positive button is given no listener here and is rewired after show(), so an early
        // return inside the handler leaves the dialog open.
        builder.setPositiveButton("确定", null);
        AlertDialog dialog = builder.create();
        dialog.show();
        //允许弹窗内的输入框弹出软键盘
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        Button buttonYes = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        buttonYes.setOnClickListener(v -> {
            // Refuses to confirm while no total has been shown yet.
            if (TextUtils.isEmpty(tvMutual.getText().toString())) {
                ToastUtil.showToast("请输入数量");
                tvMutual.setError("请输入数量");
                tvMutual.requestFocus();
                return;
            }
            // For product first type 4, no row label may contain "胴体" or "白条"; the first match
            // stops the confirm with a toast.
            if (productFirstType == 4) {
                for (int i = 0; i < nameList.size(); i++) {//循环检查，肉类产品输入的名称不能包含“胴体”、“白条”
                    ProductItemAdapter.MyViewHolder holder = (ProductItemAdapter.MyViewHolder) rvProduct.getChildViewHolder(rvProduct.getChildAt(i));
                    if (holder.tvDialogProduct.getText().toString().contains("胴体")
                            || holder.tvDialogProduct.getText().toString().contains("白条")) {
                        ToastUtil.showToast("肉类产品输入的产品名称不能包含“胴体”、“白条”");
                        return;
                    }
                }
            }

            // The dialog total becomes the form quantity.
            tvItemFxNumber.setText(tvMutual.getText().toString());
            Map<Integer, Double> amountMap = adapter.getAmounts();
            StringBuilder bz = new StringBuilder();
            int number = 0;
            // Builds the remark as "name:amount unit" for each positive row, separated by spaces;
            // rows of 2.0 and 3.0 kilograms give "A:2.0公斤 B:3.0公斤".
            for (int i = 0; i < nameList.size(); i++) {
                double amount = amountMap.get(nameList.get(i).getCode());
                if (amount > 0) {
                    number++;
                    ProductItemAdapter.MyViewHolder holder = (ProductItemAdapter.MyViewHolder) rvProduct.getChildViewHolder(rvProduct.getChildAt(i));
                    bz.append(holder.tvDialogProduct.getText().toString()).append(":").append(amount).append(tvFxDanwei.getText().toString());
                    if (i != nameList.size() - 1) {
                        bz.append(" ");
                    }
                }
            }
            // The head count is cleared because the second type may have changed; the visibility
            // rule below decides whether it can be entered again.
            tvItemFxNumber2.setText("");
            tvFxBz.setText(bz.toString());
            if (certificateType == 4) {
                if (TextUtils.isEmpty(tvFxBz.getText().toString().trim())) {
                    tvFxBz.setText("本检疫证二十四小时内到达有效。");
                } else if ((!tvFxBz.getText().toString().trim().endsWith("本检疫证二十四小时内到达有效。"))) {
                    String extraRemark = tvFxBz.getText().toString().trim() + "  本检疫证二十四小时内到达有效。";
                    tvFxBz.setText(extraRemark);
                }
            }
            if (productFirstType == 1) {
                llNumber2.setVisibility(productSecondType == 101 ? View.VISIBLE : View.GONE);
            } else {
                llNumber2.setVisibility(View.GONE);
            }
            // With a single sub-type, the product text becomes that row's label.
            if (nameList.size() == 1) {//只有一个产品
                ProductItemAdapter.MyViewHolder holder = (ProductItemAdapter.MyViewHolder) rvProduct.getChildViewHolder(rvProduct.getChildAt(0));
                tvFxCpzl.setText(holder.tvDialogProduct.getText().toString());
            }
            // When exactly one row has an amount, that sub-type's name and code become the product
            // text and second type, overriding the current value.
            if (number == 1) {
                for (int i = 0; i < nameList.size(); i++) {
                    double amount = amountMap.get(nameList.get(i).getCode());
                    if (amount > 0) {
                        tvFxCpzl.setText(nameList.get(i).getName());
                        this.productSecondType = nameList.get(i).getCode();
                        break;
                    }
                }
            }
            fillProductBean();
            // Lets the remark box grow to fit the multi-line text just written.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvFxBz.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            tvFxBz.setLayoutParams(layoutParams);
            // Hides the keyboard before dismissing, because the dialog forced it to stay visible.
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(tvMutual.getWindowToken(), 0);
            dialog.dismiss();
        });
    }

    /**
     * 日常产品数量输入框
     */
    private void showQuantityDialog() {
        // Single quantity prompt for products without sub-types; confirming copies the text into
        // the quantity box and rebuilds the draft.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_number, null);
        final EditText editText = dialogView.findViewById(R.id.et_dialog_xd);
        builder.setView(dialogView);
        // Requests the keyboard for the input; both buttons hide it again.
        KeyboardUtil.setKeyboardShown(editText, true);
        builder.setPositiveButton("确定", (dialog, which) -> {

            if (TextUtils.isEmpty(editText.getText().toString())) {
                editText.setError("请输入产品数量");
                editText.requestFocus();
                return;
            }
            tvItemFxNumber.setText(editText.getText().toString());
            fillProductBean();
            KeyboardUtil.setKeyboardShown(editText, false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        });

        builder.setNegativeButton("取消", (dialog, which) -> {
            KeyboardUtil.setKeyboardShown(editText, false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            dialog.dismiss();
        });

        builder.create().show();
    }

    /**
     * 自定义产品
     */
    private void showProductTypeDialog() {
        // Free-text product name, used when the special product picker returns "其他". The text
        // becomes both the product text and the remark.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_ts_product, null);
        final EditText editText = dialogView.findViewById(R.id.et_dialog_xd);
        builder.setView(dialogView);
        KeyboardUtil.setKeyboardShown(editText, true);
        builder.setPositiveButton("确定", (dialog, which) -> {

            if (TextUtils.isEmpty(editText.getText().toString())) {
                editText.setError("请输入产品种类");
                editText.requestFocus();
                return;
            }
            tvFxCpzl.setText(editText.getText().toString());
            tvFxBz.setText(editText.getText().toString());
            // Same certificate type 4 suffix rule as the other remark writers.
            if (certificateType == 4) {
                if (TextUtils.isEmpty(tvFxBz.getText().toString().trim())) {
                    tvFxBz.setText("本检疫证二十四小时内到达有效。");
                } else if ((!tvFxBz.getText().toString().trim().endsWith("本检疫证二十四小时内到达有效。"))) {
                    String extraRemark = tvFxBz.getText().toString().trim() + "  本检疫证二十四小时内到达有效。";
                    tvFxBz.setText(extraRemark);
                }
            }
            fillProductBean();
            KeyboardUtil.setKeyboardShown(editText, false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        });

        builder.setNegativeButton("取消", (dialog, which) -> {
            KeyboardUtil.setKeyboardShown(editText, false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            dialog.dismiss();
        });

        builder.create().show();
    }

    /**
     * 消毒方式显示的Dialog
     */
    private void showDisinfectionDialog() {
        // Free-text disinfection method, reached from the last entry of the disinfection list.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_add_xd, null);
        final EditText editText = dialogView.findViewById(R.id.et_dialog_xd);
        builder.setView(dialogView);
        KeyboardUtil.setKeyboardShown(editText, true);
        builder.setPositiveButton("确定", (dialog, which) -> {

            if (TextUtils.isEmpty(editText.getText().toString())) {
                editText.setError("请输入消毒方式");
                editText.requestFocus();
                return;
            }
            // The typed method is stored as the disinfection text and the draft is rebuilt at
            // once.
            tvFxXd.setText(editText.getText().toString());
            fillProductBean();
            KeyboardUtil.setKeyboardShown(editText, false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        });

        builder.setNegativeButton("取消", (dialog, which) -> {
            KeyboardUtil.setKeyboardShown(editText, false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            dialog.dismiss();
        });

        builder.create().show();
    }
}
