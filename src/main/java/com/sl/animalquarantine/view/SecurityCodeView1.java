package com.sl.animalquarantine.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Entry for a 15-character ear tag number, shown one character per cell. A transparent editor
 * over the cells takes the keystrokes: SecurityCodeWatcher1 moves each typed character into the
 * code and DeleteKeyListener1 removes the last one.
 */
public class SecurityCodeView1 extends FrameLayout {
    private final int cellCount;

    EditText editText;
    StringBuffer codeBuffer = new StringBuffer();
    int codeLength;
    String code = "";
    TextView[] codeViews;
    InputCompleteListener inputListener;
    private Timer keyboardTimer;

    /**
     * Receives the code after every typed character.
     */
    public interface InputCompleteListener {
        void onCodeInput(String code);
    }

    public SecurityCodeView1(Context context) {
        this(context, null);
    }

    public SecurityCodeView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecurityCodeView1(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only this path uses 15 cells and adds the watcher and key listener; the four-argument
        // constructor leaves those to its caller.
        this(context, attrs, defStyleAttr, 15);
        editText.addTextChangedListener(new SecurityCodeWatcher1(this));
        editText.setOnKeyListener(new DeleteKeyListener1(this));
    }

    /**
     * The cells and the editor; the entry of each length attaches its own key handling.
     */
    SecurityCodeView1(Context context, AttributeSet attrs, int defStyleAttr, int cellCount) {
        super(context, attrs, defStyleAttr);
        this.cellCount = cellCount;
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout cells = new LinearLayout(context);
        cells.setOrientation(LinearLayout.HORIZONTAL);
        codeViews = new TextView[cellCount];
        for (int i = 0; i < cellCount; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.parseColor("#333333"));
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(Math.round(density), Color.parseColor("#BDBDBD"));
            cell.setBackground(border);
            // Zero width with weight 1 splits the row evenly among the cells, each 40dp tall.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, Math.round(40 * density), 1f);
            // A 1dp margin on each side leaves 2dp between neighbouring borders.
            params.setMargins(Math.round(density), 0, Math.round(density), 0);
            cells.addView(cell, params);
            codeViews[i] = cell;
        }
        addView(cells, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // The editor's text and cursor are hidden, so typed characters appear only in the cells.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The editor is added after the cells so it lies on top of them and receives the taps.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * @return the code typed so far, not the editor's text
     */
    public String getEditText() {
        return codeBuffer.toString();
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputListener = listener;
    }

    /**
     * Empties the code and all cells.
     */
    public void clearCode() {
        setNumber("");
    }

    /**
     * Focuses the editor and opens the soft keyboard shortly after, once the window can take it.
     */
    public void requestFocusDelayed() {
        editText.requestFocus();
        // One Timer is reused, and each call adds one more delayed task to it.
        if (keyboardTimer == null) {
            keyboardTimer = new Timer();
        }
        keyboardTimer.schedule(keyboardTask(), 300);
    }

    TimerTask keyboardTask() {
        return new ShowKeyboardTask1(this);
    }

    /**
     * Prefills the leading cells with a prefix, e.g. the first digits kept from the last entry, so
     * only the rest needs typing.
     */
    public void setUpNumber(String prefix) {
        setNumber(prefix);
    }

    /**
     * Replaces the code with the given one, cut to the number of cells.
     */
    public void setNumber(String number) {
        codeBuffer.setLength(0);
        // Longer input is cut to the cell count; for example, 17 characters keep the first 15.
        codeBuffer.append(number.length() > cellCount ? number.substring(0, cellCount) : number);
        // codeLength and code mirror codeBuffer and must change together with it.
        codeLength = codeBuffer.length();
        code = codeBuffer.toString();
        for (int i = 0; i < cellCount; i++) {
            codeViews[i].setText(i < codeLength ? String.valueOf(code.charAt(i)) : "");
        }
    }

    /**
     * Removes the last character of the code.
     *
     * @return false when the code was already empty
     */
    boolean deleteLastChar() {
        if (codeBuffer.length() == 0) {
            return false;
        }
        codeBuffer.deleteCharAt(codeBuffer.length() - 1);
        codeLength = codeBuffer.length();
        code = codeBuffer.toString();
        // The cell at the new length held the removed character; for example, going from 5 to 4
        // clears codeViews[4].
        codeViews[codeLength].setText("");
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (keyboardTimer != null) {
            // A cancelled Timer cannot take new tasks, so it is dropped and requestFocusDelayed
            // creates a fresh one.
            keyboardTimer.cancel();
            keyboardTimer = null;
        }
        super.onDetachedFromWindow();
    }
}
