/*
 * Screen that reads ear tags through the camera. Once the preview surface exists, surfaceCreated
 * opens and configures the back camera and starts autofocus. After each successful focus,
 * AutoFocusListener asks for one preview frame, and onPreviewFrame hands it to EarTagDecoder.
 * ScanResultListener then either opens InquireEarMarkActivity or refocuses, which closes the loop.
 * The camera, flashOn, focusStarted and both callback objects are package-private so those
 * listener classes can read and change them. Pausing releases the camera, and the camera and
 * storage permissions are requested one at a time.
 */
package com.sl.animalquarantine.ui.ear;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.EarTagDecoder;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class ReadEarMarkActivity extends BaseActivity implements Camera.PreviewCallback, SurfaceHolder.Callback{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.sv_readEarMark)
    SurfaceView sv;
    @BindView(R.id.btnClose_readEarMark)
    ImageButton btnCloseReadEarMark;
    @BindView(R.id.img_test)
    ImageView imgTest;
    @BindView(R.id.tv_readEarMark)
    TextView tvReadEarMark;
    @BindView(R.id.flash_readEarMark)
    ImageView flashReadEarMark;
    @BindView(R.id.btnScan_readEarMark)
    ImageButton btnScanReadEarMark;

    /**
     * This field is null until a camera is opened, and is set back to null when onPause or a
     * failed setup in surfaceCreated releases it.
     */
    Camera camera;
    private SurfaceHolder surfaceHolder;
    /**
     * These are read again from the camera parameters on every preview frame before decoding.
     */
    private int previewHeight, previewWidth;    //预览的尺寸
    /**
     * surfaceCreated sets this to true, and ScanResultListener resets it to false after a valid
     * tag is read.
     */
    boolean focusStarted = false;
    /**
     * This tracks the torch state. Any exception in setFlashEnabled forces it to false.
     */
    boolean flashOn = false;
    String scanResult = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_readearmark;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void initData() {
        // Camera setup waits for the surfaceCreated callback registered here, because the preview
        // needs a ready SurfaceHolder.
        surfaceHolder = sv.getHolder();
        surfaceHolder.addCallback(this);
        toolbarTitle.setText("耳标查询");
    }

    @Override
    public void initBackButton() {
        // Despite its name, this button only toggles the torch, using the flashOn state.
        btnCloseReadEarMark.setOnClickListener(v -> {
            if (flashOn) {
                //关闭闪光灯
                setFlashEnabled(false);
            } else {
                //开启闪光灯
                setFlashEnabled(true);
            }
        });

        toolbarBack.setOnClickListener(v -> {
            finish();
        });
        btnScanReadEarMark.setOnClickListener(v -> {
            //输入框输入
            Intent intent = new Intent(ReadEarMarkActivity.this,
                    InputCodeActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void initView() {
        super.initView();
        initSwipeBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up the views under the window's decor view, so the layout must already
        // be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The frame callback is cleared before stopping and releasing the camera, so no frame is
        // delivered to a released camera. Setting the field to null tells onResume to open a
        // camera again.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The height is passed before the width. Both come from the live parameters, so the
        // decoder uses the current preview size.
        previewHeight = camera.getParameters().getPreviewSize().height;
        previewWidth = camera.getParameters().getPreviewSize().width;
        EarTagDecoder.decodeEarTag(data, previewHeight, previewWidth, scanCallback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 0: {
                // An empty result array means the request was cancelled, which counts as a denial
                // and closes the screen. A grant calls initSwipeBack again to request the next
                // missing permission: camera (code 0), then write storage (code 1), then read
                // storage (code 2). Only codes 0 and 1 are handled here.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(ReadEarMarkActivity.this, "未获得使用相机的权限，程序将退出", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    initSwipeBack();
                }
                break;
            }
            case 1: {
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(ReadEarMarkActivity.this, "未获得读取存储卡的权限，程序将退出", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    initSwipeBack();
                }
                break;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A camera kept across pause and resume restarts its preview and focusing. This restarts
        // the scan loop through autoFocusCallback.
        if (camera != null) {
            camera.startPreview();
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        } else {
            try {
                // The exception is ignored, so a failed open leaves camera null.
                camera = Camera.open(0);
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void initSwipeBack() {
        // Only one permission is requested per call. Calling again after each grant moves on to
        // the next permission in the chain.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//先判断相机权限是否申请
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        }
    }

    /**
     * Both callbacks are created when the activity is constructed, before onCreate, and each holds
     * this activity to reach its camera and state.
     */
    EarTagDecoder.DecodeCallback scanCallback = new ScanResultListener(this);

    Camera.AutoFocusCallback autoFocusCallback=new AutoFocusListener(this);

    public void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        long [] pattern = {0,300};   // 等待0ms后振动300ms
        vibrator.vibrate(pattern, -1);           //不重复
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // If the open fails, camera stays null. getParameters below then throws, and the catch
            // returns without starting a preview.
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        } catch (Exception e) {

        }
        try {
            Camera.Parameters parameters = camera.getParameters(); // 获取各项参数
            camera.setPreviewDisplay(surfaceHolder); // 手机预览
            int width = 500; // 默认宽度
            int height = 400; // 默认高度
            List<Camera.Size> list = parameters.getSupportedPreviewSizes();
            // The loop keeps the last supported size larger in both dimensions than the size
            // chosen so far, and below 1300x1000. For example, with 1920x1080, 1280x960 and
            // 640x480 in that order, 1920 fails the limit, 1280x960 is chosen, and 640x480 is not
            // larger, which gives 1280x960. A list of one size keeps 500x400.
            if (list.size() > 1) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).width > width && list.get(i).height > height
                            && list.get(i).width < 1300 && list.get(i).height < 1000) {
                        width = list.get(i).width;
                        height = list.get(i).height;

                    }
                }
            }

            if (width != 0 && height != 0) {
                parameters.setPreviewSize(width, height);
                // Frames reach onPreviewFrame as NV21 bytes, and these bytes are passed to
                // EarTagDecoder.
                parameters.setPreviewFormat(ImageFormat.NV21);
            }
            camera.setParameters(parameters); // 设置参数给camera对象
            // The rotation affects only what is displayed. The byte buffers passed to the decoder
            // keep the sensor orientation.
            camera.setDisplayOrientation(90); // 控制预览图像方向
        } catch (Exception e) {
            // A configuration failure releases the camera and skips the preview, so no focus loop
            // starts.
            if (camera != null) {
                camera.release();
                camera = null;
            }
            return;
        }
        //实现自动对焦的功能
        camera.startPreview();
        // The first time, the preview is started again before focusing. Every later call only asks
        // for another autofocus. In both cases the result goes to AutoFocusListener.
        if(!focusStarted) {
            camera.startPreview();
            camera.autoFocus(autoFocusCallback);
            focusStarted = true;
        } else {
            camera.autoFocus(autoFocusCallback);
        }
        focusStarted = true;
    }

    /**
     * The method reads the current parameters, changes only the flash mode and writes them back.
     * It sets flashOn only after setParameters succeeds.
     */
    public void setFlashEnabled(boolean enabled) {
        try {
            if (enabled) {
                Camera.Parameters mParameters;
                mParameters = camera.getParameters();
                mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(mParameters);
                flashOn = true;
            } else {
                Camera.Parameters mParameters;
                mParameters = camera.getParameters();
                mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(mParameters);
                flashOn = false;
            }
        }  catch (Exception ex) {
            // A failure, including a null camera, leaves flashOn false, so the next button press
            // tries to turn the torch on.
            flashOn = false;
        }
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
