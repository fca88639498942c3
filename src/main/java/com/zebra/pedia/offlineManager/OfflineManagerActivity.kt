/*
 * Shows downloaded and in-progress course packs as two pages of a ViewPager2 with custom tabs,
 * plus one shared edit/cancel button. onCreate reads the "source" extra to choose the landing tab
 * and builds the pager and tabs. Two lifecycle-bound collectors on the download repository then
 * keep tab 1's count label and the hasDownloaded/hasDownloading flags current. Those flags, with
 * the current page, decide whether the edit button shows. Each page fragment reports editing
 * changes through the adapter's callback, which locks swiping and tab taps and refreshes the
 * button text.
 */
package com.zebra.pedia.offlineManager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizencyclopedia.databinding.ActivityOfflineManagerBinding
import com.vallenix.android.bizencyclopedia.databinding.ViewOfflineManagerTabBinding
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.pedia.course.usecase.CoursePackDownloadUseCase
import com.zebra.pedia.offlineManager.fragment.OfflineDownloadedFragment
import com.zebra.pedia.offlineManager.fragment.OfflineDownloadingFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.ActivitySpeedTracker
import unnamed.Analytics
import unnamed.DownloadTaskRepository
import unnamed.EditClickHandler
import unnamed.EditableTab
import unnamed.IdRes4
import unnamed.OfflineTabListener
import unnamed.PageChangeHandler
import unnamed.ResourceIds10
import unnamed.applyConstraintSet
import unnamed.dp

/**
 * 课程包下载管理页
 */
@Route(path = "/encyclopedia/OfflineManagerActivity")
class OfflineManagerActivity : ZBBaseActivity() {
    lateinit var binding: ActivityOfflineManagerBinding
    /**
     * Both collectors in onCreate read their flows from this one instance.
     */
    private val downloadUseCase: DownloadTaskRepository = CoursePackDownloadUseCase()

    /** 进行中任务数量（实时同步） */
    var activeCount = 0
    /** Tab0（已下载）是否有内容，决定编辑/取消的显示 */
    var hasDownloaded = false
    /** Tab1（下载中）是否有任务，决定编辑的显示 */
    var hasDownloading = false
    /** 入口来源（埋点透传） */
    var source = "parentcenter"

    /** 初始落地 tab */
    var startTab = DEFAULT_TAB_INDEX

    /** 当前选中的 tab 索引 */
    var selectedTab = startTab
    
    // The downloaded tab reads its offline-play answer (the VIP-expired state) from this view model.
    private val vipViewModel: OfflineManagerVipViewModel by viewModels()
    /**
     * The getter reads the field on every call instead of keeping a copied value.
     */
    override val enableHDFeature: Boolean get() = hdFeatureEnabled

    /** 是否启用 HD 特性 */
    private val hdFeatureEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Starts timing before super.onCreate so the span includes base-class setup; onResume
        // closes it with reportEnd.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, ResourceIds10.global_gray_bg)
        binding = ActivityOfflineManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A blank extra counts as missing, so "" or "  " falls back to "parentcenter".
        source = intent?.getStringExtra("source")?.takeIf { it.isNullOrBlank().not() } ?: "parentcenter"
        // Only source "downloadselect" lands on tab 1; any other value lands on tab 0.
        startTab = if (source == "downloadselect") 1 else DEFAULT_TAB_INDEX
        // selectedTab was initialised from the default startTab at construction, so it must be
        // re-synced after startTab changes.
        selectedTab = startTab
        // 触发 ViewModel 创建
        vipViewModel

        // binding must already be set, since both init methods dereference it.
        initTitleBar()
        initPager()

