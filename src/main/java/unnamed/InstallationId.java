/*
 * Gives each installation a persistent random id. The first call creates the INSTALLATION file in
 * the app's files directory holding a new UUID in UTF-8, and later calls read that file back. The
 * result is kept in a static field for the rest of the process. The method is synchronized, so
 * concurrent first calls in one process cannot both write the file.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.TestOnly;

/**
 * Id kept in the app's INSTALLATION file, created on first use.
 */
public final class InstallationId {
  public static final Charset utf8 = Charset.forName("UTF-8");
  /**
   * When non-null this value is returned as is, without touching the file, so tests can set or
   * clear it.
   */
  @Nullable
  @TestOnly
  public static String cachedId;

  public synchronized static String getInstallationId(@NotNull Context context) throws RuntimeException {
    if (cachedId == null) {
      File installationFile = new File(context.getFilesDir(), "INSTALLATION");
      try {
        if (!installationFile.exists()) {
          String id;
          try (OutputStream out = new FileOutputStream(installationFile)) {
            id = UUID.randomUUID().toString();
            out.write(id.getBytes(utf8));
            out.flush();
          }
          cachedId = id;
        } else {
          String id;
          try (RandomAccessFile f = new RandomAccessFile(installationFile, "r")) {
            // The whole file content becomes the id, read as UTF-8 exactly as it was written.
            byte[] bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            id = new String(bytes, utf8);
          }
          cachedId = id;
        }
      } catch (Throwable t) {
        // Any I/O failure is rethrown unchecked and leaves cachedId null, so the next call tries
        // again.
        throw new RuntimeException(t);
      }
    }
    return cachedId;
  }
}
