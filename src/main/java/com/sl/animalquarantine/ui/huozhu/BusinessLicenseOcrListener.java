/*
 * Fills the card-number field of AddAnimalHzActivity from a business-licence OCR reply, which
 * arrives as JSON text and is parsed with Gson into YYZZBean.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.YYZZBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.OcrHelper;
import com.sl.animalquarantine.util.ToastUtil;

class BusinessLicenseOcrListener implements OcrHelper.OcrCallback {

    final AddAnimalHzActivity activity;

    BusinessLicenseOcrListener(AddAnimalHzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        LogUtil.log(activity.TAG, result);
        try {
            YYZZBean yyzzBean = new Gson().fromJson(result, YYZZBean.class);
            // The field is left untouched when the recognised number is empty or equals "无". A
            // null anywhere along the words_result chain, or a parse failure, lands in the catch
            // and only shows a toast.
            if (!TextUtils.isEmpty(yyzzBean.getWords_result().get证件编号().getWords()) && !yyzzBean.getWords_result().get证件编号().getWords().equals("无")) {
                activity.etHzAddCard.setText(yyzzBean.getWords_result().get证件编号().getWords());
            }

        } catch (Exception e) {
            ToastUtil.showToast("营业执照识别失败");
        }
    }

}
