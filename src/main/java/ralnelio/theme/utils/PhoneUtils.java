package ralnelio.theme.utils;

import android.content.Context;

public class PhoneUtils {

	/**
	 * The screen's width in pixels.
	 */
	public static int getDisplayWidth(Context context) {
		// Uses the context's own display metrics, unlike dip2px, which reads the system's.
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * The screen's height in pixels.
	 */
	public static int getDisplayHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
