/*
 * Shows a full-screen failure state with the theme's empty image, a faded failure message and a
 * reload button. The button hands its click straight to the caller's onRetry.
 */
package com.zebra.pedia.home.hd.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.vallenix.android.zebraenglish.compose.ui.ZButtonDecoration
import com.vallenix.android.zebraenglish.compose.ui.ZButtonWithDrawableRes
import com.vallenix.android.zebraenglish.compose.ui.ZebraImage
import com.vallenix.android.zebraenglish.compose.ui.ZebraText
import com.vallenix.android.zebraenglish.compose.ui.theme.ComposeThemeManager
import unnamed.ResourceIds
import unnamed.toSp

@Composable
fun FailedView(onRetry:()->Unit){
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The top and bottom weights share the leftover height in a 252 to 279 ratio, so the
        // content sits slightly above centre. For example, 531dp of free space gives 252dp above
        // and 279dp below.
        Spacer(Modifier.weight(252F))
        // The image comes from the current theme's loading-view settings, so it changes with the
        // theme rather than being fixed here.
        ZebraImage(
            url = ComposeThemeManager.getZebraUiTheme().loadingViewTheme.get()
                .emptyImage,
            modifier = Modifier.size(120.dp)
        )
        Spacer(Modifier.height(8.dp))
        // An alpha of 0.4 fades the black message text to a grey.
        ZebraText(text = stringResource(id = ResourceIds.home_learn_load_failed_desc), modifier = Modifier.alpha(0.4F), color = Color.Black, fontSize = 18.dp.toSp())
        Spacer(Modifier.height(28.dp))
        ZButtonWithDrawableRes(
            text = stringResource(id = ResourceIds.zebra_common_reload),
            decoration = ZButtonDecoration.DEFAULT,
            modifier = Modifier.size(241.dp,56.dp),
            radius = 60.dp,
            onClick = onRetry
        )
        Spacer(Modifier.weight(279F))
    }
}
