/*
 * Keeps a stored PDF config number in preferences and deletes cached bitmap files whenever that
 * number differs from the current one.
 */
package com.vallenix.zebra.live.module.keynote.download

import com.vallenix.zebra.live.common.helper.PrefHelper
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory

object PDFCompatManager {
    private val debugLog: ICLogger = LiveClogFactory.createBaseLog("PDFCompatManager")
    private const val PREF_PDF_NAME = "pdf_pref"
    private const val PREF_PDF_KEY = "pdf_config"

    // Clears cached bitmaps when the stored config is missing or differs from the current one
    @JvmStatic
    fun updatePDFConfig() {
        val prefHelper: PrefHelper = PrefHelper(PREF_PDF_NAME)
        // -1 means nothing has been stored yet.
        val localConfig: Int = prefHelper.getInt(PREF_PDF_KEY, -1)
        val config: Int = 1

        // This reduces to localConfig != 1, e.g. first run -1 clears and then 1 skips.
        if (localConfig == -1 || localConfig != -1 && localConfig != config) {
            KeynoteStorageHelper.getInstance()?.removeBitmapFiles()
            debugLog.i("clearBitmap", "localConfig: $localConfig", "config: $config")
        }
        // Written every time, so a later call with the same config does not clear again.
        prefHelper.put(PREF_PDF_KEY, config)
    }
}
