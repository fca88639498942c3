package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "frog_item")
public final class FrogItemEntity {

    /**
     * Affinity 5 is Room's BLOB, so the bytes are stored as a blob.
     */
    @ColumnInfo(name = "data", typeAffinity = 5)
    @NotNull
    public final byte[] data;

    @PrimaryKey(autoGenerate = true)
    public final long id;

    @ColumnInfo(name = "timestamp")
    public final long timestamp;

    public FrogItemEntity(@NotNull byte[] bArr, long j, long j2) {
        Intrinsics.checkNotNullParameter(bArr, "data");
        this.data = bArr;
        this.timestamp = j;
        this.id = j2;
    }

    // Bit 2 of the mask defaults the timestamp to now, bit 4 defaults the id to 0.
    public FrogItemEntity(byte[] bArr, long j, long j2, int i) {
        // For example, mask 6 sets both bits, giving the current time and id 0; Room treats id 0
        // as unset and generates an id on insert.
        this(bArr, (i & 2) != 0 ? System.currentTimeMillis() : j, (i & 4) != 0 ? 0L : j2);
    }
}
