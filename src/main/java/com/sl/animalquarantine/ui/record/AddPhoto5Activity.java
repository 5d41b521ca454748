/*
 * Screen that shows up to ten vehicle photo paths in a three-column grid, adds photos from the
 * camera or gallery, and uploads them as one multipart form. The paths come from the "list5"
 * extra, and new photos are compressed on a worker thread, then appended to photoPaths through
 * handler. Both sources start in onAddPhotoClick, which resets photoFile and sets requestCode to
 * 73 before the action sheet opens. onActivityResult then uses photoFile to tell a camera shot
 * from a gallery pick. The hardware back key hands the edited list back to the caller.
 */
package com.sl.animalquarantine.ui.record;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddPhoto5Activity extends BaseActivity implements AdminPhotoAdapter.AddPhotoListener, ActionSheet.ActionSheetListener {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.recyclerView_photo_admin)
    RecyclerView mRecyclerView;

    /**
     * Holds both server paths and local file paths. At upload time, entries containing "/storage"
     * are treated as local files. initData replaces it with the list from the intent and shares it
     * with the adapter, so changes appear after a notify.
     */
    List<String> photoPaths = new ArrayList<>();
    AdminPhotoAdapter adapter;
    private File photoFile;
    /**
     * It stays 0 until onAddPhotoClick sets it to 73. The camera and gallery launches both use
     * this value, so onActivityResult can match either one.
     */
    private int requestCode;  //请求码
    /**
     * Read from the "type" extra and returned as the activity result code when the back key is
     * pressed.
     */
    private int resultCode = 0;  //结果码
    /**
     * Nothing in this class changes it, so it stays true and the right toolbar button uploads
     * instead of opening RecordActivity.
     */
    private boolean canSubmit = true;  //能否提交

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_add;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this); //绑定到butterknife
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("车辆照片（6/6）");
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText("完成");

    }

    @Override
    public void initData() {
        super.initData();
        resultCode = getIntent().getIntExtra("type", 0);
        photoPaths = (List<String>) getIntent().getSerializableExtra("list5");
        // Only the last element is checked for an empty string, so ["a.jpg", "b.jpg", ""] becomes
        // ["a.jpg", "b.jpg"].
        if (photoPaths != null && photoPaths.size() > 0) {
            if (photoPaths.get(photoPaths.size() - 1).equals("")) {
                photoPaths.remove(photoPaths.size() - 1);
            }
        }
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 10, 10));
        // The adapter gets this same list object, so whatever is added to or removed from
        // photoPaths is what it shows after notifyDataSetChanged.
        adapter = new AdminPhotoAdapter(this, photoPaths, canSubmit);
        adapter.setAddPhotoListener(this);
        mRecyclerView.setAdapter(adapter);
        // Removes by position from the shared list, then a full refresh redraws the grid.
        adapter.setOnDeleteClickListener((view, position) -> {
            photoPaths.remove(position);
            adapter.notifyDataSetChanged();  //删除图片后更新图片布局
        });
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // Finishes without calling setResult, so only the hardware back key in onKeyDown passes
        // the edited list back.
        toolbarBack.setOnClickListener(view -> {
            finish();
        });
        toolbarRight.setOnClickListener(view -> {
            if (!canSubmit) {  //只能查看
                startActivityOf(RecordActivity.class);
            } else {
                uploadPhotos();  //数据上传
            }
        });
    }

    /**
     * Paths without "/storage" go into one comma-joined SourcePath text field. Each local file
     * that still exists is attached as a file part named "image/jpg". The request subscribes on
     * the IO scheduler, and AddPhoto5ResultObserver gets the result on the main thread.
     */
    private void uploadPhotos() {
        showProgressDialog("数据上传中...");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("FileType", "5");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < photoPaths.size(); i++) {
            if (!photoPaths.get(i).contains("/storage")) {  //非本地路径
                list.add(photoPaths.get(i));
            }
        }
        builder.addFormDataPart("UpdateBy", preferenceHelper.getString("LoginName", ""));
        if (list.size() > 0) {
            // Worked example: the list ["a","b"] prints as "[a, b]", the brackets are stripped to
            // give "a, b", and the spaces are removed to give "a,b". A trailing comma is then
            // added, giving "a,b,". An empty list sends SourcePath as an empty string.
            String listStr = list.toString().substring(1, list.toString().length() - 1).replace(" ", "");
            builder.addFormDataPart("SourcePath", listStr + ",");
        } else {
            builder.addFormDataPart("SourcePath", "");
        }
        builder.addFormDataPart("VehicleID", getIntent().getStringExtra("VehicleID"));
        // Without a VehiclePicturesID extra the field is sent as "-1". The region codes below are
        // sent as "0" when they are not stored.
        builder.addFormDataPart("VehiclePicturesID", String.valueOf(getIntent().getIntExtra("VehiclePicturesID", -1)));
        builder.addFormDataPart("ProvinceRegionCode",
                preferenceHelper.getInt("ProvinceRegionID", 0) + "");
        builder.addFormDataPart("CityRegionCode",
                preferenceHelper.getInt("CityRegionID", 0) + "");
        builder.addFormDataPart("CountyRegionCode", preferenceHelper.getInt("CountyRegionID", 0) + "");
        for (int i = 0; i < photoPaths.size(); i++) {
            if (photoPaths.get(i).contains("/storage")) {  //本地文件
                File file = new File(photoPaths.get(i));
                // A local path whose file is gone is skipped, and it is not listed in SourcePath
                // either.
                if (file.exists()) {
                    builder.addFormDataPart("image/jpg", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
        }
        MultipartBody multipartBody = builder.build();
        ApiRetrofit.getInstance().PostFiles(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddPhoto5ResultObserver(AddPhoto5Activity.this));
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // 0 is the value of PackageManager.PERMISSION_GRANTED. Without storage permission, the
        // request dialog is shown with code 0x67 and the camera is not started in this call.
        if ((ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0)) {
//弹出对话框申请权限
            ActivityCompat.requestPermissions(this, new String[]
                    {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x67);
        } else {
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no app can handle the capture intent, nothing happens and photoFile keeps its
            // value.
            if (intentCamera.resolveActivity(getPackageManager()) != null) {
                // Set before the result arrives. onActivityResult takes the camera branch only
                // when this is non-null and the result is RESULT_OK.
                photoFile = AppUtil.createImageFile(this);
                int currentapiVersion = Build.VERSION.SDK_INT;
                Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                // Below API 24 the camera gets a plain file Uri. From 24 on it gets a FileProvider
                // content Uri, because passing file Uris to another app throws
                // FileUriExposedException there.
                if (currentapiVersion < 24) {
                    intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    //第二个参数为 请求码
                    startActivityForResult(intentCamera, requestCode);
                } else {
                    //兼容android7.0 使用共享文件的形式
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, photoFile.getAbsolutePath());
                    // Below API 29 the target path is also registered in MediaStore through its
                    // DATA column.
                    if (Build.VERSION.SDK_INT < 29) getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    //通过指定图片存储路径，使用uri返回图片
                    intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), "com.sl.animalquarantine_js.fileprovider", photoFile));
                    startActivityForResult(intentCamera, requestCode);
                }
            }
        }
    }

    /**
     * Only results with code 73 are handled. A cancelled camera shot falls into the gallery
     * branch, and it adds nothing unless data carries a "select_result" list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 73 is the code set in onAddPhotoClick for both camera and gallery results.
        if (requestCode == 73) {
            try {
                if (photoFile != null && resultCode == RESULT_OK) {  //拍照的
                    // The media scanner broadcast makes the new shot visible to gallery apps.
                    sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + photoFile.getAbsolutePath())));
                    showLoadingDialog();
                    new Thread(() -> {
                        try {
                            // The looper is told to quit before Looper.loop(), so the thread
                            // ends after posting its message.
                            Looper.prepare();
                            String compressPath = ImageCompressor.compress(photoFile.getAbsolutePath());
                            // The add is posted to handler rather than done on this worker thread.
                            // The message 0 is queued after the post, so the handler sees it only
                            // once the list holds the new path.
                            handler.post(() -> photoPaths.add(compressPath));
                            handler.sendEmptyMessage(0);
                            Looper.myLooper().quit();
                            Looper.loop();
                        } catch (Exception e) {
                            // 一个线程只能创建一个 Looper
                            if (Looper.myLooper() == null) {
                                Looper.prepare();
                            }
                            // If compression fails, the uncompressed camera file is added instead,
                            // so the shot is kept.
                            String original = photoFile.getAbsolutePath();
                            handler.post(() -> photoPaths.add(original));
                            handler.sendEmptyMessage(0);
                            Looper.myLooper().quit();
                            Looper.loop();
                        }
                    }).start();
                } else {  //选择的
                    if (data != null) {
                        final ArrayList<String> images = data.getStringArrayListExtra("select_result");
                        if (images != null) {
                            showLoadingDialog();
                            new Thread(() -> {
                                Looper.prepare();
                                // Each selected image is compressed in turn. A failing one falls
                                // back to its original path, and the posts keep the selection
                                // order.
                                for (int i = 0; i < images.size(); i++) {
                                    try {
                                        String compressPath = ImageCompressor.compress(images.get(i));
                                        handler.post(() -> photoPaths.add(compressPath));
                                    } catch (Exception e) {
                                        String original = images.get(i);
                                        handler.post(() -> photoPaths.add(original));
                                    }
                                }
                                // One message for the whole batch, queued behind every add.
                                handler.sendEmptyMessage(0);
                                Looper.myLooper().quit();
                                Looper.loop();
                            }).start();
                        }
                    }
                }
            } catch (Exception e) {
                // Only exceptions thrown while starting the work reach here. Failures inside the
                // worker threads are caught there.
                ToastUtil.showToast("该张图片有问题,请换一个!");
            }
        }
    }

    /**
     * Created when the activity object is constructed. AddPhoto5Handler receives the activity and
     * the 0 message that ends each add batch.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new AddPhoto5Handler(this);

    /**
     * On the back key, photoPaths is returned as a Serializable under "list" with the stored
     * resultCode, and false is returned after finishing. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("list", (Serializable) photoPaths);
            setResult(resultCode, intent);
            finish();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    public void onSheetDismiss(ActionSheet actionSheet, boolean isCancle) {
        actionSheet.dismiss();
    }

    /**
     * Index 0 is the camera and 1 the gallery, following the order given to setOtherButtonTitles.
     * Any other index does nothing.
     */
    @Override
    public void onSheetItemClick(ActionSheet actionSheet, int index) {
        switch (index) {
            case 0:// 拍照
                takePhoto();
                actionSheet.dismiss();
                break;
            case 1:// 图库
                Intent intent = new Intent(AddPhoto5Activity.this, ImageSelectorActivity.class);
                //最多可选数量
                intent.putExtra("max_select_count", 10 - photoPaths.size());
//是否单选 false为多选
                intent.putExtra("is_single", false);
                startActivityForResult(intent, requestCode);
                actionSheet.dismiss();
                break;
        }
    }

    @Override
    public void onAddPhotoClick() {
        // More than 9 means ten or more, which matches the total of ten used for the gallery
        // limit.
        if (photoPaths.size() > 9) {
            ToastUtil.showToast("车辆照片最多10张");
        } else {
            // Clearing photoFile makes onActivityResult treat the result as a gallery pick unless
            // takePhoto sets a new file first.
            this.photoFile = null;
            this.requestCode = 73;
            //设置请求码
            ActionSheet.ActionSheetBuilder actionSheetBuilder = ActionSheet.createBuilder(this, getSupportFragmentManager());
            actionSheetBuilder.setCancelButtonTitle("取消");
            actionSheetBuilder.setOtherButtonTitles("拍照", "相册");
            actionSheetBuilder.setCancelableOnTouchOutside(true);
            actionSheetBuilder.setListener(this);
            actionSheetBuilder.show();
        }
    }
}
