/*
 * Bundles the misc home screen's UI state and all of its event callbacks into one object. Its
 * composable invoke renders HomeMiscView with them. Each constructor value goes to the parameter
 * of the same name, so callers can hold and pass one value instead of sixteen separate arguments.
 */
package com.zebra.pedia.home.misc

import androidx.compose.runtime.Composable
import com.zebra.pedia.home.misc.data.MiscItem
import com.zebra.pedia.home.misc.data.ParentItem
import com.zebra.pedia.home.misc.data.ProductMallItem
import unnamed.MiscHomeData

/**
 * 包含所有不透明 lambda 回调的内容容器
 */
private class HomeMiscViewContent(
    private val miscUiState: MiscHomeData,
    private val hasAutoScrolled: Boolean,
    private val onAutoScrollComplete: () -> Unit,
    private val onClickHeader: () -> Unit,
    private val onClickItem: (MiscItem) -> Unit,
    private val onExposure: (MiscItem) -> Unit,
    private val onClickBack: () -> Unit,
    private val onClickVipCenter: () -> Unit,
    private val onClickVipButton: () -> Unit,
    private val onClickParentItem: (ParentItem) -> Unit,
    private val onExposureParentItem: (ParentItem) -> Unit,
    private val onClickProduct: (ProductMallItem) -> Unit,
    private val onExposureProduct: (ProductMallItem) -> Unit,
    private val onClickProductMore: () -> Unit,
    private val onClickGrowthItem: (ParentItem) -> Unit,
    private val onExposureGrowthCenter: (ParentItem?) -> Unit,
) {
    /**
     * It must be called from a composition. The values are fixed when the object is built, so a
     * changed state or hasAutoScrolled only reaches HomeMiscView through a new instance.
     */
    @Composable
    operator fun invoke() {
        HomeMiscView(
            miscUiState = miscUiState,
            hasAutoScrolled = hasAutoScrolled,
            onAutoScrollComplete = onAutoScrollComplete,
            onClickHeader = onClickHeader,
            onClickItem = onClickItem,
            onExposure = onExposure,
            onClickBack = onClickBack,
            onClickVipCenter = onClickVipCenter,
            onClickVipButton = onClickVipButton,
            onClickParentItem = onClickParentItem,
            onExposureParentItem = onExposureParentItem,
            onClickProduct = onClickProduct,
            onExposureProduct = onExposureProduct,
            onClickProductMore = onClickProductMore,
            onClickGrowthItem = onClickGrowthItem,
            onExposureGrowthCenter = onExposureGrowthCenter,
        )
    }
}
