package unnamed;

import com.vallenix.android.bizencyclopedia.handbook.vm.PageState;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable card set state; equals, hashCode and toString cover all five fields.
 */
public final class CardSetState {
    @NotNull
    public final List<CardState> cardStateList;
    @NotNull
    public final String cardSetName;
    @Nullable
    public final String cardUpdateGuideUrl;
    public final int encyCardSetType;
    @NotNull
    public final PageState pageState;

    public CardSetState(@NotNull PageState pageState, @NotNull List<CardState> cardStateList, @Nullable String cardUpdateGuideUrl, @NotNull String cardSetName, int encyCardSetType) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(cardStateList, "cardStateList");
        Intrinsics.checkNotNullParameter(cardSetName, "cardSetName");
        this.pageState = pageState;
        this.cardStateList = cardStateList;
        this.cardUpdateGuideUrl = cardUpdateGuideUrl;
        this.cardSetName = cardSetName;
        this.encyCardSetType = encyCardSetType;
    }

    // Only the card list and the set type are taken from the arguments; the other values come from the source state or stay null
    public static CardSetState copy(CardSetState cardSetState, PageState pageState, List list, String guideUrl, String name, int type, int mask) {
        String unused = null;
        PageState newPageState;
        // A set mask bit keeps the source field; a clear bit takes the argument or null. Bits: 1
        // page state, 2 list, 4 guide URL, 8 name, 16 type.
        if ((mask & 1) != 0) {
            newPageState = cardSetState.pageState;
        } else {
            // Page state becomes null when bit 1 is clear, and the null check below then throws.
            newPageState = null;
        }
        List newList = (mask & 2) != 0 ? cardSetState.cardStateList : list;
        String newGuideUrl = (mask & 4) != 0 ? cardSetState.cardUpdateGuideUrl : null;
        // Name is null when bit 8 is clear, so the null check below throws then.
        String newName = (mask & 8) != 0 ? cardSetState.cardSetName : unused;
        int newType = (mask & 16) != 0 ? cardSetState.encyCardSetType : type;
        Objects.requireNonNull(cardSetState);
        Intrinsics.checkNotNullParameter(newPageState, "pageState");
        Intrinsics.checkNotNullParameter(newList, "cardStateList");
        Intrinsics.checkNotNullParameter(newName, "cardSetName");
        return new CardSetState(newPageState, newList, newGuideUrl, newName, newType);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardSetState)) {
            return false;
        }
        CardSetState cardSetState = (CardSetState) obj;
        // Page state is compared by identity; all other fields are compared with equals.
        return this.pageState == cardSetState.pageState && Intrinsics.areEqual(this.cardStateList, cardSetState.cardStateList) && Intrinsics.areEqual(this.cardUpdateGuideUrl, cardSetState.cardUpdateGuideUrl) && Intrinsics.areEqual(this.cardSetName, cardSetState.cardSetName) && this.encyCardSetType == cardSetState.encyCardSetType;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash chain; a null guide URL contributes 0.
        int hash = (this.cardStateList.hashCode() + this.pageState.hashCode() * 31) * 31;
        String str = this.cardUpdateGuideUrl;
        return ValueHelper.hashWithOffset(this.cardSetName, (hash + (str == null ? 0 : str.hashCode())) * 31, 31) + this.encyCardSetType;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("State(pageState=");
        builder.append(this.pageState);
        builder.append(", cardStateList=");
        builder.append(this.cardStateList);
        builder.append(", cardUpdateGuideUrl=");
        builder.append(this.cardUpdateGuideUrl);
        builder.append(", cardSetName=");
        builder.append(this.cardSetName);
        builder.append(", encyCardSetType=");
        return IntValueAppender.appendIntAndChar(builder, this.encyCardSetType, ')');
    }

    // The guide URL is always null; the set name becomes "" or null and the set type 0 depending on the mask
    public CardSetState(PageState pageState, List list, String guideUrl, String name, int type, int mask) {
        this(pageState, list, null, (mask & 8) != 0 ? "" : null, (mask & 16) != 0 ? 0 : type);
    }
}
