/*
 * Holds one tagged clog logger for recording, created on the first access of clog.
 */
package com.zebra.service.recognize

import com.vallenix.android.zebraenglish.log.clog.ClogCategory

import unnamed.Logger7
import unnamed.TaggedClogLogger

object RecognizeServices {

    val clog: Logger7 by lazy {
        TaggedClogLogger("record", "common", ClogCategory.CONAN)
    }
}
