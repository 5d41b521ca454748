package com.sl.animalquarantine.ui.wuhaihua;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.sl.animalquarantine.bean.result.BaoDanListBean;

/**
 * Takes the picked policy into the report: its number ("--" when it has none), code, insured
 * quantity as the upper limit, form data id, insurance type, transfer number and farm.
 */
class BaoDanItemClickListener implements AdapterView.OnItemClickListener {
    private final WhhReportActivity activity;

    BaoDanItemClickListener(WhhReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BaoDanListBean.DataBean bean = activity.baodanList.get(position);
        // An empty code is shown as "--", but insCode keeps the empty value.
        activity.etWuBaodanhao.setText(TextUtils.isEmpty(bean.getInsuranceCode()) ? "--" : bean.getInsuranceCode());
        activity.etWuBaodanhao.setTextColor(Color.RED);
        activity.insCode = bean.getInsuranceCode();
        // The insured quantity becomes the upper limit as an int.
        activity.remainCount = (int) bean.getQty();
        activity.formDataId = bean.getFormDataId();
        activity.insurType = bean.getInsurType() + "";
        activity.reportType = bean.getTransfer_sn();
        // A policy with no farm id keeps the farmId that is already set.
        if (!TextUtils.isEmpty(bean.getFarmId())) {
            activity.farmId = bean.getFarmId();
        }
        activity.popupWindow.dismiss();
    }
}
