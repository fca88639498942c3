/*
 * Contract that takes a File to handle and reports readiness as a boolean.
 */
package unnamed;

import java.io.File;

public interface FileHandler {
   void handleFile(File file);

   boolean isReady();
}
