/*
 * Gives Gson the LinkedList<ProductBBean> type, which it reads from this subclass's generic
 * argument. outer holds the ProductBSearchSubscriber that creates it.
 */
package com.sl.animalquarantine.ui.shouzheng;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.ProductBBean;

import java.util.LinkedList;

class ProductBListTypeToken extends TypeToken<LinkedList<ProductBBean>> {
    final ProductBSearchSubscriber outer;

    ProductBListTypeToken(final ProductBSearchSubscriber outer) {
        super();
        this.outer = outer;
    }
}
