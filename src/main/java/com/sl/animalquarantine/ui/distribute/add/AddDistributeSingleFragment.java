/*
 * Reads ear-tag numbers from camera frames or from a typed tag or range, sends them to a server
 * check, and saves tags to the local database under the current declaration and farmer record.
 * Frames arrive in onPreviewFrame and go to EarTagDecoder with decodeCallback. Typed input comes
 * back from InputEarMarkActivity in onActivityResult and goes straight to checkEarmarks.
 * checkEarmarks either opens the batch list for a single tag in the batch tab, or shows a blocking
 * dialog and posts the tags with a CheckResultCallback; addEarmarks saves new records, resumes
 * scanning and updates the running total. The camera is opened through startCamera from onResume
 * or surfaceCreated and released in onPause, and those paths share the camera field and
 * previewStarted.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.QuarantineEarmarks;
import com.sl.animalquarantine.bean.result.CheckResulr;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.BeepManager;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.EarTagDecoder;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AddDistributeSingleFragment extends BaseFragment implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /**
     * checkPermissions requests all four together; READ_EXTERNAL_STORAGE is asked for but is not
     * among the checks that trigger the request.
     */
    private static String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
            .permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION};
    @BindView(R.id.sv_distribute_add)
    SurfaceView sv;
    @BindView(R.id.btn_distribute_input)
    ImageButton btnDistributeInput;
    @BindView(R.id.btn_distribute_flash)
    ImageButton btnDistributeFlash;
    @BindView(R.id.btn_distribute_ok)
    ImageButton btnDistributeOk;
    @BindView(R.id.ll_distribute_add)
    LinearLayout llDistributeAdd;
    @BindView(R.id.tv_total_distribute_add)
    TextView tvTotalDistributeAdd;
    @BindView(R.id.tab_dis)
    TabLayout mTabLayout;
    private SurfaceHolder surfaceHolder;
    Camera camera;
    BeepManager beepManager;
    Activity activity;
    AlertDialog dialog;
    /**
     * Set once startCamera has started a preview and never reset here, so after a pause onResume
     * skips its first branch and relies on startCamera to reopen the camera.
     */
    boolean previewStarted = false;
    /**
     * Tracks whether the torch was last turned on; the flash button toggles it through setFlash.
     */
    boolean flashOn = false;
    private String id;
    private String countyCode;
    private String DeclarationAndFarmerGuid;
    private int BindFarmObjID;
    private int ObjSSOUserID;
    private int ObjID;
    private int animal;
    /**
     * Tags counted in the total: those loaded for this farmer record in initData plus each new
     * record stored by addEarmarks.
     */
    private List<EarmarkBean> earmarkBeans = new ArrayList<>();

    public void checkPermissions() {
        // The request fires if camera, write-storage or fine-location permission is missing; the
        // grant arrives asynchronously, so a camera open right after may still fail and show its
        // toast.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest
                .permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, permissions, 1);
        }
    }

    /**
     * Both callbacks are created with this fragment when the fragment object is constructed,
     * before any view exists.
     */
    Camera.AutoFocusCallback autoFocusCallback = new FragmentAutoFocusCallback(this);
    EarTagDecoder.DecodeCallback decodeCallback = new ScanResultListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_distribute_add_single;
    }

    @Override
    public void initBeforeCreate() {
        super.initBeforeCreate();
        checkPermissions();
    }

    @Override
    public void initData() {
        super.initData();
        // Registers for surface events; surfaceCreated then calls startCamera once the surface
        // exists.
        surfaceHolder = sv.getHolder();
        surfaceHolder.addCallback(this);

        beepManager = new BeepManager(activity);

        id = getArguments().getString("id");
        ObjSSOUserID = getArguments().getInt("ObjSSOUserID");
        ObjID = getArguments().getInt("ObjID");
        animal = getArguments().getInt("animal");
        DeclarationAndFarmerGuid = getArguments().getString("DeclarationAndFarmerGuid");
        countyCode = getArguments().getString("CountyCode");
        BindFarmObjID = getArguments().getInt("BindFarmObjID");
        // Tab index 0 is the one checkEarmarks tests to send a single tag to openBatch instead of
        // the server check.
        mTabLayout.addTab(mTabLayout.newTab().setText("批量戴标"));
        mTabLayout.addTab(mTabLayout.newTab().setText("逐一戴标"));
        // Loads tags already stored under this DeclarationAndFarmerGuid, so the total starts from
        // them.
        earmarkBeans.addAll(earmarkDaoHelper.queryEarmarkBeanListForFarmer(DeclarationAndFarmerGuid));
        tvTotalDistributeAdd.setText("已成功添加" + (earmarkBeans.size() > 0 ? earmarkBeans.size() : 0) + "个耳标");
        // One by one is the default; under "批量戴标" a scanned or typed tag opens its batch's list instead.
        mTabLayout.getTabAt(1).select();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        btnDistributeInput.setOnClickListener(view -> {

            Intent intent = new Intent(activity, InputEarMarkActivity.class);
            intent.putExtra("id", id);
            // Request code 1 is the one onActivityResult accepts, together with result code 2.
            startActivityForResult(intent, 1);
        });
        btnDistributeFlash.setOnClickListener(view -> {
            if (flashOn) {
                setFlash(false);
            } else {
                setFlash(true);
            }
        });
        // Finishing the activity ends the screen; addEarmarks has already written each tag to the
        // database.
        btnDistributeOk.setOnClickListener(view -> {
            activity.finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result 2 and non-null data is handled; a non-empty earMark extra is
        // a single tag, otherwise earMarks and earMarksEnd give a range.
        if (requestCode == 1 && resultCode == 2 && data != null) {
            String result = data.getStringExtra("earMark");
            if (!TextUtils.isEmpty(result)) {
                List<Long> earmarks = new ArrayList<>();
                // Long.valueOf throws NumberFormatException if the typed tag is not a decimal
                // number.
                earmarks.add(Long.valueOf(result));
                checkEarmarks(1, earmarks);

            } else {
                Long start = data.getLongExtra("earMarks", 0);
                Long end = data.getLongExtra("earMarksEnd", 0);
                // A zero start or end means no range was given; for start 1000 and end 1002 the
                // limit is 1002 - 1000 + 1 = 3, giving 1000, 1001 and 1002.
                if (start != 0 && end != 0) {
                    // every earmark from start to end, inclusive
                    checkEarmarks(1, Stream.iterate(start, earmark -> earmark + 1L).limit(end - start + 1).collect(Collectors.toList()));
                }

            }

        }
    }

    public void vibrate() {
        //得到一个振动器
        Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        //第一个｛｝里面是节奏数组， 第二个参数是重复次数，-1为不重复，0为一直震动
        vibrator.vibrate(new long[]{0, 300}, -1);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept as the context for permissions, dialogs, intents and toasts, and for the finish
        // calls throughout the fragment.
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated view through
        // AddDistributeSingleFragment_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the preview and frame delivery before release, so the camera is freed for other
        // apps; clearing the field lets onResume or startCamera open a fresh one.
        if (null != camera) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
        // The beep player is released too and rebuilt on demand in onResume or startCamera.
        if (null != beepManager) {
            Log.e(TAG, "releaseCamera: beepManager release");
            beepManager.release();
            beepManager = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera previewCamera) {

        if (previewCamera != null) {
            try {
                // Passes the raw frame with the preview height before the width; the decoder
                // reports through decodeCallback.
                EarTagDecoder.decodeEarTag(bytes, previewCamera.getParameters().getPreviewSize().height, previewCamera.getParameters()
                        .getPreviewSize().width, decodeCallback);
            } catch (Exception e) {
                Toast.makeText(activity, "扫描界面出现异常", Toast.LENGTH_LONG).show();
                activity.finish();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Whether or not the preview had started, a resume re-registers the surface callback
        // and restarts the camera if the surface is still there.
        if (!previewStarted) {
            // With a camera kept from before, only the preview and autofocus are restarted;
            // otherwise the back camera is opened here, and a failure closes the screen.
            if (camera != null) {
                camera.startPreview();
                camera.cancelAutoFocus();
                camera.autoFocus(autoFocusCallback);
                if (beepManager == null) {
                    beepManager = new BeepManager(activity);
                }
            } else {
                try {
                    camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
                } catch (Exception e) {
                    ToastUtil.showToast("相机权限未打开或相机被占用");
                    activity.finish();
                }
            }

        }
        surfaceHolder = sv.getHolder();
        surfaceHolder.addCallback(this);
        if (!activity.isFinishing() && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            startCamera();
        }

    }


    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        startCamera();

    }

    private void startCamera() {
        try {
            // An open failure is only logged; camera stays null, getParameters below throws, and
            // the null check after the try shows the toast.
            if (camera == null) camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        } catch (Exception exception) {
            Log.e("TAG", "surfaceCreated Exception: ", exception);
        }
        Camera.Parameters parameters;
        try {
            parameters = camera.getParameters();
            // The starting 500x400 is both the minimum and the fallback: a size replaces it only
            // if both sides are larger than the best so far and under 1300x1000.
            int bestWidth = 500;
            int bestHeight = 400;
            camera.setPreviewDisplay(surfaceHolder);
            List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
            // With only one supported size the loop is skipped and 500x400 is requested as it is.
            if (supportedPreviewSizes.size() > 1) {
                // The pick depends on list order: for 640x480, 1280x720, 1920x1080 it takes
                // 640x480, then 1280x720, and rejects 1920x1080 because its width is 1300 or more.
                for (int i = 0; i < supportedPreviewSizes.size(); i++) {
                    if (supportedPreviewSizes.get(i).width > bestWidth && supportedPreviewSizes.get(i).height >
                            bestHeight && (supportedPreviewSizes.get(i).width < 1300) && (supportedPreviewSizes.get(i)
                            .height < 1000)) {
                        bestWidth = supportedPreviewSizes.get(i).width;
                        bestHeight = supportedPreviewSizes.get(i).height;
                    }
                }
            }
            if (0 != bestWidth && 0 != bestHeight) {
                parameters.setPreviewSize(bestWidth, bestHeight);
                // NV21 is the byte layout of the frames handed to onPreviewFrame and on to the
                // decoder.
                parameters.setPreviewFormat(ImageFormat.NV21);
            }
            if (beepManager == null) {
                Log.e(TAG, "releaseCamera: beepManager release");
                beepManager = new BeepManager(activity);
            }
            camera.setParameters(parameters);
            // Rotates only the on-screen preview by 90 degrees; the frame bytes keep the sensor
            // orientation.
            camera.setDisplayOrientation(90);
        } catch (Exception exception) {
            // After a setup failure the camera is released and the field cleared.
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }
        if (camera == null) {
            ToastUtil.showToast("相机权限未打开或相机被占用");
            return;
        }
        camera.startPreview();
        // Autofocus is started on every call, first or later; previewStarted only tells onResume
        // that the preview has run.
        if (!previewStarted) {
            camera.startPreview();
            camera.autoFocus(autoFocusCallback);
            previewStarted = true;
        } else {
            camera.autoFocus(autoFocusCallback);
        }
        previewStarted = true;
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Dropping the callback here is why onResume adds it again before checking the surface.
        surfaceHolder.removeCallback(this);
    }

    // Entry points for the callback classes declared outside this fragment
    static void callCheckEarmarks(AddDistributeSingleFragment fragment, int requestCode, List earmarks) {
        fragment.checkEarmarks(requestCode, earmarks);
    }

    static void callAddEarmarks(AddDistributeSingleFragment fragment, List earmarks) {
        fragment.addEarmarks(earmarks);
    }

    private void checkEarmarks(int requestCode, List<Long> earmarks) {
        // In the batch tab a single tag skips the server check and opens its batch list; ranges,
        // and every input in the one-by-one tab, go to the check below.
        if (mTabLayout.getSelectedTabPosition() == 0 && earmarks.size() == 1) {
            openBatch(earmarks.get(0));
            return;
        }
        if (!activity.isFinishing()) {
            // One progress dialog is reused, and dismissing before show keeps a single visible
            // copy; only the 完成 button of the success dialog in addEarmarks clears it.
            if (this.dialog == null) {
                dialog = new AlertDialog.Builder(activity).setTitle("提示").setMessage("不可进行任何其他操作！！！耳标数量巨大，正在验标中……")
                        .create();
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            dialog.show();
        }
        // Integer.parseInt throws NumberFormatException when countyCode is null or not a number,
        // before any request is sent.
        QuarantineEarmarks quarantineEarmarks = new QuarantineEarmarks(animal, getArguments().getString
                ("unifiedCode"), earmarks, Integer.parseInt(countyCode));
        com.sl.animalquarantine.bean.QuarantineEarmarks examineWrapper = quarantineEarmarks;
        Call<CheckResulr> call = ApiRetrofit.getInstance().getAPI4().check(examineWrapper);
        LogUtil.log(TAG, new Gson().toJson(examineWrapper));
        // The call runs asynchronously; CheckResultCallback receives this fragment and the same
        // earmark list.
        call.enqueue(new CheckResultCallback(this, earmarks));
    }

    /**
     * Opens the list of the batch the tag belongs to (AllEarmarkActivity), where the tags to wear are chosen.
     */
    private void openBatch(long earmark) {
        Intent intent = new Intent(activity, AllEarmarkActivity.class);
        // The tag travels as a String; the other extras repeat the fragment's own arguments.
        intent.putExtra("earmark", String.valueOf(earmark));
        intent.putExtra("id", id);
        intent.putExtra("unifiedCode", getArguments().getString("unifiedCode"));
        intent.putExtra("DeclarationAndFarmerGuid", DeclarationAndFarmerGuid);
        intent.putExtra("CountyCode", countyCode);
        intent.putExtra("ObjID", ObjID);
        intent.putExtra("ObjSSOUserID", ObjSSOUserID);
        intent.putExtra("animal", animal);
        intent.putExtra("BindFarmObjID", BindFarmObjID);
        startActivity(intent);
    }

    private void addEarmarks(List<Long> earmarks) {
        // Without a declaration id nothing is stored, and the progress dialog is left as it is.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showToast("单据Guid丢失，请返回养殖场(户)列表，重新添加！");
            return;
        }
        //存储到数据库
        for (Long earmark : earmarks) {
            EarmarkBean earmarkBean = earmarkDaoHelper.queryEarmarkBean(DeclarationAndFarmerGuid, earmark);
            // A tag already stored for this farmer record under the same declaration id is
            // skipped, so repeats do not raise the total; for tags 5 and 6 with 5 stored under id,
            // only 6 is added.
            if (earmarkBean == null || !earmarkBean.getDeclarationGuid().equals(id)) {
                earmarkBean = new EarmarkBean();
                earmarkBean.setDeclarationAndFarmerGuid(DeclarationAndFarmerGuid);
                earmarkBean.setDeclarationGuid(id);
                earmarkBean.setEarmark(earmark);
                earmarkBean.setObjSSOUserID(ObjSSOUserID);
                earmarkBean.setObjID(ObjID);
                earmarkBean.setTimeCreated(DateUtil.getCurrentTime());
                earmarkDaoHelper.addEarmarkBean(earmarkBean);
                earmarkBeans.add(earmarkBean);
            }

        }
        // Restarts preview and autofocus so scanning continues after the save.
        if (null != camera) {
            previewStarted = true;
            camera.startPreview();
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示");
        builder.setMessage("添加成功");
        // 完成 closes the progress dialog from checkEarmarks and clears the field, so the next check
        // builds a new one.
        builder.setNegativeButton("完成", (dialogInterface, i) -> {
            if (null != dialog) {
                dialog.dismiss();
                dialog = null;
            }
        });
        builder.create().show();
        tvTotalDistributeAdd.setText("已成功添加" + earmarkBeans.size() + "个耳标");

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public void setFlash(boolean on) {
        // Without a camera the flag is reset to off, so the next button tap tries to turn the
        // torch on.
        if (camera != null) {
            Camera.Parameters parameter = camera.getParameters();
            if (on) {
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameter);
                flashOn = true;
            } else {
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameter);
                flashOn = false;
            }
        } else {
            flashOn = false;
        }
    }
}
