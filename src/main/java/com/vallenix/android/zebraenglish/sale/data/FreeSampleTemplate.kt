/*
 * Template subclass for a free sample card. Every field is nullable, including endValidTime, so
 * consumers must handle any absent value.
 */
package com.vallenix.android.zebraenglish.sale.data

data class FreeSampleTemplate(
    val imgUrl: String?,
    val iconUrl: String?,
    val title: String?,
    val subTitle: String?,
    val buttonDesc: String?,
    val buttonJumpUrl: String?,
    val endValidTime: Long?
) : Template()
