package com.jalmelio.sdk.statistics;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.jalmelio.sdk.statistics.handler.MxCrashHandler;
import com.jalmelio.sdk.statistics.handler.MxPostHandler;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;

/**
 * Holds the application context for the SDK and sends records to the statistics server.
 */
public class MxStatManager {
	private Context mContext = null;
	private Handler postHandler;

	private static MxStatManager instance = null;

	public static final MxStatManager getInstance() {
		if (instance == null) {
			synchronized (MxStatManager.class) {
				if (instance == null) {
					instance = new MxStatManager();
				}
			}
		}

		return instance;
	}

	private MxStatManager() {
	}

	/**
	 * Keeps the application context, then starts crash capture and the cache manager, whose
	 * receiver posts the cache when connectivity changes. Only the first call does anything.
	 */
	public synchronized void init(Context context) {
		if (mContext != null) {
			return;
		}
		// The singleton keeps the application context, not the caller's, so it holds nothing tied
		// to one screen's lifetime.
		mContext = context.getApplicationContext();
		MxLogUtils.d("init");
		// One looper thread posts records one at a time, off the caller's thread. The tests find
		// and idle it by this name.
		HandlerThread postThread = new HandlerThread("stat-post");
		postThread.start();
		postHandler = new Handler(postThread.getLooper());
		MxCrashHandler.getInstance().init();
		MxCacheManager.getInstance();
	}

	public Context getContext() {
		return mContext;
	}

	/**
	 * Posts the record off the main thread; a record that fails to post goes to the cache.
	 */
	public void report(final IStatModel model) {
		// init must run before report, because postHandler exists only after it.
		postHandler.post(new Runnable() {
			@Override
			public void run() {
				AMetaData data = AMetaData.getMetaDataFromModel(model, EnumUtil.PostType.normal);
				// Only a non-200 answer or an exception counts as failure. The same data object is
				// then written to the cache.
				if (!MxPostHandler.postData(data)) {
					MxLogUtils.d("postFailed do cache");
					MxCacheManager.getInstance().write(data);
				}
			}
		});
	}
}
