/*
 * Supplies ViewPager2 with one fragment per sale tab. setTabs replaces the tab list and the
 * course, preorder and preorder-enabled values that all tabs share, then refreshes the whole
 * pager. createFragment reads these values to build a course-content or knowledge fragment by tab
 * type, using the V2 fragments when useV2 is set. The page count stays zero until setTabs has been
 * given a non-empty list.
 */
package com.vallenix.android.encyclopedia.pack.sale.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallenix.android.encyclopedia.data.CourseInfo
import com.vallenix.android.encyclopedia.data.PreOrderInfoVO
import com.vallenix.android.encyclopedia.data.TabSalePack
import com.vallenix.android.encyclopedia.pack.sale.fragment.CourseContentFragment
import com.vallenix.android.encyclopedia.pack.sale.fragment.CourseContentFragmentV2
import com.vallenix.android.encyclopedia.pack.sale.fragment.KnowPediaFragment
import com.vallenix.android.encyclopedia.pack.sale.fragment.KnowPediaFragmentV2

class SaleCoursePackPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val useV2: Boolean) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

    private var isPreOrderEnabled: Boolean? = null
    private var courseInfo: CourseInfo? = null
    private var preOrderInfo: PreOrderInfoVO? = null
    private val tabPacks: MutableList<TabSalePack> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setTabs(tabs: List<TabSalePack>?, courseInfo: CourseInfo?, preOrderInfo: PreOrderInfoVO?, isPreOrderEnabled: Boolean?) {
        // A null or empty list leaves the current tabs and values untouched instead of clearing
        // the pager.
        if (tabs.isNullOrEmpty()) {
            return
        }
        tabPacks.clear()
        tabPacks.addAll(tabs)
        this.courseInfo = courseInfo
        this.preOrderInfo = preOrderInfo
        this.isPreOrderEnabled = isPreOrderEnabled
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {

        // Tab type 0 is course content and 1 is knowledge; any other type gets a blank Fragment.
        return when (tabPacks[position].type) {
            // course content tab
            0 -> {
                if (useV2) {
                    CourseContentFragmentV2.newInstance(tabPacks[position].categoryNode, courseInfo, preOrderInfo, position).apply {
                        // The lambda reads the adapter property on each call, so a later setTabs
                        // changes the answer even for fragments already created; null counts as
                        // disabled.
                        supportChecker = { isPreOrderEnabled == true }
                    }
                } else {
                    CourseContentFragment.newInstance(tabPacks[position].categoryNode, courseInfo, preOrderInfo).apply {
                        enabledChecker = { isPreOrderEnabled == true }
                    }
                }
            }
            // knowledge tab
            1 -> {
                if (useV2) {
                    KnowPediaFragmentV2.newInstance(
                        tabPacks[position].introductions,
                        position
                    )
                } else {
                    // Only the older fragment gets the list with null entries removed; V2 receives
                    // it as it is, together with the page position.
                    KnowPediaFragment.newInstance(tabPacks[position].introductions?.filterNotNull())
                }
            }
            else -> Fragment()
        }
    }

    override fun getItemCount() = tabPacks.size

}
