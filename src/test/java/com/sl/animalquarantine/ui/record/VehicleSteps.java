package com.sl.animalquarantine.ui.record;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.main.MainActivity;

import java.time.Duration;

/**
 * Steps on the vehicle and agent lists shared by their job tests: rows of a list, the swipe-open delete menu, and
 * the stored records.
 */
public final class VehicleSteps {
    private VehicleSteps() {
    }

    /** Logs the animal broker in, taps the item on its grid home and returns the screen that it opens. */
    public static <T extends Activity> T fromBrokerGrid(String menu, Class<T> screen) throws Exception {
        MainActivity home = JobSteps.open(JobSteps.started(JobSteps.logIn("13700000000", "Zg123456"), MainActivity.class));
        // Idles the full 1.5 s for the home grid to load before tapping a menu.
        AppHost.runUntil(() -> false, 1500);
        JobSteps.tapMenu(home, menu);
        return JobSteps.open(JobSteps.started(home, screen));
    }

    /** The row view at the position, after laying the list out in its window. */
    public static View row(RecyclerView list, int position) {
        // Lets posted adapter updates run so the holder reflects the current data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A row that has not been laid out has no holder; the list is laid out at its current
        // size, so a position outside the window still gives null below and throws.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Swipes the row to the right to open its menu and taps the menu's first item. */
    public static void swipeAndTapMenu(RecyclerView list, int position) {
        View row = row(list, position);
        // The vertical middle of the row, in the list's coordinates, for every touch below.
        float y = row.getTop() + row.getHeight() / 2f;
        // Drags from x 20 to x 500 across the row to open its menu.
        JobSteps.touch(list, MotionEvent.ACTION_DOWN, 20, y);
        JobSteps.touch(list, MotionEvent.ACTION_MOVE, 200, y);
        JobSteps.touch(list, MotionEvent.ACTION_MOVE, 500, y);
        JobSteps.touch(list, MotionEvent.ACTION_UP, 500, y);
        // One second for the menu to settle open before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A down and up at x 20 on the opened row hits the menu's first item.
        JobSteps.touch(list, MotionEvent.ACTION_DOWN, 20, y);
        JobSteps.touch(list, MotionEvent.ACTION_UP, 20, y);
    }

    /** The stored record of the table whose field has the value, or null. */
    public static JsonObject stored(ApiServer server, String table, String field, String value) {
        // Scans under the store's lock, as the server changes the store apart from the test
        // thread.
        synchronized (server.store()) {
            for (JsonObject record : server.store().table(table)) {
                // Records without the field are skipped, values compare by their string form, and
                // the first match wins.
                if (record.has(field) && value.equals(record.get(field).getAsString())) {
                    return record;
                }
            }
        }
        return null;
    }
}
