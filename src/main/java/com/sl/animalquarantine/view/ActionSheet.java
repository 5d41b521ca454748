/*
 * ActionSheetBuilder packs the titles and the touch-outside flag into the fragment's arguments,
 * sets the listener on the new instance and calls show, which posts ShowSheetTask to the main
 * thread. When the view is created, createView builds the dim background and the bottom panel, and
 * onCreateView adds them to the decor view with fade and slide animations. The dismissed flag
 * guards show and dismiss. isCancel, read in onDestroyView, records whether a non-cancel button
 * closed the sheet.
 */
package com.sl.animalquarantine.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom sheet of buttons over a dimmed screen, shown as a view-less fragment that adds its views
 * to the activity's decor view. Other buttons report their index to the listener; the cancel
 * button, Back and (when allowed) a tap outside close it as a cancel. Built with createBuilder().
 */
public class ActionSheet extends Fragment implements View.OnClickListener {
    private static final String ARG_CANCEL_TITLE = "cancel_button_title";
    private static final String ARG_OTHER_TITLES = "other_button_titles";
    private static final String ARG_CANCELABLE_ON_TOUCH_OUTSIDE = "cancelable_on_touch_outside";
    /**
     * View ids tell taps apart in onClick: 10 for the background, 100 for cancel and 101 upward
     * for the other buttons, so the ranges never meet.
     */
    private static final int BG_VIEW_ID = 10;
    private static final int CANCEL_BUTTON_ID = 100;
    /**
     * Milliseconds for the fade, both slides and the delay before RemoveViewTask runs.
     */
    private static final int DURATION = 200;

    /**
     * True while the sheet is not shown; it starts true so the first show goes through, is cleared
     * by show and is set again by dismiss or onDestroyView.
     */
    private boolean dismissed = true;
    /**
     * Stays true unless a non-cancel button is tapped; onDestroyView passes it to onSheetDismiss.
     */
    private boolean isCancel = true;
    private ActionSheetListener listener;
    private View background;
    private LinearLayout panel;
    /**
     * mView is the root frame built by createView, and mGroup is the decor view it was added to.
     */
    View mView;
    ViewGroup mGroup;

    /**
     * Receives the tapped button's index (0 for the first other button) and the closing of the
     * sheet, with isCancel false when it closed because of a button tap.
     */
    public interface ActionSheetListener {
        void onSheetItemClick(ActionSheet sheet, int index);

        void onSheetDismiss(ActionSheet sheet, boolean isCancel);
    }

    public static ActionSheetBuilder createBuilder(Context context, FragmentManager manager) {
        return new ActionSheetBuilder(context, manager);
    }

    /**
     * Clearing dismissed before posting makes a second show, called before the task runs, return
     * at once; nothing is posted once the FragmentManager is destroyed.
     */
    private void show(FragmentManager manager, String tag) {
        if (!dismissed || manager.isDestroyed()) {
            return;
        }
        dismissed = false;
        new Handler(Looper.getMainLooper()).post(new ShowSheetTask(this, manager, tag));
    }

