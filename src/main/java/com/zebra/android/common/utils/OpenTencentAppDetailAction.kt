/*
 * Captures a package name so a plain () -> Unit callback can forward it to AppStoreUtil.
 */
package com.zebra.android.common.utils

internal class OpenTencentAppDetailAction(val packageName: String) : () -> Unit {

    override fun invoke() {
        AppStoreUtil.INSTANCE.openTencentAppDetail(packageName)
    }
}
