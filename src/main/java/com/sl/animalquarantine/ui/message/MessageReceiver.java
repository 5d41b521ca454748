package com.sl.animalquarantine.ui.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sl.animalquarantine.bean.MessageBean;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.SpUtil;

import java.util.List;

import pushservice.PushService;

/**
 * Receives the push notifications: each becomes an unread MessageBean at the head of the "message" list, with the
 * time it came, and raises "un_read_count", which the message centre and the homes show ("NotifyMain5" tells a
 * home on screen). The sender's fields (MsgID, MsgLevel, MsgType, MsgContent, RedirectUrl) come in the
 * notification's extra JSON.
 */
public class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String extra = intent.getStringExtra(PushService.EXTRA_EXTRA);
        // A missing or empty extra yields an empty object, and every field then falls back. Any
        // other text must parse as a JSON object or this throws.
        JsonObject fields = TextUtils.isEmpty(extra) ? new JsonObject() : JsonParser.parseString(extra).getAsJsonObject();
        // Absent ids fall back to 0. MsgID must be numeric when present, since getAsInt reads it.
        MessageBean bean = new MessageBean(intent.getIntExtra(PushService.EXTRA_NOTIFICATION_ID, 0),
                fields.has("MsgID") ? fields.get("MsgID").getAsInt() : 0,
                intent.getStringExtra(PushService.EXTRA_NOTIFICATION_TITLE),
                intent.getStringExtra(PushService.EXTRA_ALERT),
                text(fields, "MsgLevel"), text(fields, "MsgType"), text(fields, "MsgContent"),
                text(fields, "RedirectUrl"), 0, DateUtil.formatDateTime(System.currentTimeMillis()));
        SpUtil preferenceHelper = SpUtil.getInstance(context);
        // The whole list is read, prepended to and written back.
        List<MessageBean> messages = preferenceHelper.getList("message", MessageBean.class);
        // Index 0 keeps the newest message first.
        messages.add(0, bean);
        preferenceHelper.putList("message", messages);
        // A missing count starts from 0.
        preferenceHelper.put("un_read_count", preferenceHelper.getInt("un_read_count", 0) + 1);
        context.sendBroadcast(new Intent("NotifyMain5"));
    }

    /** The field as text, "" when it is absent, as the message screens compare the level and type. */
    private static String text(JsonObject fields, String name) {
        // A JSON null counts as absent. A number comes back as its text, so a MsgLevel of 4 reads
        // "4".
        return fields.has(name) && !fields.get(name).isJsonNull() ? fields.get(name).getAsString() : "";
    }
}
