/*
 * Collects a registrant's ID number, registration region, supervising agency and animal types.
 * Which sections are shown depends on the "type" argument: 30, or anything else. Choosing a region
 * stores its names and ids, clears any chosen agency, and asks GetListByRegionPresenter for the
 * agencies of that district. onLoadSuccess replaces regions and, for type 30, auto-selects the
 * agency when exactly one entry has region type 3. The agency picker lists only entries passing
 * the same type filter. Animals are held either as one type id or as a list of distinct CommonBean
 * ids, read through the public getters.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.CommonBean;
import com.sl.animalquarantine.bean.GetRegionResult;
import com.sl.animalquarantine.bean.request.GetListByRegionRequest;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.GetListByRegionPresenter;
import com.sl.animalquarantine.ui.register.AnimalChoiceAdapter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RegisterThreeFragment extends BaseFragment<BaseView, GetListByRegionPresenter> implements BaseView {
    @BindView(R.id.et_sfz_three)
    public EditText etSfzThree;
    @BindView(R.id.et_sfz_code)
    public EditText etObjTypeCode;
    @BindView(R.id.et_sfz_three_objname)
    public EditText etObjName;
    @BindView(R.id.et_sfz_three_animal)
    TextView etSfzThreeAnimal;
    @BindView(R.id.et_sfz_three_address)
    public EditText etSfzThreeAddress;
    @BindView(R.id.et_sfz_three_village)
    public EditText etSfzThreeVillage;
    /**
     * Starting values handed to the region picker. city, district and town begin empty, and their
     * ids begin at 0.
     */
    private String province = "江苏省";
    private String city = "";
    private String district = "";
    private String town = "";

    private int provinceId = 818;

    private int cityId = 0;
    private int districtId = 0;
    private int townId = 0;
    /**
     * Set only by the single-animal picker; stays 0 until something is picked there.
     */
    private int animalId;
    @BindView(R.id.et_register_three_shjg)
    TextView etRegisterThreeShjg;
    @BindView(R.id.et_register_three_zcdz)
    TextView etRegisterThreeZcdz;
    @BindView(R.id.ll_register_shjg)
    AutoLinearLayout llRegisterShjg;
    private GetListByRegionPresenter listByRegionPresenter;
    /**
     * 0 means no agency has been chosen. It is reset to 0 whenever a new region is picked.
     */
    private int agencyId;
    @BindView(R.id.rv_three_animal)
    RecyclerView mRecyclerView;
    /**
     * Shared with AnimalChoiceAdapter. The add handler keeps ids in it unique.
     */
    private List<CommonBean> animals = new ArrayList<>();
    private AnimalChoiceAdapter adapter;
    /**
     * Agencies for the current district. The list is cleared and refilled on every successful
     * load.
     */
    private List<GetRegionResult.MyJsonModelBean.MyModelBean> regions = new ArrayList<>();
    @BindView(R.id.ll_three_animal_fy)
    AutoLinearLayout llThreeAnimalFy;
    @BindView(R.id.tv_add_animal)
    TextView tvAddAnimal;
    @BindView(R.id.ll_three_cll)
    AutoLinearLayout llThreeCll;
    @BindView(R.id.ll_three_cll_animal)
    AutoLinearLayout llThreeCllAnimal;
    @BindView(R.id.ll_three_address)
    AutoLinearLayout llThreeAddress;
    @BindView(R.id.tv_register_cll_tip)
    TextView tvRegisterCllTip;

    @Override
    public void initData() {
        super.initData();
        NonScrollGridLayoutManager layoutManager = new NonScrollGridLayoutManager(this, getActivity(), 2);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 0, 10, 10));

        adapter = new AnimalChoiceAdapter(animals, getActivity());
        adapter.setCloseVisible(true);
        mRecyclerView.setAdapter(adapter);
        // With type 30 the multi-animal list is shown and the single-animal, address and
        // llThreeCll rows are hidden; every other type reverses this. Without arguments, the
        // layout's own visibilities stay.
        if (getArguments() != null) {
            if (getArguments().getInt("type") == 30) {
                llThreeCll.setVisibility(View.GONE);
                tvRegisterCllTip.setVisibility(View.GONE);
                llThreeAnimalFy.setVisibility(View.VISIBLE);
                llThreeCllAnimal.setVisibility(View.GONE);
                llThreeAddress.setVisibility(View.GONE);
            } else {
                llThreeCll.setVisibility(View.VISIBLE);
                tvRegisterCllTip.setVisibility(View.VISIBLE);
                llThreeAnimalFy.setVisibility(View.GONE);
                llThreeCllAnimal.setVisibility(View.VISIBLE);
                llThreeAddress.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        etRegisterThreeShjg.setOnClickListener(view -> {
            // The agency list depends on regions, which is filled only after a region load, so a
            // registration address is required first.
            if (TextUtils.isEmpty(etRegisterThreeZcdz.getText().toString())) {
                ToastUtil.showToast("请选择注册地址");
                return;
            }

            List<String> items = new ArrayList<>();

            // Type 30 keeps entries whose region type is 3, and other types keep the rest. For
            // region types [2, 3, 3], type 30 lists the last two names and other types list the
            // first.
            for (int i = 0; i < regions.size(); i++) {
                if (getArguments().getInt("type") == 30) {
                    if (regions.get(i).getRegionType() == 3) {
                        items.add(regions.get(i).getAgencyName());
                    }
                } else {
                    if (regions.get(i).getRegionType() != 3) {
                        items.add(regions.get(i).getAgencyName());
                    }
                }
            }

            PickerPopup.getInstance().showListPopup(getActivity(), etRegisterThreeShjg, items, (parent, view1, position, id) -> {
                etRegisterThreeShjg.setText(items.get(position));
                // The agency id is found by matching names, and the first match wins, so agencies
                // sharing a name resolve to the earlier entry in regions.
                for (GetRegionResult.MyJsonModelBean.MyModelBean bean1 : regions) {
                    if (bean1.getAgencyName().equals(items.get(position))) {
                        agencyId = bean1.getAgencyID();
                        break;
                    }
                }
                PickerPopup.getInstance().dismiss();
            });
        });

        etRegisterThreeZcdz.setOnClickListener(view -> {
            // The callback parameters shadow the id fields, which is why the assignments below use
            // this.
            PickerPopup.getInstance().showRegionPicker(getActivity(), etRegisterThreeZcdz, true, getArguments().getInt("type") != 30, province, city, district, "", provinceId, cityId, districtId, 0, (provinceName, cityName, districtName, townName, provinceId, cityId, districtId, townId) -> {
                // Type 30 needs at least a district, and other types need a town. Returning early
                // keeps the popup open and leaves the previous selection untouched.
                if (getArguments().getInt("type") == 30) {
                    if (districtId == 0) {
                        ToastUtil.showToast("请选择区县");
                        return;
                    }
                } else {
                    if (townId == 0) {
                        ToastUtil.showToast("请选择乡镇");
                        return;
                    }
                }
                etRegisterThreeZcdz.setText(provinceName + cityName + districtName + townName);
                // The chosen agency belonged to the previous region, so both its text and its id
                // are cleared before the new agency list loads.
                etRegisterThreeShjg.setText("");
                agencyId = 0;
                this.provinceId = provinceId;
                this.cityId = cityId;
                this.districtId = districtId;
                this.townId = townId;
                this.province = provinceName;
                this.city = cityName;
                this.district = districtName;
                this.town = townName;
                showLoadingDialog();
                // Only districtId is sent; the other two request fields are 0. The loading dialog
                // shown just before is dismissed in onLoadSuccess or onLoadFail.
                listByRegionPresenter.getDataFromNet(buildRequestJson(new GetListByRegionRequest(districtId, 0, 0)));
                PickerPopup.getInstance().dismiss();
            });
        });
        etSfzThreeAnimal.setOnClickListener(v -> {
            // The single-animal picker stores the type name and id without the zero check that the
            // add handler applies.
            PickerPopup.getInstance().showAnimalPicker(getActivity(), 1, etSfzThreeAnimal, false, "", "", "", 0, 0, 0, (categoryName, typeName, breedName, categoryId, typeId, breedId, extraId) -> {
                etSfzThreeAnimal.setText(typeName);
                this.animalId = typeId;

                PickerPopup.getInstance().dismiss();
            });
        });
        tvAddAnimal.setOnClickListener(view -> {
            PickerPopup.getInstance().showAnimalPicker(getActivity(), 1, llThreeAnimalFy, false, "", "", "", 0, 0, 0, (categoryName, typeName, breedName, categoryId, typeId, breedId, extraId) -> {
                // A second-level type id of 0 is rejected, and the popup stays open.
                if (typeId == 0) {
                    ToastUtil.showToast("请选择二级动物");
                    return;
                }
                // An id already in the list shows a toast and closes the picker without adding
                // anything.
                for (CommonBean bean : animals) {
                    if (bean.getId() == typeId) {
                        ToastUtil.showToast("已添加该动物");
                        PickerPopup.getInstance().dismiss();
                        return;
                    }
                }
                CommonBean bean = new CommonBean(typeName, typeId);
                animals.add(bean);
                adapter.notifyDataSetChanged();
                // The height is reset to WRAP_CONTENT after each add so the list grows with its
                // items. The cast assumes the RecyclerView sits in a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                mRecyclerView.setLayoutParams(params);
                PickerPopup.getInstance().dismiss();
            });
        });
        // After a removal, notifyItemRangeChanged rebinds the rows that shifted up. Removing
        // position 1 of 4 leaves 3 items and refreshes 2 rows starting at position 1.
        adapter.setRemoveListener((view, position) -> {
            animals.remove(position);
            adapter.notifyItemRemoved((position));
            adapter.notifyItemRangeChanged(position, (animals.size() - position));
        });
    }


    public int getAnimalId() {

        return animalId;
    }

    /**
     * 已添加动物的ID，以逗号分隔
     */
    public String getAnimalIdsString() {
        List<Integer> ids = new ArrayList<>();
        String str = "";
        if (animals.size() > 0) {
            for (CommonBean bean : animals) {
                ids.add(bean.getId());
            }
            // List.toString() gives "[3, 15, 7]", and stripping brackets and spaces yields
            // "3,15,7". An empty list returns "".
            str = ids.toString().replace("[", "").replace("]", "").replace(" ", "");
        }
        return str;
    }

    public int getCityId() {

        return cityId;
    }


    public int getDistrictId() {

        return districtId;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView =  super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadFail(String msg) {
        // Closes the dialog opened before the request, then shows the error text.
        dismissProgressDialog();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onLoadSuccess(ResultPublic resultPublic) {
        LogUtil.log(TAG, resultPublic.getEncryptionJson());
        dismissProgressDialog();

        String encryptionJson = resultPublic.getEncryptionJson();
        Gson gson = new Gson();
        GetRegionResult regionResult = gson.fromJson(encryptionJson, GetRegionResult.class);
        // A null parse result changes nothing and shows no message. A success flag of false shows
        // the server message instead.
        if (regionResult != null) {
            if (regionResult.isIsSuccess()) {
                regions.clear();
                regions.addAll(regionResult.getMyJsonModel().getMyModel());
                List<GetRegionResult.MyJsonModelBean.MyModelBean> list = new ArrayList<>();
                for (int i = 0; i < regions.size(); i++) {
                    // Auto-selection happens only for type 30 with exactly one type-3 entry. For
                    // other types the list stays empty, so the agency must be picked by hand.
                    if (getArguments().getInt("type") == 30 && regions.get(i).getRegionType() == 3) {
                        list.add(regions.get(i));
                    }
                }
                if (list.size() == 1) {
                    etRegisterThreeShjg.setText(list.get(0).getAgencyName());
                    agencyId = list.get(0).getAgencyID();
                }
            } else {
                ToastUtil.showToast(regionResult.getMessage());
            }
        }
    }

    public int getProvinceId() {

        return provinceId;
    }


    public int getAgencyId() {
        return agencyId;
    }

    public int getTownId() {
        return townId;
    }

    @Override
    protected GetListByRegionPresenter createPresenter() {
        // Casts the host activity to BaseActivity, like the other presenters here. The instance is
        // kept so the region callback can call getDataFromNet on it.
        listByRegionPresenter = new GetListByRegionPresenter((BaseActivity) getActivity());
        return listByRegionPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_three;
    }
}
