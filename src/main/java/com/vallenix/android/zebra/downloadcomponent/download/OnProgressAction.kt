/*
 * Progress callback whose invoke only passes owner to Objects.requireNonNull, which throws
 * NullPointerException if owner is null.
 */
package com.vallenix.android.zebra.downloadcomponent.download

import java.util.Objects

class OnProgressAction constructor(private val owner: CommonLogDispatcher, private val progress: Long, private val total: Long) :
    () -> Unit {
    override fun invoke() {
        Objects.requireNonNull(owner)
    }
}
