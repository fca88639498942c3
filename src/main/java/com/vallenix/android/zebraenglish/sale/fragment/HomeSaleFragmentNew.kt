/*
 * Shows a tabbed sale list: a TabLayout is bound to a ViewPager2 by TabLayoutMediator, and the
 * pages come from SalePagerAdapter, whose tab list is copied from the view model's tabList each
 * time it changes. When the page changes, the previous PlaybackView child is paused, and the new
 * one is found by fragment tag and resumed; entering and leaving a web app pauses and resumes it
 * too. While swiping, the tab indicator stretches, and the tab ids on screen are reported once the
 * pager settles. Tabs and their content are requested on view creation, on retry, after a login
 * broadcast (tabs only) and on RefreshSaleEvent (content only).
 */
package com.vallenix.android.zebraenglish.sale.fragment

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.vallenix.android.encyclopedia.event.RefreshSaleEvent
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import com.vallenix.android.zebraenglish.home.databinding.FragmentHomeSaleNewBinding
import com.vallenix.android.zebraenglish.sale.data.SaleTab
import com.vallenix.android.zebraenglish.sale.viewmodel.HomeSaleViewModel
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.vallenix.android.zebraenglish.util.ui.viewLifecycle
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zebraenglish.webapp.WebAppManager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zebra.android.lib.zebraUi.ThemeManager
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.lib.log.tags.buildLogger
import com.zebra.pedia.home.frame.fragment.HomeBaseTabFragment

import kotlinx.coroutines.delay

import kotlin.math.abs

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BroadcastConfig
import unnamed.DensityUtils
import unnamed.DimenResourceIds
import unnamed.DrawableResourceIds4
import unnamed.HomeViewIds
import unnamed.LayoutResourceIds
import unnamed.PlaybackView
import unnamed.SalePagerAdapter
import unnamed.ScreenUtils
import unnamed.WebAppStackHost

class HomeSaleFragmentNew : HomeBaseTabFragment() {

    /**
     * Set in onCreateView; every listener registered in onViewCreated reads views through it.
     */
    var binding: FragmentHomeSaleNewBinding by viewLifecycle()
    private val viewModel by viewModels<HomeSaleViewModel>()

    // 当前在用的fragment
    private var currentFragment: PlaybackView? = null

    /**
     * mutate() lets the layer insets changed during swipes apply to this copy alone, not to other
     * users of the same drawable resource.
     */
    private val indicatorDrawable by lazy {
        ContextCompat.getDrawable(requireContext(), DrawableResourceIds4.sale_tab_indicator)?.mutate() as (LayerDrawable)
    }

    /**
     * The inner layer whose width grows and shrinks in onPageScrolled.
     */
    private val actualIndicatorDrawable: GradientDrawable by lazy {
        indicatorDrawable.findDrawableByLayerId(HomeViewIds.actual_indicator) as GradientDrawable
    }

    private val pagerAdapter by lazy {
        SalePagerAdapter(this)
    }

    /**
     * Read once, when the fragment is built; it sets the right edge of the visible-tab test and
     * the header image height.
     */
    private val screenWidth = ScreenUtils.getScreenWidth()

    /**
     * Empty until tabList has a value; positions index into it directly, which works because the
     * tabList observer copies the same list into the adapter.
     */
    private val saleTabs: List<SaleTab>
        get() = viewModel.tabList.value ?: emptyList()

    /**
     * Walks the TabViews in the tab strip, the TabLayout's first child, and keeps those whose name
     * view overlaps the area between the two paddings. It then reads the id tag set in the
     * mediator and sends the ids joined by commas, e.g. tabs 3 and 7 give "3,7".
     */
    private fun reportShownTabs() {
        val tabIds = (binding.tabLayout.getChildAt(0) as ViewGroup).children
            .mapNotNull { (it as TabLayout.TabView).tab }
            .filter {
                // 只统计在屏幕可见范围内的tab
                val rect = Rect()
                // With no name view, the rect stays all zero, and the tab is dropped because right
                // 0 is not greater than a non-negative paddingStart.
                getTabNameView(it)?.getGlobalVisibleRect(rect)
                rect.right > binding.tabLayout.paddingStart && rect.left < screenWidth - binding.tabLayout.paddingEnd
            }
            .mapNotNull {
                // Tabs without an Int tag are skipped rather than failing.
                it.customView?.getTag(HomeViewIds.saleTabId) as? Int
            }
            .toList()

        // No event is sent when no tab is on screen.
        if (tabIds.isNotEmpty()) {
            val tabidString = tabIds.joinToString(",")
            addFrogByPath("/event/LessonList/Toptab", "tabid" to tabidString)
        }
    }

