/*
 * Builds a share card for a moment video: the view inflates its own layout into itself, and render
 * fetches share data off the main thread, retrying on failure, before filling in the name, age,
 * title, duration, avatar, cover and QR code. Text fields are set first, and image loads through
 * Glide run only if the activity is not destroyed at that point. The fetched share info is kept in
 * a field, so the title and the QR code read it after the fetch. setupLayout must run before
 * render so that the child views can be found.
 */
package com.vallenix.zebraenglish.moment.common.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.zebraenglish.moment.common.api.ZebraVideoCommonShowApi
import com.vallenix.zebraenglish.moment.common.data.ZebraMoment
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentShareInfo
import com.zensazo.android.common.layout.YtkRelativeLayout
import com.zebra.android.common.base.YtkActivity
import com.zebra.curry.resources.LangUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.DrawableIds
import unnamed.IntegerUtils
import unnamed.LayoutResources
import unnamed.Logger
import unnamed.StringResources
import unnamed.ViewIds

class ZebraVideoShareView : YtkRelativeLayout {

    constructor(context: Context?, attributeset: AttributeSet?, defStyleAttr: Int) :
            super(context, attributeset, defStyleAttr)

    constructor(context: Context?, attributeset: AttributeSet?) : super(context, attributeset)

    constructor(context: Context?) : super(context)

