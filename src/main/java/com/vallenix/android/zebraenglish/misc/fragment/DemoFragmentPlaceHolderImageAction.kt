/*
 * Invoking this opens the placeholder image screen. The intent uses fragment.context, which is
 * null while the fragment is not attached.
 */
package com.vallenix.android.zebraenglish.misc.fragment

import android.content.Intent
import com.vallenix.android.zebraenglish.misc.activity.PlaceHolderImageActivity

class DemoFragmentPlaceHolderImageAction(private val fragment: DemoFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.context, PlaceHolderImageActivity::class.java))
    }
}
