/*
 * Holds reusable Compose slot content as mutable lambdas: three take a BoxScope receiver, so they
 * can only be called inside a Box-like scope, and one takes none. Being vars, each can be replaced
 * before composition.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.vallenix.android.zebraenglish.compose.ui.ZebraText

import unnamed.DrawableResIds
import unnamed.toSp

object ComposeComponentActivityKt {

    /**
     * The background comes after size, so red fills the whole 80dp square behind the drawable.
     */
    var giftIconLambda: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = DrawableResIds.ic_all_gift_line),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .background(Color.Red)
        )
    }


    var rightTextLambda: @Composable BoxScope.() -> Unit = {
        ZebraText(text = "right", modifier = Modifier.wrapContentSize() , color = Color.Green, fontSize = 20.dp.toSp())
    }


    /**
     * Same drawable as the gift icon but with no modifier, so it keeps its own size and has no
     * background.
     */
    var zButtonIconLambda: @Composable BoxScope.() -> Unit = {
        Image(painter = painterResource(id = DrawableResIds.ic_all_gift_line), contentDescription = null)
    }

    /**
     * With no receiver, this one can be called from any composable, not only a BoxScope.
     */
    var loadSuccessLambda: @Composable () -> Unit = {
        ZebraText(text = "load data success", fontSize = 20.dp.toSp())
    }



}
