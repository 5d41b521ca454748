/*
 * Fetches a plugin descriptor in the background, using pluginName as its URL, then decides on the
 * main thread whether to prompt a download or report the plugin ready. The fetched bean is stored
 * on the shared PluginManager, so the prompt handler and the download listener read the same data.
 */
package com.sl.animalquarantine.plugin;

import android.os.AsyncTask;

import com.qihoo360.replugin.RePlugin;
import com.sl.animalquarantine.util.LogUtil;

class PluginLoadTask extends AsyncTask<String, Void, Object> {
    final PluginManager.PluginReadyCallback callback;
    final String pluginName;
    final PluginManager manager;

    PluginLoadTask(PluginManager manager, PluginManager.PluginReadyCallback callback, String pluginName) {
        this.manager = manager;
        this.callback = callback;
        this.pluginName = pluginName;
    }

    @Override
    protected Object doInBackground(String... params) {
        try {
            LogUtil.log("kang", pluginName);
            manager.bean = PluginManager.fetchBean(pluginName);
        } catch (Exception e) {

        }
        return manager.bean;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        try {
            // If the plugin is not installed, message 0 asks the manager's handler to show the
            // download prompt. If it is installed, the callback gets a null path because nothing
            // was downloaded.
            if (!RePlugin.isPluginInstalled(manager.bean.getName())) {
                manager.handler.sendEmptyMessage(0);
            } else {
                callback.onReady(null, manager.bean.getName(), manager.bean.getActivity());
            }
        } catch (Exception e) {

        }
    }
}
