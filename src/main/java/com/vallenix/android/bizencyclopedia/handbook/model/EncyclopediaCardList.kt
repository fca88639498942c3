/*
 * Describes one card set: its cards, engine config strings, background look, related card groups,
 * set type and lock-mask images, carried as a BaseData.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import com.zensazo.android.common.data.BaseData

data class EncyclopediaCardList(
    val cards: List<EncyclopediaCard>?,
    val encyclopediaCardCocosConfig: String? = null,
    val encyclopediaCardUnityConfig: String?,
    val oldDevice: Boolean = false,
    val cardResourceUrls: List<String>? = null,
    val backgroundImageUrl: String? = null,
    val bgStartColor: String? = null,
    val bgEndColor: String? = null,
    val useLightBgColor: Boolean = false,
    val cardUpdateGuideUrl: String? = null,
    val cardSetName: String? = null,
    val relatedCardGroups: List<RelatedCardsGroup>? = null,
    val encyCardSetType: Int = 0,
    val lockCardMaskedBgImageUrl: String? = null,
    val hdLockCardMaskedBgImageUrl: String? = null,
    val albumType: Int? = CatalogAlbumType.MINI.type
) : BaseData()
