/*
 * Pairs a byte-array dump record from a heap dump with its size and a settable offset. Also caches
 * the hprof type code of eight primitive types from kshark as int constants.
 */
package unnamed;

import kshark.PrimitiveType;

import org.jetbrains.annotations.NotNull;

public final class HprofFieldEntry {
    public static final int BOOLEAN_HPROF_TYPE = kshark.PrimitiveType.BOOLEAN.getHprofType();
    public static final int CHAR_HPROF_TYPE = PrimitiveType.CHAR.getHprofType();
    public static final int FLOAT_HPROF_TYPE = PrimitiveType.FLOAT.getHprofType();
    public static final int DOUBLE_HPROF_TYPE = PrimitiveType.DOUBLE.getHprofType();
    public static final int BYTE_HPROF_TYPE = PrimitiveType.BYTE.getHprofType();
    public static final int SHORT_HPROF_TYPE = PrimitiveType.SHORT.getHprofType();
    public static final int INT_HPROF_TYPE = PrimitiveType.INT.getHprofType();
    public static final int LONG_HPROF_TYPE = PrimitiveType.LONG.getHprofType();

    public final HprofData.HeapDumpSection.HeapObjectRecord.ByteArrayDumpRecord field;
    /**
     * The only non-final field; the constructor leaves it unset, so it holds 0 until a caller
     * assigns it.
     */
    public int fieldOffset;
    public final int size;

    public HprofFieldEntry(@NotNull HprofData.HeapDumpSection.HeapObjectRecord.ByteArrayDumpRecord field, int size) {
        this.field = field;
        this.size = size;
    }
}
