package com.jalmelio.sdk.statistics;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class MxStatConfig {

	/**
	 * The SDK logs only in a debuggable build of the app.
	 */
	public static boolean isDebug() {
		// This is false before MxStatManager.init, because no context is kept yet, so nothing logs
		// until then.
		Context context = MxStatManager.getInstance().getContext();
		return context != null
				&& (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}
