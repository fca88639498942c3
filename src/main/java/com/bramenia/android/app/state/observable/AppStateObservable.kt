/*
 * Tracks whether the app is in the foreground by counting started activities, and reports each
 * change to weakly held observers. One instance, built by the first getInstance call, registers an
 * ActivityTracker with the Application. The tracker adjusts the count on each start and stop,
 * skipping a stop caused by a configuration change and the start that follows it.
 * updateActivityCount flips foreground and notifies observers only when the count crosses zero.
 * Subscribe, unsubscribe and notification all lock the observer list.
 */
package com.bramenia.android.app.state.observable

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import unnamed.BooleanResultCallback

class AppStateObservable private constructor(application: Application) {

    companion object {
        private lateinit var instance: AppStateObservable
        /**
         * Double-checked creation. Only the call that builds the instance uses the application
         * argument; later calls ignore it.
         */
        fun getInstance(application: Application): AppStateObservable {
            if (!::instance.isInitialized) {
                synchronized(this) {
                    if (!::instance.isInitialized) {
                        instance = AppStateObservable(application)
                    }
                }
            }
            return instance
        }
    }

    /**
     * Weak references let subscribers be collected without unsubscribing. Cleared entries stay in
     * the list and are skipped during notification.
     */
    val observers = mutableListOf<WeakReference<BooleanResultCallback>>()

    init {
        application.registerActivityLifecycleCallbacks(ActivityTracker())
    }

    fun subscribe(observer: BooleanResultCallback) {
        synchronized(observers) { observers.add(WeakReference(observer)) }
    }

    fun unsubscribe(observer: BooleanResultCallback) {
        // Removes every entry whose referent equals the observer, so duplicate subscriptions are
        // removed together.
        synchronized(observers) { observers.removeAll { it.get() == observer } }
    }

    var foreground: Boolean = false

    inner class ActivityTracker : Application.ActivityLifecycleCallbacks {
        /**
         * Seeds the count by reflection from ActivityThread.mActivities, counting every activity
         * record present, whether started or not. Any reflection failure gives 0.
         */
        private var startedCount = try {
            val clazz = Class.forName("android.app.ActivityThread")
            val methodCurrentActivityThread = clazz.getDeclaredMethod("currentActivityThread").apply {
                isAccessible = true
            }
            val activityThread = methodCurrentActivityThread.invoke(null)
            val fieldActivities = clazz.getDeclaredField("mActivities").apply {
                isAccessible = true
            }
            val activities = fieldActivities.get(activityThread)
            @Suppress("UNCHECKED_CAST")
            (activities as Map<Any, Any>).entries.map {
                val activityClientRecordClass = it.value.javaClass
                val fieldActivity = activityClientRecordClass.getDeclaredField("activity")
                fieldActivity.isAccessible = true
                fieldActivity.get(it.value) as Activity
            }

        } catch (ignore: Exception) {
            emptyList<Activity>()
        }.size

        /**
         * Set by a stop caused by a configuration change and cleared by the next start. A rotation
         * therefore neither decrements nor increments the count: a count of 1 stays 1.
         */
        private var changingConfigurations = false

        fun updateActivityCount(newValue: Int) {
            startedCount = newValue
            val currentStarted = startedCount > 0
            // Observers hear only transitions: going from 1 to 2 notifies nobody, 1 to 0 sends
            // false, and 0 to 1 sends true. Callbacks run while the list is locked, and foreground
            // is updated only after they return.
            if (foreground != currentStarted) {
                synchronized(observers) {
                    observers.forEach { reference ->
                        reference.get()?.onResult(currentStarted)
                    }
                }
            }
            foreground = currentStarted
        }

        override fun onActivityStarted(activity: Activity) {
            if (changingConfigurations) {
                changingConfigurations = false
                return
            }
            updateActivityCount(startedCount + 1)
        }

        override fun onActivityStopped(activity: Activity) {
            activity ?: return
            // Every stop overwrites this flag, so it reflects only the most recently stopped
            // activity.
            changingConfigurations = activity.isChangingConfigurations
            if (changingConfigurations) return
            updateActivityCount(startedCount - 1)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

    }

}
