/*
 * Turns a theme-download error into encoded protobuf bytes, with type "exc". The caller sets id
 * and exeption. getSerData places them in a nested E message inside Content, alongside the fixed
 * type and act, and adds a Base from BaseUtil. It then encodes the Data and returns null if
 * anything throws. The Base timestamp is kept on the instance so that getVerifyInfo, called after
 * getSerData, can report it.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.pb.ThemeDownProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

/**
 * 主题下载异常
 * 
 */
public class ThemeDownPbModel implements IStatModel
{
     private static final long serialVersionUID=1;
     private String type = "exc";// biz=biz行为数据，exc=错误信息，page=统计页面
     private String act = "theme_down";
     private String timestamp;//时间戳

     /**
      * Both public values go into the nested E message, not directly into Content.
      */
     public String id; 
     public String exeption; 

    /**
     * 序列化
     */
    @Override
    public byte[] getSerData()
    {
        Context context = MxStatManager.getInstance().getContext();
        // Stays null if building or encoding fails, after the exception is logged.
        byte[] byteArray = null;
        try
        {
            ThemeDownProto.Data data = getMessageData(context);
            byteArray = ThemeDownProto.Data.toByteArray(data);
        }
        catch (Exception e)
        {
            MxLogUtils.e("getSerData Exception = ",e);
        }
        return byteArray;
    }

    private ThemeDownProto.Data getMessageData(Context context)
    {
        ThemeDownProto.Data mData = new ThemeDownProto.Data();

        ThemeDownProto.Content content = getMessageContent();

        mData.content = content;

        BaseProto.Base messageBase = BaseUtil.getMessageBase(context);
        // Stored for getVerifyInfo, which cannot read the message itself.
        timestamp = messageBase.timestamp;
        mData.base = messageBase;
        MxLogUtils.d("getMessageData data = " + mData.toString());
        return mData;
    }

    private ThemeDownProto.Content getMessageContent()
    {
        ThemeDownProto.Content mContent = new ThemeDownProto.Content();
        
        mContent.type = BaseUtil.filter(type);
        mContent.act = BaseUtil.filter(act);
        mContent.e = getE();

        return mContent;
    }

private ThemeDownProto.E getE() 
{
	
	ThemeDownProto.E mE = new ThemeDownProto.E();
	// Each value goes through BaseUtil.filter, and a null field is handed to filter as null.
	mE.id = BaseUtil.filter(id);
	mE.exeption = BaseUtil.filter(exeption);
	return mE;
}

@Override
public int getSerType() {
	    return EnumUtil.SerType.theme_down_pb.getValue();
}

@Override
public String getVerifyInfo() {
	    // Yields "&act=theme_down&timestamp=<ts>&ver=<version>". The act is hard-coded and must
	    // track the act field.
	    StringBuilder verificationStr = new StringBuilder();
		// Reads "&timestamp=null" if getSerData has not yet run on this instance.
		String time = "&timestamp="+ timestamp;
	    Context mContext = MxStatManager.getInstance().getContext();
	    String ver = "&ver="+ PhoneUtils.getVersionName(mContext); 
		verificationStr.append("&act=theme_down").append(time).append(ver);
		return verificationStr.toString();
}
}
