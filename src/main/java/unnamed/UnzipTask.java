/*
 * Download interceptor that unpacks a downloaded zip into its target directory and returns the
 * failure as a Throwable. It returns null on success or for a URL not ending in zip. Extraction
 * goes into a sibling -tmp directory, which passes through UnzipChecker.checkUnzip,
 * removeSingleDirUnderZip and an md5 check. Only then is the old target deleted and the temp
 * directory renamed into place. Any Throwable in that sequence is captured as a Result failure,
 * after which both directories are deleted.
 */
package unnamed;

import kotlin.Unit;
import com.vallenix.android.zebra.downloadcomponent.download.Md5CheckResult;
import com.vallenix.android.zebraenglish.log.UnzipChecker;
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.vallenix.android.zebraenglish.zdownload.Md5CheckFailedException;
import com.vallenix.android.zebraenglish.zdownload.UnZipFailedException;

import java.io.File;

import kotlin.Result;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnzipTask implements DownloadInterceptor {
    @Override
    @Nullable
    public Object intercept(@NotNull DownloadRequest downloadRequest, @NotNull Response response, @NotNull Continuation<? super Throwable> continuation) {
        Object result;
        String str = downloadRequest.url;
        // The match is case-sensitive and needs no dot, so a URL ending in .ZIP or in .zip?v=1
        // returns null at once.
        if (!StringsKt.endsWith(str, "zip", false)) {
            return null;
        }
        File zipDirForZip = FlatResourcesHelper.getZipDirForZip(str);
        if (zipDirForZip == null) {
            // This failure is returned, not thrown, and the zip file is kept, since the delete at
            // the end is not reached.
            return new UnZipFailedException(ComposeUtils.concat("targetDir is null, url: ", str));
        }
        SharedConfigHolder sharedConfigHolder = SharedConfigHolder.INSTANCE;
        sharedConfigHolder.getLogger().log(null, "unzip, originUrl is " + str + "    targetDir is " + zipDirForZip);
        File zipFile = downloadRequest.getZipFile();
        ZipSizeRecorder zipSizeRecorder = new ZipSizeRecorder();
        Intrinsics.checkNotNullParameter(str, "originUrl");
        // Unzip into a sibling temp dir first, then swap it into place.
        File file = new File(zipDirForZip.getParent(), zipDirForZip.getName() + "-tmp");
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
            file.exists();
            // Any exception from unzipping or checking falls to the catch below.
            UnzipChecker.checkUnzip(ZipExtractor.unzip(zipFile, file, false), file);
            ZipUnpacker zipUnpacker = ZipUnpacker.INSTANCE;
            zipUnpacker.removeSingleDirUnderZip(file);
            if (zipUnpacker.checkMd5(file, "default") == Md5CheckResult.FAILURE) {
                // Both directories are removed here and again on the failure path below; the
                // thrown exception becomes the returned result.
                Logger3.deleteRecursively(file);
                Logger3.deleteRecursively(zipDirForZip);
                throw new Md5CheckFailedException("originUrl:" + str + ", zipFile:" + zipFile.getAbsolutePath()
                        + " md5 check failed");
            }
            sharedConfigHolder.getLogger().log(null, "before rename : targetDir " + zipDirForZip + " targetDir.exist() " + zipDirForZip.exists());
            // The old target is removed before renameTo, which may fail when the destination
            // already exists.
            if (zipDirForZip.exists()) {
                boolean deleteRecursively = FileUtils.deleteRecursively(zipDirForZip);
                sharedConfigHolder.getLogger().log(null, "result for targetDir.deleteRecursively " + deleteRecursively);
            }
            boolean renameTo = file.renameTo(zipDirForZip);
            ResourceCacheCleaner extractedDirRecorder = ResourceCacheCleaner.INSTANCE;
            String absolutePath = zipDirForZip.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "targetDir.absolutePath");
            extractedDirRecorder.updateZipLastVisited(absolutePath);
            zipSizeRecorder.diff(zipFile, file);
            sharedConfigHolder.getLogger().log(null, "rename : " + String.valueOf(new Triple(file, zipDirForZip, Boolean.valueOf(renameTo))));
            // renameTo signals failure by returning false, not by throwing; the last-visited
            // update and the size diff above have already run by then.
            if (!renameTo) {
                throw new UnZipFailedException("originUrl:" + str + ", zipFile:" + zipFile.getAbsolutePath() + " renameTo "
                        + zipDirForZip.getAbsolutePath() + " failed");
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Every Throwable, including those thrown above, becomes a Result failure instead of
            // escaping intercept.
            result = AccountProfileHelper.createFailure(th);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            SharedConfigHolder.INSTANCE.getLogger().error(error, null);
            Logger3.deleteRecursively(file);
            Logger3.deleteRecursively(zipDirForZip);
        }
        // The downloaded zip is deleted on success and on failure alike.
        zipFile.delete();
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
