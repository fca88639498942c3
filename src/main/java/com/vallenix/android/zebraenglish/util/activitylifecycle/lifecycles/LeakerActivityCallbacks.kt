/*
 * When remote config enables it, clears the views of a destroyed activity after a delay. On
 * destroy it reads "all.leaker.config", which defaults to disabled with 60000 ms. It then posts a
 * main-thread task that holds the activity only weakly. If the activity is still reachable when
 * the task runs, the task logs its name and walks its view tree breadth-first. The walk clears
 * background and image drawables, then empties every ViewGroup. All failures during release are
 * caught and printed.
 */
package com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.service.config.ConfigServiceApi
import unnamed.BaseActivityLifecycle
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedList

object LeakerActivityCallbacks : BaseActivityLifecycle() {
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private fun releaseActivityViews(weakActivity: WeakReference<Activity>) {
        // If the activity was already collected, there is nothing to release and the task ends
        // quietly.
        val activity = weakActivity.get() ?: return
        SlsClog.logToConan("activity/leaker", "name" to (activity::class.simpleName ?: ""))
        try {
            // peekDecorView returns null when no decor view was ever created, and then there is no
            // tree to walk.
            val rootView = activity.window?.peekDecorView()?.rootView ?: return
            val queue = LinkedList<View>()
            val layouts = ArrayList<ViewGroup>()
            queue.add(rootView)
            // Each child has its drawables cleared when first seen, and groups are queued so that
            // their own children are visited later.
            while (!queue.isEmpty()) {
                val v = queue.removeFirst()
                if (v is ViewGroup) {
                    layouts.add(v)
                    for (i in 0 until v.childCount) {
                        val child = v.getChildAt(i)
                        releaseDrawable(child)
                        if (child is ViewGroup) {
                            queue.add(child)
                        }
                    }
                }
            }
            // The root is never anyone's child in the walk, so its drawables are cleared
            // separately.
            releaseDrawable(rootView)

            // Emptying waits for the full walk, so no group loses its children before they are
            // visited.
            for (layout in layouts) {
                // AdapterView subclasses throw UnsupportedOperationException from removeAllViews,
                // and catching it per layout lets the remaining layouts still be emptied.
                try {
                    layout.removeAllViews()
                } catch (e: UnsupportedOperationException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun releaseDrawable(view: View) {
        view.background = null
        if (view is ImageView) {
            view.setImageDrawable(null)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // A missing config falls back to disabled, with a 60000 ms delay.
        val config = ConfigServiceApi.switchManager.getConfig("all.leaker.config", null, LeakerConfig::class.java)
            ?: LeakerConfig(false, 60000)
        if (config.enable) {
            // Only a weak reference goes into the posted lambda, so the delay alone does not keep
            // the activity reachable.
            val weakActivity = WeakReference(activity)
            // With the default threshold, release runs 60,000 ms after onDestroy.
            handler.postDelayed(
                { releaseActivityViews(weakActivity) },
                config.timeThreshold
            )
        }
    }
}
