package com.vallenix.android.encyclopedia.pack.sale.activity

import com.vallenix.android.encyclopedia.pack.sale.usecase.PageState2
import com.vallenix.android.zebraenglish.util.ui.gone

private fun HDSaleCoursePackDetailActivity.onPageState(pageState: PageState2) {
    when {
        pageState is PageState2.LoadingState2 -> {
            binding.sellView.gone()
            binding.loadingView.showLoadingView()
        }
        // Idle uses a type check but Empty uses equality, so EmptyState has to be a single object
        // for this branch to match.
        pageState is PageState2.IdleState || pageState == PageState2.EmptyState -> {
            binding.sellView.gone()
            binding.loadingView.gone()
            initFragmentWithResume()
        }
        pageState is PageState2.ListLoaded -> {
            // The pack page is preloaded before the fragment is set up, and only once the list has
            // loaded.
            webAppStack.preloadWebApp(addHdLayoutParams(getViewModel().getPackUrl()))
            binding.loadingView.gone()
            initFragmentWithResume()
        }
        else -> {
            binding.loadingView.gone()
            initFragmentWithResume()
        }
    }
}
