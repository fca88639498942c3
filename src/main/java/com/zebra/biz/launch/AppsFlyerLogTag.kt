package com.zebra.biz.launch

import com.zebra.lib.log.tags.BizTag

/**
 * The tag text is a fixed string, so log filters depend on it staying unchanged.
 */
class AppsFlyerLogTag : BizTag {
    override val tag: String
        get() = "AppsFlyerInitHelper"
}
