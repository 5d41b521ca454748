/*
 * Shows a date-and-time picker built entirely in code, with a toolbar of cancel, title and sure
 * texts above five NumberPicker columns. Builder collects every setting, and build hands the
 * builder itself to a new dialog as config, which onCreateView reads to set the start values and
 * the lower bound. Every column change reads all five values back and calls applyRanges, which
 * clamps them to the minimum and resets each column's range, so year through minute always form a
 * valid time no earlier than minMillis. The fragment keeps no arguments, so an instance recreated
 * by the system has a null config and removes itself.
 */
package com.sl.animalquarantine.view.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.sl.animalquarantine.view.pickerview.data.Type;

import java.util.Calendar;

/**
 * Bottom dialog for picking a date and time with year, month, day, hour and minute columns.
 * Nothing earlier than the minimum millis can be picked; the sure button passes the picked time
 * (seconds zero) to the OnDateSetListener. Built with TimePickerDialog.Builder.
 */
public class TimePickerDialog extends DialogFragment implements NumberPicker.OnValueChangeListener {
    /**
     * Years past the later of the start year and the minimum year: for start year Y the year
     * column runs up to Y + 10.
     */
    private static final int YEAR_COUNT = 10;

    /**
     * Only Builder.build sets this, so it is null in an instance the system recreated.
     */
    private Builder config;
    private Calendar minCalendar;
    /**
     * Fixed when the view is created; the year column never goes beyond it.
     */
    private int maxYear;
    /**
     * The picked time; month is held 1 to 12, unlike Calendar's 0-based months.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;

    /**
     * Receives the picked time in millis.
     */
    public interface OnDateSetListener {
        /**
         * millseconds is the picked local time with seconds and milliseconds at zero.
         */
        void onDateSet(TimePickerDialog dialog, long millseconds);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the dialog's title bar so that the built toolbar is the top row.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (config == null) {
            // Recreated by the system without its builder: there is nothing to show.
            dismissAllowingStateLoss();
            return;
        }
        Window window = getDialog().getWindow();
        // Stretches the window to full width and pins it to the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A recreated instance gets no view; onStart then dismisses it.
        if (config == null) {
            return null;
        }
        minCalendar = Calendar.getInstance();
        minCalendar.setTimeInMillis(config.minMillis);
        Calendar current = Calendar.getInstance();
        // The first shown time is never before the minimum: a current time earlier than minMillis
        // starts the columns at minMillis.
        current.setTimeInMillis(Math.max(config.currentMillis, config.minMillis));
        year = current.get(Calendar.YEAR);
        // Calendar months run 0 to 11, so 1 is added to show 1 to 12.
        month = current.get(Calendar.MONTH) + 1;
        day = current.get(Calendar.DAY_OF_MONTH);
        hour = current.get(Calendar.HOUR_OF_DAY);
        minute = current.get(Calendar.MINUTE);
        maxYear = Math.max(year, minCalendar.get(Calendar.YEAR)) + YEAR_COUNT;

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout toolbar = new LinearLayout(getActivity());
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(config.toolbarColor);
        TextView cancel = createText(config.cancelText, config.themeColor, 16);
        // Cancel closes the dialog without calling the listener.
        cancel.setOnClickListener(v -> dismiss());
        TextView title = createText(config.titleText, config.defaultTextColor, 16);
        TextView sure = createText(config.sureText, config.themeColor, 16);
        // The listener is optional; sure dismisses the dialog either way.
        sure.setOnClickListener(v -> {
            if (config.listener != null) {
                config.listener.onDateSet(this, getPickedMillis());
            }
            dismiss();
        });
        toolbar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        // Weight 1 gives the title all the width the two buttons leave.
        toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        toolbar.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(8);
        wheels.setPadding(padding, padding, padding, padding);
        // The year column gets weight 1.5 to fit four digits; the other columns share the rest
        // equally.
        yearPicker = addColumn(wheels, config.yearText, 1.5f);
        monthPicker = addColumn(wheels, config.monthText, 1f);
        dayPicker = addColumn(wheels, config.dayText, 1f);
        hourPicker = addColumn(wheels, config.hourText, 1f);
        minutePicker = addColumn(wheels, config.minuteText, 1f);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Has to run after all five pickers exist, since it sets the range of each one.
        applyRanges();
        return root;
    }

    private TextView createText(String text, int color, int sizeSp) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private NumberPicker addColumn(LinearLayout wheels, String unit, float weight) {
        NumberPicker picker = new NumberPicker(getActivity());
        // Values are picked by scrolling only; no keyboard for the picker's text field.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker.setTextColor and setTextSize exist only from API 29, so older devices keep
        // the default look.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(config.themeColor);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, config.textSize,
                    getResources().getDisplayMetrics()));
        }
        // Every column reports to onValueChange on this dialog.
        picker.setOnValueChangedListener(this);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        TextView label = new TextView(getActivity());
        label.setText(unit);
        label.setTextColor(config.defaultTextColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize);
        wheels.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return picker;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // All five columns are read back, not only the changed one, because changing one can move
        // the ranges of the ones after it.
        year = yearPicker.getValue();
        month = monthPicker.getValue();
        day = dayPicker.getValue();
        hour = hourPicker.getValue();
        minute = minutePicker.getValue();
        applyRanges();
    }

    /**
     * Moves the picked values up to the minimum where needed and narrows each column's range: a
     * column starts at the minimum's value only while all the columns before it are at the
     * minimum's values, and days end at the length of the picked month.
     */
    private void applyRanges() {
        int minYear = minCalendar.get(Calendar.YEAR);
        int minMonth = minCalendar.get(Calendar.MONTH) + 1;
        int minDay = minCalendar.get(Calendar.DAY_OF_MONTH);
        int minHour = minCalendar.get(Calendar.HOUR_OF_DAY);
        int minMinute = minCalendar.get(Calendar.MINUTE);

        // Example with minimum 15 March 10:30 in year Y and picked Y, March, 15, 9:00: year, month
        // and day match, so the hours start at 10 and hour becomes 10, then the minutes start at
        // 30 and minute becomes 30.
        year = Math.max(year, minYear);
        boolean atMin = year == minYear;
        int monthFrom = atMin ? minMonth : 1;
        month = Math.max(month, monthFrom);
        // Once a column is above the minimum's value, atMin stays false and every later column
        // opens its full range; with day 16 in the example the hours run from 0.
        atMin = atMin && month == minMonth;
        int dayFrom = atMin ? minDay : 1;
        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        // clear resets all fields before day 1 is set, so getActualMaximum gives the length of the
        // picked month.
        monthStart.set(year, month - 1, 1);
        int dayTo = monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Day is kept between dayFrom and the month's length: going from 31 January to February
        // gives 28, or 29 in a leap year.
        day = Math.max(dayFrom, Math.min(day, dayTo));
        atMin = atMin && day == minDay;
        int hourFrom = atMin ? minHour : 0;
        // Hour and minute are only raised, since their upper bounds of 23 and 59 never change.
        hour = Math.max(hour, hourFrom);
        atMin = atMin && hour == minHour;
        int minuteFrom = atMin ? minMinute : 0;
        minute = Math.max(minute, minuteFrom);

        setRange(yearPicker, minYear, maxYear, year);
        setRange(monthPicker, monthFrom, 12, month);
        setRange(dayPicker, dayFrom, dayTo, day);
        setRange(hourPicker, hourFrom, 23, hour);
        setRange(minutePicker, minuteFrom, 59, minute);
    }

    private void setRange(NumberPicker picker, int from, int to, int value) {
        // Widened first so the minimum never passes the old maximum in between.
        picker.setMinValue(0);
        picker.setMaxValue(to);
        picker.setMinValue(from);
        // Within range because applyRanges clamped the value first.
        picker.setValue(value);
        // Applied after each range change, from the builder's cyclic setting.
        picker.setWrapSelectorWheel(config.cyclic);
    }

    private long getPickedMillis() {
        Calendar picked = Calendar.getInstance();
        // clear zeroes the milliseconds, and seconds are set to 0, so equal picks give equal
        // millis.
        picked.clear();
        picked.set(year, month - 1, day, hour, minute, 0);
        return picked.getTimeInMillis();
    }

    private int dp(int value) {
        // Converts dp to pixels with the screen density, rounded to the nearest pixel.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Collects the dialog's texts, colours, limits and listener.
     */
    public static class Builder {
        private OnDateSetListener listener;
        private String cancelText = "取消";
        private String sureText = "确定";
        private String titleText = "";
        private String yearText = "";
        private String monthText = "";
        private String dayText = "";
        private String hourText = "";
        private String minuteText = "";
        /**
         * Columns wrap by default.
         */
        private boolean cyclic = true;
        /**
         * 0, the epoch, when no minimum is set.
         */
        private long minMillis;
        /**
         * Taken when the Builder is created, not when the dialog is shown.
         */
        private long currentMillis = System.currentTimeMillis();
        private int themeColor = Color.parseColor("#FF8F00");
        private Type type = Type.ALL;
        private int defaultTextColor = Color.parseColor("#333333");
        private int toolbarColor = Color.WHITE;
        private int textSize = 16;

        public Builder setOnDateSetListener(OnDateSetListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSureText(String sureText) {
            this.sureText = sureText;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setYearText(String yearText) {
            this.yearText = yearText;
            return this;
        }

        public Builder setMonthText(String monthText) {
            this.monthText = monthText;
            return this;
        }

        public Builder setDayText(String dayText) {
            this.dayText = dayText;
            return this;
        }

        public Builder setHourText(String hourText) {
            this.hourText = hourText;
            return this;
        }

        public Builder setMinuteText(String minuteText) {
            this.minuteText = minuteText;
            return this;
        }

        /**
         * @param cyclic whether a column wraps from its last value to its first
         */
        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /**
         * @param minMillis the earliest time that can be picked
         */
        public Builder setMinMillis(long minMillis) {
            this.minMillis = minMillis;
            return this;
        }

        /**
         * @param currentMillis the time shown first
         */
        public Builder setCurrentMillis(long currentMillis) {
            this.currentMillis = currentMillis;
            return this;
        }

        /**
         * @param themeColor colour of the buttons and, from Android 10, of the column values
         */
        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * @param defaultTextColor colour of the title and the unit labels
         */
        public Builder setDefaultTextColor(int defaultTextColor) {
            this.defaultTextColor = defaultTextColor;
            return this;
        }

        public Builder setToolbarColor(int toolbarColor) {
            this.toolbarColor = toolbarColor;
            return this;
        }

        /**
         * @param textSize size in sp of the unit labels and, from Android 10, of the column values
         */
        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            // The dialog keeps this Builder itself, so setter calls made before the view is
            // created still take effect.
            dialog.config = this;
            return dialog;
        }
    }
}
