/*
 * PreferenceStore backed by private-mode SharedPreferences under the given file name. If opening
 * throws, the error is logged and FallbackSharedPreferences is used, so construction still
 * succeeds. One Editor, created here, is reused by every put. Each put calls apply, so a change is
 * visible to reads at once and written to disk asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.oplus.nearx.track.internal.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SharedPreferenceImpl implements PreferenceStore {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public SharedPreferenceImpl(@NotNull Context context, @NotNull final String fileName) {
        // Null context or fileName is rejected with an exception before anything is opened.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        SharedPreferences sharedPreferences;
        try {
            sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        } catch (Exception e) {
            Logger.d(TrackUtils.logger, "SharePreferenceImpl", e.toString(), null, null, 12);
            sharedPreferences = new FallbackSharedPreferences();
        }
        this.preferences = sharedPreferences;
        // The editor comes from whichever preferences object was chosen above, fallback included.
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sharedPreference.edit()");
        this.editor = edit;
    }

    @Override // unnamed.PreferenceStore
    public void putBoolean(@NotNull final String key, final boolean value) {
        // Because the editor is shared, apply also commits any other change still pending on it.
        editor.putBoolean(key, value).apply();
    }

    @Override // unnamed.PreferenceStore
    public void putLong(@NotNull final String key, final long value) {
        editor.putLong(key, value).apply();
    }

    @Override // unnamed.PreferenceStore
    public void putString(@NotNull final String key, @Nullable final String value) {
        // A null value removes the key instead of storing null.
        editor.putString(key, value).apply();
    }

    @Override // unnamed.PreferenceStore
    public boolean getBoolean(@NotNull final String key, final boolean value) {
        // value is returned only when the key is missing. A key stored with another type throws
        // ClassCastException.
        return preferences.getBoolean(key, value);
    }

    @Override // unnamed.PreferenceStore
    public int getInt(@NotNull final String key, final int value) {
        return preferences.getInt(key, value);
    }


    @Override // unnamed.PreferenceStore
    public long getLong(@NotNull final String key, final long value) {
        return preferences.getLong(key, value);
    }

    @Override // unnamed.PreferenceStore
    @Nullable
    public String getString(@NotNull final String key, @Nullable final String value) {
        return preferences.getString(key, value);
    }

}
