/*
 * Handles the reply to an earmark check request made for the scanning fragment. A reply whose body
 * reports no error hands the same earmark ids on to AddDistributeSingleFragment.callAddEarmarks; a
 * network failure, an error body or an empty body instead shows an alert. Closing any of these
 * alerts dismisses the fragment's dialog and restarts the camera preview and autofocus, so
 * scanning resumes. The callback reads and writes the fragment's activity, dialog, camera,
 * previewStarted and autoFocusCallback fields directly.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.support.v7.app.AlertDialog;

import com.sl.animalquarantine.bean.result.CheckResulr;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CheckResultCallback implements Callback<CheckResulr> {
    /**
     * Fragment whose dialog and camera state are restored when an alert is closed.
     */
    final AddDistributeSingleFragment fragment;
    /**
     * Ids that were checked; passed on unchanged to the add step when the check succeeds.
     */
    final List earMarkIds;

    CheckResultCallback(AddDistributeSingleFragment addDistributeSingleFragment, List list) {
        this.fragment = addDistributeSingleFragment;
        this.earMarkIds = list;
    }

    @Override
    public void onFailure(Call<CheckResulr> call, Throwable t) {
        // Showing a dialog on a finishing activity can fail with a window error, so the alert is
        // skipped in that case.
        if (!fragment. activity.isFinishing()) {
            new AlertDialog.Builder(fragment. activity)
                    .setTitle("提示")
                    .setMessage(t.toString())
                    .setNegativeButton("知道了", (dialog, which) -> {
                        if (fragment.dialog  != null) {
                            fragment.dialog.dismiss();
                            // Cleared after dismissing so later code sees that no dialog is open.
                            fragment.dialog  = null;
                        }
                        // On failure the preview restarts only after the dialog is closed, as
                        // in onResponse.
                        if (fragment.camera  != null) {
                            // Marked started before startPreview so the retry branch in
                            // ScanResultListener, which runs only while previewStarted is false,
                            // does not start the preview a second time.
                            fragment.previewStarted = true;
                            fragment.camera.startPreview();
                            // Any pending focus is cancelled first so autoFocus begins a fresh
                            // cycle, whose callback then requests the next preview frame.
                            fragment.camera.cancelAutoFocus();
                            fragment.camera.autoFocus(fragment.autoFocusCallback);
                        }
                    })
                    .create()
                    .show();
        }

    }

    @Override
    public void onResponse(Call<CheckResulr> call, Response<CheckResulr> response) {

        if (response.body() != null) {
            // isIsError false means the server accepted the ids, so the same list goes straight on
            // to be added.
            if (!response.body().isIsError()) {
                AddDistributeSingleFragment.callAddEarmarks(fragment, earMarkIds);
            } else if (!fragment.activity.isFinishing()) {
                new AlertDialog.Builder(fragment.activity)
                        .setTitle("提示")
                        .setMessage(response.body().getMessage())
                        .setNegativeButton("知道了", (dialog, which) -> {
                            if (fragment.dialog != null) {
                                fragment.dialog.dismiss();
                                fragment.dialog = null;
                            }
                            if (fragment.camera != null) {
                                fragment.previewStarted = true;
                                fragment.camera.startPreview();
                                fragment.camera.cancelAutoFocus();
                                fragment.camera.autoFocus(fragment.autoFocusCallback);
                            }
                        })
                        .create()
                        .show();
            }
        } else if (!fragment.activity.isFinishing()) {
            new AlertDialog.Builder(fragment.activity)
                    .setTitle("提示")
                    .setMessage("请检查网络")
                    .setNegativeButton("知道了", (dialog, which) -> {
                        if (fragment.dialog != null) {
                            fragment.dialog.dismiss();
                            fragment.dialog = null;
                        }
                        if (fragment.camera != null) {
                            fragment.previewStarted = true;
                            fragment.camera.startPreview();
                            fragment.camera.cancelAutoFocus();
                            fragment.camera.autoFocus(fragment.autoFocusCallback);
                        }
                    })
                    .create()
                    .show();
        }


    }
}
