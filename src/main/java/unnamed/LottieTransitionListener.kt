/*
 * When the transition animation ends, it hides the Lottie container, logs the end, runs onEnd and
 * then resumes the suspended coroutine. A caller awaiting the transition therefore continues only
 * after this cleanup has run.
 */
package unnamed

import kotlin.Unit
import android.animation.Animator
import com.vallenix.android.encyclopedia.episode.fragment.PediaCourseFragmentNew
import com.vallenix.android.encyclopedia.episode.utils.EncyclopediaClogHelper
import com.vallenix.android.zebraenglish.util.ui.gone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class LottieTransitionListener(
    private val fragment: PediaCourseFragmentNew,
    private val hasError: Ref.BooleanRef,
    private val onEnd: () -> Unit,
    private val continuation: CancellableContinuation<Unit>
) : SimpleAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        val binding = fragment.binding
        val transitionContainer = binding.transitionLottieView
        transitionContainer.gone()
        fragment.logger.f("lottie end")
        // The transition clog is written only while the shared hasError flag is still false at the
        // moment the animation ends.
        if (!hasError.element ) {
            EncyclopediaClogHelper.buildClog(
                "type" to "lottie"
            ).i(
                "Course/Transition/Error"
            )
        }
        onEnd()
        continuation.resumeSafely(Unit)
    }
}
