/*
 * On message 0, shows a dialog with the fetched plugin description and a download button wired to
 * DownloadClickListener; any other message is ignored. It reads the manager's current context and
 * bean, so loadPlugin must have set both first.
 */
package com.sl.animalquarantine.plugin;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

class PluginPromptHandler extends Handler {
    final PluginManager manager;

    PluginPromptHandler(PluginManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                //弹出提示框，提醒用户下载插件
                new AlertDialog.Builder(manager.context)
                        .setTitle("提示")
                        .setMessage(manager.bean.getDescription())
                        .setPositiveButton("点击下载", new DownloadClickListener(this))
                        .show();
                break;
            default:

                break;
        }
    }
}
