/*
 * Quit callback for the image auth view that only calls AuthLoginHelper.quitAuthPage.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

val ImageAuthViewQuitAction = { AuthLoginHelper.quitAuthPage() }
