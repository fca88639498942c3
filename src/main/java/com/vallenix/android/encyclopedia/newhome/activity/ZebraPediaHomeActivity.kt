/*
 * Hosts the encyclopedia home screen under an ARouter path, inflating its layout and owning a web
 * app stack. Back presses go to the stack first. The stack's preloaded web app is released when a
 * web app is entered and on every pause. ActivitySpeedTracker is started before base creation and
 * reported on each resume.
 */
package com.vallenix.android.encyclopedia.newhome.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizencyclopedia.databinding.ZebraPediaActivityHomeBinding
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.webapp.WebAppManager2
import com.zebra.service.webapp.WebAppServiceApi
import unnamed.ActivitySpeedTracker
import unnamed.WebAppStackHost

@Route(path = "/encyclopedia/ZebraPediaHomeActivity")
class ZebraPediaHomeActivity : ZBBaseActivity(), WebAppStackHost {

    /**
     * Inflated on first access, which onCreate triggers through setContentView.
     */
    private val bindingLazy: Lazy<ZebraPediaActivityHomeBinding> = lazy {
        ZebraPediaActivityHomeBinding.inflate(layoutInflater)
    }

    override val webAppStack: WebAppManager2 = WebAppServiceApi.createWebAppStack(this, -1).apply {
        // The callback reads the property only when it fires, by which point the stack has been
        // assigned.
        setOnWebAppEnter { webAppStack.releasePreloadWebApp() }
    }

    override fun onBackPressed() {
        // When the stack handles the press, the activity's default back handling is skipped.
        if (webAppStack.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the measured span includes the base activity's setup.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        setContentView(bindingLazy.value.root)
    }

    override fun onPause() {
        super.onPause()

        webAppStack.releasePreloadWebApp()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so returning to this screen reports again.
        ActivitySpeedTracker.reportEnd(this)
    }

    override val isStatusBarLight get() = true

    override val isFullScreen get() = true
}
