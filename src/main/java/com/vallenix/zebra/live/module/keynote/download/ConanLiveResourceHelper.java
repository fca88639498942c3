/*
 * Decides whether a keynote resource URL needs downloading, maps it to a local store path, moves
 * the downloaded file into place and checks it against response headers. resourceNeedDownload
 * chains a scheme and host check, then a path-prefix parse, then an existence check.
 * moveDownloadedResourceInPlace uses the same id parse to choose its target. The resource id is
 * the URL path after "/conan/kid", and ReplayStorageHelper's data instance turns that id into a
 * file path, so the download step and the lookup step agree on the location.
 */
package com.vallenix.zebra.live.module.keynote.download;

import kotlin.text.StringsKt;

import android.net.Uri;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.util.FileUtils;
import com.vallenix.zebra.live.helper.ReplayStorageHelper;
import com.zebra.android.biz.liveBase.LiveBaseConfigManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Md5Utils;

public final class ConanLiveResourceHelper {

    private ConanLiveResourceHelper() {
    }

    @NotNull
    public static final ConanLiveResourceHelper INSTANCE = new ConanLiveResourceHelper();
    @NotNull
    private static final String CONAN_KID_PREFIX = "/conan/kid";

    /**
     * The live base config flag chooses between strict Content-MD5 and loose ETag checking. The
     * method returns false only on a real mismatch. A missing header or a local hash that cannot
     * be computed counts as a pass.
     */
    public final boolean checkMd5ForUrlAndResourceFile(@NotNull String filePath, @NotNull Map<String, String> headers) {
        if (LiveBaseConfigManager.INSTANCE.getLiveBaseConfig().getUseContentMd5Compare()) {
            // 严格对比 Content-MD5
            Object md5Header = null;
            // Header names are matched ignoring case, and only the first Content-MD5 header is
            // kept.
            Iterator headerIterator = headers.entrySet().iterator();

            while (headerIterator.hasNext()) {
                Map.Entry header = (Map.Entry) headerIterator.next();
                if (StringsKt.equals((String) (header.getKey()), "Content-MD5", true)) {
                    md5Header = header;
                    break;
                }
            }

            Map.Entry md5Entry = (Map.Entry) md5Header;
            if (md5Entry != null) {
                String remoteMd5 = (String) md5Entry.getValue();
                if (remoteMd5 != null) {
                    File resourceFile = new File(filePath);
                    String localMd5 = KeynoteFileUtils.INSTANCE.calculateFileContentMD5(resourceFile);
                    if (localMd5 == null) {
                        return true;
                    } else {
                        // The remote and local MD5 strings are compared ignoring case.
                        return StringsKt.equals(remoteMd5, localMd5, true);
                    }
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            // 模糊对比 ETag
            LinkedHashMap etagHeaders = new LinkedHashMap();
            Iterator headerIterator = headers.entrySet().iterator();

            while (headerIterator.hasNext()) {
                Map.Entry header = (Map.Entry) headerIterator.next();
                if (StringsKt.equals((String) (header.getKey()), "ETag", true)) {
                    etagHeaders.put(header.getKey(), header.getValue());
                }
            }

            Iterable etagPairs = MapsKt.toList(etagHeaders);

            ArrayList etags = new ArrayList(CollectionsKt.collectionSizeOrDefault(etagPairs, 10));
            for (Pair pair : (Iterable<Pair>) etagPairs) {
                etags.add(StringsKt.replace((String) pair.getSecond(), "\"", "", false).toLowerCase());
            }

            String remoteEtag = (String) CollectionsKt.firstOrNull((List) etags);
            if (remoteEtag == null) {
                return true;
            } else {
                File resourceFile = new File(filePath);
                String localMd5 = Md5Utils.computeFileMd5(resourceFile);
                if (localMd5 == null) {
                    return true;
                } else {
                    return remoteEtag.equals(localMd5);
                }
            }
        }
    }

    /**
     * True when a file already exists at the store path that the storage helper derives for this
     * id.
     */
    public final boolean checkResourceExistsById(@NotNull String resourceId) {
        ReplayStorageHelper storageHelper = ReplayStorageHelper.getDataInstance();
        return FileUtils.exist(storageHelper.getStorePathFromId(resourceId));
    }

    /**
     * Compares only the scheme and host against the configured resources host, so port and path
     * are ignored. A null on both sides counts as equal.
     */
    public final boolean isUrlFromAcceptedSchemeAndHost(@NotNull Uri uri) {
        String resourceHostUrl = LiveAndroid.supports.getResourcesHost();
        Uri resourcesHostUri = Uri.parse(resourceHostUrl);
        if (resourcesHostUri == null) {
            return false;
        }
        return equalsNullable(uri.getScheme(), resourcesHostUri.getScheme())
                && equalsNullable(uri.getHost(), resourcesHostUri.getHost());
    }

    private static boolean equalsNullable(@Nullable String first, @Nullable String second) {
        return first == null ? second == null : first.equals(second);
    }

    public final boolean isUrlPathAccepted(@NotNull Uri uri) {
        String path = uri.getPath();
        // Case-sensitive prefix test. A URI with no path is rejected.
        return path != null ? StringsKt.startsWith(path, "/conan/kid", false) : false;
    }

    /**
     * Returns false without touching disk when the URL path is not under the prefix. Otherwise it
     * creates the parent directories and tries a rename first. If the rename fails, for example
     * across mount points, it copies the file instead.
     */
    public final boolean moveDownloadedResourceInPlace(@NotNull String downloadUrl, @NotNull String srcFilePath) {
        Uri downloadUri = Uri.parse(downloadUrl);
        String resourceId = this.parseResourceIdFromUrl(downloadUri);
        if (resourceId == null) {
            return false;
        } else {
            boolean success = false;
            ReplayStorageHelper storageHelper = ReplayStorageHelper.getDataInstance();
            String resourceFile = storageHelper.getStorePathFromId(resourceId);
            File targetFile = new File(resourceFile);
            File parentDir = targetFile.getParentFile();
            parentDir.mkdirs();
            success = FileUtils.renameFile(srcFilePath, resourceFile);
            if (!success) {
                success = FileUtils.copyFileToDiffrentMountPoint(srcFilePath, resourceFile);
                if (success) {
                    File srcFile = new File(srcFilePath);
                    // The source is deleted only after a successful copy, so a failed copy never
                    // loses the download. The result of the delete is ignored.
                    srcFile.delete();
                }
            }
            return success;
        }
    }

    @Nullable
    public final String parseResourceIdFromUrl(@NotNull Uri uri) {
        if (!this.isUrlPathAccepted(uri)) {
            return null;
        } else {
            String path = uri.getPath();
            return path != null ? StringsKt.substringAfter(path, "/conan/kid", path) : null;
        }
    }

    /**
     * True only when the URL is on the resources host, its path is under the prefix, and no stored
     * file exists for its id yet. URLs on other hosts are never marked for download.
     */
    public final boolean resourceNeedDownload(@NotNull String url) {
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return false;
        } else if (!this.isUrlFromAcceptedSchemeAndHost(uri)) {
            return false;
        } else {
            String resourceId = this.parseResourceIdFromUrl(uri);
            if (resourceId == null) {
                return false;
            } else {
                return !this.checkResourceExistsById(resourceId);
            }
        }
    }

}
