package unnamed;

import android.os.Parcel;

/**
 * Writes a present nullable long: the flag, then the value.
 */
public final class ParcelLongWriter {

    public static void writeNullableLong(Parcel dest, int flag, long value) {
        dest.writeInt(flag);
        dest.writeLong(value);
    }

    public static void writeNullable(Parcel dest, int flag, Long value) {
        writeNullableLong(dest, flag, value);
    }
}
