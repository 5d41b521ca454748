/*
 * Drives a form for declaring dead animals. It prefills contact fields from stored preferences,
 * fetches the animal types and, when a farm id is stored, that farm's insurance policies over
 * HTTP. Photos come from the camera or an image picker and are compressed with the current
 * coordinates and address. Three popups share the popupWindow and listView fields and dim the host
 * window to half alpha until dismissed. Submitting validates the fields, shows a progress dialog,
 * clears the photos string and starts the upload at index 0; submitData posts the form to the
 * WHHPost endpoint.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.AnimalTypeBean;
import com.sl.animalquarantine.bean.result.BaoDanListBean;
import com.sl.animalquarantine.qiniu.QiniuUploader;
import com.sl.animalquarantine.qiniu.RandomNumberActivity;
import com.sl.animalquarantine.util.AppUtil;
import com.sl.animalquarantine.util.HttpHelper;
import com.sl.animalquarantine.util.ImageCompressor;
import com.sl.animalquarantine.util.LocationHelper;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.ActionSheet;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 无害化申报
 */

public class WhhShenBaoFragment extends Fragment implements View.OnClickListener, ActionSheet.ActionSheetListener {
    /**
     * Views below are injected by ButterKnife.bind in onCreateView, so they are null before that
     * call and must not be touched earlier.
     */
    @BindView(R.id.rb_wuhaihua_no)
    RadioButton rbWuhaihuaNo;
    @BindView(R.id.rb_wuhaihua_on)
    RadioButton rbWuhaihuaOn;
    @BindView(R.id.rg_wuhaihua)
    RadioGroup rgWuhaihua;
    @BindView(R.id.et_wu_baodanhao)
    EditText etWuBaodanhao;
    @BindView(R.id.iv_wuhaihua_drop)
    ImageView iv;
    @BindView(R.id.et_wu_dwzl)
    TextView etWuDwzl;
    @BindView(R.id.iv_wuhaihua_drop_dwzl)
    ImageView ivWuhaihuaDropDwzl;
    @BindView(R.id.et_wu_num)
    EditText etWuNum;
    @BindView(R.id.et_wu_beizhu)
    EditText etWuBeizhu;
    @BindView(R.id.img_photo_wu)
    ImageView imgPhotoWu;
    @BindView(R.id.ll_wuhaihua)
    LinearLayout llWuhaihua;
    @BindView(R.id.bt_wuhaihua)
    Button btWuhaihua;
    @BindView(R.id.ll_wu)
    LinearLayout ll;
    @BindView(R.id.horizon)
    HorizontalScrollView horizon;
    @BindView(R.id.et_wu_jg)
    TextView etWuJg;
    @BindView(R.id.ll_ckjg)
    LinearLayout llCkjg;
    @BindView(R.id.et_wu_linkman)
    EditText etWuLinkman;
    @BindView(R.id.et_wu_phone)
    EditText etWuPhone;
    @BindView(R.id.tv_wu_baodan)
    TextView tvWuBaodan;
    @BindView(R.id.gridview_wu)
    GridView gridviewWu;
    /**
     * Absolute paths of compressed photos, appended in onActivityResult and drawn by
     * showPhotoGrid; an empty list blocks submission, and uploads read from it by index.
     */
    List<String> photoPaths = new ArrayList<String>();
    List<BaoDanListBean.DataBean> baoDanData = new ArrayList<BaoDanListBean.DataBean>();
    /**
     * Animal types shown by both animal-type popups, whose names are added in list order, so a
     * clicked row position equals the index in this list.
     */
    List<AnimalTypeBean.DataBean> animalTypes = new ArrayList<AnimalTypeBean.DataBean>();
    /**
     * Shared by all three popups; each show replaces the reference, so only the latest popup is
     * held here.
     */
    PopupWindow popupWindow;
    GridAdapter gridAdapter;
    /**
     * Values sent by submitData: an empty formDataId sends IsIns 0, and insCode is overwritten
     * from the text field when no farm id is stored.
     */
    String insCode = "";
    String formDataId = "";
    String insurType = "";
    String animalType = "";
    private Context context;
    private ProgressDialog progressDialog;
    private File photoFile;
    /**
     * Set once by loadLocation; they stay 0 when no location was found, and are stamped into every
     * compressed photo as "longitude,latitude".
     */
    private double latitude;
    private double longitude;
    private String address;

