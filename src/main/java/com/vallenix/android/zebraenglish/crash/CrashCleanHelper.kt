/*
 * Counts crashes and, on the third count, wipes the app's internal data and external app
 * directories except one kept file, then kills the process. Its config is observed remotely,
 * parsed, and saved in its own preferences file, which the config field reads at object init.
 * process() sets a one-shot clean flag after wiping; finishWriting() logs and clears it, and
 * discardWriting() resets the count after a delay.
 */
package com.vallenix.android.zebraenglish.crash

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Process
import com.vallenix.android.zebraenglish.crash.data.CrashCleanConfig
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.storage.StorageUtil
import com.zebra.service.config.ConfigServiceApi
import java.io.File
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityStack
import unnamed.AppUtils2
import unnamed.GsonUtils
import unnamed.Logger4
import unnamed.SharedPrefsEditor

object CrashCleanHelper : SharedPrefsEditor {

    override fun startWriting() {
        ConfigServiceApi.switchManager.observeChange(
            key = "android.crashClean.config",
            defaultValue = "",
            scope = MainScope()
        ) { json ->
            config = try {
                // The !! turns a null parse result into an exception, so null or malformed JSON
                // lands in the catch and gives defaults with the switch off.
                GsonUtils.fromJson2(json, CrashCleanConfig::class.java)!!
            } catch (e: Throwable) {
                CrashCleanConfig()
            }
            getPreferences(PREFERENCE_NAME_CRASH_CLEAN_CONFIG).apply {
                // An empty value wipes the stored copy, so the next launch's initializer also
                // falls back to defaults.
                if (json.isEmpty()) {
                    edit().clear().apply()
                } else {
                    edit().putString(KEY_CLEAN_CONFIG, json).apply()
                }
            }
        }
    }

    override fun finishWriting() {
        // Like process() and discardWriting(), this does nothing while the switch is off.
        if (!config.crashCleanSwitch) return

        // 清理掉缓存目录后只记录一次日志以便打点后清掉文件
        getPreferences(PREFERENCE_NAME_CRASH_CLEAN).apply {
            // The flag is 1 only after process() wiped storage, so the log is sent once before
            // clearing.
            if (getInt(KEY_CLEAN_FLAG, 0) == 1) {
                SlsClog.logToConan(CLOG_CRASH_CLEAN)
                edit().clear().apply()
            }
        }
    }

    @SuppressLint("ApplySharedPref")
    override fun process() {
        if (!config.crashCleanSwitch) return

        val preference = getPreferences(PREFERENCE_NAME_CRASH_TIME)
        // Example: stored 0 gives 1 and stored 1 gives 2, both saved before returning; stored 2
        // gives 3, which triggers the wipe.
        val currentCrashCount = preference.getInt(KEY_CRASH_COUNT, 0) + 1
        if (currentCrashCount < 3) {
            // commit() writes synchronously, which matters because a later call may end the
            // process at once.
            preference.edit().putInt(KEY_CRASH_COUNT, currentCrashCount).commit()
            Logger4.getLogger(TAG).info("save crashCount: $currentCrashCount")
            return
        }
        // The internal cache's parent is the app's data directory; the kept name matches the
        // config preferences file, so the switch survives while the crash count file is deleted.
        StorageUtil.instance.apply {
            deleteFileSafely(
                internalCacheDir.parentFile,
                hashSetOf("crash_clean_config.xml")
            )
            deleteFileSafely(
                externalCacheDir.parentFile,
                null
            )
        }
        // 存进打点标志
        getPreferences(PREFERENCE_NAME_CRASH_CLEAN).edit().putInt(KEY_CLEAN_FLAG, 1).commit()

        // The flag was committed after the wipe, which would otherwise delete its file; each
        // tracked activity is then finished before the kill.
        val activities = ActivityStack.activities
        synchronized(activities) {
            activities.forEach {
                it.get()?.finish()
            }
        }
        Process.killProcess(Process.myPid())
        System.exit(0)
    }

    // 冷启动成功一段时间后在后台清空崩溃计数
    @OptIn(DelicateCoroutinesApi::class)
    override fun discardWriting() {
        if (!config.crashCleanSwitch) return
        GlobalScope.launch(Dispatchers.Default) {
            // delay() takes milliseconds, so the default waits 20 seconds before clearing the
            // count.
            delay(config.coldStartSuccessTime)
            getPreferences(PREFERENCE_NAME_CRASH_TIME).edit().clear().apply()
        }
    }

    /*
    删除目录，保留需要保留的文件
     */
    fun deleteFileSafely(file: File?, filterSet: HashSet<String>?) {
        try {
            // A null directory is skipped; exceptions are logged, and the Boolean result is
            // ignored.
            file?.deleteRecursively(filterSet)
            Logger4.getLogger(TAG).info("dir: $file, deleted")
        }catch (e: Throwable) {
            Logger4.getLogger(TAG).error(e, "$file delete error ")
        }
    }

    /*
    待删除的有保留文件则不删，全删了返回
     */
    fun File.deleteRecursively(set: HashSet<String>?): Boolean =
        walkBottomUp()
            .filter { set == null || !set.contains(it.name) }
            .fold(true) { res, it -> (it.delete() || !it.exists()) && res }

    fun getPreferences(name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    private const val TAG = "crash_clean"

    private const val PREFERENCE_NAME_CRASH_TIME = "crash_time"
    private const val KEY_CRASH_COUNT = "crash_count"

    private const val PREFERENCE_NAME_CRASH_CLEAN = "crash_clean"
    private const val KEY_CLEAN_FLAG = "flag_clean"

    private const val CLOG_CRASH_CLEAN = "Crash/Clean"

    private const val PREFERENCE_NAME_CRASH_CLEAN_CONFIG = "crash_clean_config"
    private const val KEY_CLEAN_CONFIG = "clean_config"

    private val context: Context by lazy { AppUtils2.getAppContext() }

    @JvmField
    var config: CrashCleanConfig = getPreferences(PREFERENCE_NAME_CRASH_CLEAN_CONFIG)
        .getString(KEY_CLEAN_CONFIG, "")
        .let {
            try {
                GsonUtils.fromJson2(it, CrashCleanConfig::class.java)!!
            } catch (e: Throwable) {
                CrashCleanConfig()
            }
        }
}
