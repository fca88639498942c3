/*
 * Checks that a CustomViewPager set to its last page before it is attached or laid out shows that
 * page and delivers taps to it. The adapter builds three Button pages, and each button records its
 * own position when clicked. After the pager is shown and the main looper has been idled, a
 * synthetic down/up pair is sent to the pager. The test then expects the pager to still be on page
 * 2 and only page 2's button to have been clicked.
 */
package com.vallenix.android.zebraenglish.ui.pager

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A screen opens the pager at a saved page before it is laid out: the page shows, and its buttons
 * take taps as on any other page.
 */
@RunWith(RobolectricTestRunner::class)
class CustomViewPagerTest {

    @Test
    fun aPageOpenedBeforeLayoutStillTakesTaps() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        val taps = mutableListOf<Int>()
        val pager = CustomViewPager(context)
        // instantiateItem returns the Button itself as the page object, so isViewFromObject uses
        // an identity check. Each listener captures its own position, so the taps list shows which
        // page received the click.
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                Button(context).also {
                    it.setOnClickListener { taps += position }
                    container.addView(it)
                }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }

        // The page is chosen while the pager has no parent and no size yet; this is the case under
        // test.
        pager.setCurrentItem(2)
        context.setContentView(pager)
        // Idling runs the layout pass and posted work, so the pages exist and are positioned
        // before any touch arrives.
        shadowOf(Looper.getMainLooper()).idle()

        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Down and up share one timestamp and one point, so the pair reads as a tap rather
            // than a drag or a long press.
            val event = MotionEvent.obtain(time, time, it, 150f, 150f, 0)
            pager.dispatchTouchEvent(event)
            event.recycle()
        }
        // View posts its click after ACTION_UP instead of running it inline, so the looper is
        // idled again before the taps are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, pager.currentItem)
        assertEquals(listOf(2), taps)
    }
}
