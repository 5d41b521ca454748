/*
 * Screen for creating or editing a destination record. initData reads the launching intent: an
 * optional bean under "edit" fills the form and the ids, and "type" chooses how the form is
 * submitted. The region picker and the type picker write ids, names and the type value into fields
 * that the submit button later reads. The button sends the form either through the presenter or
 * through a direct product-destination call. onLoadSuccess, given a successful reply, builds a
 * bean from those fields and returns it to the caller with result code 1001.
 */
package com.sl.animalquarantine.ui.destination;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.bean.EnumTextArrayBean;
import com.sl.animalquarantine.bean.request.DestinationAddRequest;
import com.sl.animalquarantine.bean.request.DestinationSearchRequest;
import com.sl.animalquarantine.bean.result.DestinationAddResult;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.bean.result.DestinationSearchResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.DestinationAddPresenter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增到达地点
 */
public class DestinationAddActivity extends BaseActivity<BaseView, DestinationAddPresenter> implements BaseView {
    /**
     * Read from the intent extra "type", which defaults to 0; only 2 sends the form through
     * submitDestination, and any other value goes through the presenter.
     */
    int type;//2：通过产品到达地点接口提交
    /**
     * The region ids stay 0 until the region picker or an edit bean sets them; the button checks
     * only the region text, not these ids.
     */
    int provinceId;
    int cityId;
    int countyId;
    int objId;
    int objType;
    String provinceName;
    String cityName;
    String countyName;
    PopupWindow popupWindow;
    boolean nameFocused;
    /**
     * Value from code dictionary 640, set by the type picker or the edit bean; it stays 0 if
     * neither runs.
     */
    int destinationType;
    @BindView(R.id.bt_new_des)
    Button btNewDes;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_new_des_type)
    TextView etNewDesType;
    @BindView(R.id.et_new_des_name)
    EditText etNewDesName;
    @BindView(R.id.et_new_des_qh)
    TextView etNewDesQh;
    @BindView(R.id.et_new_des_address)
    EditText etNewDesAddress;
    @BindView(R.id.et_new_des_bz)
    EditText etNewDesBz;
    /**
     * Record id sent by the presenter route; it is 0 unless an edit bean supplies one.
     */
    private int id;
    private List<String> typeNames = new ArrayList<>();
    private DestinationListResult.MyJsonModelBean.MyModelBean editingBean;
    private DestinationAddPresenter destinationAddPresenter;
    List<DestinationSearchResult.MyJsonModelBean.MyModelBean> searchResults = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_destination_add;
    }



    /**
     * Sends id, objId and objType as 0 rather than the activity's fields, so only the region, type
     * and text fields come from the form. The call runs on the io scheduler, and its reply reaches
     * AddDestinationSubscriber on the main thread.
     */
    private void submitDestination(){
        DestinationAddRequest request = new DestinationAddRequest(0, provinceId, cityId, countyId, destinationType, etNewDesName.getText().toString(),
                etNewDesAddress.getText().toString(), etNewDesBz.getText().toString(), 0, 0);
        ApiRetrofit.getInstance().AddOrModifyProductDestination(buildRequestJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new AddDestinationSubscriber(this));
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // Opens the region picker with the current selection; if no province has been chosen, it
        // passes the default name "江苏省" and the id 818 instead.
        etNewDesQh.setOnClickListener(v -> PickerPopup.getInstance().showRegionPicker(this, etNewDesQh,
                false, false,TextUtils.isEmpty(provinceName)?"江苏省":provinceName,cityName,countyName,"",
                provinceId > 0 ? provinceId : 818, cityId, countyId, 0,
                (result, result2, result3, privinceCode, proviceId, cityId, countyId, areaId) -> {
                    // The callback shows the three names joined together and stores the ids and
                    // names, which submission and onLoadSuccess read later.
                    etNewDesQh.setText(result + result2 + result3);
                    DestinationAddActivity.this.countyId = countyId;
                    DestinationAddActivity.this.provinceId = proviceId;
                    DestinationAddActivity.this.cityId = cityId;

                    this.provinceName = result;
                    this.cityName = result2;
                    this.countyName = result3;
                    PickerPopup.getInstance().dismiss();
                }));
        etNewDesType.setOnClickListener(v ->
                PickerPopup.getInstance().showListPopup(DestinationAddActivity.this, etNewDesType, typeNames, (parent, view, position, id) -> {
                    etNewDesType.setText(typeNames.get(position));
                    // Maps the chosen display text back to its dictionary 640 value, so typeNames
                    // must hold texts that this dictionary can resolve.
                    destinationType = CodeDict.getEnumValue(typeNames.get(position), 640);
                    PickerPopup.getInstance().dismiss();
                }));
        etNewDesName.setOnFocusChangeListener((v, hasFocus) -> {
          nameFocused = hasFocus;
        });
        etNewDesName.addTextChangedListener(new DestinationAddTextWatcher(this));

        // Only the region text is checked; the name, type and address may be empty when sent.
        btNewDes.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etNewDesQh.getText().toString())){
                ToastUtil.showToast("请选择到达地点区划");
                return;
            }

            // The presenter route uses this request, which carries id, objId and objType; the type
            // 2 route builds its own.
            DestinationAddRequest request = new DestinationAddRequest(id, provinceId, cityId, countyId, destinationType, etNewDesName.getText().toString(),
                    etNewDesAddress.getText().toString(), etNewDesBz.getText().toString(), objId, objType);
            // onLoadFail and onLoadSuccess dismiss this dialog.
            showProgressDialog("数据提交中..");
            if (type==2){
                submitDestination();
            }else {
            presenter.getDataFromNet(buildRequestJson(request));
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("添加到达地点");
    }

    @Override
    public void onLoadFail(String msg) {
        ToastUtil.showToast(msg);
        dismissProgressDialog();
    }

    @Override
    public void onLoadSuccess(ResultPublic result) {
        LogUtil.log(TAG, result.getEncryptionJson());
        dismissProgressDialog();
        // The reply's encryptionJson string is parsed as a DestinationAddResult, and the new
        // record's id is read from myJsonModel.myModel.
        DestinationAddResult addResult = gson.fromJson(result.getEncryptionJson(), DestinationAddResult.class);
        if (addResult.isIsSuccess()) {
            // Apart from the id, the returned bean comes from the activity's fields and the form,
            // not from the server reply.
            DestinationListResult.MyJsonModelBean.MyModelBean model = new DestinationListResult.MyJsonModelBean.MyModelBean();
            model.setProvinceName(provinceName);
            model.setCityName(cityName);
            model.setCountyName(countyName);
            model.setDestinationProvinceID(provinceId);
            model.setDestinationCityID(cityId);
            model.setDestinationCountyID(countyId);
            model.setDestinationAddress(etNewDesAddress.getText().toString());
            model.setDestinationName(etNewDesName.getText().toString());
            model.setId(addResult.getMyJsonModel().getMyModel());
            model.setDestinationType(destinationType);
            ToastUtil.showToast("操作成功");
            Intent data = new Intent();
            data.putExtra("bean", model);
            // The caller receives result code 1001 with the bean under "bean"; on failure the
            // screen stays open and shows the server message.
            setResult(1001, data);
            finish();

        } else {
            ToastUtil.showToast(addResult.getMessage());
        }

    }

    @Override
    public void initData() {
        super.initData();
        type = getIntent().getIntExtra("type", 0);
        editingBean = getIntent().getParcelableExtra("edit");
        // Each entry of dictionary 640 is turned back into its display text through its value, so
        // typeNames keeps the dictionary's order.
        for (int i=0;i<CodeDict.getEnumTextList(640).size();i++){
            typeNames.add(CodeDict.getEnumText(((EnumTextArrayBean) CodeDict.getEnumTextList(640).get(i)).getValue(),640));
        }
        StringUtil.setupEditTexts(etNewDesName, etNewDesAddress, etNewDesBz);

        // In edit mode the form, the region names, the ids and the type are all copied from the
        // bean, so saving unchanged sends the same values back.
        if (editingBean != null) {
            toolbarTitle.setText("编辑到达地点");
            id = editingBean.getId();
            etNewDesName.setText(editingBean.getDestinationName());
            etNewDesType.setText(CodeDict.getEnumText(editingBean.getDestinationType(), 640));
            etNewDesAddress.setText(editingBean.getDestinationAddress());
            etNewDesBz.setText(editingBean.getRemarks());
            provinceName = editingBean.getProvinceName();
            cityName = editingBean.getCityName();
            countyName = editingBean.getCountyName();
            etNewDesQh.setText(editingBean.getProvinceName()+editingBean.getCityName()+editingBean.getCountyName());
            destinationType = editingBean.getDestinationType();
            provinceId = editingBean.getDestinationProvinceID();
            cityId = editingBean.getDestinationCityID();
            countyId = editingBean.getDestinationCountyID();
            objId = editingBean.getObjID();
            objType = editingBean.getObjType();
        }


    }

    @Override
    protected DestinationAddPresenter createPresenter() {
        // The same instance is kept in destinationAddPresenter as well as being returned for the base class.
        destinationAddPresenter = new DestinationAddPresenter(this);
        return destinationAddPresenter;
    }

    void searchDestinations(String text){
        // Sends the typed text with the fixed arguments 1 and 10; SearchDestinationSubscriber
        // receives the reply on the main thread.
        DestinationSearchRequest request = new DestinationSearchRequest(text,1,10);
        ApiRetrofit.getInstance().GetDestinationsRegulatoryObjectcs(buildRequestJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchDestinationSubscriber(this));
    }

    /**
     * 显示下拉框
     *
     * @param view     相对这个view的位置显示
     * @param data     数据
     * @param listener 回调
     */
    final void showPopup(View view, List<String> data, AdapterView.OnItemClickListener listener) {
        ListView listView = new ListView(this);
        // The popup is as wide as the anchor view and as tall as its content; the field keeps only
        // the latest popup.
        popupWindow = new PopupWindow(listView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner_gray_rec));
        // INPUT_METHOD_NEEDED together with ADJUST_RESIZE keeps the soft keyboard usable while the
        // list is open below the text field.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Outside touches close the popup because a background drawable was set above.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, 5);
        // The adapter is set after the popup is shown, and the list fills in once it is attached.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
    }


}
