/*
 * A callback that opens the toast demo screen, building the intent from the held fragment and
 * starting it there.
 */
package com.vallenix.android.zebraenglish.misc.fragment

import android.content.Intent
import com.zebra.android.ui.demo.activity.ToastDemoActivity

class DemoFragmentToastAction(private val fragment: DemoFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.context, ToastDemoActivity::class.java))
    }
}
