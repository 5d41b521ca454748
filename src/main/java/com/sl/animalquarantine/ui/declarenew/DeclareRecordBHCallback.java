/*
 * Rx subscriber receiving one page of declarations for a DeclareRecordBHFragment. A successful
 * result appends its records to the fragment's declarationList, refreshes the adapter and toggles
 * the empty-list hint. A failed result or an error steps pageIndex back and shows a toast. Every
 * path ends the refresh layout's refresh and load-more states and dismisses the progress dialog.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.view.View;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.DeclarationNew;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class DeclareRecordBHCallback extends Subscriber<ResultPublic> {
    DeclareRecordBHCallback(DeclareRecordBHFragment declareRecordBHFragment) {
        fragment = declareRecordBHFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        fragment.refreshDeclareRecord.finishRefresh();
        fragment.refreshDeclareRecord.finishLoadMore();
        fragment.dismissProgressDialog();
        // Step pageIndex back by one but never below 1; for example, an error while on page 3
        // leaves it at 2, and on page 1 it stays 1.
        if (fragment.pageIndex > 1) fragment.pageIndex--;
        ToastUtil.showToast(throwable.toString());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        LogUtil.log(fragment.TAG, resultPublic.getEncryptionJson());
        DeclarationNew result = new Gson().fromJson(resultPublic.getEncryptionJson(), DeclarationNew.class);
        if (result.isIsSuccess()) {
            // A successful result with no model adds nothing, but the adapter and the empty hint
            // are still refreshed below.
            if (result.getMyJsonModel() != null) {
                fragment.declarationList.addAll(result.getMyJsonModel().getMyModel());
            }
            fragment.adapter.notifyDataSetChanged();
            if (fragment.declarationList.size() > 0) {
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

    final DeclareRecordBHFragment fragment;
}
