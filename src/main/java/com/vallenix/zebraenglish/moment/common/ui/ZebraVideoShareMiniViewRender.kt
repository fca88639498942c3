/*
 * Fills the share view's header background image with Glide. Nothing happens once the activity is
 * destroyed. A coverReviewedResult of exactly 1 loads the user's first cover image and falls back
 * to the moment's standard cover. Any other value, including null, loads the bundled default
 * picture, which is also the placeholder in both cases.
 */
package com.vallenix.zebraenglish.moment.common.ui

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vallenix.zebraenglish.moment.common.data.ZebraMoment
import com.zebra.android.common.base.YtkActivity
import unnamed.DrawableIds
import unnamed.ViewIds

fun renderCover(
    activity: YtkActivity, coverReviewedResult: Int?, zebraMoment: ZebraMoment, view: ZebraVideoShareMiniView
) {
    if (activity.isDestroyed) {
        return
    }
    if (coverReviewedResult == 1) {
        // run on the nullable URL lets a null or empty user cover fall back to coverImageUrl.
        val imageUrl = zebraMoment.momentVideoVO?.userFirstCoverImageUrl.run {
            if (this.isNullOrEmpty()) zebraMoment.momentVideoVO?.coverImageUrl else this
        }

        // Int.MIN_VALUE is Glide's original-size marker, so the image is not downscaled to the
        // view's size.
        Glide.with(view.context).applyDefaultRequestOptions(RequestOptions().override(Int.MIN_VALUE, Int.MIN_VALUE))
            .load(imageUrl).placeholder(DrawableIds.zebra_video_share_default_pic).into(
                view.findViewById<ImageView>(ViewIds.shareContentHeaderBg)!!
            )
    } else {
        Glide.with(view.context).applyDefaultRequestOptions(RequestOptions().override(Int.MIN_VALUE, Int.MIN_VALUE))
            .load(DrawableIds.zebra_video_share_default_pic)
            .placeholder(DrawableIds.zebra_video_share_default_pic).into(
                view.findViewById<ImageView>(ViewIds.shareContentHeaderBg)!!
            )
    }
}
