/*
 * Gson type token carrying the generic type List<ImageJsonBean>, which a plain class literal loses
 * to erasure, so JSON arrays can be parsed into image beans.
 */
package com.sl.animalquarantine.ui.declarenew;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.ImageJsonBean;

import java.util.List;

class AdapterImageListToken extends TypeToken<List<ImageJsonBean>> {
    AdapterImageListToken(AddDeclareRecordShowNewSYZAdapter addDeclareRecordShowNewSYZAdapter) {
        adapter = addDeclareRecordShowNewSYZAdapter;
    }

    final AddDeclareRecordShowNewSYZAdapter adapter;
}
