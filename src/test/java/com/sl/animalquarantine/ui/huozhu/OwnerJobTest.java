/*
 * Drives the frequent owner list and the add screen along the path a user takes: log in as the
 * slaughterhouse user, open the product declaration form from home, then tap its owner field. Each
 * test starts its own ApiServer and points the app at it before any login step runs, so the list
 * first loads the three saved owners. openList is the shared route into the list, and addScreen
 * extends it to the add screen. answer taps one button on the newest alert dialog, and screenshots
 * are written under PICTURES.
 */
package com.sl.animalquarantine.ui.huozhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.bean.result.ProductOwnersResult;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine.ui.product.ProductDeclareActivity;
import com.sl.animalquarantine.ui.product.ProductListLocalActivity;
import com.sl.animalquarantine_js.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The frequent owners the product and distribution forms pick from (常用货主), and adding one. The slaughterhouse
 * user 张明 has three saved owners.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerJobTest {
    /**
     * Relative path, so the screenshots that AppHost.picture writes land under the working
     * directory.
     */
    private static final File PICTURES = new File("target/pictures/huozhu");
    private ApiServer server;
    private MainNewActivity home;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        // The app must point at this server before logInAsSlaughterhouse runs.
        AppHost.pointAppAt(server);
        home = JobSteps.logInAsSlaughterhouse();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** J16: the list shows the user's owners; a declined delete keeps the row, a confirmed one removes it; a tap picks. */
    @Test
    public void listDeleteAndPickAnOwner() throws Exception {
        ActivityController<HuoZhuListActivity> controller = openList();
        HuoZhuListActivity owners = controller.get();
        RecyclerView list = (RecyclerView) owners.findViewById(R.id.rv_hz_list);
        // Rows fill in after the screen opens, so the test polls for up to 10 seconds until all
        // three owners are there before it reads rows 1 and 2.
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 3, 10000));
        assertEquals("柳泉生猪养殖场", JobSteps.rowText(list, 1, R.id.tv_item_hz_name));
        assertEquals("13600000001", JobSteps.rowText(list, 2, R.id.tv_item_hz_phone));
        AppHost.picture(owners, new File(PICTURES, "list.png"));

        // Swiping row 2 reveals its delete menu; the first attempt is declined, so the count must
        // still be 3.
        JobSteps.swipeRightAndTapMenu(list, 2);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, list.getAdapter().getItemCount());
        // The second attempt confirms, and the drop to two rows is polled rather than checked at
        // once.
        JobSteps.swipeRightAndTapMenu(list, 2);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 2, 10000));

        // Cycling pause and resume checks that, after the screen comes back, it still shows two
        // rows and keeps the no-data label hidden.
        controller.pause().resume();
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 2 && owners.tvHzNodata.getVisibility() == View.GONE, 10000));
        // The toolbar's right button starts the add screen, which is opened and finished straight
        // away without adding anything.
        owners.findViewById(R.id.toolbar_right).performClick();
        JobSteps.open(JobSteps.started(owners, HuoZhuAddActivity.class)).finish();

        // Tapping row 1 picks that owner: the list finishes with result code 102 and puts the
        // chosen bean under the key bean, here 柳泉生猪养殖场 with id 2.
        JobSteps.row(list, 1).performClick();
        assertTrue(owners.isFinishing());
        assertEquals(102, shadowOf(owners).getResultCode());
        ProductOwnersResult.MyJsonModelBean.MyModelBean owner = shadowOf(owners).getResultIntent().getParcelableExtra("bean");
        assertEquals("柳泉生猪养殖场", owner.getObjName());
        assertEquals(2, owner.getMyID());
    }

    /** J17: name and phone are required; a name suggestion fills both; owners added show first in the list. */
    @Test
    public void addAnOwnerWithNameSuggestions() throws Exception {
        HuoZhuAddActivity add = addScreen();
        // Saving with every field empty must flag the missing name first.
        add.btHzAdd.performClick();
        assertEquals("请填写货主名称", add.etHzAddName.getError().toString());

        // With the name field focused, one typed character brings up a suggestion popup that holds
        // two matches, the second being 王家养殖户.
        add.etHzAddName.requestFocus();
        assertTrue(add.nameFocused);
        add.etHzAddName.setText("王");
        assertTrue(AppHost.runUntil(() -> add.suggestionPopup != null && add.suggestionPopup.isShowing(), 10000));
        ListView words = (ListView) add.suggestionPopup.getContentView();
        assertEquals(2, words.getAdapter().getCount());
        assertEquals("王家养殖户", words.getAdapter().getItem(1));
        AppHost.picture(add, new File(PICTURES, "suggestions.png"));
        // Picking suggestion 1 fills the phone and sets ownerId 2206 and ownerType 20 from that
        // suggestion, so the save that follows needs no typing.
        words.performItemClick(null, 1, 1);
        assertEquals("13700000016", add.etHzAddPhone.getText().toString());
        assertEquals(2206, add.ownerId);
        assertEquals(20, add.ownerType);
        add.btHzAdd.performClick();
        assertTrue(AppHost.runUntil(add::isFinishing, 10000));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // An owner typed by hand: a name alone fails on the missing phone, then name plus phone
        // saves.
        HuoZhuAddActivity byHand = addScreen();
        byHand.etHzAddName.setText("孙七");
        byHand.btHzAdd.performClick();
        assertEquals("请填写货主电话", byHand.etHzAddPhone.getError().toString());
        byHand.etHzAddPhone.setText("13600000007");
        byHand.btHzAdd.performClick();
        assertTrue(AppHost.runUntil(byHand::isFinishing, 10000));

        HuoZhuListActivity owners = openList().get();
        RecyclerView list = (RecyclerView) owners.findViewById(R.id.rv_hz_list);
        // After both adds the list has 5 rows, the three saved ones plus two, with the newest, 孙七,
        // at row 0 and the suggested one at row 1.
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 5, 10000));
        assertEquals("孙七", JobSteps.rowText(list, 0, R.id.tv_item_hz_name));
        assertEquals("王家养殖户", JobSteps.rowText(list, 1, R.id.tv_item_hz_name));
        assertEquals("13700000016", JobSteps.rowText(list, 1, R.id.tv_item_hz_phone));
    }

    /** The list as the product form opens it: home 产品报检, the list's 新增, then the form's owner field. */
    private ActivityController<HuoZhuListActivity> openList() throws Exception {
        // The product button must be visible for this user before it is clicked.
        assertEquals(View.VISIBLE, home.findViewById(R.id.bt_chanpin).getVisibility());
        home.findViewById(R.id.bt_chanpin).performClick();
        Activity local = JobSteps.open(JobSteps.started(home, ProductListLocalActivity.class));
        local.findViewById(R.id.toolbar_right).performClick();
        // The add item lives in a popup window, reached as the application's latest popup rather
        // than through the activity's views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_popup_add).performClick();
        Activity form = JobSteps.open(JobSteps.started(local, ProductDeclareActivity.class));
        form.findViewById(R.id.tv_cp_hz).performClick();
        // Built with a controller instead of opened, so a test can drive lifecycle calls such as
        // pause and resume on the list.
        return Robolectric.buildActivity(HuoZhuListActivity.class, JobSteps.started(form, HuoZhuListActivity.class)).setup();
    }

    /** The add screen that the owners list's 添加 opens. */
    private HuoZhuAddActivity addScreen() throws Exception {
        HuoZhuListActivity owners = openList().get();
        owners.findViewById(R.id.toolbar_right).performClick();
        return JobSteps.open(JobSteps.started(owners, HuoZhuAddActivity.class));
    }

    /**
     * Waits up to 5 seconds for the latest alert dialog to show, then clicks the given button and
     * idles the main looper so the click's work runs before the caller asserts.
     */
    private static void answer(int button) throws InterruptedException {
        assertTrue(AppHost.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 5000));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }
}
