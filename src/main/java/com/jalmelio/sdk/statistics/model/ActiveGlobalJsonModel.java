/*
 * Builds the JSON payload and verify string for an "active" event that carries extra device and
 * caller fields. getSerData calls getJsonData, which pairs a one-element "content" array from
 * getJsonContent with a "base" object from BaseUtil.getJsonBase, then turns the JSON text into
 * bytes; getSerType tags the result as json. The public fields osbuildshanzai, referer,
 * packagename and pack are read only while content is built, so callers set them before
 * getSerData. homepackage and osbuild are refilled on every call, from
 * PhoneUtils.getCurrentHomePackage and Build.DISPLAY.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;
import android.os.Build;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.OrderedJsonArray;
import com.jalmelio.sdk.statistics.utils.OrderedJsonObject;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

import org.json.JSONException;

public class ActiveGlobalJsonModel implements IStatModel {
	private static final long serialVersionUID = 1L;
	/**
	 * type and act are fixed, so every content entry carries type "base" and act "active";
	 * getVerifyInfo hardcodes the same act text separately.
	 */
	private String type = "base";
	private String act = "active";
	private String homepackage;
	private String osbuild;
	public String osbuildshanzai;
	public String referer;
	public String packagename;
	public String pack;

	@Override
	public byte[] getSerData() {
		Context mContext = MxStatManager.getInstance().getContext();
		byte[] serData = null;
		// Any exception while building or encoding is logged and swallowed, so the caller gets
		// null instead of an exception and must handle a null array.
		try {
			OrderedJsonObject data = getJsonData(mContext);
			String jsonStr = data.toString();
			// getBytes with no argument encodes with the platform default charset.
			serData = jsonStr.getBytes();
		} catch (Exception e) {
			MxLogUtils.e("getSerData Exception = ", e);
		}
		return serData;
	}

	private OrderedJsonObject getJsonData(Context context) {
		OrderedJsonObject data = new OrderedJsonObject();
		OrderedJsonArray content = new OrderedJsonArray();
		// If a put throws, the catch only logs and the partly filled object is still returned, for
		// example with "content" but no "base".
		try {
			content.put(getJsonContent());
			data.put("content", content);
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
		homepackage = PhoneUtils.getCurrentHomePackage(mContext);
		osbuild = Build.DISPLAY;
		content.put("type", type);
		content.put("act", act);
		content.put("homepackage", homepackage);
		content.put("osbuild", osbuild);
		// These four come straight from the public fields and are whatever the caller assigned,
		// null if never set.
		content.put("osbuildshanzai", osbuildshanzai);
		content.put("referer", referer);
		content.put("packagename", packagename);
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
		// Built back to front, this gives "&act=active&ver=<version>"; with no timestamp part it
		// does not depend on getSerData having run.
		String verify_info = "&ver=" + mVersion;
		verify_info = "&act=active" + verify_info;
		return verify_info;
	}

}
