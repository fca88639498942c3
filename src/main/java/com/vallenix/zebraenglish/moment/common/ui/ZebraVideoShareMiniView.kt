/*
 * Relative layout whose setupLayout inflates dialog_share_mini_zebra_video into itself. Because
 * inflate with a non-null root attaches the views and returns that root, contentView ends up
 * holding this same view, which is why the cast to ZebraVideoShareMiniView succeeds.
 */
package com.vallenix.zebraenglish.moment.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zensazo.android.common.layout.YtkRelativeLayout
import unnamed.LayoutResources

class ZebraVideoShareMiniView : YtkRelativeLayout {

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    var contentView: ZebraVideoShareMiniView? = null

    override fun setupLayout(context: Context?, layoutInflater: LayoutInflater?, attrs: AttributeSet?) {
        super.setupLayout(context, layoutInflater, attrs)
        contentView = layoutInflater?.inflate(LayoutResources.dialog_share_mini_zebra_video, this) as ZebraVideoShareMiniView?
    }
}
