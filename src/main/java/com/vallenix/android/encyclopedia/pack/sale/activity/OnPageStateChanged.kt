/*
 * Maps each page state to loader and sell view visibility, and every state except loading then
 * re-initialises the fragment with resume.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import com.vallenix.android.encyclopedia.pack.sale.usecase.PageState
import com.vallenix.android.zebraenglish.util.ui.gone

fun SaleCoursePackDetailActivity.onPageStateChanged(state: PageState) {
    when (state) {
        is PageState.LoadingState -> {
            binding.sellView.gone()
            binding.loadingView.showLoadingView()
        }

        is PageState.IdleState,
        PageState.EmptyState.INSTANCE -> {
            binding.sellView.gone()
            binding.loadingView.gone()
            initFragmentWithResume()
        }

        is PageState.ListLoaded -> {
            // The web app for the current SKU id is preloaded first.
            viewModel.getSkuId().let {
                this.webAppStack.preloadWebApp(it)

            }
            binding.loadingView.gone()
            initFragmentWithResume()
        }
        else -> {
            binding.loadingView.gone()
            initFragmentWithResume()
        }
    }
}
