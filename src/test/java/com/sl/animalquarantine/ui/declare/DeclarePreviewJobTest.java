/*
 * Checks the web preview in two ways: a sent declaration loads the server's H5 page with its
 * DeclarationID in the URL, while a local draft gets a URL with no id and a requestBody of the
 * form DeclarationJson={…}. The test fetches the same URL itself with HttpURLConnection, as GET
 * for an id or as a POST of the draft's body, and looks for the declaration's fields in the
 * returned HTML.
 */
package com.sl.animalquarantine.ui.declare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.PopupWindow;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.main.MainActivity;
import com.sl.animalquarantine_js.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web preview of a declaration from the old flow's lists: a sent one is shown by its id, a local draft is posted
 * as JSON; the server's page shows the declaration's fields.
 */
@RunWith(RobolectricTestRunner.class)
public class DeclarePreviewJobTest {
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

    /** Fetches the page as the web view would: GET, or POST of the body when there is one. */
    private static String fetch(String url, String body) throws Exception {
        // Without a body the request stays a GET; setDoOutput with a written body makes it a POST.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getResponseCode sends the request, and anything but 200 fails before the body is read.
        assertEquals(200, connection.getResponseCode());
        // A prefix check, so a type such as "text/html; charset=utf-8" passes.
        assertTrue(connection.getContentType().startsWith("text/html"));
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(page);
        }
        // Decoded as UTF-8 so the Chinese field values match.
        return page.toString(StandardCharsets.UTF_8.name());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Lays the list out so its rows exist as children.
        JobSteps.layout(list);
        return list;
    }

    @Test
    public void aSentDeclarationAndALocalDraftArePreviewedFromTheServersPage() throws Exception {
        MainActivity menu = JobSteps.logInToGrid(0);
        JobSteps.tapMenu(menu, "检疫申报");
        DeclareRecordLocalActivity local = JobSteps.open(JobSteps.started(menu, DeclareRecordLocalActivity.class));
        local.findViewById(R.id.toolbar_right).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_popup_record).performClick();
        DeclareRecordActivity records = JobSteps.open(JobSteps.started(local, DeclareRecordActivity.class));
        // A fixed wait, since no field is polled for the list reply.
        AppHost.runUntil(() -> false, 1500);

        // The rejected declaration (id 6) on 待处理: its preview loads the server's page by id.
        RecyclerView list = laidOut((RecyclerView) records.findViewById(R.id.rv_declare_record));
        // On 待处理 the first row is the rejected declaration, and its tv_item_dr_upload opens the
        // preview.
        list.getChildAt(0).findViewById(R.id.tv_item_dr_upload).performClick();
        YLWebViewActivity sent = JobSteps.open(JobSteps.started(records, YLWebViewActivity.class));
        // The shadow keeps the last URL given to the web view pwb_map.
        String url = shadowOf((WebView) sent.findViewById(R.id.pwb_map)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "H5/DeclarationH5Detail?DeclarationID=6", url);
        String page = fetch(url, null);
        // Each string doubles as the assert message, so a failure names the missing field.
        for (String shown : new String[]{"驳回", "李强 13900000000", "猪", "20头", "明远定点屠宰场", "铜山区动物卫生监督所"}) {
            assertTrue(shown, page.contains(shown));
        }
        // A different id gets that declaration's own page, here the 牛 one.
        assertTrue(fetch(server.baseUrl() + "H5/DeclarationH5Detail?DeclarationID=7", null).contains("牛"));

        // Re-declaring it makes a local draft; the draft's preview posts it, and the page shows the posted draft.
        AppHost.runUntil(() -> false, 1100);
        list.getChildAt(0).findViewById(R.id.tv_item_dr_copy).performClick();
        // Used only to take the AddDeclareActivity Intent, and with it the draft, off the queue.
        JobSteps.started(records, AddDeclareActivity.class);
        DeclareRecordLocalActivity drafts = JobSteps.open(new Intent(menu, DeclareRecordLocalActivity.class));
        RecyclerView rows = laidOut((RecyclerView) drafts.findViewById(R.id.rv_declare_record_local));
        rows.getChildAt(0).findViewById(R.id.tv_item_dr_upload).performClick();
        YLWebViewActivity draft = JobSteps.open(JobSteps.started(drafts, YLWebViewActivity.class));
        // The draft's URL ends at "?" with no id; the draft goes in the body instead.
        assertEquals(server.baseUrl() + "H5/DeclarationH5Detail?", draft.url);
        assertTrue(draft.requestBody.startsWith("DeclarationJson={"));
        // The page is built from the posted JSON, so it shows the draft marked 未提交.
        page = fetch(draft.url, draft.requestBody);
        for (String shown : new String[]{"未提交", "李强", "猪", "20头", "明远定点屠宰场"}) {
            assertTrue(shown, page.contains(shown));
        }
    }
}
