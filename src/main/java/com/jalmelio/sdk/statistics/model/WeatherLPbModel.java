/*
 * Describes one wl_manager page event and encodes it as protobuf nano bytes. getSerData gets the
 * context from MxStatManager, getMessageData joins a Content built from the filtered fields with a
 * Base from BaseUtil, and WeatherLModelProto.Data.toByteArray serializes the result. The Base
 * timestamp is stored in a field during that build, and getVerifyInfo reads it, so calling
 * getVerifyInfo before getSerData puts "null" in its timestamp part.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.pb.WeatherLModelProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

public class WeatherLPbModel implements IStatModel {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constant act and type for this model; only the public fields are meant to be set by callers.
	 */
	private String act = "wl_manager";
	private String type= "page";
	public String act_type;
	public String channel;
	public String channel_category;
	public String aa_slot_id;
	public String aa_name;
	public String aa_referer;
	public String referer;
	public String loading_type;
	/**
	 * Set only as a side effect of getMessageData, and null before the first getSerData call.
	 */
	private String timestamp;

	@Override
	public byte[] getSerData() {
		byte[] data = null;
		Context context = MxStatManager.getInstance().getContext();
		try {
			WeatherLModelProto.Data pbData = getMessageData(context);
			data = WeatherLModelProto.Data.toByteArray(pbData);
		} catch (Exception e) {
			MxLogUtils.e("getSerData Exception = ", e);
		}
		return data;
	}
	private WeatherLModelProto.Data getMessageData(Context context) {
		WeatherLModelProto.Data data = new WeatherLModelProto.Data();
		data.content = getMessageContent();
		BaseProto.Base base = BaseUtil.getMessageBase(context);
		// Saved so getVerifyInfo reports the same timestamp as the encoded Base.
		timestamp = base.timestamp;
		data.base = base;
		MxLogUtils.d("getMessageData data = " + data.toString());
		return data;
	}
	private WeatherLModelProto.Content getMessageContent() {
		WeatherLModelProto.Content pbContent = new WeatherLModelProto.Content();
		pbContent.act = BaseUtil.filter(act);
		pbContent.type = BaseUtil.filter(type);
		pbContent.act_type = BaseUtil.filter(act_type);
		pbContent.channel = BaseUtil.filter(channel);
		pbContent.channel_category = BaseUtil.filter(channel_category);
		pbContent.aa_slot_id = BaseUtil.filter(aa_slot_id);
		pbContent.aa_name = BaseUtil.filter(aa_name);
		pbContent.aa_referer = BaseUtil.filter(aa_referer);
		pbContent.referer = BaseUtil.filter(referer);
		pbContent.loading_type = BaseUtil.filter(loading_type);
		return pbContent;
	}

	@Override
	public int getSerType() {
		return EnumUtil.SerType.wl_manager_pb.getValue();
	}

	@Override
	public String getVerifyInfo() {
		// Takes act_type unfiltered; with act_type "show" and timestamp "42" the result is
		// "&wl_manager_act_type=show&timestamp=42&ver=" plus the version name from PhoneUtils.
		String wl_manager_act_type = "&wl_manager_act_type=" + act_type;
		String time = "&timestamp=" + timestamp;
		Context context = MxStatManager.getInstance().getContext();
		String ver    = "&ver=" + PhoneUtils.getVersionName(context);
		return wl_manager_act_type + time + ver;
	}

}
