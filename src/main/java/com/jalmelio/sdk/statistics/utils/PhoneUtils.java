/*
 * Reads device and app facts from Android system services: device id, Android ID, network class,
 * wifi MAC, screen size, an IPv4 address, app version, locale, the default home package and the
 * launcher-listed activities. The device id, MAC, IP and version readers catch failures, log
 * through MxLogUtils and return "" or 0 instead of throwing; the other readers have no catch.
 * Every method except getLocalIpAddress reads through the given Context.
 */
package com.jalmelio.sdk.statistics.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Device and app facts collected into each record's base.
 */
public class PhoneUtils {

	/**
	 * Empty when the device id can't be read (no permission, or no telephony).
	 */
	public static String getImei(Context context) {
		// The catch covers a missing phone-state permission and a device with no telephony
		// service; a null from getDeviceId is passed through unchanged.
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			return tm.getDeviceId();
		} catch (Exception e) {
			MxLogUtils.w("getImei failed");
			return "";
		}
	}

	public static String getAndroidID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Wifi, or the mobile generation by network subtype; noNetStatus when nothing is connected.
	 */
	public static EnumUtil.NetStatus getCurNetWorkForWifiOrG(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager is treated like no active network.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return EnumUtil.NetStatus.noNetStatus;
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return EnumUtil.NetStatus.wifiNetStatus;
		}
		// Connected but not wifi: the subtype decides. The listed old types give 2G, LTE gives 4G,
		// and any other subtype, e.g. NETWORK_TYPE_UMTS or an unknown one, counts as 3G.
		switch (info.getSubtype()) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				return EnumUtil.NetStatus.twoGNetStatus;
			case TelephonyManager.NETWORK_TYPE_LTE:
				return EnumUtil.NetStatus.fourNetStatus;
			default:
				return EnumUtil.NetStatus.threeGNetStatus;
		}
	}

	public static String getMacAdress(Context context) {
		try {
			// WifiManager is taken from the application context, as Android advises, so it holds
			// no reference to an activity.
			WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			return wm.getConnectionInfo().getMacAddress();
		} catch (Exception e) {
			MxLogUtils.w("getMacAdress failed");
			return "";
		}
	}

	/**
	 * The screen as "width x height" in pixels, e.g. "720x1280".
	 */
	public static String getDisplay(Context context) {
		// These metrics follow the current orientation, so a device rotated to landscape reports
		// e.g. "1280x720".
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels + "x" + dm.heightPixels;
	}

	/**
	 * The first IPv4 address of this device that is not a loopback one, or empty.
	 */
	public static String getLocalIpAddress() {
		try {
			// "First" follows the order the system lists interfaces and addresses in; IPv6
			// addresses are skipped, and any exception ends the search with "".
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			MxLogUtils.e("getLocalIpAddress Exception = ", e);
		}
		return "";
	}

	public static String getVersionName(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? "" : info.versionName;
	}

	public static int getVersionCode(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	private static PackageInfo getPackageInfo(Context context) {
		try {
			// Flags 0: the version fields need no extra data.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			MxLogUtils.e("getPackageInfo NameNotFoundException = ", e);
			return null;
		}
	}

	public static String getLocale(Context context) {
		// The locale's toString joins language and country, e.g. "en_US".
		return context.getResources().getConfiguration().locale.toString();
	}

	/**
	 * The package of the default home screen, or empty when none is set.
	 */
	public static String getCurrentHomePackage(Context context) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		ResolveInfo info = context.getPackageManager().resolveActivity(intent,
				PackageManager.MATCH_DEFAULT_ONLY);
		return info == null || info.activityInfo == null ? "" : info.activityInfo.packageName;
	}

	/**
	 * Every activity that the launcher lists.
	 */
	public static List<ResolveInfo> getAppList(Context context) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		// One ResolveInfo per launchable activity, so an app with two launcher entries appears
		// twice.
		return context.getPackageManager().queryIntentActivities(intent, 0);
	}
}
