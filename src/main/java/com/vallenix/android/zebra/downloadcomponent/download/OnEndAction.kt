/*
 * Callback for the end of a download. Invoking it only passes owner to Objects.requireNonNull,
 * which throws NullPointerException if owner is null.
 */
package com.vallenix.android.zebra.downloadcomponent.download

import unnamed.DownloadResult
import java.util.Objects

class OnEndAction constructor(private val owner: CommonLogDispatcher, private val downloadResult: DownloadResult) :
    () -> Unit {
    override fun invoke() {
        Objects.requireNonNull(owner)
    }
}
