/*
 * Drives the form for filling in one animal quarantine declaration. The form covers the owner, the
 * origin region, the agency, the animal kind and unit, the destination, the transport, the
 * farmers, the vehicles and a signature. initData decides whether the form is new or being edited
 * from the "DeclarationGuid" extra. A new form is prefilled from preferences, and an edited one is
 * filled by fillFromDeclare from the stored DeclareBean. Agency lists arrive through
 * presenter.getRegionFromNet and the getRegion callback, and child screens report back through
 * onActivityResult. Farmer, earmark and batch rows live in local DAO tables keyed by
 * declarationGuid, are re-read in onResume, and are deleted in onDestroy when no declaration was
 * ever saved under that key. initSwipeBack validates the form, saves it with saveDeclare and opens
 * the confirmation screen.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.bean.EnumTextArrayBean;
import com.sl.animalquarantine.bean.login.MyProfileAgentModelListBean;
import com.sl.animalquarantine.bean.login.MySSOUserProfileModelBean;
import com.sl.animalquarantine.bean.request.GetCertificatePointsRequest;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.bean.result.GetEffectAndPlaceTypeResult;
import com.sl.animalquarantine.bean.result.GetListByAgentSSOUserIDResult;
import com.sl.animalquarantine.bean.result.GgetAgencysResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.AddDeclareContract;
import com.sl.animalquarantine.greendao.BatchBean;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.presenter.AddDeclarePresenter;
import com.sl.animalquarantine.ui.addfarmer.FarmerListActivity;
import com.sl.animalquarantine.ui.destination.DestinationChoiceActivity;
import com.sl.animalquarantine.util.AnimalTypeUtil;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.MyScrollView;
import com.sl.animalquarantine.view.SignActivity;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

/**
 * Description: 检疫申报-填写
 */
