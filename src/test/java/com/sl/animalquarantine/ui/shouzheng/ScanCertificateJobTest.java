/*
 * Exercises the household's scan screen, ReceiveActivity, and its manual-input screen, then
 * receives product certificates found that way, each test against a fresh ApiServer. Setup grants
 * the camera permission, logs in as the household and opens the hub. The tests go on from there to
 * animal certificate A and its QR button, which closes the form and opens the scan screen. A code
 * reaches the app either as a fake preview frame built by showQrCode or typed on
 * ReceiveInputActivity. The app then opens the form for that certificate's kind, or explains the
 * refusal in a prompt or a toast. The QR text is either a dashed number or JSON carrying QCGuid
 * and CertificateType.
 */
package com.sl.animalquarantine.ui.shouzheng;

import static com.sl.animalquarantine.ui.shouzheng.CertificateSteps.certificate;
import static com.sl.animalquarantine.ui.shouzheng.CertificateSteps.pause;
import static com.sl.animalquarantine.ui.shouzheng.CertificateSteps.table;
import static com.sl.animalquarantine.ui.shouzheng.CertificateSteps.tap;
import static com.sl.animalquarantine.ui.shouzheng.CertificateSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.google.gson.JsonObject;

import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine_js.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Scanning a certificate's QR code, entering its number by hand, and receiving product certificates A and B found
 * that way (the household's hub offers no product search).
 */
@RunWith(RobolectricTestRunner.class)
public class ScanCertificateJobTest {
    private ApiServer server;
    /**
     * Opened fresh in start, so each test begins on the hub and each scanScreen call starts from
     * it.
     */
    private ShouZhengMainActivity hub;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        AppHost.pointAppAt(server);
        // Granted before any scan screen opens, since the screen opens the camera once its surface
        // exists.
        CertificateSteps.grantCamera();
        hub = tap(CertificateSteps.homeAsHousehold(), R.id.bt_huishou, ShouZhengMainActivity.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The receive stored n-th from the end (1 = the last). */
    private JsonObject last(int n) throws Exception {
        java.util.List<JsonObject> receives = table(server, "CertificateReceives");
        return receives.get(receives.size() - n);
    }

    /** From the hub: animal certificate A, then the QR button; the camera's surface comes up. */
    private ReceiveActivity scanScreen() throws Exception {
        AnimalAActivity form = tap(hub, R.id.bt_animalA, AnimalAActivity.class);
        ReceiveActivity scan = tap(form, R.id.iv_QRcode, ReceiveActivity.class);
        // Opening the scan screen finishes the form, so tests cannot go back to it.
        assertTrue(form.isFinishing());
        // Fires the preview surface callbacks that the real system would fire. Without them the
        // camera is never opened and showQrCode has no camera to read.
        CertificateSteps.surfaceReady(scan);
        return scan;
    }

    /** From the scan screen: the manual-input button, the number typed and confirmed. */
    private <T extends Activity> T enter(String number, Class<T> form) throws Exception {
        // Each call walks the whole way from the hub (hub, form A, scan, input), so it can be
        // repeated within one test.
        ReceiveInputActivity input = tap(scanScreen(), R.id.btn_distribute_input, ReceiveInputActivity.class);
        type(input, R.id.et_input_receive, number);
        input.findViewById(R.id.bt_input_ok).performClick();
        // opened fails with the latest toast when the number opened no form, which shows the app's
        // reason.
        return CertificateSteps.opened(input, form);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void receive(Activity form) throws Exception {
        // The pause keeps this tap clear of the double-tap guard after any earlier tap.
        pause();
        form.findViewById(R.id.bt_receive).performClick();
        assertTrue(AppHost.runUntil(form::isFinishing, 10000));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanningOpensTheCertificateOfItsKindOrSaysWhyNot() throws Exception {
        ReceiveActivity scan = scanScreen();
        AppHost.picture(scan, new File("target/pictures/cert_scan.png"));
        // showQrCode returns once a new prompt shows or the scan screen finishes.
        CertificateSteps.showQrCode(scan, "3203120-0003-E");   // an electronic certificate made void
        assertEquals("该检疫证已作废", CertificateSteps.message(CertificateSteps.prompt()));
        // The negative button closes the prompt and leaves the scan screen open for the next code.
        CertificateSteps.prompt().getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();

        // JSON with type 3 is expected to open a ProductAActivity filled from pa-0001.
        CertificateSteps.showQrCode(scan, "{\"QCGuid\":\"pa-0001\",\"CertificateType\":3}");
        ProductAActivity product = CertificateSteps.opened(scan, ProductAActivity.class);
        assertEquals("3201150101", text(product, R.id.et_class_code));
        assertEquals("明远肉品", text(product, R.id.et_product_a_hz));

        // Opening the product form finished the scan screen, so a new one is reached from the hub.
        ReceiveActivity again = scanScreen();
        // The dashed-number form of the code opens animal certificate B.
        CertificateSteps.showQrCode(again, "3203120-0001-E");
        AnimalBActivity animal = CertificateSteps.opened(again, AnimalBActivity.class);
        assertEquals("3203120001", text(animal, R.id.et_class_code));
        assertEquals("孙丽", text(animal, R.id.et_animal_b_hz));
    }

    @Test
    public void aNumberEnteredByHandOpensItsCertificate() throws Exception {
        ReceiveInputActivity input = tap(scanScreen(), R.id.btn_distribute_input, ReceiveInputActivity.class);
        input.findViewById(R.id.bt_input_ok).performClick();
        // An empty field is refused locally with a toast.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(input, R.id.et_input_receive, "3201150003");   // already received
        input.findViewById(R.id.bt_input_ok).performClick();
        // This refusal comes back from a lookup, so the test waits for the toast rather than
        // reading it at once.
        assertTrue(AppHost.runUntil(() -> "该检疫证已签收，不能收证".equals(ShadowToast.getTextOfLatestToast()), 10000));

        type(input, R.id.et_input_receive, "3203120201");
        input.findViewById(R.id.bt_input_ok).performClick();
        ProductBActivity product = CertificateSteps.opened(input, ProductBActivity.class);
        // The input screen finishes once a form opens.
        assertTrue(input.isFinishing());
        assertEquals("铜山肉铺", text(product, R.id.et_product_b_hz));
        // Back on the hub path again, an animal A number opens animal form A.
        AnimalAActivity animal = enter("3201150001", AnimalAActivity.class);
        assertEquals("张明", text(animal, R.id.et_animal_a_hz));
    }

    @Test
    public void productCertificatesAAreReceivedOnceEach() throws Exception {
        ProductAActivity first = enter("3201150101", ProductAActivity.class);
        AppHost.picture(first, new File("target/pictures/cert_product_a.png"));
        // The second tap comes at once, inside the guard's window. The receive-count check below
        // depends on only one receive being stored.
        first.findViewById(R.id.bt_receive).performClick();
        first.findViewById(R.id.bt_receive).performClick();   // a double tap sends once
        assertTrue(AppHost.runUntil(first::isFinishing, 10000));
        receive(enter("3201150102", ProductAActivity.class));

        // This counts every stored receive, so an extra send from the double tap would raise it.
        assertEquals(6, table(server, "CertificateReceives").size());
        assertEquals(30, certificate(server, "pa-0001").get("CertificateStatus").getAsInt());
        // The newest receive is the second product A receive: certificate type 3, by household
        // 2003.
        assertEquals(3, last(1).get("CertificateType").getAsInt());
        assertEquals(2003, last(1).get("ReceiveObjID").getAsInt());
    }

    @Test
    public void productCertificatesBAreReceivedFromTheNumberAndTheCode() throws Exception {
        // The first product B certificate is received from its typed number.
        receive(enter("3203120201", ProductBActivity.class));
        ReceiveActivity scan = scanScreen();
        // The second product B certificate is reached from a JSON code with type 4.
        CertificateSteps.showQrCode(scan, "{\"QCGuid\":\"pb-0002\",\"CertificateType\":4}");
        ProductBActivity second = CertificateSteps.opened(scan, ProductBActivity.class);
        assertEquals("柳泉食堂", text(second, R.id.et_product_b_hz));
        receive(second);

        // Both product B certificates end with status 30, and the newest receive has type 4.
        assertEquals(30, certificate(server, "pb-0001").get("CertificateStatus").getAsInt());
        assertEquals(30, certificate(server, "pb-0002").get("CertificateStatus").getAsInt());
        assertEquals(4, last(1).get("CertificateType").getAsInt());
    }
}
