/*
 * Handles a delete response for a row of RecordAdapter. The adapter's context is cast to
 * RecordActivity to dismiss its progress dialog, and the string is parsed as ScanResult. Success
 * removes the row from the adapter's items and notifies the adapter of the removal and the shift
 * after it. Failure shows the server message.
 */
package com.sl.animalquarantine.ui.record;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.ScanResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class RecordItemDeleteObserver extends Subscriber<String> {
    final RecordAdapter adapter;
    final int position;

    RecordItemDeleteObserver(RecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log("tag_dev", e.toString());
        ((RecordActivity) adapter.context).dismissProgressDialog();
        ToastUtil.showToast("请检查网络");
    }

    @Override
    public void onNext(String s) {
        LogUtil.log("tag_dev", s.toString());
        ((RecordActivity) adapter.context).dismissProgressDialog();
        ScanResult result = new Gson().fromJson(s, ScanResult.class);
        if (result.isIsSuccess()) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, adapter.items.size() - position);
        } else
            ToastUtil.showToast(result.getMessage());
    }
}
