package com.vallenix.android.bizencyclopedia.handbook.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaPopVo
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter

/**
 * A card list's pop from the server: its picture; a tap opens its promotion url and closes it.
 * [cancelable]: whether back or a tap outside closes it.
 */
class EncyclopediaPopDialog(
    context: Context,
    themeResId: Int,
    private val pop: EncyclopediaPopVo,
    private val cancelable: Boolean
) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(cancelable)
        val image = ImageView(context)
        setContentView(image)
        Glide.with(context).load(pop.popImageUrl).into(image)
        image.setOnClickListener {
            ZebraActivityRouter.routeUrl(pop.promotionUrl)
            dismiss()
        }
    }
}
