/*
 * Handles taps on the message list. A tap on an unread message marks it read in the activity's
 * list and in the list saved in preferences. It also lowers the saved unread counter and sends the
 * "NotifyMain5" broadcast. Then it opens a screen chosen first by the message level and then by
 * the message type. It reads activity.messages and activity.preferenceHelper directly, so both
 * must be ready before the first click.
 */
package com.sl.animalquarantine.ui.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.MessageBean;
import com.sl.animalquarantine.ui.declarenew.DeclareRecordNewListActivity;
import com.sl.animalquarantine.ui.product.ProductListActivity;
import com.sl.animalquarantine.ui.shouzheng.ShouZhengMainActivity;

import java.util.List;

class MessageItemClickListener implements OnItemClickListener {
    final MessageActivity activity;

    MessageItemClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is used directly as an index into activity.messages, so it must follow the same
        // order as the list the adapter shows.
        MessageBean bean = activity.messages.get(position);
        int count = activity.preferenceHelper.getInt("un_read_count", 0);
        //点击后若没有读，改为已读
        if (bean.getIsRead() == 0) {
            bean.setIsRead(1);
            // The guard stops the stored counter from going below zero: a stored 0 stays 0, and a
            // stored 3 becomes 2.
            if (count > 0) {
                activity.preferenceHelper.put("un_read_count", count - 1);
            }
            //取出本地list消息变为已读
            List<MessageBean> list = activity.preferenceHelper.getList("message", MessageBean.class);
            for (MessageBean b : list) {
                if (b.getNOTIFICATION_ID() == bean.getNOTIFICATION_ID()) {
                    b.setIsRead(1);
                    break;
                }
            }
            // The broadcast goes out after the counter is updated, so any receiver that reads
            // "un_read_count" sees the new value.
            Intent intent2 = new Intent();
            intent2.setAction("NotifyMain5");
            activity.sendBroadcast(intent2);
            activity.preferenceHelper.putList("message", list);
        }
        // Level "4" wins over every message type. Both the level and, below, the type must be
        // non-null, because equals and the string switch are called on them.
        if (bean.getAdditionalMsgLevel().equals("4")) {
            Intent intent = new Intent(activity, MessageNotifyActivity.class);
            intent.putExtra("bean", bean);
            activity.startActivity(intent);
        } else {
            switch (bean.getAdditionalMsgType()) {
                case "1":
                    // An empty or null redirect URL opens the plain detail screen. Any other URL
                    // opens the screen that loads that URL, and the default case below does the
                    // same.
                    if (TextUtils.isEmpty(bean.getAdditionalRedirectUrl())) {
                        Intent intent = new Intent(activity, MessageDetailActivity.class);
                        intent.putExtra("bean", bean);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, MessageUrlActivity.class);
                        intent.putExtra("bean", bean);
                        activity.startActivity(intent);
                    }
                    break;
                case "2":
                    Intent intent1 = new Intent(activity, DeclareRecordNewListActivity.class);
                    // Type "2" opens the declaration record list with type 0 and does not pass the
                    // message along.
                    intent1.putExtra("type", 0);
                    activity.startActivity(intent1);
                    break;
                case "3":
                    activity.startActivity(new Intent(activity, ProductListActivity.class));
                    break;
                case "4":
                    activity.startActivity(new Intent(activity, ShouZhengMainActivity.class));
                    break;
                default:
                    if (TextUtils.isEmpty(bean.getAdditionalRedirectUrl())) {
                        Intent intent = new Intent(activity, MessageDetailActivity.class);
                        intent.putExtra("bean", bean);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, MessageUrlActivity.class);
                        intent.putExtra("bean", bean);
                        activity.startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * Long clicks are deliberately ignored.
     */
    @Override
    public void onItemLongClick(View view, int position) {
    }
}
