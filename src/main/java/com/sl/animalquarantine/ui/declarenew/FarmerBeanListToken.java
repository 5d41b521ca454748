/*
 * Gson type token whose getType() yields List<FarmerBeanRequest>, captured by subclassing
 * TypeToken with that generic argument.
 */
package com.sl.animalquarantine.ui.declarenew;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.request.FarmerBeanRequest;

import java.util.List;

 class FarmerBeanListToken extends TypeToken<List<FarmerBeanRequest>> {
	final AddDeclareShowNewActivity activity;
	FarmerBeanListToken(AddDeclareShowNewActivity activity) {
		this.activity = activity;
	}
}
