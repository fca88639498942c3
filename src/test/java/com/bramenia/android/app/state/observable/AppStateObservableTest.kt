/*
 * Adds an observer to the application's AppStateObservable, starts two activities, and then stops
 * them in reverse order. Only the first start and the last stop change the app state, so the
 * observer hears true and then false, and nothing for the activity changes in between.
 */
package com.bramenia.android.app.state.observable

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.BooleanResultCallback

/** The app goes to the foreground with its first started activity and back with the last stop. */
@RunWith(RobolectricTestRunner::class)
class AppStateObservableTest {

    @Test
    fun observersHearOnlyTheForegroundAndBackgroundTransitions() {
        val observable = AppStateObservable.getInstance(RuntimeEnvironment.getApplication())
        val heard = mutableListOf<Boolean>()
        val observer = BooleanResultCallback { heard.add(it) }
        // Only a WeakReference goes into the list, so the local variable is the one strong hold on
        // the observer.
        observable.observers.add(WeakReference(observer))

        val first = Robolectric.buildActivity(Activity::class.java).create().start()
        val second = Robolectric.buildActivity(Activity::class.java).create().start()
        second.stop()
        first.stop()

        assertEquals(listOf(true, false), heard)
        assertFalse(observable.foreground)
    }
}
