/*
 * Builds the OkHttpClient on the first getClient() call, with connect, read and write timeouts of
 * 30, 60 and 60 seconds and an in-memory cookie jar. Each response's cookies are merged into the
 * list stored under the request's host, and each request to that host sends the whole stored list
 * back.
 */
package com.sl.animalquarantine.api.persistentcookiejar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Base of ApiRetrofit: one OkHttp client for every Retrofit instance, keeping the server's cookies per host
 * for as long as the process lives.
 */
public class BaseApiRetrofit {
    /**
     * Static, so later getClient() calls on any instance return the client built by the first
     * call.
     */
    private static OkHttpClient client;

    protected OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .cookieJar(new CookieJar() {
                        // Maps host name to its cookie list; both jar methods are synchronized on
                        // the jar, so calls from different threads do not touch the map at once.
                        private final Map<String, List<Cookie>> cookies = new HashMap<>();

                        @Override
                        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
                            List<Cookie> stored = cookies.get(url.host());
                            // Works on a copy, and the put below replaces the host's list rather
                            // than changing the list a request already got.
                            List<Cookie> merged = stored != null ? new ArrayList<>(stored) : new ArrayList<Cookie>();
                            for (Cookie cookie : list) {
                                // Walks backwards so that removing index i leaves the indexes
                                // still to visit unshifted. Example: stored [a=1, b=2], response
                                // sets a=3 with the same domain and path, giving [b=2, a=3].
                                for (int i = merged.size() - 1; i >= 0; i--) {
                                    Cookie old = merged.get(i);
                                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                                            && old.path().equals(cookie.path())) {
                                        merged.remove(i);
                                    }
                                }
                                merged.add(cookie);
                            }
                            cookies.put(url.host(), merged);
                        }

                        @Override
                        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                            List<Cookie> list = cookies.get(url.host());
                            // A host with nothing stored gets an empty list, so no cookies are
                            // sent.
                            return list != null ? list : new ArrayList<Cookie>();
                        }
                    })
                    .build();
        }
        return client;
    }
}
