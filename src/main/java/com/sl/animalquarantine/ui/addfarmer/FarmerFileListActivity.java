/*
 * Lets the user view, add and remove a set of pictures, and returns both the picture paths and
 * their image records to the calling screen. initView reads the title, limit, edit flag and any
 * existing images from the launching intent, and shows the paths in a three-column grid. New
 * pictures come from the camera or from a multi-select gallery screen, and both return under
 * request code 0x049. Each picture is compressed with Luban into the external aq/image folder, and
 * the result goes to a callback holding this activity. Every way of leaving the screen sets result
 * 1008 with the current lists.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.AppUtil;
import com.sl.animalquarantine.util.LocationHelper;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.ActionSheet;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import top.zibin.luban.Luban;

public class FarmerFileListActivity extends BaseActivity implements ActionSheet.ActionSheetListener, ImageAdapter.AddButtonListener {


    /**
     * Paths shown in the grid. The adapter receives this same list, so a change here followed by a
     * notify call changes the grid.
     */
    List<String> picList = new ArrayList<>();
    /**
     * Image records matched to picList entries by image path. initView replaces this list with the
     * intent's list, which is null when the caller passed none, and that value is what the screen
     * returns.
     */
    List<ImageJsonBean> fileList = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.lv_file_list)
    RecyclerView mRecyclerView;
    int imageType;
    ImageAdapter imageAdapter;
    /**
     * Taken from the last known location in initView, and left at 0 when no location is available.
     */
    double latitude;
    double longitude;
    /**
     * Upper limit on the number of pictures; it is 50 when the caller passes none.
     */
    private int maxCount;
    private boolean isEdit = true;
    /**
     * Address text for the current location; it stays empty when no location is known.
     */
    String address = "";


    @SuppressLint("HandlerLeak")
    private Handler handler = new RefreshHandler(this);


    @Override
    public void initData() {
        super.initData();

    }

    @Override

    public void initBackButton() {
        super.initBackButton();
        // Returns both lists with result code 1008, the same result that onBackPressed and
        // onKeyDown produce, so the caller receives the edits however the screen is left.
        toolbarBack.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("fileList", (ArrayList<? extends
                    Parcelable>) fileList);
            intent.putExtra("picList", (Serializable) picList);
            setResult(1008, intent);
            finish();
        });

    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        imageType = getIntent().getIntExtra("ImageType", 0);
        maxCount = getIntent().getIntExtra("MaxCount", 50);
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        fileList = getIntent().getParcelableArrayListExtra("fileList");
        // Existing image records take priority: their paths fill picList. The plain picList extra
        // is read only when no records were passed. For example, two records with paths a and b
        // give picList [a, b].
        if (fileList != null && fileList.size() > 0) {
            for (ImageJsonBean bean : fileList) {
                picList.add(bean.getImagePath());
            }
        } else {
            if (getIntent().getSerializableExtra("picList") != null) {
                picList.addAll((Collection<? extends String>) getIntent()
                        .getSerializableExtra("picList"));
            }
        }
        Location location = LocationHelper.getInstance(this).getLocation();
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            address = LocationHelper.getInstance(this).getAddress(this, location);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 10, 10));
        imageAdapter = new ImageAdapter(this, picList, isEdit);
        imageAdapter.setAddListener(this);
        mRecyclerView.setAdapter(imageAdapter);


        // Removes the clicked picture. With picList [a, b, c] and a click on position 1, the first
        // record whose path equals b is dropped from fileList, then b is dropped from picList,
        // leaving [a, c]. The records are searched first because the path is read from picList
        // before it is removed.
        imageAdapter.setItemClickListener((view, position) -> {
            if (fileList != null && fileList.size() > 0) {
                for (ImageJsonBean bean : fileList) {
                    if (bean.getImagePath().equals(picList.get(position))) {
                        fileList.remove(bean);
                        break;
                    }
                }
            }
            picList.remove(position);
            imageAdapter.notifyDataSetChanged();

        });

    }

    /**
     * File the camera writes the current shot to. It is set to null before each camera or gallery
     * request, so a non-null value in onActivityResult marks a camera result.
     */
    private File photoFile;
    /**
     * Request code that openCamera starts the camera with. Callers set it to 0x049 first so that
     * the result reaches the compression branch.
     */
    private int requestCode;

    private void openCamera() {
        // When storage permission is missing, this call only requests it, with code 0x067, and
        // does not start the camera.
        if (ContextCompat.checkSelfPermission(FarmerFileListActivity.this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(FarmerFileListActivity.this, new String[]{android
                    .Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x067);

        } else {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //保存照片的路径，如果不传递一个Uri对象先系统会默认返回URi为null
            if (openCameraIntent.resolveActivity(getPackageManager()) != null) {
                // The camera writes the full-size picture to this file through EXTRA_OUTPUT, and
                // the field keeps the file for onActivityResult.
                photoFile = AppUtil.createImageFile(this);
                //适配安卓7.0以上,需通过FileProvider提供Uri
                int currentapiVersion = Build.VERSION.SDK_INT;
                Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                if (currentapiVersion < 24) {
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    startActivityForResult(openCameraIntent, requestCode);
                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, photoFile.getAbsolutePath());
                    // From Android 10 (API 29) MediaStore refuses a path (_data) in an insert.
                    if (Build.VERSION.SDK_INT < 29) this.getContentResolver()
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // The authority must match a FileProvider declared for this app, or
                    // getUriForFile throws IllegalArgumentException.
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile
                            (getApplicationContext(),
                                    "com.sl.animalquarantine_js.fileprovider", photoFile));
                    startActivityForResult(openCameraIntent, requestCode);
                }
            } else {
                ToastUtil.showToast("\u83b7\u53d6\u76f8\u673a\u5931\u8d25");
            }


        }


    }

    @Override
    protected void onActivityResult(int requestCodes, int resultCode, Intent data) {
        super.onActivityResult(requestCodes, resultCode, data);
        // Creates the folder that Luban writes into before any result is handled, whatever the
        // request code.
        File fileDir = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + File.separator + "aq" + File.separator + "image");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        if (requestCodes == 0x049) {
            try {
                // A non-null photoFile together with RESULT_OK means a camera shot. Otherwise the
                // result is treated as a gallery selection and read from the select_result list.
                if (photoFile != null && resultCode == RESULT_OK) {
                    //刷新相册
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + photoFile.getAbsolutePath())));
                    showLoadingDialog();
                    Luban.Builder builder = Luban.with(FarmerFileListActivity.this);
                    builder.load(photoFile.getAbsoluteFile());
                    // Luban leaves files under 100 KB uncompressed, and the filter skips empty
                    // file names.
                    builder.ignoreBy(100);
                    builder.setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "aq" + File.separator + "image");
                    builder.filter(filename -> !TextUtils.isEmpty(filename));
                    // launch runs the compression asynchronously; the output goes to the
                    // single-photo callback, which holds this activity.
                    builder.setCompressListener(new SingleCompressCallback(this));
                    builder.launch();

                } else if (data != null) {
                    ArrayList<String> images = data.getStringArrayListExtra("select_result");
                    if (images != null) {
                        showLoadingDialog();
                        // Each selected path gets its own Luban run and its own callback, so the
                        // pictures are compressed independently of each other.
                        for (int i = 0; i < images.size(); i++) {

                            Luban.Builder builder = Luban.with(this);
                            builder.load(images.get(i));
                            builder.ignoreBy(100);
                            builder.setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath() +
                                    File.separator + "aq" + File.separator + "image");
                            builder.filter(filename -> !TextUtils.isEmpty(filename));
                            builder.setCompressListener(new ImageCompressCallback(this));
                            builder.launch();
                            dismissProgressDialog();

                        }
                    }
                }
            } catch (Exception ex) {
                // Any exception thrown while starting compression ends the handling with a toast.
                ToastUtil.showToast("\u8be5\u5f20\u56fe\u7247\u6709\u95ee\u9898,\u8bf7\u6362\u4e00\u4e2a!");
            }
        }

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("fileList", (ArrayList<? extends Parcelable>) fileList);
        intent.putExtra("picList", (Serializable) picList);
        setResult(1008, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("fileList", (ArrayList<? extends
                    Parcelable>) fileList);
            intent.putExtra("picList", (Serializable) picList);
            setResult(1008, intent);
            finish();
        }

        return false;
    }

    @Override

    public void onSheetDismiss(ActionSheet actionSheet, boolean isCancle) {
        actionSheet.dismiss();

    }

    @Override
    public void onSheetItemClick(ActionSheet actionSheet, int which) {
        // Item 0 takes a camera photo and item 1 opens the gallery selector. Both refuse to start
        // once picList already holds maxCount pictures.
        switch (which) {
            case 0:
                photoFile = null;
                requestCode = 0x049;
                if (picList.size() == maxCount) {
                    ToastUtil.showToast("\u6700\u591a" + maxCount + "\u5f20\u7167\u7247");
                    return;
                }
                openCamera();
                actionSheet.dismiss();
                break;
            case 1:
                if (picList.size() == maxCount) {
                    ToastUtil.showToast("\u6700\u591a" + maxCount + "\u5f20\u7167\u7247");
                    return;
                }
                Intent intent = new Intent(this, ImageSelectorActivity.class);
                // Limits the selection to the remaining room, for example 5 when maxCount is 9 and
                // 4 pictures are already present.
                intent.putExtra("max_select_count", maxCount - picList.size
                        ());
                intent.putExtra("is_single", false);
                photoFile = null;
                // Gallery results also use 0x049, with photoFile cleared so that onActivityResult
                // takes the selection branch.
                startActivityForResult(intent, 0x049);
                actionSheet.dismiss();
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_list;
    }

    @Override
    public void onAddClick() {
        // The grid's add button goes straight to the camera, with the same limit check as sheet
        // item 0.
        photoFile = null;
        requestCode = 0x049;
        if (picList.size() == maxCount) {
            ToastUtil.showToast("\u6700\u591a" + maxCount + "\u5f20\u7167\u7247");
            return;
        }
        openCamera();
    }
}
