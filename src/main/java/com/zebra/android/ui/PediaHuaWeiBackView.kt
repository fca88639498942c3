/*
 * Shows a tappable bar that sends the user back to another app by opening a stored URI, at most
 * once per setData call. setData stores the activity and URI, and shows the bar only when both a
 * URI and an app name are present. A click on the root calls goBack, which fires an ACTION_VIEW
 * intent and hides the bar. hasGoBack blocks further launches until setData clears it, and hide
 * sets the same flag without launching.
 */
package com.zebra.android.ui

import unnamed.TagProvider
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.vallenix.android.zebraenglish.util.ui.gone
import com.zebra.zebraui.databinding.LayoutPediaHuaweiBackViewBinding
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.ViewClickBinder

class PediaHuaWeiBackView : LinearLayout, BizTagProvider {
    private val binding = LayoutPediaHuaweiBackViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
        root.gone()
    }

    /**
     * Once true, goBack returns false without launching; only a setData call with a non-empty URI
     * resets it.
     */
    private var hasGoBack = false

    override val bizTag: TagProvider get() = BackViewBizTag()

    private var backUrl: String? = null
    private var activity: Activity? = null

    init {
        ViewClickBinder.bindClick(binding.root) {
            goBack()
        }
    }

    fun setData(activity: Activity, backUrl: String?, backAppName: String?) {
        logTree.info("setData, backUrl=$backUrl backAppName=$backAppName")
        // An empty URI hides the bar but keeps the previous activity, URL and hasGoBack unchanged.
        if (backUrl.isNullOrEmpty()) {
            binding.root.gone()
            return
        }
        hasGoBack = false
        this.activity = activity
        this.backUrl = backUrl
        binding.ivName.text = "返回$backAppName"
        // A URI without an app name still arms goBack while the bar stays hidden, so goBack can
        // still be called directly.
        binding.root.isVisible = !backAppName.isNullOrEmpty()
    }

    fun goBack(): Boolean {
        logTree.info("goBack, hasGoBack=$hasGoBack backUrl=$backUrl")
        if (hasGoBack) {
            return false
        }
        if (backUrl.isNullOrEmpty()) {
            return false
        }
        kotlin.runCatching {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, backUrl?.toUri()))
        }.onFailure {
            logTree.error(it, "goBack error")
        }
        // The flag is set and the bar hidden even when starting the activity throws, so a failed
        // launch is not tried again.
        hasGoBack = true
        binding.root.gone()
        return true
    }

    fun hide() {
        logTree.info("hide")
        hasGoBack = true
        binding.root.gone()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)
}
