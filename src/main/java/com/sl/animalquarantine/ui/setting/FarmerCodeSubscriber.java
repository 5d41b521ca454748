/*
 * Turns the QR code reply into screen content. onNext decodes the reply's encryption JSON into a
 * FarmerCodeResult and shows its QR key as text. It then renders that key as a 500x500 image file
 * in an aq folder on external storage and displays the file. Failures become toasts. Both onNext
 * and onError close the loading dialog that requestFarmerCode opened.
 */
package com.sl.animalquarantine.ui.setting;

import android.graphics.BitmapFactory;
import android.os.Environment;

import com.sl.animalquarantine.bean.result.FarmerCodeResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.QrCodeHelper;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.io.File;

class FarmerCodeSubscriber extends Subscriber<ResultPublic> {
  final FarmerCodeActivity activity;

  FarmerCodeSubscriber(FarmerCodeActivity activity) {
    this.activity = activity;
  }

  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable e) {
    activity.dismissProgressDialog();
    ToastUtil.showToast(e.getMessage());
  }

  @Override public void onNext(ResultPublic response) {
    activity.dismissProgressDialog();
    LogUtil.log(activity.TAG, response.getEncryptionJson());
    FarmerCodeResult result = activity.gson.fromJson(response.getEncryptionJson(),
        FarmerCodeResult.class);
    if (result == null) ToastUtil.showToast("获取信息失败");
    else {
      if (result.isIsSuccess()) {
        String dirPath = Environment.getExternalStorageDirectory()
            .getAbsolutePath()
            + File.separator
            + "aq"
            + File.separator;
        File dir = new File(dirPath);
        // Creates the aq folder and any missing parents before the image is written.
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, "code.jpg");
        activity.tvCode.setText(result.getMyJsonModel().getMyModel().getQRKey());
        if (QrCodeHelper.saveQrCode(result.getMyJsonModel()
            .getMyModel()
            .getQRKey(), 500, 500, null, file.getAbsolutePath())) {
          // The image is read back from the file just written and set on the image view.
          activity.runOnUiThread(() -> activity.ivFarmerCode.setImageBitmap(
              BitmapFactory.decodeFile(file.getAbsolutePath())));
        } else ToastUtil.showToast("二维码生成错误，请重新打开此界面");
      } else ToastUtil.showToast(result.getMessage());
    }
  }
}
