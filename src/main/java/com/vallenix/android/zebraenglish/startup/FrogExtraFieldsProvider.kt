/*
 * Supplies config.getSecondaryLong() from the NewFrogConfig given at construction, read again on
 * every invocation.
 */
package com.vallenix.android.zebraenglish.startup

import unnamed.NewFrogConfig

private class FrogExtraFieldsProvider(
    private val config: NewFrogConfig
) : Function0<Long?> {
    override fun invoke(): Long? {
        return config.getSecondaryLong()
    }
}
