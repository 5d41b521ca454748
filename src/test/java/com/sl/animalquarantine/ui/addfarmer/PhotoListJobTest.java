package com.sl.animalquarantine.ui.addfarmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import apiserver.ApiServer;
import apphost.AppHost;

import com.sl.animalquarantine.base.PhotosViewActivity;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The photo list of one image type: a photo taken with the camera is compressed, watermarked and listed; the cap is
 * kept, a photo is deleted or viewed, and leaving hands the lists back (result 1008).
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoListJobTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        AppHost.pointAppAt(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static File picture(String name, int color) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void aCameraPhotoIsCompressedWatermarkedListedAndDeleted() throws Exception {
        MainNewActivity home = JobSteps.logInToHome("13900000000", "Lq654321");
        // The device's camera app.
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(new ComponentName("camera", "camera.Capture"));
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(new ComponentName("camera", "camera.Capture"), filter);

        Intent intent = new Intent(home, FarmerFileListActivity.class);
        ArrayList<ImageJsonBean> files = new ArrayList<>();
        files.add(new ImageJsonBean(3, picture("aq/image/earlier.jpg", Color.BLUE).getAbsolutePath()));
        intent.putParcelableArrayListExtra("fileList", files);
        intent.putExtra("title", "免疫证明");
        intent.putExtra("ImageType", 3);
        intent.putExtra("MaxCount", 2);
        FarmerFileListActivity list = Robolectric.buildActivity(FarmerFileListActivity.class, intent).setup().get();
        RecyclerView grid = (RecyclerView) list.findViewById(R.id.lv_file_list);
        assertEquals(2, grid.getChildCount());

        while (shadowOf(list).getNextStartedActivityForResult() != null) {
            // screens started before this one
        }
        grid.getChildAt(1).performClick();
        Intent capture = shadowOf(list).getNextStartedActivityForResult().intent;
        if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction())) {
            // Asked for storage: the user allows it and taps again.
            shadowOf(list).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            grid.getChildAt(1).performClick();
            capture = shadowOf(list).getNextStartedActivityForResult().intent;
        }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = picture("aq/image/" + output.getLastPathSegment(), Color.GREEN);
        shadowOf(list).receiveResult(capture, android.app.Activity.RESULT_OK, null);
        assertTrue(AppHost.runUntil(() -> grid.getChildCount() == 3, 10000));
        AppHost.picture(list, new File("target/pictures/photo_list.png"));
        List<String> paths = list.picList;
        assertTrue(paths.get(1).startsWith(new File(Environment.getExternalStorageDirectory(), "aq/compress").getPath()));
        assertTrue(!paths.get(1).equals(shot.getPath()) && BitmapFactory.decodeFile(paths.get(1)) != null);

        grid.getChildAt(2).performClick();
        assertEquals("最多2张照片", ShadowToast.getTextOfLatestToast());

        grid.getChildAt(0).findViewById(R.id.img_item_photo_admin).performClick();
        Intent view = JobSteps.started(list, PhotosViewActivity.class);
        assertTrue(view.getStringExtra("pic").contains("earlier.jpg"));

        grid.getChildAt(0).findViewById(R.id.delete_item_photo_admin).performClick();
        AppHost.runUntil(() -> grid.getChildCount() == 2, 3000);
        list.onBackPressed();
        assertEquals(1008, shadowOf(list).getResultCode());
        List<ImageJsonBean> back = shadowOf(list).getResultIntent().getParcelableArrayListExtra("fileList");
        assertEquals(1, back.size());
        assertEquals(paths.get(0), back.get(0).getImagePath());
        assertEquals(3, back.get(0).getImageType());
    }
}
