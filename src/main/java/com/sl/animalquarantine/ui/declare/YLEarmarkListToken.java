/*
 * Gson type token for a List of EarmarkBeanRequest, letting a JSON array be parsed into that typed
 * list.
 */
package com.sl.animalquarantine.ui.declare;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.request.EarmarkBeanRequest;

import java.util.List;

class YLEarmarkListToken extends TypeToken<List<EarmarkBeanRequest>> {
    final YLWebViewActivity activity;

    YLEarmarkListToken(YLWebViewActivity activity) {
        this.activity = activity;
    }
}
