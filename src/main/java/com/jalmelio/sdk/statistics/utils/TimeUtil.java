/*
 * Per-thread stopwatch: startTime stores a nanoTime reading in a ThreadLocal, and endTime formats
 * the time elapsed since then on the same thread.
 */
package com.jalmelio.sdk.statistics.utils;

public class TimeUtil {
    private static ThreadLocal<Long> local = new ThreadLocal<>();

    //start
    public static void startTime() {
        local.set(System.nanoTime());
    }

    // elapsed time since startTime(), in us below 10 ms, otherwise in ms
    public static String endTime() {
        Long start = local.get();

        String result;
        // Calling endTime on a thread with no earlier startTime returns the text "null".
        if (start == null) {
            result = "null";
        } else {
            long time = System.nanoTime() - start;
            // Both branches truncate, e.g. 2,500,000 ns gives "2500us" and 25,000,000 ns gives
            // "25ms".
            if (time < 10000000) {
                result = time / 1000 + "us";
            } else {
                result = time / 1000000 + "ms";
            }
        }
        return result;
    }
}
