package com.sl.animalquarantine.ui.wuhaihua;

import android.os.Message;

import com.sl.animalquarantine.bean.GetQrCodeData;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to a QR code request: with no error and return code 0 the code's URL goes to the
 * handler as message 1; otherwise the server message is shown. A failed call is message 2.
 */
class RecordCodeCallback implements Callback<GetQrCodeData> {
    private final WhhRecordActivity activity;

    RecordCodeCallback(WhhRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<GetQrCodeData> call, Response<GetQrCodeData> response) {
        // A null body is treated like a failed call, so the handler ends loading and shows the
        // network hint.
        GetQrCodeData body = response.body();
        if (body == null) {
            activity.handler.sendEmptyMessage(2);
            return;
        }
        LogUtil.log(activity.TAG, activity.gson.toJson(body));
        // If any of the three checks fails, the server message is shown and loading is hidden
        // here, because no handler message follows.
        if (!body.isIsError() && body.getReturnCode() == 0 && body.getData() != null) {
            Message message = Message.obtain();
            message.what = 1;
            message.obj = body.getData().getQRCodeUrl();
            activity.handler.sendMessage(message);
        } else {
            ToastUtil.dismissLoading();
            ToastUtil.showToast(body.getMessage());
        }
    }

    @Override
    public void onFailure(Call<GetQrCodeData> call, Throwable t) {
        LogUtil.log(activity.TAG, String.valueOf(t));
        activity.handler.sendEmptyMessage(2);
    }
}
