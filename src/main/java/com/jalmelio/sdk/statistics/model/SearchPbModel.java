/*
 * Turns a search-manager page event into encoded protobuf bytes. The caller sets the public fields
 * that describe the entry point and the search. getSerData filters each of them into a Content
 * message along with the fixed act and type, attaches a Base from BaseUtil, and encodes the
 * result. It returns null on any exception. The Base timestamp is stored on the instance while the
 * message is built. getVerifyInfo later combines that timestamp with act_type and the app version,
 * so it should be called after getSerData.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.pb.SearchModelProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

public class SearchPbModel implements IStatModel
{

    private static final long serialVersionUID=1;
    private String timestamp;//时间戳
    private String act = "s_manager";
    private String type = "page";// biz=biz行为数据，exc=错误信息，page=统计页面

    /**
     * Used twice: it is copied into Content, and it is the value in getVerifyInfo's check string.
     * Set it before either method is called.
     */
    public String act_type; // 行为类型
    public String business_resource; // 入口：[me代表我,back 代表后台唤起]
    public String navigation_icon; // 入口：[c代表中央，l代表左，r代表右]
    public String navigation_icon_url; // 入口：行为类型导航栏的url
    public String aa_slot_id; // 自定义聚合SLOT ID
    public String aa_name; // 自定义聚合聚合名
    public String aa_referer; // 入口释义：行为类型为表示自定义聚合入口的携带param
    public String search_distribute; // 用户搜索子action：[search/suggestion]
    public String search_wd; // 搜索词
    public String referer; // 入口释义：行为类型为表示list行为的入口
    public String news_type; // 入口释义：行为类型为表示新闻的频道
    public String news_referer; // 入口释义：行为类型为表示新闻的入口
    public String loading_type; // 是否干扰搜索

    /**
     * Every public field starts as null and is filled in directly by the caller.
     */
    public SearchPbModel()
    {

    }

    /**
     * 序列化
     */
    @Override
    public byte[] getSerData()
    {
        Context context = MxStatManager.getInstance().getContext();
        // Stays null if building or encoding throws, so a failed event yields null instead of an
        // exception.
        byte[] byteArray = null;
        try
        {
            SearchModelProto.Data data = getMessageData(context);
            byteArray = SearchModelProto.Data.toByteArray(data);
        }
        catch (Exception e)
        {
        	MxLogUtils.e("getSerData Exception = ",e);
        }
        return byteArray;
    }

    private SearchModelProto.Data getMessageData(Context context)
    {
        SearchModelProto.Data mData = new SearchModelProto.Data();

        SearchModelProto.Content content = getMessageContent();

        mData.content = content;

        BaseProto.Base messageBase = BaseUtil.getMessageBase(context);
        // Kept so that getVerifyInfo uses the timestamp of this same Base.
        timestamp = messageBase.timestamp;
        mData.base = messageBase;
        MxLogUtils.d("getMessageData data = " + mData.toString());
        return mData;
    }

    private SearchModelProto.Content getMessageContent()
    {
        SearchModelProto.Content mContent = new SearchModelProto.Content();
        
        // Each of the fifteen Content values goes through BaseUtil.filter. Each assignment sets a
        // separate member, so their order does not change the result.
        mContent.act = BaseUtil.filter(act);
        mContent.type = BaseUtil.filter(type);
        mContent.act_type = BaseUtil.filter(act_type);
        mContent.business_resource = BaseUtil.filter(business_resource);
        mContent.navigation_icon = BaseUtil.filter(navigation_icon);
        mContent.navigation_icon_url = BaseUtil.filter(navigation_icon_url);
        mContent.aa_slot_id = BaseUtil.filter(aa_slot_id);
        mContent.aa_name = BaseUtil.filter(aa_name);
        mContent.aa_referer = BaseUtil.filter(aa_referer);
        mContent.search_distribute = BaseUtil.filter(search_distribute);
        mContent.search_wd = BaseUtil.filter(search_wd);
        mContent.referer = BaseUtil.filter(referer);
        mContent.news_type = BaseUtil.filter(news_type);
        mContent.news_referer = BaseUtil.filter(news_referer);
        mContent.loading_type = BaseUtil.filter(loading_type);
        return mContent;
    }

@Override
public int getSerType() {
	 return EnumUtil.SerType.s_manager_pb.getValue();
}

@Override
public String getVerifyInfo() {
		// Unlike the act-based models, this one keys the check string on act_type. For example,
		// act_type "click" gives "&s_manager_act_type=click&timestamp=<ts>&ver=<version>". A null
		// act_type becomes the text "null".
		String  s_manager_act_type= "&s_manager_act_type="+act_type;
		// timestamp is null until getSerData has built a message, and then this piece reads
		// "&timestamp=null".
		String time = "&timestamp="+timestamp;
	    Context mContext = MxStatManager.getInstance().getContext();
	    String ver = "&ver="+PhoneUtils.getVersionName(mContext); 
		return s_manager_act_type+time+ver;
}
}
