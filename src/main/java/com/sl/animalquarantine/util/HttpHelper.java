/*
 * Singleton wrapper over one OkHttpClient that sends GET requests with query strings and POST
 * requests with form bodies, always asynchronously. The static get and post methods build the
 * Request and enqueue it with an HttpCallback. That callback calls back into notifySuccess or
 * notifyFailure, which post a Runnable to a main-looper Handler, so ResultListener methods run on
 * the UI thread.
 */
package com.sl.animalquarantine.util;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpHelper {

  private static HttpHelper instance;

  private static OkHttpClient client;

  private Handler handler;

  private HttpHelper() {
    client = new OkHttpClient();
    // Timeouts are 60 s to connect and write and 100 s to read; the client from new OkHttpClient()
    // is replaced by this configured copy.
    client = client.newBuilder().connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    handler = new Handler(Looper.getMainLooper());
  }

  static {
    // The instance is created eagerly when the class loads, so the null check in getInstance
    // serves only as a fallback.
    instance = new HttpHelper();
  }

  /**
   * 返回实例
   *
   * @return
   */
  static HttpHelper getInstance() {
    if (instance == null) {
      instance = new HttpHelper();
    }
    return instance;
  }

  /**
   * get请求
   *
   * @param url
   * @param params
   * @param listener
   */
  public static void get(String url, Map<String, String> params, ResultListener listener) {
    HttpHelper.getInstance().doGet(url, params, listener);
  }

  /**
   * post请求
   *
   * @param url
   * @param params
   * @param listener
   */
  public static void post(String url, Map<String, String> params, ResultListener listener) {
    HttpHelper.getInstance().doPost(url, params, listener);
  }

  /**
   * get请求实现
   *
   * @param url
   * @param params
   * @param listener
   */
  private void doGet(String url, Map<String, String> params, ResultListener listener) {
    // A null map is treated as no parameters.
    if (params == null) {
      params = new HashMap<>();
    }

    String newUrl = buildUrl(url, params);

    Request request = new Request.Builder().url(newUrl).build();
    Call call = client.newCall(request);
    call.enqueue(new HttpCallback(this, request, listener));
  }

  /**
   * post请求实现
   *
   * @param url
   * @param params
   * @param listener
   */
  private void doPost(String url, Map<String, String> params, ResultListener listener) {
    if (params == null) {
      params = new HashMap<>();
    }

    FormBody.Builder formBuilder = new FormBody.Builder();
    for (Map.Entry<String, String> item : params.entrySet()) {
      // Null values are sent as empty strings, so a key is never dropped from the form.
      String value = item.getValue() == null ? "" : item.getValue();
      formBuilder.add(item.getKey(), value);//添加键值对
    }
    FormBody body = formBuilder.build();

    Request request = new Request.Builder().url(url).post(body).build();
    Call call = client.newCall(request);
    call.enqueue(new HttpCallback(this, request, listener));
  }

  /**
   * 拼接请求路径
   *
   * @param url
   * @param params
   * @return
   */
  private String buildUrl(String url, Map<String, String> params) {
    StringBuilder urlBuilder = new StringBuilder(url);
    boolean isFirst = true;

    for (Map.Entry<String, String> item : params.entrySet()) {
      // A "?" is added only before the first pair, and only if the url has none. Example: "a/b"
      // with {x=1, y=2} gives "a/b?x=1&y=2", while "a?k=v" with {x=1} gives "a?k=v&x=1". Pair
      // order follows the map's iteration order, and values are appended as given.
      if (isFirst && !url.contains("?")) {
        urlBuilder.append("?");
        isFirst = false;
      } else {
        urlBuilder.append("&");
      }
      urlBuilder.append(item.getKey());
      urlBuilder.append("=");
      urlBuilder.append(item.getValue());
    }
    return urlBuilder.toString();
  }

  /**
   * 成功回调
   *
   * @param data
   * @param listener
   */
  void notifySuccess(final String data, final ResultListener listener) {
    handler.post(new SuccessRunnable(HttpHelper.this, listener, data));
  }


  /**
   * 失败回调
   *
   * @param request
   * @param e
   * @param listener
   */
  void notifyFailure(final Request request, final IOException e, final ResultListener listener) {
    handler.post(new FailureRunnable(HttpHelper.this, listener, request, e));
  }

  public interface ResultListener {
    void onSuccess(String s) throws Exception;
    void onFailure(Request request, IOException e);
  }


}
