/*
 * A full-screen Compose screen with a light status bar, reached by its router path. It times its
 * own opening, from just before the base onCreate until onResume.
 */
package com.zebra.pedia.pediaCourseQuestion

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import unnamed.ActivitySpeedTracker
import unnamed.FlowViewModel

@Route(path = "/encyclopedia/PediaCourseQuestionSettingActivity")
class PediaCourseQuestionSettingActivity : ZBBaseActivity() {

    private val viewModel by viewModels<FlowViewModel>()

    override val isFullScreen get() = true

    override val isStatusBarLight get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marking before super.onCreate puts the base class setup inside the measured span.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        // Create the view model before the content is set
        viewModel
        setContent {
            // Passing onBackPressed makes the composable's back action go through the activity's
            // own back handling.
            Content(::onBackPressed)
        }
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
