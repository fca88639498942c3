/*
 * Picks award notices out of incoming user data. A DownMessage counts only when its business and
 * code match the private constants, and only then is its data payload decoded from JSON into an
 * AwardMessage.
 */
package com.vallenix.zebra.live.module.chat.data

import com.vallenix.zebra.live.common.data.BaseData
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.DownMessage
import unnamed.JsonDecoder

data class AwardMessage(
    val liveRoomId: Int,
    val awardId: Long,
    val msgTitle: String?,
    val msgTitleColor: String?,
    val msgText: String?,
    val msgTextColor: String?
) : BaseData() {
    companion object {
        private const val BUSINESS = 20003
        private const val CODE = 1

        @JvmStatic
        fun isAwardMessage(data: IUserData?): Boolean {
            return data is DownMessage
                    && data.business == BUSINESS && data.code == CODE
        }

        fun getAwardMessage(data: IUserData?): AwardMessage? {
            if (!isAwardMessage(data)) return null
            // runCatching turns any decoding failure into null, so callers get null both for
            // non-award data and for a malformed payload.
            return runCatching {
                JsonDecoder.fromJson3((data as DownMessage).data, AwardMessage::class.java)
            }.getOrNull()
        }
    }
}
