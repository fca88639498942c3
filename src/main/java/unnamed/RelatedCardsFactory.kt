package unnamed

import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardList
import com.vallenix.android.bizencyclopedia.handbook.model.RelatedCardsParam

/**
 * Opens a catalog card's detail page (its route, with the extras the page reads), with the cards related to it.
 */
object RelatedCardsFactory {

    /** The cards of the group that holds [cardId], in their order (ScaleFactory builds them). */
    fun buildParam(cardList: EncyclopediaCardList?, cardId: Long): RelatedCardsParam =
        ScaleFactory.getRelatedCardsParam(cardList, cardId)

    /** [pageFrom] is the page the card is opened from; the detail page reads no extra for it. */
    fun openCard(
        card: EncyclopediaCard,
        relatedCards: RelatedCardsParam,
        unityConfigUrl: String?,
        backgroundImageUrl: String?,
        maskedBackgroundImageUrl: String?,
        isOldDevice: Boolean,
        bgStartColor: String?,
        bgEndColor: String?,
        useLightBgColor: Boolean,
        source: Int,
        cardSetType: Int,
        pageFrom: Int
    ) {
        val route = RouterUtils.buildRoute("/bizPediaCatalogApi/bizPediaCatalogApi/PediaCatalogDetailActivity")
        route.put("card_detail", card)
        route.put("related_cards", relatedCards)
        route.putString("unity_config", unityConfigUrl)
        route.putString("background_image_url", backgroundImageUrl)
        route.putString("masked_background_image_url", maskedBackgroundImageUrl)
        route.putBoolean("is_old_device", isOldDevice)
        route.putString("bgStartColor", bgStartColor)
        route.putString("bgEndColor", bgEndColor)
        route.putBoolean("use_light_bg_color", useLightBgColor)
        route.putInt("source", source)
        route.putInt("card_set_type", cardSetType)
        route.navigate(AppContextProvider.getAppContext())
    }
}
