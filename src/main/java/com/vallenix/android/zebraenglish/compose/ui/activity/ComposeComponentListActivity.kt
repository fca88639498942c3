/*
 * Hosts the component grid screen. Tapping a cell starts ComposeComponentActivity with the tapped
 * enum constant put in the Intent as a Serializable extra under the key component.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import unnamed.ActivitySpeedTracker
import unnamed.ColorResourceIds2

class ComposeComponentListActivity : ZBBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // markStart runs before super.onCreate, so the mark comes before any base-class setup.
        // reportEnd sits in onResume, which runs on every resume, not only the first.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, ColorResourceIds2.global_gray_bg)
        setContent {
            ComponentGridView(
                onBackPressed = { onBackPressed() },
                onClickComponent = {
                    startActivity(Intent(this, ComposeComponentActivity::class.java).apply {
                        putExtra("component", it)
                    })
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
