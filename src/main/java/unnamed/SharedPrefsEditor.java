package unnamed;

import android.annotation.SuppressLint;

public interface SharedPrefsEditor {
    void startWriting();

    void finishWriting();

    void discardWriting();

    @SuppressLint({"ApplySharedPref"})
    void process();
}
