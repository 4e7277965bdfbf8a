/*
 * Installs a singleton as the process-wide uncaught exception handler, which saves each crash's
 * stack trace as a statistics record through MxCacheManager on a separate thread. The handler that
 * was in place when the singleton was first created is kept and restored by release. After a
 * 3-second wait that kept handler is called; the process is killed only when no such handler
 * exists.
 */
package com.jalmelio.sdk.statistics.handler;

import android.os.Looper;

import com.jalmelio.sdk.statistics.AMetaData;
import com.jalmelio.sdk.statistics.MxCacheManager;
import com.jalmelio.sdk.statistics.model.ErrorInfoPbModel;
import com.jalmelio.sdk.statistics.utils.EnumUtil;
import com.jalmelio.sdk.statistics.utils.MxLogUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.Thread.UncaughtExceptionHandler;

/**
 * 统计采集异常处理类
 * <p/>
 * 处理程序崩溃异常并记录异常信息
 *
 */
public class MxCrashHandler implements UncaughtExceptionHandler {
    private static volatile MxCrashHandler instance = null;
    private UncaughtExceptionHandler mDefaultHandler;

    public static final MxCrashHandler getInstance() {
        if (instance == null) {
            synchronized (MxCrashHandler.class) {
                if (instance == null) {
                    instance = new MxCrashHandler();
                }
            }
        }
        return instance;
    }

    private MxCrashHandler() {
        // Captured at the first getInstance call, so a handler installed after that and before
        // init is not chained.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public void init() {
        MxLogUtils.d("init");
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void release() {
        MxLogUtils.d("release");
        Thread.setDefaultUncaughtExceptionHandler(mDefaultHandler);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        MxLogUtils.d("uncaughtException");
        // handleException returns false on every path, so the previous handler always runs when
        // there is one.
        boolean handled = handleException(ex);
        try {
            // Gives the background thread time to cache the crash record before the default
            // handler runs or the process is killed.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            MxLogUtils.e("uncaughtException InterruptedException = ", e);
        }
        if (!handled && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

    private boolean handleException(final Throwable ex) {
        MxLogUtils.d("handleException");
        if (ex == null) {
            return false;
        }
        new Thread() {
            @Override
            public void run() {
                // Looper.prepare gives the thread a message queue for code that needs one, and
                // Looper.loop keeps the thread running after the write until the process ends.
                Looper.prepare();
                ErrorInfoPbModel emodel = new ErrorInfoPbModel();
                emodel.message = getErrorDetail(ex);
                AMetaData data = AMetaData.getMetaDataFromModel(
                        emodel, EnumUtil.PostType.normal);
                MxCacheManager.getInstance().write(data);
                Looper.loop();
            }
        }.start();
        return false;
    }

    private String getErrorDetail(Throwable err) {
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // The full trace, including its causes, becomes the error message.
        err.printStackTrace(printWriter);
        return writer.toString();
    }

}
