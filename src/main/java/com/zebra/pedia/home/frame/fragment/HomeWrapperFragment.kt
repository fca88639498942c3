package com.zebra.pedia.home.frame.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.home.databinding.FragmentHomeWrapperBinding
import com.vallenix.android.zebraenglish.webapp.WebAppManager2
import com.zebra.android.common.base.BaseFragment
import com.zebra.pedia.home.frame.viewmodel.HomeTabViewModel
import kotlinx.coroutines.launch
import unnamed.HomeTabPagerAdapter
import unnamed.HomeTabProvider
import unnamed.HomeTabViewModelFactory
import unnamed.WebAppStackHost
import unnamed.setShadow

/**
 * @Description: 首页Fragment，承载ViewPager2与底部Tab栏
 */
class HomeWrapperFragment : BaseFragment(), HomeTabProvider {

    // 视图绑定
    private lateinit var binding: FragmentHomeWrapperBinding

    /**
     * 监听 Web 应用退出，退出后交由 ViewModel 处理
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? WebAppStackHost)?.webAppStack?.registerWebAppExitListener(
            viewLifecycleOwner,
            object : WebAppManager2.WebAppExitListener {
                override fun onWebAppExit() {
                    getViewModel().navHandler.tryHandleNewIntentNav()
                }
            }
        )
    }

    // 以当前 Fragment 为 owner 的 ViewModel 委托
    private val viewModelLazy = viewModels<HomeTabViewModel> {
        HomeTabViewModelFactory(this)
    }

    /**
     * 获取 ViewModel 的方便访问器
     */
    private fun getViewModel(): HomeTabViewModel {
        return viewModelLazy.value
    }

    // ViewPager2适配器延迟初始化
    private val adapter by lazy {
        HomeTabPagerAdapter(this)
    }

    /**
     * 创建UI视图，配置ViewPager2和底部Tab栏
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeWrapperBinding.inflate(inflater, container, false)

        // 配置ViewPager2
        binding.viewPager.apply {
            // 屏幕外保留4页
            offscreenPageLimit = 4
            // 禁用用户滑动
            isUserInputEnabled = false
            adapter = this@HomeWrapperFragment.adapter
        }

        // 监听Tab状态流，同步ViewPager2页面
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().currentTabFlow.collect { tab ->
                // 即时同步，无动画切换（false）
                binding.viewPager.setCurrentItem(tab.ordinal, false)
            }
        }

        // 配置Compose底部Tab栏
        binding.tabContainer.apply {
            // The composition is released with the view tree's lifecycle, so a recreated view
            // after returning from the back stack gets a fresh composition instead of one tied to
            // the old view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                Box(Modifier.fillMaxSize()) {
                    HomeWrapper()
                }
            }
            setShadow(0)
        }

        return binding.root
    }

    /**
     * 视图创建后初始化，获取启动参数并配置ViewModel生命周期
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 从启动参数获取原生URL
        val nativeUrl = arguments?.getString("native_url")

        // 初始化ViewModel（绑定生命周期）
        getViewModel().initLifecycle(
            lifecycleOwner = viewLifecycleOwner,
            url = nativeUrl
        )

    }

    /**
     * 实现HomeTabProvider接口，返回当前显示的Tab
     */
    override fun getCurrentTab(): HomePageTab {
        // Reads the flow's current value directly, so it answers without waiting for the pager to
        // settle.
        return getViewModel().currentTabFlow.value
    }
}
