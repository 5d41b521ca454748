/*
 * Runs a camera scan for a supervision code and hands the code back to the caller, or lets the
 * user type it in InputActivity instead. surfaceCreated opens the back camera, picks a preview
 * size and starts preview with autofocus. AutoFocusListener turns a successful focus into one
 * frame for onPreviewFrame, which passes it to EarTagDecoder with ScanCallback. ScanCallback
 * either finishes through returnResult or restarts preview and focus, so one frame is tried per
 * focus until a code is found. The camera field is shared by all three classes; onPause releases
 * it and onResume reopens or restarts it.
 */
package com.sl.animalquarantine.ui.scan;

import android.app.Service;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.content.PermissionChecker;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.input.InputActivity;
import com.sl.animalquarantine.util.EarTagDecoder;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.view.ViewfinderView;
import com.sl.animalquarantine_js.R;

import java.util.List;

/**
 * 扫描监管编码页
 */

public class SiMaActivity extends BaseActivity implements SurfaceHolder.Callback,Camera.PreviewCallback
{
    @BindView(R.id.toolbar_back) RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar_right) TextView toolbarRight;

    /**
     * Holder of surfaceView, kept so surfaceCreated can attach the preview to it and onResume can
     * check whether its surface is still valid.
     */
    private SurfaceHolder activity;
    /**
     * Set true once surfaceCreated has started focusing, and cleared by ScanCallback after a code
     * is found.
     */
    boolean autoFocusing = false;       //是否正在聚焦
    Camera camera;
    /**
     * Mirrors the last mode written by setFlashEnabled; ScanCallback reads it to switch the torch
     * off before finishing.
     */
    boolean flashOn = false;
    @BindView(R.id.sf_fafang_) SurfaceView surfaceView;
    @BindView(R.id.vfv_fafang) ViewfinderView vfvFafang;
    @BindView(R.id.tv_tip_fafang) TextView tvTipFafang;
    /**
     * Refreshed from the camera parameters on every frame in onPreviewFrame.
     */
    private int previewWidth;
    private int previewHeight;
    @BindView(R.id.Manual_imgbtn) RadioButton ManualImgbtn;



    /**
     * Registers for surface callbacks so surfaceCreated can bind the camera, keeps the screen on
     * while scanning, and sets up the manual entry button.
     */
    @Override public void initData()
    {
        SurfaceHolder holder = surfaceView.getHolder();
        activity = holder;
        activity.addCallback(this);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The caller's type extra decides the manual button: 101 hides it, and any other value,
        // including the default 0, shows it.
        if(getIntent().getIntExtra("type",0)==101){
            ManualImgbtn.setVisibility(View.GONE);
        }else{
            ManualImgbtn.setVisibility(View.VISIBLE);
        }

        toolbarBack.setOnClickListener(view -> finish());
        ManualImgbtn.setOnClickListener(view -> {
            Intent intent = new Intent(SiMaActivity.this,InputActivity.class);
            intent.putExtra("type",getIntent().getIntExtra("type",0));
            // The type doubles as the request code so onActivityResult can recognise this reply.
            startActivityForResult(intent,getIntent().getIntExtra("type",0));
        });
    }


    @Override protected BasePresenter createPresenter()
    {
        return null;
    }

    @Override protected int getLayoutId()
    {
        return R.layout.activity_earmarkfafang_box;
    }

    @Override public void initView()
    {
        toolbarTitle.setText("扫描监管编码");
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override protected void onPause()
    {//释放资源
        super.onPause();
        if (camera != null) {
            // Clears the frame callback before stopping and releasing. Nulling the field
            // afterwards makes onResume take one of its reopen branches.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Runs once per successful focus, because AutoFocusListener registers this activity as a
     * one-shot callback. The NV21 frame is handed to the decoder, and the outcome arrives on
     * previewListener.
     */
    @Override public void onPreviewFrame(byte[] data, Camera camera) {
        previewHeight = camera.getParameters().getPreviewSize().height;
        previewWidth = camera.getParameters().getPreviewSize().width;
        int cropWidth = (previewWidth / 4);
        int cropHeight = (previewHeight / 4);
        int x = previewWidth / 2;
        int y = previewHeight / 2;
        EarTagDecoder.decodeTrackerTag(data, previewHeight, previewWidth, previewListener);
    }

    /**
     * Request code 0 is the camera permission and 1 is storage. A denial, or an empty result from
     * an interrupted request, shows a message and closes the screen.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode) {
            case 0:
                if (grantResults.length == 0 || grantResults[0] != PermissionChecker.PERMISSION_GRANTED) {
                    Toast.makeText(this, "未获得使用相机的权限，程序将退出", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
            case 1:
                if (grantResults.length == 0 || grantResults[0] != PermissionChecker.PERMISSION_GRANTED) {
                    Toast.makeText(this, "未获得读取存储卡的权限，程序将退出", Toast.LENGTH_LONG).show();
                    finish();
                }
        }
    }

    @Override protected void onResume()
    {
        super.onResume();
        // Camera kept from before: restart preview and a fresh focus cycle.
        if (camera != null) {
            camera.startPreview();//开始预览
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusListener);
        } else if (activity != null && activity.getSurface() != null && activity.getSurface().isValid()) {
            surfaceCreated(activity);
        } else {
            //打开后默认显示后置相机
            try {
                // Surface not ready yet, so open the camera now; surfaceCreated later releases
                // this instance and opens a new one.
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            } catch (Exception e) {
                LogUtil.log("qwe",e.toString());
            }
        }
    }

    @Override protected void onStop()
    {
        super.onStop();
    }

    /**
     * Vibrates once for 300 ms with no initial delay; repeat index -1 means the pattern does not
     * loop.
     */
    public void initSwipeBack()
    {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(new long[]{
                                0, 300
                        }
                         , -1);
    }

    /**
     * Binds the back camera to the surface, configures preview and starts the focus loop. Any
     * camera held before is released first, so only one instance is open.
     */
    @Override public void surfaceCreated(SurfaceHolder holder)
    {/// 绑定相机
        try {
            if (camera != null) {
                camera.release();
            }
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        } catch (Exception e) {
            LogUtil.log("qwe",e.toString());
        }

        try {
            // When camera is still null here, getParameters throws and the catch below leaves it
            // null, so the method stops before preview.
            Camera.Parameters params = camera.getParameters();
            camera.setPreviewDisplay(activity);
            // The search starts at 500x400 and keeps each later size that is larger in both
            // dimensions than the one kept and below 1300x1000. Example: for 640x480, 1280x720,
            // 1920x1080 in that order, 640x480 replaces 500x400, 1280x720 replaces that, and
            // 1920x1080 is too wide, giving 1280x720. With one listed size, or none that
            // qualifies, 500x400 is requested as it is.
            int bestWidth = 500;
            int bestHeight = 400;
            List<Camera.Size> sizes = params.getSupportedPreviewSizes();
            //遍历摄像头支持的大小，取宽高均大于当前值且小于1300x1000的尺寸
            if (sizes.size() > 1) {
                for (int i = 0; i < sizes.size(); i++) {
                    if (sizes.get(i).width > bestWidth && sizes.get(i).height > bestHeight && sizes.get(i).width < 1300
                            && sizes.get(i).height < 1000) {
                        bestWidth = sizes.get(i).width;
                        bestHeight = sizes.get(i).height;
                    }
                }
            }
            if (bestWidth != 0 && bestHeight != 0) {
                params.setPreviewSize(bestWidth, bestHeight);
                // NV21 sets the layout of the byte array that onPreviewFrame hands to the decoder.
                params.setPreviewFormat(ImageFormat.NV21);
            }
            camera.setParameters(params);
            // Rotates only the on-screen preview by 90 degrees; the frame bytes keep the sensor's
            // orientation.
            camera.setDisplayOrientation(90);
        } catch (Exception e) {
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }

        // If opening or the parameter step failed there is no camera to preview with.
        if (camera == null) {
            return;
        }
        camera.startPreview();//开始预览
        // Either way, focusing starts with autoFocusListener, and its result leads to one frame
        // being decoded.
        if (!autoFocusing) {
            camera.startPreview();//开始预览
            camera.autoFocus(autoFocusListener);//设置聚焦回调接口，对焦完成后调用onAutoFocus(boolean success, Camera camera)方法。会告诉你是否对焦了
            autoFocusing = true;
        } else {
            camera.autoFocus(autoFocusListener);
        }
        autoFocusing = true;
    }

    @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
    }

    @Override public void surfaceDestroyed(SurfaceHolder holder)
    {
    }

    /**
     * Built with the activity so ScanCallback can reach the camera, the flash state and
     * returnResult for every decoded frame.
     */
    EarTagDecoder.DecodeCallback previewListener = new ScanCallback(this);

    /**
     * Reads the current parameters, changes only the flash mode and writes them back, so camera
     * must be non-null. Torch mode keeps the light on continuously.
     */
    public void setFlashEnabled(boolean enabled) {
        if (enabled) {
            Camera.Parameters p = camera.getParameters();
            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);//开启
            camera.setParameters(p);
            flashOn = true;
        } else {
            Camera.Parameters p = camera.getParameters();
            p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);//关闭
            camera.setParameters(p);
            flashOn = false;
        }
    }

    /**
     * The code typed in InputActivity comes back under the request code the type gave, and is
     * returned to the caller as a scanned one would be.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only a reply under this screen's type that carries a code extra; an empty reply
        // leaves the scanner open.
        if (requestCode == getIntent().getIntExtra("type", 0) && data != null && data.getStringExtra("code") != null) {
            returnResult(data.getStringExtra("code"));
        }
    }

    /**
     * Both the scanned path and the typed path end here. The code goes back under result code 101
     * and the screen closes, which leads to onPause releasing the camera.
     */
    void returnResult(String code) {
        Intent intent = new Intent();
        intent.putExtra("code",code);
        setResult(101,intent);
        finish();
    }

    /**
     * Shared by surfaceCreated, onResume, AutoFocusListener and ScanCallback, so every retry
     * reuses one listener.
     */
    Camera.AutoFocusCallback autoFocusListener = new AutoFocusListener(this);

    private int retryCount = 0;
}
