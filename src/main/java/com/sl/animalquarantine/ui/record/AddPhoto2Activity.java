/*
 * Lets the user collect up to five business-license photos for a vehicle, as step three of six,
 * and upload them. Paths arrive in the intent under "list2" and fill a three-column grid. The add
 * tile opens a sheet offering camera or album. In onActivityResult a worker thread compresses each
 * image and posts its path to photoHandler for adding to the list. The toolbar's right button
 * either uploads the list through uploadPhotos, whose reply goes to AddPhoto2ResultSubscriber, or,
 * when not in upload mode, opens AddPhoto3Activity with the other photo lists.
 */
package com.sl.animalquarantine.ui.record;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.event.EventMessage;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.AppUtil;
import com.sl.animalquarantine.util.ImageCompressor;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.ActionSheet;
import com.sl.animalquarantine.view.AdminPhotoAdapter;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 经营许可证照片上传界面
 */
public class AddPhoto2Activity extends BaseActivity implements AdminPhotoAdapter.AddPhotoListener, ActionSheet.ActionSheetListener {

    /**
     * 返回按钮
     */
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

    /**
     * 标题
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * 右侧文字
     */
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * RecyclerView gridView
     */
    @BindView(R.id.recyclerView_photo_admin)
    RecyclerView mRecyclerView;
    /**
     * 适配器
     */
    AdminPhotoAdapter photoAdapter;
    /**
     * 图片路径
     */
    List<String> photoPaths = new ArrayList<>();
    /**
     * 拍照文件
     */
    private File photoFile;
    private int selectedCount = 0;
    /**
     * 请求码
     */
    private int requestCode;
    /**
     * 被选择的图片
     */
    List<String> extraPaths3 = new ArrayList<>();
    /**
     * extraPaths3, extraPaths4 and extraPaths5 are first read from the intent's "list3" to "list5"
     * and later replaced by EventBus messages of types 3, 4 and 5.
     */
    List<String> extraPaths4 = new ArrayList<>();
    List<String> extraPaths5 = new ArrayList<>();
    /**
     * Decides what the toolbar's right button does: true uploads the photos here, false goes on to
     * AddPhoto3Activity without uploading. The adapter also receives this value.
     */
    private boolean isUploadStep = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // 获取路径
        photoPaths = (List<String>) getIntent().getSerializableExtra("list2");
        extraPaths3 = (List<String>) getIntent().getSerializableExtra("list3");
        extraPaths4 = (List<String>) getIntent().getSerializableExtra("list4");
        extraPaths5 = (List<String>) getIntent().getSerializableExtra("list5");
        // 去掉最后空值
        if (photoPaths != null && photoPaths.size() > 0 && photoPaths.get(photoPaths.size() - 1).equals("")) {
            // A blank last entry from the incoming list is dropped, so ["a.jpg", ""] becomes
            // ["a.jpg"]. Only the last entry is checked, and a null or empty list is left
            // unchanged.
            photoPaths.remove(photoPaths.size() - 1);
        }
        // 获取列表管理
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        // Three photos per row.
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // 设置分割线
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(
                10, 10, 10, 10);
        mRecyclerView.addItemDecoration(dividerDecoration);
        // 初始化适配器
        photoAdapter = new AdminPhotoAdapter(
                this, photoPaths, isUploadStep);
        // 添加接口监听
        photoAdapter.setAddPhotoListener(this);
        // 添加适配器
        mRecyclerView.setAdapter(photoAdapter);
        // 监听
        photoAdapter.setOnDeleteClickListener((view, position) -> {
            // Deleting removes the path at the clicked position from photoPaths and redraws the
            // whole grid.
            photoPaths.remove(position);
            photoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarBack.setOnClickListener(v -> finish());
        toolbarRight.setOnClickListener(v -> {
            // The next-step intent forwards the "list3" to "list5" extras exactly as this activity
            // received them.
            if (!isUploadStep) {
                Intent intent = new Intent(this, AddPhoto3Activity.class);
                intent.putExtra("VehicleID", getIntent().getStringExtra("VehicleID"));
                intent.putExtra("isEdit", false);
                intent.putExtra("list3", getIntent().getSerializableExtra("list3"));
                intent.putExtra("list4", getIntent().getSerializableExtra("list4"));
                intent.putExtra("list5", getIntent().getSerializableExtra("list5"));
                startActivityWithIntent(intent);
            } else {
                uploadPhotos();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // The activity registers with EventBus here so that onEventMainThread can receive the
        // replacement lists for types 3 to 5.
        EventBus.getDefault().register(this);
        toolbarTitle.setText("经营许可证照片（3/6）");
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText("下一步");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 73 serves both camera and album. onAddPhotoClick clears photoFile and only
        // takeCameraPhoto sets it again. So a non-null photoFile with RESULT_OK means a camera
        // shot; otherwise a non-null data intent is read as the album's "select_result" list.
        if (requestCode == 73) {
            try {
                if (photoFile != null && resultCode == RESULT_OK) {
                    // The media scanner is told about the new file so that it shows up in the
                    // device gallery.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + photoFile.getAbsolutePath())));
                    showLoadingDialog();
                    new Thread(() -> {
                        try {
                            // The thread gets a Looper and quits it after posting its message, so
                            // loop() returns and the thread ends.
                            Looper.prepare();
                            // If compression throws, the catch branch adds the uncompressed file
                            // path instead, so the photo is kept either way.
                            String path = ImageCompressor.compress(photoFile.getAbsolutePath());
                            photoHandler.post(() -> photoPaths.add(path));
                            // Runnables posted before message 0 are queued ahead of it on the same
                            // handler, so the path is added before message 0 is handled.
                            photoHandler.sendEmptyMessage(0);
                            Looper.myLooper().quit();
                            Looper.loop();
                        } catch (Exception e) {
                            // The catch may be reached after Looper.prepare already ran, and
                            // preparing twice throws, so it prepares only when the thread has no
                            // Looper yet.
                            if (Looper.myLooper() == null) Looper.prepare();
                            String original = photoFile.getAbsolutePath();
                            photoHandler.post(() -> photoPaths.add(original));
                            photoHandler.sendEmptyMessage(0);
                            Looper.myLooper().quit();
                            Looper.loop();
                        }
                    }).start();
                } else if (data != null) {
                    final ArrayList<String> selectedPhotos = data
                            .getStringArrayListExtra("select_result");
                    if (selectedPhotos != null) {
                        showLoadingDialog();
                        new Thread(() -> {
                            Looper.prepare();
                            // Each selected image is compressed in turn, falling back to its
                            // original path on failure. The list gains one path per selection in
                            // selection order, and message 0 is sent once after all of them.
                            for (int i = 0; i < selectedPhotos.size(); i++) {
                                try {
                                    String path = ImageCompressor.compress(selectedPhotos.get(i));
                                    photoHandler.post(() -> photoPaths.add(path));
                                } catch (Exception e) {
                                    String original = selectedPhotos.get(i);
                                    photoHandler.post(() -> photoPaths.add(original));
                                }
                            }
                            photoHandler.sendEmptyMessage(0);
                            Looper.myLooper().quit();
                            Looper.loop();
                        }).start();
                    }
                }
            } catch (Exception e) {
                // Exceptions raised on this thread while reading the result or starting a worker
                // end in this toast.
                ToastUtil.showToast("该张图片有问题,请换一个!");
            }
        }
        // When both the request code and the result code are 1, the "bean" in the result is passed
        // back to this activity's caller with result code 1, and then the activity finishes.
        if (requestCode == 1 && resultCode == 1) {
            Intent intent = new Intent();
            MyModelBean myModelBean = data.getParcelableExtra("bean");
            intent.putExtra("bean", myModelBean);
            setResult(1, intent);
            finish();
        }
    }

    /**
     * Receives the paths posted by the worker threads; AddPhoto2Handler decides what message 0
     * does.
     */
    @SuppressLint("HandlerLeak")
    private Handler photoHandler = new AddPhoto2Handler(this);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
        // Only types 3, 4 and 5 are used; each replaces the matching list entirely, and other
        // types are ignored.
        int code = message.getType();
        switch (code) {
            case 3:
                extraPaths3 = message.getList();
                break;
            case 4:
                extraPaths4 = message.getList();
                break;
            case 5:
                extraPaths5 = message.getList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSheetItemClick(ActionSheet actionSheet, int position) {
        // Position 0 is the camera button and 1 the album button, in the order passed to
        // setOtherButtonTitles.
        switch (position) {
            case 0:
                takeCameraPhoto();
                actionSheet.dismiss();
                break;

            case 1:
                Intent intent = new Intent(this, ImageSelectorActivity.class);
                // The album may pick only as many images as slots remain out of five. For example,
                // with 3 photos already present it allows 2.
                intent.putExtra("max_select_count",
                        5 - photoPaths.size());
                intent.putExtra(
                        "is_single", false);
                // requestCode here is the 73 set by onAddPhotoClick, so the album result takes the
                // same branch as a camera result.
                startActivityForResult(intent, requestCode);
                actionSheet.dismiss();
                break;
        }
    }

    @Override
    public void onSheetDismiss(ActionSheet actionSheet, boolean isCancle) {
        actionSheet.dismiss();
    }

    @Override
    public void onAddPhotoClick() {
        // More than four paths means all five slots are full. At 5 the toast shows; at 4 the sheet
        // opens and one more photo is allowed.
        if (photoPaths.size() > 4) {
            ToastUtil.showToast("经营许可证照片最多5张");
        } else {
            // photoFile is cleared so that onActivityResult can tell an album result from a camera
            // shot.
            photoFile = null;
            requestCode = 73;
            ActionSheet.ActionSheetBuilder dialog = ActionSheet.createBuilder(this, getSupportFragmentManager());
            dialog.setCancelButtonTitle("取消");
            dialog.setOtherButtonTitles("拍照", "相册");
            dialog.setCancelableOnTouchOutside(true);
            dialog.setListener(this);
            dialog.show();
        }
    }

    /**
     * 拍照
     */
    private void takeCameraPhoto() {
        // Without storage permission, the request is made with code 103 and the camera is not
        // opened on this tap.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat
                    .requestPermissions(
                            this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            103);
        } else {
            Intent cameraIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                photoFile = AppUtil.createImageFile(this);
                int currentapiVersion = Build.VERSION.SDK_INT;
                Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                // Below API 24 the camera gets a plain file Uri. From API 24 on, file Uris may not
                // be shared with other apps, so it gets a FileProvider content Uri instead. Below
                // API 29 a MediaStore entry for the file path is also inserted.
                if (currentapiVersion < 24) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    startActivityForResult(cameraIntent, requestCode);
                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, photoFile.getAbsolutePath());
                    if (Build.VERSION.SDK_INT < 29) getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(getApplicationContext(), "com.sl.animalquarantine_js.fileprovider", photoFile));
                    startActivityForResult(cameraIntent, requestCode);
                }
            }
        }
    }

