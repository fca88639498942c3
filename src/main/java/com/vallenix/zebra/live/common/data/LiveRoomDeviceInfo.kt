/*
 * Immutable record of a device name, memory value and version string.
 */
package com.vallenix.zebra.live.common.data

data class LiveRoomDeviceInfo(
        val name: String,
        val memory: Long,
        val version: String
) : BaseData()
