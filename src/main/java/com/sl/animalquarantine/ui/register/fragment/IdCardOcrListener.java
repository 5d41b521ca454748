/*
 * Receives the OCR answer for one ID card photo and copies the recognized fields into the owning
 * fragment's ID card form. The side given at construction picks the fields: "front" fills number,
 * name and address, and any other value fills issue date, expiry date and issuing authority. Both
 * callbacks first dismiss the progress dialog that the fragment showed before it started
 * recognition.
 */
package com.sl.animalquarantine.ui.register.fragment;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

class IdCardOcrListener implements OnResultListener<IDCardResult> {
  final RegisterTwoFragment fragment;

  /**
   * Compared with equals against "front", so "back" or any other string takes the back-of-card
   * branch.
   */
  final String side;

  IdCardOcrListener(RegisterTwoFragment fragment, String side) {
    this.fragment = fragment;
    this.side = side;
  }

  @Override
  public void onResult(IDCardResult result) {
    this.fragment.dismissProgressDialog();
    if (result != null) {
      LogUtil.log(this.fragment.TAG, "result: " + result.toString());
      if (this.side.equals("front")) {
        // A field is written only when the OCR returned it non-empty, so a field the OCR missed
        // keeps whatever text the user already had.
        if (result.getIdNumber() != null && result.getIdNumber().toString().length() > 0) {
          String idNumber = result.getIdNumber().toString();
          this.fragment.sfzHolder.etSfzCardNumber.setText(idNumber);
        }
        if (result.getName() != null && result.getName().toString().length() > 0)
          this.fragment.sfzHolder.etSfzCardName.setText(result.getName().toString());
        if (result.getAddress() != null && result.getAddress().toString().length() > 0)
          this.fragment.sfzHolder.etSfzCardAddress.setText(result.getAddress().toString());
      } else {
        // Both dates go through DateUtil.formatDate before display, so the OCR's raw date text is
        // not shown as is.
        if (result.getSignDate() != null && result.getSignDate().toString().length() > 0)
          this.fragment.sfzHolder.etSfzCardTimeStart.setText(DateUtil.formatDate(result.getSignDate().toString()));
        if (result.getExpiryDate() != null && result.getExpiryDate().toString().length() > 0)
          this.fragment.sfzHolder.etSfzCardTimeEnd.setText(DateUtil.formatDate(result.getExpiryDate().toString()));
        if (result.getIssueAuthority() != null && result.getIssueAuthority().toString().length() > 0)
          this.fragment.sfzHolder.etSfzCardQfjg.setText(result.getIssueAuthority().toString());
      }
    } else {
      ToastUtil.showToast("识别失败，请重新扫描");
    }
  }

  @Override
  public void onError(OCRError error) {
    this.fragment.dismissProgressDialog();
    // Only logs the message, so the form fields keep their current text.
    LogUtil.log(this.fragment.TAG, "onError: " + error.getMessage());
  }
}
