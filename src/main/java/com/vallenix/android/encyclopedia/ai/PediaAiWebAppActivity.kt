/*
 * Shows an encyclopedia AI web page by hosting PediaAiWebAppFragment in the webappContainer frame
 * and passing the launching intent's extras to it as arguments. ActivityLifecycleUtils is notified
 * before super.onCreate and after super.onResume.
 */
package com.vallenix.android.encyclopedia.ai

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import unnamed.ActivityLifecycleUtils
import unnamed.WebAppBinder

@Route(path = "/encyclopedia/PediaAiWebAppActivity")
open class PediaAiWebAppActivity : ZBBaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_pedia_ai_web_app
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityLifecycleUtils.onCreate(this)
        super.onCreate(savedInstanceState)

        val container: FrameLayout = findViewById(R.id.webappContainer)
        WebAppBinder(this, container, null)

        val fragment: Fragment = PediaAiWebAppFragment()
        fragment.arguments = intent.extras
        // On recreation the fragment manager restores the fragment it added earlier, so adding
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.webappContainer, fragment)
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityLifecycleUtils.onResume(this)
    }
}
