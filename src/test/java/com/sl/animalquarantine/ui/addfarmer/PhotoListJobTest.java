/*
 * Drives the photo list of one image type for a farmer picked through FarmersJobTest's helpers,
 * against an ApiServer started for each test. A fake camera activity is registered so that the
 * app's capture intent resolves. shoot then answers each capture request by writing a JPEG at the
 * file the app named in EXTRA_OUTPUT and delivering RESULT_OK. After three shots the test checks
 * the cap, the view intent, deleting and the 1008 result. Finally it delivers that result to the
 * farmers' list by hand and reads the stored image JSON back.
 */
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.base.PhotosViewActivity;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The photo list of one image type, opened from a farmer of a new declaration: photos taken with the camera are
 * compressed, watermarked and listed; the cap is kept, a photo is viewed or deleted, and leaving hands the list back
 * (result 1008) to the farmer.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoListJobTest {
    /**
     * Started fresh for each test in start() and stopped in stop().
     */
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

    /**
     * Saves a 400×300 JPEG of one colour at quality 90 under external storage, creating missing
     * folders. This is the file the camera app would have written.
     */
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

    /** Taps the add cell, lets the device's camera take a picture of one colour, and waits until the grid lists it. */
    private static void shoot(FarmerFileListActivity list, RecyclerView grid, int color) throws Exception {
        // The add cell is always the last child, so the count before the shot is its index plus
        // one. The shot succeeds once the grid has one more child.
        int count = grid.getChildCount();
        grid.getChildAt(count - 1).performClick();
        Intent capture = shadowOf(list).getNextStartedActivityForResult().intent;
        if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction())) {
            // Asked for storage: the user allows it and taps again.
            shadowOf(list).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            grid.getChildAt(count - 1).performClick();
            capture = shadowOf(list).getNextStartedActivityForResult().intent;
        }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The test writes into aq/image under the URI's last path segment, so it relies on the
        // app's output URI naming a file in that folder.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        picture("aq/image/" + output.getLastPathSegment(), color);
        // No data intent comes back, so the app must take the photo from the output file.
        shadowOf(list).receiveResult(capture, android.app.Activity.RESULT_OK, null);
        assertTrue(AppHost.runUntil(() -> grid.getChildCount() == count + 1, 10000));
    }

    @Test
    public void aFarmersPhotosAreTakenCompressedCappedViewedDeletedAndKeptWithTheFarmer() throws Exception {
        FarmersJobTest.commonFarms(server, 2103, 2003);
        FarmerListActivity farmers = FarmersJobTest.openFarmers("家禽", "鸡");
        // Picking one farmer makes the farmers' list show exactly one row.
        FarmersJobTest.pick(farmers, "柳泉生猪养殖户");
        farmers.onRestart();
        // The device's camera app.
        shadowOf(farmers.getPackageManager()).addActivityIfNotPresent(new ComponentName("camera", "camera.Capture"));
        // The DEFAULT category is needed because an implicit intent passed to startActivity only
        // resolves to activities whose filter carries that category.
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(farmers.getPackageManager()).addIntentFilterForActivity(new ComponentName("camera", "camera.Capture"), filter);

        // A household (ObjType 20) takes the one image type configured for households.
        RecyclerView rows = (RecyclerView) farmers.findViewById(R.id.rv_farmer_list);
        AppHost.runUntil(() -> rows.getChildCount() == 1, 5000);
        RecyclerView types = (RecyclerView) rows.getChildAt(0).findViewById(R.id.rv_item_declare_file);
        // The nested list must be measured and laid out before its children exist to be counted.
        JobSteps.layout(types);
        assertEquals(1, types.getChildCount());
        assertEquals("养殖户免疫证明", FarmersJobTest.text(types.getChildAt(0), R.id.tv_image_pre));
        types.getChildAt(0).findViewById(R.id.et_declare_image).performClick();
        Intent open = JobSteps.started(farmers, FarmerFileListActivity.class);
        FarmerFileListActivity list = JobSteps.open(open);
        RecyclerView grid = (RecyclerView) list.findViewById(R.id.lv_file_list);
        // A fresh list holds only the add cell.
        assertEquals(1, grid.getChildCount());

        // Drains the earlier screens queued on this activity, so the next
        // getNextStartedActivityForResult in shoot sees the request from the add cell.
        while (shadowOf(list).getNextStartedActivityForResult() != null) {
            // screens started before this one
        }
        shoot(list, grid, Color.GREEN);
        shoot(list, grid, Color.BLUE);
        // Three photos fill the list, leaving four children: the photos and the add cell.
        shoot(list, grid, Color.RED);
        AppHost.picture(list, new File("target/pictures/photo_list.png"));
        List<String> paths = list.picList;
        // The listed paths point at compressed copies under aq/compress, not at the originals
        // under aq/image, and the copy must still decode as an image.
        assertTrue(paths.get(0).startsWith(new File(Environment.getExternalStorageDirectory(), "aq/compress").getPath()));
        assertTrue(BitmapFactory.decodeFile(paths.get(0)) != null);

        // Child 3 is the add cell. With three photos a tap only shows the cap toast.
        grid.getChildAt(3).performClick();
        assertEquals("最多3张照片", ShadowToast.getTextOfLatestToast());

        grid.getChildAt(0).findViewById(R.id.img_item_photo_admin).performClick();
        Intent view = JobSteps.started(list, PhotosViewActivity.class);
        // The pic extra begins with the first path and ends with the third, so it carries all the
        // photos in grid order.
        assertTrue(view.getStringExtra("pic").startsWith(paths.get(0)) && view.getStringExtra("pic").endsWith(paths.get(2)));

        grid.getChildAt(0).findViewById(R.id.delete_item_photo_admin).performClick();
        AppHost.runUntil(() -> grid.getChildCount() == 3, 3000);
        // The paths are copied before leaving, because back ends the activity.
        List<String> left = new ArrayList<>(list.picList);
        list.onBackPressed();
        assertEquals(1008, shadowOf(list).getResultCode());

        // Back on the farmers' list the two photos are the farmer's files of that type.
        shadowOf(farmers).receiveResult(open, 1008, shadowOf(list).getResultIntent());
        String json = FarmerDaoHelper.getInstance().queryFarmerBeanList(farmers.declarationId).get(0).getImageJson();
        List<ImageJsonBean> kept = new Gson().fromJson(json, new TypeToken<List<ImageJsonBean>>() { }.getType());
        assertEquals(2, kept.size());
        assertEquals(left.get(0), kept.get(0).getImagePath());
        // The first kept path is the photo that became first after the delete. The second entry
        // carries image type 1.
        assertEquals(1, kept.get(1).getImageType());
    }
}
