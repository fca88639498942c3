/*
 * Wraps content in a pull-to-refresh container that slides the content down with the finger and
 * shows a Lottie header in the gap above it. Pull progress is turned into a pixel offset held in
 * one mutable state, which the header and the body both read, so they move together. While
 * progress is above zero the offset follows it directly; otherwise an animation eases the offset
 * to the resting refresh position or back to zero, depending on refreshing. Reaching the threshold
 * gives a short vibration.
 */
package com.vallenix.android.zebraenglish.compose.ui

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.animation.core.animate
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.vallenix.android.zebraenglish.compose.ui.source.rememberPullRefreshState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.rememberLottieComposition
import unnamed.AppUtils2
import com.airbnb.lottie.compose.LottieCompositionSpec
import unnamed.ViewUtils2
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ZebraPullRefresh(
    refreshing: State<Boolean>,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    indicatorAnimStyle: Style = Style.COLORFUL,
    pullRefreshEnable: Boolean = true,
    content: @Composable () -> Unit,
) {
    // The 70dp threshold and 10dp refreshing offset must match the pixel copies computed below,
    // which the offset math uses instead of the state's values.
    val pullRefreshState =
        rememberPullRefreshState(refreshing = refreshing.value, refreshThreshold = 70.dp, refreshingOffset = 10.dp, onRefresh = onRefresh)
    val refreshModifier = modifier
        .pullRefresh(
            onPull = pullRefreshState::onPull,
            onRelease = pullRefreshState::onRelease,
            enabled = pullRefreshEnable
        )
        .clipToBounds()

    val headHeight = with(LocalDensity.current) { 60.dp.toPx() }
    val refreshingOffset = with(LocalDensity.current) { 10.dp.toPx() }
    val refreshThreshold = with(LocalDensity.current) { 70.dp.toPx() }

    /**
     * 预先读取Lottie资源
     */
    val pullAnim = rememberLottieComposition(LottieCompositionSpec.Asset(indicatorAnimStyle.pullAnim))
    val releaseAnim = rememberLottieComposition(LottieCompositionSpec.Asset(indicatorAnimStyle.releaseAnim))

    // Pixel offset of the body; the header is drawn headHeight above it.
    var offset = remember { mutableStateOf(0f) }

    /**
     * 是否可以触发刷新
     */
    val willRefresh = remember { derivedStateOf { pullRefreshState.progress >= 1f } }
    // The effect is composed only while progress is at least 1, so each new crossing of the
    // threshold launches it again and vibrates once.
    if (willRefresh.value) {
        LaunchedEffect(willRefresh.value) {
            val vibrator =
                AppUtils2.getAppContext().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator?
            if (vibrator?.hasVibrator() != true) {
                return@LaunchedEffect
            }
            // 适配安卓8.0，新增的震动效果api
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(20)
            }
        }
    }

    if (pullRefreshState.progress > 0) {
        // 拉伸时的偏移计算
        val currRawOffset = pullRefreshState.progress.times(refreshThreshold)
        val indicatorProgress = min(1f, currRawOffset / refreshThreshold)
        // x is the overshoot past the threshold, in thresholds, clamped to 0..2.
        val x = max(0f, min(abs(currRawOffset) - refreshThreshold, refreshThreshold * 2f) / refreshThreshold)
        val tanProgress = x / 4 - (x / 4).pow(2)
        // Up to the threshold the offset tracks the pull; past it, x/4 - (x/4)^2 rises by
        // shrinking steps to 0.25, adding at most one more threshold. At progress 2, x = 1 and
        // tanProgress = 0.1875, so the offset is 1.75 thresholds. From progress 3 on, it stays at
        // 2 thresholds.
        val currOffset = (refreshThreshold * (indicatorProgress) + tanProgress * 2 * refreshThreshold * 2).toInt()
        offset.value = currOffset + headHeight - headHeight
    } else {
        /**
         * 触发刷新之后，脱离拉伸状态，执行弹性动画
         */
        LaunchedEffect(key1 = refreshing.value) {
            val initial = readOffset(offset)
            val target = if (refreshing.value) {
                // The header then rests 10dp below the top, with the body 70dp down.
                headHeight + refreshingOffset
            } else 0f
            animate(initialValue = initial, targetValue = target) { value, _ -> offset.value = value }
        }
    }

    Box(
        modifier = refreshModifier
    ) {
        // head
        if (refreshing.value) {
            // While refreshing, the release animation loops. Otherwise, the pull animation's frame
            // follows pull progress, capped at 1.
            LottieAnimation(
                composition = releaseAnim.value,
                iterations = Int.MAX_VALUE,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .offset(y = ViewUtils2.pxToDp((readOffset(offset) - headHeight).toInt()).dp),
            )
        } else {
            LottieAnimation(
                composition = pullAnim.value,
                progress = { min(1f, pullRefreshState.progress) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .offset(y = ViewUtils2.pxToDp((readOffset(offset) - headHeight).toInt()).dp),
            )
        }
        // body
        Box(
            modifier = Modifier
                .fillMaxSize()
                .offset(y = ViewUtils2.pxToDp(readOffset(offset).toInt()).dp)
        ) {
            content()
        }
    }
}

private fun readOffset(state: MutableState<Float>): Float = state.value