    @SuppressLint("HandlerLeak")
    Handler handler = new ReportResultHandler(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both onAttach overloads store the context, and onDetach clears it, so takePhoto and
        // onActivityResult need the fragment attached.
        context = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Recreated by every popup method and used as that popup's content view.
     */
    ListView listView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_whh_shenbao, null);
        // Binding must happen before initViews and bindClickListeners, since both use the injected
        // views.
        ButterKnife.bind(this, v);
        initViews();
        bindClickListeners();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    public <E extends View> void setClickListeners(E view) {
        view.setOnClickListener(this);
    }

    public void bindClickListeners() {
        setClickListeners(iv);
        setClickListeners((View) etWuBaodanhao);
        setClickListeners(ivWuhaihuaDropDwzl);
        setClickListeners(etWuDwzl);
        setClickListeners(imgPhotoWu);
        setClickListeners(btWuhaihua);
        setClickListeners(llWuhaihua);
        setClickListeners(llCkjg);
        // Radio group changes go to ReportTypeCheckedListener, which is given this fragment.
        rgWuhaihua.setOnCheckedChangeListener(new ReportTypeCheckedListener(this));
    }

    public void initViews() {
        // Contact name and phone default to the stored ObjName and LoginName values, or empty when
        // absent.
        etWuLinkman.setText(SpUtil.getInstance(getActivity()).getString("ObjName", ""));
        etWuPhone.setText(SpUtil.getInstance(getActivity()).getString("LoginName", ""));
        horizon.setVisibility(View.GONE);
        // With a stored farm id the policy number can't be typed: the field becomes non-focusable,
        // its drop arrow appears and the farm's policies are fetched for picking. Without one the
        // field stays editable.
        if (!TextUtils.isEmpty(SpUtil.getInstance(getActivity()).getString("FARMID", ""))) {
            loadInsCode();
            etWuBaodanhao.setFocusable(false);
            etWuBaodanhao.setFocusableInTouchMode(false);
            iv.setVisibility(View.VISIBLE);
        }
        // The decimal flag lets the quantity hold a decimal point, which the cap check in onClick
        // parses as a double.
        etWuNum.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        // Starts with type code "1" and its label, so a type is set before the fetched list
        // arrives.
        animalType = "1";
        etWuDwzl.setText("育肥猪");
        loadAnimalTypes();
        loadLocation();
    }

    void setupNumberInput(EditText editText) {
        editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        // Text changes go to NumberTextWatcher, which is given this fragment.
        editText.addTextChangedListener(new NumberTextWatcher(this));
    }

