/*
 * Lets the user scan a quarantine-certificate QR code through the camera preview and looks the
 * certificate up on the server. Camera permission is checked before creation and stored in
 * cameraPermitted, which onResume reads. onResume then either opens the camera at once or waits
 * for surfaceCreated, and onPause releases the handler, beep manager and camera together.
 * handleScanResult treats the scan text as JSON carrying a certificate type, or else as a plain
 * certificate number. Each error dialog reopens the camera when dismissed, so scanning resumes.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.RequestQCertificateElectric;
import com.sl.animalquarantine.bean.result.ScanQCResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.BeepManager;
import com.sl.animalquarantine.zbar.camera.CameraManager;
import com.sl.animalquarantine.zbar.decode.MainHandler;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 扫描检疫证二维码
 */
public class ReceiveActivity extends BaseActivity implements SurfaceHolder.Callback
{

	@BindView(R.id.capture_preview)
	SurfaceView scanPreview;
	@BindView(R.id.btn_distribute_input)
	ImageButton btnDistributeInput;
	@BindView(R.id.btn_distribute_flash)
	ImageButton btnDistributeFlash;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.toolbar_back)
	RelativeLayout toolbarBack;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.toolbar_right)
	TextView toolbarRight;
	@BindView(R.id.capture_mask_top)
	ImageView captureMaskTop;
	@BindView(R.id.capture_mask_bottom)
	ImageView captureMaskBottom;
	@BindView(R.id.capture_mask_left)
	ImageView captureMaskLeft;
	@BindView(R.id.capture_mask_right)
	ImageView captureMaskRight;
	@BindView(R.id.capture_crop_view)
	RelativeLayout scanCropView;
	@BindView(R.id.capture_scan_line)
	ImageView scanLine;
    @BindView(R.id.capture_container)
    RelativeLayout scanContainer;

	SurfaceHolder surfaceHolder;
	private MainHandler scanHandler;
	private CameraManager cameraManager;
	boolean flashOn = false;
	BeepManager beepManager;
	/**
	 * Updated by each getCropRect call; nothing else in this class reads it.
	 */
	private Rect scanRect = null;
	/**
	 * True only between surfaceCreated and surfaceDestroyed. It decides whether onResume can open
	 * the camera directly or must wait for the callback.
	 */
	private boolean surfaceReady = false;
	/**
	 * Starts false and becomes true only in checkCameraPermission. While false, onResume never
	 * touches the camera.
	 */
	private boolean cameraPermitted = false;


	public ReceiveActivity()
	{
	}

	/**
	 * 解析扫描到的二维码内容并查询对应的检疫证。
	 *
	 * @param str 二维码内容
	 */
	final void handleScanResult(String str)
	{
		try
		{
			// An unparseable string throws, and an empty one yields null so the getter throws.
			// Both cases land in the catch block below.
			ScanQCResult result = gson.fromJson(str, ScanQCResult.class);
			if ((result.getCertificateType() == 1 || result.getCertificateType() == 2 || result.getCertificateType() == 3
					|| result.getCertificateType() == 4)
					)
			{
				queryQcCertificate(result);
			}
			else
			{
				// The scanner is not restarted here, so pressing the button recreates the beep
				// manager and reopens the camera to scan again.
				new AlertDialog.Builder(this)
						.setTitle("提示")
						.setMessage("检疫证类型错误")
						.setNegativeButton("知道了", (dialog, which) -> {
							beepManager = new BeepManager(ReceiveActivity.this);
							openCamera(surfaceHolder);
						})
						.create()
						.show();
			}
		}
		catch (Exception e)
		{
		    // Any text at least 10 characters long with '-' at index 7 is treated as an electric
		    // certificate number. For example, "3201001-0001" has length 12 and '-' at index 7, so
		    // it is queried.
		    if(str.length() > 9 && str.substring(7,8).equals("-"))
		    {
		        queryElectricCertificate(str);
            }
		    else
			new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage("扫描二维码不正确")
					.setNegativeButton("知道了", (dialog, which) -> {
						beepManager = new BeepManager(ReceiveActivity.this);
						openCamera(surfaceHolder);
					})
					.create()
					.show();
		}
	}

    /**
     * Sends type 2 with the scanned number; the reply is handled by AnimalBQuerySubscriber.
     */
    private void queryElectricCertificate(String certificateNo) {
        showLoadingDialog();
        RequestQCertificateElectric qCertificateElectric = new RequestQCertificateElectric(2,certificateNo);
        // The request runs on the IO scheduler, and the subscriber receives the reply on the main
        // thread.
        ApiRetrofit.getInstance().QueryQCertificateElectric(buildRequestJson(qCertificateElectric))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnimalBQuerySubscriber(this));
    }

    /**
     * Shows a message whose dismiss button reopens the camera and recreates the beep manager, the
     * same way the scan-error dialogs do.
     */
    final void showMessageDialog(String message)
    {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("知道了", (dialog, which) -> {
                    beepManager = new BeepManager(ReceiveActivity.this);
                    openCamera(surfaceHolder);
                })
                .create()
                .show();
    }

	@Override
	protected BasePresenter createPresenter()
	{
		// This screen uses no presenter.
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_receice;
	}
	@Override
	public void initBeforeCreate()
	{
		super.initBeforeCreate();
		// Runs before onCreate, so cameraPermitted is already known when onResume first runs.
		checkCameraPermission();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// If the surface was never created, the callback added in onResume is still registered, so
		// it is removed here.
		if (!surfaceReady)
			scanPreview.getHolder().removeCallback(this);
	}

	@Override
	public void initBackButton()
	{
		super.initBackButton();
		// The input button and the flash toggle get their handlers here, after the base class has
		// set up the back button.
		btnDistributeInput.setOnClickListener(new ReceiveInputClickListener(this));

		btnDistributeFlash.setOnClickListener(new ToggleClickListener(this));
	}


	@Override
	public void initView()
	{
	    super.initView();
		toolbarTitle.setText("扫描检疫证二维码");
		// Reset so that the first onResume registers the surface callback instead of opening the
		// camera directly.
		surfaceReady = false;
		beepManager = new BeepManager(this);
		// Moves the scan line from the top of its parent down to 90% of the parent's height.
		TranslateAnimation animation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.9f);
		// Each pass takes 3000 ms and restarts at the top, repeating forever.
		animation.setDuration(3000);
		animation.setRepeatCount(TranslateAnimation.INFINITE);
		animation.setRepeatMode(Animation.RESTART);
		scanLine.startAnimation(animation);
	}

	@Override
	public void onPause()
	{
		// The camera is released before the base pause runs, so another app can take it while this
		// screen is in the background.
		releaseCamera();
		super.onPause();
		if (scanLine != null) {
			scanLine.clearAnimation();
			scanLine.setVisibility(View.GONE);
		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
	{
		// Request code 26 is the one used in checkCameraPermission. Both outcomes finish the
		// activity.
		if (requestCode == 26) {
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				finish();
			} else {
				finish();
			}
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (cameraPermitted)
		{
			surfaceHolder = scanPreview.getHolder();
			// A new CameraManager is built on every resume, because releaseCamera nulls the
			// previous one in onPause.
			cameraManager = new CameraManager(getApplication());
			if (surfaceReady)
			{

				openCamera(surfaceHolder);
			}
			else {
				// No surface exists yet, so opening the camera waits for surfaceCreated.
				surfaceHolder.addCallback(this);
				surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			}
		}
	}

	/**
	 * Maps the crop view's on-screen box into camera-resolution pixels. The resolution's y becomes
	 * the width and its x becomes the height. Example: the crop view sits at x=100 in a container
	 * 1000 wide, with a resolution y of 720, so left = 100*720/1000 = 72. A crop width of 500
	 * gives right = 72 + 500*720/1000 = 432. Multiplying before dividing keeps the integer
	 * precision. Without a cameraManager, width and height are 0 and the rect is all zeros.
	 */
	public Rect getCropRect() {
		final int statusBarHeight = getStatusBarHeight();
		int width = 0;
		int height = 0;
		if (cameraManager != null) {
			width = cameraManager.getCameraResolution().y;
			height = cameraManager.getCameraResolution().x;
		}

		int location[] = new int[2];
		scanCropView.getLocationInWindow(location); //获取在当前窗口内的坐标


		int x = location[0];
		// Subtracts the status bar from the window coordinate so that y is measured from the same
		// origin as the container.
		int y = (location[1] - statusBarHeight);

		// 计算最终的扫描框的位置大小
		int left = x * width/scanContainer.getWidth();
		int top = y * height/scanContainer.getHeight();
		int right = left + scanCropView.getWidth() * width/scanContainer.getWidth();
		int bottom = top + scanCropView.getHeight() * height/scanContainer.getHeight();

		scanRect = new Rect(left, top, right, bottom);

		return new Rect(left, top, right, bottom);
	}



	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		Log.e("tag_kang","surfaceChanged: ");
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		if (holder == null)
		{
			Log.e("tag_kang", "*** 没有添加SurfaceHolder的Callback");
		}
		// The surfaceReady guard keeps a second create callback from opening the camera again.
		if (cameraPermitted&&!surfaceReady)
		{
			surfaceReady = true;
			openCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// The next onResume will register the callback and wait for a new surface.
		surfaceReady = false;
	}

	private void releaseCamera() {
		// The decode handler is stopped first, then the beep manager, then the camera driver.
		// Nulling each field makes openCamera and onResume build fresh ones.
		if (scanHandler != null) {
			scanHandler.quitSynchronously();
			scanHandler = null;
		}
		if (beepManager!=null)
		{
			Log.e("tag_kang","releaseCamera: beepManager release");
			beepManager.release();
			beepManager = null;
		}
		if (cameraManager != null) {
			cameraManager.closeDriver();
			cameraManager = null;
		}
	}

	/**
	 * Plays the beep, then posts a ReceiveTagRunnable carrying the scanned text. It runs after the
	 * beep manager's delay, on the decode handler.
	 */
	public void restartDecodeDelayed(String str) {

		if (beepManager != null) {
			beepManager.playBeep();
		}
		scanHandler.postDelayed(new ReceiveTagRunnable(this, str), beepManager.getDelayMillis());
	}

	public Handler getHandler() {
		// Returns null whenever the camera is released or failed to open.
		return scanHandler;
	}

	/**
	 * Switches between torch and off through the camera parameters. flashOn records the mode that
	 * was set last.
	 */
	public void setFlashlight(boolean isOpen)
	{
		if (isOpen)
		{
			Camera.Parameters parameter = cameraManager.getCamera().getParameters();
			parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			cameraManager.getCamera().setParameters(parameter);
			flashOn = true;
		}
		else
		{
			Camera.Parameters parameter = cameraManager.getCamera().getParameters();
			parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			cameraManager.getCamera().setParameters(parameter);
			flashOn = false;
		}

	}

	void openCamera(SurfaceHolder holder) {
		if (scanHandler != null) {
			// Any earlier handler is dropped, so a new MainHandler is built for the camera opened
			// here.
			scanHandler = null;
		}
		//判断相机是否开启成功
		try {
			cameraManager.openDriver(holder);
			if (scanHandler == null) {
				scanHandler = new MainHandler(this, cameraManager);
			}
			if (beepManager == null) {
				Log.e("tag_kang","releaseCamera: beepManager release");
				beepManager = new BeepManager(this);
			}
		}
		catch (IOException ioe) {
			// If the camera cannot be opened, the method logs and returns without creating a
			// handler, so no decoding runs.
			Log.e("tag_kang", "相机被占用", ioe);
			return;
		}
		catch (RuntimeException e) {
			e.printStackTrace();
			Log.e("tag_kang", "Unexpected error initializing camera");
			// Any other startup failure is reported through the permission dialog.
			showPermissionDialog();
		}
	}

	private void queryQcCertificate(ScanQCResult result)
	{
		showLoadingDialog();

		// Sends the parsed scan result itself as the request body. The CertificateQuerySubscriber
		// gets the reply on the main thread.
		ApiRetrofit.getInstance().QueryAllZheng(buildRequestJson(result))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CertificateQuerySubscriber(this, result));
	}

	/**
	 * 检查当前摄像头权限
	 */
	private void checkCameraPermission() {
		//判断Android版本是否为23及以上
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int checkCallPhonePermission = PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA);
			if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
				// Returns with cameraPermitted still false. The outcome arrives in
				// onRequestPermissionsResult.
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 26);
				return;
			} else {
				cameraPermitted = true;
			}
		} else {
			// Below API 23 the app-ops result is used instead. Results other than allowed or
			// ignored leave cameraPermitted false.
			int result = checkOpNoteOp(26);
			if (result == AppOpsManager.MODE_ALLOWED) {
				cameraPermitted = true;
			} else if (result == AppOpsManager.MODE_IGNORED) {
				cameraPermitted = false;
				showPermissionDialog();
			}
		}
	}

	/**
	 * 提示相机权限
	 */
	private void showPermissionDialog() {
		// The permission string is formatted with the camera name in both of its placeholders.
		String message = String.format(getString(R.string.permission), getString(R.string.camera), getString(R.string.camera));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.qr_name));
		builder.setMessage(message);
		// Dismissing the dialog, by the button or by cancelling, is routed to the Finish
		// listeners.
		builder.setPositiveButton(getString(R.string.i_know), new FinishOnClickListener(this));
		builder.setOnCancelListener(new FinishOnCancelListener(this));
		builder.show();
	}

	private int checkOpNoteOp(int op) {
		// Stays 0, which equals AppOpsManager.MODE_ALLOWED, below KITKAT or when the reflective
		// call fails.
		int result = 0;
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			AppOpsManager opsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
			try {
				Class<?>[] paramTypes = new Class[]{
						Integer.TYPE,
						Integer.TYPE,
						String.class};
				// noteOp(int, int, String) is not public API, so it is looked up by reflection and
				// made accessible before the call.
				Method method = opsManager.getClass().getDeclaredMethod("noteOp", paramTypes);
				method.setAccessible(true);
				Object[] args = new Object[]{op,
						Binder.getCallingUid(),
						getPackageName()};
				Object opResult = method.invoke(opsManager, args);
				if (opResult instanceof Integer) {
					result = (Integer) opResult;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}


	private int getStatusBarHeight()
	{
		try
		{
			// Reads the resource id of the internal status_bar_height dimension by reflection,
			// then resolves it to pixels. Any failure returns 0.
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			return getResources().getDimensionPixelSize(x);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return 0;
	}
}
