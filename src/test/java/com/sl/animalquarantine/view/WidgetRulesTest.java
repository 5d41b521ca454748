/*
 * Checks rules of three shared widgets inside a bare FragmentActivity: the code cells, the swipe
 * menu list and the time picker dialog. Input is driven by hand: text is set one character at a
 * time, touches are built as MotionEvents by touch, and the picker's views are found by walking
 * the dialog's view tree. Arrays serve as mutable holders that the listener lambdas write into.
 */
package com.sl.animalquarantine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.sl.animalquarantine.view.pickerview.TimePickerDialog;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The rules the shared widgets hold for the screens: code cells, the swipe menu and the time picker.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    @Test
    public void codeCellsFillDeleteAndReportTheCodeAsTyped() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SecurityCodeView1 cells = new SecurityCodeView1(activity);
        activity.setContentView(cells);
        String[] reported = new String[1];
        int[] reports = new int[1];
        cells.setInputCompleteListener(code -> {
            reported[0] = code;
            reports[0]++;
        });

        // Each digit is set separately, one character per setText. The listener fires on every
        // digit, so 13 digits give 13 reports and the last holds the full code.
        for (char digit : "1234567890123".toCharArray()) {
            cells.editText.setText(String.valueOf(digit));
        }
        assertEquals("1234567890123", reported[0]);
        assertEquals(13, reports[0]);
        // A delete key on the hidden field removes only the last character, leaving 12.
        cells.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("123456789012", cells.getEditText());
        // Typing 3, 4, 5 and 9 after 12 digits would make 16, but the expected code ends at 345.
        // The cells hold 15 characters, the 9 is dropped, and the last report is the 15-character
        // code.
        for (char digit : "3459".toCharArray()) {
            cells.editText.setText(String.valueOf(digit));
        }
        assertEquals("123456789012345", cells.getEditText());
        assertEquals("123456789012345", reported[0]);
        cells.clearCode();
        assertEquals("", cells.getEditText());
    }

    @Test
    public void aSwipeMenuClickReachesTheListenerWithTheItemsIndex() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SwipeRecyclerView list = new SwipeRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Every row gets two 100-pixel items on its right side, so the open menu is 200 pixels
        // wide.
        list.setSwipeMenuCreator((left, right, position) -> {
            for (String text : new String[]{"编辑", "删除"}) {
                SwipeMenuItem item = new SwipeMenuItem(activity);
                item.setText(text);
                item.setWidth(100);
                item.setHeight(-1);
                right.addMenuItem(item);
            }
        });
        // Slots hold the menu item's position, the menu's direction and the adapter position of
        // the row.
        int[] clicked = new int[3];
        list.setOnItemMenuClickListener((bridge, position) -> {
            clicked[0] = bridge.getPosition();
            clicked[1] = bridge.getDirection();
            clicked[2] = position;
        });
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Rows are 100 pixels high, so y = 150 falls inside row 1.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        activity.setContentView(list);
        // Running the looper lays the list out, so getWidth is no longer zero.
        ShadowLooper.idleMainLooper();
        int right = list.getWidth();

        // The drag starts 20 pixels from the right edge and moves left in 20-pixel steps to 240
        // pixels. That is past the 200-pixel menu, and the one-second idle lets it settle open.
        touch(list, MotionEvent.ACTION_DOWN, right - 20, 150);
        for (int x = right - 40; x >= right - 240; x -= 20) {
            touch(list, MotionEvent.ACTION_MOVE, x, 150);
        }
        touch(list, MotionEvent.ACTION_UP, right - 240, 150);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A tap 50 pixels from the edge hits the outer item and one at 150 pixels the inner one.
        // The test doesn't fix which gets index 0; it checks that the two get different indexes, 0
        // and 1. Direction -1 is the right-side menu.
        touch(list, MotionEvent.ACTION_DOWN, right - 50, 150);
        touch(list, MotionEvent.ACTION_UP, right - 50, 150);
        int outer = clicked[0];
        assertEquals(-1, clicked[1]);
        assertEquals(1, clicked[2]);
        touch(list, MotionEvent.ACTION_DOWN, right - 150, 150);
        touch(list, MotionEvent.ACTION_UP, right - 150, 150);
        assertEquals(1 - outer, clicked[0]);
        assertEquals(1, clicked[2]);
    }

    @Test
    public void theTimePickerReturnsTheChosenMillisAndClosesWhenItsScreenIsRecreated() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = screen.get();
        Calendar start = Calendar.getInstance();
        start.set(2026, Calendar.MARCH, 10, 8, 30, 0);
        // Start is both the minimum and the current value. Its seconds and milliseconds are zeroed
        // so the expected millis compare exactly.
        start.set(Calendar.MILLISECOND, 0);
        long[] chosen = new long[1];
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setOnDateSetListener((d, millis) -> chosen[0] = millis)
                .setSureText("确定")
                .setMinMillis(start.getTimeInMillis())
                .setCurrentMillis(start.getTimeInMillis())
                .build();
        dialog.show(activity.getSupportFragmentManager(), "all");
        ShadowLooper.idleMainLooper();

        // The test relies on the day column being the third picker in depth-first order.
        NumberPicker day = pickers(dialog.getDialog().getWindow().getDecorView())[2];
        day.setValue(12);
        ((NumberPicker.OnValueChangeListener) dialog).onValueChange(day, 10, 12);
        JobStepsText.click(dialog.getDialog().getWindow().getDecorView(), "确定");

        // The expected value is start with only the day moved to 12.
        start.set(Calendar.DAY_OF_MONTH, 12);
        assertEquals(start.getTimeInMillis(), chosen[0]);

        // Turning the device while the picker is open: it comes back without its builder and closes.
        dialog.show(activity.getSupportFragmentManager(), "all");
        ShadowLooper.idleMainLooper();
        screen.recreate();
        ShadowLooper.idleMainLooper();
        // After recreation, no fragment is left under the tag all, so the restored picker has
        // closed itself.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("all"));
    }

    private static NumberPicker[] pickers(View root) {
        java.util.List<NumberPicker> found = new java.util.ArrayList<>();
        collect(root, found);
        return found.toArray(new NumberPicker[0]);
    }

    private static void collect(View view, java.util.List<NumberPicker> found) {
        // A NumberPicker is a ViewGroup too, but this branch comes first, so the walk does not
        // look inside it.
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, and a meta state of 0 means no modifier
        // keys.
        MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Clicks the text view showing the given text. */
    private static final class JobStepsText {
        /**
         * Clicks every matching text view in the tree, not only the first one found.
         */
        static void click(View view, String text) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                view.performClick();
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    click(((ViewGroup) view).getChildAt(i), text);
                }
            }
        }
    }
}