    /**
     * Reads the location once at view creation. When it is null, latitude and longitude keep 0 and
     * address stays null, and those values are then stamped into photos.
     */
    private void loadLocation() {
        Location location = LocationHelper.getInstance(getActivity()).getLocation();
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            address = LocationHelper.getInstance(getActivity()).getAddress(getActivity(), location);
        }
    }

    /**
     * 加载当前可用保单
     */
    private void loadInsCode() {
        Map<String, String> params = new HashMap<>();
        // Policies are requested for the stored farm id; the response goes to BaoDanListCallback,
        // which is given this fragment.
        params.put("farmid", SpUtil.getInstance(getActivity()).getString("FARMID", ""));
        HttpHelper.get(ApiRetrofit.getInstance().getUrl2() + ApiRetrofit.getInstance().GetInsCode,
                params, new BaoDanListCallback(this));
    }

    public void showProgress(String msg) {
        // Does nothing when the host activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.setCanceledOnTouchOutside(false);

        // If the dialog is already showing, the new message is ignored rather than stacking a
        // second dialog.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(msg);
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // The reference is dropped after dismissing, so the next showProgress builds a fresh
            // dialog; a dialog that was created but never shown is kept.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_photo_wu:
                // photoFile is cleared first, so when the permission request is taken instead,
                // onActivityResult finds no capture file.
                photoFile = null;
                takePhoto();
                break;
            case R.id.ll_wuhaihua:
                photoFile = null;
                takePhoto();
                break;
            case R.id.ll_ckjg:
                showAnimalTypePopup();
                break;
            case R.id.bt_wuhaihua:
                // The policy check applies only when baoDanItems has entries; with an empty list,
                // an empty policy field passes. With entries and a stored farm id the toast asks
                // to pick; otherwise it asks to type.
                if (baoDanItems.size() > 0 && TextUtils.isEmpty(etWuBaodanhao.getText().toString())) {
                    if (!TextUtils.isEmpty(SpUtil.getInstance(getActivity()).getString("FARMID", ""))) {
                        ToastUtil.showToast("请选择保单!");
                        return;
                    }
                    ToastUtil.showToast("请输入保单号!");
                    return;
                }

                // Quantity, contact and phone must each be non-empty, checked in that order; the
                // first failure shows its toast and stops the submit.
                if (etWuNum.getText().toString() == null || etWuNum.getText().toString().length() < 1) {
                    ToastUtil.showToast("请填写申报数量!");
                    return;
                }

                if (etWuLinkman.getText().toString() == null || etWuLinkman.getText().toString().length() < 1) {
                    ToastUtil.showToast("请填写联系人!");
                    return;
                }

                if (etWuPhone.getText().toString() == null || etWuPhone.getText().toString().length() < 1) {
                    ToastUtil.showToast("请填写手机号!");
                    return;
                }

                // A zero maxQty skips the cap check. The field permits a decimal point.
                if (maxQty != 0) {
                    double qty;
                    try {
                        qty = Double.parseDouble(etWuNum.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast("请填写申报数量!");
                        return;
                    }
                    // Example: with maxQty 10, an entry of 10.5 is rejected and 10 passes; an
                    // unparsable entry such as "." shows the quantity toast.
                    if (qty > maxQty) {
                        ToastUtil.showToast("申报数量大于投保数量!");
                        return;
                    }
                }

                if (photoPaths == null || photoPaths.size() < 1) {
                    ToastUtil.showToast("请添加死亡照片!");
                    return;
                }
                // The dialog stays up while uploading; photos is emptied so each submit builds its
                // photo string from scratch, starting at index 0.
                showProgress("正在提交数据");
                photos = "";
                uploadPhoto(0);
                break;

            case R.id.et_wu_baodanhao:
                // The policy popup opens only once an animal type is set and a farm id is stored;
                // without a farm id the tap does nothing more, because the field is typed into
                // instead.
                if (TextUtils.isEmpty(animalType)) {
                    ToastUtil.showToast("请选择动物种类!");
                } else {
                    if ((SpUtil.getInstance(getActivity()).getString("FARMID", "") != null&&SpUtil.getInstance(getActivity()).getString("FARMID", "").length()>0)) {
                        showBaodanPopup();
                    }
                }

                break;
            case R.id.iv_wuhaihua_drop:
                if (TextUtils.isEmpty(animalType)) {
                    ToastUtil.showToast("请选择动物种类!");
                } else {
                    if ((SpUtil.getInstance(getActivity()).getString("FARMID", "") != null&&SpUtil.getInstance(getActivity()).getString("FARMID", "").length()>0)) {
                        showBaodanPopup();
                    }
                }

                break;
            case R.id.et_wu_dwzl:
                // Both the type text and its arrow open the same dropdown.
                showAnimalTypeDropdown();
                break;
            case R.id.iv_wuhaihua_drop_dwzl:
                showAnimalTypeDropdown();
                break;
        }
    }


    /**
     * Policies listed by showBaodanPopup; when it has entries, an empty policy field blocks
     * submission.
     */
    List<BaoDanListBean.DataBean> baoDanItems = new ArrayList<>();


    private void showBaodanPopup() {
        listView = new ListView(getActivity());
        // The popup matches the width of the ll row and is anchored 5 px below it.
        popupWindow = new PopupWindow(listView, ll.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);

        if (baoDanItems.size() > 0) {
            BaodanItemAdapter baodanItemAdapter = new BaodanItemAdapter(baoDanItems, getActivity());
            listView.setAdapter(baodanItemAdapter);

            //点击空白区域的时候退出
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // Dims the host window; DismissRestoreListener sets alpha back to 1 when the popup
            // closes.
            setWindowAlpha(0.5f);
            popupWindow.setOnDismissListener(new DismissRestoreListener());

            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(ll, 0, 5);

            // Row taps go to InsuranceItemClickListener, which is given this fragment.
            listView.setOnItemClickListener(new InsuranceItemClickListener(this));
        } else {
            // With no policies the popup is never shown, so alpha is reset to 1 directly.
            ToastUtil.showToast("未搜索到保单");
            setWindowAlpha(1.0f);
        }


    }


    private void showAnimalTypePopup() {
        listView = new ListView(getActivity());
        // Width follows etWuJg, which must already be laid out, since getWidth returns 0 before
        // layout.
        popupWindow = new PopupWindow(listView, etWuJg.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner_white));
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setFocusable(true);

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWindowAlpha(0.5f);
        popupWindow.showAsDropDown(etWuJg, 0, 5);

        List<String> stringList = new ArrayList<>();

        for (int i = 0; i < animalTypes.size(); i++) {
            stringList.add(animalTypes.get(i).getName());
        }

        popupWindow.setOnDismissListener(new DismissRestoreListener());

        // Rows match animalTypes indexes because the names were added in list order.
        ArrayAdapter arrayAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, stringList);
        listView.setAdapter(arrayAdapter1);
        listView.setOnItemClickListener(new ShenBaoAnimalTypeItemClickListener(this));
    }

    private void takePhoto() {
        // Only storage permission is checked. When it is missing, request code 103 goes to the
        // host activity and no photo is taken on this tap.
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    103);
        } else {
            Intent intentFromCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity guards against devices with no camera app, where starting the intent
            // would throw.
            if (intentFromCamera.resolveActivity(context.getPackageManager()) != null) {
                photoFile = AppUtil.createImageFile(context);
                final int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                if (currentapiVersion < 24) {
                    // 从文件中创建uri
                    Uri uri = Uri.fromFile(photoFile);
                    intentFromCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // Request code 1 is shared with the image picker in onSheetItemClick.
                    startActivityForResult(intentFromCamera, 1);
                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, photoFile.getAbsolutePath());
                    // From Android 10 (API 29) MediaStore refuses a path (_data) in an insert.
                    if (Build.VERSION.SDK_INT < 29) context.getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    Uri uri = FileProvider.getUriForFile(context, "com.sl.animalquarantine_js.fileprovider", photoFile);
                    intentFromCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intentFromCamera, 1);
                }
            } else {
                Toast.makeText(context, "相机异常", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Camera and picker both return under code 1. A non-null photoFile with RESULT_OK is read
        // as a capture; anything else is read as picker output under select_result.
        if (requestCode == 1) {
            if (photoFile != null && resultCode == Activity.RESULT_OK) {
                Intent scanMediaIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The scan broadcast lets the gallery index the original capture.
                Uri contentUri = Uri.parse("file://" + photoFile.getAbsolutePath());
                scanMediaIntent.setData(contentUri);
                context.sendBroadcast(scanMediaIntent);
                // Compresses with a "longitude,latitude" string, e.g. "120.1,30.2", and the
                // address; the compressed file's path is kept, not the original's.
                File imageFile = ImageCompressor.compress(photoFile.getAbsolutePath(), longitude + "," + latitude, address);
                photoPaths.add(imageFile.getAbsolutePath());
            } else {
                if (intent != null) {
                    ArrayList<String> images = intent.getStringArrayListExtra("select_result");
                    if (images != null) {
                        for (int i = 0; i < images.size(); i++) {
                            File imageFile = ImageCompressor.compress(images.get(i),
                                    longitude + "," + latitude, address);
                            photoPaths.add(imageFile.getAbsolutePath());
                        }
                    }
                }
            }
            // The grid is rebuilt even after a cancelled result, showing the current photoPaths.
            horizon.setVisibility(View.VISIBLE);
            showPhotoGrid(gridviewWu, photoPaths);
        }
    }

    /**
     * Lists the same animal types as showAnimalTypePopup, but it is anchored to the policy field
     * and uses AnimalTypeDropItemClickListener.
     */
    private void showAnimalTypeDropdown() {
        listView = new ListView(getActivity());
        popupWindow = new PopupWindow(listView, etWuBaodanhao.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner_white));
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setFocusable(true);

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWindowAlpha(0.5f);
        popupWindow.showAsDropDown(etWuBaodanhao, 0, 5);

        List<String> stringList = new ArrayList<>();

        for (int i = 0; i < animalTypes.size(); i++) {
            stringList.add(animalTypes.get(i).getName());
        }

        popupWindow.setOnDismissListener(new DismissRestoreListener());

        ArrayAdapter arrayAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, stringList);
        listView.setAdapter(arrayAdapter1);
        listView.setOnItemClickListener(new AnimalTypeDropItemClickListener(this));
    }

    //加载动物种类
    private void loadAnimalTypes() {
        Map<String, String> params = new HashMap<>();
        Calendar cl = Calendar.getInstance();
        cl.setTime(new Date());
        // The code is year times month number (January is 1) divided by day of month in integer
        // arithmetic. It is evaluated left to right, so the product is truncated only once by the
        // division.
        params.put("code", "" + (cl.get(Calendar.YEAR) * (cl.get(Calendar.MONTH) + 1) / cl.get(Calendar.DATE)));
        HttpHelper.get(ApiRetrofit.getInstance().getUrl2() +
                ApiRetrofit.getInstance().GetInsAnimalType, params, new ShenBaoAnimalTypeCallback(this));
    }

    /**
     * Cleared in onClick before each submit's first upload, then passed to submitData as a photo
     * string.
     */
    String photos = "";

    void uploadPhoto(final int pos) {
        // The object key has the form register/<folder>/7/<farm id>/<prefix><random>.jpg, built
        // from RandomNumberActivity helpers and the stored farm id.
        String photoName = "register/" + RandomNumberActivity.getFolderName() + "/7/" + SpUtil.getInstance(getActivity()).
                getString("FARMID", "") + "/" + RandomNumberActivity.getFileNamePrefix()
                + RandomNumberActivity.getRandomNumber() + ".jpg";
        // Uploads the photo at index pos; ShenBaoImageUploadCallback is given this fragment and
        // pos.
        QiniuUploader.upload(photoPaths.get(pos), photoName, new ShenBaoImageUploadCallback(this, pos));
    }

    /**
     * Upper bound on the declared quantity; the initial 0 turns off the check in onClick.
     */
    int maxQty = 0;

    final void submitData(String photoes) {
        Map<String, String> params = new HashMap<>();
        params.put("FarmID", SpUtil.getInstance(getActivity()).getString("FARMID", ""));
        params.put("AnimalType", "" + animalType);
        params.put("Qty", etWuNum.getText().toString());
        params.put("Remark", "" + etWuBeizhu.getText().toString());
        //判断是否有保单
        if (formDataId == null || formDataId.equals("")) {
            params.put("IsIns", "0");
        } else {
            params.put("IsIns", "1");
        }
        // Without a stored farm id the policy number is typed in, not picked from the list.
        if (TextUtils.isEmpty(SpUtil.getInstance(getActivity()).getString("FARMID", ""))) {
            // Trimmed, so a field holding only spaces becomes empty and is then sent as an empty
            // InsCode.
            insCode = etWuBaodanhao.getText().toString().trim();
        }
        // An empty or null code, or the placeholder "--", is sent as an empty InsCode.
        if (insCode == null || insCode.length() <= 0 || insCode.equals("--")) {
            params.put("InsCode", "");
        } else {
            params.put("InsCode", insCode);
        }
        // FormDataID and InsurType are sent as held, which is empty strings unless they were set.
        params.put("FormDataID", formDataId);
        params.put("InsurType", insurType);
        params.put("Photoes", photoes);
        params.put("LinkMan", etWuLinkman.getText().toString());
        params.put("Phone", etWuPhone.getText().toString());
        LogUtil.log("qwe", params.toString());
        // The response goes to SubmitResultCallback, which is given this fragment.
        HttpHelper.post(ApiRetrofit.getInstance().getUrl2() + ApiRetrofit.getInstance().WHHPost,
                params, new SubmitResultCallback(this));
    }

    final void confirmDeletePhoto(final List<String> photoPaths, final GridView gridView, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("确定要删除这张图片吗？");
        // The positive button hands the list, position and grid to PhotoDeleteDialogListener; the
        // negative button goes to DialogDismissListener.
        builder.setPositiveButton("确定", new PhotoDeleteDialogListener(this, photoPaths, position, gridView));
        builder.setNegativeButton("取消", new DialogDismissListener(this));
        builder.create().show();
    }

    @Override
    public void onSheetDismiss(ActionSheet actionSheet, boolean isCancel) {
        // Dismisses the sheet whether or not it was cancelled.
        actionSheet.dismiss();
    }

    @Override
    public void onSheetItemClick(ActionSheet actionSheet, int index) {
        // Index 0 takes a photo; index 1 opens the picker for up to 5 images, returning under
        // request code 1 like the camera. Other indexes do nothing and leave the sheet open.
        switch (index) {
            case 0:
                takePhoto();
                actionSheet.dismiss();
                break;
            case 1:
                Intent image = new Intent(getActivity(), ImageSelectorActivity.class);
                // 设置最多选择数量
                image.putExtra("max_select_count", 5);
                // 设置多选
                image.putExtra("is_single", false);
                startActivityForResult(image, 1);
                actionSheet.dismiss();
                break;
        }
    }

    public void setWindowAlpha(float alpha) {
        // Needs an attached activity, since getActivity() returns null once the fragment is
        // detached.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Set on every popup so that closing it, by a tap outside or a row click, always undims the
     * window.
     */
    class DismissRestoreListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            setWindowAlpha(1.0f);
        }
    }

    /**
     * 展示已添加的图片
     *
     * @param gridView
     * @param photoPaths
     */
    public void showPhotoGrid(GridView gridView, final List<String> photoPaths) {
        // Width is photo count times 80 dp plus 50 px, with one column per photo, so the row
        // scrolls horizontally; e.g. 3 photos at density 2 give 3*80*2+50 = 530 px with 160 px
        // columns.
        int size = photoPaths.size();
        int length = 80;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * length * density) + 50;
        int itemWidth = (int) (length * density);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(gridviewWidth,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params);
        gridView.setColumnWidth(itemWidth);
        gridView.setHorizontalSpacing(10);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

        gridView.setNumColumns(size);
        // A new adapter is built on every call over the same photoPaths list.
        gridAdapter = new GridAdapter(photoPaths, getActivity());
        gridView.setAdapter(gridAdapter);

        // Item actions go to PhotoGridAdapterListener, which is given this fragment, the list and
        // the grid.
        gridAdapter.setOnItemActionListener(new PhotoGridAdapterListener(this, photoPaths, gridView));
    }

}
