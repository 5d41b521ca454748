/*
 * Full-screen activity for drawing a signature on a SignturePad and saving it as a PNG. start()
 * opens it for a result with request code 1111 and a "signname" extra, which saveBitmap uses as
 * the file name. onCreate first requests write-storage permission, sets up a full-screen window
 * with translucent bars and inflates the layout. It then binds the views through ButterKnife and
 * attaches the seek bar, pad, clear and save listeners; binding must come first because those
 * listeners attach to the bound fields. The back icon opens a dialog whose two buttons have
 * separate listener classes.
 */
package com.sl.animalquarantine.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sl.animalquarantine.view.sign.views.SignturePad;
import com.sl.animalquarantine_js.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SignActivity extends Activity {


    /**
     * Set by ButterKnife.bind in onCreate and cleared by the binding's unbind, so they are null
     * before binding and after unbinding.
     */
    @BindView(R.id.iv_sign_back)
    ImageView toolbarBack;
    @BindView(R.id.tv_clear_at_huaban)
    TextView clear;
    @BindView(R.id.tv_save)
    TextView save;
    @BindView(R.id.handwriteview)
    SignturePad handWrite;
    @BindView(R.id.sb_quota)
    SeekBar sbQuota;
    @BindView(R.id.scroll_sign)
    HorizontalScrollView scrollSign;


    /**
     * Only the back icon is routed here; the clear and save labels get their listeners in
     * bindListeners.
     */
    @OnClick({R.id.iv_sign_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sign_back:

                // The dialog uses its negative and neutral button slots for the two answers, and
                // each listener holds this activity.
                new AlertDialog.Builder(SignActivity.this)
                        .setTitle("提示")
                        .setMessage("当前页面未保存,返回将清除是否返回")
                        .setNegativeButton("是", new NegativeClickListener(this))
                        .setNeutralButton("否", new NeutralClickListener(this))
                        .show();
                break;
        }
    }

    List<String> paths = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The answer to this request arrives later in onRequestPermissionsResult, with request
        // code 1.
        requestStoragePermission(SignActivity.this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // On API 21 and up the window draws the status bar and makes it transparent; older
        // versions only get translucent status and navigation flags.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        }
        setContentView(R.layout.signa_main);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        // The seek bar is hidden, and its progress is seeded from the width of the scroll view's
        // first child.
        sbQuota.setVisibility(View.GONE);
        sbQuota.setProgress(scrollSign.getChildAt(0).getWidth());

        sbQuota.setOnSeekBarChangeListener(new SeekBarListener(this));
        bindListeners();


    }

    /**
     * Passed to requestPermissions, whose request code 1 ties it to the check in
     * onRequestPermissionsResult.
     */
    private static String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant needs nothing further. A denial, or an empty result when the request is
        // interrupted, shows a short toast (duration 0 is LENGTH_SHORT).
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                Toast.makeText(this, "无法将图像写入内存卡中", 0).show();
            }
        }
    }


    /**
     * Request code 1111 identifies this screen's result in the caller's onActivityResult, and
     * signName becomes the saved file's base name.
     */
    public static void start(Activity activity, String signName) {
        Intent intent = new Intent(activity, SignActivity.class);
        intent.putExtra("signname", signName);
        activity.startActivityForResult(intent, 1111);
    }

    /**
     * Each listener is given this activity. This must run after ButterKnife.bind, because
     * handWrite, clear and save have to be set already.
     */
    private void bindListeners() {
        handWrite.setOnSignedListener(new SignedListener(this));

        clear.setOnClickListener(new ClearClickListener(this));
        save.setOnClickListener(new SaveClickListener(this));
    }


    /**
     * Writes a PNG to <external storage>/aq/SignData/, named "<signname>.png", or "<current
     * millis>.png" when the extra is empty. The same signname overwrites the earlier file. When
     * the write fails, the partial file is removed and null is returned.
     */
    public String saveBitmap(Bitmap bitmap) {
        String path = "";
        path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "aq" + File.separator + "SignData" + File.separator;

        // The current time in milliseconds is the fallback base name.
        long fileName = System.currentTimeMillis();
        File dir = new File(path);
        // mkdirs also creates missing parent directories. If the directory still doesn't exist,
        // opening the stream throws FileNotFoundException, and the catch below handles it.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String name = fileName + ".png";
        // Example: signname "owner" gives owner.png, while a missing or empty extra keeps the
        // time-based name.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("signname"))) {
            name = getIntent().getStringExtra("signname") + ".png";
        }
        File file = new File(path, name);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // The quality value doesn't matter for lossless PNG. The stream is flushed and closed
            // before the result is checked.
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
            if (!written) {
                file.delete();
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * The request is made only when permission is not yet granted, so calls after a grant do
     * nothing. The result goes to the activity's onRequestPermissionsResult with code 1.
     */
    public static void requestStoragePermission(Activity activity) {
        int permission = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, storagePermissions, 1);
        }
    }
}
