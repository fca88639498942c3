/*
 * Supplies the fixed log tag that the game-control use case exposes.
 */
package com.zebra.pedia.home.explore.usecase

import unnamed.TagProvider
import com.zebra.lib.log.tags.BizTag

class GameControlBizTag: TagProvider {

    override fun getTag(): String = "GameControlUseCase"

}
