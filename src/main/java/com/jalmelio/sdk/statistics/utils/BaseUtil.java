package com.jalmelio.sdk.statistics.utils;

import android.content.Context;
import android.os.Build;

import com.jalmelio.sdk.statistics.pb.BaseProto;

import org.json.JSONException;

public class BaseUtil {
    public static OrderedJsonObject  getJsonBase(Context mConxtet,long install) throws JSONException {
        OrderedJsonObject base = new OrderedJsonObject();
        base.put("model", Build.MODEL);
        base.put("imei", PhoneUtils.getImei(mConxtet));
        base.put("androidid", PhoneUtils.getAndroidID(mConxtet));
        base.put("net",PhoneUtils.getCurNetWorkForWifiOrG(mConxtet));
        base.put("mac", PhoneUtils.getMacAdress(mConxtet));
        base.put("display", PhoneUtils.getDisplay(mConxtet));
        base.put("ipaddr", PhoneUtils.getLocalIpAddress());
        base.put("install", install);
        base.put("ver", PhoneUtils.getVersionName(mConxtet));
        base.put("timestamp", System.currentTimeMillis());
        base.put("child", MxConfigUtils.getChild(mConxtet));
        base.put("manufacturer", Build.MANUFACTURER);
        base.put("vcode", PhoneUtils.getVersionCode(mConxtet));
        base.put("androidsdk", Build.VERSION.SDK_INT);
        base.put("locale", PhoneUtils.getLocale(mConxtet));
        return base;
    }

    public static OrderedJsonObject  getJsonBase(Context mConxtet) throws JSONException {
        OrderedJsonObject base = new OrderedJsonObject();
        base.put("model", Build.MODEL);
        base.put("imei", PhoneUtils.getImei(mConxtet));
        base.put("androidid", PhoneUtils.getAndroidID(mConxtet));
        base.put("net",PhoneUtils.getCurNetWorkForWifiOrG(mConxtet));
        base.put("mac", PhoneUtils.getMacAdress(mConxtet));
        base.put("display", PhoneUtils.getDisplay(mConxtet));
        base.put("ipaddr", PhoneUtils.getLocalIpAddress());
        base.put("install", MxConfigUtils.getFirstIntoLauncher(mConxtet));
        base.put("ver", PhoneUtils.getVersionName(mConxtet));
        base.put("timestamp", System.currentTimeMillis());
        base.put("child", MxConfigUtils.getChild(mConxtet));
        base.put("manufacturer", Build.MANUFACTURER);
        base.put("vcode", PhoneUtils.getVersionCode(mConxtet));
        base.put("androidsdk", Build.VERSION.SDK_INT);
        base.put("locale", PhoneUtils.getLocale(mConxtet));
        return base;
    }
    public static BaseProto.Base getMessageBase(Context mConxtet) {
        BaseProto.Base  pbBase =  new BaseProto.Base();
        pbBase.model = filter(Build.MODEL);
        pbBase.imei = filter(PhoneUtils.getImei(mConxtet));
        pbBase.androidid = filter(PhoneUtils.getAndroidID(mConxtet));
        pbBase.net = filter(PhoneUtils.getCurNetWorkForWifiOrG(mConxtet).name());
        pbBase.mac = filter(PhoneUtils.getMacAdress(mConxtet));
        pbBase.display = filter(PhoneUtils.getDisplay(mConxtet));
        pbBase.ipaddr = filter(PhoneUtils.getLocalIpAddress());
        pbBase.install = filter(MxConfigUtils.getFirstIntoLauncher(mConxtet));
        pbBase.ver = filter(PhoneUtils.getVersionName(mConxtet));
        pbBase.timestamp  = filter(System.currentTimeMillis());
        pbBase.child = filter(MxConfigUtils.getChild(mConxtet));
        pbBase.manufacturer = filter(Build.MANUFACTURER);
        pbBase.vcode = filter(PhoneUtils.getVersionCode(mConxtet));
        pbBase.androidsdk = filter(Build.VERSION.SDK_INT);
        pbBase.locale = filter(PhoneUtils.getLocale(mConxtet));
        return pbBase;
    }
    public static String filter(int content) {
        return filter(String.valueOf(content));
    }
    public static String filter(long content) {
        return filter(String.valueOf(content));
    }
    public static String filter(String content) {
        if(content == null ) {
            content = "";
        }
        content = content.trim();
        return content;
    }
}
