/*
 * Room row that pairs a header id and an entry id with their byte payloads, mapped by the
 * ColumnInfo names. It compares, hashes and prints the arrays by content, so two rows with equal
 * ids and equal bytes are equal even when the arrays are distinct objects.
 */
package unnamed;

import androidx.room.ColumnInfo;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HeaderAndEntry {
    @ColumnInfo(name = "headerId")
    public final long headerId;

    @ColumnInfo(name = "entryId")
    public final long entryId;

    @ColumnInfo(name = "headerData")
    @NotNull
    public final byte[] headerData;

    @ColumnInfo(name = "entryData")
    @NotNull
    public final byte[] entryData;

    public HeaderAndEntry(long headerId, long entryId, @NotNull byte[] headerData, @NotNull byte[] entryData) {
        Intrinsics.checkNotNullParameter(headerData, "headerData");
        Intrinsics.checkNotNullParameter(entryData, "entryData");
        this.headerId = headerId;
        this.entryId = entryId;
        // The arrays are stored as passed, so changing one later changes equals, hashCode and
        // toString.
        this.headerData = headerData;
        this.entryData = entryData;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof HeaderAndEntry)) return false;
        
        HeaderAndEntry that = (HeaderAndEntry) other;
        
        if (headerId != that.headerId) return false;
        if (entryId != that.entryId) return false;
        if (!Arrays.equals(headerData, that.headerData)) return false;
        if (!Arrays.equals(entryData, that.entryData)) return false;
        
        return true;
    }

    @Override
    public int hashCode() {
        // Each id is folded to 32 bits as its high half XOR its low half, and the parts combine
        // with multiplier 31. With ids 1 and 2 and two empty arrays (hash 1 each): 1*31+2 = 33,
        // 33*31+1 = 1024, 1024*31 = 31744, plus 1 gives 31745. Int overflow wraps silently.
        long headerIdHash = (headerId ^ (headerId >>> 32));
        long entryIdHash = (entryId ^ (entryId >>> 32));
        int idHash = (((int) headerIdHash) * 31 + (int) entryIdHash);
        int headerDataHash = Arrays.hashCode(headerData);
        int result = idHash * 31 + headerDataHash;
        result = result * 31;
        int entryDataHash = Arrays.hashCode(entryData);
        return result + entryDataHash;
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("HeaderAndEntry(headerId=");
        builder.append(headerId);
        builder.append(", entryId=");
        builder.append(entryId);
        builder.append(", headerData=");
        builder.append(Arrays.toString(headerData));
        builder.append(", entryData=");
        builder.append(Arrays.toString(entryData));
        builder.append(')');
        return builder.toString();
    }



}
