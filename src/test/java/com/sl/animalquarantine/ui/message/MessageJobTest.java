package com.sl.animalquarantine.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine_js.R;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The message centre, opened from home, and the screens its messages open.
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

    @Test
    public void eachMessageOpensItsScreenAndIsMarkedRead() throws Exception {
        MainNewActivity home = JobSteps.logInToHome("13900000000", "Lq654321");
        SpUtil prefs = SpUtil.getInstance(MyApplication.getAppContext());
        String page = server.baseUrl() + "H5/notice.html";
        List<MessageBean> messages = Arrays.asList(
                new MessageBean(1, 11, "停运通知", "", "4", "1", "本周六暂停受理", "", 0, "2026-12-01 08:00"),
                new MessageBean(2, 12, "检疫提醒", "", "1", "1", "请按时申报", "", 0, "2026-12-02 08:00"),
                new MessageBean(3, 13, "政策解读", "", "1", "1", "", page, 1, "2026-12-03 08:00"),
                new MessageBean(4, 14, "申报被驳回", "", "1", "2", "", "", 1, "2026-12-04 08:00"));
        prefs.putList("message", messages);
        prefs.put("un_read_count", 2);

        home.findViewById(R.id.iv_main_message).performClick();
        MessageActivity centre = JobSteps.open(JobSteps.started(home, MessageActivity.class));
        RecyclerView list = (RecyclerView) centre.findViewById(R.id.rv_message);
        assertEquals(4, list.getAdapter().getItemCount());

        click(list, 0);
        MessageNotifyActivity notice = JobSteps.open(JobSteps.started(centre, MessageNotifyActivity.class));
        assertEquals("本周六暂停受理", ((TextView) notice.findViewById(R.id.tv_notify_content)).getText().toString());
        notice.findViewById(R.id.tv_notify).performClick();
        assertFalse(notice.isFinishing());
        ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);
        notice.findViewById(R.id.tv_notify).performClick();
        assertTrue(notice.isFinishing());

        click(list, 1);
        MessageDetailActivity detail = JobSteps.open(JobSteps.started(centre, MessageDetailActivity.class));
        assertEquals("检疫提醒", ((TextView) detail.findViewById(R.id.tv_message_detail_title)).getText().toString());
        assertEquals(0, prefs.getInt("un_read_count", -1));
        assertTrue(prefs.getList("message", MessageBean.class).stream().allMatch(m -> m.getIsRead() == 1));

        click(list, 2);
        MessageUrlActivity web = JobSteps.open(JobSteps.started(centre, MessageUrlActivity.class));
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.pwb_message)).getLastLoadedUrl());

        click(list, 3);
        assertEquals(0, JobSteps.started(centre, DeclareRecordNewListActivity.class).getIntExtra("type", -1));
    }

    private static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
