package com.vallenix.android.zebraenglish.util.ui

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/**
 * A property that lives as long as the fragment's view: set it in onCreateView; it is cleared when
 * the view is destroyed, and reading it before or after that throws.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Fragment.viewLifecycle(): ReadWriteProperty<Fragment, T> =
    ViewLifecycleProperty(this) as ReadWriteProperty<Fragment, T>
