/*
 * Forwards log calls to Mars xlog at the matching level. The companion loads the native libraries
 * the first time it is touched. Construction throws unless initialized is true. When a call has no
 * tag and none was given to the constructor, a tag is built from a stack frame: class simple name,
 * method and line.
 */
package com.vallenix.android.zebraenglish.log

import android.util.Log.ASSERT
import android.util.Log.DEBUG
import android.util.Log.ERROR
import android.util.Log.INFO
import android.util.Log.VERBOSE
import android.util.Log.WARN
import com.tencent.mars.xlog.Log
import com.zebra.android.lib.log.LogConfigManager
import java.util.regex.Pattern
import unnamed.Logger

class XlogTree(private val tag: String?) : Logger.Tree() {
    companion object {
        /**
         * Must be set to true before any XlogTree is constructed, or the init block throws.
         */
        var initialized = false

        init {
            System.loadLibrary("c++_shared")
            System.loadLibrary("marsxlog")
        }

        /**
         * Computed once from the configured log directory with "/xlog" appended.
         */
        @JvmStatic
        val logDirPath: String by lazy {
            LogConfigManager.config.zLogConfig.getLogDir() + "/xlog"
        }
    }

    /**
     * Fixed depth of the frame whose class, method and line become the tag.
     */
    private val callStackIndex = 6
    /**
     * Matches trailing anonymous-class suffixes such as "$1$2" so they can be stripped.
     */
    private val anonymousClassPattern = Pattern.compile("(\\$\\d+)+$")

    init {
        if (!initialized) {
            throw IllegalStateException("call XlogTree.init() first")
        }
    }

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        var realTag = tag
        if (realTag == null) {
            realTag = this.tag
            if (realTag == null) {
                val stackTrace = Throwable().stackTrace
                // Throws when the stack is too shallow to reach index 6.
                if (stackTrace.size <= callStackIndex) {
                    throw IllegalStateException(
                        "Synthetic stacktrace didn't have enough elements: are you using proguard?")
                }
                val element = stackTrace[callStackIndex]
                var realName = element.className
                val m = anonymousClassPattern.matcher(realName)
                if (m.find()) {
                    realName = m.replaceAll("")
                }
                // E.g. "com.a.Foo$1" becomes "Foo", giving a tag like "Foo bar() 42 - ".
                realName = realName.substring(realName.lastIndexOf('.') + 1)
                realTag = StringBuilder().append(realName).append(' ')
                    .append(element.methodName).append("() ")
                    .append(element.lineNumber).append(" - ")
                    .toString()
            }
        }
        // Priorities other than these six write nothing.
        when (priority) {
            VERBOSE -> Log.v(realTag, message)
            DEBUG -> Log.d(realTag, message)
            INFO -> Log.i(realTag, message)
            WARN -> Log.w(realTag, message)
            ERROR -> Log.e(realTag, message)
            ASSERT -> Log.f(realTag, message)
        }
    }
}
