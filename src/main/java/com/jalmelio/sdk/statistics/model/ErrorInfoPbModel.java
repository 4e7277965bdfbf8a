/*
 * Packages a crash report into a protobuf Data message and serializes it: the caller-set message
 * goes in with the fixed type "exc" and act "crash". getSerData builds the Content first, then
 * attaches the shared Base block from BaseUtil and records that block's timestamp in this object.
 * getVerifyInfo reuses the stored timestamp, so it should run after getSerData. Before that, it
 * appends the literal "null" for the timestamp.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.BaseProto.Base;
import com.jalmelio.sdk.statistics.pb.ErrorInfoProto.Content;
import com.jalmelio.sdk.statistics.pb.ErrorInfoProto.Data;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

public class ErrorInfoPbModel implements IStatModel {
    /**
     * 预先定额字段
     */
    private String type = "exc";
    private String act = "crash";

    /**
     * 用户自定义字段
     */
    public String message;


    /**
     * Written only inside getMessageData from the Base block, and replaced on every serialization.
     */
    private String timestamp;

    private static final long serialVersionUID = 1L;

    /**
     * Returns null instead of throwing when building or serializing fails, because binaryArray is
     * only replaced after toByteArray succeeds; callers must handle a null result.
     */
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

    /**
     * Content is built before Base, so a failure in getMessageContent means Base is never fetched.
     * The timestamp is copied out of Base so getVerifyInfo can report the same time that was
     * serialized.
     */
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
        pbContent.message = BaseUtil.filter(message);
        return pbContent;
    }

    @Override
    public int getSerType() {
        return EnumUtil.SerType.crash_pb.getValue();
    }

    @Override
    public String getVerifyInfo() {
        StringBuffer sb = new StringBuffer();
        // Yields a fragment like "&act=crash&timestamp=<Base timestamp>&ver=<version name>". The
        // act here is a literal and does not read the act field.
        sb.append("&act=crash");
        sb.append("&timestamp=").append(timestamp);
        Context context = MxStatManager.getInstance().getContext();
        String ver = PhoneUtils.getVersionName(context);
        sb.append("&ver=").append(ver);
        return sb.toString();
    }
}
