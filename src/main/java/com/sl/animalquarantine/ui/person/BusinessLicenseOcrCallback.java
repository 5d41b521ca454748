/*
 * Fills the business license form from an OCR JSON result. Gson parses the result into YYZZBean,
 * and two fields of activity.yyzzHolder get the recognized unit name and certificate number. Any
 * exception while parsing or walking the nested getters shows a failure toast instead.
 */
package com.sl.animalquarantine.ui.person;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.YYZZBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.OcrHelper;
import com.sl.animalquarantine.util.ToastUtil;

class BusinessLicenseOcrCallback implements OcrHelper.OcrCallback {
    final PersonActivity activity;

    BusinessLicenseOcrCallback(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final String result) {
        LogUtil.log(activity.TAG, result);
        try {
            YYZZBean yyzzBean = new Gson().fromJson(result, YYZZBean.class);
            // If the recognized words equal the literal "无", the field is set to an empty string.
            // The getter chain is read twice, once for the test and once for the value, and the
            // next line follows the same rule.
            activity.yyzzHolder.etYyzzCardName.setText(yyzzBean.getWords_result().get单位名称().getWords().equals("无") ? "" : yyzzBean.getWords_result().get单位名称().getWords());
            activity.yyzzHolder.etYyzzCardNumber.setText(yyzzBean.getWords_result().get证件编号().getWords().equals("无") ? "" : yyzzBean.getWords_result().get证件编号().getWords());
        } catch (Exception e) {
            ToastUtil.showToast("营业执照识别失败");
        }
    }
}
