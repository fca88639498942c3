/*
 * Supplies the fragment's view lifecycle owner on demand, or null when it is detached or viewless.
 */
package com.vallenix.android.encyclopedia.ai.fragment

import androidx.lifecycle.LifecycleOwner

internal class AddWebAppApisLifecycleOwnerProvider(
    private val fragment: PediaAiWebAppFragment
) : () -> LifecycleOwner? {
    override fun invoke(): LifecycleOwner? {
        // viewLifecycleOwner throws when no view exists, so both checks guard that access.
        return if (fragment.isAdded && fragment.view != null) {
            fragment.viewLifecycleOwner
        } else {
            null
        }
    }
}
