/*
 * Function0 that returns the same wrapped fragment on every call.
 */
package com.vallenix.android.zebraenglish.fragment

import androidx.fragment.app.Fragment

class ViewModelsDefaultFragment(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
