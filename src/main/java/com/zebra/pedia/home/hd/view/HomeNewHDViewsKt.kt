/*
 * Draws a tappable rounded header that shows the user's avatar, name and membership status, plus a
 * login arrow when the user is logged out. NewAvatarView measures its content row after layout and
 * keeps that width in remembered state. The state change recomposes the view so the background
 * image takes that width. The status line comes from VipInfoVO: an expiry date while formal
 * membership is active, otherwise an expired or no-membership message.
 */
package com.zebra.pedia.home.hd.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.vallenix.android.zebraenglish.compose.ui.ZebraImage
import com.vallenix.android.zebraenglish.compose.ui.noRippleAndDebouncedClickable
import com.vallenix.android.zebraenglish.compose.ui.ZebraText
import com.vallenix.android.zebraenglish.sale.data.VipInfoVO
import com.zebra.curry.resources.LangUtils
import com.zebra.pedia.home.misc.usecase.LoginState
import unnamed.ColorResources
import unnamed.DrawableResources
import unnamed.ResourceIds
import unnamed.formatDate
import unnamed.toSp

@Composable
fun NewAvatarView(
    loginState: LoginState,
    vipInfo: VipInfoVO?,
    onClick: () -> Unit,
) {
    // The clip comes before the clickable, so taps register only inside the 32dp rounded shape;
    // taps within 500 ms of the previous one are ignored.
    val clickModifier = Modifier
        .height(56.dp)
        .clip(RoundedCornerShape(32.dp))
        .noRippleAndDebouncedClickable(debounceTime = 500L, onClick = onClick)
    Box(
        modifier = clickModifier
    ) {
        // The background image is stretched to the measured width of the row below
        var rowWidth by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        // On the first composition rowWidth is 0.dp, so the background has zero width until the
        // Row below reports its size and triggers a recomposition.
        ZebraImage(
            resId = DrawableResources.drawable_home_hd_avatar_bg,
            modifier = Modifier
                .fillMaxHeight()
                .width(rowWidth)
        )
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .onGloballyPositioned {
                    // Converts the measured pixels to dp with the current density; for example,
                    // 600 px at density 3 gives 200.dp.
                    rowWidth = with(density) { it.size.width.toDp() }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(4.dp))

            ZebraImage(
                url = if (loginState.login) {
                    // A logged-in user with a null or empty avatarUrl gets the same default
                    // profile drawable as a logged-out user.
                    loginState.avatarUrl.takeIf { !it.isNullOrEmpty() } ?: DrawableResources.ic_pedia_profile
                } else {
                    DrawableResources.ic_pedia_profile
                },
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape),
                placeHolderId = DrawableResources.my_banma_photo
            )

            Spacer(modifier = Modifier.width(8.dp))

            // A date is taken only when formal membership is active, and the expiry that includes
            // the subscription wins over the plain expiry; inactive memberships yield null even if
            // their dates are set.
            val vipExpireTime = vipInfo?.vipDisplayInfo?.let {
                if (it.isFormalActive) {
                    it.expireTimeIncludeSubscription ?: it.expireTime
                } else {
                    null
                }
            }
            // Branch order matters: any active expiry date shows first, a status equal to 5 shows
            // the expired text only when no such date exists, and every other case, including a
            // null vipInfo, shows the no-membership text.
            val vipExpireStr = when {
                vipExpireTime != null -> LangUtils.formatString(
                    ResourceIds.home_vip_expire_time,
                    vipExpireTime.formatDate()
                )

                vipInfo?.vipDisplayInfo?.status == 5 -> stringResource(id = ResourceIds.home_vip_expire)
                else -> stringResource(id = ResourceIds.home_no_vip)
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null or empty user name falls back to the login prompt text; logged-in names
                // get a 124dp minimum width, while logged-out text keeps its natural width.
                ZebraText(
                    text = loginState.userName?.toString().takeIf { !it.isNullOrEmpty() }
                        ?: stringResource(id = ResourceIds.home_learn_to_login_button),
                    modifier = Modifier.then(
                        if (!loginState.login) {
                            Modifier
                        } else {
                            Modifier.widthIn(min = 124.dp)
                        }
                    ),
                    1,
                    maxLines = 1,
                    color = Color.Black,
                    fontSize = 18.dp.toSp(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis
                )
                // The status line is drawn only for logged-in users, so vipExpireStr is computed
                // but not shown when logged out.
                if (loginState.login) {
                    Spacer(modifier = Modifier.height(2.dp))
                    ZebraText(
                        text = vipExpireStr,
                        color = colorResource(id = ColorResources.color_99000000),
                        fontSize = 14.dp.toSp(),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            // Logged-out rows end with a 10dp gap, the 20dp login arrow and 22dp of padding;
            // logged-in rows end with only 16dp of padding.
            if (!loginState.login) {
                Spacer(modifier = Modifier.width(10.dp))
                ZebraImage(
                    resId = DrawableResources.home_misc_header_to_login,
                    modifier = Modifier.size(20.dp)
                )
                Spacer(modifier = Modifier.width(22.dp))
            } else {
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }
}
