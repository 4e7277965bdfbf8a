/*
 * Runs the preview activity once and prints the outcome instead of asserting it. The optional
 * launcher install comes first so that start-up sees it. The window is then drawn and saved, the
 * views and any started intent are described, and the statistics queue is drained before the cache
 * is checked.
 */
package ralnelio.theme.wvfzgbdq;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalmelio.sdk.statistics.StatTestSupport;
import com.jalmelio.sdk.statistics.handler.MxCacheHandler;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, with Robolectric as the host: it opens the preview activity as the launcher
 * icon does, saves its window to target/preview.png, and prints what the screen holds and what
 * the activity started. With -Dlauncher.version=N the launcher counts as installed at that
 * version. Not a test: the README runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeStart {

    @Test
    public void start() throws Exception {
        // Without the property, no launcher is installed and the activity stays on its preview. A
        // non-numeric value makes parseInt throw, which ends the run.
        String launcherVersion = System.getProperty("launcher.version");
        if (launcherVersion != null) {
            PackageInfo launcher = new PackageInfo();
            launcher.packageName = "com.jalmelio.launcher";
            launcher.versionCode = Integer.parseInt(launcherVersion);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(launcher);
        }
        // The launcher must be registered before this call, because the hand-off happens during
        // setup.
        wvfzgbdq activity = Robolectric.buildActivity(wvfzgbdq.class).setup().get();

        View decor = activity.getWindow().getDecorView();
        // The bitmap is sized to the laid-out decor view, so the whole window is captured, not
        // only the content.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory. An existing file is overwritten, and a
        // missing target directory makes the stream throw.
        File png = new File("target/preview.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + decor.getWidth() + "x" + decor.getHeight() + " saved to " + png);

        LinearLayout pages = (LinearLayout) ((ThemeGallery) activity.findViewById(R.id.mx_theme_gallery)).getChildAt(0);
        System.out.println("gallery: " + pages.getChildCount() + " previews");
        describe(activity, "phone frame", R.id.mx_phone_shell_iv);
        describe(activity, "title", R.id.mx_title_iv);
        describe(activity, "download button", R.id.mx_download_iv);

        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("started: " + (started == null ? "nothing" : started + " " + started.getExtras()));
        System.out.println("finishing: " + activity.isFinishing());

        // If the cache directory still holds a record after the queue is drained, the report was
        // kept for later instead of posted.
        StatTestSupport.drain();
        System.out.println("activation report: " + (MxCacheHandler.isCacheExist(StatTestSupport.cacheDir())
                ? "cached, the statistics server did not take it" : "posted to the statistics server"));
    }

    /**
     * getLocationInWindow fills the array with the view's x and y in the window. isShown is true
     * only when the view and all its ancestors are visible.
     */
    private static void describe(wvfzgbdq activity, String name, int id) {
        ImageView view = (ImageView) activity.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        System.out.println(name + ": " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]
                + (view.isShown() ? ", shown" : ", hidden"));
    }
}
