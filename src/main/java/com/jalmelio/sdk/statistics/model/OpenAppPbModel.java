/*
 * Reports app-open events: the fixed type "biz" and act "openapp" plus a list of OpenAppInfo
 * entries, each copied into an OpenAppProto E element of the Content's repeated array. getSerData
 * builds Content first, then the shared Base block, and serializes the combined Data message,
 * returning null when anything throws. Building also stores the Base timestamp on the object.
 * getVerifyInfo appends it, so it reports "null" until getSerData has run.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.BaseProto.Base;
import com.jalmelio.sdk.statistics.pb.OpenAppProto.Content;
import com.jalmelio.sdk.statistics.pb.OpenAppProto.Data;
import com.jalmelio.sdk.statistics.pb.OpenAppProto.E;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

public class OpenAppPbModel implements IStatModel {
    /**
     * 预先定额字段
     */
    private String type = "biz";
    private String act = "openapp";

    /**
     * 用户自定义字段
     */
    public List<OpenAppInfo> e;


    private String timestamp;

    private static final long serialVersionUID = 1L;

    @Override
    public byte[] getSerData() {
        Context context = MxStatManager.getInstance().getContext();
        byte[] binaryArray = null;
        try {
            Data messageData = getMessageData(context);
            binaryArray = Data.toByteArray(messageData);
        } catch (Exception e) {
            MxLogUtils.e("getSerData Exception = ", e);
        }
        return binaryArray;
    }

    private Data getMessageData(Context context) {
        Data mData = new Data();
        Content pbContent = getMessageContent();
        mData.content = pbContent;

        Base messageBase = BaseUtil.getMessageBase(context);
        // Overwritten on each getSerData call so the verification string matches the latest
        // message.
        timestamp = messageBase.timestamp;
        mData.base = messageBase;

        MxLogUtils.d("getMessageData data = " + mData.toString());
        return mData;
    }

    private Content getMessageContent() {
        Content pbContent = new Content();
        // getE reads e.size() directly, so this replacement must happen before it; with e null the
        // message carries an empty E array.
        if (e == null)
            e = new ArrayList<>();
        pbContent.type = BaseUtil.filter(type);
        pbContent.act = BaseUtil.filter(act);
        pbContent.e = getE();
        return pbContent;
    }

    private E[] getE() {
        // Entries are written in list order, one E per OpenAppInfo: two entries give an array of
        // length 2 with slot 0 from the first. intertime, a long, and container, an int, pass
        // through BaseUtil.filter like the strings.
        E[] list = new E[e.size()];
        int index = 0;
        for (OpenAppInfo open : e) {
            E info = new E();
            info.pname = BaseUtil.filter(open.pname);
            info.screen = BaseUtil.filter(open.screen);
            info.x = BaseUtil.filter(open.x);
            info.y = BaseUtil.filter(open.y);
            info.defaultscreen = BaseUtil.filter(open.defaultscreen);
            info.intent = BaseUtil.filter(open.intent);
            info.title = BaseUtil.filter(open.title);
            info.intertime = BaseUtil.filter(open.intertime);
            info.container = BaseUtil.filter(open.container);
            list[index] = info;
            index++;
        }
        return list;
    }


    @Override
    public int getSerType() {
        return EnumUtil.SerType.openapp_pb.getValue();
    }

    @Override
    public String getVerifyInfo() {
        StringBuffer sb = new StringBuffer();
        sb.append("&act=openapp");
        sb.append("&timestamp=").append(timestamp);
        Context context = MxStatManager.getInstance().getContext();
        String ver = PhoneUtils.getVersionName(context);
        sb.append("&ver=").append(ver);
        return sb.toString();
    }

    /**
     * One open event; getE copies all nine fields into an E, so a new field here needs a matching
     * assignment there.
     */
    public static class OpenAppInfo {
        public String pname;
        public int screen;
        public int x;
        public int y;
        public int defaultscreen;
        public String intent;
        public String title;
        public long intertime;
        public int container;
    }
}
