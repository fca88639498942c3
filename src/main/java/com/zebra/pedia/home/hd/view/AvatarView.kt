/*
 * Draws a 64dp-tall tappable pill showing the user's avatar and name over a background image. The
 * background image is not sized by its own content: the inner Row reports its measured width into
 * remembered state, and that state then sets the background's width. Until the first layout pass
 * that width is 0.dp, so the background appears one frame later. Login state decides which avatar
 * source is shown, whether the name gets a minimum width and which trailing elements follow it.
 */
package com.zebra.pedia.home.hd.view

import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.vallenix.android.zebraenglish.compose.ui.ZebraImage
import com.vallenix.android.zebraenglish.compose.ui.noRippleAndDebouncedClickable
import com.vallenix.android.zebraenglish.compose.ui.ZebraText
import com.zebra.pedia.home.misc.usecase.LoginState
import unnamed.DrawableResources
import unnamed.ResourceIds
import unnamed.toSp

@Composable
fun AvatarView(loginState: LoginState, onClick: () -> Unit) {
    // A corner radius of 32dp on a 64dp height makes the ends fully round. The clip comes before
    // the click modifier, so the tappable area follows the rounded shape.
    Box(
        modifier = Modifier
            .height(64.dp)
            .clip(RoundedCornerShape(32.dp))
            .noRippleAndDebouncedClickable(onClick = onClick)
    ){
        // The background image takes the measured width of the row below
        var rowWidth by remember { mutableStateOf(0.dp) }
        // The density is read here in composition, because the layout callback below works in
        // pixels and cannot read a CompositionLocal.
        val density = LocalDensity.current
        // The background image is drawn before the Row, so it sits behind it.
        ZebraImage(url = DrawableResources.drawable_home_hd_avatar_bg, modifier = Modifier
            .fillMaxHeight()
            .width(rowWidth))
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .onGloballyPositioned {
                    // Converts the measured pixel width to dp. For example, 300 px at density 2.0
                    // becomes 150.dp. Writing the state triggers recomposition, and the background
                    // then resizes to match.
                    rowWidth = with(density) {
                        it.size.width.toDp()
                    }
                }, verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(4.dp))
            // The default profile icon is used when the user is logged out, or when they are
            // logged in with a null or empty avatarUrl. Only a logged-in user with a non-empty URL
            // gets that URL.
            val placeholderDrawable = loginState.let { drawableRes ->
                if (!drawableRes.login) {
                    DrawableResources.ic_pedia_profile
                } else {
                    val avatarUrl = drawableRes.avatarUrl
                    if (avatarUrl.isNullOrEmpty()) {
                        DrawableResources.ic_pedia_profile
                    } else {
                        avatarUrl
                    }
                }
            }
            // While the URL loads, or if it fails, my_banma_photo is given as the placeholder.
            ZebraImage(
                url = placeholderDrawable,
                modifier = Modifier
                    .size(56.dp, 56.dp)
                    .clip(CircleShape),
                placeHolderId = DrawableResources.my_banma_photo
            )
            Spacer(modifier = Modifier.width(10.dp))

            // A null or empty name falls back to the login-button text, whatever the login flag
            // says. The trailing `?: ""` only satisfies the nullable type, because this branch
            // already knows the name is non-empty.
            val userName = if (loginState.userName.isNullOrEmpty())
                        stringResource(id = ResourceIds.home_learn_to_login_button)
                else  loginState.userName ?: ""
            ZebraText(
                text = userName,
                legacyTextStyle = 1,
                color = Color.Black,
                maxLines = 1,
                fontSize = 22.dp.toSp(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                modifier = if(!loginState.login) Modifier else Modifier.widthIn(min = 124.dp)
            )
            // Logged-out users get a 20dp arrow icon with 22dp of trailing space. Logged-in users
            // only get 16dp of trailing space.
            if(!loginState.login){
                Spacer(modifier = Modifier.width(10.dp))
                ZebraImage(url = DrawableResources.home_misc_header_to_login, modifier = Modifier.size(20.dp,20.dp))
                Spacer(modifier = Modifier.width(22.dp))
            }else{
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }
}
