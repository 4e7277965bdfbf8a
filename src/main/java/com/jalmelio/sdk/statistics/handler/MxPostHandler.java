package com.jalmelio.sdk.statistics.handler;

import com.jalmelio.sdk.statistics.AMetaData;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.utils.MxConfigUtils;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 数据上传处理类
 */
public class MxPostHandler {

    // meta-data in the app's manifest that holds the statistics server's address
    private static final String SERVER_KEY = "MXSTAT_SERVER";
    /**
     * Ten seconds, used for both connecting and reading.
     */
    private static final int TIMEOUT = 10 * 1000;

    /**
     * POSTs the upload data to the statistics server, with the verify info as the query string.
     *
     * @return true only when the server answers HTTP 200
     */
    public static boolean postData(AMetaData data) {
        HttpURLConnection conn = null;
        try {
            // With no such meta-data the server is null. The URL then has no protocol, and
            // postData returns false.
            String server = MxConfigUtils.getMetaData(MxStatManager.getInstance().getContext(), SERVER_KEY);
            // Only a leading '&' is dropped, so "&a=1&b=2" becomes "a=1&b=2" after the '?'.
            String query = data.getVerifyInfo().replaceFirst("^&", "");
            conn = (HttpURLConnection) new URL(server + "?" + query).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            // The body is the raw bytes from MxContentHandler, not form data, which matches the
            // octet-stream type.
            OutputStream out = conn.getOutputStream();
            out.write(MxContentHandler.getUploadData(data));
            out.close();
            int code = conn.getResponseCode();
            MxLogUtils.d("postData response code = " + code);
            // Any other status, including other 2xx codes, counts as failure and sends the record
            // to the cache.
            return code == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            MxLogUtils.e("postData Exception = ", e);
            return false;
        } finally {
            // This runs on success and failure alike. conn is null only when the failure came
            // before openConnection.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
