/*
 * Draws one course-pack card as a white rounded panel whose text shows either the lock description
 * with a lock icon, or the learning progress with a finish icon for progress type 2. A second
 * layer in the same Box overlays a shadow image and a yellow square at the card's left. The
 * panel's 128dp start padding keeps its text clear of that square.
 */
package com.zebra.pedia.home.mission

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.vallenix.android.zebraenglish.compose.ui.ZebraImage
import com.vallenix.android.zebraenglish.compose.ui.ZebraText
import com.zebra.pedia.home.mission.data.CoursePackListVo

import unnamed.Colors
import unnamed.Drawables
import androidx.compose.ui.draw.clip
import unnamed.toSp

/**
 * The default argument lets the card be called with no data, and each null string field then
 * renders as an empty string.
 */
@Composable
fun CourseCardPack(
    coursePack: CoursePackListVo = CoursePackListVo(),
) {
    // Box stacks its children, so the image Row below is drawn over this first Row rather than
    // beside it, and the 136dp height fixes the card slot.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(136.dp)
    ) {
        // The 12dp top padding places the 112dp panel between 12dp and 124dp of the 136dp height,
        // so the overlay can start above the panel's top edge.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 12.dp),
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            // Example: text starts 16 + 128 = 144dp from the card's left, while the overlay column
            // ends at 28 + 104 = 132dp, leaving a 12dp gap.
            Box(
                modifier = Modifier
                    .height(112.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(16.dp))
                    .background(color = Color.White, shape = RoundedCornerShape(16.dp))
                    .padding(start = 128.dp, end = 12.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 20.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    ZebraText(
                        text = coursePack.cardSetName ?: "",
                        fontSize = 16.dp.toSp(),
                        color = Color.Black
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Row(
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // A locked pack shows only the lock text and icon, and an unlocked pack
                        // shows the progress text in their place.
                        if (coursePack.lock) {
                            ZebraText(
                                text = coursePack.cardLockDesc ?: "", fontSize = 14.dp.toSp(),
                                color = colorResource(id = Colors.global_gray1)
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            ZebraImage(
                                resId = Drawables.ic_home_learn_card_locked,
                                modifier = Modifier.size(18.dp)
                            )
                        } else {
                            ZebraText(
                                text = coursePack.learningProgress ?: "", fontSize = 14.dp.toSp(),
                                color = colorResource(id = Colors.global_gray1)
                            )
                            // Only progress type 2 adds the finish icon, and any other value shows
                            // the progress text alone.
                            if (coursePack.learningProgressType == 2) {
                                Spacer(modifier = Modifier.width(4.dp))
                                ZebraImage(
                                    resId = Drawables.ic_home_learn_card_finish,
                                    modifier = Modifier.size(18.dp)
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(6.dp))
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
        }

        // This Row comes after the panel row, so it paints above the white panel and starts at the
        // card's top edge with no padding.
        Row {
            Spacer(modifier = Modifier.width(28.dp))
            // The column is as wide as its widest child, the 104dp square, so the 88dp shadow
            // image is centered above it.
            Column(
                modifier = Modifier.wrapContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ZebraImage(
                    resId = Drawables.ic_home_learn_card_img_shadow,
                    modifier = Modifier
                        .width(88.dp)
                )
                Box(
                    modifier = Modifier
                        .size(104.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(color = Color.Yellow, shape = RoundedCornerShape(12.dp))
                )
            }
        }
    }
}
