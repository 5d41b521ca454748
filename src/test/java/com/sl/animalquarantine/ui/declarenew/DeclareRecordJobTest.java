/*
 * Logs in as the household user, opens the regular declaration list and reads what each of its
 * four tabs shows, with a test server started and the app pointed at it for each test. The static
 * helpers openList, tab, shownList and text are also called by the owner and row-action tests, so
 * changing their waits or row format changes those tests too.
 */
package com.sl.animalquarantine.ui.declarenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Browsing one's own declarations by state: the four tabs of the regular list.
 */
@RunWith(RobolectricTestRunner.class)
public class DeclareRecordJobTest {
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

    /** Opens the regular declaration list from home as the household user. */
    public static DeclareRecordNewListActivity openList(String user, String password, int button) throws Exception {
        MainNewActivity home = JobSteps.logInToHome(user, password);
        home.findViewById(button).performClick();
        return JobSteps.open(JobSteps.started(home, DeclareRecordNewListActivity.class));
    }

    /** Selects the tab and waits for its list: the owner and animal of each row shown. */
    static List<String> tab(DeclareRecordNewListActivity list, int index) throws Exception {
        TabLayout tabs = (TabLayout) list.findViewById(R.id.tab_declare_record);
        tabs.getTabAt(index).select();
        // A never-true condition makes runUntil run the full 1500 ms, giving the selected tab's
        // fragment time to load its list.
        AppHost.runUntil(() -> false, 1500);
        RecyclerView rows = shownList(list);
        // Laying the list out 6000 tall binds every row, so findViewHolderForAdapterPosition
        // returns a holder for each adapter position; a row left unbound would give null and fail
        // the loop.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 6000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            // Each row becomes owner, animal and count joined by single spaces, so the rejected
            // tab's row reads as the owner's name, then "猪", then "20头".
            shown.add(text(row, R.id.tv_item_dr_hz) + " " + text(row, R.id.tv_item_dr_dwzl) + " "
                    + text(row, R.id.tv_item_dr_number));
        }
        return shown;
    }

    static RecyclerView shownList(DeclareRecordNewListActivity list) {
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            // The first visible fragment is taken as the selected tab's list; if none is visible
            // the helper fails with an AssertionError instead of returning null.
            if (fragment.isVisible()) {
                return JobSteps.find(fragment.getView(), RecyclerView.class);
            }
        }
        throw new AssertionError("no list shown");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theRegularListShowsTheUsersDeclarationsByState() throws Exception {
        DeclareRecordNewListActivity list = openList("13900000000", "Lq654321", R.id.bt_chgui);
        assertEquals("检疫申报(常规模式)", text(list.getWindow().getDecorView(), R.id.toolbar_title));

        // Tab indices follow the row-action test's use: 0 unsent drafts, 1 rejected, 2 pending, 3
        // accepted.
        assertEquals(new ArrayList<String>(), tab(list, 0));
        assertEquals(List.of("李强 猪 20头"), tab(list, 1));
        assertEquals(new ArrayList<String>(), tab(list, 2));
        List<String> accepted = tab(list, 3);
        AppHost.picture(list, new File("target/pictures/declare_list_accepted.png"));
        assertEquals(List.of("李强 羊 12头", "李强 牛 5头"), accepted);
    }
}
