/*
 * Builds the protobuf payload and verify string for an "active_service" event whose content holds
 * type, act, home package, osbuild and osbuildshanzai. getSerData calls getMessageData, which
 * attaches content from getMessageContent and a base from BaseUtil.getMessageBase and then encodes
 * it with ActiveServiceProto.Data.toByteArray; getSerType reports active_service_pb. The timestamp
 * copied from the base is the state shared with getVerifyInfo, so getVerifyInfo belongs after
 * getSerData. osbuildshanzai is the only caller-set field.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;
import android.os.Build;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.ActiveServiceProto;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

/**
 * 转化成protoBuffer格式，激活
 * 
 * @see com.jalmelio.sdk.statistics.IStatModel
 */
public class ActiveServicePbModel implements IStatModel {
	private static final long serialVersionUID = 1L;
	private String type = "base";
	/**
	 * Matches the "&act=active_service" prefix hardcoded in getVerifyInfo; the two must be changed
	 * together.
	 */
	private String act = "active_service";
	private String homepackage;
	/**
	 * Assigned from base.timestamp in getMessageData; before any getSerData call it is null and
	 * prints as "null".
	 */
	private String timestamp;
	private String osbuild;
	/**
	 * Set by the caller before getSerData; read only while building content.
	 */
	public String osbuildshanzai;

	/**
	 * 获取序列化后的数据，本例为protoBuffer的byte数组
	 * 
	 * @see com.jalmelio.sdk.statistics.IStatModel#getSerData()
	 * @return byte[] serData
	 */
	@Override
	public byte[] getSerData() {
		Context mContext = MxStatManager.getInstance().getContext();
		byte[] serData = null;
		// Failures are logged and produce a null return instead of an exception.
		try {
			ActiveServiceProto.Data data = getMessageData(mContext);
			serData = ActiveServiceProto.Data.toByteArray(data);
		} catch (Exception e) {
			MxLogUtils.e("getSerData Exception = ", e);
		}
		return serData;
	}

	/**
	 * 获取要序列化的数据对象
	 * 
	 * @return ActiveServiceProto.Data 要序列化的数据对象
	 */
	private ActiveServiceProto.Data getMessageData(Context context) {
		ActiveServiceProto.Data data = new ActiveServiceProto.Data();
		// Content comes first, so an exception there skips the timestamp update below.
		data.content = getMessageContent();
		// 基础数据收集
		BaseProto.Base base = BaseUtil.getMessageBase(context);
		// Keeps the encoded timestamp so the verify string can repeat it.
		timestamp = base.timestamp;
		data.base = base;
		MxLogUtils.d("getMessageData data = " + data.toString());
		return data;
	}

	/**
	 * 获取Content数据生成对象
	 * 
	 * @return ActiveServiceProto.Content
	 */
	private ActiveServiceProto.Content getMessageContent() {
		ActiveServiceProto.Content content = new ActiveServiceProto.Content();
		Context mContext = MxStatManager.getInstance().getContext();

		homepackage = PhoneUtils.getCurrentHomePackage(mContext);
		// Build.DISPLAY is the system build display string, refreshed each time.
		osbuild = Build.DISPLAY;

		content.type = BaseUtil.filter(type);
		content.act = BaseUtil.filter(act);
		content.homepackage = BaseUtil.filter(homepackage);
		content.osbuild = BaseUtil.filter(osbuild);
		// Unlike the global service model, content stops here, with no referer or packagename.
		content.osbuildshanzai = BaseUtil.filter(osbuildshanzai);
		return content;

	}

	/**
	 * 获取数据序列化类型
	 * 
	 * @return int 转化成protoBuffer格式
	 */
	@Override
	public int getSerType() {
		return EnumUtil.SerType.active_service_pb.getValue();
	}

	/**
	 * 获取验证信息
	 * 
	 * @return String verify_info 
	 */
	@Override
	public String getVerifyInfo() {
		// With timestamp T and version V the result is "&act=active_service&timestamp=T&ver=V".
		String verify_info = "&timestamp=" + timestamp;
		Context mContext = MxStatManager.getInstance().getContext();
		String mVersion = PhoneUtils.getVersionName(mContext);
		verify_info = verify_info + "&ver=" + mVersion;
		verify_info = "&act=active_service" + verify_info;
		return verify_info;
	}
}
