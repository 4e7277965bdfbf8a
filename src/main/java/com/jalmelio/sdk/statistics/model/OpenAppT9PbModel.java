/*
 * Reports openapp_t9 events: fixed type "biz" and act "openapp_t9" plus a list of OpenAppT9Info
 * entries, each mapped to an OpenAppT9Proto E carrying intent, title, intertime and search.
 * getSerData builds the Content, adds the shared Base block, serializes the Data message and
 * yields null if any step throws. The Base timestamp saved during that build is what getVerifyInfo
 * reports, so it should be called after getSerData.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.BaseProto.Base;
import com.jalmelio.sdk.statistics.pb.OpenAppT9Proto.Content;
import com.jalmelio.sdk.statistics.pb.OpenAppT9Proto.Data;
import com.jalmelio.sdk.statistics.pb.OpenAppT9Proto.E;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

public class OpenAppT9PbModel implements IStatModel {
    /**
     * 预先定额字段
     */
    private String type = "biz";
    private String act = "openapp_t9";

    /**
     * 用户自定义字段
     */
    public List<OpenAppT9Info> e;

    /**
     * Null until getMessageData runs; each serialization replaces it with the new Base timestamp.
     */
    private String timestamp;

    private static final long serialVersionUID = 1L;

    @Override
    public byte[] getSerData() {
        Context context = MxStatManager.getInstance().getContext();
        byte[] binaryArray = null;
        try {
            Data messageData = getMessageData(context);
            // A thrown exception anywhere in the build skips this assignment, so the method
            // returns null.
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
        timestamp = messageBase.timestamp;
        mData.base = messageBase;

        MxLogUtils.d("getMessageData data = " + mData.toString());
        return mData;
    }

    private Content getMessageContent() {
        Content pbContent = new Content();
        // getE sizes its array from e.size(), so this null replacement has to come first; an unset
        // list produces an empty E array.
        if (e == null)
            e = new ArrayList<>();
        pbContent.type = BaseUtil.filter(type);
        pbContent.act = BaseUtil.filter(act);
        pbContent.e = getE();
        return pbContent;
    }

    private E[] getE() {
        E[] list = new E[e.size()];
        int index = 0;
        // Only the four OpenAppT9Info fields are copied, one E per entry, placed at the next index
        // in list order.
        for (OpenAppT9Info open : e) {
            E info = new E();
            info.intent = BaseUtil.filter(open.intent);
            info.title = BaseUtil.filter(open.title);
            info.intertime = BaseUtil.filter(open.intertime);
            info.search = BaseUtil.filter(open.search);
            list[index] = info;
            index++;
        }
        return list;
    }


    @Override
    public int getSerType() {
        return EnumUtil.SerType.openapp_t9_pb.getValue();
    }

    @Override
    public String getVerifyInfo() {
        // Yields a fragment like "&act=openapp_t9&timestamp=<Base timestamp>&ver=<version name>".
        // The act value is a literal and does not read the act field.
        StringBuffer sb = new StringBuffer();
        sb.append("&act=openapp_t9");
        sb.append("&timestamp=").append(timestamp);
        Context context = MxStatManager.getInstance().getContext();
        String ver = PhoneUtils.getVersionName(context);
        sb.append("&ver=").append(ver);
        return sb.toString();
    }

    public static class OpenAppT9Info {
        public String intent;
        public String title;
        public long intertime;
        public String search;
    }
}
