package unnamed;

import android.os.Parcel;

/**
 * Writes a present nullable boolean: the flag, then the value as an int (1 true, 0 false).
 */
public final class ParcelBooleanWriter {

    public static void writeNullable(Parcel dest, int flag, Boolean value) {
        dest.writeInt(flag);
        dest.writeInt(value ? 1 : 0);
    }
}
