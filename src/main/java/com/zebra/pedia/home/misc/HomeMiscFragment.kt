package com.zebra.pedia.home.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zebra.android.common.util.observeInScope
import com.zebra.pedia.home.frame.fragment.HomeBaseTabFragment
import com.zebra.pedia.home.misc.api.MiscApi
import com.zebra.pedia.home.misc.data.ParentItem
import com.zebra.pedia.home.misc.data.ProductMallItem
import com.zebra.pedia.home.misc.viewmodel.HomeMiscViewModel
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.launchIn
import unnamed.HomeMiscViewModelFactory
import unnamed.Logger4
import unnamed.TagFactory
import unnamed.onError
import unnamed.onSuccessBody

class HomeMiscFragment : HomeBaseTabFragment() {

    private val homeMiscViewModel by viewModels<HomeMiscViewModel> { HomeMiscViewModelFactory() }

    /**
     * Kept on the fragment rather than in composition, so it survives the ComposeView being
     * rebuilt when the view is recreated; it is lost when the fragment instance is.
     */
    private var hasAppeared = false

    private fun isLoggedIn(): Boolean = AccountServiceApi.userLogic.isUserLogin()

    // Clears the "new" marker of an item on the server once it has been opened
    private fun removeNewTag(item: ParentItem) {
        // The server call needs both type and resourceId, so an item with no tag, a hidden tag, or
        // a null or empty id is skipped without any request.
        item.newTag?.let { newTag ->
            if (newTag.showNewTag == true && !newTag.type.isNullOrEmpty() && !newTag.resourceId.isNullOrEmpty()) {
                MiscApi.service.removeNewTag(newTag.type, newTag.resourceId)
                    .onSuccessBody {
                        Logger4.create(TagFactory.create("HomeMiscFragment").tag)
                            .info("removeNewTag success for item: $item")
                    }
                    .onError { error ->
                        Logger4.create(TagFactory.create("HomeMiscFragment").tag)
                            .error(error.errorDetail, "removeNewTag failed for item: $item")
                    }
                    .launchIn(lifecycleScope)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setBackgroundResource(love.yingyu.phonix.R.drawable.bg_211)
            // Ties disposal of the composition to the view tree's lifecycle, so the content is
            // torn down with the fragment's view rather than when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeMiscView(
                    homeMiscViewModel.miscStateHolder,
                    hasAppeared,
                    { hasAppeared = true },
                    { homeMiscViewModel.onIconClickUseCase.navigateFeedback() },
                    { homeMiscViewModel.onIconClickUseCase.navigatePersonals() },
                    { homeMiscViewModel.onHeaderItemClickUseCase.navigatePersonalInfoEdit() },
                    { homeMiscViewModel.onViewHistoryUseCase.navigateHistory() },
                    { parentItem: ParentItem ->
                        homeMiscViewModel.onClickEntranceItem.navigatePages(parentItem)
                        // The new-tag removal call is only made for a logged-in user; navigation
                        // happens either way, so a logged-out tap still opens the page but leaves
                        // the marker in place.
                        if (isLoggedIn()) {
                            removeNewTag(parentItem)
                        }
                    },
                    { parentItem: ParentItem ->
                        homeMiscViewModel.onClickCardItem.navigatePages(parentItem)
                        if (isLoggedIn()) {
                            removeNewTag(parentItem)
                        }
                    },
                    { parentItem: ParentItem ->
                        homeMiscViewModel.onLongPressUseCase.execute(parentItem)
                    },
                    { any: Any, index: Int? ->
                        homeMiscViewModel.onBodyExposureUseCase.execute(any, index)
                    },
                    { product: ProductMallItem ->
                        homeMiscViewModel.onClickProductMallItem.navigateProductMall(product)
                        // Repeats the checks of removeNewTag for a ProductMallItem, logging the
                        // product name instead of the whole item.
                        if (isLoggedIn()) {
                            product.newTag?.let { newTag ->
                                if (newTag.showNewTag == true && !newTag.type.isNullOrEmpty() && !newTag.resourceId.isNullOrEmpty()) {
                                    MiscApi.service.removeNewTag(newTag.type, newTag.resourceId)
                                        .onSuccessBody {
                                            Logger4.create(TagFactory.create("HomeMiscFragment").tag)
                                                .info("removeNewTag success for product: ${product.name}")
                                        }
                                        .onError { error ->
                                            Logger4.create(TagFactory.create("HomeMiscFragment").tag)
                                                .error(error.errorDetail, "removeNewTag failed for product: ${product.name}")
                                        }
                                        .launchIn(lifecycleScope)
                                }
                            }
                        }
                    },
                    { product: ProductMallItem, index: Int? ->
                        homeMiscViewModel.onMallItemExposureLogUseCase.execute(product, index)
                    },
                    { homeMiscViewModel.onErrorUseCase.navigateOfflineCoursePacks() },
                    { homeMiscViewModel.onClickMallEntranceItem.execute() },
                    {},
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The hint is dismissed with the view because the view model outlives it, and a hint left
        // showing would belong to a view that no longer exists.
        homeMiscViewModel.vipHintHelper.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        homeMiscViewModel.also {
            // Use cases are bound to viewLifecycleOwner, so they are rebound each time the view is
            // created.
            it.bindUseCases(viewLifecycleOwner)
        }

        // Collected in lifecycleScope, so collection continues while the fragment exists, even
        // between views; a missing red-dot flag is treated as false.
        homeMiscViewModel.tabUiStateFlow.observeInScope(lifecycleScope) { tabUiState ->
            getHomeTabViewModel().setParentRedDot(tabUiState.showRedDot ?: false)
        }
    }
}
