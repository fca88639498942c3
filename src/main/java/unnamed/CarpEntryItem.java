package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Room entity of one stored request-log entry frame, under the header it was logged with (the
 * carp_entry table CarpDao writes).
 */
@Entity(tableName = "carp_entry")
public final class CarpEntryItem {

    @ColumnInfo(name = "data", typeAffinity = ColumnInfo.BLOB)
    @NotNull
    public final byte[] data;

    @ColumnInfo(name = "header_id")
    public long headerId;

    @PrimaryKey(autoGenerate = true)
    public final long id;

    @ColumnInfo(name = "timestamp")
    public final long timestamp;

    /**
     * Bits of mask pick defaults: 2 zeroes headerId, 4 zeroes id, 8 uses the current time. An id of
     * 0 lets Room assign the key on insert.
     */
    public CarpEntryItem(byte[] data, long headerId, long id, long timestamp, int mask) {
        Intrinsics.checkNotNullParameter(data, "data");
        if ((mask & 2) != 0) {
            headerId = 0;
        }
        if ((mask & 4) != 0) {
            id = 0;
        }
        if ((mask & 8) != 0) {
            timestamp = System.currentTimeMillis();
        }
        this.data = data;
        this.headerId = headerId;
        this.id = id;
        this.timestamp = timestamp;
    }
}
