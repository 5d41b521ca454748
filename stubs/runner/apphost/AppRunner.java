package apphost;

import android.app.Activity;
import android.content.Intent;

import apiserver.ApiServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host (README: mvn -B test -Dtest=AppRunner): starts the API server stand-in, points the app at
 * it, launches the app's launcher activity under Robolectric and writes a picture of its screen to target/screen.png.
 * -Dapiserver.port=N picks the server's port (default: a free one).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {

    @Test
    public void startTheApp() throws Exception {
        ApiServer server = ApiServer.start(Integer.getInteger("apiserver.port", 0));
        try {
            AppHost.pointAppAt(server);
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            AppHost.runUntil(() -> false, 2000);
            File picture = new File("target/screen.png");
            AppHost.picture(activity, picture);
            System.out.println("Server stand-in at " + server.baseUrl() + "; launched " + launcher.getName()
                    + "; picture of the screen: " + picture.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
