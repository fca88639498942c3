/*
 * Describes one card as a Template with its pack, link, title, content sections, rank, and
 * resource and recommendation ids; cardType and trialMemberZoneExt default to null when omitted.
 */
package com.vallenix.android.zebraenglish.sale.data

data class NewHomeCard(
    val id: Int,
    val packId: Int,
    val url: String?,
    val title: String?,
    val subTitleContent: SubTitleContent?,
    val mediaContent: MediaContent?,
    val tagContent: TagContent?,
    val requestId: String?,
    val recommendId: String?,
    val rank: Int,
    val rankIconUrl: String?,
    val packTag: CardSubTitleContent?,
    val resourceType: Int,
    val resourceId: Int,
    val cardType: String? = null,
    val trialMemberZoneExt: TrialMemberZoneExt? = null
) : Template()
