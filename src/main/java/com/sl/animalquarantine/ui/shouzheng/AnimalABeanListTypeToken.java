/*
 * Gson TypeToken subclass that captures the generic type LinkedList<AnimalABean>, so JSON can be
 * parsed into that list type; it also keeps a reference to the observer that created it.
 */
package com.sl.animalquarantine.ui.shouzheng;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.AnimalABean;

import java.util.LinkedList;

class AnimalABeanListTypeToken extends TypeToken<LinkedList<AnimalABean>> {
    final AnimalASearchObserver owner;

    AnimalABeanListTypeToken(AnimalASearchObserver observer){
        this.owner = observer;
    }
}
