/*
 * Turns a thv_manager page event into encoded protobuf bytes. The caller sets five public fields.
 * getSerData filters them into a Content message with the fixed type and act, attaches a Base from
 * BaseUtil, and encodes the Data. It returns null on any exception. The Base timestamp is kept on
 * the instance. getVerifyInfo combines it with act_type and the version name, so it should follow
 * getSerData.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.pb.ThemeLockProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

public class ThemeLockPbModel implements IStatModel
{
    private static final long serialVersionUID=1;
    private String type = "page";// biz=biz行为数据，exc=错误信息，page=统计页面
    private String timestamp;//时间戳
    /**
     * The getVerifyInfo key is "th_v_manager_act_type", spelled differently from this act, so the
     * two strings are not derived from each other.
     */
    private String act = "thv_manager";
   
    /**
     * Copied into Content and also used as the value in getVerifyInfo's check string.
     */
    public String act_type; // 行为类型
    public String channel; // 主列表
    public String channel_category; //分类
    public String th_id; //theme id
    public String pack;

    /**
     * 序列化
     */
    @Override
    public byte[] getSerData()
    {
        Context context = MxStatManager.getInstance().getContext();
        // Returned as null if the try block throws.
        byte[] byteArray = null;
        try
        {
            ThemeLockProto.Data data = getMessageData(context);
            byteArray = ThemeLockProto.Data.toByteArray(data);
        }
        catch (Exception e)
        {
            MxLogUtils.e("getSerData Exception = ",e);
        }
        return byteArray;
    }

    private ThemeLockProto.Data getMessageData(Context context)
    {
        ThemeLockProto.Data mData = new ThemeLockProto.Data();

        ThemeLockProto.Content content = getMessageContent();

        mData.content = content;

        BaseProto.Base messageBase = BaseUtil.getMessageBase(context);
        // Saved so that getVerifyInfo matches the timestamp of the encoded Base.
        timestamp = messageBase.timestamp;
        mData.base = messageBase;
        MxLogUtils.d("getMessageData data = " + mData.toString());
        return mData;
    }

    private ThemeLockProto.Content getMessageContent()
    {
        ThemeLockProto.Content mContent = new ThemeLockProto.Content();
        
        // Seven Content values are set, each through BaseUtil.filter. The order of the assignments
        // does not matter.
        mContent.pack = BaseUtil.filter(pack);
        mContent.type = BaseUtil.filter(type);
        mContent.act = BaseUtil.filter(act);
        mContent.act_type = BaseUtil.filter(act_type);
        mContent.channel = BaseUtil.filter(channel);
        mContent.channel_category = BaseUtil.filter(channel_category);
        mContent.th_id = BaseUtil.filter(th_id);
        return mContent;
    }

@Override
public int getSerType() {
	return EnumUtil.SerType.th_v_manager_pb.getValue();
}

@Override
public String getVerifyInfo() {
		// For example, act_type "show" gives
		// "&th_v_manager_act_type=show&timestamp=<ts>&ver=<version>". A null act_type is written
		// as "null".
		String  th_v_manager_act_type= "&th_v_manager_act_type="+act_type;
		// Before getSerData has run, timestamp is null and this piece becomes "&timestamp=null".
		String time = "&timestamp="+timestamp;
	    Context mContext = MxStatManager.getInstance().getContext();
	    String ver = "&ver="+PhoneUtils.getVersionName(mContext); 
		return th_v_manager_act_type+time+ver;
}
}