    private void uploadPhotos() {
        showProgressDialog("数据上传中...");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("FileType", "2");
        // 已上传的图片只传文件名
        List<String> onlyName = new ArrayList<>();
        for (int i = 0; i < photoPaths.size(); i++) {
            // Paths containing "/storage" are local files to send as parts; all other paths count
            // as already uploaded and are sent only by name in SourcePath.
            if (!photoPaths.get(i).contains("/storage")) {
                onlyName.add(photoPaths.get(i));
            }
        }
        builder.addFormDataPart("UpdateBy",
                preferenceHelper.getString("LoginName", ""));
        if (onlyName.size() > 0) {
            // The names are joined by commas with a trailing comma. For example, ["a.jpg",
            // "b.jpg"] prints as "[a.jpg, b.jpg]"; the brackets are cut, spaces removed and ","
            // appended, giving "a.jpg,b.jpg,". With no names, an empty SourcePath is sent.
            builder.addFormDataPart(
                    "SourcePath",

                    onlyName.toString()
                            .substring(
                                    1,
                                    onlyName.toString()
                                            .length() - 1)
                            .replace(" ", "") + ",");
        } else {
            builder.addFormDataPart("SourcePath", "");
        }

        builder.addFormDataPart("VehicleID", getIntent().getStringExtra("VehicleID"));
        // VehiclePicturesID falls back to -1 when the intent does not carry it.
        builder.addFormDataPart("VehiclePicturesID", getIntent().getIntExtra("VehiclePicturesID", -1) + "");

        // Region IDs are read from preferences with 0 as the default and sent as text in the three
        // region code fields.
        Object provinceCode = preferenceHelper.getInt("ProvinceRegionID", 0);
        Object cityCode = preferenceHelper.getInt("CityRegionID", 0);
        Object countyCode = preferenceHelper.getInt("CountyRegionID", 0);
        builder.addFormDataPart("ProvinceRegionCode", provinceCode + "");
        builder.addFormDataPart("CityRegionCode", cityCode + "");
        builder.addFormDataPart("CountyRegionCode", countyCode + "");

        for (int i = 0; i < photoPaths.size(); i++) {
            if (photoPaths.get(i).contains("/storage")) {
                File file = new File(photoPaths.get(i));
                // A local path whose file no longer exists is skipped without notice. Each
                // existing file becomes a part named "image/jpg" that carries its own file name.
                if (file.exists()) {
                    builder.addFormDataPart("image/jpg", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
        }
        MultipartBody requestBody = builder.build();
        // The upload runs on an IO thread, and its result is delivered on the main thread to
        // AddPhoto2ResultSubscriber, which receives this activity.
        ApiRetrofit.getInstance().PostFiles(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddPhoto2ResultSubscriber(AddPhoto2Activity.this));
    }
}
