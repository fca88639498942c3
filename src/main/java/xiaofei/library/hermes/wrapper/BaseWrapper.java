/*
 * Holds a name string plus a flag and moves them to and from an Android Parcel, writing the flag
 * as int 1 or 0 and then the string.
 */
package xiaofei.library.hermes.wrapper;

import android.os.Parcel;

public class BaseWrapper {

    private boolean mIsName;

    private String mName;

    public String getName() {
        return mName;
    }

    public boolean isName() {
        return mIsName;
    }

    public void readFromParcel(Parcel in) {
        // Must read in writeToParcel's order, int then string; any int other than 1 reads as
        // false.
        mIsName = in.readInt() == 1;
        mName = in.readString();
    }

    public void setName(boolean isName, String name) {
        if (name == null) {
            throw new IllegalArgumentException();
        }
        mIsName = isName;
        mName = name;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mIsName ? 1 : 0);
        dest.writeString(mName);
    }
}
