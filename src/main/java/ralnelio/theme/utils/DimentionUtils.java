package ralnelio.theme.utils;

import android.content.res.Resources;

public class DimentionUtils {

	/**
	 * dp to whole pixels at the system display's density, rounded to the nearest pixel.
	 */
	public static int dip2px(float dpValue) {
		float density = Resources.getSystem().getDisplayMetrics().density;
		// Example: 3dp at density 1.5 gives 4.5 + 0.5 = 5 pixels.
		return (int) (dpValue * density + 0.5f);
	}
}
