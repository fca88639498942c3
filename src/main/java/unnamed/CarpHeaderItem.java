/*
 * Room entity for the carp_header table that stores one byte array as a blob next to a long key
 * that SQLite assigns when the row is inserted. Of its two constructors, the three-argument one
 * can force the key to 0, which Room's autoGenerate treats as unset.
 */
package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "carp_header")
public final class CarpHeaderItem {
    /**
     * typeAffinity 5 is Room's ColumnInfo.BLOB, so the bytes go in as a single blob value.
     */
    @ColumnInfo(
        name = "data",
        typeAffinity = 5
    )
    @NotNull
    public final byte[] data;
    /**
     * When rowId is 0 on insert, autoGenerate lets SQLite pick the key.
     */
    @PrimaryKey(
        autoGenerate = true
    )
    public final long rowId;

    public CarpHeaderItem(@NotNull byte[] data, long rowId) {
        super();
        Intrinsics.checkNotNullParameter((Object) data, "data");
        this.data = data;
        this.rowId = rowId;
    }

    /** Bit 2 of defaultsMask set means rowId falls back to 0. */
    public CarpHeaderItem(byte[] data, long rowId, int defaultsMask) {
        Intrinsics.checkNotNullParameter((Object) data, "data");
        // A mask of 2 or 3 with rowId 9 gives 0, and a mask of 0 keeps 9.
        long id = (defaultsMask & 2) != 0 ? 0L : rowId;
        this.data = data;
        this.rowId = id;
    }

    @Override
    @NotNull
    public String toString() {
        return StringFormatter3.appendLongAndChar(
                StringBuilderFactory.create("HeaderItem(data=")
                        .append(Arrays.toString(this.data)).append(", id="), rowId, ')');
    }

    @Override
    public int hashCode() {
        // Example: data {1} hashes to 32, times 31 gives 992, and rowId 5 adds 5, so the result is
        // 997.
        int dataHash = Arrays.hashCode(this.data) * 31;
        long id = this.rowId;
        return dataHash + (int) (id ^ id >>> 32);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CarpHeaderItem)) {
            return false;
        }
        CarpHeaderItem that = (CarpHeaderItem) other;
        // The key is compared only after the data check passes.
        if(!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        if(this.rowId != that.rowId) {
            return false;
        }
        return true;
    }
}
