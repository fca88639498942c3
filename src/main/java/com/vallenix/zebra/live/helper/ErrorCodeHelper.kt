package com.vallenix.zebra.live.helper

import com.vallenix.zebra.live.conan.sale.ConanBaseSaleActivity

/**
 * Sorts the engine's error code and reason pairs of the sale live room.
 */
object ErrorCodeHelper {

    /** The class was closed by the server: 409 with reason 12 or 13, as the large room reads it. */
    @JvmStatic
    fun isEndClassCode(errorCode: Int, reason: Int): Boolean {
        return errorCode == ConanBaseSaleActivity.ERROR_CODE_CLASS_AUTO_CLOSED &&
            (reason == ConanBaseSaleActivity.ERROR_CODE_REASON_12 || reason == ConanBaseSaleActivity.ERROR_CODE_REASON_13)
    }

    /** Any other 409 drops this user from the room. */
    @JvmStatic
    fun isKickCode(errorCode: Int, reason: Int): Boolean {
        return errorCode == ConanBaseSaleActivity.ERROR_CODE_CLASS_AUTO_CLOSED && !isEndClassCode(errorCode, reason)
    }

    @JvmStatic
    fun isNoSpaceCode(errorCode: Int, reason: Int): Boolean {
        return errorCode == ConanBaseSaleActivity.ERROR_CODE_NO_SPACE && reason == ConanBaseSaleActivity.ERROR_CODE_NO_SPACE_REASON
    }
}
