/*
 * Dialog-style activity that shows a title and a list of entries taken from intent extras. start()
 * packs title, description and flag into the intent. onCreate records the screen size, inflates
 * the layout, binds the views and calls setupContent, which splits description into list rows and
 * makes tvNotify close the screen. When the window attaches, it is centered and its width is set
 * to five sixths of the screen width.
 */
package com.sl.animalquarantine.ui.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.view.MaxHeightListView;
import com.sl.animalquarantine_js.R;

import java.util.Arrays;
import java.util.List;

public class NotifyActivity extends Activity {

    @BindView(R.id.tv_notify_content)
    MaxHeightListView mListView;
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    @BindView(R.id.tv_notify_title)
    TextView tvNotifyTitle;

    private String title;
    private String description;
    private String flag;
    private UpdateAdapter adapter;

    public static void start(Context context, String title, String description, String flag){
        Intent intent= new Intent(context, NotifyActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    private int screenWidth;
    private int screenHeight;
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View v = getWindow().getDecorView();
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) v.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        // Multiplying before dividing keeps precision: a 1080-pixel-wide screen gives 1080*5/6 =
        // 900 pixels.
        layoutParams.width = screenWidth*5/6;
        getWindowManager().updateViewLayout(v,layoutParams);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The screen size is captured here in onCreate, before the window attaches, so
        // onAttachedToWindow can use screenWidth.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        setContentView(R.layout.activity_notify);
        ButterKnife.bind(this);

        setupContent();
    }

    public void setupContent(){
        title = getIntent().getStringExtra("title");
        description = getIntent().getStringExtra("description");
        flag = getIntent().getStringExtra("flag");

        tvNotifyTitle.setText(title);

        // description entries are separated by '|'
        List<String> items = Arrays.asList(description.split("\\|"));
        // Each split piece becomes one row, so "a|b|c" yields three rows.
        adapter = new UpdateAdapter(items, this);
        mListView.setAdapter(adapter);

        // Tapping tvNotify only finishes the activity, returning to the previous screen.
        tvNotify.setOnClickListener(v -> finish());
    }

}
