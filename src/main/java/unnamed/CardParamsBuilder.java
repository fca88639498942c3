package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.fragment.data.PediaCatalogDetailParams;
import com.vallenix.android.bizencyclopedia.catalog.fragment.data.PediaCatalogSceneType;
import com.vallenix.android.bizencyclopedia.handbook.model.BackgroundResourceVO;
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard;
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardList;
import com.vallenix.android.bizencyclopedia.handbook.model.RelatedCardsParam;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The catalog detail params of an AI answer's card. Moved here from IdentifierHelper (a merged
 * class that stays out of the build), so the AI web screens reach it.
 */
public final class CardParamsBuilder {
    private CardParamsBuilder() {
    }

    @Nullable
    public static final PediaCatalogDetailParams buildCardParams(@NotNull String str, int i, @Nullable EncyclopediaCardList encyclopediaCardList) {
        EncyclopediaCard encyclopediaCard;
        Intrinsics.checkNotNullParameter(str, "cardIds");

        Iterable<EncyclopediaCard> cards;
        String firstId = CollectionsKt.firstOrNull(StringsKt.split(str, new String[]{","}, false, 0));
        Long l = firstId != null ? StringsKt.toLongOrNull(firstId) : null;

        if (encyclopediaCardList != null && (cards = encyclopediaCardList.getCards()) != null) {
            Iterator<EncyclopediaCard> it = cards.iterator();
            EncyclopediaCard next;
            // Linear search for the first card whose id equals the parsed id.
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!Intrinsics.areEqual(next == null ? null : Long.valueOf(next.getId()), l));
            encyclopediaCard = next;
        } else {
            encyclopediaCard = null;
        }

        if (encyclopediaCard == null) {
            return null;
        }
        // The matched card is marked lit before the parameters are built from it.
        encyclopediaCard.setLight(true);
        RelatedCardsParam relatedCardsParam = ScaleFactory.INSTANCE.getRelatedCardsParam(encyclopediaCardList, encyclopediaCard.getId());
        String encyclopediaCardUnityConfig = encyclopediaCardList.getEncyclopediaCardUnityConfig();
        BackgroundResourceVO bgResource = encyclopediaCard.getBgResource();
        // Card-level background image and colors win; each falls back separately to the list-wide
        // value.
        String bgImageUrl = bgResource == null ? null : bgResource.getBgImageUrl();
        if (bgImageUrl == null) {
            bgImageUrl = encyclopediaCardList.getBackgroundImageUrl();
        }
        String lockCardMaskedBgImageUrl = encyclopediaCardList.getLockCardMaskedBgImageUrl();
        String bgStartColor = bgResource == null ? null : bgResource.getBgStartColor();
        if (bgStartColor == null) {
            bgStartColor = encyclopediaCardList.getBgStartColor();
        }
        String bgEndColor = bgResource == null ? null : bgResource.getBgEndColor();
        if (bgEndColor == null) {
            bgEndColor = encyclopediaCardList.getBgEndColor();
        }
        return new PediaCatalogDetailParams(encyclopediaCard, relatedCardsParam, encyclopediaCardUnityConfig, bgImageUrl, lockCardMaskedBgImageUrl, false, bgStartColor, bgEndColor, false, i, encyclopediaCardList.getEncyCardSetType(), PediaCatalogSceneType.NORMAL.getType());
    }

}
