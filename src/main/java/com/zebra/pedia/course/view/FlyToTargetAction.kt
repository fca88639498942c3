/*
 * Animates a copy of a course's cover image from its row into the target text view, then starts
 * that course's download. All screen positions are converted into the dialog container's
 * coordinates. The copy is added to the container, moved, shrunk and faded over
 * FLY_OUT_DURATION_MS. When the animation ends, the copy is removed and
 * CoursePackOfflineDownDialog.executeDownload is launched with the stored pack, course and keys.
 */
package com.zebra.pedia.course.view

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.zebra.pedia.course.data.OfflineDownloadableCourse
import kotlinx.coroutines.launch
import kotlin.math.min
import unnamed.DensityUtils
import unnamed.RoundedOutlineProvider

internal class FlyToTargetAction(
    private val sourceView: View,
    private val target: TextView,
    private val dialog: CoursePackOfflineDownDialog,
    val packId: Long,
    val course: OfflineDownloadableCourse,
    val qualityKey: String,
    val langKey: String
) : () -> Unit {
    override fun invoke() {
        val container = dialog.binding.clContainer
        // If the source is not an ImageView or has no drawable, nothing is animated and no
        // download starts.
        val source = sourceView as? ImageView ?: return
        val drawable = source.drawable ?: return
        val sourceLocation = IntArray(2).also { source.getLocationOnScreen(it) }
        val targetLocation = IntArray(2).also { target.getLocationOnScreen(it) }
        val containerLocation = IntArray(2).also { container.getLocationOnScreen(it) }

        // Subtracting the container's screen position lets the copy be placed by x and y inside
        // the container. The end point is the target's center.
        val startX = (sourceLocation[0] - containerLocation[0]).toFloat()
        val startY = (sourceLocation[1] - containerLocation[1]).toFloat()
        val endX = (targetLocation[0] - containerLocation[0]).toFloat() + target.width / 2f
        val endY = (targetLocation[1] - containerLocation[1]).toFloat() + target.height / 2f
        val sourceWidth = source.width.toFloat()
        val sourceHeight = source.height.toFloat()
        // 缩放到能放进目标控件，但不放大
        val scale = min(target.width / sourceWidth, target.height / sourceHeight).coerceAtMost(1f)
        // Because the pivot is at the top-left, half the scaled size is subtracted to center the
        // shrunken copy on the target. For example, endX 300, width 200 and scale 0.2 give tx =
        // 280.
        val tx = endX - sourceWidth * scale / 2f
        val ty = endY - sourceHeight * scale / 2f
        val cornerSize = DensityUtils.dpToPx(12).toFloat()

        val flyView = ImageView(container.context).apply {
            // A new, mutated drawable from the constant state keeps the copy's fading from
            // changing the source row's drawable.
            setImageDrawable(drawable.constantState?.newDrawable(container.resources)?.mutate())
            scaleType = source.scaleType
            clipToOutline = true
            outlineProvider = RoundedOutlineProvider(cornerSize)
            x = startX
            y = startY
            pivotX = 0f
            pivotY = 0f
        }
        // The copy starts at the source's size; only the animation's scale shrinks it.
        container.addView(flyView, ViewGroup.LayoutParams(sourceWidth.toInt(), sourceHeight.toInt()))
        flyView.animate()
            .x(tx)
            .y(ty)
            .scaleX(scale)
            .scaleY(scale)
            .alpha(0.3f)
            .setDuration(FLY_OUT_DURATION_MS)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                container.removeView(flyView)
                // The download runs in the dialog's lifecycle scope, so its collection is
                // cancelled when the dialog is destroyed.
                dialog.lifecycleScope.launch {
                    dialog.executeDownload(packId, course, qualityKey, langKey)
                }
            }
            .start()
    }
}
