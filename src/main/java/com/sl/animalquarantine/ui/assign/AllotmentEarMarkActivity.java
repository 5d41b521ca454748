/*
 * Runs a camera screen that scans a QR label and, depending on whether box or case mode is active,
 * hands the decoded text to the matching choice screen. The camera opens in onResume, either at
 * once or from surfaceCreated once the surface exists. onPause stops the decode handler and closes
 * the camera, so each resume builds a fresh CaptureActivityHandler. A decoded result, or a number
 * typed in ManualActivity2 and returned through onActivityResult, goes to showResult, which checks
 * its shape against boxType and forwards the launching intent's extras. Every branch of showResult
 * finishes this activity.
 */
package com.sl.animalquarantine.ui.assign;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.BaseActivity;
import com.sl.animalquarantine.zxing.camera.CameraManager2;
import com.sl.animalquarantine.zxing.decoding.CaptureActivityHandler;
import com.sl.animalquarantine.zxing.decoding.DecodeCallback;
import com.sl.animalquarantine.zxing.decoding.InactivityTimer;
import com.sl.animalquarantine.zxing.view.ViewfinderView;
import com.sl.animalquarantine_js.R;

import java.io.IOException;
import java.util.Vector;

public class AllotmentEarMarkActivity extends BaseActivity implements SurfaceHolder.Callback, DecodeCallback {
    @BindView(R.id.bt_bottom_ok)
    Button btBottomOk;
    @BindView(R.id.bt_bottom_light)
    Button btBottomLight;
    @BindView(R.id.bt_bottom_input)
    Button btBottomInput;
    @BindView(R.id.bt_bottom_change)
    Button btBottomChange;
    @BindView(R.id.ll_bottom_light)
    LinearLayout llBottomLight;
    @BindView(R.id.ll_bottom_input)
    LinearLayout llBottomInput;
    @BindView(R.id.ll_bottom_ok)
    LinearLayout llBottomOk;
    @BindView(R.id.ll_bottom_change)
    LinearLayout llBottomChange;
    private TextView toolbarBack;
    private TextView toolbarTitle;
    private RadioGroup typeGroup;
    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    private CaptureActivityHandler captureHandler;
    private InactivityTimer inactivityTimer;
    TextView tipText;

