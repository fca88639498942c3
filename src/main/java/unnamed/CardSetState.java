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

    // Fields whose mask bit is clear are taken from the arguments; the others come from the source state
    public static CardSetState copy(CardSetState cardSetState, PageState pageState, List list, String guideUrl, String name, int type, int mask) {
        PageState newPageState;
        // A set mask bit keeps the source field; a clear bit takes the argument. Bits: 1
        // page state, 2 list, 4 guide URL, 8 name, 16 type.
        if ((mask & 1) != 0) {
            newPageState = cardSetState.pageState;
        } else {
            // Page state is taken from the argument when bit 1 is clear.
            newPageState = pageState;
        }
        List newList = (mask & 2) != 0 ? cardSetState.cardStateList : list;
        String newGuideUrl = (mask & 4) != 0 ? cardSetState.cardUpdateGuideUrl : guideUrl;
        // Name is taken from the argument when bit 8 is clear.
        String newName = (mask & 8) != 0 ? cardSetState.cardSetName : name;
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

    // The guide URL becomes null, the set name "" and the set type 0 when their mask bits are set; otherwise the arguments are used
    public CardSetState(PageState pageState, List list, String guideUrl, String name, int type, int mask) {
        this(pageState, list, (mask & 4) != 0 ? null : guideUrl, (mask & 8) != 0 ? "" : name, (mask & 16) != 0 ? 0 : type);
    }
}
