/*
 * Bundles game id, resource path, score and name as immutable BaseData.
 */
package org.cocos2dx.cpp.data

import com.zensazo.android.common.data.BaseData

data class ShareGameData(
    val gameId: Int,
    val resPath: String,
    val score: Int,
    val name: String
) : BaseData() {
    companion object {
        /**
         * A const val, so this 13 is inlined at compile time.
         */
        const val GAME_TYPE_LET_DANCE = 13
    }
}
