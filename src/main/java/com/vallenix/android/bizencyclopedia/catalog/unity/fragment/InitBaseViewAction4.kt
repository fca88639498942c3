/*
 * Forwards to the host callback's onExit, and does nothing when no host callback is set.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

internal class InitBaseViewAction4(
    private val fragment: PediaCatalogDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.hostCallback?.onExit()
    }
}
