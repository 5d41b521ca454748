/*
 * Gson type token for a List of ImageJsonBean, letting a JSON array be parsed into that typed
 * list.
 */
package com.sl.animalquarantine.ui.declare;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.ImageJsonBean;

import java.util.List;

class ImageJsonListToken extends TypeToken<List<ImageJsonBean>> {
    final DeclareFileAdapter adapter;

    ImageJsonListToken(DeclareFileAdapter adapter) {
        this.adapter = adapter;
    }
}
