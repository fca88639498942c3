/*
 * Closing through this listener hides the fragment's model info zone.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

import unnamed.OnCloseListener

class CloseListener(
    private val fragment: PediaCatalogDetailFragment,
) : OnCloseListener {
    override fun close() {
        fragment.hideModelInfoZone()
    }
}
