/*
 * Extension helpers for views and fragments: lazy view lookups by id, visibility shortcuts,
 * finding the coroutine scope of the owning lifecycle, and rounded-corner clipping. The lazy
 * lookups use LazyThreadSafetyMode.NONE, so they take no lock and should be read from a single
 * thread.
 */
@file:JvmName("ViewUtilsKt")

package com.vallenix.android.zebraenglish.util.ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.LazyThreadSafetyMode
import unnamed.dpToPx

// Throws when the view is missing at first access.
@Suppress("UNCHECKED_CAST")
fun <T : View> View.viewById(@IdRes id: Int): Lazy<T> =
    kotlin.lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(id) as T
    }

fun <T : View> Fragment.viewById(@IdRes id: Int): Lazy<T?> =
    kotlin.lazy(LazyThreadSafetyMode.NONE) {
        // Yields null while the fragment has no view, and the lazy caches that null, so a read
        // before the view exists stays null afterwards; a cached view is also kept after the
        // fragment's view is destroyed.
        view?.findViewById<T>(id)
    }

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Null when no LifecycleOwner is set on this view or any of its ancestors.
 */
fun View.findLifecycleScope(): LifecycleCoroutineScope? {
    return findViewTreeLifecycleOwner()?.lifecycleScope
}

fun View.setRoundCorners(radius: Int) {
    val view = this
    view.clipToOutline = true
    // The outline uses view.width and view.height when it is requested, and radius is converted by
    // dpToPx before use.
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View?, outline: Outline?) {
            outline?.setRoundRect(0, 0, view.width, view.height, radius.dpToPx().toFloat())
        }
    }
}
