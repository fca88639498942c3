package com.zebra.pedia.home.explore.usecase

import com.zebra.lib.log.tags.BizTag

/**
 * This tag string identifies the game control use case.
 */
class GameControlBizTag: BizTag {

    override val tag: String
        get() = "GameControlUseCase"

}
