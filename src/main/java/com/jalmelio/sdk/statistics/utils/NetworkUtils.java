/*
 * Checks reachability by running the system ping command once against a fixed public host and
 * reporting whether it exited with status 0.
 */
package com.jalmelio.sdk.statistics.utils;

public class NetworkUtils {
    public static boolean pingBaidu() {
        boolean result = false;
        Process process = null;

        try {
            String address = "www.baidu.com";
            // ping ---> c次数 ---> w deadline(秒)
            process = Runtime.getRuntime().exec("ping -c 1 -w 10 " + address);
            // Blocks the calling thread until ping exits, up to its 10-second deadline, so it
            // should be called off the main thread.
            int status = process.waitFor();

            if(status == 0){
                MxLogUtils.d("pingBaidu success");
                result = true;
            }else{
                MxLogUtils.d("pingBaidu failed");
            }
        }catch (Exception e) {
            // Any exception, including interruption of the wait, leaves the result false.
            MxLogUtils.w("pingBaidu Exception");
        } finally {
            // closes the process's streams
            if (process != null) {
                process.destroy();
            }
        }

        return result;

    }
}
