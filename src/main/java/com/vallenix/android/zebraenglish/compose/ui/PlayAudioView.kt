/*
 * Shows a trumpet icon that animates while audio is playing. When `playing` is true, an infinite
 * transition steps an integer index through three drawable frames, and that index picks which
 * image is painted. When it is false, a single fixed frame is drawn. The caller's modifier sizes
 * the Box, and each image fills it.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import unnamed.DrawableResIds

@Composable
fun PlayAudioView(playing: Boolean, modifier: Modifier, animationInterval: Int = 500) {
    // remember keeps one list across recompositions, so the frame count used by the keyframes
    // stays stable.
    val trumpetResources = remember {
        listOf(
            DrawableResIds.chinese_episode_trumpet_1,
            DrawableResIds.chinese_episode_trumpet_2,
            DrawableResIds.chinese_episode_trumpet_3
        )
    }
    val activeResourceSize = remember { trumpetResources.size }
    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        // The transition exists only while this branch is composed, so when playing becomes true
        // again the cycle restarts at frame 0.
        if (playing) {
            // Cycles through the trumpet frames, one frame per animationInterval
            val index by rememberInfiniteTransition(
            ).animateValue(
                initialValue = 0,
                targetValue = activeResourceSize - 1,
                typeConverter = Int.Companion.VectorConverter,
                animationSpec = infiniteRepeatable(animation = keyframes {
                    // With 3 frames and the default 500 ms interval, one cycle lasts 1500 ms. The
                    // index reaches 0 at 0 ms, 1 at 500 ms and 2 at 1000 ms. It then stays at 2,
                    // the targetValue, until the cycle repeats.
                    durationMillis = activeResourceSize * animationInterval
                    (0 until activeResourceSize).forEach { i ->
                        i at i * animationInterval
                    }
                }),
            )
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(trumpetResources[index]),
                contentDescription = null
            )
        } else {
            // When idle, the view shows the last frame of the animation cycle.
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(DrawableResIds.chinese_episode_trumpet_3),
                contentDescription = null
            )
        }
    }
}

/**
 * Previews the animated, playing state at a size of 100 dp.
 */
@Preview
@Composable
private fun PreviewPlayAudioView() =
    PlayAudioView(true, Modifier.size(100.dp),)
