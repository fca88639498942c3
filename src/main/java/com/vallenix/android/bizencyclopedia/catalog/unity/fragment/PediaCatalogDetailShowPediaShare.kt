/*
 * Brings the share container to the front and hides the knowledge panel while an undismissed share
 * fragment exists.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

internal fun PediaCatalogDetailFragment.runShowPediaShareFragment() {
    shareFragment?.let {
        if (!it.isDismissed) {
            showContainer(true)
            binding.catalogShareContainer.bringToFront()
            knowledgePanelFragment?.setPanelVisible(false)
        }
    }
}
