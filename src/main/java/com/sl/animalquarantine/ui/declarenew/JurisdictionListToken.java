/*
 * Gson type token for a list of JurisdictionBean entries from GgetAgencysResult, keeping the
 * element type that erasure would drop.
 */
package com.sl.animalquarantine.ui.declarenew;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.result.GgetAgencysResult;

import java.util.List;

class JurisdictionListToken extends TypeToken<List<GgetAgencysResult.MyJsonModelBean.MyModelBean.JurisdictionBean>> {
    JurisdictionListToken(AddDeclareNewActivity addDeclareNewActivity) {
        activity = addDeclareNewActivity;
    }

    final AddDeclareNewActivity activity;
}
