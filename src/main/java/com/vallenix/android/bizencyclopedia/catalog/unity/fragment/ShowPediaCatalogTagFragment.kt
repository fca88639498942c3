/*
 * Finds the click zone named by the argument among the current card's unity resources, stores it
 * in clickZoneResource, tracks an exposure event and shows the tag fragment for that zone. The
 * first call creates and adds the tag fragment, and later calls push the new resource into the
 * existing one.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

import android.os.Bundle
import com.vallenix.android.bizencyclopedia.handbook.model.ClickZoneType
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard3DClickZoneResourceVO
import unnamed.Analytics
import unnamed.CatalogViewIds

internal suspend fun PediaCatalogDetailFragment.showPediaCatalogTagFragment(clickZoneName: String) {
    val unityResources = mutableListOf<EncyclopediaCard3DClickZoneResourceVO?>()
    // Null resources or null lists add nothing, and when no zone matches, the method returns
    // early.
    currentCardDetail.unityResources?.forEach {
        unityResources.addAll(it?.clickZoneResources ?: emptyList())
    }
    clickZoneResource = unityResources.find { it?.name == clickZoneName }
    if (clickZoneResource == null) {
        logger.d("clickZoneResource is null")
        return
    }

    // popuptype is 1 for a big zone and 2 otherwise, and a missing type counts as small.
    Analytics.track(
        "/expose/PediaCardsetDetailPopup/enter",
        "popuptype" to if ((clickZoneResource?.clickZoneType ?: ClickZoneType.SMALL.type) == ClickZoneType.BIG.type) 1 else 2,
        *viewModel.getCardStatParams(),
    )

    if (tagFragment == null) {
        tagFragment = PediaCatalogTagFragment().apply {
            arguments = Bundle().apply {
                putParcelable("click_zone_resource", clickZoneResource)
                putString("bgStartColor", currentBgStartColor)
                putString("bgEndColor", currentBgEndColor)
            }
            pendingHandle = CloseListener(this@showPediaCatalogTagFragment)
        }
        if (isAdded) {
            try {
                // commitNow adds the fragment synchronously, so it is attached before the hasData
                // check below.
                childFragmentManager.beginTransaction()
                    .add(CatalogViewIds.catalogTagContainer, tagFragment!!)
                    .commitNow()
                logger.i("pediaCatalogTagFragment added successfully")
            } catch (e: Exception) {
                logger.f(e, "Failed to add pediaCatalogTagFragment")
            }
        }
    } else {
        tagFragment?.apply {
            clickZoneResource = this@showPediaCatalogTagFragment.clickZoneResource
            updateImage()
            activity?.runOnUiThread {
                refreshData()
            }
        }
    }
    // When the tag fragment has no data, showContainer(false) is called and the tag container is
    // raised above its sibling views.
    tagFragment?.run {
        if (!hasData) {
            this@showPediaCatalogTagFragment.showContainer(false)
            this@showPediaCatalogTagFragment.binding.catalogTagContainer.bringToFront()
        }
    }
}
