package com.vallenix.zebraenglish.moment.common.utils

import unnamed.Clog
import unnamed.createClog

class ZebraMomentClog private constructor() {

    companion object {
        val nowInstance: ZebraMomentClog by lazy {
            val clog = ZebraMomentClog()
            // Logger is set only when nowInstance is first read; until then it stays null.
            logger = createClog("ZebraMoment")
            clog
        }
        var logger: Clog? = null
    }
}
