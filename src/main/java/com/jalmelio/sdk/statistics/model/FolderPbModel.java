/*
 * Reports a folder-manager page event: the fixed type "page" and act "f_manager" plus twelve
 * caller-filled public string fields are copied, each through BaseUtil.filter, into a
 * FolderModelProto Content message. getSerData pairs that Content with the shared Base block,
 * serializes the resulting Data, and returns null if any step throws. getSerType tags the bytes
 * with the f_manager_pb kind. Building the message also stores Base's timestamp on the object,
 * which getVerifyInfo then appends, so getVerifyInfo needs a prior getSerData call to report a
 * real time.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.BaseProto.Base;
import com.jalmelio.sdk.statistics.pb.FolderModelProto.Content;
import com.jalmelio.sdk.statistics.pb.FolderModelProto.Data;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

/**
 * 统计实体Model类
 */
public class FolderPbModel implements IStatModel {
    /**
     * 预先定额字段
     */
    private String type = "page";
    private String act = "f_manager";
    public String act_type;
    public String channel;
    public String channel_name;
    public String channel_category;
    public String channel_category_icon;
    public String channel_category_icon_name;
    public String business_type;
    public String aa_referer;
    public String l_id;
    public String folder_scheme;
    public String app_referer_name;
    public String app_page_referer;
    /**
     * Set only inside getMessageData from the Base block; it stays null until the first getSerData
     * call.
     */
    private String timestamp;

    private static final long serialVersionUID = 1L;


    @Override
    public byte[] getSerData() {
        //序列化数据
        Context context = MxStatManager.getInstance().getContext();
        byte[] binaryArray = null;
        try {
            // Any exception from building Content or Base, or from serializing, leaves binaryArray
            // null, so the method returns null rather than propagating the failure.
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
        // Kept so the verification string carries the exact timestamp that went into this
        // serialized message; a second getSerData call overwrites it with the new Base timestamp.
        timestamp = messageBase.timestamp;
        mData.base = messageBase;

        MxLogUtils.d("getMessageData data = " + mData.toString());
        return mData;
    }

    /**
     * Each field is copied through BaseUtil.filter into the protobuf Content. A new public field
     * needs a matching line here, otherwise it is left out of the message without any error.
     */
    private Content getMessageContent() {
        Content pbContent = new Content();
        pbContent.act = BaseUtil.filter(act);
        pbContent.type = BaseUtil.filter(type);
        pbContent.act_type = BaseUtil.filter(act_type);
        pbContent.channel = BaseUtil.filter(channel);
        pbContent.channel_name = BaseUtil.filter(channel_name);
        pbContent.channel_category = BaseUtil.filter(channel_category);
        pbContent.channel_category_icon = BaseUtil.filter(channel_category_icon);
        pbContent.channel_category_icon_name = BaseUtil.filter(channel_category_icon_name);
        pbContent.business_type = BaseUtil.filter(business_type);
        pbContent.aa_referer = BaseUtil.filter(aa_referer);
        pbContent.l_id = BaseUtil.filter(l_id);
        pbContent.folder_scheme = BaseUtil.filter(folder_scheme);
        pbContent.app_referer_name = BaseUtil.filter(app_referer_name);
        pbContent.app_page_referer = BaseUtil.filter(app_page_referer);
        return pbContent;
    }

    @Override
    public int getSerType() {
        return EnumUtil.SerType.f_manager_pb.getValue();
    }

    @Override
    public String getVerifyInfo() {
        //返回验证信息
        StringBuffer sb = new StringBuffer();
        // Keys on act_type rather than act and appends the raw field without BaseUtil.filter. An
        // unset act_type therefore yields "&f_manager_act_type=null", while act_type "open" gives
        // "&f_manager_act_type=open&timestamp=...&ver=...".
        sb.append("&f_manager_act_type=").append(act_type);
        sb.append("&timestamp=").append(timestamp);
        Context context = MxStatManager.getInstance().getContext();
        String versionName = PhoneUtils.getVersionName(context);
        sb.append("&ver=").append(versionName);
        return sb.toString();
    }
}
