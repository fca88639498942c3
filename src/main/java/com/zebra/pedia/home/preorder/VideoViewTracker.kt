/*
 * Records a voice click event with the stat params and the fragment's pre-order sale details,
 * coding a status of true as 1 and false as 2.
 */
package com.zebra.pedia.home.preorder

import unnamed.Analytics

class VideoViewTracker(private val fragment: HomePreOrderFragment) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        Analytics.track(
            "/click/LaunchNew/packageUpdate/voice",
            *fragment.viewModel.buildStatParams(),
            "packageid" to fragment.preOrderSale?.packId,
            "packagename" to fragment.preOrderSale?.title,
            "type" to fragment.preOrderSale?.status,
            "status" to if (status) 1 else 2,
            "resourcetype" to fragment.preOrderSale?.resourceType,
            "resourceId" to fragment.preOrderSale?.id,
            "resourcename" to fragment.preOrderSale?.title
        )
    }
}
