/*
 * Installs a process-wide uncaught-exception handler, held as an eagerly created singleton. init
 * stores the given scope and Activity, remembers the handler installed before, and replaces it
 * with this one. Each uncaught exception is then logged and passed to handleException. It is
 * forwarded to the earlier handler when handleException returns true.
 */
package com.fenvatec.ksbao.qshkl;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.fenvatec.biz_base.utils.ChannelNameUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 全局异常捕获处理器
 */

public class AppCrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "AppCrashHandler";
    private static AppCrashHandler INSTANCE = new AppCrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private LifecycleCoroutineScope lifecycleScope;
    private Activity mActivity;
    private Map<String, String> info = new HashMap<>();
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private AppCrashHandler() {
    }

    public static AppCrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(LifecycleCoroutineScope lifecycleScope, Activity mActivity) {
        this.lifecycleScope = lifecycleScope;
        this.mActivity = mActivity;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e(TAG, "thread name " + t.getName() + "\n throw error "+e.getMessage());
        // A null throwable makes handleException return false, so it is logged but not forwarded.
        // Forwarding also needs init to have found a previous handler.
        if (handleException(e) && defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }

    }

    public boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }

        ChannelNameUtil.getChannelName(mActivity);
        return true;
    }
}
