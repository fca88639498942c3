package com.zebra.pedia.home.hd.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.home.databinding.FragmentHomeWrapperBinding
import com.vallenix.android.zebraenglish.webapp.WebAppManager2
import com.zebra.android.common.base.BaseFragment
import com.zebra.pedia.home.frame.viewmodel.HomeTabViewModel

import kotlinx.coroutines.launch

import unnamed.HomeTabProvider
import unnamed.HomeTabViewModelFactory
import unnamed.WebAppStackHost
import unnamed.applyShadowFull

class HomeHDWrapperFragment : BaseFragment(), HomeTabProvider {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentHomeWrapperBinding

    private val viewModelLazy: HomeTabViewModel by viewModels {
        HomeTabViewModelFactory(
            this
        )
    }

    private val adapterLazy by lazy {
        HomeHDPagerAdapter(this)
    }

    fun getViewModel(): HomeTabViewModel = viewModelLazy

    override fun getTab(): HomePageTab = getViewModel().currentTabFlow.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? WebAppStackHost)?.webAppStack?.registerWebAppExitListener(/* lifecycleOwner = */ viewLifecycleOwner, /* listener = */ object : WebAppManager2.WebAppExitListener {
            override fun onWebAppExit() {
                getViewModel().homeJumpPageUseCase.onWebAppExited()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // TabHost
        binding = FragmentHomeWrapperBinding.inflate(inflater, container, false)
        // Four offscreen pages keep neighbouring tabs alive, so switching tabs does not recreate
        // their fragments.
        binding.viewPager.offscreenPageLimit = 4
        // Swiping is off; the page changes only when currentTabFlow emits, so pager and tab bar
        // cannot disagree.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapterLazy
        // 订阅页面切换事件
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted tab maps to the pager page at its ordinal, so HomePageTab order must
            // match the adapter's page order.
            getViewModel().currentTabFlow.collect { tab ->
                binding.viewPager.setCurrentItem(tab.ordinal, false)
            }
        }
        // Tab Host
        binding.tabContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.tabContainer.setContent {
            HomeHDTabBar()
        }
        // Tab 阴影效果
        binding.tabContainer.applyShadowFull()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value may be null when no argument was passed, and it is handed on unchanged.
        val arguments = arguments?.getString("native_url")
        getViewModel().initLifecycle(viewLifecycleOwner, arguments)
    }

}
