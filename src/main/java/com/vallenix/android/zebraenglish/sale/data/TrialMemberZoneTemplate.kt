/*
 * Describes a Template for a zone holding a title, expiry, stage and a list of cards.
 */
package com.vallenix.android.zebraenglish.sale.data

/**
 * Every field is nullable, so callers must handle missing cards or expiry.
 */
data class TrialMemberZoneTemplate(
    val title: String?,
    val desc: String?,
    val expireTimestamp: Long?,
    val shouldMoveDown: Boolean?,
    val stage: String?,
    val cards: List<TrialMemberCard>?,
    val viewAllJumpUrl: String?,
    val urgent: Boolean?,
    val userAge: String?
) : Template()
