/*
 * Drives the owner field of the new-declaration form against a test server that is started before
 * each test, with the app pointed at it, and stopped after. The one test opens the regular list
 * and starts the form. It then runs the owner search screen twice: once picking a found household,
 * and once going on to the hand-entry screen. The test hands each finished screen's result back
 * with receiveResult to the screen that started it. Between the two rounds it checks the draft
 * saved in the local database.
 */
package com.sl.animalquarantine.ui.declarenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.declare.SelectRegulatoryActivity;
import com.sl.animalquarantine.ui.huozhu.AddAnimalHzActivity;
import com.sl.animalquarantine_js.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The declaration's owner (货主): picked by searching the regulated households, or entered by hand when none is found.
 */
@RunWith(RobolectricTestRunner.class)
public class DeclareOwnerJobTest {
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

    /** Taps the owner field of the form: the owner search it starts. */
    private static Intent pickOwner(AddDeclareNewActivity form) throws Exception {
        // A condition that is never true makes runUntil run the full 1100 ms, so more than a
        // second passes before the tap; the row taps elsewhere wait the same way to get past the
        // fast-click guard.
        AppHost.runUntil(() -> false, 1100);
        form.findViewById(R.id.et_declare_huozhu).performClick();
        // Returns the intent the form started for the search screen; the caller opens it and later
        // hands the search screen's result back to the form against this same intent.
        return JobSteps.started(form, SelectRegulatoryActivity.class);
    }

    private static void search(SelectRegulatoryActivity select, String key) throws Exception {
        ((EditText) select.findViewById(R.id.et_search_destination)).setText(key);
        select.findViewById(R.id.tv_search_destination).performClick();
        // Runs the looper for a full second so the search can be answered and its rows or toast
        // shown before the caller checks them.
        AppHost.runUntil(() -> false, 1000);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void anOwnerIsPickedBySearchOrEnteredByHand() throws Exception {
        DeclareRecordNewListActivity list = DeclareRecordJobTest.openList("13900000000", "Lq654321", R.id.bt_chgui);
        list.findViewById(R.id.toolbar_right).performClick();
        Intent formIntent = JobSteps.started(list, AddDeclareNewActivity.class);
        AddDeclareNewActivity form = JobSteps.open(formIntent);
        AppHost.runUntil(() -> false, 1000);

        // Search: a generic word is refused; a name finds the household, and a tap hands it to the form.
        Intent selectIntent = pickOwner(form);
        SelectRegulatoryActivity select = JobSteps.open(selectIntent);
        // Clearing earlier toasts means the next check sees only the toast raised by this search.
        ShadowToast.reset();
        search(select, "养殖");
        assertEquals("请输入正确的名称", ShadowToast.getTextOfLatestToast());
        search(select, "王家");
        RecyclerView rows = (RecyclerView) select.findViewById(R.id.rv_search_destination);
        // A RecyclerView binds no child rows until it is measured and laid out; 1080 wide and up
        // to 4000 tall gives every result row room, so the child count equals the number found.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        assertEquals(1, rows.getChildCount());
        assertEquals("姓名：王家养殖户", text(rows.getChildAt(0), R.id.tv_destination_name));
        rows.getChildAt(0).performClick();
        assertTrue(select.isFinishing());
        // The search screen has finished; its result goes to the form under request code 10,
        // against the intent that started the search, and the form then shows the household's name
        // and phone.
        shadowOf(form).receiveResult(selectIntent, 10, shadowOf(select).getResultIntent());
        assertEquals("王家养殖户", text(form.getWindow().getDecorView(), R.id.et_declare_huozhu));
        assertEquals("13700000016", text(form.getWindow().getDecorView(), R.id.et_declare_phone));

        // Opening the carriers saves the draft with the picked owner.
        AppHost.runUntil(() -> false, 1100);
        form.findViewById(R.id.tv_declare_batch).performClick();
        assertTrue(JobSteps.started(form, AddDeclareBatchNewActivity.class) != null);
        // The form's declarationGuid keys the local draft; the saved row carries the household's
        // server id, 2206, as well as its name.
        DeclareBean draft = DeclareDaoHelper.getInstance().queryDeclareBean(form.declarationGuid);
        assertEquals(2206, (int) draft.getOwnerID());
        assertEquals("王家养殖户", draft.getOwnerName());

        // By hand: nothing found, the label leads to the entry form, which checks its fields.
        selectIntent = pickOwner(form);
        select = JobSteps.open(selectIntent);
        search(select, "赵六");
        // A name with no match shows the no-data label instead of rows, and that label is the way
        // into hand entry.
        assertEquals(View.VISIBLE, select.findViewById(R.id.tv_destination_nodata).getVisibility());
        select.findViewById(R.id.tv_destination_nodata).performClick();
        Intent handIntent = JobSteps.started(select, AddAnimalHzActivity.class);
        AddAnimalHzActivity hand = JobSteps.open(handIntent);
        hand.findViewById(R.id.bt_hz_add).performClick();
        // Saving with an empty name puts an error on the name field.
        assertEquals("请填写名称", ((EditText) hand.findViewById(R.id.et_hz_add_name)).getError().toString());
        ((EditText) hand.findViewById(R.id.et_hz_add_name)).setText("赵六");
        ((EditText) hand.findViewById(R.id.et_hz_add_phone)).setText("13611112222");
        ((EditText) hand.findViewById(R.id.et_hz_add_card)).setText("32031219900101");
        hand.findViewById(R.id.bt_hz_add).performClick();
        // A 14-digit card number is rejected with an error on the card field; the 18-digit number
        // set next passes, and the entry screen finishes.
        assertEquals("请填写正确的身份证号", ((EditText) hand.findViewById(R.id.et_hz_add_card)).getError().toString());
        ((EditText) hand.findViewById(R.id.et_hz_add_card)).setText("320312199001010022");
        hand.findViewById(R.id.bt_hz_add).performClick();
        assertTrue(hand.isFinishing());
        // Results travel back one screen at a time: the entry screen's result goes to the search
        // screen, which finishes on it, and the search screen's result then goes to the form.
        shadowOf(select).receiveResult(handIntent, 10, shadowOf(hand).getResultIntent());
        assertTrue(select.isFinishing());
        shadowOf(form).receiveResult(selectIntent, 10, shadowOf(select).getResultIntent());
        assertEquals("赵六", text(form.getWindow().getDecorView(), R.id.et_declare_huozhu));
        assertEquals("13611112222", text(form.getWindow().getDecorView(), R.id.et_declare_phone));
    }
}
