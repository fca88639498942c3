/*
 * Gives the AppsFlyer service's log lines their business tag.
 */
package com.zebra.biz.launch

import unnamed.TagProvider
import com.zebra.lib.log.tags.BizTag

class AppsFlyerLogTag : TagProvider {
    override fun getTag(): String = "AppsFlyerInitHelper"
}
