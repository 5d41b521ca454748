/*
 * Downloads the URL from its intent into the app's files directory on the IntentService worker
 * thread, naming the file after the URL's last path segment. After each buffer is written, it
 * sends the running byte count, the content length and the file name to the intent's
 * ResultReceiver under result code 8344. I/O failures are only logged.
 */
package com.sl.animalquarantine.plugin;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.sl.animalquarantine.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        String url = intent.getStringExtra("url");
        LogUtil.log("qwe",url);
        ResultReceiver receiver = intent.getParcelableExtra("receiver");

        try {
            URL u = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) u.openConnection();
            connection.connect();
            // This is the length reported by the server; the receiver computes its percentage from
            // it.
            long max = connection.getContentLength();
            InputStream in = connection.getInputStream();
            // 得到路径中的文件名
            String[] fileNames = url.split("/");
            // A URL ending in /plugins/demo.jar saves to demo.jar; a file already there with that
            // name is overwritten.
            File file = new File(getFilesDir().getAbsolutePath(), fileNames[fileNames.length-1]);
            FileOutputStream out = new FileOutputStream(file.getAbsolutePath());
            byte[] buffer = new byte[2048];
            int read = 0;
            long progress = 0;
            while ((read = in.read(buffer)) != -1){
                out.write(buffer, 0, read);
                progress = progress + read;
                if (progress == max) out.close();
                Bundle bundle = new Bundle();
                bundle.putLong("progress", progress);
                bundle.putLong("max", max);
                bundle.putString("fileName", file.getName());
                receiver.send(8344, bundle);
            }
            out.flush();
            out.close();
            in.close();

        } catch (IOException e) {
            LogUtil.log("qwe",e.toString());
            e.printStackTrace();
        }

    }

}
