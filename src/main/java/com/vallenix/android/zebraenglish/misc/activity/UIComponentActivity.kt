/*
 * Builds a two-tab screen where a tab bar switches between two containers, each holding one
 * fragment created on first use. onCreate registers a TabEntry for each tag in the tabs map and
 * then selects "tab1". Every tab click goes through switchTab, which restyles the tab labels,
 * toggles container visibility, and hides or shows fragments in one transaction. The map caches
 * each tab's fragment and currentTab remembers which one to hide next, so tabs must be registered
 * before the first switchTab call.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.commit
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.devtools.R
import com.vallenix.android.zebraenglish.devtools.databinding.ActivityUiBinding
import com.vallenix.android.zebraenglish.misc.fragment.DemoFragment
import unnamed.ActivitySpeedTracker
import unnamed.Tab2Fragment
import unnamed.TabEntry
import unnamed.applyShadowFull
import com.vallenix.android.zebraenglish.util.ui.clickWithDebounce

class UIComponentActivity : ZBBaseActivity() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: ActivityUiBinding

    private var currentTab: String? = null
    /**
     * Keyed by "tab1" and "tab2"; only these two keys have fragment factories in switchTab, and
     * any other tag gets no fragment.
     */
    private val tabs = mutableMapOf<String, TabEntry>()

    private fun switchTab(fragmentTag: String) {
        tabs.forEach { (tag, tabEntry) ->
            if (tag == fragmentTag) {
                tabEntry.container.visibility = View.VISIBLE
                tabEntry.tab.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.global_zebra, null)
                )
            } else {
                tabEntry.container.visibility = View.GONE
                tabEntry.tab.setTextColor(Color.parseColor("#99000000"))
            }
        }

        // Hiding the previous fragment instead of removing it keeps its state. On the first call
        // currentTab is null, so nothing is hidden.
        supportFragmentManager.commit {
            tabs[currentTab]?.fragment?.let { currentFragment -> hide(currentFragment) }
            if (tabs[fragmentTag]?.fragment != null) {
                tabs[fragmentTag]?.fragment?.let { fragment -> show(fragment) }
            } else {
                // With no cached fragment, a tag lookup first picks up one the fragment manager
                // already holds, such as after recreation, so no duplicate is added. Otherwise,
                // for example, "tab2" creates a Tab2Fragment, which is added into container2 under
                // the tag "tab2".
                tabs[fragmentTag]?.let {tabEntry ->
                    val fragment = supportFragmentManager.findFragmentByTag(fragmentTag) ?: when (fragmentTag) {
                        "tab1" -> DemoFragment()
                        "tab2" -> Tab2Fragment()
                        else -> null
                    }
                    if (fragment?.isAdded == true) show(fragment) else fragment?.let { add(tabEntry.containerId, fragment, fragmentTag) }
                    tabEntry.fragment = fragment
                }
            }
        }

        currentTab = fragmentTag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // markStart runs before super.onCreate and pairs with reportEnd in onResume, so the
        // tracked span covers creation through the first resume.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        // change status bar color
        val color = ContextCompat.getColor(this, R.color.global_gray_bg)
        window.statusBarColor = color

        binding = ActivityUiBinding.inflate(layoutInflater)

        binding.debugTitleBar.setBackgroundResource(R.color.global_gray_bg)
        binding.tabBar.applyShadowFull(radius = 0)

        setContentView(binding.root)

        // Setup tabs
        tabs["tab1"] = TabEntry(null, binding.container1, R.id.container1, binding.tab1)
        tabs["tab2"] = TabEntry(null, binding.container2, R.id.container2, binding.tab2)
        binding.tab1.clickWithDebounce(onClick = {
            switchTab("tab1")
        })
        binding.tab2.clickWithDebounce(onClick = {
            switchTab("tab2")
        })
        switchTab("tab1")
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
