/*
 * Collects the details of a returned quarantine certificate and submits them to the server. The
 * animal, unit and region pickers each store the chosen values in fields of the activity and set
 * their view's text. The commit button then checks that each required view has text, builds a
 * RecycleContentRequest from the views and the stored ids, and sends it through ApiRetrofit. The
 * call runs on the io scheduler and its result is observed on the main thread. The "type" extra, 1
 * when absent, picks one of two endpoints and is passed on to the record screen.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.bean.EnumTextArrayBean;
import com.sl.animalquarantine.bean.RecycleContentRequest;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RecycleContentActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_recycle_code)
    EditText tvRecycleCode;
    @BindView(R.id.tv_recycle_animal)
    TextView tvRecycleAnimal;
    @BindView(R.id.tv_recycle_number)
    EditText tvRecycleNumber;
    @BindView(R.id.tv_recycle_dw)
    TextView tvRecycleDw;
    @BindView(R.id.tv_recycle_area)
    TextView tvRecycleArea;
    @BindView(R.id.tv_recycle_address)
    EditText tvRecycleAddress;
    @BindView(R.id.tv_recycle_commit)
    TextView tvRecycleCommit;
    @BindView(R.id.tv_recycle_owner)
    EditText tvRecycleOwner;
    @BindView(R.id.tv_recycle_juan)
    EditText tvRecycleJuan;

    /**
     * Unit code sent with the request; both the animal picker and the unit list write it, so
     * whichever was chosen last wins.
     */
    private int unitType;
    /**
     * Holds the picker's typeId, not its animalId argument.
     */
    private int animalId;
    private String animalName;
    /**
     * Region ids and codes from the last region pick; they are passed back into the next
     * showRegionPicker call, and the ids go into the request.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    private String provinceCode;
    private String cityCode;
    private String districtCode;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the click handlers make the network calls themselves.
        return null;
    }

    @Override
    public void initBackButton() {
        super.initBackButton();


        // Opens the record list with the same type this screen was started with, or 1 if none was
        // given.
        toolbarRight.setOnClickListener(view -> {
            Intent intent = new Intent(this, RecycleRecordActivity.class);
            intent.putExtra("type", getIntent().getIntExtra("type", 1));
            startActivityWithIntent(intent);
        });

        tvRecycleAnimal.setOnClickListener(view -> {

            PickerPopup.getInstance().showAnimalPicker(this, 1, tvRecycleAnimal, false, "", "", "", 0, 0, 0, (animalType, name, typeName, animalId, typeId, age, animaleUnit) -> {

                // An empty name shows a toast and returns before dismiss, so the picker stays open
                // for another choice.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast(getString(R.string.wrong_animal_tip));
                    return;
                }
                this.animalId = typeId;
                animalName = name;
                // Shows the type name when it has text, otherwise the animal name.
                tvRecycleAnimal.setText(TextUtils.isEmpty(typeName) ? TextUtils.isEmpty(name) ? "" : name : typeName);
                unitType = animaleUnit;
                PickerPopup.getInstance().dismiss();
            });

        });

        tvRecycleDw.setOnClickListener(view -> {
            // Builds the display texts from the code dictionary list under key 630; a pick is
            // mapped back to its value by looking its text up in the same list.
            List<String> list = new ArrayList<>();
            List<EnumTextArrayBean> enumTextArrayBeans = CodeDict.getEnumTextList(630);
            for (EnumTextArrayBean temp : enumTextArrayBeans
                    ) {
                list.add(temp.getText());
            }
            PickerPopup.getInstance().showListPopup(this, tvRecycleDw, list, (parent, view1, position, id) -> {
                tvRecycleDw.setText(list.get(position));
                unitType = CodeDict.getEnumValue(list.get(position), 630);
                PickerPopup.getInstance().dismiss();
            });
        });
        tvRecycleArea.setOnClickListener(view -> {


            PickerPopup.getInstance().showRegionPicker(this, tvRecycleArea, false, false, provinceCode, cityCode, districtCode, "", provinceId, cityId, districtId, 0, (provinceCode, cityCode, districtCode, communityCode, provinceId, cityId, districtId, communityId) -> {
                // The area view shows the three codes joined with no separator, each passed
                // through StringUtil.nullToEmpty first.
                tvRecycleArea.setText(StringUtil.nullToEmpty(provinceCode) + StringUtil.nullToEmpty(cityCode) + StringUtil.nullToEmpty(districtCode));
                this.provinceCode = provinceCode;
                this.cityCode = cityCode;
                this.districtCode = districtCode;
                this.provinceId = provinceId;
                this.cityId = cityId;
                this.districtId = districtId;
                // Stores in preferences whether no district was picked, that is true exactly when
                // districtId is 0.
                preferenceHelper.put("canChoiceFarmer", districtId == 0);
                PickerPopup.getInstance().dismiss();

            });

        });
        tvRecycleCommit.setOnClickListener(view -> {
            // The checks run in this order and stop at the first view with no text, so one tap
            // shows at most one toast.
            if (TextUtils.isEmpty(tvRecycleCode.getText().toString())) {
                ToastUtil.showToast("请填写检疫证号");
                return;
            }
            if (TextUtils.isEmpty(tvRecycleOwner.getText().toString())) {
                ToastUtil.showToast("请填写货主");
                return;
            }
            if (TextUtils.isEmpty(tvRecycleAnimal.getText().toString())) {
                ToastUtil.showToast("请选择动物种类");
                return;
            }
            if (TextUtils.isEmpty(tvRecycleNumber.getText().toString())) {
                ToastUtil.showToast("请填写数量");
                return;
            }
            if (TextUtils.isEmpty(tvRecycleDw.getText().toString())) {
                ToastUtil.showToast("请选择单位");
                return;
            }
            if (TextUtils.isEmpty(tvRecycleArea.getText().toString())) {
                ToastUtil.showToast("请选择区划");
                return;
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            RecycleContentRequest request = null;
            // The time field is in whole seconds: 12,345 ms from System.currentTimeMillis becomes
            // 12 after the division.
            try {
                // Code and number must parse as long and int. On a parse failure nothing is sent.
                request = new RecycleContentRequest(Long.parseLong(tvRecycleCode.getText().toString()), tvRecycleOwner.getText().toString(), animalId, animalName, Integer.parseInt(tvRecycleNumber.getText().toString()), provinceId, cityId, districtId, System.currentTimeMillis() / 1000, tvRecycleJuan.getText().toString(), tvRecycleAddress.getText().toString(), unitType, tvRecycleDw.getText().toString());
            } catch (Exception e) {
                // Reached, for example, when the number field holds 12a or the certificate code is
                // beyond the long range; empty fields were already rejected above.
                e.printStackTrace();
                ToastUtil.showToast("请填写正确的检疫证号和数量");
                return;
            }
            // The loading dialog is shown only after the request was built, so the parse-failure
            // path never opens it.
            showLoadingDialog();
            // Type 1 goes to the A endpoint with RecycleContentSubmitObserver; any other type goes
            // to the B endpoint with RecycleContentSubmitRetryObserver.
            if (getIntent().getIntExtra("type", 1) == 1) {
                ApiRetrofit.getInstance().ManualReceiveQCAnimalAEnter(buildRequestJson(request)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecycleContentSubmitObserver(this));
            } else {
                ApiRetrofit.getInstance().ManualReceiveQCAnimalB(buildRequestJson(request)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecycleContentSubmitRetryObserver(this));
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("回收登记检疫证");
        toolbarRight.setText("回收记录");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recyvle_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate, so the annotated view fields are set only
        // from this point on.
        ButterKnife.bind(this);
    }
}
