/*
 * Drives the certificate-receiving screens end to end against a local ApiServer, with a fresh
 * server for each test. Each test logs in, goes from home to the receiving hub and on to a form,
 * searches by a certificate number or its prefix, picks a row, answers the check radios and
 * submits. It then asserts on the rows the server stored in its Certificates and
 * CertificateReceives tables. Between taps on the receive button the test calls pause, so the
 * app's double-tap guard does not swallow the second tap. last(n) counts from the end of
 * CertificateReceives, so each test relies on receives being appended in the order they were made.
 */
package com.sl.animalquarantine.ui.shouzheng;

import static com.sl.animalquarantine.ui.shouzheng.CertificateSteps.certificate;
import static com.sl.animalquarantine.ui.shouzheng.CertificateSteps.pause;
import static com.sl.animalquarantine.ui.shouzheng.CertificateSteps.table;
import static com.sl.animalquarantine.ui.shouzheng.CertificateSteps.tap;
import static com.sl.animalquarantine.ui.shouzheng.CertificateSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.google.gson.JsonObject;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine_js.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The receiving hub and searching for and receiving animal certificates A and B.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveCertificateJobTest {
    /**
     * Created in start and stopped in stop. The helpers read its store directly to check what the
     * app sent.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // The tests expect certificates to be in the store before any action, such as qa-0001,
        // which is edited before the first search.
        server = ApiServer.start(0);
        // Must happen before any login, because every screen's requests go to the server the app
        // is pointed at.
        AppHost.pointAppAt(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The receive stored n-th from the end (1 = the last). */
    private JsonObject last(int n) throws Exception {
        // Index size - n counts from the end. With six receives stored, last(2) reads index 4, the
        // second to last. An n of 0 or one larger than the table's size throws
        // IndexOutOfBoundsException.
        java.util.List<JsonObject> receives = table(server, "CertificateReceives");
        return receives.get(receives.size() - n);
    }

    /**
     * The cast works for EditText fields too, since they are TextViews. Any other view fails with
     * a ClassCastException.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Searches, and returns the rows the list shows. */
    private static ListView search(android.app.Activity screen, String code) throws Exception {
        // Without the reset, a toast from an earlier step would end the wait below at once.
        ShadowToast.reset();
        type(screen, R.id.et_search_code, code);
        screen.findViewById(R.id.tv_search_code).performClick();
        ListView list = (ListView) screen.findViewById(R.id.lv_list);
        // Stops at the first rows or at any toast, such as a "nothing found" message. The boolean
        // result is ignored, so after 10 seconds with neither, callers get an empty list and fail
        // on their row-count assertions.
        AppHost.runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0
                || ShadowToast.getTextOfLatestToast() != null, 10000);
        return list;
    }

    @Test
    public void theHubOffersTheAnimalCertificatesAndTheRecycleRegistration() throws Exception {
        MainNewActivity home = CertificateSteps.homeAsHousehold();
        // The household's home uses bt_huishou to reach the hub, while the slaughterhouse's home
        // uses bt_huishoufactory.
        ShouZhengMainActivity hub = tap(home, R.id.bt_huishou, ShouZhengMainActivity.class);

        assertEquals("回收检疫证", text(hub, R.id.toolbar_title));
        assertEquals(View.GONE, hub.findViewById(R.id.bt_productA).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.bt_productB).getVisibility());
        assertNotNull(tap(hub, R.id.bt_animalA, AnimalAActivity.class));
        assertNotNull(tap(hub, R.id.bt_animalB, AnimalBActivity.class));
        assertEquals("回收登记", text(hub, R.id.toolbar_right));
        assertNotNull(tap(hub, R.id.toolbar_right, RecycleMainActivity.class));
        // Saves a rendering of the hub to target/pictures.
        AppHost.picture(hub, new File("target/pictures/cert_hub.png"));
    }

    @Test
    public void theSlaughterhouseReceivesTwoAnimalCertificatesA() throws Exception {
        MainNewActivity home = JobSteps.logInAsSlaughterhouse();
        ShouZhengMainActivity hub = tap(home, R.id.bt_huishoufactory, ShouZhengMainActivity.class);
        AnimalAActivity form = tap(hub, R.id.bt_animalA, AnimalAActivity.class);

        form.findViewById(R.id.tv_search_code).performClick();
        // A search with an empty number only gives this toast and sends no query.
        assertEquals("请输入要查询的检疫证号！", ShadowToast.getTextOfLatestToast());
        // The form later has to show exactly 10.05, so this checks that a fractional amount
        // reaches the field without rounding. That holds only if the change reaches what the
        // server serves.
        certificate(server, "qa-0001").addProperty("Amount", 10.05);
        // The prefix matches 3201150001 to 3201150003.
        ListView list = search(form, "320115000");
        assertEquals(2, list.getAdapter().getCount());   // the received 3201150003 is not offered
        // The item click on position 0 fills the form from the first row. The view and id
        // arguments are not needed for that.
        list.performItemClick(null, 0, 0);
        assertEquals("3201150001", text(form, R.id.et_class_code));
        assertEquals("10.05", text(form, R.id.et_animal_a_number));
        assertEquals("张明", text(form, R.id.et_animal_a_hz));
        AppHost.picture(form, new File("target/pictures/cert_animal_a.png"));

        form.findViewById(R.id.bt_receive).performClick();
        // The first tap is refused because no check radio is set. The test then sets both checks
        // and the queue code before trying again.
        assertEquals("请选择入场车牌号与承运车牌是否一致", ShadowToast.getTextOfLatestToast());
        ((RadioButton) form.findViewById(R.id.rb_check_1_yes)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.rb_check_2_yes)).setChecked(true);
        // This text is what the server stores as SlaughterWaitingQueueCode, asserted at the end.
        type(form, R.id.et_animal_a_juanhao, "J-7");
        pause();
        form.findViewById(R.id.bt_receive).performClick();
        // The form finishing is the only sign of success the test waits on.
        assertTrue(AppHost.runUntil(form::isFinishing, 10000));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // The second is bound for another slaughterhouse: the app asks before receiving it.
        AnimalAActivity second = tap(hub, R.id.bt_animalA, AnimalAActivity.class);
        // A full number narrows the search to one row.
        search(second, "3201150002").performItemClick(null, 0, 0);
        ((RadioButton) second.findViewById(R.id.rb_check_1_yes)).setChecked(true);
        ((RadioButton) second.findViewById(R.id.rb_check_2_yes)).setChecked(true);
        pause();
        second.findViewById(R.id.bt_receive).performClick();
        // The receive waits on this confirmation, and nothing is sent until a button is pressed.
        android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("收证地与产地检疫证明目的地不一致,是否继续收证?",
                org.robolectric.Shadows.shadowOf(ask).getMessage().toString());
        // The positive button goes on with the receive.
        ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(second::isFinishing, 10000));

        // Both certificates end with status 30, the value the scan tests also expect after a
        // receive.
        assertEquals(30, certificate(server, "qa-0001").get("CertificateStatus").getAsInt());
        assertEquals(30, certificate(server, "qa-0002").get("CertificateStatus").getAsInt());
        // The second receive was appended after the first, so the first is second from the end.
        JsonObject receive = last(2);
        assertEquals("qa-0001", receive.get("QCGuid").getAsString());
        // 2002 is the receiver id expected for the slaughterhouse login, and 2003 is the
        // household's.
        assertEquals(2002, receive.get("ReceiveObjID").getAsInt());
        assertEquals("J-7", receive.get("SlaughterWaitingQueueCode").getAsString());
    }

    @Test
    public void theHouseholdReceivesTwoAnimalCertificatesBAndReportsADifferentCount() throws Exception {
        MainNewActivity home = CertificateSteps.homeAsHousehold();
        ShouZhengMainActivity hub = tap(home, R.id.bt_huishou, ShouZhengMainActivity.class);
        AnimalBActivity form = tap(hub, R.id.bt_animalB, AnimalBActivity.class);

        // The prefix covers the household's animal B certificates, and only two of them are still
        // open.
        ListView list = search(form, "32031200");
        assertEquals(2, list.getAdapter().getCount());   // void and received ones are not offered
        list.performItemClick(null, 0, 0);
        assertEquals("孙丽", text(form, R.id.et_animal_b_hz));
        ((RadioButton) form.findViewById(R.id.rb_check_1_yes)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.rb_check_2_no)).setChecked(true);
        form.findViewById(R.id.bt_receive).performClick();
        // The missing count is reported as an error on its field rather than as a toast.
        assertEquals("请写明实际入场头只数！", String.valueOf(((TextView) form.findViewById(R.id.et_animal_b_why2)).getError()));
        type(form, R.id.et_animal_b_why2, "2");
        pause();
        form.findViewById(R.id.bt_receive).performClick();
        // The receive waits on this confirmation, and nothing is sent until a button is pressed.
        assertTrue(AppHost.runUntil(form::isFinishing, 10000));

        AnimalBActivity second = tap(hub, R.id.bt_animalB, AnimalBActivity.class);
        search(second, "3203120002").performItemClick(null, 0, 0);
        ((RadioButton) second.findViewById(R.id.rb_check_1_yes)).setChecked(true);
        ((RadioButton) second.findViewById(R.id.rb_check_2_yes)).setChecked(true);
        pause();
        second.findViewById(R.id.bt_receive).performClick();   // addressed by name to this household
        assertTrue(AppHost.runUntil(second::isFinishing, 10000));

        // IsReceiveAmountSame is 0 because the second check was answered "no", and
        // ActualReceiveAmount is the typed 2.
        JsonObject first = last(2);
        assertEquals("qb-0001", first.get("QCGuid").getAsString());
        assertEquals(0, first.get("IsReceiveAmountSame").getAsInt());
        assertEquals(2, first.get("ActualReceiveAmount").getAsInt());
        assertEquals(2003, first.get("ReceiveObjID").getAsInt());
        assertEquals(30, certificate(server, "qb-0002").get("CertificateStatus").getAsInt());
    }
}
