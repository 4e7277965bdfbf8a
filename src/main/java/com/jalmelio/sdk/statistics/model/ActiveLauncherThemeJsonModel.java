/*
 * Builds the JSON payload and verify string for an "active" event whose content holds only type,
 * act, home package and pack, with base data from the one-argument BaseUtil.getJsonBase. Control
 * runs getSerData, then getJsonData, then getJsonContent; failures are logged and end either in a
 * partly filled object or in a null byte array. getSerType reports json, and getVerifyInfo returns
 * "&act=active&ver=<version>" without needing getSerData to have run.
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

public class ActiveLauncherThemeJsonModel implements IStatModel {
	private static final long serialVersionUID = 1L;
	private String type = "base";
	private String act = "active";
	private String homepackage;
	/**
	 * The only caller-supplied content value; set it before getSerData.
	 */
	public String pack;

	@Override
	public byte[] getSerData() {
		Context mContext = MxStatManager.getInstance().getContext();
		byte[] serData = null;
		// Any exception is logged and the method returns null.
		try {
			OrderedJsonObject data = getJsonData(mContext);
			String jsonStr = data.toString();
			// Encoded with the platform default charset.
			serData = jsonStr.getBytes();
		} catch (Exception e) {
			MxLogUtils.e("getSerData Exception = ", e);
		}
		return serData;
	}

	private OrderedJsonObject getJsonData(Context context) {
		OrderedJsonObject data = new OrderedJsonObject();
		OrderedJsonArray content = new OrderedJsonArray();
		try {
			content.put(getJsonContent());
			data.put("content", content);
			// 基础数据收集
			OrderedJsonObject base = BaseUtil.getJsonBase(context);
			data.put("base", base);
		} catch (JSONException e) {
			MxLogUtils.e("getJsonData JSONException = ", e);
		}
		MxLogUtils.d("getJsonData data = " + data);
		return data;
	}

	private OrderedJsonObject getJsonContent() throws JSONException {
		OrderedJsonObject content = new OrderedJsonObject();
		Context mContext = MxStatManager.getInstance().getContext();

		// Refreshed on every call; the field is only read when building content.
		homepackage = PhoneUtils.getCurrentHomePackage(mContext);
		content.put("type", type);
		content.put("act", act);
		content.put("homepackage", homepackage);
		content.put("pack", pack);
		
		return content;
	}

	@Override
	public int getSerType() {
		return EnumUtil.SerType.json.getValue();
	}

	@Override
	public String getVerifyInfo() {
		Context mContext = MxStatManager.getInstance().getContext();
		String mVersion = PhoneUtils.getVersionName(mContext);
		String verify_info = "&ver=" + mVersion;
		verify_info = "&act=active" + verify_info;
		return verify_info;
	}

}