    private fun getTabNameView(tab: TabLayout.Tab?): TextView? {
        // 这里要拿tab上的view，所以要先拿到nameTv的父布局，再findViewById
        return tab?.customView?.findViewById(HomeViewIds.nameTv)
    }

    private val logger
        get() = ContainerTag.NativeContainer.buildLogger<HomeSaleFragmentNew>()

    /**
     * Both listeners are tied to viewLifecycleOwner, and they are added only when the host
     * activity is a WebAppStackHost.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as? WebAppStackHost)?.webAppStack?.registerWebAppExitListener(
            viewLifecycleOwner,
            object : WebAppManager2.WebAppExitListener {
                override fun onWebAppExit() {
                    // 从网页返回时恢复当前页面
                    currentFragment?.resume()
                    val tabViewModel = homeTabViewModel
                    // Selecting the home tab that is already current again, by its ordinal,
                    // refreshes the host's tab state after returning from the web page.
                    tabViewModel.selectTab(tabViewModel.currentTab.value.ordinal)
                }
            }
        )
        (activity as? WebAppStackHost)?.webAppStack?.registerWebAppEnterListener(
            viewLifecycleOwner,
            object : WebAppManager2.WebAppEnterListener {
                override fun onWebAppEnter() {
                    currentFragment?.pause()
                }
            }
        )
    }

    override fun onBroadcast(intent: Intent?) {
        super.onBroadcast(intent)
        // Only the login action is handled; it reloads the tab list but not the tab content.
        when (intent?.action) {
            "login_success" -> {
                viewModel.refreshTabsList()
            }
        }
    }

    override fun onCreateBroadcastConfig(): BroadcastConfig {
        return super.onCreateBroadcastConfig().apply {
            // Registers the receiver that routes the login action to onBroadcast above.
            receivers["login_success"] = BroadcastConfig.Receiver("login_success", this@HomeSaleFragmentNew)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentHomeSaleNewBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshSaleEvent(event: RefreshSaleEvent) {
        logger.i("onRefreshSaleEvent")
        viewModel.getAllTabContent()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar covers the status bar plus the navigation bar height.
        binding.toolBar.setLayoutHeight(statusBarHeight + resources.getDimension(DimenResourceIds.navibar_height).toInt())

        // 头图高度：(屏幕宽度 - 两侧边距) / 2.46
        val imageHeight = ((screenWidth - DensityUtils.dpToPx(16f) * 2)/ 2.46f).toInt()
        // With the example above, this is the status bar + 400 + 60 px.
        binding.expandTitleTv.setLayoutHeight(statusBarHeight + imageHeight + DensityUtils.dpToPx(20f))

        // 默认字体，切换tab时用来设置选中/未选中样式
        val tf: Typeface? =  TextView(requireContext()).typeface

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            // Unselected tabs return to 16 sp with fake bold turned off.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                getTabNameView(tab)?.apply {
                    setTypeface(tf, Typeface.NORMAL)
                    textSize = 16f
                    getPaint().setFakeBoldText(false)
                }
            }

            // Selected tabs get 18 sp bold plus fake bold. The click event takes its id and name
            // from saleTabs at the tab's position.
            override fun onTabSelected(tab: TabLayout.Tab) {
                getTabNameView(tab)?.apply {
                    setTypeface(tf, Typeface.BOLD)
                    textSize = 18f
                    getPaint().setFakeBoldText(true)
                }

                saleTabs[tab.position].apply {
                    addFrogByPath(
                        "/click/LessonList/Toptabclick",
                        "tabid" to tabId,
                        "tabname" to name
                    )
                }
            }
        })

        // The negative margin pulls the pager up over the header image area by exactly
        // imageHeight.
        binding.viewPager.setTopMargin(-imageHeight)
        // 切换页面时，换下indicator
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // The page the pager last settled on; it decides which side the indicator grows from
            // and is updated only when scrolling goes idle.
            private var currentPage = binding.viewPager.currentItem
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    currentPage = binding.viewPager.currentItem
                    reportShownTabs()
                }
            }

            // adjust the width of the indicator while sliding
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // realWidth rises from 1 at either end to 2 halfway: offset 0.25 gives 1.5. The
                // extra width is split by the inset: at 0.5 and 3 px per dp, xOffset = 48 / 2 = 24
                // px. Swiping away from currentPage insets the right edge; otherwise the left edge
                // is inset. The drawable is set again each time so the TabLayout takes the new
                // size.
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // 宽度倍数：滑到一半时为2倍，两端为1倍
                val realWidth = (0.5f - abs(positionOffset - 0.5f)) * 2 + 1.0f
                //偏移量
                val xOffset = DensityUtils.dpToPx(16f * realWidth - 16f) / 2

                // actual_indicator的大小
                actualIndicatorDrawable.setSize(
                    (DensityUtils.dpToPx(16f * realWidth)),
                    (DensityUtils.dpToPx(4f))
                )

                // resize the indicator
                if (position == currentPage) {
                    // 从当前的tab往下一个滑动
                    indicatorDrawable.setLayerInset(0, 0, 0, xOffset, 0)
                } else {
                    // 从前一个tab往current滑动
                    indicatorDrawable.setLayerInset(0, xOffset, 0, 0, 0)
                }
                // 把indicator设置上去
                binding.tabLayout.setSelectedTabIndicator(indicatorDrawable)
            }

            // 切换页面后，暂停上一个Fragment，恢复当前Fragment
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                logger.i("onPageSelected position: $position")
                // The old page is paused at once, before the new fragment may exist.
                currentFragment?.pause()
                // Runs only while the fragment is resumed, so the search waits while the screen is
                // in the background.
                lifecycleScope.launchWhenResumed {
                    // Stops here with no pages, since there is no item id to look up.
                    if (pagerAdapter.itemCount == 0) return@launchWhenResumed
                    // Reads the pager's current item instead of position, in case the page changed
                    // again before resumption.
                    var id = pagerAdapter.getItemId(binding.viewPager.currentItem)
                    while (true) {
                        // Polls every 100 ms until a PlaybackView child tagged "f" plus the item
                        // id has been added.
                        currentFragment = childFragmentManager.findFragmentByTag("f${id}") as? PlaybackView
                        if (currentFragment != null) {
                            currentFragment!!.resume()
                            break
                        } else {
                            delay(100)
                        }
                    }
                }
            }
        })

        // The adapter must be set before attach(); TabLayoutMediator throws on a ViewPager2
        // without one.
        binding.viewPager.adapter = pagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = layoutInflater.inflate(
                LayoutResourceIds.sale_tab_item_new,
                binding.tabLayout,
                false
            ).also {
                // If the layout has no nameTv, the text is left unset, but the id tag below is
                // still set.
                val nameTv = it.findViewById<TextView>(HomeViewIds.nameTv) ?: return@also
                nameTv.text = saleTabs[position].name
            }
            // This tag is what reportShownTabs reads back.
            tab.customView?.setTag(HomeViewIds.saleTabId, saleTabs[position].tabId)
        }.attach()

        val failedTipView = binding.failedTipView
        failedTipView.setEmptyImage(ThemeManager.getTheme().loadingViewTheme.get().emptyImage)
        // Retry shows loading, hides the tip, and requests both tabs and content again.
        binding.failedTipView.setOnButtonClick {
            showLoadingView()
            failedTipView.gone()
            viewModel.refreshTabsList()
            viewModel.getAllTabContent()
        }

        // verticalOffset runs from 0 (expanded) down to negative values as the bar collapses.
        // Example: with a 300 px header, an offset of -150 gives alpha 0.5 for both titles and
        // actualHeight 150, so the loading view moves up with the header.
        binding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val headerHeight = binding.collapseTitleTv.height + DensityUtils.dpToPx(70f)
            val actualHeight = headerHeight + verticalOffset
            val alpha = abs(verticalOffset / headerHeight.toFloat())
            binding.collapseTitleTv.alpha = alpha
            binding.expandTitleTv.alpha = alpha
            binding.loadingView.y = (DensityUtils.dpToPx(252f) + actualHeight).toFloat()
        }

        viewModel.initLifecycle(viewLifecycleOwner)
        viewModel.run {
            tabList.observe(viewLifecycleOwner) {
                // The tab strip is shown only when there is more than one tab.
                binding.tabLayout.visibility = if (it.size > 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // 跟随刷新
                pagerAdapter.tabs.clear()
                pagerAdapter.tabs.addAll(it)
                pagerAdapter.notifyDataSetChanged()
                // Pager页面加载好后上报一下
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    // The short delay lets the new tab views be laid out before their screen
                    // positions are measured.
                    delay(100)
                    reportShownTabs()
                }
            }
            tabListRequest.observe(viewLifecycleOwner) {
                // A present value means the request has finished: loading stops, and the failure
                // tip shows only if no tabs exist.
                if (it.isPresent) {
                    binding.loadingView.gone()
                    (binding.loadingView.compoundDrawables.firstOrNull() as? AnimationDrawable)?.stop()
                    binding.failedTipView.visibility = if (saleTabs.isEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
        // The loading view appears only when no tabs are already held, so refreshes over existing
        // tabs run quietly.
        if (saleTabs.isEmpty()) {
            showLoadingView()
        }
        viewModel.refreshTabsList()
        viewModel.getAllTabContent()
    }

    fun showLoadingView() {
        binding.loadingView.visible()
        // Posted so the frame animation starts after the view has been made visible and attached.
        binding.loadingView.post {
            (binding.loadingView.compoundDrawables.firstOrNull() as? AnimationDrawable)?.start()
        }
    }
}
