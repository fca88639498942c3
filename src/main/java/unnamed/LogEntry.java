/*
 * Immutable log record: level, optional tag and message, and a millisecond timestamp also kept as
 * a Date. toString renders it as time, one-letter level, tag and message, and matches filters on
 * that rendered line plus a minimum level. equals and hashCode use the four inputs; the Date comes
 * from the timestamp, so it is left out.
 */
package unnamed;

import com.vallenix.android.zebraenglish.debugWindow.log.LogLevel;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogEntry {
    @NotNull
    public final LogLevel level;
    @Nullable
    public final String tag;
    @Nullable
    public final String message;
    public final long timestamp;
    @NotNull
    public final Date date;

    public LogEntry(@NotNull LogLevel level, @Nullable String tag, @Nullable String message, long timestamp) {
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.timestamp = timestamp;
        this.date = new Date(timestamp);
    }

    /**
     * True only when the rendered line contains str ignoring case, where a null str counts as
     * empty and matches every line, and this level is not before the given one in enum declaration
     * order.
     */
    public final boolean matches(@Nullable String str, @NotNull LogLevel level) {
        String str2 = str == null ? "" : str;
        if (!StringsKt.contains(toString(), str2, true)) {
            return false;
        }
        if (this.level.compareTo(level) < 0) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(TimeFormats.TIME_FORMAT.format(this.date));
        sb.append(' ');
        // "V" is the default for VERBOSE; any level outside these five throws
        // NoWhenBranchMatchedException.
        String str = "V";
        switch (this.level) {
            case VERBOSE:
                break;
            case DEBUG:
                str = "D";
                break;
            case INFO:
                str = "I";
                break;
            case WARN:
                str = "W";
                break;
            case ERROR:
                str = "E";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        sb.append(str);
        sb.append('/');
        String str2 = this.tag;
        // A null tag prints as empty, but a null message prints as "null" through
        // StringBuilder.append; level WARN, tag null and message "x" give "<time> W/: x".
        if (str2 == null) {
            str2 = "";
        }
        sb.append(str2);
        sb.append(": ");
        sb.append(this.message);
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogEntry)) {
            return false;
        }
        LogEntry logEntry = (LogEntry) obj;
        if (this.level != logEntry.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, logEntry.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, logEntry.message)) {
            return false;
        }
        if (this.timestamp != logEntry.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null tag hashes like an empty one and a null message as 0, so null and empty tags
        // collide while equals still tells them apart; the timestamp folds its high and low 32
        // bits with XOR, as Long.hashCode does.
        int hashCode = this.level.hashCode() * 31;
        String str = this.tag;
        int i = 0;
        if (str == null) {
            str = "";
        }
        int i2 = (str.hashCode() + hashCode) * 31;
        String str2 = this.message;
        if (str2 != null) {
            i = str2.hashCode();
        }
        long j = this.timestamp;
        return ((int) (j ^ (j >>> 32))) + ((i + i2) * 31);
    }
}
