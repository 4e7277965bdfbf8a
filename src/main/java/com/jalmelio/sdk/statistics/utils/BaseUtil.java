/*
 * Gathers a fixed set of device and app attributes into one base record, built either as an
 * OrderedJsonObject keyed by short field names or as a BaseProto.Base message. The two JSON
 * builders differ only in where "install" comes from: one takes it from the caller, the other
 * reads it through MxConfigUtils. The message builder passes every value through filter, so each
 * field ends up as a trimmed, non-null string, while the JSON builders store raw values of mixed
 * types. "timestamp" is read at build time, so two calls give different records.
 */
package com.jalmelio.sdk.statistics.utils;

import android.content.Context;
import android.os.Build;

import com.jalmelio.sdk.statistics.pb.BaseProto;

import org.json.JSONException;

public class BaseUtil {
    /**
     * Keys are written in a fixed order, and the caller's install value is stored as a long rather
     * than looked up.
     */
    public static OrderedJsonObject  getJsonBase(Context context,long install) throws JSONException {
        OrderedJsonObject base = new OrderedJsonObject();
        base.put("model", Build.MODEL);
        base.put("imei", PhoneUtils.getImei(context));
        base.put("androidid", PhoneUtils.getAndroidID(context));
        base.put("net",PhoneUtils.getCurNetWorkForWifiOrG(context));
        base.put("mac", PhoneUtils.getMacAdress(context));
        base.put("display", PhoneUtils.getDisplay(context));
        base.put("ipaddr", PhoneUtils.getLocalIpAddress());
        base.put("install", install);
        base.put("ver", PhoneUtils.getVersionName(context));
        base.put("timestamp", System.currentTimeMillis());
        base.put("child", MxConfigUtils.getChild(context));
        base.put("manufacturer", Build.MANUFACTURER);
        base.put("vcode", PhoneUtils.getVersionCode(context));
        base.put("androidsdk", Build.VERSION.SDK_INT);
        base.put("locale", PhoneUtils.getLocale(context));
        return base;
    }

    public static OrderedJsonObject  getJsonBase(Context context) throws JSONException {
        OrderedJsonObject base = new OrderedJsonObject();
        base.put("model", Build.MODEL);
        base.put("imei", PhoneUtils.getImei(context));
        base.put("androidid", PhoneUtils.getAndroidID(context));
        base.put("net",PhoneUtils.getCurNetWorkForWifiOrG(context));
        base.put("mac", PhoneUtils.getMacAdress(context));
        base.put("display", PhoneUtils.getDisplay(context));
        base.put("ipaddr", PhoneUtils.getLocalIpAddress());
        // Unlike the overload above, install is read from stored config here, so callers need not
        // know it.
        base.put("install", MxConfigUtils.getFirstIntoLauncher(context));
        base.put("ver", PhoneUtils.getVersionName(context));
        base.put("timestamp", System.currentTimeMillis());
        base.put("child", MxConfigUtils.getChild(context));
        base.put("manufacturer", Build.MANUFACTURER);
        base.put("vcode", PhoneUtils.getVersionCode(context));
        base.put("androidsdk", Build.VERSION.SDK_INT);
        base.put("locale", PhoneUtils.getLocale(context));
        return base;
    }
    public static BaseProto.Base getMessageBase(Context context) {
        BaseProto.Base  pbBase =  new BaseProto.Base();
        pbBase.model = filter(Build.MODEL);
        pbBase.imei = filter(PhoneUtils.getImei(context));
        pbBase.androidid = filter(PhoneUtils.getAndroidID(context));
        // Relies on getCurNetWorkForWifiOrG returning a non-null value, since name() is called on
        // it to store the constant's name as text.
        pbBase.net = filter(PhoneUtils.getCurNetWorkForWifiOrG(context).name());
        pbBase.mac = filter(PhoneUtils.getMacAdress(context));
        pbBase.display = filter(PhoneUtils.getDisplay(context));
        pbBase.ipaddr = filter(PhoneUtils.getLocalIpAddress());
        pbBase.install = filter(MxConfigUtils.getFirstIntoLauncher(context));
        pbBase.ver = filter(PhoneUtils.getVersionName(context));
        // currentTimeMillis is a long, so filter(long) turns it into decimal text before trimming.
        pbBase.timestamp  = filter(System.currentTimeMillis());
        pbBase.child = filter(MxConfigUtils.getChild(context));
        pbBase.manufacturer = filter(Build.MANUFACTURER);
        pbBase.vcode = filter(PhoneUtils.getVersionCode(context));
        pbBase.androidsdk = filter(Build.VERSION.SDK_INT);
        pbBase.locale = filter(PhoneUtils.getLocale(context));
        return pbBase;
    }
    /**
     * The int and long overloads convert with String.valueOf and delegate to the String version,
     * e.g. an SDK_INT of 30 becomes "30".
     */
    public static String filter(int content) {
        return filter(String.valueOf(content));
    }
    public static String filter(long content) {
        return filter(String.valueOf(content));
    }
    /**
     * A null value becomes the empty string and surrounding whitespace is dropped, so " Pixel "
     * yields "Pixel" and an all-blank value yields "".
     */
    public static String filter(String content) {
        if(content == null ) {
            content = "";
        }
        content = content.trim();
        return content;
    }
}
