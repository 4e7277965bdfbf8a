/*
 * Unit tests for small SDK helpers: the XOR cipher, the per-thread timer and the enum lookups by
 * integer.
 */
package com.jalmelio.sdk.statistics.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class SdkUtilsTest {

    @Test
    public void xorChangesOnlyTheBytesTheKeyCoversAndUndoesItself() {
        // With a two-byte key, only the first two bytes change and the rest pass through.
        // Decrypting with the same key restores the text.
        byte[] key = {0x0f, 0x70};
        byte[] data = XorUtil.getEncryptData("hello".getBytes(StandardCharsets.US_ASCII), key);
        assertArrayEquals(new byte[] {'h' ^ 0x0f, 'e' ^ 0x70, 'l', 'l', 'o'}, data);
        assertEquals("hello", new String(XorUtil.getDecryptData(data, key), StandardCharsets.US_ASCII));
    }

    @Test
    public void timeUtilMeasuresPerThread() throws Exception {
        // endTime reports microseconds for a short span and milliseconds after the 20 ms sleep.
        TimeUtil.startTime();
        assertTrue(TimeUtil.endTime().matches("\\d+us"));
        Thread.sleep(20);
        assertTrue(TimeUtil.endTime().matches("\\d+ms"));

        final AtomicReference<String> other = new AtomicReference<String>();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                other.set(TimeUtil.endTime());
            }
        });
        thread.start();
        thread.join();
        // A thread that never called startTime gets the string "null", so start times are kept per
        // thread.
        assertEquals("null", other.get());
    }

    @Test
    public void enumLookupsFallBackForUnknownValues() {
        // Known integers map to their constant, and unknown ones fall back to normal and json
        // respectively.
        assertEquals(EnumUtil.PostType.check, EnumUtil.PostType.getTypeByInt(3));
        assertEquals(EnumUtil.PostType.normal, EnumUtil.PostType.getTypeByInt(9));
        assertEquals(EnumUtil.SerType.app_hide_pb, EnumUtil.SerType.getTypeByInt(18));
        assertEquals(EnumUtil.SerType.json, EnumUtil.SerType.getTypeByInt(99));
    }
}
