/*
 * Gives Gson the LinkedList<AnimalBBean> type, which it reads from this subclass's generic
 * argument. outer holds the subscriber that creates it.
 */
package com.sl.animalquarantine.ui.shouzheng;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.AnimalBBean;

import java.util.LinkedList;

class AnimalBListTypeToken extends TypeToken<LinkedList<AnimalBBean>> {
    final AnimalBListSubscriber outer;

    AnimalBListTypeToken(final AnimalBListSubscriber outer) {
        super();
        this.outer = outer;
    }
}
