/*
 * Worker thread that reloads DistributeRecordActivity's earmark lists from the local database. It
 * clears the three lists, reads this declaration's earmark rows and keeps each distinct number
 * once in first-seen order. It then groups the resulting strings by their first 12 characters,
 * marks every child selected and posts message 2 so the handler redraws on the main thread.
 */
package com.sl.animalquarantine.ui.distribute.record;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.sl.animalquarantine.bean.OneCodeBean;
import com.sl.animalquarantine.greendao.EarmarkBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class LoadEarmarkThread extends Thread {
    final DistributeRecordActivity activity;

    LoadEarmarkThread(DistributeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.earmarkCodes.clear();
        activity.groupKeys.clear();
        activity.groupChildren.clear();
        List<EarmarkBean> list = activity.earmarkDaoHelper.queryEarmarkBeanListForFarmer(activity.declarationGuid);
        List<Long> earmarks = Stream.of(list).map(EarmarkBean::getEarmark).distinct().collect(Collectors.toList());
        // earmarkCodes is replaced by a new list, while groupKeys and groupChildren are filled in
        // place.
        activity.earmarkCodes = Stream.of(earmarks).map(String::valueOf).collect(Collectors.toList());
        Map<String, ArrayList<OneCodeBean>> codeMaps = activity.groupByFarm(activity.earmarkCodes);
        for (String key : codeMaps.keySet()) {
            activity.groupKeys.add(key);
            ArrayList<OneCodeBean> beans = codeMaps.get(key);
            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).isSelect = true;
            }
            activity.groupChildren.add(beans);
        }
        activity.mHandler.sendEmptyMessage(2);
    }
}
