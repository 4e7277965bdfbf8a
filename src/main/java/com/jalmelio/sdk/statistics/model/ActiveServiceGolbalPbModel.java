/*
 * Builds the protobuf payload and verify string for an "active_service" event with extra device
 * and caller fields. getSerData calls getMessageData, which combines content from
 * getMessageContent with a base from BaseUtil.getMessageBase and encodes it through
 * ActiveServiceGlobalProto.Data.toByteArray; getSerType reports active_service_global_pb.
 * getMessageData saves base.timestamp in a field for getVerifyInfo, so serialization must come
 * first. The public fields osbuildshanzai, referer and packagename are read only while content is
 * built.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;
import android.os.Build;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.ActiveServiceGlobalProto;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

public class ActiveServiceGolbalPbModel implements IStatModel {
	private static final long serialVersionUID = 1L;
	private String type = "base";
	private String act = "active_service";
	private String homepackage;
	/**
	 * Holds the base timestamp from the latest getMessageData call; it is null until the first
	 * getSerData.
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
		// Any exception is logged and null is returned in place of the encoded bytes.
		try {
			ActiveServiceGlobalProto.Data data = getMessageData(mContext);
			serData = ActiveServiceGlobalProto.Data.toByteArray(data);
		} catch (Exception e) {
			MxLogUtils.e("getSerData Exception = ", e);
		}
		return serData;
	}

	private ActiveServiceGlobalProto.Data getMessageData(Context context) {
		ActiveServiceGlobalProto.Data data = new ActiveServiceGlobalProto.Data();
		// Content is built before base, so if getMessageContent throws, no new timestamp is saved.
		data.content = getMessageContent();
		// 基础数据收集
		BaseProto.Base base = BaseUtil.getMessageBase(context);
		// Saved so that getVerifyInfo reports the same timestamp that was encoded.
		timestamp = base.timestamp;
		data.base = base;
		MxLogUtils.d("getMessageData data = " + data.toString());
		return data;
	}

	private ActiveServiceGlobalProto.Content getMessageContent() {
		ActiveServiceGlobalProto.Content content = new ActiveServiceGlobalProto.Content();
		Context mContext = MxStatManager.getInstance().getContext();

		homepackage = PhoneUtils.getCurrentHomePackage(mContext);
		// Build.DISPLAY is read fresh on each serialization.
		osbuild = Build.DISPLAY;

		content.type = BaseUtil.filter(type);
		content.act = BaseUtil.filter(act);
		content.homepackage = BaseUtil.filter(homepackage);
		content.osbuild = BaseUtil.filter(osbuild);
		// The three public fields go through filter exactly as the caller left them, null if never
		// set.
		content.osbuildshanzai = BaseUtil.filter(osbuildshanzai);
		content.referer = BaseUtil.filter(referer);
		content.packagename = BaseUtil.filter(packagename);

		return content;

	}

	@Override
	public int getSerType() {
		return EnumUtil.SerType.active_service_global_pb.getValue();
	}

	/**
	 * The act prefix must stay "active_service" to match the content act, as in
	 * "&act=active_service&timestamp=<ts>&ver=<ver>".
	 */
	@Override
	public String getVerifyInfo() {
		String verify_info = "&timestamp=" + timestamp;
		Context mContext = MxStatManager.getInstance().getContext();
		// The version is read fresh on each call, so it is not tied to when the payload was built.
		String mVersion = PhoneUtils.getVersionName(mContext);
		verify_info = verify_info + "&ver=" + mVersion;
		verify_info = "&act=active_service" + verify_info;
		return verify_info;
	}
}
