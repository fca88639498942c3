/*
 * Callback pair: one file handed over, then completion signalled.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface FileCallback {
	void onFileReady(@NotNull File file);
	void onDone();

}
