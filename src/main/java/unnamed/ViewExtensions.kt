@file:JvmName("ViewExtensions")

package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppHost

/** Runs [runnable] on the main thread after [timeOutMillis] ms (ViewUtilsKt2's form for Kotlin callers). */
fun postDelayedToMain(timeOutMillis: Long, runnable: () -> Unit) = ViewUtilsKt2.postDelayedToMain(timeOutMillis, runnable)

/** Slides the view in to x 0 and fades it in, then runs [onEnd]. */
fun View.animateInAndRun(onEnd: () -> Unit) = ViewAnimationHelper.animateInAndRun(this, onEnd)

/**
 * Slides the host's container out the way it came in (down when it came up, else to the right) and
 * fades it, then runs [onEnd]; a host shown without animation, or without a container, runs it at once.
 */
fun WebAppHost.animateOutAndRun(onEnd: () -> Unit) {
    val view = container
    if (view == null || withoutAnim) {
        onEnd()
        return
    }
    val animator = view.animate().alpha(0f).setDuration(400)
    if (animVertical) animator.translationY(view.height.toFloat()) else animator.translationX(view.width.toFloat())
    animator.setListener(AnimatorEndListener2(onEnd)).start()
}

/** Runs [body] in a fragment transaction that is committed even after the state was saved. */
fun FragmentManager.transactionAllowStateLoss(body: FragmentTransaction.() -> Unit) = commit(allowStateLoss = true, body = body)

/** Sets the fragment's arguments from [argument] and returns it. */
fun <T : Fragment> T.withArguments(vararg argument: Pair<String, Any?>): T = with(SystemTimeSource) { this@withArguments.withArguments(*argument) }
