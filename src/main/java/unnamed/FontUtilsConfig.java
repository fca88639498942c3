package unnamed;

import android.graphics.Typeface;

/** Typefaces the app's configuration supplies to FontUtils. */
public interface FontUtilsConfig {
    Typeface getFangzhengcuyuanTypeface();
}
