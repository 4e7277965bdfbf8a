/*
 * Debug logging wrapper that writes under one fixed tag and only while MxStatConfig.isDebug() is
 * true. Each message is prefixed with the simple class name and line number of the code that
 * called the public logging method, found by reading a fixed depth of the current thread's stack
 * trace. e() also appends the full stack trace of the given throwable.
 */
package com.jalmelio.sdk.statistics.utils;

import android.text.TextUtils;
import android.util.Log;

import com.jalmelio.sdk.statistics.MxStatConfig;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class MxLogUtils {
	private static final String SDK_TAG="mxstat";

	/**
	 * 定义Log值在堆栈中的层级,主要是定义哪层开始定位生效的log
	 */
	private final static int LOG_STACK_INDEX=4;

    public static void v(String msg)
    {
        // The check comes before getFullMessage, so no stack walk happens when debug is off.
        if(MxStatConfig.isDebug())
        {
            Log.v(SDK_TAG, getFullMessage(msg));
        }
    }

    public static void d(String msg)
    {
        if(MxStatConfig.isDebug())
        {
            Log.d(SDK_TAG, getFullMessage(msg));
        }
    }

    public static void i(String msg)
    {
        if(MxStatConfig.isDebug())
        {
            Log.i(SDK_TAG, getFullMessage(msg));
        }
    }

    public static void w(String msg)
    {
        if(MxStatConfig.isDebug())
        {
            Log.w(SDK_TAG, getFullMessage(msg));
        }
    }

    public static void e(String msg, Throwable e)
    {
        if(MxStatConfig.isDebug())
        {
            Log.e(SDK_TAG, getFullMessage(msg) + getErrorDetail(e));
        }
    }

	/**
	 * @param msg 基础信息
	 * @return 定位信息+基础信息
	 */
	private static String getFullMessage(String msg){
		String headString = "";
		try
		{
			StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
			// The fixed index assumes exactly one public logging method sits between
			// getFullMessage and the caller; adding another wrapper layer would shift the reported
			// frame to the wrong place.
			StackTraceElement targetElement = traceElements[LOG_STACK_INDEX];
			String className = targetElement.getClassName();
			// Keeps the part after the last dot, e.g. "a.b.Foo" becomes "Foo".
			String[] classNameInfo = className.split("\\.");
			if (classNameInfo.length > 0)
			{
				className = classNameInfo[classNameInfo.length - 1];
			}
			int lineNumber = targetElement.getLineNumber();
			headString = "(" + className + ":" + lineNumber + ")";
		} catch (Exception e){}

		// Any failure in the stack lookup leaves the prefix empty, and an empty or null message is
		// logged as "executed".
		return headString + (TextUtils.isEmpty(msg) ? "executed" : msg);
	}

    /**
     * A null throwable adds nothing; otherwise its printed stack trace is captured as text.
     */
    private static String getErrorDetail(Throwable err){
        if(err == null){
            return "";
        }

        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        err.printStackTrace(printWriter);
        return writer.toString();
    }
}
