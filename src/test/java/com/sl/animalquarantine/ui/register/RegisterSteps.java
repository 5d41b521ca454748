package com.sl.animalquarantine.ui.register;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import apphost.AppHost;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.sl.animalquarantine.bean.RegionBean;
import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine.ui.JobSteps;
import com.sl.animalquarantine.util.PickerPopup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * Steps through the pickers and cameras of the register, person and target screens, as a user taps them.
 */
public final class RegisterSteps {
    /** The bytes a camera leaves in the picture file (small, so the compressor keeps it as it is). */
    public static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, 5, 6, 7, 8,
            (byte) 0xFF, (byte) 0xD9};

    private RegisterSteps() {
    }

    /**
     * Gives the device a shared storage under /storage as on a phone (the screens upload only photos found there);
     * call before AppHost.pointAppAt. The FileProvider's roots, cached per process, are read anew.
     */
    public static void deviceStorage() throws Exception {
        // A new temporary directory on each call, so tests share no photos; the path ends in
        // storage/emulated/0 as on a phone.
        java.nio.file.Path sdcard = java.nio.file.Files.createTempDirectory("device").resolve("storage/emulated/0");
        java.nio.file.Files.createDirectories(sdcard);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(sdcard);
        // FileProvider keeps its path roots in the static sCache; without clearing it a provider
        // built by an earlier test keeps that test's storage root.
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Lets the system camera app answer ACTION_IMAGE_CAPTURE, as on a device that has one. */
    public static void installCameraApp() {
        // Without this entry the package manager resolves no activity for ACTION_IMAGE_CAPTURE.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.android.camera";
        info.activityInfo.name = "com.android.camera.Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), info);
    }

    /** In the region picker now open, taps the regions of these names one level after the other. */
    public static void pickRegions(String... names) throws InterruptedException {
        PickerPopup picker = PickerPopup.getInstance();
        for (String name : names) {
            // A one-element array so the lambda can hand back the found index; -1 means not
            // offered.
            int[] at = {-1};
            // Waits up to 10 s for this level's regions to be listed; the picker's regionList
            // changes after each tap.
            AppHost.runUntil(() -> {
                List<RegionBean> regions = picker.regionList;
                for (int i = 0; i < regions.size(); i++) {
                    if (name.equals(regions.get(i).getRegionName())) {
                        at[0] = i;
                        return true;
                    }
                }
                return false;
            }, 10000);
            // Names the region if it never appeared, rather than tapping a wrong row.
            if (at[0] < 0) {
                throw new AssertionError("region not offered: " + name);
            }
            tap(picker.recyclerView, at[0]);
        }
    }

    /** In the animal picker now open, taps the kind and then the animal. */
    public static void pickAnimal(String kind, String animal) throws InterruptedException {
        PickerPopup picker = PickerPopup.getInstance();
        for (String name : new String[]{kind, animal}) {
            int[] at = {-1};
            AppHost.runUntil(() -> {
                RecyclerView.Adapter<?> adapter = picker.recyclerView.getAdapter();
                // The adapter can still be null before the popup has bound its list.
                for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                    if (name.equals(animalAt(picker, i))) {
                        at[0] = i;
                        return true;
                    }
                }
                return false;
            }, 10000);
            if (at[0] < 0) {
                throw new AssertionError("animal not offered: " + name);
            }
            tap(picker.recyclerView, at[0]);
            // Lets the kind's tap load the animals before the next name is looked up.
            AppHost.runUntil(() -> false, 100);
        }
    }

    private static String animalAt(PickerPopup picker, int position) {
        try {
            // Positions in the list are positions in the private filteredAnimalTypes, read by
            // reflection.
            java.lang.reflect.Field field = PickerPopup.class.getDeclaredField("filteredAnimalTypes");
            field.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<UnitTypeBean> shown = (List<UnitTypeBean>) field.get(picker);
            // Past the end of the shown types gives null, which never matches a name.
            return position < shown.size() ? shown.get(position).getName() : null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the row of a list shown in a popup (lays it out first, as the window would). */
    public static void tap(RecyclerView list, int position) {
        layOut(list);
        // Throws if the position is not among the rows laid out at that size.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Lays the list out at its size (a large one when it has none yet), so its rows are bound. */
    public static void layOut(RecyclerView list) {
        // A popup not yet shown has zero size; 1080 by 1600 is used then so its rows bind.
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        int height = list.getHeight() > 0 ? list.getHeight() : 1600;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Lays out from the list's current left and top, with the chosen size.
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + height);
    }

    /**
     * Answers the Baidu camera screen the app started: writes a picture to the file it asked for and returns it.
     */
    public static void takeOcrPicture(Activity from) throws Exception {
        Intent camera = JobSteps.started(from, CameraActivity.class);
        File file = new File(camera.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH));
        // The app may name a folder that does not exist yet.
        file.getParentFile().mkdirs();
        write(new FileOutputStream(file));
        // Returns the path and echoes the content type the app sent, as the camera screen would.
        Intent result = new Intent()
                .putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, file.getAbsolutePath())
                .putExtra(CameraActivity.KEY_CONTENT_TYPE, camera.getStringExtra(CameraActivity.KEY_CONTENT_TYPE));
        shadowOf(from).receiveResult(camera, Activity.RESULT_OK, result);
        // Idles the full 300 ms while the app handles the result.
        AppHost.runUntil(() -> false, 300);
    }

    /** Answers the system camera the app started: writes a picture where it asked (EXTRA_OUTPUT) and returns. */
    public static void takeCameraPicture(Activity from) throws Exception {
        Intent[] found = new Intent[1];
        // getNextStartedActivity consumes each started intent, so any started before the capture
        // intent are dropped here.
        AppHost.runUntil(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction())) {
                found[0] = next;
            }
            return found[0] != null;
        }, 10000);
        // The app chose where the picture goes; the result intent stays empty, as the file is
        // already in place.
        Uri output = found[0].getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        write(new FileOutputStream(providerFile(output)));
        shadowOf(from).receiveResult(found[0], Activity.RESULT_OK, new Intent());
        AppHost.runUntil(() -> false, 500);
    }

    /** The file behind a content URI of the app's FileProvider (res/xml/file_paths). */
    private static File providerFile(Uri uri) {
        // The first segment names the root and the rest is the path under it: a URI path
        // external/Pictures/a.jpg maps to the external storage directory plus Pictures/a.jpg. Any
        // root other than external or files maps to the cache directory.
        List<String> segments = uri.getPathSegments();
        File root;
        switch (segments.get(0)) {
            case "external":
                root = android.os.Environment.getExternalStorageDirectory();
                break;
            case "files":
                root = RuntimeEnvironment.getApplication().getFilesDir();
                break;
            default:
                root = RuntimeEnvironment.getApplication().getCacheDir();
                break;
        }
        return new File(root, android.text.TextUtils.join("/", segments.subList(1, segments.size())));
    }

    private static void write(OutputStream out) throws IOException {
        // Closes the stream even when the write fails.
        try (OutputStream stream = out) {
            stream.write(PHOTO);
        }
    }
}
