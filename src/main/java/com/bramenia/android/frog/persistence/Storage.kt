package com.bramenia.android.frog.persistence

import com.bramenia.android.frog.model.FrogPacket

/**
 * The local store of frog packets waiting for upload: peek reads up to count packets (at most
 * limitSize bytes, negative for no limit) and hands back a token, with which the uploaded packets
 * are deleted afterwards.
 */
interface Storage {

    /** Names what a peek returned, for deleteByPeekToken. */
    interface Token

    suspend fun peek(count: Int, limitSize: Int): Pair<FrogPacket?, Token>

    suspend fun put(packet: FrogPacket): Boolean

    suspend fun deleteByPeekToken(token: Token): Boolean
}
