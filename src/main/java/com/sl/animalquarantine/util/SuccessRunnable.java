/*
 * When run, delivers a response string to the listener's onSuccess; HttpHelper posts it to the
 * main-thread handler.
 */
package com.sl.animalquarantine.util;

class SuccessRunnable implements Runnable {

  final HttpHelper helper;
  final HttpHelper.ResultListener listener;
  final String message;

  SuccessRunnable(HttpHelper helper, HttpHelper.ResultListener listener, String message) {
    this.helper = helper;
    this.listener = listener;
    this.message = message;
  }

  @Override
  public void run() {
    if (listener != null) {
      // Exceptions thrown by onSuccess are printed and go no further.
      try {
        listener.onSuccess(message);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
