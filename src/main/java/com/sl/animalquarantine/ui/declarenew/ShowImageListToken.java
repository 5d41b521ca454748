package com.sl.animalquarantine.ui.declarenew;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.ImageJsonBean;

import java.util.List;

/**
 * Gson type token for List<ImageJsonBean>, letting a JSON array be parsed with its element type
 * intact.
 */
class ShowImageListToken extends TypeToken<List<ImageJsonBean>> {
    ShowImageListToken(AddDeclareShowNewActivity addDeclareShowNewActivity) {
        activity = addDeclareShowNewActivity;
    }

    final AddDeclareShowNewActivity activity;
}
