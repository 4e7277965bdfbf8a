/*
 * Builds a custom event report as JSON rather than protobuf. getSerData makes sure map exists,
 * then getJsonData puts the content object, inside a one-element array, under "content" and the
 * BaseUtil JSON base under "base", and the resulting text is turned into bytes. The content
 * carries the fixed type and act, the event id, the map and calc. The timestamp is read from the
 * base during that build and used by getVerifyInfo, so verification info should be taken after
 * getSerData.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;
import android.text.TextUtils;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.OrderedJsonArray;
import com.jalmelio.sdk.statistics.utils.OrderedJsonObject;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

import java.util.LinkedHashMap;

import org.json.JSONException;

public class CustomEventJsonModel implements IStatModel {

    private static final long serialVersionUID = 1L;
    private String type = "event";
    private String act = "astrology";
    public String eventId;
    /**
     * LinkedHashMap keeps insertion order, and getJsonMap copies entries in that order; null or
     * empty keys are dropped there.
     */
    public LinkedHashMap<String, String> map;
    public String calc;

    /**
     * A primitive long, so before getSerData runs, the verify string shows "&timestamp=0".
     */
    private long timestamp;

    public CustomEventJsonModel() {
    }

    @Override
    public byte[] getSerData() {

        Context context = MxStatManager.getInstance()
                .getContext();
        // Replaces a null map with an empty one so getJsonMap can iterate it; the field stays
        // non-null afterwards.
        if (map == null) {
            map = new LinkedHashMap<String, String>();
        }

        byte[] data = null;
        try {
            OrderedJsonObject jsonData = getJsonData(context);
            // getBytes with no charset uses the platform default, which on Android is UTF-8.
            data = jsonData.toString().getBytes();
        } catch (Exception e) {
            MxLogUtils.e("getSerData Exception = ", e);
        }
        return data;
    }

    private OrderedJsonObject getJsonData(Context context) {
        OrderedJsonObject object = new OrderedJsonObject();
        OrderedJsonArray contentArray = new OrderedJsonArray();
        // A JSONException skips the remaining steps. A failure after content is added leaves the
        // object without "base" and leaves timestamp at its previous value, while the object is
        // still returned.
        try {
            contentArray.put(getJsonContent());
            object.put("content", contentArray);
            OrderedJsonObject jsonBase = BaseUtil.getJsonBase(context);
            timestamp = jsonBase.getLong("timestamp");
            object.put("base", jsonBase);
        } catch (JSONException e) {
            MxLogUtils.e("getJsonData JSONException = ", e);
        }
        MxLogUtils.d("getJsonData data = " + object);
        return object;
    }

    private OrderedJsonObject getJsonContent() throws JSONException {
        OrderedJsonObject content = new OrderedJsonObject();
        content.put("type", type);
        content.put("act", act);
        content.put("eventid", eventId);
        content.put("map", getJsonMap(map));
        // An unset calc is sent empty.
        content.put("calc", calc == null ? "" : calc);
        return content;
    }

    /**
     * Skips keys that TextUtils.isEmpty rejects (null or ""), so a map with keys "" and "k" yields
     * only "k". Values are put as they are, and a put failure ends the loop, keeping the keys
     * already added.
     */
    private OrderedJsonObject getJsonMap(LinkedHashMap<String, String> map) {
        OrderedJsonObject jmap = new OrderedJsonObject();
        try {
            for (String key : map.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    jmap.put(key, map.get(key));
                }
            }
        } catch (JSONException e) {
            MxLogUtils.e("getJsonMap JSONException = ", e);
        }

        return jmap;
    }

    @Override
    public int getSerType() {
        return EnumUtil.SerType.json.getValue();
    }

    /**
     * Builds the string from eventId rather than act, for example "&eventid=<id>&timestamp=<base
     * timestamp>&ver=<version name>"; an unset eventId prints as "null".
     */
    @Override
    public String getVerifyInfo() {

        String e = "&eventid=" + this.eventId;
        String t = "&timestamp=" + this.timestamp;
        Context context = MxStatManager.getInstance().getContext();
        String v = "&ver=" + PhoneUtils.getVersionName(context);

        return e + t + v;
    }

}
