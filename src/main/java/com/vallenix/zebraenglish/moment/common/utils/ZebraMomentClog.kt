/*
 * Lazily creates a single instance and its logger.
 */
package com.vallenix.zebraenglish.moment.common.utils

import unnamed.ClogBuilder
import unnamed.Logger7

class ZebraMomentClog private constructor() {

    companion object {
        val nowInstance: ZebraMomentClog by lazy {
            val clog = ZebraMomentClog()
            // The logger is assigned only as a side effect of first reading nowInstance, so before
            // that it is null.
            logger = ClogBuilder.createClog("ZebraMoment")
            clog
        }
        var logger: Logger7? = null
    }
}
