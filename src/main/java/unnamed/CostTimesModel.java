/*
 * Records one timed span: a name, whether it ran on the main thread, and its start and end
 * timestamps. Every field except endTime is fixed at construction, so the end can be filled in
 * later. equals and hashCode compare and mix all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CostTimesModel {
    @NotNull
    public final String name;
    public final boolean callOnMainThread;
    public final long startTime;
    /**
     * Mutable and part of hashCode. Changing it while the object is a key in a hash-based
     * collection leaves it in the wrong bucket.
     */
    public long endTime;

    // Bit 8 of defaultsMask defaults endTime to 0.
    public CostTimesModel(String name, boolean callOnMainThread, long startTime, long endTime, int defaultsMask) {
        // Only bit 8 of defaultsMask is read; other bits have no effect. For example, mask 8 with
        // endTime 500 stores 0, and mask 0 keeps 500.
        long resolvedEndTime = (defaultsMask & 8) != 0 ? 0L : endTime;
        this.name = name;
        this.callOnMainThread = callOnMainThread;
        this.startTime = startTime;
        this.endTime = resolvedEndTime;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CostTimesModel)) {
            return false;
        }
        CostTimesModel other = (CostTimesModel)object;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.callOnMainThread != other.callOnMainThread) {
            return false;
        }
        if (this.startTime != other.startTime) {
            return false;
        }
        return this.endTime == other.endTime;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with multiplier 31 in the order name, flag (0 or 1), startTime,
        // endTime. Each long is folded to an int by XOR-ing its high and low 32 bits.
        int result = this.name.hashCode() * 31;
        int mainThreadBits = this.callOnMainThread ? 1 : 0;
        int withFlag = (result + (mainThreadBits != 0 ? 1 : mainThreadBits)) * 31;
        long start = this.startTime;
        long end = this.endTime;
        return (withFlag + (int) (start ^ start >>> 32)) * 31 + (int) (end ^ end >>> 32);
    }

    @Override
    @NotNull
    public String toString() {
        // The last helper call gets endTime and the closing ')' that ends the text.
        StringBuilder stringBuilder = StringBuilderFactory.create("CostTimesModel(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", callOnMainThread=");
        stringBuilder.append(this.callOnMainThread);
        stringBuilder.append(", startTime=");
        stringBuilder.append(this.startTime);
        stringBuilder.append(", endTime=");
        return StringFormatter3.appendAndClose(stringBuilder, this.endTime, ')');
    }
}
