/*
 * Turns a folder-open event into encoded protobuf bytes for the statistics sender. Callers fill
 * the folder values held in e. getSerData then builds a Data message from two parts: a Content
 * part with the fixed type and act plus those values, and a Base part from BaseUtil. It encodes
 * that Data message and returns the bytes. Building the Base also stores its timestamp on this
 * object, and getVerifyInfo reads it. If getSerData has not run yet, getVerifyInfo writes
 * "&timestamp=null". getSerType tags the bytes with the openfolder_pb value.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.pb.OpenFolderProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

/**
 * 拆开文件夹
 * 
 */
public class OpenFolderPbModel implements IStatModel
{
     private static final long serialVersionUID=1;
     private String type = "biz";// biz=biz行为数据，exc=错误信息，page=统计页面
     private String act = "openfolder";
     private String timestamp;//时间戳

     /**
      * Created together with the model, so callers set its fields in place. getE copies each of
      * its nine values into the E message when the data is serialized.
      */
     public OpenFolderInfo e = new OpenFolderInfo(); // 文件夹的属性

    /**
     * 序列化
     */
    @Override
    public byte[] getSerData()
    {
        Context context = MxStatManager.getInstance().getContext();
        // Stays null if building or encoding throws. The caught exception is logged, so callers
        // get null rather than an exception.
        byte[] byteArray = null;
        try
        {
            OpenFolderProto.Data data = getMessageData(context);
            byteArray = OpenFolderProto.Data.toByteArray(data);
        }
        catch (Exception e)
        {
            MxLogUtils.e("getSerData Exception = ",e);
        }
        return byteArray;
    }

    private OpenFolderProto.Data getMessageData(Context context)
    {
        OpenFolderProto.Data mData = new OpenFolderProto.Data();

        OpenFolderProto.Content content = getMessageContent();

        mData.content = content;

        BaseProto.Base messageBase = BaseUtil.getMessageBase(context);
        // Kept on the instance so that getVerifyInfo reports the same timestamp as the Base that
        // was just encoded.
        timestamp = messageBase.timestamp;
        mData.base = messageBase;
        MxLogUtils.d("getMessageData data = " + mData.toString());
        return mData;
    }

    private OpenFolderProto.Content getMessageContent()
    {
        OpenFolderProto.Content mContent = new OpenFolderProto.Content();
        
        mContent.type = BaseUtil.filter(type);
        mContent.act = BaseUtil.filter(act);
        mContent.e = getE();

        return mContent;
    }

private OpenFolderProto.E getE() {
	
	// Every folder value, the int and long ones included, goes through BaseUtil.filter before it
	// is set on the message.
	OpenFolderProto.E mE = new OpenFolderProto.E();
	mE.x = BaseUtil.filter(e.x);
	mE.y = BaseUtil.filter(e.y);
	mE.id = BaseUtil.filter(e.id);
	mE.screen = BaseUtil.filter(e.screen);
	mE.title = BaseUtil.filter(e.title);
	mE.container = BaseUtil.filter(e.container);
	mE.gid = BaseUtil.filter(e.gid);
	mE.intertime = BaseUtil.filter(e.intertime);
	mE.defaultscreen = BaseUtil.filter(e.defaultscreen);
	return mE;
}

@Override
public int getSerType() {
	    return EnumUtil.SerType.openfolder_pb.getValue();
}

@Override
public String getVerifyInfo() {
	    // Produces "&act=openfolder&timestamp=<ts>&ver=<version>". The act is written literally
	    // here, so it must be kept in step with the act field.
	    StringBuilder verificationStr = new StringBuilder();
		String time = "&timestamp="+ timestamp;
	    Context mContext = MxStatManager.getInstance().getContext();
	    String ver = "&ver="+ PhoneUtils.getVersionName(mContext); 
		verificationStr.append("&act=openfolder").append(time).append(ver);
		return verificationStr.toString();
}
    // 文件夹的数据模块
		public class OpenFolderInfo
		{
			public int x;
			public int y;
			public long id;
			public int screen; // 当前
			public String title;
			public long container;
			public String gid;
			public long intertime;
			public int defaultscreen;// 初始屏
		}
}
