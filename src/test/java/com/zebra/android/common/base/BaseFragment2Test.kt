/*
 * Checks that BaseFragment2's result launcher can be re-entered: a callback for one launch starts
 * a second launch, and the second result still reaches its own callback. The page is attached
 * before any launch, and the shadow activity feeds the results back in launch order.
 */
package com.zebra.android.common.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A result callback that launches the next page for a result gets that page's result in turn. */
@RunWith(RobolectricTestRunner::class)
class BaseFragment2Test {

    class Page : BaseFragment2() {
        override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            View(inflater.context)
    }

    @Test
    fun callbackLaunchingAnotherPageGetsItsResultNext() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Page()
        // commitNow attaches the page at once, so it is in place before the first
        // launchActivityForResult call.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val first = Intent("first")
        val second = Intent("second")
        val results = ArrayList<String>()
        page.launchActivityForResult(first) {
            results.add("first")
            page.launchActivityForResult(second) { results.add("second") }
        }

        // receiveResult matches the result to the Intent that was launched. Delivering "first"
        // runs the outer callback, which launches "second", so the next line has a pending request
        // to answer.
        shadowOf(activity).receiveResult(first, Activity.RESULT_OK, null)
        shadowOf(activity).receiveResult(second, Activity.RESULT_OK, null)

        assertEquals(listOf("first", "second"), results)
    }
}
