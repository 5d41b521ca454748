/*
 * When run, hands a failed request and its IOException to the listener's onFailure; HttpHelper
 * posts it to the main-thread handler.
 */
package com.sl.animalquarantine.util;

import java.io.IOException;

import okhttp3.Request;

class FailureRunnable implements Runnable {

    final HttpHelper helper;
    final HttpHelper.ResultListener listener;
    final Request request;
    final IOException error;

    FailureRunnable(HttpHelper helper, HttpHelper.ResultListener listener, Request request, IOException e) {
      this.helper = helper;
      this.listener = listener;
      this.request = request;
      this.error = e;
    }

    @Override
    public void run() {
      // A null listener makes the failure a no-op.
      if (listener != null) {
        listener.onFailure(request, error);
      }
    }
  }
