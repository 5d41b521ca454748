/*
 * Second step of user registration, where the user photographs a business license, an ID card or a
 * permit and the form is filled from OCR. initViews inflates both the ID card and the license
 * sub-layouts into holders but adds only the license layout to the page; initListeners then wires
 * the camera buttons, date pickers and long-term checkbox on both holders, so it needs the holders
 * created first or it throws NullPointerException. Camera results return in onActivityResult by
 * request code, where the image is shown with Glide and handed to ID card OCR, license OCR or
 * Luban compression, whose listener classes write back into sfzHolder, yyzzHolder and photoPath.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.register.ViewHolderSFZ;
import com.sl.animalquarantine.ui.register.ViewHolderYYZZ;
import com.sl.animalquarantine.util.AppUtil;
import com.sl.animalquarantine.util.OcrHelper;
import com.sl.animalquarantine.util.StorageUtil;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.Calendar;
import java.util.Objects;

import top.zibin.luban.Luban;

/**
 * 说    明：注册用户信息填写页面2类型选择
 */
public class RegisterTwoFragment extends BaseFragment {

    @BindView(R.id.rel_register_two)
    AutoRelativeLayout relRegisterTwo;
    @BindView(R.id.tv_register_two_card_type)
    TextView tvRegisterTwoCardType;
    /**
     * sfzView is inflated in initViews but not added to relRegisterTwo; only yyzzView is placed on
     * the page.
     */
    private View yyzzView, sfzView;
    /**
     * Read and written by YyzzOcrCallback and PhotoCompressListener as well as by this class.
     */
    public ViewHolderYYZZ yyzzHolder;
    /**
     * Filled by IdCardOcrListener and LongTermCheckListener as well as by the date setters here.
     */
    public ViewHolderSFZ sfzHolder;
    /**
     * 获取当前的年月日
     */
    private int startYear, startMonth, startDay;
    /**
     * The month fields hold 1 to 12 while DatePickerDialog uses 0 to 11, so the pickers are opened
     * with month - 1 and the setters store month + 1.
     */
    private int endYear, endMonth, endDay;

