/*
 * Carries an age ranking template's text, hint link, full-list link and its cards.
 */
package com.vallenix.android.zebraenglish.sale.data

data class AgeRankingTemplate(
    val desc: String?,
    val descHint: String?,
    val descHintJumpUrl: String?,
    val fullRankListJumpUrl: String?,
    val age: String?,
    val cards: List<NewHomeCard>?
) : Template()
