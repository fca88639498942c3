/*
 * Supplies the home service's welcome store on every invocation.
 */
package com.vallenix.android.zebraenglish.activity.portal

import com.vallenix.android.pedia.WelcomeStore
import com.zebra.biz.home.HomeServiceApi

object HomeWelcomeStore : Function0<WelcomeStore> {
    override fun invoke() = HomeServiceApi.getWelcomeStore()
}
