/*
 * Holds an unread count and whether the number should be shown, with equality and hashing on both
 * fields.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters=0)
public final class ItemUnreadInfo {
    public final int unreadCnt;
    public final boolean showNumber;

    public ItemUnreadInfo(int unreadCnt, boolean showNumber) {
        this.unreadCnt = unreadCnt;
        this.showNumber = showNumber;
    }

    // Bit 1 of defaultsMask defaults unreadCnt to 0, bit 2 defaults showNumber to false.
    public ItemUnreadInfo(int unreadCnt, boolean showNumber, int defaultsMask) {
        // For example, mask 1 with (7, true) gives (0, true), and mask 2 gives (7, false).
        this((defaultsMask & 1) != 0 ? 0 : unreadCnt, (defaultsMask & 2) != 0 ? false : showNumber);
    }

    public ItemUnreadInfo() {
        // Mask 3 sets both default bits, so the arguments passed here are ignored and the result
        // is (0, false).
        this(0, false, 3);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ItemUnreadInfo)) {
            return false;
        }
        ItemUnreadInfo other = (ItemUnreadInfo)object;
        if (this.unreadCnt != other.unreadCnt) {
            return false;
        }
        return this.showNumber == other.showNumber;
    }

    @Override
    public int hashCode() {
        // Count times 31 plus 1 when the number is shown. For example, (5, true) hashes to 156 and
        // (5, false) to 155.
        int result = this.unreadCnt * 31;
        int showNumberBits = this.showNumber ? 1 : 0;
        return result + (showNumberBits != 0 ? 1 : showNumberBits);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = StringBuilderFactory.create("ItemUnreadInfo(unreadCnt=");
        stringBuilder.append(this.unreadCnt);
        stringBuilder.append(", showNumber=");
        return BuilderFormat.appendAndClose(stringBuilder, this.showNumber, ')');
    }
}
