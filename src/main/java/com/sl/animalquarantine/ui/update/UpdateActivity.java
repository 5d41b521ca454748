/*
 * Shows an app-update prompt built from intent extras (version, download url, a "|"-separated
 * change list and a flag) and lets the user download the new APK or dismiss the prompt. Flag "1"
 * marks a mandatory update: there is no ignore button, touching outside does nothing, and back
 * needs a double press that exits the process. The download button checks storage permission,
 * opens a progress dialog and starts a DownloadThread. downloadApk streams the file into the app's
 * external files folder, driving the progress bar and posting messages to the handler, and
 * installApk passes a finished file to the system package installer.
 */
package com.sl.animalquarantine.ui.update;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class UpdateActivity extends Activity {
    /**
     * onCreate checks four of these permissions; if any is missing, all five are requested
     * together with request code 1.
     */
    private static String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };


    @BindView(R.id.tv_update_content)
    ListView mListView;
    @BindView(R.id.bt_update)
    Button bt;
    @BindView(R.id.tv_update_version)
    TextView tvVersion;
    @BindView(R.id.bt_cancel)
    Button bt_cancel;

    String version;
    String url;
    private String description;
    private String flag;
    private UpdateAdapter adapter;
    AlertDialog dialog;
    TextView progressText;


    final int maxRetries=3;
    /**
     * downloadApk posts to this handler: what 0 carries a percentage string such as "42%", and
     * what 2 carries the finished APK File.
     */
    @SuppressLint("HandlerLeak")
    android.os.Handler handler= new UpdateHandler(this);

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long lastBackPressTime=0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10000 ms shows the toast, and a press at 11500 ms (1500 ms later,
        // under 2000) exits; a press at 12500 ms instead shows the toast again and resets the
        // timestamp.
        long nowTime=System.currentTimeMillis();
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // a mandatory update (flag "1") can only be left by exiting the app
                if(flag.equals("1")){
                if((nowTime-lastBackPressTime)<2000){
                    System.exit(0);
                }else {
                    Toast.makeText(this,"再按一次退出程序",Toast.LENGTH_SHORT).show();
                    lastBackPressTime=System.currentTimeMillis();
                }
                }else {
                    finish();
                }
                break;

            default:
                break;
        }
        // Returning true for every key means the default back behaviour never runs, so only the
        // branches above close the screen.
        return true;
    }

    private void initData() {
        version = getIntent().getStringExtra("version");
        url = getIntent().getStringExtra("url");
        description = getIntent().getStringExtra("description");
        LogUtil.log("qwe", description);
        flag = getIntent().getStringExtra("flag");
        LogUtil.log("qwe", "flag====" + flag);


        // Any flag other than "1" makes the prompt dismissible and shows the ignore button; flag
        // must be non-null because equals is called on it.
        if (!flag.equals("1")) {
            setFinishOnTouchOutside(true);
            bt_cancel.setVisibility(View.VISIBLE);
            bt_cancel.setText("忽略");
        } else if (flag.equals("1")) {
            setFinishOnTouchOutside(false);
            bt_cancel.setVisibility(View.GONE);
        } else {
            setFinishOnTouchOutside(true);
        }

        tvVersion.setText(version);
        // The pipe is escaped because split takes a regex; "Fix login|Faster sync" becomes two
        // list rows.
        List<String> items = Arrays.asList(description.split("\\|"));
        adapter = new UpdateAdapter(items, this);
        mListView.setAdapter(adapter);

        bt.setOnClickListener(v -> showDownloadDialog());
        bt_cancel.setOnClickListener(v -> {
            // Ignoring stores the skipped version under "cancelUpAppCode", and also under
            // "versionBeta" if the name contains "Beta"; "cancelUpApp" is set to 1 here and reset
            // to 0 when a download starts.
            if (version.contains("Beta")) {
                SpUtil.getInstance(this).put("versionBeta", version);
            }
            SpUtil.getInstance(this).put("cancelUpApp", 1);
            SpUtil.getInstance(this).put("cancelUpAppCode", version);
            finish();
        });
    }

    /**
     * Filled in onCreate before setContentView, so the sizes exist when onAttachedToWindow reads
     * them.
     */
    private int screenWidth;
    private int screenHeight;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View v = getWindow().getDecorView();
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) v.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        // On a 1080x1920 screen the window becomes 900 px wide (1080*5/6) and 1152 px high
        // (1920*6/10), centred.
        layoutParams.width = screenWidth * 5 / 6;
        layoutParams.height = screenHeight * 6 / 10;
        getWindowManager().updateViewLayout(v, layoutParams);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        setContentView(R.layout.activity_update);
        ButterKnife.bind(this);
        initData();
        if ((ContextCompat.checkSelfPermission(UpdateActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(UpdateActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(UpdateActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(UpdateActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(UpdateActivity.this, permissions, 1);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers without an activity, such as a service or the
     * application context, open the prompt.
     */
    public static void start(Context context, String version, String url, String description, String flag) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra("version", version);
        intent.putExtra("url", url);
        intent.putExtra("description", description);
        intent.putExtra("flag", flag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    protected void showDownloadDialog() {
        SpUtil.getInstance(this).put("cancelUpApp", 0);

        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // PERMISSION_GRANTED is 0, so any other value means storage writes are refused; the screen
        // closes 1200 ms after the toast so the user can read it.
        if (permissionCheck != 0) {
            ToastUtil.showToast("抱歉！您未获得访问设备文件的权限，不可下载App！请授权访问！");
            Handler h=new Handler();
            h.postDelayed(this::finish,1200);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_pb, null);
        ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.progressBarHorizontal);
        progressText = (TextView) v.findViewById(R.id.tv_pb);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The window attributes change after show so the progress dialog spans the full width,
        // minus 30 px padding on each side.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(30, 0, 30, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(v);
        // The thread gets this activity and the progress bar, which downloadApk updates as bytes
        // arrive.
        DownloadThread downloadThread = new DownloadThread(this, progressBar);
        downloadThread.start();
    }



    /**
     * Does blocking network I/O, so it must run off the main thread; it returns the saved file, or
     * null when external storage is not mounted or any step throws.
     */
    public File downloadApk(String version, String serverPath, ProgressBar progressBar) throws Exception {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                URL url = new URL(serverPath);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(5000);
                // The progress bar counts in bytes: its max is the reported content length, and
                // each chunk advances it by the bytes read.
                int total = conn.getContentLength();
                progressBar.setMax(total);
                InputStream is = conn.getInputStream();
                // The app's own folder on external storage, which scoped storage (Android 10 and up)
                // keeps other apps out of.
                String file = getExternalFilesDir(null) + "/";
                // The name depends only on the version, so an earlier download of the same version
                // is deleted and replaced rather than appended to.
                File ApkFile = new File(file, "QCP" + version + ".apk");
                if (ApkFile.exists()) {
                    ApkFile.delete();
                    ApkFile.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(ApkFile);
                int count = 0;
                byte[] buffer = new byte[1024];
                BufferedInputStream bis = new BufferedInputStream(is);
                int numRead = 0;

                while ((numRead = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, numRead);
                    count += numRead;
                    // The float cast avoids integer division, which would give 0 until the end;
                    // 512000 of 1024000 bytes gives 50, sent as "50%".
                    int progress = (int) (((float) count / total) * 100);
                    progressBar.setProgress(count);
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = progress + "%";
                    handler.sendMessage(msg);
                }
                // The completion message is queued before the streams close, with the File itself
                // as its payload.
                Message msg1 = new Message();
                msg1.what = 2;
                msg1.obj = ApkFile;
                handler.sendMessage(msg1);
                fos.close();
                bis.close();
                is.close();

                return ApkFile;
            } catch (Exception e) {

                // Any failure, whether a bad URL, a timeout or a write error, is swallowed and
                // reported to the caller only as null.
                return null;
            }
        } else
            return null;
    }


    protected void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.sl.animalquarantine_js.fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setType("application/vnd.android.package-archive");
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
        // The app's own process is killed right after handing the APK to the installer, so no code
        // after startActivity runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }


}
