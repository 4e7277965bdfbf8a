/*
 * Builds the protobuf payload and verify string for an "active" event with extra device and caller
 * fields. getSerData calls getMessageData, which attaches content from getMessageContent and a
 * base from BaseUtil.getMessageBase, then encodes it with ActiveGlobalProto.Data.toByteArray;
 * getSerType reports active_global_pb. getMessageData copies the base timestamp into a field, and
 * that field is the only state getVerifyInfo shares with serialization. Every content value passes
 * through BaseUtil.filter before assignment.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;
import android.os.Build;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.ActiveGlobalProto;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

public class ActiveGlobalPbModel implements IStatModel {
	private static final long serialVersionUID = 1L;
	private String type = "base";
	private String act = "active";
	private String homepackage;
	/**
	 * Written only in getMessageData from base.timestamp, so it holds the value from the latest
	 * serialization and is overwritten on each getSerData call.
	 */
	private String timestamp;
	private String osbuild;
	public String osbuildshanzai;
	public String referer;
	public String packagename;

	@Override
	public byte[] getSerData() {
		Context mContext = MxStatManager.getInstance().getContext();
		byte[] serData = null;
		// Failures in building or encoding are logged and turned into a null return.
		try {
			ActiveGlobalProto.Data data = getMessageData(mContext);
			serData = ActiveGlobalProto.Data.toByteArray(data);
		} catch (Exception e) {
			MxLogUtils.e("getSerData Exception = ", e);
		}
		return serData;
	}

	private ActiveGlobalProto.Data getMessageData(Context context) {
		ActiveGlobalProto.Data data = new ActiveGlobalProto.Data();
		// Content is built before base, so if content building throws, the timestamp field keeps
		// its previous value.
		data.content = getMessageContent();
		// 基础数据收集
		BaseProto.Base base = BaseUtil.getMessageBase(context);
		// Keeping the timestamp lets getVerifyInfo send the same value that went into the encoded
		// base.
		timestamp = base.timestamp;
		data.base = base;
		MxLogUtils.d("getMessageData data = " + data.toString());
		return data;
	}

	private ActiveGlobalProto.Content getMessageContent() {
		ActiveGlobalProto.Content content = new ActiveGlobalProto.Content();
		Context mContext = MxStatManager.getInstance().getContext();

		homepackage = PhoneUtils.getCurrentHomePackage(mContext);
		// Build.DISPLAY is the system build display string, read fresh on each call.
		osbuild = Build.DISPLAY;

		// Content holds seven keys, the same as the JSON global model except that there is no pack
		// field.
		content.type = BaseUtil.filter(type);
		content.act = BaseUtil.filter(act);
		content.homepackage = BaseUtil.filter(homepackage);
		content.osbuild = BaseUtil.filter(osbuild);
		content.osbuildshanzai = BaseUtil.filter(osbuildshanzai);
		content.referer = BaseUtil.filter(referer);
		content.packagename = BaseUtil.filter(packagename);

		return content;
	}

	@Override
	public int getSerType() {
		return EnumUtil.SerType.active_global_pb.getValue();
	}

	/**
	 * Call after getSerData: timestamp is only set there, and before that the string holds
	 * "&timestamp=null". For example: "&act=active&timestamp=<ts>&ver=<ver>".
	 */
	@Override
	public String getVerifyInfo() {
		String verify_info = "&timestamp=" + timestamp;
		Context mContext = MxStatManager.getInstance().getContext();
		String mVersion = PhoneUtils.getVersionName(mContext);
		// The version is read from PhoneUtils.getVersionName on each call rather than stored
		// alongside the payload.
		verify_info = verify_info + "&ver=" + mVersion;
		verify_info = "&act=active" + verify_info;
		return verify_info;
	}
}
