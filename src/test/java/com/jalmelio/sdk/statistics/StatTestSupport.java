package com.jalmelio.sdk.statistics;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.jalmelio.sdk.statistics.handler.MxCrashHandler;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowLooper;

/**
 * Shared steps for tests that run the statistics SDK under Robolectric.
 */
public final class StatTestSupport {

    private StatTestSupport() {
    }

    /**
     * Forgets the SDK's singletons, which would otherwise keep the application of an earlier
     * test, and the crash handler that it set.
     */
    public static void resetSdk() throws Exception {
        // Each class keeps its singleton in a static field named instance. Renaming it breaks this
        // reset.
        for (Class<?> c : new Class<?>[] {MxStatManager.class, MxCacheManager.class, MxCrashHandler.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // This removes the default handler, including one a crash handler set, so the next init
        // sees none.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /**
     * Runs what the SDK's threads have queued: the posts, then the cache writes that fail to
     * post, which wait 50 ms on the clock.
     */
    public static void drain() {
        idle("stat-post");
        // Lets the 50 ms wait pass before the cache thread is idled.
        SystemClock.sleep(100);
        idle("cache-post");
    }

    /** Runs all that the looper of the named thread has queued and is due. */
    public static void idle(String threadName) {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // Threads from earlier tests may share the name, so only live ones are idled.
            if (looper.getThread().getName().equals(threadName) && looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }
    }

    /** The SDK's cache folder for the current application. */
    public static String cacheDir() {
        // Must match the folder the cache handler uses. The application changes between tests, so
        // it is read from the SDK each time.
        return MxStatManager.getInstance().getContext().getFilesDir().getAbsolutePath() + "/mxstat/";
    }
}
