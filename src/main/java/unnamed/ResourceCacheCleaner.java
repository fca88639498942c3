/*
 * Deletes expired cached resource files at most about once a day. callClearResourceCache checks
 * the last clear time in key-value storage and sweeps the resource directory and the external
 * video directory. It then has the storage config clear its expired data and records the new clear
 * time. Plain files expire by their own modified time. A directory holding zip_last_visited.flag
 * is treated as one unit whose age follows the flag, which updateZipLastVisited refreshes. Expiry
 * is 3 days outside the online environment and 30 days in it.
 */
package unnamed;

import kotlin.text.StringsKt;

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;
import com.vallenix.android.zebraenglish.storage.StorageUtil;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.lib.storage.StorageConfigManager;
import com.zebra.android.lib.storage.config.IStorageConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ResourceCacheCleaner {
    @NotNull
    public static final ResourceCacheCleaner INSTANCE = new ResourceCacheCleaner();
    public static final long expireMillis;
    @NotNull
    public static final SimpleDateFormat dateFormat;

    static {
        // Example: 30 * 86400000L = 2,592,000,000 ms. This exceeds the int range, hence the long
        // literal.
        expireMillis = (ProductConfigManager.getInstance().isNotOnlineEnv() ? 3 : 30) * 86400000L;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public final void log(@NotNull String msg, long time) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        String formatted = "";
        // A time of zero or less logs the message with no timestamp; shouldClear passes 0 for
        // this.
        if (time > 0) {
            formatted = dateFormat.format(Long.valueOf(time));
        }
        Logger.getLogger("ResourceCache").info(LogUtils2.concat(msg, ' ', formatted));
    }

    public final void callClearResourceCache() {
        if (shouldClear()) {
            Logger.getLogger("ResourceCache").debug("start del resource files");
            ResourceFileHelper resourceFileHelper = ResourceFileHelper.instance;
            clearExpiredFiles(resourceFileHelper.getResourceDir());
            StorageUtil storageUtil = StorageUtil.instance;
            File file = new File(storageUtil.getExternalPackageDir(), "zebra_video_dir");
            storageUtil.ensureDirectory(file, true);
            clearExpiredFiles(file);
            StorageConfigManager.INSTANCE.getConfig().clearExpiredData();
            Logger.getLogger("ResourceCache").debug("end del resource files");
            // The clear time is stored only after every sweep returns, so an exception mid-sweep
            // leaves the old time and the next call sweeps again.
            long currentTimeMillis = System.currentTimeMillis();
            KvStorage.Companion.defaultInstance(null).putLong("cache_last_clear", currentTimeMillis);
            log("new time_last_clear:", currentTimeMillis);
        }
    }

    public final void clearExpiredFiles(File file) {
        long currentTimeMillis = System.currentTimeMillis();
        File[] listFiles = file.listFiles();
        // listFiles returns null for a missing or unreadable directory, which ends the call with
        // no work.
        if (listFiles != null) {
            int length = listFiles.length;
            int i = 0;
            while (i < length) {
                File child = listFiles[i];
                i++;
                boolean expired = true;
                if (child.isDirectory()) {
                    String flagName = "zip_last_visited.flag";
                    // A flagged directory is never descended into. If its flag is older than
                    // expireMillis, it is renamed with a timestamp suffix and the renamed path is
                    // deleted recursively.
                    if (new File(child, flagName).exists()) {
                        File flagFile = new File(child, flagName);
                        if (!flagFile.exists() || System.currentTimeMillis() - flagFile.lastModified() <= expireMillis) {
                            expired = false;
                        }
                        if (expired) {
                            Logger.getLogger("ResourceCache").i("should del zip dir: " + child, new Object[0]);
                        }
                        if (expired && child.isDirectory()) {
                            File renamed = new File(child.getAbsolutePath() + "_" + System.currentTimeMillis());
                            child.renameTo(renamed);
                            Logger3.deleteRecursively(renamed);
                        }
                    } else {
                        String path = child.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "file.path");
                        // Unflagged directories are recursed into unless they contain
                        // .no_auto_clear. The directory itself is never deleted, only its expired
                        // contents.
                        if (!new File(path, ".no_auto_clear").exists()) {
                            clearExpiredFiles(child);
                        }
                    }
                } else {
                    // Plain files are compared with the time taken at the start of this call.
                    // Example: with a 3-day expiry, a file modified 4 days ago is expired.
                    if (currentTimeMillis - child.lastModified() <= expireMillis) {
                        expired = false;
                    }
                    if (expired) {
                        String name = child.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "file.name");
                        // Expired files ending in .pre are kept.
                        if (!StringsKt.endsWith(name, ".pre", false)) {
                            log("del normal expire " + child + ", lastModified:", child.lastModified());
                            Logger3.deleteRecursively(child);
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the flag if needed and sets its modified time to now. Returns true only when the
     * flag was newly created; it returns false if the flag existed or on any error, which is
     * logged.
     */
    public final boolean updateZipLastVisited(@NotNull String dir) {
        try {
            File file = new File(dir, "zip_last_visited.flag");
            boolean createNewFile = file.createNewFile();
            file.setLastModified(System.currentTimeMillis());
            log("updateZipLastVisited: " + dir, file.lastModified());
            return createNewFile;
        } catch (Throwable th) {
            Logger.getLogger("ResourceCache").error(th);
            return false;
        }
    }

    /**
     * Example: if the stored time is exactly 86,400,000 ms ago, the result is false; one
     * millisecond later it is true. A stored time in the future also returns true.
     */
    public final boolean shouldClear() {
        long lastClear = KvStorage.Companion.defaultInstance(null).getLong("cache_last_clear");
        log("time_last_clear: ", lastClear);
        long elapsed = System.currentTimeMillis() - lastClear;
        if (elapsed < 0) {
            log("last clear time late then current", 0);
            return true;
        } else if (elapsed <= 86400000) {
            return false;
        } else {
            return true;
        }
    }
}
