/*
 * Metadata record for an episode's audio, video and slim-video streams, each with RTP and RTCP
 * lists of Long chunk values and matching String lists. The raw streamInfos text stays private and
 * is reachable only as decoded bytes.
 */
package com.vallenix.zebra.live.common.data.episode

import android.util.Base64

import com.vallenix.zebra.live.common.data.BaseData

data class MediaMeta(
    val pathPrefix: String? = null,
    val encryptInfo: EncryptInfo? = null,
    val audioRtpChunks: List<Long>? = null,
    val audioRtcpChunks: List<Long>? = null,
    val videoRtpChunks: List<Long>? = null,
    val videoRtcpChunks: List<Long>? = null,
    val videoSlimRtpChunks: List<Long>? = null,
    val videoSlimRtcpChunks: List<Long>? = null,
    val chf: Int = 0,
    val audioRtpChunkCHV: List<String>? = null,
    val audioRtcpChunkCHV: List<String>? = null,
    val videoRtpChunkCHV: List<String>? = null,
    val videoRtcpChunkCHV: List<String>? = null,
    val videoSlimRtpChunkCHV: List<String>? = null,
    val videoSlimRtcpChunkCHV: List<String>? = null,
    private val streamInfos: String? = null
) : BaseData() {
    /**
     * This is declared in the class body, so the data-class equals, hashCode, copy and toString
     * ignore this cache, and a copy starts with it empty.
     */
    private var decodedStreamInfo: ByteArray? = null

    // Decodes the Base64 stream info on first use and caches the result; invalid input yields null.
    fun getDecodedStreamInfo(): ByteArray? {
        // A null result from missing or invalid input is not cached, so decoding is tried again on
        // every call.
        if (decodedStreamInfo == null) {
            decodedStreamInfo = try {
                streamInfos?.let { Base64.decode(it, Base64.DEFAULT) }
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        return decodedStreamInfo
    }
}
