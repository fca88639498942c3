package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "common_log_header")
public final class CommonLogHeaderItem {
    /**
     * Affinity 5 is Room's BLOB, so the bytes are stored unchanged in a blob column.
     */
    @ColumnInfo(name = "data", typeAffinity = 5)
    @NotNull
    public final byte[] data;
    /**
     * With autoGenerate, a rowId of 0 lets Room assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public final long rowId;

    public CommonLogHeaderItem(@NotNull byte[] bArr, long j) {
        Intrinsics.checkNotNullParameter(bArr, "data");
        this.data = bArr;
        this.rowId = j;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("HeaderItem(data=").append(Arrays.toString(this.data)).append("").append(this.rowId).append(')').toString();
    }

    /**
     * Default-argument form: when bit 2 of the mask is set, the passed id is ignored and rowId
     * becomes 0, so Room generates it.
     */
    public CommonLogHeaderItem(byte[] bArr, long j, int i) {
        Intrinsics.checkNotNullParameter(bArr, "data");
        long j2;
        if ((i & 2) != 0) {
            j2 = 0;
        } else {
            j2 = j;
        }
        this.data = bArr;
        this.rowId = j2;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonLogHeaderItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((CommonLogHeaderItem) obj).data)) {
            return false;
        }
        return this.rowId == ((CommonLogHeaderItem) obj).rowId;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data) * 31 + Long.hashCode(this.rowId);
    }
}
