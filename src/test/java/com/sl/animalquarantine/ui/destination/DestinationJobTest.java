/*
 * Walks the destination screens as a logged-in household user reaches them, each test starting
 * from the home screen that start() opens after pointing the app at a new test server. Two helpers
 * rebuild the navigation path: picker() goes from home to the regular list, the new form and its
 * destination field, and fromMode() goes on through the picker's add button to the mode screen and
 * one of its entries. Screens that return a place are checked through chosen(), which reads the
 * finished activity's result code and "bean" extra. Deletions go through swipeRightAndTapMenu and
 * answer() on the confirmation dialog.
 */
package com.sl.animalquarantine.ui.destination;

import static com.sl.animalquarantine.ui.JobSteps.row;
import static com.sl.animalquarantine.ui.JobSteps.rowText;
import static com.sl.animalquarantine.ui.JobSteps.swipeRightAndTapMenu;
import static com.sl.animalquarantine.ui.JobSteps.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import android.support.v7.widget.RecyclerView;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.declarenew.AddDeclareNewActivity;
import com.sl.animalquarantine.ui.declarenew.DeclareRecordNewListActivity;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine.ui.setting.SettingActivity;
import com.sl.animalquarantine_js.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import org.robolectric.shadows.ShadowToast;

/**
 * The destination screens as the declaration forms open them: choose, choose how to add, search regulated places,
 * add and edit, and manage the list. The household user 李强 (county 铜山区) has two saved destinations.
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationJobTest {
    /**
     * Screenshots from AppHost.picture are written here, one file per screen.
     */
    private static final File PICTURES = new File("target/pictures/destination");
    private ApiServer server;
    /**
     * Logged in once per test in start(); picker() and the settings path both begin from it, so
     * opening the picker twice in one test reuses the same home screen.
     */
    private MainNewActivity home;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        AppHost.pointAppAt(server);
        home = JobSteps.logInToHome("13900000000", "Lq654321");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The animal form's destination picker: home 常规报检, the list's 新增, then the form's destination field. */
    private DestinationChoiceActivity picker() throws Exception {
        home.findViewById(R.id.bt_chgui).performClick();
        // Each hop is a started-then-open pair: JobSteps.started returns the intent the current
        // screen started, and JobSteps.open brings that activity up.
        Activity records = JobSteps.open(JobSteps.started(home, DeclareRecordNewListActivity.class));
        records.findViewById(R.id.toolbar_right).performClick();
        Activity form = JobSteps.open(JobSteps.started(records, AddDeclareNewActivity.class));
        form.findViewById(R.id.tv_declare_dddd).performClick();
        return JobSteps.open(JobSteps.started(form, DestinationChoiceActivity.class));
    }

    /** The screen that the picker's 添加, then the entry with the id on the mode screen, opens. */
    private <T extends Activity> T fromMode(int entry, Class<T> screen) throws Exception {
        DestinationChoiceActivity picker = picker();
        // The picker's toolbar right button is its 添加; the entry id tapped on the mode screen
        // decides which screen comes back, checked against the given class.
        picker.findViewById(R.id.toolbar_right).performClick();
        Activity mode = JobSteps.open(JobSteps.started(picker, DestinationModeActivity.class));
        mode.findViewById(entry).performClick();
        return JobSteps.open(JobSteps.started(mode, screen));
    }

    /** J18: the animal form's picker lists, searches and deletes saved places and returns the tapped one. */
    @Test
    public void chooseADestination() throws Exception {
        DestinationChoiceActivity picker = picker();
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.rv_destination_list);
        // The saved destinations load after the picker opens; runUntil polls until both are listed
        // or 10 seconds pass, and the assert fails on timeout.
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        // A listed name is the region followed by the place name: "江苏省徐州市铜山区" plus "铜山活禽交易市场", the
        // bare name that the picked bean carries later.
        assertEquals("江苏省徐州市铜山区铜山活禽交易市场", rowText(list, 0, R.id.tv_destination_name));
        assertEquals("省内", rowText(list, 1, R.id.tv_destination_type));
        AppHost.picture(picker, new File(PICTURES, "choice.png"));

        // Searching with the field empty only raises a toast.
        picker.findViewById(R.id.tv_search_des).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) picker.findViewById(R.id.et_search_des)).setText("屠宰");
        picker.findViewById(R.id.tv_search_des).performClick();
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        assertEquals("江苏省南京市江宁区明远定点屠宰场", rowText(list, 0, R.id.tv_destination_name));

        // Deleting asks for confirmation; answer() waits for the dialog and presses its positive
        // button, after which the filtered list is empty.
        swipeRightAndTapMenu(list, 0);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 0, 10000));
        // With no row selected, the confirm button refuses with a toast instead of returning a
        // place.
        picker.findViewById(R.id.bt_distribute_list).performClick();
        assertEquals("请选择一个到达地点", ShadowToast.getTextOfLatestToast());

        // A new picker opened from the same home lists one place, so the deletion reached the
        // server and not only the filtered list.
        DestinationChoiceActivity again = picker();
        RecyclerView rows = (RecyclerView) again.findViewById(R.id.rv_destination_list);
        assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 1, 10000));
        // Tapping a row is enough to finish the picker with that place; the returned bean has the
        // name without the region prefix and id 2203.
        row(rows, 0).performClick();
        DestinationListResult.MyJsonModelBean.MyModelBean chosen = chosen(again);
        assertEquals("铜山活禽交易市场", chosen.getDestinationName());
        assertEquals(2203, chosen.getObjID());
    }

    /** J19: the picker's 添加 opens the mode screen, whose two entries lead on; a place found there goes back. */
    @Test
    public void chooseHowToAddADestination() throws Exception {
        DestinationChoiceActivity picker = picker();
        picker.findViewById(R.id.toolbar_right).performClick();
        Intent modeIntent = JobSteps.started(picker, DestinationModeActivity.class);
        DestinationModeActivity mode = JobSteps.open(modeIntent);
        AppHost.picture(mode, new File(PICTURES, "mode.png"));

        mode.findViewById(R.id.rel_des_add).performClick();
        Intent add = JobSteps.started(mode, DestinationAddActivity.class);
        // The mode screen starts the add screen with type 0; the search screen's no-data label is
        // checked for the same value.
        assertEquals(0, add.getIntExtra("type", -1));
        // A cancelled add leaves the mode screen open, so the search entry can still be tried.
        shadowOf(mode).receiveResult(add, Activity.RESULT_CANCELED, null);
        assertTrue(!mode.isFinishing());

        mode.findViewById(R.id.rel_des_search).performClick();
        Intent search = JobSteps.started(mode, DestinationSearchActivity.class);
        // A hand-built place with only a name is enough to check that the mode screen forwards
        // what it receives.
        DestinationListResult.MyJsonModelBean.MyModelBean place = new DestinationListResult.MyJsonModelBean.MyModelBean();
        place.setDestinationName("铜山区定点屠宰场");
        // Result code 1001 with a "bean" extra makes the mode screen finish; its own result is
        // then handed to the picker, which finishes with the same place.
        shadowOf(mode).receiveResult(search, 1001, new Intent().putExtra("bean", place));
        assertTrue(mode.isFinishing());
        shadowOf(picker).receiveResult(modeIntent, shadowOf(mode).getResultCode(), shadowOf(mode).getResultIntent());
        assertEquals("铜山区定点屠宰场", chosen(picker).getDestinationName());
    }

    /** J20: places of the chosen kind in the user's county; nothing found offers the add screen, whose place goes back. */
    @Test
    public void searchRegulatedPlacesInTheCounty() throws Exception {
        DestinationSearchActivity search = fromMode(R.id.rel_des_search, DestinationSearchActivity.class);
        // The range label shows the logged-in user's county, prefixed with its province and city.
        assertEquals("江苏省徐州市铜山区", ((TextView) search.findViewById(R.id.tv_search_farmer_range)).getText().toString());
        RecyclerView list = (RecyclerView) search.findViewById(R.id.rv_search_destination);
        RecyclerView kinds = (RecyclerView) search.findViewById(R.id.rv_des_search);

        search.findViewById(R.id.tv_search_destination).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search_destination)).setText("铜山");
        search.findViewById(R.id.tv_search_destination).performClick();
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        assertEquals("铜山柳泉肉联厂", rowText(list, 1, R.id.tv_destination_name));
        AppHost.picture(search, new File(PICTURES, "search.png"));

        // The kinds list filters the search: tapping its row 1 and searching again narrows the
        // same key to one place, while row 3 finds none and shows the no-data panel.
        row(kinds, 1).performClick();
        search.findViewById(R.id.tv_search_destination).performClick();
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        assertEquals("铜山活禽交易市场", rowText(list, 0, R.id.tv_destination_name));

        row(kinds, 3).performClick();
        search.findViewById(R.id.tv_search_destination).performClick();
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 0
                && search.findViewById(R.id.rel_des_nodata).getVisibility() == View.VISIBLE, 10000));
        // The no-data label leads to the add screen; a place it returns with code 1001 makes the
        // search screen finish with that place too.
        search.findViewById(R.id.tv_destination_nodata).performClick();
        Intent add = JobSteps.started(search, DestinationAddActivity.class);
        assertEquals(0, add.getIntExtra("type", -1));
        DestinationListResult.MyJsonModelBean.MyModelBean added = new DestinationListResult.MyJsonModelBean.MyModelBean();
        added.setDestinationName("新建的地点");
        shadowOf(search).receiveResult(add, 1001, new Intent().putExtra("bean", added));
        assertEquals("新建的地点", chosen(search).getDestinationName());

        // A new search screen checks the fields of a found place: its id, kind number 2 and county
        // all come back in the bean, not only the name.
        DestinationSearchActivity again = fromMode(R.id.rel_des_search, DestinationSearchActivity.class);
        RecyclerView rows = (RecyclerView) again.findViewById(R.id.rv_search_destination);
        ((EditText) again.findViewById(R.id.et_search_destination)).setText("铜山");
        again.findViewById(R.id.tv_search_destination).performClick();
        assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 2, 10000));
        row(rows, 1).performClick();
        DestinationListResult.MyJsonModelBean.MyModelBean place = chosen(again);
        assertEquals(2202, place.getObjID());
        assertEquals(2, place.getDestinationType());
        assertEquals("铜山区", place.getCountyName());
    }

    /** J21: a place added from the name suggestions is stored, an edit changes it; the region is required. */
    @Test
    public void addAndEditADestination() throws Exception {
        // Saving before a region is set is refused with a toast.
        DestinationAddActivity add = fromMode(R.id.rel_des_add, DestinationAddActivity.class);
        add.findViewById(R.id.bt_new_des).performClick();
        assertEquals("请选择到达地点区划", ShadowToast.getTextOfLatestToast());

        // Typing "铜山" offers three suggestions; picking one fills kind, region and address from
        // it, which lets the later save pass the region check.
        pickSuggestion(add, "铜山", 3, "铜山柳泉肉联厂");
        assertEquals("屠宰场", add.etNewDesType.getText().toString());
        assertEquals("江苏省徐州市铜山区", add.etNewDesQh.getText().toString());
        assertEquals("柳泉镇工业园9号", add.etNewDesAddress.getText().toString());
        AppHost.picture(add, new File(PICTURES, "add.png"));
        // After the save, the add screen finishes with the stored place, kept as first for the
        // edit below.
        add.findViewById(R.id.bt_new_des).performClick();
        assertTrue(AppHost.runUntil(add::isFinishing, 10000));
        DestinationListResult.MyJsonModelBean.MyModelBean first = chosen(add);
        assertEquals("铜山柳泉肉联厂", first.getDestinationName());

        DestinationAddActivity second = fromMode(R.id.rel_des_add, DestinationAddActivity.class);
        pickSuggestion(second, "明远", 2, "明远定点屠宰场");
        second.findViewById(R.id.bt_new_des).performClick();
        assertTrue(AppHost.runUntil(second::isFinishing, 10000));

        // Edit mode is chosen by an "edit" extra holding a stored place; the screen is opened
        // straight from home because the test already holds that place.
        DestinationAddActivity edit = JobSteps.open(new Intent(home, DestinationAddActivity.class).putExtra("edit", first));
        assertEquals("编辑到达地点", ((TextView) edit.findViewById(R.id.toolbar_title)).getText().toString());
        edit.etNewDesName.setText("柳泉肉联厂北门");
        edit.findViewById(R.id.bt_new_des).performClick();
        assertTrue(AppHost.runUntil(edit::isFinishing, 10000));
        // The edited place comes back with the same id as the one passed in, so the edit changes
        // the stored place rather than adding one.
        assertEquals(first.getId(), chosen(edit).getId());

        DestinationChoiceActivity picker = picker();
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.rv_destination_list);
        // Four rows: the two saved at the start plus the two added here, since the edit adds none;
        // the later-added place is listed first, and the edited one shows its new name after the
        // region prefix.
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 4, 10000));
        assertEquals("江苏省南京市江宁区明远定点屠宰场", rowText(list, 0, R.id.tv_destination_name));
        assertEquals("江苏省徐州市铜山区柳泉肉联厂北门", rowText(list, 1, R.id.tv_destination_name));
    }

    /** J22: the settings' list screen edits a tapped row, deletes a swiped one, searches, and opens the add screen. */
    @Test
    public void manageTheDestinationList() throws Exception {
        home.findViewById(R.id.iv_main_setting).performClick();
        Activity settings = JobSteps.open(JobSteps.started(home, SettingActivity.class));
        settings.findViewById(R.id.tv_setting_destination).performClick();
        // Built with a controller instead of JobSteps.open so the test can pause and resume the
        // activity at the end.
        ActivityController<DestinationListActivity> controller = Robolectric.buildActivity(
                DestinationListActivity.class, JobSteps.started(settings, DestinationListActivity.class)).setup();
        DestinationListActivity manage = controller.get();
        RecyclerView list = (RecyclerView) manage.findViewById(R.id.rv_destination_list);
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        AppHost.picture(manage, new File(PICTURES, "list.png"));

        row(list, 0).performClick();
        Intent edit = JobSteps.started(manage, DestinationAddActivity.class);
        // Tapping a row opens the add screen in edit mode, with that row's place as the "edit"
        // extra.
        assertEquals("铜山活禽交易市场",
                ((DestinationListResult.MyJsonModelBean.MyModelBean) edit.getParcelableExtra("edit")).getDestinationName());

        swipeRightAndTapMenu(list, 1);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 1, 10000));

        manage.findViewById(R.id.toolbar_right).performClick();
        // The toolbar's right button opens the same add screen with no "edit" extra, that is, in
        // add mode.
        assertNull(JobSteps.started(manage, DestinationAddActivity.class).getParcelableExtra("edit"));

        manage.findViewById(R.id.tv_search_des).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) manage.findViewById(R.id.et_search_des)).setText("无此地点");
        manage.findViewById(R.id.tv_search_des).performClick();
        assertTrue(AppHost.runUntil(() -> manage.findViewById(R.id.tv_destination_nodata).getVisibility() == View.VISIBLE, 10000));
        // layout() binds rows so the child count reflects what is shown; a search with no match
        // leaves no rows, only the no-data label.
        layout(list);
        assertEquals(0, list.getChildCount());

        ((EditText) manage.findViewById(R.id.et_search_des)).setText("");
        // With the field cleared, pausing and resuming the activity brings back the full list, one
        // row after the deletion.
        controller.pause().resume();
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        assertEquals("江苏省徐州市铜山区铜山活禽交易市场", rowText(list, 0, R.id.tv_destination_name));
    }

    /** Types into the focused name field and picks the named suggestion from the popup of the expected size. */
    private static void pickSuggestion(DestinationAddActivity add, String typed, int count, String name) throws Exception {
        // The name field must hold focus, which the screen records in nameFocused, before the
        // typed text brings up the suggestion popup.
        add.etNewDesName.requestFocus();
        assertTrue(add.nameFocused);
        add.etNewDesName.setText(typed);
        // runUntil waits until the popup window exists and is showing before its list is read.
        assertTrue(AppHost.runUntil(() -> add.popupWindow != null && add.popupWindow.isShowing(), 10000));
        ListView words = (ListView) add.popupWindow.getContentView();
        assertEquals(count, words.getAdapter().getCount());
        // The suggestion equal to name is clicked by its position, with the position also passed
        // as the id; the name field then holds the picked text.
        for (int i = 0; i < count; i++) {
            if (name.equals(words.getAdapter().getItem(i))) {
                words.performItemClick(null, i, i);
            }
        }
        assertEquals(name, add.etNewDesName.getText().toString());
    }

    private static DestinationListResult.MyJsonModelBean.MyModelBean chosen(Activity picker) {
        // Each screen that returns a place must finish with result code 1001 and the place in its
        // "bean" extra; a missing extra fails here rather than in the caller.
        assertTrue(picker.isFinishing());
        assertEquals(1001, shadowOf(picker).getResultCode());
        DestinationListResult.MyJsonModelBean.MyModelBean bean = shadowOf(picker).getResultIntent().getParcelableExtra("bean");
        assertNotNull(bean);
        return bean;
    }

    private static void answer(int button) throws InterruptedException {
        // Waits up to 5 seconds for a dialog to be showing, then presses the requested button,
        // such as the positive one on a delete confirmation.
        assertTrue(AppHost.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 5000));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
    }
}
