/*
 * Turns an sdl_manager page event into encoded protobuf bytes. The caller sets the four public
 * fields. getSerData joins them with the fixed type "page" and act into a Content message, adds a
 * Base from BaseUtil, and encodes the Data. It returns null if any step throws. The Base timestamp
 * is saved on the instance during that build. As a result, getVerifyInfo carries a real timestamp
 * only after getSerData has run; before that it writes "null".
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.pb.SdlManagerProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

public class SdlManagerPbModel implements IStatModel
{
    private static final long serialVersionUID=1;
    private String type = "page";// biz=biz行为数据，exc=错误信息，page=统计页面
    private String timestamp;//时间戳
    private String act = "sdl_manager";

    /**
     * The public fields stay null until the caller sets them. Each one goes through
     * BaseUtil.filter before it is copied into Content.
     */
    public String act_type; // 行为类型
    /**
     * "default" is a Java keyword, so this field and its Content member both carry a trailing
     * underscore.
     */
    public String default_; //默认开关状态
    public String enter_sl_id; //点击进入slot id
    public String sl_id;

    /**
     * 序列化
     */
    @Override
    public byte[] getSerData()
    {
        Context context = MxStatManager.getInstance().getContext();
        // Returned as null when the try block below throws, after the error is logged.
        byte[] byteArray = null;
        try
        {
            SdlManagerProto.Data data = getMessageData(context);
            byteArray = SdlManagerProto.Data.toByteArray(data);
        }
        catch (Exception e)
        {
            MxLogUtils.e("getSerData Exception = ",e);
        }
        return byteArray;
    }

    private SdlManagerProto.Data getMessageData(Context context)
    {
        SdlManagerProto.Data mData = new SdlManagerProto.Data();

        SdlManagerProto.Content content = getMessageContent();

        mData.content = content;

        BaseProto.Base messageBase = BaseUtil.getMessageBase(context);
        // Saved so that getVerifyInfo can report the timestamp of the message built most recently.
        timestamp = messageBase.timestamp;
        mData.base = messageBase;
        MxLogUtils.d("getMessageData data = " + mData.toString());
        return mData;
    }

    private SdlManagerProto.Content getMessageContent()
    {
        SdlManagerProto.Content mContent = new SdlManagerProto.Content();

        mContent.type = BaseUtil.filter(type);
        mContent.act = BaseUtil.filter(act);
        mContent.act_type = BaseUtil.filter(act_type);
    	mContent.default_ = BaseUtil.filter(default_);
        mContent.enter_sl_id = BaseUtil.filter(enter_sl_id);
        mContent.sl_id = BaseUtil.filter(sl_id);
       return mContent;
    }

@Override
public int getSerType() {
	 return EnumUtil.SerType.sdlmanager_pb.getValue();
}

@Override
public String getVerifyInfo() {
	    // Yields "&act=sdl_manager&timestamp=<ts>&ver=<version>". The act text is repeated from
	    // the field rather than read from it.
	    StringBuilder verificationStr = new StringBuilder();
		String time = "&timestamp="+timestamp;
		
	    Context mContext = MxStatManager.getInstance().getContext();
	    String ver = "&ver="+PhoneUtils.getVersionName(mContext); 
		verificationStr.append("&act=sdl_manager").append(time).append(ver);
		return verificationStr.toString();
}
}