    /**
     * 拍照请求码
     */
    private int requestFront = 93, requestBack = 94, requestLicense = 95, requestPhoto = 96;
    /**
     * Set by both onAttach overloads and cleared in onDetach; the permit-photo click, the
     * compressor and the content resolver all use it.
     */
    private Context context;
    /**
     * Each file is set just before its camera launch, so a result that arrives in a recreated
     * fragment finds it null; only licenseFile is rebuilt in onActivityResult.
     */
    private File frontFile = null, backFile = null, licenseFile = null;
    /**
     * Capture target for the permit photo; package-visible because PhotoCompressListener falls
     * back to it when compression fails.
     */
    File file = null;
    /**
     * frontPath, backPath and licensePath are set in onActivityResult after a RESULT_OK capture;
     * photoPath is set by PhotoCompressListener.
     */
    public String frontPath = "", backPath = "", licensePath = "", photoPath = "";
    public int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_two;
    }

    @Override
    public void initData() {
        super.initData();
        // Start and end dates both default to today, so each picker first opens on the current
        // date; Calendar.MONTH counts January as 0, so adding 1 stores March as 3.
        Calendar ca = Calendar.getInstance();
        startYear = ca.get(Calendar.YEAR);
        startMonth = ca.get(Calendar.MONTH) + 1;
        startDay = ca.get(Calendar.DAY_OF_MONTH);

        endYear = ca.get(Calendar.YEAR);
        endMonth = ca.get(Calendar.MONTH) + 1;
        endDay = ca.get(Calendar.DAY_OF_MONTH);
        // The card-type label shows the license title, matching the license layout that initViews
        // adds.
        tvRegisterTwoCardType.setText(getResources().getString(R.string.card_yyzz));
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this fragment runs without a presenter.
        return null;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        /**
         * 身份证正面
         */
        sfzHolder.ivSfzFont.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), CameraActivity.class);
            // A fixed file name means each front capture overwrites the last one, which is why the
            // image loads in onActivityResult skip Glide's caches.
            frontFile = StorageUtil.getAqFile(getContext(), "IdCard", "IdCard1.jpg");
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, frontFile.getAbsolutePath());
            // onActivityResult reads this content type back from the result intent and runs OCR
            // only when it matches.
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
            startActivityForResult(intent, requestFront);
        });
        /**
         * 身份证反面
         */
        sfzHolder.ivSfzBack.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), CameraActivity.class);
            backFile = StorageUtil.getAqFile(getContext(), "IdCard", "IdCard2.jpg");
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, backFile.getAbsolutePath());
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
            startActivityForResult(intent, requestBack);
        });
        /**
         * 身份证开始有效期
         */
        sfzHolder.etSfzCardTimeStart.setOnClickListener(view -> new DatePickerDialog(getActivity(), startDateListener, startYear,
                startMonth - 1, startDay).show());
        /**
         * 长期有效
         */
        sfzHolder.cbLong.setOnCheckedChangeListener(new LongTermCheckListener(RegisterTwoFragment.this));
        /**
         * 身份证结束有效期
         */
        sfzHolder.etSfzCardTimeEnd.setOnClickListener(view -> {
            // While long-term is checked the end date can't be picked, so the long-term label
            // stays in the field.
            if (!sfzHolder.cbLong.isChecked()) {
                new DatePickerDialog(getActivity(), endDateListener, endYear,
                        endMonth - 1, endDay).show();
            }
        });
        /**
         * 拍营业执照
         */
        yyzzHolder.ivYyzz.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), CameraActivity.class);
            // Same folder and fixed name that onActivityResult rebuilds when licenseFile is null.
            licenseFile = StorageUtil.getAqFile(getContext(), "IdCard", "IdCard3.jpg");
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, licenseFile.getAbsolutePath());
            // The license branch of onActivityResult expects CONTENT_TYPE_GENERAL back before it
            // runs license OCR.
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
            startActivityForResult(intent, requestLicense);
        });
        /**
         * 拍防疫许可证
         */
        yyzzHolder.ivFyxkz.setOnClickListener(view -> {
            // Without write-storage permission this tap only requests it and does not open the
            // camera.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 103);
            } else {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // resolveActivity returns null when no app handles the capture intent, which leads
                // to the camera-error toast.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    file = AppUtil.createImageFile(context);
                    //适配7.0
                    int currentapiVersion = Build.VERSION.SDK_INT;
                    Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                    if (currentapiVersion < Build.VERSION_CODES.N) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                        startActivityForResult(intent, requestPhoto);
                    } else {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                        // From Android 10 (API 29) MediaStore refuses a path (_data) in an insert.
                        if (currentapiVersion < 29) context.getContentResolver()
                                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        // Must match a FileProvider authority declared for the app, or
                        // getUriForFile throws IllegalArgumentException.
                        String authority = "com.sl.animalquarantine_js.fileprovider";
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, authority, file));
                        startActivityForResult(intent, requestPhoto);
                    }
                } else {
                    Toast.makeText(context, "相机异常", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each camera branch requires RESULT_OK, so a cancelled capture leaves the old path and
        // image in place.
        if (requestCode == requestFront && resultCode == Activity.RESULT_OK) {
            // data is read without a null check, so the camera activity must return an intent with
            // RESULT_OK.
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            if (frontFile != null) {
                frontPath = frontFile.getAbsolutePath();
                Objects.requireNonNull(getActivity()).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + frontPath)));// 更新图库
            }
            // frontPath is used here even when frontFile was null, in which case it still holds
            // the previous capture's path, empty at first.
            if (!TextUtils.isEmpty(contentType) && CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                DrawableTypeRequest<String> requestBuilder = Glide.with(getActivity()).load(frontPath);
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.skipMemoryCache(true);
                requestBuilder.into(sfzHolder.ivSfzFont);
                // "front" selects both the OCR side parameter and the fields IdCardOcrListener
                // fills.
                recognizeIdCard("front", frontPath);
            }
        }
        // Same steps as the front branch, with the content type read after the path is set.
        if (requestCode == requestBack && resultCode == Activity.RESULT_OK) {
            if (backFile != null) {
                backPath = backFile.getAbsolutePath();
                Objects.requireNonNull(getActivity()).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + backPath)));// 更新图库
            }
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            if (!TextUtils.isEmpty(contentType) && CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                DrawableTypeRequest<String> requestBuilder = Glide.with(getActivity()).load(backPath);
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.skipMemoryCache(true);
                requestBuilder.into(sfzHolder.ivSfzBack);
                recognizeIdCard("back", backPath);
            }
        }
        if (requestCode == requestLicense && resultCode == Activity.RESULT_OK) {
            // The file path is fixed, so a recreated fragment builds it again.
            if (licenseFile == null) {
                licenseFile = StorageUtil.getAqFile(getContext(), "IdCard", "IdCard3.jpg");
            }
            if (licenseFile != null) {
                licensePath = licenseFile.getAbsolutePath();
                Objects.requireNonNull(getActivity()).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + licensePath)));// 更新图库
            }
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            if (!TextUtils.isEmpty(contentType) && CameraActivity.CONTENT_TYPE_GENERAL.equals(contentType)) {
                DrawableTypeRequest<String> requestBuilder = Glide.with(getActivity()).load(licensePath);
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.skipMemoryCache(true);
                requestBuilder.into(yyzzHolder.ivYyzz);
                // Reads licenseFile directly; a recreated fragment has built it again above.
                OcrHelper.recognizeBusinessLicense(getActivity(), licenseFile.getAbsolutePath(), new YyzzOcrCallback(RegisterTwoFragment.this));
            }

        }
        // Unlike the other branches this runs for any result code, so the output directory is
        // created even on cancel; compression starts only on RESULT_OK.
        if (requestCode == requestPhoto) {
            // Compressed output goes to aq/image under external storage, apart from the capture
            // file itself.
            String tmpFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "aq" + File.separator + "image";
            File file = new File(tmpFilePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // this.file is the capture target, not the directory File shadowing it just above.
            if (this.file != null && resultCode == Activity.RESULT_OK) {
                // PhotoCompressListener dismisses this dialog on both success and error.
                showProgressDialog("照片生成中..");
                Luban.Builder aBuilder = Luban.with(context);
                aBuilder.load(this.file.getAbsoluteFile());
                aBuilder.ignoreBy(100);
                aBuilder.setTargetDir(tmpFilePath);
                // Any non-empty path passes this filter, so only an empty path is skipped.
                aBuilder.filter(path -> !TextUtils.isEmpty(path));
                aBuilder.setCompressListener(new PhotoCompressListener(RegisterTwoFragment.this));
                aBuilder.launch();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads store the context, so it is set whichever one the platform
        // calls.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields, so relRegisterTwo and tvRegisterTwoCardType can be used only
        // after this returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment no longer holds its host; handlers that use context
        // must not run after this.
        context = null;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Inflated with a null parent, so the root's layout_ params are ignored until the view is
        // added to a parent.
        sfzView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_sfz, null);
        sfzHolder = new ViewHolderSFZ(sfzView);
        yyzzView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_yyzz, null);
        yyzzHolder = new ViewHolderYYZZ(yyzzView);
        relRegisterTwo.addView(yyzzView);
        // Hides the card-name row in the license layout.
        yyzzHolder.lilaCardName.setVisibility(View.GONE);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    /**
     * 设置开始的日期
     */
    //重写DatePickerDialog监听事件
    private DatePickerDialog.OnDateSetListener startDateListener =
            (datePicker, year, month, day) -> setStartDate(year, month, day);

    //重写DatePickerDialog监听事件
    private DatePickerDialog.OnDateSetListener endDateListener =
            (datePicker, year, month, day) -> setEndDate(year, month, day);

    /**
     * 设置开始日期
     */
    public void setStartDate(int year, int month, int day) {
        // month arrives zero-based from the picker; picking December gives 11, so startMonth
        // becomes 12.
        startYear = year;
        startMonth = month + 1;
        startDay = day;
        // Numbers are not zero-padded, so the fifth of March shows as year.3.5.
        sfzHolder.etSfzCardTimeStart.setText(new StringBuffer().append(year).append(".").append(startMonth).append(".").append(day));
    }

    /**
     * 设置结束的日期
     */
    public void setEndDate(int year, int month, int day) {
        // Mirrors setStartDate for the end date, with the same month + 1 shift.
        endYear = year;
        endMonth = month + 1;
        endDay = day;
        sfzHolder.etSfzCardTimeEnd.setText(new StringBuffer().append(year).append(".").append(endMonth).append(".").append(day));
    }


    private void recognizeIdCard(String side, String path) {
        // The dialog is shown before the file check, and IdCardOcrListener dismisses it when the
        // OCR answers.
        showProgressDialog("身份证识别中..");
        File file = new File(path);
        // A missing image file skips recognition.
        if (file.exists()) {
            IDCardParams param = new IDCardParams();
            param.setImageFile(new File(path));
            param.setIdCardSide(side);// 设置身份证正反面
            param.setDetectDirection(true);// 设置检测朝向
            param.setImageQuality(20);// 设置图像压缩质量0-100
            OCR ocr = OCR.getInstance(getActivity());
            if (ocr != null) {
                // The listener carries side, so it fills the matching group of form fields.
                ocr.recognizeIDCard(param, new IdCardOcrListener(RegisterTwoFragment.this, side));
            } else {
                dismissProgressDialog();
                Toast.makeText(getActivity(), "身份证识别失败", Toast.LENGTH_LONG).show();
            }
        }
    }


}
