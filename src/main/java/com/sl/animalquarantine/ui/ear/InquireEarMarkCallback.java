/*
 * Handles the details lookup for one scanned or typed ear mark code. The response is stored in
 * activity.detailsBean, where other code on the activity can read it. Its sections decide which
 * tab radio buttons appear and whether the code is reported as used. The callback then shows the
 * current tab's fragment. Failures, missing bodies, server errors and empty data each stop early,
 * before any tab is shown.
 */
package com.sl.animalquarantine.ui.ear;

import android.view.View;

import com.sl.animalquarantine.bean.InquireEarMarkDetailsBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class InquireEarMarkCallback implements Callback<InquireEarMarkDetailsBean> {
    final InquireEarMarkActivity activity;
    final String queryCode;

    InquireEarMarkCallback(InquireEarMarkActivity activity, String queryCode) {
        this.activity = activity;
        this.queryCode = queryCode;
    }

    @Override
    public void onFailure(Call<InquireEarMarkDetailsBean> call, Throwable t) {
        // A failed call only closes the dialog, with no toast and no change to detailsBean.
        activity.dismissProgressDialog();
    }

    @Override
    public void onResponse(Call<InquireEarMarkDetailsBean> call, Response<InquireEarMarkDetailsBean> response) {
        activity.dismissProgressDialog();
        // The body is stored even when it is null or an error, so detailsBean always holds the
        // latest response.
        activity.detailsBean = response.body();
        if (activity.detailsBean==null){
            ToastUtil.showToast("请检查网络");
            return;
        }
        LogUtil.log(activity.gson.toJson(activity.detailsBean));
        // A server-side error shows the server's own message as the toast.
        if (activity.detailsBean.isIsError()){
            ToastUtil.showToast(activity.detailsBean.getMessage());
            return;
        }
        // With no data, the radio group keeps its earlier visibility and no fragment is shown.
        if (activity.detailsBean.getData()==null){
            return;
        }
        //在此处设置是否需要显示RadioButton
        activity.rgForInquire.setVisibility(View.VISIBLE);
        // Each button is shown only if its section exists. For example, a general section present,
        // no certificate and a harmless-treatment record present leaves rb_issue and rb_Innocuous
        // visible.
        activity.rbIssue.setVisibility(activity.detailsBean.getData().getGeneralInformation() == null ? View.GONE : View.VISIBLE);
        activity.rbOut.setVisibility(activity.detailsBean.getData().getCertificate() == null ? View.GONE : View.VISIBLE);
        activity.rbInnocuous.setVisibility(activity.detailsBean.getData().getHarmlessTreatmentRegister() == null ? View.GONE : View.VISIBLE);
        // Only the certificate and harmless-treatment sections count as use. The flag is never
        // reset here, so once set to true it stays true for later responses.
        if (activity.rbOut.getVisibility()==View.VISIBLE||activity.rbInnocuous.getVisibility()==View.VISIBLE){
            activity.dataLoaded =true;
        }
        // The chosen format string takes queryCode as its argument. The text turns green when the
        // code is used and red when it is unused.
        activity.tvUsed.setText(String.format(ToastUtil.getString(activity.dataLoaded ? R.string.inquire_earmark_used : R.string.inquire_earmark_un_used), queryCode));
        activity.tvUsed.setTextColor(activity.dataLoaded ? activity.getResources().getColor(R.color.greentxt) : activity.getResources().getColor(R.color.redtxt));
        // The tab fragment is not shown if the activity is closing or already destroyed when the
        // response arrives.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.showFragment(activity.currentTab);
    }
}
