/*
 * Builds the report of hidden apps. A caller fills the list e with names, and getSerData turns
 * each name into one AppHideProto.E entry under a Content with the fixed type and act, adds a
 * BaseUtil base block and encodes the Data message. The base timestamp is saved during that build
 * and read by getVerifyInfo, so verification info should be taken after serialization.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.AppHideProto;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

public class AppHidePbModel implements IStatModel {
	private static final long serialVersionUID = 1L;
	private String type = "biz";
	private String act = "app_hide";
	/**
	 * May be left null; getE then replaces it with an empty list, so the field is non-null after
	 * the first serialization.
	 */
	public List<String> e;

	private String timestamp;

	public AppHidePbModel() {
	}

	/**
	 * Null is returned when building or encoding throws; the exception is only logged.
	 */
	@Override
	public byte[] getSerData() {
		Context context = MxStatManager.getInstance().getContext();
		byte[] data = null;
		try {
			AppHideProto.Data messageData = getMessageData(context);
			data = AppHideProto.Data.toByteArray(messageData);
		} catch (Exception e) {
			MxLogUtils
					.e("getSerData Exception = ", e);
		}
		return data;
	}

	private AppHideProto.Data getMessageData(Context context) {
		AppHideProto.Data data = new AppHideProto.Data();
		AppHideProto.Content content = getMessageContent();
		data.content = content;
		BaseProto.Base base = BaseUtil.getMessageBase(context);
		timestamp = base.timestamp; // 信息验证时使用
		data.base = base;

		MxLogUtils.d(
				"getMessageData data = " + data.toString());
		return data;
	}

	private AppHideProto.Content getMessageContent() {
		AppHideProto.Content content = new AppHideProto.Content();
		content.type = BaseUtil.filter(this.type);
		content.act = BaseUtil.filter(this.act);
		content.e = getE();
		return content;
	}

	/**
	 * Makes an array of the list's size and fills it in iteration order: a list of two names gives
	 * two entries, the first name's entry at index 0. An empty or null list gives a zero-length
	 * array.
	 */
	private AppHideProto.E[] getE() {
		if (this.e == null) {
			this.e = new ArrayList<String>();
		}

		int listSize = this.e.size();
		AppHideProto.E[] info = new AppHideProto.E[listSize];
		int count = 0;
		for (String componentName : this.e) {
			AppHideProto.E e = new AppHideProto.E();
			e.composename = BaseUtil.filter(componentName);
			info[count] = e;
			count++;
		}
		return info;
	}

	@Override
	public int getSerType() {
		return EnumUtil.SerType.app_hide_pb.getValue();
	}

	/**
	 * Yields "&act=app_hide&timestamp=<base timestamp>&ver=<version name>"; before any getSerData
	 * call the timestamp part is "null".
	 */
	@Override
	public String getVerifyInfo() {
		// 需要被验证的部分
		String t = "&timestamp=" + this.timestamp;
		Context context = MxStatManager.getInstance().getContext();
		String v = "&ver=" + PhoneUtils.getVersionName(context);

		return "&act=" + this.act + t + v;
	}

}
