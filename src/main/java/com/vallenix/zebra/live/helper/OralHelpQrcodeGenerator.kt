/*
 * Builds a signed help-chat URL for the current user and turns it into a QR code bitmap.
 * asyncGetHelpQrCodeBitmap first asks UdeskHelpApi for an agent id. On success or error it calls
 * buildUrlWithAgentId, renders the URL as a square bitmap and hands it to the observer. The test
 * or release config is picked once, when the object is first used.
 */
package com.vallenix.zebra.live.helper

import android.graphics.Bitmap
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.common.util.QRCodeUtil
import com.vallenix.zebra.live.data.udesk.UdeskAgent
import com.vallenix.zebra.live.network.ApiCallback
import com.vallenix.zebra.live.network.ApiError
import com.vallenix.zebra.live.network.api.UdeskHelpApi
import com.vallenix.zebra.live.network.udesk.ReleaseUdeskConfig
import com.vallenix.zebra.live.network.udesk.TestUdeskConfig
import com.vallenix.zebra.live.network.udesk.UdeskConfig
import com.zensazo.android.common.util.HexUtils
import java.security.MessageDigest
import java.util.Date
import retrofit2.Call
import unnamed.CharsetConstants
import unnamed.NameValuePair
import unnamed.StringHelper
import unnamed.UrlUtils

object OralHelpQrcodeGenerator {

    private val config: UdeskConfig = if (LiveAndroid.supports.isTest) TestUdeskConfig else ReleaseUdeskConfig

    private fun buildUrlWithAgentId(agentId: String?): String {
        // Current time in milliseconds, sent as the timestamp parameter, while the random text
        // below is sent as nonce.
        val nonce = Date().time.toString()
        // Two random numbers joined as text, not added
        val timestamp = "${Math.random() * Int.MAX_VALUE}${Math.random() * Int.MAX_VALUE}"
        val nameValuePairs = listOf(
            NameValuePair("web_plugin_id", config.webPluginId),
            NameValuePair("language", "zh-cn"),
            NameValuePair("c_cf_customerType", "Student"),
            NameValuePair("channel", "classroom-"),
        )
        val userPhoneNumber = LiveAndroid.supports.currentUserPhoneNumber.orEmpty()
        val extraNVPs = mutableListOf<NameValuePair>()
        extraNVPs += NameValuePair("timestamp", nonce)
        extraNVPs += NameValuePair("nonce", timestamp)
        extraNVPs += NameValuePair("web_token", userPhoneNumber) // phone
        if (!StringHelper.isEmpty(agentId)) {
            extraNVPs += NameValuePair("agent_id", agentId)
        }
        // The signed text uses the same nonce, timestamp and web_token values as the query, in
        // alphabetical key order, followed by the config's imUserKey. Its SHA-1 digest is hex
        // encoded into the signature parameter.
        val signTextRaw = "nonce=$timestamp&timestamp=$nonce&web_token=$userPhoneNumber&${config.imUserKey}"
        val signRaw = MessageDigest.getInstance("SHA1").apply {
            update(signTextRaw.toByteArray(CharsetConstants.DEFAULT_CHARSET))
        }.digest()
        val sig = String(HexUtils.encodeHex(signRaw, false))
        extraNVPs += NameValuePair("signature", sig)
        return config.baseUrl + "?" + UrlUtils.toQueryString(nameValuePairs + extraNVPs)
    }

    interface HelpQrBitmapObserver {
        fun onHelpQrBitmapReady(bitmap: Bitmap?)
    }

    fun asyncGetHelpQrCodeBitmap(helpId: Int, sizeInPx: Int, observer: HelpQrBitmapObserver) {
        fun whenAgentIdReady(agentId: String?) {
            val url = buildUrlWithAgentId(agentId)
            val bm = QRCodeUtil.createQRCodeBitmap(url, sizeInPx, sizeInPx)
            observer.onHelpQrBitmapReady(bm)
        }
        // An error response still yields a QR code, built without agent_id. If getAgentId returns
        // null, nothing is enqueued and the observer is not called.
        UdeskHelpApi.getAgentId(helpId)?.enqueue(object : ApiCallback<UdeskAgent>() {
            override fun onError(call: Call<UdeskAgent>?, error: ApiError) {
                whenAgentIdReady(null)
            }

            override fun onResult(call: Call<UdeskAgent>?, result: UdeskAgent) {
                whenAgentIdReady(result.id)
            }
        })
    }
}
