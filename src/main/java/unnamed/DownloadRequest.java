package unnamed;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * What one download fetches and where it saves it: the url (a pre-job may swap it for another
 * server), the directory and the file name; the extension is the file name's.
 */
public final class DownloadRequest {
    @NotNull
    public String url;

    @NotNull
    public final String fileName;

    @NotNull
    public final String directory;

    @NotNull
    public final String extension;

    public DownloadRequest(@NotNull String url, @NotNull String fileName, @NotNull String directory) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(directory, "directory");
        this.url = url;
        this.fileName = fileName;
        this.directory = directory;
        this.extension = StringsKt.substringAfterLast(fileName, '.', "");
    }

    @NotNull
    public final File getFile() {
        return new File(directory, fileName);
    }

    /**
     * The downloaded file, read as the zip that an unzip step extracts.
     */
    @NotNull
    public final File getZipFile() {
        return getFile();
    }
}
