/*
 * Singleton that reports a module version and acts as a crash filter, with helpers that name
 * per-task track files. The version is PhoneMsgUtil.i as text, filter returns true for any thread
 * and throwable, and no key-value properties are supplied. trackDataFile and trackTempFile ignore
 * the task and build relative files named null.dat and null.tmp, which clearTrackFiles deletes.
 */
package unnamed;

import com.oplus.nearx.track.internal.utils.PhoneMsgUtil;

import java.io.File;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackLogModule implements ModuleInfoProvider, CrashFilter {
    public static volatile int primaryState;
    public static volatile int secondaryState;
    @NotNull
    public static final TrackLogModule INSTANCE;
    @Override
    @NotNull
    public String getModuleVersion() {
        // Throws NullPointerException when PhoneMsgUtil.o is null, before i is read.
        Objects.requireNonNull(PhoneMsgUtil.o);
        return String.valueOf(PhoneMsgUtil.i);
    }

    @Override
    public boolean filter(@Nullable Thread thread, @Nullable Throwable th) {
        return true;
    }

    @Override
    @Nullable
    public KvProperties getKvProperties() {
        return null;
    }
    static {
        TrackLogModule trackLogModule = new TrackLogModule();
        INSTANCE = trackLogModule;
    }
    @NotNull
    public static final File trackDataFile(@NotNull DownloadTask3 task) {
        // A null parent File makes this a bare relative path, resolved against the process working
        // directory.
        return new File((File) null, "null.dat");
    }
    @NotNull
    public static final File trackTempFile(@NotNull DownloadTask3 task) {
        return new File((File) null, "null.tmp");
    }
    public static final void clearTrackFiles(@NotNull DownloadTask3 task) {
        Intrinsics.checkNotNullParameter(task, "<this>");
        trackDataFile(task).delete();
        trackTempFile(task).delete();
        new File((File) null, (String) null).delete();
    }
}
