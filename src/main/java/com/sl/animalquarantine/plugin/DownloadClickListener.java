/*
 * Handles the download button of the plugin prompt. It starts DownloadService with the URL from
 * the PluginManager's shared bean. It also passes a DownloadProgressReceiver built from that bean,
 * the manager's context and its ready callback, so progress and completion come back to that
 * receiver.
 */
package com.sl.animalquarantine.plugin;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

class DownloadClickListener implements DialogInterface.OnClickListener {
    final PluginPromptHandler handler;

    DownloadClickListener(PluginPromptHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent intent = new Intent(handler.manager.context, DownloadService.class);
        intent.putExtra("url", handler.manager.bean.getUrl());
        // The receiver opens its progress dialog in its constructor, so the dialog appears as soon
        // as the button is clicked. new Handler() binds its callbacks to the looper of this
        // click-handling thread.
        intent.putExtra("receiver",
                new DownloadProgressReceiver(this.handler.manager.context,
                        new Handler(),
                        handler.manager.bean.getName(), handler.manager.bean.getActivity(),
                        this.handler.manager.bean.getUninstall(), this.handler.manager.receiver));
        this.handler.manager.context.startService(intent);

    }
}
