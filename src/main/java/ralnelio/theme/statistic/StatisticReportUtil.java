package ralnelio.theme.statistic;

import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.model.ActiveLauncherThemeJsonModel;

public class StatisticReportUtil {

	/**
	 * Reports that this theme is active, with its own package.
	 */
	public static void reportActive() {
		ActiveLauncherThemeJsonModel model = new ActiveLauncherThemeJsonModel();
		// This needs MxStatManager.init first, because getContext is null before it.
		model.pack = MxStatManager.getInstance().getContext().getPackageName();
		MxStatManager.getInstance().report(model);
	}
}
