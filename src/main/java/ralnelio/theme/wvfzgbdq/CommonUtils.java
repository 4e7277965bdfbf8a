package ralnelio.theme.wvfzgbdq;

import android.content.Context;

import com.jalmelio.sdk.statistics.utils.MxConfigUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CommonUtils {

	/**
	 * The sources the launcher can be downloaded from. Entry 0 is the official site, which no
	 * market app handles, so its resolve_info is null.
	 */
	public static ArrayList<HashMap<String, Object>> configMarketsList(Context context) {
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> official = new HashMap<String, Object>();
		official.put("name", "魔秀官网");
		// the app's channel is the statistics SDK's child, one manifest setting
		official.put("channel_name", MxConfigUtils.getChild(context));
		// HashMap keeps the null value. Callers tell this entry apart by a null resolve_info.
		official.put("resolve_info", null);
		// It is added first, so it is always entry 0.
		list.add(official);
		return list;
	}
}
