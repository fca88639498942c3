/*
 * Styles and logs subtab changes on a TabLayout for the course pack fragment. Selecting a tab
 * makes its label fully opaque and bold and notifies the fragment. Unselecting dims the label to
 * 0.8 alpha and sets the supplied typeface at normal weight. Reselecting does nothing.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import android.graphics.Typeface

import com.google.android.material.tabs.TabLayout

import unnamed.Analytics
import unnamed.BizTagProvider

class SaleCoursePackDetailTabListener(
    private val fragment: SaleCoursePackDetailFragmentV2,
    private val tabTypeface: Typeface
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        BizTagProvider.TagBuilder.buildTag(fragment).log("${fragment.getTabNameView(tab)?.text}")
        // The first selection only sets fragmentInited, so the analytics event fires on later
        // selections but not on the first one.
        if (fragment.fragmentInited) {
            Analytics.logEvent(
                "/click/CommerceIntroWechat/subTab",
                "tabname" to fragment.getTabNameView(tab)?.text.toString(),
                *fragment.viewModel.getFrogParams()
            )
        } else {
            fragment.fragmentInited = true
        }

        val textView = fragment.getTabNameView(tab)
        textView?.apply {
            alpha = 1.0f
            // Keeps the label's current typeface family and changes only the style to bold.
            setTypeface(typeface, Typeface.BOLD)
        }

        fragment.tabSelectStatusChange(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val textView = fragment.getTabNameView(tab)
        textView?.apply {
            alpha = 0.8f
            setTypeface(tabTypeface, Typeface.NORMAL)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
