/*
 * Process-wide singleton that buffers statistics entries under a cache directory and uploads them
 * from one background HandlerThread. Writes and upload passes from this class run as messages on
 * that thread's handler, so they never run at the same time. A connectivity broadcast starts a
 * pass: it takes an exclusive file lock, posts the cached entries it reads, re-caches each
 * failure, and re-queues itself every 950 ms while entries remain and PostRecord allows. When it
 * stops, the lock is released and the counters reset.
 */
package com.jalmelio.sdk.statistics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import com.jalmelio.sdk.statistics.handler.MxCacheHandler;
import com.jalmelio.sdk.statistics.handler.MxPostHandler;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;
import com.jalmelio.sdk.statistics.utils.NetworkUtils;
import com.jalmelio.sdk.statistics.utils.PhoneUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.List;

public class MxCacheManager {
	/**
	 * Ends with a slash; handed to MxCacheHandler for both reads and appends.
	 */
	private String cacheDir = null;

	/**
	 * Non-null while this process holds the upload lock; kept across passes so later passes skip
	 * taking it again.
	 */
	private FileLock postLock = null;
	private RandomAccessFile lockFile;

	/**
	 * Counts posts across passes during one lock hold; reset when the lock is taken and when it is
	 * released.
	 */
	private PostRecord record = new PostRecord();

	private Context mContext = null;
	private Handler cachePostHandler;
	private HandlerThread cachePostThread;
	private static final int MSG_POST_CACHE = 0x110;
	private static final int MSG_WRITE_CACHE = 0x111;

	private static volatile MxCacheManager instance = null;
	/**
	 * Lazy singleton with double-checked locking on a volatile field.
	 */
	public static final MxCacheManager getInstance() {
		if (instance == null) {
			synchronized (MxCacheManager.class) {
				if (instance == null) {
					instance = new MxCacheManager();
				}
			}
		}

		return instance;
	}

	/**
	 * Needs MxStatManager to have a context already; getFilesDir failure falls back to external
	 * storage.
	 */
	private MxCacheManager() {
		mContext = MxStatManager.getInstance().getContext();
        try {
            cacheDir = mContext.getFilesDir().getAbsolutePath() + "/mxstat/";
        } catch (Exception e) {
            cacheDir = Environment.getExternalStorageDirectory() + "/mxstat/";
            MxLogUtils.e("getFilesDir Exception = ", e);
        }
		// The thread must exist before the receiver is registered, because onReceive sends to
		// cachePostHandler.
		initCachePostThread();
		initReceiver();
		initPostLock();
	}

	private void initReceiver() {
    	MxLogUtils.d("initReceiver");
        StatPollingReceiver receiver = new StatPollingReceiver();
        // Each connectivity change queues one upload pass.
        IntentFilter intentFilter = new IntentFilter (ConnectivityManager.CONNECTIVITY_ACTION);
        MxStatManager.getInstance().getContext().registerReceiver(receiver, intentFilter);
    }

    private void initCachePostThread() {
		MxLogUtils.d("initCachePostThread");
		cachePostThread = new HandlerThread("cache-post");
		cachePostThread.start();
		cachePostHandler = new Handler(cachePostThread.getLooper()) {
			@Override
            public void handleMessage(Message msg) {
				int mWhat = msg.what;
				if (MSG_POST_CACHE == mWhat) {
					MxLogUtils.d("receive MSG_POST_CACHE");
					// Without a network the pass is skipped and the lock is left as it is.
					EnumUtil.NetStatus currentNet = PhoneUtils.getCurNetWorkForWifiOrG(mContext);
					if (currentNet != EnumUtil.NetStatus.noNetStatus) {
						startCachePost();
					} else {
						MxLogUtils.d("no net or cache, ignore");
					}
				} else if (MSG_WRITE_CACHE == mWhat) {
					AMetaData metaData = (AMetaData) msg.obj;
					MxCacheHandler.append(cacheDir, metaData);
				}
			}
		};
	}

    private void initPostLock() {
		MxLogUtils.d("initPostLock");
		String postLockPath = null;
        try {
            postLockPath = mContext.getFilesDir().getAbsolutePath() + "/.postlock";
        } catch (Exception e) {
            MxLogUtils.e("getFilesDir Exception = ", e);
            postLockPath = Environment.getExternalStorageDirectory() + "/.postlock";
        }
		File postLockFile = new File(postLockPath);
		try {
			// An existing file is reused; on IOException lockFile stays null and later lock
			// attempts fail inside the caught exception.
			postLockFile.createNewFile();
			lockFile = new RandomAccessFile(postLockFile, "rw");
		} catch (IOException e) {
			MxLogUtils.e("initPostLock IOException = ", e);
		}
    }
	
