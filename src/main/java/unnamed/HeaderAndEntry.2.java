/*
 * Room query result row that holds a header and an entry, each as an id plus raw bytes. equals and
 * hashCode compare the byte arrays by content rather than by reference. Two rows loaded separately
 * with the same ids and bytes are therefore equal and hash alike.
 */
package unnamed;

import androidx.room.ColumnInfo;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HeaderAndEntry {
    /**
     * Room fills each field from the result column whose name matches the ColumnInfo name, so
     * these names must match the column aliases of the query that returns this type.
     */
    @ColumnInfo(name = "entryData")
    @NotNull
    public final byte[] entryData;
    @ColumnInfo(name = "entryId")
    public final long entryId;
    @ColumnInfo(name = "headerData")
    @NotNull
    public final byte[] headerData;
    @ColumnInfo(name = "headerId")
    public final long headerId;

    public HeaderAndEntry(long headerId, long entryId, @NotNull byte[] headerData, @NotNull byte[] entryData) {
        this.headerData = headerData;
        this.entryData = entryData;
        this.headerId = headerId;
        this.entryId = entryId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderAndEntry)) {
            return false;
        }
        HeaderAndEntry other = (HeaderAndEntry) obj;
        if (this.headerId != other.headerId) {
            return false;
        }
        if (this.entryId != other.entryId) {
            return false;
        }
        // Arrays.equals compares the arrays element by element. Plain equals on arrays compares
        // identity, which would make separately loaded rows unequal.
        if (!Arrays.equals(this.headerData, other.headerData)) {
            return false;
        }
        return Arrays.equals(this.entryData, other.entryData);
    }

    @Override
    public int hashCode() {
        long j = this.headerId;
        long j2 = this.entryId;
        // Folds headerId, entryId, headerData and entryData in that order with multiplier 31. Each
        // long is reduced to an int by XOR-ing its high and low halves. For example, headerId 1
        // and entryId 2 give 1*31+2 = 33 before that is scaled by 31 and the array hashes are
        // mixed in.
        return ((Arrays.hashCode(this.entryData)) + ((Arrays.hashCode(this.headerData) + ((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31)) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("HeaderAndEntry(");
        // Output takes the form HeaderAndEntry(1, entryId=2, headerData=[...], entryData=[...]),
        // with the header id written without a label.
        builder.append(this.headerId);
        builder.append(", entryId=");
        builder.append(this.entryId);
        builder.append(", headerData=");
        builder.append(Arrays.toString(this.headerData));
        builder.append(", entryData=");
        builder.append(Arrays.toString(this.entryData));
        builder.append(')');
        return builder.toString();
    }
}
