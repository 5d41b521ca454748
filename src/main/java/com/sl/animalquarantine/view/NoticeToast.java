/*
 * Toast whose show() displays an inner toast built on the inflated alarm layout, centred and shown
 * for the long duration. updateNotice changes its message text.
 */
package com.sl.animalquarantine.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sl.animalquarantine_js.R;

public class NoticeToast extends Toast {
    private Context context;
    private TextView noticeView;
    /**
     * The toast that is actually shown. Toast setters called on this object change only the outer
     * instance, so they don't affect what show() displays.
     */
    private Toast toast;

    public NoticeToast(Context context) {
        super(context);
        this.context = context;
        // Inflated with no parent. The text view is kept so that updateNotice can change the
        // message after construction.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alarm_ui, null);
        noticeView = (TextView) view.findViewById(R.id.noticeText);

        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
    }

    public void updateNotice(String text) {
        noticeView.setText(text);
    }

    @Override
    public void show() {
        toast.show();
    }
}
