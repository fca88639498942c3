/*
 * A view that inflates its layout into itself and, once bound, turns a click container into a link
 * that logs an analytics event tagged with the age and routes to fullRankListJumpUrl. The click
 * handler reads age and the URL only when clicked, so values set after bindView still take effect.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.bizencyclopedia.databinding.AgeRankingFullViewBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.ExposeReporter
import unnamed.Logger4
import unnamed.ViewClickBinder

@SuppressLint("ViewConstructor")
class AgeRankingFullView(context: Context) : ConstraintLayout(context), ExposeReporter {
    private val binding: AgeRankingFullViewBinding =
        AgeRankingFullViewBinding.inflate(LayoutInflater.from(context), this)

    var age: String? = null
    var fullRankListJumpUrl: String? = null

    // Parameters attached to every analytics event of this view
    private val commonParams: Array<Pair<String, Any?>>
        get() = arrayOf("agetype" to if (age.isNullOrEmpty()) "unset" else age)

    /**
     * The tag is rebuilt on each access; with funcTag null, string interpolation makes the tag end
     * with the text null.
     */
    private val logger: Logger4.Tree
        get() {
            val containerTag = ContainerTag.NativeContainer
            val funcTag: ContainerTag? = null
            return Logger4.tag("AgeRankingFullView-${containerTag.tag}-${funcTag?.tag}")
        }

    fun bindView() {
        // If the view is not yet attached to a lifecycle owner, findViewTreeLifecycleOwner returns
        // null and no click handler is bound.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            logger.info("bindView: fullRankListJumpUrl=$fullRankListJumpUrl")
            ViewClickBinder.bind(binding.llClickContainer) {
                Analytics.logEvent("/click/LessonList/TrendingTopicsMore", *commonParams)
                ZebraActivityRouter.route(fullRankListJumpUrl)
            }
        }
    }

    override fun onRelease() {}

}
