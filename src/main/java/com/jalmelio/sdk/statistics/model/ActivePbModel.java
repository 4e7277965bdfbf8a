/*
 * Builds the protobuf payload and verify string for a plain "active" event, with only type, act
 * and home package in the content. getSerData calls getMessageData, which joins content from
 * getMessageContent with a base from BaseUtil.getMessageBase, and encodes the result with
 * ActiveProto.Data.toByteArray. getMessageData also copies base.timestamp into a field that
 * getVerifyInfo reads, so getVerifyInfo must run after getSerData or its string contains
 * "timestamp=null".
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.ActiveProto;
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
public class ActivePbModel implements IStatModel {
	private static final long serialVersionUID = 1L;
	private String type = "base";
	private String act = "active";
	private String homepackage;
	/**
	 * Set only in getMessageData and read only in getVerifyInfo; it links the two calls.
	 */
	private String timestamp;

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
		// Errors are logged and yield a null array, not an exception.
		try {
			ActiveProto.Data data = getMessageData(mContext);
			serData = ActiveProto.Data.toByteArray(data);
		} catch (Exception e) {
			MxLogUtils.e("getSerData Exception = ", e);
		}
		return serData;
	}

	/**
	 * 获取要序列化的数据对象
	 * 
	 * @return ActiveProto.Data 要序列化的数据对象
	 */
	private ActiveProto.Data getMessageData(Context context) {
		ActiveProto.Data data = new ActiveProto.Data();
		// Content is built first, so a failure there leaves the timestamp field unchanged.
		data.content = getMessageContent();
		// 基础数据收集
		BaseProto.Base base = BaseUtil.getMessageBase(context);
		// Copied so that the verify string carries the same timestamp that was encoded in the
		// base.
		timestamp = base.timestamp;
		data.base = base;
		MxLogUtils.d("getMessageData data = " + data.toString());
		return data;
	}

	/**
	 * 获取Content数据生成对象
	 * 
	 * @return ActiveProto.Content
	 */
	private ActiveProto.Content getMessageContent() {
		ActiveProto.Content content = new ActiveProto.Content();
		Context mContext = MxStatManager.getInstance().getContext();

		homepackage = PhoneUtils.getCurrentHomePackage(mContext);
		content.type = BaseUtil.filter(type);
		content.act = BaseUtil.filter(act);
		// No caller-set fields exist here; content is limited to these three filtered values.
		content.homepackage = BaseUtil.filter(homepackage);

		return content;
	}

	/**
	 * 获取数据序列化类型
	 * 
	 * @return int 转化成protoBuffer格式
	 */
	@Override
	public int getSerType() {
		return EnumUtil.SerType.active_pb.getValue();
	}

	/**
	 * 获取验证信息
	 * 
	 * @return String verify_info 
	 */
	@Override
	public String getVerifyInfo() {
		// With timestamp T and version V this yields "&act=active&timestamp=T&ver=V", since the
		// act part is prepended last.
		String verify_info = "&timestamp=" + timestamp;
		Context mContext = MxStatManager.getInstance().getContext();
		String mVersion = PhoneUtils.getVersionName(mContext);
		verify_info = verify_info + "&ver=" + mVersion;
		verify_info = "&act=active" + verify_info;
		return verify_info;
	}
}
