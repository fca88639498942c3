/*
 * A startup component that runs after the MMKV anchor and ZebraLibCommonStartUp and initialises
 * the product config, activity and session managers off the main thread. It then extracts the
 * bundled fonts in the background and installs lantingheiTypeface as Typeface.SERIF. create
 * returns null at once while the coroutine finishes later, so the font may not yet be replaced
 * when startup completes.
 */
package com.vallenix.android.zebraenglish.startup

import android.content.Context
import android.graphics.Typeface
import com.vallenix.android.zebraenglish.util.FontUtils
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.executor.ExecutorManager
import com.zebra.android.common.util.ProductConfigManager
import java.io.File
import java.lang.reflect.Field
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityManager2
import unnamed.AppContextProvider
import unnamed.Logger4
import unnamed.UserSessionManager
import unnamed.ZipUtils

class ZebraLibCommonIOStartUp : AndroidStartup<Any>() {
    /**
     * Dependencies are named by fully qualified class name, so renaming either class without
     * updating these strings breaks the ordering.
     */
    override fun dependenciesByName(): MutableList<String>? {
        return mutableListOf(
            "com.vallenix.android.zebraenglish.startup.anchor.MMKVEndAnchorStartup",
            "com.vallenix.android.zebraenglish.startup.ZebraLibCommonStartUp"
        )
    }

    /**
     * Returning false sends create to the executor from createExecutor instead of the main thread.
     */
    override fun callCreateOnMainThread(): Boolean = false

    override fun create(context: Context): Any? {
        // Called only for the side effect of creating the instance; the result is discarded.
        ProductConfigManager.getInstance()
        ActivityManager2.initialize()
        UserSessionManager.initialize()
        Logger4.tag("Font")
            .info("字体目录：${FontUtils.instance.fontPath}")
        // GlobalScope ties this work to no lifecycle, and create does not wait for it.
        GlobalScope.launch(Dispatchers.Default) {
            //字体解压
            val fontUtils = FontUtils.instance
            //判断所有字体是否都已存在
            if (
                !(File(fontUtils.lantingheiFontPath.value).exists()
                        && File(fontUtils.hannotateFontPath.value).exists()
                        && File(fontUtils.fangzhengbanmaFontPath.value).exists()
                        && File(fontUtils.banmapinyinFontPath.value).exists()
                        && File(fontUtils.fangzhengcuyuanFontPath.value).exists()
                        && File(fontUtils.banmapinyinthinFontPath.value).exists()
                        )
            ) {
                //副线程操作任务
                try {
                    Logger4.tag("Font")
                        .info("开始执行解压" + System.currentTimeMillis())
                    // If any one of the six files is missing, the whole archive is extracted into
                    // fontPath.
                    ZipUtils.unzipAsset(
                        AppContextProvider.getApplication(),
                        "fonts/zebrafont.zip",
                        fontUtils.fontPath
                    )
                    Logger4.tag("Font")
                        .info("执行完解压了" + System.currentTimeMillis())
                    //切换主线程修改系统字体
                } catch (e: Exception) {
                    // A failed extraction is logged but does not stop the main-thread step below.
                    e.printStackTrace()
                    Logger4.tag("Font").error(e)
                }
            }
            withContext(Dispatchers.Main){
                Logger4.tag("Font")
                    .info("开始替换字体" + System.currentTimeMillis())

                // If lantingheiTypeface is null, SERIF is left unchanged.
                FontUtils.instance.lantingheiTypeface?.let {
                    try {
                        val field: Field = Typeface::class.java.getDeclaredField("SERIF")
                        field.isAccessible = true
                        // SERIF is static, hence the null receiver; later serif lookups get the
                        // custom typeface.
                        field.set(null, it)
                    } catch (e: Exception) {
                        Logger4.tag("ApplicationUtil")
                            .errorWithMessage(e, "Can not set custom font instead of SERIF, Exception ")
                    }
                }
            }
        }
        return null
    }

    override fun createExecutor(): Executor {
        return ExecutorManager.c.a().a_4
    }
}
