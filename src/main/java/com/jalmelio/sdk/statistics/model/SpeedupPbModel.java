/*
 * Turns an up_manager page event into encoded protobuf bytes. The caller sets the ten public
 * fields that describe the trigger and the user's action. getSerData copies them, filtered, into a
 * Content message with the fixed act and type, adds a Base from BaseUtil, and encodes the Data. It
 * returns null if an exception is caught. The Base timestamp is saved on the object. getVerifyInfo
 * joins it with act_type and the version name, so it depends on getSerData having run first.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.pb.SpeedupModelProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

public class SpeedupPbModel implements IStatModel
{

    private static final long serialVersionUID=1;
    private String timestamp;//时间戳
    private String act = "up_manager";
    private String type = "page";// biz=biz行为数据，exc=错误信息，page=统计页面

    /**
     * Goes into Content and also forms the value of the up_manager_act_type key in getVerifyInfo.
     */
    public String act_type; // 行为类型
    public String channel; // 加速球入口
    public String aa_slot_id; // 自定义聚合入口Slot_ID
    public String aa_referer; // 自定义聚合入口的携带param
    public String news_type; // 新闻频道
    public String news_referer; //“me”代表从我唤起，“back”代表从后台唤起
    public String state; //用户操作状态[ignore/speedup]
    public String button; // right代表右button，left代表左button
    public String board_type; //右button取值：[diu/list]
    public String list_referer; //右button下参数：[head/tail]

    public SpeedupPbModel()
    {

    }

    /**
     * 序列化
     */
    @Override
    public byte[] getSerData()
    {
        Context context = MxStatManager.getInstance().getContext();
        // Stays null when the try block throws, and the exception is only logged.
        byte[] byteArray = null;
        try
        {
            SpeedupModelProto.Data data = getMessageData(context);
            byteArray = SpeedupModelProto.Data.toByteArray(data);
        }
        catch (Exception e)
        {
        	MxLogUtils.e("getSerData Exception = ",e);
        }
        return byteArray;
    }

    private SpeedupModelProto.Data getMessageData(Context context)
    {
        SpeedupModelProto.Data mData = new SpeedupModelProto.Data();

        SpeedupModelProto.Content content = getMessageContent();

        mData.content = content;

        BaseProto.Base messageBase = BaseUtil.getMessageBase(context);
        // Saved here because getVerifyInfo reads it later, not from the message.
        timestamp = messageBase.timestamp;
        mData.base = messageBase;
        MxLogUtils.d("getMessageData data = " + mData.toString());
        return mData;
    }

    private SpeedupModelProto.Content getMessageContent()
    {
        SpeedupModelProto.Content mContent = new SpeedupModelProto.Content();
        
        // Twelve Content values in all: the fixed act and type, then the ten public fields, each
        // passed through BaseUtil.filter.
        mContent.act = BaseUtil.filter(act);
        mContent.type = BaseUtil.filter(type);
        mContent.act_type = BaseUtil.filter(act_type);
        mContent.channel = BaseUtil.filter(channel);
        mContent.aa_slot_id = BaseUtil.filter(aa_slot_id);
        mContent.aa_referer = BaseUtil.filter(aa_referer);
        mContent.news_type = BaseUtil.filter(news_type);
        mContent.news_referer = BaseUtil.filter(news_referer);
        mContent.state = BaseUtil.filter(state);
        mContent.button = BaseUtil.filter(button);
        mContent.board_type = BaseUtil.filter(board_type);
        mContent.list_referer = BaseUtil.filter(list_referer);
        return mContent;
    }

@Override
public int getSerType() {
	return EnumUtil.SerType.up_manager_pb.getValue();
}

@Override
public String getVerifyInfo() {
		// The variable name comes from the search model, but the key is "up_manager_act_type". For
		// example, "&up_manager_act_type=<act_type>&timestamp=<ts>&ver=<version>".
		String  up_manager_act_type= "&up_manager_act_type="+act_type;
		// Before the first getSerData call this piece is "&timestamp=null".
		String time = "&timestamp="+timestamp;
	    Context mContext = MxStatManager.getInstance().getContext();
	    String ver = "&ver="+PhoneUtils.getVersionName(mContext); 
		return up_manager_act_type+time+ver;
}
}