public class AddDeclareNewActivity extends BaseActivity<AddDeclareContract.AddDeclarView, AddDeclarePresenter>
        implements AddDeclareContract.AddDeclarView {
    public static int defaultPageSize = 10;
    /**
     * Key shared by the declaration row and its farmer, earmark and batch rows in the local DAO
     * tables. It comes from the intent extra when editing, or from a fresh random UUID for a new
     * form, so child rows created before the first save already carry the final key.
     */
    String declarationGuid;
    /**
     * Agent profiles read from preferences in initData. When the user is an agent and the list
     * holds exactly one entry, that entry's parent object becomes the owner.
     */
    private List<MyProfileAgentModelListBean> profileAgentList = new ArrayList<>();

    @BindView(R.id.et_declare_number)
    EditText etDeclareNumber;
    @BindView(R.id.et_declare_price)
    EditText etDeclarePrice;
    @BindView(R.id.et_declare_dwzl)
    TextView etDeclareDwzl;
    @BindView(R.id.et_declare_danwei)
    TextView etDeclareDanwei;
    @BindView(R.id.et_declare_csmc_2)
    TextView etDeclareCsmc2;
    @BindView(R.id.tv_declare_cslx_2)
    TextView tvDeclareCslx2;
    @BindView(R.id.tv_declare_dddd)
    TextView tvDeclareDddd;
    @BindView(R.id.et_declare_yzfs)
    TextView etDeclareYzfs;
    @BindView(R.id.tv_declare_cllx)
    TextView tvDeclareCllx;
    @BindView(R.id.et_declare_xd)
    TextView etDeclareXd;
    @BindView(R.id.et_declare_bz)
    EditText etDeclareBz;
    @BindView(R.id.tv_declare_commit)
    TextView tvDeclareCommit;
    @BindView(R.id.et_declare_yt)
    TextView etDeclareYt;
    @BindView(R.id.scroll_declare)
    MyScrollView scrollDeclare;
    @BindView(R.id.et_declare_come)
    TextView etDeclareCome;
    @BindView(R.id.et_declare_town)
    TextView etDeclareTown;
    @BindView(R.id.et_declare_farmer)
    TextView etDeclareFarmer;
    @BindView(R.id.tv_declare_batch)
    TextView tvDeclareBatch;
    @BindView(R.id.et_declare_phone)
    EditText etDeclarePhone;
    @BindView(R.id.et_declare_huozhu)
    TextView etDeclareHuozhu;
    @BindView(R.id.ll_declare_xd)
    LinearLayout llDeclareXd;
    @BindView(R.id.ll_cllx)
    LinearLayout llCllx;
    @BindView(R.id.rl1_base_info)
    RelativeLayout rl1BaseInfo;
    @BindView(R.id.img_qianming_base_info)
    ImageView imgQianmingBaseInfo;
    @BindView(R.id.tv_clear_base_info)
    TextView tvClearBaseInfo;
    @BindView(R.id.tv_chongxinbianji1_base_info)
    TextView tvChongxinbianji1BaseInfo;
    @BindView(R.id.tv_info_base_info)
    TextView tvInfoBaseInfo;
    @BindView(R.id.iv_declare_back_top)
    ImageView ivDeclareBackTop;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;


    private List<FarmerBean> farmerList = new ArrayList<>();
    private List<BatchBean> batchList = new ArrayList<>();
    /**
     * Source town id, taken from preferences or from the stored bean, and passed to
     * FarmerListActivity as "townId". fillFromDeclare falls back to the "TownID" preference when
     * the bean holds 0.
     */
    private int townId;
    /**
     * Latest agency list from getRegion. The popup's name list is built from it in the same order,
     * so a popup position indexes straight into this list.
     */
    private List<GgetAgencysResult.MyJsonModelBean.MyModelBean> agencyList = new ArrayList<>();
    private String provinceName = "";
    private String cityName = "";
    private String countyName = "";
    private String townName = "";
    private int provinceId = 0;
    private int cityId = 0;
    private int countyId = 0;
    /**
     * Selected agency id. It is 0 until chosen and is reset to 0 whenever the origin region
     * changes.
     */
    private int agencyId;
    /**
     * Vehicle id written into the saved bean. It is reset to 0 every time the batch (vehicle) rows
     * are deleted.
     */
    private int vehicleId;
    /* 检疫区域列表 */
    private List<GgetAgencysResult.MyJsonModelBean.MyModelBean.JurisdictionBean> jurisdictionList
            = new ArrayList<>();

    /**
     * Transport type code from enum group 620. The value 1 is the only one that shows the
     * vehicle-type row (llCllx).
     */
    private int transportType = 1;
    /**
     * Use code from enum group 610. Choosing a destination sets it automatically: destination
     * place type 2 gives use 1, and place type 1 gives use 2. Other place types leave it as it
     * was.
     */
    private int effectType;
    private String idCardNum;
    private String licenseNum;
    /**
     * Derived from idCardNum: 0 when an ID card number is present and 1 when it is empty.
     */
    private int ownerCertificateType;
    private int ownerId;
    /**
     * Destination fields, filled either from DestinationChoiceActivity, from the "declareNewEnd*"
     * preferences or from the stored bean. saveDeclare copies all of them into the bean.
     */
    private int endObjectId;
    private int endProvinceId;
    private int endCityId;
    private int endCountyId;
    private int endPlaceType;
    private String endAddress;
    private String endPlaceName;
    private String endCountyRegionName;
    private String objType;
    private String endCountryGuid;
    private Integer endObjType;
    /**
     * Only read from the stored bean in fillFromDeclare and written back unchanged by saveDeclare.
     */
    private int vehicleStatus;
    /**
     * Signature source string returned by the signature screen and handed to Glide. Empty means
     * unsigned, and initSwipeBack then refuses to submit.
     */
    private String traffickerSign;
    /**
     * Bean loaded from the DAO when the form is opened with a GUID. It stays null for a new form.
     */
    DeclareBean existingDeclareBean;
    /**
     * Bean most recently built by saveDeclare. The farmer-list result falls back to its amount
     * when no farmers remain.
     */
    private DeclareBean newDeclareBean;
    private int animalThirdType;
    private int animalSecondType;
    private int amountUnitType;
    /**
     * While true, getRegion fills jurisdictionList silently instead of showing the agency picker.
     * Tapping the agency field sets it false, and fillFromDeclare sets it true before its network
     * request.
     */
    private boolean restoringAgency = true;
    /**
     * Holds 1 when "机动车" is chosen and 0 otherwise. It is passed to the vehicle screen as
     * "vehcileType", and the use check in initSwipeBack only applies when it is 1.
     */
    private int vehicleTypeCount = 1;
    /**
     * Read once from the "type" intent extra. It picks the toolbar title, locks the transport and
     * vehicle pickers in batch mode (1), and is forwarded to the vehicle, confirmation and
     * record-list screens.
     */
    private int batchType;

    /**
     * Dispatches on matching request/result code pairs: 1002/1001 destination, 121/121 farmer
     * list, 1111/2222 signature, 10/10 owner and 6266/RESULT_OK confirmation. A child screen that
     * returns any other result code is ignored.
     */
    @RequiresApi(api = 24)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1002 && resultCode == 1001) {
            DestinationListResult.MyJsonModelBean.MyModelBean bean =
                    data.getParcelableExtra("bean");
            // The display text joins province, city and county names directly, and adds the street
            // address only when it is non-empty.
            tvDeclareDddd.setText(bean.getProvinceName() + bean.getCityName() + bean.getCountyName()
                    + (TextUtils.isEmpty(bean.getDestinationAddress()) ? "" :
                    bean.getDestinationAddress()));
            tvDeclareDddd.setError(null);
            tvDeclareCslx2.setText(CodeDict.getEnumText(bean.getDestinationType(), 640));
            etDeclareCsmc2.setText("" + bean.getDestinationName());
            endObjectId = bean.getObjID();
            endProvinceId = bean.getDestinationProvinceID();
            endCityId = bean.getDestinationCityID();
            endCountyId = bean.getDestinationCountyID();
            endPlaceType = bean.getDestinationType();
            endAddress = bean.getDestinationAddress();
            endPlaceName = bean.getDestinationName();
            endCountyRegionName = bean.getCountyName();
            endObjType = bean.getObjType();
            endCountryGuid = bean.getCountryGuid();

            // Maps the destination place type onto a use code. For example, a place type of 2 sets
            // effectType to 1 and shows the enum-610 text for 1.
            if (endPlaceType == 2) {
                effectType = 1;
                etDeclareYt.setText(CodeDict.getEnumText(effectType, 610));
            }
            if (endPlaceType == 1) {
                effectType = 2;
                etDeclareYt.setText(CodeDict.getEnumText(effectType, 610));
            }

            // Stores the chosen destination under the "declareNewEnd*" keys. initData reads the
            // same keys back, so the next new declaration opens with this destination already
            // filled in.
            preferenceHelper.put("declareNewEndProvinceRegionIDName", bean.getProvinceName());

            preferenceHelper.put("declareNewEndCityRegionIDName", bean.getCityName());

            preferenceHelper.put("declareNewEndCountyRegionIDName", bean.getCountyName());

            preferenceHelper.put("declareNewEndPlaceName", bean.getDestinationName());
            preferenceHelper.put("declareNewEndAddress", bean.getDestinationAddress());
            preferenceHelper.put("declareNewEndCountryGuid", bean.getCountryGuid());
            preferenceHelper.put("declareNewEndProvinceRegionID", bean.getDestinationProvinceID());
            preferenceHelper.put("declareNewEndCityRegionID", bean.getDestinationCityID());
            preferenceHelper.put("declareNewEndCountyRegionID", bean.getDestinationCountyID());
            preferenceHelper.put("declareNewEndPlaceType", bean.getDestinationType());
            preferenceHelper.put("declareNewEndObjId", bean.getObjID());
            preferenceHelper.put("declareNewEndObjType", bean.getObjType());

            // Disinfection row rule: the row is hidden when the destination province is unknown
            // (0) or equals the source province. For example, source 10 and destination 20 shows
            // it, while destination 0 hides it.
            llDeclareXd.setVisibility(provinceId == endProvinceId || endProvinceId == 0 ? View.GONE :
                    View.VISIBLE);
            refreshView();
        }

        if (requestCode == 121 && resultCode == 121) {
            //从农户列表返回来
            farmerList = farmerDaoHelper.queryFarmerBeanList(declarationGuid);
            if (farmerList.size() > 0) {
                etDeclareFarmer.setText(farmerList.size() + "户");
                // 计算农户出栏数量
                int fcnum = 0;
                // The declared amount is the sum of the farmers' amounts. For example, three
                // farmers with 5, 0 and 12 give "3户" and 17. A sum of 0 leaves the field blank so
                // that validation rejects it.
                for (int i = 0; i < farmerList.size(); i++) {
                    fcnum += farmerList.get(i).getAmount();
                }
                if (fcnum > 0) {
                    etDeclareNumber.setText(String.valueOf(fcnum));
                } else {
                    etDeclareNumber.setText("");
                }
            } else {
                etDeclareFarmer.setText("");
                // With no farmers left, the amount falls back first to the stored bean, then to
                // the bean from the last saveDeclare, and otherwise to blank.
                if (existingDeclareBean != null && existingDeclareBean.getAmount() > 0) {
                    etDeclareNumber.setText("" + existingDeclareBean.getAmount());
                } else if (newDeclareBean != null && newDeclareBean.getAmount() > 0) {
                    etDeclareNumber.setText("" + newDeclareBean.getAmount());
                } else {
                    etDeclareNumber.setText("");
                }
            }
            refreshView();
        }
        if (requestCode == 1111 && resultCode == 2222) {
            traffickerSign = data.getStringExtra("sign");
            imgQianmingBaseInfo.setVisibility(View.VISIBLE);
            tvClearBaseInfo.setVisibility(View.VISIBLE);
            tvChongxinbianji1BaseInfo.setVisibility(View.VISIBLE);
            tvInfoBaseInfo.setVisibility(View.GONE);
            // 解决Glide中的缓存问题
            DrawableTypeRequest<String> request = Glide.with(this).load(data.getStringExtra("sign"));
            request.diskCacheStrategy(DiskCacheStrategy.NONE);
            request.skipMemoryCache(true);
            request.into(imgQianmingBaseInfo);
            refreshView();
        }
        if (requestCode == 10 && resultCode == 10) { // 货主: picked by search or entered by hand
            com.sl.animalquarantine.bean.result.DestinationSearchResult.MyJsonModelBean.MyModelBean owner = data.getParcelableExtra("bean");
            etDeclareHuozhu.setText(owner.getObjName());
            etDeclarePhone.setText(owner.getPhoneNum());
            ownerId = owner.getObjID();
            idCardNum = owner.getIDCardNum();
            licenseNum = owner.getLicenseNum();
            // The certificate type follows whether the picked owner has an ID card number.
            ownerCertificateType = TextUtils.isEmpty(idCardNum) ? 1 : 0;
        }
        // Runs once the confirmation screen finishes with RESULT_OK. The form then moves to the
        // record list for the same batch type and closes itself.
        if (requestCode == 6266 && resultCode == RESULT_OK) {
            // 从申报确认页面返回，跳转到申报记录列表
            startActivityWithType(DeclareRecordNewListActivity.class, batchType);
            finish();
        }
    }

    /**
     * Parses the agency list returned for the origin region and applies it. For ObjType "10"/"20"
     * a single agency is taken automatically and saved to preferences, and several agencies open a
     * picker unless restoringAgency is set. For other object types the picker only opens when
     * restoringAgency is false; otherwise the jurisdiction is recovered by matching the displayed
     * agency name.
     */
    @Override
    public void getRegion(ResultPublic response) {
        dismissProgressDialog();
        Gson gson = new Gson();
        LogUtil.log(TAG, response.getEncryptionJson());
        GgetAgencysResult ggetAgencysResult =
                gson.fromJson(response.getEncryptionJson(), GgetAgencysResult.class);
        if (ggetAgencysResult.isIsSuccess()) {
            // A null model keeps the previous agencyList, so an empty response can still fall
            // through to the "no data" toast only if the earlier list was empty too.
            if (ggetAgencysResult.getMyJsonModel().getMyModel() != null) {
                agencyList = ggetAgencysResult.getMyJsonModel().getMyModel();
            }
            if (agencyList.size() > 0) {
                List<String> stringRegionList = new ArrayList<>();
                for (GgetAgencysResult.MyJsonModelBean.MyModelBean bean : agencyList) {
                    stringRegionList.add(bean.getAgencyName());
                }
                if (stringRegionList.size() > 0) {
                    if (preferenceHelper.getString("ObjType", "").equals("10")
                            || preferenceHelper.getString("ObjType", "").equals("20")) {
                        // With exactly one agency there is nothing to choose. Its name and id are
                        // applied and also stored as "AgencyName"/"AgencyID", and initData reads
                        // those keys for the next form.
                        if (stringRegionList.size() == 1) {
                            // 如果只有一个代理机构
                            etDeclareTown.setText(stringRegionList.get(0));
                            agencyId = agencyList.get(0).getAgencyID();
                            jurisdictionList = agencyList.get(0).getJurisdiction();
                            preferenceHelper.put("AgencyName", stringRegionList.get(0));
                            preferenceHelper.put("AgencyID", agencyList.get(0).getAgencyID());
                        } else {
                            if (!restoringAgency) {
                                PickerPopup.getInstance()
                                        .showListPopup(AddDeclareNewActivity.this, etDeclareTown,
                                                stringRegionList,
                                                (parent, view, position, id) -> {
                                                    etDeclareTown.setText(stringRegionList.get(position));
                                                    agencyId = agencyList.get(position)
                                                            .getAgencyID();
                                                    jurisdictionList =
                                                            agencyList.get(position).getJurisdiction();
                                                    PickerPopup.getInstance().dismiss();
                                                    etDeclareTown.setError(null);
                                                    preferenceHelper
                                                            .put("AgencyName", stringRegionList.get(position));
                                                    preferenceHelper
                                                            .put("AgencyID", agencyList.get(position).getAgencyID());
                                                    refreshView();
                                                });
                            }
                        }
                    } else {
                        // 其他人员
                        if (!restoringAgency) {
                            PickerPopup.getInstance()
                                    .showListPopup(AddDeclareNewActivity.this, etDeclareTown,
                                            stringRegionList,
                                            (parent, view, position, id) -> {
                                                // Changing to a different agency is refused while
                                                // farmers are stored for this declaration. Picking
                                                // the same agency id again is still allowed.
                                                if (farmerDaoHelper.queryFarmerBeanList(declarationGuid) != null
                                                        && farmerDaoHelper.queryFarmerBeanList(declarationGuid)
                                                        .size() > 0
                                                        && agencyId != agencyList.get(position).getAgencyID()) {
                                                    ToastUtil.showToast("请先删除养殖场户，再重新选择");
                                                } else {
                                                    etDeclareTown.setText(stringRegionList.get(position));
                                                    agencyId = agencyList.get(position).getAgencyID();
                                                    jurisdictionList =
                                                            agencyList.get(position).getJurisdiction();
                                                    PickerPopup.getInstance().dismiss();
                                                    etDeclareTown.setError(null);
                                                    refreshView();
                                                }
                                            });
                        } else {
                            // 根据代理机构名称获取检疫范围
                            for (GgetAgencysResult.MyJsonModelBean.MyModelBean bean :
                                    agencyList) {
                                if (etDeclareTown.getText().toString()
                                        .equals(bean.getAgencyName())) {
                                    jurisdictionList = bean.getJurisdiction();
                                    break;
                                }
                            }
                        }
                    }
                }

            } else {
                ToastUtil.showToast(getString(R.string.no_data));
            }
        } else {
            ToastUtil.showToast(ggetAgencysResult.getMessage());
        }
    }

    @Override
    public void getFarm(ResultPublic response) {
        // Only reports a failed result. A successful response changes no state on this screen.
        dismissProgressDialog();
        LogUtil.log(TAG, response.getEncryptionJson());
        GetListByAgentSSOUserIDResult listByAgentSSOUserIDResult =
                new Gson().fromJson(response.getEncryptionJson(),
                        GetListByAgentSSOUserIDResult.class);
        if (!listByAgentSSOUserIDResult.isIsSuccess()) {
            ToastUtil.showToast(listByAgentSSOUserIDResult.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_declare_add_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the inflated layout. The views cannot be used before this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadSuccess(ResultPublic response) {

    }

    @Override
    public void onLoadFail(String msg) {
    }

    @Override
    public void initData() {
        super.initData();

        // objType may be replaced later in initData by the agent parent's type. It is parsed as an
        // integer for every agency request.
        objType = preferenceHelper.getString("ObjType", "");

        declarationGuid = getIntent().getStringExtra("DeclarationGuid");
        batchType = getIntent().getIntExtra("type", 0);//0常规申报，1批量申报
        // With no GUID the form is new: the title says so and a fresh key is created. Otherwise
        // the stored bean is loaded for editing.
        if (TextUtils.isEmpty(declarationGuid)) {
            toolbarTitle.setText(batchType == 0 ? "检疫申报(常规)" : "检疫申报(批量)");
            // 未生成标识符
            declarationGuid = UUID.randomUUID().toString();
        }else {
            toolbarTitle.setText(batchType == 0 ? "编辑检疫申报(常规)" : "编辑检疫申报(批量)");
            existingDeclareBean = declareDaoHelper.queryDeclareBean(declarationGuid);
        }

        profileAgentList =
                preferenceHelper.getList("myProfileAgentModelList", MyProfileAgentModelListBean.class);


        // A missing bean, or one without a GUID, is treated as a new form and prefilled from
        // preferences. Any other bean goes through fillFromDeclare.
        if (existingDeclareBean == null || existingDeclareBean.getDeclarationGuid() == null) {
            if (batchType == 0) {
                // The first entry of enum group 620 is the default transport. If that list cannot
                // be read, the catch leaves transport 0 and a blank label.
                try {
                    transportType = CodeDict.getEnumTextList(620).get(0).getValue();
                    etDeclareYzfs.setText(CodeDict.getEnumTextList(620).get(0).getText());
                } catch (Exception e) {
                    transportType = 0;
                    etDeclareYzfs.setText("");
                }

            } else {
                // Batch mode always takes the first transport entry and the motor-vehicle label.
                transportType = 1;
                vehicleTypeCount = 1;
                transportType = CodeDict.getEnumTextList(620).get(0).getValue();
                etDeclareYzfs.setText(CodeDict.getEnumTextList(620).get(0).getText());
                tvDeclareCllx.setText("机动车");
            }


            // The owner defaults to the logged-in account's name, login name and id. An agent with
            // one parent overrides these just below.
            etDeclareHuozhu
                    .setText(preferenceHelper.getString("ObjName", ""));
            etDeclarePhone
                    .setText(preferenceHelper.getString("LoginName", ""));
            ownerId = preferenceHelper.getInt("ObjID", 0);
            llCllx.setVisibility(transportType == 1 ? View.VISIBLE : View.GONE);
            etDeclareDwzl
                    .setText(preferenceHelper.getString("AnimalTypeName", ""));
            etDeclareDanwei
                    .setText(preferenceHelper.getString("UnitTypeName", ""));
            etDeclareXd
                    .setText(preferenceHelper.getString("Disinfection", ""));

            // These codes were saved by saveDeclare on the previous form, so the animal kind and
            // unit carry over between declarations.
            animalThirdType = preferenceHelper.getInt("AnimalThirdType", 0);
            animalSecondType = preferenceHelper.getInt("AnimalSecondType", 0);
            amountUnitType = preferenceHelper.getInt("UnitType", 0);
            // The hundreds digit of the second-level code is used as the animal class. For
            // example, 201 / 100 = 2 passes, while 101 / 100 = 1 shows the warning. Here this is
            // only a warning; the commit button enforces it.
            if (batchType == 1 && animalSecondType != 0) {
                if (animalSecondType / 100 != 2) {
                    ToastUtil.showToast("非禽类，不能进行批量申报，请退回选择常规报检！！");
                }
            }

            // An agent with exactly one parent declares on the parent's behalf. The parent's
            // profile overwrites the login profile keys in preferences, so later reads of "ObjID",
            // the region keys or "TownID" return the parent's values.
            if (preferenceHelper.getInt("IsAgent", 0) == 1) {
                if (profileAgentList != null && profileAgentList.size() == 1) {
                    etDeclareHuozhu
                            .setText(profileAgentList.get(0).getParentObj().getObjName());
                    etDeclarePhone
                            .setText(profileAgentList.get(0).getParentObj().getPhoneNum());
                    ownerId = profileAgentList.get(0).getParentObj().getObjID();
                    objType = profileAgentList.get(0).getParentObj().getObjType() + "";

                    MySSOUserProfileModelBean parentBean =
                            profileAgentList.get(0).getParentObj();

                    preferenceHelper.put("ObjID", parentBean.getObjID());
                    preferenceHelper.put("ObjName", parentBean.getObjName());
                    preferenceHelper.put("ProvinceRegionName", parentBean.getProvinceName());
                    preferenceHelper.put("ProvinceRegionID", parentBean.getProvinceID());
                    preferenceHelper.put("CityRegionName", parentBean.getCityName());
                    preferenceHelper.put("CityRegionID", parentBean.getCityID());
                    preferenceHelper.put("CountyRegionName", parentBean.getCountyName());
                    preferenceHelper.put("CountyRegionID", parentBean.getCountyID());
                    preferenceHelper.put("TownName", parentBean.getTownName());
                    preferenceHelper.put("TownID", parentBean.getTownID());
                    preferenceHelper.put("CountyCode", parentBean.getCountyCode());
                    preferenceHelper.put("RegisteredAddress", parentBean.getRegisteredAddress());
                    preferenceHelper.put("HomeAddress", parentBean.getHomeAddress());
                    preferenceHelper.put("TownName", parentBean.getTownName());
                    preferenceHelper.put("UnifiedCode", parentBean.getUnifiedCode());
                    preferenceHelper.put("ReviewStatus", parentBean.getReviewStatus());
                }
            } else if (preferenceHelper.getString("ObjType", "").equals("10") || preferenceHelper.getString("ObjType"
                    , "").equals("20")) {
                agencyId = preferenceHelper.getInt("AgencyID", 0);
                provinceName = preferenceHelper.getString("ProvinceRegionName", "");
                cityName = preferenceHelper.getString("CityRegionName", "");
                countyName = preferenceHelper.getString("CountyRegionName", "");
                townName = preferenceHelper.getString("TownName", "");
                provinceId = preferenceHelper.getInt("ProvinceRegionID", 0);
                cityId = preferenceHelper.getInt("CityRegionID", 0);
                countyId = preferenceHelper.getInt("CountyRegionID", 0);
                townId = preferenceHelper.getInt("TownID", 0);
                etDeclareCome.setText(StringUtil.nullToEmpty(provinceName) + StringUtil
                        .nullToEmpty(cityName) + StringUtil.nullToEmpty(countyName) + StringUtil.nullToEmpty(townName));
                etDeclareTown.setText(preferenceHelper.getString("AgencyName", ""));

                // The request uses the county id when it is positive and the city id otherwise.
                // For example, county 0 and city 5 requests region 5.
                presenter.getRegionFromNet(buildRequestJson(
                        new GetCertificatePointsRequest(preferenceHelper.getInt("ObjID", 0),
                                countyId > 0 ? countyId : cityId, Integer.parseInt(objType),
                                1, 0)));
            }

            // Restores the last chosen destination from the keys that onActivityResult writes
            // after DestinationChoiceActivity returns.
            tvDeclareDddd.setText(preferenceHelper.getString("declareNewEndProvinceRegionIDName"
                    , "") + preferenceHelper.getString(
                    "declareNewEndCityRegionIDName", "") + preferenceHelper
                    .getString("declareNewEndCountyRegionIDName", "") +
                    (TextUtils.isEmpty(preferenceHelper.getString("declareNewEndAddress", ""))
                            ? "" :
                            preferenceHelper.getString("declareNewEndAddress", "")));
            tvDeclareDddd.setError(null);
            tvDeclareCslx2.setText(CodeDict
                    .getEnumText(preferenceHelper.getInt("declareNewEndPlaceType", 0), 640));
            etDeclareCsmc2.setText(preferenceHelper.getString("declareNewEndPlaceName", "") + "");
            endObjectId = preferenceHelper.getInt("declareNewEndObjId", 0);
            endProvinceId = preferenceHelper.getInt("declareNewEndProvinceRegionID", 0);
            endCityId = preferenceHelper.getInt("declareNewEndCityRegionID", 0);
            endCountyId = preferenceHelper.getInt("declareNewEndCountyRegionID", 0);
            endPlaceType = preferenceHelper.getInt("declareNewEndPlaceType", 0);
            endAddress = preferenceHelper.getString("declareNewEndAddress", "");
            endPlaceName = preferenceHelper.getString("declareNewEndPlaceName", "");
            endCountyRegionName = preferenceHelper.getString("declareNewEndCountyRegionIDName", "");
            endObjType = preferenceHelper.getInt("declareNewEndObjType", 0);
            endCountryGuid = preferenceHelper.getString("declareNewEndCountryGuid", "");
            // Applies the same place-type-to-use mapping as the destination result handler.
            if (endPlaceType == 2) {
                effectType = 1;
                etDeclareYt.setText(CodeDict.getEnumText(effectType, 610));
            }
            if (endPlaceType == 1) {
                effectType = 2;
                etDeclareYt.setText(CodeDict.getEnumText(effectType, 610));
            }

            llDeclareXd.setVisibility(provinceId == endProvinceId || endProvinceId == 0 ? View.GONE :
                    View.VISIBLE);
        }else{
            fillFromDeclare();
        }


    }

    @Override
    public void initView() {
        // Sets the default vehicle label and installs the remarks input filter.
        super.initView();

        tvDeclareCllx.setText("机动车");
        setInputFilter(etDeclareBz);

    }

    @Override
    public void initBackButton() {
        // Besides the back button, this wires every click and text listener on the form. Each
        // picker writes both the label and the matching code field, and most call refreshView
        // afterwards.
        super.initBackButton();

        toolbarBack.setOnClickListener(view -> finish());
        // Opens the owner search screen, whose result comes back as pair 10/10.
        etDeclareHuozhu.setOnClickListener(view -> startActivityForResultByClass(com.sl.animalquarantine.ui.declare.SelectRegulatoryActivity.class, 10));

        // For ObjType "10"/"20" with a single loaded agency, the tap does nothing because that
        // agency is already fixed. Otherwise the agencies are fetched for the current county or
        // city with restoringAgency cleared, so getRegion shows the picker.
        etDeclareTown.setOnClickListener(view -> {
            if (preferenceHelper.getString("ObjType", "").equals("10") || preferenceHelper.getString("ObjType"
                    , "").equals("20")) {
                if (agencyList != null && agencyList.size() == 1) {
                    // 如果只有一个代理机构
                    return;
                }
            }
            // The request needs an origin region. With both city and county at 0, the user is told
            // to choose the origin first.
            if (cityId > 0 || countyId > 0) {
                showLoadingDialog();
                restoringAgency = false;
                presenter.getRegionFromNet(buildRequestJson(
                        new GetCertificatePointsRequest(preferenceHelper.getInt("ObjID", 0),
                                countyId > 0 ? countyId : cityId, Integer.parseInt(objType),
                                1, 0)));
            } else {
                ToastUtil.showToast(getString(R.string.choice_start_tip));
            }

        });

        // Changing the animal kind: for any ObjType other than "30", the farmer, earmark and batch
        // rows for this declaration are deleted and their counts cleared. For "30" the change is
        // refused while farmers are loaded.
        etDeclareDwzl.setOnClickListener(view -> {
            if (!preferenceHelper.getString("ObjType", "").equals("30")) {
                farmerDaoHelper.deleteFarmerBeanList(declarationGuid);
                earmarkDaoHelper.deleteEarmarkBeanList(declarationGuid);
                batchDaoHelper.deleteBatchBeanList(declarationGuid);//移除已录入
                etDeclareNumber.setText("");
                etDeclareFarmer.setText("");
                tvDeclareBatch.setText("");
            } else {
                if (farmerList.size() > 0) {
                    ToastUtil.showToast("请先删除养殖户信息");
                    return;
                }
            }
            PickerPopup.getInstance()
                    .showAnimalPicker(AddDeclareNewActivity.this, 1,
                            etDeclareDwzl, true, "", "", "", 0, 0, 0,
                            (oneLevelName, twoLevelName, threeLevelName, animalFirstType, animalSecondCode, animalThirdCode, unitTypeCode) -> {
                                // A choice without a second-level name is rejected and the popup
                                // stays open.
                                if (TextUtils.isEmpty(twoLevelName)) {
                                    ToastUtil.showToast(getString(R.string.wrong_animal_tip));
                                    return;
                                } else {
                                    // Vehicles are cleared only when the second-level code crosses
                                    // 101. For example, switching 201 to 101, or 101 to 201,
                                    // deletes the batch rows, while 201 to 202 keeps them.
                                    if (animalSecondType != 101 && animalSecondCode == 101) {// 二级种类切换为101时，移除已录入的运输工具
                                        batchDaoHelper.deleteBatchBeanList(declarationGuid);
                                        tvDeclareBatch.setText("0辆");
                                        vehicleId = 0;
                                    } else if (animalSecondType == 101 && animalSecondCode != 101) {// 二级种类由101切换为其他时，移除已录入的运输工具
                                        batchDaoHelper.deleteBatchBeanList(declarationGuid);
                                        tvDeclareBatch.setText("0辆");
                                        vehicleId = 0;
                                    }
                                }
                                animalSecondType = animalSecondCode;
                                animalThirdType = animalThirdCode;
                                // In batch mode a first-level code other than 2 gets the same
                                // warning as a non-poultry second-level code.
                                if (batchType == 1 && animalFirstType != 2) {
                                    ToastUtil.showToast("非禽类，不能进行批量申报，请退回选择常规报检！！");
                                }

                                // Names starting with "其他" are shown only in regular mode. In
                                // batch mode they just raise the warning and the label is left as
                                // it was.
                                if ((twoLevelName.startsWith("其他") || threeLevelName.startsWith(
                                        "其他"))) {
                                    if (batchType == 0) {
                                        // 只允许常规申报
                                        etDeclareDwzl
                                                .setText(!TextUtils.isEmpty(threeLevelName)
                                                        ? threeLevelName : TextUtils.isEmpty(twoLevelName)
                                                        ? "" : twoLevelName);
                                    } else {
                                        ToastUtil.showToast("非禽类，不能进行批量申报，请退回选择常规报检！！");
                                    }
                                } else {
                                    etDeclareDwzl
                                            .setText(!TextUtils.isEmpty(threeLevelName)
                                                    ? threeLevelName : TextUtils.isEmpty(twoLevelName)
                                                    ? "" : twoLevelName);
                                }
                                // The unit label and the unit code both come from the picker's
                                // unit code in enum group 630.
                                etDeclareDanwei.setText(CodeDict.getEnumText(unitTypeCode, 630));
                                amountUnitType = unitTypeCode;
                                etDeclareDwzl.setError(null);
                                refreshView();
                                PickerPopup.getInstance().dismiss();
                            });
        });
        // The farmer list needs an agency and an animal kind first. It receives the GUID, the
        // animal code, the agency, the town and the jurisdiction list, and its result code 121
        // triggers the amount recount.
        etDeclareFarmer.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(etDeclareTown.getText().toString())) {
                if (!TextUtils.isEmpty(etDeclareDwzl.getText().toString())) {
                    Intent intent =
                            new Intent(AddDeclareNewActivity.this,
                                    FarmerListActivity.class);
                    intent.putExtra("declarationid", declarationGuid);
                    intent.putExtra("AnimalSecondType", animalSecondType);
                    intent.putExtra("AgencyID", agencyId);
                    intent.putExtra("Sign", false);
                    intent.putExtra("townId", townId);
                    intent.putExtra("townName", etDeclareTown.getText().toString());

                    intent.putParcelableArrayListExtra("Jurisdiction",
                            (ArrayList<? extends Parcelable>) jurisdictionList);
                    startActivityForResultWithIntent(intent, 121);
                } else {
                    ToastUtil.showToast(getString(R.string.choice_animal_tip));
                }
            } else {
                ToastUtil.showToast(getString(R.string.choice_town_tip));
            }

        });
        // The unit code is looked up again from the chosen text in enum group 630, so the label
        // and the code stay in step.
        etDeclareDanwei.setOnClickListener(view -> {
            List<String> stringDanxiangList = new ArrayList<>();
            for (EnumTextArrayBean bean : CodeDict.getEnumTextList(630)) {
                stringDanxiangList.add(bean.getText());
            }
            PickerPopup.getInstance()
                    .showListPopup(AddDeclareNewActivity.this, etDeclareDanwei,
                            stringDanxiangList, (parent, view1, position, id) -> {
                                etDeclareDanwei.setText(stringDanxiangList.get(position));
                                amountUnitType = CodeDict
                                        .getEnumValue(stringDanxiangList.get(position),
                                                630);
                                refreshView();
                                PickerPopup.getInstance().dismiss();
                            });
        });
        // The use code is looked up from the chosen text in enum group 610.
        etDeclareYt.setOnClickListener(view -> {
            List<String> stringTargetList = new ArrayList<>();
            for (EnumTextArrayBean bean : CodeDict
                    .getEnumTextList(610)) {
                stringTargetList.add(bean.getText());
            }
            PickerPopup.getInstance()
                    .showListPopup(AddDeclareNewActivity.this, etDeclareYt, stringTargetList,
                            (parent, view1, position, id) -> {
                                etDeclareYt.setText(stringTargetList.get(position));
                                effectType = CodeDict
                                        .getEnumValue(stringTargetList.get(position),
                                                610);
                                refreshView();
                                PickerPopup.getInstance().dismiss();
                            });
        });

        // Only ObjType "30" may pick the origin region. It is refused while farmers exist, because
        // the farmers belong to the current region and agency.
        etDeclareCome.setOnClickListener(view -> {
            if (!preferenceHelper.getString("ObjType", "").equals("30")) {
                return;
            }
            if (farmerDaoHelper.queryFarmerBeanList(declarationGuid) != null
                    && farmerDaoHelper.queryFarmerBeanList(declarationGuid).size() > 0) {
                ToastUtil.showToast("请先删除养殖场户，再重新选择");
                PickerPopup.getInstance().dismiss();
                return;
            }
            // With no origin chosen yet, the picker starts on the fixed province name and id given
            // here.
            PickerPopup.getInstance()
                    .showRegionPicker(AddDeclareNewActivity.this, etDeclareCome, false,
                            false, TextUtils.isEmpty(provinceName) ? "江苏省" : provinceName, cityName,
                            countyName, "", provinceId == 0 ? 818 : provinceId, cityId,
                            countyId, 0,
                            (provinceName, cityName, countyName, townName, provinceId, cityId,
                             countyId, townId) -> {
                                etDeclareCome.setText(provinceName + cityName + countyName);
                                AddDeclareNewActivity.this.provinceName = provinceName;
                                AddDeclareNewActivity.this.cityName = cityName;
                                AddDeclareNewActivity.this.countyName = countyName;
                                AddDeclareNewActivity.this.provinceId = provinceId;
                                AddDeclareNewActivity.this.cityId = cityId;
                                AddDeclareNewActivity.this.countyId = countyId;
                                // 是否可以选择农户
                                preferenceHelper
                                        .put("canChoiceFarmer", countyId == 0);
                                // A new origin invalidates the chosen agency, so its label and id
                                // are cleared and must be picked again.
                                etDeclareTown.setText("");
                                agencyId = 0;
                                refreshView();
                                PickerPopup.getInstance().dismiss();
                            });

        });

        tvDeclareDddd.setOnClickListener(view -> {
            // The destination screen answers with pair 1002/1001.
            startActivityForResultByClass(DestinationChoiceActivity.class,
                    1002);
        });

        // The transport type can only be changed in regular mode. Any change deletes the recorded
        // vehicles and resets vehicleId, and the vehicle-type row shows only for type 1.
        etDeclareYzfs.setOnClickListener(view -> {
            if (batchType == 0) {
                List<String> stringTranspondentList = new ArrayList<>();
                for (EnumTextArrayBean bean : CodeDict
                        .getEnumTextList(620)) {
                    stringTranspondentList.add(bean.getText());
                }
                PickerPopup.getInstance()
                        .showListPopup(AddDeclareNewActivity.this, etDeclareYzfs,
                                stringTranspondentList, (parent, view1, position, id) -> {
                                    etDeclareYzfs.setText(stringTranspondentList.get(position));
                                    transportType = CodeDict
                                            .getEnumValue(stringTranspondentList.get(position),
                                                    620);
                                    // 选择后，清空运输工具
                                    batchDaoHelper.deleteBatchBeanList(declarationGuid);
                                    tvDeclareBatch.setText("0辆");
                                    vehicleId = 0;
                                    llCllx.setVisibility(transportType != 1 ? View.GONE :
                                            View.VISIBLE);
                                    refreshView();
                                    PickerPopup.getInstance().dismiss();
                                });
            }
        });

        // The vehicle type can only be changed in regular mode. "机动车" maps to 1 and "非机动车" to 0.
        tvDeclareCllx.setOnClickListener(view -> {
            if (batchType == 0) {
                List<String> vehicleTypeNames = new ArrayList<>();
                vehicleTypeNames.add("机动车");
                vehicleTypeNames.add("非机动车");
                PickerPopup.getInstance()
                        .showListPopup(AddDeclareNewActivity.this, tvDeclareCllx,
                                vehicleTypeNames, (parent, view1, position, id) -> {
                                    tvDeclareCllx.setText(vehicleTypeNames.get(position));
                                    vehicleTypeCount =
                                            vehicleTypeNames.get(position).equals("机动车") ? 1 : 0;
                                    refreshView();
                                    PickerPopup.getInstance().dismiss();
                                });
            }
        });

        etDeclareXd.setOnClickListener(view -> {
            // 消毒方式
            List<String> disinfectantTypeNames =
                    CodeDict.getDisinfectantNames();
            PickerPopup.getInstance()
                    .showListPopup(AddDeclareNewActivity.this, etDeclareXd,
                            disinfectantTypeNames, (parent, view1, position, id) -> {
                                // The last entry of the disinfection list opens a free-text dialog
                                // instead of being used as a value.
                                if (position == disinfectantTypeNames.size() - 1) {
                                    // 最后一项为自定义输入
                                    showDisinfectionDialog();
                                } else {
                                    etDeclareXd.setText(disinfectantTypeNames.get(position));
                                    refreshView();
                                }
                                PickerPopup.getInstance().dismiss();
                            });
        });

        tvDeclareBatch.setOnClickListener(view -> {
            // 保存当前申报信息
            saveDeclare();
            Intent intent =
                    new Intent(AddDeclareNewActivity.this, AddDeclareBatchNewActivity.class);
            intent.putExtra("DeclarationGuid", declarationGuid);
            intent.putExtra("isBatch", batchType); //0：区分常规，1:区分批量
            intent.putExtra("transportType", transportType);
            intent.putExtra("vehcileType", vehicleTypeCount);
            startActivity(intent);
        });

        rl1BaseInfo.setOnClickListener(v -> SignActivity.start(AddDeclareNewActivity.this,
                declarationGuid + ""));
        tvChongxinbianji1BaseInfo.setOnClickListener(v -> SignActivity.start(AddDeclareNewActivity.this,
                declarationGuid + ""));
        // Clearing loads resource 0 into the image and empties the signature, so submission is
        // refused until the user signs again.
        tvClearBaseInfo.setOnClickListener(v -> {
            Glide.with(AddDeclareNewActivity.this)
                    .load(Integer.valueOf(0)).into(imgQianmingBaseInfo);
            traffickerSign = "";

        });

        // The back-to-top icon is visible whenever the scroll offset is above 0.
        scrollDeclare.setOnScrollChanged((l, t, oldl, oldt) ->
                ivDeclareBackTop.setVisibility(t > 0 ? View.VISIBLE : View.GONE));
        ivDeclareBackTop.setOnClickListener(v -> scrollDeclare.scrollTo(0, 0));

        tvDeclareCommit.setOnClickListener(view -> {//判断是否选择禽类，批量申报
            // Batch declarations must be poultry: a nonzero second-level code whose hundreds digit
            // is not 2 blocks the submission.
            if (batchType == 1 && animalSecondType != 0) {
                if (animalSecondType / 100 != 2) {
                    ToastUtil.showToast("非禽类，不能进行批量申报，请退回选择常规报检！！");
                    return;
                }

            }
            initSwipeBack();
        });

        // The amount field cannot be focused or clicked, so it changes only through code, such as
        // the farmer-total recount or a restored bean.
        etDeclareNumber.addTextChangedListener(new DeclareNumberWatcher(this));
        etDeclareNumber.setFocusable(false);
        etDeclareNumber.setFocusableInTouchMode(false);
        etDeclareNumber.setClickable(false);

        etDeclarePrice.addTextChangedListener(new AveragePriceWatcher(this));
    }

    /**
     * Builds a fresh DeclareBean from the current labels and fields with status 0 and stores it
     * under declarationGuid. It first saves the animal kind, unit and disinfection as preferences,
     * which initData reuses for the next new form. Both the vehicle button and initSwipeBack call
     * it before leaving the screen.
     */
    final void saveDeclare() {
        // 缓存动物种类、单位和消毒方式
        preferenceHelper.put("AnimalTypeName", etDeclareDwzl.getText().toString());
        preferenceHelper.put("UnitTypeName", etDeclareDanwei.getText().toString());
        preferenceHelper.put("Disinfection", etDeclareXd.getText().toString());
        preferenceHelper.put("UnitType", amountUnitType);
        preferenceHelper.put("AnimalSecondType", animalSecondType);
        preferenceHelper.put("AnimalThirdType", animalThirdType);
        // 保存申报信息
        newDeclareBean = new DeclareBean();

        newDeclareBean.setDeclarationGuid(declarationGuid);
        // 货主编号
        newDeclareBean.setOwnerID(ownerId);
        newDeclareBean.setIsBatch(batchType);//0->常规报检,1->批量报检
        // 申报人
        newDeclareBean.setDeclaraUserName(preferenceHelper.getString("ObjName", ""));
        newDeclareBean.setDeclaraUserTel(preferenceHelper.getString("LoginName", ""));
        // 货主电话
        newDeclareBean.setOwnerTel(etDeclarePhone.getText().toString());
        // 货主位置
        newDeclareBean.setSourceProvinceRegionName(provinceName);
        newDeclareBean.setSourceCityRegionName(cityName);
        newDeclareBean.setVehcileType(vehicleTypeCount);
        newDeclareBean.setSourceCountyRegionName(countyName);
        newDeclareBean.setSourceTownRegionName(townName);

        // 品名
        newDeclareBean.setAnimalSecondType(animalSecondType);
        newDeclareBean.setAnimalThirdType(animalThirdType);
        // 申报数量
        newDeclareBean.setAmount(TextUtils.isEmpty(etDeclareNumber.getText().toString()) ? 0 :
                Integer.parseInt(etDeclareNumber.getText().toString()));
        // 申报单位
        newDeclareBean.setAmountUnitType(amountUnitType);
        // 车辆状态
        newDeclareBean.setVehicleStatus(vehicleStatus);
        newDeclareBean.setOwnerCertificateType(ownerCertificateType);

        newDeclareBean.setIDCardNum(idCardNum);
        newDeclareBean.setLicenseNum(licenseNum);
        // 备注
        newDeclareBean.setRemarks(etDeclareBz.getText().toString());
        newDeclareBean.setAmountUnitName(etDeclareDanwei.getText().toString());
        // 检疫起始ID
        newDeclareBean.setSourceProvinceRegionID(provinceId);
        newDeclareBean.setSourceCityRegionID(cityId);
        newDeclareBean.setSourceCountyRegionID(countyId);
        newDeclareBean.setSourceTownRegionID(townId);
        newDeclareBean.setAgencyID(agencyId);
        newDeclareBean.setAgencyName(etDeclareTown.getText().toString());
        newDeclareBean.setVehicleID(vehicleId);
        // 运输方式
        newDeclareBean.setTransportType(transportType);
        // 用途
        newDeclareBean.setEffectType(effectType);
        newDeclareBean.setDisinfection(etDeclareXd.getText().toString());
        // 目的地
        newDeclareBean.setEndObjectID(endObjectId);
        newDeclareBean.setEndProvinceRegionID(endProvinceId);
        newDeclareBean.setEndCityRegionID(endCityId);
        newDeclareBean.setEndCountyRegionID(endCountyId);
        newDeclareBean.setEndPlaceType(endPlaceType);
        newDeclareBean.setEndAddress(endAddress);
        newDeclareBean.setEndObjType(endObjType);
        newDeclareBean.setEndCountryGuid(endCountryGuid);
        newDeclareBean.setEndPlaceName(endPlaceName);
        newDeclareBean.setEndCountyRegionName(endCountyRegionName);
        // 当前农户数量
        newDeclareBean.setFarmerCount(farmerList.size());
        // 申报状态
        newDeclareBean.setStatus(0);
        newDeclareBean.setAnimalTypeName(etDeclareDwzl.getText().toString());
        newDeclareBean.setOwnerName(etDeclareHuozhu.getText().toString());
        newDeclareBean.setSourceAddress("");
        // An empty price is stored as 0, and any other text is parsed as a double.
        newDeclareBean.setAveragePrice(TextUtils.isEmpty(etDeclarePrice.getText().toString()) ?
                0 : Double.parseDouble(etDeclarePrice.getText().toString()));
        newDeclareBean.setUpdatedBy(preferenceHelper
                .getInt("SSOUserID", 0));
        // 时间
        newDeclareBean.setTimeCreated(DateUtil.getCurrentTime());
        // 签名
        newDeclareBean.setTraffickerSign(traffickerSign);

        // The jurisdiction list is stored as JSON, so that fillFromDeclare can restore it without
        // another agency request.
        newDeclareBean.setJurisdiction(new Gson().toJson(jurisdictionList));
        // 申报人类型（写死）
        newDeclareBean.setDeclarationPersonType(ToastUtil
                .getPackageName().equals("com.sl.animalquarantine") ? 30 : 20);

        declareDaoHelper.addDeclareBean(newDeclareBean);
    }

    /**
     * 设置消毒方式 弹框
     */
    private void showDisinfectionDialog() {
        AlertDialog.Builder inputDialog =
                new AlertDialog.Builder(AddDeclareNewActivity.this);
        View view = LayoutInflater.from(AddDeclareNewActivity.this)
                .inflate(R.layout.dialog_add_xd, null);
        final EditText etResource = view.findViewById(R.id.et_dialog_xd);
        inputDialog.setView(view);

        showKeyboard(etResource, true);
        inputDialog.setPositiveButton("确定",
                (dialog, which) -> {
                    if (TextUtils.isEmpty(etResource.getText().toString())) {
                        etResource.setError("请输入消毒方式");
                        etResource.requestFocus();
                    } else {
                        refreshView();
                        etDeclareXd.setText(etResource.getText().toString());
                        showKeyboard(etResource, false);
                        // 关闭软键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(etResource.getWindowToken(), 0);

                    }
                }).setNegativeButton("取消",
                (dialog, which) -> {
                    showKeyboard(etResource, false);
                    // 关闭软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etResource.getWindowToken(), 0);
                    dialog.dismiss();
                }).show();
    }

    /**
     * Fills every field from existingDeclareBean and copies the stored codes back into the state
     * fields. A copied declaration ("fromCopy") rebuilds the animal label from its codes,
     * preferring the third-level name, while an edited one shows its stored label.
     */
    public void fillFromDeclare() {
        // 用已有申报信息填充界面
        Intent intent = getIntent();
        boolean fromCopy = intent.getBooleanExtra("fromCopy", false);

        if (fromCopy) {
            //从源申单复制
            String animalSmallName =
                    AnimalTypeUtil.getInstance()
                            .getAnimalTypeName(existingDeclareBean.getAnimalSecondType());
            String animalThirdName =
                    AnimalTypeUtil.getInstance()
                            .getAnimalTypeName(existingDeclareBean.getAnimalThirdType());
            String animalTypeName = !TextUtils.isEmpty(animalThirdName) ? animalThirdName : animalSmallName;
            etDeclareDwzl.setText(animalTypeName);
        } else {
            etDeclareDwzl.setText(existingDeclareBean.getAnimalTypeName());
        }
        //批量申报固定运输方式和车辆类型
        if (batchType == 1) {
            existingDeclareBean.setTransportType(1);
            existingDeclareBean.setVehcileType(1);
        }


        etDeclareHuozhu.setText(existingDeclareBean.getOwnerName());
        etDeclarePhone.setText(existingDeclareBean.getOwnerTel());
        declarationGuid = existingDeclareBean.getDeclarationGuid();
        etDeclareNumber.setText(String.valueOf(existingDeclareBean.getAmount()));
        etDeclareDanwei.setText(
                CodeDict.getEnumText(existingDeclareBean.getAmountUnitType(),
                        630));
        tvDeclareDddd.setText(StringUtil.nullToEmpty(existingDeclareBean.getEndProvinceRegionName())
                + StringUtil.nullToEmpty(existingDeclareBean.getEndCityRegionName())
                + StringUtil.nullToEmpty(existingDeclareBean.getEndCountyRegionName())
                + StringUtil.nullToEmpty(existingDeclareBean.getEndAddress()));
        tvDeclareCslx2.setText(CodeDict
                .getEnumText(existingDeclareBean.getEndPlaceType(), 640));
        etDeclareCsmc2.setText("" + StringUtil.nullToEmpty(existingDeclareBean.getEndPlaceName()));
        // The agency label is set before the jurisdiction is restored, because the network
        // fallback below matches agencies by this displayed name.
        etDeclareTown.setText(existingDeclareBean.getAgencyName());
        vehicleTypeCount = existingDeclareBean.getVehcileType();
        tvDeclareCllx.setText(existingDeclareBean.getVehcileType() == 1 ? "机动车" : "非机动车");
        vehicleStatus = existingDeclareBean.getVehicleStatus();
        etDeclareYzfs.setText(
                CodeDict.getEnumText(existingDeclareBean.getTransportType(),
                        620));
        etDeclareYt.setText(
                CodeDict.getEnumText(existingDeclareBean.getEffectType(),
                        610));
        etDeclareBz.setText(existingDeclareBean.getRemarks());
        etDeclareXd.setText(existingDeclareBean.getDisinfection());
        etDeclarePrice.setText(existingDeclareBean.getAveragePrice() > 0 ? existingDeclareBean
                .getAveragePrice() + "" : "");

        // 起运地
        provinceName = existingDeclareBean.getSourceProvinceRegionName();
        cityName = existingDeclareBean.getSourceCityRegionName();
        countyName = existingDeclareBean.getSourceCountyRegionName();
        townName = existingDeclareBean.getSourceTownRegionName();
        provinceId = existingDeclareBean.getSourceProvinceRegionID();
        cityId = existingDeclareBean.getSourceCityRegionID();
        countyId = existingDeclareBean.getSourceCountyRegionID();
        townId =
                existingDeclareBean.getSourceTownRegionID();
        // A stored town id of 0 falls back to the town in the login profile preferences.
        if (townId == 0) {
            townId = preferenceHelper.getInt("TownID", 0);
            townName = preferenceHelper.getString("TownName", "");
        }
        etDeclareCome.setText(StringUtil.nullToEmpty(provinceName) +
                StringUtil.nullToEmpty(cityName) + StringUtil.nullToEmpty(countyName) + StringUtil.nullToEmpty(townName));
        // Stored jurisdiction JSON is decoded directly. Without it, the agencies are fetched with
        // restoringAgency true, so getRegion looks up the jurisdiction by the agency name without
        // showing a picker.
        if (!TextUtils.isEmpty(existingDeclareBean.getJurisdiction())) {
            jurisdictionList = new Gson().fromJson(existingDeclareBean.getJurisdiction(),
                    new JurisdictionListToken(this).getType());
        } else {
            // 根据代理机构获取检疫范围
            restoringAgency = true;

            presenter.getRegionFromNet(buildRequestJson(
                    new GetCertificatePointsRequest(preferenceHelper.getInt("ObjID", 0),
                            countyId > 0 ? countyId : cityId, Integer.parseInt(objType),
                            1, 0)));
        }

        idCardNum = existingDeclareBean.getIDCardNum();
        licenseNum = existingDeclareBean.getLicenseNum();
        // The certificate type is derived from the ID card number again rather than read from the
        // bean.
        ownerCertificateType = TextUtils.isEmpty(idCardNum) ? 1 : 0;
        ownerId = existingDeclareBean.getOwnerID();
        agencyId = existingDeclareBean.getAgencyID();
        amountUnitType =
                existingDeclareBean.getAmountUnitType();
        effectType = existingDeclareBean.getEffectType();
        transportType = existingDeclareBean.getTransportType();
        llCllx.setVisibility(transportType == 1 ? View.VISIBLE : View.GONE);
        animalSecondType = existingDeclareBean.getAnimalSecondType();
        animalThirdType = existingDeclareBean.getAnimalThirdType();
        // Editing a batch declaration that holds a non-poultry kind only warns here; the commit
        // button blocks it.
        if (batchType == 1 && animalSecondType != 0) {
            if (animalSecondType / 100 != 2) {
                ToastUtil.showToast("非禽类，不能进行批量申报，请退回选择常规报检！！");
            }

        }
        endObjectId = existingDeclareBean.getEndObjectID();
        endProvinceId = existingDeclareBean.getEndProvinceRegionID();
        endCityId = existingDeclareBean.getEndCityRegionID();
        endCountyId = existingDeclareBean.getEndCountyRegionID();
        endPlaceType = existingDeclareBean.getEndPlaceType();
        endAddress = existingDeclareBean.getEndAddress();
        endPlaceName = existingDeclareBean.getEndPlaceName();
        endCountryGuid = existingDeclareBean.getEndCountryGuid();
        endObjType = existingDeclareBean.getEndObjType();
        endCountyRegionName = existingDeclareBean.getEndCountyRegionName();
        vehicleId = existingDeclareBean.getVehicleID();
        // Same disinfection-row rule as for a new form, applied to the restored ids.
        llDeclareXd.setVisibility(provinceId == endProvinceId || endProvinceId == 0 ? View.GONE :
                View.VISIBLE);
        traffickerSign = existingDeclareBean.getTraffickerSign();
        // The signature image and its clear and re-edit controls are shown only when a signature
        // is stored; otherwise the hint text is shown instead.
        imgQianmingBaseInfo.setVisibility(
                TextUtils.isEmpty(traffickerSign) ? View.GONE : View.VISIBLE);
        tvClearBaseInfo.setVisibility(
                TextUtils.isEmpty(traffickerSign) ? View.GONE : View.VISIBLE);
        tvChongxinbianji1BaseInfo.setVisibility(
                TextUtils.isEmpty(traffickerSign) ? View.GONE : View.VISIBLE);
        tvInfoBaseInfo.setVisibility(
                TextUtils.isEmpty(traffickerSign) ? View.VISIBLE : View.GONE);
        // 解决Glide中的缓存问题
        DrawableTypeRequest<String> request = Glide.with(AddDeclareNewActivity.this).load(traffickerSign);
        request.diskCacheStrategy(DiskCacheStrategy.NONE);
        request.skipMemoryCache(true);
        request.into(imgQianmingBaseInfo);
    }

    @Override
    protected AddDeclarePresenter createPresenter() {
        return new AddDeclarePresenter(this);
    }

    /**
     * Description：刷新界面
     *
     */
    final void refreshView() {
        // Posts DelayedRefreshTask to the looper of the calling thread, so the refresh runs after
        // the current click or result callback has returned.
        Handler handler = new Handler();
        handler.post(new DelayedRefreshTask(this));

    }

    @Override
    protected void onDestroy() {
        // If no declaration row exists under this GUID, the earmark rows and the loaded farmer and
        // batch rows are deleted. That way an abandoned form leaves no orphan children.
        super.onDestroy();
        if (declareDaoHelper.queryDeclareBean(declarationGuid) == null) {
            if (earmarkDaoHelper.queryEarmarkBeanList(declarationGuid) != null
                    && earmarkDaoHelper.queryEarmarkBeanList(declarationGuid).size() > 0) {
                earmarkDaoHelper.deleteEarmarkBeanList(declarationGuid);
            }
            if (farmerList != null && farmerList.size() > 0) {
                farmerDaoHelper.deleteFarmerBeanList(declarationGuid);
            }
            if (batchList != null && batchList.size() > 0) {
                batchDaoHelper.deleteBatchBeanList(declarationGuid);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads farmer and vehicle rows on every return to the screen, since child screens write
        // them straight into the DAO. The counts are shown as "N户" and "N辆".
        farmerList = farmerDaoHelper.queryFarmerBeanList(declarationGuid);
        if (farmerList.size() > 0) {
            etDeclareFarmer.setText(farmerList.size() + "户");
        }
        batchList = batchDaoHelper.queryBatchBeanList(declarationGuid);
        if (batchList.size() > 0) {
            tvDeclareBatch.setText(batchList.size() + "辆");
        } else {
            tvDeclareBatch.setText("0辆");
        }
    }

    /**
     * Checks the fields in a fixed order. The first failure shows a toast, scrolls or moves focus
     * to the field, and stops. A form that passes every check, including the rule table and the
     * farmer check, is saved and sent to the confirmation screen.
     */
    public void initSwipeBack() {//点击发送申报
        // Repeated quick taps are ignored.
        if (ToastUtil.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(etDeclareHuozhu.getText().toString())) {
            ToastUtil.showToast(getString(R.string.choice_hz_tip));
            scrollDeclare.scrollTo(0, 0);
            return;
        }
        if (TextUtils.isEmpty(etDeclareCome.getText().toString())) {
            ToastUtil.showToast(getString(R.string.choice_start_tip));
            scrollDeclare.scrollTo(etDeclareCome.getScrollX(), etDeclareCome.getScrollY());
        } else if (TextUtils.isEmpty(etDeclareTown.getText().toString())) {
            ToastUtil.showToast(getString(R.string.choice_town_tip));
            etDeclareTown.setError(getString(R.string.choice_town_tip));
            etDeclareTown.requestFocusFromTouch();
            scrollDeclare.scrollTo(etDeclareTown.getScrollX(), etDeclareTown.getScrollY());
        } else if (TextUtils.isEmpty(etDeclareNumber.getText().toString())
                || etDeclareNumber.getText().toString().startsWith(".")) {
            ToastUtil.showToast(getString(R.string.number_tip));
            scrollDeclare.scrollTo(etDeclareFarmer.getScrollX(), etDeclareFarmer.getScrollY());
            etDeclareNumber.setError(getString(R.string.number_tip));
            etDeclareNumber.requestFocusFromTouch();
        } else if (Integer.parseInt(etDeclareNumber.getText().toString()) == 0) {
            // 兼容输入0非法值
            ToastUtil.showToast(getString(R.string.number_tip));
            scrollDeclare.scrollTo(etDeclareFarmer.getScrollX(), etDeclareFarmer.getScrollY());
            etDeclareNumber.setError(getString(R.string.number_tip));
            etDeclareNumber.requestFocusFromTouch();
        } else if (TextUtils.isEmpty(etDeclareDwzl.getText().toString())) {
            ToastUtil.showToast(getString(R.string.choice_animal_tip));
            etDeclareDwzl.setError(getString(R.string.choice_animal_tip));
            etDeclareDwzl.requestFocusFromTouch();
            scrollDeclare.scrollTo(etDeclareDwzl.getScrollX(), etDeclareDwzl.getScrollY());
        } else if (TextUtils.isEmpty(etDeclareDanwei.getText().toString())) {
            ToastUtil.showToast(getString(R.string.choice_dw_tip));
            scrollDeclare.scrollTo(etDeclareDanwei.getScrollX(), etDeclareDanwei.getScrollY());
            etDeclareDanwei.requestFocus();
            etDeclareDanwei.requestFocusFromTouch();
        } else if (TextUtils.isEmpty(tvDeclareDddd.getText().toString())) {
            ToastUtil.showToast(getString(R.string.choice_des_tip));
            scrollDeclare.scrollTo(tvDeclareDddd.getScrollX(), tvDeclareDddd.getScrollY());
            tvDeclareDddd.setError(getString(R.string.choice_des_tip));
            tvDeclareDddd.requestFocus();
            tvDeclareDddd.requestFocusFromTouch();
        } else if (TextUtils.isEmpty(etDeclareYzfs.getText().toString())) {
            ToastUtil.showToast(getString(R.string.choice_yzfs_tip));
            etDeclareYzfs.requestFocus();
            etDeclareYzfs.requestFocusFromTouch();
        } else if (vehicleTypeCount == 1 && TextUtils.isEmpty(etDeclareYt.getText().toString())) {
            ToastUtil.showToast(getString(R.string.choice_yt_tip));
            etDeclareYt.requestFocus();
            etDeclareYt.requestFocusFromTouch();
        } else if (endProvinceId != provinceId && TextUtils
                .isEmpty(etDeclareXd.getText().toString())) {
            ToastUtil.showToast(getString(R.string.choice_xd_tip));
            etDeclareXd.requestFocus();
            etDeclareXd.requestFocusFromTouch();
        } else if (batchList.isEmpty()) {
            // 判断是否有货运工具
            ToastUtil.showToast("请填写运载工具的信息！");

            tvDeclareBatch.requestFocus();
            tvDeclareBatch.requestFocusFromTouch();
        } else {
            // An empty signature stops submission.
            if (TextUtils.isEmpty(traffickerSign)) {
                ToastUtil.showToast("申报人签字不可为空！");
                return;
            } else {
                // 按种类、用途和场所类型校验
                List<GetEffectAndPlaceTypeResult.MyJsonModelBean.MyModelBean> beans =
                        preferenceHelper.getList("GetEffectAndPlaceType",
                                GetEffectAndPlaceTypeResult.MyJsonModelBean.MyModelBean.class);
                if (beans != null && beans.size() > 0) {
                    for (int i = 0; i < beans.size(); i++) {
                        String animalTypeArray =
                                beans.get(i).getAnimalTypeArray();
                        String EffectTypeArray = beans.get(i).getEffectTypeArray();
                        String PlaceTypeArray = beans.get(i).getPlaceTypeArray();
                        String message = beans.get(i).getMessage();
                        // Example: a rule with animals "201,202", uses "1" and places "3" blocks
                        // animal 201 with use 1 going to place type 2. A null use list counts as
                        // matching any use.
                        if (!TextUtils.isEmpty(animalTypeArray) && Arrays.asList(animalTypeArray.split(",")).contains(animalSecondType + "")) {
                            if ((!TextUtils.isEmpty(EffectTypeArray)
                                    && Arrays.asList(EffectTypeArray.split(",")).contains(effectType
                                    + "") || EffectTypeArray == null)
                                    && !TextUtils.isEmpty(PlaceTypeArray)
                                    && !Arrays.asList(PlaceTypeArray.split(",")).contains
                                    (endPlaceType + "")) {
                                ToastUtil.showToast(message.replace("EffectType"
                                        , etDeclareYt.getText().toString()));
                                return;
                            }
                        } else if (!TextUtils.isEmpty(EffectTypeArray)
                                && Arrays.asList(EffectTypeArray.split(","))
                                .contains(effectType + "")
                                && !TextUtils.isEmpty(PlaceTypeArray)
                                && !Arrays.asList(PlaceTypeArray.split(",")).contains
                                (endPlaceType + "")) {
                            ToastUtil.showToast(message.replace("EffectType"
                                    , etDeclareYt.getText().toString()));
                            return;
                        }
                    }
                }
            }
            // At least one farmer is required.
            if (farmerList == null || farmerList.size() == 0) {
                ToastUtil.showToast(getString(R.string.choice_farm_tip));
                return;
            }

            showProgressDialog(getString(R.string.uplod_tip));
            // 保存当前申报信息
            saveDeclare();

            // 打开申报确认页面
            final Intent intent =
                    new Intent(AddDeclareNewActivity.this,
                            AddDeclareShowNewActivity.class);
            intent.putExtra("DeclarationGuid", declarationGuid);
            intent.putExtra("type", batchType);//0->常规报检,1->批量报检
            dismissProgressDialog();
            // The confirmation screen answers with RESULT_OK on request 6266, and onActivityResult
            // then opens the record list.
            startActivityForResult(intent, 6266);
        }
    }

    /**
     * Description：打开/关闭软键盘
     *
     * @param open : true:打开 false:关闭
     */
    public void showKeyboard(EditText editText, boolean open) {
        Timer timer = new Timer();
        timer.schedule(new SoftKeyboardTask(this, editText, open),
                300);
    }


    /**
     * Description：设置EditText的InputFilter
     *
     * @param editText : 输入框
     */
    private void setInputFilter(EditText editText) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new DeclarePipeFilter(this);
        editText.setFilters(filters);
    }

}
