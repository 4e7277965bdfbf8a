package com.jalmelio.sdk.statistics.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Settings the SDK reads from the app's manifest, and values it keeps between runs.
 */
public class MxConfigUtils {
	// the app's channel, sent as the child of every record
	private static final String CHILD_KEY = "MX_CHANNEL";
	/**
	 * Renaming the file or key loses the stored time, and the next call then records a new first
	 * run.
	 */
	private static final String PREFS_NAME = "mxstat";
	private static final String FIRST_INTO_KEY = "first_into";

	public static String getChild(Context context) {
		return getMetaData(context, CHILD_KEY);
	}

	/**
	 * The time of the first run, stored then and returned unchanged afterwards.
	 */
	public static long getFirstIntoLauncher(Context context) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		long first = sp.getLong(FIRST_INTO_KEY, 0);
		// 0 means never stored. A first run saves the current time, so every later call returns
		// that same value.
		if (first == 0) {
			first = System.currentTimeMillis();
			// commit writes synchronously, so the value is stored before it is returned.
			sp.edit().putLong(FIRST_INTO_KEY, first).commit();
		}
		return first;
	}

	/**
	 * A string meta-data value of the app's application element, or null when it has none.
	 */
	public static String getMetaData(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			// getString also gives null when the value is not a string, e.g. a channel written as
			// a plain number.
			return info.metaData == null ? null : info.metaData.getString(key);
		} catch (Exception e) {
			MxLogUtils.e("getMetaData Exception = ", e);
			return null;
		}
	}
}
