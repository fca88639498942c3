/*
 * Reports exposure events for each card position it receives, reading card data from the
 * fragment's view model. Positions with no card are skipped. Position 0 reports an NPS event when
 * the NPS prompt is shown, and position 1 reports an ad spot event when commerce data exists. Any
 * other position, or those two when their condition fails, reports a timed package card event.
 */
package com.zebra.pedia.home.mission

import unnamed.Analytics

class ExposureHandler(private val fragment: HomeLearnFragment) : (List<Int>) -> Unit {
    override fun invoke(list: List<Int>) {
        for (index in list) {
            // The card lookup runs before the special cases, so positions 0 and 1 also need a card
            // here or nothing is reported for them.
            val data = with(fragment.viewModel) {
                packUiState.value.packData?.packCards?.elementAtOrNull(index)
            } ?: continue

            // 处理 NPS 曝光
            if (index == 0 && with(fragment.viewModel) { userNps.value.isShowNps() }) {
                Analytics.reportEvent(
                    "/expose/MissionList/npsQuestion",
                    "packageid" to fragment.viewModel.userNps.value.packId
                )
                // Skipping here keeps the NPS slot from also being reported as a package card.
                continue
            }

            // 处理 AdSpots 曝光
            if (index == 1 && with(fragment.viewModel) { packUiState.value.commerceData != null }) {
                val commerceData = fragment.viewModel.packUiState.value.commerceData
                commerceData?.let {
                    Analytics.reportEvent(
                        "/expose/MissionList/AdSpots",
                        "materialid" to it.materialId, "resourceid" to it.resourceId
                    )
                }
                // Skipping here keeps the ad slot from also being reported as a package card.
                continue
            }

            // 处理常规数据曝光
            Analytics.reportEventWithDuration(
                "/expose/MissionList/packageCard", 17397,
                "packageid" to data.packId, "islock" to if (data.lock) "1" else "0",
                "islearn" to data.learningProgressType, "ordinal" to index.toString()
            )
        }
    }
}
