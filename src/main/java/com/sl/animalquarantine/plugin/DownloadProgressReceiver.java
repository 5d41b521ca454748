/*
 * Receives download progress from DownloadService and shows it in a dialog opened as soon as the
 * receiver is constructed. Each update with the progress result code moves the bar and shows
 * megabytes done over the total. When the computed percentage reaches 100, it installs the
 * downloaded file with RePlugin and preloads it if install returned info. It then reports the file
 * path through the ready callback, closes the dialog and uninstalls each listed plugin that is
 * currently installed.
 */
package com.sl.animalquarantine.plugin;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;
import com.sl.animalquarantine.view.NumberProgressBar;
import com.sl.animalquarantine_js.R;

import java.io.File;

public class DownloadProgressReceiver extends ResultReceiver {

    /**
     * The plugin and activity names are passed unchanged to the ready callback; uninstallNames is
     * a comma-separated list and may be empty or null.
     */
    String pluginName, activityName, uninstallNames;
    private final Context context;
    private final PluginManager.PluginReadyCallback callback;
    private AlertDialog dialog;

    NumberProgressBar progressBar;
    TextView downloadText;

    public DownloadProgressReceiver(Context context, Handler handler, String pluginName, String activityName, String uninstallNames, PluginManager.PluginReadyCallback callback) {
        super(handler);
        this.context = context;
        this.pluginName = pluginName;
        this.activityName = activityName;
        this.uninstallNames = uninstallNames;
        this.callback = callback;
        showDialog();
    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        //创建view对象
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download, null);

        progressBar = (NumberProgressBar) view.findViewById(R.id.dialog_progress);
        progressBar.setMax(100);
        downloadText = (TextView) view.findViewById(R.id.tv_dialog_down);
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);

        // 8344 is the result code DownloadService sends after each chunk; any other code is
        // ignored.
        if (resultCode == 8344) {
            long progress = resultData.getLong("progress");
            long max = resultData.getLong("max");
            // Percentage of bytes read over the content length: 1048576 of 4194304 gives 25. The
            // multiplication is done in long before the cast, so large files don't overflow int.
            int p = (int) (progress * 100 / max);
            progressBar.setProgress(p);
            // For 1048576 and 4194304 bytes this shows 1.00M/4.00M.
            downloadText.setText(String.format("%.2fM/%.2fM", progress / 1024.0f / 1024.0f, max / 1024.0f / 1024.0f));

            //下载完成，安装插件并关掉dialog
            if (p == 100) {
                File file = new File(context.getFilesDir().getAbsolutePath(), resultData.getString("fileName"));
                PluginInfo info = RePlugin.install(file.getAbsolutePath());
                if (info != null) {
                    //加载到内存
                    RePlugin.preload(info);
                }
                callback.onReady(file.getAbsolutePath(), pluginName, activityName);
                dialog.dismiss();
                if (!TextUtils.isEmpty(uninstallNames)) {
                    for (String uninstallName : uninstallNames.split(",")) {
                        //判断是否安装
                        if (RePlugin.isPluginInstalled(uninstallName)) {
                            RePlugin.uninstall(uninstallName);
                        }
                    }
                }
            }
        }
    }
}
