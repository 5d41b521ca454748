/*
 * Singleton entry point for loading a plugin. loadPlugin stores the caller's context and ready
 * callback, then runs PluginLoadTask, which fills bean from an XML descriptor through fetchBean.
 * The context, bean and callback are package-visible shared state, read later by
 * PluginPromptHandler, DownloadClickListener and the download receiver. A new loadPlugin call
 * therefore replaces what an earlier flow that is still running will see.
 */
package com.sl.animalquarantine.plugin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.Xml;

import com.sl.animalquarantine.bean.PluginBean;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;

public class PluginManager {

    private static PluginManager instance;

    /**
     * Creates the instance lazily and checks again inside the lock, so two threads that both pass
     * the first check create only one instance.
     */
    public static PluginManager getInstance() {
        if (instance == null) {
            synchronized (PluginManager.class) {
                if (instance == null) {
                    instance = new PluginManager();
                }
            }
        }
        return instance;
    }

    Context context;
    PluginBean bean;

    PluginReadyCallback receiver;

    /**
     * Created together with the manager, so it is bound to the looper of the thread that first
     * calls getInstance; that thread must have a looper. It shows the download prompt when message
     * 0 arrives.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new PluginPromptHandler(this);

    @SuppressLint("StaticFieldLeak")
    public void loadPlugin(Context context, String pluginName, final PluginReadyCallback callback) {
        // Both fields are overwritten on each call; the prompt and download steps read these
        // fields rather than copies of their own.
        this.context = context;
        this.receiver = callback;

        PluginLoadTask task = new PluginLoadTask(this, callback, pluginName);
        task.execute();
    }

    /**
     * Reads the XML descriptor at url into a new PluginBean, setting one field from the text of
     * each known tag and ignoring all other tags. Fields whose tags are absent keep PluginBean's
     * defaults, and exceptions are rethrown to the caller.
     */
    public static PluginBean fetchBean(String url) throws Exception {
        InputStream inputStream;
        PluginBean bean = new PluginBean();
        try {
            URL feedUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) feedUrl.openConnection();
            // Waits at most 5 seconds for the connection.
            conn.setConnectTimeout(5000);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            inputStream = conn.getInputStream();

            //解析xml
            XmlPullParser pullParser = Xml.newPullParser();
            pullParser.setInput(inputStream, "utf-8");
            int event = pullParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if ("description".equals(pullParser.getName())) {
                            bean.setDescription(pullParser.nextText());
                        } else if ("ids".equals(pullParser.getName())) {
                            bean.setIds(pullParser.nextText());
                        } else if ("title".equals(pullParser.getName())) {
                            bean.setTitle(pullParser.nextText());
                        } else if ("version".equals(pullParser.getName())) {
                            bean.setVersion(pullParser.nextText());
                        } else if ("url".equals(pullParser.getName())) {
                            bean.setUrl(pullParser.nextText());
                        } else if ("name".equals(pullParser.getName())) {
                            bean.setName(pullParser.nextText());
                        } else if ("activity".equals(pullParser.getName())) {
                            bean.setActivity(pullParser.nextText());
                        } else if ("uninstall".equals(pullParser.getName())) {
                            bean.setUninstall(pullParser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                event = pullParser.next();
            }
        } catch (Exception e) {
            throw e;

        }
        return bean;
    }

    /**
     * dir is the downloaded file's path, or null when the plugin was already installed.
     */
    public interface PluginReadyCallback {
        void onReady(String dir, String pluginName, String activityName);
    }
}
