/*
 * Wraps each received Long, including null, in a ShowVerifyDialogAction and passes it to
 * requireLogin.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

internal class VerifyDialogObserver(
    private val activity: HDSaleCoursePackDetailActivity
) : suspend (Long?) -> Unit {

    override suspend fun invoke(p1: Long?) {
        activity.requireLogin(
            ShowVerifyDialogAction(activity, p1), 6
        )
    }
}
