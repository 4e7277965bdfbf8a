/*
 * Drives the preview activity wvfzgbdq under Robolectric. It covers the layout sized to the screen
 * and the hand-off to an installed launcher chosen by version code. It also covers the download
 * button, which writes a config file and queues one DownloadManager request. The
 * install-then-hand-off flow on completion, the back key, and the activation report posted to a
 * local StatServer on resume are tested too. Each test first clears DownloadUtils.isDownloading, a
 * static flag that would otherwise carry a download over from an earlier test.
 */
package ralnelio.theme.wvfzgbdq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalmelio.sdk.statistics.StatTestSupport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import statserver.StatServer;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    private static final String LAUNCHER = "com.jalmelio.launcher";
    private static final String PACKAGE = "ralnelio.theme.wvfzgbdq";

    private StatServer server;

    @Before
    public void setUp() throws Exception {
        StatTestSupport.resetSdk();
        DownloadUtils.isDownloading = false;
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Registers a package with the launcher's name and the given version code in the shadow
     * package manager, so that the activity sees the launcher as installed.
     */
    private static void installLauncher(int versionCode) {
        PackageInfo launcher = new PackageInfo();
        launcher.packageName = LAUNCHER;
        launcher.versionCode = versionCode;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(launcher);
    }

    /**
     * Runs the activity through create, start, resume and layout. Any hand-off and the activation
     * report happen within this call.
     */
    private static wvfzgbdq start() {
        return Robolectric.buildActivity(wvfzgbdq.class).setup().get();
    }

    /**
     * The expected theme-detail intent: position 0, this package, iscoming 0x1001, the app's own
     * APK path and child tag "moxiutheme". The extra keys, positon included, are matched exactly
     * as written.
     */
    private static void assertThemeDetail(Intent intent) {
        assertEquals("com.jalmelio.launcher.theme.MYACTION", intent.getAction());
        Bundle extras = intent.getExtras();
        assertEquals(0, extras.getInt("positon"));
        assertEquals(PACKAGE, extras.getString("packagename"));
        assertEquals(0x1001, extras.getInt("iscoming"));
        assertEquals(RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir, extras.getString("apkpath"));
        assertEquals("moxiutheme", extras.getString("childtag"));
    }

    /**
     * Fails unless the DownloadManager holds exactly one download, then returns its id. It is also
     * used to show that a second click queues nothing.
     */
    private static long onlyDownloadId(Context context) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = dm.query(new DownloadManager.Query());
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        return cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
    }

    /**
     * Reads the config file from the root of external storage as text; the download tests compare
     * its whole content.
     */
    private static String configFile() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "jalmelio_theme_package.txt");
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void startShowsThePreviewFittedToTheScreen() {
        wvfzgbdq activity = start();

        // 320x470 screen: previews are 320*35/60 wide and 470*35/64 high, the 480x800 main menu
        // image scales to that, and the 532x882 frame with it.
        ImageView shell = (ImageView) activity.findViewById(R.id.mx_phone_shell_iv);
        BitmapDrawable frame = (BitmapDrawable) shell.getDrawable();
        // Worked through: the previews are 320*35/60 = 186 wide and 470*35/64 = 257 high. The
        // frame therefore scales to 532*186/480 = 206 wide and 882*257/800 = 283 high, with
        // integer division.
        assertEquals(206, frame.getBitmap().getWidth());
        assertEquals(283, frame.getBitmap().getHeight());
        ThemeGallery gallery = (ThemeGallery) activity.findViewById(R.id.mx_theme_gallery);
        assertEquals(7, ((RelativeLayout.LayoutParams) gallery.getLayoutParams()).topMargin);
        assertEquals(35, ((RelativeLayout.LayoutParams) activity.findViewById(R.id.mx_theme_rl).getLayoutParams()).topMargin);
        LinearLayout pages = (LinearLayout) gallery.getChildAt(0);
        assertEquals(2, pages.getChildCount());
        assertEquals(186, pages.getChildAt(0).getWidth());
        assertTrue(activity.findViewById(R.id.mx_title_iv).isShown());
        assertTrue(activity.findViewById(R.id.mx_download_iv).isShown());
        // With no launcher installed, nothing is started and the activity stays open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void launcherBelow310OpensItsMarket() {
        // 309 is one below the 310 threshold. Such a launcher gets its market activity with the
        // zoom-in transition, and the preview closes.
        installLauncher(309);
        wvfzgbdq activity = start();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LAUNCHER, intent.getComponent().getPackageName());
        assertEquals("com.jalmelio.market.activity.ActivityMarket_main", intent.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertEquals(R.anim.jalmelio_zoom_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launcher310OrMoreGetsTheThemeDetail() {
        // 310 is the lowest version expected to receive the theme-detail intent directly.
        installLauncher(310);
        wvfzgbdq activity = start();

        assertThemeDetail(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadButtonWritesTheConfigAndStartsOneDownload() throws Exception {
        wvfzgbdq activity = start();
        ImageView button = (ImageView) activity.findViewById(R.id.mx_download_iv);

        button.performClick();
        // The config is written on click whether or not a download starts; the no-network test
        // relies on this.
        assertEquals(PACKAGE + ",official,Ralnelio Theme", configFile());
        long id = onlyDownloadId(activity);
        DownloadManager.Request request = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id);
        assertEquals("http://soft.launcher.example/bd/launcher/latest/J_theme", shadowOf(request).getUri().toString());
        assertTrue(DownloadUtils.isDownloading);

        // A second click while isDownloading is set queues nothing and shows the downloading
        // toast.
        button.performClick();
        onlyDownloadId(activity);
        assertEquals(activity.getString(R.string.mx_downloading), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void completedDownloadStartsTheInstallerThenHandsTheThemeOver() {
        wvfzgbdq activity = start();
        activity.findViewById(R.id.mx_download_iv).performClick();
        long id = onlyDownloadId(activity);
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Robolectric does not run downloads, so the request's status is set by hand for the
        // completion broadcast to find.
        shadowOf(shadowOf(dm).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);

        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Broadcasts are delivered on the main looper, so it is idled before the test checks what
        // the receiver started.
        shadowOf(Looper.getMainLooper()).idle();

        // The package installer is started for a result, and the downloading flag is cleared by
        // then.
        IntentForResult install = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, install.intent.getAction());
        assertEquals("application/vnd.android.package-archive", install.intent.getType());
        assertNotNull(install.intent.getData());
        assertFalse(DownloadUtils.isDownloading);

        // Even a cancelled install result leads to the theme detail once a launcher at version 310
        // is present.
        installLauncher(310);
        shadowOf(activity).receiveResult(install.intent, Activity.RESULT_CANCELED, null);
        assertThemeDetail(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadWithoutNetworkOnlyWritesTheConfig() throws Exception {
        wvfzgbdq activity = start();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        activity.findViewById(R.id.mx_download_iv).performClick();

        assertEquals(activity.getString(R.string.mx_no_net), ShadowToast.getTextOfLatestToast());
        assertEquals(PACKAGE + ",official,Ralnelio Theme", configFile());
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Offline, the click still writes the config but queues no request and leaves
        // isDownloading off.
        assertEquals(0, shadowOf(dm).getRequestCount());
        assertFalse(DownloadUtils.isDownloading);
    }

    @Test
    public void backKeySendsTheTaskToTheBackground() {
        wvfzgbdq activity = start();

        // Back returns true and moves the task to the background without finishing the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resumeReportsTheActivation() throws Exception {
        // Starting the activity is enough to trigger the report, because it is sent on resume;
        // drain lets it reach the server before polling.
        server = new StatServer(StatServer.DEFAULT_PORT);
        start();
        StatTestSupport.drain();

        String record = server.records.poll(5, TimeUnit.SECONDS);
        // The record must carry ser type 0 and cache 0. It must hold an active content entry
        // naming this package with an empty homepackage, plus child "official".
        assertTrue(record, record.startsWith("record ser=0 cache=0 verify=act=active&ver=1.0 "));
        assertTrue(record, record.contains("{\"content\":[{\"type\":\"base\",\"act\":\"active\",\"homepackage\":\"\",\"pack\":\"" + PACKAGE + "\"}]"));
        assertTrue(record, record.contains("\"child\":\"official\""));
    }
}
