/*
 * Only a true login state triggers runAfterLogin; null and false are ignored.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

fun SaleCoursePackDetailActivity.onLoginChanged(loggedIn: Boolean?) {
    loggedIn?.takeIf {
        it
    }?.let { _ ->
        runAfterLogin({}, 6)
    }
}
