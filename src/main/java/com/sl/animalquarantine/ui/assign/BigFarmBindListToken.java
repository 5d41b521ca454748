/*
 * Gson type token for a list of farm bind entries, so the user-list response can be parsed into a
 * typed list.
 */
package com.sl.animalquarantine.ui.assign;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.result.BigFarmBindListBean;

import java.util.List;

class BigFarmBindListToken extends TypeToken<List<BigFarmBindListBean>> {

    final UserListObserver owner;

    BigFarmBindListToken(UserListObserver owner) {
        this.owner = owner;
    }
}
