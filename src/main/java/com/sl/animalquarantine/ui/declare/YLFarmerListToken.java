/*
 * Gson type token for a List of FarmerBeanRequest, letting a JSON array be parsed into that typed
 * list.
 */
package com.sl.animalquarantine.ui.declare;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.request.FarmerBeanRequest;

import java.util.List;

class YLFarmerListToken extends TypeToken<List<FarmerBeanRequest>> {
    final YLWebViewActivity activity;

    YLFarmerListToken(YLWebViewActivity activity) {
        this.activity = activity;
    }
}
