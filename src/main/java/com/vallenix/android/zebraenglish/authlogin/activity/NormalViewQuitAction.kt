/*
 * Quit callback for the normal view that only calls AuthLoginHelper.quitAuthPage.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

val NormalViewQuitAction = { AuthLoginHelper.quitAuthPage() }
