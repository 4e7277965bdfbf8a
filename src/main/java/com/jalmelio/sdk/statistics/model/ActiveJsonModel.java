/*
 * Builds the JSON payload and verify string for a plain "active" event. Control runs getSerData,
 * then getJsonData, which puts a one-element "content" array from getJsonContent and a "base"
 * object from BaseUtil.getJsonBase(context, install), and finally turns the JSON text into bytes.
 * The caller-set fields are pack, which goes into content, and install, which goes only to the
 * base builder. getSerType reports json and getVerifyInfo builds its string without any state from
 * serialization.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.OrderedJsonArray;
import com.jalmelio.sdk.statistics.utils.OrderedJsonObject;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

import org.json.JSONException;

/**
 * 转化成json格式，激活
 * 
 * @see com.jalmelio.sdk.statistics.IStatModel
 */
public class ActiveJsonModel implements IStatModel {
	private static final long serialVersionUID = 1L;
	private String type = "base";
	private String act = "active";
	private String homepackage;
	public String pack;
	/**
	 * Passed to BaseUtil.getJsonBase rather than into content; as a long field it is 0 when never
	 * set.
	 */
	public long install;

	/**
	 * 获取序列化后的数据，本例为json字符串的byte数组
	 * 
	 * @see com.jalmelio.sdk.statistics.IStatModel#getSerData()
	 * @return byte[] serData
	 */
	@Override
	public byte[] getSerData() {
		Context mContext = MxStatManager.getInstance().getContext();
		byte[] serData = null;
		// Exceptions are logged and swallowed, so a failure produces a null return instead of a
		// throw.
		try {
			OrderedJsonObject data = getJsonData(mContext);
			String jsonStr = data.toString();
			// getBytes with no argument uses the platform default charset.
			serData = jsonStr.getBytes();
		} catch (Exception e) {
			MxLogUtils.e("getSerData Exception = ", e);
		}
		return serData;
	}

	/**
	 * 获取要序列化的数据对象
	 * 
	 * @return OrderedJsonObject 要序列化的数据对象
	 */
	private OrderedJsonObject getJsonData(Context context) {
		OrderedJsonObject data = new OrderedJsonObject();
		OrderedJsonArray content = new OrderedJsonArray();
		// On JSONException the object is returned as filled so far, so "base" can be absent while
		// "content" is present.
		try {
			content.put(getJsonContent());
			data.put("content", content);
			// 基础数据收集
			OrderedJsonObject base = BaseUtil.getJsonBase(context, install);
			data.put("base", base);
		} catch (JSONException e) {
			MxLogUtils.e("getJsonData JSONException = ", e);
		}
		MxLogUtils.d("getJsonData data = " + data);
		return data;
	}

	/**
	 * 获取Content数据生成对象
	 * 
	 * @return OrderedJsonObject
	 * @throws JSONException
	 */
	private OrderedJsonObject getJsonContent() throws JSONException {
		OrderedJsonObject content = new OrderedJsonObject();
		Context mContext = MxStatManager.getInstance().getContext();

		// Queried anew on each call, so a changed home package shows up in later payloads.
		homepackage = PhoneUtils.getCurrentHomePackage(mContext);
		content.put("type", type);
		content.put("act", act);
		content.put("homepackage", homepackage);
		// pack goes to put exactly as the caller assigned it, including null.
		content.put("pack", pack);
		
		return content;
	}

	/**
	 * 获取数据序列化类型
	 * 
	 * @return int 转化成json格式
	 */
	@Override
	public int getSerType() {
		return EnumUtil.SerType.json.getValue();
	}

	/**
	 * 获取验证信息
	 * 
	 * @return String verify_info 
	 */
	@Override
	public String getVerifyInfo() {
		Context mContext = MxStatManager.getInstance().getContext();
		String mVersion = PhoneUtils.getVersionName(mContext);
		// Gives "&act=active&ver=<version>"; with no timestamp the result does not depend on
		// whether getSerData ran first.
		String verify_info = "&ver=" + mVersion;
		verify_info = "&act=active" + verify_info;
		return verify_info;
	}

}
