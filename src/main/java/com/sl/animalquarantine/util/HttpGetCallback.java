package com.sl.animalquarantine.util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Bridges the OkHttp callback of a GET request to HttpHelper, which hands the result to the
 * listener on the main thread.
 */
class HttpGetCallback implements Callback {

    final HttpHelper helper;
    final Request request;
    final HttpHelper.ResultListener listener;

    HttpGetCallback(HttpHelper helper, Request request, HttpHelper.ResultListener listener) {
        this.helper = helper;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        helper.notifyFailure(request, e, listener);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            String data = response.body().string();
            helper.notifySuccess(data, listener);
        } else {
            throw new IOException(response + "");
        }
    }
}
