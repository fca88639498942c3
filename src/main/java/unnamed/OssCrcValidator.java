/*
 * Compares a file's CRC-64 with a value supplied by a server and logs each step through a tagged
 * logger. Verification fails only when there is no file, or when a local CRC was obtained and
 * differs from the server's. A missing server CRC, a checksum error or an unreadable file all
 * count as a pass. The singleton INSTANCE is created in the static initializer.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.vallenix.android.zebra.downloadcomponent.validate.util.InconsistentException;
import com.zebra.lib.log.tags.ContainerTag;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.zip.CheckedInputStream;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OssCrcValidator implements CrcValidator {
   @NotNull
   public static final OssCrcValidator INSTANCE;

   @Override
   @WorkerThread
   public boolean verify(@Nullable File file, @Nullable Long serverCRC, @Nullable String requestId) {
      this.getLogger().info("file is " + (file != null ? file.getAbsoluteFile() : null) + " serverCRC is " + serverCRC + " requestId " + requestId);
      if (file == null) {
         return false;
      } else if (serverCRC == null) {
         return true;
      } else {
         Long localCRC = null;
         Crc64Checksum checkSum = null;

         try {
            // Both exception branches only log and leave checkSum null, which the branch below
            // treats as a pass.
            checkSum = Crc64Checksum.checksumFile(file);
         } catch (IOException e) {
            this.getLogger().error(e);
         } catch (Throwable e) {
            this.getLogger().error(e);
         }

         if (checkSum == null) {
            this.getLogger().info("checkSum is null");
            return true;
         } else {
            try {
               Long value;
               // the stream is not read; only the checksum's current value is taken
               try (FileInputStream input = new FileInputStream(file);
                    CheckedInputStream checkedInput = new CheckedInputStream(input, checkSum)) {
                  value = checkedInput.getChecksum().getValue();
               }
               localCRC = value;
            } catch (IOException e) {
               this.getLogger().logError(e);
            } catch (Throwable e) {
               this.getLogger().logError(e);
            }

            this.getLogger().info(" checkCRC: localCrc " + localCRC + " serverCrc " + serverCRC + " requestId " + requestId);
            // An absent request id becomes empty text, so the mismatch exception always receives a
            // non-null id.
            if (requestId == null) {
               requestId = "";
            }

            // Intrinsics.areEqual compares the boxed Long values with equals, not by reference, so
            // equal CRCs held in distinct Long objects still match.
            if (localCRC != null && !Intrinsics.areEqual(localCRC, serverCRC)) {
               InconsistentException exception = new InconsistentException(localCRC, serverCRC, requestId);
               Logging.Logger2.error(exception);
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   @Nullable
   public Long parseCrc(@Nullable String crc64Str) {
      this.getLogger().info("crc64Str " + crc64Str);
      // Parses decimal text through BigInteger and keeps the low 64 bits, so values above
      // Long.MAX_VALUE wrap into the signed range; for example 18446744073709551615 becomes -1.
      // Text that is not a number throws NumberFormatException.
      return crc64Str == null ? null : (new BigInteger(crc64Str)).longValue();
   }

   /**
    * A new logger is built on every call rather than cached, so each log line in verify creates
    * its own instance.
    */
   public final Logging.Logger2 getLogger() {
      ContainerTag tag;
      // always true: the native container tag is the default
      if ((6 & 2) != 0) {
         tag = ContainerTag.NativeContainer;
      } else {
         tag = null;
      }
      return TaggedLoggers.create(tag, TagNames.join(tag, "containerTag", "OSSValidator", '-'), '-', null,
            "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
   }

   static {
      OssCrcValidator validator = new OssCrcValidator();
      INSTANCE = validator;
   }
}
