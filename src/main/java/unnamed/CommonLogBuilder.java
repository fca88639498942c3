/*
 * Collects the parts of one log entry and turns them into a CommonLog for the url it was created
 * with. Callers fill level, message, throwable and extras through the public fields or putExtra,
 * set and setMessage, then call buildLog. buildLog writes underscore-prefixed reserved keys first,
 * then the extras, then fixed productId and appVersion entries, all into an insertion-ordered map.
 */
package unnamed;

import android.util.Log;

import com.bramenia.android.common.log.CommonLog;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonLogBuilder {
    public final String purpose;
    public final String url;
    public Map<String, String> extras;
    public String level;
    public String message;
    public Throwable throwable;
    public boolean verbose;
    public @Nullable String source;

    public CommonLogBuilder(@NotNull String url, @NotNull String purpose) {
        this.url = url;
        this.purpose = purpose;
        this.extras = new LinkedHashMap();
    }

    @NotNull
    public final CommonLog buildLog(boolean z) {
        CommonLog commonLog = new CommonLog(this.url);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("_purpose", this.purpose);
        String str = this.level;
        if (str != null) {
            linkedHashMap.put("_level", str);
        }
        String str2 = this.message;
        if (str2 != null) {
            linkedHashMap.put("_message", str2);
        }
        Throwable th = this.throwable;
        if (th != null) {
            // Offline logs keep the full stack trace, others are cut to 12288 characters.
            String stackTraceString = z ? Log.getStackTraceString(th) : kotlin.text.StringsKt.take(Log.getStackTraceString(th), 12288);
            linkedHashMap.put("_exception", stackTraceString);
        }
        // The flag that chooses the full trace is also recorded as the log's uploaded state.
        commonLog.setUploaded(z);
        Map<String, String> map = this.extras;
        if (map != null) {
            // Extras are copied after the reserved keys, so an extra named _level replaces the
            // level; productId and appVersion are written last and win over extras with those
            // names.
            linkedHashMap.putAll(map);
        }
        linkedHashMap.put("productId", String.valueOf(0));
        linkedHashMap.put("appVersion", "");
        commonLog.setProperties(linkedHashMap);
        return commonLog;
    }

    public final boolean hasMessage() {
        return this.message != null;
    }

    @Nullable
    public final String putExtra(@NotNull String str, @Nullable String str2) {
        // A null value is stored as the text null; reusing a key replaces its value but keeps the
        // key's first position in the map.
        this.extras.put(str, str2 == null ? "null" : str2);
        return null;
    }

    /**
     * Same as putExtra; Kotlin callers write it as builder["key"] = value.
     */
    public final void set(@NotNull String str, @Nullable String str2) {
        putExtra(str, str2);
    }

    @Nullable
    public final String setMessage(@NotNull String message) {
        this.message = message;
        return null;
    }

}
