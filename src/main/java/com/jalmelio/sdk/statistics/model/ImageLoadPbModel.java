/*
 * Reports an image-load exception event: the fixed type "exc" and act "image_load" go into
 * Content, while the caller-set url and exeption strings are wrapped in a nested E message
 * attached to Content. getSerData combines that Content with the shared Base block into a Data
 * message and serializes it, returning null if any step throws. The Base timestamp captured during
 * that build is what getVerifyInfo reports, so getVerifyInfo should follow getSerData.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.BaseProto.Base;
import com.jalmelio.sdk.statistics.pb.ImageLoadProto.Content;
import com.jalmelio.sdk.statistics.pb.ImageLoadProto.Data;
import com.jalmelio.sdk.statistics.pb.ImageLoadProto.E;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

public class ImageLoadPbModel implements IStatModel {
    /**
     * 预先定额字段
     */
    private String type = "exc";
    private String act = "image_load";

    /**
     * 用户自定义字段
     */
    public String url;
    public String exeption;


    /**
     * Written only by getMessageData; null until serialization has run once.
     */
    private String timestamp;

    private static final long serialVersionUID = 1L;

    @Override
    public byte[] getSerData() {
        Context context = MxStatManager.getInstance().getContext();
        byte[] binaryArray = null;
        try {
            Data messageData = getMessageData(context);
            // If building or serializing throws, binaryArray keeps its null value and the error is
            // only logged.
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

        pbContent.type = BaseUtil.filter(type);
        pbContent.act = BaseUtil.filter(act);
        pbContent.e = getE();
        return pbContent;
    }

    /**
     * Builds a single E per report, so one model instance carries one url and exeption pair; each
     * value passes through BaseUtil.filter before going into the message.
     */
    private E getE() {
        E info = new E();
        info.url = BaseUtil.filter(url);
        info.exeption = BaseUtil.filter(exeption);
        return info;
    }

    @Override
    public int getSerType() {
        return EnumUtil.SerType.image_load_pb.getValue();
    }

    @Override
    public String getVerifyInfo() {
        // Produces a fragment such as "&act=image_load&timestamp=<Base timestamp>&ver=<app version
        // name>", each key/value pair beginning with '&'.
        StringBuffer sb = new StringBuffer();
        sb.append("&act=image_load");
        sb.append("&timestamp=").append(timestamp);
        Context context = MxStatManager.getInstance().getContext();
        String ver = PhoneUtils.getVersionName(context);
        sb.append("&ver=").append(ver);
        return sb.toString();
    }
}
