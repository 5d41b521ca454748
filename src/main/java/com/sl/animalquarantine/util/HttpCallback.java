/*
 * Receives OkHttp's asynchronous result and routes it through HttpHelper: a 2xx body goes to
 * notifySuccess, while transport errors and other status codes go to notifyFailure.
 */
package com.sl.animalquarantine.util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

class HttpCallback implements Callback {

  final HttpHelper helper;
  final Request request;
  final HttpHelper.ResultListener listener;

  HttpCallback(HttpHelper helper, Request request, HttpHelper.ResultListener listener) {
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
      // The body is read to a string here, on OkHttp's callback thread, so only the finished
      // string crosses to the main thread.
      String data = response.body().string();
      helper.notifySuccess(data, listener);
    } else {
      // A non-successful status is passed to the listener's onFailure.
      response.close();
      // The IOException's message is the Response's toString text.
      helper.notifyFailure(request, new IOException(response + ""), listener);
    }
  }
}
