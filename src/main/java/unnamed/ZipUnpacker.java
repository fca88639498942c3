/*
 * Unpacks a downloaded zip into a target directory by way of a sibling temporary directory, checks
 * the extracted files against an optional MD5 manifest, then swaps the temporary directory into
 * place. downloadFile drives the flow: unzip, flatten a single top-level folder, run checkMd5,
 * delete the old target, and rename. Failures reach the caller through the callback and the return
 * value, and both directories are removed. checkMd5 also logs each failure with an error code
 * through reportCheckError.
 */
package unnamed;

import com.vallenix.android.zebra.downloadcomponent.download.Md5CheckResult;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.log.UnzipChecker;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZipUnpacker implements FileDownloader {
   @NotNull
   public static final ZipUnpacker INSTANCE = new ZipUnpacker();
   /**
    * A shared recorder; getFileSize casts it to ZipSizeRecorder to read sizes.
    */
   @NotNull
   public static final FileDiffer zipSizeRecorder = new ZipSizeRecorder();

   @Override
   public long getFileSize(@Nullable File src) {
      long size;
      try {
         // Any throwable from reading the size is logged and turned into -1.
         size = ((ZipSizeRecorder)zipSizeRecorder).readZipSize(src);
      } catch (Throwable e) {
         Logger4.DEFAULT.logThrowable(e);
         size = -1L;
      }

      return size;
   }

   /**
    * Returns true only when the temporary directory was renamed to targetDir; a null src or
    * targetDir fails at once with onResult(false). On an MD5 mismatch the callback gets
    * onResult(false) and then onMd5Failed.
    */
   @Override
   public boolean downloadFile(@Nullable File src, @Nullable File targetDir, boolean deleteSrc, @Nullable DownloadCallback callback, @NotNull FileDiffer zipSizeRecorder, @NotNull String scene) {
      Intrinsics.checkNotNullParameter(zipSizeRecorder, "zipSizeRecorder");
      Intrinsics.checkNotNullParameter(scene, "scene");
      if (src != null && targetDir != null) {
         // The temporary directory sits next to the target, so target /a/res gives /a/res-tmp, and
         // the rename stays within one parent directory.
         File tmpDir = new File(targetDir.getParent(), targetDir.getName() + "-tmp");
         boolean renamed;
         try {
            if (!tmpDir.exists()) {
               tmpDir.mkdirs();
            }

            tmpDir.exists();
            UnzipChecker.checkUnzip(ZipExtractor.unzip(src, tmpDir, false), tmpDir);
            // Flattening runs before the MD5 check because check_md5_map.json is looked up only at
            // the root of tmpDir.
            this.removeSingleDirUnderZip(tmpDir);
            // IGNORE, returned when there is no manifest, lets the install continue; only FAILURE
            // aborts.
            if (this.checkMd5(tmpDir, scene) == Md5CheckResult.FAILURE) {
               if (callback != null) {
                  callback.onResult(false);
               }

               if (callback != null) {
                  callback.onMd5Failed();
               }

               Logger3.deleteRecursively(tmpDir);
               // The existing target is deleted too, so an MD5 failure leaves neither the old
               // content nor the new.
               Logger3.deleteRecursively(targetDir);
               return false;
            }

            ZebraFileDownloaderLogKt.logInfo("before rename : targetDir " + targetDir + " targetDir.exist() " + targetDir.exists());
            // The old target is removed first so renameTo does not meet an existing directory.
            if (targetDir.exists()) {
               ZebraFileDownloaderLogKt.logInfo("result for targetDir.deleteRecursively " + kotlin.io.FilesKt.deleteRecursively(targetDir));
            }

            // A false rename throws nothing: it is logged, passed to the callback, and returned as
            // the result.
            renamed = tmpDir.renameTo(targetDir);
            ResourceCacheCleaner registry = ResourceCacheCleaner.INSTANCE;
            String absolutePath = targetDir.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "targetDir.absolutePath");
            // The target's last-visited time is recorded whether or not the rename succeeded.
            registry.updateZipLastVisited(absolutePath);
            // diff receives the source zip and the temporary path, which after a successful rename
            // no longer exists on disk.
            zipSizeRecorder.diff(src, tmpDir);
            ZebraFileDownloaderLogKt.logInfo("rename : " + String.valueOf(new Triple(tmpDir, targetDir, Boolean.valueOf(renamed))));
            if (callback != null) {
               callback.onResult(renamed);
            }
         } catch (Exception e) {
            // Any exception during unzip, check or rename is logged, both directories are deleted,
            // and false is reported.
            if (e instanceof IOException) {
               Logger4.tag("debug_ang_download").i("IOException occurs");
            } else {
               Logger4.tag("debug_ang_download").i("Exception occurs");
            }

            Logger4.tag("debug_ang_download").e(e);
            Logger3.deleteRecursively(tmpDir);
            Logger3.deleteRecursively(targetDir);
            if (callback != null) {
               callback.onResult(false);
            }

            return false;
         } finally {
            // When deleteSrc is set, the source zip is deleted on every exit from the try block,
            // including failures, but not on the early null-argument return.
            if (deleteSrc) {
               src.delete();
            }
         }

         return renamed;
      } else {
         if (callback != null) {
            callback.onResult(false);
         }

         return false;
      }
   }

   /**
    * Checks every file listed in check_md5_map.json at the root of dir. It returns FAILURE at the
    * first unreadable manifest (code 1), missing or escaping path (code 2), or mismatched digest
    * (code 3). It returns SUCCESS when all entries match, and an empty manifest also passes.
    */
   @NotNull
   public final Md5CheckResult checkMd5(@NotNull File dir, @NotNull String scene) {
      File md5File = new File(dir, "check_md5_map.json");
      if (md5File.exists()) {
         new HashMap<>();
         Map map;
         try {
            // closeFinally closes the stream on both the success path and the throwing path.
            FileInputStream stream = new FileInputStream(md5File);
            String md5JsonStr;
            try {
               md5JsonStr = new String(kotlin.io.ByteStreamsKt.readBytes(stream), Charsets.UTF_8);
            } catch (Throwable t) {
               kotlin.io.CloseableKt.closeFinally(stream, t);
               throw t;
            }

            kotlin.io.CloseableKt.closeFinally(stream, null);
            // The manifest maps relative file paths to MD5 strings, and a value must be 32
            // lowercase hex digits to equal the local format below.
            map = GsonUtils.getGson().fromJson(md5JsonStr, new StringMapTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(map, "jsonToMap(md5JsonStr, ob\u2026ap<String, String>>() {})");
         } catch (Exception ex) {
            String errorMsg = StringBuilderFactory.create("checkMd5 failed, md5.json fail: ").append(dir.getName()).toString();
            Logger4.tag("download_zip").logError(ex, errorMsg);
            String name = dir.getName();
            Intrinsics.checkNotNullExpressionValue(name, "dir.name");
            this.reportCheckError(1, name, errorMsg, scene);
            return Md5CheckResult.FAILURE;
         }

         Logger4.tag("download_zip").i(StringBuilderFactory.create("zip: ").append(dir.getName()).append(", total file numbers: ").append(map.size()).toString());

         for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            File file = new File(dir, (String)entry.getKey());
            // An entry whose canonical path leaves dir, such as ../x, is rejected the same way as
            // a missing file.
            if (!isInsideDir(dir, file) || !file.exists()) {
               String errorMsg = StringBuilderFactory.create("checkMd5 failed, ").append((String)entry.getKey()).append(" not exists").toString();
               Logger4.tag("download_zip").d(errorMsg);
               String name = dir.getName();
               Intrinsics.checkNotNullExpressionValue(name, "dir.name");
               this.reportCheckError(2, name, errorMsg, scene);
               return Md5CheckResult.FAILURE;
            }

            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
            String localMd5 = "";

            BigInteger md5Value;
            try {
               byte[] buffer = new byte[2048];
               MessageDigest digest = MessageDigest.getInstance("MD5");
               FileInputStream fis = new FileInputStream(new File(absolutePath));
               // read starts at 0, so the first update hashes nothing; each pass hashes the bytes
               // just read, and the loop ends when read returns -1.
               int read = 0;

               while(true) {
                  if (read == -1) {
                     fis.close();
                     byte[] digestBytes = digest.digest();
                     // Signum 1 keeps the value non-negative, and %032x left-pads it with zeros,
                     // so a digest starting with a zero byte still gives 32 digits.
                     md5Value = new BigInteger(1, digestBytes);
                     break;
                  }

                  digest.update(buffer, 0, read);
                  read = fis.read(buffer);
               }
            } catch (Exception e) {
               Logger4.DEFAULT.e(e);
               // A read or digest error leaves localMd5 empty, and that empty string is what the
               // manifest value is compared against.
               md5Value = null;
            }

            if (md5Value != null) {
               localMd5 = String.format("%032x", md5Value);
            }

            if (!Intrinsics.areEqual(entry.getValue(), localMd5)) {
               StringBuilder builder = StringBuilderFactory.create("checkMd5 failed!, not match: ");
               String errorMsg = StringConcat.concatThree(builder, (String)StringFormatter3.appendKeyReturnValue(builder, (String)entry.getKey(), ", zip md5:", entry), ", local md5:", localMd5);
               Logger4.tag("download_zip").d(errorMsg);
               String name = dir.getName();
               Intrinsics.checkNotNullExpressionValue(name, "dir.name");
               this.reportCheckError(3, name, errorMsg, scene);
               return Md5CheckResult.FAILURE;
            }
         }

         Logger4.tag("download_zip").i("checkMd5 done, all file passed!");
         return Md5CheckResult.SUCCESS;
      } else {
         Logger4.Logger2 logger = Logger4.tag("download_zip");
         String message = StringBuilderFactory.create("checkMd5: ").append(dir.getName()).append(", check_md5_map.json not found").toString();
         logger.i(message);
         return Md5CheckResult.IGNORE;
      }
   }

   /**
    * Canonical paths resolve .. and symbolic links, and appending the separator stops a sibling
    * such as /a/res2 from matching base /a/res; an IOException counts as outside.
    */
   private static boolean isInsideDir(File dir, File file) {
      try {
         String base = dir.getCanonicalPath();
         String path = file.getCanonicalPath();
         String prefix = base.endsWith(File.separator) ? base : base + File.separator;
         return path.startsWith(prefix);
      } catch (IOException e) {
         return false;
      }
   }

   public final void reportCheckError(int errorCode, String name, String errorMsg, String scene) {
      SlsClog.Companion companion = SlsClog.companion;
      // Sends the four values as strings under the download/zip/check event.
      Pair[] pairs = new Pair[]{new Pair("errorCode", String.valueOf(errorCode)), new Pair("name", name), new Pair("errorMsg", errorMsg), new Pair("scene", scene)};
      companion.logToConan("download/zip/check", pairs);
   }

   // When the archive unpacked into a single folder, moves that folder's contents up one level.
   public final void removeSingleDirUnderZip(@Nullable File dir) {
      // Only exactly one filtered entry that is a directory triggers flattening; zero entries,
      // several entries, or a single file leave dir unchanged.
      File[] files = dir.listFiles(UnzippedFileFilter.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(files, "files");
      boolean isEmpty = files.length == 0;
      if (!isEmpty && files.length <= 1) {
         if (!files[0].isDirectory()) {
            return;
         }

         ZebraFileDownloaderLogKt.logInfo("unzip should removeSingleDirUnderZip");
         File dirToRemove = files[0];
         File[] children = dirToRemove.listFiles();
         Intrinsics.checkNotNullExpressionValue(children, "dirToRemove.listFiles()");
         int childCount = children.length;
         int countForRenameFail = 0;

         for(int i = 0; i < childCount; ++i) {
            File child = children[i];
            // Each child moves up to its grandparent, which is dir itself.
            File movedChild = new File(child.getParentFile().getParentFile(), child.getName());
            if (!child.renameTo(movedChild)) {
               ++countForRenameFail;
            }
         }

         // delete succeeds only on an empty folder, so any failed move leaves it in place;
         // failures are only logged, never returned.
         boolean delResult = dirToRemove.delete();
         ZebraFileDownloaderLogKt.logInfo("countForRenameFail is " + countForRenameFail + " , delResult for " + dirToRemove + " is " + delResult);
      }
   }
}
