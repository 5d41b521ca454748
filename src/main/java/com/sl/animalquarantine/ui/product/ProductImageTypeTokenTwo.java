/*
 * Gson TypeToken subclass capturing the generic type List<ImageJsonBean>, so image JSON can be
 * deserialized with its element type; it holds the activity.
 */
package com.sl.animalquarantine.ui.product;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.ImageJsonBean;

import java.util.List;

class ProductImageTypeTokenTwo extends TypeToken<List<ImageJsonBean>> {
    final ProductDeclareActivity activity;

    ProductImageTypeTokenTwo(ProductDeclareActivity productDeclareActivity) {
        this.activity = productDeclareActivity;
    }
}
