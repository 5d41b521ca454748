/*
 * Robolectric tests of the ear-tag look-up: a scanner screen leads to typed input, to the details
 * of a tag and to a two-step check. Each test gets its own ApiServer, which the app is pointed at
 * before the test and which is stopped after it. openScanner logs a grid user in and opens the
 * scanner from the menu. typeIn then enters a full tag and waits until the details screen has
 * filled in or shown a toast. The tests read the answers through fields of the screens, such as
 * tvUsed, rbOut and the check screen's layouts, after waiting for the network replies.
 */
package com.sl.animalquarantine.ui.ear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.main.MainActivity;
import com.sl.animalquarantine_js.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The ear-tag look-up jobs, from the menu "耳标查询": scanning a tag, typing one in, its life-cycle details and the
 * two-step check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EarLookupJobTest {
    /**
     * The server answers this tag as worn (已使用), while UNUSED is answered as unused (未使用).
     */
    private static final String USED = "132010240000001";
    private static final String UNUSED = "132010240000025";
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

    private static ReadEarMarkActivity openScanner() throws Exception {
        // Index 0 picks the grid user that logs in, before the menu entry 耳标查询 is tapped.
        MainActivity menu = JobSteps.logInToGrid(0);
        JobSteps.tapMenu(menu, "耳标查询");
        return JobSteps.open(JobSteps.started(menu, ReadEarMarkActivity.class));
    }

    private static InquireEarMarkActivity typeIn(ReadEarMarkActivity scanner, String tag) throws Exception {
        scanner.findViewById(R.id.btnScan_readEarMark).performClick();
        InputCodeActivity input = JobSteps.open(JobSteps.started(scanner, InputCodeActivity.class));
        // An earlier test step may have left a toast, and resetting it keeps the wait below from
        // ending on an old one.
        ShadowToast.reset();
        // A complete 15-digit tag is looked up as soon as it is typed.
        JobSteps.find(input.findViewById(R.id.edt_inputcode_code), EditText.class).setText(tag);
        InquireEarMarkActivity details = JobSteps.open(JobSteps.started(input, InquireEarMarkActivity.class));
        // Retrofit answers Call<> requests on its own thread here, so the wait is for the last thing the reply sets.
        AppHost.runUntil(() -> details.tvUsed.getText().length() > 0 || ShadowToast.getTextOfLatestToast() != null, 10000);
        // A condition that never holds makes runUntil a plain 300 ms pause, for replies that land
        // after tvUsed is set.
        AppHost.runUntil(() -> false, 300);
        return details;
    }

    @Test
    public void scanAnEarTag() throws Exception {
        ReadEarMarkActivity scanner = openScanner();
        SurfaceView surface = (SurfaceView) scanner.findViewById(R.id.sv_readEarMark);
        scanner.surfaceCreated(surface.getHolder());
        // After surfaceCreated the camera is open, and its preview is set to 640 pixels wide.
        assertEquals(640, scanner.camera.getParameters().getPreviewSize().width);

        scanner.onPreviewFrame(JobSteps.frame(scanner.camera, null), scanner.camera);
        // A 14-digit code is not a tag, so no details screen is started. That is why started
        // returns null.
        scanner.onPreviewFrame(JobSteps.frame(scanner.camera, "13201024000000"), scanner.camera);
        assertEquals(null, JobSteps.started(scanner, InquireEarMarkActivity.class));
        scanner.onPreviewFrame(JobSteps.frame(scanner.camera, USED), scanner.camera);
        // A full 15-digit scan starts the details screen, with the tag passed in the earMark
        // extra.
        assertEquals(USED, JobSteps.started(scanner, InquireEarMarkActivity.class).getStringExtra("earMark"));
    }

    @Test
    public void typeAnEarTag() throws Exception {
        ReadEarMarkActivity scanner = openScanner();
        scanner.findViewById(R.id.btnScan_readEarMark).performClick();
        InputCodeActivity input = JobSteps.open(JobSteps.started(scanner, InputCodeActivity.class));
        EditText field = JobSteps.find(input.findViewById(R.id.edt_inputcode_code), EditText.class);

        input.findViewById(R.id.ll_inputcode_commit).performClick();
        assertEquals("请输入耳标号", ShadowToast.getTextOfLatestToast());
        // Eleven digits are kept in the code view, and a commit with them gives the wrong-tag
        // toast.
        field.setText("13201024000");
        assertEquals("13201024000", input.mInputView.getEditText());
        input.findViewById(R.id.ll_inputcode_commit).performClick();
        assertEquals("请输入正确耳标号", ShadowToast.getTextOfLatestToast());
        // The code view keeps what was set before: 13201024000 plus 0025 makes the 15 digits of
        // UNUSED, which starts the look-up without a commit tap.
        field.setText("0025");
        assertEquals(UNUSED, JobSteps.started(input, InquireEarMarkActivity.class).getStringExtra("earMark"));
    }

    @Test
    public void anEarTagsLifeCycleDetails() throws Exception {
        ReadEarMarkActivity scanner = openScanner();
        InquireEarMarkActivity used = typeIn(scanner, USED);
        AppHost.runUntil(() -> false, 300);
        // A used tag shows the outbound choice and hides the harmless-disposal one. Tapping rbOut
        // then shows the receiving slaughterhouse.
        assertEquals(View.VISIBLE, used.rbOut.getVisibility());
        assertEquals(View.GONE, used.rbInnocuous.getVisibility());
        assertEquals("耳标" + USED + "已使用", used.tvUsed.getText().toString());
        assertEquals("江苏畜标制品有限公司", ((TextView) used.findViewById(R.id.tv_producer_name)).getText().toString());
        used.rbOut.performClick();
        AppHost.runUntil(() -> false, 300);
        assertEquals("明远定点屠宰场", ((TextView) used.findViewById(R.id.tv_obj_name)).getText().toString());
        AppHost.picture(used, new File("target/pictures/ear_details.png"));

        InquireEarMarkActivity unused = typeIn(scanner, UNUSED);
        AppHost.runUntil(() -> false, 300);
        AppHost.picture(unused, new File("target/pictures/ear_details_unused.png"));
        assertEquals("耳标" + UNUSED + "未使用", unused.tvUsed.getText().toString());
        assertEquals(View.GONE, unused.rbOut.getVisibility());

        // The server knows no such tag, and the screen answers with a toast.
        typeIn(scanner, "132010249999999");
        assertEquals("未查询到该耳标信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTwoStepEarTagCheck() throws Exception {
        ReadEarMarkActivity scanner = openScanner();
        InquireEarMarkActivity details = typeIn(scanner, USED);
        // Tapping the used line opens the two-step check for the same tag.
        details.tvUsed.performClick();
        QueryEarMarkActivity check = JobSteps.open(JobSteps.started(details, QueryEarMarkActivity.class));
        // The check screen fills tvHexiao only once the first answer arrived, so its text length
        // is the sign that the answer has been handled.
        assertTrue(AppHost.runUntil(() -> check.tvHexiao.getText().length() > 0, 10000));
        assertEquals(View.VISIBLE, check.apiOneLayout.getVisibility());
        assertEquals("320115-2024-0001-01", check.tvPackageNumber.getText().toString());
        assertEquals("人保财险江宁支公司", check.tvCompany.getText().toString());
        assertEquals("已佩戴", check.tvState.getText().toString());
        AppHost.picture(check, new File("target/pictures/ear_check.png"));

        InquireEarMarkActivity other = typeIn(scanner, UNUSED);
        other.tvUsed.performClick();
        QueryEarMarkActivity partial = JobSteps.open(JobSteps.started(other, QueryEarMarkActivity.class));
        // For the unused tag the region name is the sign of the first answer, and a further 500 ms
        // pause lets the second answer settle.
        assertTrue(AppHost.runUntil(() -> partial.tvRegionName.getText().length() > 0, 10000));
        AppHost.runUntil(() -> false, 500);
        // The second part stays hidden for this tag, while the box code from the first part still
        // shows.
        assertEquals(View.GONE, partial.apiTwoLayout.getVisibility());
        assertEquals("320115-B0002", partial.tvBoxCode.getText().toString());
    }
}
