/*
 * Zero-argument function that returns the fragment's view lifecycle owner, or null when no view
 * exists.
 */
package com.vallenix.android.encyclopedia.ai

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PediaAiWebAppFragmentAddWebAppApisLambda1(
    private val fragment: PediaAiWebAppFragment
) : Lambda<LifecycleOwner?>(0),
    Function0<LifecycleOwner?> {

    override fun invoke(): LifecycleOwner? {
        // Reading viewLifecycleOwner while the fragment has no view throws IllegalStateException,
        // so both checks come first.
        return if (fragment.isAdded&&fragment.view != null) fragment.viewLifecycleOwner else null
    }
}
