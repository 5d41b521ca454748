/*
 * Lets the user add ID photos for a vehicle record while fewer than five are held, taking them
 * from the camera or the gallery, showing them in a grid and uploading them as one multipart form.
 * initData reads the current list and four later lists from the launching intent. photoPaths is
 * shared with the grid adapter, so every add or remove on it must be followed by a refresh. Camera
 * and gallery results are compressed on a worker thread and handed back through the handler, then
 * the toolbar's right button uploads, or, when not editable, forwards the lists to
 * AddPhoto2Activity.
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
import com.sl.animalquarantine.event.EventMessage;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.AppUtil;
import com.sl.animalquarantine.util.ImageCompressor;
import com.sl.animalquarantine.util.LogUtil;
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

public class AddPhotoActivity extends BaseActivity implements AdminPhotoAdapter.AddPhotoListener,ActionSheet.ActionSheetListener {

    /**
     * Paths shown in the grid and mutated in place. uploadPhotos treats entries containing
     * "/storage" as local files to send and all other entries as paths listed in SourcePath.
     */
    List<String> photoPaths = new ArrayList<>();
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    AdminPhotoAdapter photoAdapter;
    @BindView(R.id.recyclerView_photo_admin)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Reset to null on each add click and set only when the camera is launched, so
     * onActivityResult uses it to tell a camera result from a gallery one.
     */
    private File photoFile;//拍照保存的照片
    /**
     * Request code for both the camera and the gallery launch; onAddPhotoClick sets it to 73,
     * which onActivityResult checks. The onActivityResult parameter of the same name hides this
     * field.
     */
    private int requestCode;
    /**
     * Passed to the adapter and tested by the right toolbar button: true uploads, false moves on
     * without uploading.
     */
    private boolean editable = true;

    /**
     * Lists for later steps, taken from the intent extras list2 to list5 and replaced by EventBus
     * messages of types 2 to 5.
     */
    List<String> secondPhotoPaths = new ArrayList<>();
    List<String> thirdPhotoPaths = new ArrayList<>();
    List<String> fourthPhotoPaths = new ArrayList<>();
    List<String> fifthPhotoPaths = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    private Handler handler = new AddPhotoHandler(this);

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; uploadPhotos calls ApiRetrofit directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated AddPhotoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Unchecked casts of the serializable extras; a missing extra yields null.
        photoPaths = (List<String>) getIntent().getSerializableExtra("list");
        secondPhotoPaths = (List<String>) getIntent().getSerializableExtra("list2");
        thirdPhotoPaths = (List<String>) getIntent().getSerializableExtra("list3");
        fourthPhotoPaths = (List<String>) getIntent().getSerializableExtra("list4");
        fifthPhotoPaths = (List<String>) getIntent().getSerializableExtra("list5");

        // Only the last entry is checked: [a, b, ""] becomes [a, b], while an empty string
        // anywhere else stays.
        if (photoPaths != null && photoPaths.size() > 0) {
            if (photoPaths.get(photoPaths.size() - 1).equals("")) {
                photoPaths.remove(photoPaths.size() - 1);
            }
        }

        LogUtil.log(TAG, photoPaths.toString());
        // Three photos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 10, 10));
        photoAdapter = new AdminPhotoAdapter(this, photoPaths, editable);
        photoAdapter.setAddPhotoListener(this);
        mRecyclerView.setAdapter(photoAdapter);

        // Removes the entry at the adapter's position and redraws the whole grid.
        photoAdapter.setOnDeleteClickListener((view, position) -> {
            photoPaths.remove(position);
            photoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initBackButton() {
        super.initBackButton();

        toolbarBack.setOnClickListener(view -> finish());

        // When not editable, the four later lists are forwarded as they arrived in this activity's
        // intent, not the fields updated by EventBus, and no upload is made.
        toolbarRight.setOnClickListener(view -> {

            if (!editable) {
                Intent intent = new Intent(AddPhotoActivity.this, AddPhoto2Activity.class);
                intent.putExtra("VehicleID", getIntent().getStringExtra("VehicleID"));
                intent.putExtra("isEdit", false);
                intent.putExtra("list2", getIntent().getSerializableExtra("list2"));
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

        // Registers for EventMessage delivery to onEventMainThread.
        EventBus.getDefault().register(this);
        toolbarTitle.setText("证件照片（2/6）");
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText("下一步");
    }


    /**
     * Builds the form from fixed fields, a SourcePath listing the entries that are not local
     * files, region codes from preferences, then one file part per existing local file. It posts
     * the form off the main thread, with the result delivered back on it.
     */
    private void uploadPhotos() {
        showProgressDialog("数据上传中...");

        //使用Multipart表单上传照片
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("FileType", "1");
        builder.addFormDataPart("UpdateBy", preferenceHelper.getString("LoginName", ""));
        builder.addFormDataPart("VehicleID", getIntent().getStringExtra("VehicleID"));
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < photoPaths.size(); i++) {

            // Paths without "/storage" go into SourcePath instead of being sent as files.
            if (!photoPaths.get(i).contains("/storage")) {
                stringList.add(photoPaths.get(i));
            }
        }



        if (stringList.size() > 0) {
            // Joins them with commas and a trailing comma: [a.jpg, b.jpg] prints as "[a.jpg,
            // b.jpg]", the brackets are cut and the spaces removed, giving "a.jpg,b.jpg,". Spaces
            // inside a path are removed too.
            builder.addFormDataPart("SourcePath", stringList.toString().substring(1, stringList.toString().length() - 1).replace(" ", "")+",");
            LogUtil.log("qwe", stringList.toString().substring(1, stringList.toString().length() - 1).replace(" ", "")+",");
        } else {
            // With no such entries, SourcePath is still sent, as an empty value.
            builder.addFormDataPart("SourcePath", "");
        }

        // Defaults are -1 for a missing VehiclePicturesID and 0 for any missing region.
        builder.addFormDataPart("VehiclePicturesID",getIntent().getIntExtra("VehiclePicturesID",-1) + "");
        builder.addFormDataPart("ProvinceRegionCode", preferenceHelper.getInt("ProvinceRegionID",0) + "");
        builder.addFormDataPart("CityRegionCode", preferenceHelper.getInt("CityRegionID",0) + "");
        builder.addFormDataPart("CountyRegionCode", preferenceHelper.getInt("CountyRegionID",0) + "");

        for (int i = 0; i < photoPaths.size(); i++) {

            if (photoPaths.get(i).contains("/storage")) {
                File file = new File(photoPaths.get(i));
                // A local path whose file no longer exists is skipped without notice.
                if (file.exists()) {
                    LogUtil.log(TAG, photoPaths.get(i));
                    builder.addFormDataPart("image" + "/jpg", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
        }
        LogUtil.log("qwe",getIntent().getStringExtra("VehicleID"));

        MultipartBody requestBody = builder.build();

        // The request runs on the IO scheduler and the observer is called on the main thread.
        ApiRetrofit.getInstance().PostFiles(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddPhotoResultObserver(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 73 is the request code set in onAddPhotoClick for both the camera and the gallery.
        if (requestCode == 73) {
            // This try only catches failures on this thread; errors inside the worker threads are
            // handled there.
            try {
                // photoFile is non-null only after takePhoto launched the camera; any other result
                // with data is read as a gallery selection.
                if (photoFile != null && resultCode == RESULT_OK) {
                    // 相机拍照
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + photoFile.getAbsolutePath())));

                    showLoadingDialog();
                    // Compression runs off the main thread; the Looper is prepared so code needing
                    // one can run here, and Looper.loop() returns at once as the looper is told to quit first.
                    new Thread(() -> {
                        try {
                            Looper.prepare();
                            //压缩图片
                            String photoPath = ImageCompressor.compress(photoFile.getAbsolutePath());

                            // Appended on the main thread, where the handler message then
                            // refreshes the adapter.
                            handler.post(() -> photoPaths.add(photoPath));
                            handler.sendEmptyMessage(0);
                            Looper.myLooper().quit();
                            Looper.loop();
                        } catch (Exception e) {
                            // 压缩失败时当前线程可能已创建Looper
                            if (Looper.myLooper() == null) {
                                Looper.prepare();
                            }
                            //不压缩图片
                            String original = photoFile.getAbsolutePath();
                            handler.post(() -> photoPaths.add(original));
                            handler.sendEmptyMessage(0);
                            Looper.myLooper().quit();
                            Looper.loop();
                        }
                    }).start();

                } else if (data != null) {
                    // 相册选择
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");

                    if (list != null) {
                        showLoadingDialog();
                        new Thread(() -> {
                            Looper.prepare();

                            //压缩图片
                            for (int i = 0; i < list.size(); i++) {
                                try {
                                    String photoPath = ImageCompressor.compress( list.get(i));
                                    handler.post(() -> photoPaths.add(photoPath));
                                } catch (Exception e) {
                                    //不压缩图片
                                    String original = list.get(i);
                                    handler.post(() -> photoPaths.add(original));
                                }
                            }
                            // Sent once, after all the posts, so it is handled after every
                            // addition has run.
                            handler.sendEmptyMessage(0);
                            Looper.myLooper().quit();
                            Looper.loop();
                        }).start();

                    }
                }
            } catch (Exception e) {
                ToastUtil.showToast("该张图片有问题,请换一个!");
            }
        }
        // Result code 1 from a later step carries the "bean", which is passed back up and this
        // screen closes.
        if (requestCode == 1) {
            if (resultCode == 1) {
                Intent intent = new Intent();
                MyModelBean bean = data.getParcelableExtra("bean");
                intent.putExtra("bean", bean);
                setResult(1, intent);
                finish();
            }
        }
    }

    @Override
    public void onSheetDismiss(ActionSheet actionSheet, boolean isCancel) {
        actionSheet.dismiss();
    }

    @Override
    public void onSheetItemClick(ActionSheet actionSheet, int index) {
        // Index 0 opens the camera and 1 the gallery; other indexes do nothing.
        switch (index) {
            case 0:
                takePhoto();
                actionSheet.dismiss();
                break;
            case 1:
                // 启动图片选择器
                Intent intent = new Intent(this, ImageSelectorActivity.class);
                // Caps the selection at the free slots: with 2 photos held, 3 more may be picked.
                // onAddPhotoClick keeps this at 1 or more.
                intent.putExtra("max_select_count", (5 - photoPaths.size()));
                intent.putExtra("is_single", false);
                startActivityForResult(intent, requestCode);
                break;
        }
    }

    @Override
    public void onAddPhotoClick() {
        // More than 4 means the five-photo limit is reached.
        if (photoPaths.size() > 4) {
            ToastUtil.showToast("证件照片最多5张");
        } else {
            // Cleared so that a gallery result isn't mistaken for a camera one.
            photoFile = null;

            //启动动作面板
            requestCode = 73;
            ActionSheet.ActionSheetBuilder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
            builder.setCancelButtonTitle("取消");
            builder.setOtherButtonTitles("拍照", "相册");
            builder.setCancelableOnTouchOutside(true);
            builder.setListener(this);
            builder.show();
        }

    }

    private void takePhoto() {

        // Without storage write permission, only the request with code 103 is made and the camera
        // isn't opened on this tap.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 申请手机存储的写入权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 103);
        } else {
            // 跳转系统相机。创建保存照片的文件对象
            Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With no app to handle the capture intent, nothing happens.
            if (photoIntent.resolveActivity(getPackageManager()) != null) {

                photoFile = AppUtil.createImageFile(AddPhotoActivity.this);
                //7.0及以上通过FileProvider共享文件
                int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                Log.e("currentapiVersion", "currentapiVersion" + "====>" + currentapiVersion);
                if (currentapiVersion < 24) {
                    photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    startActivityForResult(photoIntent, requestCode);
                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, photoFile.getAbsolutePath());
                    // Below API 29 the path is also recorded in MediaStore through the DATA
                    // column.
                    if (Build.VERSION.SDK_INT < 29) getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // The authority must match the provider declared in the manifest, or
                    // getUriForFile throws.
                    photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), "com.sl.animalquarantine_js.fileprovider", photoFile));
                    startActivityForResult(photoIntent, requestCode);
                }
            }
        }
    }

    /**
     * Delivered on the main thread. Message types 2 to 5 each replace the matching list with the
     * message's list, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
        switch (message.getType()) {


            case 2:
                secondPhotoPaths = message.getList();
                break;
            case 3:
                thirdPhotoPaths = message.getList();
                break;
            case 4:
                fourthPhotoPaths = message.getList();
                break;
            case 5:
                fifthPhotoPaths = message.getList();
                break;
        }
    }
}
