/*
 * Maps each page state to view visibility. The loading state hides the sell view and shows the
 * loading view. Every other state hides the loading view and schedules fragment setup for when the
 * activity is resumed.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import com.vallenix.android.encyclopedia.pack.sale.usecase.PageState
import com.vallenix.android.zebraenglish.util.ui.gone

internal fun HDSaleCoursePackDetailActivity.onPageState(pageState: PageState) {
    when {
        pageState is PageState.LoadingState -> {
            binding.sellView.gone()
            binding.loadingView.showLoadingView()
        }
        pageState is PageState.IdleState || pageState == PageState.EmptyState.INSTANCE -> {
            binding.sellView.gone()
            binding.loadingView.gone()
            HDSaleCoursePackDetailActivity.initFragmentWithResume(this)
        }
        // A loaded list also preloads the web app for the SKU id before fragment setup, and leaves
        // the sell view's visibility as it is.
        pageState is PageState.ListLoaded -> {
            webAppStack.preloadWebApp(addHdLayoutParams(viewModel().getSkuId()))
            binding.loadingView.gone()
            HDSaleCoursePackDetailActivity.initFragmentWithResume(this)
        }
        else -> {
            binding.loadingView.gone()
            HDSaleCoursePackDetailActivity.initFragmentWithResume(this)
        }
    }
}
