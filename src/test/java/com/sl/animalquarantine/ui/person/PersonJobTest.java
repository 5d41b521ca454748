/*
 * Logs the two-profile user in as the farm, goes through settings to the person screen, and edits
 * the subject info from end to end. Setup prepares device storage and a camera app through
 * RegisterSteps so the photo steps can run, and starts an ApiServer that the app is pointed at.
 * The test checks the loaded values and that saving without the licence photo is refused. It then
 * takes both photos, edits the fields and saves, reopens the screen, and reads both uploads back
 * from the server byte for byte.
 */
package com.sl.animalquarantine.ui.person;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.login.LoginActivity;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine.ui.register.RegisterSteps;
import com.sl.animalquarantine.ui.setting.SettingActivity;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Viewing and editing one's own subject info from settings: the farm's licence and permit photos are uploaded,
 * then the edited info is stored and shown again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PersonJobTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // Storage and the camera app are set up around the server start, so the photo steps later
        // find both.
        RegisterSteps.deviceStorage();
        server = ApiServer.start(0);
        AppHost.pointAppAt(server);
        RegisterSteps.installCameraApp();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theFarmEditsItsInfoWithPhotos() throws Exception {
        PersonActivity person = openPerson();
        EditText name = (EditText) person.findViewById(R.id.et_sfz_three_objname);
        assertTrue(AppHost.runUntil(() -> "明远生态养殖场".equals(name.getText().toString()), 10000));
        assertEquals("320115-DF-2001", text(person, R.id.et_yyzz_card_number));
        assertEquals("江苏省南京市江宁区秣陵街道", text(person, R.id.et_register_three_zcdz));

        // The toolbar's right button first switches the screen to editing and reads 保存; only the
        // second click tries to save, and it is refused because no licence photo has been taken
        // yet.
        TextView save = (TextView) person.findViewById(R.id.toolbar_right);
        save.performClick();
        assertEquals("保存", save.getText().toString());
        save.performClick();
        assertEquals(person.getString(R.string.input_yyzz), ShadowToast.getTextOfLatestToast());

        // The licence goes through the OCR camera path and the permit through the plain camera;
        // qualifiedPath is polled because it fills only after the permit photo is handled.
        person.findViewById(R.id.iv_yyzz).performClick();
        RegisterSteps.takeOcrPicture(person);
        person.findViewById(R.id.iv_fyxkz).performClick();
        RegisterSteps.takeCameraPicture(person);
        assertTrue(AppHost.runUntil(() -> !person.qualifiedPath.isEmpty(), 5000));
        type(person, R.id.et_yyzz_card_name, "明远生态农业养殖场");
        type(person, R.id.et_qualified_num, "DF-2001-Q");
        // The animal field opens a picker, where 家畜 and then 牛 are chosen.
        person.findViewById(R.id.et_sfz_three_animal).performClick();
        RegisterSteps.pickAnimal("家畜", "牛");
        type(person, R.id.et_sfz_three, "300");
        type(person, R.id.et_sfz_three_village, "明远村");
        AppHost.picture(person, new File("target/pictures/person_edit.png"));
        // The save is given up to 15 seconds to show its success toast, after which the screen
        // must be finishing.
        save.performClick();
        assertTrue(AppHost.runUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertTrue(person.isFinishing());

        PersonActivity again = openPerson();
        EditText name2 = (EditText) again.findViewById(R.id.et_sfz_three_objname);
        assertTrue(AppHost.runUntil(() -> "明远生态农业养殖场".equals(name2.getText().toString()), 10000));
        assertEquals("牛", text(again, R.id.et_sfz_three_animal));
        assertEquals("300", text(again, R.id.et_sfz_three));
        assertEquals("明远村", text(again, R.id.et_sfz_three_village));
        assertEquals("DF-2001-Q", text(again, R.id.et_qualified_num));
        // The stored licence path sits under a folder named after the login phone; both stored
        // paths are fetched from the server and must equal RegisterSteps.PHOTO byte for byte.
        assertTrue(again.licensePath.startsWith("AnimalQuarantine/ObjImage/13800000000/"));
        for (String path : new String[]{again.licensePath, again.qualifiedPath}) {
            try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
                assertArrayEquals(RegisterSteps.PHOTO, in.readAllBytes());
            }
        }
    }

    /** Logs the two-profile user in as the farm, then opens settings and the subject info. */
    private static PersonActivity openPerson() throws Exception {
        LoginActivity login = JobSteps.logIn("13800000000", "Aq123456");
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = JobSteps.find(dialog.getWindow().getDecorView(), RecyclerView.class);
        RegisterSteps.tap(list, 0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MainNewActivity home = JobSteps.open(JobSteps.started(login, MainNewActivity.class));
        // The condition is never true, so runUntil just lets the app run for one second before
        // settings is opened.
        AppHost.runUntil(() -> false, 1000);
        home.findViewById(R.id.iv_main_setting).performClick();
        SettingActivity settings = JobSteps.open(JobSteps.started(home, SettingActivity.class));
        settings.findViewById(R.id.tv_setting_person).performClick();
        return JobSteps.open(JobSteps.started(settings, PersonActivity.class));
    }

    private static String text(PersonActivity activity, int id) {
        // Works for EditText fields as well, since they are TextViews.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(PersonActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
