/*
 * Creates a product owner from a name and phone number and sends it to the server through
 * AddProductOwner, together with the ownerId and ownerType fields. The name field tracks focus in
 * nameFocused and carries a NameTextWatcher. loadBrokers asks GetFarmAndTraffickBrokers for
 * matches to a keyword and hands the response to FarmBrokerSubscriber. showSuggestions opens a
 * dropdown of strings under a given view. Each network call runs on the io scheduler and delivers
 * to the main thread. The package-private fields and methods are reachable from the watcher and
 * subscriber classes in this package.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.sl.animalquarantine.bean.request.AddProductOwnerRequest;
import com.sl.animalquarantine.bean.request.HzSearchRequest;
import com.sl.animalquarantine.bean.result.GetFarmAndTraffickBrokersResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import rx.android.schedulers.AndroidSchedulers;

public class HuoZhuAddActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_hz_add_name)
    EditText etHzAddName;
    @BindView(R.id.et_hz_add_phone)
    EditText etHzAddPhone;
    @BindView(R.id.bt_hz_add)
    Button btHzAdd;


    /**
     * Mirrors the name field's focus state. It is updated only by the focus listener attached in
     * initBackButton.
     */
    boolean nameFocused;
    /**
     * Each showSuggestions call builds a new popup and list and overwrites both references.
     */
    PopupWindow suggestionPopup;
    private ListView suggestionList;
    /**
     * Cleared at the start of every loadBrokers call, so it is empty while a search request is in
     * flight.
     */
    List<GetFarmAndTraffickBrokersResult.MyJsonModelBean.MyModelBean> farmBrokers = new ArrayList<>();
    /**
     * Both default to 0, and nothing in this class assigns them. They are sent as 0 unless code
     * elsewhere in the package sets them.
     */
    int ownerType, ownerId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hz_add;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("新增货主");

    }

    @Override
    public void initBackButton() {
        super.initBackButton();

        etHzAddName.setOnFocusChangeListener((view, hasFocus) -> {
            nameFocused = hasFocus;
        });

        etHzAddName.addTextChangedListener(new NameTextWatcher(this));

        // Both fields only need to be non-empty here. There is no length check on the phone
        // number.
        btHzAdd.setOnClickListener(view -> {
            if (TextUtils.isEmpty(etHzAddName.getText().toString())) {
                etHzAddName.setError("请填写货主名称");
                etHzAddName.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(etHzAddPhone.getText().toString())) {
                etHzAddPhone.setError("请填写货主电话");
                etHzAddPhone.requestFocus();
                return;
            }
            submitOwner();
        });

    }


    private void submitOwner() {

        // The loading dialog opens before the request. Closing it is left to AddHuoZhuSubscriber.
        showLoadingDialog();
        AddProductOwnerRequest addProductOwnerRequest = new AddProductOwnerRequest(ownerId, ownerType, etHzAddName.getText().toString(), etHzAddPhone.getText().toString());

        // The request runs on an io thread and its result is observed on the main thread, so the
        // subscriber can touch views.
        ApiRetrofit.getInstance().AddProductOwner(buildRequestJson(addProductOwnerRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddHuoZhuSubscriber(this));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    void loadBrokers(String kw) {
        farmBrokers.clear();
        HzSearchRequest hzSearchRequest = new HzSearchRequest(kw, 1, 10);

        ApiRetrofit.getInstance().GetFarmAndTraffickBrokers(buildRequestJson(hzSearchRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FarmBrokerSubscriber(this));

    }


    final void showSuggestions(View view, List<String> data, ListView.OnItemClickListener onItemClickListener) {
        suggestionList = new ListView(this);
        // The popup is as wide as the anchor view and wraps its content height. An anchor that has
        // not been laid out yet reports a width of 0.
        suggestionPopup = new PopupWindow(suggestionList, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        suggestionPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner_gray_rec));
        // INPUT_METHOD_NEEDED keeps the soft keyboard working while the dropdown is open, so
        // typing in the name field can continue.
        suggestionPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        suggestionPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With a background drawable set, touches outside the popup dismiss it.
        suggestionPopup.setOutsideTouchable(true);
        suggestionPopup.showAsDropDown(view, 0, 5);
        // Each string becomes one simple_list_item_1 row, so the position passed to the click
        // listener is the index into data.
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, data);
        suggestionList.setAdapter(adapter);
        suggestionList.setOnItemClickListener(onItemClickListener);
    }

}
