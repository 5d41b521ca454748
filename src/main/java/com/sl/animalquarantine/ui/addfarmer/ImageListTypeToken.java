package com.sl.animalquarantine.ui.addfarmer;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.ImageJsonBean;

import java.util.List;

/**
 * Gson type token for List<ImageJsonBean>; subclassing keeps the element type at runtime so a JSON
 * array can be read back into image beans rather than untyped maps.
 */
class ImageListTypeToken extends TypeToken<List<ImageJsonBean>> {
    final FarmerListItemListener owner;

    ImageListTypeToken(FarmerListItemListener owner) {
        this.owner = owner;
    }
}
