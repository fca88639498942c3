/*
 * Decides whether user data is held back from sending; the answer is fixed at construction by the
 * admin flag and never depends on the data itself.
 */
package com.vallenix.zebra.live.engine.blocker

import com.vallenix.zebra.live.engine.IBlockStrategy
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.frog.LiveClogFactory

class AdminBlockStrategy(private val isAdmin: Boolean) : IBlockStrategy {
    override fun shouldBlock(userData: IUserData): Boolean {
        // A warning with the data's text form is logged only when blocking.
        isAdmin.takeIf { it }?.also {
            CLOGGER.w("blockDueToAdmin", "content", userData.toString())
        }
        return isAdmin
    }

    companion object {
        private val CLOGGER = LiveClogFactory.createBaseLog("blockSendingUserData")
    }
}
