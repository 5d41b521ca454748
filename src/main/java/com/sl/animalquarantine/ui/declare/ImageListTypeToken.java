/*
 * Gson TypeToken for List<ImageJsonBean>, letting Gson parse a JSON array into image beans; it
 * also holds a DeclareFarmAdapter.
 */
package com.sl.animalquarantine.ui.declare;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.ImageJsonBean;

import java.util.List;

class ImageListTypeToken extends TypeToken<List<ImageJsonBean>> {
    final DeclareFarmAdapter adapter;

    ImageListTypeToken(DeclareFarmAdapter adapter) {
        this.adapter = adapter;
    }
}
