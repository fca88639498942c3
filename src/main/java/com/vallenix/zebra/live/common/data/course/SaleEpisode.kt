/*
 * Episode with sale-specific fields, whose JSON extension string is decoded into SaleRoomExtension
 * once on first access and then reused.
 */
package com.vallenix.zebra.live.common.data.course

import unnamed.JsonDecoder

class SaleEpisode : Episode() {
    @JvmField
    var sellBackgroundUrl: String? = null
    @JvmField
    var sellWebAppUrl: String? = null
    @JvmField
    var sellShowStartTime: Long = 0
    @JvmField
    var extension: String? = null

    /**
     * Decoded only once, so a later change to extension is not reflected.
     */
    val extensionObj: SaleRoomExtension? by lazy {
        JsonDecoder.fromJson3(extension, SaleRoomExtension::class.java)
    }

    // Live type from the parsed extension, 0 when absent
    fun getSaleMode(): Int {
        return extensionObj?.liveType ?: 0
    }
}
