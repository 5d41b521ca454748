/*
 * A Gson TypeToken subclass that keeps the generic element type
 * List<GetSoureFarmListResult.DataBean> available at runtime, so FarmListSubscriber can parse
 * typed farm entries.
 */
package com.sl.animalquarantine.ui.assign;

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.bean.result.GetSoureFarmListResult;

import java.util.List;

class FarmDataBeanListToken extends TypeToken<List<GetSoureFarmListResult.DataBean>> {
	final FarmListSubscriber owner;

	FarmDataBeanListToken(FarmListSubscriber owner) {
		this.owner = owner;
	}
}
