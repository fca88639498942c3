/*
 * Extension functions that resize views, set their margins, attach debounced click listeners and
 * detach views from their parent. The layout setters change the view's current layout params in
 * place and then assign them back. They do nothing when the params are null or, for the margin
 * setters, not MarginLayoutParams. setMaxLayoutHeight builds on setLayoutHeight and depends on a
 * finished measure pass.
 */
@file:JvmName("ViewLayoutUtils")

package com.vallenix.android.zebraenglish.util.ui

import android.view.View
import android.view.ViewGroup
import unnamed.DebouncedClickListener2

fun View.setLayoutWidth(width: Int) {
    if (layoutParams != null) {
        layoutParams.width = width
        // Assigning the same params back goes through setLayoutParams, which requests a new
        // layout; changing the fields alone would not.
        layoutParams = layoutParams
    }
}

fun View.setLayoutHeight(height: Int) {
    if (layoutParams != null) {
        layoutParams.height = height
        layoutParams = layoutParams
    }
}

fun View.setLayoutSize(width: Int, height: Int) {
    if (layoutParams != null) {
        layoutParams.width = width
        layoutParams.height = height
        layoutParams = layoutParams
    }
}

/**
 * Replaces any click listener already set; action defaults to a no-op, and action, debounceTime
 * and onClick are all passed to DebouncedClickListener2.
 */
fun View.clickWithDebounce(debounceTime: Long = 600, onClick: () -> Unit, action: () -> Unit = {  }) {
    setOnClickListener(DebouncedClickListener2(action, debounceTime, onClick))
}


fun View.setMargins(
    bottom: Int? = null,
    top: Int? = null,
    left: Int? = null,
    right: Int? = null
) {
    // Views whose params are null or lack margins, such as one not yet added to a parent, are left
    // untouched.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return

    // A null argument keeps that side's margin, and an equal value is not rewritten; left and
    // right set absolute sides, unlike setMarginStart2 and setMarginEnd2.
    bottom?.let {
        if (params.bottomMargin != it) params.bottomMargin = it
    }
    top?.let {
        if (params.topMargin != it) params.topMargin = it
    }
    left?.let {
        if (params.leftMargin != it) params.leftMargin = it
    }
    right?.let {
        if (params.rightMargin != it) params.rightMargin = it
    }

    // Reassigned even when no margin changed, so a layout is still requested.
    layoutParams = params
}


fun View.setBottomMargin(bottomMargin: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = bottomMargin
        layoutParams = layoutParams
    }
}

fun View.setTopMargin(topMargin: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
        layoutParams = layoutParams
    }
}

/**
 * Sets the relative start margin, which resolves to left or right according to the layout
 * direction.
 */
fun View.setMarginStart2(start: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = start.toInt()
        layoutParams = layoutParams
    }
}

fun View.setMarginEnd2(end: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = end.toInt()
        layoutParams = layoutParams
    }
}

fun View.setLeftMargin(leftMargin: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = leftMargin
        layoutParams = layoutParams
    }
}


/**
 * Does nothing when the receiver is null or its parent is not a ViewGroup.
 */
fun View?.removeSelf() {
    (this?.parent as? ViewGroup)?.removeView(this)
}

/**
 * Caps the view's height at [maxHeight] (call it once the view is measured): a taller view is set to
 * it, a shorter one keeps its own.
 */
fun View.setMaxLayoutHeight(maxHeight: Int) {
    // Example: measuredHeight 500 with maxHeight 300 sets the height to 300; a maxHeight of 0 or
    // less, an unmeasured view (measuredHeight 0) or one measured at 300 or below changes nothing.
    if (maxHeight > 0 && measuredHeight > maxHeight) {
        setLayoutHeight(maxHeight)
    }
}
