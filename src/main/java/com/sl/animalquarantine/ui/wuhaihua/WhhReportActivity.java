/*
 * A screen for filing a report collects animal type, quantity, contact, remark and photos, plus
 * either a baodan entry or a feed record, then uploads the photos and posts a FarmReportRequest.
 * initView fills in defaults and branches on the BindFarmObjID preference: bound farms get the
 * feed-record row and load feed records (or farm info first when FARMID is empty), while other
 * farms get the baodan row and load through QueryWhhPolicy. Each lookup runs asynchronously
 * through a callback object that is handed this activity. The picker popups share the listView and
 * popupWindow fields and dim the window until dismissed. Submitting checks the fields in a fixed
 * order, then calls uploadPhoto(0) and leaves submitReport to send the resulting photos string.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.FpdRecordBean;
import com.sl.animalquarantine.bean.request.FarmReportRequest;
import com.sl.animalquarantine.bean.result.AnimalTypeBean;
import com.sl.animalquarantine.bean.result.BaoDanListBean;
import com.sl.animalquarantine.bean.result.GetFarmInfoByUnifiedCodeBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.qiniu.RandomNumberActivity;
import com.sl.animalquarantine.qiniu.QiniuUploader;
import com.sl.animalquarantine.ui.addfarmer.FarmerFileListActivity;
import com.sl.animalquarantine.util.HttpHelper;
import com.sl.animalquarantine.util.LocationHelper;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class WhhReportActivity extends BaseActivity
{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rb_wuhaihua_no)
    RadioButton rbWuhaihuaNo;
    @BindView(R.id.rb_wuhaihua_on)
    RadioButton rbWuhaihuaOn;
    @BindView(R.id.rg_wuhaihua)
    RadioGroup rgWuhaihua;
    @BindView(R.id.et_wu_dwzl)
    TextView etWuDwzl;
    @BindView(R.id.iv_wuhaihua_drop_dwzl)
    ImageView ivWuhaihuaDropDwzl;
    @BindView(R.id.tv_wu_baodan)
    TextView tvWuBaodan;
    @BindView(R.id.et_wu_baodanhao)
    EditText etWuBaodanhao;
    @BindView(R.id.iv_wuhaihua_drop)
    ImageView ivWuhaihuaDrop;
    @BindView(R.id.ll_wu)
    LinearLayout llWu;
    @BindView(R.id.et_wu_jg)
    TextView etWuJg;
    @BindView(R.id.ll_ckjg)
    LinearLayout llCkjg;
    @BindView(R.id.et_wu_num)
    EditText etWuNum;
    @BindView(R.id.et_wu_linkman)
    EditText etWuLinkman;
    @BindView(R.id.et_wu_phone)
    EditText etWuPhone;
    @BindView(R.id.et_wu_beizhu)
    EditText etWuBeizhu;
    @BindView(R.id.img_photo_wu)
    ImageView imgPhotoWu;
    @BindView(R.id.ll_wuhaihua)
    LinearLayout llWuhaihua;
    @BindView(R.id.bt_wuhaihua)
    Button btWuhaihua;
    @BindView(R.id.tv_whh_photo_num)
    TextView tvWhhPhotoNum;
    @BindView(R.id.line_syyang)
    ImageView lineSyyang;
    @BindView(R.id.et_wu_siyang)
    TextView etWuSiyang;
    @BindView(R.id.ll_wu_fpd)
    LinearLayout llWuFpd;


    /**
     * Shared by all four picker popups; each show call replaces both, so only the most recently
     * opened popup is reachable through these fields.
     */
    ListView listView;
    PopupWindow popupWindow;
    /**
     * Null until assigned; submitReport puts it into the map with + "", which gives the text
     * "null" for a null id, and passes the Integer itself to FarmReportRequest.
     */
    Integer feedRecordId;
    /**
     * Filled only by locateFarm when a location is available; otherwise they stay 0.0 and null.
     */
    private double latitude, longitude;
    private String address;

    /**
     * Passed unchanged as the last FarmReportRequest argument, and null until something assigns
     * it.
     */
    Integer reportType;
    List<BaoDanListBean.DataBean> insuranceList = new ArrayList<>();
    List<FpdRecordBean.DataBean> fpdRecordList = new ArrayList<>();
    List<AnimalTypeBean.DataBean> animalTypeList = new ArrayList<>();
    /**
     * These selection values start as empty strings, so a report made without any selection sends
     * empty text rather than null.
     */
    String insCode = "";
    String formDataId = "";
    String insurType = "";
    String animalTypeId = "";
    /**
     * Zero turns off both the numeric check and the upper-bound check on the quantity in the
     * submit handler.
     */
    int remainCount = 0;

    String farmId = "";
    /**
     * Reset to "" by the submit handler before each upload run, so a second submission does not
     * start from the previous run's value.
     */
    String uploadedPhotos = "";
    /**
     * Replaced wholesale by the list returned from FarmerFileListActivity, and read by index in
     * uploadPhoto.
     */
    List<String> photoPaths = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    Handler handler = new ReportHandler(this);
    /**
     * An empty list relaxes the submit rule that a baodan entry must be chosen, and makes
     * showBaodanPopup show a toast instead of a list.
     */
    List<BaoDanListBean.DataBean> baodanList = new ArrayList<>();

    /**
     * Shows the loading dialog before the call, and FarmInfoCallback receives the farm info looked
     * up by the UnifiedCode preference.
     */
    private void loadFarmInfo()
    {
        showLoadingDialog();

        final Call<GetFarmInfoByUnifiedCodeBean> call = ApiRetrofit.getInstance().getAPI2().GetFarmInfoByUnifiedCode(preferenceHelper.getString("UnifiedCode", ""));
        LogUtil.log(TAG, preferenceHelper.getString("UnifiedCode", ""));
        call.enqueue(new FarmInfoCallback(this));
    }

    private void loadInsAnimalTypes()
    {
        Map<String, String> map = new HashMap<>();
        Calendar cld = Calendar.getInstance();
        cld.setTime(new Date());
        // Integer arithmetic on year, 1-based month and day of month: for month index 1 (so the
        // multiplier is 2) and day 4, the code is year * 2 / 4, truncated.
        int code = cld.get(Calendar.YEAR) * (cld.get(Calendar.MONTH) + 1) / cld.get(Calendar.DAY_OF_MONTH);
        map.put("code", code + "");

        HttpHelper.get(ApiRetrofit.getInstance().getUrl2() + ApiRetrofit.getInstance().GetInsAnimalType, map, new AnimalTypeCallback(this));
    }

    final void loadFeedRecords()
    {
        Map<String, String> map = new HashMap<>();
        Calendar cld = Calendar.getInstance();
        cld.setTime(new Date());
        int code = cld.get(Calendar.YEAR) * (cld.get(Calendar.MONTH) + 1) / cld.get(Calendar.DAY_OF_MONTH);
        map.put("code", code + "");
        map.put("farmId", SpUtil.getInstance(this).getString("FARMID", ""));
        LogUtil.log(TAG, map.toString());

        // The code and FARMID go to the API as separate arguments; the map is only logged.
        ApiRetrofit.getInstance().getAPI2().GetFeedRecordDetailList(code + "", SpUtil.getInstance(this).getString("FARMID", "")).enqueue(new FpdRecordCallback(this));
    }

    private void loadPolicy()
    {
        Map<String, String> params = new HashMap<>();
        params.put("unifiedCode", SpUtil.getInstance(this).getString("UnifiedCode", ""));
        // Uses the UnifiedCode stored in SpUtil; BaoDanCallback handles the reply.
        ApiRetrofit.getInstance().getAPI2().QueryWhhPolicy(SpUtil.getInstance(this).getString("UnifiedCode", ""))
                .enqueue(new BaoDanCallback(this));
    }

    private void locateFarm()
    {
        // With no location available, the coordinates and address keep their previous values.
        Location location = LocationHelper.getInstance(this).getLocation();
        if (location != null)
        {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            address = LocationHelper.getInstance(this).getAddress(this, location);
        }
    }

    private void showBaodanPopup()
    {
        listView = new ListView(this);
        // The list is made as wide as the baodan row it drops down from.
        popupWindow = new PopupWindow(listView, llWu.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (baodanList.size() > 0)
        {
            BaodanItemAdapter itemAdapter = new BaodanItemAdapter(baodanList, this);
            listView.setAdapter(itemAdapter);
            // Only the non-empty case sets up and shows the popup; the empty case never shows the
            // new PopupWindow.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            setWindowAlpha(0.5f);  //设置屏幕透明度
            popupWindow.setOnDismissListener(new PopupDismissListener());  //添加pop窗口关闭事件
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(llWu, 0, 5);
            // The click listener is attached after showing; the list takes no input before then,
            // so the order does not matter.
            listView.setOnItemClickListener(new BaoDanItemClickListener(this));
        } else
        {
            // With no entries a toast is shown and the window alpha is put back to full.
            ToastUtil.showToast("\u672a\u641c\u7d22\u5230\u4fdd\u5355");
            setWindowAlpha(1.0f);
        }
    }

    /**
     * Used by every picker popup so that closing it, by selection or by touching outside, undoes
     * the 0.5 dimming.
     */
    class PopupDismissListener implements PopupWindow.OnDismissListener
    {

        @Override
        public void onDismiss()
        {
            setWindowAlpha(1.0f);
        }
    }

    private void showJgPopup()
    {
        listView = new ListView(this);
        // Lists the names from animalTypeList, the same source showDwzlPopup uses; a tap is
        // handled by CompanyItemClickListener instead.
        popupWindow = new PopupWindow(listView, etWuJg.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部popupWindow消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner_white));
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWindowAlpha(0.5f);  //设置屏幕透明度
        popupWindow.showAsDropDown(etWuJg, 0, 5);
        List<String> menuList = new ArrayList<>();

        for (int i = 0; i < animalTypeList.size(); i++)
        {
            menuList.add(animalTypeList.get(i).getName());
        }
        popupWindow.setOnDismissListener(new PopupDismissListener());  //添加pop窗口关闭事件
        // The adapter is built from a copy of the names taken when the popup opens, so a later
        // change to animalTypeList does not show in an open popup.
        ArrayAdapter<String> itemAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, menuList);
        listView.setAdapter(itemAdapter);
        listView.setOnItemClickListener(new CompanyItemClickListener(this));

    }

    /**
     * Mirrors showBaodanPopup but draws on fpdRecordList and anchors to the feed-record row.
     */
    private void showFpdPopup()
    {
        listView = new ListView(this);
        popupWindow = new PopupWindow(listView, llWuFpd.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (fpdRecordList.size() > 0)
        {
            FpdItemAdapter itemAdapter = new FpdItemAdapter(fpdRecordList, this);
            listView.setAdapter(itemAdapter);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            setWindowAlpha(0.5f);  //设置屏幕透明度
            popupWindow.setOnDismissListener(new PopupDismissListener());  //添加pop窗口关闭事件
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(llWuFpd, 0, 5);
            listView.setOnItemClickListener(new FpdItemClickListener(this));
        } else
        {
            ToastUtil.showToast("\u672a\u641c\u7d22\u5230\u7b7e\u7ea6\u8bb0\u5f55");
            setWindowAlpha(1.0f);
        }


    }

    /**
     * Anchored to and as wide as the animal-type field; AnimalTypeItemClickListener handles the
     * chosen index, which lines up with animalTypeList positions.
     */
    private void showDwzlPopup()
    {
        listView = new ListView(this);
        popupWindow = new PopupWindow(listView, etWuDwzl.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部popupWindow消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner_white));
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWindowAlpha(0.5f);  //设置屏幕透明度
        popupWindow.showAsDropDown(etWuDwzl, 0, 5);
        List<String> menuList = new ArrayList<>();

        for (int i = 0; i < animalTypeList.size(); i++)
        {
            menuList.add(animalTypeList.get(i).getName());
        }
        popupWindow.setOnDismissListener(new PopupDismissListener());  //添加pop窗口关闭事件
        ArrayAdapter<String> itemAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, menuList);
        listView.setAdapter(itemAdapter);
        listView.setOnItemClickListener(new AnimalTypeItemClickListener(this));
    }

    /**
     * Wires every listener of the screen on top of the base class's back-button setup.
     */
    @Override
    public void initBackButton()
    {
        super.initBackButton();

        rgWuhaihua.setOnCheckedChangeListener(new ReportRadioListener(this));
        btWuhaihua.setOnClickListener(v ->
        {
            // Checks run in order and only the first failing one shows a toast; a baodan entry is
            // required only when baodanList has entries.
            if (baodanList.size() > 0 && TextUtils.isEmpty(etWuBaodanhao.getText().toString()))
            {
                ToastUtil.showToast("\u8bf7\u9009\u62e9\u4fdd\u5355");
            } else if (etWuNum.getText().toString().length() < 1)
            {
                ToastUtil.showToast("\u8bf7\u586b\u5199\u7533\u62a5\u6570\u91cf!");
            } else if (etWuLinkman.getText().toString().length() < 1)
            {
                ToastUtil.showToast("\u8bf7\u586b\u5199\u8054\u7cfb\u4eba!");
            } else if (etWuPhone.getText().toString().length() < 1)
            {
                ToastUtil.showToast("\u8bf7\u586b\u5199\u624b\u673a\u53f7!");
            } else if (remainCount != 0 && !isNumeric(etWuNum.getText().toString()))
            {
                ToastUtil.showToast("\u8bf7\u586b\u5199\u7533\u62a5\u6570\u91cf!");
            } else if (remainCount != 0 && Double.parseDouble(etWuNum.getText().toString()) > remainCount)
            {
                ToastUtil.showToast("\u7533\u62a5\u6570\u91cf\u5927\u4e8e\u5269\u4f59\u6570\u91cf!");
            } else
            {
                // At least one photo is required; with photos present, uploadPhoto(0) starts the
                // upload from the first path.
                if (photoPaths != null && photoPaths.size() >= 1)
                {
                    showProgressDialog("\u6b63\u5728\u63d0\u4ea4\u6570\u636e");
                    uploadedPhotos = "";
                    uploadPhoto(0);
                } else
                {
                    ToastUtil.showToast("\u8bf7\u6dfb\u52a0\u6b7b\u4ea1\u7167\u7247!");
                }
            }
        });
        etWuDwzl.setOnClickListener(v ->
        {
            showDwzlPopup();
        });

        llCkjg.setOnClickListener(v ->
        {
            showJgPopup();
        });
        // An animal type must be chosen before the baodan list can open; initView presets
        // animalTypeId to "1", so this holds at start.
        etWuBaodanhao.setOnClickListener(v ->
        {
            if (TextUtils.isEmpty(animalTypeId))
                ToastUtil.showToast("\u8bf7\u9009\u62e9\u52a8\u7269\u79cd\u7c7b!");
            else
                showBaodanPopup();

        });
        ivWuhaihuaDropDwzl.setOnClickListener(v ->
        {
            showDwzlPopup();
        });
        ivWuhaihuaDrop.setOnClickListener(v ->
        {
            if (TextUtils.isEmpty(animalTypeId))
                ToastUtil.showToast("\u8bf7\u9009\u62e9\u52a8\u7269\u79cd\u7c7b!");
            else
                showBaodanPopup();
        });
        etWuSiyang.setOnClickListener(v ->
        {
            showFpdPopup();
        });

        // Sends the current paths under request code 1008; onActivityResult takes the edited list
        // back.
        llWuhaihua.setOnClickListener(v ->
        {
            Intent intent = new Intent(this, FarmerFileListActivity.class);
            intent.putExtra("picList", (Serializable) photoPaths);
            intent.putExtra("title", "\u65e0\u5bb3\u5316\u6b7b\u4ea1\u7167\u7247");
            startActivityForResultWithIntent(intent, 1008);
        });
        toolbarRight.setOnClickListener(v ->
        {
            startActivityOf(WhhRecordActivity.class);
        });
    }

    /**
     * Fills in defaults, starts the animal-type and location lookups, then takes the bound or
     * unbound branch.
     */
    @Override
    public void initView()
    {
        super.initView();

        toolbarTitle.setText("\u65e0\u5bb3\u5316\u7533\u62a5");
        toolbarRight.setText("\u5904\u7406\u8bb0\u5f55");

        // Contact defaults to the stored ObjName and the phone field to the stored LoginName.
        etWuLinkman.setText(SpUtil.getInstance(this).getString("ObjName", ""));
        etWuPhone.setText(SpUtil.getInstance(this).getString("LoginName", ""));

        // Not focusable, so a tap opens the baodan popup instead of the keyboard.
        etWuBaodanhao.setFocusable(false);
        etWuBaodanhao.setFocusableInTouchMode(false);
        ivWuhaihuaDrop.setVisibility(View.VISIBLE);

        etWuNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Presets the type id together with a matching label so that the baodan checks pass before
        // any choice is made.
        animalTypeId = "1";
        etWuDwzl.setText("\u80b2\u80a5\u732a");
        loadInsAnimalTypes();

        locateFarm();

        // A positive BindFarmObjID locks the animal type, shows the feed-record row and hides the
        // baodan row; otherwise the reverse holds.
        if (preferenceHelper.getInt("BindFarmObjID", 0) > 0)
        {
            etWuDwzl.setEnabled(false);
            ivWuhaihuaDropDwzl.setEnabled(false);
            llWuFpd.setVisibility(View.VISIBLE);
            llWu.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(preferenceHelper.getString("FARMID", "")))
            {
                // loadFeedRecords shows no dialog of its own, so this branch shows it first.
                showLoadingDialog();
                loadFeedRecords();
            }
            else
            {
                loadFarmInfo();
            }
        } else
        {
            etWuDwzl.setEnabled(true);
            ivWuhaihuaDropDwzl.setEnabled(true);
            llWuFpd.setVisibility(View.GONE);
            llWu.setVisibility(View.VISIBLE);
            loadPolicy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1008; data is then expected to hold a
        // "picList" collection of strings.
        if (requestCode == 1008 && resultCode == 1008)
        {
            photoPaths.clear();
            photoPaths.addAll((Collection<String>) data.getSerializableExtra("picList"));
            // The count label is the list size followed by a unit suffix.
            tvWhhPhotoNum.setText(photoPaths.size() + "\u5f20");
        }
    }

    @Override
    protected BasePresenter createPresenter()
    {
        // No presenter is used; all loading happens through the direct API calls.
        return null;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_whh_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through WhhReportActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Called with the uploaded photo string; the request carries the same values as the map, and
     * SimpleResultCallback handles the reply.
     */
    void submitReport(String photos)
    {
        Map<String, String> params = new HashMap<>();
        params.put("FarmID", this.farmId);
        params.put("UnifiedCode", SpUtil.getInstance(this).getString("UnifiedCode", ""));
        params.put("AnimalType", animalTypeId + "");
        params.put("Qty", etWuNum.getText().toString());
        params.put("Remark", etWuBeizhu.getText().toString() + "");
        // IsIns is "1" only when formDataId is non-null and non-empty, and "0" otherwise.
        params.put("IsIns", formDataId != null && !formDataId.equals("") ? "1" : "0");
        // A null, empty or "--" insCode is sent as an empty string.
        if (insCode == null || insCode.length() <= 0 || insCode.equals("--"))
            params.put("InsCode", "");
        else
            params.put("InsCode", insCode);

        params.put("FormDataID", this.formDataId);
        params.put("InsurType", insurType);
        params.put("FeedRecordId", feedRecordId + "");
        params.put("Photoes", photos);
        params.put("LinkMan", etWuLinkman.getText().toString());
        params.put("Phone", etWuPhone.getText().toString());


        ApiRetrofit.getInstance().getAPI2().FarmReport(new FarmReportRequest(this.farmId, SpUtil.getInstance(this).getString("UnifiedCode", ""), animalTypeId + ""
                , etWuNum.getText().toString(), etWuBeizhu.getText().toString() + "", formDataId != null && !formDataId.equals("") ? "1" : "0"
                , insCode == null || insCode.length() <= 0 || insCode.equals("--") ? "" : insCode, formDataId, insurType, feedRecordId, photos
                , etWuLinkman.getText().toString(), etWuPhone.getText().toString(), reportType))
                .enqueue(new SimpleResultCallback(this));
    }

    /**
     * Uploads one photo by index under a key of the form
     * register/<folder>/7/<farmId>/<prefix><random>.jpg; the callback receives the same position.
     */
    void uploadPhoto(int position)
    {
        // farmId is placed into the key as it stands, so an empty farmId leaves an empty path
        // segment.
        String key = "register/" + RandomNumberActivity.getFolderName() + "/7/" + farmId + "/" + RandomNumberActivity.getFileNamePrefix() + RandomNumberActivity.getRandomNumber() + ".jpg";
        QiniuUploader.upload(photoPaths.get(position), key, new ImageUploadCallback(this, position));
    }

    /**
     * Switches the field to decimal number input and adds a DecimalTextWatcher to it.
     */
    void setDecimalInput(EditText editText)
    {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.addTextChangedListener(new DecimalTextWatcher(this));
    }

    /**
     * Accepts anything Double.parseDouble accepts, including "1e3" and text with surrounding
     * spaces.
     */
    private static boolean isNumeric(String text)
    {
        try
        {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e)
        {
            return false;
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setWindowAlpha(float bgAlpha)
    {
        // The alpha applies to the whole activity window: 0.5 dims it behind a popup and 1.0
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
