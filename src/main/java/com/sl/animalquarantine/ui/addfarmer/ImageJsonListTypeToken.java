/*
 * Gson type token whose getType() yields List<ImageJsonBean>, letting a JSON array be read into
 * that generic list.
 */
package com.sl.animalquarantine.ui.addfarmer;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.ImageJsonBean;

import java.util.List;

class ImageJsonListTypeToken extends TypeToken<List<ImageJsonBean>> {
    final FarmerListActivity activity;

    ImageJsonListTypeToken(FarmerListActivity activity) {
        super();
        this.activity = activity;
    }
}
