package com.sl.animalquarantine.ui.declarenew;

import android.view.View;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.DeclarationNew;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

/**
 * Rx subscriber delivering one page of declaration records to a DeclareRecordNetFragment. On
 * success the page is appended to the fragment's records list, the adapter is notified and the "no
 * records" text is shown only when the list is empty. On a failed result or an error, pageIndex is
 * stepped back and the message is toasted. The refresh layout's refresh and load-more states are
 * finished and the progress dialog dismissed in every case.
 */
class DeclareRecordNetCallback extends Subscriber<ResultPublic> {
    DeclareRecordNetCallback(DeclareRecordNetFragment declareRecordNetFragment) {
        fragment = declareRecordNetFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        fragment.refreshDeclareRecord.finishRefresh();
        fragment.refreshDeclareRecord.finishLoadMore();
        fragment.dismissProgressDialog();
        // Roll pageIndex back by one, keeping it at least 1; a failure on page 2 returns it to 1.
        if (fragment.pageIndex > 1) fragment.pageIndex--;
        ToastUtil.showToast(throwable.toString());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        LogUtil.log(fragment.TAG, resultPublic.getEncryptionJson());
        DeclarationNew result = new Gson().fromJson(resultPublic.getEncryptionJson(), DeclarationNew.class);
        if (result.isIsSuccess()) {
            if (result.getMyJsonModel() != null) {
                // Records are appended to what earlier pages loaded, not substituted for them.
                fragment.records.addAll(result.getMyJsonModel().getMyModel());
            }
            fragment.adapter.notifyDataSetChanged();
            if (fragment.records.size() > 0) {
                fragment.tvDeclareRecordNo.setVisibility(View.GONE);
            } else {
                fragment.tvDeclareRecordNo.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.dismissProgressDialog();
            if (fragment.pageIndex > 1) fragment.pageIndex--;
            ToastUtil.showToast(result.getMessage());
        }
        fragment.dismissProgressDialog();
        fragment.refreshDeclareRecord.finishRefresh();
        fragment.refreshDeclareRecord.finishLoadMore();
    }

    @Override
    public void onCompleted() {

    }

    final DeclareRecordNetFragment fragment;
}
