/*
 * Splits the "pic" extra into trimmed, non-empty paths, gives them to a pager adapter that creates
 * one full-size ImageView per page, and keeps an "n/total" label in step with the selected page.
 * The opening index is applied only when it falls inside the list. loadPhoto is static and
 * package-visible, so the thumbnail adapter resolves paths the same way as these pages.
 */
package com.sl.animalquarantine.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen photo viewer. Extra "pic" holds the photo paths joined by ", " and extra "pos" the
 * index to open at; swiping pages through the photos and a tap closes the viewer.
 */
public class PhotosViewActivity extends AppCompatActivity {
    /**
     * Filled once in onCreate before the adapter is set; the adapter and the label read it by
     * index.
     */
    private final List<String> photos = new ArrayList<>();
    private TextView indexText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos_view);
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_photos_view);
        indexText = (TextView) findViewById(R.id.tv_photos_view_index);

        String pic = getIntent().getStringExtra("pic");
        if (!TextUtils.isEmpty(pic)) {
            // Splitting on "," and trimming copes with the ", " separator and stray blanks:
            // "a.jpg, ,b.jpg" gives ["a.jpg", "b.jpg"].
            for (String path : pic.split(",")) {
                if (!TextUtils.isEmpty(path.trim())) {
                    photos.add(path.trim());
                }
            }
        }
        int position = getIntent().getIntExtra("pos", 0);

        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Position 0 is the pager's default; an out-of-range "pos", such as 5 with three photos,
        // is ignored and the viewer opens on the first photo.
        if (position > 0 && position < photos.size()) {
            viewPager.setCurrentItem(position, false);
        }
        // Sets the label for the opening page, which the page listener does not do when the viewer
        // stays on page 0; with three photos and pos 1 it reads "2/3".
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        // With no photos the label stays empty rather than showing "1/0".
        indexText.setText(photos.isEmpty() ? "" : (position + 1) + "/" + photos.size());
    }

    /**
     * Loads a photo into the view: a URL as it is, an existing local file from disk, and any other
     * path as relative to the image server (AppConfig.getAqUrl()).
     */
    static void loadPhoto(Context context, String path, ImageView imageView) {
        // A null path is treated as an empty one.
        String trimmed = path == null ? "" : path.trim();
        // Any path starting with "http", "https" included, goes to Glide unchanged.
        if (trimmed.startsWith("http")) {
            Glide.with(context).load(trimmed).into(imageView);
        } else if (new File(trimmed).exists()) {
            Glide.with(context).load(new File(trimmed)).into(imageView);
        } else {
            Glide.with(context).load(AppConfig.getInstance().getAqUrl() + trimmed).into(imageView);
        }
    }

    /**
     * One ImageView page per photo.
     */
    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page is matched by identity because instantiateItem returns the ImageView itself
            // as the page key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(PhotosViewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            loadPhoto(PhotosViewActivity.this, photos.get(position), imageView);
            // Added at full size, so FIT_CENTER scales the photo within the whole page.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view when the pager drops the page from its offscreen window, so the
            // container holds only the nearby pages.
            container.removeView((View) object);
        }
    }
}
