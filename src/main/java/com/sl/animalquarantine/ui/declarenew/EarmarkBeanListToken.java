/*
 * Gson type token for a List of EarmarkBeanRequest: subclassing TypeToken keeps the generic type
 * so getType() can return it.
 */
package com.sl.animalquarantine.ui.declarenew;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.request.EarmarkBeanRequest;

import java.util.List;

 class EarmarkBeanListToken extends TypeToken<List<EarmarkBeanRequest>> {
	final AddDeclareShowNewActivity activity;
	EarmarkBeanListToken(AddDeclareShowNewActivity activity) {
		this.activity = activity;
	}
}
