/*
 * Manages one back-camera preview across the surface, activity and permission lifecycles, and
 * sends frames to the decoder chosen by type. The camera opens only once both a surface exists and
 * the permission is granted: from surfaceCreated, from onResume when hasSurface is true, or right
 * after the permission is granted. onPause and surfaceDestroyed release it. The focus, scan and
 * mode-radio listeners are given this activity. They call back into setFlashlight, vibrate,
 * toGetEarMarkStatus and the type field.
 */
package com.sl.animalquarantine.ui.assign;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.EarTagDecoder;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import java.util.List;

/**
 * Camera scan for ear-tag allotment to a feeding record: type 0 reads a single printed ear tag,
 * type 1 a box label trace code. A hit opens ChoiceEarMarkActivity with the code and the
 * record's "frid", "Drowqty" and "ContractQty". Built like ReadEarMarkActivity: focus, then one
 * preview frame to the decoder.
 */
public class AllotmentEarMarkBoxActivity extends BaseActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /**
     * 0 selects the ear-tag decoder and 1 the box decoder. The value is also passed on as the
     * "type" extra.
     */
    int type = 0;
    TextView tipText;
    Camera camera;
    boolean flashOn = false;
    /**
     * Set once the focus loop has been started, and cleared whenever the camera is released.
     */
    boolean autoFocusStarted = false;
    /**
     * A single callback instance is reused for every focus request.
     */
    Camera.AutoFocusCallback autoFocusCallback = new AutoFocusListener(this);
    private final EarTagDecoder.DecodeCallback scanCallback = new EarMarkScanListener(this);
    private SurfaceHolder surfaceHolder;
    private boolean hasSurface;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allotment_earmark_box;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.toolbar_title)).setText("耳标分配");
        tipText = (TextView) findViewById(R.id.tv_tip_allotment);
        tipText.setText("扫描耳标");
        surfaceHolder = ((SurfaceView) findViewById(R.id.sf_allotment)).getHolder();
        surfaceHolder.addCallback(this);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 0 is the one onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        ((RadioGroup) findViewById(R.id.rg_type_allotment)).setOnCheckedChangeListener(new ModeCheckListener(this));
        findViewById(R.id.bt_bottom_light).setOnClickListener(v -> setFlashlight(!flashOn));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {
            // An empty result, as when the request is cancelled, counts as a denial and closes the
            // screen.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showToast("未获得使用相机的权限");
                finish();
            } else if (hasSurface) {
                startCamera();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasSurface) {
            startCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag keeps onResume and the permission result from opening a camera with no
        // surface.
        hasSurface = false;
        releaseCamera();
    }

    /**
     * Opens the back camera on the surface with an NV21 preview of at most 1300x1000 and starts
     * the focus loop. Does nothing while the camera is open or cannot be opened.
     */
    private void startCamera() {
        // Several lifecycle paths call this method, so a second call while the camera is open is
        // ignored.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            Camera.Parameters parameters = camera.getParameters();
            // The preview size starts at 500x400. A supported size replaces the current choice
            // only if it is larger in both width and height and stays under 1300x1000. For
            // example, 640x480, 1280x720 and 1920x1080 in that order give 1280x720. When no size
            // qualifies, 500x400 is requested.
            int width = 500;
            int height = 400;
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            for (Camera.Size size : sizes) {
                if (size.width > width && size.height > height && size.width < 1300 && size.height < 1000) {
                    width = size.width;
                    height = size.height;
                }
            }
            parameters.setPreviewSize(width, height);
            parameters.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(parameters);
            // Only the on-screen preview is rotated. Frame bytes stay in sensor orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            camera.autoFocus(autoFocusCallback);
            autoFocusStarted = true;
        } catch (Exception e) {
            // On any failure the camera is released and set to null, so a later lifecycle call can
            // try again.
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The frame callback is cleared before stopping, so no frame reaches a released
            // camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        autoFocusStarted = false;
        // Releasing turns the torch off, so the flag is reset to match the next toggle.
        flashOn = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (type == 0) {
            // The height is passed before the width, for both decoders.
            EarTagDecoder.decodeEarTag(data, size.height, size.width, scanCallback);
        } else {
            EarTagDecoder.decodeTrackerTag(data, size.height, size.width, scanCallback);
        }
    }

    /**
     * Torch on or off; a failure leaves it off.
     */
    void setFlashlight(boolean on) {
        try {
            // When the camera is closed, this throws inside the try, and flashOn stays false.
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            flashOn = on;
        } catch (Exception e) {
            flashOn = false;
        }
    }

    void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            // No delay, then one 300 ms vibration; -1 means the pattern does not repeat.
            vibrator.vibrate(new long[]{0, 300}, -1);
        }
    }

    /**
     * Opens the tag choice for the scanned code (an ear tag for type 0, a box for type 1).
     */
    void toGetEarMarkStatus(String code) {
        Intent intent = new Intent(this, ChoiceEarMarkActivity.class);
        intent.putExtra("earmark", code);
        intent.putExtra("type", type);
        // The record values come from the incoming intent and default to 0 when absent.
        intent.putExtra("frid", getIntent().getIntExtra("frid", 0));
        intent.putExtra("Drowqty", getIntent().getIntExtra("Drowqty", 0));
        intent.putExtra("ContractQty", getIntent().getIntExtra("ContractQty", 0));
        startActivity(intent);
        // This screen closes after handing off, so leaving the choice screen does not return to
        // scanning.
        finish();
    }
}