	/**
	 * Returns at once; the append runs 50 ms later on the cache-post thread.
	 */
	public void write(AMetaData metaData) {
    	MxLogUtils.d("write");
		Message msg = cachePostHandler.obtainMessage();
		msg.what = MSG_WRITE_CACHE;
		msg.obj = metaData;
		cachePostHandler.sendMessageDelayed(msg, 50);
	}

    private void startCachePost() {
		MxLogUtils.d("startCachePost");
		if (postLock == null) {
			if (!getPostLock()) {
				MxLogUtils.d("getPostLock failed");
				return;
			}
		}
		// An empty read means nothing to post, so the pass ends and releases the lock.
		List<AMetaData> list = MxCacheHandler.read(cacheDir, 1);
		boolean continueToRead = !list.isEmpty();

		for (int i = 0; i < list.size(); i++) {
			MxLogUtils.d("post index = " + i);
			AMetaData mData = list.get(i);
			boolean result = MxPostHandler.postData(mData);
			if (result) {
				MxLogUtils.d("postSucceed");
				record.onSuccess();
			} else {
				MxLogUtils.d("postFailed do cache");
				// Once false it stays false for the rest of this batch, but later entries are
				// still posted and each failure is re-cached.
				continueToRead = record.onFail() ? continueToRead : false;
				// Puts the failed entry back into the cache so it is not lost.
				write(mData);
			}
		}

		MxLogUtils.d("continueToRead = " + continueToRead);
		if (continueToRead) {
			MxLogUtils.d("sendEmptyMessageDelayed MSG_POST_CACHE");
			// The next pass keeps the lock and the counters.
			cachePostHandler.sendEmptyMessageDelayed(MSG_POST_CACHE, 950);
		} else {
			releasePostLock();
		}
	}

    private boolean getPostLock() {
    	MxLogUtils.d("getPostLock");
        try {
        	// tryLock does not block and returns null while another process holds the lock;
        	// exceptions are caught and leave postLock null.
        	postLock = lockFile.getChannel().tryLock();
        } catch(Exception e) {
        	MxLogUtils.w("getPostLock Exception, failed");
        }
        if (postLock == null) {
        	return false;
        } else {
        	record.reset();
        	return true;
        }
    }
    
    private void releasePostLock() {
    	MxLogUtils.d("releasePostLock");
        if (postLock != null) {
            try {
                postLock.release();
            } catch (IOException e) {
            	MxLogUtils.e("releasePostLock IOException = ", e);
            }
            postLock = null;
        }
        // Counters reset even when no lock was held.
        record.reset();
    }
    
    public class StatPollingReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        	MxLogUtils.d("onReceive pid = " + Process.myPid() + " action = " + intent.getAction());
            cachePostHandler.sendEmptyMessage(MSG_POST_CACHE);
        }
    }

    public class PostRecord {
    	/**
    	 * Posts per counting window; fail limits apply within one window.
    	 */
    	private static final int COUNT_CYCLE = 30;
    	/**
    	 * The fifth failure in a window stops the passes.
    	 */
    	private static final int FAIL_ALLOWED = 5;

    	int total = 0;
    	int fail = 0;

    	private PostRecord() {
    	}

    	private void reset() {
    		MxLogUtils.d("reset counter");
    		total = 0;
    		fail = 0;
    	}

    	private void onSuccess() {
    		++total;
    		if (total >= COUNT_CYCLE) {
    			reset();
    		}
    	}

    	/**
    	 * @return true if can continue to post
    	 */
    	private boolean onFail() {
    		++total;
    		++fail;
    		// The first failure of a window runs NetworkUtils' ping check; if it fails, uploading
    		// stops at once.
    		if (fail == 1) {
    			boolean ping = NetworkUtils.pingBaidu();
    			if (!ping) {
    				MxLogUtils.d("ping fail stop report");
    				return false;
    			}
    		}
    		// Example: passes on entries 1 to 4, then failures on entries 5, 8, 12, 20 and 25 give
    		// fail 5 and stop, whatever succeeded between them.
    		if (fail >= FAIL_ALLOWED) {
    			MxLogUtils.d("fail too much stop report");
    			return false;
    		} else {
    			// Reaching 30 posts with under five failures opens a fresh window.
    			if (total >= COUNT_CYCLE) {
        			reset();
        		}
        		return true;
    		}
    	}
    }
}
