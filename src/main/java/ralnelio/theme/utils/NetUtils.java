/*
 * Answers only whether a network is connected, by using the SDK's network classification and
 * ignoring which kind it is.
 */
package ralnelio.theme.utils;

import android.content.Context;

import com.jalmelio.sdk.statistics.utils.EnumUtil;

public class NetUtils {

	/**
	 * True when the active network is connected.
	 */
	public static boolean isConnectedNetwork(Context context) {
		return com.jalmelio.sdk.statistics.utils.PhoneUtils.getCurNetWorkForWifiOrG(context)
				!= EnumUtil.NetStatus.noNetStatus;
	}
}
