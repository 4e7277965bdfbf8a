/*
 * Builds a protobuf payload that lists the entries returned by PhoneUtils.getAppList, with
 * per-package details from PackageManager. getSerData calls getMessageData, which joins content
 * from getMessageContent with a base from BaseUtil.getMessageBase and encodes it through
 * AllAppsProto.Data.toByteArray; getSerType reports allapps_pb. getMessageContent fetches the
 * list, and getAppList turns each ResolveInfo into one AllAppsProto.E, filling names, version and
 * system flag. The base timestamp is stored in a field for getVerifyInfo, so getSerData must run
 * first.
 */
package com.jalmelio.sdk.statistics.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.pb.AllAppsProto;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.utils.BaseUtil;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

import java.util.List;

public class AllAppsPbModel implements IStatModel {
	private static final long serialVersionUID = 1L;
	/**
	 * Fixed values, so content always carries type "biz" and act "allapps", matching the act text
	 * in getVerifyInfo.
	 */
	private String type = "biz";
	private String act = "allapps";
	/**
	 * Set from base.timestamp in getMessageData and read by getVerifyInfo; null until the first
	 * serialization.
	 */
	private String timestamp;
	/**
	 * Refilled on each getMessageContent call; only read while building content.
	 */
	private List<ResolveInfo> apps;

	@Override
	public byte[] getSerData() {
		Context mContext = MxStatManager.getInstance().getContext();
		byte[] serData = null;
		try {
			// Any exception from listing, lookup or encoding is logged and turns into a null
			// return.
			AllAppsProto.Data data = getMessageData(mContext);
			serData = AllAppsProto.Data.toByteArray(data);
		} catch (Exception e) {
			MxLogUtils.e("getSerData Exception = ", e);
		}
		return serData;
	}

	private AllAppsProto.Data getMessageData(Context context) {
		AllAppsProto.Data data = new AllAppsProto.Data();
		data.content = getMessageContent();
		// 基础数据收集
		BaseProto.Base base = BaseUtil.getMessageBase(context);
		// Saved so that the verify string repeats the timestamp encoded in the base.
		timestamp = base.timestamp;
		data.base = base;
		MxLogUtils.d("getMessageData data = " + data.toString());
		return data;
	}

	private AllAppsProto.Content getMessageContent() {
		AllAppsProto.Content content = new AllAppsProto.Content();
		Context mContext = MxStatManager.getInstance().getContext();

		apps = PhoneUtils.getAppList(mContext);
		content.type = BaseUtil.filter(type);
		content.act = BaseUtil.filter(act);
		// content.e and content.size both come from the same list, so size equals the array
		// length; 40 resolved entries give size 40 and 40 array slots, even if two entries share a
		// package.
		content.e = getAppList(apps, mContext.getPackageManager());
		content.size = BaseUtil.filter(apps.size());

		return content;
	}

	/**
	 * Returns an array sized to list.size() with one slot per ResolveInfo in list order; index
	 * tracks the next slot to fill.
	 */
	private AllAppsProto.E[] getAppList(List<ResolveInfo> list, PackageManager pm) {
		AllAppsProto.E e;
		int index = 0;
		AllAppsProto.E pbList[] = new AllAppsProto.E[list.size()];
		for (ResolveInfo pack : list) {
			e = new AllAppsProto.E();
			// Both names come from the ResolveInfo itself, so they are set even if the package
			// lookup below fails.
			e.packagename = BaseUtil.filter(pack.activityInfo.packageName);
			e.activityname = BaseUtil.filter(pack.activityInfo.name);
			try {
				// Flags 0 requests only the basic PackageInfo, which is enough for version code,
				// version name and applicationInfo.
				PackageInfo packageinfo = pm.getPackageInfo(pack.activityInfo.packageName, 0);
				e.versioncode = BaseUtil.filter(packageinfo.versionCode);
				e.versionname = BaseUtil.filter(packageinfo.versionName);
				// Title is filled only when FLAG_SYSTEM is set in applicationInfo.flags; for other
				// packages it is left unset.
				if ((packageinfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
					e.issystem = BaseUtil.filter("true");
					e.title = BaseUtil.filter(pm.getApplicationLabel(packageinfo.applicationInfo).toString());
				} else {
					e.issystem = BaseUtil.filter("false");
				}
			} catch (PackageManager.NameNotFoundException e1) {
				MxLogUtils.e("getAppList NameNotFoundException = ", e1);
			}
			// Every entry is stored, whether or not its lookup succeeded, so no slot stays null.
			pbList[index] = e;
			index++;
		}

		return pbList;
	}

	@Override
	public int getSerType() {
		return EnumUtil.SerType.allapps_pb.getValue();
	}

	/**
	 * Call after getSerData: "&act=allapps&timestamp=<ts>&ver=<ver>".
	 */
	@Override
	public String getVerifyInfo() {
		String verify_info = "&timestamp=" + timestamp;
		Context mContext = MxStatManager.getInstance().getContext();
		String mVersion = PhoneUtils.getVersionName(mContext);
		// The version comes from this package through PhoneUtils.getVersionName, not from any
		// listed entry.
		verify_info = verify_info + "&ver=" + mVersion;
		verify_info = "&act=allapps" + verify_info;
		return verify_info;
	}

}
