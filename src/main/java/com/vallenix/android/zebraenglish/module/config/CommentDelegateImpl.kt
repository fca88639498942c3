/*
 * Comment delegate that gets the user id and login state from the account service. Its default
 * text is empty, its type is 0 and reset does nothing.
 */
package com.vallenix.android.zebraenglish.module.config

import com.zebra.service.account.AccountServiceApi

import unnamed.CommentManager.CommentDelegate

class CommentDelegateImpl : CommentDelegate() {

    override fun getUserId(): Int = AccountServiceApi.getUserLogic().userId

    override fun isNotLogin(): Boolean = !AccountServiceApi.getUserLogic().isLogin

    override fun getDefaultText(id: Int): String = ""

    override fun getType(): Int = 0

    override fun reset() {}
}
