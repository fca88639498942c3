/*
 * Models the records of a heap dump in the hprof format as a class tree of value holders.
 * HeapDumpRecord groups the records kept inside heap dump data, with HeapObjectRecord below it for
 * values, fields, arrays, instances and class dumps; ArrayRecord, NullRecord, HeaderRecord,
 * LoadClassRecord and StringRecord extend HprofRecord directly. Records point at each other only
 * through long id fields such as classId, classNameId and nameStringId, never through object
 * references. Every instance field is final and set once in a constructor, so records are not
 * modified after they are built.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kshark.PrimitiveType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HprofRecord {

    /**
     * Parent with no state for the heap-dump records; an instanceof test on it separates them from
     * the header, string, class-load, array and null records.
     */
    public static abstract class HeapDumpRecord extends HprofRecord {
    }

    /**
     * Has no fields, so two instances differ only by identity.
     */
    public static final class HeapDumpInfoRecord extends HeapDumpRecord {
        public HeapDumpInfoRecord(int i, long j) {
        }
    }

    /**
     * Keeps only the root type.
     */
    public static final class HeapRootRecord extends HeapDumpRecord {
        @NotNull
        public final RootType root;

        public HeapRootRecord(@NotNull RootType rootType) {
            super();
            this.root = rootType;
        }
    }

    /**
     * Second grouping level with no state, covering every record that describes a value, field,
     * array, instance or class.
     */
    public static abstract class HeapObjectRecord extends HeapDumpRecord {
        public static final class PrimitiveValueRecord extends HeapObjectRecord {
            public final long id;
            @NotNull
            public final PrimitiveType primitiveType;
            public final int valueType;

            public PrimitiveValueRecord(long j, int i, int i2, @NotNull PrimitiveType primitiveType2) {
                super();
                this.id = j;
                // valueType comes from the third argument i2, not the second, which is easy to
                // swap when adding a call.
                this.valueType = i2;
                this.primitiveType = primitiveType2;
            }
        }

        public static final class PrimitiveFieldRecord extends HeapObjectRecord {
            public final long nameStringId;
            public final int type;
            public final long value;

            /**
             * The argument order is name id, an int, value, then type, so type is read from the
             * last parameter i2 while value comes from the long j2.
             */
            public PrimitiveFieldRecord(long j, int i, long j2, int i2) {
                super();
                this.nameStringId = j;
                this.value = j2;
                this.type = i2;
            }
        }

        /**
         * One final subclass per primitive element type; each stores the given array by reference,
         * so changes a caller makes to that array afterwards show through the record.
         */
        public static abstract class PrimitiveArrayDumpRecord extends HeapObjectRecord {
            public static final class BooleanArrayDump extends PrimitiveArrayDumpRecord {
                @NotNull
                public final boolean[] elements;

                public BooleanArrayDump(long j, int i, @NotNull boolean[] zArr) {
                    super();
                    this.elements = zArr;
                }
            }

            public static final class ByteArrayDump extends PrimitiveArrayDumpRecord {
                @NotNull
                public final byte[] elements;

                public ByteArrayDump(long j, int i, @NotNull byte[] bArr) {
                    super();
                    this.elements = bArr;
                }
            }

            public static final class CharArrayDump extends PrimitiveArrayDumpRecord {
                @NotNull
                public final char[] elements;

                public CharArrayDump(long j, int i, @NotNull char[] cArr) {
                    super();
                    this.elements = cArr;
                }
            }

            public static final class DoubleArrayDump extends PrimitiveArrayDumpRecord {
                @NotNull
                public final double[] elements;

                public DoubleArrayDump(long j, int i, @NotNull double[] dArr) {
                    super();
                    this.elements = dArr;
                }
            }

            public static final class FloatArrayDump extends PrimitiveArrayDumpRecord {
                @NotNull
                public final float[] elements;

                public FloatArrayDump(long j, int i, @NotNull float[] fArr) {
                    super();
                    this.elements = fArr;
                }
            }

            public static final class IntArrayDump extends PrimitiveArrayDumpRecord {
                @NotNull
                public final int[] elements;

                public IntArrayDump(long j, int i, @NotNull int[] iArr) {
                    super();
                    this.elements = iArr;
                }
            }

            public static final class LongArrayDump extends PrimitiveArrayDumpRecord {
                @NotNull
                public final long[] elements;

                public LongArrayDump(long j, int i, @NotNull long[] jArr) {
                    super();
                    this.elements = jArr;
                }
            }

            public static final class ShortArrayDump extends PrimitiveArrayDumpRecord {
                @NotNull
                public final short[] elements;

                public ShortArrayDump(long j, int i, @NotNull short[] sArr) {
                    super();
                    this.elements = sArr;
                }
            }
        }

        public static final class ObjectArrayDumpRecord extends HeapObjectRecord {
            public final long arrayClassId;
            public final long arrayId;

            /**
             * arrayId is the first argument and arrayClassId the third, with the int in between.
             */
            public ObjectArrayDumpRecord(long j, int i, long j2) {
                super();
                this.arrayId = j;
                this.arrayClassId = j2;
            }
        }

        public static final class LongArrayDumpRecord extends HeapObjectRecord {
            @NotNull
            public final long[] elements;

            /**
             * The array is kept as passed, not copied.
             */
            public LongArrayDumpRecord(long j, int i, long j2, @NotNull long[] jArr, int i2) {
                super();
                this.elements = jArr;
            }
        }

        public static final class ByteArrayDumpRecord extends HeapObjectRecord {
            @NotNull
            public final byte[] bytes;

            /**
             * The byte array is kept as passed, so the record and the caller share it.
             */
            public ByteArrayDumpRecord(long j, int i, long j2, @NotNull byte[] bArr) {
                super();
                this.bytes = bArr;
            }
        }

        public static final class InstanceDumpRecord extends HeapObjectRecord {
            public final int byteSize;
            public final long classId;
            public final long objectId;

            /**
             * objectId, classId and byteSize are the first, third and seventh arguments.
             */
            public InstanceDumpRecord(long j, int i, long j2, long j3, long j4, long j5, int i2, int i3, int i4) {
                super();
                this.objectId = j;
                this.classId = j2;
                this.byteSize = i2;
            }
        }

        /**
         * Holds the static and instance field descriptions of one class; both lists are kept by
         * reference.
         */
        public static final class ClassDumpRecord extends HeapObjectRecord {
            @NotNull
            public final List<FieldRecord> instanceFields;
            @NotNull
            public final List<StaticFieldRecord> staticFields;

            /**
             * Value object compared on nameStringId and type, so two descriptions of the same
             * field from different reads are equal.
             */
            public static final class FieldRecord {

                public final long nameStringId;
                public final int type;

                public FieldRecord(long j, int i) {
                    this.nameStringId = j;
                    this.type = i;
                }

                @Override
                @NotNull
                public String toString() {
                    // Example output for id 5 and type 10: FieldRecord(nameStringId=5, type=10).
                    StringBuilder sb = new StringBuilder();
                    sb.append("FieldRecord(nameStringId=");
                    sb.append(this.nameStringId);
                    sb.append(", type=");
                    sb.append(this.type);
                    sb.append(")");
                    return sb.toString();
                }

                /**
                 * Equality uses the same two fields as hashCode, so equal records always hash
                 * alike and work as map keys.
                 */
                @Override
                public boolean equals(@Nullable Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof FieldRecord)) {
                        return false;
                    }
                    FieldRecord fieldRecord = (FieldRecord) obj;
                    if (this.nameStringId != fieldRecord.nameStringId) {
                        return false;
                    }
                    if (this.type != fieldRecord.type) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    long j = this.nameStringId;
                    // Folds the 64-bit id into 32 bits by XOR of its halves, then combines with
                    // type: id 0x100000002 gives 1 XOR 2 = 3, times 31 is 93, plus type 4 is 97.
                    return (((int) (j ^ (j >>> 32))) * 31) + this.type;
                }
            }

            /**
             * Like FieldRecord but also carries the static value, which takes part in equality and
             * hashing.
             */
            public static final class StaticFieldRecord {
                public final long nameStringId;
                public final int type;
                @NotNull
                public final HeapValue value;

                public StaticFieldRecord(long j, int i, @NotNull HeapValue heapValue) {
                    this.nameStringId = j;
                    this.type = i;
                    this.value = heapValue;
                }

                @Override
                @NotNull
                public String toString() {
                    StringBuilder sb = new StringBuilder();
                    sb.append("StaticFieldRecord(nameStringId=");
                    sb.append(this.nameStringId);
                    sb.append(", type=");
                    sb.append(this.type);
                    sb.append(", value=");
                    sb.append(this.value);
                    sb.append(")");
                    return sb.toString();
                }

                @Override
                public boolean equals(@Nullable Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof StaticFieldRecord)) {
                        return false;
                    }
                    StaticFieldRecord staticFieldRecord = (StaticFieldRecord) obj;
                    if (this.nameStringId != staticFieldRecord.nameStringId) {
                        return false;
                    }
                    if (this.type != staticFieldRecord.type) {
                        return false;
                    }
                    // Intrinsics.areEqual is true when both values are null, otherwise it calls
                    // equals on the first value.
                    if (!Intrinsics.areEqual((Object) this.value, (Object) staticFieldRecord.value)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    long j = this.nameStringId;
                    // For id 2 and type 3 this gives (2*31 + 3) * 31 = 2015, before the value's
                    // hash is added.
                    int i = ((((int) (j ^ (j >>> 32))) * 31) + this.type) * 31;
                    HeapValue heapValue = this.value;
                    // A null value adds 0, so hashCode does not throw even if the annotation is
                    // broken.
                    return i + (heapValue != null ? heapValue.hashCode() : 0);
                }
            }

            /**
             * staticFields comes from the eighth argument and instanceFields from the ninth.
             */
            public ClassDumpRecord(long j, int i, long j2, long j3, long j4, long j5, int i2, @NotNull List<StaticFieldRecord> list, @NotNull List<FieldRecord> list2) {
                super();
                this.staticFields = list;
                this.instanceFields = list2;
            }
        }
    }

    /**
     * size is the first argument and elementType the second; size is stored as given and is not
     * compared with elements.length.
     */
    public static final class ArrayRecord extends HprofRecord {
        @NotNull
        public final long[] elements;
        public final int elementType;
        public final int size;

        public ArrayRecord(int i, int i2, @NotNull long[] jArr) {
            super();
            this.size = i;
            this.elementType = i2;
            this.elements = jArr;
        }
    }

    public static final class NullRecord extends HprofRecord {
        /**
         * Shared instance; the constructor is public, so other instances can exist, and an
         * instanceof test matches every one of them where == INSTANCE would not.
         */
        public static final NullRecord INSTANCE = new NullRecord();

        public NullRecord() {
            super();
        }
    }

    public static final class HeaderRecord extends HprofRecord {
        /**
         * Takes six header values and keeps none of them.
         */
        public HeaderRecord(long j, long j2, long j3, long j4, int i, int i2) {
        }
    }

    public static final class LoadClassRecord extends HprofRecord {
        public final long classId;
        public final int classSerial;
        public final long classNameId;
        public final int stackTraceSerial;

        /**
         * The argument order is class serial, class id, stack trace serial, then class name id.
         */
        public LoadClassRecord(int i, long j, int i2, long j2) {
            super();
            this.classSerial = i;
            this.classId = j;
            this.stackTraceSerial = i2;
            this.classNameId = j2;
        }
    }

    public static final class StringRecord extends HprofRecord {
        public final long nameId;
        @NotNull
        public final String string;

        /**
         * Pairs an id with its text.
         */
        public StringRecord(long j, @NotNull String str) {
            super();
            this.nameId = j;
            this.string = str;
        }
    }
}
