/*
 * Turns a th_manager page event into encoded protobuf bytes. The event covers how a theme was
 * reached and what the user did. The caller sets any of the twenty-one public fields and leaves
 * the rest null. getSerData copies every field, filtered, into a Content message along with the
 * fixed act and type. It adds a Base from BaseUtil, encodes the Data, and returns null if anything
 * throws. Building the Base saves its timestamp on the instance. getVerifyInfo then joins that
 * timestamp with act_type and the version name, so it gives a real timestamp only after
 * getSerData.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.pb.ThemeModelProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

public class ThemePbModel implements IStatModel
{
    private static final long serialVersionUID=1;
    private String timestamp;//时间戳
    private String act = "th_manager";
    private String type = "page";// biz=biz行为数据，exc=错误信息，page=统计页面

    /**
     * act_type is the one field that getVerifyInfo also uses. It becomes the value of
     * th_manager_act_type there.
     */
    public String act_type; // 行为类型
    public String channel; // 列表入口
    public String channel_category; // 二级导航/自定义聚合入口父汇总页
    public String channel_category_small; // 三级导航
    public String channel_category_tag; // 子标签入口标题
    public String th_page; // 主题列表入口释义:[th_id列表页码]
    public String th_id; // 主题ID
    public String recommend_place; // 被推荐主题入口
    public String recommend_th_id; // 礼包之前同样的主题id
    public String browse_time; // 浏览时间
    public String search_wd; // 搜索关键词
    public String referer;
    public String login_ac; // 登陆账号
    public String login_ac_type; // 登陆账号类型
    public String aa_slot_id; //自定义聚合入口slot_id
    public String aa_name; //自定义聚合聚合名
    public String aa_referer;//自定义聚合入口的携带param
    public String cci;//子标签页标识
    public String maker_slot_id;
    public String search_slot_id;
    public String th_maker_page;

    /**
     * All public fields start as null. The caller fills in whichever ones apply to the event.
     */
    public ThemePbModel()
    {

    }

    /**
     * 序列化
     */
    @Override
    public byte[] getSerData()
    {
        Context context = MxStatManager.getInstance().getContext();
        // Stays null when building or encoding throws, and the exception is logged instead of
        // passed on.
        byte[] byteArray = null;
        try
        {
            ThemeModelProto.Data data = getMessageData(context);
            byteArray = ThemeModelProto.Data.toByteArray(data);
        }
        catch (Exception e)
        {
        	MxLogUtils.e("getSerData Exception = ",e);
        }
        return byteArray;
    }

    private ThemeModelProto.Data getMessageData(Context context)
    {
        ThemeModelProto.Data mData = new ThemeModelProto.Data();

        ThemeModelProto.Content content = getMessageContent();

        mData.content = content;

        BaseProto.Base messageBase = BaseUtil.getMessageBase(context);
        // Kept on the instance because getVerifyInfo reads the timestamp from here.
        timestamp = messageBase.timestamp;
        mData.base = messageBase;
        MxLogUtils.d("getMessageData data = " + mData.toString());
        return mData;
    }

    private ThemeModelProto.Content getMessageContent()
    {
        ThemeModelProto.Content mContent = new ThemeModelProto.Content();
        
        // There are twenty-three assignments: act and type, then each of the twenty-one public
        // fields, every one passed through BaseUtil.filter. They do not follow the order in which
        // the fields are declared, but each sets a separate member, so the order does not matter.
        mContent.act = BaseUtil.filter(act);
        mContent.type = BaseUtil.filter(type);
        mContent.act_type = BaseUtil.filter(act_type);
        mContent.channel = BaseUtil.filter(channel);
        mContent.channel_category = BaseUtil.filter(channel_category);
        mContent.channel_category_small = BaseUtil.filter(channel_category_small);
        mContent.channel_category_tag = BaseUtil.filter(channel_category_tag);
        mContent.th_page = BaseUtil.filter(th_page);
        mContent.th_id = BaseUtil.filter(th_id);
        mContent.recommend_place = BaseUtil.filter(recommend_place);
        mContent.recommend_th_id = BaseUtil.filter(recommend_th_id);
        mContent.th_maker_page = BaseUtil.filter(th_maker_page);
        mContent.maker_slot_id = BaseUtil.filter(maker_slot_id);
        mContent.search_slot_id = BaseUtil.filter(search_slot_id);
        mContent.aa_slot_id = BaseUtil.filter(aa_slot_id);
        mContent.browse_time = BaseUtil.filter(browse_time);
        mContent.search_wd = BaseUtil.filter(search_wd);
        mContent.referer = BaseUtil.filter(referer);
        mContent.login_ac = BaseUtil.filter(login_ac);
        mContent.login_ac_type = BaseUtil.filter(login_ac_type);
        mContent.aa_name = BaseUtil.filter(aa_name);
        mContent.aa_referer = BaseUtil.filter(aa_referer);
        mContent.cci = BaseUtil.filter(cci);
        return mContent;
    }

@Override
public int getSerType() {
	return EnumUtil.SerType.th_manager_pb.getValue();
}

@Override
public String getVerifyInfo() {
		// Keyed on act_type. For example, act_type "down" gives
		// "&th_manager_act_type=down&timestamp=<ts>&ver=<version>".
		String  th_manager_act_type= "&th_manager_act_type="+act_type;
		// Gives "&timestamp=null" if getSerData has not yet run on this instance.
		String time = "&timestamp="+timestamp;
	    Context mContext = MxStatManager.getInstance().getContext();
	    String ver = "&ver="+PhoneUtils.getVersionName(mContext); 
		return th_manager_act_type+time+ver;
}
}
