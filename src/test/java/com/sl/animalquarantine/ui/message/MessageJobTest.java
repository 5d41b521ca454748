/*
 * Exercises the message centre with messages handed to the app through PushService. The first test
 * pushes three messages before login, then clicks each row in turn, checking which screen it
 * starts and how the unread count in SpUtil and the home badge fall from 3 to 0. Each message
 * lowers the count once. It then pushes a fourth message while home shows, to check the badge and
 * the text detail screen. The second test checks that the grid home's badge goes from hidden to 1
 * when a push arrives while it shows. click lays the list out so its rows exist before tapping.
 */
package com.sl.animalquarantine.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.bean.MessageBean;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.declarenew.DeclareRecordNewListActivity;
import com.sl.animalquarantine.ui.main.MainActivity;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine_js.R;

import pushservice.PushService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The message centre, opened from home, with the messages that the push service delivered, and the screens they open.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        AppHost.pointAppAt(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Hands a notification with the sender's fields to the push service, which delivers it to the app. */
    private static void push(String title, String fields) {
        // The JSON string carries the message fields; idling the main looper afterwards lets work
        // posted by the delivery run before the caller checks badges or lists.
        PushService.deliver(RuntimeEnvironment.getApplication(), title, title, fields);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pushedMessagesOpenTheirScreensAndAreMarkedReadOnce() throws Exception {
        SpUtil prefs = SpUtil.getInstance(MyApplication.getAppContext());
        String page = server.baseUrl() + "H5/notice.html";
        // Three unread messages before login: a level-4 notice with content, a type-2 message, and
        // one whose RedirectUrl is a page on the test server.
        push("停运通知", "{\"MsgID\": 11, \"MsgLevel\": \"4\", \"MsgType\": \"1\", \"MsgContent\": \"本周六暂停受理\"}");
        push("申报被驳回", "{\"MsgID\": 12, \"MsgLevel\": \"1\", \"MsgType\": \"2\"}");
        push("政策解读", "{\"MsgID\": 13, \"MsgLevel\": \"1\", \"MsgType\": \"1\", \"RedirectUrl\": \"" + page + "\"}");

        MainNewActivity home = JobSteps.logInToHome("13900000000", "Lq654321");
        TextView badge = (TextView) home.findViewById(R.id.iv_main_message_tip);
        assertEquals("3", badge.getText().toString());
        home.findViewById(R.id.iv_main_message).performClick();
        ActivityController<MessageActivity> controller =
                Robolectric.buildActivity(MessageActivity.class, JobSteps.started(home, MessageActivity.class)).setup();
        MessageActivity centre = controller.get();
        RecyclerView list = (RecyclerView) centre.findViewById(R.id.rv_message);
        // The centre lists the newest first, so the order is the reverse of the pushes.
        assertEquals(List.of("政策解读", "申报被驳回", "停运通知"), List.of(JobSteps.rowText(list, 0, R.id.tv_item_message_title),
                JobSteps.rowText(list, 1, R.id.tv_item_message_title), JobSteps.rowText(list, 2, R.id.tv_item_message_title)));
        // Row times show as four-digit year, month, day, then hours and minutes.
        assertTrue(JobSteps.rowText(list, 0, R.id.tv_item_message_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        // Each opens its screen and lowers the count once, however often it is opened.
        click(list, 0);
        // Row 0 carries a RedirectUrl, so it opens the web screen on that page; the unread count
        // goes from 3 to 2, and the badge follows.
        MessageUrlActivity web = JobSteps.open(JobSteps.started(centre, MessageUrlActivity.class));
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.pwb_message)).getLastLoadedUrl());
        assertEquals(2, prefs.getInt("un_read_count", -1));
        assertEquals("2", badge.getText().toString());
        // Opening the same message again starts the screen but leaves the count at 2.
        click(list, 0);
        assertNotNull(JobSteps.started(centre, MessageUrlActivity.class));
        assertEquals(2, prefs.getInt("un_read_count", -1));

        // The type-2 message opens the declaration record list with type 0, and the count drops to
        // 1.
        click(list, 1);
        assertEquals(0, JobSteps.started(centre, DeclareRecordNewListActivity.class).getIntExtra("type", -1));
        assertEquals(1, prefs.getInt("un_read_count", -1));

        click(list, 2);
        // The level-4 message opens as a notice that shows its content.
        MessageNotifyActivity notice = JobSteps.open(JobSteps.started(centre, MessageNotifyActivity.class));
        assertEquals("本周六暂停受理", ((TextView) notice.findViewById(R.id.tv_notify_content)).getText().toString());
        // The first tap on the notice's button does not close it; after 15 seconds of main-looper
        // time a second tap does. By then every stored message is read, the count is 0 and the
        // badge is hidden.
        notice.findViewById(R.id.tv_notify).performClick();
        assertFalse(notice.isFinishing());
        ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);
        notice.findViewById(R.id.tv_notify).performClick();
        assertTrue(notice.isFinishing());
        assertEquals(0, prefs.getInt("un_read_count", -1));
        assertEquals(View.GONE, badge.getVisibility());
        assertTrue(prefs.getList("message", MessageBean.class).stream().allMatch(m -> m.getIsRead() == 1));

        // Back on home, one pushed raises the badge; the centre lists it first, and without a link it opens as text.
        centre.onBackPressed();
        // The centre is torn down fully before the next push, so only home is showing when it
        // arrives.
        controller.pause().stop().destroy();
        // This message has content but no RedirectUrl, so its row opens the detail screen rather
        // than the web one.
        push("检疫提醒", "{\"MsgID\": 14, \"MsgLevel\": \"1\", \"MsgType\": \"1\", \"MsgContent\": \"请按时申报\"}");
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        home.findViewById(R.id.iv_main_message).performClick();
        centre = JobSteps.open(JobSteps.started(home, MessageActivity.class));
        list = (RecyclerView) centre.findViewById(R.id.rv_message);
        click(list, 0);
        MessageDetailActivity detail = JobSteps.open(JobSteps.started(centre, MessageDetailActivity.class));
        assertEquals("检疫提醒", ((TextView) detail.findViewById(R.id.tv_message_detail_title)).getText().toString());
    }

    @Test
    public void theGridHomesBadgeShowsAMessagePushedWhileItShows() throws Exception {
        // logInToGrid(0) reaches the grid home, whose badge starts hidden because nothing was
        // pushed.
        MainActivity home = JobSteps.logInToGrid(0);
        TextView badge = (TextView) home.findViewById(R.id.iv_main_message_tip);
        assertEquals(View.GONE, badge.getVisibility());
        push("检疫提醒", "{\"MsgID\": 15, \"MsgLevel\": \"1\", \"MsgType\": \"1\"}");
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
    }

    private static void click(RecyclerView list, int position) {
        // An exact 720 by 2000 measure and layout creates view holders for the visible rows, which
        // findViewHolderForAdapterPosition needs to return one.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
