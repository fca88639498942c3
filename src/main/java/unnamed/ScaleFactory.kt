package unnamed

import com.vallenix.android.bizencyclopedia.handbook.model.CatalogAlbumType
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardList
import com.vallenix.android.bizencyclopedia.handbook.model.RelatedCardsParam

/**
 * The catalog card detail: the related cards shown with a card, and the opening of its detail screen
 * (the extras PediaCatalogDetailActivity reads).
 */
object ScaleFactory {
    /**
     * The cards of the list's related group that holds cardId, in their ordinal order; with no such
     * group the param holds null and the detail screen shows the card alone.
     */
    fun getRelatedCardsParam(cardList: EncyclopediaCardList?, cardId: Long): RelatedCardsParam {
        val group = cardList?.relatedCardGroups?.find { group -> group.relatedCards?.any { it.cardId.toLong() == cardId } == true }
        val cards = group?.relatedCards?.sortedBy { it.ordinal }?.mapNotNull { related ->
            cardList.cards?.find { it.id == related.cardId.toLong() }
        }
        return RelatedCardsParam(cards)
    }

    /** A BIG album opens the big catalog detail, any other the catalog detail. */
    fun startCatalogDetailActivity(
        card: EncyclopediaCard,
        relatedCards: RelatedCardsParam?,
        unityConfig: String?,
        backgroundImageUrl: String?,
        maskedBackgroundImageUrl: String?,
        isOldDevice: Boolean,
        bgStartColor: String?,
        bgEndColor: String?,
        useLightBgColor: Boolean,
        source: Int,
        cardSetType: Int,
        albumType: Int?
    ) {
        val path = if (albumType == CatalogAlbumType.BIG.type) {
            "/bizPediaCatalogApi/bizPediaCatalogApi/PediaBigCatalogDetailActivity"
        } else {
            "/bizPediaCatalogApi/bizPediaCatalogApi/PediaCatalogDetailActivity"
        }
        RouterUtils.buildRoute(path)
            .withParcelable("card_detail", card)
            .withParcelable("related_cards", relatedCards)
            .withString("unity_config", unityConfig)
            .withString("background_image_url", backgroundImageUrl)
            .withString("masked_background_image_url", maskedBackgroundImageUrl)
            .withBoolean("is_old_device", isOldDevice)
            .withString("bgStartColor", bgStartColor)
            .withString("bgEndColor", bgEndColor)
            .withBoolean("use_light_bg_color", useLightBgColor)
            .withInt("source", source)
            .withInt("card_set_type", cardSetType)
            .navigate(ActivityManager2.getInstance().currentActivity ?: AppContextProvider.getAppContext())
    }
}
