/*
 * Always returns the fragment given at construction, so every call yields the same instance.
 */
package com.vallenix.android.encyclopedia.member

import androidx.fragment.app.Fragment

class ViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment

    // 一个简单的 lambda，用于获取 fragment
}