        // 订阅下载任务状态（进行中数量 + 各 tab 是否有数据），驱动 UI
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // activeCount is assigned before buildTabTitle(1) runs, because that function
                // reads it; getTabAt(1) is null-safe in case tabs are not attached yet.
                downloadUseCase.observeActiveStates().collect { tasks ->
                    activeCount = tasks.size
                    // Tab1 标签文案随进行中数量更新
                    binding.tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(IdRes4.tabTitle)?.text =
                        buildTabTitle(1)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged lets only empty/non-empty transitions through. combine
                // emits nothing until both flows have produced a value, so the button keeps its
                // layout visibility until then.
                combine(
                    downloadUseCase.observeDownloadedPacks().map { it.isNotEmpty() }.distinctUntilChanged(),
                    downloadUseCase.observeActiveStates().map { it.isNotEmpty() }.distinctUntilChanged()
                ) { hasDownloadedTab, hasDownloadingTab -> hasDownloadedTab to hasDownloadingTab }
                    .collect { (hasDownloadedTab, hasDownloadingTab) ->
                        hasDownloaded = hasDownloadedTab
                        hasDownloading = hasDownloadingTab
                        // Visibility also depends on viewPager.currentItem, so it is recomputed
                        // here and again from updateEditButton.
                        updateEditVisibility()
                    }
            }
        }

        // 根据来源+落地 tab 埋点曝光
        val exposeTab = getTabName(startTab)
        // The exposure reports the landing tab, not a later selection; for example, source
        // "downloadselect" sends tab "downloading".
        Analytics.track("/expose/DownloadManage/enter", "source" to source, "tab" to exposeTab)
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }

    private fun initTitleBar() {
        if (ProductConfigManager.isHDDevice()) {
            binding.titleBar.ignoreHDWhitePadding(true)
            binding.titleBar.applyConstraintSet {
                constrainHeight(it.id, 50.dp)
            }
        }
        binding.btnBack.setOnClickListener { finish() }
    }

    private fun initPager() {
        // Fragments invoke this lambda with true on entering edit mode and false on leaving it.
        binding.viewPager.adapter = TabPagerAdapter(this) { editing ->
            // 编辑状态下禁用 ViewPager 左右滑动和顶部 Tab 的切换
            val enabled = !editing
            binding.viewPager.setUserInputEnabled(enabled)
            (binding.tabLayout.getChildAt(0) as? ViewGroup)?.let { strip ->
                for (i in 0 until strip.childCount) {
                    strip.getChildAt(i).apply {
                        isEnabled = enabled
                        isClickable = enabled
                    }
                }
            }
            // Runs after every editing change so the button reads "取消" while the current page is
            // editing.
            updateEditButton()
        }
        // Set without animation and before the mediator attaches, so the pager opens on tab 1
        // directly.
        if (startTab != DEFAULT_TAB_INDEX) {
            binding.viewPager.setCurrentItem(startTab, false)
        }
        // 监听页面切换
        binding.viewPager.registerOnPageChangeCallback(PageChangeHandler(this))

        // Titles are built with activeCount as it stands at attach time; the collector rewrites
        // tab 1's text afterwards.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            val tabBinding = ViewOfflineManagerTabBinding.inflate(LayoutInflater.from(this))
            tabBinding.tabTitle.text = buildTabTitle(pos)
            tab.customView = tabBinding.root
        }.attach()

        // Only the landing tab is styled as selected here; other tabs keep their layout styling
        // until the tab listener changes them.
        updateTabStyle(binding.tabLayout.getTabAt(startTab), true)

        binding.tabLayout.addOnTabSelectedListener(OfflineTabListener(this))
        binding.btnEdit.setOnClickListener(EditClickHandler(this))
    }
    /**
     * 刷新"编辑/取消"按钮的显隐。
     * Tab0（已下载）：按 hasDownloaded（是否有已下载内容）显隐；
     * Tab1（下载中）：按 hasDownloading（是否有任务）显隐；
     * 其他：始终隐藏。
     */
    private fun updateEditVisibility() {
        val visible = when (binding.viewPager.currentItem) {
            DEFAULT_TAB_INDEX -> hasDownloaded
            1 -> hasDownloading
            else -> false
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        binding.btnEdit.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        val tb1 = tab?.customView ?: return
        // The non-null assertions throw if the tab's custom view lacks either id.
        val tvTitle = tb1.findViewById<TextView>(IdRes4.tabTitle)!!
        val indicator = tb1.findViewById<View>(IdRes4.tabIndicator)!!

        if (selected) {
            // The hex literals exceed Int range as Long values, so toInt() is needed for
            // setTextColor.
            tvTitle.setTextColor(0xFF00CC66.toInt())
            indicator.visibility = View.VISIBLE
        } else {
            tvTitle.setTextColor(0x99000000.toInt())
            indicator.visibility = View.INVISIBLE
        }
    }

    private fun buildTabTitle(position: Int): String = when (position) {
        DEFAULT_TAB_INDEX -> "已下载"
        // With activeCount 3 this gives "下载中 (3)"; with 0 the count is omitted.
        1 -> if (activeCount > 0) "下载中 ($activeCount)" else "下载中"
        else -> ""
    }

    fun updateEditButton() {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position. If that fragment does not exist yet, the cast yields null and the text falls
        // back to "编辑".
        val fragment = supportFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}")
        // 按当前页是否处于编辑状态在编辑/取消之间切换
        binding.btnEdit.text = if ((fragment as? EditableTab)?.isEditing() == true) "取消" else "编辑"
        updateEditVisibility()
    }

    /**
     * 将 tab index 映射成埋点 tab 名称。
     * Left=已下载，Right=下载中。
     */
    private fun getTabName(position: Int): String = when (position) {
        DEFAULT_TAB_INDEX -> "downloaded"
        1 -> "downloading"
        else -> ""
    }

    class TabPagerAdapter(
            activity: ZBBaseActivity,
            private val onEditingChanged: (Boolean) -> Unit
    ) : FragmentStateAdapter(activity) {
        /**
         * Positions 0 and 1 are the only valid pages; createFragment throws for anything else.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            val fragment = when (position) {
                DEFAULT_TAB_INDEX -> OfflineDownloadedFragment()
                1 -> OfflineDownloadingFragment()
                else -> throw IllegalStateException("invalid tab position: $position")
            }
            // The editing callback is attached when the adapter creates the fragment.
            fragment.setOnEditingChangedListener(onEditingChanged)
            return fragment
        }
    }

    /**
     * DEFAULT_TAB_INDEX stands for the downloaded page throughout, including inside the adapter.
     */
    companion object {
        /** 默认落地 tab（已下载） */
        const val DEFAULT_TAB_INDEX = 0

    }
}
