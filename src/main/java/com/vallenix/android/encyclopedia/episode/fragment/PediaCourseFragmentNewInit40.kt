/*
 * A single shared instance serves wherever a zero-argument callback is required but no action is
 * wanted.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object PediaCourseFragmentNewInit40 : Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
    // No-op callback.
    override fun invoke() {}
}