    /**
     * Closes the sheet; later calls do nothing.
     */
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        new Handler(Looper.getMainLooper()).post(new DismissSheetTask(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = createView();
        // The frame goes into the window's decor view, so it lies over the whole window rather
        // than inside a fragment container.
        mGroup = (ViewGroup) getActivity().getWindow().getDecorView();
        mGroup.addView(mView);
        // The background starts transparent and fades in over DURATION while the panel slides up
        // from one panel height below its place (fromY 1 to 0, relative to itself).
        background.setAlpha(0f);
        background.animate().alpha(1f).setDuration(DURATION);
        panel.startAnimation(createTranslateAnimation(1, 0));
        // The sheet lives in the decor view, so the fragment itself has no view.
        return null;
    }

    @Override
    public void onDestroyView() {
        // Also reached through Back, which pops the sheet without dismiss().
        dismissed = true;
        // These are the reverse animations: the panel slides down by its own height and the
        // background fades out; fill-after keeps the panel off-screen until removal.
        panel.startAnimation(createTranslateAnimation(0, 1));
        background.animate().alpha(0f).setDuration(DURATION);
        // The delay of DURATION lets both exit animations end before RemoveViewTask runs.
        mView.postDelayed(new RemoveViewTask(this), DURATION);
        if (listener != null) {
            listener.onSheetDismiss(this, isCancel);
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // A tap on the dim background does nothing when touch-outside cancelling is off; otherwise
        // it closes the sheet like cancel, leaving isCancel true.
        if (v.getId() == BG_VIEW_ID && !getArguments().getBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE)) {
            return;
        }
        dismiss();
        // Only non-cancel buttons set isCancel false and report an index; dismiss only posted its
        // task, so the flag is set before that task runs. The index is the id minus 101: the third
        // button, id 103, gives 2.
        if (v.getId() != BG_VIEW_ID && v.getId() != CANCEL_BUTTON_ID) {
            isCancel = false;
            if (listener != null) {
                listener.onSheetItemClick(this, v.getId() - CANCEL_BUTTON_ID - 1);
            }
        }
    }

    private View createView() {
        Context context = getActivity();
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        background = new View(context);
        background.setId(BG_VIEW_ID);
        // Alpha 136 of 255 gives a black wash a little over half opaque.
        background.setBackgroundColor(Color.argb(136, 0, 0, 0));
        background.setOnClickListener(this);
        root.addView(background, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        int gap = dp(8);
        panel.setPadding(gap, gap, gap, gap);
        // Swallows taps between the buttons so they do not reach the background.
        panel.setClickable(true);
        FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        panelParams.gravity = Gravity.BOTTOM;
        root.addView(panel, panelParams);

        String[] titles = getArguments().getStringArray(ARG_OTHER_TITLES);
        if (titles != null) {
            for (int i = 0; i < titles.length; i++) {
                // Ids start at CANCEL_BUTTON_ID + 1 so onClick can map them back to 0-based
                // indexes; buttons after the first sit 1 dp apart.
                TextView button = createButton(context, titles[i], CANCEL_BUTTON_ID + i + 1);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
                params.topMargin = i == 0 ? 0 : dp(1);
                panel.addView(button, params);
            }
        }
        String cancelTitle = getArguments().getString(ARG_CANCEL_TITLE);
        // A null cancel title, stored by the builder when none was set, falls back to the default
        // text; the cancel button sits a further 8 dp below the others.
        TextView cancel = createButton(context, cancelTitle == null ? "取消" : cancelTitle, CANCEL_BUTTON_ID);
        cancel.setTextColor(Color.parseColor("#E53935"));
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        cancelParams.topMargin = gap;
        panel.addView(cancel, cancelParams);
        return root;
    }

    private TextView createButton(Context context, String title, int id) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(title);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(Color.parseColor("#1E88E5"));
        // The pressed state must be added before the empty state set, which matches every state;
        // in the other order the pressed colour would never show.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, roundRect(Color.parseColor("#E0E0E0")));
        states.addState(new int[]{}, roundRect(Color.WHITE));
        button.setBackground(states);
        button.setOnClickListener(this);
        return button;
    }

    private Drawable roundRect(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(8));
        return drawable;
    }

    private int dp(int value) {
        // Converts dp to pixels at the screen density, rounding to the nearest pixel: at density
        // 2.0, dp(48) gives 96.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static Animation createTranslateAnimation(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * Collects the sheet's titles, touch-outside behaviour and listener, then shows it.
     */
    public static class ActionSheetBuilder {
        private final Context context;
        private final FragmentManager fragmentManager;
        private String cancelButtonTitle;
        private String[] otherButtonTitles;
        /**
         * Defaults to true, so a background tap closes the sheet unless this is turned off.
         */
        private boolean cancelableOnTouchOutside = true;
        private ActionSheetListener listener;

        ActionSheetBuilder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        public ActionSheetBuilder setCancelButtonTitle(String title) {
            this.cancelButtonTitle = title;
            return this;
        }

        public ActionSheetBuilder setOtherButtonTitles(String... titles) {
            this.otherButtonTitles = titles;
            return this;
        }

        public ActionSheetBuilder setCancelableOnTouchOutside(boolean cancelable) {
            this.cancelableOnTouchOutside = cancelable;
            return this;
        }

        public ActionSheetBuilder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public void show() {
            Bundle args = new Bundle();
            args.putString(ARG_CANCEL_TITLE, cancelButtonTitle);
            args.putStringArray(ARG_OTHER_TITLES, otherButtonTitles);
            args.putBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE, cancelableOnTouchOutside);
            // Fragment.instantiate creates the sheet with these arguments; the listener is set on
            // the instance directly, outside the Bundle.
            ActionSheet sheet = (ActionSheet) Fragment.instantiate(context, ActionSheet.class.getName(), args);
            sheet.listener = listener;
            sheet.show(fragmentManager, "actionSheet");
        }
    }
}
