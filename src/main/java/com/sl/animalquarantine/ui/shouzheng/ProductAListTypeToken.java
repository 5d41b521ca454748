/*
 * Gives Gson the LinkedList<ProductABean> type, which it reads from this subclass's generic
 * argument. outer holds the subscriber that creates it.
 */
package com.sl.animalquarantine.ui.shouzheng;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.ProductABean;

import java.util.LinkedList;

class ProductAListTypeToken extends TypeToken<LinkedList<ProductABean>> {
    final ProductAListSubscriber outer;

    ProductAListTypeToken(final ProductAListSubscriber outer) {
        super();
        this.outer = outer;
    }
}
