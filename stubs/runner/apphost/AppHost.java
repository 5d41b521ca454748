package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import apiserver.ApiServer;

import com.google.gson.JsonObject;
import com.sl.animalquarantine.util.EncryptUtil;
import com.sl.animalquarantine.util.SpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The host's part of running the app here (Robolectric stands in for the device): it gives the app a fresh process
 * state, the storage and permission a device would give, points the app at the API server stand-in through the app's
 * own address file (config_aq.txt, read by util/ConfigLoader) and settings, lets the main thread run, and takes
 * pictures of screens.
 */
public final class AppHost {
    /** App singletons that a real process start would not carry over: class name and static field. */
    private static final String[][] SINGLETONS = {
            {"com.sl.animalquarantine.util.SpUtil", "instance"},
            {"com.sl.animalquarantine.util.ConfigLoader", "instance"},
            {"com.sl.animalquarantine.util.LocationHelper", "instance"},
            {"com.sl.animalquarantine.util.UpdateChecker", "instance"},
            {"com.sl.animalquarantine.api.ApiRetrofit", "mInstance"},
            {"com.sl.animalquarantine.base.AppConfig", "instance"},
            {"com.sl.animalquarantine.plugin.PluginManager", "instance"},
            {"com.sl.animalquarantine.greendao.FarmerDaoHelper", "mInstance"},
            {"com.sl.animalquarantine.greendao.BatchDaoHelper", "mInstance"},
            {"com.sl.animalquarantine.greendao.EarmarkDaoHelper", "mInstance"},
            {"com.sl.animalquarantine.greendao.ProductDaoHelper", "mInstance"},
            {"com.sl.animalquarantine.greendao.DeclareDaoHelper", "mInstance"},
    };

    private AppHost() {
    }

    /**
     * Starts the app's process state afresh and points it at the server: storage mounted, storage permission granted,
     * and the address file written as the app reads it.
     */
    public static void pointAppAt(ApiServer server) throws IOException {
        for (String[] singleton : SINGLETONS) {
            try {
                Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        String base = server.baseUrl();
        JsonObject config = new JsonObject();
        config.addProperty("url", base.substring(0, base.length() - 1));
        config.addProperty("url2", base.substring(0, base.length() - 1));
        config.addProperty("BASE_URL", base + "api/");
        config.addProperty("BASE_URL2", base + "api/");
        config.addProperty("BASE_URL_EARMARK", base);
        config.addProperty("DEFAULTURL", base + "H5/");
        config.addProperty("DEFAULTURL_AQ", base);
        config.addProperty("DEFAULTURL_AQ_WEB", base + "H5/");
        config.addProperty("path", base + "update/qcp.xml");
        config.addProperty("path_farmer", base + "update/animalquarantine.xml");
        File file = new File(Environment.getExternalStorageDirectory(), "config_aq.txt");
        Files.write(file.toPath(), EncryptUtil.encrypt(config.toString()).getBytes(StandardCharsets.UTF_8));
        // The other service addresses that api/ApiRetrofit reads from the app's settings (the address file has none).
        SpUtil prefs = SpUtil.getInstance(app);
        for (String key : new String[]{"url3", "url4", "url5", "url6"}) {
            prefs.put(key, base + "api/");
        }
        retrofitRepliesOnTheMainThread();
    }

    /**
     * On a device Retrofit hands Call.enqueue replies to the main thread; it decides so by java.vm.name, which is not
     * "Dalvik" here, so its Android platform is put in place.
     */
    private static void retrofitRepliesOnTheMainThread() {
        try {
            Field field = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
            java.lang.reflect.Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
            android.setAccessible(true);
            Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), android.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main thread until the condition holds (the app's network replies arrive on it), at most the given time.
     */
    public static boolean runUntil(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /**
     * Writes a PNG picture of the activity's window to the file.
     */
    public static void picture(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
