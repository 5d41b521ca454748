package com.sl.animalquarantine.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import apphost.AppHost;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sl.animalquarantine.ui.login.LoginActivity;
import com.sl.animalquarantine.ui.main.MainActivity;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine_js.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Steps a user takes through the app, shared by the job tests.
 */
public final class JobSteps {
    private JobSteps() {
    }

    /** Opens the launcher and logs in with the typed name and password. */
    public static LoginActivity logIn(String user, String password) {
        // Intents left from an earlier login must not satisfy this session's started() calls.
        STARTED.clear();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_username)).setText(user);
        ((EditText) activity.findViewById(R.id.et_login_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        return activity;
    }

    /** Waits for the app to start a screen of the given class, and returns its intent (null when none came). */
    public static Intent started(Activity activity, Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        AppHost.runUntil(() -> {
            // getNextStartedActivity consumes each intent. All of them are moved into STARTED so
            // later calls looking for another screen still find theirs.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                STARTED.add(next);
            }
            for (Intent intent : STARTED) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = intent;
                    // The removal inside the loop is followed at once by return, so iteration
                    // never continues over the changed list.
                    STARTED.remove(intent);
                    return true;
                }
            }
            return false;
        }, 10000);
        return found[0];
    }

    /** Screens started and not yet looked at; started() keeps them across calls. */
    private static final java.util.List<Intent> STARTED = new java.util.ArrayList<>();

    /** Opens the screen that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        // The caller's T must match the class the intent names, or the cast fails where the result
        // is used.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Passing the intent gives the screen its extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Logs a single-profile user in and opens the home screen once its replies have arrived. */
    public static MainNewActivity logInToHome(String user, String password) throws Exception {
        LoginActivity login = logIn(user, password);
        MainNewActivity home = open(started(login, MainNewActivity.class));
        // The condition is never true, so this only runs 1.5 s of queued work for the home
        // screen's replies.
        AppHost.runUntil(() -> false, 1500);
        return home;
    }

    /** Logs in 13800000000 with its second profile, the slaughterhouse 2002 (ObjType 40); returns its home. */
    public static MainNewActivity logInAsSlaughterhouse() throws Exception {
        LoginActivity login = logIn("13800000000", "Aq123456");
        // A user with several profiles gets a choice dialog first.
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView profiles = find(dialog.getWindow().getDecorView(), RecyclerView.class);
        // Laid out first, since otherwise no holder exists for position 1, the second profile.
        layout(profiles);
        profiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MainNewActivity home = open(started(login, MainNewActivity.class));
        AppHost.runUntil(() -> false, 1500);
        return home;
    }

    /** Logs in 13600000000, whose menus open the grid home, with the profile at the position; returns the grid. */
    public static MainActivity logInToGrid(int profile) throws Exception {
        LoginActivity login = logIn("13600000000", "Wf123456");
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000);
        AlertDialog profiles = (AlertDialog) ShadowDialog.getLatestDialog();
        find(profiles.getWindow().getDecorView(), RecyclerView.class).getChildAt(profile).performClick();
        profiles.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MainActivity home = open(started(login, MainActivity.class));
        AppHost.runUntil(() -> false, 1500);
        return home;
    }

    /** Taps the grid home's menu item with the title. */
    public static void tapMenu(MainActivity home, String title) {
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.rv_main);
        layout(grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // getText returns a CharSequence, hence contentEquals rather than equals.
            if (title.contentEquals(find(grid.getChildAt(i), TextView.class).getText())) {
                grid.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** Taps the entry with the text in the list popup that a form shows (PickerPopup). */
    public static void pickFromList(String text) {
        ListView items = PickerPopup.getInstance().listView;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (text.equals(items.getAdapter().getItem(i))) {
                // No row view is passed; position and id are both the index.
                items.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    /** Taps the declaration form's agency field and picks the agency from the list that it shows. */
    public static void pickAgency(Activity form, String agency) throws Exception {
        form.findViewById(R.id.et_declare_town).performClick();
        AppHost.runUntil(() -> PickerPopup.getInstance().popupWindow != null
                && PickerPopup.getInstance().popupWindow.isShowing(), 10000);
        pickFromList(agency);
    }

    /** Taps the entries of the form's animal popup level by level, then its confirm. */
    public static void pickAnimal(String... names) throws Exception {
        RecyclerView types = PickerPopup.getInstance().recyclerView;
        for (String name : names) {
            // Each level's entries load after the previous tap, so wait for them before looking.
            AppHost.runUntil(() -> types.getAdapter().getItemCount() > 0, 5000);
            layout(types);
            View item = null;
            // When several rows match, the last one is tapped.
            for (int i = 0; i < types.getChildCount(); i++) {
                if (name.contentEquals(find(types.getChildAt(i), TextView.class).getText())) {
                    item = types.getChildAt(i);
                }
            }
            item.performClick();
            // Lets the tap's work run before the next level is read.
            AppHost.runUntil(() -> false, 300);
        }
        PickerPopup.getInstance().popupWindow.getContentView().findViewById(R.id.tvSure).performClick();
    }

    /** An NV21 preview frame of the camera's size with a QR code of the text inside the decoder's crop. */
    public static byte[] frame(Camera camera, String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 is a full-size luma plane followed by half as many chroma bytes. For example, 1280
        // x 720 gives 921600 + 460800 = 1382400 bytes.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // Chroma 128 is neutral and luma 255 is white, so the frame is a blank white picture.
        Arrays.fill(nv21, (byte) 128);
        Arrays.fill(nv21, 0, size.width * size.height, (byte) 255);
        if (text != null) {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            for (int y = 0; y < 200; y++) {
                for (int x = 0; x < 200; x++) {
                    // The code fills luma columns 420 to 619 and rows 250 to 449, so the preview
                    // must be at least 620 by 450. Dark modules are 0.
                    nv21[(250 + y) * size.width + 420 + x] = (byte) (code.get(x, y) ? 0 : 255);
                }
            }
        }
        return nv21;
    }

    /** The first view of the given class under the root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        // Depth first, with the root itself included; the first match in child order wins.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the list out on a phone-sized area, so its rows exist. */
    public static void layout(RecyclerView list) {
        // Exactly 720 by 2000 px, so rows within that height get holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
    }

    public static View row(RecyclerView list, int position) {
        layout(list);
        // A position not laid out within that height has no holder here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Swipes the row to the right until its left menu is open, then taps the menu's first item. */
    public static void swipeRightAndTapMenu(RecyclerView list, int position) {
        View item = row(list, position);
        float y = item.getTop() + item.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, 10, y);
        // Sixteen moves of 20 px, from x 30 to 330, drag the row right by 320 px in all from the
        // down at x 10.
        for (int x = 30; x <= 330; x += 20) {
            touch(list, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(list, MotionEvent.ACTION_UP, 330, y);
        // One second of main-looper time lets the menu finish settling before the tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A tap at x 20, inside the opened left menu.
        touch(list, MotionEvent.ACTION_DOWN, 20, y);
        touch(list, MotionEvent.ACTION_UP, 20, y);
    }

    /** Sends one touch event of the action at the point to the view. */
    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // dispatchTouchEvent handles the event before it returns, so the event can be recycled
        // here.
        event.recycle();
    }
}
