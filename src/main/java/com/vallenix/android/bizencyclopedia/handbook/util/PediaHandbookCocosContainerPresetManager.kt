/*
 * Unpacks a Cocos container archive bundled in the app assets into a directory derived from
 * zipUrl, checks it against an optional MD5 manifest, and registers the resulting path with
 * CocosContainerStore. presetPediaHandbookCocosContainer may return early for the internal
 * environment, a remote switch or a persisted saved flag. Otherwise it does the work on the IO
 * scope and reports the outcome through onEnd. The KV flag and the target directory are the shared
 * state that lets later calls skip unpacking.
 */
package com.vallenix.android.bizencyclopedia.handbook.util

import com.vallenix.android.zebraenglish.storage.getZipDirForZip
import com.google.gson.reflect.TypeToken
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.config.ConfigServiceApi
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AppContextProvider
import unnamed.BizTagProvider
import unnamed.CocosContainerStore
import unnamed.GsonUtils
import unnamed.ZipUtils
import unnamed.KvStorage
import unnamed.Logger
import unnamed.PlaybackListener2
import unnamed.clearDirectory

object PediaHandbookCocosContainerPresetManager : BizTagProvider {
    /**
     * Only used to derive the target directory through getZipDirForZip; the archive itself is read
     * from assets, not downloaded from this URL.
     */
    var zipUrl: String = if (ProductConfigManager.isProduct24000007()) {
        "https://cdn-one.example/conan/creatorProject/encyclopedia/1.0.13/encyclopedia.zip"
    } else {
        "https://cdn-two.example/conan/creatorProject/encyclopedia/1.0.13/encyclopedia.zip"
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling later ones; an uncaught exception is
     * only logged by the handler, and onEnd is then never invoked.
     */
    val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            logTree.error(throwable, "error")
        }
    )

    /**
     * Builds a new PresetManagerTag on every read.
     */
    override val bizTag: PlaybackListener2 get() = PresetManagerTag()

    fun presetPediaHandbookCocosContainer(onEnd: ((Boolean) -> Unit)?) {
        // Internal builds report success without touching disk or the saved flag.
        if (ProductConfigManager.isInternalEnv()) {
            logTree.i("is pedia, no need preset")
            onEnd?.invoke(true)
            return
        }
        // Passes true as the default value of the switch; a switched-off state reports false.
        if (!ConfigServiceApi.switchManager.isSwitchOn(
                "pedia.catalog.presetCocoContainer",
                true
            )
        ) {
            logTree.i("presetPediaHandbookCocosContainer switch off")
            onEnd?.invoke(false)
            return
        }
        // Written only by the existing-directory branch below, so once it is true every later call
        // returns true at this point.
        val hasSave = KvStorage.getStorage("encyclopedia_card", null)
            .getBoolean("pedia_hand_book_cocos_container_has_save", false)
        logTree.i("presetPediaHandbookCocosContainer container saved:$hasSave")
        if (hasSave) {
            onEnd?.invoke(true)
            return
        }
        scope.launch {
            // With no callback the coroutine returns before any unzip, so a null onEnd never
            // presets anything.
            onEnd ?: return@launch
            val targetDir = getZipDirForZip(zipUrl)
            logTree.i("unZipCocosContainer targetDir:${targetDir?.absolutePath}")
            if (targetDir == null) {
                onEnd(false)
                return@launch
            }
            // A directory left by an earlier rename is adopted here and the saved flag is written,
            // so the next call takes the early exit above.
            if (targetDir.exists() && targetDir.length() > 0) {
                logTree.i("unZipCocosContainer container file exists")
                CocosContainerStore.setDir(targetDir.absolutePath)
                KvStorage.getStorage("encyclopedia_card", null)
                    .putBoolean("pedia_hand_book_cocos_container_has_save", true)
                onEnd(true)
                return@launch
            }

            // 先解压到临时目录
            val tempDir = File(targetDir.parent, "${targetDir.name}-tmp").apply {
                if (!exists()) {
                    mkdirs()
                }
            }
            tempDir.exists()
            logTree.i("unZipCocosContainer start unZip ${System.currentTimeMillis()}")
            // Extracting into the sibling temp directory keeps unverified output out of targetDir
            // until the check passes.
            ZipUtils.unzipAsset(
                AppContextProvider.context,
                "pediaHandbookCocosContainer.zip",
                tempDir.absolutePath
            )
            logTree.i("unZipCocosContainer end unZip ${System.currentTimeMillis()}")
            // Yields true when the manifest is absent, false when it cannot be read or parsed, and
            // otherwise the result of checking every listed file.
            val checkRet = run check@{
                val mdFile = File(tempDir, "check_md5_map.json")
                if (!mdFile.exists()) {
                    logTree.i("checkMd5: ${tempDir.name}, check_md5_map.json not found")
                    return@check true
                }
                val mdList: Map<String, String> = try {
                    val mdListJson = FileInputStream(mdFile).use {
                        it.readBytes().toString(Charsets.UTF_8)
                    }
                    GsonUtils.fromJsonMap(mdListJson, object : TypeToken<Map<String, String>>() {})
                } catch (e: Exception) {
                    logTree.error(e, "checkMd5 failed, md5.json fail: ${tempDir.name}")
                    return@check false
                }
                logTree.i("zip: ${tempDir.name}, total file numbers: ${mdList.size}")
                // all stops at the first missing or mismatched file, and an empty manifest passes.
                mdList.all {
                    val file = File(tempDir, it.key)
                    if (!file.exists()) {
                        logTree.d("checkMd5 failed, ${it.key} not exists")
                        return@all false
                    }

                    val md5 = try {
                        // Reads in 2048-byte chunks so a large asset is never held whole in
                        // memory.
                        val digest = MessageDigest.getInstance("MD5")
                        val fis = FileInputStream(file)
                        val byteArray = ByteArray(2048)
                        var bytesCount: Int = fis.read(byteArray)
                        while (bytesCount != -1) {
                            digest.update(byteArray, 0, bytesCount)
                            bytesCount = fis.read(byteArray)
                        }
                        fis.close()
                        val byteData: ByteArray = digest.digest()
                        // Signum 1 keeps the value non-negative, and %032x left-pads with zeros,
                        // so a digest starting with a zero byte still gives 32 hex characters to
                        // compare with the manifest entry.
                        val bigInt = BigInteger(1, byteData)
                        String.format("%032x", bigInt)
                    } catch (e: Exception) {
                        Logger.e(e)
                        ""
                    }
                    if (it.value != md5) {
                        logTree.d("checkMd5 failed!, not match: ${it.key}, zip md5:${it.value}, local md5:$md5")
                        false
                    } else {
                        true
                    }
                }.also { checkRet ->
                    if (checkRet) {
                        logTree.i("checkMd5 done, all file passed!")
                    }
                }
            }
            val ret = if (checkRet) {
                logTree.i("unZipCocosContainer checkMd5 success")
                // The store is pointed at the target path once the rename succeeds. The saved flag
                // is not set on this path, so the next call takes the existing-directory branch.
                // The callback receives the rename result, so a verified unzip still reports false
                // if the rename fails.
                val renamed = tempDir.renameTo(targetDir)
                CocosContainerStore.setDir((if (renamed) targetDir else tempDir).absolutePath)
                renamed
            } else {
                logTree.i("unZipCocosContainer checkMd5 failed")
                // A failed check clears both the temp and the target directories before reporting
                // false.
                tempDir.clearDirectory()
                targetDir.clearDirectory()
                false
            }
            // Runs on the IO dispatcher, not the main thread.
            onEnd(ret)
        }
    }
}
