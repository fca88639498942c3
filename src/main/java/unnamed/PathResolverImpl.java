/*
 * Converts between three forms of an audio file: a generated key, a file under the resource dir,
 * and a public URL. formatPath makes a key, and toFile or getLocalPath turn a key into a file.
 * getUrlPath turns that file path back into a key for the uploader, getRequestId takes the file
 * name without its extension, and release deletes the file.
 */
package unnamed;

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;
import com.zebra.service.uploader.UploaderServiceApi;

import java.io.File;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The media service's audio file helper: audio keys formatted as "audio/<biz>/<width>x<height>/<uuid>.<origin>",
 * stored under the resource dir's "audio" folder by the same key and reached on the storage service by the
 * uploader's URL for that key.
 */
public final class PathResolverImpl implements PathResolver {
    /**
     * One shared instance, since the class keeps no state.
     */
    public static final PathResolverImpl INSTANCE = new PathResolverImpl();

    private PathResolverImpl() {
    }

    private static File audioDir() {
        return new File(ResourceFileHelper.INSTANCE.getResourceDir(), "audio");
    }

    @Nullable
    @Override
    public String getUrlPath(@Nullable String localPath) {
        if (localPath == null) {
            return null;
        }
        String dir = audioDir().getAbsolutePath() + File.separator;
        // A path under the audio dir loses that prefix to give the key; any other string is used
        // as the key as it is.
        String key = localPath.startsWith(dir) ? localPath.substring(dir.length()) : localPath;
        return UploaderServiceApi.INSTANCE.getOssHelper().getPublicUrl(key);
    }

    @Nullable
    @Override
    public String getLocalPath(@Nullable String urlPath) {
        File file = toFile(urlPath);
        return file == null ? null : file.getAbsolutePath();
    }

    @NotNull
    @Override
    public String formatPath(int biz, @NotNull Number width, @NotNull Number height, @NotNull String origin) {
        // intValue truncates, so biz 3, width 100.7, height 200 and origin "mp3" give
        // "audio/3/100x200/<uuid>.mp3"; each call draws a new UUID.
        return "audio/" + biz + "/" + width.intValue() + "x" + height.intValue() + "/" + UUID.randomUUID() + "." + origin;
    }

    @Nullable
    @Override
    public File toFile(@Nullable String origin) {
        if (origin == null || origin.isEmpty()) {
            return null;
        }
        // Null or empty input yields no file; otherwise the parent folders are created here so the
        // caller can write at once, and a failed mkdirs is not reported.
        File file = new File(audioDir(), origin);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        return file;
    }

    @Nullable
    @Override
    public String getRequestId(@Nullable String origin) {
        if (origin == null) {
            return null;
        }
        // For "a/b/abc.mp3" the name is "abc.mp3" and the id is "abc"; a name whose only dot comes
        // first, such as ".mp3", is returned whole.
        String name = origin.substring(origin.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    @Override
    public void release(@Nullable String origin) {
        // Goes through toFile, so null or empty input deletes nothing.
        File file = toFile(origin);
        if (file != null) {
            file.delete();
        }
    }
}
