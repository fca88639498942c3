package unnamed;

import android.os.Parcel;

/**
 * Writes a present nullable int: the flag, then the value.
 */
public final class ParcelIntWriter {

    public static void writeIntPair(Parcel dest, int flag, int value) {
        dest.writeInt(flag);
        dest.writeInt(value);
    }

    public static void writeNullable(Parcel dest, int flag, Integer value) {
        writeIntPair(dest, flag, value);
    }
}
