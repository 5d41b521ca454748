/*
 * Runs the next-to-last photo step of a multi-step vehicle record. Photos are added from the
 * camera or the gallery through an action sheet, compressed on worker threads, and appended to
 * photoPaths by posting to the handler; the handler gets message 0 after each batch. The grid
 * adapter shows photoPaths itself, so the list and the grid stay in step through notify calls. The
 * last step's list comes in as an intent extra, and EventBus message 5 keeps it current while the
 * screen is registered. The next button posts the photos as a multipart form, and a result for
 * request 1 with code 1 carries the vehicle bean back up and closes this screen.
 */
package com.sl.animalquarantine.ui.record;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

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
 * 营运证照片上传界面 (vehicle photo step 5/6, FileType 4): collects up to five photos from the
 * camera or gallery, uploads them with PostFiles and then opens AddPhoto5Activity.
 */
public class AddPhoto4Activity extends BaseActivity implements AdminPhotoAdapter.AddPhotoListener, ActionSheet.ActionSheetListener {

    /**
     * Filled by ButterKnife binding, which has to have run before initView sets the title and
     * buttons.
     */
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.recyclerView_photo_admin)
    RecyclerView mRecyclerView;

    /**
     * The grid adapter; it shares photoPaths, so changes to the list need a notify call.
     */
    AdminPhotoAdapter adapter;
    /**
     * This step's photos: local paths to upload and names already on the server.
     */
    List<String> photoPaths = new ArrayList<>();
    /**
     * Photo list of the last step, handed on to it; replaced by EventBus message 5.
     */
    List<String> photos5 = new ArrayList<>();
    /**
     * takePhoto sets this to the camera's output file, and every add click resets it to null; a
     * non-null value at result time marks a camera result.
     */
    private File photoFile;
    /**
     * Used for both the camera and the selector starts; it stays 0 until an add click sets 73.
     */
    private int requestCode;

    /**
     * Receives the adds and the message 0 that the compression threads queue.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new AddPhoto4Handler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_add;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // Paired with the unregister in onDestroy; while registered, message 5 can replace
        // photos5.
        EventBus.getDefault().register(this);
        toolbarTitle.setText("营运证照片（5/6）");
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText("下一步");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        super.initData();
        // Both lists arrive as Serializable extras; a missing one keeps the empty default.
        List<String> list4 = (List<String>) getIntent().getSerializableExtra("list4");
        List<String> list5 = (List<String>) getIntent().getSerializableExtra("list5");
        if (list4 != null) {
            photoPaths = list4;
        }
        if (list5 != null) {
            photos5 = list5;
        }
        // A trailing "" is the adapter's add cell; it is neither counted nor uploaded.
        if (photoPaths.size() > 0 && photoPaths.get(photoPaths.size() - 1).equals("")) {
            photoPaths.remove(photoPaths.size() - 1);
        }
        // Three photos per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 10, 10));
        // The adapter holds this very list, so changes to photoPaths reach the grid after a
        // notify.
        adapter = new AdminPhotoAdapter(this, photoPaths, true);
        adapter.setAddPhotoListener(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnDeleteClickListener((view, position) -> {
            // The clicked position is taken as the index into photoPaths.
            photoPaths.remove(position);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarBack.setOnClickListener(v -> finish());
        // Nothing checks the count first; an empty list still sends the form with an empty
        // SourcePath and no files.
        toolbarRight.setOnClickListener(v -> uploadPhotos());
    }

    @Override
    protected void onDestroy() {
        // Unregistered ahead of super.onDestroy, so no message reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
        // Only type 5 matters to this step; every other type is ignored.
        switch (message.getType()) {
            case 5:
                photos5 = message.getList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 73 covers both the camera and the gallery; a non-null photoFile marks a camera result.
        if (requestCode == 73) {
            try {
                // When the camera is cancelled the RESULT_OK test fails and the gallery branch
                // runs, which does nothing if data is null.
                if (photoFile != null && resultCode == RESULT_OK) {
                    // Asks the media scanner to index the new photo so that it shows up in
                    // galleries.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + photoFile.getAbsolutePath())));
                    showLoadingDialog();
                    // Compression is done off the main thread while the loading dialog is shown.
                    new Thread(() -> {
                        Looper.prepare();
                        try {
                            String compressed = ImageCompressor.compress(photoFile.getAbsolutePath());
                            // Posting keeps every change to photoPaths on the handler's thread
                            // rather than this worker thread.
                            handler.post(() -> photoPaths.add(compressed));
                        } catch (Exception e) {
                            // The uncompressed original is kept when compression fails.
                            String original = photoFile.getAbsolutePath();
                            handler.post(() -> photoPaths.add(original));
                        }
                        // Sent after the add was posted, so the handler meets the new path before
                        // message 0.
                        handler.sendEmptyMessage(0);
                        Looper.myLooper().quit();
                        Looper.loop();
                    }).start();
                } else if (data != null) {
                    // The selector puts its chosen paths in "select_result"; if that is null, no
                    // thread starts.
                    final ArrayList<String> selected = data.getStringArrayListExtra("select_result");
                    if (selected != null) {
                        showLoadingDialog();
                        new Thread(() -> {
                            Looper.prepare();
                            // Each chosen path is handled in order; two picks queue two adds and
                            // then a single message 0.
                            for (int i = 0; i < selected.size(); i++) {
                                try {
                                    String compressed = ImageCompressor.compress(selected.get(i));
                                    handler.post(() -> photoPaths.add(compressed));
                                } catch (Exception e) {
                                    // If compression throws, the chosen path itself is added.
                                    String original = selected.get(i);
                                    handler.post(() -> photoPaths.add(original));
                                }
                            }
                            handler.sendEmptyMessage(0);
                            Looper.myLooper().quit();
                            Looper.loop();
                        }).start();
                    }
                }
            } catch (Exception e) {
                // Shown only for failures while starting the work here; each worker thread catches
                // its own per-image errors.
                ToastUtil.showToast("该张图片有问题,请换一个!");
            }
        }
        // The last step returns 1 with the vehicle "bean"; it is passed up and this step closes.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            Intent intent = new Intent();
            // The later step's bean is handed up unchanged.
            MyModelBean bean = data.getParcelableExtra("bean");
            intent.putExtra("bean", bean);
            setResult(1, intent);
            finish();
        }
    }

    @Override
    public void onAddPhotoClick() {
        // A list of five is full; a fifth photo can still be added when four are held.
        if (photoPaths.size() > 4) {
            ToastUtil.showToast("营运证照片最多5张");
        } else {
            // Reset so that a following gallery result is not read as a camera result.
            photoFile = null;
            requestCode = 73;
            ActionSheet.ActionSheetBuilder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
            builder.setCancelButtonTitle("取消");
            // Camera is index 0 and gallery index 1, matching onSheetItemClick.
            builder.setOtherButtonTitles("拍照", "相册");
            builder.setCancelableOnTouchOutside(true);
            builder.setListener(this);
            builder.show();
        }
    }

    @Override
    public void onSheetItemClick(ActionSheet actionSheet, int index) {
        switch (index) {
            case 0:
                // The sheet is dismissed whether takePhoto opens the camera or only requests the
                // permission.
                takePhoto();
                actionSheet.dismiss();
                break;
            case 1:
                Intent intent = new Intent(this, ImageSelectorActivity.class);
                // The selector is capped at the free slots: with one photo held it allows 5 - 1 =
                // 4.
                intent.putExtra("max_select_count", 5 - photoPaths.size());
                intent.putExtra("is_single", false);
                // requestCode holds 73 from onAddPhotoClick, so the result lands in the 73 branch.
                startActivityForResult(intent, requestCode);
                actionSheet.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSheetDismiss(ActionSheet actionSheet, boolean isCancel) {
        actionSheet.dismiss();
    }

    /**
     * Opens the system camera writing to a new image file; without the storage permission it
     * only asks for it (request 103).
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 103);
        } else {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no app can take the camera intent, nothing is started and photoFile stays null.
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                photoFile = AppUtil.createImageFile(this);
                // From API 24 on, handing a file Uri to another app throws
                // FileUriExposedException, so a FileProvider content Uri replaces it there.
                if (Build.VERSION.SDK_INT < 24) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, photoFile.getAbsolutePath());
                    // Below API 29 the path is also written to MediaStore through the DATA column.
                    if (Build.VERSION.SDK_INT < 29) getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // getUriForFile throws unless this authority belongs to a FileProvider
                    // declared for the app.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                            getApplicationContext(), "com.sl.animalquarantine_js.fileprovider", photoFile));
                }
                startActivityForResult(cameraIntent, requestCode);
            }
        }
    }

    /**
     * Posts the photos as FileType 4: server names go in SourcePath ("a,b,"), local files as
     * image parts; the reply goes to AddPhoto4ResultSubscriber.
     */
    private void uploadPhotos() {
        showProgressDialog("数据上传中...");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("FileType", "4");
        builder.addFormDataPart("UpdateBy", preferenceHelper.getString("LoginName", ""));
        List<String> onlyName = new ArrayList<>();
        // Entries without "/storage" are treated as names already on the server; entries with it
        // are local files.
        for (String path : photoPaths) {
            if (!path.contains("/storage")) {
                onlyName.add(path);
            }
        }
        if (onlyName.size() > 0) {
            // For ["x.jpg", "y.jpg"] toString gives "[x.jpg, y.jpg]", which becomes "x.jpg,y.jpg,"
            // after the brackets and spaces are removed and a comma is added.
            String names = onlyName.toString();
            builder.addFormDataPart("SourcePath", names.substring(1, names.length() - 1).replace(" ", "") + ",");
        } else {
            // SourcePath is empty when every entry is a local file.
            builder.addFormDataPart("SourcePath", "");
        }
        String vehicleId = getIntent().getStringExtra("VehicleID");
        builder.addFormDataPart("VehicleID", vehicleId == null ? "" : vehicleId);
        // The intent's VehiclePicturesID, or -1 when it is absent.
        builder.addFormDataPart("VehiclePicturesID", getIntent().getIntExtra("VehiclePicturesID", -1) + "");
        // The region IDs read from preferences fall back to 0.
        builder.addFormDataPart("ProvinceRegionCode", preferenceHelper.getInt("ProvinceRegionID", 0) + "");
        builder.addFormDataPart("CityRegionCode", preferenceHelper.getInt("CityRegionID", 0) + "");
        builder.addFormDataPart("CountyRegionCode", preferenceHelper.getInt("CountyRegionID", 0) + "");
        for (String path : photoPaths) {
            if (path.contains("/storage")) {
                File file = new File(path);
                // A missing local file is skipped silently.
                if (file.exists()) {
                    // Each image part is named "image/jpg" and keeps its file name.
                    builder.addFormDataPart("image/jpg", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
        }
        // Sent on an IO thread, with the reply delivered on the main thread to a subscriber bound
        // to this activity.
        ApiRetrofit.getInstance().PostFiles(builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddPhoto4ResultSubscriber(this));
    }
}
