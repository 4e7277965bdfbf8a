/*
 * Builds the page report for a browser feature. A caller sets act_type and whichever public string
 * fields apply, and getSerData copies them with the fixed act and type into a flat
 * BrowserModelProto.Content, adds a BaseUtil base block and encodes Data to bytes. The content has
 * no nested event part, so every field sits directly on Content. The base timestamp is cached
 * during the build and read by getVerifyInfo, so that call should follow getSerData.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.pb.BrowserModelProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

public class BrowserPbModel implements IStatModel {

	private static final long serialVersionUID = 1L;

    /**
     * Fixed act sent in content.act; it is not part of the verify string, which uses act_type
     * instead.
     */
    private String act = "b_manager";
    /**
     * Goes into both the content and the verify string; if unset, the verify string shows "null".
     */
    public String act_type;
    private String type = "page";
    /**
     * Each of these public strings is optional; an unset one reaches BaseUtil.filter as null.
     */
    public String business_resource;
    public String navigation_icon;
    public String navigation_icon_url;
    public String aa_slot_id;
    public String aa_name;
    public String aa_referer;
    public String search_distribute;
    public String search_wd;
    public String referer;
    public String news_type;
    public String news_referer;
    public String position;
    public String loading_type;
    public String menu;
    public String menu_category;
    public String is_home;
    public String news_type_channel;
    public String news_type_category;
    public String news_id;

	private String timestamp;

	public BrowserPbModel() {
	}

	/**
	 * Null comes back if building or encoding throws, after the exception is logged.
	 */
	@Override
	public byte[] getSerData() {
		Context context = MxStatManager.getInstance().getContext();
		byte[] data = null;
		try {
			BrowserModelProto.Data messageData = getMessageData(context);
			data = BrowserModelProto.Data.toByteArray(messageData);
		} catch (Exception e) {
			MxLogUtils.e("getSerData Exception = ", e);
        }
		return data;
	}

	private BrowserModelProto.Data getMessageData(Context context) {
		BrowserModelProto.Data data = new BrowserModelProto.Data();
		BrowserModelProto.Content content = getMessageContent();
		data.content = content;
		BaseProto.Base base = BaseUtil.getMessageBase(context);
		timestamp = base.timestamp; // 信息验证时使用
		data.base = base;

		MxLogUtils.d("getMessageData data = " + data.toString());
		return data;
	}

	/**
	 * Copies each field by name through BaseUtil.filter; a field added to this model is not sent
	 * unless it gets its own line here and a matching field in BrowserModelProto.Content.
	 */
	private BrowserModelProto.Content getMessageContent() {
		BrowserModelProto.Content content = new BrowserModelProto.Content();

		content.act = BaseUtil.filter(this.act);
		content.type = BaseUtil.filter(this.type);
		content.act_type = BaseUtil.filter(this.act_type);
		content.business_resource = BaseUtil.filter(this.business_resource);
		content.navigation_icon = BaseUtil.filter(this.navigation_icon);
		content.navigation_icon_url = BaseUtil.filter(this.navigation_icon_url);
		content.aa_slot_id = BaseUtil.filter(this.aa_slot_id);
		content.aa_name = BaseUtil.filter(this.aa_name);
		content.aa_referer = BaseUtil.filter(this.aa_referer);
		content.search_distribute = BaseUtil.filter(this.search_distribute);
		content.search_wd = BaseUtil.filter(this.search_wd);
		content.referer = BaseUtil.filter(this.referer);
		content.news_type = BaseUtil.filter(this.news_type);
		content.news_referer = BaseUtil.filter(this.news_referer);
		content.position = BaseUtil.filter(this.position);
		content.loading_type = BaseUtil.filter(this.loading_type);
		content.menu = BaseUtil.filter(this.menu);
		content.menu_category = BaseUtil.filter(this.menu_category);
		content.is_home = BaseUtil.filter(this.is_home);
		content.news_type_channel = BaseUtil.filter(this.news_type_channel);
		content.news_type_category = BaseUtil.filter(this.news_type_category);
		content.news_id = BaseUtil.filter(this.news_id);

		return content;
	}

	/**
	 * Selects the b_manager_pb kind so the receiver treats these bytes as this protobuf layout.
	 */
	@Override
	public int getSerType() {
		return EnumUtil.SerType.b_manager_pb.getValue();
	}

	/**
	 * Yields "&b_manager_act_type=<act_type>&timestamp=<timestamp>&ver=<version name>"; an unset
	 * act_type, or a timestamp not yet cached, prints as "null".
	 */
	@Override
	public String getVerifyInfo() {
		// 需要被验证的部分
		String a = "&b_manager_act_type=" + this.act_type;
		String t = "&timestamp=" + this.timestamp;
		Context context = MxStatManager.getInstance().getContext();
		String v = "&ver=" + PhoneUtils.getVersionName(context);

		return a + t + v;
	}

}
