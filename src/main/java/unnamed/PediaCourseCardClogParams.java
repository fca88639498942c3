/*
 * Immutable holder of five card parameters with data-class style equality, hashing and text form.
 * equals compares all five fields and treats two null ids as equal. hashCode folds the same
 * fields, so equal objects hash alike.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PediaCourseCardClogParams {

    @Nullable
    public final Object cardId;

    @Nullable
    public final Object cardSetId;
    public final int language;
    public final int nodeIndex;
    public final boolean oldDevice;

    /**
     * Stores the arguments as given; the ids may be null and no argument is checked.
     */
    public PediaCourseCardClogParams(int nodeIndex, int language, @Nullable Object cardSetId, @Nullable Object cardId, boolean oldDevice) {
        this.nodeIndex = nodeIndex;
        this.language = language;
        this.cardSetId = cardSetId;
        this.cardId = cardId;
        this.oldDevice = oldDevice;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PediaCourseCardClogParams)) {
            return false;
        }
        PediaCourseCardClogParams other = (PediaCourseCardClogParams) obj;
        // Intrinsics.areEqual is null-safe, so a null id equals only another null id.
        if (this.nodeIndex != other.nodeIndex || this.language != other.language || !Intrinsics.areEqual(this.cardSetId, other.cardSetId) || !Intrinsics.areEqual(this.cardId, other.cardId) || this.oldDevice != other.oldDevice) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field with multiplier 31 in int arithmetic, which wraps on overflow. For
        // nodeIndex 2, language 1, both ids null and oldDevice true: (2*31+1)*31 = 1953, then
        // 1953*31 = 60543, then 60543*31 = 1876833, plus 1 gives 1876834.
        int result = ((this.nodeIndex * 31) + this.language) * 31;
        Object cardSetId = this.cardSetId;
        int cardSetHash = (result + (cardSetId == null ? 0 : cardSetId.hashCode())) * 31;
        Object cardId = this.cardId;
        int cardHash = (cardSetHash + (cardId != null ? cardId.hashCode() : 0)) * 31;
        int oldDeviceValue = this.oldDevice ? 1 : 0;
        if (oldDeviceValue != 0) {
            oldDeviceValue = 1;
        }
        return cardHash + oldDeviceValue;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("PediaCourseCardDetailClogParams(nodeIndex=");
        builder.append(this.nodeIndex);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", cardSetId=");
        builder.append(this.cardSetId);
        builder.append(", cardId=");
        builder.append(this.cardId);
        builder.append(", oldDevice=");
        return BooleanToStringAppender.appendAndClose(builder, this.oldDevice, ')');
    }
}
