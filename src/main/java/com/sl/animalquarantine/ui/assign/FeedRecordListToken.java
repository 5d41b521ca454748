/*
 * Gson type token for a list of feed records, so the record-list response can be parsed into a
 * typed list.
 */
package com.sl.animalquarantine.ui.assign;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.result.FeedRecordListRsult;

import java.util.List;

class FeedRecordListToken extends TypeToken<List<FeedRecordListRsult>> {

    final AssignEarObserver owner;

    FeedRecordListToken(AssignEarObserver owner) {
        this.owner = owner;
    }
}