    /**
     * Selects which label shape showResult accepts: 0 takes box labels (no ';', containing '-')
     * and 1 takes case labels. initData sets 1 when the launching intent has ischanged 1, and the
     * value is passed on as ischanged and as the manual screen's type.
     */
    int boxType = 0;
    private RadioButton manualRadio;
    private MediaPlayer mediaPlayer;
    /**
     * Cleared in onResume when the ringer is not in normal mode, so silent or vibrate-only phones
     * get no beep; the player is also built only while this is true.
     */
    private boolean playBeep;
    private boolean vibrate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_allotment_earmark;
    }

    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;

    /**
     * Builds the beep player at most once, while mediaPlayer is null and beeping is allowed. If
     * the asset cannot be opened or prepared, mediaPlayer goes back to null, so playBeepAndVibrate
     * skips the sound and the next onResume tries again.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The listener rewinds the player after each play so that the next start() replays the
            // beep from its beginning.
            mediaPlayer.setOnCompletionListener(completionListener);
            try {
                AssetFileDescriptor file = getAssets().openFd("qrbeep.ogg");
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                mediaPlayer.setVolume(0.10f, 0.10f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    private final MediaPlayer.OnCompletionListener completionListener = new RewindOnCompletionListener(this);

    /**
     * The beep needs both the flag and a built player, while vibration needs only the flag.
     * vibrate is set true on every onResume, so the 200 ms vibration still happens when the beep
     * is muted.
     */
    private void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public Handler getHandler() {
        return captureHandler;
    }

    @Override
    public void initData() {
        // Relies on initViews having already filled toolbarTitle and tipText; otherwise these
        // calls throw NullPointerException. Box mode and its prompt are the default.
        toolbarTitle.setText("耳标分配");
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        tipText.setText("扫描盒标签二维码");

            // The confirm row is hidden, and showResult acts on each result without a confirm
            // step.
            llBottomOk.setVisibility(View.GONE);
        // An ischanged extra of 1 switches the radio group, the prompt and boxType to case mode
        // together.
        if (getIntent().getIntExtra("ischanged", 0) == 1) {
            typeGroup.check(R.id.rb_box_allotment);
            tipText.setText("扫描箱标签二维码");
            boxType = 1;
        }

    }

    @Override
    public void setListeners() {
        setOnClick(toolbarBack);
        setOnClick(btBottomInput);
        setOnClick(btBottomLight);
        setOnClick(btBottomChange);

        typeGroup.setOnCheckedChangeListener(new AllotmentModeListener(this));
    }

    @Override
    protected void onDestroy() {
        // Releases the timer that initData created.
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public void initViews() {
        toolbarBack = (TextView) findView(R.id.toolbar_back);
        toolbarTitle = (TextView) findView(R.id.toolbar_title);
        typeGroup = (RadioGroup) findView(R.id.rg_type_allotment);
        surfaceView = (SurfaceView) findView(R.id.sf_allotment);
        viewfinderView = (ViewfinderView) findView(R.id.vfv_allotment);
        tipText = (TextView) findView(R.id.tv_tip_allotment);
        manualRadio = (RadioButton) findView(R.id.rb_manual_allotment);
    }

    private boolean torchOn = false;

    /**
     * The flag records whether the torch was last turned on; it starts false on every new
     * instance.
     */
    public void toggleLight() {
        if (torchOn) {
            CameraManager2.getInstance().setTorch(false);
            torchOn = false;
        } else {
            CameraManager2.getInstance().setTorch(true);
            torchOn = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Quitting and clearing the handler before closing the camera stops decoding first. The
        // null lets initCamera build a new handler on the next resume.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager2.getInstance().closeDriver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            SurfaceHolder suggestSurfaceHolder = surfaceView.getHolder();
            // If the surface is still alive (hasSurface true), the camera opens now; otherwise the
            // activity registers for surface callbacks and surfaceCreated opens it.
            if (hasSurface) {
                initCamera(suggestSurfaceHolder);
            } else {
                suggestSurfaceHolder.addCallback(this);
                suggestSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
            // These null values are what initCamera passes to a newly built
            // CaptureActivityHandler.
            decodeFormats = null;
            characterSet = null;

            playBeep = true;
            AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
            if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                playBeep = false;
            }
            initBeepSound();
            vibrate = true;
        } catch (Exception e) {

        }
    }

    @Override
    public void processOnclick(View view) {
        // For both buttons, a launching type of 6 forwards only type 6 and id, and any other type
        // forwards the account extras instead.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.bt_bottom_light:
                toggleLight();
                break;
            case R.id.bt_bottom_input:
                // The manual screen gets boxType as its type and is started with request code 2.
                // onActivityResult checks that code together with a result code of 2.
                Intent tomanual = new Intent(AllotmentEarMarkActivity.this, ManualActivity2.class);
                tomanual.putExtra("type", boxType);
                if (getIntent().getIntExtra("type", 0) == 6) {
                      tomanual.putExtra("tag", 6);
                    tomanual.putExtra("id",getIntent().getStringExtra("id"));
                } else {
                    tomanual.putExtra("AccountID", getIntent().getStringExtra("AccountID"));
                    tomanual.putExtra("insId", getIntent().getStringExtra("insId"));
                    // Missing counts are passed on as -1 here and in showResult, but as 0 by the
                    // change button.
                    tomanual.putExtra("insuredqty", getIntent().getIntExtra("insuredqty", -1));
                    tomanual.putExtra("fenpei", getIntent().getIntExtra("fenpei", -1));
                }
                startActivityForResult(tomanual, 2);
                break;
            case R.id.bt_bottom_change:
                // Switching mode hands boxType over as ischanged, the same extra that initData
                // reads, and then closes this screen.
                Intent child = new Intent(AllotmentEarMarkActivity.this, ChoiceModeActivity.class);
                if (getIntent().getIntExtra("type",0)==6){
                    child.putExtra("type",6);
                    child.putExtra("id",getIntent().getStringExtra("id"));
                }else {
                    child.putExtra("type", 1);
                    child.putExtra("AccountID", getIntent().getStringExtra("AccountID"));
                    child.putExtra("insId", getIntent().getStringExtra("insId"));
                    child.putExtra("insuredqty", getIntent().getIntExtra("insuredqty",0));
                    child.putExtra("fenpei", getIntent().getIntExtra("fenpei",0));
                }
                child.putExtra("ischanged", boxType);
                putRecord(child);
                startActivity(child);
                finish();
                break;
        }
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard stops a repeated callback from opening the camera twice while the surface
        // stays alive; surfaceDestroyed clears it.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * If the camera cannot be opened, no handler is created and nothing is decoded until the next
     * attempt. An existing handler is kept rather than replaced.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager2.getInstance().openDriver(surfaceHolder);
        } catch (IOException | RuntimeException ioe) {
            return;
        }
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(AllotmentEarMarkActivity.this, decodeFormats, characterSet);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode) {
        // Resets the inactivity timer, signals the scan with sound and vibration, then routes the
        // decoded text.
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        showResult(rawResult.getText());
    }

    /**
     * The feeding record being allotted to, as the choice screens read it.
     */
    private void putRecord(Intent intent) {
        // Missing values are passed on as 0.
        intent.putExtra("frid", getIntent().getIntExtra("frid", 0));
        intent.putExtra("Drowqty", getIntent().getIntExtra("Drowqty", 0));
        intent.putExtra("ContractQty", getIntent().getIntExtra("ContractQty", 0));
    }

    /**
     * A box number typed in ManualActivity2 (result 2) is taken as a scanned box label.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == 2 && data != null) {
            showResult(data.getStringExtra("earMark"));
        }
    }

    private void showResult(String text) {
        // Trimming strips spaces and line ends around the scanned or typed text. A ';' marks a
        // case label, which is accepted only when boxType is not 0; any other text is treated as a
        // box label.
        final String barcodeStr = text.trim();
        LogUtil.log("TAG", "showResult: " + barcodeStr+" type"+boxType);
        // 含 ";" 的为箱标签，否则为盒标签
        if (barcodeStr.contains(";")) {
            LogUtil.log("TAG", "箱: ");
            if (boxType == 0) {
                ToastUtil.showToast("您扫描的二维码不是盒号");
                finish();
            } else {
                if (barcodeStr.contains(";")) {

                    // A case label must split into exactly two parts, and the second must contain
                    // '-'. For "X;1001-1020" the split gives ["X", "1001-1020"], so it passes.
                    // String.split drops trailing empty parts, so "X;1001-1020;" also passes,
                    // while "X;1;2-3" gives three parts and is rejected.
                    if (barcodeStr.split(";").length == 2) {
                        if (barcodeStr.split(";")[1].contains("-")) {
                            Intent ear = new Intent(AllotmentEarMarkActivity.this, ChoiceBoxActivity.class);

                            if (getIntent().getIntExtra("type",0)==6){
                                ear.putExtra("type",6);
                                ear.putExtra("id",getIntent().getStringExtra("id"));
                            }else {
                                ear.putExtra("AccountID", getIntent().getStringExtra("AccountID"));
                                ear.putExtra("insId", getIntent().getStringExtra("insId"));
                                ear.putExtra("insuredqty", getIntent().getIntExtra("insuredqty", -1));
                                ear.putExtra("fenpei", getIntent().getIntExtra("fenpei",-1));
                            }
                            // Only the part after ';' is forwarded, trimmed again to remove spaces
                            // next to the separator.
                            ear.putExtra("result", barcodeStr.split(";")[1].trim());
                            putRecord(ear);
                            startActivity(ear);
                            finish();
                        } else {
                            ToastUtil.showToast("您扫描的二维码不是箱号");
                            finish();
                        }
                    } else {
                        ToastUtil.showToast("您扫描的二维码不是箱号");
                        finish();
                    }
                } else {
                    ToastUtil.showToast("您扫描的二维码不是箱号");
                    finish();
                }
            }
        } else {
            LogUtil.log("TAG", "盒: ");
            if (boxType == 1) {
                ToastUtil.showToast("您扫描的二维码不是箱号");
                finish();
            } else {
                // A box label is accepted only when boxType is not 1, and it must contain '-'. The
                // whole trimmed text is sent both as result and as earmark. Type 1 is added unless
                // the launch type was 6, in which case type 6 is already set.
                if (barcodeStr.contains("-")) {
                    Intent ear = new Intent(AllotmentEarMarkActivity.this, ChoiceEarMarkActivity.class);
                    if (getIntent().getIntExtra("type",0)==6){
                        ear.putExtra("type",6);
                        ear.putExtra("id",getIntent().getStringExtra("id"));
                    }else {
                        ear.putExtra("AccountID", getIntent().getStringExtra("AccountID"));
                        ear.putExtra("insId", getIntent().getStringExtra("insId"));
                        ear.putExtra("insuredqty", getIntent().getIntExtra("insuredqty", -1));
                        ear.putExtra("fenpei", getIntent().getIntExtra("fenpei",-1));
                    }
                    ear.putExtra("result", barcodeStr);
                    ear.putExtra("earmark", barcodeStr);
                    if (getIntent().getIntExtra("type", 0) != 6) {
                        ear.putExtra("type", 1);
                    }
                    putRecord(ear);
                    startActivity(ear);
                    finish();
                } else {
                    ToastUtil.showToast("您扫描的二维码不是盒号");
                    finish();
                }
            }
        }
    }

    @Override
    public void finishWithResult(int RESULT_OK, Intent intent) {
        // The parameter named RESULT_OK is whatever code the caller passes; it shadows the
        // Activity constant of the same name.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void openUrl(String urlString) {
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET lets the opened viewer be cleared from this task
        // when the task is reset from the launcher.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(intent);
    }
}
