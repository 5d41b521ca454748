/*
 * Runs on the UI thread to make the QR image view visible and load its bitmap from the file its
 * QrGenerateTask wrote.
 */
package com.sl.animalquarantine.ui.distribute.record;

import android.graphics.BitmapFactory;
import android.view.View;

class ShowCodeImageTask implements Runnable {
    final QrGenerateTask task;

    ShowCodeImageTask(QrGenerateTask task) {
        this.task = task;

    }

    @Override
    public void run() {
        task.activity.ivCodeAc.setVisibility(View.VISIBLE);
        task.activity.ivCodeAc.setImageBitmap(BitmapFactory.decodeFile(task.filePath));
    }
}
