/*
 * Installs one shared instance as the process-wide default handler for uncaught exceptions and
 * remembers the handler that was set before. When a thread dies from an uncaught throwable,
 * uncaughtException logs the device brand, model and message. It then hands the throwable to that
 * earlier handler. init must run before a crash for any of this to take effect, and the instance
 * comes from the companion's lazily created singleton.
 */
package com.lw.common.utils

import android.content.Context
import android.os.Build
import android.util.Log
import java.lang.Thread.UncaughtExceptionHandler

/**
 * 用于捕获全局异常的工具类(未捕获异常)
 */
class CrashHandler private constructor() : UncaughtExceptionHandler {
    /**
     * Captured in init. It is null if init never ran or if no default handler existed at that
     * time.
     */
    private var defaultUncaughtExceptionHandler: UncaughtExceptionHandler? = null
    private var mContext: Context? = null

    fun init(context: Context?) {
        mContext = context
        // 获取默认的异常处理器
        defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        // 设置该类为全局异常处理类
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     * A non-null Throwable is logged by handlerException and then passed on to the handler that was
     * there before init, which ends the process.
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        if (isHandler(ex)) {
            handlerException(ex)
            // When no handler existed before init, nothing more happens after logging.
            defaultUncaughtExceptionHandler?.uncaughtException(thread, ex)
        } else {
            defaultUncaughtExceptionHandler!!.uncaughtException(thread, ex)
        }
    }

    /**
     * 自定义的异常处理
     * @param ex 遇到的异常
     */
    private fun handlerException(ex: Throwable) {
        // Logged at debug level under the tag "handlerException". Only the message is written, not
        // the stack trace.
        Log.d(
            "handlerException",
            "设备型号：" + Build.BRAND + "-" + Build.MODEL + "；崩溃原因：" + ex.message
        )
    }

    /**
     * 判断异常是否为空，如果异常不为空处理异常，否则系统处理异常
     * @param ex 遇到的异常对象
     */
    private fun isHandler(ex: Throwable?): Boolean {
        return ex != null
    }

    companion object {
        // 该实例对象
        private var mCrashHandler: CrashHandler? = null
        private val lock = Any()
        /**
         * Created on first read while holding lock, so every caller gets the same object. The
         * getter never returns null despite the nullable type.
         */
        val instance: CrashHandler?
            /**
             * 获取该类的实例对象
             */
            get() = synchronized(lock) {
                // 判断实例对象是否为空
                if (mCrashHandler == null) {
                    synchronized(lock) {
                        if (mCrashHandler == null) {
                            mCrashHandler = CrashHandler()
                        }
                    }
                }
                mCrashHandler
            }
    }
}
