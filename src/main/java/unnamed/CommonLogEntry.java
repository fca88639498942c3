package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "common_log_entry")
public final class CommonLogEntry {

    /**
     * The only mutable column. Because it takes part in equals and hashCode, changing it while the
     * entry is held in a hash-based set, or used as a map key, breaks lookups.
     */
    @ColumnInfo(name = "header_id")
    public long headerId;

    /**
     * With autoGenerate set, Room treats 0 as unset and assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public final long entryId;

    @ColumnInfo(name = "timestamp")
    public final long timestamp;

    @ColumnInfo(name = "data", typeAffinity = ColumnInfo.BLOB)
    @NotNull
    public final byte[] data;

    /**
     * Bit 2 resets headerId to 0, bit 4 resets entryId to 0, and bit 8 replaces timestamp with the
     * current time; other bits change nothing. For example, i = 12 keeps headerId and yields
     * entryId 0 and a fresh timestamp.
     */
    public CommonLogEntry(byte[] data, long headerId, long entryId, long timestamp, int i) {
        if ((i & 8) != 0) {
            timestamp = System.currentTimeMillis();
        }
        // A null payload is rejected here, before any field is assigned.
        Intrinsics.checkNotNullParameter(data, "data");
        if ((i & 2) != 0) {
            headerId = 0;
        }
        if ((i & 4) != 0) {
            entryId = 0;
        }
        this.data = data;
        this.headerId = headerId;
        this.entryId = entryId;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof CommonLogEntry)) return false;

        CommonLogEntry commonLogEntry = (CommonLogEntry) o;

        // Intrinsics.areEqual falls back to the arrays' own equals, which compares identity. So
        // two entries holding separate arrays with equal bytes are unequal.
        if (!Intrinsics.areEqual(data, commonLogEntry.data)) return false;
        if (headerId != commonLogEntry.headerId) return false;
        if (entryId != commonLogEntry.entryId) return false;
        return timestamp == commonLogEntry.timestamp;
    }

    @Override
    public int hashCode() {
        // The contents of data are hashed. Each long is folded by xoring its high and low 32 bits,
        // then combined using the multiplier 31.
        return ((((((Arrays.hashCode(data) * 31)
                + ((int) (headerId ^ (headerId >>> 32)))) * 31
                + ((int) (entryId ^ (entryId >>> 32)))) * 31
                + ((int) (timestamp ^ (timestamp >>> 32))))));
    }

    @NotNull
    @Override
    public String toString() {
        // The output starts with EntryItem and labels entryId as id, so log lines do not match the
        // class or field names.
        StringBuilder sb =
                StringBuilderFactory.create("EntryItem(data=")
                        .append(Arrays.toString(data))
                        .append(", headerId=")
                        .append(headerId)
                        .append(", id=")
                        .append(entryId)
                        .append(", timestamp=");
        return StringFormatter3.appendAndBuild(sb, timestamp, ')');
    }
}
