/*
 * Background thread that deletes each code in earmarkCodes for the declaration from the local
 * database, empties the three shared lists, then sends message 2 to redraw the list.
 */
package com.sl.animalquarantine.ui.distribute.record;

class DeleteEarmarkThread extends Thread {
    final DistributeHandler handler;

    DeleteEarmarkThread(DistributeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        for (String earmark : handler.activity.earmarkCodes) {
            // Each code must be a digit string, or parseLong throws.
            handler.activity.earmarkDaoHelper.deleteEarmarkBeanList(handler.activity.declarationGuid, Long.parseLong(earmark));
        }
        handler.activity.earmarkCodes.clear();
        handler.activity.groupKeys.clear();
        handler.activity.groupChildren.clear();
        handler.activity.mHandler.sendEmptyMessage(2);
    }
}
