/*
 * Supplies the account service's current user id as a Long, read anew on each call.
 */
package com.vallenix.android.encyclopedia.episode.activity

import com.zebra.service.account.AccountServiceApi

private object InitVideoPredownloaderUserId : () -> Long {
    override fun invoke(): Long = AccountServiceApi.userLogic.userId.toLong()
}
