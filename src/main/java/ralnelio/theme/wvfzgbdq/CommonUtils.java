package ralnelio.theme.wvfzgbdq;

import android.content.Context;

import com.jalmelio.sdk.statistics.utils.MxConfigUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CommonUtils {

	// meta-data in the manifest that names the app's channel
	private static final String CHANNEL_KEY = "MX_CHANNEL";

	/**
	 * The sources the launcher can be downloaded from. Entry 0 is the official site, which no
	 * market app handles, so its resolve_info is null.
	 */
	public static ArrayList<HashMap<String, Object>> configMarketsList(Context context) {
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> official = new HashMap<String, Object>();
		official.put("name", "魔秀官网");
		official.put("channel_name", MxConfigUtils.getMetaData(context, CHANNEL_KEY));
		official.put("resolve_info", null);
		list.add(official);
		return list;
	}
}
