/*
 * Describes one v_manager page event and turns it into protobuf nano bytes for the statistics
 * pipeline. getSerData takes the context from the MxStatManager singleton, getMessageData pairs a
 * Content built from the filtered fields with a Base from BaseUtil, and Data.toByteArray encodes
 * the pair. getMessageData also copies the Base timestamp into a field that getVerifyInfo reads,
 * so getVerifyInfo should run after getSerData, or its timestamp part reads "null".
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.pb.VLockModelProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

public class VLockerPbModel implements IStatModel {
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed act and type values for this model; callers fill only the public fields below before
	 * serializing.
	 */
	private String act = "v_manager";
	private String type= "page";
	public String act_type;
	public String channel;
	public String channel_category;
	public String channel_category_small;
	public String th_id;
	public String aa_name;
	public String aa_referer;
	public String aa_slot_id;
	/**
	 * Written only in getMessageData, so it stays null until getSerData has run once.
	 */
	private String timestamp;

	@Override
	public byte[] getSerData() {
		byte[] data = null;
		Context context = MxStatManager.getInstance().getContext();
		try {
			VLockModelProto.Data pbData = getMessageData(context);
			data = VLockModelProto.Data.toByteArray(pbData);
		} catch (Exception e) {
			MxLogUtils.e("getSerData Exception = ", e);
		}
		return data;
	}
	private VLockModelProto.Data getMessageData(Context context) {
		VLockModelProto.Data data = new VLockModelProto.Data();
		data.content = getMessageContent();
		BaseProto.Base base = BaseUtil.getMessageBase(context);
		// Keeping the Base timestamp lets the verify string name the same moment as the encoded
		// record.
		timestamp = base.timestamp;
		data.base = base;
		MxLogUtils.d("getMessageData data = " + data.toString());
		return data;
	}
	private VLockModelProto.Content getMessageContent() {
		VLockModelProto.Content pbContent = new VLockModelProto.Content();
		pbContent.act = BaseUtil.filter(act);
		pbContent.type = BaseUtil.filter(type);
		pbContent.act_type = BaseUtil.filter(act_type);
		pbContent.channel = BaseUtil.filter(channel);
		pbContent.channel_category = BaseUtil.filter(channel_category);
		pbContent.channel_category_small = BaseUtil.filter(channel_category_small);
		pbContent.th_id = BaseUtil.filter(th_id);
		pbContent.aa_name = BaseUtil.filter(aa_name);
		pbContent.aa_referer = BaseUtil.filter(aa_referer);
		pbContent.aa_slot_id = BaseUtil.filter(aa_slot_id);
		return pbContent;
	}

	@Override
	public int getSerType() {
		return EnumUtil.SerType.v_manager_pb.getValue();
	}

	@Override
	public String getVerifyInfo() {
		// Uses the raw act_type, not the filtered copy; for act_type "open" and timestamp "1700"
		// this yields "&v_manager_act_type=open&timestamp=1700&ver=" followed by the app version
		// name.
		String vmanager_act_type = "&v_manager_act_type=" + act_type;
		String time = "&timestamp=" + timestamp;
		Context context = MxStatManager.getInstance().getContext();
		String ver    = "&ver=" + PhoneUtils.getVersionName(context);
		return vmanager_act_type + time + ver;
	}

}
