/*
 * Reports a layout snapshot: fixed type "biz" and act "layout", caller-set total, free and
 * packagename values, and a list of LayoutInfo entries that each become one E element in the
 * repeated array of the LayoutProto Content. getSerData builds that Content, attaches the shared
 * Base block, serializes the Data message and returns null on any exception. The Base timestamp is
 * stored on the object during the build and read back by getVerifyInfo, so getSerData must come
 * first. A null entry list is replaced by an empty one, which yields a zero-length E array.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.BaseProto.Base;
import com.jalmelio.sdk.statistics.pb.LayoutProto.Content;
import com.jalmelio.sdk.statistics.pb.LayoutProto.Data;
import com.jalmelio.sdk.statistics.pb.LayoutProto.E;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

public class LayoutPbModel implements IStatModel {
    /**
     * 预先定额字段
     */
    private String type = "biz";
    private String act = "layout";
    /**
     * 用户自定义字段
     */
    public long total;
    public long free;
    public String packagename;
    /**
     * Caller-filled entries that may be left null; getMessageContent then assigns an empty
     * ArrayList to this field itself, so the model no longer holds null after serialization.
     */
    public List<LayoutInfo> e;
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
        // Saved so getVerifyInfo reports the timestamp of the message just built.
        timestamp = messageBase.timestamp;
        mData.base = messageBase;

        MxLogUtils.d("getMessageData data = " + mData.toString());
        return mData;
    }

    private Content getMessageContent() {
        Content pbContent = new Content();
        // Must run before getE, which reads e.size() without a null check.
        if (e == null)
            e = new ArrayList<>();
        pbContent.type = BaseUtil.filter(type);
        pbContent.act = BaseUtil.filter(act);
        pbContent.free = BaseUtil.filter(free);
        pbContent.total = BaseUtil.filter(total);
        pbContent.packagename = BaseUtil.filter(packagename);
        pbContent.e = getE();
        return pbContent;
    }

    private E[] getE() {
        // Array length equals the list size and index advances once per entry, so three LayoutInfo
        // items fill slots 0, 1 and 2 in list order. A null element in the list would throw at
        // layoutInfo.pname and make getSerData return null.
        E[] list = new E[e.size()];
        int index = 0;
        for (LayoutInfo layoutInfo : e) {
            E info = new E();
            info.pname = BaseUtil.filter(layoutInfo.pname);
            info.screen = BaseUtil.filter(layoutInfo.screen);
            info.x = BaseUtil.filter(layoutInfo.x);
            info.y = BaseUtil.filter(layoutInfo.y);
            info.sourceid = BaseUtil.filter(layoutInfo.sourceid);
            info.intent = BaseUtil.filter(layoutInfo.intent);
            info.title = BaseUtil.filter(layoutInfo.title);
            info.container = BaseUtil.filter(layoutInfo.container);
            list[index] = info;
            index++;
        }
        return list;
    }


    @Override
    public int getSerType() {
        return EnumUtil.SerType.layout_pb.getValue();
    }

    @Override
    public String getVerifyInfo() {
        StringBuffer sb = new StringBuffer();
        sb.append("&act=layout");
        sb.append("&timestamp=").append(timestamp);
        Context context = MxStatManager.getInstance().getContext();
        String ver = PhoneUtils.getVersionName(context);
        sb.append("&ver=").append(ver);
        return sb.toString();
    }

    /**
     * Value holder for one layout entry; getE copies each of its fields, through BaseUtil.filter,
     * into the matching field of a protobuf E.
     */
    public static class LayoutInfo {
        public String pname;
        public int screen;
        public int x;
        public int y;
        public int sourceid;
        public String intent;
        public String title;
        public int container;
    }
}
