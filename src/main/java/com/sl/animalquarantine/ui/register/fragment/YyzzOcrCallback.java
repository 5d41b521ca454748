/*
 * Parses the license OCR response JSON with Gson into YYZZBean and fills the license name and
 * number fields in the fragment's yyzzHolder.
 */
package com.sl.animalquarantine.ui.register.fragment;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.YYZZBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.OcrHelper;
import com.sl.animalquarantine.util.ToastUtil;

class YyzzOcrCallback implements OcrHelper.OcrCallback {
  final RegisterTwoFragment fragment;

  YyzzOcrCallback(RegisterTwoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(String result) {
    LogUtil.log(this.fragment.TAG, result);
    // Any parse error or missing field, such as a null words_result, falls into the catch and
    // shows a failure toast; if only the number lookup fails, the name stays filled.
    try {
        YYZZBean yyzzBean = new Gson().fromJson(result, YYZZBean.class);
        this.fragment.yyzzHolder.etYyzzCardName.setText(yyzzBean.getWords_result().get单位名称().getWords());
        this.fragment.yyzzHolder.etYyzzCardNumber.setText(yyzzBean.getWords_result().get证件编号().getWords());
    } catch (Exception e) {
      ToastUtil.showToast("营业执照识别失败");
    }
  }
}
