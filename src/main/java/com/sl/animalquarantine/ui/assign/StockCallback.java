/*
 * Retrofit callback for a box's stock request. Each outcome first hides the loading indicator,
 * then shows a toast or passes the rows on.
 */
package com.sl.animalquarantine.ui.assign;

import com.sl.animalquarantine.bean.ResultGetStock;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the stock of a box for ChoiceBoxActivity: the rows are shown, an error shows the server's message.
 */
class StockCallback implements Callback<ResultGetStock> {
    final ChoiceBoxActivity activity;

    StockCallback(ChoiceBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ResultGetStock> call, Throwable t) {
        ToastUtil.dismissLoading();
        ToastUtil.showToast("请检查网络");
    }

    @Override
    public void onResponse(Call<ResultGetStock> call, Response<ResultGetStock> response) {
        ToastUtil.dismissLoading();
        // A missing body is treated the same as a network failure. Retrofit gives one, for
        // example, on a non-2xx status, where only errorBody is filled.
        if (response.body() == null) {
            ToastUtil.showToast("请检查网络");
        } else if (response.body().isIsError()) {
            ToastUtil.showToast(response.body().getMessage());
        } else {
            activity.showStock(response.body().getData());
        }
    }
}
