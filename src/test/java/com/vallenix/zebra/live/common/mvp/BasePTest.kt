package com.vallenix.zebra.live.common.mvp

import kotlinx.coroutines.Job
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A live room's presenters: attached, they reach their view and run coroutines; detached (the room
 * closes), their job is cancelled and late calls go to a placeholder that reaches no view (it logs them).
 */
@RunWith(RobolectricTestRunner::class)
class BasePTest {

    interface CountView : IBaseV {
        fun showCount(count: Int)
    }

    class CountPresenter : BaseP<CountView>() {
        override fun getViewClass(): Class<CountView> = CountView::class.java
    }

    private class RecordingView : CountView {
        val shown = ArrayList<Int>()
        override fun showCount(count: Int) {
            shown.add(count)
        }
    }

    @Test
    fun attachBindsTheViewAndDetachFallsBackToThePlaceholder() {
        val presenter = CountPresenter()
        val view = RecordingView()

        presenter.attach(view)
        assertTrue(presenter.isAttached)
        assertSame(view, presenter.v)
        val firstJob = presenter.coroutineContext[Job]!!
        assertTrue(firstJob.isActive)
        presenter.v.showCount(3)

        presenter.detach()
        assertFalse(presenter.isAttached)
        assertNotSame(view, presenter.v)
        assertTrue(firstJob.isCancelled)
        // Calls on the placeholder reach no view.
        presenter.v.showCount(4)
        assertTrue(view.shown == listOf(3))

        presenter.attach(view)
        assertTrue(presenter.coroutineContext[Job]!!.isActive)
    }
}
