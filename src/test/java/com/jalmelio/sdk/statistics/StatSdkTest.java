/*
 * Robolectric tests that start the real activity and check what reaches a local StatServer: the
 * activation record and the download click, records cached while no server listens and sent after
 * a connectivity broadcast, and a crash cached before the earlier uncaught-exception handler runs.
 * Each test first resets the SDK's singletons and stops its server at the end. The SDK's looper
 * threads are run by hand through StatTestSupport, so each step's queued work is done before the
 * assertions that follow.
 */
package com.jalmelio.sdk.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;

import com.jalmelio.sdk.statistics.handler.MxCacheHandler;
import com.jalmelio.sdk.statistics.pb.ErrorInfoProto;
import com.jalmelio.sdk.statistics.utils.EnumUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ralnelio.theme.wvfzgbdq.R;
import ralnelio.theme.wvfzgbdq.wvfzgbdq;
import statserver.StatServer;

/**
 * The SDK as the app joins it: started by the activity, sending its activation report and the
 * download button's event.
 */
@RunWith(RobolectricTestRunner.class)
public class StatSdkTest {
    /**
     * Prefixes of the server's text for a record; %d is the cache flag, 0 for a record posted
     * directly and 1 for one sent from the cache.
     */
    private static final String ACTIVATION = "record ser=0 cache=%d verify=act=active&ver=1.0 ";
    private static final String CLICK = "record ser=0 cache=%d verify=eventid=Independent_Click_Button_CX&timestamp=";

    private StatServer server;

    @Before
    public void setUp() throws Exception {
        StatTestSupport.resetSdk();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private static wvfzgbdq startAndClickDownload() {
        // setup drives the activity to resumed, so the SDK has started and reported activation
        // before the click queues its event.
        wvfzgbdq activity = Robolectric.buildActivity(wvfzgbdq.class).setup().get();
        activity.findViewById(R.id.mx_download_iv).performClick();
        // Runs the posts and any cache writes, so each record is either on the server or in the
        // cache afterwards.
        StatTestSupport.drain();
        return activity;
    }

    /** A connectivity change, then the cache passes it starts, a second apart. */
    private static void connectivityChanges() {
        // The broadcast is delivered on the main looper, so idling it reaches the cache manager's
        // receiver; then the cache-post thread gets five one-second steps and a final idle.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        for (int pass = 0; pass < 5; pass++) {
            StatTestSupport.idle("cache-post");
            SystemClock.sleep(1000);
        }
        StatTestSupport.idle("cache-post");
    }

    private String nextRecord() throws InterruptedException {
        // Waits up to 5 s; String.valueOf turns a missing record into "null", so startsWith fails
        // the assertion instead of throwing.
        return String.valueOf(server.records.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void downloadClickSendsTheCustomEvent() throws Exception {
        // The server is up before the activity, so both records post directly with cache=0.
        server = new StatServer(StatServer.DEFAULT_PORT);
        startAndClickDownload();

        assertTrue(nextRecord().startsWith(String.format(ACTIVATION, 0)));
        String event = nextRecord();
        assertTrue(event, event.startsWith(String.format(CLICK, 0)));
        assertTrue(event, event.contains("{\"content\":[{\"type\":\"event\",\"act\":\"astrology\","
                + "\"eventid\":\"Independent_Click_Button_CX\",\"map\":{\"buttontype\":\"mx\"},\"calc\":\"\"}]"));
    }

    @Test
    public void recordsThatFailToPostAreCachedAndSentWhenConnectivityChanges() throws Exception {
        // No server listens yet, so both posts fail and both records go to the cache.
        startAndClickDownload();
        assertTrue(MxCacheHandler.isCacheExist(StatTestSupport.cacheDir()));

        server = new StatServer(StatServer.DEFAULT_PORT);
        connectivityChanges();

        assertTrue(nextRecord().startsWith(String.format(ACTIVATION, 1)));
        assertTrue(nextRecord().startsWith(String.format(CLICK, 1)));
        // Reading one record finds none: every cached record was removed once delivered.
        assertTrue(MxCacheHandler.read(StatTestSupport.cacheDir(), 1).isEmpty());
    }

    @Test
    public void aFailedCachePostStopsThePassAndIsCachedAgain() throws Exception {
        startAndClickDownload();

        // No server: the first cached record fails, no reachable host answers the check that
        // follows, so the pass stops there and the record goes back to the end of the cache.
        connectivityChanges();
        server = new StatServer(StatServer.DEFAULT_PORT);
        connectivityChanges();

        // The click was now at the head of the cache, so it comes first; the null poll shows each
        // record arrives once.
        assertTrue(nextRecord().startsWith(String.format(CLICK, 1)));
        assertTrue(nextRecord().startsWith(String.format(ACTIVATION, 1)));
        assertNull(server.records.poll());
    }

    @Test
    public void uncaughtExceptionIsCachedThenThePreviousHandlerRuns() throws Exception {
        server = new StatServer(StatServer.DEFAULT_PORT);
        final AtomicReference<Throwable> previous = new AtomicReference<Throwable>();
        final AtomicBoolean cachedFirst = new AtomicBoolean();
        // Installed before the activity starts, so the SDK's crash handler keeps this one as the
        // handler to call after its own.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // the record's 50 ms wait on the clock, then the write, if it was handed over
                SystemClock.sleep(100);
                StatTestSupport.idle("cache-post");
                cachedFirst.set(MxCacheHandler.isCacheExist(StatTestSupport.cacheDir()));
                previous.set(e);
            }
        });
        Robolectric.buildActivity(wvfzgbdq.class).setup();
        StatTestSupport.drain();

        IllegalStateException crash = new IllegalStateException("preview crashed");
        // Calls the SDK's handler directly on the test thread rather than throwing, so the test
        // keeps running.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertSame(crash, previous.get());
        // True only if the crash record was in the cache before the earlier handler ran.
        assertTrue(cachedFirst.get());

        String dir = StatTestSupport.cacheDir();
        // Reads up to 5 but expects 1: activation posted because the server was up, so only the
        // crash is cached.
        List<AMetaData> cached = MxCacheHandler.read(dir, 5);
        assertEquals(1, cached.size());
        assertEquals(EnumUtil.SerType.crash_pb.getValue(), cached.get(0).getSerType());
        // The cached bytes parse as ErrorInfoProto.Data, whose message starts with the exception's
        // toString.
        ErrorInfoProto.Data data = ErrorInfoProto.Data.parseFrom(cached.get(0).getData());
        assertEquals("crash", data.content.act);
        assertTrue(data.content.message.startsWith("java.lang.IllegalStateException: preview crashed"));
    }
}
