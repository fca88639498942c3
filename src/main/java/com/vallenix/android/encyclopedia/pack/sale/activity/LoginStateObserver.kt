/*
 * Reacts to login state values by calling requireLogin with InitViewModel4Lambda.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

internal class LoginStateObserver(
    private val activity: HDSaleCoursePackDetailActivity
) : suspend (Boolean?) -> Unit {

    override suspend fun invoke(p1: Boolean?) {
        // Only true triggers the call; false and null do nothing.
        if (p1 == true) {
            activity.requireLogin(InitViewModel4Lambda, 6)
        }
    }
}
