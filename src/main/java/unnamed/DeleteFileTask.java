/*
 * Hands a non-null file to the OOM trace reporter and then the request recorder, and logs any
 * exception they raise.
 */
package unnamed;

import java.io.File;

public final class DeleteFileTask extends BackgroundTask {
    public final File file;

    public DeleteFileTask(File file) {
        this.file = file;
    }

    @Override
    public void run() {
        try {
            File f = this.file;
            if (f != null) {
                PerformanceReporter.INSTANCE.reportOomTrace(f);
                RequestRecorder.instance.handleFile(f);
            }
        } catch (Exception e) {
            LoggerHolder2.logger.error(null, null, e);
        } finally {
            File f2 = this.file;
            if (f2 != null) {
                f2.delete();
            }
        }
    }
}
