/*
 * Registers accounts end to end on a 360x640 dp xhdpi screen with native graphics. One test
 * registers a farm, with licence and permit photos, and a household through the four register
 * steps, then logs in with both. The other checks that a phone already known to the server is
 * refused. Device storage is prepared before the server starts, and a camera app is installed
 * after the app is pointed at the server. next taps the button and waits briefly, and submit ends
 * a registration by confirming twice and waiting for the screen to finish.
 */
package com.sl.animalquarantine.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.login.LoginActivity;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine_js.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Registering an account from the login screen's register link: a farm (licence and permit photos) and a
 * household, in the four steps, then logging in with the new account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RegisterJobTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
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
    public void aFarmAndAHouseholdRegisterAndLogIn() throws Exception {
        RegisterActivity farm = openRegister();
        // The farm is the first entry in the list of kinds.
        chooseKind(farm, 0);
        next(farm);
        // Moving past step two without a licence photo is refused with the licence toast.
        next(farm);
        assertEquals(farm.getString(R.string.input_yyzz), ShadowToast.getTextOfLatestToast());

        farm.findViewById(R.id.iv_yyzz).performClick();
        // The licence picture goes through the OCR camera step, and the permit through the plain
        // camera step.
        RegisterSteps.takeOcrPicture(farm);
        farm.findViewById(R.id.iv_fyxkz).performClick();
        RegisterSteps.takeCameraPicture(farm);
        // Waits for step two's fragment to hold a photo path.
        AppHost.runUntil(() -> !farm.stepTwoFragment.photoPath.isEmpty(), 5000);
        type(farm, R.id.et_yyzz_card_number, "91320115MA1NEW0001");
        type(farm, R.id.et_yyzz_card_fzr, "赵刚");
        type(farm, R.id.et_yyzz_card_phone, "13700000001");
        type(farm, R.id.et_yyzz_card_address, "江宁区湖熟街道新丰路2号");
        type(farm, R.id.et_qualified_num, "DF-7001");
        next(farm);
        // The last three arguments are the city, county and town picked for the address.
        fillStepThree(farm, "新丰养殖场", "猪", "江宁区湖熟检疫申报点", "南京市", "江宁区", "湖熟街道");
        picture(farm, "register_farm_three");
        next(farm);
        // The farm's phone and password become its login below.
        submit(farm, "13700000001", "Xf123456");

        RegisterActivity household = openRegister();
        // The household is the second entry in the list of kinds.
        chooseKind(household, 1);
        next(household);
        // A household skips the photo step: one next already reaches step three, so this second
        // one is refused for the missing name.
        next(household);
        assertEquals("请输入养殖户名称", ShadowToast.getTextOfLatestToast());
        fillStepThree(household, "王五养殖户", "牛", "铜山区柳泉检疫申报点", "徐州市", "铜山区", "柳泉镇");
        next(household);
        submit(household, "13700000002", "Ww123456");
        // The household's server object is found by name and its ReviewAgencyID checked.
        assertEquals(3004, server.store().objects.stream().filter(o -> "王五养殖户".equals(o.get("ObjName").getAsString()))
                .findFirst().get().get("ReviewAgencyID").getAsInt());

        // Both new accounts log in, and each home screen shows the registered name.
        MainNewActivity home = JobSteps.logInToHome("13700000001", "Xf123456");
        assertEquals("新丰养殖场", ((TextView) home.findViewById(R.id.tv_main_name)).getText().toString());
        home = JobSteps.logInToHome("13700000002", "Ww123456");
        assertEquals("王五养殖户", ((TextView) home.findViewById(R.id.tv_main_name)).getText().toString());
    }

    @Test
    public void aPhoneAlreadyRegisteredIsRefusedAndTheFormStays() throws Exception {
        RegisterActivity household = openRegister();
        chooseKind(household, 1);
        next(household);
        // One next is enough to reach step three for a household.
        fillStepThree(household, "重复养殖户", "牛", "江宁区湖熟检疫申报点", "南京市", "江宁区", "湖熟街道");
        next(household);
        // This phone is already registered on the server.
        type(household, R.id.et_register_four_phone, "13900000000");
        type(household, R.id.et_register_pwd, "Cf123456");
        // The repeated password differs in its last digit, so the form refuses with the mismatch
        // toast before anything is sent.
        type(household, R.id.et_register_pwd2, "Cf123457");
        next(household);
        assertEquals(household.getString(R.string.hint_two_pwd_not_same), ShadowToast.getTextOfLatestToast());
        type(household, R.id.et_register_pwd2, "Cf123456");
        next(household);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After confirming, the server's refusal arrives as a toast within 10 s.
        assertTrue(AppHost.runUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The register screen stays open for correction.
        assertTrue(!household.isFinishing());
    }

    private static RegisterActivity openRegister() throws Exception {
        // Builds and shows the login screen, whose register link starts the register screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_register).performClick();
        return JobSteps.open(JobSteps.started(login, RegisterActivity.class));
    }

    private static void chooseKind(RegisterActivity activity, int position) {
        // Taps the kind row at the position through RegisterSteps.
        RegisterSteps.tap((RecyclerView) activity.findViewById(R.id.lv_register_one), position);
    }

    private static void next(RegisterActivity activity) throws InterruptedException {
        activity.findViewById(R.id.btn_register_next).performClick();
        // Lets the app run 100 ms after each tap so the step can change.
        AppHost.runUntil(() -> false, 100);
    }

    private static void type(RegisterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills in step three with the address in the region (city, county, town) and the town's review agency. */
    private static void fillStepThree(RegisterActivity activity, String name, String animal, String agency,
                                      String... region) throws Exception {
        type(activity, R.id.et_sfz_three_objname, name);
        type(activity, R.id.et_sfz_code, "320115199001011234");
        activity.findViewById(R.id.et_register_three_zcdz).performClick();
        RegisterSteps.pickRegions(region);
        // The address field fills in only after the region picks; up to 5 s is allowed, then a
        // further half second passes before the agency picker.
        assertTrue(AppHost.runUntil(() -> !((TextView) activity.findViewById(R.id.et_register_three_zcdz)).getText()
                .toString().isEmpty(), 5000));
        AppHost.runUntil(() -> false, 500);
        activity.findViewById(R.id.et_register_three_shjg).performClick();
        JobSteps.pickFromList(agency);
        activity.findViewById(R.id.et_sfz_three_animal).performClick();
        // The animal is picked under the 家畜 category.
        RegisterSteps.pickAnimal("家畜", animal);
        // The same three values are typed for every caller.
        type(activity, R.id.et_sfz_three, "120");
        type(activity, R.id.et_sfz_three_address, "新丰路2号");
        type(activity, R.id.et_sfz_three_village, "新丰村");
    }

    private static void submit(RegisterActivity activity, String phone, String password) throws Exception {
        type(activity, R.id.et_register_four_phone, phone);
        type(activity, R.id.et_register_pwd, password);
        type(activity, R.id.et_register_pwd2, password);
        next(activity);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits up to 15 s for an AlertDialog whose message reads 注册成功; with no dialog shown yet,
        // the message counts as empty, and a failed wait reports the latest toast.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "注册成功".equals(String.valueOf(ShadowDialog.getShownDialogs().isEmpty() ? ""
                : ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText())), 15000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the success dialog closes the register screen within 2 s.
        assertTrue(AppHost.runUntil(activity::isFinishing, 2000));
    }

    private static void picture(RegisterActivity activity, String name) throws Exception {
        // Saves a screenshot under target/pictures with the given name.
        AppHost.picture(activity, new File("target/pictures/" + name + ".png"));
    }
}