    companion object {
        // Marks an age part as zero, so the age text leaves that part out.
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set by setupLayout to the inflated root. Because inflate attaches the layout to this view
     * and returns the root, this is the view itself.
     */
    var contentView: ZebraVideoShareView? = null

    /**
     * The child with id contentView inside the inflated layout, or null before setupLayout has
     * run.
     */
    var resultContentView: RelativeLayout? = null

    /**
     * Filled by the latest successful fetch in render. If every attempt fails it stays null, so
     * the title is empty and the QR load gets a null model.
     */
    var shareInfo: ZebraMomentShareInfo? = null

    override fun setupLayout(context: Context?, inflater: LayoutInflater?, attrs: AttributeSet?) {
        super.setupLayout(context, inflater, attrs)
        // Passing this as the root attaches the layout to this view and returns this view, so the
        // cast holds. A null inflater leaves both fields null.
        val root = inflater?.inflate(LayoutResources.dialog_share_zebra_video, this) as ZebraVideoShareView?
        this.contentView = root
        this.resultContentView = root?.findViewById(ViewIds.contentView)
    }

    /**
     * reTryCount is the number of fetch attempts left, coverReviewedResult chooses between the
     * user's cover and a default picture, and getShareInfo is called once share info arrives.
     */
    fun render(
        reTryCount: Int,
        zebraMoment: ZebraMoment,
        activity: YtkActivity,
        coverReviewedResult: Int?,
        getShareInfo: (() -> Unit)?
    ) {
        // Runs on the main thread so the views can be changed. Only the network call moves to IO.
        GlobalScope.launch(Dispatchers.Main) {
            // With no attempts left, the fetch is skipped and the card is drawn with whatever
            // shareInfo already holds. Example: render(2, ...) that fails twice ends in a call
            // with 0, which renders without new share info.
            if (reTryCount > 0) {
                try {
                    shareInfo = withContext(Dispatchers.IO) {
                        ZebraVideoCommonShowApi.INSTANCE.getShareInfo(
                            zebraMoment.id,
                            zebraMoment.sourceId
                        )
                    }
                    // Called only after a successful fetch, before any view is filled.
                    getShareInfo?.invoke()
                } catch (e: Exception) {
                    // Retry with one attempt fewer
                    render(reTryCount - 1, zebraMoment, activity, coverReviewedResult, getShareInfo)
                    // The failed attempt logs the error and returns without rendering, so only the
                    // retried call draws the card.
                    Logger.e(e)
                    return@launch
                }
            }

            findViewById<TextView>(ViewIds.shareUsername)?.apply {
                setText(zebraMoment.profileVO?.name)
            }


            zebraMoment.profileVO?.let {
                // Age is hidden for user level 2 and shown for every other level. When there is no
                // profile the whole block is skipped.
                if (zebraMoment.userLevel == 2) {
                    findViewById<TextView>(ViewIds.shareUserAge)?.visibility = View.GONE
                } else {
                    findViewById<TextView>(ViewIds.shareUserAge)?.apply {
                        visibility = View.VISIBLE
                    }
                    findViewById<TextView>(ViewIds.shareUserAge)?.apply {
                        val years: Int = it.ageYear
                        val months: Int = it.ageMonth

                        // A zero part is dropped. 0 years 7 months uses the months string with 7,
                        // 3 years 0 months uses the years string with 3, and 3 years 7 months uses
                        // both. When both are zero, the months string gets 0.
                        text = when {
                            years == DEFAULT_VALUE -> LangUtils.formatString(StringResources.zebra_common_months, months)
                            months == DEFAULT_VALUE -> LangUtils.formatString(StringResources.zebra_common_years, years)
                            else -> LangUtils.formatString(StringResources.zebra_common_years_months, years, months)
                        }
                    }

                    // Reports the year and month values read here, each passed through orZero and
                    // sent as text with this method as the trace.
                    SlsClog.logToConan("profile/check/ageYear/get",
                        "value" to IntegerUtils.orZero(it.ageYear).toString(),
                        "trace" to "/ZebraVideoShareView/render"
                    )
                    SlsClog.logToConan("profile/check/ageMonth/get",
                        "value" to IntegerUtils.orZero(it.ageMonth).toString(),
                        "trace" to "/ZebraVideoShareView/render"
                    )

                }
            }

            findViewById<TextView>(ViewIds.shareTitle)?.apply {
                setText(shareInfo?.shareText ?: "")
            }
            // Hidden by default and shown again only for a duration in the range below.
            findViewById<TextView>(ViewIds.videoDuration)?.apply {
                visibility = View.GONE
            }
            zebraMoment.momentVideoVO?.let {
                val duration = it.durationInMillis
                // Both ends are inclusive. Example: 65400 ms gives 65 seconds, min 1 and sec 5,
                // shown as 01:05.
                if (duration in 3000..70000) {
                    val seconds = duration / 1000
                    val min = (seconds / 60).toInt()
                    val sec = (seconds % 60).toInt()
                    val durationText = String.format("%02d:%02d", min, sec)
                    findViewById<TextView>(ViewIds.videoDuration)?.apply {
                        visibility = View.VISIBLE
                        text = durationText
                    }
                }
            }
            // The text is already set at this point. The image loads are skipped once the activity
            // is destroyed.
            if (activity.isDestroyed) {
                return@launch
            }
            // The avatar is cropped to a circle and falls back to the default avatar on failure.
            // The !! requires shareAvatar to exist in the inflated layout.
            Glide.with(context)
                .load(zebraMoment.profileVO?.avatarUrl)
                .transform(CircleCrop())
                .error(DrawableIds.ape_icon_default_avatar)
                .into(findViewById<ImageView>(ViewIds.shareAvatar)!!)


            // The user's first cover is preferred. A null or empty value falls back to the video's
            // cover URL.
            var imageUrl = zebraMoment.momentVideoVO?.userFirstCoverImageUrl
            if (imageUrl.isNullOrEmpty()) {
                imageUrl = zebraMoment.momentVideoVO?.coverImageUrl
            }
            // Any result other than 1, null included, shows the default picture. Int.MIN_VALUE for
            // both sizes is Glide's original-size value, so the image is decoded at its source
            // size rather than the view's size.
            if (coverReviewedResult != 1) {
                Glide.with(context).applyDefaultRequestOptions(
                    RequestOptions()
                        .override(Int.MIN_VALUE, Int.MIN_VALUE)
                )
                    .load(DrawableIds.zebra_video_share_default_pic)
                    .error(DrawableIds.zebra_video_share_default_pic)
                    .into(findViewById<ImageView>(ViewIds.shareContentHeaderBg)!!)
            } else {
                Glide.with(context).applyDefaultRequestOptions(
                    RequestOptions()
                        .override(Int.MIN_VALUE, Int.MIN_VALUE)
                ).load(imageUrl)
                    .error(DrawableIds.zebra_video_share_default_pic)
                    .into(findViewById<ImageView>(ViewIds.shareContentHeaderBg)!!)
            }

            Glide.with(context).load(shareInfo?.appletQRCodeUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide still place the drawable into qrCodeImg after
                        // the ready flag is passed.
                        setQRCodeReady(true)
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide, and setQRCodeReady is
                        // not called.
                        return false
                    }
                })
                .into(findViewById<ImageView>(ViewIds.qrCodeImg)!!)
        }
    }

    fun setQRCodeReady(isReady: Boolean) {
    }

}
