/*
 * Template subclass for a live entry. All of its text, image, video, icon and link strings may be
 * null, while status and leftIconRatio are always set.
 */
package com.vallenix.android.zebraenglish.sale.data

data class ExternalLiveTemplate(
    val title: String?,
    val subTitle: String?,
    val imgUrl: String?,
    val videoUrl: String?,
    val leftTopIcon: String?,
    val leftIconRatio: Double,
    val link: String?,
    val status: Int,
) : Template()
